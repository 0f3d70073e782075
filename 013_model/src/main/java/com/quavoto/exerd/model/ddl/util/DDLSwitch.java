/*
 * Dispatches on a DDL model object's class. A class from the DDL package goes by classifier id to
 * caseDDLNode. A class from any other package is walked up through its first supertype, and
 * whatever stays unmatched ends in defaultCase. Subclasses override these cases; a null from
 * caseDDLNode falls through to defaultCase.
 */
package com.quavoto.exerd.model.ddl.util;

import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.ddl.DDLPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class DDLSwitch<T> {
	/**
	 * Static and set by the first constructor call, then shared by all instances.
	 */
	protected static DDLPackage modelPackage;

	public DDLSwitch() {
		if (modelPackage == null) {
			modelPackage = DDLPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Only the first supertype is followed; a class with no supertypes goes straight to
			// defaultCase.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case DDLPackage.DDL_NODE: {
			DDLNode ddlNode = (DDLNode) theEObject;
			T result = caseDDLNode(ddlNode);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	public T caseDDLNode(DDLNode object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //DDLSwitch
