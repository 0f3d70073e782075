/*
 * Exposes a term's description as a string attribute, shown as "(N/A)" when empty.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.term.model.Term;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@Attribute("logical-description")
@AttributeType(String.class)
@SupportedTypes("term")
public class LogicalDescriptionAttr extends AbstractAttribute {
	protected String _get(Term model) {
		String _description = model.getDescription();
		// After toNullSafeString, an empty result is replaced by (N/A), so readers never get an
		// empty description. Reading back an unset value gives (N/A) rather than what was stored.
		String _nullSafeString = toNullSafeString(_description);
		String desc = _nullSafeString;
		boolean _isEmpty = desc.isEmpty();
		if (_isEmpty) {
			return "(N/A)";
		} else {
			return desc;
		}
	}
	
	protected void _set(Term model, Object value) {
		// The value is cast without conversion, so only String or null is accepted. Writing (N/A)
		// stores that literal text.
		model.setDescription((String) value);
	}

	@Override
	public Object get(EObject model) {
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
