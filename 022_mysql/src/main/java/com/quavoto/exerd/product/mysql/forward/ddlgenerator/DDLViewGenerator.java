/*
 * Turns a View into MySQL DDL text in the same way as triggers: a DROP VIEW IF EXISTS ... RESTRICT
 * statement, or the stored definition with view-name placeholders filled in. Each can be headed by
 * a description line, as DDLGeneratorExtensions decides.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class DDLViewGenerator {

	@Extension private DDLGeneratorExtensions _ddlGeneratorExtensions = new DDLGeneratorExtensions();
	
	public String generateDropView(final ForwardConfiguration configuration, final View view) {
		StringConcatenation _builder = new StringConcatenation();
		boolean _canShowDescription = this._ddlGeneratorExtensions.canShowDescription(configuration, view);
		if (_canShowDescription) {
			String _description = this._ddlGeneratorExtensions.getDescription(view);
			_builder.append(_description);
			_builder.newLineIfNotEmpty();
		}
		_builder.append("DROP VIEW IF EXISTS ");
		String _qualifiedName = this._ddlGeneratorExtensions.getQualifiedName(configuration, view);
		_builder.append(_qualifiedName);
		// RESTRICT follows the qualified name on the same line; the description, when allowed,
		// sits on its own line above.
		_builder.append(" RESTRICT");
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}
	
	public String generateCreateView(final ForwardConfiguration configuration, final View view) {
		String _definition = view.getDefinition();
		final String viewName = this._ddlGeneratorExtensions.getQualifiedName(configuration, view);
		String defintion = _definition;
		// A missing definition becomes an empty string instead of failing, which leaves at most
		// the description in the output.
		if ((defintion == null)) {
			defintion = "";
		}
		// ${viewName}, ${viewname} and ${view_name} are replaced literally, so a definition using
		// any of them receives the qualified view name. Other ${...} tokens are left unchanged.
		defintion = defintion.replace("${viewName}", viewName);
		defintion = defintion.replace("${viewname}", viewName);
		defintion = defintion.replace("${view_name}", viewName);
		StringConcatenation _builder = new StringConcatenation();
		boolean _canShowDescription = this._ddlGeneratorExtensions.canShowDescription(configuration, view);
		if (_canShowDescription) {
			String _description = this._ddlGeneratorExtensions.getDescription(view);
			_builder.append(_description);
			_builder.newLineIfNotEmpty();
		}
		_builder.append(defintion);
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}
}
