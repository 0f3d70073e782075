/*
 * Term attribute logical-synonym that returns the term's synonym list as given by getSynonyms. get
 * dispatches by runtime type, sends other non-null objects to the inherited EObject overload, and
 * rejects null.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.term.model.Term;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

@Attribute("logical-synonym")
@AttributeType(List.class)
@SupportedTypes("term")
public class LogicalSynonymAttr extends AbstractAttribute {
	
	protected Object _get(Term model) {
		// This method makes no copy; the list comes straight from the term.
		return model.getSynonyms();
	}
	
	public Object get(final EObject model) {
		if (model instanceof Term) {
			return _get((Term)model);
		} else if (model != null) {
			return _get(model);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(model).toString());
		}
	}
}
