/*
 * EMF model object holding an arbitrary list of EObject entries.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DanglingContent extends ExerdModel {
	EList<EObject> getEntry();
}
