package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.mysql.model.Checksum;
import com.quavoto.exerd.product.mysql.model.ColumnFormat;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.ConstraintProperties;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.DelayKeyWrite;
import com.quavoto.exerd.product.mysql.model.DeleteRule;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.IndexType;
import com.quavoto.exerd.product.mysql.model.InsertMethod;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.Match;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.PackKeys;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmValueType;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.product.mysql.model.PartitionValue;
import com.quavoto.exerd.product.mysql.model.PartitionValuesType;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.RowFormat;
import com.quavoto.exerd.product.mysql.model.SchemaProperties;
import com.quavoto.exerd.product.mysql.model.SizeUnit;
import com.quavoto.exerd.product.mysql.model.Storage;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.product.mysql.model.UpdateRule;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> 
 * An implementation of the model <b>Package</b>. <!-- end-user-doc -->
 * @generated
 */
public class MySQLPackageImpl extends EPackageImpl implements MySQLPackage {
	private EClass constraintPropertiesEClass = null;

	private EClass foreignKeyConstraintPropertiesEClass = null;

	private EClass indexPropertiesEClass = null;

	private EClass schemaPropertiesEClass = null;

	private EClass databasePropertiesEClass = null;

	private EClass tablespaceEClass = null;

	private EClass logFileGroupEClass = null;

	private EClass tablePropertiesEClass = null;

	private EClass columnPropertiesEClass = null;

	private EClass partitionEClass = null;

	private EClass partitionDefinitionEClass = null;

	private EClass primaryPartitionDefinitionEClass = null;

	private EClass subpartitionDefinitionEClass = null;

	private EClass partitionAlgorithmEClass = null;

	private EClass partitionValueEClass = null;

	private EEnum engineEEnum = null;

	private EEnum sizeUnitEEnum = null;

	private EEnum deleteRuleEEnum = null;

	private EEnum updateRuleEEnum = null;

	private EEnum matchEEnum = null;

	private EEnum indexTypeEEnum = null;

	private EEnum checksumEEnum = null;

	private EEnum delayKeyWriteEEnum = null;

	private EEnum packKeysEEnum = null;

	private EEnum insertMethodEEnum = null;

	private EEnum rowFormatEEnum = null;

	private EEnum storageEEnum = null;

	private EEnum columnFormatEEnum = null;

	private EEnum partitionValuesTypeEEnum = null;

	private EEnum partitionAlgorithmTypeEEnum = null;

	private EEnum partitionAlgorithmValueTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private MySQLPackageImpl() {
		super("http://exerd.quavoto.com/mysql/model", MySQLFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static MySQLPackage init() {
		if (isInited) return (MySQLPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/model");

		// Obtain or create and register package
		MySQLPackageImpl theMySQLPackage = (MySQLPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/model") instanceof MySQLPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/model") : new MySQLPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		ExerdPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMySQLPackage.createPackageContents();

		// Initialize created meta-data
		theMySQLPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMySQLPackage.freeze();

		return theMySQLPackage;
	}

	public EClass getConstraintProperties() {
		return constraintPropertiesEClass;
	}

	public EClass getForeignKeyConstraintProperties() {
		return foreignKeyConstraintPropertiesEClass;
	}

	public EAttribute getForeignKeyConstraintProperties_OnDeleteRule() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getForeignKeyConstraintProperties_OnUpdateRule() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getForeignKeyConstraintProperties_Match() {
		return (EAttribute)foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(2);
	}

	public EClass getIndexProperties() {
		return indexPropertiesEClass;
	}

	public EAttribute getIndexProperties_IndexType() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIndexProperties_KeyBlockSize() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getIndexProperties_Parser() {
		return (EAttribute)indexPropertiesEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSchemaProperties() {
		return schemaPropertiesEClass;
	}

	public EAttribute getSchemaProperties_CharacterSet() {
		return (EAttribute)schemaPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSchemaProperties_Collation() {
		return (EAttribute)schemaPropertiesEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDatabaseProperties() {
		return databasePropertiesEClass;
	}

	public EReference getDatabaseProperties_LogFileGroups() {
		return (EReference)databasePropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTablespace() {
		return tablespaceEClass;
	}

	public EAttribute getTablespace_Engine() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTablespace_Datafile() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTablespace_ExtentSize() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTablespace_ExtentSizeUnit() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTablespace_InitialSize() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTablespace_InitialSizeUnit() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTablespace_AutoExtendSize() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTablespace_AutoExtendSizeUnit() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTablespace_MaxSize() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTablespace_MaxSizeUnit() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTablespace_Wait() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTablespace_NodeGroupId() {
		return (EAttribute)tablespaceEClass.getEStructuralFeatures().get(11);
	}

	public EClass getLogFileGroup() {
		return logFileGroupEClass;
	}

	public EAttribute getLogFileGroup_Undofile() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLogFileGroup_InitialSize() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLogFileGroup_InitialSizeUnit() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getLogFileGroup_UndoBufferSize() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getLogFileGroup_UndoBufferSizeUnit() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getLogFileGroup_RedoBufferSize() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getLogFileGroup_RedoBufferSizeUnit() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getLogFileGroup_NodeGroupId() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getLogFileGroup_Wait() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(9);
	}

	public EReference getLogFileGroup_Tablespaces() {
		return (EReference)logFileGroupEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getLogFileGroup_Engine() {
		return (EAttribute)logFileGroupEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTableProperties() {
		return tablePropertiesEClass;
	}

	public EAttribute getTableProperties_Engine() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTableProperties_CharacterSet() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTableProperties_Collation() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTableProperties_Checksum() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTableProperties_Password() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTableProperties_Connection() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(5);
	}

	public EReference getTableProperties_Tablespace() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTableProperties_Storage() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTableProperties_DataDirectory() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTableProperties_IndexDirectory() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTableProperties_InsertMethod() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTableProperties_DelayKeyWrite() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getTableProperties_KeyBlockSize() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getTableProperties_PackKeys() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getTableProperties_MaxRows() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getTableProperties_MinRows() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getTableProperties_AvgRowLength() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getTableProperties_RowFormat() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(17);
	}

	public EReference getTableProperties_UnionTables() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(18);
	}

	public EReference getTableProperties_Partition() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getTableProperties_AutoIncrement() {
		return (EAttribute)tablePropertiesEClass.getEStructuralFeatures().get(20);
	}

	public EReference getTableProperties_Triggers() {
		return (EReference)tablePropertiesEClass.getEStructuralFeatures().get(21);
	}

	public EClass getColumnProperties() {
		return columnPropertiesEClass;
	}

	public EAttribute getColumnProperties_Storage() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getColumnProperties_ColumnFormat() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getColumnProperties_AutoIncrement() {
		return (EAttribute)columnPropertiesEClass.getEStructuralFeatures().get(2);
	}

	public EClass getPartition() {
		return partitionEClass;
	}

	public EReference getPartition_PartitionAlgorithm() {
		return (EReference)partitionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPartition_SubpartitionAlgorithm() {
		return (EReference)partitionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPartition_PartitionDefinitions() {
		return (EReference)partitionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getPartitionDefinition() {
		return partitionDefinitionEClass;
	}

	public EAttribute getPartitionDefinition_Engine() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPartitionDefinition_DataDirectory() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPartitionDefinition_IndexDirectory() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPartitionDefinition_MaxRows() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPartitionDefinition_MinRows() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getPartitionDefinition_Tablespace() {
		return (EReference)partitionDefinitionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getPartitionDefinition_NodeGroupId() {
		return (EAttribute)partitionDefinitionEClass.getEStructuralFeatures().get(6);
	}

	public EClass getPrimaryPartitionDefinition() {
		return primaryPartitionDefinitionEClass;
	}

	public EAttribute getPrimaryPartitionDefinition_Type() {
		return (EAttribute)primaryPartitionDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPrimaryPartitionDefinition_Values() {
		return (EReference)primaryPartitionDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPrimaryPartitionDefinition_SubpartitionDefinitions() {
		return (EReference)primaryPartitionDefinitionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSubpartitionDefinition() {
		return subpartitionDefinitionEClass;
	}

	public EClass getPartitionAlgorithm() {
		return partitionAlgorithmEClass;
	}

	public EAttribute getPartitionAlgorithm_Type() {
		return (EAttribute)partitionAlgorithmEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPartitionAlgorithm_ValueType() {
		return (EAttribute)partitionAlgorithmEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPartitionAlgorithm_Expression() {
		return (EAttribute)partitionAlgorithmEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPartitionAlgorithm_Columns() {
		return (EReference)partitionAlgorithmEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPartitionAlgorithm_PartitionsNum() {
		return (EAttribute)partitionAlgorithmEClass.getEStructuralFeatures().get(4);
	}

	public EClass getPartitionValue() {
		return partitionValueEClass;
	}

	public EAttribute getPartitionValue_Value() {
		return (EAttribute)partitionValueEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getEngine() {
		return engineEEnum;
	}

	public EEnum getSizeUnit() {
		return sizeUnitEEnum;
	}

	public EEnum getDeleteRule() {
		return deleteRuleEEnum;
	}

	public EEnum getUpdateRule() {
		return updateRuleEEnum;
	}

	public EEnum getMatch() {
		return matchEEnum;
	}

	public EEnum getIndexType() {
		return indexTypeEEnum;
	}

	public EEnum getChecksum() {
		return checksumEEnum;
	}

	public EEnum getDelayKeyWrite() {
		return delayKeyWriteEEnum;
	}

	public EEnum getPackKeys() {
		return packKeysEEnum;
	}

	public EEnum getInsertMethod() {
		return insertMethodEEnum;
	}

	public EEnum getRowFormat() {
		return rowFormatEEnum;
	}

	public EEnum getStorage() {
		return storageEEnum;
	}

	public EEnum getColumnFormat() {
		return columnFormatEEnum;
	}

	public EEnum getPartitionValuesType() {
		return partitionValuesTypeEEnum;
	}

	public EEnum getPartitionAlgorithmType() {
		return partitionAlgorithmTypeEEnum;
	}

	public EEnum getPartitionAlgorithmValueType() {
		return partitionAlgorithmValueTypeEEnum;
	}

	public MySQLFactory getMySQLFactory() {
		return (MySQLFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		constraintPropertiesEClass = createEClass(CONSTRAINT_PROPERTIES);

		foreignKeyConstraintPropertiesEClass = createEClass(FOREIGN_KEY_CONSTRAINT_PROPERTIES);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE);
		createEAttribute(foreignKeyConstraintPropertiesEClass, FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH);

		indexPropertiesEClass = createEClass(INDEX_PROPERTIES);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__INDEX_TYPE);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__KEY_BLOCK_SIZE);
		createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__PARSER);

		schemaPropertiesEClass = createEClass(SCHEMA_PROPERTIES);
		createEAttribute(schemaPropertiesEClass, SCHEMA_PROPERTIES__CHARACTER_SET);
		createEAttribute(schemaPropertiesEClass, SCHEMA_PROPERTIES__COLLATION);

		databasePropertiesEClass = createEClass(DATABASE_PROPERTIES);
		createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__LOG_FILE_GROUPS);

		tablespaceEClass = createEClass(TABLESPACE);
		createEAttribute(tablespaceEClass, TABLESPACE__ENGINE);
		createEAttribute(tablespaceEClass, TABLESPACE__DATAFILE);
		createEAttribute(tablespaceEClass, TABLESPACE__EXTENT_SIZE);
		createEAttribute(tablespaceEClass, TABLESPACE__EXTENT_SIZE_UNIT);
		createEAttribute(tablespaceEClass, TABLESPACE__INITIAL_SIZE);
		createEAttribute(tablespaceEClass, TABLESPACE__INITIAL_SIZE_UNIT);
		createEAttribute(tablespaceEClass, TABLESPACE__AUTO_EXTEND_SIZE);
		createEAttribute(tablespaceEClass, TABLESPACE__AUTO_EXTEND_SIZE_UNIT);
		createEAttribute(tablespaceEClass, TABLESPACE__MAX_SIZE);
		createEAttribute(tablespaceEClass, TABLESPACE__MAX_SIZE_UNIT);
		createEAttribute(tablespaceEClass, TABLESPACE__WAIT);
		createEAttribute(tablespaceEClass, TABLESPACE__NODE_GROUP_ID);

		logFileGroupEClass = createEClass(LOG_FILE_GROUP);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__ENGINE);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__UNDOFILE);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__INITIAL_SIZE);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__INITIAL_SIZE_UNIT);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__UNDO_BUFFER_SIZE);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__UNDO_BUFFER_SIZE_UNIT);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__REDO_BUFFER_SIZE);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__REDO_BUFFER_SIZE_UNIT);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__NODE_GROUP_ID);
		createEAttribute(logFileGroupEClass, LOG_FILE_GROUP__WAIT);
		createEReference(logFileGroupEClass, LOG_FILE_GROUP__TABLESPACES);

		tablePropertiesEClass = createEClass(TABLE_PROPERTIES);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__ENGINE);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__CHARACTER_SET);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__COLLATION);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__CHECKSUM);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__PASSWORD);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__CONNECTION);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TABLESPACE);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__STORAGE);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__DATA_DIRECTORY);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__INDEX_DIRECTORY);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__INSERT_METHOD);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__DELAY_KEY_WRITE);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__KEY_BLOCK_SIZE);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__PACK_KEYS);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__MAX_ROWS);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__MIN_ROWS);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__AVG_ROW_LENGTH);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__ROW_FORMAT);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__UNION_TABLES);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__PARTITION);
		createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__AUTO_INCREMENT);
		createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TRIGGERS);

		columnPropertiesEClass = createEClass(COLUMN_PROPERTIES);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__STORAGE);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__COLUMN_FORMAT);
		createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__AUTO_INCREMENT);

		partitionEClass = createEClass(PARTITION);
		createEReference(partitionEClass, PARTITION__PARTITION_ALGORITHM);
		createEReference(partitionEClass, PARTITION__SUBPARTITION_ALGORITHM);
		createEReference(partitionEClass, PARTITION__PARTITION_DEFINITIONS);

		partitionDefinitionEClass = createEClass(PARTITION_DEFINITION);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__ENGINE);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__DATA_DIRECTORY);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__INDEX_DIRECTORY);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__MAX_ROWS);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__MIN_ROWS);
		createEReference(partitionDefinitionEClass, PARTITION_DEFINITION__TABLESPACE);
		createEAttribute(partitionDefinitionEClass, PARTITION_DEFINITION__NODE_GROUP_ID);

		primaryPartitionDefinitionEClass = createEClass(PRIMARY_PARTITION_DEFINITION);
		createEAttribute(primaryPartitionDefinitionEClass, PRIMARY_PARTITION_DEFINITION__TYPE);
		createEReference(primaryPartitionDefinitionEClass, PRIMARY_PARTITION_DEFINITION__VALUES);
		createEReference(primaryPartitionDefinitionEClass, PRIMARY_PARTITION_DEFINITION__SUBPARTITION_DEFINITIONS);

		subpartitionDefinitionEClass = createEClass(SUBPARTITION_DEFINITION);

		partitionAlgorithmEClass = createEClass(PARTITION_ALGORITHM);
		createEAttribute(partitionAlgorithmEClass, PARTITION_ALGORITHM__TYPE);
		createEAttribute(partitionAlgorithmEClass, PARTITION_ALGORITHM__VALUE_TYPE);
		createEAttribute(partitionAlgorithmEClass, PARTITION_ALGORITHM__EXPRESSION);
		createEReference(partitionAlgorithmEClass, PARTITION_ALGORITHM__COLUMNS);
		createEAttribute(partitionAlgorithmEClass, PARTITION_ALGORITHM__PARTITIONS_NUM);

		partitionValueEClass = createEClass(PARTITION_VALUE);
		createEAttribute(partitionValueEClass, PARTITION_VALUE__VALUE);

		// Create enums
		engineEEnum = createEEnum(ENGINE);
		sizeUnitEEnum = createEEnum(SIZE_UNIT);
		deleteRuleEEnum = createEEnum(DELETE_RULE);
		updateRuleEEnum = createEEnum(UPDATE_RULE);
		matchEEnum = createEEnum(MATCH);
		indexTypeEEnum = createEEnum(INDEX_TYPE);
		checksumEEnum = createEEnum(CHECKSUM);
		delayKeyWriteEEnum = createEEnum(DELAY_KEY_WRITE);
		packKeysEEnum = createEEnum(PACK_KEYS);
		insertMethodEEnum = createEEnum(INSERT_METHOD);
		rowFormatEEnum = createEEnum(ROW_FORMAT);
		storageEEnum = createEEnum(STORAGE);
		columnFormatEEnum = createEEnum(COLUMN_FORMAT);
		partitionValuesTypeEEnum = createEEnum(PARTITION_VALUES_TYPE);
		partitionAlgorithmTypeEEnum = createEEnum(PARTITION_ALGORITHM_TYPE);
		partitionAlgorithmValueTypeEEnum = createEEnum(PARTITION_ALGORITHM_VALUE_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("core");
		setNsPrefix("mysql");
		setNsURI("http://exerd.quavoto.com/mysql/model");

		// Obtain other dependent packages
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		foreignKeyConstraintPropertiesEClass.getESuperTypes().add(this.getConstraintProperties());
		indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		tablespaceEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		tablespaceEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		logFileGroupEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		logFileGroupEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
		partitionEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		partitionDefinitionEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
		partitionDefinitionEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
		primaryPartitionDefinitionEClass.getESuperTypes().add(this.getPartitionDefinition());
		subpartitionDefinitionEClass.getESuperTypes().add(this.getPartitionDefinition());
		partitionAlgorithmEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
		partitionValueEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());

		// Initialize classes and features; add operations and parameters
		initEClass(constraintPropertiesEClass, ConstraintProperties.class, "ConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(foreignKeyConstraintPropertiesEClass, ForeignKeyConstraintProperties.class, "ForeignKeyConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getForeignKeyConstraintProperties_OnDeleteRule(), this.getDeleteRule(), "onDeleteRule", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForeignKeyConstraintProperties_OnUpdateRule(), this.getUpdateRule(), "onUpdateRule", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForeignKeyConstraintProperties_Match(), this.getMatch(), "match", null, 0, 1, ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexPropertiesEClass, IndexProperties.class, "IndexProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIndexProperties_IndexType(), this.getIndexType(), "indexType", null, 1, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_KeyBlockSize(), theEcorePackage.getEBigDecimal(), "keyBlockSize", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexProperties_Parser(), theEcorePackage.getEString(), "parser", null, 0, 1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(schemaPropertiesEClass, SchemaProperties.class, "SchemaProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSchemaProperties_CharacterSet(), theEcorePackage.getEString(), "characterSet", null, 0, 1, SchemaProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSchemaProperties_Collation(), theEcorePackage.getEString(), "collation", null, 0, 1, SchemaProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(databasePropertiesEClass, DatabaseProperties.class, "DatabaseProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDatabaseProperties_LogFileGroups(), this.getLogFileGroup(), null, "logFileGroups", null, 0, -1, DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablespaceEClass, Tablespace.class, "Tablespace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTablespace_Engine(), this.getEngine(), "engine", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_Datafile(), theEcorePackage.getEString(), "datafile", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_ExtentSize(), theEcorePackage.getEBigDecimal(), "extentSize", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_ExtentSizeUnit(), this.getSizeUnit(), "extentSizeUnit", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_InitialSize(), theEcorePackage.getEBigDecimal(), "initialSize", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_InitialSizeUnit(), this.getSizeUnit(), "initialSizeUnit", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_AutoExtendSize(), theEcorePackage.getEBigDecimal(), "autoExtendSize", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_AutoExtendSizeUnit(), this.getSizeUnit(), "autoExtendSizeUnit", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_MaxSize(), theEcorePackage.getEBigDecimal(), "maxSize", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_MaxSizeUnit(), this.getSizeUnit(), "maxSizeUnit", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_Wait(), theEcorePackage.getEBoolean(), "wait", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTablespace_NodeGroupId(), theEcorePackage.getEString(), "nodeGroupId", null, 0, 1, Tablespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(logFileGroupEClass, LogFileGroup.class, "LogFileGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLogFileGroup_Engine(), this.getEngine(), "engine", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogFileGroup_Undofile(), theEcorePackage.getEString(), "undofile", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogFileGroup_InitialSize(), theEcorePackage.getEBigDecimal(), "initialSize", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogFileGroup_InitialSizeUnit(), this.getSizeUnit(), "initialSizeUnit", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogFileGroup_UndoBufferSize(), theEcorePackage.getEBigDecimal(), "undoBufferSize", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogFileGroup_UndoBufferSizeUnit(), this.getSizeUnit(), "undoBufferSizeUnit", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogFileGroup_RedoBufferSize(), theEcorePackage.getEBigDecimal(), "redoBufferSize", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogFileGroup_RedoBufferSizeUnit(), this.getSizeUnit(), "redoBufferSizeUnit", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogFileGroup_NodeGroupId(), theEcorePackage.getEString(), "nodeGroupId", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogFileGroup_Wait(), theEcorePackage.getEBoolean(), "wait", null, 0, 1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLogFileGroup_Tablespaces(), this.getTablespace(), null, "tablespaces", null, 0, -1, LogFileGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tablePropertiesEClass, TableProperties.class, "TableProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableProperties_Engine(), this.getEngine(), "engine", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_CharacterSet(), theEcorePackage.getEString(), "characterSet", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Collation(), theEcorePackage.getEString(), "collation", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Checksum(), this.getChecksum(), "checksum", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Password(), theEcorePackage.getEString(), "password", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Connection(), theEcorePackage.getEString(), "connection", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_Tablespace(), this.getTablespace(), null, "tablespace", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_Storage(), this.getStorage(), "storage", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_DataDirectory(), theEcorePackage.getEString(), "dataDirectory", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_IndexDirectory(), theEcorePackage.getEString(), "indexDirectory", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_InsertMethod(), this.getInsertMethod(), "insertMethod", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_DelayKeyWrite(), this.getDelayKeyWrite(), "delayKeyWrite", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_KeyBlockSize(), theEcorePackage.getEBigDecimal(), "keyBlockSize", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_PackKeys(), this.getPackKeys(), "packKeys", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_MaxRows(), theEcorePackage.getEBigDecimal(), "maxRows", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_MinRows(), theEcorePackage.getEBigDecimal(), "minRows", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_AvgRowLength(), theEcorePackage.getEBigDecimal(), "avgRowLength", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_RowFormat(), this.getRowFormat(), "rowFormat", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_UnionTables(), theExerdPackage.getTable(), null, "unionTables", null, 0, -1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_Partition(), this.getPartition(), null, "partition", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProperties_AutoIncrement(), theEcorePackage.getEBigDecimal(), "autoIncrement", null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableProperties_Triggers(), theExerdPackage.getTrigger(), null, "triggers", null, 0, -1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnPropertiesEClass, ColumnProperties.class, "ColumnProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumnProperties_Storage(), this.getStorage(), "storage", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_ColumnFormat(), this.getColumnFormat(), "columnFormat", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnProperties_AutoIncrement(), theEcorePackage.getEBoolean(), "autoIncrement", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionEClass, Partition.class, "Partition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPartition_PartitionAlgorithm(), this.getPartitionAlgorithm(), null, "partitionAlgorithm", null, 1, 1, Partition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPartition_SubpartitionAlgorithm(), this.getPartitionAlgorithm(), null, "subpartitionAlgorithm", null, 1, 1, Partition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPartition_PartitionDefinitions(), this.getPrimaryPartitionDefinition(), null, "partitionDefinitions", null, 0, -1, Partition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionDefinitionEClass, PartitionDefinition.class, "PartitionDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPartitionDefinition_Engine(), this.getEngine(), "engine", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionDefinition_DataDirectory(), theEcorePackage.getEString(), "dataDirectory", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionDefinition_IndexDirectory(), theEcorePackage.getEString(), "indexDirectory", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionDefinition_MaxRows(), theEcorePackage.getEBigDecimal(), "maxRows", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionDefinition_MinRows(), theEcorePackage.getEBigDecimal(), "minRows", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPartitionDefinition_Tablespace(), this.getTablespace(), null, "tablespace", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionDefinition_NodeGroupId(), theEcorePackage.getEString(), "nodeGroupId", null, 0, 1, PartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(primaryPartitionDefinitionEClass, PrimaryPartitionDefinition.class, "PrimaryPartitionDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPrimaryPartitionDefinition_Type(), this.getPartitionValuesType(), "type", null, 0, 1, PrimaryPartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPrimaryPartitionDefinition_Values(), this.getPartitionValue(), null, "values", null, 0, -1, PrimaryPartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPrimaryPartitionDefinition_SubpartitionDefinitions(), this.getSubpartitionDefinition(), null, "subpartitionDefinitions", null, 0, -1, PrimaryPartitionDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subpartitionDefinitionEClass, SubpartitionDefinition.class, "SubpartitionDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(partitionAlgorithmEClass, PartitionAlgorithm.class, "PartitionAlgorithm", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPartitionAlgorithm_Type(), this.getPartitionAlgorithmType(), "type", null, 0, 1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionAlgorithm_ValueType(), this.getPartitionAlgorithmValueType(), "valueType", null, 0, 1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionAlgorithm_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPartitionAlgorithm_Columns(), theExerdPackage.getColumn(), null, "columns", null, 0, -1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPartitionAlgorithm_PartitionsNum(), theEcorePackage.getEBigDecimal(), "partitionsNum", null, 0, 1, PartitionAlgorithm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(partitionValueEClass, PartitionValue.class, "PartitionValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPartitionValue_Value(), theEcorePackage.getEString(), "value", null, 0, 1, PartitionValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(engineEEnum, Engine.class, "Engine");
		addEEnumLiteral(engineEEnum, Engine.NONE);
		addEEnumLiteral(engineEEnum, Engine.FEDERATED);
		addEEnumLiteral(engineEEnum, Engine.MRG_MYISAM);
		addEEnumLiteral(engineEEnum, Engine.MY_ISAM);
		addEEnumLiteral(engineEEnum, Engine.BLACKHOLE);
		addEEnumLiteral(engineEEnum, Engine.CSV);
		addEEnumLiteral(engineEEnum, Engine.MEMORY);
		addEEnumLiteral(engineEEnum, Engine.ARCHIVE);
		addEEnumLiteral(engineEEnum, Engine.INNO_DB);
		addEEnumLiteral(engineEEnum, Engine.PERFORMANCE_SCHEMA);
		addEEnumLiteral(engineEEnum, Engine.NDBCLUSTER);

		initEEnum(sizeUnitEEnum, SizeUnit.class, "SizeUnit");
		addEEnumLiteral(sizeUnitEEnum, SizeUnit.NONE);
		addEEnumLiteral(sizeUnitEEnum, SizeUnit.M);
		addEEnumLiteral(sizeUnitEEnum, SizeUnit.G);

		initEEnum(deleteRuleEEnum, DeleteRule.class, "DeleteRule");
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.NONE);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.NO_ACTION);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.RESTRICT);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.CASCADE);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.SET_NULL);
		addEEnumLiteral(deleteRuleEEnum, DeleteRule.SET_DEFAULT);

		initEEnum(updateRuleEEnum, UpdateRule.class, "UpdateRule");
		addEEnumLiteral(updateRuleEEnum, UpdateRule.NONE);
		addEEnumLiteral(updateRuleEEnum, UpdateRule.NO_ACTION);
		addEEnumLiteral(updateRuleEEnum, UpdateRule.RESTRICT);
		addEEnumLiteral(updateRuleEEnum, UpdateRule.CASCADE);
		addEEnumLiteral(updateRuleEEnum, UpdateRule.SET_NULL);
		addEEnumLiteral(updateRuleEEnum, UpdateRule.SET_DEFAULT);

		initEEnum(matchEEnum, Match.class, "Match");
		addEEnumLiteral(matchEEnum, Match.NONE);
		addEEnumLiteral(matchEEnum, Match.FULL);
		addEEnumLiteral(matchEEnum, Match.PARTIAL);
		addEEnumLiteral(matchEEnum, Match.SIMPLE);

		initEEnum(indexTypeEEnum, IndexType.class, "IndexType");
		addEEnumLiteral(indexTypeEEnum, IndexType.NONE);
		addEEnumLiteral(indexTypeEEnum, IndexType.BTREE);
		addEEnumLiteral(indexTypeEEnum, IndexType.HASH);
		addEEnumLiteral(indexTypeEEnum, IndexType.FULLTEXT);
		addEEnumLiteral(indexTypeEEnum, IndexType.SPATIAL);

		initEEnum(checksumEEnum, Checksum.class, "Checksum");
		addEEnumLiteral(checksumEEnum, Checksum.NONE);
		addEEnumLiteral(checksumEEnum, Checksum.DISABLE);
		addEEnumLiteral(checksumEEnum, Checksum.ENABLE);

		initEEnum(delayKeyWriteEEnum, DelayKeyWrite.class, "DelayKeyWrite");
		addEEnumLiteral(delayKeyWriteEEnum, DelayKeyWrite.NONE);
		addEEnumLiteral(delayKeyWriteEEnum, DelayKeyWrite.DISABLE);
		addEEnumLiteral(delayKeyWriteEEnum, DelayKeyWrite.ENABLE);

		initEEnum(packKeysEEnum, PackKeys.class, "PackKeys");
		addEEnumLiteral(packKeysEEnum, PackKeys.NONE);
		addEEnumLiteral(packKeysEEnum, PackKeys.DISABLE);
		addEEnumLiteral(packKeysEEnum, PackKeys.ENABLE);
		addEEnumLiteral(packKeysEEnum, PackKeys.DEFAULT);

		initEEnum(insertMethodEEnum, InsertMethod.class, "InsertMethod");
		addEEnumLiteral(insertMethodEEnum, InsertMethod.NONE);
		addEEnumLiteral(insertMethodEEnum, InsertMethod.NO);
		addEEnumLiteral(insertMethodEEnum, InsertMethod.FIRST);
		addEEnumLiteral(insertMethodEEnum, InsertMethod.LAST);

		initEEnum(rowFormatEEnum, RowFormat.class, "RowFormat");
		addEEnumLiteral(rowFormatEEnum, RowFormat.NONE);
		addEEnumLiteral(rowFormatEEnum, RowFormat.DEFAULT);
		addEEnumLiteral(rowFormatEEnum, RowFormat.DYNAMIC);
		addEEnumLiteral(rowFormatEEnum, RowFormat.FIXED);
		addEEnumLiteral(rowFormatEEnum, RowFormat.COMPRESSED);
		addEEnumLiteral(rowFormatEEnum, RowFormat.REDUNDANT);
		addEEnumLiteral(rowFormatEEnum, RowFormat.COMPACT);

		initEEnum(storageEEnum, Storage.class, "Storage");
		addEEnumLiteral(storageEEnum, Storage.NONE);
		addEEnumLiteral(storageEEnum, Storage.DISK);
		addEEnumLiteral(storageEEnum, Storage.MEMORY);
		addEEnumLiteral(storageEEnum, Storage.DEFAULT);

		initEEnum(columnFormatEEnum, ColumnFormat.class, "ColumnFormat");
		addEEnumLiteral(columnFormatEEnum, ColumnFormat.NONE);
		addEEnumLiteral(columnFormatEEnum, ColumnFormat.DEFAULT);
		addEEnumLiteral(columnFormatEEnum, ColumnFormat.DYNAMIC);
		addEEnumLiteral(columnFormatEEnum, ColumnFormat.FIXED);

		initEEnum(partitionValuesTypeEEnum, PartitionValuesType.class, "PartitionValuesType");
		addEEnumLiteral(partitionValuesTypeEEnum, PartitionValuesType.NONE);
		addEEnumLiteral(partitionValuesTypeEEnum, PartitionValuesType.LESS_THAN);
		addEEnumLiteral(partitionValuesTypeEEnum, PartitionValuesType.IN);

		initEEnum(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.class, "PartitionAlgorithmType");
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.NONE);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.HASH);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.LINEAR_HASH);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.KEY);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.LINEAR_KEY);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.RANGE);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.RANGE_COLUMNS);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.LIST);
		addEEnumLiteral(partitionAlgorithmTypeEEnum, PartitionAlgorithmType.LIST_COLUMNS);

		initEEnum(partitionAlgorithmValueTypeEEnum, PartitionAlgorithmValueType.class, "PartitionAlgorithmValueType");
		addEEnumLiteral(partitionAlgorithmValueTypeEEnum, PartitionAlgorithmValueType.NONE);
		addEEnumLiteral(partitionAlgorithmValueTypeEEnum, PartitionAlgorithmValueType.EXPRESSION);
		addEEnumLiteral(partitionAlgorithmValueTypeEEnum, PartitionAlgorithmValueType.COLUMN_LIST);

		// Create resource
		createResource("http://exerd.quavoto.com/mysql/model");

		// Create annotations
		// Label
		createLabelAnnotations();
}

	/**
	 * Initializes the annotations for <b>Label</b>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createLabelAnnotations() {
		String source = "Label";				
		addAnnotation
		  (constraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "제약사항 세부속성",
			 "en", "Constraint Properties"
		   });				
		addAnnotation
		  (foreignKeyConstraintPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "외래 키 제약사항 세부속성",
			 "en", "Foreign Key Constraint Properties"
		   });				
		addAnnotation
		  (indexPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "인덱스 세부속성",
			 "en", "Index Properties"
		   });				
		addAnnotation
		  (schemaPropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "스키마 세부속성",
			 "en", "Schema Properties"
		   });				
		addAnnotation
		  (databasePropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "데이터베이스 세부속성",
			 "en", "Database Properties"
		   });				
		addAnnotation
		  (tablespaceEClass, 
		   source, 
		   new String[] {
			 "ko", "테이블스페이스",
			 "en", "Tablespace"
		   });				
		addAnnotation
		  (logFileGroupEClass, 
		   source, 
		   new String[] {
			 "ko", "로그 파일 그룹",
			 "en", "LogFile Group"
		   });				
		addAnnotation
		  (tablePropertiesEClass, 
		   source, 
		   new String[] {
			 "ko", "테이블 세부속성",
			 "en", "Table Properties"
		   });																
	}

}
