/*
 * Proposes completions for the names of functions declared in the open script.
 * computeCompletionProposals takes the prefix before the caret and returns no proposals when a '.'
 * comes right before it. Otherwise it scans the whole document text with a regular expression for
 * 'function <name>' declarations. Each name that starts with the prefix becomes a proposal that
 * inserts '<name>()'. No state is kept between calls.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.quavoto.exerd.xscript.SharedImages;
import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class FunctionProcessor extends AbstractCAProcessor {
  /**
   * Group 2 captures the declared name, and group 1 requires whitespace or the very start of the
   * text before 'function', so 'myfunction foo' is not matched. Without MULTILINE, '^' matches
   * only at offset 0, but a line start is still covered because the newline before it counts as
   * whitespace.
   */
  private final String varExp = "(\\s|^)function\\s+([a-zA-Z0-9_]+)";
  
  public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, final int offset) {
    try {
      ArrayList<ICompletionProposal> _newArrayList = CollectionLiterals.<ICompletionProposal>newArrayList();
      final ArrayList<ICompletionProposal> result = _newArrayList;
      final String prefix = this.getPrefix(viewer, offset);
      {
        // A '.' right before the prefix means a member access, where functions are not proposed
        boolean _xtrycatchfinallyexpression = false;
        try {
          final IDocument document = viewer.getDocument();
          String _prefix = prefix;
          int _length = _prefix.length();
          int _minus = (offset - _length);
          int _minus_1 = (_minus - 1);
          // Reads the character just before the prefix: with offset 10 and prefix 'ab' it reads
          // index 7. At the start of the document the index is -1, so getChar throws and the catch
          // below treats it as no dot.
          char _char = document.getChar(_minus_1);
          char _charAt = ".".charAt(0);
          boolean _equals = (_char == _charAt);
          _xtrycatchfinallyexpression = _equals;
        } catch (final Throwable _t) {
          if (_t instanceof Exception) {
            _xtrycatchfinallyexpression = false;
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
        boolean _isMethodContext = _xtrycatchfinallyexpression;
        if (_isMethodContext) {
          return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
        }
      }
      IDocument _document = viewer.getDocument();
      // The whole text is scanned, including code after the caret, so functions declared further
      // down are proposed too, and a name declared twice yields two proposals.
      final String preContent = _document.get();
      final Pattern r = Pattern.compile(this.varExp);
      final Matcher matcher = r.matcher(preContent);
      while (matcher.find()) {
        {
          String _group = matcher.group(2);
          final String varName = (_group + "()");
          // Case-sensitive match; an empty prefix matches every declared name.
          boolean _startsWith = varName.startsWith(prefix);
          if (_startsWith) {
            CompletionProposal _completionProposal = new CompletionProposal();
            final Procedure1<CompletionProposal> _function = new Procedure1<CompletionProposal>() {
              public void apply(final CompletionProposal it) {
                int _length = prefix.length();
                int _minus = (offset - _length);
                // The proposal replaces exactly the typed prefix: it starts prefix-length
                // characters before the caret and spans that many characters.
                it.setReplacementOff(_minus);
                String _prefix = prefix;
                int _length_1 = _prefix.length();
                it.setReplacementLength(_length_1);
                it.setReplacementString(varName);
                it.setDisplayString(varName);
                int _length_2 = varName.length();
                int _minus_1 = (_length_2 - 1);
                // Puts the caret between the parentheses: for 'foo()' (length 5) the position is
                // 4, right after 'foo('.
                it.setCursorPosition(_minus_1);
                Image _image = SharedImages.getImage("icons/public-method.gif");
                it.setImage(_image);
              }
            };
            CompletionProposal _doubleArrow = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function);
            result.add(_doubleArrow);
          }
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
