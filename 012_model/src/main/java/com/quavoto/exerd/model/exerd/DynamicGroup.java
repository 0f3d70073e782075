/*
 * Named group of T entries typed by an EClass content type and bound to an adaptive EObject.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public interface DynamicGroup<T> extends StaticNameOwner {
	EObject getAdaptive();
	EClass getContentType();
	EList<T> getEntries();
	void setAdaptive(EObject value);
	void setContentType(EClass value);
}
