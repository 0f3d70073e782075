/*
 * Read-only boolean that is true when a column belongs to at least one IdentifiableKeyColumnGroup,
 * judged from the keys of its memberships map. It shares that test with the non-unique check,
 * which returns false whenever this one is true. Non-column elements read as false.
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

@Attribute("is-unique-indexed")
@ReadOnly
@AttributeType(boolean.class)
@SupportedTypes("column")
public class IsUniqueIndexedAttr extends AbstractAttribute {
	@Override
	protected Object _get(EObject model) {
		// Fallback for non-column elements, so get never throws for a non-null model of another
		// type.
		return false;
	}

	protected Object _get(Column col) {
		final Functions.Function1<ColumnGroup, Boolean> _function = new Functions.Function1<ColumnGroup, Boolean>() {
			@Override
			public Boolean apply(final ColumnGroup it) {
				return (it instanceof IdentifiableKeyColumnGroup);
			}
		};
		// Indexing without such a group does not count, and a column with no memberships yields
		// false.
		boolean _exists = IterableExtensions.exists(col.getMemberships().keySet(), _function);
		return _exists;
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
