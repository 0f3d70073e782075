/*
 * Proposes the fixed script keywords held in KEYWORDS. computeCompletionProposals returns nothing
 * when the typed prefix is empty or when a '.' comes right before it. Otherwise it offers each
 * keyword that starts with the prefix, and the proposal replaces the prefix with the whole
 * keyword.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class KeywordProposalProcessor extends AbstractCAProcessor {
  /**
   * Shared by all instances, and list order is proposal order: for prefix 'f' the matches are
   * 'for', 'function' and 'false', in that order.
   */
  public final static ArrayList<String> KEYWORDS = CollectionLiterals.<String>newArrayList("for", "function", "while", "else", "new", "if", "do", "switch", "case", "try", "catch", "var", "in", "return", "true", "false", "null", "undefined");
  
  public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, final int offset) {
    try {
      ArrayList<ICompletionProposal> _newArrayList = CollectionLiterals.<ICompletionProposal>newArrayList();
      final ArrayList<ICompletionProposal> result = _newArrayList;
      final String prefix = this.getPrefix(viewer, offset);
      // Unlike the function and introduced-method proposals, an empty prefix yields no keyword
      // proposals at all.
      int _length = prefix.length();
      boolean _equals = (_length == 0);
      if (_equals) {
        return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
      }
      {
        // A '.' right before the prefix means a member access, where keywords are not proposed
        boolean _xtrycatchfinallyexpression = false;
        try {
          final IDocument document = viewer.getDocument();
          String _prefix = prefix;
          int _length_1 = _prefix.length();
          int _minus = (offset - _length_1);
          int _minus_1 = (_minus - 1);
          // Reads the character just before the prefix. At the start of the document the index is
          // -1, so getChar throws and the catch below treats it as no dot.
          char _char = document.getChar(_minus_1);
          char _charAt = ".".charAt(0);
          boolean _equals_1 = (_char == _charAt);
          _xtrycatchfinallyexpression = _equals_1;
        } catch (final Throwable _t) {
          if (_t instanceof Exception) {
            _xtrycatchfinallyexpression = false;
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
        boolean _isMethodContext = _xtrycatchfinallyexpression;
        if (_isMethodContext) {
          List<ICompletionProposal> _emptyList = CollectionLiterals.<ICompletionProposal>emptyList();
          return ((ICompletionProposal[])Conversions.unwrapArray(_emptyList, ICompletionProposal.class));
        }
      }
      for (final String each : KeywordProposalProcessor.KEYWORDS) {
        // Case-sensitive match. A prefix equal to a whole keyword, such as 'if', still proposes
        // it, and 'i' yields both 'if' and 'in'.
        boolean _startsWith = each.startsWith(prefix);
        if (_startsWith) {
          CompletionProposal _completionProposal = new CompletionProposal();
          final Procedure1<CompletionProposal> _function = new Procedure1<CompletionProposal>() {
            public void apply(final CompletionProposal it) {
              it.setDisplayString(each);
              int _length = prefix.length();
              int _minus = (offset - _length);
              it.setReplacementOff(_minus);
              String _prefix = prefix;
              int _length_1 = _prefix.length();
              it.setReplacementLength(_length_1);
              it.setReplacementString(each);
              int _length_2 = each.length();
              // The caret lands right after the inserted keyword, e.g. position 6 for 'return'.
              it.setCursorPosition(_length_2);
            }
          };
          CompletionProposal _doubleArrow = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function);
          result.add(_doubleArrow);
        }
      }
      return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Context information and auto-activation are not offered; these callbacks return null.
   */
  public IContextInformation[] computeContextInformation(final ITextViewer viewer, final int offset) {
    return null;
  }
  
  public char[] getCompletionProposalAutoActivationCharacters() {
    return null;
  }
  
  public char[] getContextInformationAutoActivationCharacters() {
    return null;
  }
  
  public IContextInformationValidator getContextInformationValidator() {
    return null;
  }
  
  public String getErrorMessage() {
    return null;
  }
}
