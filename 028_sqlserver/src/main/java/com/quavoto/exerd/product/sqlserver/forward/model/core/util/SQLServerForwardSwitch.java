/*
 * Dispatches on the concrete model class of a forward-engineering object. A subclass overrides the
 * case methods it needs and chooses the result type T, and the EMF Switch base class routes
 * objects of this package to doSwitch by classifier ID. Each case casts the object, calls its case
 * method and falls back to defaultCase when that yields null. Every case method and defaultCase
 * here returns null, so an unmodified switch returns null.
 */
package com.quavoto.exerd.product.sqlserver.forward.model.core.util;

import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It calls the case method for the class
 * of the model object, and falls back to {@link #defaultCase(EObject)} when that returns null.
 */
public class SQLServerForwardSwitch<T> extends Switch<T> {
	/**
	 * Shared by all instances and filled from the package singleton by the first constructor call;
	 * isSwitchFor compares against it by identity, not by equality.
	 */
	protected static SQLServerForwardPackage modelPackage;

	public SQLServerForwardSwitch() {
		if (modelPackage == null) {
			modelPackage = SQLServerForwardPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Relies on the classifier ID matching the object's class; a mismatched pair makes the cast
	 * throw ClassCastException.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SQLServerForwardPackage.FORWARD_CONFIGURATION: {
				ForwardConfiguration forwardConfiguration = (ForwardConfiguration)theEObject;
				T result = caseForwardConfiguration(forwardConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SQLServerForwardPackage.FORWARD_CONFIGURATION_SET: {
				ForwardConfigurationSet forwardConfigurationSet = (ForwardConfigurationSet)theEObject;
				T result = caseForwardConfigurationSet(forwardConfigurationSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SQLServerForwardPackage.FORWARD_CONTEXT: {
				ForwardContext forwardContext = (ForwardContext)theEObject;
				T result = caseForwardContext(forwardContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other classifier ID goes straight to defaultCase without calling a case method.
			default: return defaultCase(theEObject);
		}
	}

	public T caseForwardConfiguration(ForwardConfiguration object) {
		return null;
	}

	public T caseForwardConfigurationSet(ForwardConfigurationSet object) {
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
