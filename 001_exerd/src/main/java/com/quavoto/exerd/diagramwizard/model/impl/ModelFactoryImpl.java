/*
 * Creates the diagram wizard's model objects. init prefers the factory already registered for the
 * package's namespace URI and falls back to a new instance. create maps an EClass's classifier id
 * to the matching typed creator.
 */
package com.quavoto.exerd.diagramwizard.model.impl;

import com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest;
import com.quavoto.exerd.diagramwizard.model.DiagramRequest;
import com.quavoto.exerd.diagramwizard.model.ModelFactory;
import com.quavoto.exerd.diagramwizard.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ModelFactoryImpl extends EFactoryImpl implements ModelFactory {

	/**
	 * Creates the default factory implementation.
	 */
	public static ModelFactory init() {
		try {
			// Returning the registered factory keeps a single shared instance. A failed lookup is
			// logged instead of thrown, and a fresh factory is used.
			ModelFactory theModelFactory = (ModelFactory)EPackage.Registry.INSTANCE.getEFactory(ModelPackage.eNS_URI);
			if (theModelFactory != null) {
				return theModelFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ModelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ModelFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the two classifier ids of this package have a case. Any other id raises
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case ModelPackage.DIAGRAM_REQUEST: return createDiagramRequest();
			case ModelPackage.DIAGRAM_GENERATION_REQUEST: return createDiagramGenerationRequest();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DiagramRequest createDiagramRequest() {
		// The protected DiagramRequestImpl constructor is reachable here because both classes
		// share a package.
		DiagramRequestImpl diagramRequest = new DiagramRequestImpl();
		return diagramRequest;
	}

	@Override
	public DiagramGenerationRequest createDiagramGenerationRequest() {
		DiagramGenerationRequestImpl diagramGenerationRequest = new DiagramGenerationRequestImpl();
		return diagramGenerationRequest;
	}

	@Override
	public ModelPackage getModelPackage() {
		return (ModelPackage)getEPackage();
	}

	@Deprecated
	public static ModelPackage getPackage() {
		return ModelPackage.eINSTANCE;
	}

} //ModelFactoryImpl
