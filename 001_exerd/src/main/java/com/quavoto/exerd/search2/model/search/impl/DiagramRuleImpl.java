/*
 * Keeps the list of Diagram objects that a diagram rule refers to, on top of the SearchRuleImpl
 * superclass. The list is created lazily on the first getDiagrams call. The reflective eGet, eSet,
 * eUnset and eIsSet route the DIAGRAM_RULE__DIAGRAMS feature ID through that list and pass other
 * IDs to the superclass.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.search2.model.search.DiagramRule;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Diagram Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.search2.model.search.impl.DiagramRuleImpl#getDiagrams <em>Diagrams</em>}</li>
 * </ul>
 */
public class DiagramRuleImpl extends SearchRuleImpl implements DiagramRule {
	/**
	 * The cached value of the '{@link #getDiagrams() <em>Diagrams</em>}' reference list.
	 * 
	 * @see #getDiagrams()
	 */
	protected EList<Diagram> diagrams;

	protected DiagramRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.DIAGRAM_RULE;
	}

	/**
	 * As an EObjectResolvingEList it holds non-containment references, resolving proxy diagrams
	 * when they are read, and notifies listeners under DIAGRAM_RULE__DIAGRAMS.
	 */
	@Override
	public EList<Diagram> getDiagrams() {
		if (diagrams == null) {
			diagrams = new EObjectResolvingEList<Diagram>(Diagram.class, this, SearchPackage.DIAGRAM_RULE__DIAGRAMS);
		}
		return diagrams;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SearchPackage.DIAGRAM_RULE__DIAGRAMS:
			return getDiagrams();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole list: it is cleared first, then filled from newValue, which must be a
	 * Collection of Diagram; an empty collection leaves the list empty.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SearchPackage.DIAGRAM_RULE__DIAGRAMS:
			getDiagrams().clear();
			getDiagrams().addAll((Collection<? extends Diagram>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clears the list rather than nulling the field, so later getDiagrams calls keep reusing the
	 * same list instance.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SearchPackage.DIAGRAM_RULE__DIAGRAMS:
			getDiagrams().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the field directly so that asking does not create the list; a never-created list and
	 * an empty one both count as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SearchPackage.DIAGRAM_RULE__DIAGRAMS:
			return diagrams != null && !diagrams.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // DiagramRuleImpl
