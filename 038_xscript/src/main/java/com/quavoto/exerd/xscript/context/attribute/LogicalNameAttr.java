/*
 * Reads and writes the logical name of named model elements and terms. Elements implementing
 * NameOwner use their logical-name feature, while a Term uses its plain name. Reads pass through
 * toNullSafeString.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.term.model.Term;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@Attribute("logical-name")
@AttributeType(String.class)
@SupportedTypes({ "column", "column-reference", "diagram", "fk-index",
		"foreign-key", "non-unique-index", "pk-constraint", "primary-index",
		"schema", "table", "unique-index", "term", "view", "function", "procedure", "trigger",
		"business-area" })
public class LogicalNameAttr extends AbstractAttribute {
	/*
	 * Getters
	 */
	protected Object _get(NameOwner model) {
		return toNullSafeString(model.getLogicalName());
	}
	
	protected Object _get(Term model) {
		return toNullSafeString(model.getName());
	}
	
	/*
	 * Setters
	 */
	protected void _set(NameOwner model, Object value) {
		model.setLogicalName((String) value, false);
	}
	
	protected void _set(Term model, Object value) {
		// The value is cast to String, so non-string values throw ClassCastException; null passes
		// the cast.
		model.setName((String) value);
	}

	@Override
	public Object get(EObject model) {
		// NameOwner is tested before Term, so an object that is both is treated as a NameOwner.
		// Other non-null objects go to the inherited overload.
		if (model instanceof NameOwner) {
			return _get((NameOwner) model);
		}
		if (model instanceof Term) {
			return _get((Term) model);
		}
		if (model != null) {
			return _get(model);
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(new Object[] { model }).toString());
	}

	@Override
	public void set(EObject model, Object value) {
		// Setters use the same order as get. A null model object is rejected, and the message
		// lists both arguments.
		if (model instanceof NameOwner) {
			_set((NameOwner) model, value);
			return;
		}
		if (model instanceof Term) {
			_set((Term) model, value);
			return;
		}
		if (model != null) {
			_set(model, value);
			return;
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(model, value).toString());
	}
}
