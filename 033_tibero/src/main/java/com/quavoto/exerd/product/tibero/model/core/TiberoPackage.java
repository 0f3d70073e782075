/*
 * Describes a database model as an EMF EPackage: integer ids for twelve classes and six enums,
 * per-class feature ids, and getters that return the matching EClass, EAttribute, EReference and
 * EEnum objects. The singleton eINSTANCE is built by TiberoPackageImpl.init() when the interface
 * is first initialized, and the nested Literals interface reads every one of its objects from that
 * singleton, so touching any Literals field first forces package initialization. Classifier ids
 * and feature ids are separate numberings: a feature id is an index within its own class, not
 * across the package. Every class starts with the same four feature ids 0 to 3 and numbers its
 * further features from 4.
 */
package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.product.tibero.model.core.impl.TiberoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because it extends EPackage, the singleton also offers the general EPackage methods alongside
 * the model-specific getters below.
 */
public interface TiberoPackage extends EPackage{
   
   /**
    * Short name, namespace URI and namespace prefix of the package; being String constant
    * variables, they can be read without running the eINSTANCE initializer.
    */
   String eNAME = "core";
   String eNS_URI = "http://exerd.quavoto.com/tibero/model";
   String eNS_PREFIX = "tibero";
   /**
    * Singleton package instance; its initializer runs TiberoPackageImpl.init() once, when the
    * interface is initialized, for example on first read of eINSTANCE or of any Literals field,
    * while reading the int and String constants here does not trigger that call.
    */
   TiberoPackage eINSTANCE = TiberoPackageImpl.init();
   /**
    * Classifier id of the database-properties class; ids 0 to 11 number the classes and 12 to 17
    * the enums, in one sequence.
    */
   int DATABASE_PROPERTIES = 0;
   /**
    * Ids 0 to 3 name the same four features in every class here, and each class's FEATURE_COUNT
    * equals its highest feature id plus one.
    */
   int DATABASE_PROPERTIES__TEMPORARY_CONTENTS = 0;
   int DATABASE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
   int DATABASE_PROPERTIES__EXTENDED_PROPERTY = 2;
   int DATABASE_PROPERTIES__UUID = 3;
   int DATABASE_PROPERTIES__TABLESPACES = 4;
   /**
    * Tablespaces is the only feature past the shared four, at id 4, so the count is 4 + 1 = 5.
    */
   int DATABASE_PROPERTIES_FEATURE_COUNT = 5;
   int CONSTRAINT_PROPERTIES = 1;
   int CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
   int CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
   int CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
   int CONSTRAINT_PROPERTIES__UUID = 3;
   int CONSTRAINT_PROPERTIES__STATUS = 4;
   int CONSTRAINT_PROPERTIES_FEATURE_COUNT = 5;
   /**
    * Ids 0 to 4 repeat those of CONSTRAINT_PROPERTIES, including STATUS at 4, and ON_DELETE_RULE
    * follows at 5, giving a count of 6.
    */
   int FOREIGN_KEY_CONSTRAINT_PROPERTIES = 2;
   int FOREIGN_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
   int FOREIGN_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
   int FOREIGN_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
   int FOREIGN_KEY_CONSTRAINT_PROPERTIES__UUID = 3;
   int FOREIGN_KEY_CONSTRAINT_PROPERTIES__STATUS = 4;
   int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = 5;
   int FOREIGN_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 6;
   int TABLE_PROPERTIES = 3;
   int TABLE_PROPERTIES__TEMPORARY_CONTENTS = 0;
   int TABLE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
   int TABLE_PROPERTIES__EXTENDED_PROPERTY = 2;
   int TABLE_PROPERTIES__UUID = 3;
   int TABLE_PROPERTIES__TABLESPACE_NAME = 4;
   /**
    * Feature ids are per class: TRIGGERS is 5 here but 4 in VIEW_PROPERTIES, so an id is only
    * meaningful together with its class id.
    */
   int TABLE_PROPERTIES__TRIGGERS = 5;
   int TABLE_PROPERTIES__COMPRESS = 6;
   int TABLE_PROPERTIES__SEGMENT_ATTRIBUTE = 7;
   int TABLE_PROPERTIES_FEATURE_COUNT = 8;
   int VIEW_PROPERTIES = 4;
   int VIEW_PROPERTIES__TEMPORARY_CONTENTS = 0;
   int VIEW_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
   int VIEW_PROPERTIES__EXTENDED_PROPERTY = 2;
   int VIEW_PROPERTIES__UUID = 3;
   int VIEW_PROPERTIES__TRIGGERS = 4;
   int VIEW_PROPERTIES_FEATURE_COUNT = 5;
   int INDEX_PROPERTIES = 5;
   int INDEX_PROPERTIES__TEMPORARY_CONTENTS = 0;
   int INDEX_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
   int INDEX_PROPERTIES__EXTENDED_PROPERTY = 2;
   int INDEX_PROPERTIES__UUID = 3;
   int INDEX_PROPERTIES__UNUSABLE = 4;
   int INDEX_PROPERTIES__INDEX_ATTRIBUTE = 5;
   int INDEX_PROPERTIES_FEATURE_COUNT = 6;
   int TABLESPACE = 6;
   int TABLESPACE__TEMPORARY_CONTENTS = 0;
   int TABLESPACE__USER_DEFIEND_PROPERTY = 1;
   int TABLESPACE__EXTENDED_PROPERTY = 2;
   int TABLESPACE__UUID = 3;
   int TABLESPACE__NAME = 4;
   int TABLESPACE__OPPOSITE_MODE_NAME = 5;
   int TABLESPACE__LOGICAL_NAME = 6;
   int TABLESPACE__PHYSICAL_NAME = 7;
   int TABLESPACE__DERIVED_NAME = 8;
   int TABLESPACE__DERIVED_PHYSICAL_NAME = 9;
   int TABLESPACE__DERIVED_LOGICAL_NAME = 10;
   int TABLESPACE__DERIVED_OPPOSITE_MODE_NAME = 11;
   int TABLESPACE__DATA_FILES = 12;
   int TABLESPACE__EXTENT_MANAGEMENT = 13;
   int TABLESPACE__ENCRYPTION_ALGORITHM = 14;
   /**
    * The shared four plus eleven more features, ids 4 to 14, give 15.
    */
   int TABLESPACE_FEATURE_COUNT = 15;
   int DATA_FILE = 7;
   int DATA_FILE__TEMPORARY_CONTENTS = 0;
   int DATA_FILE__USER_DEFIEND_PROPERTY = 1;
   int DATA_FILE__EXTENDED_PROPERTY = 2;
   int DATA_FILE__UUID = 3;
   int DATA_FILE__FILE_NAME = 4;
   int DATA_FILE__SIZE = 5;
   int DATA_FILE__REUSE = 6;
   int DATA_FILE__AUTO_EXTEND = 7;
   int DATA_FILE__NEXT_SIZE = 8;
   int DATA_FILE__MAX_SIZE = 9;
   int DATA_FILE__UNLIMITED = 10;
   /**
    * The shared four plus seven data-file features, ids 4 to 10, give 11.
    */
   int DATA_FILE_FEATURE_COUNT = 11;
   int TABLESPACE_EXTENT_MANAGEMENT = 8;
   int TABLESPACE_EXTENT_MANAGEMENT__TEMPORARY_CONTENTS = 0;
   int TABLESPACE_EXTENT_MANAGEMENT__USER_DEFIEND_PROPERTY = 1;
   int TABLESPACE_EXTENT_MANAGEMENT__EXTENDED_PROPERTY = 2;
   int TABLESPACE_EXTENT_MANAGEMENT__UUID = 3;
   int TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE = 4;
   int TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_SIZE = 5;
   int TABLESPACE_EXTENT_MANAGEMENT_FEATURE_COUNT = 6;
   int INDEX_ATTRIBUTE = 9;
   int INDEX_ATTRIBUTE__TEMPORARY_CONTENTS = 0;
   int INDEX_ATTRIBUTE__USER_DEFIEND_PROPERTY = 1;
   int INDEX_ATTRIBUTE__EXTENDED_PROPERTY = 2;
   int INDEX_ATTRIBUTE__UUID = 3;
   int INDEX_ATTRIBUTE__TABLESPACE_DEFAULT = 4;
   int INDEX_ATTRIBUTE__REVERSE = 5;
   int INDEX_ATTRIBUTE__ONLINE = 6;
   int INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE = 7;
   int INDEX_ATTRIBUTE_FEATURE_COUNT = 8;
   int SEGMENT_ATTRIBUTE = 10;
   int SEGMENT_ATTRIBUTE__TEMPORARY_CONTENTS = 0;
   int SEGMENT_ATTRIBUTE__USER_DEFIEND_PROPERTY = 1;
   int SEGMENT_ATTRIBUTE__EXTENDED_PROPERTY = 2;
   int SEGMENT_ATTRIBUTE__UUID = 3;
   int SEGMENT_ATTRIBUTE__TABLESPACE_NAME = 4;
   int SEGMENT_ATTRIBUTE__FREE_SPACE_PERCENT = 5;
   int SEGMENT_ATTRIBUTE__INITIAL_TRANSACTIONS = 6;
   int SEGMENT_ATTRIBUTE__LOGGING = 7;
   int SEGMENT_ATTRIBUTE__STORAGE = 8;
   int SEGMENT_ATTRIBUTE_FEATURE_COUNT = 9;
   int STORAGE = 11;
   int STORAGE__TEMPORARY_CONTENTS = 0;
   int STORAGE__USER_DEFIEND_PROPERTY = 1;
   int STORAGE__EXTENDED_PROPERTY = 2;
   int STORAGE__UUID = 3;
   int STORAGE__MAX_EXTENTS = 4;
   int STORAGE__BUFFER_POOL = 5;
   int STORAGE__MAX_EXTENTS_TYPE = 6;
   int STORAGE_FEATURE_COUNT = 7;
   /**
    * Enum ids continue the classifier sequence after the last class id 11; enums have no feature
    * ids and no FEATURE_COUNT.
    */
   int DELETE_RULE = 12;
   int ENCRYPTION_ALGORITHM = 13;
   int TABLESPACE_ALLOCATION_TYPE_ENUM = 14;
   int STORAGE_BUFFER_POOL_ENUM = 15;
   int MAX_EXTENTS_TYPE_ENUM = 16;
   int ON_COMMIT_ROWS_ENUM = 17;
   
   /**
    * Each getter returns the metadata object for the class or feature whose id constant shares its
    * name. Getters cover only part of the feature ids: none for ids 0 to 3 in any class, none for
    * STATUS in the foreign-key class, and none for the name features 4 to 11 of TABLESPACE, whose
    * getters start at DATA_FILES 12.
    */
   EClass getDatabaseProperties();
   EReference getDatabaseProperties_Tablespaces();
   EClass getConstraintProperties();
   EAttribute getConstraintProperties_Status();
   EClass getForeignKeyConstraintProperties();
   EAttribute getForeignKeyConstraintProperties_OnDeleteRule();
   EClass getTableProperties();
   EAttribute getTableProperties_TablespaceName();
   EReference getTableProperties_Triggers();
   EAttribute getTableProperties_Compress();
   EReference getTableProperties_SegmentAttribute();
   EClass getViewProperties();
   EReference getViewProperties_Triggers();
   EClass getIndexProperties();
   EAttribute getIndexProperties_Unusable();
   EReference getIndexProperties_IndexAttribute();
   EClass getTablespace();
   EReference getTablespace_DataFiles();
   EReference getTablespace_ExtentManagement();
   EAttribute getTablespace_EncryptionAlgorithm();
   EClass getDataFile();
   EAttribute getDataFile_FileName();
   EAttribute getDataFile_Size();
   EAttribute getDataFile_Reuse();
   EAttribute getDataFile_AutoExtend();
   EAttribute getDataFile_NextSize();
   EAttribute getDataFile_MaxSize();
   EAttribute getDataFile_Unlimited();
   EClass getTablespaceExtentManagement();
   EAttribute getTablespaceExtentManagement_AllocationType();
   EAttribute getTablespaceExtentManagement_UniformSize();
   EClass getIndexAttribute();
   EAttribute getIndexAttribute_TablespaceDefault();
   EAttribute getIndexAttribute_Reverse();
   EAttribute getIndexAttribute_Online();
   EReference getIndexAttribute_SegmentAttribute();
   EClass getSegmentAttribute();
   EAttribute getSegmentAttribute_TablespaceName();
   EAttribute getSegmentAttribute_FreeSpacePercent();
   EAttribute getSegmentAttribute_InitialTransactions();
   EAttribute getSegmentAttribute_Logging();
   EReference getSegmentAttribute_Storage();
   EClass getStorage();
   EAttribute getStorage_MaxExtents();
   EAttribute getStorage_BufferPool();
   EAttribute getStorage_MaxExtentsType();
   /**
    * Enum metadata getters, one for each enum id 12 to 17, in the same order.
    */
   EEnum getDeleteRule();
   EEnum getEncryptionAlgorithm();
   EEnum getTablespaceAllocationTypeEnum();
   EEnum getStorageBufferPoolEnum();
   EEnum getMaxExtentsTypeEnum();
   EEnum getOnCommitRowsEnum();
   /**
    * Returns the TiberoFactory tied to this package instance; it has no entry in Literals.
    */
   TiberoFactory getTiberoFactory();
   
   /**
    * Holds each class, feature and enum metadata object as a field, one for each getter above
    * except getTiberoFactory, in the same order. Every initializer calls through eINSTANCE, so the
    * first use of Literals also initializes the package.
    */
   public interface Literals {
      
      /**
       * Names match the int ids of the outer interface but hold objects, so inside Literals
       * TABLESPACE resolves to the EClass field, while TiberoPackage.TABLESPACE is the int 6.
       */
      EClass DATABASE_PROPERTIES = eINSTANCE.getDatabaseProperties();
      EReference DATABASE_PROPERTIES__TABLESPACES = eINSTANCE.getDatabaseProperties_Tablespaces();
      EClass CONSTRAINT_PROPERTIES = eINSTANCE.getConstraintProperties();
      EAttribute CONSTRAINT_PROPERTIES__STATUS = eINSTANCE.getConstraintProperties_Status();
      EClass FOREIGN_KEY_CONSTRAINT_PROPERTIES = eINSTANCE.getForeignKeyConstraintProperties();
      EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule();
      EClass TABLE_PROPERTIES = eINSTANCE.getTableProperties();
      EAttribute TABLE_PROPERTIES__TABLESPACE_NAME = eINSTANCE.getTableProperties_TablespaceName();
      EReference TABLE_PROPERTIES__TRIGGERS = eINSTANCE.getTableProperties_Triggers();
      EAttribute TABLE_PROPERTIES__COMPRESS = eINSTANCE.getTableProperties_Compress();
      EReference TABLE_PROPERTIES__SEGMENT_ATTRIBUTE = eINSTANCE.getTableProperties_SegmentAttribute();
      EClass VIEW_PROPERTIES = eINSTANCE.getViewProperties();
      EReference VIEW_PROPERTIES__TRIGGERS = eINSTANCE.getViewProperties_Triggers();
      EClass INDEX_PROPERTIES = eINSTANCE.getIndexProperties();
      EAttribute INDEX_PROPERTIES__UNUSABLE = eINSTANCE.getIndexProperties_Unusable();
      EReference INDEX_PROPERTIES__INDEX_ATTRIBUTE = eINSTANCE.getIndexProperties_IndexAttribute();
      EClass TABLESPACE = eINSTANCE.getTablespace();
      EReference TABLESPACE__DATA_FILES = eINSTANCE.getTablespace_DataFiles();
      EReference TABLESPACE__EXTENT_MANAGEMENT = eINSTANCE.getTablespace_ExtentManagement();
      EAttribute TABLESPACE__ENCRYPTION_ALGORITHM = eINSTANCE.getTablespace_EncryptionAlgorithm();
      EClass DATA_FILE = eINSTANCE.getDataFile();
      EAttribute DATA_FILE__FILE_NAME = eINSTANCE.getDataFile_FileName();
      EAttribute DATA_FILE__SIZE = eINSTANCE.getDataFile_Size();
      EAttribute DATA_FILE__REUSE = eINSTANCE.getDataFile_Reuse();
      EAttribute DATA_FILE__AUTO_EXTEND = eINSTANCE.getDataFile_AutoExtend();
      EAttribute DATA_FILE__NEXT_SIZE = eINSTANCE.getDataFile_NextSize();
      EAttribute DATA_FILE__MAX_SIZE = eINSTANCE.getDataFile_MaxSize();
      EAttribute DATA_FILE__UNLIMITED = eINSTANCE.getDataFile_Unlimited();
      EClass TABLESPACE_EXTENT_MANAGEMENT = eINSTANCE.getTablespaceExtentManagement();
      EAttribute TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE = eINSTANCE.getTablespaceExtentManagement_AllocationType();
      EAttribute TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_SIZE = eINSTANCE.getTablespaceExtentManagement_UniformSize();
      EClass INDEX_ATTRIBUTE = eINSTANCE.getIndexAttribute();
      EAttribute INDEX_ATTRIBUTE__TABLESPACE_DEFAULT = eINSTANCE.getIndexAttribute_TablespaceDefault();
      EAttribute INDEX_ATTRIBUTE__REVERSE = eINSTANCE.getIndexAttribute_Reverse();
      EAttribute INDEX_ATTRIBUTE__ONLINE = eINSTANCE.getIndexAttribute_Online();
      EReference INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE = eINSTANCE.getIndexAttribute_SegmentAttribute();
      EClass SEGMENT_ATTRIBUTE = eINSTANCE.getSegmentAttribute();
      EAttribute SEGMENT_ATTRIBUTE__TABLESPACE_NAME = eINSTANCE.getSegmentAttribute_TablespaceName();
      EAttribute SEGMENT_ATTRIBUTE__FREE_SPACE_PERCENT = eINSTANCE.getSegmentAttribute_FreeSpacePercent();
      EAttribute SEGMENT_ATTRIBUTE__INITIAL_TRANSACTIONS = eINSTANCE.getSegmentAttribute_InitialTransactions();
      EAttribute SEGMENT_ATTRIBUTE__LOGGING = eINSTANCE.getSegmentAttribute_Logging();
      EReference SEGMENT_ATTRIBUTE__STORAGE = eINSTANCE.getSegmentAttribute_Storage();
      EClass STORAGE = eINSTANCE.getStorage();
      EAttribute STORAGE__MAX_EXTENTS = eINSTANCE.getStorage_MaxExtents();
      EAttribute STORAGE__BUFFER_POOL = eINSTANCE.getStorage_BufferPool();
      EAttribute STORAGE__MAX_EXTENTS_TYPE = eINSTANCE.getStorage_MaxExtentsType();
      /**
       * Enum objects come last, in the same 12 to 17 order as their ids.
       */
      EEnum DELETE_RULE = eINSTANCE.getDeleteRule();
      EEnum ENCRYPTION_ALGORITHM = eINSTANCE.getEncryptionAlgorithm();
      EEnum TABLESPACE_ALLOCATION_TYPE_ENUM = eINSTANCE.getTablespaceAllocationTypeEnum();
      EEnum STORAGE_BUFFER_POOL_ENUM = eINSTANCE.getStorageBufferPoolEnum();
      EEnum MAX_EXTENTS_TYPE_ENUM = eINSTANCE.getMaxExtentsTypeEnum();
      EEnum ON_COMMIT_ROWS_ENUM = eINSTANCE.getOnCommitRowsEnum();
   
   }

}
