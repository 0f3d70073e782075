/*
 * Builds the Ecore metadata for the identity model: one concrete EIdentity class with guardian,
 * guardingFeature, value, children and seed features, plus many query operations. init() is the
 * entry point. It reuses a package already in the registry or makes a new one, then runs
 * createPackageContents and initializePackageContents. createPackageContents makes the class and
 * its features in a fixed order. initializePackageContents names, types and bounds them and adds
 * the operations. The feature getters read by list position, so they depend on that creation
 * order; flags keep each build step to one run, and the package is frozen at the end.
 */
package com.quavoto.exerd.library.ecore.identity.impl;

import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.IdentityFactory;
import com.quavoto.exerd.library.ecore.identity.IdentityPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class IdentityPackageImpl extends EPackageImpl implements IdentityPackage {

	/**
	 * Set by createPackageContents and null before that, so getEIdentity returns null and the
	 * feature getters throw if they are called earlier.
	 */
	private EClass eIdentityEClass = null;

	/**
	 * Private so that instances come only through init(); passes the namespace URI and the shared
	 * identity factory to the base class.
	 */
	private IdentityPackageImpl() {
		super("http://exerd.com/identity", IdentityFactory.eINSTANCE);
	}

	/**
	 * Static, so once a build has started, every later init() call skips building and returns what
	 * the registry holds for the namespace URI.
	 */
	private static boolean isInited = false;

	public static IdentityPackage init() {
		if(isInited){
			return (IdentityPackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/identity");
		}
		// Reuses a registered package only if it is of this class; any other registered package,
		// or none at all, leads to a fresh instance.
		IdentityPackageImpl theIdentityPackage = (IdentityPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/identity") instanceof IdentityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/identity") : new IdentityPackageImpl());

		// Set before building, so an init() call made during the build returns early instead of
		// starting a second build.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theIdentityPackage.createPackageContents();

		// Initialize created meta-data
		theIdentityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theIdentityPackage.freeze();


		return theIdentityPackage;
	}

	@Override
	public EClass getEIdentity() {
		return eIdentityEClass;
	}

	@Override
	public EReference getEIdentity_Guardian() {
		// Index 0 matches the first create call in createPackageContents; reordering those calls
		// would make these casts throw or return the wrong feature.
		return (EReference)eIdentityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEIdentity_GuardingFeature() {
		return (EReference)eIdentityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getEIdentity_Value() {
		// Index 2 is the only attribute; every other position holds a reference.
		return (EAttribute)eIdentityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEIdentity_Children() {
		return (EReference)eIdentityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getEIdentity_Seed() {
		return (EReference)eIdentityEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public IdentityFactory getIdentityFactory() {
		return (IdentityFactory)getEFactoryInstance();
	}
	private boolean isCreated;


	/**
	 * Safe to call more than once: the isCreated flag makes later calls return at once.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		eIdentityEClass = createEClass(EIDENTITY);
		// Creation order fixes the feature list positions 0 to 4 that the getters above read.
		createEReference(eIdentityEClass, EIDENTITY__GUARDIAN);
		createEReference(eIdentityEClass, EIDENTITY__GUARDING_FEATURE);
		createEAttribute(eIdentityEClass, EIDENTITY__VALUE);
		createEReference(eIdentityEClass, EIDENTITY__CHILDREN);
		createEReference(eIdentityEClass, EIDENTITY__SEED);
	}

	private boolean isInitialized;

	/**
	 * Requires createPackageContents to have run first, because every getter used here reads
	 * eIdentityEClass and its feature list.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}

		isInitialized = true;

		// Initialize package
		setName("identity");
		setNsPrefix("idtt");
		setNsURI("http://exerd.com/identity");

		// Get refferenced package
		EcorePackage theEcorePackage =(EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Initialize Classes.
		initEClass(eIdentityEClass, EIdentity.class, "EIdentity", false, false, true);
		// Guardian is an optional, single, changeable non-containment reference to any EObject; it
		// resolves proxies and is unique and ordered.
		initEReference(getEIdentity_Guardian(), theEcorePackage.getEObject(), null, "guardian", null, 0, 1, EIdentity.class, false, false, true, false, true, false, true, false, true);
		initEReference(getEIdentity_GuardingFeature(), theEcorePackage.getEStructuralFeature(), null, "guardingFeature", null, 0, 1, EIdentity.class, false, false, true, false, true, false, true, false, true);
		// Value holds zero or one Java object of any type; it is changeable, not unsettable and
		// not an ID.
		initEAttribute(getEIdentity_Value(), theEcorePackage.getEJavaObject(), "value", null, 0, 1, EIdentity.class, false, false, true, false, false, true, false, true);
		// Children is the only containment, an unbounded list (upper bound -1) of EIdentity that
		// does not resolve proxies, so each child identity is owned by its parent.
		initEReference(getEIdentity_Children(), getEIdentity(), null, "children", null, 0, -1, EIdentity.class, false, false, true, true, false, false, true, false, true);
		// Seed points to another EIdentity without owning it, at most one.
		initEReference(getEIdentity_Seed(), getEIdentity(), null, "seed", null, 0, 1, EIdentity.class, false, false, true, false, true, false, true, false, true);

		// Holds the operation added last, so addEParameter can attach a parameter to it.
		EOperation op;
		// Each call gives return type, name, lower and upper bound (-1 means many), unique and
		// ordered. Overloaded names such as getAttributes are added twice, once bare and once with
		// a feature or includeReferences parameter.
		addEOperation(eIdentityEClass, getEIdentity(), "getRoot", 0, 1, true, true);
		addEOperation(eIdentityEClass, getEIdentity(), "getAttributes", 0, -1, true, true);
		op=addEOperation(eIdentityEClass, getEIdentity(), "getAttributes", 0, -1, true, true);
		addEParameter(op, theEcorePackage.getEStructuralFeature(), "feature", 0, 1, true, true);
		op=addEOperation(eIdentityEClass, getEIdentity(), "getAttribute", 0, 1, true, true);
		addEParameter(op, theEcorePackage.getEStructuralFeature(), "feature", 0, 1, true, true);
		addEOperation(eIdentityEClass, getEIdentity(), "getContents", 0, -1, true, true);
		op=addEOperation(eIdentityEClass, getEIdentity(), "getContents", 0, -1, true, true);
		addEParameter(op, theEcorePackage.getEStructuralFeature(), "feature", 0, 1, true, true);
		op=addEOperation(eIdentityEClass, getEIdentity(), "getContent", 0, 1, true, true);
		addEParameter(op, theEcorePackage.getEStructuralFeature(), "feature", 0, 1, true, true);
		addEOperation(eIdentityEClass, getEIdentity(), "getContainments", 0, -1, true, true);
		addEOperation(eIdentityEClass, getEIdentity(), "getReferences", 0, -1, true, true);
		op=addEOperation(eIdentityEClass, getEIdentity(), "getChildren", 0, -1, true, true);
		addEParameter(op, theEcorePackage.getEStructuralFeature(), "feature", 0, 1, true, true);
		op=addEOperation(eIdentityEClass, getEIdentity(), "getChild", 0, 1, true, true);
		addEParameter(op, theEcorePackage.getEStructuralFeature(), "feature", 0, 1, true, true);
		addEOperation(eIdentityEClass, theEcorePackage.getEAttribute(), "getAttributeFeatures", 0, -1, true, true);
		addEOperation(eIdentityEClass, theEcorePackage.getEReference(), "getContentFeatures", 0, -1, true, true);
		addEOperation(eIdentityEClass, theEcorePackage.getEReference(), "getContainmentFeatures", 0, -1, true, true);
		addEOperation(eIdentityEClass, theEcorePackage.getEReference(), "getReferenceFeatures", 0, -1, true, true);
		addEOperation(eIdentityEClass, theEcorePackage.getEStructuralFeature(), "getChildFeatures", 0, -1, true, true);
		op=addEOperation(eIdentityEClass, theEcorePackage.getEStructuralFeature(), "getChildFeatures", 0, -1, true, true);
		addEParameter(op, theEcorePackage.getEBoolean(), "includeReferences", 0, 1, true, true);
		addEOperation(eIdentityEClass, theEcorePackage.getEBoolean(), "isAttribute", 0, 1, true, true);
		addEOperation(eIdentityEClass, theEcorePackage.getEBoolean(), "isContent", 0, 1, true, true);
		addEOperation(eIdentityEClass, theEcorePackage.getEBoolean(), "isContainment", 0, 1, true, true);
		addEOperation(eIdentityEClass, theEcorePackage.getEBoolean(), "isReference", 0, 1, true, true);
		addEOperation(eIdentityEClass, ecorePackage.getEBoolean(), "isMany", 0, 1, true, true);
		addEOperation(eIdentityEClass, ecorePackage.getEBoolean(), "isMapMember", 0, 1, true, true);
		addEOperation(eIdentityEClass, ecorePackage.getEBoolean(), "isEntryKey", 0, 1, true, true);
		addEOperation(eIdentityEClass, ecorePackage.getEBoolean(), "isEntryValue", 0, 1, true, true);
		addEOperation(eIdentityEClass, getEIdentity(), "getAllAttributes", 0, -1, true, true);
		addEOperation(eIdentityEClass, getEIdentity(), "getAllContents", 0, -1, true, true);
		op=addEOperation(eIdentityEClass, getEIdentity(), "getAllContents", 0, -1, true, true);
		addEParameter(op, theEcorePackage.getEBoolean(), "includeReferences", 0, 1, true, true);

		addEOperation(eIdentityEClass, getEIdentity(), "getAllChildren", 0, -1, true, true);
		op=addEOperation(eIdentityEClass, getEIdentity(), "getAllChildren", 0, -1, true, true);
		addEParameter(op, theEcorePackage.getEBoolean(), "includeReferences", 0, 1, true, true);

		// Parents
		addEOperation(eIdentityEClass, getEIdentity(), "getParent", 0, 1, true, true);

		// Create resource
		createResource("http://exerd.com/identity");
	}
}
