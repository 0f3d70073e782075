/*
 * Builds the Ecore metadata for a forward-engineering options model and returns it as one package
 * instance. The model has a set class that contains requests, and a request class holding 36
 * boolean switches, three enum-typed settings and seven references. It also has a wrapper class
 * that points at any EObject, and two enums of six literals each. The static init method is the
 * entry point: it creates the contents, initializes them and then freezes the package. Creation
 * builds classes and features in a fixed order, and each feature getter fetches its feature by
 * position in that order. Initialization reaches features only through those getters, so it
 * depends on creation having run first.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl;

import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequestSet;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class OracleForwardPackageImpl extends EPackageImpl implements OracleForwardPackage {

	/**
	 * Holds the ForwardRequestSet class metadata; it is null until createPackageContents runs, so
	 * its getter returns null before that.
	 */
	private EClass forwardRequestSetEClass = null;

	/**
	 * Its feature list is what every ForwardRequest getter indexes into; positions 0 to 45 follow
	 * the order of the createEAttribute and createEReference calls below.
	 */
	private EClass forwardRequestEClass = null;

	/**
	 * ForwardModel metadata; it is the target type of the document, tablespace, table, views,
	 * functions, procedures and sequence references.
	 */
	private EClass forwardModelEClass = null;

	/**
	 * CommentOption enum metadata, used as the type of both the single useComment value and the
	 * commentOptions list.
	 */
	private EEnum commentOptionEEnum = null;

	/**
	 * DescriptionOption enum metadata, the type of useDescription.
	 */
	private EEnum descriptionOptionEEnum = null;

	/**
	 * Private, so instances come only from init. It passes the namespace URI and the factory
	 * singleton to the EMF base constructor, and getOracleForwardFactory later casts that same
	 * factory back.
	 */
	private OracleForwardPackageImpl() {
		super("http://exerd.quavoto.com/oracle10g/forward", OracleForwardFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller in the class loader; once it is true, init skips
	 * building and only looks the package up in the global registry by its namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Sets the package up once and returns it; later calls return whatever the registry holds
	 * under the namespace URI. The first call reuses an instance of this class already registered
	 * under that URI, or otherwise constructs a new one. It then touches the dependency package,
	 * creates the contents, initializes them and freezes the result.
	 */
	public static OracleForwardPackage init() {
		// Fast path for every call after the first; the cast assumes the registry entry under this
		// URI is of this package type.
		if (isInited) return (OracleForwardPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/oracle10g/forward");

		// Obtain or create and register package
		OracleForwardPackageImpl theOracleForwardPackage = (OracleForwardPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/oracle10g/forward") instanceof OracleForwardPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/oracle10g/forward") : new OracleForwardPackageImpl());

		// Set before the dependency package is touched, so if loading that package leads back into
		// init, the call takes the fast path instead of building the metadata a second time.
		isInited = true;

		// Obtain or create and register interdependencies
		Oracle10gPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theOracleForwardPackage.createPackageContents();

		// Initialize created meta-data
		theOracleForwardPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theOracleForwardPackage.freeze();

		// Only the first call returns this freshly built instance directly; later calls take the
		// registry path at the top.
		return theOracleForwardPackage;
	}

	/**
	 * The getters only read cached fields and feature lists and do no lazy creation, so all of
	 * them need createPackageContents to have run.
	 */
	public EClass getForwardRequestSet() {
		return forwardRequestSetEClass;
	}

	/**
	 * Position 0 is the request reference, the only feature created on the set class.
	 */
	public EReference getForwardRequestSet_Request() {
		return (EReference)forwardRequestSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getForwardRequest() {
		return forwardRequestEClass;
	}

	/**
	 * Each ForwardRequest getter maps to a fixed position in the feature list, and position 0 here
	 * matches the first createEAttribute call for the class. Reordering those calls without
	 * updating these indexes would return the wrong feature. A mix-up between an attribute and a
	 * reference would fail at the cast.
	 */
	public EAttribute getForwardRequest_UseOwnerPrefix() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getForwardRequest_UseQuoteForName() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getForwardRequest_CreateTablespace() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getForwardRequest_DropTablespace() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getForwardRequest_CreateSequence() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getForwardRequest_DropSequence() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * The index is 11, not 6. Counting the create calls: createView is 6, dropView 7,
	 * useViewPhysicalProperties 8, createTrigger 9, dropTrigger 10, and then createTable is 11.
	 * The getters for positions 6 to 10 sit near the end of this class.
	 */
	public EAttribute getForwardRequest_CreateTable() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getForwardRequest_DropTable() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getForwardRequest_CreateFunction() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getForwardRequest_DropFunction() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getForwardRequest_CreateProcedure() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getForwardRequest_DropProcedure() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getForwardRequest_UseTablePhysicalProperty() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Getter order in this class is not index order. dropPrimaryKeyIndex is position 28, while the
	 * constraint getters that follow it use 18 to 27, so check the create calls, not the
	 * neighbouring getters, when editing an index.
	 */
	public EAttribute getForwardRequest_DropPrimaryKeyIndex() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getForwardRequest_CreateUniqueIndex() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getForwardRequest_DropUniqueIndex() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getForwardRequest_CreateNonUniqueIndex() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(31);
	}

	public EAttribute getForwardRequest_DropNonUniqueIndex() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(32);
	}

	public EAttribute getForwardRequest_UseIndexPhysicalProperty() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(33);
	}

	/**
	 * Positions 18 to 25 are the add and drop switches for primary, foreign, unique and check
	 * constraints, followed by useConstraintState at 26 and createPrimaryKeyIndex at 27.
	 */
	public EAttribute getForwardRequest_AddPrimaryKeyConstraint() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getForwardRequest_DropPrimaryKeyConstraint() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getForwardRequest_AddForeignKeyConstraint() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getForwardRequest_DropForeignKeyConstraint() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getForwardRequest_AddUniqueConstraint() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getForwardRequest_DropUniqueConstraint() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getForwardRequest_AddCheckConstraint() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getForwardRequest_DropCheckConstraint() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getForwardRequest_UseConstraintState() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getForwardRequest_CreatePrimaryKeyIndex() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * Positions 34 and 35 are the two single-valued settings typed by CommentOption and
	 * DescriptionOption instead of boolean.
	 */
	public EAttribute getForwardRequest_UseComment() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(34);
	}

	public EAttribute getForwardRequest_UseDescription() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(35);
	}

	/**
	 * From position 36 on, the list mixes kinds: 36 to 38 are references, 39 to 41 attributes and
	 * 42 to 45 references. The cast type here must therefore match the create call at that
	 * position.
	 */
	public EReference getForwardRequest_Document() {
		return (EReference)forwardRequestEClass.getEStructuralFeatures().get(36);
	}

	public EReference getForwardRequest_Tablespace() {
		return (EReference)forwardRequestEClass.getEStructuralFeatures().get(37);
	}

	public EReference getForwardRequest_Table() {
		return (EReference)forwardRequestEClass.getEStructuralFeatures().get(38);
	}

	public EAttribute getForwardRequest_CreateForeignKeyIndex() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(39);
	}

	public EAttribute getForwardRequest_DropForeignKeyIndex() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(40);
	}

	/**
	 * Position 41 is a multi-valued attribute of CommentOption values, separate from the single
	 * useComment at 34.
	 */
	public EAttribute getForwardRequest_CommentOptions() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(41);
	}

	public EReference getForwardRequest_Views() {
		return (EReference)forwardRequestEClass.getEStructuralFeatures().get(42);
	}

	public EReference getForwardRequest_Functions() {
		return (EReference)forwardRequestEClass.getEStructuralFeatures().get(43);
	}

	public EReference getForwardRequest_Procedures() {
		return (EReference)forwardRequestEClass.getEStructuralFeatures().get(44);
	}

	public EReference getForwardRequest_Sequence() {
		return (EReference)forwardRequestEClass.getEStructuralFeatures().get(45);
	}

	/**
	 * Indexes 6 to 10 lie between the sequence switches at 4 and 5 and createTable at 11, even
	 * though these getters come last.
	 */
	public EAttribute getForwardRequest_CreateView() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getForwardRequest_DropView() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getForwardRequest_UseViewPhysicalProperties() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getForwardRequest_CreateTrigger() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getForwardRequest_DropTrigger() {
		return (EAttribute)forwardRequestEClass.getEStructuralFeatures().get(10);
	}

	public EClass getForwardModel() {
		return forwardModelEClass;
	}

	/**
	 * The only feature of the wrapper class, at position 0; it points at an arbitrary EObject.
	 */
	public EReference getForwardModel_Model() {
		return (EReference)forwardModelEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getCommentOption() {
		return commentOptionEEnum;
	}

	public EEnum getDescriptionOption() {
		return descriptionOptionEEnum;
	}

	/**
	 * Casts the factory given to the constructor, so it relies on that factory implementing
	 * OracleForwardFactory.
	 */
	public OracleForwardFactory getOracleForwardFactory() {
		return (OracleForwardFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, so a repeated call on the same package leaves the classes already built
	 * untouched.
	 */
	private boolean isCreated = false;

	/**
	 * Builds bare class, feature and enum shells carrying only their numeric ids. Names, types,
	 * bounds and flags are filled in later by initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features; feature ids follow creation order
		forwardRequestSetEClass = createEClass(FORWARD_REQUEST_SET);
		// As the set class's only feature, the request reference lands at position 0.
		createEReference(forwardRequestSetEClass, FORWARD_REQUEST_SET__REQUEST);

		// The 46 features below take positions 0 to 45 in call order, which is exactly what the
		// index literals in the getters above assume.
		forwardRequestEClass = createEClass(FORWARD_REQUEST);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__USE_OWNER_PREFIX);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__USE_QUOTE_FOR_NAME);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_TABLESPACE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_TABLESPACE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_SEQUENCE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_SEQUENCE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_VIEW);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_VIEW);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__USE_VIEW_PHYSICAL_PROPERTIES);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_TRIGGER);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_TRIGGER);
		// Position 11, matching getForwardRequest_CreateTable.
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_TABLE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_TABLE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_FUNCTION);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_FUNCTION);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_PROCEDURE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_PROCEDURE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__USE_TABLE_PHYSICAL_PROPERTY);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__ADD_PRIMARY_KEY_CONSTRAINT);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_PRIMARY_KEY_CONSTRAINT);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__ADD_FOREIGN_KEY_CONSTRAINT);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_FOREIGN_KEY_CONSTRAINT);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__ADD_UNIQUE_CONSTRAINT);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_UNIQUE_CONSTRAINT);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__ADD_CHECK_CONSTRAINT);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_CHECK_CONSTRAINT);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__USE_CONSTRAINT_STATE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_PRIMARY_KEY_INDEX);
		// Position 28, matching getForwardRequest_DropPrimaryKeyIndex.
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_PRIMARY_KEY_INDEX);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_UNIQUE_INDEX);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_UNIQUE_INDEX);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_NON_UNIQUE_INDEX);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_NON_UNIQUE_INDEX);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__USE_INDEX_PHYSICAL_PROPERTY);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__USE_COMMENT);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__USE_DESCRIPTION);
		// The first reference of the class, at position 36; tablespace and table follow at 37 and
		// 38 before attributes resume at 39.
		createEReference(forwardRequestEClass, FORWARD_REQUEST__DOCUMENT);
		createEReference(forwardRequestEClass, FORWARD_REQUEST__TABLESPACE);
		createEReference(forwardRequestEClass, FORWARD_REQUEST__TABLE);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__CREATE_FOREIGN_KEY_INDEX);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__DROP_FOREIGN_KEY_INDEX);
		createEAttribute(forwardRequestEClass, FORWARD_REQUEST__COMMENT_OPTIONS);
		createEReference(forwardRequestEClass, FORWARD_REQUEST__VIEWS);
		createEReference(forwardRequestEClass, FORWARD_REQUEST__FUNCTIONS);
		createEReference(forwardRequestEClass, FORWARD_REQUEST__PROCEDURES);
		// The last feature of the class, at position 45.
		createEReference(forwardRequestEClass, FORWARD_REQUEST__SEQUENCE);

		// Created after the request class even though request features refer to it. Only the shell
		// exists at this point, and types are attached during initialization once every shell is
		// present.
		forwardModelEClass = createEClass(FORWARD_MODEL);
		createEReference(forwardModelEClass, FORWARD_MODEL__MODEL);

		// Create enums
		commentOptionEEnum = createEEnum(COMMENT_OPTION);
		// Neither enum gets literals here; they are added during initialization.
		descriptionOptionEEnum = createEEnum(DESCRIPTION_OPTION);
	}

	/**
	 * A guard separate from isCreated, so each of the two phases runs at most once per instance.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in the shells: the package name and namespace, each class's instance type, each
	 * feature's type, bounds and flags, and finally the enum literals. Every feature is reached
	 * through the getters, so this must run after createPackageContents; otherwise the getters
	 * would index empty lists or read null fields.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("oracleForwardModel");
		// The same URI literal appears in the constructor, in init and in createResource below;
		// the four occurrences are identical.
		setNsPrefix("orclfwd");
		setNsURI("http://exerd.quavoto.com/oracle10g/forward");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");

		// Initialize classes and features; add operations and parameters
		initEClass(forwardRequestSetEClass, ForwardRequestSet.class, "ForwardRequestSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 and -1 mean an unbounded list. Because the reference is composite and does not
		// resolve proxies, the set contains its requests, so a request belongs to at most one set
		// at a time.
		initEReference(getForwardRequestSet_Request(), this.getForwardRequest(), null, "request", null, 0, -1, ForwardRequestSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(forwardRequestEClass, ForwardRequest.class, "ForwardRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each boolean switch is exactly one EBoolean (bounds 1 to 1), is non-transient so it is
		// saved with the object, and has no default literal.
		initEAttribute(getForwardRequest_UseOwnerPrefix(), ecorePackage.getEBoolean(), "useOwnerPrefix", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_UseQuoteForName(), ecorePackage.getEBoolean(), "useQuoteForName", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateTablespace(), ecorePackage.getEBoolean(), "createTablespace", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropTablespace(), ecorePackage.getEBoolean(), "dropTablespace", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateSequence(), ecorePackage.getEBoolean(), "createSequence", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropSequence(), ecorePackage.getEBoolean(), "dropSequence", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateView(), ecorePackage.getEBoolean(), "createView", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropView(), ecorePackage.getEBoolean(), "dropView", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_UseViewPhysicalProperties(), ecorePackage.getEBoolean(), "useViewPhysicalProperties", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateTrigger(), ecorePackage.getEBoolean(), "createTrigger", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropTrigger(), ecorePackage.getEBoolean(), "dropTrigger", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateTable(), ecorePackage.getEBoolean(), "createTable", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropTable(), ecorePackage.getEBoolean(), "dropTable", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateFunction(), ecorePackage.getEBoolean(), "createFunction", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropFunction(), ecorePackage.getEBoolean(), "dropFunction", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateProcedure(), ecorePackage.getEBoolean(), "createProcedure", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropProcedure(), ecorePackage.getEBoolean(), "dropProcedure", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_UseTablePhysicalProperty(), ecorePackage.getEBoolean(), "useTablePhysicalProperty", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_AddPrimaryKeyConstraint(), ecorePackage.getEBoolean(), "addPrimaryKeyConstraint", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropPrimaryKeyConstraint(), ecorePackage.getEBoolean(), "dropPrimaryKeyConstraint", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_AddForeignKeyConstraint(), ecorePackage.getEBoolean(), "addForeignKeyConstraint", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropForeignKeyConstraint(), ecorePackage.getEBoolean(), "dropForeignKeyConstraint", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_AddUniqueConstraint(), ecorePackage.getEBoolean(), "addUniqueConstraint", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropUniqueConstraint(), ecorePackage.getEBoolean(), "dropUniqueConstraint", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_AddCheckConstraint(), ecorePackage.getEBoolean(), "addCheckConstraint", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropCheckConstraint(), ecorePackage.getEBoolean(), "dropCheckConstraint", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_UseConstraintState(), ecorePackage.getEBoolean(), "useConstraintState", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreatePrimaryKeyIndex(), ecorePackage.getEBoolean(), "createPrimaryKeyIndex", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropPrimaryKeyIndex(), ecorePackage.getEBoolean(), "dropPrimaryKeyIndex", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateUniqueIndex(), ecorePackage.getEBoolean(), "createUniqueIndex", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropUniqueIndex(), ecorePackage.getEBoolean(), "dropUniqueIndex", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateNonUniqueIndex(), ecorePackage.getEBoolean(), "createNonUniqueIndex", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropNonUniqueIndex(), ecorePackage.getEBoolean(), "dropNonUniqueIndex", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_UseIndexPhysicalProperty(), ecorePackage.getEBoolean(), "useIndexPhysicalProperty", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the enum created in this package. That works only because createPackageContents
		// has already run, so getCommentOption returns a non-null EEnum.
		initEAttribute(getForwardRequest_UseComment(), this.getCommentOption(), "useComment", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_UseDescription(), this.getDescriptionOption(), "useDescription", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Exactly one ForwardModel, contained by the request. It is transient, so it is not
		// written out when the request is saved.
		initEReference(getForwardRequest_Document(), this.getForwardModel(), null, "document", null, 1, 1, ForwardRequest.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded, non-containing, transient list of ForwardModel wrappers that resolves
		// proxies on access. The table, views, functions and procedures references below use the
		// same settings.
		initEReference(getForwardRequest_Tablespace(), this.getForwardModel(), null, "tablespace", null, 0, -1, ForwardRequest.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForwardRequest_Table(), this.getForwardModel(), null, "table", null, 0, -1, ForwardRequest.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_CreateForeignKeyIndex(), ecorePackage.getEBoolean(), "createForeignKeyIndex", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardRequest_DropForeignKeyIndex(), ecorePackage.getEBoolean(), "dropForeignKeyIndex", null, 1, 1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A multi-valued enum attribute with bounds 0 to -1, so a request can hold any number of
		// CommentOption values; IS_UNIQUE keeps duplicate values out of the list.
		initEAttribute(getForwardRequest_CommentOptions(), this.getCommentOption(), "commentOptions", null, 0, -1, ForwardRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForwardRequest_Views(), this.getForwardModel(), null, "views", null, 0, -1, ForwardRequest.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForwardRequest_Functions(), this.getForwardModel(), null, "functions", null, 0, -1, ForwardRequest.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForwardRequest_Procedures(), this.getForwardModel(), null, "procedures", null, 0, -1, ForwardRequest.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the four lists above, sequence is composite and does not resolve proxies, so the
		// request owns these wrappers, though they are still transient.
		initEReference(getForwardRequest_Sequence(), this.getForwardModel(), null, "sequence", null, 0, -1, ForwardRequest.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(forwardModelEClass, ForwardModel.class, "ForwardModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The type comes from the Ecore package fetched from the registry, so the reference
		// accepts any EObject. It is non-containing, so the wrapper only points at an object owned
		// elsewhere.
		initEReference(getForwardModel_Model(), theEcorePackage.getEObject(), null, "model", null, 1, 1, ForwardModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(commentOptionEEnum, CommentOption.class, "CommentOption");
		// Literals are appended in call order, so NONE is first in the enum's literal list and
		// BOTH is last.
		addEEnumLiteral(commentOptionEEnum, CommentOption.NONE);
		addEEnumLiteral(commentOptionEEnum, CommentOption.COMMENT);
		addEEnumLiteral(commentOptionEEnum, CommentOption.LOGICAL_NAME);
		addEEnumLiteral(commentOptionEEnum, CommentOption.ALTERNATIVE_COMMENT_FIRST);
		addEEnumLiteral(commentOptionEEnum, CommentOption.ALTERNATIVE_LOGICAL_NAME_FIRST);
		addEEnumLiteral(commentOptionEEnum, CommentOption.BOTH);

		// Six literals in the same pattern as CommentOption, with DESCRIPTION and
		// ALTERNATIVE_DESCRIPTION_FIRST in place of the comment variants.
		initEEnum(descriptionOptionEEnum, DescriptionOption.class, "DescriptionOption");
		addEEnumLiteral(descriptionOptionEEnum, DescriptionOption.NONE);
		addEEnumLiteral(descriptionOptionEEnum, DescriptionOption.DESCRIPTION);
		addEEnumLiteral(descriptionOptionEEnum, DescriptionOption.LOGICAL_NAME);
		addEEnumLiteral(descriptionOptionEEnum, DescriptionOption.ALTERNATIVE_DESCRIPTION_FIRST);
		addEEnumLiteral(descriptionOptionEEnum, DescriptionOption.ALTERNATIVE_LOGICAL_NAME_FIRST);
		addEEnumLiteral(descriptionOptionEEnum, DescriptionOption.BOTH);

		// Create resource
		createResource("http://exerd.quavoto.com/oracle10g/forward");
	}

} //OracleForwardPackageImpl
