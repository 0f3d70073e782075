/*
 * Offers completion proposals for plain identifiers at the caret in a script editor. A proposal
 * comes from four sources in turn: names found by a regular expression in the text before the
 * caret, names from the engine's binding configuration, and the fixed names "monitor" and
 * "selection". Each proposal replaces the typed prefix and leaves the caret after the inserted
 * name. When the character before the prefix is a dot, it returns no proposals at all, because
 * member completion applies there instead.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import com.google.common.base.Objects;
import com.quavoto.exerd.xscript.SharedImages;
import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.CamelCaseExtensions;
import com.quavoto.exerd.xscript.engine.binding.Binding;
import com.quavoto.exerd.xscript.engine.binding.XScriptBindingConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class VariableProcessor extends AbstractCAProcessor {
  /**
   * Source of the engine's global bindings. This instance is created with the processor and reused
   * on every completion request.
   */
  private XScriptBindingConfig bindConfig = new XScriptBindingConfig();
  
  /**
   * Provides startsWithCamelCase, which decides whether a candidate name matches the typed prefix
   * for document variables and bindings.
   */
  @Extension
  private CamelCaseExtensions camelCaseExtensions = new CamelCaseExtensions();
  
  /**
   * Builds the proposals from scratch on each call, so no state is kept between requests. A
   * checked exception from the document, such as a bad location in get(0, offset), leaves through
   * the outer catch, which rethrows it unchanged.
   */
  public ICompletionProposal[] computeCompletionProposals(final ITextViewer viewer, final int offset) {
    try {
      final ArrayList<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
      final String prefix = this.getPrefix(viewer, offset);
      boolean isMethodContext = false;
      try {
        final IDocument document = viewer.getDocument();
        int _length = prefix.length();
        // Index of the character just before the prefix. With prefix "na" at offset 10 this is 7.
        // At the very start of the document it is -1, getChar throws, and the catch below treats
        // that as not being a method context.
        int _minus = (offset - _length);
        int _minus_1 = (_minus - 1);
        char _char = document.getChar(_minus_1);
        char _charAt = ".".charAt(0);
        boolean _equals = (_char == _charAt);
        isMethodContext = _equals;
      } catch (final Throwable _t) {
        // Only Exceptions are absorbed as "not after a dot"; Errors are rethrown as they are.
        if (_t instanceof Exception) {
          isMethodContext = false;
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
      // After a '.' only member proposals apply, so no variables are offered
      if (isMethodContext) {
        return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
      }
      // Only text before the caret is scanned, so variables declared after the cursor are never
      // proposed.
      final String preContent = viewer.getDocument().get(0, offset);
      // varExp is an instance-field initializer, so it is already set when any method runs even
      // though it is declared below. The pattern is compiled again on every call.
      Pattern varPattern = Pattern.compile(this.varExp);
      Matcher matcher = varPattern.matcher(preContent);
      while (matcher.find()) {
        {
          String _xblockexpression_1 = null;
          {
            String _xifexpression = null;
            // Picks the name from whichever alternative matched. "@param [size=3]" sets group 5 to
            // "size". "@param size" leaves group 5 null and sets group 4 to "size". "var size"
            // leaves groups 4 and 5 null, so group 2 gives "size".
            String _group = matcher.group(5);
            boolean _notEquals = (!Objects.equal(_group, null));
            if (_notEquals) {
              _xifexpression = matcher.group(5);
            } else {
              String _xifexpression_1 = null;
              String _group_1 = matcher.group(4);
              boolean _notEquals_1 = (!Objects.equal(_group_1, null));
              if (_notEquals_1) {
                _xifexpression_1 = matcher.group(4);
              } else {
                _xifexpression_1 = matcher.group(2);
              }
              _xifexpression = _xifexpression_1;
            }
            _xblockexpression_1 = _xifexpression;
          }
          final String varName = _xblockexpression_1;
          // A name that fails the camel-case match against the prefix produces no proposal.
          final boolean result_1 = this.camelCaseExtensions.startsWithCamelCase(varName, prefix);
          if (result_1) {
            CompletionProposal _completionProposal = new CompletionProposal();
            final Procedures.Procedure1<CompletionProposal> _function = new Procedures.Procedure1<CompletionProposal>() {
              public void apply(final CompletionProposal it) {
                int _length = prefix.length();
                int _minus = (offset - _length);
                // The replacement covers exactly the typed prefix. With prefix "ta" at offset 10,
                // it starts at 8 with length 2. Inserting "table" puts the caret 5 characters past
                // 8, at 13.
                it.setReplacementOff(_minus);
                int _length_1 = prefix.length();
                it.setReplacementLength(_length_1);
                it.setReplacementString(varName);
                it.setDisplayString(varName);
                int _length_2 = varName.length();
                it.setCursorPosition(_length_2);
                it.setImage(SharedImages.getImage("icons/variable.gif"));
              }
            };
            final CompletionProposal configured = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function);
            // Names are not deduplicated: a variable declared twice, or both declared and
            // documented with @param, is proposed once per match, in text order.
            result.add(configured);
          }
        }
      }
      Collection<Binding> _bindings = this.bindConfig.getBindings();
      for (final Binding binding : _bindings) {
        // Binding names beginning with "$" are never offered.
        if ((!binding.name.startsWith("$"))) {
          final boolean result_1 = this.camelCaseExtensions.startsWithCamelCase(binding.name, prefix);
          if (result_1) {
            CompletionProposal _completionProposal = new CompletionProposal();
            final Procedures.Procedure1<CompletionProposal> _function = new Procedures.Procedure1<CompletionProposal>() {
              public void apply(final CompletionProposal it) {
                int _length = prefix.length();
                int _minus = (offset - _length);
                it.setReplacementOff(_minus);
                int _length_1 = prefix.length();
                it.setReplacementLength(_length_1);
                it.setReplacementString(binding.name);
                it.setDisplayString(binding.name);
                int _length_2 = binding.name.length();
                it.setCursorPosition(_length_2);
                it.setImage(SharedImages.getImage("icons/global-object.gif"));
              }
            };
            final CompletionProposal configured = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function);
            result.add(configured);
          }
        }
      }
      // Unlike the earlier sources, this uses a plain, case-sensitive startsWith rather than
      // camel-case matching. An empty prefix always matches, so "monitor" and "selection" are
      // offered whenever completion is invoked outside a method context.
      boolean _startsWith = "monitor".startsWith(prefix);
      if (_startsWith) {
        CompletionProposal _completionProposal = new CompletionProposal();
        final Procedures.Procedure1<CompletionProposal> _function = new Procedures.Procedure1<CompletionProposal>() {
          public void apply(final CompletionProposal it) {
            int _length = prefix.length();
            int _minus = (offset - _length);
            it.setReplacementOff(_minus);
            int _length_1 = prefix.length();
            it.setReplacementLength(_length_1);
            it.setReplacementString("monitor");
            it.setDisplayString("monitor");
            int _length_2 = "monitor".length();
            it.setCursorPosition(_length_2);
            it.setImage(SharedImages.getImage("icons/global-object.gif"));
          }
        };
        final CompletionProposal configured = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal, _function);
        result.add(configured);
      }
      boolean _startsWith_1 = "selection".startsWith(prefix);
      if (_startsWith_1) {
        CompletionProposal _completionProposal_1 = new CompletionProposal();
        final Procedures.Procedure1<CompletionProposal> _function_1 = new Procedures.Procedure1<CompletionProposal>() {
          public void apply(final CompletionProposal it) {
            int _length = prefix.length();
            int _minus = (offset - _length);
            it.setReplacementOff(_minus);
            int _length_1 = prefix.length();
            it.setReplacementLength(_length_1);
            it.setReplacementString("selection");
            it.setDisplayString("selection");
            int _length_2 = "selection".length();
            it.setCursorPosition(_length_2);
            Locale _default = Locale.getDefault();
            // Only a default locale equal to Locale.KOREA (language ko, country KR) selects the
            // Korean help text. Any other locale, including Korean without that country, gets the
            // English text.
            boolean _equals = Objects.equal(_default, Locale.KOREA);
            if (_equals) {
              // The Korean help text carries the same usage example as the English branch, plus
              // one extra trailing blank line.
              StringConcatenation _builder = new StringConcatenation();
              _builder.append("	");
              _builder.newLine();
              _builder.append("다이어그램 내에 현재 선택된 테이블 또는 컬럼의 모델을 반환");
              _builder.newLine();
              _builder.append("	");
              _builder.newLine();
              _builder.append("예제)");
              _builder.newLine();
              _builder.append("selection.select(function(it){");
              _builder.newLine();
              _builder.append("	");
              _builder.append("return it.get(\"type\") == \"column\";");
              _builder.newLine();
              _builder.append("}).each(function(it){");
              _builder.newLine();
              _builder.append("	");
              _builder.append("it.set(\"physical-name\",\"ADD_\"+it.get(\"physical-name\"));");
              _builder.newLine();
              _builder.append("});");
              _builder.newLine();
              _builder.newLine();
              it.setAdditionalProposalInfo(_builder.toString());
            } else {
              StringConcatenation _builder_1 = new StringConcatenation();
              _builder_1.append("	");
              _builder_1.newLine();
              _builder_1.append("returns current selected model of table or columns in diagram.");
              _builder_1.newLine();
              _builder_1.append("	");
              _builder_1.newLine();
              _builder_1.append("example)");
              _builder_1.newLine();
              _builder_1.append("selection.select(function(it){");
              _builder_1.newLine();
              _builder_1.append("	");
              _builder_1.append("return it.get(\"type\") == \"column\";");
              _builder_1.newLine();
              _builder_1.append("}).each(function(it){");
              _builder_1.newLine();
              _builder_1.append("	");
              _builder_1.append("it.set(\"physical-name\",\"ADD_\"+it.get(\"physical-name\"));");
              _builder_1.newLine();
              _builder_1.append("});");
              _builder_1.newLine();
              it.setAdditionalProposalInfo(_builder_1.toString());
            }
            it.setImage(SharedImages.getImage("icons/global-object.gif"));
          }
        };
        final CompletionProposal configured_1 = ObjectExtensions.<CompletionProposal>operator_doubleArrow(_completionProposal_1, _function_1);
        result.add(configured_1);
      }
      // The array lists document variables first, then bindings, then "monitor", then "selection".
      return ((ICompletionProposal[])Conversions.unwrapArray(result, ICompletionProposal.class));
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Returning null means this processor supplies no context information.
   */
  public IContextInformation[] computeContextInformation(final ITextViewer viewer, final int offset) {
    return null;
  }
  
  /**
   * Null here means the processor adds no characters that trigger completion automatically.
   */
  public char[] getCompletionProposalAutoActivationCharacters() {
    return null;
  }
  
  public char[] getContextInformationAutoActivationCharacters() {
    return null;
  }
  
  public IContextInformationValidator getContextInformationValidator() {
    return null;
  }
  
  /**
   * Null signals that there is no error message to report.
   */
  public String getErrorMessage() {
    return null;
  }
  
  // Matches "var name" declarations and @param names, plain or as [name=default]
  private final String varExp = "(\\s|^)var\\s+([a-zA-Z0-9_]+)|@param[\\s\r\n*]*(\\{[^}]+\\})?[\\s\r\n*]*(\\[([a-zA-Z-_0-9]+)=[^]]+\\]|([a-zA-Z-_0-9]+))";
}
