/*
 * Describes the Cubrid part of the EMF model as metadata. Each modeled class, attribute, reference
 * and enum gets an int ID here and an accessor that returns its Ecore object. Classes take
 * classifier IDs 0 to 12 and enums take 13 to 21. Within a class, feature IDs start with four
 * shared slots, continue with the class's own features and end with a FEATURE_COUNT. The single
 * eINSTANCE backs both the accessors and the Literals constants, so an ID here and the object its
 * accessor returns describe the same feature and must change together.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.product.cubrid.model.impl.CubridPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CubridPackage extends EPackage {
	/**
	 * eNS_URI is the namespace that serialized models are written with and read back by, so
	 * changing it affects the namespace of saved files.
	 */
	String eNAME = "model";
	String eNS_URI = "http://exerd.quavoto.com/cubrid/model";
	String eNS_PREFIX = "cubrid";
	/**
	 * Created once, when this interface is first initialized, by calling CubridPackageImpl.init();
	 * every Literals constant reads from it, so using Literals first still runs this call.
	 */
	CubridPackage eINSTANCE = CubridPackageImpl.init();
	/**
	 * Classifier IDs are unique across classes and enums and run without gaps from 0 to 21, so a
	 * new classifier would take 22 unless the others are renumbered.
	 */
	int CONSTRAINT_PROPERTIES = 0;
	/**
	 * Every class here begins with the same four features at IDs 0 to 3: temporary contents,
	 * USER_DEFIEND_PROPERTY, extended property and UUID; a class's own features follow from 4.
	 */
	int CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int CONSTRAINT_PROPERTIES__UUID = 3;
	/**
	 * FEATURE_COUNT is the last feature ID plus one in every class here; a class with only the
	 * four shared features, like this one, has a count of 4.
	 */
	int CONSTRAINT_PROPERTIES_FEATURE_COUNT = 4;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES = 1;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__UUID = 3;
	/**
	 * Foreign-key constraint properties add two features after the shared four, the on-delete rule
	 * at 4 and the on-update rule at 5, so the count is 6.
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = 4;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE = 5;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 6;
	int SCHEMA_PROPERTIES = 2;
	int SCHEMA_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int SCHEMA_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int SCHEMA_PROPERTIES__EXTENDED_PROPERTY = 2;
	int SCHEMA_PROPERTIES__UUID = 3;
	/**
	 * Schema properties add character set (4) and collation (5); table properties use the same two
	 * IDs for their own character set and collation.
	 */
	int SCHEMA_PROPERTIES__CHARACTER_SET = 4;
	int SCHEMA_PROPERTIES__COLLATION = 5;
	int SCHEMA_PROPERTIES_FEATURE_COUNT = 6;
	int TABLE_PROPERTIES = 3;
	int TABLE_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int TABLE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int TABLE_PROPERTIES__EXTENDED_PROPERTY = 2;
	int TABLE_PROPERTIES__UUID = 3;
	int TABLE_PROPERTIES__CHARACTER_SET = 4;
	int TABLE_PROPERTIES__COLLATION = 5;
	/**
	 * Table properties carry eight own features, 4 to 11; for example REUSE_OID is 11, so the
	 * count is 11 + 1 = 12. The accessors below show that union tables, partition and triggers are
	 * references and the rest are attributes.
	 */
	int TABLE_PROPERTIES__CHECKSUM = 6;
	int TABLE_PROPERTIES__UNION_TABLES = 7;
	int TABLE_PROPERTIES__PARTITION = 8;
	int TABLE_PROPERTIES__AUTO_INCREMENT = 9;
	int TABLE_PROPERTIES__TRIGGERS = 10;
	int TABLE_PROPERTIES__REUSE_OID = 11;
	int TABLE_PROPERTIES_FEATURE_COUNT = 12;
	int COLUMN_PROPERTIES = 4;
	int COLUMN_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int COLUMN_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int COLUMN_PROPERTIES__EXTENDED_PROPERTY = 2;
	int COLUMN_PROPERTIES__UUID = 3;
	/**
	 * Column properties hold six attributes, 4 to 9: use-auto-increment and use-shared, the
	 * auto-increment start and increment values, the shared value, then use-default.
	 */
	int COLUMN_PROPERTIES__USE_AUTO_INCREMENT = 4;
	int COLUMN_PROPERTIES__USE_SHARED = 5;
	int COLUMN_PROPERTIES__AUTO_INCREMENT_START_VALUE = 6;
	int COLUMN_PROPERTIES__AUTO_INCREMENT_INCREMENT_VALUE = 7;
	int COLUMN_PROPERTIES__SHARED_VALUE = 8;
	int COLUMN_PROPERTIES__USE_DEFAULT = 9;
	int COLUMN_PROPERTIES_FEATURE_COUNT = 10;
	/**
	 * Classifier IDs 5 to 11 are declared out of numeric order: PRIMARY_PARTITION_DEFINITION is 9
	 * while PARTITION_ALGORITHM and PARTITION_VALUE are 7 and 8, so read the values, not the
	 * declaration order, before adding a classifier.
	 */
	int PARTITION = 5;
	int PARTITION_DEFINITION = 6;
	int PRIMARY_PARTITION_DEFINITION = 9;
	int PARTITION_ALGORITHM = 7;
	int PARTITION_VALUE = 8;
	int SHARED_IDENTITY = 10;
	int DATABASE_PROPERTIES = 11;
	int PARTITION__TEMPORARY_CONTENTS = 0;
	int PARTITION__USER_DEFIEND_PROPERTY = 1;
	int PARTITION__EXTENDED_PROPERTY = 2;
	int PARTITION__UUID = 3;
	/**
	 * A partition points to a partition algorithm (4), a subpartition algorithm (5) and its
	 * partition definitions (6); the accessors below show all three are references.
	 */
	int PARTITION__PARTITION_ALGORITHM = 4;
	int PARTITION__SUBPARTITION_ALGORITHM = 5;
	int PARTITION__PARTITION_DEFINITIONS = 6;
	int PARTITION_FEATURE_COUNT = 7;
	/**
	 * Partition definitions have fourteen own features, 4 to 17: name variants at 4 to 11, then
	 * comment, data and index directories, max and min rows, and node group ID.
	 */
	int PARTITION_DEFINITION__TEMPORARY_CONTENTS = 0;
	int PARTITION_DEFINITION__USER_DEFIEND_PROPERTY = 1;
	int PARTITION_DEFINITION__EXTENDED_PROPERTY = 2;
	int PARTITION_DEFINITION__UUID = 3;
	int PARTITION_DEFINITION__NAME = 4;
	int PARTITION_DEFINITION__OPPOSITE_MODE_NAME = 5;
	int PARTITION_DEFINITION__LOGICAL_NAME = 6;
	int PARTITION_DEFINITION__PHYSICAL_NAME = 7;
	int PARTITION_DEFINITION__DERIVED_NAME = 8;
	int PARTITION_DEFINITION__DERIVED_PHYSICAL_NAME = 9;
	int PARTITION_DEFINITION__DERIVED_LOGICAL_NAME = 10;
	int PARTITION_DEFINITION__DERIVED_OPPOSITE_MODE_NAME = 11;
	int PARTITION_DEFINITION__COMMENT = 12;
	int PARTITION_DEFINITION__DATA_DIRECTORY = 13;
	int PARTITION_DEFINITION__INDEX_DIRECTORY = 14;
	int PARTITION_DEFINITION__MAX_ROWS = 15;
	int PARTITION_DEFINITION__MIN_ROWS = 16;
	int PARTITION_DEFINITION__NODE_GROUP_ID = 17;
	int PARTITION_DEFINITION_FEATURE_COUNT = 18;
	int PARTITION_ALGORITHM__TEMPORARY_CONTENTS = 0;
	int PARTITION_ALGORITHM__USER_DEFIEND_PROPERTY = 1;
	int PARTITION_ALGORITHM__EXTENDED_PROPERTY = 2;
	int PARTITION_ALGORITHM__UUID = 3;
	/**
	 * Partition algorithms add type, value type, expression, columns and number of partitions at
	 * IDs 4 to 8; columns is the only reference among them.
	 */
	int PARTITION_ALGORITHM__TYPE = 4;
	int PARTITION_ALGORITHM__VALUE_TYPE = 5;
	int PARTITION_ALGORITHM__EXPRESSION = 6;
	int PARTITION_ALGORITHM__COLUMNS = 7;
	int PARTITION_ALGORITHM__PARTITIONS_NUM = 8;
	int PARTITION_ALGORITHM_FEATURE_COUNT = 9;
	int PARTITION_VALUE__TEMPORARY_CONTENTS = 0;
	int PARTITION_VALUE__USER_DEFIEND_PROPERTY = 1;
	int PARTITION_VALUE__EXTENDED_PROPERTY = 2;
	int PARTITION_VALUE__UUID = 3;
	/**
	 * A partition value has a single own feature, the value at ID 4, giving a count of 5.
	 */
	int PARTITION_VALUE__VALUE = 4;
	int PARTITION_VALUE_FEATURE_COUNT = 5;
	/**
	 * Primary partition definitions repeat all eighteen partition-definition IDs 0 to 17 unchanged
	 * and add type at 18 and values at 19, giving 20.
	 */
	int PRIMARY_PARTITION_DEFINITION__TEMPORARY_CONTENTS = 0;
	int PRIMARY_PARTITION_DEFINITION__USER_DEFIEND_PROPERTY = 1;
	int PRIMARY_PARTITION_DEFINITION__EXTENDED_PROPERTY = 2;
	int PRIMARY_PARTITION_DEFINITION__UUID = 3;
	int PRIMARY_PARTITION_DEFINITION__NAME = 4;
	int PRIMARY_PARTITION_DEFINITION__OPPOSITE_MODE_NAME = 5;
	int PRIMARY_PARTITION_DEFINITION__LOGICAL_NAME = 6;
	int PRIMARY_PARTITION_DEFINITION__PHYSICAL_NAME = 7;
	int PRIMARY_PARTITION_DEFINITION__DERIVED_NAME = 8;
	int PRIMARY_PARTITION_DEFINITION__DERIVED_PHYSICAL_NAME = 9;
	int PRIMARY_PARTITION_DEFINITION__DERIVED_LOGICAL_NAME = 10;
	int PRIMARY_PARTITION_DEFINITION__DERIVED_OPPOSITE_MODE_NAME = 11;
	int PRIMARY_PARTITION_DEFINITION__COMMENT = 12;
	int PRIMARY_PARTITION_DEFINITION__DATA_DIRECTORY = 13;
	int PRIMARY_PARTITION_DEFINITION__INDEX_DIRECTORY = 14;
	int PRIMARY_PARTITION_DEFINITION__MAX_ROWS = 15;
	int PRIMARY_PARTITION_DEFINITION__MIN_ROWS = 16;
	int PRIMARY_PARTITION_DEFINITION__NODE_GROUP_ID = 17;
	int PRIMARY_PARTITION_DEFINITION__TYPE = 18;
	int PRIMARY_PARTITION_DEFINITION__VALUES = 19;
	int PRIMARY_PARTITION_DEFINITION_FEATURE_COUNT = 20;
	int SHARED_IDENTITY__TEMPORARY_CONTENTS = 0;
	int SHARED_IDENTITY__USER_DEFIEND_PROPERTY = 1;
	int SHARED_IDENTITY__EXTENDED_PROPERTY = 2;
	int SHARED_IDENTITY__UUID = 3;
	/**
	 * Shared identity has one own feature, the shared value at 4.
	 */
	int SHARED_IDENTITY__SHARED_VALUE = 4;
	int SHARED_IDENTITY_FEATURE_COUNT = 5;
	int DATABASE_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int DATABASE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int DATABASE_PROPERTIES__EXTENDED_PROPERTY = 2;
	int DATABASE_PROPERTIES__UUID = 3;
	/**
	 * Database properties declare no features of their own, hence a count of 4.
	 */
	int DATABASE_PROPERTIES_FEATURE_COUNT = 4;
	int INDEX_PROPERTIES = 12;
	int INDEX_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int INDEX_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int INDEX_PROPERTIES__EXTENDED_PROPERTY = 2;
	int INDEX_PROPERTIES__UUID = 3;
	/**
	 * Index properties likewise carry only the four shared features.
	 */
	int INDEX_PROPERTIES_FEATURE_COUNT = 4;
	/**
	 * Enum classifier IDs 13 to 21; enums have no features, so no feature IDs follow them.
	 */
	int SIZE_UNIT = 13;
	int DELETE_RULE = 14;
	int UPDATE_RULE = 15;
	int CHECKSUM = 16;
	int PACK_KEYS = 17;
	int INSERT_METHOD = 18;
	int PARTITION_VALUES_TYPE = 19;
	int PARTITION_ALGORITHM_TYPE = 20;
	int PARTITION_ALGORITHM_VALUE_TYPE = 21;
	
	/**
	 * Each accessor returns the Ecore object for one classifier, or for one of its own features,
	 * from eINSTANCE. The four shared features have no accessor here, and the constraint, database
	 * and index classes have only their class accessor.
	 */
	EClass getConstraintProperties();
	EClass getForeignKeyConstraintProperties();
	EAttribute getForeignKeyConstraintProperties_OnDeleteRule();
	EAttribute getForeignKeyConstraintProperties_OnUpdateRule();
	EClass getSchemaProperties();
	EAttribute getSchemaProperties_CharacterSet();
	EAttribute getSchemaProperties_Collation();
	EClass getTableProperties();
	EAttribute getTableProperties_CharacterSet();
	EAttribute getTableProperties_Collation();
	EAttribute getTableProperties_Checksum();
	EReference getTableProperties_UnionTables();
	EReference getTableProperties_Partition();
	EAttribute getTableProperties_AutoIncrement();
	EReference getTableProperties_Triggers();
	EAttribute getTableProperties_ReuseOid();
	EClass getColumnProperties();
	EAttribute getColumnProperties_UseAutoIncrement();
	EAttribute getColumnProperties_UseShared();
	EAttribute getColumnProperties_AutoIncrementStartValue();
	EAttribute getColumnProperties_AutoIncrementIncrementValue();
	EAttribute getColumnProperties_SharedValue();
	EAttribute getColumnProperties_UseDefault();
	EClass getPartition();
	EReference getPartition_PartitionAlgorithm();
	EReference getPartition_SubpartitionAlgorithm();
	EReference getPartition_PartitionDefinitions();
	EClass getPartitionDefinition();
	/**
	 * Only partition-definition features 13 to 17 have accessors here; the name and comment
	 * features at 4 to 12 have none in this interface.
	 */
	EAttribute getPartitionDefinition_DataDirectory();
	EAttribute getPartitionDefinition_IndexDirectory();
	EAttribute getPartitionDefinition_MaxRows();
	EAttribute getPartitionDefinition_MinRows();
	EAttribute getPartitionDefinition_NodeGroupId();
	EClass getPrimaryPartitionDefinition();
	EAttribute getPrimaryPartitionDefinition_Type();
	EReference getPrimaryPartitionDefinition_Values();
	EClass getPartitionAlgorithm();
	EAttribute getPartitionAlgorithm_Type();
	EAttribute getPartitionAlgorithm_ValueType();
	EAttribute getPartitionAlgorithm_Expression();
	EReference getPartitionAlgorithm_Columns();
	EAttribute getPartitionAlgorithm_PartitionsNum();
	EClass getPartitionValue();
	EAttribute getPartitionValue_Value();
	EClass getSharedIdentity();
	EAttribute getSharedIdentity_SharedValue();
	EClass getDatabaseProperties();
	EClass getIndexProperties();
	/**
	 * Enum accessors, one for each of the nine enum classifier IDs 13 to 21.
	 */
	EEnum getSizeUnit();
	EEnum getDeleteRule();
	EEnum getUpdateRule();
	EEnum getChecksum();
	EEnum getPackKeys();
	EEnum getInsertMethod();
	EEnum getPartitionValuesType();
	EEnum getPartitionAlgorithmType();
	EEnum getPartitionAlgorithmValueType();
	/**
	 * Returns the factory paired with this package, which creates instances of the classes
	 * described here.
	 */
	CubridFactory getCubridFactory();

	/**
	 * Each classifier and own feature as a ready constant, matching the accessors above, so
	 * callers can write Literals.PARTITION instead of eINSTANCE.getPartition().
	 */
	public interface Literals {
		/**
		 * These constants are filled from eINSTANCE when Literals is first used and keep the
		 * objects the accessors returned at that moment.
		 */
		EClass CONSTRAINT_PROPERTIES = eINSTANCE.getConstraintProperties();
		EClass FOREIGN_KEY_CONSTRAINT_PROPERTIES = eINSTANCE.getForeignKeyConstraintProperties();
		EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule();
		EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE = eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule();
		EClass SCHEMA_PROPERTIES = eINSTANCE.getSchemaProperties();
		EAttribute SCHEMA_PROPERTIES__CHARACTER_SET = eINSTANCE.getSchemaProperties_CharacterSet();
		EAttribute SCHEMA_PROPERTIES__COLLATION = eINSTANCE.getSchemaProperties_Collation();
		EClass TABLE_PROPERTIES = eINSTANCE.getTableProperties();
		EAttribute TABLE_PROPERTIES__CHARACTER_SET = eINSTANCE.getTableProperties_CharacterSet();
		EAttribute TABLE_PROPERTIES__COLLATION = eINSTANCE.getTableProperties_Collation();
		EAttribute TABLE_PROPERTIES__CHECKSUM = eINSTANCE.getTableProperties_Checksum();
		EReference TABLE_PROPERTIES__UNION_TABLES = eINSTANCE.getTableProperties_UnionTables();
		EReference TABLE_PROPERTIES__PARTITION = eINSTANCE.getTableProperties_Partition();
		EAttribute TABLE_PROPERTIES__AUTO_INCREMENT = eINSTANCE.getTableProperties_AutoIncrement();
		EReference TABLE_PROPERTIES__TRIGGERS = eINSTANCE.getTableProperties_Triggers();
		EAttribute TABLE_PROPERTIES__REUSE_OID = eINSTANCE.getTableProperties_ReuseOid();
		EClass COLUMN_PROPERTIES = eINSTANCE.getColumnProperties();
		EAttribute COLUMN_PROPERTIES__USE_AUTO_INCREMENT = eINSTANCE.getColumnProperties_UseAutoIncrement();
		EAttribute COLUMN_PROPERTIES__USE_SHARED = eINSTANCE.getColumnProperties_UseShared();
		EAttribute COLUMN_PROPERTIES__AUTO_INCREMENT_START_VALUE = eINSTANCE.getColumnProperties_AutoIncrementStartValue();
		EAttribute COLUMN_PROPERTIES__AUTO_INCREMENT_INCREMENT_VALUE = eINSTANCE.getColumnProperties_AutoIncrementIncrementValue();
		EAttribute COLUMN_PROPERTIES__SHARED_VALUE = eINSTANCE.getColumnProperties_SharedValue();
		EAttribute COLUMN_PROPERTIES__USE_DEFAULT = eINSTANCE.getColumnProperties_UseDefault();
		EClass PARTITION = eINSTANCE.getPartition();
		EReference PARTITION__PARTITION_ALGORITHM = eINSTANCE.getPartition_PartitionAlgorithm();
		EReference PARTITION__SUBPARTITION_ALGORITHM = eINSTANCE.getPartition_SubpartitionAlgorithm();
		EReference PARTITION__PARTITION_DEFINITIONS = eINSTANCE.getPartition_PartitionDefinitions();
		EClass PARTITION_DEFINITION = eINSTANCE.getPartitionDefinition();
		EAttribute PARTITION_DEFINITION__DATA_DIRECTORY = eINSTANCE.getPartitionDefinition_DataDirectory();
		EAttribute PARTITION_DEFINITION__INDEX_DIRECTORY = eINSTANCE.getPartitionDefinition_IndexDirectory();
		EAttribute PARTITION_DEFINITION__MAX_ROWS = eINSTANCE.getPartitionDefinition_MaxRows();
		EAttribute PARTITION_DEFINITION__MIN_ROWS = eINSTANCE.getPartitionDefinition_MinRows();
		EAttribute PARTITION_DEFINITION__NODE_GROUP_ID = eINSTANCE.getPartitionDefinition_NodeGroupId();
		EClass PRIMARY_PARTITION_DEFINITION = eINSTANCE.getPrimaryPartitionDefinition();
		EAttribute PRIMARY_PARTITION_DEFINITION__TYPE = eINSTANCE.getPrimaryPartitionDefinition_Type();
		EReference PRIMARY_PARTITION_DEFINITION__VALUES = eINSTANCE.getPrimaryPartitionDefinition_Values();
		EClass PARTITION_ALGORITHM = eINSTANCE.getPartitionAlgorithm();
		EAttribute PARTITION_ALGORITHM__TYPE = eINSTANCE.getPartitionAlgorithm_Type();
		EAttribute PARTITION_ALGORITHM__VALUE_TYPE = eINSTANCE.getPartitionAlgorithm_ValueType();
		EAttribute PARTITION_ALGORITHM__EXPRESSION = eINSTANCE.getPartitionAlgorithm_Expression();
		EReference PARTITION_ALGORITHM__COLUMNS = eINSTANCE.getPartitionAlgorithm_Columns();
		EAttribute PARTITION_ALGORITHM__PARTITIONS_NUM = eINSTANCE.getPartitionAlgorithm_PartitionsNum();
		EClass PARTITION_VALUE = eINSTANCE.getPartitionValue();
		EAttribute PARTITION_VALUE__VALUE = eINSTANCE.getPartitionValue_Value();
		EClass SHARED_IDENTITY = eINSTANCE.getSharedIdentity();
		EAttribute SHARED_IDENTITY__SHARED_VALUE = eINSTANCE.getSharedIdentity_SharedValue();
		EClass DATABASE_PROPERTIES = eINSTANCE.getDatabaseProperties();
		EClass INDEX_PROPERTIES = eINSTANCE.getIndexProperties();
		EEnum SIZE_UNIT = eINSTANCE.getSizeUnit();
		EEnum DELETE_RULE = eINSTANCE.getDeleteRule();
		EEnum UPDATE_RULE = eINSTANCE.getUpdateRule();
		EEnum CHECKSUM = eINSTANCE.getChecksum();
		EEnum PACK_KEYS = eINSTANCE.getPackKeys();
		EEnum INSERT_METHOD = eINSTANCE.getInsertMethod();
		EEnum PARTITION_VALUES_TYPE = eINSTANCE.getPartitionValuesType();
		EEnum PARTITION_ALGORITHM_TYPE = eINSTANCE.getPartitionAlgorithmType();
		EEnum PARTITION_ALGORITHM_VALUE_TYPE = eINSTANCE.getPartitionAlgorithmValueType();
	}
}
