/*
 * Declares the DDL model's metadata: namespace name, URI and prefix, the classifier id of DDLNode,
 * and feature ids 0 to 3 for type, name, value and child nodes, with accessors for the matching
 * Ecore objects.
 */
package com.quavoto.exerd.model.ddl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the DDL model: one class, DDLNode, whose nodes contain nodes.
 */
public interface DDLPackage extends EPackage {
	String eNAME = "ddl"; //$NON-NLS-1$

	String eNS_URI = "http://exerd.quavoto.com/model/ddl"; //$NON-NLS-1$

	String eNS_PREFIX = "ddl"; //$NON-NLS-1$

	DDLPackage eINSTANCE = com.quavoto.exerd.model.ddl.impl.DDLPackageImpl.init();

	/**
	 * DDLNode is classifier 0, the only class in the package.
	 */
	int DDL_NODE = 0;

	/**
	 * The feature ids follow the order in which DDLPackageImpl creates the features and are used
	 * to index getEStructuralFeatures; the feature count is one past the last id.
	 */
	int DDL_NODE__TYPE = 0;

	int DDL_NODE__NAME = 1;

	int DDL_NODE__VALUE = 2;

	int DDL_NODE__NODE = 3;

	int DDL_NODE_FEATURE_COUNT = 4;

	EClass getDDLNode();

	EAttribute getDDLNode_Type();

	EAttribute getDDLNode_Name();

	EAttribute getDDLNode_Value();

	EReference getDDLNode_Node();

	DDLFactory getDDLFactory();

	/**
	 * These constants are read from eINSTANCE when the nested interface is first loaded, which
	 * builds the package if it has not been built yet.
	 */
	interface Literals {
		EClass DDL_NODE = eINSTANCE.getDDLNode();

		EAttribute DDL_NODE__TYPE = eINSTANCE.getDDLNode_Type();

		EAttribute DDL_NODE__NAME = eINSTANCE.getDDLNode_Name();

		EAttribute DDL_NODE__VALUE = eINSTANCE.getDDLNode_Value();

		EReference DDL_NODE__NODE = eINSTANCE.getDDLNode_Node();
	}

} //DDLPackage
