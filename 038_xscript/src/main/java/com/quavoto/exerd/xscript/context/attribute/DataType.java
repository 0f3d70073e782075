/*
 * Maps the data-type attribute onto two model features: a column's data type and a domain's
 * suggested data type. Reads go through EMF reflective eGet on the ExerdPackage features, and
 * writes go through the typed setters.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@Attribute("data-type")
@AttributeType(String.class)
@SupportedTypes({ "column", "domain" })
public class DataType extends AbstractAttribute {
	/*
	 * Getters
	 */
	protected Object _get(Column column) {
		return column.eGet(ExerdPackage.eINSTANCE.getColumn_DataType());
	}
	
	protected Object _get(Domain domain) {
		return domain.eGet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType());
	}
	
	/*
	 * Setters
	 */
	protected void _set(Column column, Object value) {
		// The value is cast rather than converted as in CommentAttr. Anything that is neither a
		// String nor null throws ClassCastException.
		column.setDataType((String) value);
	}
	
	protected void _set(Domain domain, Object value) {
		domain.setSuggestedDataType((String) value);
	}

	@Override
	public Object get(EObject column) {
		if (column instanceof Column) {
			return _get((Column) column);
		}
		if (column instanceof Domain) {
			return _get((Domain) column);
		}
		// Any other non-null object falls to the inherited EObject overload; null throws
		// IllegalArgumentException.
		if (column != null) {
			return _get(column);
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(new Object[] { column }).toString());
	}

	@Override
	public void set(EObject column, Object value) {
		if (column instanceof Column) {
			_set((Column) column, value);
			return;
		}
		if (column instanceof Domain) {
			_set((Domain) column, value);
			return;
		}
		// Setters follow the same order: Column, then Domain, then the inherited fallback.
		if (column != null) {
			_set(column, value);
			return;
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(column, value).toString());
	}
}
