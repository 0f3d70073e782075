/*
 * Dispatches an EObject to a per-class handler for the three difference-model classes, and a
 * subclass supplies results by overriding the case methods. The base Switch finds the classifier
 * ID, and isSwitchFor accepts the object's package only if it is this exact package instance.
 * doSwitch then casts the object and calls the matching case. Every case here returns null, so a
 * switch with no overrides falls through to defaultCase and yields null.
 */
package com.quavoto.exerd.product.cubrid.model.difference.util;

import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfigurationSet;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferencePackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It calls the case method for the class
 * of the model object, and falls back to {@link #defaultCase(EObject)} when that returns null.
 */
public class CubridDifferenceSwitch<T> extends Switch<T> {
	/**
	 * Static, so one value is shared by all instances; the first constructor call sets it and
	 * later constructors leave it unchanged.
	 */
	protected static CubridDifferencePackage modelPackage;

	public CubridDifferenceSwitch() {
		if (modelPackage == null) {
			modelPackage = CubridDifferencePackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case CubridDifferencePackage.DIFFERENCE_CONFIGURATION_SET: {
				DifferenceConfigurationSet differenceConfigurationSet = (DifferenceConfigurationSet)theEObject;
				T result = caseDifferenceConfigurationSet(differenceConfigurationSet);
				// A null from the case method counts as unhandled, so the object goes to
				// defaultCase; an override that returns null therefore gets whatever defaultCase
				// returns.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridDifferencePackage.DIFFERENCE_CONFIGURATION: {
				DifferenceConfiguration differenceConfiguration = (DifferenceConfiguration)theEObject;
				T result = caseDifferenceConfiguration(differenceConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CubridDifferencePackage.DIFFERENCE_CONTEXT: {
				DifferenceContext differenceContext = (DifferenceContext)theEObject;
				T result = caseDifferenceContext(differenceContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any classifier ID not listed above goes straight to defaultCase without a cast.
			default: return defaultCase(theEObject);
		}
	}

	public T caseDifferenceConfigurationSet(DifferenceConfigurationSet object) {
		return null;
	}

	public T caseDifferenceConfiguration(DifferenceConfiguration object) {
		return null;
	}

	public T caseDifferenceContext(DifferenceContext object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
