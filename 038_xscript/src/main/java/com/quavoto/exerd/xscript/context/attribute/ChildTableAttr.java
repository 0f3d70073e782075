/*
 * Read-only attribute that returns the child table of a foreign key, reached through the
 * ForeignKeyColumnGroup that contains the constraint.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.xscript.context.ModelContext;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@ReadOnly
@Attribute ("child-table")
@SupportedTypes("foreign-key")
@AttributeType(ModelContext.class)
public class ChildTableAttr extends AbstractAttribute {
	protected Object _get(ForeignKeyConstraint fk) {
		ForeignKeyColumnGroup fkColumnGroup = fk.findContainer(ForeignKeyColumnGroup.class);
		// Requires the constraint to sit inside a ForeignKeyColumnGroup, whose child table is
		// returned as is.
		return fkColumnGroup.getChildTable();
	}

	@Override
	public Object get(EObject fk) {
		if (fk instanceof ForeignKeyConstraint) {
			return _get((ForeignKeyConstraint) fk);
		}
		// Other non-null elements fall to the inherited EObject overload; only null reaches the
		// exception.
		if (fk != null) {
			return _get(fk);
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(new Object[] { fk }).toString());
	}
}
