/*
 * Produces CUBRID DDL text for stored functions and procedures. Drops are written as DROP FUNCTION
 * or DROP PROCEDURE followed by the qualified name. Creates take the routine's stored definition
 * text and substitute the qualified name into its name placeholders. Each statement may be
 * preceded by the routine's description on its own line when the configuration allows it.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator;

import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

public class DDLRoutineGenerator {
	/**
	 * Provides qualified names and descriptions, and decides whether a description is shown.
	 */
	@Extension
	private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
	
	/**
	 * The DROP FUNCTION text uses the qualified name, as DROP PROCEDURE does.
	 */
	public String generateDropFunction(final ForwardConfiguration configuration, final Function function) {
		StringBuffer _stringBuffer = new StringBuffer();
		// The double-arrow operator applies this procedure to the new buffer and returns it; the
		// result has no trailing line break.
		final Procedure1<StringBuffer> _function = (StringBuffer it) -> {
			boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, function);
			if (_canShowDescription) {
				it.append(this.ddlGeneratorExtensions.getDescription(function));
				String _property = System.getProperty("line.separator");
				it.append(_property);
			}
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("DROP FUNCTION ");
			String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, function);
			_builder.append(_qualifiedName);
			it.append(_builder);
		};
		StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
		return _doubleArrow.toString();
	}
	
	/**
	 * Same shape as the function drop: an optional description followed by the platform line
	 * separator, then DROP PROCEDURE with the qualified name.
	 */
	public String generateDropProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
		StringBuffer _stringBuffer = new StringBuffer();
		final Procedure1<StringBuffer> _function = (StringBuffer it) -> {
			boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, procedure);
			if (_canShowDescription) {
				it.append(this.ddlGeneratorExtensions.getDescription(procedure));
				String _property = System.getProperty("line.separator");
				it.append(_property);
			}
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("DROP PROCEDURE ");
			String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, procedure);
			_builder.append(_qualifiedName);
			it.append(_builder);
		};
		StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
		return _doubleArrow.toString();
	}
	
	/**
	 * Treats the definition as a template: a null definition becomes empty, then each of three
	 * placeholder spellings is replaced with the qualified name. For example, a definition CREATE
	 * FUNCTION ${function_name}() with qualified name X reads CREATE FUNCTION X(). Any other
	 * spelling stays as written.
	 */
	public String generateCreateFunction(final ForwardConfiguration configuration, final Function function) {
		String _definition = function.getDefinition();
		String functionName = this.ddlGeneratorExtensions.getQualifiedName(configuration, function);
		boolean _equals = (_definition == null);
		if (_equals) {
			_definition = "";
		}
		_definition = _definition.replace("${functionName}", functionName);
		_definition = _definition.replace("${functionname}", functionName);
		_definition = _definition.replace("${function_name}", functionName);
		StringConcatenation _builder = new StringConcatenation();
		{
			boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, function);
			if (_canShowDescription) {
				String _description = this.ddlGeneratorExtensions.getDescription(function);
				_builder.append(_description);
				_builder.newLineIfNotEmpty();
			}
		}
		_builder.append(_definition);
		// newLineIfNotEmpty adds a line break only after text, so an empty definition without a
		// description yields an empty string.
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}
	
	/**
	 * Same template handling as generateCreateFunction, using the procedureName, procedurename and
	 * procedure_name placeholders.
	 */
	public String generateCreateProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
		String _definition = procedure.getDefinition();
		String procedureName = this.ddlGeneratorExtensions.getQualifiedName(configuration, procedure);
		boolean _equals = (_definition == null);
		if (_equals) {
			_definition = "";
		}
		_definition = _definition.replace("${procedureName}", procedureName);
		_definition = _definition.replace("${procedurename}", procedureName);
		_definition = _definition.replace("${procedure_name}", procedureName);
		StringConcatenation _builder = new StringConcatenation();
		{
			boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, procedure);
			if (_canShowDescription) {
				String _description = this.ddlGeneratorExtensions.getDescription(procedure);
				_builder.append(_description);
				_builder.newLineIfNotEmpty();
			}
		}
		_builder.append(_definition);
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}
}
