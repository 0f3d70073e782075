/*
 * Read-only foreign-key attribute that resolves a foreign-key column group, or a single column
 * reference inside one, to its foreign-key constraint. get picks the overload by runtime type,
 * passes any other non-null object to the inherited EObject overload, and rejects null with
 * IllegalArgumentException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.xscript.context.ModelContext;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@Attribute("foreign-key")
@ReadOnly
@SupportedTypes({ "column-reference", "fk-index" })
@AttributeType(ModelContext.class)
public class ForeignKeyAttr extends AbstractAttribute {
	
	protected Object _get(ForeignKeyColumnGroup fk) {
		return fk.getForeignKeyConstraint();
	}
	
	// The reference's group is cast to ForeignKeyColumnGroup, so a reference held by any other
	// kind of group fails with ClassCastException.
	protected Object _get(ColumnReference colRef) {
		ColumnGroup _group = colRef.getGroup();
		return ((ForeignKeyColumnGroup) _group).getForeignKeyConstraint();
	}
	
	public Object get(final EObject fk) {
		if (fk instanceof ForeignKeyColumnGroup) {
			return _get((ForeignKeyColumnGroup)fk);
		} else if (fk instanceof ColumnReference) {
			return _get((ColumnReference)fk);
		} else if (fk != null) {
			return _get(fk);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(fk).toString());
		}
	}
}
