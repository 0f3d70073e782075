/*
 * Produces DROP and CREATE text for one trigger, putting the trigger's description line first when
 * canShowDescription allows it. The drop statement is built from the qualified name. The create
 * text is the trigger's own stored definition, with its name placeholders replaced by that same
 * qualified name.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class DDLTriggerGenerator {
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * ******************************************** 
   * Trigger
   * <p>
   * *********************************************
   * DROP TRIGGER TRIGGER_NAME
   * <p>
   */
  public String generateDropTrigger(final ForwardConfiguration configuration, final Trigger trigger) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, trigger);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(trigger);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("DROP TRIGGER ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, trigger);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * ******************************************** 
   * Trigger
   * <p>
   * *********************************************
   * CREATE TRIGGER TRIGGER_NAME
   * ...
   */
  public String generateCreateTrigger(final ForwardConfiguration configuration, final Trigger trigger) {
    String _definition = trigger.getDefinition();
    String definition = _definition;
    final String triggerName = this.ddlGeneratorExtensions.getQualifiedName(configuration, trigger);
    // A missing definition counts as empty, so the create text is then just the description line,
    // or an empty string when no description is shown.
    boolean _tripleEquals = (definition == null);
    if (_tripleEquals) {
      definition = "";
    }
    String _definition_1 = definition;
    // Three placeholder spellings are accepted. Each replace is literal and covers every
    // occurrence, e.g. "CREATE TRIGGER ${trigger_name}" for a trigger qualified as TRG1 becomes
    // "CREATE TRIGGER TRG1".
    definition = _definition_1.replace("${triggerName}", triggerName);
    definition = definition.replace("${triggername}", triggerName);
    definition = definition.replace("${trigger_name}", triggerName);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, trigger);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(trigger);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    // The definition is emitted as written; only the placeholders have been changed.
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
