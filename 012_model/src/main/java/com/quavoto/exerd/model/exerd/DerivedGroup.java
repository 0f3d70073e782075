/*
 * Named group whose elements are typed T, tied to an owner EObject and one structural feature,
 * with an explicit dispose.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface DerivedGroup<T> extends StaticNameOwner {
	EStructuralFeature getFeature();
	EObject getOwner();
	void setFeature(EStructuralFeature value);
	EList<T> getElement();
	void dispose();
	void setOwner(EObject value);
}
