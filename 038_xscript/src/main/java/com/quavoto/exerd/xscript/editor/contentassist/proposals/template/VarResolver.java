/*
 * Proposes names for the "var" template variable by scanning the document text before the cursor.
 * Names declared with var and the parameters of the last function header before the cursor go into
 * one set, so duplicates collapse. When nothing is found the variable is left unresolved.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.template;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.text.templates.DocumentTemplateContext;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateVariable;
import org.eclipse.jface.text.templates.TemplateVariableResolver;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

@SuppressWarnings("all")
public class VarResolver extends TemplateVariableResolver {
  /**
   * Group 2 captures the declared name; var must follow whitespace or the start of the text, so
   * "myvar x" is not matched but "a; var x" is.
   */
  private final String varExp = "(\\s|^)var\\s+([a-zA-Z0-9_]+)";
  
  /**
   * Group 1 captures the raw text between the parentheses of a function header followed by an
   * opening brace, for example "a,b" from "function f(a,b){"; the function name may be absent.
   */
  private final String paramExp = "function\\s*[a-zA-Z]*\\s*\\(\\s*([a-zA-Z_0-9,\\s]*\\s*)\\s*\\)\\s*\\{";
  
  public VarResolver() {
    super();
    this.setType("var");
  }
  
  public void resolve(final TemplateVariable variable, final TemplateContext context) {
    try {
      final DocumentTemplateContext dcx = ((DocumentTemplateContext) context);
      final HashSet<String> set = new HashSet<String>();
      // Only text up to the completion offset is read, so declarations after the cursor are not
      // offered.
      String _get = dcx.getDocument().get(0, dcx.getCompletionOffset());
      final String preContent = _get;
      final Matcher matcher = Pattern.compile(this.varExp).matcher(preContent);
      while (matcher.find()) {
        {
          final String varName = matcher.group(2);
          set.add(varName);
        }
      }
      final Matcher pm = Pattern.compile(this.paramExp).matcher(preContent);
      // This local shares the field's name but holds matched parameter text, not the pattern.
      String paramExp = null;
      // only the parameters of the last function before the cursor are kept
      while (pm.find()) {
        String _group = pm.group(1);
        paramExp = _group;
      }
      // Parameters are used only when a header was found and its list is not blank; "function f()
      // {" yields an empty group and adds nothing.
      boolean _and = false;
      boolean _notEquals = (!Objects.equal(paramExp, null));
      if (!_notEquals) {
        _and = false;
      } else {
        boolean _isEmpty = paramExp.trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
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
        // The list is split on commas, each piece is trimmed and empty pieces are dropped, so "a,
        // ,b" gives a and b.
        Iterables.<String>addAll(set, IterableExtensions.<String>filter(ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(paramExp.split(","))), _function), _function_1));
      }
      int _size = set.size();
      final boolean hasValues = (_size > 0);
      // Because the names sit in a HashSet, the proposals come in no fixed order.
      if (hasValues) {
        {
          final HashSet<String> convertedSet = set;
          String[] _unwrapArray = ((String[])Conversions.unwrapArray(convertedSet, String.class));
          variable.setValues(_unwrapArray);
          variable.setResolved(true);
        }
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  protected boolean isUnambiguous(final TemplateContext context) {
    return false;
  }
}
