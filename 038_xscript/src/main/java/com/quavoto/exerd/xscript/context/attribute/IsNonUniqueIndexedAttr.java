/*
 * Read-only boolean that is true for a column that is indexed yet belongs to no
 * IdentifiableKeyColumnGroup. Columns in such a group, and any non-column element, report false.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@Attribute("is-non-unique-indexed")
@ReadOnly
@SupportedTypes("column")
@AttributeType(boolean.class)
public class IsNonUniqueIndexedAttr extends AbstractAttribute {
	@Override
	protected Object _get(EObject model) {
		// Non-column elements fall back here and always read as false.
		return false;
	}

	protected Object _get(Column col) {
		final Functions.Function1<ColumnGroup, Boolean> _function = new Functions.Function1<ColumnGroup, Boolean>() {
			@Override
			public Boolean apply(final ColumnGroup it) {
				return (it instanceof IdentifiableKeyColumnGroup);
			}
		};
		// Memberships are keyed by column group, and one identifiable-key group among the keys is
		// enough to return false.
		boolean _exists = IterableExtensions.exists(col.getMemberships().keySet(), _function);
		if (_exists) {
			return false;
		} else {
			Boolean _isIndexed = col.isIndexed();
			// For example, a column with no identifiable-key membership and isIndexed true gives
			// true; with isIndexed false it gives false.
			return _isIndexed.booleanValue();
		}
	}

	@Override
	public Object get(EObject col) {
		if (col instanceof Column) {
			return _get((Column) col);
		}
		if (col != null) {
			return _get(col);
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(new Object[] { col }).toString());
	}
}
