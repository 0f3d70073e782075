package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Schema;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

@Attribute("function")
@AttributeType(List.class)
@SupportedTypes("schema")
public class FunctionAttr extends AbstractAttribute {
	
	/**
	 * There is no null check or type dispatch here. A null model fails with NullPointerException
	 * rather than IllegalArgumentException, and a non-Schema fails the cast.
	 */
	protected Object _get(EObject model) {
		return new ExerdModelSelection(((Schema) model).getFunctions());
	}
	
	public Object get(final EObject model) {
		return _get(model);
	}
}
