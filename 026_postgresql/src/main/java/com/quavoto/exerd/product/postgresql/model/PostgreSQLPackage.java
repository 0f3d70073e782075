/*
 * Declares the EMF metadata contract for a PostgreSQL-specific model. It holds the package's name,
 * namespace URI and prefix, a shared singleton instance, integer IDs for its classifiers and their
 * features, and accessors that return the matching EClass, EAttribute, EReference and EEnum
 * objects. Classifier IDs run 0–21 for the classes and 22–32 for the enums. Feature IDs are
 * numbered per class, from 0 up to that class's FEATURE_COUNT minus one. The singleton comes from
 * PostgreSQLPackageImpl.init(), and the nested Literals interface caches the accessor results as
 * constants, so callers can work with either the int IDs or the metadata objects.
 */
package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.product.postgresql.model.impl.PostgreSQLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so an instance also answers the generic EMF package lookups. The int constants
 * below are compile-time constants, so Java inlines their values into every calling class.
 * Changing any number means recompiling all users, or the old values stay baked into them.
 */
public interface PostgreSQLPackage extends EPackage {
	/**
	 * Plain package name. Unlike the namespace URI, nothing requires it to be unique, so this
	 * short label alone does not tell this package apart from others.
	 */
	public static final String eNAME = "model";
	/**
	 * Namespace URI that identifies this package. EMF resources record it in serialized models and
	 * look it up in the package registry when loading, so altering it leaves previously saved
	 * documents unresolvable.
	 */
	public static final String eNS_URI = "http://exerd.quavoto.com/postgresql/model";
	/**
	 * XML namespace prefix written into serialized documents for the URI above. It only shapes the
	 * textual form; features are resolved through the URI.
	 */
	public static final String eNS_PREFIX = "postgreSQL";
	/**
	 * Singleton package obtained from PostgreSQLPackageImpl.init() when this interface is
	 * initialized. Every initializer in Literals reads this field, so the package exists before
	 * any literal constant is computed.
	 */
	public static final PostgreSQLPackage eINSTANCE = PostgreSQLPackageImpl.init();
	/**
	 * Classifier ID 0. Each class below gets its own classifier ID, and the enums continue the
	 * same sequence. The per-class feature constants after each class ID restart at 0.
	 */
	public static final int CONSTRAINT_PROPERTIES = 0;
	/**
	 * IDs 0–3 (TEMPORARY_CONTENTS, USER_DEFIEND_PROPERTY, EXTENDED_PROPERTY, UUID) appear with the
	 * same numbers in all 22 classes here. No accessor in this interface returns them, and in
	 * every class the features that do have accessors start at 4 or later.
	 */
	public static final int CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int CONSTRAINT_PROPERTIES__UUID = 3;
	/**
	 * Feature count is one more than the highest feature ID. This class has nothing beyond the
	 * four shared features, so its count is 4.
	 */
	public static final int CONSTRAINT_PROPERTIES_FEATURE_COUNT = 4;
	/**
	 * Classifier ID 1. The shared IDs 0–3 plus two own features give a feature count of 4 + 2 = 6.
	 */
	public static final int CHECK_CONSTRAINT_PROPERTIES = 1;
	public static final int CHECK_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int CHECK_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int CHECK_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int CHECK_CONSTRAINT_PROPERTIES__UUID = 3;
	/**
	 * NO_INHERIT and VALIDATED are this class's only accessor-backed features. The int ID here and
	 * the EAttribute in Literals name the same feature, so the two must stay in step.
	 */
	public static final int CHECK_CONSTRAINT_PROPERTIES__NO_INHERIT = 4;
	public static final int CHECK_CONSTRAINT_PROPERTIES__VALIDATED = 5;
	public static final int CHECK_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 6;
	/**
	 * Classifier ID 2. Four shared features plus six own ones at IDs 4–9 make
	 * FOREIGN_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT equal to 10.
	 */
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES = 2;
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__UUID = 3;
	/**
	 * According to the accessors below, both rules are EAttributes, not EReferences. Their values
	 * are therefore held as data on the properties object rather than as links to other model
	 * objects.
	 */
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = 4;
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE = 5;
	/**
	 * DEFERRABLE and DEFERRED sit at 6 and 7 here. They sit at 4 and 5 in the unique and
	 * primary-key layouts and at 14 and 15 in EXCLUSION_CONSTRAINT. A feature ID is therefore
	 * meaningful only together with its class.
	 */
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE = 6;
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRED = 7;
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__VALIDATED = 8;
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH = 9;
	public static final int FOREIGN_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 10;
	/**
	 * Classifier ID 3. The shared IDs 0–3 plus DEFERRABLE and DEFERRED give a count of 6.
	 */
	public static final int UNIQUE_CONSTRAINT_PROPERTIES = 3;
	public static final int UNIQUE_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int UNIQUE_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int UNIQUE_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int UNIQUE_CONSTRAINT_PROPERTIES__UUID = 3;
	public static final int UNIQUE_CONSTRAINT_PROPERTIES__DEFERRABLE = 4;
	public static final int UNIQUE_CONSTRAINT_PROPERTIES__DEFERRED = 5;
	public static final int UNIQUE_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 6;
	/**
	 * Classifier ID 4. It has the same feature names, numbers and count as
	 * UNIQUE_CONSTRAINT_PROPERTIES, yet its EAttributes come from separate accessors,
	 * getPrimaryKeyConstraintProperties_Deferrable and _Deferred.
	 */
	public static final int PRIMARY_KEY_CONSTRAINT_PROPERTIES = 4;
	public static final int PRIMARY_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int PRIMARY_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int PRIMARY_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int PRIMARY_KEY_CONSTRAINT_PROPERTIES__UUID = 3;
	public static final int PRIMARY_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE = 4;
	public static final int PRIMARY_KEY_CONSTRAINT_PROPERTIES__DEFERRED = 5;
	public static final int PRIMARY_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 6;
	/**
	 * Classifier ID 5. Five own features at 4–8 give a count of 9.
	 */
	public static final int INDEX_PROPERTIES = 5;
	public static final int INDEX_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int INDEX_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int INDEX_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int INDEX_PROPERTIES__UUID = 3;
	public static final int INDEX_PROPERTIES__METHOD_KIND = 4;
	public static final int INDEX_PROPERTIES__FILLFACTOR = 5;
	/**
	 * TABLESPACE here is an EAttribute, according to getIndexProperties_Tablespace. It is not a
	 * reference, even though the package also defines a TABLESPACE class with classifier ID 15.
	 */
	public static final int INDEX_PROPERTIES__TABLESPACE = 6;
	/**
	 * EXCLUSION_CONSTRAINT is this class's only EReference. Its accessor returns EReference, while
	 * the other four features of the class return EAttribute.
	 */
	public static final int INDEX_PROPERTIES__EXCLUSION_CONSTRAINT = 7;
	public static final int INDEX_PROPERTIES__CONDITION = 8;
	public static final int INDEX_PROPERTIES_FEATURE_COUNT = 9;
	/**
	 * Classifier ID 6, with a single own feature, COLLATION, at 4, so the count is 5. The
	 * COLLATION enum is a separate classifier with ID 28.
	 */
	public static final int COLUMN_PROPERTIES = 6;
	public static final int COLUMN_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int COLUMN_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int COLUMN_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int COLUMN_PROPERTIES__UUID = 3;
	public static final int COLUMN_PROPERTIES__COLLATION = 4;
	public static final int COLUMN_PROPERTIES_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 7, the largest properties layout. Eight own features at 4–11 give a count of
	 * 12.
	 */
	public static final int TABLE_PROPERTIES = 7;
	public static final int TABLE_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int TABLE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int TABLE_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int TABLE_PROPERTIES__UUID = 3;
	public static final int TABLE_PROPERTIES__OIDS = 4;
	public static final int TABLE_PROPERTIES__FILLFACTOR = 5;
	public static final int TABLE_PROPERTIES__TYPE = 6;
	public static final int TABLE_PROPERTIES__UNLOGGED = 7;
	public static final int TABLE_PROPERTIES__TABLESPACE = 8;
	/**
	 * According to their accessors, features 9–11 are EReferences, while OIDS through TABLESPACE
	 * (4–8) are EAttributes. TABLE_VACUUM and TOAST_VACUUM are also class constants (IDs 19 and
	 * 20), which are unrelated to these feature IDs.
	 */
	public static final int TABLE_PROPERTIES__TRIGGERS = 9;
	public static final int TABLE_PROPERTIES__TABLE_VACUUM = 10;
	public static final int TABLE_PROPERTIES__TOAST_VACUUM = 11;
	public static final int TABLE_PROPERTIES_FEATURE_COUNT = 12;
	/**
	 * Classifier ID 8. TRIGGERS is ID 4 here but ID 9 in TABLE_PROPERTIES, and each class has its
	 * own EReference for it.
	 */
	public static final int VIEW_PROPERTIES = 8;
	public static final int VIEW_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int VIEW_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int VIEW_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int VIEW_PROPERTIES__UUID = 3;
	public static final int VIEW_PROPERTIES__TRIGGERS = 4;
	public static final int VIEW_PROPERTIES_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 9. Its only own feature, TABLESPACE_GROUP, is an EReference at ID 4. The
	 * identically named classifier constant, ID 10, refers to a class.
	 */
	public static final int DATABASE_PROPERTIES = 9;
	public static final int DATABASE_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int DATABASE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int DATABASE_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int DATABASE_PROPERTIES__UUID = 3;
	public static final int DATABASE_PROPERTIES__TABLESPACE_GROUP = 4;
	public static final int DATABASE_PROPERTIES_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 10. It adds one EReference, TABLESPACES, at 4 for a count of 5. SEQUENCE_GROUP
	 * and USER_DATATYPE_GROUP below have the same one-reference shape.
	 */
	public static final int TABLESPACE_GROUP = 10;
	public static final int TABLESPACE_GROUP__TEMPORARY_CONTENTS = 0;
	public static final int TABLESPACE_GROUP__USER_DEFIEND_PROPERTY = 1;
	public static final int TABLESPACE_GROUP__EXTENDED_PROPERTY = 2;
	public static final int TABLESPACE_GROUP__UUID = 3;
	public static final int TABLESPACE_GROUP__TABLESPACES = 4;
	public static final int TABLESPACE_GROUP_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 11. Two EReferences, SEQUENCE_GROUP at 4 and USER_DATATYPE_GROUP at 5, give a
	 * count of 6.
	 */
	public static final int SCHEMA_PROPERTIES = 11;
	public static final int SCHEMA_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int SCHEMA_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int SCHEMA_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int SCHEMA_PROPERTIES__UUID = 3;
	public static final int SCHEMA_PROPERTIES__SEQUENCE_GROUP = 4;
	public static final int SCHEMA_PROPERTIES__USER_DATATYPE_GROUP = 5;
	public static final int SCHEMA_PROPERTIES_FEATURE_COUNT = 6;
	/**
	 * Classifier ID 12. SEQUENCES at 4 is its single EReference.
	 */
	public static final int SEQUENCE_GROUP = 12;
	public static final int SEQUENCE_GROUP__TEMPORARY_CONTENTS = 0;
	public static final int SEQUENCE_GROUP__USER_DEFIEND_PROPERTY = 1;
	public static final int SEQUENCE_GROUP__EXTENDED_PROPERTY = 2;
	public static final int SEQUENCE_GROUP__UUID = 3;
	public static final int SEQUENCE_GROUP__SEQUENCES = 4;
	public static final int SEQUENCE_GROUP_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 13. USER_DATATYPES at 4 is its single EReference.
	 */
	public static final int USER_DATATYPE_GROUP = 13;
	public static final int USER_DATATYPE_GROUP__TEMPORARY_CONTENTS = 0;
	public static final int USER_DATATYPE_GROUP__USER_DEFIEND_PROPERTY = 1;
	public static final int USER_DATATYPE_GROUP__EXTENDED_PROPERTY = 2;
	public static final int USER_DATATYPE_GROUP__UUID = 3;
	public static final int USER_DATATYPE_GROUP__USER_DATATYPES = 4;
	public static final int USER_DATATYPE_GROUP_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 14. IDs 4–12, NAME through COMMENT, are the same nine features in SEQUENCE,
	 * TABLESPACE, EXCLUSION_CONSTRAINT and USER_DATATYPE. None of them has an accessor here, so in
	 * these classes the accessor-backed features start at 13 or later.
	 */
	public static final int SEQUENCE = 14;
	public static final int SEQUENCE__TEMPORARY_CONTENTS = 0;
	public static final int SEQUENCE__USER_DEFIEND_PROPERTY = 1;
	public static final int SEQUENCE__EXTENDED_PROPERTY = 2;
	public static final int SEQUENCE__UUID = 3;
	public static final int SEQUENCE__NAME = 4;
	public static final int SEQUENCE__OPPOSITE_MODE_NAME = 5;
	public static final int SEQUENCE__LOGICAL_NAME = 6;
	public static final int SEQUENCE__PHYSICAL_NAME = 7;
	public static final int SEQUENCE__DERIVED_NAME = 8;
	public static final int SEQUENCE__DERIVED_PHYSICAL_NAME = 9;
	public static final int SEQUENCE__DERIVED_LOGICAL_NAME = 10;
	public static final int SEQUENCE__DERIVED_OPPOSITE_MODE_NAME = 11;
	public static final int SEQUENCE__COMMENT = 12;
	/**
	 * INCREMENT through CYCLE occupy IDs 13–18. 4 shared + 9 naming + 6 own = 19, which is the
	 * feature count.
	 */
	public static final int SEQUENCE__INCREMENT = 13;
	public static final int SEQUENCE__START = 14;
	public static final int SEQUENCE__MIN_VALUE = 15;
	public static final int SEQUENCE__MAX_VALUE = 16;
	public static final int SEQUENCE__CACHE = 17;
	public static final int SEQUENCE__CYCLE = 18;
	public static final int SEQUENCE_FEATURE_COUNT = 19;
	/**
	 * Classifier ID 15. LOCATION at 13 is its one accessor-backed feature, giving a count of 14.
	 */
	public static final int TABLESPACE = 15;
	public static final int TABLESPACE__TEMPORARY_CONTENTS = 0;
	public static final int TABLESPACE__USER_DEFIEND_PROPERTY = 1;
	public static final int TABLESPACE__EXTENDED_PROPERTY = 2;
	public static final int TABLESPACE__UUID = 3;
	public static final int TABLESPACE__NAME = 4;
	public static final int TABLESPACE__OPPOSITE_MODE_NAME = 5;
	public static final int TABLESPACE__LOGICAL_NAME = 6;
	public static final int TABLESPACE__PHYSICAL_NAME = 7;
	public static final int TABLESPACE__DERIVED_NAME = 8;
	public static final int TABLESPACE__DERIVED_PHYSICAL_NAME = 9;
	public static final int TABLESPACE__DERIVED_LOGICAL_NAME = 10;
	public static final int TABLESPACE__DERIVED_OPPOSITE_MODE_NAME = 11;
	public static final int TABLESPACE__COMMENT = 12;
	public static final int TABLESPACE__LOCATION = 13;
	public static final int TABLESPACE_FEATURE_COUNT = 14;
	/**
	 * Classifier ID 16. The shared block and naming block are followed by three more features, 16
	 * in total.
	 */
	public static final int EXCLUSION_CONSTRAINT = 16;
	public static final int EXCLUSION_CONSTRAINT__TEMPORARY_CONTENTS = 0;
	public static final int EXCLUSION_CONSTRAINT__USER_DEFIEND_PROPERTY = 1;
	public static final int EXCLUSION_CONSTRAINT__EXTENDED_PROPERTY = 2;
	public static final int EXCLUSION_CONSTRAINT__UUID = 3;
	public static final int EXCLUSION_CONSTRAINT__NAME = 4;
	public static final int EXCLUSION_CONSTRAINT__OPPOSITE_MODE_NAME = 5;
	public static final int EXCLUSION_CONSTRAINT__LOGICAL_NAME = 6;
	public static final int EXCLUSION_CONSTRAINT__PHYSICAL_NAME = 7;
	public static final int EXCLUSION_CONSTRAINT__DERIVED_NAME = 8;
	public static final int EXCLUSION_CONSTRAINT__DERIVED_PHYSICAL_NAME = 9;
	public static final int EXCLUSION_CONSTRAINT__DERIVED_LOGICAL_NAME = 10;
	public static final int EXCLUSION_CONSTRAINT__DERIVED_OPPOSITE_MODE_NAME = 11;
	public static final int EXCLUSION_CONSTRAINT__COMMENT = 12;
	/**
	 * PHYSICAL_PROPERTIES at 13 has no accessor in this interface and no Literals entry, unlike
	 * DEFERRABLE and DEFERRED at 14–15.
	 */
	public static final int EXCLUSION_CONSTRAINT__PHYSICAL_PROPERTIES = 13;
	public static final int EXCLUSION_CONSTRAINT__DEFERRABLE = 14;
	public static final int EXCLUSION_CONSTRAINT__DEFERRED = 15;
	public static final int EXCLUSION_CONSTRAINT_FEATURE_COUNT = 16;
	/**
	 * Classifier ID 17. Four own EAttributes at 4–7 give a count of 8. The enums OPERATION (30),
	 * OPERATION_CLASS (29) and COLLATION (28) share names with some of these features, but they
	 * use classifier numbering.
	 */
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES = 17;
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES__TEMPORARY_CONTENTS = 0;
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES__EXTENDED_PROPERTY = 2;
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES__UUID = 3;
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES__OPERATION = 4;
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES__OPCLASS = 5;
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES__NULLS = 6;
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES__COLLATION = 7;
	public static final int INDEXABLE_MEMBERSHIP_PROPERTIES_FEATURE_COUNT = 8;
	/**
	 * Classifier ID 18. Eight autovacuum features at 4–11 give a count of 12.
	 */
	public static final int COMMON_VACUUM = 18;
	public static final int COMMON_VACUUM__TEMPORARY_CONTENTS = 0;
	public static final int COMMON_VACUUM__USER_DEFIEND_PROPERTY = 1;
	public static final int COMMON_VACUUM__EXTENDED_PROPERTY = 2;
	public static final int COMMON_VACUUM__UUID = 3;
	public static final int COMMON_VACUUM__AUTOVACUUM_ENABLED = 4;
	public static final int COMMON_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD = 5;
	public static final int COMMON_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR = 6;
	public static final int COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY = 7;
	public static final int COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT = 8;
	public static final int COMMON_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE = 9;
	public static final int COMMON_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE = 10;
	public static final int COMMON_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE = 11;
	public static final int COMMON_VACUUM_FEATURE_COUNT = 12;
	/**
	 * Classifier ID 19. It repeats COMMON_VACUUM's IDs 0–11 exactly, and its accessors cover only
	 * the two analyze features at 12 and 13, so the count is 14.
	 */
	public static final int TABLE_VACUUM = 19;
	public static final int TABLE_VACUUM__TEMPORARY_CONTENTS = 0;
	public static final int TABLE_VACUUM__USER_DEFIEND_PROPERTY = 1;
	public static final int TABLE_VACUUM__EXTENDED_PROPERTY = 2;
	public static final int TABLE_VACUUM__UUID = 3;
	public static final int TABLE_VACUUM__AUTOVACUUM_ENABLED = 4;
	public static final int TABLE_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD = 5;
	public static final int TABLE_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR = 6;
	public static final int TABLE_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY = 7;
	public static final int TABLE_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT = 8;
	public static final int TABLE_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE = 9;
	public static final int TABLE_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE = 10;
	public static final int TABLE_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE = 11;
	public static final int TABLE_VACUUM__AUTOVACUUM_ANALYZE_THRESHOLD = 12;
	public static final int TABLE_VACUUM__AUTOVACUUM_ANALYZE_SCALE_FACTOR = 13;
	public static final int TABLE_VACUUM_FEATURE_COUNT = 14;
	/**
	 * Classifier ID 20. It has the same IDs and count (12) as COMMON_VACUUM and no accessor of its
	 * own. Unlike TABLE_VACUUM, it has no analyze features.
	 */
	public static final int TOAST_VACUUM = 20;
	public static final int TOAST_VACUUM__TEMPORARY_CONTENTS = 0;
	public static final int TOAST_VACUUM__USER_DEFIEND_PROPERTY = 1;
	public static final int TOAST_VACUUM__EXTENDED_PROPERTY = 2;
	public static final int TOAST_VACUUM__UUID = 3;
	public static final int TOAST_VACUUM__AUTOVACUUM_ENABLED = 4;
	public static final int TOAST_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD = 5;
	public static final int TOAST_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR = 6;
	public static final int TOAST_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY = 7;
	public static final int TOAST_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT = 8;
	public static final int TOAST_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE = 9;
	public static final int TOAST_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE = 10;
	public static final int TOAST_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE = 11;
	public static final int TOAST_VACUUM_FEATURE_COUNT = 12;
	/**
	 * Classifier ID 21, the last class. DEFINITION and TYPE at 13–14 follow the naming block,
	 * giving a count of 15.
	 */
	public static final int USER_DATATYPE = 21;
	public static final int USER_DATATYPE__TEMPORARY_CONTENTS = 0;
	public static final int USER_DATATYPE__USER_DEFIEND_PROPERTY = 1;
	public static final int USER_DATATYPE__EXTENDED_PROPERTY = 2;
	public static final int USER_DATATYPE__UUID = 3;
	public static final int USER_DATATYPE__NAME = 4;
	public static final int USER_DATATYPE__OPPOSITE_MODE_NAME = 5;
	public static final int USER_DATATYPE__LOGICAL_NAME = 6;
	public static final int USER_DATATYPE__PHYSICAL_NAME = 7;
	public static final int USER_DATATYPE__DERIVED_NAME = 8;
	public static final int USER_DATATYPE__DERIVED_PHYSICAL_NAME = 9;
	public static final int USER_DATATYPE__DERIVED_LOGICAL_NAME = 10;
	public static final int USER_DATATYPE__DERIVED_OPPOSITE_MODE_NAME = 11;
	public static final int USER_DATATYPE__COMMENT = 12;
	public static final int USER_DATATYPE__DEFINITION = 13;
	/**
	 * TYPE is also a feature name in TABLE_PROPERTIES, at ID 6. The two are distinct EAttributes
	 * returned by different accessors.
	 */
	public static final int USER_DATATYPE__TYPE = 14;
	public static final int USER_DATATYPE_FEATURE_COUNT = 15;
	/**
	 * Classifier IDs 22–32 are enums. They have no features, so no FEATURE_COUNT or per-feature
	 * constants follow them, and their accessors return EEnum.
	 */
	public static final int DELETE_RULE = 22;
	public static final int UPDATE_RULE = 23;
	public static final int NUMERIC_TYPES = 24;
	public static final int CHAR_TYPES = 25;
	public static final int TIME_TYPES = 26;
	public static final int INDEX_METHOD_KIND = 27;
	public static final int COLLATION = 28;
	public static final int OPERATION_CLASS = 29;
	public static final int OPERATION = 30;
	public static final int MATCH = 31;
	/**
	 * VACUUM holds the highest classifier ID, 32, which makes 33 classifiers in all: 22 classes
	 * and 11 enums.
	 */
	public static final int VACUUM = 32;

	/**
	 * These accessors return the package's metadata objects, not model data. CONSTRAINT_PROPERTIES
	 * has only this EClass accessor, which matches its lack of feature IDs beyond 0–3.
	 */
	EClass getConstraintProperties();

	EClass getCheckConstraintProperties();

	/**
	 * Each class accessor is followed by accessors only for the features with IDs from 4 upward
	 * that the class itself lists; the shared and naming features never appear.
	 */
	EAttribute getCheckConstraintProperties_NoInherit();

	EAttribute getCheckConstraintProperties_Validated();

	EClass getForeignKeyConstraintProperties();

	EAttribute getForeignKeyConstraintProperties_OnDeleteRule();

	EAttribute getForeignKeyConstraintProperties_OnUpdateRule();

	EAttribute getForeignKeyConstraintProperties_Deferrable();

	EAttribute getForeignKeyConstraintProperties_Deferred();

	EAttribute getForeignKeyConstraintProperties_Validated();

	EAttribute getForeignKeyConstraintProperties_Match();

	EClass getUniqueConstraintProperties();

	EAttribute getUniqueConstraintProperties_Deferrable();

	EAttribute getUniqueConstraintProperties_Deferred();

	EClass getPrimaryKeyConstraintProperties();

	EAttribute getPrimaryKeyConstraintProperties_Deferrable();

	EAttribute getPrimaryKeyConstraintProperties_Deferred();

	/**
	 * Of the five accessors below, only getIndexProperties_ExclusionConstraint returns EReference.
	 */
	EClass getIndexProperties();

	EAttribute getIndexProperties_MethodKind();

	EAttribute getIndexProperties_Fillfactor();

	EAttribute getIndexProperties_Tablespace();

	EReference getIndexProperties_ExclusionConstraint();

	EAttribute getIndexProperties_Condition();

	EClass getColumnProperties();

	EAttribute getColumnProperties_Collation();

	EClass getTableProperties();

	EAttribute getTableProperties_Oids();

	EAttribute getTableProperties_Fillfactor();

	EAttribute getTableProperties_Type();

	EAttribute getTableProperties_Unlogged();

	EAttribute getTableProperties_Tablespace();

	/**
	 * The three EReference accessors for TABLE_PROPERTIES, feature IDs 9–11, come right after its
	 * five EAttribute accessors.
	 */
	EReference getTableProperties_Triggers();

	EReference getTableProperties_TableVacuum();

	EReference getTableProperties_ToastVacuum();

	EClass getViewProperties();

	EReference getViewProperties_Triggers();

	EClass getDatabaseProperties();

	EReference getDatabaseProperties_TablespaceGroup();

	EClass getTablespaceGroup();

	EReference getTablespaceGroup_Tablespaces();

	EClass getSchemaProperties();

	EReference getSchemaProperties_SequenceGroup();

	EReference getSchemaProperties_UserDatatypeGroup();

	EClass getSequenceGroup();

	EReference getSequenceGroup_Sequences();

	EClass getUserDatatypeGroup();

	EReference getUserDatatypeGroup_UserDatatypes();

	/**
	 * Sequence accessors cover only INCREMENT through CYCLE. The naming features at 4–12 have
	 * none.
	 */
	EClass getSequence();

	EAttribute getSequence_Increment();

	EAttribute getSequence_Start();

	EAttribute getSequence_MinValue();

	EAttribute getSequence_MaxValue();

	EAttribute getSequence_Cache();

	EAttribute getSequence_Cycle();

	EClass getTablespace();

	EAttribute getTablespace_Location();

	EClass getExclusionConstraint();

	EAttribute getExclusionConstraint_Deferrable();

	EAttribute getExclusionConstraint_Deferred();

	EClass getIndexableMembershipProperties();

	EAttribute getIndexableMembershipProperties_Operation();

	EAttribute getIndexableMembershipProperties_Opclass();

	EAttribute getIndexableMembershipProperties_Nulls();

	EAttribute getIndexableMembershipProperties_Collation();

	EClass getCommonVacuum();

	EAttribute getCommonVacuum_AutovacuumEnabled();

	EAttribute getCommonVacuum_AutovacuumVacuumThreshold();

	EAttribute getCommonVacuum_AutovacuumVacuumScaleFactor();

	EAttribute getCommonVacuum_AutovacuumVacuumCostDelay();

	EAttribute getCommonVacuum_AutovacuumVacuumCostLimit();

	EAttribute getCommonVacuum_AutovacuumFreezeMaxAge();

	EAttribute getCommonVacuum_AutovacuumFreezeMinAge();

	EAttribute getCommonVacuum_AutovacuumFreezeTableAge();

	/**
	 * Only the two analyze features have accessors for TABLE_VACUUM. Its eight autovacuum IDs
	 * match COMMON_VACUUM's 4–11.
	 */
	EClass getTableVacuum();

	EAttribute getTableVacuum_AutovacuumAnalyzeThreshold();

	EAttribute getTableVacuum_AutovacuumAnalyzeScaleFactor();

	EClass getToastVacuum();

	EClass getUserDatatype();

	EAttribute getUserDatatype_Definition();

	EAttribute getUserDatatype_Type();

	/**
	 * EEnum accessors for classifier IDs 22–32, in the same order as the int constants.
	 */
	EEnum getDeleteRule();

	EEnum getUpdateRule();

	EEnum getNumericTypes();

	EEnum getCharTypes();

	EEnum getTimeTypes();

	EEnum getIndexMethodKind();

	EEnum getCollation();

	EEnum getOperationClass();

	EEnum getOperation();

	EEnum getMatch();

	EEnum getVacuum();

	/**
	 * Returns the EMF factory paired with this package, which creates instances of its classes.
	 */
	PostgreSQLFactory getPostgreSQLFactory();

	/**
	 * Constants that cache each accessor's result once, when Literals is first initialized. Every
	 * initializer goes through eINSTANCE, so touching any literal first forces PostgreSQLPackage
	 * and its init() to run. These are object references, so unlike the int IDs they are not
	 * inlined into callers.
	 */
	public static interface Literals {
    public static final EClass CONSTRAINT_PROPERTIES = PostgreSQLPackage.eINSTANCE.getConstraintProperties();
    public static final EClass CHECK_CONSTRAINT_PROPERTIES = PostgreSQLPackage.eINSTANCE.getCheckConstraintProperties();
    public static final EAttribute CHECK_CONSTRAINT_PROPERTIES__NO_INHERIT = PostgreSQLPackage.eINSTANCE.getCheckConstraintProperties_NoInherit();
    public static final EAttribute CHECK_CONSTRAINT_PROPERTIES__VALIDATED = PostgreSQLPackage.eINSTANCE.getCheckConstraintProperties_Validated();
    public static final EClass FOREIGN_KEY_CONSTRAINT_PROPERTIES = PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties();
    public static final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule();
    public static final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE = PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule();
    public static final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE = PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Deferrable();
    public static final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRED = PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Deferred();
    public static final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__VALIDATED = PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Validated();
    public static final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH = PostgreSQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Match();
    public static final EClass UNIQUE_CONSTRAINT_PROPERTIES = PostgreSQLPackage.eINSTANCE.getUniqueConstraintProperties();
    public static final EAttribute UNIQUE_CONSTRAINT_PROPERTIES__DEFERRABLE = PostgreSQLPackage.eINSTANCE.getUniqueConstraintProperties_Deferrable();
    public static final EAttribute UNIQUE_CONSTRAINT_PROPERTIES__DEFERRED = PostgreSQLPackage.eINSTANCE.getUniqueConstraintProperties_Deferred();
    public static final EClass PRIMARY_KEY_CONSTRAINT_PROPERTIES = PostgreSQLPackage.eINSTANCE.getPrimaryKeyConstraintProperties();
    public static final EAttribute PRIMARY_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE = PostgreSQLPackage.eINSTANCE.getPrimaryKeyConstraintProperties_Deferrable();
    public static final EAttribute PRIMARY_KEY_CONSTRAINT_PROPERTIES__DEFERRED = PostgreSQLPackage.eINSTANCE.getPrimaryKeyConstraintProperties_Deferred();
    public static final EClass INDEX_PROPERTIES = PostgreSQLPackage.eINSTANCE.getIndexProperties();
    public static final EAttribute INDEX_PROPERTIES__METHOD_KIND = PostgreSQLPackage.eINSTANCE.getIndexProperties_MethodKind();
    public static final EAttribute INDEX_PROPERTIES__FILLFACTOR = PostgreSQLPackage.eINSTANCE.getIndexProperties_Fillfactor();
    public static final EAttribute INDEX_PROPERTIES__TABLESPACE = PostgreSQLPackage.eINSTANCE.getIndexProperties_Tablespace();
    public static final EReference INDEX_PROPERTIES__EXCLUSION_CONSTRAINT = PostgreSQLPackage.eINSTANCE.getIndexProperties_ExclusionConstraint();
    public static final EAttribute INDEX_PROPERTIES__CONDITION = PostgreSQLPackage.eINSTANCE.getIndexProperties_Condition();
    public static final EClass COLUMN_PROPERTIES = PostgreSQLPackage.eINSTANCE.getColumnProperties();
    public static final EAttribute COLUMN_PROPERTIES__COLLATION = PostgreSQLPackage.eINSTANCE.getColumnProperties_Collation();
    public static final EClass TABLE_PROPERTIES = PostgreSQLPackage.eINSTANCE.getTableProperties();
    public static final EAttribute TABLE_PROPERTIES__OIDS = PostgreSQLPackage.eINSTANCE.getTableProperties_Oids();
    public static final EAttribute TABLE_PROPERTIES__FILLFACTOR = PostgreSQLPackage.eINSTANCE.getTableProperties_Fillfactor();
    public static final EAttribute TABLE_PROPERTIES__TYPE = PostgreSQLPackage.eINSTANCE.getTableProperties_Type();
    public static final EAttribute TABLE_PROPERTIES__UNLOGGED = PostgreSQLPackage.eINSTANCE.getTableProperties_Unlogged();
    public static final EAttribute TABLE_PROPERTIES__TABLESPACE = PostgreSQLPackage.eINSTANCE.getTableProperties_Tablespace();
    public static final EReference TABLE_PROPERTIES__TRIGGERS = PostgreSQLPackage.eINSTANCE.getTableProperties_Triggers();
    public static final EReference TABLE_PROPERTIES__TABLE_VACUUM = PostgreSQLPackage.eINSTANCE.getTableProperties_TableVacuum();
    public static final EReference TABLE_PROPERTIES__TOAST_VACUUM = PostgreSQLPackage.eINSTANCE.getTableProperties_ToastVacuum();
    public static final EClass VIEW_PROPERTIES = PostgreSQLPackage.eINSTANCE.getViewProperties();
    public static final EReference VIEW_PROPERTIES__TRIGGERS = PostgreSQLPackage.eINSTANCE.getViewProperties_Triggers();
    public static final EClass DATABASE_PROPERTIES = PostgreSQLPackage.eINSTANCE.getDatabaseProperties();
    public static final EReference DATABASE_PROPERTIES__TABLESPACE_GROUP = PostgreSQLPackage.eINSTANCE.getDatabaseProperties_TablespaceGroup();
    public static final EClass TABLESPACE_GROUP = PostgreSQLPackage.eINSTANCE.getTablespaceGroup();
    public static final EReference TABLESPACE_GROUP__TABLESPACES = PostgreSQLPackage.eINSTANCE.getTablespaceGroup_Tablespaces();
    public static final EClass SCHEMA_PROPERTIES = PostgreSQLPackage.eINSTANCE.getSchemaProperties();
    public static final EReference SCHEMA_PROPERTIES__SEQUENCE_GROUP = PostgreSQLPackage.eINSTANCE.getSchemaProperties_SequenceGroup();
    public static final EReference SCHEMA_PROPERTIES__USER_DATATYPE_GROUP = PostgreSQLPackage.eINSTANCE.getSchemaProperties_UserDatatypeGroup();
    public static final EClass SEQUENCE_GROUP = PostgreSQLPackage.eINSTANCE.getSequenceGroup();
    public static final EReference SEQUENCE_GROUP__SEQUENCES = PostgreSQLPackage.eINSTANCE.getSequenceGroup_Sequences();
    public static final EClass USER_DATATYPE_GROUP = PostgreSQLPackage.eINSTANCE.getUserDatatypeGroup();
    public static final EReference USER_DATATYPE_GROUP__USER_DATATYPES = PostgreSQLPackage.eINSTANCE.getUserDatatypeGroup_UserDatatypes();
    public static final EClass SEQUENCE = PostgreSQLPackage.eINSTANCE.getSequence();
    public static final EAttribute SEQUENCE__INCREMENT = PostgreSQLPackage.eINSTANCE.getSequence_Increment();
    public static final EAttribute SEQUENCE__START = PostgreSQLPackage.eINSTANCE.getSequence_Start();
    public static final EAttribute SEQUENCE__MIN_VALUE = PostgreSQLPackage.eINSTANCE.getSequence_MinValue();
    public static final EAttribute SEQUENCE__MAX_VALUE = PostgreSQLPackage.eINSTANCE.getSequence_MaxValue();
    public static final EAttribute SEQUENCE__CACHE = PostgreSQLPackage.eINSTANCE.getSequence_Cache();
    public static final EAttribute SEQUENCE__CYCLE = PostgreSQLPackage.eINSTANCE.getSequence_Cycle();
    public static final EClass TABLESPACE = PostgreSQLPackage.eINSTANCE.getTablespace();
    public static final EAttribute TABLESPACE__LOCATION = PostgreSQLPackage.eINSTANCE.getTablespace_Location();
    public static final EClass EXCLUSION_CONSTRAINT = PostgreSQLPackage.eINSTANCE.getExclusionConstraint();
    public static final EAttribute EXCLUSION_CONSTRAINT__DEFERRABLE = PostgreSQLPackage.eINSTANCE.getExclusionConstraint_Deferrable();
    public static final EAttribute EXCLUSION_CONSTRAINT__DEFERRED = PostgreSQLPackage.eINSTANCE.getExclusionConstraint_Deferred();
    public static final EClass INDEXABLE_MEMBERSHIP_PROPERTIES = PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties();
    public static final EAttribute INDEXABLE_MEMBERSHIP_PROPERTIES__OPERATION = PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties_Operation();
    public static final EAttribute INDEXABLE_MEMBERSHIP_PROPERTIES__OPCLASS = PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties_Opclass();
    public static final EAttribute INDEXABLE_MEMBERSHIP_PROPERTIES__NULLS = PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties_Nulls();
    public static final EAttribute INDEXABLE_MEMBERSHIP_PROPERTIES__COLLATION = PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties_Collation();
    public static final EClass COMMON_VACUUM = PostgreSQLPackage.eINSTANCE.getCommonVacuum();
    public static final EAttribute COMMON_VACUUM__AUTOVACUUM_ENABLED = PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumEnabled();
    public static final EAttribute COMMON_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD = PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumThreshold();
    public static final EAttribute COMMON_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR = PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumScaleFactor();
    public static final EAttribute COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY = PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumCostDelay();
    public static final EAttribute COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT = PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumCostLimit();
    public static final EAttribute COMMON_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE = PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumFreezeMaxAge();
    public static final EAttribute COMMON_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE = PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumFreezeMinAge();
    public static final EAttribute COMMON_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE = PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumFreezeTableAge();
    public static final EClass TABLE_VACUUM = PostgreSQLPackage.eINSTANCE.getTableVacuum();
    public static final EAttribute TABLE_VACUUM__AUTOVACUUM_ANALYZE_THRESHOLD = PostgreSQLPackage.eINSTANCE.getTableVacuum_AutovacuumAnalyzeThreshold();
    public static final EAttribute TABLE_VACUUM__AUTOVACUUM_ANALYZE_SCALE_FACTOR = PostgreSQLPackage.eINSTANCE.getTableVacuum_AutovacuumAnalyzeScaleFactor();
    public static final EClass TOAST_VACUUM = PostgreSQLPackage.eINSTANCE.getToastVacuum();
    public static final EClass USER_DATATYPE = PostgreSQLPackage.eINSTANCE.getUserDatatype();
    public static final EAttribute USER_DATATYPE__DEFINITION = PostgreSQLPackage.eINSTANCE.getUserDatatype_Definition();
    public static final EAttribute USER_DATATYPE__TYPE = PostgreSQLPackage.eINSTANCE.getUserDatatype_Type();
    /**
     * Enum literals for classifier IDs 22–32, in the same order as the accessors above.
     */
    public static final EEnum DELETE_RULE = PostgreSQLPackage.eINSTANCE.getDeleteRule();
    public static final EEnum UPDATE_RULE = PostgreSQLPackage.eINSTANCE.getUpdateRule();
    public static final EEnum NUMERIC_TYPES = PostgreSQLPackage.eINSTANCE.getNumericTypes();
    public static final EEnum CHAR_TYPES = PostgreSQLPackage.eINSTANCE.getCharTypes();
    public static final EEnum TIME_TYPES = PostgreSQLPackage.eINSTANCE.getTimeTypes();
    public static final EEnum INDEX_METHOD_KIND = PostgreSQLPackage.eINSTANCE.getIndexMethodKind();
    public static final EEnum COLLATION = PostgreSQLPackage.eINSTANCE.getCollation();
    public static final EEnum OPERATION_CLASS = PostgreSQLPackage.eINSTANCE.getOperationClass();
    public static final EEnum OPERATION = PostgreSQLPackage.eINSTANCE.getOperation();
    public static final EEnum MATCH = PostgreSQLPackage.eINSTANCE.getMatch();
    /**
     * Final literal. Literals holds 91 constants, matching the 91 metadata accessors above;
     * getPostgreSQLFactory has no entry.
     */
    public static final EEnum VACUUM = PostgreSQLPackage.eINSTANCE.getVacuum();

  }

}
