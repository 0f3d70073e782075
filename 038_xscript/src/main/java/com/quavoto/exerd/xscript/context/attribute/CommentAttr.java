/*
 * Reads and writes the comment text of columns, tables and domains through one attribute,
 * dispatching on the runtime type in get and set. Values are passed through toNullSafeString
 * before they are stored.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@Attribute("comment")
@AttributeType(String.class)
public class CommentAttr extends AbstractAttribute {
	/*
	 * get()
	 */
	protected Object _get(Column column) {
		return column.getComment();
	}
	
	protected Object _get(Table table) {
		return table.getComment();
	}
	
	protected Object _get(Domain domain) {
		return domain.getComment();
	}
	
	/*
	 * set()
	 */
	protected void _set(Column column, Object value) {
		// All three owners use the same conversion, so a column, a table and a domain store a
		// given value identically.
		column.setComment(toNullSafeString(value));
	}
	
	protected void _set(Table table, Object value) {
		table.setComment(toNullSafeString(value));
	}
	
	protected void _set(Domain domain, Object value) {
		domain.setComment(toNullSafeString(value));
	}

	@Override
	public Object get(EObject column) {
		// Dispatch checks Column, then Table, then Domain. Any other non-null object goes to the
		// inherited EObject overload, and only null throws.
		if (column instanceof Column) {
			return _get((Column) column);
		}
		if (column instanceof Table) {
			return _get((Table) column);
		}
		if (column instanceof Domain) {
			return _get((Domain) column);
		}
		if (column != null) {
			return _get(column);
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(new Object[] { column }).toString());
	}

	@Override
	public void set(EObject column, Object value) {
		// Mirrors get: the same three types in the same order, with other non-null objects passed
		// to the inherited setter overload. Null is rejected, and the message lists both
		// arguments.
		if (column instanceof Column) {
			_set((Column) column, value);
			return;
		}
		if (column instanceof Table) {
			_set((Table) column, value);
			return;
		}
		if (column instanceof Domain) {
			_set((Domain) column, value);
			return;
		}
		if (column != null) {
			_set(column, value);
			return;
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(column, value).toString());
	}
}
