/*
 * Read-only fk-index attribute for foreign keys: from a foreign-key constraint it climbs to the
 * enclosing foreign-key column group, and it returns that group only when the group has indexing
 * switched on. get chooses the overload by the runtime type of its argument.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@Attribute("fk-index")
@SupportedTypes("foreign-key")
@ReadOnly
public class FKIndexAttr extends AbstractAttribute {
	
	protected Object _get(ForeignKeyConstraint c) {
		EObject _findContainer = c.findContainer(ForeignKeyColumnGroup.class);
		final ForeignKeyColumnGroup fk = ((ForeignKeyColumnGroup) _findContainer);
		boolean _isUseIndexing = fk.isUseIndexing();
		if (_isUseIndexing) {
			return fk;
		}
		// With indexing off, the attribute yields null rather than the group.
		return null;
	}
	
	public Object get(final EObject c) {
		if (c instanceof ForeignKeyConstraint) {
			return _get((ForeignKeyConstraint)c);
		} else if (c != null) {
			return _get(c);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(c).toString());
		}
	}
}
