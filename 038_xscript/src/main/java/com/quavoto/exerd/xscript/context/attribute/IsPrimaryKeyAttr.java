/*
 * Boolean is-primary-key attribute. get returns a column's primary-key flag, returns false for a
 * model object that is not a column, and passes other non-null objects to the inherited EObject
 * overload. set sends a column and a value to one of two column overloads, chosen by the value's
 * type, and sends any other non-null pair to the inherited overload.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.xscript.context.ModelContext;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@ReadOnly
@Attribute("is-primary-key")
@AttributeType(boolean.class)
@SupportedTypes("column")
public class IsPrimaryKeyAttr extends AbstractAttribute {
	
	protected Object _get(Column column) {
		boolean _isPrimaryKeyColumn = column.isPrimaryKeyColumn();
		return Boolean.valueOf(_isPrimaryKeyColumn);
	}
	
	protected Object _get(ExerdModel m) {
		return Boolean.valueOf(false);
	}
	
	protected void _set(final Column column, final Object value) {
	}
	
	protected void _set(final Column column, final ModelContext mc) {
	}
	
	public Object get(final EObject column) {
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
	
	public void set(final EObject column, final Object mc) {
		// ModelContext is tested first because a ModelContext would also satisfy the general
		// non-null branch below.
		if (column instanceof Column && mc instanceof ModelContext) {
			_set((Column)column, (ModelContext)mc);
			return;
		} else if (column instanceof Column && mc != null) {
			_set((Column)column, mc);
			return;
		} else if (column != null && mc != null) {
			_set(column, mc);
			return;
		} else {
			// Any null argument lands here; for example, set(column, null) throws even though
			// column is a Column.
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(column, mc).toString());
		}
	}
}
