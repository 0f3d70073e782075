/*
 * Builds and registers the one runtime description of the DDL model. The first init reuses a
 * package already in the global registry, or constructs one. It then creates the DDLNode class and
 * its four features, sets their types and bounds, freezes the package and registers it under the
 * namespace URI. The accessors index the class's feature list in creation order, so the create
 * calls and the DDLPackage ids must stay aligned.
 */
package com.quavoto.exerd.model.ddl.impl;

import com.quavoto.exerd.model.ddl.DDLFactory;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.ddl.DDLPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DDLPackageImpl extends EPackageImpl implements DDLPackage {
	private EClass ddlNodeEClass = null;

	/**
	 * Static, so it is shared across the class; it makes every init after the first a registry
	 * lookup.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private DDLPackageImpl() {
		// Links the package to the factory singleton, which getDDLFactory later returns through
		// getEFactoryInstance.
		super(eNS_URI, DDLFactory.eINSTANCE);
	}

	public static DDLPackage init() {
		// Every call after the first returns whatever the registry holds under the namespace URI.
		if (isInited) return (DDLPackage)EPackage.Registry.INSTANCE.getEPackage(DDLPackage.eNS_URI);

		Object registeredDDLPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registered entry that is not a DDLPackageImpl, such as a package descriptor, is
		// replaced by a new instance.
		DDLPackageImpl theDDLPackage = registeredDDLPackage instanceof DDLPackageImpl ? (DDLPackageImpl)registeredDDLPackage : new DDLPackageImpl();

		// Set before the contents are built, so a nested call to init during building takes the
		// early return.
		isInited = true;

		theDDLPackage.createPackageContents();
		theDDLPackage.initializePackageContents();
		// Freezing comes only after the class and its features are fully described.
		theDDLPackage.freeze();

		EPackage.Registry.INSTANCE.put(DDLPackage.eNS_URI, theDDLPackage);
		return theDDLPackage;
	}

	public EClass getDDLNode() {
		return ddlNodeEClass;
	}

	public EAttribute getDDLNode_Type() {
		// Indexes 0 to 3 match the creation order in createPackageContents and the DDL_NODE__ ids.
		return (EAttribute)ddlNodeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDDLNode_Name() {
		return (EAttribute)ddlNodeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDDLNode_Value() {
		return (EAttribute)ddlNodeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDDLNode_Node() {
		return (EReference)ddlNodeEClass.getEStructuralFeatures().get(3);
	}

	public DDLFactory getDDLFactory() {
		return (DDLFactory)getEFactoryInstance();
	}

	public void createPackageContents() {
		// Each build step has its own guard flag, so calling it twice changes nothing.
		if (isCreated) return;
		isCreated = true;

		// Features are created in id order: type 0, name 1, value 2, node 3.
		ddlNodeEClass = createEClass(DDL_NODE);
		createEAttribute(ddlNodeEClass, DDL_NODE__TYPE);
		createEAttribute(ddlNodeEClass, DDL_NODE__NAME);
		createEAttribute(ddlNodeEClass, DDL_NODE__VALUE);
		createEReference(ddlNodeEClass, DDL_NODE__NODE);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		initEClass(ddlNodeEClass, DDLNode.class, "DDLNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// type is an int, and name and value are strings; each is optional and single-valued
		// (bounds 0 to 1) with no default literal.
		initEAttribute(getDDLNode_Type(), ecorePackage.getEInt(), "type", null, 0, 1, DDLNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDDLNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, DDLNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDDLNode_Value(), ecorePackage.getEString(), "value", null, 0, 1, DDLNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// node has an upper bound of -1, meaning unbounded. It is composite, so it contains its
		// children, does not resolve proxies and has no opposite.
		initEReference(getDDLNode_Node(), this.getDDLNode(), null, "node", null, 0, -1, DDLNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Places the package in a resource named by its namespace URI.
		createResource(eNS_URI);
	}

} //DDLPackageImpl
