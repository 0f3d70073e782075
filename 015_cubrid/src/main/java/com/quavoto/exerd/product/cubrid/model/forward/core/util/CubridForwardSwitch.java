/*
 * Dispatches a model object to a type-specific case method chosen by its classifier ID, for three
 * forward-engineering model classes. The inherited Switch entry point consults isSwitchFor, which
 * accepts only the package instance cached in the shared static field, and then calls doSwitch
 * with the class ID. Every case method and defaultCase here returns null, so a subclass overrides
 * the ones it needs and gets null for the rest.
 */
package com.quavoto.exerd.product.cubrid.model.forward.core.util;

import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It calls the case method for the class
 * of the model object, and falls back to {@link #defaultCase(EObject)} when that returns null.
 */
public class CubridForwardSwitch<T> extends Switch<T> {
	/**
	 * Shared by all instances and filled on first construction; isSwitchFor compares by identity,
	 * so this must be the same package singleton the model classes report.
	 */
	protected static CubridForwardPackage modelPackage;

	public CubridForwardSwitch() {
		if (modelPackage == null) {
			modelPackage = CubridForwardPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case CubridForwardPackage.FORWARD_CONFIGURATION_SET: {
				ForwardConfigurationSet forwardConfigurationSet = (ForwardConfigurationSet)theEObject;
				T result = caseForwardConfigurationSet(forwardConfigurationSet);
				// A null from the case method counts as no answer, so defaultCase supplies the
				// result instead; the same fallback follows each of the three cases.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridForwardPackage.FORWARD_CONFIGURATION: {
				ForwardConfiguration forwardConfiguration = (ForwardConfiguration)theEObject;
				T result = caseForwardConfiguration(forwardConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridForwardPackage.FORWARD_CONTEXT: {
				ForwardContext forwardContext = (ForwardContext)theEObject;
				T result = caseForwardContext(forwardContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseForwardConfigurationSet(ForwardConfigurationSet object) {
		return null;
	}

	public T caseForwardConfiguration(ForwardConfiguration object) {
		return null;
	}

	public T caseForwardContext(ForwardContext object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
