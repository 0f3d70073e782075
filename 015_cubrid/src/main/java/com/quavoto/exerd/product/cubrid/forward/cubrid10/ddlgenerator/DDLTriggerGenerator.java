/*
 * Produces trigger DDL. Drop statements use the trigger's physical name. Create statements use the
 * user-written definition text with name placeholders replaced by the qualified name. Both prefix
 * a description line when the configuration allows it.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class DDLTriggerGenerator {
  /**
   * Supplies the qualified name and the description text, and decides whether a description is
   * shown.
   */
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Uses the stored physical name as is, not the qualified name that generateCreateTrigger
   * substitutes. No terminator is added.
   */
  public String generateDropTrigger(final ForwardConfiguration configuration, final Trigger trigger) {
    StringBuffer _stringBuffer = new StringBuffer();
    final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
      public void apply(final StringBuffer it) {
        boolean _canShowDescription = DDLTriggerGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, trigger);
        if (_canShowDescription) {
          String _description = DDLTriggerGenerator.this.dDLGeneratorExtensions.getDescription(trigger);
          it.append(_description);
          it.append(System.getProperty("line.separator"));
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("DROP TRIGGER ");
        String _physicalName = trigger.getPhysicalName();
        _builder.append(_physicalName, "");
        it.append(_builder);
      }
    };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    return _doubleArrow.toString();
  }
  
  /**
   * A null definition becomes empty, so the result may be only the description or an empty string.
   */
  public String generateCreateTrigger(final ForwardConfiguration configuration, final Trigger trigger) {
    String _xblockexpression = null;
    {
      String triggerDef = trigger.getDefinition();
      final String triggerName = this.dDLGeneratorExtensions.getQualifiedName(configuration, trigger);
      boolean _tripleEquals = (triggerDef == null);
      if (_tripleEquals) {
        triggerDef = "";
      }
      // String.replace substitutes literally and is case-sensitive, so only these three spellings
      // are replaced. For example, "CREATE TRIGGER ${trigger_name} ..." becomes "CREATE TRIGGER
      // <qualified name> ...".
      triggerDef = triggerDef.replace("${triggerName}", triggerName);
      triggerDef = triggerDef.replace("${triggername}", triggerName);
      triggerDef = triggerDef.replace("${trigger_name}", triggerName);
      StringConcatenation _builder = new StringConcatenation();
      {
        boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, trigger);
        if (_canShowDescription) {
          String _description = this.dDLGeneratorExtensions.getDescription(trigger);
          _builder.append(_description, "");
          // The line break is added only when the description line has content. The one after the
          // definition likewise appears only when its last line is non-empty.
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append(triggerDef, "");
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
