/*
 * Turns a trigger model into CUBRID DDL text. The drop method builds a DROP TRIGGER statement from
 * the trigger's physical name. The create method takes the trigger's stored definition and fills
 * its name placeholders with the qualified name. Both can prefix the text with a description line,
 * which the shared DDLGeneratorExtensions helper decides on and produces.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class DDLTriggerGenerator {
  /**
   * Supplies the description check, the description text and the qualified name used by both
   * methods.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  public String generateDropTrigger(final ForwardConfiguration config, final Trigger trigger) {
    StringBuffer _stringBuffer = new StringBuffer();
    // This block fills the buffer in place; operator_doubleArrow applies it to the new buffer and
    // returns that same buffer.
    final Procedures.Procedure1<StringBuffer> _function = new Procedures.Procedure1<StringBuffer>() {
        @Override
        public void apply(final StringBuffer it) {
          boolean _canShowDescription = DDLTriggerGenerator.this.ddlGeneratorExtensions.canShowDescription(config, trigger);
          if (_canShowDescription) {
            String _description = DDLTriggerGenerator.this.ddlGeneratorExtensions.getDescription(trigger);
            it.append(_description);
            // The platform line separator puts the description on its own line ahead of the
            // statement.
            String _property = System.getProperty("line.separator");
            it.append(_property);
          }
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("DROP TRIGGER ");
          // Uses the bare physical name rather than the qualified name that generateCreateTrigger
          // substitutes, and adds no terminator or trailing newline.
          String _physicalName = trigger.getPhysicalName();
          _builder.append(_physicalName);
          it.append(_builder);
        }
      };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    return _doubleArrow.toString();
  }
  
  public String generateCreateTrigger(final ForwardConfiguration config, final Trigger trigger) {
    String _definition = trigger.getDefinition();
    String triggerDefinition = _definition;
    final String triggerName = this.ddlGeneratorExtensions.getQualifiedName(config, trigger);
    // A null definition becomes empty, so the replace calls below cannot fail and the output is
    // just the optional description.
    boolean _equals = (_definition == null);
    if (_equals) {
      triggerDefinition = "";
    }
    // Three placeholder spellings are accepted; e.g. if the qualified name is s.t, 'CREATE TRIGGER
    // ${trigger_name}' becomes 'CREATE TRIGGER s.t'.
    String _replace = triggerDefinition.replace("${triggerName}", triggerName);
    triggerDefinition = _replace;
    String _replace_1 = triggerDefinition.replace("${triggername}", triggerName);
    triggerDefinition = _replace_1;
    String _replace_2 = triggerDefinition.replace("${trigger_name}", triggerName);
    triggerDefinition = _replace_2;
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(config, trigger);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(trigger);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    // newLineIfNotEmpty ends the definition with a line break only when the last line has content.
    _builder.append(triggerDefinition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
