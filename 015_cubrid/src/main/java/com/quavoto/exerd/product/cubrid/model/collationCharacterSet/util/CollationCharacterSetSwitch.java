/*
 * Dispatches objects of the collation and character-set package to one case method per class. The
 * inherited Switch calls isSwitchFor and, for this package, doSwitch with the object's classifier
 * id; doSwitch casts and calls caseCollationCharacterSetDefinition, caseCharacterSet or
 * caseCollation. Subclasses override only the cases they need, and any case that returns null
 * falls back to defaultCase.
 */
package com.quavoto.exerd.product.cubrid.model.collationCharacterSet.util;

import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It calls the case method for the class
 * of the model object, and falls back to {@link #defaultCase(EObject)} when that returns null.
 */
public class CollationCharacterSetSwitch<T> extends Switch<T> {
	/**
	 * Static and shared by all instances; the first constructor call fills it, and later calls
	 * leave it unchanged.
	 */
	protected static CollationCharacterSetPackage modelPackage;

	public CollationCharacterSetSwitch() {
		if (modelPackage == null) {
			modelPackage = CollationCharacterSetPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Compares by identity with the package instance.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION: {
				CollationCharacterSetDefinition collationCharacterSetDefinition = (CollationCharacterSetDefinition)theEObject;
				T result = caseCollationCharacterSetDefinition(collationCharacterSetDefinition);
				// Each class has one case with no supertype chain, so null goes straight to
				// defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CollationCharacterSetPackage.CHARACTER_SET: {
				CharacterSet characterSet = (CharacterSet)theEObject;
				T result = caseCharacterSet(characterSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CollationCharacterSetPackage.COLLATION: {
				Collation collation = (Collation)theEObject;
				T result = caseCollation(collation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Classifier ids that no case matches also reach defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returning a non-null value here makes it the switch's result; null hands the object to
	 * defaultCase.
	 */
	public T caseCollationCharacterSetDefinition(CollationCharacterSetDefinition object) {
		return null;
	}

	public T caseCharacterSet(CharacterSet object) {
		return null;
	}

	public T caseCollation(Collation object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
