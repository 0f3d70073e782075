/*
 * Dispatches a model object of this package to a case method by its classifier ID. The base Switch
 * first asks isSwitchFor whether the object's package matches, then calls doSwitch(int, EObject),
 * which casts to the matching interface and calls its case method, falling back to defaultCase
 * when that returns null. The case methods and defaultCase here all return null, so a subclass
 * overrides only the cases it needs.
 */
package com.quavoto.exerd.product.db2.forward.model.core.util;

import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It calls the case method for the class
 * of the model object, and falls back to {@link #defaultCase(EObject)} when that returns null.
 */
public class DB2ForwardSwitch<T> extends Switch<T> {
	/**
	 * This is static, so all instances share it, and the first switch constructed sets it.
	 */
	protected static DB2ForwardPackage modelPackage;

	public DB2ForwardSwitch() {
		if (modelPackage == null) {
			modelPackage = DB2ForwardPackage.eINSTANCE;
		}
	}

	/**
	 * The package is matched by identity against the package singleton, not by namespace.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case tries only its own case method and then defaultCase. An unknown classifier ID
		// goes straight to defaultCase.
		switch (classifierID) {
			case DB2ForwardPackage.FORWARD_CONFIGURATION_SET: {
				ForwardConfigurationSet forwardConfigurationSet = (ForwardConfigurationSet)theEObject;
				T result = caseForwardConfigurationSet(forwardConfigurationSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DB2ForwardPackage.FORWARD_CONFIGURATION: {
				ForwardConfiguration forwardConfiguration = (ForwardConfiguration)theEObject;
				T result = caseForwardConfiguration(forwardConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DB2ForwardPackage.FORWARD_CONTEXT: {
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
