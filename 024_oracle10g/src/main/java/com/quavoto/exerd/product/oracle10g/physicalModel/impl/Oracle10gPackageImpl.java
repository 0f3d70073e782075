/*
 * Builds and serves the runtime Ecore metadata for a physical database model as an EMF EPackage
 * subclass. The model covers tablespaces, data files, storage and parallel settings, table, view,
 * column, constraint and index properties, and sequences, plus twelve enumerations. The static
 * init() method makes one instance and runs two phases in a fixed order: createPackageContents
 * creates empty classes, attributes, references and enums under numeric ids, and
 * initializePackageContents names and types them, links supertypes from ExerdPackage, adds enum
 * literals and attaches label annotations. Each typed getter reads a feature back by its position
 * in a class's local feature list, so those positions must match the creation order.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.CheckConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ColumnProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.DomainIndex;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyDeleteRule;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexLogicalTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexedObjectType;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.SequenceGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageBufferPoolEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageDetail;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceAllocationTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceContentsEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagementEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceRetentionEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStatusEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.EcoreEList;

/**
 * Extends EPackageImpl, which supplies the builder helpers used below (createEClass,
 * createEAttribute, initEAttribute, initEReference, addEOperation, addAnnotation and others), and
 * implements the Oracle10gPackage interface, whose getters return the classifiers and features
 * built here. The constructor is private, so init() is the only way to get an instance.
 */
public class Oracle10gPackageImpl extends EPackageImpl implements Oracle10gPackage {
	
	/**
	 * Each metaclass handle starts null and is filled in by createPackageContents. Before that
	 * phase the class getter returns null, and the feature getters for that class would throw a
	 * NullPointerException when they dereference the field.
	 */
	private EClass tablespaceEClass = null;
	
	
	/**
	 * Set by createEClass(DATA_FILE). Tablespace's dataFiles reference points at this class, which
	 * works only because phase one creates every handle before phase two links them.
	 */
	private EClass dataFileEClass = null;
	
	
	/**
	 * Holds the class that Tablespace's required storageInfo reference contains. Its five leading
	 * attributes follow the same order as the first five of storageDetailEClass, but the two
	 * classes are unrelated in the metadata.
	 */
	private EClass tablespaceStorageEClass = null;
	
	
	private EClass tablespaceExtentManagementEClass = null;
	
	
	/**
	 * Holds the data dictionary class. It declares two containment references and no attributes.
	 */
	private EClass dataDictionaryEClass = null;
	
	
	private EClass tablespaceGroupEClass = null;
	
	
	private EClass schemaPropertiesEClass = null;
	
	
	private EClass tablePropertiesEClass = null;
	
	
	private EClass viewPropertiesEClass = null;
	
	
	/**
	 * Holds the parallel settings class. Both TableProperties and IndexProperties contain an
	 * optional instance of it through their parallel references.
	 */
	private EClass parallelAttributesEClass = null;
	
	
	/**
	 * Holds the storage options class. TableProperties and IndexProperties each require exactly
	 * one contained instance of it, and it in turn requires one StorageDetail.
	 */
	private EClass physicalStorageAttributesEClass = null;
	
	
	private EClass storageDetailEClass = null;
	
	
	private EClass columnPropertiesEClass = null;
	
	
	/**
	 * Parent of the primary-key, unique, foreign-key and check constraint classes.
	 * initializePackageContents adds this classifier as the supertype of all four, so the five
	 * flags it declares (enabled, deferrable, deferred, validated, generated) reach each of them
	 * by inheritance.
	 */
	private EClass constraintPropertiesEClass = null;
	
	private EClass primaryKeyConstraintPropertiesEClass = null;
	
	private EClass uniqueConstraintPropertiesEClass = null;
	
	/**
	 * The check-constraint class declares no features of its own, so no feature getters exist for
	 * it. All it carries comes from the constraint-properties supertype.
	 */
	private EClass checkConstraintPropertiesEClass = null;
	
	private EClass foreignKeyConstraintPropertiesEClass = null;
	
	
	/**
	 * Holds the largest class in the package: nineteen local features mixing attributes and
	 * containment references, so its getters use positions 0 to 18.
	 */
	private EClass indexPropertiesEClass = null;
	
	private EClass domainIndexEClass = null;
	
	private EClass indexColumnExpressionEClass = null;
	
	
	/**
	 * Holds the sequence class. Its numeric attributes use BigDecimal rather than Long.
	 */
	private EClass sequenceEClass = null;
	
	
	private EClass sequenceGroupEClass = null;
	
	
	/**
	 * Enum handles are created empty in createPackageContents. Their Java enum class and literals
	 * are attached later by initEEnum and addEEnumLiteral, so reading one between the two phases
	 * gives an enum with no literals.
	 */
	private EEnum tablespaceStatusEnumEEnum = null;
	
	
	private EEnum tablespaceContentsEnumEEnum = null;
	
	
	private EEnum tablespaceExtentManagementEnumEEnum = null;
	
	
	private EEnum tablespaceAllocationTypeEnumEEnum = null;
	
	
	private EEnum tablespaceRetentionEnumEEnum = null;
	
	
	private EEnum storageBufferPoolEnumEEnum = null;
	
	
	private EEnum constraintTypeEnumEEnum = null;
	
	
	/**
	 * Used as the data type of the foreign-key deleteRule attribute. The constraint type enum
	 * below types the foreign key's referenceConstraintType.
	 */
	private EEnum foreignKeyDeleteRuleEEnum = null;
	
	
	private EEnum indexTypeEnumEEnum = null;
	
	
	private EEnum indexLogicalTypeEnumEEnum = null;
	
	
	private EEnum indexedObjectTypeEEnum = null;
	
	
	/**
	 * Types the IndexProperties uniqueness attribute. It is distinct from
	 * indexLogicalTypeEnumEEnum, which types indexLogicalType on the same class.
	 */
	private EEnum uniqueStatusEnumEEnum = null;
	
	
	

	/**
	 * Passes the namespace URI and the factory singleton to EPackageImpl. getOracle10gFactory
	 * later returns that same factory, cast back to Oracle10gFactory. Being private, this
	 * constructor runs only from init().
	 */
	private Oracle10gPackageImpl() {
		super("http://exerd.quavoto.com/oracle10g", Oracle10gFactory.eINSTANCE);
	}
	
	
	
	/**
	 * Class-wide flag shared by every call to init(). It is set before the contents are built, so
	 * a nested call to init() that arrives while the first build is still running takes the early
	 * return instead of starting a second build.
	 */
	private static boolean isInited = false;


	
	/**
	 * Returns the package, building it on the first call.
	 */
	public static Oracle10gPackage init() {
		// Once initialization has started, later calls keep no reference of their own. They look
		// the package up in the global registry by namespace URI and return whatever object the
		// registry maps that URI to, cast to Oracle10gPackage.
		if (isInited) return (Oracle10gPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/oracle10g");

	
		// Reuses an object already registered under the namespace URI when it is an instance of
		// this implementation class. Any other value found there, null included, leads to a fresh
		// instance. The registry is read twice, once for the instanceof test and once to fetch the
		// value.
		Oracle10gPackageImpl theOracle10gPackage = (Oracle10gPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/oracle10g") instanceof Oracle10gPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/oracle10g") : new Oracle10gPackageImpl());

		// Set before the build phases run, so that re-entry during them is stopped by the check at
		// the top rather than building the contents twice.
		isInited = true;

		
		// Forces the base model package to load before this one links to it.
		// initializePackageContents fetches that package from the registry and casts it to
		// ExerdPackage, then uses its classifiers as supertypes, as the trigger reference type, as
		// the column-group operation type and as the sort-type attribute type.
		ExerdPackage.eINSTANCE.eClass();

		
		// Phase one creates every classifier and feature object. Phase two can then refer to any
		// of them, including forward references such as Tablespace to DataFile, whatever order the
		// classes are declared in.
		theOracle10gPackage.createPackageContents();

		
		// Phase two fills in names, types, bounds, defaults, supertypes, literals and annotations
		// on the objects phase one made. It must come second because it reaches features through
		// getters that index into the lists phase one populated.
		theOracle10gPackage.initializePackageContents();

		
		// Marks the finished metadata as frozen after both phases and before the package is
		// returned, so EMF can treat it as fixed from here on.
		theOracle10gPackage.freeze();

		return theOracle10gPackage;
	}

	
	@Override
	public EClass getTablespace() {
		// Returns the handle made by createEClass(TABLESPACE). The feature getters that follow
		// read its local feature list by position.
		return tablespaceEClass;
	}

	
	@Override
	public EAttribute getTablespace_MinExtentSize() {
		// Position 0 because createPackageContents adds minExtentSize first for this class.
		// getEStructuralFeatures holds only the features declared on this class, not those
		// inherited from the ExerdPackage supertypes, so inherited features never shift these
		// positions.
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getTablespace_BlockSize() {
		// Position 1 matches the second createEAttribute call for Tablespace, blockSize. Moving
		// that call would make this getter return a different attribute without any error, since
		// both are EAttributes.
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getTablespace_Logging() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EAttribute getTablespace_ForceLogging() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EAttribute getTablespace_Status() {
		// Position 4 is the status attribute, whose type is set during initialization to the
		// tablespace status enum rather than a primitive type.
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EAttribute getTablespace_Contents() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(5);
	}

	
	@Override
	public EAttribute getTablespace_TableCompression() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(6);
	}

	
	@Override
	public EAttribute getTablespace_Retention() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(7);
	}

	
	@Override
	public EAttribute getTablespace_BigFile() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(8);
	}

	
	@Override
	public EReference getTablespace_StorageInfo() {
		// Position 9 is the tenth feature created for Tablespace: the storageInfo reference, made
		// right after nine attributes. The cast is to EReference because createEReference made it.
		// Reordering the creation calls without updating this index would make the cast throw a
		// ClassCastException.
		return (EReference)tablespaceEClass.getEStructuralFeatures().get(9);
	}

	
	@Override
	public EReference getTablespace_ExtentmanagementInfo() {
		// Position 10 is the second reference, extentmanagementInfo, created directly after
		// storageInfo.
		return (EReference)tablespaceEClass.getEStructuralFeatures().get(10);
	}

	
	@Override
	public EAttribute getTablespace_AutoSegmentSpace() {
		// Attributes and references share one list. So autoSegmentSpace sits at 11, after the
		// references at 9 and 10, rather than continuing the attribute run that ended at 8.
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(11);
	}

	
	@Override
	public EAttribute getTablespace_Flashback() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(12);
	}

	
	@Override
	public EReference getTablespace_DataFiles() {
		// Position 13 is the last of the fourteen features created for Tablespace. Initialization
		// makes it a many-valued containment of DataFile.
		return (EReference)tablespaceEClass.getEStructuralFeatures().get(13);
	}

	
	@Override
	public EClass getDataFile() {
		// Returns the data file class. Its seven features are all attributes, so every getter
		// below casts to EAttribute.
		return dataFileEClass;
	}

	
	@Override
	public EAttribute getDataFile_FileName() {
		// The data file's features are created in the order fileName, size, reuse, autoExtend,
		// nextSize, maxSize, unlimited, which gives positions 0 through 6.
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
		return (EAttribute)dataFileEClass.getEStructuralFeatures().get(6);
	}

	
	@Override
	public EClass getTablespaceStorage() {
		return tablespaceStorageEClass;
	}

	
	@Override
	public EAttribute getTablespaceStorage_InitialExtentSize() {
		// Tablespace storage features run initialExtentSize, nextExtentSize, minExtents,
		// maxExtents, percentIncrease at positions 0 to 4. Four are Long-typed and the last is
		// Integer-typed.
		return (EAttribute)tablespaceStorageEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getTablespaceStorage_NextExtentSize() {
		return (EAttribute)tablespaceStorageEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getTablespaceStorage_MinExtents() {
		return (EAttribute)tablespaceStorageEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EAttribute getTablespaceStorage_MaxExtents() {
		return (EAttribute)tablespaceStorageEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EAttribute getTablespaceStorage_PercentIncrease() {
		return (EAttribute)tablespaceStorageEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EClass getTablespaceExtentManagement() {
		return tablespaceExtentManagementEClass;
	}

	
	@Override
	public EAttribute getTablespaceExtentManagement_ExtentManagement() {
		// Positions 0 and 1 hold the two enum-typed attributes (extent management and allocation
		// type), and position 2 the Long-typed uniform extent size.
		return (EAttribute)tablespaceExtentManagementEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getTablespaceExtentManagement_AllocationType() {
		return (EAttribute)tablespaceExtentManagementEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getTablespaceExtentManagement_UniformExtentSizes() {
		return (EAttribute)tablespaceExtentManagementEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EClass getDataDictionary() {
		return dataDictionaryEClass;
	}

	
	@Override
	public EReference getDataDictionary_TablespaceGroup() {
		// DataDictionary declares only two references. Position 0 is the optional contained
		// tablespace group, and position 1 is the list of triggers, whose type comes from
		// ExerdPackage.
		return (EReference)dataDictionaryEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EReference getDataDictionary_Triggers() {
		return (EReference)dataDictionaryEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EClass getTablespaceGroup() {
		return tablespaceGroupEClass;
	}

	
	@Override
	public EReference getTablespaceGroup_Tablespaces() {
		// The tablespace group's single feature is a many-valued containment of Tablespace. A
		// dictionary's tablespaces are therefore owned through DataDictionary, then
		// TablespaceGroup, then Tablespace.
		return (EReference)tablespaceGroupEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EClass getSchemaProperties() {
		return schemaPropertiesEClass;
	}

	
	@Override
	public EAttribute getSchemaProperties_DefaultTablespace() {
		return (EAttribute)schemaPropertiesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getSchemaProperties_TemporaryTablespace() {
		return (EAttribute)schemaPropertiesEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EReference getSchemaProperties_SequenceGroup() {
		// The sequence group reference comes after the two tablespace-name strings, so it sits at
		// position 2.
		return (EReference)schemaPropertiesEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EClass getTableProperties() {
		return tablePropertiesEClass;
	}

	
	@Override
	public EAttribute getTableProperties_TablespaceName() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EReference getTableProperties_StorageAttributes() {
		// For TableProperties, attributes and references alternate. The required
		// storage-attributes reference is at position 1, between the tablespace name at 0 and
		// logging at 2.
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getTableProperties_Logging() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EReference getTableProperties_Parallel() {
		// Position 3 is the optional parallel reference, created right after the logging
		// attribute.
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EAttribute getTableProperties_Cache() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EAttribute getTableProperties_RowMovement() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(5);
	}

	
	@Override
	public EAttribute getTableProperties_Monitoring() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(6);
	}

	
	@Override
	public EAttribute getTableProperties_RowDependencies() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(7);
	}

	
	@Override
	public EAttribute getTableProperties_Compression() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(8);
	}

	
	@Override
	public EReference getTableProperties_Triggers() {
		// Position 9 is the triggers list, the last of the ten TableProperties features.
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(9);
	}

	
	@Override
	public EClass getViewProperties() {
		return viewPropertiesEClass;
	}

	
	@Override
	public EReference getViewProperties_Triggers() {
		// ViewProperties declares a single feature, its triggers list, so that list is at position
		// 0.
		return (EReference)viewPropertiesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EClass getParallelAttributes() {
		return parallelAttributesEClass;
	}

	
	@Override
	public EAttribute getParallelAttributes_Degree() {
		return (EAttribute)parallelAttributesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getParallelAttributes_Instances() {
		return (EAttribute)parallelAttributesEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EClass getPhysicalStorageAttributes() {
		return physicalStorageAttributesEClass;
	}

	
	@Override
	public EAttribute getPhysicalStorageAttributes_FreeSpacePercent() {
		return (EAttribute)physicalStorageAttributesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getPhysicalStorageAttributes_UsedSpacePercent() {
		return (EAttribute)physicalStorageAttributesEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getPhysicalStorageAttributes_InitialTransations() {
		return (EAttribute)physicalStorageAttributesEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EAttribute getPhysicalStorageAttributes_MaxTransactions() {
		return (EAttribute)physicalStorageAttributesEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EReference getPhysicalStorageAttributes_Storage() {
		// Position 4 is the required storage reference, created after the four Integer-typed
		// percent and transaction attributes.
		return (EReference)physicalStorageAttributesEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EClass getStorageDetail() {
		return storageDetailEClass;
	}

	
	@Override
	public EAttribute getStorageDetail_InitialExtentSize() {
		return (EAttribute)storageDetailEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getStorageDetail_NextExtentSize() {
		return (EAttribute)storageDetailEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getStorageDetail_MinExtents() {
		return (EAttribute)storageDetailEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EAttribute getStorageDetail_MaxExtents() {
		return (EAttribute)storageDetailEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EAttribute getStorageDetail_PercentIncrease() {
		return (EAttribute)storageDetailEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EAttribute getStorageDetail_FreeLists() {
		return (EAttribute)storageDetailEClass.getEStructuralFeatures().get(5);
	}

	
	@Override
	public EAttribute getStorageDetail_FreeListGroups() {
		return (EAttribute)storageDetailEClass.getEStructuralFeatures().get(6);
	}

	
	@Override
	public EAttribute getStorageDetail_BufferPool() {
		// Position 7 is the last StorageDetail feature, typed by the buffer pool enum. It comes
		// after the three StorageDetail attributes with no TablespaceStorage counterpart (free
		// lists, free list groups) and the shared five.
		return (EAttribute)storageDetailEClass.getEStructuralFeatures().get(7);
	}

	
	@Override
	public EClass getColumnProperties() {
		return columnPropertiesEClass;
	}

	
	@Override
	public EAttribute getColumnProperties_DataType() {
		// Column property features are dataType, dataLength, dataPrecision, dataScale, inBytes at
		// positions 0 to 4. Only dataType is a String.
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getColumnProperties_DataLength() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getColumnProperties_DataPrecision() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EAttribute getColumnProperties_DataScale() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EAttribute getColumnProperties_InBytes() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EClass getConstraintProperties() {
		return constraintPropertiesEClass;
	}

	
	@Override
	public EAttribute getConstraintProperties_Enabled() {
		// The constraint class's five boolean flags occupy positions 0 to 4. Its four subclasses
		// inherit them, but the flags do not appear in the subclasses' local lists.
		return (EAttribute)constraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getConstraintProperties_Deferrable() {
		return (EAttribute)constraintPropertiesEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getConstraintProperties_Deferred() {
		return (EAttribute)constraintPropertiesEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EAttribute getConstraintProperties_Validated() {
		return (EAttribute)constraintPropertiesEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EAttribute getConstraintProperties_Generated() {
		return (EAttribute)constraintPropertiesEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EClass getPrimaryKeyConstraintProperties() {
		return primaryKeyConstraintPropertiesEClass;
	}

	
	@Override
	public EAttribute getPrimaryKeyConstraintProperties_IndexOwner() {
		// Starts at position 0 even though this class inherits five flags. Those live in the
		// supertype's list, so the subclass's own list begins with indexOwner.
		return (EAttribute)primaryKeyConstraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getPrimaryKeyConstraintProperties_IndexName() {
		return (EAttribute)primaryKeyConstraintPropertiesEClass.getEStructuralFeatures().get(1);
	}
	
	
	@Override
	public EClass getUniqueConstraintProperties() {
		return uniqueConstraintPropertiesEClass;
	}

	@Override
	public EAttribute getUniqueConstraintProperties_IndexOwner() {
		// Mirrors the primary-key getters: indexOwner at 0 and indexName at 1 in this class's own
		// list.
		return (EAttribute)uniqueConstraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getUniqueConstraintProperties_IndexName() {
		return (EAttribute)uniqueConstraintPropertiesEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EClass getCheckConstraintProperties() {
		// Returns the class that declares no features. The constraint flags it carries come only
		// from its supertype.
		return checkConstraintPropertiesEClass;
	}

	
	@Override
	public EClass getForeignKeyConstraintProperties() {
		return foreignKeyConstraintPropertiesEClass;
	}

	
	@Override
	public EAttribute getForeignKeyConstraintProperties_ReferenceOwner() {
		// The foreign-key features are three strings (owner, table, constraint name) at 0 to 2,
		// followed by two enum-typed attributes at 3 and 4.
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getForeignKeyConstraintProperties_ReferenceTable() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getForeignKeyConstraintProperties_ReferenceConstraintName() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EAttribute getForeignKeyConstraintProperties_ReferenceConstraintType() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EAttribute getForeignKeyConstraintProperties_DeleteRule() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EClass getIndexProperties() {
		return indexPropertiesEClass;
	}

	
	@Override
	public EAttribute getIndexProperties_IndexLogicalType() {
		// IndexProperties has nineteen local features. The four enum-typed attributes come first
		// at positions 0 to 3.
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getIndexProperties_IndexType() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getIndexProperties_IndexedObjectType() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EAttribute getIndexProperties_Uniqueness() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EAttribute getIndexProperties_Compression() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EAttribute getIndexProperties_CompressColumns() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(5);
	}

	
	@Override
	public EAttribute getIndexProperties_TablespaceName() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(6);
	}

	
	@Override
	public EReference getIndexProperties_StorageAttributes() {
		// Position 7 is the first reference in IndexProperties, the required storage attributes,
		// after seven attributes.
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(7);
	}

	
	@Override
	public EAttribute getIndexProperties_Logging() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(8);
	}

	
	@Override
	public EReference getIndexProperties_Parallel() {
		// Position 9 is the optional parallel reference. The attribute between it and position 7
		// is logging, at 8.
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(9);
	}

	
	@Override
	public EAttribute getIndexProperties_Monitoring() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(10);
	}

	
	@Override
	public EAttribute getIndexProperties_Partitioned() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(11);
	}

	
	@Override
	public EAttribute getIndexProperties_Generated() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(12);
	}

	
	@Override
	public EReference getIndexProperties_DomainIndex() {
		// Position 13 is the optional contained domain index, between the generated flag at 12 and
		// computeStatistics at 14.
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(13);
	}

	
	@Override
	public EAttribute getIndexProperties_ComputeStatistics() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(14);
	}

	
	@Override
	public EAttribute getIndexProperties_Sorted() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(15);
	}

	
	@Override
	public EAttribute getIndexProperties_Online() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(16);
	}

	
	@Override
	public EReference getIndexProperties_ColumnExpressions() {
		// Position 17 is the many-valued containment of index column expressions, the last
		// reference in the class.
		return (EReference)indexPropertiesEClass.getEStructuralFeatures().get(17);
	}

	
	@Override
	public EAttribute getIndexProperties_FunctionBased() {
		// Position 18 is functionBased, the final feature created for IndexProperties.
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(18);
	}

	
	@Override
	public EClass getDomainIndex() {
		return domainIndexEClass;
	}

	
	@Override
	public EAttribute getDomainIndex_IndexTypeOwner() {
		// Domain index features are three strings: index type owner, index type name and
		// parameters, at 0 to 2.
		return (EAttribute)domainIndexEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getDomainIndex_IndexTypeName() {
		return (EAttribute)domainIndexEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getDomainIndex_Parameters() {
		return (EAttribute)domainIndexEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EClass getIndexColumnExpression() {
		return indexColumnExpressionEClass;
	}

	
	@Override
	public EAttribute getIndexColumnExpression_Expression() {
		// Both index column expression features are required (lower bound 1): the expression
		// string at 0 and the sort type at 1.
		return (EAttribute)indexColumnExpressionEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getIndexColumnExpression_SortType() {
		return (EAttribute)indexColumnExpressionEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EClass getSequence() {
		return sequenceEClass;
	}

	
	@Override
	public EAttribute getSequence_MinValue() {
		// Sequence features run minValue, maxValue, increment, cycle, order, cache, start at
		// positions 0 to 6. The two booleans sit in the middle of the BigDecimal values.
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EAttribute getSequence_MaxValue() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(1);
	}

	
	@Override
	public EAttribute getSequence_Increment() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(2);
	}

	
	@Override
	public EAttribute getSequence_Cycle() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(3);
	}

	
	@Override
	public EAttribute getSequence_Order() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(4);
	}

	
	@Override
	public EAttribute getSequence_Cache() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(5);
	}

	
	@Override
	public EAttribute getSequence_Start() {
		return (EAttribute)sequenceEClass.getEStructuralFeatures().get(6);
	}

	
	@Override
	public EClass getSequenceGroup() {
		return sequenceGroupEClass;
	}

	
	@Override
	public EReference getSequenceGroup_Sequences() {
		// The sequence group's single feature, a many-valued containment of Sequence, is reached
		// from SchemaProperties through its sequenceGroup reference.
		return (EReference)sequenceGroupEClass.getEStructuralFeatures().get(0);
	}

	
	@Override
	public EEnum getTablespaceStatusEnum() {
		// Enum getters return the stored handle directly. The handle exists after phase one but
		// only has literals after phase two.
		return tablespaceStatusEnumEEnum;
	}

	
	
	@Override
	public EEnum getTablespaceContentsEnum() {
		return tablespaceContentsEnumEEnum;
	}

	
	@Override
	public EEnum getTablespaceExtentManagementEnum() {
		return tablespaceExtentManagementEnumEEnum;
	}

	
	@Override
	public EEnum getTablespaceAllocationTypeEnum() {
		return tablespaceAllocationTypeEnumEEnum;
	}

	
	
	@Override
	public EEnum getTablespaceRetentionEnum() {
		return tablespaceRetentionEnumEEnum;
	}

	
	
	@Override
	public EEnum getStorageBufferPoolEnum() {
		return storageBufferPoolEnumEEnum;
	}

	
	@Override
	public EEnum getConstraintTypeEnum() {
		return constraintTypeEnumEEnum;
	}

	
	@Override
	public EEnum getForeignKeyDeleteRule() {
		return foreignKeyDeleteRuleEEnum;
	}

	
	@Override
	public EEnum getIndexTypeEnum() {
		return indexTypeEnumEEnum;
	}

	
	@Override
	public EEnum getIndexLogicalTypeEnum() {
		return indexLogicalTypeEnumEEnum;
	}

	
	@Override
	public EEnum getIndexedObjectType() {
		return indexedObjectTypeEEnum;
	}

	
	@Override
	public EEnum getUniqueStatusEnum() {
		return uniqueStatusEnumEEnum;
	}

	
	@Override
	public Oracle10gFactory getOracle10gFactory() {
		// Returns the factory passed to the constructor. The cast holds because init() builds the
		// package only through that constructor, which supplies Oracle10gFactory.eINSTANCE.
		return (Oracle10gFactory)getEFactoryInstance();
	}

	
	/**
	 * Per-instance guard, unlike the static isInited, so calling createPackageContents again on
	 * the same instance does nothing.
	 */
	private boolean isCreated = false;


	
	/**
	 * Creates the empty metadata objects. Each createEClass call appends a class with the given
	 * classifier id to this package, and each createEAttribute or createEReference call appends a
	 * feature with the given id to the class named in its first argument. The order of these calls
	 * fixes the positions the getters read.
	 */
	public void createPackageContents() {
		// Returns early on repeat calls. Creating the features twice would append duplicates to
		// the feature lists while the handle fields point only at the second set.
		if (isCreated) return;
		isCreated = true;


		
		// Tablespace gets fourteen features in this exact order: nine attributes, two references,
		// two attributes, one reference. That order gives the getter positions 0 through 13.
		tablespaceEClass = createEClass(TABLESPACE);
		createEAttribute(tablespaceEClass, TABLESPACE__MIN_EXTENT_SIZE);
		createEAttribute(tablespaceEClass, TABLESPACE__BLOCK_SIZE);
		createEAttribute(tablespaceEClass, TABLESPACE__LOGGING);
		createEAttribute(tablespaceEClass, TABLESPACE__FORCE_LOGGING);
		createEAttribute(tablespaceEClass, TABLESPACE__STATUS);
		createEAttribute(tablespaceEClass, TABLESPACE__CONTENTS);
		createEAttribute(tablespaceEClass, TABLESPACE__TABLE_COMPRESSION);
		createEAttribute(tablespaceEClass, TABLESPACE__RETENTION);
		createEAttribute(tablespaceEClass, TABLESPACE__BIG_FILE);
		// Created with createEReference rather than createEAttribute, which is why the matching
		// getters cast to EReference. Its type and containment flag are set only in phase two.
		createEReference(tablespaceEClass, TABLESPACE__STORAGE_INFO);
		createEReference(tablespaceEClass, TABLESPACE__EXTENTMANAGEMENT_INFO);
		createEAttribute(tablespaceEClass, TABLESPACE__AUTO_SEGMENT_SPACE);
		createEAttribute(tablespaceEClass, TABLESPACE__FLASHBACK);
		createEReference(tablespaceEClass, TABLESPACE__DATA_FILES);

		dataFileEClass = createEClass(DATA_FILE);
		createEAttribute(dataFileEClass, DATA_FILE__FILE_NAME);
		createEAttribute(dataFileEClass, DATA_FILE__SIZE);
		createEAttribute(dataFileEClass, DATA_FILE__REUSE);
		createEAttribute(dataFileEClass, DATA_FILE__AUTO_EXTEND);
		createEAttribute(dataFileEClass, DATA_FILE__NEXT_SIZE);
		createEAttribute(dataFileEClass, DATA_FILE__MAX_SIZE);
		createEAttribute(dataFileEClass, DATA_FILE__UNLIMITED);

		// Only ids are assigned here. The Long and Integer data types of these attributes are
		// chosen later by initEAttribute.
		tablespaceStorageEClass = createEClass(TABLESPACE_STORAGE);
		createEAttribute(tablespaceStorageEClass, TABLESPACE_STORAGE__INITIAL_EXTENT_SIZE);
		createEAttribute(tablespaceStorageEClass, TABLESPACE_STORAGE__NEXT_EXTENT_SIZE);
		createEAttribute(tablespaceStorageEClass, TABLESPACE_STORAGE__MIN_EXTENTS);
		createEAttribute(tablespaceStorageEClass, TABLESPACE_STORAGE__MAX_EXTENTS);
		createEAttribute(tablespaceStorageEClass, TABLESPACE_STORAGE__PERCENT_INCREASE);

		tablespaceExtentManagementEClass = createEClass(TABLESPACE_EXTENT_MANAGEMENT);
		createEAttribute(tablespaceExtentManagementEClass, TABLESPACE_EXTENT_MANAGEMENT__EXTENT_MANAGEMENT);
		createEAttribute(tablespaceExtentManagementEClass, TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE);
		createEAttribute(tablespaceExtentManagementEClass, TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_EXTENT_SIZES);

		// The data dictionary gets two references and no attributes. Their target types
		// (TablespaceGroup and the ExerdPackage trigger class) are resolved in phase two.
		dataDictionaryEClass = createEClass(DATA_DICTIONARY);
		createEReference(dataDictionaryEClass, DATA_DICTIONARY__TABLESPACE_GROUP);
		createEReference(dataDictionaryEClass, DATA_DICTIONARY__TRIGGERS);

		tablespaceGroupEClass = createEClass(TABLESPACE_GROUP);
		createEReference(tablespaceGroupEClass, TABLESPACE_GROUP__TABLESPACES);

		schemaPropertiesEClass = createEClass(SCHEMA_PROPERTIES);
		createEAttribute(schemaPropertiesEClass, SCHEMA_PROPERTIES__DEFAULT_TABLESPACE);
		createEAttribute(schemaPropertiesEClass, SCHEMA_PROPERTIES__TEMPORARY_TABLESPACE);
		createEReference(schemaPropertiesEClass, SCHEMA_PROPERTIES__SEQUENCE_GROUP);

		// TableProperties interleaves references at the second, fourth and tenth calls. Those
		// calls produce the EReference positions 1, 3 and 9 that the getters use.
		tablePropertiesEClass = createEClass(TABLE_PROPERTIES);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__TABLESPACE_NAME);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__STORAGE_ATTRIBUTES);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__LOGGING);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__PARALLEL);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__CACHE);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__ROW_MOVEMENT);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__MONITORING);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__ROW_DEPENDENCIES);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__COMPRESSION);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TRIGGERS);

		viewPropertiesEClass = createEClass(VIEW_PROPERTIES);
		createEReference(viewPropertiesEClass, VIEW_PROPERTIES__TRIGGERS);

		parallelAttributesEClass = createEClass(PARALLEL_ATTRIBUTES);
		createEAttribute(parallelAttributesEClass, PARALLEL_ATTRIBUTES__DEGREE);
		createEAttribute(parallelAttributesEClass, PARALLEL_ATTRIBUTES__INSTANCES);

		// The transaction attribute id constant and its getter spell the name the same way, so
		// lookups by this id and by name stay consistent with each other.
		physicalStorageAttributesEClass = createEClass(PHYSICAL_STORAGE_ATTRIBUTES);
		createEAttribute(physicalStorageAttributesEClass, PHYSICAL_STORAGE_ATTRIBUTES__FREE_SPACE_PERCENT);
		createEAttribute(physicalStorageAttributesEClass, PHYSICAL_STORAGE_ATTRIBUTES__USED_SPACE_PERCENT);
		createEAttribute(physicalStorageAttributesEClass, PHYSICAL_STORAGE_ATTRIBUTES__INITIAL_TRANSATIONS);
		createEAttribute(physicalStorageAttributesEClass, PHYSICAL_STORAGE_ATTRIBUTES__MAX_TRANSACTIONS);
		createEReference(physicalStorageAttributesEClass, PHYSICAL_STORAGE_ATTRIBUTES__STORAGE);

		storageDetailEClass = createEClass(STORAGE_DETAIL);
		createEAttribute(storageDetailEClass, STORAGE_DETAIL__INITIAL_EXTENT_SIZE);
		createEAttribute(storageDetailEClass, STORAGE_DETAIL__NEXT_EXTENT_SIZE);
		createEAttribute(storageDetailEClass, STORAGE_DETAIL__MIN_EXTENTS);
		createEAttribute(storageDetailEClass, STORAGE_DETAIL__MAX_EXTENTS);
		createEAttribute(storageDetailEClass, STORAGE_DETAIL__PERCENT_INCREASE);
		createEAttribute(storageDetailEClass, STORAGE_DETAIL__FREE_LISTS);
		createEAttribute(storageDetailEClass, STORAGE_DETAIL__FREE_LIST_GROUPS);
		createEAttribute(storageDetailEClass, STORAGE_DETAIL__BUFFER_POOL);

		columnPropertiesEClass = createEClass(COLUMN_PROPERTIES);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__DATA_TYPE);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__DATA_LENGTH);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__DATA_PRECISION);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__DATA_SCALE);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__IN_BYTES);

		// The constraint base class is created before its four subclasses. Its handle is what
		// initializePackageContents adds to their supertype lists.
		constraintPropertiesEClass = createEClass(CONSTRAINT_PROPERTIES);
		createEAttribute(constraintPropertiesEClass, CONSTRAINT_PROPERTIES__ENABLED);
		createEAttribute(constraintPropertiesEClass, CONSTRAINT_PROPERTIES__DEFERRABLE);
		createEAttribute(constraintPropertiesEClass, CONSTRAINT_PROPERTIES__DEFERRED);
		createEAttribute(constraintPropertiesEClass, CONSTRAINT_PROPERTIES__VALIDATED);
		createEAttribute(constraintPropertiesEClass, CONSTRAINT_PROPERTIES__GENERATED);

		primaryKeyConstraintPropertiesEClass = createEClass(PRIMARY_KEY_CONSTRAINT_PROPERTIES);
		createEAttribute(primaryKeyConstraintPropertiesEClass, PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_OWNER);
		createEAttribute(primaryKeyConstraintPropertiesEClass, PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_NAME);

		uniqueConstraintPropertiesEClass = createEClass(UNIQUE_CONSTRAINT_PROPERTIES);
		createEAttribute(uniqueConstraintPropertiesEClass, UNIQUE_CONSTRAINT_PROPERTIES__INDEX_OWNER);
		createEAttribute(uniqueConstraintPropertiesEClass, UNIQUE_CONSTRAINT_PROPERTIES__INDEX_NAME);

		// The foreign-key class is created before the check-constraint class here, while the
		// getters list them the other way round. Creation order does not affect the getters, which
		// read fields.
		foreignKeyConstraintPropertiesEClass = createEClass(FOREIGN_KEY_CONSTRAINT_PROPERTIES);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_OWNER);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_TABLE);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_NAME);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_TYPE);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__DELETE_RULE);

		// The check-constraint class gets no createEAttribute or createEReference calls, so its
		// local feature list stays empty.
		checkConstraintPropertiesEClass = createEClass(CHECK_CONSTRAINT_PROPERTIES);

		// IndexProperties gets nineteen features, with references at the eighth, tenth, fourteenth
		// and eighteenth calls, giving EReference positions 7, 9, 13 and 17.
		indexPropertiesEClass = createEClass(INDEX_PROPERTIES);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__INDEX_LOGICAL_TYPE);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__INDEX_TYPE);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__INDEXED_OBJECT_TYPE);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__UNIQUENESS);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__COMPRESSION);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__COMPRESS_COLUMNS);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__TABLESPACE_NAME);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__STORAGE_ATTRIBUTES);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__LOGGING);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__PARALLEL);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__MONITORING);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__PARTITIONED);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__GENERATED);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__DOMAIN_INDEX);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__COMPUTE_STATISTICS);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__SORTED);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__ONLINE);
		createEReference(indexPropertiesEClass, INDEX_PROPERTIES__COLUMN_EXPRESSIONS);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__FUNCTION_BASED);

		domainIndexEClass = createEClass(DOMAIN_INDEX);
		createEAttribute(domainIndexEClass, DOMAIN_INDEX__INDEX_TYPE_OWNER);
		createEAttribute(domainIndexEClass, DOMAIN_INDEX__INDEX_TYPE_NAME);
		createEAttribute(domainIndexEClass, DOMAIN_INDEX__PARAMETERS);

		indexColumnExpressionEClass = createEClass(INDEX_COLUMN_EXPRESSION);
		createEAttribute(indexColumnExpressionEClass, INDEX_COLUMN_EXPRESSION__EXPRESSION);
		createEAttribute(indexColumnExpressionEClass, INDEX_COLUMN_EXPRESSION__SORT_TYPE);

		// Sequence's seven attributes are created here. Their BigDecimal and boolean types are
		// assigned in phase two.
		sequenceEClass = createEClass(SEQUENCE);
		createEAttribute(sequenceEClass, SEQUENCE__MIN_VALUE);
		createEAttribute(sequenceEClass, SEQUENCE__MAX_VALUE);
		createEAttribute(sequenceEClass, SEQUENCE__INCREMENT);
		createEAttribute(sequenceEClass, SEQUENCE__CYCLE);
		createEAttribute(sequenceEClass, SEQUENCE__ORDER);
		createEAttribute(sequenceEClass, SEQUENCE__CACHE);
		createEAttribute(sequenceEClass, SEQUENCE__START);

		sequenceGroupEClass = createEClass(SEQUENCE_GROUP);
		createEReference(sequenceGroupEClass, SEQUENCE_GROUP__SEQUENCES);

		// Enums are created last and empty. initEEnum and addEEnumLiteral in phase two give them
		// their literals.
		tablespaceStatusEnumEEnum = createEEnum(TABLESPACE_STATUS_ENUM);
		tablespaceContentsEnumEEnum = createEEnum(TABLESPACE_CONTENTS_ENUM);
		tablespaceExtentManagementEnumEEnum = createEEnum(TABLESPACE_EXTENT_MANAGEMENT_ENUM);
		tablespaceAllocationTypeEnumEEnum = createEEnum(TABLESPACE_ALLOCATION_TYPE_ENUM);
		tablespaceRetentionEnumEEnum = createEEnum(TABLESPACE_RETENTION_ENUM);
		storageBufferPoolEnumEEnum = createEEnum(STORAGE_BUFFER_POOL_ENUM);
		constraintTypeEnumEEnum = createEEnum(CONSTRAINT_TYPE_ENUM);
		foreignKeyDeleteRuleEEnum = createEEnum(FOREIGN_KEY_DELETE_RULE);
		indexTypeEnumEEnum = createEEnum(INDEX_TYPE_ENUM);
		indexLogicalTypeEnumEEnum = createEEnum(INDEX_LOGICAL_TYPE_ENUM);
		indexedObjectTypeEEnum = createEEnum(INDEXED_OBJECT_TYPE);
		uniqueStatusEnumEEnum = createEEnum(UNIQUE_STATUS_ENUM);
	}

	
	/**
	 * Per-instance guard for phase two, so a repeated call cannot add supertypes, literals or
	 * annotations a second time.
	 */
	private boolean isInitialized = false;


	
	/**
	 * Completes the metadata phase one created. It sets package identity, adds supertypes, types
	 * every feature, adds enum literals, puts the package in a resource and attaches labels. It
	 * depends on createPackageContents having run, because every feature getter indexes the lists
	 * that phase built.
	 */
	public void initializePackageContents() {
		// Returns early on repeat calls. Otherwise supertypes and enum literals would be appended
		// again, giving duplicate entries.
		if (isInitialized) return;
		isInitialized = true;

		
		// Sets the package name, the namespace prefix used when model files are serialized, and
		// the namespace URI, which is the same string passed to the constructor and used for the
		// registry lookups in init().
		setName("physicalModel");
		setNsPrefix("o10g");
		setNsURI("http://exerd.quavoto.com/oracle10g");


		// Fetches the base package from the global registry. init() touched ExerdPackage.eINSTANCE
		// beforehand so that the entry is present, and the cast requires the registered value to
		// be an ExerdPackage.
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");
		
		
		// Tablespace and Sequence each take three supertypes: editable name owner, physical
		// properties and comment owner. Every other class outside the constraint hierarchy takes
		// the UUID owner, alone or together with physical properties.
		tablespaceEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		tablespaceEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		tablespaceEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		dataFileEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		tablespaceStorageEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		tablespaceExtentManagementEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		dataDictionaryEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		dataDictionaryEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		tablespaceGroupEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		viewPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		viewPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		parallelAttributesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		physicalStorageAttributesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		storageDetailEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		// The four constraint subclasses reach the base package supertypes only through
		// ConstraintProperties, which was given the UUID owner and physical properties just above.
		primaryKeyConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		uniqueConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		foreignKeyConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		checkConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		domainIndexEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		indexColumnExpressionEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		sequenceEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		sequenceEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		sequenceEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		sequenceGroupEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());

		
		// initEClass binds the metaclass to its Java interface and name and marks it concrete and
		// not an interface. Each initEAttribute call then takes the feature handle, its data type,
		// name, default literal, lower and upper bound, containing class, and flags. Here the
		// bounds 0..1 make the attribute optional and single-valued.
		initEClass(tablespaceEClass, Tablespace.class, "Tablespace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Object data types such as ELongObject map to boxed Java types, so an unset minExtentSize
		// can be null. EBoolean attributes such as logging map to primitive boolean and start
		// false when no default literal is given.
		initEAttribute(getTablespace_MinExtentSize(), ecorePackage.getELongObject(), "minExtentSize", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_BlockSize(), ecorePackage.getEIntegerObject(), "blockSize", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_Logging(), ecorePackage.getEBoolean(), "logging", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_ForceLogging(), ecorePackage.getEBoolean(), "forceLogging", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type comes from this package (the status enum made in phase one), not from
		// ecorePackage. This is why the enum handles had to exist before initialization.
		initEAttribute(getTablespace_Status(), this.getTablespaceStatusEnum(), "status", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_Contents(), this.getTablespaceContentsEnum(), "contents", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_TableCompression(), ecorePackage.getEBoolean(), "tableCompression", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_Retention(), this.getTablespaceRetentionEnum(), "retention", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_BigFile(), ecorePackage.getEBoolean(), "bigFile", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 makes storageInfo required. IS_COMPOSITE together with no proxy resolution
		// makes it a containment, so the storage object is owned by its tablespace. The null after
		// the type means there is no opposite reference.
		initEReference(getTablespace_StorageInfo(), this.getTablespaceStorage(), null, "storageInfo", null, 1, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTablespace_ExtentmanagementInfo(), this.getTablespaceExtentManagement(), null, "extentmanagementInfo", null, 1, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_AutoSegmentSpace(), ecorePackage.getEBoolean(), "autoSegmentSpace", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_Flashback(), ecorePackage.getEBoolean(), "flashback", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded, so dataFiles is a list. Because it is a containment, a
		// data file has one container at a time, and adding it to another tablespace's list moves
		// it there.
		initEReference(getTablespace_DataFiles(), this.getDataFile(), null, "dataFiles", null, 0, -1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataFileEClass, DataFile.class, "DataFile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataFile_FileName(), ecorePackage.getEString(), "fileName", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_Size(), ecorePackage.getELongObject(), "size", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_Reuse(), ecorePackage.getEBoolean(), "reuse", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_AutoExtend(), ecorePackage.getEBoolean(), "autoExtend", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_NextSize(), ecorePackage.getELongObject(), "nextSize", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_MaxSize(), ecorePackage.getELongObject(), "maxSize", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFile_Unlimited(), ecorePackage.getEBoolean(), "unlimited", null, 0, 1, DataFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablespaceStorageEClass, TablespaceStorage.class, "TablespaceStorage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTablespaceStorage_InitialExtentSize(), ecorePackage.getELongObject(), "initialExtentSize", null, 0, 1, TablespaceStorage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespaceStorage_NextExtentSize(), ecorePackage.getELongObject(), "nextExtentSize", null, 0, 1, TablespaceStorage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespaceStorage_MinExtents(), ecorePackage.getELongObject(), "minExtents", null, 0, 1, TablespaceStorage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespaceStorage_MaxExtents(), ecorePackage.getELongObject(), "maxExtents", null, 0, 1, TablespaceStorage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespaceStorage_PercentIncrease(), ecorePackage.getEIntegerObject(), "percentIncrease", null, 0, 1, TablespaceStorage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablespaceExtentManagementEClass, TablespaceExtentManagement.class, "TablespaceExtentManagement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTablespaceExtentManagement_ExtentManagement(), this.getTablespaceExtentManagementEnum(), "extentManagement", null, 0, 1, TablespaceExtentManagement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespaceExtentManagement_AllocationType(), this.getTablespaceAllocationTypeEnum(), "allocationType", null, 0, 1, TablespaceExtentManagement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespaceExtentManagement_UniformExtentSizes(), ecorePackage.getELongObject(), "uniformExtentSizes", null, 0, 1, TablespaceExtentManagement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataDictionaryEClass, DataDictionary.class, "DataDictionary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The tablespace group is optional (0..1), unlike Tablespace's required storage and extent
		// management references.
		initEReference(getDataDictionary_TablespaceGroup(), this.getTablespaceGroup(), null, "tablespaceGroup", null, 0, 1, DataDictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The trigger element type comes from ExerdPackage. TableProperties and ViewProperties
		// declare the same kind of trigger list.
		initEReference(getDataDictionary_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, DataDictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablespaceGroupEClass, TablespaceGroup.class, "TablespaceGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTablespaceGroup_Tablespaces(), this.getTablespace(), null, "tablespaces", null, 0, -1, TablespaceGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(schemaPropertiesEClass, SchemaProperties.class, "SchemaProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSchemaProperties_DefaultTablespace(), ecorePackage.getEString(), "defaultTablespace", null, 0, 1, SchemaProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaProperties_TemporaryTablespace(), ecorePackage.getEString(), "temporaryTablespace", null, 0, 1, SchemaProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSchemaProperties_SequenceGroup(), this.getSequenceGroup(), null, "sequenceGroup", null, 0, 1, SchemaProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablePropertiesEClass, TableProperties.class, "TableProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableProperties_TablespaceName(), ecorePackage.getEString(), "tablespaceName", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_StorageAttributes(), this.getPhysicalStorageAttributes(), null, "storageAttributes", null, 1, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "true" makes a new TableProperties start with logging on, and
		// monitoring below likewise. Cache, rowMovement, rowDependencies and compression have no
		// literal and start false.
		initEAttribute(getTableProperties_Logging(), ecorePackage.getEBoolean(), "logging", "true", 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_Parallel(), this.getParallelAttributes(), null, "parallel", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Cache(), ecorePackage.getEBoolean(), "cache", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_RowMovement(), ecorePackage.getEBoolean(), "rowMovement", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Monitoring(), ecorePackage.getEBoolean(), "monitoring", "true", 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_RowDependencies(), ecorePackage.getEBoolean(), "rowDependencies", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Compression(), ecorePackage.getEBoolean(), "compression", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(viewPropertiesEClass, ViewProperties.class, "ViewProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getViewProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, ViewProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parallelAttributesEClass, ParallelAttributes.class, "ParallelAttributes", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParallelAttributes_Degree(), ecorePackage.getEIntegerObject(), "degree", null, 0, 1, ParallelAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParallelAttributes_Instances(), ecorePackage.getEIntegerObject(), "instances", null, 0, 1, ParallelAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(physicalStorageAttributesEClass, PhysicalStorageAttributes.class, "PhysicalStorageAttributes", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPhysicalStorageAttributes_FreeSpacePercent(), ecorePackage.getEIntegerObject(), "freeSpacePercent", null, 0, 1, PhysicalStorageAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStorageAttributes_UsedSpacePercent(), ecorePackage.getEIntegerObject(), "usedSpacePercent", null, 0, 1, PhysicalStorageAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStorageAttributes_InitialTransations(), ecorePackage.getEIntegerObject(), "initialTransations", null, 0, 1, PhysicalStorageAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStorageAttributes_MaxTransactions(), ecorePackage.getEIntegerObject(), "maxTransactions", null, 0, 1, PhysicalStorageAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each PhysicalStorageAttributes requires one contained StorageDetail. Every table or
		// index storage block therefore holds exactly one detail object.
		initEReference(getPhysicalStorageAttributes_Storage(), this.getStorageDetail(), null, "storage", null, 1, 1, PhysicalStorageAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storageDetailEClass, StorageDetail.class, "StorageDetail", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStorageDetail_InitialExtentSize(), ecorePackage.getELongObject(), "initialExtentSize", null, 0, 1, StorageDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageDetail_NextExtentSize(), ecorePackage.getELongObject(), "nextExtentSize", null, 0, 1, StorageDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageDetail_MinExtents(), ecorePackage.getELongObject(), "minExtents", null, 0, 1, StorageDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageDetail_MaxExtents(), ecorePackage.getELongObject(), "maxExtents", null, 0, 1, StorageDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageDetail_PercentIncrease(), ecorePackage.getEIntegerObject(), "percentIncrease", null, 0, 1, StorageDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageDetail_FreeLists(), ecorePackage.getEIntegerObject(), "freeLists", null, 0, 1, StorageDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageDetail_FreeListGroups(), ecorePackage.getEIntegerObject(), "freeListGroups", null, 0, 1, StorageDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageDetail_BufferPool(), this.getStorageBufferPoolEnum(), "bufferPool", null, 0, 1, StorageDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnPropertiesEClass, ColumnProperties.class, "ColumnProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumnProperties_DataType(), ecorePackage.getEString(), "dataType", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_DataLength(), ecorePackage.getEIntegerObject(), "dataLength", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_DataPrecision(), ecorePackage.getEIntegerObject(), "dataPrecision", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_DataScale(), ecorePackage.getEIntegerObject(), "dataScale", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_InBytes(), ecorePackage.getEBoolean(), "inBytes", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constraintPropertiesEClass, ConstraintProperties.class, "ConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The constraint flag defaults are enabled true, deferrable false, deferred false,
		// validated true and generated false. Each subclass inherits these starting values.
		initEAttribute(getConstraintProperties_Enabled(), ecorePackage.getEBoolean(), "enabled", "true", 0, 1, ConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstraintProperties_Deferrable(), ecorePackage.getEBoolean(), "deferrable", "false", 0, 1, ConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstraintProperties_Deferred(), ecorePackage.getEBoolean(), "deferred", "false", 0, 1, ConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstraintProperties_Validated(), ecorePackage.getEBoolean(), "validated", "true", 0, 1, ConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstraintProperties_Generated(), ecorePackage.getEBoolean(), "generated", "false", 0, 1, ConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(primaryKeyConstraintPropertiesEClass, PrimaryKeyConstraintProperties.class, "PrimaryKeyConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPrimaryKeyConstraintProperties_IndexOwner(), ecorePackage.getEString(), "indexOwner", null, 0, 1, PrimaryKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrimaryKeyConstraintProperties_IndexName(), ecorePackage.getEString(), "indexName", null, 0, 1, PrimaryKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Records a getColumnGroup operation returning exactly one ExerdPackage column group. This
		// adds only the signature to the metadata; no body is defined here. The same operation is
		// declared on the unique, foreign-key and index classes.
		addEOperation(primaryKeyConstraintPropertiesEClass, theExerdPackage.getColumnGroup(), "getColumnGroup", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(uniqueConstraintPropertiesEClass, UniqueConstraintProperties.class, "UniqueConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUniqueConstraintProperties_IndexOwner(), ecorePackage.getEString(), "indexOwner", null, 0, 1, UniqueConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniqueConstraintProperties_IndexName(), ecorePackage.getEString(), "indexName", null, 0, 1, UniqueConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		addEOperation(uniqueConstraintPropertiesEClass, theExerdPackage.getColumnGroup(), "getColumnGroup", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(foreignKeyConstraintPropertiesEClass, ForeignKeyConstraintProperties.class, "ForeignKeyConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getForeignKeyConstraintProperties_ReferenceOwner(), ecorePackage.getEString(), "referenceOwner", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForeignKeyConstraintProperties_ReferenceTable(), ecorePackage.getEString(), "referenceTable", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForeignKeyConstraintProperties_ReferenceConstraintName(), ecorePackage.getEString(), "referenceConstraintName", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForeignKeyConstraintProperties_ReferenceConstraintType(), this.getConstraintTypeEnum(), "referenceConstraintType", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForeignKeyConstraintProperties_DeleteRule(), this.getForeignKeyDeleteRule(), "deleteRule", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		addEOperation(foreignKeyConstraintPropertiesEClass, theExerdPackage.getColumnGroup(), "getColumnGroup", 1, 1, IS_UNIQUE, IS_ORDERED);

		// The check-constraint class is initialized with no features or operations.
		initEClass(checkConstraintPropertiesEClass, CheckConstraintProperties.class, "CheckConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(indexPropertiesEClass, IndexProperties.class, "IndexProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIndexProperties_IndexLogicalType(), this.getIndexLogicalTypeEnum(), "indexLogicalType", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_IndexType(), this.getIndexTypeEnum(), "indexType", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_IndexedObjectType(), this.getIndexedObjectType(), "indexedObjectType", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Uniqueness(), this.getUniqueStatusEnum(), "uniqueness", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Compression(), ecorePackage.getEBoolean(), "compression", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_CompressColumns(), ecorePackage.getEIntegerObject(), "compressColumns", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_TablespaceName(), ecorePackage.getEString(), "tablespaceName", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same required containment as the table's storage attributes. Tables and indexes thus
		// share one storage options class.
		initEReference(getIndexProperties_StorageAttributes(), this.getPhysicalStorageAttributes(), null, "storageAttributes", null, 1, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Logging(), ecorePackage.getEBoolean(), "logging", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexProperties_Parallel(), this.getParallelAttributes(), null, "parallel", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Monitoring(), ecorePackage.getEBoolean(), "monitoring", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Partitioned(), ecorePackage.getEBoolean(), "partitioned", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Generated(), ecorePackage.getEBoolean(), "generated", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexProperties_DomainIndex(), this.getDomainIndex(), null, "domainIndex", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// computeStatistics, sorted, online and functionBased have lower bound 1 and explicit
		// defaults, so each is required. Of these four, only sorted starts true.
		initEAttribute(getIndexProperties_ComputeStatistics(), ecorePackage.getEBoolean(), "computeStatistics", "false", 1, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Sorted(), ecorePackage.getEBoolean(), "sorted", "true", 1, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Online(), ecorePackage.getEBoolean(), "online", "false", 1, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexProperties_ColumnExpressions(), this.getIndexColumnExpression(), null, "columnExpressions", null, 0, -1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_FunctionBased(), ecorePackage.getEBoolean(), "functionBased", "false", 1, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		addEOperation(indexPropertiesEClass, theExerdPackage.getColumnGroup(), "getColumnGroup", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(domainIndexEClass, DomainIndex.class, "DomainIndex", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDomainIndex_IndexTypeOwner(), ecorePackage.getEString(), "indexTypeOwner", null, 0, 1, DomainIndex.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomainIndex_IndexTypeName(), ecorePackage.getEString(), "indexTypeName", null, 0, 1, DomainIndex.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomainIndex_Parameters(), ecorePackage.getEString(), "parameters", null, 0, 1, DomainIndex.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexColumnExpressionEClass, IndexColumnExpression.class, "IndexColumnExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both index column features have lower bound 1. The sort type enum comes from
		// ExerdPackage, not from the enums built in this package.
		initEAttribute(getIndexColumnExpression_Expression(), ecorePackage.getEString(), "expression", null, 1, 1, IndexColumnExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexColumnExpression_SortType(), theExerdPackage.getSortType(), "sortType", null, 1, 1, IndexColumnExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sequenceEClass, Sequence.class, "Sequence", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// BigDecimal holds the sequence's bounds, increment, cache and start, so values beyond the
		// range of long can be stored. The 0..1 bounds allow null when a value is unspecified.
		initEAttribute(getSequence_MinValue(), ecorePackage.getEBigDecimal(), "minValue", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_MaxValue(), ecorePackage.getEBigDecimal(), "maxValue", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_Increment(), ecorePackage.getEBigDecimal(), "increment", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Cycle and order are primitive booleans with an explicit "false" default, so a new
		// sequence neither cycles nor orders until set.
		initEAttribute(getSequence_Cycle(), ecorePackage.getEBoolean(), "cycle", "false", 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_Order(), ecorePackage.getEBoolean(), "order", "false", 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_Cache(), ecorePackage.getEBigDecimal(), "cache", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSequence_Start(), ecorePackage.getEBigDecimal(), "start", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sequenceGroupEClass, SequenceGroup.class, "SequenceGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSequenceGroup_Sequences(), this.getSequence(), null, "sequences", null, 0, -1, SequenceGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initEEnum binds the enum handle to its Java enum class and name. Each addEEnumLiteral
		// call then appends one literal, so the literal order in the metadata follows the order of
		// these calls.
		initEEnum(tablespaceStatusEnumEEnum, TablespaceStatusEnum.class, "TablespaceStatusEnum");
		addEEnumLiteral(tablespaceStatusEnumEEnum, TablespaceStatusEnum.ONLINE);
		addEEnumLiteral(tablespaceStatusEnumEEnum, TablespaceStatusEnum.OFFLINE);
		addEEnumLiteral(tablespaceStatusEnumEEnum, TablespaceStatusEnum.READ_ONLY);

		initEEnum(tablespaceContentsEnumEEnum, TablespaceContentsEnum.class, "TablespaceContentsEnum");
		addEEnumLiteral(tablespaceContentsEnumEEnum, TablespaceContentsEnum.PERMANENT);
		addEEnumLiteral(tablespaceContentsEnumEEnum, TablespaceContentsEnum.TEMPORARY);
		addEEnumLiteral(tablespaceContentsEnumEEnum, TablespaceContentsEnum.UNDO);

		initEEnum(tablespaceExtentManagementEnumEEnum, TablespaceExtentManagementEnum.class, "TablespaceExtentManagementEnum");
		addEEnumLiteral(tablespaceExtentManagementEnumEEnum, TablespaceExtentManagementEnum.DICTIONARY);
		addEEnumLiteral(tablespaceExtentManagementEnumEEnum, TablespaceExtentManagementEnum.LOCAL);

		initEEnum(tablespaceAllocationTypeEnumEEnum, TablespaceAllocationTypeEnum.class, "TablespaceAllocationTypeEnum");
		addEEnumLiteral(tablespaceAllocationTypeEnumEEnum, TablespaceAllocationTypeEnum.SYSTEM);
		addEEnumLiteral(tablespaceAllocationTypeEnumEEnum, TablespaceAllocationTypeEnum.UNIFORM);

		initEEnum(tablespaceRetentionEnumEEnum, TablespaceRetentionEnum.class, "TablespaceRetentionEnum");
		addEEnumLiteral(tablespaceRetentionEnumEEnum, TablespaceRetentionEnum.GUARANTEE);
		addEEnumLiteral(tablespaceRetentionEnumEEnum, TablespaceRetentionEnum.NOGUARANTEE);
		addEEnumLiteral(tablespaceRetentionEnumEEnum, TablespaceRetentionEnum.NOT_APPLY);

		initEEnum(storageBufferPoolEnumEEnum, StorageBufferPoolEnum.class, "StorageBufferPoolEnum");
		addEEnumLiteral(storageBufferPoolEnumEEnum, StorageBufferPoolEnum.DEFAULT);
		addEEnumLiteral(storageBufferPoolEnumEEnum, StorageBufferPoolEnum.KEEP);
		addEEnumLiteral(storageBufferPoolEnumEEnum, StorageBufferPoolEnum.RECYCLE);

		// The constraint type enum gets five literals here. The foreign key's
		// referenceConstraintType attribute takes its values from this list.
		initEEnum(constraintTypeEnumEEnum, ConstraintTypeEnum.class, "ConstraintTypeEnum");
		addEEnumLiteral(constraintTypeEnumEEnum, ConstraintTypeEnum.PRIMARY_KEY);
		addEEnumLiteral(constraintTypeEnumEEnum, ConstraintTypeEnum.UNIQUE);
		addEEnumLiteral(constraintTypeEnumEEnum, ConstraintTypeEnum.CHECK);
		addEEnumLiteral(constraintTypeEnumEEnum, ConstraintTypeEnum.NOT_NULL);
		addEEnumLiteral(constraintTypeEnumEEnum, ConstraintTypeEnum.FOREIGN_KEY);

		initEEnum(foreignKeyDeleteRuleEEnum, ForeignKeyDeleteRule.class, "ForeignKeyDeleteRule");
		addEEnumLiteral(foreignKeyDeleteRuleEEnum, ForeignKeyDeleteRule.NO_ACTION);
		addEEnumLiteral(foreignKeyDeleteRuleEEnum, ForeignKeyDeleteRule.CASCADE);
		addEEnumLiteral(foreignKeyDeleteRuleEEnum, ForeignKeyDeleteRule.SET_NULL);

		// The index type enum gets nine literals, appended in the order written here.
		initEEnum(indexTypeEnumEEnum, IndexTypeEnum.class, "IndexTypeEnum");
		addEEnumLiteral(indexTypeEnumEEnum, IndexTypeEnum.NORMAL);
		addEEnumLiteral(indexTypeEnumEEnum, IndexTypeEnum.NORMAL_REV);
		addEEnumLiteral(indexTypeEnumEEnum, IndexTypeEnum.DOMAIN);
		addEEnumLiteral(indexTypeEnumEEnum, IndexTypeEnum.CLUSTER);
		addEEnumLiteral(indexTypeEnumEEnum, IndexTypeEnum.IOT_TOP);
		addEEnumLiteral(indexTypeEnumEEnum, IndexTypeEnum.IOT_NESTED);
		addEEnumLiteral(indexTypeEnumEEnum, IndexTypeEnum.SECONDARY);
		addEEnumLiteral(indexTypeEnumEEnum, IndexTypeEnum.ANSI);
		addEEnumLiteral(indexTypeEnumEEnum, IndexTypeEnum.LOB);

		initEEnum(indexLogicalTypeEnumEEnum, IndexLogicalTypeEnum.class, "IndexLogicalTypeEnum");
		addEEnumLiteral(indexLogicalTypeEnumEEnum, IndexLogicalTypeEnum.UNIQUE);
		addEEnumLiteral(indexLogicalTypeEnumEEnum, IndexLogicalTypeEnum.PK);
		addEEnumLiteral(indexLogicalTypeEnumEEnum, IndexLogicalTypeEnum.NONUNIQUE);
		addEEnumLiteral(indexLogicalTypeEnumEEnum, IndexLogicalTypeEnum.FK);

		// The indexed object type enum gets eight literals, ending with UNDEFINED.
		initEEnum(indexedObjectTypeEEnum, IndexedObjectType.class, "IndexedObjectType");
		addEEnumLiteral(indexedObjectTypeEEnum, IndexedObjectType.NEXT_OBJECT);
		addEEnumLiteral(indexedObjectTypeEEnum, IndexedObjectType.INDEX);
		addEEnumLiteral(indexedObjectTypeEEnum, IndexedObjectType.TABLE);
		addEEnumLiteral(indexedObjectTypeEEnum, IndexedObjectType.CLUSTER);
		addEEnumLiteral(indexedObjectTypeEEnum, IndexedObjectType.VIEW);
		addEEnumLiteral(indexedObjectTypeEEnum, IndexedObjectType.SYNONYM);
		addEEnumLiteral(indexedObjectTypeEEnum, IndexedObjectType.SEQUENCE);
		addEEnumLiteral(indexedObjectTypeEEnum, IndexedObjectType.UNDEFINED);

		// The uniqueness enum has three literals. BITMAP sits beside UNIQUE and NONUNIQUE in the
		// same attribute.
		initEEnum(uniqueStatusEnumEEnum, UniqueStatusEnum.class, "UniqueStatusEnum");
		addEEnumLiteral(uniqueStatusEnumEEnum, UniqueStatusEnum.UNIQUE);
		addEEnumLiteral(uniqueStatusEnumEEnum, UniqueStatusEnum.NONUNIQUE);
		addEEnumLiteral(uniqueStatusEnumEEnum, UniqueStatusEnum.BITMAP);

		
		// Places the package in a resource addressed by its namespace URI, which lets references
		// to these classifiers be saved and resolved through that URI.
		createResource("http://exerd.quavoto.com/oracle10g");

		
		// Labels are attached last because they hang on features fetched through the
		// position-based getters. Those getters need every feature already created, and the label
		// step reads the typed handles set above.
		createLabelAnnotations();
	}


	
	/**
	 * Attaches one EAnnotation with source "Label" to each listed enum, class or feature. Each
	 * String array holds alternating keys and values, so a four-element array with "ko" and "en"
	 * gives a details map with two entries, and a two-element array gives one.
	 */
	protected void createLabelAnnotations() {
		// Every annotation made by this method shares this source key. A reader finds the labels
		// by asking an element for its "Label" annotation.
		String source = "Label";	
		// The first enum label carries only a "ko" entry. Most elements in this method are
		// labelled the same way.
		addAnnotation
		  (tablespaceStatusEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Status"
		   }
		  ); 		
		addAnnotation
		  (tablespaceContentsEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Contents Type"
		   }
		  ); 		
		addAnnotation
		  (tablespaceExtentManagementEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Extent Management"
		   }
		  ); 		
		// This enum carries both keys. For elements given only "ko", a lookup of the "en" key
		// returns no value.
		addAnnotation
		  (tablespaceAllocationTypeEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Allocation 형식", 
			 "en", "Allocation Type"
		   }
		  ); 		
		addAnnotation
		  (tablespaceRetentionEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Retention"
		   }
		  ); 		
		addAnnotation
		  (storageBufferPoolEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Buffer Pool"
		   }
		  ); 		
		// The constraint type enum is one of the few enums with both language keys.
		addAnnotation
		  (constraintTypeEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "제약사항 형식", 
			 "en", "Constraint Type"
		   }
		  ); 		
		addAnnotation
		  (foreignKeyDeleteRuleEEnum, 
		   source, 
		   new String[] {
			 "ko", "Delete Rule"
		   }
		  ); 		
		addAnnotation
		  (indexTypeEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Type"
		   }
		  ); 		
		addAnnotation
		  (indexLogicalTypeEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Logical Type"
		   }
		  ); 		
		addAnnotation
		  (indexedObjectTypeEEnum, 
		   source, 
		   new String[] {
			 "ko", "Object Type"
		   }
		  ); 		
		addAnnotation
		  (uniqueStatusEnumEEnum, 
		   source, 
		   new String[] {
			 "ko", "Uniqueness"
		   }
		  ); 		
		// Class labels start here, after the enums. Tablespace gets both keys, while most of its
		// features below get only "ko".
		addAnnotation
		  (tablespaceEClass, 
		   source, 
		   new String[] {
			 "ko", "테이블스페이스", 
			 "en", "Tablespace"
		   }
		  ); 		
		// Feature labels are attached to the handles returned by the getters. This works only
		// while each getter's position still points at the intended feature.
		addAnnotation
		  (getTablespace_MinExtentSize(), 
		   source, 
		   new String[] {
			 "ko", "Min Extent Size"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_BlockSize(), 
		   source, 
		   new String[] {
			 "ko", "Block Size"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_Logging(), 
		   source, 
		   new String[] {
			 "ko", "Logging"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_ForceLogging(), 
		   source, 
		   new String[] {
			 "ko", "Force Logging"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_Status(), 
		   source, 
		   new String[] {
			 "ko", "Status"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_Contents(), 
		   source, 
		   new String[] {
			 "ko", "Contents Type"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_TableCompression(), 
		   source, 
		   new String[] {
			 "ko", "Compression"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_Retention(), 
		   source, 
		   new String[] {
			 "ko", "Retention"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_BigFile(), 
		   source, 
		   new String[] {
			 "ko", "Big File"
		   }
		  ); 		
		// The storage reference carries the same pair of labels as the TablespaceStorage class it
		// contains.
		addAnnotation
		  (getTablespace_StorageInfo(), 
		   source, 
		   new String[] {
			 "ko", "저장 공간", 
			 "en", "Storage"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_ExtentmanagementInfo(), 
		   source, 
		   new String[] {
			 "ko", "Extent Management"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_AutoSegmentSpace(), 
		   source, 
		   new String[] {
			 "ko", "Auto Segment Space Management"
		   }
		  ); 		
		addAnnotation
		  (getTablespace_Flashback(), 
		   source, 
		   new String[] {
			 "ko", "Flashback"
		   }
		  ); 		
		// The dataFiles reference and the DataFile class below carry identical label pairs.
		addAnnotation
		  (getTablespace_DataFiles(), 
		   source, 
		   new String[] {
			 "ko", "데이터 파일", 
			 "en", "Data File"
		   }
		  ); 		
		addAnnotation
		  (dataFileEClass, 
		   source, 
		   new String[] {
			 "ko", "데이터 파일", 
			 "en", "Data File"
		   }
		  ); 		
		addAnnotation
		  (getDataFile_FileName(), 
		   source, 
		   new String[] {
			 "ko", "File Name"
		   }
		  ); 		
		addAnnotation
		  (getDataFile_Size(), 
		   source, 
		   new String[] {
			 "ko", "Size"
		   }
		  ); 		
		addAnnotation
		  (getDataFile_Reuse(), 
		   source, 
		   new String[] {
			 "ko", "Reuse"
		   }
		  ); 		
		addAnnotation
		  (getDataFile_AutoExtend(), 
		   source, 
		   new String[] {
			 "ko", "Auto Extend"
		   }
		  ); 		
		addAnnotation
		  (getDataFile_NextSize(), 
		   source, 
		   new String[] {
			 "ko", "Next Size"
		   }
		  ); 		
		addAnnotation
		  (getDataFile_MaxSize(), 
		   source, 
		   new String[] {
			 "ko", "Max Size"
		   }
		  ); 		
		addAnnotation
		  (getDataFile_Unlimited(), 
		   source, 
		   new String[] {
			 "ko", "Unlimited"
		   }
		  ); 		
		addAnnotation
		  (tablespaceStorageEClass, 
		   source, 
		   new String[] {
			 "ko", "저장 공간", 
			 "en", "Storage"
		   }
		  ); 		
		addAnnotation
		  (getTablespaceStorage_InitialExtentSize(), 
		   source, 
		   new String[] {
			 "ko", "Initial Extent"
		   }
		  ); 		
		addAnnotation
		  (getTablespaceStorage_NextExtentSize(), 
		   source, 
		   new String[] {
			 "ko", "Next Extent"
		   }
		  ); 		
		addAnnotation
		  (getTablespaceStorage_MinExtents(), 
		   source, 
		   new String[] {
			 "ko", "Min Extents"
		   }
		  ); 		
		addAnnotation
		  (getTablespaceStorage_MaxExtents(), 
		   source, 
		   new String[] {
			 "ko", "Max Extents"
		   }
		  ); 		
		addAnnotation
		  (getTablespaceStorage_PercentIncrease(), 
		   source, 
		   new String[] {
			 "ko", "Percent Increase"
		   }
		  ); 		
		addAnnotation
		  (tablespaceExtentManagementEClass, 
		   source, 
		   new String[] {
			 "ko", "Extent Management", 
			 "en", "Extent Management"
		   }
		  ); 		
		addAnnotation
		  (getTablespaceExtentManagement_ExtentManagement(), 
		   source, 
		   new String[] {
			 "ko", "관리 형식", 
			 "en", "Management Type"
		   }
		  ); 		
		addAnnotation
		  (getTablespaceExtentManagement_AllocationType(), 
		   source, 
		   new String[] {
			 "ko", "Allocation 형식", 
			 "en", "Allocation Type"
		   }
		  ); 		
		addAnnotation
		  (getTablespaceExtentManagement_UniformExtentSizes(), 
		   source, 
		   new String[] {
			 "ko", "Uniform Extent Size"
		   }
		  ); 		
		// The data dictionary class and its tablespace group reference are labelled. Its triggers
		// reference receives no annotation in this method.
		addAnnotation
		  (dataDictionaryEClass, 
		   source, 
		   new String[] {
			 "ko", "데이터 사전", 
			 "en", "Data Dictionary"
		   }
		  ); 		
		addAnnotation
		  (getDataDictionary_TablespaceGroup(), 
		   source, 
		   new String[] {
			 "ko", "테이블스페이스 그룹", 
			 "en", "Tablespace Group"
		   }
		  ); 		
		addAnnotation
		  (tablespaceGroupEClass, 
		   source, 
		   new String[] {
			 "ko", "테이블 스페이스 그룹", 
			 "en", "Tablespace Group"
		   }
		  ); 		
		addAnnotation
		  (getTablespaceGroup_Tablespaces(), 
		   source, 
		   new String[] {
			 "ko", "테이블 스페이스", 
			 "en", "Tablespace"
		   }
		  ); 		
		// Schema properties and its two tablespace names are labelled. Its sequence group
		// reference is not labelled.
		addAnnotation
		  (schemaPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "스키마 세부속성", 
			 "en", "Schema Details"
		   }
		  ); 		
		addAnnotation
		  (getSchemaProperties_DefaultTablespace(), 
		   source, 
		   new String[] {
			 "ko", "기본 테이블스페이스", 
			 "en", "Default Tablespace"
		   }
		  ); 		
		addAnnotation
		  (getSchemaProperties_TemporaryTablespace(), 
		   source, 
		   new String[] {
			 "ko", "임시 테이블스페이스", 
			 "en", "Temporary Tablespace"
		   }
		  ); 		
		addAnnotation
		  (tablePropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "테이블 세부속성", 
			 "en", "Table Details"
		   }
		  ); 		
		addAnnotation
		  (getTableProperties_TablespaceName(), 
		   source, 
		   new String[] {
			 "ko", "테이블스페이스", 
			 "en", "Tablespace"
		   }
		  ); 		
		addAnnotation
		  (getTableProperties_StorageAttributes(), 
		   source, 
		   new String[] {
			 "ko", "스토리지 옵션", 
			 "en", "Storage Option"
		   }
		  ); 		
		addAnnotation
		  (getTableProperties_Logging(), 
		   source, 
		   new String[] {
			 "ko", "Logging"
		   }
		  ); 		
		addAnnotation
		  (getTableProperties_Parallel(), 
		   source, 
		   new String[] {
			 "ko", "Parallel"
		   }
		  ); 		
		addAnnotation
		  (getTableProperties_Cache(), 
		   source, 
		   new String[] {
			 "ko", "Cache"
		   }
		  ); 		
		addAnnotation
		  (getTableProperties_RowMovement(), 
		   source, 
		   new String[] {
			 "ko", "Row Movement"
		   }
		  ); 		
		addAnnotation
		  (getTableProperties_Monitoring(), 
		   source, 
		   new String[] {
			 "ko", "Monitoring"
		   }
		  ); 		
		addAnnotation
		  (getTableProperties_RowDependencies(), 
		   source, 
		   new String[] {
			 "ko", "Row Dependencies"
		   }
		  ); 		
		addAnnotation
		  (getTableProperties_Compression(), 
		   source, 
		   new String[] {
			 "ko", "Compress"
		   }
		  ); 		
		// The table's triggers reference is labelled here. The same kind of reference on
		// DataDictionary and ViewProperties is not.
		addAnnotation
		  (getTableProperties_Triggers(), 
		   source, 
		   new String[] {
			 "ko", "트리거", 
			 "en", "Trigger"
		   }
		  ); 		
		// Parallel attributes and its two Integer features carry only "ko" labels.
		addAnnotation
		  (parallelAttributesEClass, 
		   source, 
		   new String[] {
			 "ko", "Parallel"
		   }
		  ); 		
		addAnnotation
		  (getParallelAttributes_Degree(), 
		   source, 
		   new String[] {
			 "ko", "Degree"
		   }
		  ); 		
		addAnnotation
		  (getParallelAttributes_Instances(), 
		   source, 
		   new String[] {
			 "ko", "Instances"
		   }
		  ); 		
		addAnnotation
		  (physicalStorageAttributesEClass, 
		   source, 
		   new String[] {
			 "ko", "스토리지 옵션", 
			 "en", "Storage Option"
		   }
		  ); 		
		addAnnotation
		  (getPhysicalStorageAttributes_FreeSpacePercent(), 
		   source, 
		   new String[] {
			 "ko", "Percent Free"
		   }
		  ); 		
		addAnnotation
		  (getPhysicalStorageAttributes_UsedSpacePercent(), 
		   source, 
		   new String[] {
			 "ko", "Percent Used"
		   }
		  ); 		
		addAnnotation
		  (getPhysicalStorageAttributes_InitialTransations(), 
		   source, 
		   new String[] {
			 "ko", "Initial Trans"
		   }
		  ); 		
		addAnnotation
		  (getPhysicalStorageAttributes_MaxTransactions(), 
		   source, 
		   new String[] {
			 "ko", "Max Trans"
		   }
		  ); 		
		// The storage reference and the StorageDetail class it contains get the same label pair.
		addAnnotation
		  (getPhysicalStorageAttributes_Storage(), 
		   source, 
		   new String[] {
			 "ko", "스토리지 세부속성", 
			 "en", "Storage Details"
		   }
		  ); 		
		addAnnotation
		  (storageDetailEClass, 
		   source, 
		   new String[] {
			 "ko", "스토리지 세부속성", 
			 "en", "Storage Details"
		   }
		  ); 		
		addAnnotation
		  (getStorageDetail_InitialExtentSize(), 
		   source, 
		   new String[] {
			 "ko", "Initial Extent"
		   }
		  ); 		
		addAnnotation
		  (getStorageDetail_NextExtentSize(), 
		   source, 
		   new String[] {
			 "ko", "Next Extent"
		   }
		  ); 		
		addAnnotation
		  (getStorageDetail_MinExtents(), 
		   source, 
		   new String[] {
			 "ko", "Min Extents"
		   }
		  ); 		
		addAnnotation
		  (getStorageDetail_MaxExtents(), 
		   source, 
		   new String[] {
			 "ko", "Max Extents"
		   }
		  ); 		
		addAnnotation
		  (getStorageDetail_PercentIncrease(), 
		   source, 
		   new String[] {
			 "ko", "Percent Increase"
		   }
		  ); 		
		addAnnotation
		  (getStorageDetail_FreeLists(), 
		   source, 
		   new String[] {
			 "ko", "Free List"
		   }
		  ); 		
		addAnnotation
		  (getStorageDetail_FreeListGroups(), 
		   source, 
		   new String[] {
			 "ko", "Free Groups"
		   }
		  ); 		
		addAnnotation
		  (getStorageDetail_BufferPool(), 
		   source, 
		   new String[] {
			 "ko", "Buffer Pool"
		   }
		  ); 		
		// Column details and its data type carry both keys. The length, precision, scale and byte
		// flags carry only "ko".
		addAnnotation
		  (columnPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "컬럼 세부속성", 
			 "en", "Column Details"
		   }
		  ); 		
		addAnnotation
		  (getColumnProperties_DataType(), 
		   source, 
		   new String[] {
			 "ko", "데이터 타입", 
			 "en", "Data Type"
		   }
		  ); 		
		addAnnotation
		  (getColumnProperties_DataLength(), 
		   source, 
		   new String[] {
			 "ko", "Length"
		   }
		  ); 		
		addAnnotation
		  (getColumnProperties_DataPrecision(), 
		   source, 
		   new String[] {
			 "ko", "Precision"
		   }
		  ); 		
		addAnnotation
		  (getColumnProperties_DataScale(), 
		   source, 
		   new String[] {
			 "ko", "Scale"
		   }
		  ); 		
		addAnnotation
		  (getColumnProperties_InBytes(), 
		   source, 
		   new String[] {
			 "ko", "In bytes"
		   }
		  ); 		
		// The constraint base class and its five flags are labelled once here. The subclasses
		// inherit the features along with the annotations attached to them.
		addAnnotation
		  (constraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "제약사항 세부속성", 
			 "en", "Constraint Details"
		   }
		  ); 		
		addAnnotation
		  (getConstraintProperties_Enabled(), 
		   source, 
		   new String[] {
			 "ko", "Enabled"
		   }
		  ); 		
		addAnnotation
		  (getConstraintProperties_Deferrable(), 
		   source, 
		   new String[] {
			 "ko", "Deferrable"
		   }
		  ); 		
		addAnnotation
		  (getConstraintProperties_Deferred(), 
		   source, 
		   new String[] {
			 "ko", "Deferred"
		   }
		  ); 		
		addAnnotation
		  (getConstraintProperties_Validated(), 
		   source, 
		   new String[] {
			 "ko", "Validated"
		   }
		  ); 		
		addAnnotation
		  (getConstraintProperties_Generated(), 
		   source, 
		   new String[] {
			 "ko", "Generated"
		   }
		  ); 		
		// Each constraint subclass gets its own class label. Only its locally declared features
		// are labelled after it.
		addAnnotation
		  (primaryKeyConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "기본 키 제약사항 세부속성", 
			 "en", "Primary Key Constraint Details"
		   }
		  ); 		
		addAnnotation
		  (getPrimaryKeyConstraintProperties_IndexOwner(), 
		   source, 
		   new String[] {
			 "ko", "인덱스 소유자", 
			 "en", "Index Owner"
		   }
		  ); 		
		addAnnotation
		  (getPrimaryKeyConstraintProperties_IndexName(), 
		   source, 
		   new String[] {
			 "ko", "인덱스 이름", 
			 "en", "Index Name"
		   }
		  ); 		
		addAnnotation
		  (uniqueConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "유니크 제약사항 세부속성", 
			 "en", "Unique Constraint Details"
		   }
		  ); 		
		addAnnotation
		  (getUniqueConstraintProperties_IndexOwner(), 
		   source, 
		   new String[] {
			 "ko", "인덱스 소유자", 
			 "en", "Index Owner"
		   }
		  ); 		
		addAnnotation
		  (getUniqueConstraintProperties_IndexName(), 
		   source, 
		   new String[] {
			 "ko", "인덱스 이름", 
			 "en", "Index Name"
		   }
		  ); 		
		addAnnotation
		  (foreignKeyConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "외래 키 제약사항 세부속성", 
			 "en", "Foreign Key Constrant Details"
		   }
		  ); 		
		addAnnotation
		  (getForeignKeyConstraintProperties_ReferenceOwner(), 
		   source, 
		   new String[] {
			 "ko", "참조 소유자", 
			 "en", "Reference Owner"
		   }
		  ); 		
		addAnnotation
		  (getForeignKeyConstraintProperties_ReferenceTable(), 
		   source, 
		   new String[] {
			 "ko", "참조 테이블", 
			 "en", "Reference Table"
		   }
		  ); 		
		addAnnotation
		  (getForeignKeyConstraintProperties_ReferenceConstraintName(), 
		   source, 
		   new String[] {
			 "ko", "참조 제약사항 이름", 
			 "en", "Reference Constraints Name"
		   }
		  ); 		
		addAnnotation
		  (getForeignKeyConstraintProperties_ReferenceConstraintType(), 
		   source, 
		   new String[] {
			 "ko", "참조 제약사항 형식", 
			 "en", "Reference Constrains Type"
		   }
		  ); 		
		addAnnotation
		  (getForeignKeyConstraintProperties_DeleteRule(), 
		   source, 
		   new String[] {
			 "ko", "Delete Rule"
		   }
		  ); 		
		addAnnotation
		  (checkConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "체크 제약사항 세부속성", 
			 "en", "Check Constraint Details"
		   }
		  ); 		
		// Index details and its nineteen features are labelled next. Mixed single-key and two-key
		// arrays occur within the same class.
		addAnnotation
		  (indexPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "인덱스 세부속성", 
			 "en", "Index Details"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_IndexLogicalType(), 
		   source, 
		   new String[] {
			 "ko", "Logicla Type"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_IndexType(), 
		   source, 
		   new String[] {
			 "ko", "Type"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_IndexedObjectType(), 
		   source, 
		   new String[] {
			 "ko", "Object Type"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_Uniqueness(), 
		   source, 
		   new String[] {
			 "ko", "Uniqueness"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_Compression(), 
		   source, 
		   new String[] {
			 "ko", "Key Compress"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_CompressColumns(), 
		   source, 
		   new String[] {
			 "ko", "Compress Column"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_TablespaceName(), 
		   source, 
		   new String[] {
			 "ko", "테이블 스페이스", 
			 "en", "Tablespace"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_StorageAttributes(), 
		   source, 
		   new String[] {
			 "ko", "스토리지 속성", 
			 "en", "Storage Details"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_Logging(), 
		   source, 
		   new String[] {
			 "ko", "Logging"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_Parallel(), 
		   source, 
		   new String[] {
			 "ko", "Parallel"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_Monitoring(), 
		   source, 
		   new String[] {
			 "ko", "Monitoring"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_Partitioned(), 
		   source, 
		   new String[] {
			 "ko", "Partitioned"
		   }
		  ); 		
		// The generated flag gets both keys, unlike the flag of the same name on the constraint
		// class, which carries only "ko".
		addAnnotation
		  (getIndexProperties_Generated(), 
		   source, 
		   new String[] {
			 "ko", "이름 자동생성 됨", 
			 "en", "Name has been automatically generated"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_DomainIndex(), 
		   source, 
		   new String[] {
			 "ko", "도메인 인덱스", 
			 "en", "Domain Index"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_ComputeStatistics(), 
		   source, 
		   new String[] {
			 "ko", "Compute Statistics"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_Sorted(), 
		   source, 
		   new String[] {
			 "ko", "Sorted"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_Online(), 
		   source, 
		   new String[] {
			 "ko", "Online"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_ColumnExpressions(), 
		   source, 
		   new String[] {
			 "ko", "Column Expression"
		   }
		  ); 		
		addAnnotation
		  (getIndexProperties_FunctionBased(), 
		   source, 
		   new String[] {
			 "ko", "Function Based"
		   }
		  ); 		
		addAnnotation
		  (domainIndexEClass, 
		   source, 
		   new String[] {
			 "ko", "도메인 인덱스", 
			 "en", "Domain Index"
		   }
		  ); 		
		addAnnotation
		  (getDomainIndex_IndexTypeOwner(), 
		   source, 
		   new String[] {
			 "ko", "인덱스 형식 소유자", 
			 "en", "Index Type Owner"
		   }
		  ); 		
		addAnnotation
		  (getDomainIndex_IndexTypeName(), 
		   source, 
		   new String[] {
			 "ko", "인덱스 형식 이름", 
			 "en", "Index Type Name"
		   }
		  ); 		
		addAnnotation
		  (getDomainIndex_Parameters(), 
		   source, 
		   new String[] {
			 "ko", "Parameters"
		   }
		  ); 		
		// The index column expression labels are the last entries. The Sequence, SequenceGroup and
		// ViewProperties classes and their features receive no label in this method.
		addAnnotation
		  (indexColumnExpressionEClass, 
		   source, 
		   new String[] {
			 "ko", "인덱스 컬럼", 
			 "en", "Index Column"
		   }
		  ); 		
		addAnnotation
		  (getIndexColumnExpression_Expression(), 
		   source, 
		   new String[] {
			 "ko", "표현식", 
			 "en", "Expression"
		   }
		  ); 		
		addAnnotation
		  (getIndexColumnExpression_SortType(), 
		   source, 
		   new String[] {
			 "ko", "정렬 방식", 
			 "en", "Sort Type"
		   }
		  ); 		
	}

	
	/**
	 * Attaches proxy objects for a list of URIs to an existing annotation on a model element.
	 */
	@SuppressWarnings("unused")
	private void createReferences(EModelElement eModelElement, String source, URI[] references) {
		// Returns without effect when the element, the URI array or the source is null. An empty
		// array passes this check and the loop below adds nothing.
		if (eModelElement == null || references == null || source == null) return;
		
		// Looks up an annotation the element already has for this source. Nothing is created, so
		// an element without one is left unchanged.
		EAnnotation eAnnotation = eModelElement.getEAnnotation(source);
		if (eAnnotation == null) return;
		
		// The reference list is cast to EcoreEList so that addUnique is available below.
		@SuppressWarnings("unchecked")
		EcoreEList<EObject> eAnnotationReferences = (EcoreEList<EObject>)eAnnotation.getReferences();
		// A null reference list also ends the method quietly.
		if (eAnnotationReferences == null) return;

		// Processes the URIs in array order. An array of two URIs appends two proxies, in that
		// order.
		for (URI reference : references) {
			// Creates a bare EObject from the Ecore factory and marks it as a proxy for the URI.
			// The real target is looked up only when the proxy is resolved.
			InternalEObject internalEObject = (InternalEObject)ecoreFactory.createEObject();
			internalEObject.eSetProxyURI(reference);
			// addUnique appends without a uniqueness check, so a URI repeated in the array
			// produces two separate proxy entries.
			eAnnotationReferences.addUnique(internalEObject);
		}
	}
}
