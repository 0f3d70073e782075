/*
 * Copies EMF objects the way EcoreUtil.Copier does, but skips every attribute or reference in the
 * filter set, so the copy keeps that feature at its default. Filters can be added, removed or
 * cleared between copies, and a change applies to copies made after it.
 */
package com.quavoto.exerd.library.ecore;

import java.util.HashSet;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class FilteredCopier extends EcoreUtil.Copier {

	private static final long serialVersionUID = 7031459007367782441L;
	/**
	 * Features are matched as objects. A duplicate add, or removing a feature that is absent,
	 * changes nothing.
	 */
	private HashSet<EStructuralFeature> filteredFeatures = new HashSet<>();

	public void addFilter(EStructuralFeature feature) {
		filteredFeatures.add(feature);
	}

	public void clearFilter() {
		filteredFeatures.clear();
	}

	@Override
	protected void copyAttribute(EAttribute eAttribute, EObject eObject, EObject copyEObject) {
		if (filteredFeatures.contains(eAttribute) == false)
			super.copyAttribute(eAttribute, eObject, copyEObject);
	}

	@Override
	protected void copyContainment(EReference eReference, EObject eObject, EObject copyEObject) {
		if (isCopyTarget(eReference))
			super.copyContainment(eReference, eObject, copyEObject);
	};

	@Override
	protected void copyReference(EReference eReference, EObject eObject, EObject copyEObject) {
		if (isCopyTarget(eReference))
			super.copyReference(eReference, eObject, copyEObject);
	};

	/**
	 * Used for both containment and non-containment references; copyAttribute checks attributes
	 * against the same set.
	 */
	protected boolean isCopyTarget(EReference eReference) {
		return filteredFeatures.contains(eReference) == false;
	}

	public void removeFilter(EStructuralFeature feature) {
		filteredFeatures.remove(feature);
	}
}
