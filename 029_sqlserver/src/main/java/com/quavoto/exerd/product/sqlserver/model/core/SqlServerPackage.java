/*
 * Defines the EMF metamodel for the SQL Server model: an integer id for each classifier, an id for
 * each feature within each class, and accessors that return the matching Ecore meta-objects. Class
 * ids run densely from 0 to 32 and enum ids from 33 to 49, so classifier ids form one shared
 * range. Each class's feature ids start at 0 and end just below its FEATURE_COUNT constant. The
 * singleton eINSTANCE comes from SqlServerPackageImpl.init(), and every constant in the nested
 * Literals interface is read from that singleton. Code can name a feature either by its int id or
 * by its Literals meta-object.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.product.sqlserver.model.core.impl.SqlServerPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: each class, feature and enum with its id.
 */
public interface SqlServerPackage extends EPackage {
	/**
	 * Package name as EPackage.getName() reports it. Other packages can use the same short name,
	 * so only the namespace URI below tells this package apart.
	 */
	String eNAME = "core";

	/**
	 * Namespace URI for this package. EMF's package registry and its XML serialization identify
	 * the package by this string, so changing it breaks the link to model documents that were
	 * already saved with it.
	 */
	String eNS_URI = "http://exerd.quavoto.com/sqlserver/model";

	/**
	 * Namespace prefix that EMF's XML serialization writes for elements of this package. It is the
	 * prefix only; documents are matched to the package by the URI above.
	 */
	String eNS_PREFIX = "sqlserver";

	/**
	 * Initialized when the interface is first loaded, by calling SqlServerPackageImpl.init().
	 * Every Literals constant reads this field, so the first access to any Literals constant runs
	 * init() before the meta-object is fetched.
	 */
	SqlServerPackage eINSTANCE = SqlServerPackageImpl.init();

	/**
	 * Classifier id 0. Class ids are dense from 0 to 32 and enum ids go on from 33. Inserting a
	 * classifier in the middle would shift every later id in this interface.
	 */
	int DATABASE_PROPERTIES = 0;

	/**
	 * Every class here gives ids 0 to 3 to TEMPORARY_CONTENTS, USER_DEFIEND_PROPERTY,
	 * EXTENDED_PROPERTY and UUID. Code that reads only these four features can therefore use the
	 * same ids for any class in the package.
	 */
	int DATABASE_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int DATABASE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int DATABASE_PROPERTIES__EXTENDED_PROPERTY = 2;
	int DATABASE_PROPERTIES__UUID = 3;
	/**
	 * COMMENT is 4 here but 12 in classes that carry the NAME block. A feature's id belongs to its
	 * class, so the same feature name does not imply the same number.
	 */
	int DATABASE_PROPERTIES__COMMENT = 4;
	/**
	 * The own features of this class, ids 5 to 16, are exactly the ones that have a
	 * getDatabaseProperties_ accessor and a Literals constant below. The COMMENT feature at 4 has
	 * neither here.
	 */
	int DATABASE_PROPERTIES__FILE_GROUPS = 5;
	int DATABASE_PROPERTIES__LOG_FILES = 6;
	int DATABASE_PROPERTIES__COLLATION_NAME = 7;
	int DATABASE_PROPERTIES__OWNER_NAME = 8;
	int DATABASE_PROPERTIES__COMPATIBILITY_LEVEL = 9;
	int DATABASE_PROPERTIES__PARTITION_FUNCTIONS = 10;
	int DATABASE_PROPERTIES__PARTITION_SCHEMAS = 11;
	int DATABASE_PROPERTIES__ASSEMBLIES = 12;
	int DATABASE_PROPERTIES__DATABASE_USERS = 13;
	int DATABASE_PROPERTIES__FILE_STREAM_FILE_GROUPS = 14;
	int DATABASE_PROPERTIES__XML_SCHEMA_COLLECTION = 15;
	int DATABASE_PROPERTIES__TRIGGERS = 16;
	/**
	 * Feature counts are the last id plus one: TRIGGERS is 16, so the count is 17. A new feature
	 * in this class must take id 17, and this count must rise to 18 to match.
	 */
	int DATABASE_PROPERTIES_FEATURE_COUNT = 17;

	/**
	 * Classifier id 1. Its feature ids 0 to 14 are repeated exactly in FILE_GROUP and
	 * PARTITION_SCHEMA, so adding or reordering a feature here also means renumbering both of
	 * those classes.
	 */
	int DATA_SPACE = 1;

	int DATA_SPACE__TEMPORARY_CONTENTS = 0;
	int DATA_SPACE__USER_DEFIEND_PROPERTY = 1;
	int DATA_SPACE__EXTENDED_PROPERTY = 2;
	int DATA_SPACE__UUID = 3;
	/**
	 * Ids 4 to 11 (NAME, OPPOSITE_MODE_NAME, LOGICAL_NAME, PHYSICAL_NAME and their four DERIVED_
	 * forms), followed by COMMENT at 12, recur in 13 classes in this interface. Only
	 * DEFAULT_VALUE_CONSTRAINT puts something else, SYSTEM_GENERATED_NAME, at 12.
	 */
	int DATA_SPACE__NAME = 4;
	int DATA_SPACE__OPPOSITE_MODE_NAME = 5;
	int DATA_SPACE__LOGICAL_NAME = 6;
	int DATA_SPACE__PHYSICAL_NAME = 7;
	int DATA_SPACE__DERIVED_NAME = 8;
	int DATA_SPACE__DERIVED_PHYSICAL_NAME = 9;
	int DATA_SPACE__DERIVED_LOGICAL_NAME = 10;
	int DATA_SPACE__DERIVED_OPPOSITE_MODE_NAME = 11;
	int DATA_SPACE__COMMENT = 12;
	/**
	 * DEFAULT at 13 and DATA_SPACE_TYPE at 14 are the two features that have getDataSpace_
	 * accessors. The same two ids hold the same names in FILE_GROUP and PARTITION_SCHEMA.
	 */
	int DATA_SPACE__DEFAULT = 13;
	int DATA_SPACE__DATA_SPACE_TYPE = 14;
	/**
	 * 15 is DATA_SPACE_TYPE (14) plus one. FILE_GROUP and PARTITION_SCHEMA start their own
	 * features at this number.
	 */
	int DATA_SPACE_FEATURE_COUNT = 15;

	/**
	 * Ids 0 to 14 match DATA_SPACE one for one. The features unique to this class start at 15, the
	 * DATA_SPACE feature count.
	 */
	int FILE_GROUP = 2;

	int FILE_GROUP__TEMPORARY_CONTENTS = 0;
	int FILE_GROUP__USER_DEFIEND_PROPERTY = 1;
	int FILE_GROUP__EXTENDED_PROPERTY = 2;
	int FILE_GROUP__UUID = 3;
	int FILE_GROUP__NAME = 4;
	int FILE_GROUP__OPPOSITE_MODE_NAME = 5;
	int FILE_GROUP__LOGICAL_NAME = 6;
	int FILE_GROUP__PHYSICAL_NAME = 7;
	int FILE_GROUP__DERIVED_NAME = 8;
	int FILE_GROUP__DERIVED_PHYSICAL_NAME = 9;
	int FILE_GROUP__DERIVED_LOGICAL_NAME = 10;
	int FILE_GROUP__DERIVED_OPPOSITE_MODE_NAME = 11;
	int FILE_GROUP__COMMENT = 12;
	int FILE_GROUP__DEFAULT = 13;
	int FILE_GROUP__DATA_SPACE_TYPE = 14;
	int FILE_GROUP__DATABASE_FILES = 15;
	int FILE_GROUP__READ_ONLY = 16;
	int FILE_GROUP__FILE_STREAM = 17;
	/**
	 * Three features on top of DATA_SPACE's 15 give 15 + 3 = 18.
	 */
	int FILE_GROUP_FEATURE_COUNT = 18;

	/**
	 * A short layout: the four shared ids, COMMENT at 4 and SEQUENCES at 5, for a count of 6. Only
	 * SEQUENCES has an accessor and a Literals constant.
	 */
	int SCHEMA_PROPERTIES = 3;

	int SCHEMA_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int SCHEMA_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int SCHEMA_PROPERTIES__EXTENDED_PROPERTY = 2;
	int SCHEMA_PROPERTIES__UUID = 3;
	int SCHEMA_PROPERTIES__COMMENT = 4;
	int SCHEMA_PROPERTIES__SEQUENCES = 5;
	int SCHEMA_PROPERTIES_FEATURE_COUNT = 6;

	/**
	 * After the shared block 0 to 12, this class adds ten features at ids 13 to 22, which gives
	 * the count of 23.
	 */
	int DATABASE_FILE = 4;

	int DATABASE_FILE__TEMPORARY_CONTENTS = 0;
	int DATABASE_FILE__USER_DEFIEND_PROPERTY = 1;
	int DATABASE_FILE__EXTENDED_PROPERTY = 2;
	int DATABASE_FILE__UUID = 3;
	int DATABASE_FILE__NAME = 4;
	int DATABASE_FILE__OPPOSITE_MODE_NAME = 5;
	int DATABASE_FILE__LOGICAL_NAME = 6;
	int DATABASE_FILE__PHYSICAL_NAME = 7;
	int DATABASE_FILE__DERIVED_NAME = 8;
	int DATABASE_FILE__DERIVED_PHYSICAL_NAME = 9;
	int DATABASE_FILE__DERIVED_LOGICAL_NAME = 10;
	int DATABASE_FILE__DERIVED_OPPOSITE_MODE_NAME = 11;
	int DATABASE_FILE__COMMENT = 12;
	int DATABASE_FILE__TYPE = 13;
	int DATABASE_FILE__STATE = 14;
	/**
	 * SIZE, MAX_SIZE and GROWTH_SIZE at 15 to 17 each have a matching unit feature at 20 to 22
	 * (SIZE_UNIT, MAX_SIZE_UNIT, GROWTH_SIZE_UNIT). Each quantity and its unit are therefore
	 * stored as two separate features, each with its own id and accessor.
	 */
	int DATABASE_FILE__SIZE = 15;
	int DATABASE_FILE__MAX_SIZE = 16;
	int DATABASE_FILE__GROWTH_SIZE = 17;
	int DATABASE_FILE__PERCENT_GROWTH = 18;
	int DATABASE_FILE__UNLIMITED_MAX_SIZE = 19;
	int DATABASE_FILE__SIZE_UNIT = 20;
	int DATABASE_FILE__MAX_SIZE_UNIT = 21;
	int DATABASE_FILE__GROWTH_SIZE_UNIT = 22;
	int DATABASE_FILE_FEATURE_COUNT = 23;

	/**
	 * Its four own features at 13 to 16 are, in order, the four getPartitionFunction_ accessors
	 * below. BOUNDARIES is an EReference and the other three are EAttributes.
	 */
	int PARTITION_FUNCTION = 5;

	int PARTITION_FUNCTION__TEMPORARY_CONTENTS = 0;
	int PARTITION_FUNCTION__USER_DEFIEND_PROPERTY = 1;
	int PARTITION_FUNCTION__EXTENDED_PROPERTY = 2;
	int PARTITION_FUNCTION__UUID = 3;
	int PARTITION_FUNCTION__NAME = 4;
	int PARTITION_FUNCTION__OPPOSITE_MODE_NAME = 5;
	int PARTITION_FUNCTION__LOGICAL_NAME = 6;
	int PARTITION_FUNCTION__PHYSICAL_NAME = 7;
	int PARTITION_FUNCTION__DERIVED_NAME = 8;
	int PARTITION_FUNCTION__DERIVED_PHYSICAL_NAME = 9;
	int PARTITION_FUNCTION__DERIVED_LOGICAL_NAME = 10;
	int PARTITION_FUNCTION__DERIVED_OPPOSITE_MODE_NAME = 11;
	int PARTITION_FUNCTION__COMMENT = 12;
	int PARTITION_FUNCTION__BOUNDARY_VALUE_ON = 13;
	int PARTITION_FUNCTION__PARAMETER_TYPE = 14;
	int PARTITION_FUNCTION__COLLATION_NAME = 15;
	/**
	 * Typed as an EReference by getPartitionFunction_Boundaries(). Its entries are BOUNDARY
	 * objects (classifier 28), whose single own feature is VALUE.
	 */
	int PARTITION_FUNCTION__BOUNDARIES = 16;
	int PARTITION_FUNCTION_FEATURE_COUNT = 17;

	/**
	 * Ids 0 to 14 copy DATA_SPACE. PARTITION_FUNCTION, FILE_GROUP_REFERENCES and ALL follow at 15
	 * to 17, so 15 + 3 = 18.
	 */
	int PARTITION_SCHEMA = 6;

	int PARTITION_SCHEMA__TEMPORARY_CONTENTS = 0;
	int PARTITION_SCHEMA__USER_DEFIEND_PROPERTY = 1;
	int PARTITION_SCHEMA__EXTENDED_PROPERTY = 2;
	int PARTITION_SCHEMA__UUID = 3;
	int PARTITION_SCHEMA__NAME = 4;
	int PARTITION_SCHEMA__OPPOSITE_MODE_NAME = 5;
	int PARTITION_SCHEMA__LOGICAL_NAME = 6;
	int PARTITION_SCHEMA__PHYSICAL_NAME = 7;
	int PARTITION_SCHEMA__DERIVED_NAME = 8;
	int PARTITION_SCHEMA__DERIVED_PHYSICAL_NAME = 9;
	int PARTITION_SCHEMA__DERIVED_LOGICAL_NAME = 10;
	int PARTITION_SCHEMA__DERIVED_OPPOSITE_MODE_NAME = 11;
	int PARTITION_SCHEMA__COMMENT = 12;
	int PARTITION_SCHEMA__DEFAULT = 13;
	int PARTITION_SCHEMA__DATA_SPACE_TYPE = 14;
	int PARTITION_SCHEMA__PARTITION_FUNCTION = 15;
	/**
	 * The accessor types this as an EReference. Each entry is a FILE_GROUP_REFERENCE (classifier
	 * 30) whose own feature FILE_GROUP is also an EReference, so the link to a file group passes
	 * through an intermediate object.
	 */
	int PARTITION_SCHEMA__FILE_GROUP_REFERENCES = 16;
	int PARTITION_SCHEMA__ALL = 17;
	int PARTITION_SCHEMA_FEATURE_COUNT = 18;

	/**
	 * After the shared named block, EXPRESSION at 13 is an EAttribute and OWNER at 14 is an
	 * EReference, which gives a count of 15.
	 */
	int XML_SCHEMA_COLLECTION = 7;

	int XML_SCHEMA_COLLECTION__TEMPORARY_CONTENTS = 0;
	int XML_SCHEMA_COLLECTION__USER_DEFIEND_PROPERTY = 1;
	int XML_SCHEMA_COLLECTION__EXTENDED_PROPERTY = 2;
	int XML_SCHEMA_COLLECTION__UUID = 3;
	int XML_SCHEMA_COLLECTION__NAME = 4;
	int XML_SCHEMA_COLLECTION__OPPOSITE_MODE_NAME = 5;
	int XML_SCHEMA_COLLECTION__LOGICAL_NAME = 6;
	int XML_SCHEMA_COLLECTION__PHYSICAL_NAME = 7;
	int XML_SCHEMA_COLLECTION__DERIVED_NAME = 8;
	int XML_SCHEMA_COLLECTION__DERIVED_PHYSICAL_NAME = 9;
	int XML_SCHEMA_COLLECTION__DERIVED_LOGICAL_NAME = 10;
	int XML_SCHEMA_COLLECTION__DERIVED_OPPOSITE_MODE_NAME = 11;
	int XML_SCHEMA_COLLECTION__COMMENT = 12;
	int XML_SCHEMA_COLLECTION__EXPRESSION = 13;
	int XML_SCHEMA_COLLECTION__OWNER = 14;
	int XML_SCHEMA_COLLECTION_FEATURE_COUNT = 15;

	/**
	 * No NAME block here: own features start right after UUID, at 4. Seven features at 4 to 10
	 * give a count of 11.
	 */
	int TABLE_PROPERTIES = 8;

	int TABLE_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int TABLE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int TABLE_PROPERTIES__EXTENDED_PROPERTY = 2;
	int TABLE_PROPERTIES__UUID = 3;
	/**
	 * Its accessor returns an EReference, like INDEX_PROPERTIES__DATA_SPACE. The two are separate
	 * features with different ids (4 here, 6 there) in different classes.
	 */
	int TABLE_PROPERTIES__DATA_SPACE = 4;
	int TABLE_PROPERTIES__LOB_DATA_FILE_GROUP = 5;
	int TABLE_PROPERTIES__FILE_STREAM_FILE_GROUP = 6;
	int TABLE_PROPERTIES__PARTITION_COLUMN = 7;
	int TABLE_PROPERTIES__XML_INDEXES = 8;
	int TABLE_PROPERTIES__SPATIAL_INDEXES = 9;
	int TABLE_PROPERTIES__TRIGGERS = 10;
	int TABLE_PROPERTIES_FEATURE_COUNT = 11;

	/**
	 * The smallest property layout: the four shared ids plus TRIGGERS at 4, for a count of 5.
	 */
	int VIEW_PROPERTIES = 9;

	int VIEW_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int VIEW_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int VIEW_PROPERTIES__EXTENDED_PROPERTY = 2;
	int VIEW_PROPERTIES__UUID = 3;
	int VIEW_PROPERTIES__TRIGGERS = 4;
	int VIEW_PROPERTIES_FEATURE_COUNT = 5;

	/**
	 * Eight own features at 4 to 11. COLLATION_NAME, ROW_GUID_COLUMN and FILE_STREAM are
	 * EAttributes, and the five detail and rule features are EReferences, as their accessors'
	 * return types show.
	 */
	int COLUMN_PROPERTIES = 10;

	int COLUMN_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int COLUMN_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int COLUMN_PROPERTIES__EXTENDED_PROPERTY = 2;
	int COLUMN_PROPERTIES__UUID = 3;
	int COLUMN_PROPERTIES__COLLATION_NAME = 4;
	int COLUMN_PROPERTIES__ROW_GUID_COLUMN = 5;
	int COLUMN_PROPERTIES__FILE_STREAM = 6;
	int COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL = 7;
	int COLUMN_PROPERTIES__BOUND_RULE = 8;
	int COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL = 9;
	int COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL = 10;
	int COLUMN_PROPERTIES__IDENTITY = 11;
	int COLUMN_PROPERTIES_FEATURE_COUNT = 12;

	/**
	 * Unlike the other named classes, id 12 here is SYSTEM_GENERATED_NAME, not COMMENT. Only
	 * EXPRESSION (13) has its own accessor and Literals constant in this class.
	 */
	int DEFAULT_VALUE_CONSTRAINT = 11;

	int DEFAULT_VALUE_CONSTRAINT__TEMPORARY_CONTENTS = 0;
	int DEFAULT_VALUE_CONSTRAINT__USER_DEFIEND_PROPERTY = 1;
	int DEFAULT_VALUE_CONSTRAINT__EXTENDED_PROPERTY = 2;
	int DEFAULT_VALUE_CONSTRAINT__UUID = 3;
	int DEFAULT_VALUE_CONSTRAINT__NAME = 4;
	int DEFAULT_VALUE_CONSTRAINT__OPPOSITE_MODE_NAME = 5;
	int DEFAULT_VALUE_CONSTRAINT__LOGICAL_NAME = 6;
	int DEFAULT_VALUE_CONSTRAINT__PHYSICAL_NAME = 7;
	int DEFAULT_VALUE_CONSTRAINT__DERIVED_NAME = 8;
	int DEFAULT_VALUE_CONSTRAINT__DERIVED_PHYSICAL_NAME = 9;
	int DEFAULT_VALUE_CONSTRAINT__DERIVED_LOGICAL_NAME = 10;
	int DEFAULT_VALUE_CONSTRAINT__DERIVED_OPPOSITE_MODE_NAME = 11;
	int DEFAULT_VALUE_CONSTRAINT__SYSTEM_GENERATED_NAME = 12;
	int DEFAULT_VALUE_CONSTRAINT__EXPRESSION = 13;
	int DEFAULT_VALUE_CONSTRAINT_FEATURE_COUNT = 14;

	/**
	 * Four shared ids plus EXPRESSION and PERSISTED at 4 and 5, for a count of 6. Both are
	 * EAttributes.
	 */
	int COMPUTED_COLUMN_DETAIL = 12;

	int COMPUTED_COLUMN_DETAIL__TEMPORARY_CONTENTS = 0;
	int COMPUTED_COLUMN_DETAIL__USER_DEFIEND_PROPERTY = 1;
	int COMPUTED_COLUMN_DETAIL__EXTENDED_PROPERTY = 2;
	int COMPUTED_COLUMN_DETAIL__UUID = 3;
	int COMPUTED_COLUMN_DETAIL__EXPRESSION = 4;
	int COMPUTED_COLUMN_DETAIL__PERSISTED = 5;
	int COMPUTED_COLUMN_DETAIL_FEATURE_COUNT = 6;

	/**
	 * DOCUMENT_TYPE at 4 is an EAttribute and XML_SCHEMA_COLLECTION at 5 is an EReference, judging
	 * by the accessor return types.
	 */
	int XML_DATA_TYPE_DETAIL = 13;

	int XML_DATA_TYPE_DETAIL__TEMPORARY_CONTENTS = 0;
	int XML_DATA_TYPE_DETAIL__USER_DEFIEND_PROPERTY = 1;
	int XML_DATA_TYPE_DETAIL__EXTENDED_PROPERTY = 2;
	int XML_DATA_TYPE_DETAIL__UUID = 3;
	int XML_DATA_TYPE_DETAIL__DOCUMENT_TYPE = 4;
	int XML_DATA_TYPE_DETAIL__XML_SCHEMA_COLLECTION = 5;
	int XML_DATA_TYPE_DETAIL_FEATURE_COUNT = 6;

	/**
	 * Six own features at 4 to 9. CLR_ASSEMBLY and SCHEMA are EReferences and the other four are
	 * EAttributes.
	 */
	int DOMAIN_PROPERTIES = 14;

	int DOMAIN_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int DOMAIN_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int DOMAIN_PROPERTIES__EXTENDED_PROPERTY = 2;
	int DOMAIN_PROPERTIES__UUID = 3;
	int DOMAIN_PROPERTIES__GENERATE_DDL = 4;
	int DOMAIN_PROPERTIES__SOURCE_TYPE = 5;
	int DOMAIN_PROPERTIES__SQL_NULL_STATE = 6;
	int DOMAIN_PROPERTIES__CLR_CLASS_NAME = 7;
	int DOMAIN_PROPERTIES__CLR_ASSEMBLY = 8;
	int DOMAIN_PROPERTIES__SCHEMA = 9;
	int DOMAIN_PROPERTIES_FEATURE_COUNT = 10;

	/**
	 * Named block 0 to 12, then five own features at 13 to 17 for a count of 18. MANIFESTS is the
	 * one EReference among them.
	 */
	int ASSEMBLY = 15;

	int ASSEMBLY__TEMPORARY_CONTENTS = 0;
	int ASSEMBLY__USER_DEFIEND_PROPERTY = 1;
	int ASSEMBLY__EXTENDED_PROPERTY = 2;
	int ASSEMBLY__UUID = 3;
	int ASSEMBLY__NAME = 4;
	int ASSEMBLY__OPPOSITE_MODE_NAME = 5;
	int ASSEMBLY__LOGICAL_NAME = 6;
	int ASSEMBLY__PHYSICAL_NAME = 7;
	int ASSEMBLY__DERIVED_NAME = 8;
	int ASSEMBLY__DERIVED_PHYSICAL_NAME = 9;
	int ASSEMBLY__DERIVED_LOGICAL_NAME = 10;
	int ASSEMBLY__DERIVED_OPPOSITE_MODE_NAME = 11;
	int ASSEMBLY__COMMENT = 12;
	int ASSEMBLY__OWNER_NAME = 13;
	int ASSEMBLY__PERMISSION_SET = 14;
	int ASSEMBLY__VISIBILITY = 15;
	int ASSEMBLY__USER_DEFINED = 16;
	int ASSEMBLY__MANIFESTS = 17;
	int ASSEMBLY_FEATURE_COUNT = 18;

	/**
	 * Ids 0 to 4 here, with SYSTEM_GENERATED_NAME at 4, are repeated exactly by the check, primary
	 * key, unique and foreign key property classes that follow.
	 */
	int CONSTRAINT_PROPERTIES = 16;

	int CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int CONSTRAINT_PROPERTIES__UUID = 3;
	int CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME = 4;
	int CONSTRAINT_PROPERTIES_FEATURE_COUNT = 5;

	/**
	 * Repeats CONSTRAINT_PROPERTIES ids 0 to 4 and adds USE_BIND_RULE, ENABLE and
	 * NOT_FOR_REPLICATION at 5 to 7, for a count of 5 + 3 = 8.
	 */
	int CHECK_CONSTRAINT_PROPERTIES = 17;

	int CHECK_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int CHECK_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int CHECK_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int CHECK_CONSTRAINT_PROPERTIES__UUID = 3;
	int CHECK_CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME = 4;
	int CHECK_CONSTRAINT_PROPERTIES__USE_BIND_RULE = 5;
	int CHECK_CONSTRAINT_PROPERTIES__ENABLE = 6;
	int CHECK_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION = 7;
	int CHECK_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 8;

	/**
	 * Identical in layout to CONSTRAINT_PROPERTIES, with a count of 5. No feature ids beyond 4 and
	 * no getters of its own, so only getPrimaryKeyConstraintProperties() exists for it.
	 */
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES = 18;

	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__UUID = 3;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME = 4;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 5;

	/**
	 * Same five ids and count as PRIMARY_KEY_CONSTRAINT_PROPERTIES. Only the classifier id, 19,
	 * tells the two apart.
	 */
	int UNIQUE_CONSTRAINT_PROPERTIES = 19;

	int UNIQUE_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int UNIQUE_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int UNIQUE_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int UNIQUE_CONSTRAINT_PROPERTIES__UUID = 3;
	int UNIQUE_CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME = 4;
	int UNIQUE_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 5;

	/**
	 * Adds four features at 5 to 8 after the CONSTRAINT_PROPERTIES prefix. ENABLE and
	 * NOT_FOR_REPLICATION have the same ids, 6 and 7 in CHECK but 5 and 6 here, so the ids differ
	 * between the two classes.
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES = 20;

	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__UUID = 3;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME = 4;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ENABLE = 5;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION = 6;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_REFERENTIAL_ACTION = 7;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_REFERENTIAL_ACTION = 8;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 9;

	/**
	 * Eight own features at 4 to 11. UNIQUE, CLUSTERED and DISABLE are EAttributes and the rest
	 * are EReferences, including the RELATIONAL_INDEX_OPTION object at 9.
	 */
	int INDEX_PROPERTIES = 21;

	int INDEX_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int INDEX_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int INDEX_PROPERTIES__EXTENDED_PROPERTY = 2;
	int INDEX_PROPERTIES__UUID = 3;
	int INDEX_PROPERTIES__UNIQUE = 4;
	int INDEX_PROPERTIES__CLUSTERED = 5;
	int INDEX_PROPERTIES__DATA_SPACE = 6;
	int INDEX_PROPERTIES__FILE_STREAM_FILE_GROUP = 7;
	int INDEX_PROPERTIES__DISABLE = 8;
	int INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION = 9;
	int INDEX_PROPERTIES__PARTITION_COLUMN = 10;
	int INDEX_PROPERTIES__INCLUDED_COLUMNS = 11;
	int INDEX_PROPERTIES_FEATURE_COUNT = 12;

	/**
	 * The five option features at 4 to 8 appear with the same names and ids in XML_INDEX_OPTION
	 * (classifier 25). The two classes still have separate accessors and Literals constants.
	 */
	int RELATIONAL_INDEX_OPTION = 22;

	int RELATIONAL_INDEX_OPTION__TEMPORARY_CONTENTS = 0;
	int RELATIONAL_INDEX_OPTION__USER_DEFIEND_PROPERTY = 1;
	int RELATIONAL_INDEX_OPTION__EXTENDED_PROPERTY = 2;
	int RELATIONAL_INDEX_OPTION__UUID = 3;
	int RELATIONAL_INDEX_OPTION__PAD_INDEX = 4;
	int RELATIONAL_INDEX_OPTION__FILL_FACTOR = 5;
	int RELATIONAL_INDEX_OPTION__IGNORE_DUP_KEY = 6;
	int RELATIONAL_INDEX_OPTION__ALLOW_ROW_LOCKS = 7;
	int RELATIONAL_INDEX_OPTION__ALLOW_PAGE_LOCKS = 8;
	int RELATIONAL_INDEX_OPTION_FEATURE_COUNT = 9;

	/**
	 * Named block 0 to 12, then four string-style name and type EAttributes at 13 to 16, for a
	 * count of 17.
	 */
	int DATABASE_USER = 23;

	int DATABASE_USER__TEMPORARY_CONTENTS = 0;
	int DATABASE_USER__USER_DEFIEND_PROPERTY = 1;
	int DATABASE_USER__EXTENDED_PROPERTY = 2;
	int DATABASE_USER__UUID = 3;
	int DATABASE_USER__NAME = 4;
	int DATABASE_USER__OPPOSITE_MODE_NAME = 5;
	int DATABASE_USER__LOGICAL_NAME = 6;
	int DATABASE_USER__PHYSICAL_NAME = 7;
	int DATABASE_USER__DERIVED_NAME = 8;
	int DATABASE_USER__DERIVED_PHYSICAL_NAME = 9;
	int DATABASE_USER__DERIVED_LOGICAL_NAME = 10;
	int DATABASE_USER__DERIVED_OPPOSITE_MODE_NAME = 11;
	int DATABASE_USER__COMMENT = 12;
	int DATABASE_USER__DEFAULT_SCHEMA_NAME = 13;
	int DATABASE_USER__OWNER_NAME = 14;
	int DATABASE_USER__PRINCIPAL_TYPE = 15;
	int DATABASE_USER__LOGIN_NAME = 16;
	int DATABASE_USER_FEATURE_COUNT = 17;

	/**
	 * PRIMARY (13) and SECONDARY_XML_INDEX_TYPE (15) are EAttributes. PRIMARY_XML_INDEX,
	 * XML_INDEX_OPTION and XML_COLUMN are EReferences, so the index links to another XML_INDEX
	 * through feature 14.
	 */
	int XML_INDEX = 24;

	int XML_INDEX__TEMPORARY_CONTENTS = 0;
	int XML_INDEX__USER_DEFIEND_PROPERTY = 1;
	int XML_INDEX__EXTENDED_PROPERTY = 2;
	int XML_INDEX__UUID = 3;
	int XML_INDEX__NAME = 4;
	int XML_INDEX__OPPOSITE_MODE_NAME = 5;
	int XML_INDEX__LOGICAL_NAME = 6;
	int XML_INDEX__PHYSICAL_NAME = 7;
	int XML_INDEX__DERIVED_NAME = 8;
	int XML_INDEX__DERIVED_PHYSICAL_NAME = 9;
	int XML_INDEX__DERIVED_LOGICAL_NAME = 10;
	int XML_INDEX__DERIVED_OPPOSITE_MODE_NAME = 11;
	int XML_INDEX__COMMENT = 12;
	int XML_INDEX__PRIMARY = 13;
	int XML_INDEX__PRIMARY_XML_INDEX = 14;
	int XML_INDEX__SECONDARY_XML_INDEX_TYPE = 15;
	int XML_INDEX__XML_INDEX_OPTION = 16;
	int XML_INDEX__XML_COLUMN = 17;
	int XML_INDEX_FEATURE_COUNT = 18;

	/**
	 * Same feature names, ids and count (9) as RELATIONAL_INDEX_OPTION. Code that picks a feature
	 * by id must still first know which of the two classes it holds.
	 */
	int XML_INDEX_OPTION = 25;

	int XML_INDEX_OPTION__TEMPORARY_CONTENTS = 0;
	int XML_INDEX_OPTION__USER_DEFIEND_PROPERTY = 1;
	int XML_INDEX_OPTION__EXTENDED_PROPERTY = 2;
	int XML_INDEX_OPTION__UUID = 3;
	int XML_INDEX_OPTION__PAD_INDEX = 4;
	int XML_INDEX_OPTION__FILL_FACTOR = 5;
	int XML_INDEX_OPTION__IGNORE_DUP_KEY = 6;
	int XML_INDEX_OPTION__ALLOW_ROW_LOCKS = 7;
	int XML_INDEX_OPTION__ALLOW_PAGE_LOCKS = 8;
	int XML_INDEX_OPTION_FEATURE_COUNT = 9;

	/**
	 * Only one own feature, SPATIAL_COLUMN at 13, an EReference, for a count of 14.
	 */
	int SPATIAL_INDEX = 26;

	int SPATIAL_INDEX__TEMPORARY_CONTENTS = 0;
	int SPATIAL_INDEX__USER_DEFIEND_PROPERTY = 1;
	int SPATIAL_INDEX__EXTENDED_PROPERTY = 2;
	int SPATIAL_INDEX__UUID = 3;
	int SPATIAL_INDEX__NAME = 4;
	int SPATIAL_INDEX__OPPOSITE_MODE_NAME = 5;
	int SPATIAL_INDEX__LOGICAL_NAME = 6;
	int SPATIAL_INDEX__PHYSICAL_NAME = 7;
	int SPATIAL_INDEX__DERIVED_NAME = 8;
	int SPATIAL_INDEX__DERIVED_PHYSICAL_NAME = 9;
	int SPATIAL_INDEX__DERIVED_LOGICAL_NAME = 10;
	int SPATIAL_INDEX__DERIVED_OPPOSITE_MODE_NAME = 11;
	int SPATIAL_INDEX__COMMENT = 12;
	int SPATIAL_INDEX__SPATIAL_COLUMN = 13;
	int SPATIAL_INDEX_FEATURE_COUNT = 14;

	/**
	 * No own features: its count, 13, equals the end of the shared named block, so
	 * getFullTextIndex() is its only accessor and it has no feature Literals.
	 */
	int FULL_TEXT_INDEX = 27;

	int FULL_TEXT_INDEX__TEMPORARY_CONTENTS = 0;
	int FULL_TEXT_INDEX__USER_DEFIEND_PROPERTY = 1;
	int FULL_TEXT_INDEX__EXTENDED_PROPERTY = 2;
	int FULL_TEXT_INDEX__UUID = 3;
	int FULL_TEXT_INDEX__NAME = 4;
	int FULL_TEXT_INDEX__OPPOSITE_MODE_NAME = 5;
	int FULL_TEXT_INDEX__LOGICAL_NAME = 6;
	int FULL_TEXT_INDEX__PHYSICAL_NAME = 7;
	int FULL_TEXT_INDEX__DERIVED_NAME = 8;
	int FULL_TEXT_INDEX__DERIVED_PHYSICAL_NAME = 9;
	int FULL_TEXT_INDEX__DERIVED_LOGICAL_NAME = 10;
	int FULL_TEXT_INDEX__DERIVED_OPPOSITE_MODE_NAME = 11;
	int FULL_TEXT_INDEX__COMMENT = 12;
	int FULL_TEXT_INDEX_FEATURE_COUNT = 13;

	/**
	 * The four shared ids plus VALUE at 4. PARTITION_FUNCTION__BOUNDARIES holds objects of this
	 * class.
	 */
	int BOUNDARY = 28;

	int BOUNDARY__TEMPORARY_CONTENTS = 0;
	int BOUNDARY__USER_DEFIEND_PROPERTY = 1;
	int BOUNDARY__EXTENDED_PROPERTY = 2;
	int BOUNDARY__UUID = 3;
	int BOUNDARY__VALUE = 4;
	int BOUNDARY_FEATURE_COUNT = 5;

	/**
	 * Four shared ids plus FILENAME at 4, an EAttribute. ASSEMBLY__MANIFESTS refers to objects of
	 * this class.
	 */
	int MANIFEST = 29;

	int MANIFEST__TEMPORARY_CONTENTS = 0;
	int MANIFEST__USER_DEFIEND_PROPERTY = 1;
	int MANIFEST__EXTENDED_PROPERTY = 2;
	int MANIFEST__UUID = 3;
	int MANIFEST__FILENAME = 4;
	int MANIFEST_FEATURE_COUNT = 5;

	/**
	 * Its only own feature, FILE_GROUP at 4, is an EReference. It is the element type of
	 * PARTITION_SCHEMA__FILE_GROUP_REFERENCES.
	 */
	int FILE_GROUP_REFERENCE = 30;

	int FILE_GROUP_REFERENCE__TEMPORARY_CONTENTS = 0;
	int FILE_GROUP_REFERENCE__USER_DEFIEND_PROPERTY = 1;
	int FILE_GROUP_REFERENCE__EXTENDED_PROPERTY = 2;
	int FILE_GROUP_REFERENCE__UUID = 3;
	int FILE_GROUP_REFERENCE__FILE_GROUP = 4;
	int FILE_GROUP_REFERENCE_FEATURE_COUNT = 5;

	/**
	 * START_WITH, INCREMENT_BY and NOT_FOR_REPLICATION at 4 to 6 are all EAttributes, for a count
	 * of 7.
	 */
	int IDENTITY = 31;

	int IDENTITY__TEMPORARY_CONTENTS = 0;
	int IDENTITY__USER_DEFIEND_PROPERTY = 1;
	int IDENTITY__EXTENDED_PROPERTY = 2;
	int IDENTITY__UUID = 3;
	int IDENTITY__START_WITH = 4;
	int IDENTITY__INCREMENT_BY = 5;
	int IDENTITY__NOT_FOR_REPLICATION = 6;
	int IDENTITY_FEATURE_COUNT = 7;

	/**
	 * The largest own-feature list after the named block: eight EAttributes at 13 to 20, for a
	 * count of 21. SCHEMA_PROPERTIES__SEQUENCES refers to objects of this class.
	 */
	int SEQUENCE = 32;

	int SEQUENCE__TEMPORARY_CONTENTS = 0;
	int SEQUENCE__USER_DEFIEND_PROPERTY = 1;
	int SEQUENCE__EXTENDED_PROPERTY = 2;
	int SEQUENCE__UUID = 3;
	int SEQUENCE__NAME = 4;
	int SEQUENCE__OPPOSITE_MODE_NAME = 5;
	int SEQUENCE__LOGICAL_NAME = 6;
	int SEQUENCE__PHYSICAL_NAME = 7;
	int SEQUENCE__DERIVED_NAME = 8;
	int SEQUENCE__DERIVED_PHYSICAL_NAME = 9;
	int SEQUENCE__DERIVED_LOGICAL_NAME = 10;
	int SEQUENCE__DERIVED_OPPOSITE_MODE_NAME = 11;
	int SEQUENCE__COMMENT = 12;
	int SEQUENCE__START = 13;
	int SEQUENCE__INCREMENT = 14;
	int SEQUENCE__MIN_VALUE = 15;
	int SEQUENCE__MAX_VALUE = 16;
	int SEQUENCE__CYCLE = 17;
	int SEQUENCE__CACHE_VALUE = 18;
	int SEQUENCE__SEQUENCE_DATA_TYPE = 19;
	int SEQUENCE__PRECISION = 20;
	int SEQUENCE_FEATURE_COUNT = 21;

	/**
	 * Enum ids go on from the last class id, 32. Enums have no features, so each enum has just
	 * this single constant and an EEnum accessor, with no FEATURE_COUNT.
	 */
	int DATA_SPACE_TYPE_ENUM = 33;

	int DATABASE_FILE_TYPE_ENUM = 34;

	int DATABASE_FILE_STATE_ENUM = 35;

	int SIZE_UNIT_ENUM = 36;

	int SIDE_DIRECTION_ENUM = 37;

	int XML_DOCUMENT_TYPE_ENUM = 38;

	int DOMAIN_SOURCE_TYPE = 39;

	int NULL_STATE_ENUM = 40;

	int ASSEMBLY_PERMISSION_SET_ENUM = 41;

	int REFERENTIAL_ACTION = 42;

	int CLUSTERED_ENUM = 43;

	int OPTION_FLAG_ENUM = 44;

	int BOOLEAN_ENUM = 45;

	int COMPATIBILITY_LEVEL_ENUM = 46;

	int SECONDARY_XML_INDEX_TYPE = 47;

	int DATABASE_PRINCIPAL_TYPE_ENUM = 48;

	/**
	 * The highest classifier id, 49, so the package has 50 classifiers in all: 33 classes (0 to
	 * 32) and 17 enums (33 to 49). A new classifier would take id 50 unless it is inserted
	 * earlier.
	 */
	int SEQUENCE_DATA_TYPE = 49;

	/**
	 * Each get<Class>() returns the EClass meta-object for the classifier id of the same name. The
	 * same object is exposed as the matching Literals constant.
	 */
	EClass getDatabaseProperties();

	/**
	 * Accessors are given only for the features each class declares on its own, starting here at
	 * id 5. Features such as UUID or COMMENT have no getter under this class.
	 */
	EReference getDatabaseProperties_FileGroups();

	EReference getDatabaseProperties_LogFiles();

	EAttribute getDatabaseProperties_CollationName();

	EAttribute getDatabaseProperties_OwnerName();

	EAttribute getDatabaseProperties_CompatibilityLevel();

	EReference getDatabaseProperties_PartitionFunctions();

	EReference getDatabaseProperties_PartitionSchemas();

	EReference getDatabaseProperties_Assemblies();

	EReference getDatabaseProperties_DatabaseUsers();

	EReference getDatabaseProperties_FileStreamFileGroups();

	EReference getDatabaseProperties_XmlSchemaCollection();

	EReference getDatabaseProperties_Triggers();

	/**
	 * Returns the EClass whose features 13 and 14 are reached through the next two accessors.
	 * FILE_GROUP and PARTITION_SCHEMA use the same two ids for features of the same names.
	 */
	EClass getDataSpace();

	EAttribute getDataSpace_Default();

	EAttribute getDataSpace_DataSpaceType();

	/**
	 * Only ids 15 to 17 of FILE_GROUP have getFileGroup_ accessors. Its DEFAULT and
	 * DATA_SPACE_TYPE ids match the getDataSpace_ ones.
	 */
	EClass getFileGroup();

	EReference getFileGroup_DatabaseFiles();

	EAttribute getFileGroup_ReadOnly();

	EAttribute getFileGroup_FileStream();

	EClass getSchemaProperties();

	EReference getSchemaProperties_Sequences();

	/**
	 * The ten getDatabaseFile_ accessors that follow map, in order, to feature ids 13 to 22, with
	 * the three unit attributes last.
	 */
	EClass getDatabaseFile();

	EAttribute getDatabaseFile_Type();

	EAttribute getDatabaseFile_State();

	EAttribute getDatabaseFile_Size();

	EAttribute getDatabaseFile_MaxSize();

	EAttribute getDatabaseFile_GrowthSize();

	EAttribute getDatabaseFile_PercentGrowth();

	EAttribute getDatabaseFile_UnlimitedMaxSize();

	EAttribute getDatabaseFile_SizeUnit();

	EAttribute getDatabaseFile_MaxSizeUnit();

	EAttribute getDatabaseFile_GrowthSizeUnit();

	/**
	 * The first three accessors below return EAttributes and getPartitionFunction_Boundaries
	 * returns an EReference, in the same order as ids 13 to 16.
	 */
	EClass getPartitionFunction();

	EAttribute getPartitionFunction_BoundaryValueOn();

	EAttribute getPartitionFunction_ParameterType();

	EAttribute getPartitionFunction_CollationName();

	EReference getPartitionFunction_Boundaries();

	/**
	 * Accessor order here (PartitionFunction, FileGroupReferences, All) follows ids 15, 16 and 17.
	 */
	EClass getPartitionSchema();

	EReference getPartitionSchema_PartitionFunction();

	EReference getPartitionSchema_FileGroupReferences();

	EAttribute getPartitionSchema_All();

	EClass getXmlSchemaCollection();

	EAttribute getXmlSchemaCollection_Expression();

	EReference getXmlSchemaCollection_Owner();

	/**
	 * All seven getTableProperties_ accessors return EReferences, matching ids 4 to 10.
	 */
	EClass getTableProperties();

	EReference getTableProperties_DataSpace();

	EReference getTableProperties_LobDataFileGroup();

	EReference getTableProperties_FileStreamFileGroup();

	EReference getTableProperties_PartitionColumn();

	EReference getTableProperties_XmlIndexes();

	EReference getTableProperties_SpatialIndexes();

	EReference getTableProperties_Triggers();

	EClass getViewProperties();

	EReference getViewProperties_Triggers();

	/**
	 * Accessor order follows ids 4 to 11: three EAttributes, then five EReferences.
	 */
	EClass getColumnProperties();

	EAttribute getColumnProperties_CollationName();

	EAttribute getColumnProperties_RowGuidColumn();

	EAttribute getColumnProperties_FileStream();

	EReference getColumnProperties_XmlDataTypeDetail();

	EReference getColumnProperties_BoundRule();

	EReference getColumnProperties_ComputedColumnDetail();

	EReference getColumnProperties_DefaultValueDetail();

	EReference getColumnProperties_Identity();

	/**
	 * Only Expression has an accessor here. SYSTEM_GENERATED_NAME at id 12 is reached through
	 * getConstraintProperties_SystemGeneratedName() if the feature is the same one, which cannot
	 * be seen here.
	 */
	EClass getDefaultValueConstraint();

	EAttribute getDefaultValueConstraint_Expression();

	EClass getComputedColumnDetail();

	EAttribute getComputedColumnDetail_Expression();

	EAttribute getComputedColumnDetail_Persisted();

	EClass getXmlDataTypeDetail();

	EAttribute getXmlDataTypeDetail_DocumentType();

	EReference getXmlDataTypeDetail_XmlSchemaCollection();

	EClass getDomainProperties();

	EAttribute getDomainProperties_GenerateDDL();

	EAttribute getDomainProperties_SourceType();

	EAttribute getDomainProperties_SqlNullState();

	EAttribute getDomainProperties_ClrClassName();

	EReference getDomainProperties_ClrAssembly();

	EReference getDomainProperties_Schema();

	/**
	 * Four EAttributes and one EReference, in id order 13 to 17.
	 */
	EClass getAssembly();

	EAttribute getAssembly_OwnerName();

	EAttribute getAssembly_PermissionSet();

	EAttribute getAssembly_Visibility();

	EAttribute getAssembly_UserDefined();

	EReference getAssembly_Manifests();

	/**
	 * getConstraintProperties_SystemGeneratedName() is the only accessor for feature id 4 in the
	 * five constraint property classes. None of the other four declares its own accessor for it.
	 */
	EClass getConstraintProperties();

	EAttribute getConstraintProperties_SystemGeneratedName();

	/**
	 * Returns the EClass for classifier 17. Its three own EAttributes come next, in id order 5 to
	 * 7.
	 */
	EClass getCheckConstraintProperties();

	EAttribute getCheckConstraintProperties_UseBindRule();

	EAttribute getCheckConstraintProperties_Enable();

	EAttribute getCheckConstraintProperties_NotForReplication();

	/**
	 * Both this and getUniqueConstraintProperties() return an EClass with no feature accessors of
	 * their own.
	 */
	EClass getPrimaryKeyConstraintProperties();

	EClass getUniqueConstraintProperties();

	EClass getForeignKeyConstraintProperties();

	EAttribute getForeignKeyConstraintProperties_Enable();

	EAttribute getForeignKeyConstraintProperties_NotForReplication();

	EAttribute getForeignKeyConstraintProperties_OnDeleteReferentialAction();

	EAttribute getForeignKeyConstraintProperties_OnUpdateReferentialAction();

	/**
	 * The eight accessors below keep the id order 4 to 11 and mix EAttribute and EReference return
	 * types.
	 */
	EClass getIndexProperties();

	EAttribute getIndexProperties_Unique();

	EAttribute getIndexProperties_Clustered();

	EReference getIndexProperties_DataSpace();

	EReference getIndexProperties_FileStreamFileGroup();

	EAttribute getIndexProperties_Disable();

	EReference getIndexProperties_RelationalIndexOption();

	EReference getIndexProperties_PartitionColumn();

	EReference getIndexProperties_IncludedColumns();

	EClass getRelationalIndexOption();

	EAttribute getRelationalIndexOption_PadIndex();

	EAttribute getRelationalIndexOption_FillFactor();

	EAttribute getRelationalIndexOption_IgnoreDupKey();

	EAttribute getRelationalIndexOption_AllowRowLocks();

	EAttribute getRelationalIndexOption_AllowPageLocks();

	/**
	 * Four EAttribute accessors for ids 13 to 16.
	 */
	EClass getDatabaseUser();

	EAttribute getDatabaseUser_DefaultSchemaName();

	EAttribute getDatabaseUser_OwnerName();

	EAttribute getDatabaseUser_PrincipalType();

	EAttribute getDatabaseUser_LoginName();

	/**
	 * The return types tell which XML index features are values and which are links: ids 13 and 15
	 * are attributes; 14, 16 and 17 are references.
	 */
	EClass getXmlIndex();

	EAttribute getXmlIndex_Primary();

	EReference getXmlIndex_PrimaryXmlIndex();

	EAttribute getXmlIndex_SecondaryXmlIndexType();

	EReference getXmlIndex_XmlIndexOption();

	EReference getXmlIndex_XmlColumn();

	EClass getXmlIndexOption();

	EAttribute getXmlIndexOption_PadIndex();

	EAttribute getXmlIndexOption_FillFactor();

	EAttribute getXmlIndexOption_IgnoreDupKey();

	EAttribute getXmlIndexOption_AllowRowLocks();

	EAttribute getXmlIndexOption_AllowPageLocks();

	EClass getSpatialIndex();

	EReference getSpatialIndex_SpatialColumn();

	/**
	 * Has no feature accessor after it, since FULL_TEXT_INDEX has no own features.
	 */
	EClass getFullTextIndex();

	EClass getBoundary();

	EAttribute getBoundary_Value();

	EClass getManifest();

	EAttribute getManifest_Filename();

	EClass getFileGroupReference();

	EReference getFileGroupReference_FileGroup();

	/**
	 * The three getIdentity_ accessors return EAttributes for ids 4 to 6.
	 */
	EClass getIdentity();

	EAttribute getIdentity_StartWith();

	EAttribute getIdentity_IncrementBy();

	EAttribute getIdentity_NotForReplication();

	/**
	 * Eight EAttribute accessors follow in id order, 13 to 20.
	 */
	EClass getSequence();

	EAttribute getSequence_Start();

	EAttribute getSequence_Increment();

	EAttribute getSequence_MinValue();

	EAttribute getSequence_MaxValue();

	EAttribute getSequence_Cycle();

	EAttribute getSequence_CacheValue();

	EAttribute getSequence_SequenceDataType();

	EAttribute getSequence_Precision();

	/**
	 * The seventeen EEnum accessors run in classifier id order, from 33 to 49.
	 */
	EEnum getDataSpaceTypeEnum();

	EEnum getDatabaseFileTypeEnum();

	EEnum getDatabaseFileStateEnum();

	EEnum getSizeUnitEnum();

	EEnum getSideDirectionEnum();

	EEnum getXmlDocumentTypeEnum();

	EEnum getDomainSourceType();

	EEnum getNullStateEnum();

	EEnum getAssemblyPermissionSetEnum();

	EEnum getReferentialAction();

	EEnum getClusteredEnum();

	EEnum getOptionFlagEnum();

	EEnum getBooleanEnum();

	EEnum getCompatibilityLevelEnum();

	EEnum getSecondaryXmlIndexType();

	EEnum getDatabasePrincipalTypeEnum();

	EEnum getSequenceDataType();

	/**
	 * Returns the factory paired with this package, which EMF uses to create instances of the
	 * classes above.
	 */
	SqlServerFactory getSqlServerFactory();

	/**
	 * Each constant is set once, when Literals is first initialized, by calling the matching
	 * accessor on eINSTANCE. So every constant is the same object that accessor returns, and
	 * touching Literals forces the package to initialize.
	 */
	interface Literals {
		/**
		 * Literals constants are listed for each class, then for its own features, in the same
		 * order as the accessors above.
		 */
		EClass DATABASE_PROPERTIES = eINSTANCE.getDatabaseProperties();

		/**
		 * Literals has no constants for the four shared features, for COMMENT, or for the NAME
		 * block. It covers only the features that have accessors in this interface.
		 */
		EReference DATABASE_PROPERTIES__FILE_GROUPS = eINSTANCE.getDatabaseProperties_FileGroups();

		EReference DATABASE_PROPERTIES__LOG_FILES = eINSTANCE.getDatabaseProperties_LogFiles();

		EAttribute DATABASE_PROPERTIES__COLLATION_NAME = eINSTANCE.getDatabaseProperties_CollationName();

		EAttribute DATABASE_PROPERTIES__OWNER_NAME = eINSTANCE.getDatabaseProperties_OwnerName();

		EAttribute DATABASE_PROPERTIES__COMPATIBILITY_LEVEL = eINSTANCE.getDatabaseProperties_CompatibilityLevel();

		EReference DATABASE_PROPERTIES__PARTITION_FUNCTIONS = eINSTANCE.getDatabaseProperties_PartitionFunctions();

		EReference DATABASE_PROPERTIES__PARTITION_SCHEMAS = eINSTANCE.getDatabaseProperties_PartitionSchemas();

		EReference DATABASE_PROPERTIES__ASSEMBLIES = eINSTANCE.getDatabaseProperties_Assemblies();

		EReference DATABASE_PROPERTIES__DATABASE_USERS = eINSTANCE.getDatabaseProperties_DatabaseUsers();

		EReference DATABASE_PROPERTIES__FILE_STREAM_FILE_GROUPS = eINSTANCE.getDatabaseProperties_FileStreamFileGroups();

		EReference DATABASE_PROPERTIES__XML_SCHEMA_COLLECTION = eINSTANCE.getDatabaseProperties_XmlSchemaCollection();

		EReference DATABASE_PROPERTIES__TRIGGERS = eINSTANCE.getDatabaseProperties_Triggers();

		/**
		 * Only DEFAULT and DATA_SPACE_TYPE have Literals under DATA_SPACE. FILE_GROUP and
		 * PARTITION_SCHEMA add no constants for these two names.
		 */
		EClass DATA_SPACE = eINSTANCE.getDataSpace();

		EAttribute DATA_SPACE__DEFAULT = eINSTANCE.getDataSpace_Default();

		EAttribute DATA_SPACE__DATA_SPACE_TYPE = eINSTANCE.getDataSpace_DataSpaceType();

		EClass FILE_GROUP = eINSTANCE.getFileGroup();

		EReference FILE_GROUP__DATABASE_FILES = eINSTANCE.getFileGroup_DatabaseFiles();

		EAttribute FILE_GROUP__READ_ONLY = eINSTANCE.getFileGroup_ReadOnly();

		EAttribute FILE_GROUP__FILE_STREAM = eINSTANCE.getFileGroup_FileStream();

		EClass SCHEMA_PROPERTIES = eINSTANCE.getSchemaProperties();

		EReference SCHEMA_PROPERTIES__SEQUENCES = eINSTANCE.getSchemaProperties_Sequences();

		EClass DATABASE_FILE = eINSTANCE.getDatabaseFile();

		EAttribute DATABASE_FILE__TYPE = eINSTANCE.getDatabaseFile_Type();

		EAttribute DATABASE_FILE__STATE = eINSTANCE.getDatabaseFile_State();

		EAttribute DATABASE_FILE__SIZE = eINSTANCE.getDatabaseFile_Size();

		EAttribute DATABASE_FILE__MAX_SIZE = eINSTANCE.getDatabaseFile_MaxSize();

		EAttribute DATABASE_FILE__GROWTH_SIZE = eINSTANCE.getDatabaseFile_GrowthSize();

		EAttribute DATABASE_FILE__PERCENT_GROWTH = eINSTANCE.getDatabaseFile_PercentGrowth();

		EAttribute DATABASE_FILE__UNLIMITED_MAX_SIZE = eINSTANCE.getDatabaseFile_UnlimitedMaxSize();

		EAttribute DATABASE_FILE__SIZE_UNIT = eINSTANCE.getDatabaseFile_SizeUnit();

		EAttribute DATABASE_FILE__MAX_SIZE_UNIT = eINSTANCE.getDatabaseFile_MaxSizeUnit();

		EAttribute DATABASE_FILE__GROWTH_SIZE_UNIT = eINSTANCE.getDatabaseFile_GrowthSizeUnit();

		EClass PARTITION_FUNCTION = eINSTANCE.getPartitionFunction();

		EAttribute PARTITION_FUNCTION__BOUNDARY_VALUE_ON = eINSTANCE.getPartitionFunction_BoundaryValueOn();

		EAttribute PARTITION_FUNCTION__PARAMETER_TYPE = eINSTANCE.getPartitionFunction_ParameterType();

		EAttribute PARTITION_FUNCTION__COLLATION_NAME = eINSTANCE.getPartitionFunction_CollationName();

		EReference PARTITION_FUNCTION__BOUNDARIES = eINSTANCE.getPartitionFunction_Boundaries();

		EClass PARTITION_SCHEMA = eINSTANCE.getPartitionSchema();

		EReference PARTITION_SCHEMA__PARTITION_FUNCTION = eINSTANCE.getPartitionSchema_PartitionFunction();

		EReference PARTITION_SCHEMA__FILE_GROUP_REFERENCES = eINSTANCE.getPartitionSchema_FileGroupReferences();

		EAttribute PARTITION_SCHEMA__ALL = eINSTANCE.getPartitionSchema_All();

		EClass XML_SCHEMA_COLLECTION = eINSTANCE.getXmlSchemaCollection();

		EAttribute XML_SCHEMA_COLLECTION__EXPRESSION = eINSTANCE.getXmlSchemaCollection_Expression();

		EReference XML_SCHEMA_COLLECTION__OWNER = eINSTANCE.getXmlSchemaCollection_Owner();

		EClass TABLE_PROPERTIES = eINSTANCE.getTableProperties();

		EReference TABLE_PROPERTIES__DATA_SPACE = eINSTANCE.getTableProperties_DataSpace();

		EReference TABLE_PROPERTIES__LOB_DATA_FILE_GROUP = eINSTANCE.getTableProperties_LobDataFileGroup();

		EReference TABLE_PROPERTIES__FILE_STREAM_FILE_GROUP = eINSTANCE.getTableProperties_FileStreamFileGroup();

		EReference TABLE_PROPERTIES__PARTITION_COLUMN = eINSTANCE.getTableProperties_PartitionColumn();

		EReference TABLE_PROPERTIES__XML_INDEXES = eINSTANCE.getTableProperties_XmlIndexes();

		EReference TABLE_PROPERTIES__SPATIAL_INDEXES = eINSTANCE.getTableProperties_SpatialIndexes();

		EReference TABLE_PROPERTIES__TRIGGERS = eINSTANCE.getTableProperties_Triggers();

		EClass VIEW_PROPERTIES = eINSTANCE.getViewProperties();

		EReference VIEW_PROPERTIES__TRIGGERS = eINSTANCE.getViewProperties_Triggers();

		EClass COLUMN_PROPERTIES = eINSTANCE.getColumnProperties();

		EAttribute COLUMN_PROPERTIES__COLLATION_NAME = eINSTANCE.getColumnProperties_CollationName();

		EAttribute COLUMN_PROPERTIES__ROW_GUID_COLUMN = eINSTANCE.getColumnProperties_RowGuidColumn();

		EAttribute COLUMN_PROPERTIES__FILE_STREAM = eINSTANCE.getColumnProperties_FileStream();

		EReference COLUMN_PROPERTIES__XML_DATA_TYPE_DETAIL = eINSTANCE.getColumnProperties_XmlDataTypeDetail();

		EReference COLUMN_PROPERTIES__BOUND_RULE = eINSTANCE.getColumnProperties_BoundRule();

		EReference COLUMN_PROPERTIES__COMPUTED_COLUMN_DETAIL = eINSTANCE.getColumnProperties_ComputedColumnDetail();

		EReference COLUMN_PROPERTIES__DEFAULT_VALUE_DETAIL = eINSTANCE.getColumnProperties_DefaultValueDetail();

		EReference COLUMN_PROPERTIES__IDENTITY = eINSTANCE.getColumnProperties_Identity();

		/**
		 * As with the accessors, only EXPRESSION gets a constant here. Code that needs the
		 * system-generated-name feature uses CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME.
		 */
		EClass DEFAULT_VALUE_CONSTRAINT = eINSTANCE.getDefaultValueConstraint();

		EAttribute DEFAULT_VALUE_CONSTRAINT__EXPRESSION = eINSTANCE.getDefaultValueConstraint_Expression();

		EClass COMPUTED_COLUMN_DETAIL = eINSTANCE.getComputedColumnDetail();

		EAttribute COMPUTED_COLUMN_DETAIL__EXPRESSION = eINSTANCE.getComputedColumnDetail_Expression();

		EAttribute COMPUTED_COLUMN_DETAIL__PERSISTED = eINSTANCE.getComputedColumnDetail_Persisted();

		EClass XML_DATA_TYPE_DETAIL = eINSTANCE.getXmlDataTypeDetail();

		EAttribute XML_DATA_TYPE_DETAIL__DOCUMENT_TYPE = eINSTANCE.getXmlDataTypeDetail_DocumentType();

		EReference XML_DATA_TYPE_DETAIL__XML_SCHEMA_COLLECTION = eINSTANCE.getXmlDataTypeDetail_XmlSchemaCollection();

		EClass DOMAIN_PROPERTIES = eINSTANCE.getDomainProperties();

		EAttribute DOMAIN_PROPERTIES__GENERATE_DDL = eINSTANCE.getDomainProperties_GenerateDDL();

		EAttribute DOMAIN_PROPERTIES__SOURCE_TYPE = eINSTANCE.getDomainProperties_SourceType();

		EAttribute DOMAIN_PROPERTIES__SQL_NULL_STATE = eINSTANCE.getDomainProperties_SqlNullState();

		EAttribute DOMAIN_PROPERTIES__CLR_CLASS_NAME = eINSTANCE.getDomainProperties_ClrClassName();

		EReference DOMAIN_PROPERTIES__CLR_ASSEMBLY = eINSTANCE.getDomainProperties_ClrAssembly();

		EReference DOMAIN_PROPERTIES__SCHEMA = eINSTANCE.getDomainProperties_Schema();

		EClass ASSEMBLY = eINSTANCE.getAssembly();

		EAttribute ASSEMBLY__OWNER_NAME = eINSTANCE.getAssembly_OwnerName();

		EAttribute ASSEMBLY__PERMISSION_SET = eINSTANCE.getAssembly_PermissionSet();

		EAttribute ASSEMBLY__VISIBILITY = eINSTANCE.getAssembly_Visibility();

		EAttribute ASSEMBLY__USER_DEFINED = eINSTANCE.getAssembly_UserDefined();

		EReference ASSEMBLY__MANIFESTS = eINSTANCE.getAssembly_Manifests();

		EClass CONSTRAINT_PROPERTIES = eINSTANCE.getConstraintProperties();

		EAttribute CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME = eINSTANCE.getConstraintProperties_SystemGeneratedName();

		EClass CHECK_CONSTRAINT_PROPERTIES = eINSTANCE.getCheckConstraintProperties();

		EAttribute CHECK_CONSTRAINT_PROPERTIES__USE_BIND_RULE = eINSTANCE.getCheckConstraintProperties_UseBindRule();

		EAttribute CHECK_CONSTRAINT_PROPERTIES__ENABLE = eINSTANCE.getCheckConstraintProperties_Enable();

		EAttribute CHECK_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION = eINSTANCE.getCheckConstraintProperties_NotForReplication();

		/**
		 * PRIMARY_KEY and UNIQUE constraint properties have only their EClass constants, since
		 * neither declares its own feature accessor.
		 */
		EClass PRIMARY_KEY_CONSTRAINT_PROPERTIES = eINSTANCE.getPrimaryKeyConstraintProperties();

		EClass UNIQUE_CONSTRAINT_PROPERTIES = eINSTANCE.getUniqueConstraintProperties();

		EClass FOREIGN_KEY_CONSTRAINT_PROPERTIES = eINSTANCE.getForeignKeyConstraintProperties();

		EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ENABLE = eINSTANCE.getForeignKeyConstraintProperties_Enable();

		EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION = eINSTANCE.getForeignKeyConstraintProperties_NotForReplication();

		EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_REFERENTIAL_ACTION = eINSTANCE.getForeignKeyConstraintProperties_OnDeleteReferentialAction();

		EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_REFERENTIAL_ACTION = eINSTANCE.getForeignKeyConstraintProperties_OnUpdateReferentialAction();

		EClass INDEX_PROPERTIES = eINSTANCE.getIndexProperties();

		EAttribute INDEX_PROPERTIES__UNIQUE = eINSTANCE.getIndexProperties_Unique();

		EAttribute INDEX_PROPERTIES__CLUSTERED = eINSTANCE.getIndexProperties_Clustered();

		EReference INDEX_PROPERTIES__DATA_SPACE = eINSTANCE.getIndexProperties_DataSpace();

		EReference INDEX_PROPERTIES__FILE_STREAM_FILE_GROUP = eINSTANCE.getIndexProperties_FileStreamFileGroup();

		EAttribute INDEX_PROPERTIES__DISABLE = eINSTANCE.getIndexProperties_Disable();

		EReference INDEX_PROPERTIES__RELATIONAL_INDEX_OPTION = eINSTANCE.getIndexProperties_RelationalIndexOption();

		EReference INDEX_PROPERTIES__PARTITION_COLUMN = eINSTANCE.getIndexProperties_PartitionColumn();

		EReference INDEX_PROPERTIES__INCLUDED_COLUMNS = eINSTANCE.getIndexProperties_IncludedColumns();

		/**
		 * These five option constants and the XML_INDEX_OPTION ones below share names after the
		 * class prefix but come from different accessors, so they must not be swapped.
		 */
		EClass RELATIONAL_INDEX_OPTION = eINSTANCE.getRelationalIndexOption();

		EAttribute RELATIONAL_INDEX_OPTION__PAD_INDEX = eINSTANCE.getRelationalIndexOption_PadIndex();

		EAttribute RELATIONAL_INDEX_OPTION__FILL_FACTOR = eINSTANCE.getRelationalIndexOption_FillFactor();

		EAttribute RELATIONAL_INDEX_OPTION__IGNORE_DUP_KEY = eINSTANCE.getRelationalIndexOption_IgnoreDupKey();

		EAttribute RELATIONAL_INDEX_OPTION__ALLOW_ROW_LOCKS = eINSTANCE.getRelationalIndexOption_AllowRowLocks();

		EAttribute RELATIONAL_INDEX_OPTION__ALLOW_PAGE_LOCKS = eINSTANCE.getRelationalIndexOption_AllowPageLocks();

		EClass DATABASE_USER = eINSTANCE.getDatabaseUser();

		EAttribute DATABASE_USER__DEFAULT_SCHEMA_NAME = eINSTANCE.getDatabaseUser_DefaultSchemaName();

		EAttribute DATABASE_USER__OWNER_NAME = eINSTANCE.getDatabaseUser_OwnerName();

		EAttribute DATABASE_USER__PRINCIPAL_TYPE = eINSTANCE.getDatabaseUser_PrincipalType();

		EAttribute DATABASE_USER__LOGIN_NAME = eINSTANCE.getDatabaseUser_LoginName();

		EClass XML_INDEX = eINSTANCE.getXmlIndex();

		EAttribute XML_INDEX__PRIMARY = eINSTANCE.getXmlIndex_Primary();

		EReference XML_INDEX__PRIMARY_XML_INDEX = eINSTANCE.getXmlIndex_PrimaryXmlIndex();

		EAttribute XML_INDEX__SECONDARY_XML_INDEX_TYPE = eINSTANCE.getXmlIndex_SecondaryXmlIndexType();

		EReference XML_INDEX__XML_INDEX_OPTION = eINSTANCE.getXmlIndex_XmlIndexOption();

		EReference XML_INDEX__XML_COLUMN = eINSTANCE.getXmlIndex_XmlColumn();

		EClass XML_INDEX_OPTION = eINSTANCE.getXmlIndexOption();

		EAttribute XML_INDEX_OPTION__PAD_INDEX = eINSTANCE.getXmlIndexOption_PadIndex();

		EAttribute XML_INDEX_OPTION__FILL_FACTOR = eINSTANCE.getXmlIndexOption_FillFactor();

		EAttribute XML_INDEX_OPTION__IGNORE_DUP_KEY = eINSTANCE.getXmlIndexOption_IgnoreDupKey();

		EAttribute XML_INDEX_OPTION__ALLOW_ROW_LOCKS = eINSTANCE.getXmlIndexOption_AllowRowLocks();

		EAttribute XML_INDEX_OPTION__ALLOW_PAGE_LOCKS = eINSTANCE.getXmlIndexOption_AllowPageLocks();

		EClass SPATIAL_INDEX = eINSTANCE.getSpatialIndex();

		EReference SPATIAL_INDEX__SPATIAL_COLUMN = eINSTANCE.getSpatialIndex_SpatialColumn();

		/**
		 * FULL_TEXT_INDEX has only its EClass constant and no feature constants.
		 */
		EClass FULL_TEXT_INDEX = eINSTANCE.getFullTextIndex();

		EClass BOUNDARY = eINSTANCE.getBoundary();

		EAttribute BOUNDARY__VALUE = eINSTANCE.getBoundary_Value();

		EClass MANIFEST = eINSTANCE.getManifest();

		EAttribute MANIFEST__FILENAME = eINSTANCE.getManifest_Filename();

		EClass FILE_GROUP_REFERENCE = eINSTANCE.getFileGroupReference();

		EReference FILE_GROUP_REFERENCE__FILE_GROUP = eINSTANCE.getFileGroupReference_FileGroup();

		EClass IDENTITY = eINSTANCE.getIdentity();

		EAttribute IDENTITY__START_WITH = eINSTANCE.getIdentity_StartWith();

		EAttribute IDENTITY__INCREMENT_BY = eINSTANCE.getIdentity_IncrementBy();

		EAttribute IDENTITY__NOT_FOR_REPLICATION = eINSTANCE.getIdentity_NotForReplication();

		EClass SEQUENCE = eINSTANCE.getSequence();

		EAttribute SEQUENCE__START = eINSTANCE.getSequence_Start();

		EAttribute SEQUENCE__INCREMENT = eINSTANCE.getSequence_Increment();

		EAttribute SEQUENCE__MIN_VALUE = eINSTANCE.getSequence_MinValue();

		EAttribute SEQUENCE__MAX_VALUE = eINSTANCE.getSequence_MaxValue();

		EAttribute SEQUENCE__CYCLE = eINSTANCE.getSequence_Cycle();

		EAttribute SEQUENCE__CACHE_VALUE = eINSTANCE.getSequence_CacheValue();

		EAttribute SEQUENCE__SEQUENCE_DATA_TYPE = eINSTANCE.getSequence_SequenceDataType();

		EAttribute SEQUENCE__PRECISION = eINSTANCE.getSequence_Precision();

		/**
		 * The enum constants are EEnum meta-objects. Like the class constants, each holds exactly
		 * what its accessor returns and gives no access to the enum's literal values by itself.
		 */
		EEnum DATA_SPACE_TYPE_ENUM = eINSTANCE.getDataSpaceTypeEnum();

		EEnum DATABASE_FILE_TYPE_ENUM = eINSTANCE.getDatabaseFileTypeEnum();

		EEnum DATABASE_FILE_STATE_ENUM = eINSTANCE.getDatabaseFileStateEnum();

		EEnum SIZE_UNIT_ENUM = eINSTANCE.getSizeUnitEnum();

		EEnum SIDE_DIRECTION_ENUM = eINSTANCE.getSideDirectionEnum();

		EEnum XML_DOCUMENT_TYPE_ENUM = eINSTANCE.getXmlDocumentTypeEnum();

		EEnum DOMAIN_SOURCE_TYPE = eINSTANCE.getDomainSourceType();

		EEnum NULL_STATE_ENUM = eINSTANCE.getNullStateEnum();

		EEnum ASSEMBLY_PERMISSION_SET_ENUM = eINSTANCE.getAssemblyPermissionSetEnum();

		EEnum REFERENTIAL_ACTION = eINSTANCE.getReferentialAction();

		EEnum CLUSTERED_ENUM = eINSTANCE.getClusteredEnum();

		EEnum OPTION_FLAG_ENUM = eINSTANCE.getOptionFlagEnum();

		EEnum BOOLEAN_ENUM = eINSTANCE.getBooleanEnum();

		EEnum COMPATIBILITY_LEVEL_ENUM = eINSTANCE.getCompatibilityLevelEnum();

		EEnum SECONDARY_XML_INDEX_TYPE = eINSTANCE.getSecondaryXmlIndexType();

		EEnum DATABASE_PRINCIPAL_TYPE_ENUM = eINSTANCE.getDatabasePrincipalTypeEnum();

		/**
		 * Last constant, for classifier 49. A new classifier needs a matching id constant,
		 * accessor and constant here, kept in the same order.
		 */
		EEnum SEQUENCE_DATA_TYPE = eINSTANCE.getSequenceDataType();

	}

} // SqlServerPackage
