/*
 * Links a column to a domain. get wraps the column's domain in an ExerdModelSelection, and set
 * accepts a domain name, a ModelContext selection or null. A name is resolved by walking every
 * object under the document's domain definition and taking the first Domain with exactly that
 * name; it throws when none matches. A ModelContext assigns its first selected element when that
 * is a Domain and clears the link otherwise. Null also clears the link.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.xscript.context.ModelContext;

import java.util.Arrays;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

@Attribute("domain")
@AttributeType(ModelContext.class)
@SupportedTypes({"column"})
public class DomainAttr extends AbstractAttribute {
	@Override
	protected Object _get(EObject model) {
		// Non-column elements have no domain, so this fallback yields null.
		return null;
	}
	
	protected Object _get(Column model) {
		
		boolean _equals = Objects.equal(model.getDomain(), null);
		boolean _not = (!_equals);
		if (_not) {
			Domain _domain = model.getDomain();
			ExerdModelSelection _exerdModelSelection = new ExerdModelSelection(_domain);
			return _exerdModelSelection;
		} else {
			return null;
		}
	}

	/*
	 * Setters
	 */
	
	protected void _set(Column column, ModelContext mc) {
		// Only the first selected element counts. An empty context, or one whose first element is
		// not a Domain, clears the column's domain rather than failing.
		if (mc.size() > 0 && mc.getSelection().get(0) instanceof Domain) {
			Domain _get_0 = (Domain) mc.getSelection().get(0);
			column.setDomain(_get_0);
		} else {
			column.setDomain(null);
		}
	}
	
	protected void _set(Column column, final String domainName) {
		Domain _xifexpression = null;
		// eAllContents walks the whole containment tree under the domain definition, so domains
		// nested at any depth are found.
		TreeIterator<EObject> _eAllContents = column.getDocument().getConfiguration().getDomainDefinition().eAllContents();
		final Functions.Function1<EObject, Boolean> _function = new Functions.Function1<EObject, Boolean>() {
			@Override
			public Boolean apply(final EObject it) {
				boolean _and = false;
				if (!(it instanceof Domain)) {
					_and = false;
				} else {
					String _name = ((Domain) it).getName();
					boolean _equals = Objects.equal(_name, domainName);
					_and = _equals;
				}
				return Boolean.valueOf(_and);
			}
		};
		// When several domains share the name, the first in tree order wins. The comparison uses
		// Objects.equal, so it is exact.
		EObject _findFirst = IteratorExtensions.<EObject>findFirst(_eAllContents, _function);
		_xifexpression = ((Domain) _findFirst);
		final Domain targetDomain = _xifexpression;
		boolean _equals = Objects.equal(targetDomain, null);
		if (_equals) {
			String _0__IREUMEUL_GAJIN_DOMEINI_JONJAEHAJI_ANSEUMNIDA = Messages._0__IREUMEUL_GAJIN_DOMEINI_JONJAEHAJI_ANSEUMNIDA;
			// An unknown name is an error, not a silent clear: the column keeps its current
			// domain, and the message is formatted with the name.
			IllegalArgumentException _illegalArgumentException = new IllegalArgumentException(KoreanMessageFormat.format(_0__IREUMEUL_GAJIN_DOMEINI_JONJAEHAJI_ANSEUMNIDA, new Object[] { domainName }));
			throw _illegalArgumentException;
		} else {
			column.setDomain(targetDomain);
		}
	}

	protected void _set(Column column, Void domainName) {
		column.setDomain(null);
	}

	@Override
	public Object get(EObject model) {
		if (model instanceof Column) {
			return _get((Column) model);
		}
		if (model != null) {
			return _get(model);
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(new Object[] { model }).toString());
	}

	@Override
	public void set(EObject column, Object domainName) {
		// For columns the checks run String, then ModelContext, then null. A null value on a
		// non-column object falls through every branch and throws, while other non-null pairs
		// reach the inherited setter.
		if (column instanceof Column && domainName instanceof String) {
			_set((Column) column, (String) domainName);
			return;
		}
		if (column instanceof Column && domainName instanceof ModelContext) {
			_set((Column) column, (ModelContext) domainName);
			return;
		}
		if (column instanceof Column && domainName == null) {
			// The Void cast selects the clearing overload explicitly, since a bare null argument
			// would match several overloads.
			_set((Column) column, (Void) null);
			return;
		}
		if (column != null && domainName != null) {
			_set(column, domainName);
			return;
		}
		throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.asList(column, domainName).toString());
	}
}
