package com.quavoto.exerd.diff.model.diff.util;

import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.model.diff.DiffPackage;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch doSwitch(object)} to invoke
 * the <code>caseXXX</code> method for each class of the model, starting with
 * the actual class of the object and proceeding up the inheritance hierarchy
 * until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * 
 * @see com.quavoto.exerd.diff.model.diff.DiffPackage
 */
public class DiffSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	protected static DiffPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	public DiffSwitch() {
		// The package is cached in a static field shared by every switch instance and set once, on
		// first construction.
		if (modelPackage == null) {
			modelPackage = DiffPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param ePackage
	 *            the package in question.
	 * @return whether this is a switch for the given package.
	 */
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity comparison: only the exact cached package instance counts as this switch's
		// package.
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The classifier ID selects the case; the cast in each branch throws ClassCastException if
		// an ID does not match the object's real type.
		switch (classifierID) {
		case DiffPackage.DIFF_NODE: {
			DiffNode diffNode = (DiffNode) theEObject;
			T result = caseDiffNode(diffNode);
			// A null from the specific case means "not handled", so the switch falls back to
			// defaultCase instead of returning null.
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case DiffPackage.COMPARE_STRATEGY: {
			CompareStrategy compareStrategy = (CompareStrategy) theEObject;
			T result = caseCompareStrategy(compareStrategy);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case DiffPackage.TYPE_AND_FEATURE_FILTER: {
			TypeAndFeatureFilter typeAndFeatureFilter = (TypeAndFeatureFilter) theEObject;
			T result = caseTypeAndFeatureFilter(typeAndFeatureFilter);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		// Any other classifier ID goes to caseDiffEntiry for map entries, else straight to defaultCase.
		default:
			if (theEObject instanceof Map.Entry) {
				@SuppressWarnings("unchecked")
				Map.Entry<String, Object> diffEntiry = (Map.Entry<String, Object>) theEObject;
				T result = caseDiffEntiry(diffEntiry);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.quavoto.exerd.diff.model.diff.DiffNode Node</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>
	 *         Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 * 
	 */
	public T caseDiffNode(DiffNode object) {
		// Returning null here lets doSwitch fall through to defaultCase; subclasses override this
		// to handle the type.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.quavoto.exerd.diff.model.diff.CompareStrategy Strategy</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>
	 *         Strategy</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 * 
	 */
	public T caseCompareStrategy(CompareStrategy object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter
	 * Type And Feature Filter</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>
	 *         Type And Feature Filter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 * 
	 */
	public T caseTypeAndFeatureFilter(TypeAndFeatureFilter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link java.util.Map.Entry Entiry</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>
	 *         Entiry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 * 
	 */
	public T caseDiffEntiry(Map.Entry<String, Object> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link org.eclipse.emf.ecore.EObject <em>EObject</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>
	 *         EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * 
	 * 
	 */
	public T defaultCase(EObject object) {
		// Last resort: its result, null included, is what doSwitch returns.
		return null;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * 
	 * 
	 */
	public T doSwitch(EObject theEObject) {
		// The object must not be null. Only the classifier ID is used, not the package, so pass
		// only objects of this model's package.
		return doSwitch(theEObject.eClass().getClassifierID(), theEObject);
	}

} // DiffSwitch
