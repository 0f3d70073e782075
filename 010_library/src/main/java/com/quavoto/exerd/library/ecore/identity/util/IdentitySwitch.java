package com.quavoto.exerd.library.ecore.identity.util;

import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.IdentityPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports
 * the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method
 * for each class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 *
 * @see com.quavoto.exerd.library.ecore.identity.IdentityPackage
 * @generated
 */
public class IdentitySwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 *
	 * @generated
	 */
	protected static IdentityPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 *
	 * @generated
	 */
	public IdentitySwitch() {
		if (modelPackage == null) {
			modelPackage = IdentityPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 *
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 *
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case IdentityPackage.EIDENTITY: {
			EIdentity eIdentity = (EIdentity) theEObject;
			T result = caseEIdentity(eIdentity);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EIdentity</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 *
	 * @generated
	 */
	public T caseEIdentity(EIdentity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch, but this
	 * is the last case anyway.
	 *
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
