/*
 * Read-only boolean is-indexed attribute. A column answers with its own indexed flag, every other
 * non-null object answers false, and null raises IllegalArgumentException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.Column;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@ReadOnly
@Attribute("is-indexed")
@SupportedTypes("column")
@AttributeType(boolean.class)
public class IsIndexedAttr extends AbstractAttribute {
	
	/**
	 * Because this EObject overload is declared here, every non-column argument that reaches get's
	 * fallback branch yields false.
	 */
	protected Object _get(EObject model) {
		return Boolean.valueOf(false);
	}
	
	protected Object _get(Column col) {
		return Boolean.valueOf(col.isIndexed());
	}
	
	public Object get(final EObject col) {
		if (col instanceof Column) {
			return _get((Column)col);
		} else if (col != null) {
			return _get(col);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(col).toString());
		}
	}
}
