/*
 * Builds database trigger DDL text: either a DROP TRIGGER line for the trigger's qualified name,
 * or the trigger's stored definition with its name placeholders filled in. Both methods first ask
 * the shared extensions helper whether the configuration allows a description, and if so put that
 * description before the statement.
 */
package com.quavoto.exerd.product.tibero.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * Generates DDL for triggers
 */
@SuppressWarnings("all")
public class DDLTriggerGenerator {
  /**
   * This single helper supplies the description check, the description text and the qualified name
   * to both methods.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Generate DROP TRIGGER statement for a trigger
   */
  public String generateDropTrigger(final ForwardConfiguration config, final Trigger trigger) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // The description is optional and comes first; newLineIfNotEmpty adds a line break only when
      // the current line holds text, so an empty description leaves no blank line.
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(config, trigger);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(trigger);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    // No statement terminator is added: for a qualified name QN the output is "DROP TRIGGER QN"
    // followed by a line break.
    _builder.append("DROP TRIGGER ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(config, trigger);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Generate CREATE TRIGGER statement
   */
  public String generateCreateTrigger(final ForwardConfiguration config, final Trigger trigger) {
    String definition = trigger.getDefinition();
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(config, trigger);
    String triggerName = _qualifiedName;
    // A trigger with no stored definition is treated as an empty body, so the replacements below
    // never see null.
    boolean _equals = (definition == null);
    if (_equals) {
      definition = "";
    }
    // The three placeholder spellings are replaced in turn as literal text, not as patterns; with
    // qualified name QN, "${trigger_name}" becomes "QN", and any other spelling stays as written.
    String _replace = definition.replace("${triggerName}", triggerName);
    definition = _replace;
    String _replace_1 = definition.replace("${triggername}", triggerName);
    definition = _replace_1;
    String _replace_2 = definition.replace("${trigger_name}", triggerName);
    definition = _replace_2;
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(config, trigger);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(trigger);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    // An empty definition adds nothing here, so the result can be the description alone or an
    // empty string.
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
