package com.quavoto.exerd.model.reverse.util;

import com.quavoto.exerd.model.reverse.LogicalOption;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.model.reverse.ReversePackage
 * @generated
 */
public class ReverseSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ReversePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReverseSwitch() {
		if (modelPackage == null) {
			modelPackage = ReversePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ReversePackage.REVERSE_CONTEXT: {
				ReverseContext reverseContext = (ReverseContext)theEObject;
				T result = caseReverseContext(reverseContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ReversePackage.OWNER_OPTION: {
				OwnerOption ownerOption = (OwnerOption)theEObject;
				T result = caseOwnerOption(ownerOption);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ReversePackage.TARGET_USER: {
				TargetUser targetUser = (TargetUser)theEObject;
				T result = caseTargetUser(targetUser);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ReversePackage.TARGET_TYPE_ITEM: {
				TargetTypeItem targetTypeItem = (TargetTypeItem)theEObject;
				T result = caseTargetTypeItem(targetTypeItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ReversePackage.LOGICAL_OPTION: {
				LogicalOption logicalOption = (LogicalOption)theEObject;
				T result = caseLogicalOption(logicalOption);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ReversePackage.OBJECT_ENTRY: {
				@SuppressWarnings("unchecked") Map.Entry<String, Object> objectEntry = (Map.Entry<String, Object>)theEObject;
				T result = caseObjectEntry(objectEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReverseContext(ReverseContext object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Owner Option</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Owner Option</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOwnerOption(OwnerOption object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Target User</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Target User</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTargetUser(TargetUser object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Target Type Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Target Type Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTargetTypeItem(TargetTypeItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Logical Option</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Logical Option</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLogicalOption(LogicalOption object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseObjectEntry(Map.Entry<String, Object> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //ReverseSwitch
