/*
 * Proposes the parameter names of the nearest `function` header before the cursor as plain
 * identifiers. It first returns nothing when the character just before the typed prefix is a dot,
 * because member access is not a place for parameter names. It then scans the text from the
 * document start to the cursor, keeps the parameter list of the last matching header, splits it on
 * commas, trims each entry, drops empty entries, and offers those that start with the prefix.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.google.common.base.Objects;
import com.quavoto.exerd.xscript.SharedImages;
import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class EnclosingParameterProcessor extends AbstractCAProcessor {
  /**
   * This matches `function`, an optional name made of ASCII letters only, and a parenthesized list
   * of letters, digits, underscores, commas and whitespace, followed by `{`. Group 1 is the raw
   * parameter list. A header whose list holds any other character, such as `=` or `$`, does not
   * match.
   */
  private final String exp = "function\\s*[a-zA-Z]*\\s*\\(\\s*([a-zA-Z_0-9,\\s]*\\s*)\\s*\\)\\s*\\{";
  
  @Override
  public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, final int offset) {
    try {
      final ArrayList<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
      final String prefix = this.getPrefix(viewer, offset);
      boolean _xblockexpression = false;
      {
        boolean isMethodContext = false;
        try {
          final IDocument document = viewer.getDocument();
          // This checks the character just before the prefix. For the text `obj.na` with offset 6
          // and prefix `na`, it reads index 6 - 2 - 1 = 3, which is the dot, so the request is
          // skipped.
          int _length = prefix.length();
          int _minus = (offset - _length);
          int _minus_1 = (_minus - 1);
          String _plus = ("" + ".");
          char _char = _plus.charAt(0);
          isMethodContext = (document.getChar(_minus_1) == _char);
        } catch (final Throwable _t) {
          if (_t instanceof Exception) {
            isMethodContext = false;
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
        _xblockexpression = isMethodContext;
      }
      boolean skip = _xblockexpression;
      if (skip) {
        return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
      }
      // Only the text before the cursor is searched, so headers further down never supply names.
      final String preContent = viewer.getDocument().get(0, offset);
      final Pattern pattern = Pattern.compile(this.exp);
      final Matcher matcher = pattern.matcher(preContent);
      // the last function header before the cursor supplies the parameter names
      String argExp = null;
      while (matcher.find()) {
        String _group = matcher.group(1);
        argExp = _group;
      }
      // With no header before the cursor, the result is an empty array.
      boolean _equals = Objects.equal(argExp, null);
      if (_equals) {
        return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
      }
      final Functions.Function1<String, String> _function = new Functions.Function1<String, String>() {
        public String apply(final String it) {
          return it.trim();
        }
      };
      final Functions.Function1<String, Boolean> _function_1 = new Functions.Function1<String, Boolean>() {
        public Boolean apply(final String it) {
          boolean _isEmpty = it.isEmpty();
          return Boolean.valueOf((!_isEmpty));
        }
      };
      // For example, `a, b ,  ` splits into `a`, ` b ` and the blank remainder; trimming and
      // filtering leave `a` and `b`. An empty list `()` leaves no names at all.
      final Iterable<String> names = IterableExtensions.<String>filter(ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(argExp.split(","))), _function), _function_1);
      for (final String e : names) {
        {
          // The prefix test is case-sensitive.
          final boolean startsWith = e.startsWith(prefix);
          if (startsWith) {
            CompletionProposal _completionProposal = new CompletionProposal();
            final Procedures.Procedure1<CompletionProposal> _function_2 = new Procedures.Procedure1<CompletionProposal>() {
              public void apply(final CompletionProposal it) {
                int _length = prefix.length();
                int _minus = (offset - _length);
                it.setReplacementOff(_minus);
                it.setReplacementLength(prefix.length());
                it.setReplacementString(e);
                it.setDisplayString(e);
                it.setCursorPosition(e.length());
                // Every parameter proposal carries the variable icon from SharedImages.
                it.setImage(SharedImages.getImage("icons/variable.gif"));
              }
            };
            CompletionProposal _doubleArrow = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function_2);
            result.add(_doubleArrow);
          }
        }
      }
      return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  @Override
  public IContextInformation[] computeContextInformation(final ITextViewer viewer, final int offset) {
    // This processor supplies no context information, auto-activation characters, validator or
    // error message; each of these methods returns null.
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
