/*
 * Read-only boolean is-foreign-key attribute. A column reports its own foreign-key flag, a model
 * object that is not a column reports false, and any other non-null object goes to the inherited
 * EObject overload.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@ReadOnly
@Attribute("is-foreign-key")
@AttributeType(boolean.class)
@SupportedTypes("column")
public class IsForeignKeyAttr extends AbstractAttribute {
	
	protected Object _get(Column column) {
		return Boolean.valueOf(column.isForeignKeyColumn());
	}
	
	protected Object _get(ExerdModel column) {
		return Boolean.valueOf(false);
	}
	
	public Object get(final EObject column) {
		// Column is tested before ExerdModel, so a column gets its real flag even if it is also an
		// ExerdModel.
		if (column instanceof Column) {
			return _get((Column)column);
		} else if (column instanceof ExerdModel) {
			return _get((ExerdModel)column);
		} else if (column != null) {
			return _get(column);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(column).toString());
		}
	}
}
