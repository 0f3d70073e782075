/*
 * Builds the Ecore metamodel for Tibero-specific physical properties: twelve classes and six
 * enums, whose types and supertypes are partly drawn from the shared ExerdPackage. Callers go
 * through init(), which reuses or constructs the singleton and then runs two steps in order.
 * First, createPackageContents() makes bare classes, features and enums. Second,
 * initializePackageContents() gives them names, types, bounds, supertypes, enum literals and label
 * annotations. init() then freezes the package. The feature getters read features by position in
 * each class's feature list, so they rely on the order in which the first step adds features.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.tibero.model.core.ConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.DataFile;
import com.quavoto.exerd.product.tibero.model.core.DatabaseProperties;
import com.quavoto.exerd.product.tibero.model.core.DeleteRule;
import com.quavoto.exerd.product.tibero.model.core.EncryptionAlgorithm;
import com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.IndexAttribute;
import com.quavoto.exerd.product.tibero.model.core.IndexProperties;
import com.quavoto.exerd.product.tibero.model.core.MaxExtentsTypeEnum;
import com.quavoto.exerd.product.tibero.model.core.OnCommitRowsEnum;
import com.quavoto.exerd.product.tibero.model.core.SegmentAttribute;
import com.quavoto.exerd.product.tibero.model.core.Storage;
import com.quavoto.exerd.product.tibero.model.core.StorageBufferPoolEnum;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;
import com.quavoto.exerd.product.tibero.model.core.Tablespace;
import com.quavoto.exerd.product.tibero.model.core.TablespaceAllocationTypeEnum;
import com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement;
import com.quavoto.exerd.product.tibero.model.core.TiberoFactory;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import com.quavoto.exerd.product.tibero.model.core.ViewProperties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.EcoreEList;

/**
 * An implementation of the model <b>Package</b>.
 */
public class TiberoPackageImpl extends EPackageImpl implements TiberoPackage {
	/**
	 * Each class field stays null until createPackageContents() fills it, so getters called on an
	 * instance that has not been built return null.
	 */
	private EClass databasePropertiesEClass = null;

	private EClass constraintPropertiesEClass = null;

	private EClass foreignKeyConstraintPropertiesEClass = null;

	private EClass tablePropertiesEClass = null;

	private EClass viewPropertiesEClass = null;

	private EClass indexPropertiesEClass = null;

	private EClass tablespaceEClass = null;

	private EClass dataFileEClass = null;

	private EClass tablespaceExtentManagementEClass = null;

	private EClass indexAttributeEClass = null;

	private EClass segmentAttributeEClass = null;

	private EClass storageEClass = null;

	/**
	 * Enum fields are created empty in createPackageContents() and receive their literals later in
	 * initializePackageContents().
	 */
	private EEnum deleteRuleEEnum = null;

	private EEnum encryptionAlgorithmEEnum = null;

	private EEnum tablespaceAllocationTypeEnumEEnum = null;

	private EEnum storageBufferPoolEnumEEnum = null;

	private EEnum maxExtentsTypeEnumEEnum = null;

	private EEnum onCommitRowsEnumEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private TiberoPackageImpl() {
		// The namespace URI passed here is the key init() uses for registry lookups, and the same
		// string is later given to setNsURI and createResource, so all of these must stay
		// identical. The superclass constructor registers this instance under that URI.
		super("http://exerd.quavoto.com/tibero/model", TiberoFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller in the class loader; once true, init() no longer
	 * builds anything and only consults the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static TiberoPackage init() {
		// On any call after the first, the result is whatever the global registry holds under the
		// namespace URI, cast to TiberoPackage; if that entry is missing, the registry yields null
		// and so does this method.
		if (isInited) return (TiberoPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/tibero/model");

		// Obtain or create package
		TiberoPackageImpl theTiberoPackage = (TiberoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/tibero/model") instanceof TiberoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/tibero/model") : new TiberoPackageImpl());

		// Set before the build steps run, so a call to init() made while those steps are in
		// progress returns the registry entry instead of starting a second build. Touching
		// ExerdPackage.eINSTANCE next makes sure the shared package is registered before
		// initializePackageContents() looks it up by URI.
		isInited = true;

		// Initialize simple dependencies
		ExerdPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theTiberoPackage.createPackageContents();

		// Initialize created meta-data
		theTiberoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTiberoPackage.freeze();

		// The package returned here has been frozen, so its metamodel is meant to be read rather
		// than edited from this point on.
		return theTiberoPackage;
	}

	@Override
	public EClass getDatabaseProperties() {
		// Returns the class object created in createPackageContents(), or null if that step has
		// not run yet.
		return databasePropertiesEClass;
	}

	@Override
	public EReference getDatabaseProperties_Tablespaces() {
		// Index 0 is the first feature appended to this class in createPackageContents(); changing
		// the order of those calls silently changes what each positional getter returns.
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConstraintProperties() {
		return constraintPropertiesEClass;
	}

	@Override
	public EAttribute getConstraintProperties_Status() {
		return (EAttribute)constraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getForeignKeyConstraintProperties() {
		return foreignKeyConstraintPropertiesEClass;
	}

	@Override
	public EAttribute getForeignKeyConstraintProperties_OnDeleteRule() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableProperties() {
		return tablePropertiesEClass;
	}

	@Override
	public EAttribute getTableProperties_TablespaceName() {
		// TableProperties mixes attributes and references, at positions 0 tablespaceName, 1
		// triggers, 2 compress and 3 segmentAttribute. A reordering in createPackageContents()
		// would make these casts fail with ClassCastException instead of returning a wrong
		// feature.
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableProperties_Triggers() {
		// The cast to EReference holds only because the second call for this class in
		// createPackageContents() is createEReference.
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTableProperties_Compress() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getTableProperties_SegmentAttribute() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getViewProperties() {
		return viewPropertiesEClass;
	}

	@Override
	public EReference getViewProperties_Triggers() {
		return (EReference)viewPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIndexProperties() {
		return indexPropertiesEClass;
	}

	@Override
	public EAttribute getIndexProperties_Unusable() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getIndexProperties_IndexAttribute() {
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTablespace() {
		return tablespaceEClass;
	}

	@Override
	public EReference getTablespace_DataFiles() {
		// Tablespace features sit at 0 dataFiles, 1 extentManagement and 2 encryptionAlgorithm,
		// matching the three calls made for this class in createPackageContents().
		return (EReference)tablespaceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTablespace_ExtentManagement() {
		return (EReference)tablespaceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTablespace_EncryptionAlgorithm() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDataFile() {
		return dataFileEClass;
	}

	@Override
	public EAttribute getDataFile_FileName() {
		// DataFile has seven attributes in positions 0 to 6, from fileName through unlimited, in
		// the order they are appended in createPackageContents().
		return (EAttribute)dataFileEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataFile_Size() {
		return (EAttribute)dataFileEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataFile_Reuse() {
		return (EAttribute)dataFileEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataFile_AutoExtend() {
		return (EAttribute)dataFileEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataFile_NextSize() {
		return (EAttribute)dataFileEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDataFile_MaxSize() {
		return (EAttribute)dataFileEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDataFile_Unlimited() {
		// Index 6 is the last of the seven DataFile attributes.
		return (EAttribute)dataFileEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getTablespaceExtentManagement() {
		return tablespaceExtentManagementEClass;
	}

	@Override
	public EAttribute getTablespaceExtentManagement_AllocationType() {
		return (EAttribute)tablespaceExtentManagementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTablespaceExtentManagement_UniformSize() {
		return (EAttribute)tablespaceExtentManagementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIndexAttribute() {
		return indexAttributeEClass;
	}

	@Override
	public EAttribute getIndexAttribute_TablespaceDefault() {
		return (EAttribute)indexAttributeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIndexAttribute_Reverse() {
		return (EAttribute)indexAttributeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getIndexAttribute_Online() {
		return (EAttribute)indexAttributeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getIndexAttribute_SegmentAttribute() {
		// The one reference of IndexAttribute comes after its three boolean attributes, hence
		// index 3.
		return (EReference)indexAttributeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSegmentAttribute() {
		return segmentAttributeEClass;
	}

	@Override
	public EAttribute getSegmentAttribute_TablespaceName() {
		return (EAttribute)segmentAttributeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSegmentAttribute_FreeSpacePercent() {
		return (EAttribute)segmentAttributeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSegmentAttribute_InitialTransactions() {
		return (EAttribute)segmentAttributeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSegmentAttribute_Logging() {
		return (EAttribute)segmentAttributeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getSegmentAttribute_Storage() {
		// Storage is the last of the five SegmentAttribute features, at index 4.
		return (EReference)segmentAttributeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getStorage() {
		return storageEClass;
	}

	@Override
	public EAttribute getStorage_MaxExtents() {
		return (EAttribute)storageEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStorage_BufferPool() {
		return (EAttribute)storageEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStorage_MaxExtentsType() {
		// Index 2 is the third and last Storage attribute.
		return (EAttribute)storageEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getDeleteRule() {
		return deleteRuleEEnum;
	}

	@Override
	public EEnum getEncryptionAlgorithm() {
		return encryptionAlgorithmEEnum;
	}

	@Override
	public EEnum getTablespaceAllocationTypeEnum() {
		return tablespaceAllocationTypeEnumEEnum;
	}

	@Override
	public EEnum getStorageBufferPoolEnum() {
		return storageBufferPoolEnumEEnum;
	}

	@Override
	public EEnum getMaxExtentsTypeEnum() {
		return maxExtentsTypeEnumEEnum;
	}

	@Override
	public EEnum getOnCommitRowsEnum() {
		return onCommitRowsEnumEEnum;
	}

	@Override
	public TiberoFactory getTiberoFactory() {
		// Narrows the factory held by EPackageImpl to TiberoFactory; the constructor supplies
		// TiberoFactory.eINSTANCE as that factory.
		return (TiberoFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so calling createPackageContents()
	 * directly on a built package does nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returning early prevents a second call from replacing the class fields with fresh,
		// unconnected EClass objects.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		databasePropertiesEClass = createEClass(DATABASE_PROPERTIES);
		// createEAttribute and createEReference append the new feature to the owning class, and
		// the ID constant becomes its feature ID; the getters above read by list position, so
		// append order and ID order must agree.
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__TABLESPACES);

		constraintPropertiesEClass = createEClass(CONSTRAINT_PROPERTIES);
		createEAttribute(constraintPropertiesEClass, CONSTRAINT_PROPERTIES__STATUS);

		foreignKeyConstraintPropertiesEClass = createEClass(FOREIGN_KEY_CONSTRAINT_PROPERTIES);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE);

		// Four features are added here in the fixed order tablespaceName, triggers, compress,
		// segmentAttribute, which the index-based getters for TableProperties depend on.
		tablePropertiesEClass = createEClass(TABLE_PROPERTIES);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__TABLESPACE_NAME);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TRIGGERS);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__COMPRESS);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__SEGMENT_ATTRIBUTE);

		viewPropertiesEClass = createEClass(VIEW_PROPERTIES);
		createEReference(viewPropertiesEClass, VIEW_PROPERTIES__TRIGGERS);

		indexPropertiesEClass = createEClass(INDEX_PROPERTIES);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__UNUSABLE);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__INDEX_ATTRIBUTE);

		tablespaceEClass = createEClass(TABLESPACE);
		createEReference(tablespaceEClass, TABLESPACE__DATA_FILES);
		createEReference(tablespaceEClass, TABLESPACE__EXTENT_MANAGEMENT);
		createEAttribute(tablespaceEClass, TABLESPACE__ENCRYPTION_ALGORITHM);

		// All seven DataFile features are attributes, appended in the order that gives
		// getDataFile_FileName index 0 up to getDataFile_Unlimited index 6.
		dataFileEClass = createEClass(DATA_FILE);
		createEAttribute(dataFileEClass, DATA_FILE__FILE_NAME);
		createEAttribute(dataFileEClass, DATA_FILE__SIZE);
		createEAttribute(dataFileEClass, DATA_FILE__REUSE);
		createEAttribute(dataFileEClass, DATA_FILE__AUTO_EXTEND);
		createEAttribute(dataFileEClass, DATA_FILE__NEXT_SIZE);
		createEAttribute(dataFileEClass, DATA_FILE__MAX_SIZE);
		createEAttribute(dataFileEClass, DATA_FILE__UNLIMITED);

		tablespaceExtentManagementEClass = createEClass(TABLESPACE_EXTENT_MANAGEMENT);
		createEAttribute(tablespaceExtentManagementEClass, TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE);
		createEAttribute(tablespaceExtentManagementEClass, TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_SIZE);

		indexAttributeEClass = createEClass(INDEX_ATTRIBUTE);
		createEAttribute(indexAttributeEClass, INDEX_ATTRIBUTE__TABLESPACE_DEFAULT);
		createEAttribute(indexAttributeEClass, INDEX_ATTRIBUTE__REVERSE);
		createEAttribute(indexAttributeEClass, INDEX_ATTRIBUTE__ONLINE);
		createEReference(indexAttributeEClass, INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE);

		// SegmentAttribute gets four attributes followed by one reference, so the storage
		// reference ends up at index 4.
		segmentAttributeEClass = createEClass(SEGMENT_ATTRIBUTE);
		createEAttribute(segmentAttributeEClass, SEGMENT_ATTRIBUTE__TABLESPACE_NAME);
		createEAttribute(segmentAttributeEClass, SEGMENT_ATTRIBUTE__FREE_SPACE_PERCENT);
		createEAttribute(segmentAttributeEClass, SEGMENT_ATTRIBUTE__INITIAL_TRANSACTIONS);
		createEAttribute(segmentAttributeEClass, SEGMENT_ATTRIBUTE__LOGGING);
		createEReference(segmentAttributeEClass, SEGMENT_ATTRIBUTE__STORAGE);

		storageEClass = createEClass(STORAGE);
		createEAttribute(storageEClass, STORAGE__MAX_EXTENTS);
		createEAttribute(storageEClass, STORAGE__BUFFER_POOL);
		createEAttribute(storageEClass, STORAGE__MAX_EXTENTS_TYPE);

		// Create enums
		deleteRuleEEnum = createEEnum(DELETE_RULE);
		// The enums exist at this point but have no literals yet; attributes typed by them in
		// initializePackageContents() only need the EEnum objects, not their literals.
		encryptionAlgorithmEEnum = createEEnum(ENCRYPTION_ALGORITHM);
		tablespaceAllocationTypeEnumEEnum = createEEnum(TABLESPACE_ALLOCATION_TYPE_ENUM);
		storageBufferPoolEnumEEnum = createEEnum(STORAGE_BUFFER_POOL_ENUM);
		maxExtentsTypeEnumEEnum = createEEnum(MAX_EXTENTS_TYPE_ENUM);
		onCommitRowsEnumEEnum = createEEnum(ON_COMMIT_ROWS_ENUM);
	}

	/**
	 * Guards against a second run, which would add supertypes, literals and annotations a second
	 * time to the same objects.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("core");
		setNsPrefix("tibero");
		// Must equal the URI given to the constructor and looked up in init(); otherwise registry
		// lookups by this URI would not find this package.
		setNsURI("http://exerd.quavoto.com/tibero/model");

		// Obtain other dependent packages
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");
		// The Exerd package is expected to be registered already, which init() ensures by touching
		// ExerdPackage.eINSTANCE; Ecore's own package supplies the boolean type for the unusable
		// attribute below, while the other attributes use the inherited ecorePackage field.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		// Every class takes the shared PhysicalProperties class as a direct supertype except
		// ForeignKeyConstraintProperties, which inherits it through ConstraintProperties on the
		// next line.
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		foreignKeyConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		viewPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		// Tablespace is the one class with two supertypes; EditableNameOwner is added before
		// PhysicalProperties, so it is first in the supertype list.
		tablespaceEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		tablespaceEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		dataFileEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		tablespaceExtentManagementEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		indexAttributeEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		segmentAttributeEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		storageEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());

		// Initialize classes, features, and operations; add parameters
		initEClass(databasePropertiesEClass, DatabaseProperties.class, "DatabaseProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 makes tablespaces an unbounded list, and composite makes it containment:
		// each contained Tablespace has this object as its container, and because an EObject has
		// only one container, adding it here detaches it from any earlier one.
		initEReference(getDatabaseProperties_Tablespaces(), this.getTablespace(), null, "tablespaces", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constraintPropertiesEClass, ConstraintProperties.class, "ConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0..1 on the primitive EBoolean type make status an optional single flag that
		// reads false when never set.
		initEAttribute(getConstraintProperties_Status(), ecorePackage.getEBoolean(), "status", null, 0, 1, ConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(foreignKeyConstraintPropertiesEClass, ForeignKeyConstraintProperties.class, "ForeignKeyConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed by this package's own DeleteRule enum, whose EEnum object was made in
		// createPackageContents(), so this call does not wait for its literals.
		initEAttribute(getForeignKeyConstraintProperties_OnDeleteRule(), this.getDeleteRule(), "onDeleteRule", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablePropertiesEClass, TableProperties.class, "TableProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableProperties_TablespaceName(), ecorePackage.getEString(), "tablespaceName", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Triggers come from the shared Exerd package and are contained many-valued, so the table
		// properties object owns its trigger objects.
		initEReference(getTableProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Compress(), ecorePackage.getEBoolean(), "compress", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single contained SegmentAttribute with bounds 0..1; the same class is also contained
		// by IndexAttribute below, but any one instance can sit in only one of those containers.
		initEReference(getTableProperties_SegmentAttribute(), this.getSegmentAttribute(), null, "segmentAttribute", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(viewPropertiesEClass, ViewProperties.class, "ViewProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ViewProperties uses the same contained, many-valued trigger list that TableProperties
		// uses.
		initEReference(getViewProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, ViewProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexPropertiesEClass, IndexProperties.class, "IndexProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIndexProperties_Unusable(), theEcorePackage.getEBoolean(), "unusable", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite single reference: each IndexProperties owns at most one IndexAttribute.
		initEReference(getIndexProperties_IndexAttribute(), this.getIndexAttribute(), null, "indexAttribute", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablespaceEClass, Tablespace.class, "Tablespace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound 1 makes dataFiles single-valued, so a tablespace holds at most one contained
		// DataFile despite the plural feature name.
		initEReference(getTablespace_DataFiles(), this.getDataFile(), null, "dataFiles", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTablespace_ExtentManagement(), this.getTablespaceExtentManagement(), null, "extentManagement", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Enum-typed attribute; when unset it reads as the enum's default literal, which for an
		// EMF enum is the first literal added, NONE here.
		initEAttribute(getTablespace_EncryptionAlgorithm(), this.getEncryptionAlgorithm(), "encryptionAlgorithm", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataFileEClass, DataFile.class, "DataFile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataFile_FileName(), ecorePackage.getEString(), "fileName", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ELongObject is the boxed Long type, so size, nextSize and maxSize can be null to mean no
		// value, as distinct from zero.
		initEAttribute(getDataFile_Size(), ecorePackage.getELongObject(), "size", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_Reuse(), ecorePackage.getEBoolean(), "reuse", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_AutoExtend(), ecorePackage.getEBoolean(), "autoExtend", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_NextSize(), ecorePackage.getELongObject(), "nextSize", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_MaxSize(), ecorePackage.getELongObject(), "maxSize", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_Unlimited(), ecorePackage.getEBoolean(), "unlimited", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablespaceExtentManagementEClass, TablespaceExtentManagement.class, "TablespaceExtentManagement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTablespaceExtentManagement_AllocationType(), this.getTablespaceAllocationTypeEnum(), "allocationType", null, 0, 1, TablespaceExtentManagement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Boxed Long again, so uniformSize may be null, for example when the allocation type is
		// not UNIFORM.
		initEAttribute(getTablespaceExtentManagement_UniformSize(), ecorePackage.getELongObject(), "uniformSize", null, 0, 1, TablespaceExtentManagement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexAttributeEClass, IndexAttribute.class, "IndexAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIndexAttribute_TablespaceDefault(), ecorePackage.getEBoolean(), "tablespaceDefault", null, 0, 1, IndexAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexAttribute_Reverse(), ecorePackage.getEBoolean(), "reverse", null, 0, 1, IndexAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexAttribute_Online(), ecorePackage.getEBoolean(), "online", null, 0, 1, IndexAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexAttribute_SegmentAttribute(), this.getSegmentAttribute(), null, "segmentAttribute", null, 0, 1, IndexAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(segmentAttributeEClass, SegmentAttribute.class, "SegmentAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSegmentAttribute_TablespaceName(), ecorePackage.getEString(), "tablespaceName", null, 0, 1, SegmentAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EIntegerObject is a boxed Integer, so freeSpacePercent and initialTransactions may be
		// null when not specified; no range check is declared for either.
		initEAttribute(getSegmentAttribute_FreeSpacePercent(), ecorePackage.getEIntegerObject(), "freeSpacePercent", null, 0, 1, SegmentAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSegmentAttribute_InitialTransactions(), ecorePackage.getEIntegerObject(), "initialTransactions", null, 0, 1, SegmentAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSegmentAttribute_Logging(), ecorePackage.getEBoolean(), "logging", null, 0, 1, SegmentAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSegmentAttribute_Storage(), this.getStorage(), null, "storage", null, 0, 1, SegmentAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storageEClass, Storage.class, "Storage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Boxed Long, paired below with maxExtentsType, which chooses between the UNLIMITED and
		// SIZE literals.
		initEAttribute(getStorage_MaxExtents(), ecorePackage.getELongObject(), "maxExtents", null, 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorage_BufferPool(), this.getStorageBufferPoolEnum(), "bufferPool", null, 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorage_MaxExtentsType(), this.getMaxExtentsTypeEnum(), "maxExtentsType", null, 0, 1, Storage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(deleteRuleEEnum, DeleteRule.class, "DeleteRule");
		// Literals are added in this order, which is the order getELiterals() reports and makes
		// CASCADE the default value of an unset onDeleteRule.
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.CASCADE);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.SET_NULL);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.NONE);

		initEEnum(encryptionAlgorithmEEnum, EncryptionAlgorithm.class, "EncryptionAlgorithm");
		// NONE is added first, so it becomes the default value for any unset encryptionAlgorithm
		// attribute.
		addEEnumLiteral(encryptionAlgorithmEEnum, EncryptionAlgorithm.NONE);
		addEEnumLiteral(encryptionAlgorithmEEnum, EncryptionAlgorithm.AES192);
		addEEnumLiteral(encryptionAlgorithmEEnum, EncryptionAlgorithm.AES128);
		addEEnumLiteral(encryptionAlgorithmEEnum, EncryptionAlgorithm.AES256);
		addEEnumLiteral(encryptionAlgorithmEEnum, EncryptionAlgorithm.DES);
		addEEnumLiteral(encryptionAlgorithmEEnum, EncryptionAlgorithm.TRIPLE_DES168);

		initEEnum(tablespaceAllocationTypeEnumEEnum, TablespaceAllocationTypeEnum.class, "TablespaceAllocationTypeEnum");
		// NONE first again, making it the value an unset allocationType reads as.
		addEEnumLiteral(tablespaceAllocationTypeEnumEEnum, TablespaceAllocationTypeEnum.NONE);
		addEEnumLiteral(tablespaceAllocationTypeEnumEEnum, TablespaceAllocationTypeEnum.AUTOALLOCATE);
		addEEnumLiteral(tablespaceAllocationTypeEnumEEnum, TablespaceAllocationTypeEnum.UNIFORM);

		initEEnum(storageBufferPoolEnumEEnum, StorageBufferPoolEnum.class, "StorageBufferPoolEnum");
		// DEFAULT is the first literal and therefore the value an unset bufferPool reads as.
		addEEnumLiteral(storageBufferPoolEnumEEnum, StorageBufferPoolEnum.DEFAULT);
		addEEnumLiteral(storageBufferPoolEnumEEnum, StorageBufferPoolEnum.KEEP);
		addEEnumLiteral(storageBufferPoolEnumEEnum, StorageBufferPoolEnum.RECYCLE);

		initEEnum(maxExtentsTypeEnumEEnum, MaxExtentsTypeEnum.class, "MaxExtentsTypeEnum");
		// UNLIMITED is added first, so an unset maxExtentsType reads as UNLIMITED.
		addEEnumLiteral(maxExtentsTypeEnumEEnum, MaxExtentsTypeEnum.UNLIMITED);
		addEEnumLiteral(maxExtentsTypeEnumEEnum, MaxExtentsTypeEnum.SIZE);

		initEEnum(onCommitRowsEnumEEnum, OnCommitRowsEnum.class, "OnCommitRowsEnum");
		// This enum gets its three literals, but no feature in this package is typed by it.
		addEEnumLiteral(onCommitRowsEnumEEnum, OnCommitRowsEnum.NONE);
		addEEnumLiteral(onCommitRowsEnumEEnum, OnCommitRowsEnum.DELETE);
		addEEnumLiteral(onCommitRowsEnumEEnum, OnCommitRowsEnum.PRESERVE);

		// Create resource
		createResource("http://exerd.quavoto.com/tibero/model");

		// Create annotations
		// Label
		createLabelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Label</b>.
	 */
	protected void createLabelAnnotations() {
		// All annotations below share the source key "Label". Each String array is read as key and
		// value pairs, so the "ko" key maps to the string that follows it. Four model elements
		// receive such an annotation here.
		String source = "Label";		
		addAnnotation
		  (deleteRuleEEnum, 
		   source, 
		   new String[] {
			 "ko", "Delete Rule"
		   });		
		// The two constraint-property classes and IndexProperties carry label text under the same
		// "ko" key as DeleteRule.
		addAnnotation
		  (constraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "제약사항 세부속성"
		   });		
		addAnnotation
		  (foreignKeyConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "외래 키 제약사항 세부속성"
		   });		
		addAnnotation
		  (indexPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "인덱스 세부속성"
		   });
	}

	/**
	 * Adds proxy objects for the given URIs to the references of the element's annotation with the given source.
	 */
	private void createReferences(EModelElement eClass, String sourceName, URI[] targetURIs) {
		// Any null argument makes the method return without doing anything rather than throw.
		if(eClass == null) return;
		if(targetURIs == null)	return;
		if(sourceName == null)	return;
		// Works only on an annotation that already exists with the given source; when none is
		// found, nothing is created and the URIs are dropped.
		EAnnotation crossRefs = eClass.getEAnnotation(sourceName);
		if(crossRefs == null) return;
		// The cast to EcoreEList is needed to reach addUnique, which the plain EList returned by
		// getReferences() does not offer.
		@SuppressWarnings("unchecked")
		EcoreEList<EObject> references = (EcoreEList<EObject>)crossRefs.getReferences();
		if(references == null)	return;
		for (URI targetURI : targetURIs) {
			// Each URI becomes a new, unresolved proxy EObject whose proxy URI is the target.
			// addUnique appends without the list's uniqueness check, so a URI repeated in
			// targetURIs yields two separate proxy entries.
			InternalEObject uri = (InternalEObject)ecoreFactory.createEObject();
			uri.eSetProxyURI(targetURI);
			references.addUnique(uri);
		}
	}

} //TiberoPackageImpl
