/*
 * Type-based dispatch over the diagram wizard model. Subclasses override caseDiagramRequest or
 * caseDiagramGenerationRequest to return a value for that type, and a null result falls through to
 * defaultCase, which returns null here. The package singleton is cached in a static field on first
 * construction so that isSwitchFor can test it by identity.
 */
package com.quavoto.exerd.diagramwizard.model.util;

import com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest;
import com.quavoto.exerd.diagramwizard.model.DiagramRequest;
import com.quavoto.exerd.diagramwizard.model.ModelPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy: {@link #doSwitch(EObject)} calls the
 * <code>caseXXX</code> method of the object's class, then of its super types, until one gives a
 * non-null result.
 */
public class ModelSwitch<T> extends Switch<T> {

	protected static ModelPackage modelPackage;

	public ModelSwitch() {
		// Filled by whichever instance is constructed first; later instances reuse it.
		if (modelPackage == null) {
			modelPackage = ModelPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity test: only objects of this exact package are dispatched through the classifier
		// ids below.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ModelPackage.DIAGRAM_REQUEST: {
				DiagramRequest diagramRequest = (DiagramRequest)theEObject;
				T result = caseDiagramRequest(diagramRequest);
				// Neither type has a super type to try, so a null case result goes straight to
				// defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ModelPackage.DIAGRAM_GENERATION_REQUEST: {
				DiagramGenerationRequest diagramGenerationRequest = (DiagramGenerationRequest)theEObject;
				T result = caseDiagramGenerationRequest(diagramGenerationRequest);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseDiagramRequest(DiagramRequest object) {
		return null;
	}

	public T caseDiagramGenerationRequest(DiagramGenerationRequest object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //ModelSwitch
