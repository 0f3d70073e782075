/*
 * Creates the model objects and converts the enumeration values of the Oracle 10g physical model
 * for EMF. init returns the factory registered for the package's namespace URI, or a new one, and
 * create, createFromString and convertToString dispatch on a classifier ID to one typed method per
 * class or data type. Each typed create method returns a newly constructed implementation object.
 * Each FromString method parses a literal through the enum's get(String) and throws when that
 * finds nothing, and each ToString method maps null to null and otherwise uses toString. The class
 * declares no fields of its own beyond what EFactoryImpl keeps.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class Oracle10gFactoryImpl extends EFactoryImpl implements Oracle10gFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static Oracle10gFactory init() {
		// Asks the global EPackage registry first, so callers receive the factory already
		// registered for this namespace URI instead of a second instance.
		try {
			Oracle10gFactory theOracle10gFactory = (Oracle10gFactory)EPackage.Registry.INSTANCE.getEFactory(Oracle10gPackage.eNS_URI);
			// A null result means nothing is registered under the URI yet, so control falls
			// through to the new instance below.
			if (theOracle10gFactory != null) {
				return theOracle10gFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback instance is not put into the registry here, so a second init call that
		// again finds nothing registered builds another one.
		return new Oracle10gFactoryImpl();
	}

	public Oracle10gFactoryImpl() {
		super();
	}

	/**
	 * Maps the classifier ID of an EClass to the matching typed create method, so generic EMF code
	 * can build model objects of this package without knowing their Java types.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Dispatch uses only the numeric classifier ID, so the caller must pass an EClass that
		// belongs to this package for the ID to mean the right class.
		switch (eClass.getClassifierID()) {
			case Oracle10gPackage.TABLESPACE: return createTablespace();
			case Oracle10gPackage.DATA_FILE: return createDataFile();
			case Oracle10gPackage.TABLESPACE_STORAGE: return createTablespaceStorage();
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT: return createTablespaceExtentManagement();
			case Oracle10gPackage.DATA_DICTIONARY: return createDataDictionary();
			case Oracle10gPackage.TABLESPACE_GROUP: return createTablespaceGroup();
			case Oracle10gPackage.SCHEMA_PROPERTIES: return createSchemaProperties();
			case Oracle10gPackage.TABLE_PROPERTIES: return createTableProperties();
			case Oracle10gPackage.VIEW_PROPERTIES: return createViewProperties();
			// A ParallelAttributes object starts with degree and instances both null, as
			// ParallelAttributesImpl defines.
			case Oracle10gPackage.PARALLEL_ATTRIBUTES: return createParallelAttributes();
			// A PhysicalStorageAttributes object starts with no StorageDetail attached; the caller
			// must set storage afterwards if one is needed.
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES: return createPhysicalStorageAttributes();
			case Oracle10gPackage.STORAGE_DETAIL: return createStorageDetail();
			case Oracle10gPackage.COLUMN_PROPERTIES: return createColumnProperties();
			case Oracle10gPackage.CONSTRAINT_PROPERTIES: return createConstraintProperties();
			case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES: return createPrimaryKeyConstraintProperties();
			case Oracle10gPackage.UNIQUE_CONSTRAINT_PROPERTIES: return createUniqueConstraintProperties();
			case Oracle10gPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES: return createForeignKeyConstraintProperties();
			case Oracle10gPackage.CHECK_CONSTRAINT_PROPERTIES: return createCheckConstraintProperties();
			case Oracle10gPackage.INDEX_PROPERTIES: return createIndexProperties();
			case Oracle10gPackage.DOMAIN_INDEX: return createDomainIndex();
			case Oracle10gPackage.INDEX_COLUMN_EXPRESSION: return createIndexColumnExpression();
			case Oracle10gPackage.SEQUENCE: return createSequence();
			case Oracle10gPackage.SEQUENCE_GROUP: return createSequenceGroup();
			// Any classifier ID without a case ends here with an IllegalArgumentException naming
			// the class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses the text form of an attribute value for one of the twelve enumeration data types
	 * listed below, chosen by the data type's classifier ID.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case Oracle10gPackage.TABLESPACE_STATUS_ENUM:
				return createTablespaceStatusEnumFromString(eDataType, initialValue);
			case Oracle10gPackage.TABLESPACE_CONTENTS_ENUM:
				return createTablespaceContentsEnumFromString(eDataType, initialValue);
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT_ENUM:
				return createTablespaceExtentManagementEnumFromString(eDataType, initialValue);
			case Oracle10gPackage.TABLESPACE_ALLOCATION_TYPE_ENUM:
				return createTablespaceAllocationTypeEnumFromString(eDataType, initialValue);
			case Oracle10gPackage.TABLESPACE_RETENTION_ENUM:
				return createTablespaceRetentionEnumFromString(eDataType, initialValue);
			case Oracle10gPackage.STORAGE_BUFFER_POOL_ENUM:
				return createStorageBufferPoolEnumFromString(eDataType, initialValue);
			case Oracle10gPackage.CONSTRAINT_TYPE_ENUM:
				return createConstraintTypeEnumFromString(eDataType, initialValue);
			case Oracle10gPackage.FOREIGN_KEY_DELETE_RULE:
				return createForeignKeyDeleteRuleFromString(eDataType, initialValue);
			case Oracle10gPackage.INDEX_TYPE_ENUM:
				return createIndexTypeEnumFromString(eDataType, initialValue);
			case Oracle10gPackage.INDEX_LOGICAL_TYPE_ENUM:
				return createIndexLogicalTypeEnumFromString(eDataType, initialValue);
			case Oracle10gPackage.INDEXED_OBJECT_TYPE:
				return createIndexedObjectTypeFromString(eDataType, initialValue);
			case Oracle10gPackage.UNIQUE_STATUS_ENUM:
				return createUniqueStatusEnumFromString(eDataType, initialValue);
			// Any other data type ID is rejected with an IllegalArgumentException instead of being
			// parsed.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Turns a value of the same twelve data types back into text; this undoes createFromString
	 * whenever the enum's toString returns its literal, as TablespaceStatusEnum and
	 * UniqueStatusEnum do.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case Oracle10gPackage.TABLESPACE_STATUS_ENUM:
				return convertTablespaceStatusEnumToString(eDataType, instanceValue);
			case Oracle10gPackage.TABLESPACE_CONTENTS_ENUM:
				return convertTablespaceContentsEnumToString(eDataType, instanceValue);
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT_ENUM:
				return convertTablespaceExtentManagementEnumToString(eDataType, instanceValue);
			case Oracle10gPackage.TABLESPACE_ALLOCATION_TYPE_ENUM:
				return convertTablespaceAllocationTypeEnumToString(eDataType, instanceValue);
			case Oracle10gPackage.TABLESPACE_RETENTION_ENUM:
				return convertTablespaceRetentionEnumToString(eDataType, instanceValue);
			case Oracle10gPackage.STORAGE_BUFFER_POOL_ENUM:
				return convertStorageBufferPoolEnumToString(eDataType, instanceValue);
			case Oracle10gPackage.CONSTRAINT_TYPE_ENUM:
				return convertConstraintTypeEnumToString(eDataType, instanceValue);
			case Oracle10gPackage.FOREIGN_KEY_DELETE_RULE:
				return convertForeignKeyDeleteRuleToString(eDataType, instanceValue);
			case Oracle10gPackage.INDEX_TYPE_ENUM:
				return convertIndexTypeEnumToString(eDataType, instanceValue);
			case Oracle10gPackage.INDEX_LOGICAL_TYPE_ENUM:
				return convertIndexLogicalTypeEnumToString(eDataType, instanceValue);
			case Oracle10gPackage.INDEXED_OBJECT_TYPE:
				return convertIndexedObjectTypeToString(eDataType, instanceValue);
			case Oracle10gPackage.UNIQUE_STATUS_ENUM:
				return convertUniqueStatusEnumToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method only constructs the implementation object; nothing here places it
	 * in a container or resource, so the caller must attach it.
	 */
	@Override
	public Tablespace createTablespace() {
		TablespaceImpl tablespace = new TablespaceImpl();
		return tablespace;
	}

	@Override
	public DataFile createDataFile() {
		DataFileImpl dataFile = new DataFileImpl();
		return dataFile;
	}

	@Override
	public TablespaceStorage createTablespaceStorage() {
		TablespaceStorageImpl tablespaceStorage = new TablespaceStorageImpl();
		return tablespaceStorage;
	}

	@Override
	public TablespaceExtentManagement createTablespaceExtentManagement() {
		TablespaceExtentManagementImpl tablespaceExtentManagement = new TablespaceExtentManagementImpl();
		return tablespaceExtentManagement;
	}

	@Override
	public DataDictionary createDataDictionary() {
		DataDictionaryImpl dataDictionary = new DataDictionaryImpl();
		return dataDictionary;
	}

	@Override
	public TablespaceGroup createTablespaceGroup() {
		TablespaceGroupImpl tablespaceGroup = new TablespaceGroupImpl();
		return tablespaceGroup;
	}

	@Override
	public SchemaProperties createSchemaProperties() {
		SchemaPropertiesImpl schemaProperties = new SchemaPropertiesImpl();
		return schemaProperties;
	}

	@Override
	public TableProperties createTableProperties() {
		TablePropertiesImpl tableProperties = new TablePropertiesImpl();
		return tableProperties;
	}

	@Override
	public ViewProperties createViewProperties() {
		ViewPropertiesImpl viewProperties = new ViewPropertiesImpl();
		return viewProperties;
	}

	@Override
	public ParallelAttributes createParallelAttributes() {
		ParallelAttributesImpl parallelAttributes = new ParallelAttributesImpl();
		return parallelAttributes;
	}

	@Override
	public PhysicalStorageAttributes createPhysicalStorageAttributes() {
		PhysicalStorageAttributesImpl physicalStorageAttributes = new PhysicalStorageAttributesImpl();
		return physicalStorageAttributes;
	}

	@Override
	public StorageDetail createStorageDetail() {
		StorageDetailImpl storageDetail = new StorageDetailImpl();
		return storageDetail;
	}

	@Override
	public ColumnProperties createColumnProperties() {
		ColumnPropertiesImpl columnProperties = new ColumnPropertiesImpl();
		return columnProperties;
	}

	@Override
	public ConstraintProperties createConstraintProperties() {
		ConstraintPropertiesImpl constraintProperties = new ConstraintPropertiesImpl();
		return constraintProperties;
	}

	@Override
	public PrimaryKeyConstraintProperties createPrimaryKeyConstraintProperties() {
		PrimaryKeyConstraintPropertiesImpl primaryKeyConstraintProperties = new PrimaryKeyConstraintPropertiesImpl();
		return primaryKeyConstraintProperties;
	}

	@Override
	public UniqueConstraintProperties createUniqueConstraintProperties() {
		UniqueConstraintPropertiesImpl uniqueConstraintProperties = new UniqueConstraintPropertiesImpl();
		return uniqueConstraintProperties;
	}

	@Override
	public ForeignKeyConstraintProperties createForeignKeyConstraintProperties() {
		ForeignKeyConstraintPropertiesImpl foreignKeyConstraintProperties = new ForeignKeyConstraintPropertiesImpl();
		return foreignKeyConstraintProperties;
	}

	@Override
	public CheckConstraintProperties createCheckConstraintProperties() {
		CheckConstraintPropertiesImpl checkConstraintProperties = new CheckConstraintPropertiesImpl();
		return checkConstraintProperties;
	}

	@Override
	public IndexProperties createIndexProperties() {
		IndexPropertiesImpl indexProperties = new IndexPropertiesImpl();
		return indexProperties;
	}

	@Override
	public DomainIndex createDomainIndex() {
		DomainIndexImpl domainIndex = new DomainIndexImpl();
		return domainIndex;
	}

	@Override
	public IndexColumnExpression createIndexColumnExpression() {
		IndexColumnExpressionImpl indexColumnExpression = new IndexColumnExpressionImpl();
		return indexColumnExpression;
	}

	@Override
	public Sequence createSequence() {
		SequenceImpl sequence = new SequenceImpl();
		return sequence;
	}

	@Override
	public SequenceGroup createSequenceGroup() {
		SequenceGroupImpl sequenceGroup = new SequenceGroupImpl();
		return sequenceGroup;
	}

	/**
	 * Looks the text up by literal, not by name, so "READ ONLY" yields
	 * TablespaceStatusEnum.READ_ONLY while "READ_ONLY" throws; null input also throws, since get
	 * returns null for it.
	 */
	public TablespaceStatusEnum createTablespaceStatusEnumFromString(EDataType eDataType, String initialValue) {
		TablespaceStatusEnum result = TablespaceStatusEnum.get(initialValue);
		// Throwing instead of returning null stops an unknown literal from turning silently into a
		// null attribute value; the message names both the rejected text and the data type.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null maps to null; otherwise toString is used, which for TablespaceStatusEnum gives the
	 * literal, so READ_ONLY becomes "READ ONLY" and parses back to the same constant.
	 */
	public String convertTablespaceStatusEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Follows the same rule as the status parser: lookup by literal through the enum's
	 * get(String), and an IllegalArgumentException when that gives null.
	 */
	public TablespaceContentsEnum createTablespaceContentsEnumFromString(EDataType eDataType, String initialValue) {
		TablespaceContentsEnum result = TablespaceContentsEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * The text comes from the enum's toString, so it parses back through the method above only
	 * when that toString returns the literal.
	 */
	public String convertTablespaceContentsEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TablespaceExtentManagementEnum createTablespaceExtentManagementEnumFromString(EDataType eDataType, String initialValue) {
		TablespaceExtentManagementEnum result = TablespaceExtentManagementEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTablespaceExtentManagementEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TablespaceAllocationTypeEnum createTablespaceAllocationTypeEnumFromString(EDataType eDataType, String initialValue) {
		TablespaceAllocationTypeEnum result = TablespaceAllocationTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTablespaceAllocationTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TablespaceRetentionEnum createTablespaceRetentionEnumFromString(EDataType eDataType, String initialValue) {
		TablespaceRetentionEnum result = TablespaceRetentionEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTablespaceRetentionEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The parse fails whenever the enum's get(String) gives null, so the accepted strings are
	 * exactly what that lookup matches.
	 */
	public StorageBufferPoolEnum createStorageBufferPoolEnumFromString(EDataType eDataType, String initialValue) {
		StorageBufferPoolEnum result = StorageBufferPoolEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStorageBufferPoolEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ConstraintTypeEnum createConstraintTypeEnumFromString(EDataType eDataType, String initialValue) {
		ConstraintTypeEnum result = ConstraintTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertConstraintTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Dispatched from createFromString under the FOREIGN_KEY_DELETE_RULE ID and built on the same
	 * null-check-then-throw rule as the other parsers.
	 */
	public ForeignKeyDeleteRule createForeignKeyDeleteRuleFromString(EDataType eDataType, String initialValue) {
		ForeignKeyDeleteRule result = ForeignKeyDeleteRule.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertForeignKeyDeleteRuleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public IndexTypeEnum createIndexTypeEnumFromString(EDataType eDataType, String initialValue) {
		IndexTypeEnum result = IndexTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertIndexTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public IndexLogicalTypeEnum createIndexLogicalTypeEnumFromString(EDataType eDataType, String initialValue) {
		IndexLogicalTypeEnum result = IndexLogicalTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertIndexLogicalTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public IndexedObjectType createIndexedObjectTypeFromString(EDataType eDataType, String initialValue) {
		IndexedObjectType result = IndexedObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertIndexedObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * UniqueStatusEnum names equal its literals, so "NONUNIQUE" parses whichever one it is taken
	 * for, while lower-case "nonunique" still throws because matching is exact.
	 */
	public UniqueStatusEnum createUniqueStatusEnumFromString(EDataType eDataType, String initialValue) {
		UniqueStatusEnum result = UniqueStatusEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Yields "UNIQUE", "NONUNIQUE" or "BITMAP" for the three constants, or null for null.
	 */
	public String convertUniqueStatusEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the package set on this factory through EFactoryImpl, cast to the model's package
	 * interface.
	 */
	@Override
	public Oracle10gPackage getOracle10gPackage() {
		return (Oracle10gPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static Oracle10gPackage getPackage() {
		// Reads the static package singleton directly instead of the package bound to a factory
		// instance, so no factory is needed to call it.
		return Oracle10gPackage.eINSTANCE;
	}

} // Oracle10gFactoryImpl
