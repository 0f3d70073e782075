/*
 * Turns a Trigger into MySQL DDL text. generateDropTrigger emits DROP TRIGGER IF EXISTS for the
 * trigger's qualified name, and generateCreateTrigger emits the stored definition with its name
 * placeholders filled in. Both methods can put a description line first; the shared
 * DDLGeneratorExtensions decides this for each configuration.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class DDLTriggerGenerator {

	@Extension private DDLGeneratorExtensions _ddlGeneratorExtensions = new DDLGeneratorExtensions();
	
	public String generateDropTrigger(final ForwardConfiguration configuration, final Trigger trigger) {
		StringConcatenation _builder = new StringConcatenation();
		// The description is written only when canShowDescription allows it. newLineIfNotEmpty
		// ends the line only if it holds more than whitespace, so an empty description adds no
		// blank line.
		boolean _canShowDescription = this._ddlGeneratorExtensions.canShowDescription(configuration, trigger);
		if (_canShowDescription) {
			String _description = this._ddlGeneratorExtensions.getDescription(trigger);
			_builder.append(_description);
			_builder.newLineIfNotEmpty();
		}
		_builder.append("DROP TRIGGER IF EXISTS ");
		String _qualifiedName = this._ddlGeneratorExtensions.getQualifiedName(configuration, trigger);
		_builder.append(_qualifiedName);
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}
	
	public String generateCreateTrigger(final ForwardConfiguration configuration, final Trigger trigger) {
		String _definition = trigger.getDefinition();
		final String triggerName = this._ddlGeneratorExtensions.getQualifiedName(configuration, trigger);
		String defintion = _definition;
		// A null definition is treated as empty, so the result is then at most the description.
		if ((defintion == null)) {
			defintion = "";
		}
		// String.replace matches the text literally, not as a regex, and all three spellings map
		// to the same qualified name. For example, 'CREATE TRIGGER ${trigger_name} BEFORE INSERT
		// ...' gets the result of getQualifiedName in place of the placeholder.
		defintion = defintion.replace("${triggerName}", triggerName);
		defintion = defintion.replace("${triggername}", triggerName);
		defintion = defintion.replace("${trigger_name}", triggerName);
		StringConcatenation _builder = new StringConcatenation();
		boolean _canShowDescription = this._ddlGeneratorExtensions.canShowDescription(configuration, trigger);
		if (_canShowDescription) {
			String _description = this._ddlGeneratorExtensions.getDescription(trigger);
			_builder.append(_description);
			_builder.newLineIfNotEmpty();
		}
		_builder.append(defintion);
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}
}
