/*
 * Offers attribute-name completions when the text before the cursor ends in a `.set("`, `.get("`
 * or `.has("` call with a partial name. Built-in attributes come from an AttributeScanner, which
 * reports each attribute class to a handler that wraps it in an AttrProposal. In get contexts the
 * names registered anywhere in the current document through `plugins.addGetter` are added as well,
 * and in set contexts those registered through `plugins.addSetter`. Every proposal is then
 * filtered once more by its display string against the typed prefix.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.quavoto.exerd.xscript.context.attribute.AbstractAttribute;
import com.quavoto.exerd.xscript.context.attribute.AttributeScanner;
import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.AttrNamePatternExtensions;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.AttrProposal;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class AttrProcessor extends AbstractCAProcessor {
  @Extension
  private PrefixExtensions prefixExtensions = new PrefixExtensions();
  
  @Extension
  private AttrNamePatternExtensions attrNamePatternExtensions = new AttrNamePatternExtensions();
  
  // user-defined attributes registered through plugins.addGetter / plugins.addSetter
  private Pattern userAttrGetterPattern = Pattern.compile("(^)?plugins\\.addGetter\\s*\\(\\s*\"([^\"]+)\"");
  
  /**
   * Group 1 is an optional empty anchor group, so the quoted attribute name is always group 2, as
   * in the getter pattern above.
   */
  private Pattern userAttrSetterPattern = Pattern.compile("(^)?plugins\\.addSetter\\s*\\(\\s*\"([^\"]+)\"");
  
  @Override
  public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, final int offset) {
    try {
      // `prefix` is the fragment that gets replaced, while `dotPrefix` is the text that the three
      // context expressions below are tested against.
      final String prefix = this.prefixExtensions.getAttrPrefix(viewer, offset);
      final String dotPrefix = this.prefixExtensions.getPrefixWithDot(viewer, offset);
      // `String.matches` must match the whole string, so `dotPrefix` has to start at the dot and
      // may end only in letters and hyphens after the quote. For example, `.get("fo` sets the
      // getter flag, but `.get("fo1` sets none of the flags.
      final boolean isSetterMatch = dotPrefix.matches("\\.set\\(\"[a-zA-Z-]*$");
      final boolean isGetterMatch = dotPrefix.matches("\\.get\\(\"[a-zA-Z-]*$");
      final boolean isHasMatch = dotPrefix.matches("\\.has\\(\"[a-zA-Z-]*$");
      final boolean enabled = ((isGetterMatch || isSetterMatch) || isHasMatch);
      // Outside the three call contexts an empty array is returned, so this processor adds
      // nothing.
      if ((!enabled)) {
        return ((ICompletionProposal[])Conversions.unwrapArray(CollectionLiterals.<ICompletionProposal>emptyList(), ICompletionProposal.class));
      }
      final ArrayList<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
      final AttributeScanner scanner = new AttributeScanner();
      // The handler captures `prefix` and `offset` and appends one proposal per attribute class
      // reported by the scanner. The boolean is true for get and has contexts and false for set,
      // the same value that is passed to `scan`.
      final Procedures.Procedure1<Class<? extends AbstractAttribute>> _function = new Procedures.Procedure1<Class<? extends AbstractAttribute>>() {
        public void apply(final Class<? extends AbstractAttribute> it) {
          AttrProposal _attrProposal = new AttrProposal(prefix, offset, it, (isGetterMatch || isHasMatch));
          result.add(_attrProposal);
        }
      };
      // The handler must be installed before `scan`, because results reach `result` only through
      // it.
      scanner.setHandler(_function);
      scanner.scan((isGetterMatch || isHasMatch));
      if (isGetterMatch) {
        // The pattern runs over the full document text, not only the text before the cursor, so
        // registrations further down also count. A name registered twice gives two proposals.
        final Matcher matcher = this.userAttrGetterPattern.matcher(viewer.getDocument().get());
        while (matcher.find()) {
          {
            final String varName = matcher.group(2);
            final boolean startsWithPrefix = this.attrNamePatternExtensions.startsWithAttrPattern(varName, prefix);
            if (startsWithPrefix) {
              CompletionProposal _completionProposal = new CompletionProposal();
              final Procedures.Procedure1<CompletionProposal> _function_1 = new Procedures.Procedure1<CompletionProposal>() {
                public void apply(final CompletionProposal it) {
                  it.setReplacementString(varName);
                  it.setDisplayString(varName);
                  int _length = prefix.length();
                  int _minus = (offset - _length);
                  // The replacement starts where the typed fragment begins. With offset 40 and
                  // prefix `fo`, the range from 38 to 40 is replaced by the full name and the
                  // cursor lands at its end.
                  it.setReplacementOff(_minus);
                  it.setReplacementLength(prefix.length());
                  it.setAdditionalProposalInfo(Messages.SAYONGJA_JEONGUI_HWAKJANG_SOKSEONG);
                  it.setCursorPosition(varName.length());
                }
              };
              CompletionProposal _doubleArrow = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function_1);
              result.add(_doubleArrow);
            }
          }
        }
      }
      // This mirrors the getter branch using `addSetter` registrations; a `has` context receives
      // only the scanner's attributes.
      if (isSetterMatch) {
        final Matcher matcher_1 = this.userAttrSetterPattern.matcher(viewer.getDocument().get());
        while (matcher_1.find()) {
          {
            final String varName = matcher_1.group(2);
            final boolean startsWithPrefix = this.attrNamePatternExtensions.startsWithAttrPattern(varName, prefix);
            if (startsWithPrefix) {
              CompletionProposal _completionProposal = new CompletionProposal();
              final Procedures.Procedure1<CompletionProposal> _function_1 = new Procedures.Procedure1<CompletionProposal>() {
                public void apply(final CompletionProposal it) {
                  it.setReplacementString(varName);
                  it.setDisplayString(varName);
                  int _length = prefix.length();
                  int _minus = (offset - _length);
                  it.setReplacementOff(_minus);
                  it.setReplacementLength(prefix.length());
                  it.setAdditionalProposalInfo(Messages.SAYONGJA_JEONGUI_HWAKJANG_SOKSEONG);
                  it.setCursorPosition(varName.length());
                }
              };
              CompletionProposal _doubleArrow = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function_1);
              result.add(_doubleArrow);
            }
          }
        }
      }
      // This final filter applies to the scanner's proposals as well. The user-defined ones were
      // already checked with the same test, so they pass again.
      final Functions.Function1<ICompletionProposal, Boolean> _function_2 = new Functions.Function1<ICompletionProposal, Boolean>() {
        public Boolean apply(final ICompletionProposal it) {
          return AttrProcessor.this.attrNamePatternExtensions.startsWithAttrPattern(it.getDisplayString(), prefix);
        }
      };
      final Iterable<ICompletionProposal> validProposals = IterableExtensions.<ICompletionProposal>filter(result, _function_2);
      // `IterableExtensions.filter` is lazy, so the predicate runs while the array is built here.
      return ((ICompletionProposal[])Conversions.unwrapArray(validProposals, ICompletionProposal.class));
    } catch (Throwable _e) {
      // Any exception, checked ones included, is rethrown unchanged without being declared.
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
