/*
 * Declares the EMF metadata interface for the DB2 forward model: three classes (a configuration
 * set, a configuration and a context) and two enums. Each has an integer classifier ID, and each
 * class also has integer feature IDs and a feature count. The singleton eINSTANCE is built by
 * DB2ForwardPackageImpl.init() when this interface is initialized, and the accessor methods are
 * called on that instance. The nested Literals interface copies the returned metaobjects into
 * constants. ForwardConfiguration and ForwardConfigurationSet are the typed Java views of classes
 * described here.
 */
package com.quavoto.exerd.product.db2.forward.model.core;

import com.quavoto.exerd.product.db2.forward.model.core.impl.DB2ForwardPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so the instance also carries the generic EMF package API (name, namespace URI,
 * classifiers, factory) alongside the typed accessors declared here.
 */
public interface DB2ForwardPackage extends EPackage {
   
   /**
    * Short package name; it identifies the package in EMF metadata together with eNS_URI and
    * eNS_PREFIX.
    */
   String eNAME = "core";

   /**
    * Namespace URI of the package. EMF keys package lookup and the XML namespace of serialized
    * models by nsURI, so this string must stay in step with saved model documents.
    */
   String eNS_URI = "http://exerd.quavoto.com/db2/forward";

   /**
    * Prefix written with eNS_URI when EMF serializes model elements as XML.
    */
   String eNS_PREFIX = "db2fwd";

   /**
    * Assigned during interface initialization, which runs init() once per loaded class. The int
    * and String constants in this interface are compile-time constants that javac inlines, so
    * using them does not trigger this call. Reading eINSTANCE or any Literals field does trigger
    * it.
    */
   DB2ForwardPackage eINSTANCE = DB2ForwardPackageImpl.init();

   /**
    * Classifier IDs form one sequence over the whole package: classes take 0 (this set), 1 and 2,
    * and the enums continue at 3 and 4.
    */
   int FORWARD_CONFIGURATION_SET = 0;

   /**
    * Feature IDs restart at 0 in each class, so this 0 and FORWARD_CONFIGURATION__NAME = 0 do not
    * clash; a feature is identified by its class plus its ID.
    */
   int FORWARD_CONFIGURATION_SET__CONFIGURATIONS = 0;

   /**
    * Feature count is the last feature ID plus one: the set has only CONFIGURATIONS at 0, hence 1.
    */
   int FORWARD_CONFIGURATION_SET_FEATURE_COUNT = 1;

   int FORWARD_CONFIGURATION = 1;

   /**
    * Configuration feature IDs run from 0 to 46 without gaps, in the order of these constants.
    * That numbering, not the order of the getters further down, fixes each attribute's position.
    */
   int FORWARD_CONFIGURATION__NAME = 0;

   int FORWARD_CONFIGURATION__USE_OWNER_PREFIX = 1;

   /**
    * Feature 2 is not a flag: its ForwardConfiguration accessor returns the DelimitedIdentifier
    * type instead of a boolean.
    */
   int FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = 2;

   int FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE = 3;

   int FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE = 4;

   int FORWARD_CONFIGURATION__CREATE_DATABASE = 5;

   int FORWARD_CONFIGURATION__DROP_DATABASE = 6;

   int FORWARD_CONFIGURATION__CREATE_TABLESPACE = 7;

   int FORWARD_CONFIGURATION__DROP_TABLESPACE = 8;

   int FORWARD_CONFIGURATION__CREATE_SCHEMA = 9;

   int FORWARD_CONFIGURATION__DROP_SCHEMA = 10;

   int FORWARD_CONFIGURATION__CREATE_VIEW = 11;

   int FORWARD_CONFIGURATION__DROP_VIEW = 12;

   int FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES = 13;

   int FORWARD_CONFIGURATION__CREATE_TRIGGER = 14;

   int FORWARD_CONFIGURATION__DROP_TRIGGER = 15;

   int FORWARD_CONFIGURATION__CREATE_FUNCTION = 16;

   int FORWARD_CONFIGURATION__CREATE_PROCEDURE = 17;

   int FORWARD_CONFIGURATION__DROP_FUNCTION = 18;

   int FORWARD_CONFIGURATION__DROP_PROCEDURE = 19;

   int FORWARD_CONFIGURATION__CREATE_TABLE = 20;

   int FORWARD_CONFIGURATION__DROP_TABLE = 21;

   int FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = 22;

   int FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = 23;

   int FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = 24;

   int FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX = 25;

   int FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = 26;

   int FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX = 27;

   int FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT = 28;

   int FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX = 29;

   int FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT = 30;

   int FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX = 31;

   int FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = 32;

   int FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = 33;

   int FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = 34;

   int FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = 35;

   int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = 36;

   int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = 37;

   int FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = 38;

   int FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = 39;

   int FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = 40;

   int FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = 41;

   int FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = 42;

   int FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = 43;

   /**
    * Feature 44 is many-valued: ForwardConfiguration exposes it only as an EList of
    * UserDefineProperties values, with no setter.
    */
   int FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = 44;

   int FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION = 45;

   /**
    * Last configuration feature, and the only String attribute besides NAME at 0.
    */
   int FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = 46;

   /**
    * Must equal the last feature ID plus one: STATEMENT_SEPARATOR is 46, so 47. A new attribute
    * appended after it would take 47 and raise this count to 48.
    */
   int FORWARD_CONFIGURATION_FEATURE_COUNT = 47;

   /**
    * Classifier ID 2; going by the accessors below, all three of its features are references
    * rather than attributes.
    */
   int FORWARD_CONTEXT = 2;

   int FORWARD_CONTEXT__DOCUMENT = 0;

   int FORWARD_CONTEXT__MODELS = 1;

   int FORWARD_CONTEXT__CONFIGURATION = 2;

   /**
    * Three references at 0, 1 and 2, hence 3.
    */
   int FORWARD_CONTEXT_FEATURE_COUNT = 3;

   /**
    * Enum classifiers follow the classes, so this one takes 3 and DELIMITED_IDENTIFIER takes 4;
    * enums get no feature IDs or feature counts.
    */
   int USER_DEFINE_PROPERTIES = 3;

   int DELIMITED_IDENTIFIER = 4;

   /**
    * Accessors are instance methods reached through eINSTANCE. Literals stores the value each one
    * returns at the moment Literals is initialized.
    */
   EClass getForwardConfigurationSet();
   
   /**
    * Metaobject of feature 0 of the set; on the Java side
    * ForwardConfigurationSet.getConfigurations() returns it as an EList of ForwardConfiguration.
    */
   EReference getForwardConfigurationSet_Configurations();

   EClass getForwardConfiguration();

   EAttribute getForwardConfiguration_Name();

   EAttribute getForwardConfiguration_UseOwnerPrefix();

   EAttribute getForwardConfiguration_DelimitedIdentifier();

   EAttribute getForwardConfiguration_CreateUserDefinedType();

   EAttribute getForwardConfiguration_DropUserDefinedType();

   EAttribute getForwardConfiguration_CreateDatabase();

   EAttribute getForwardConfiguration_DropDatabase();

   EAttribute getForwardConfiguration_CreateTablespace();

   EAttribute getForwardConfiguration_DropTablespace();

   EAttribute getForwardConfiguration_CreateSchema();

   EAttribute getForwardConfiguration_DropSchema();

   EAttribute getForwardConfiguration_CreateView();

   EAttribute getForwardConfiguration_DropView();

   EAttribute getForwardConfiguration_UseViewPhysicalProperties();

   EAttribute getForwardConfiguration_CreateTrigger();

   EAttribute getForwardConfiguration_DropTrigger();

   EAttribute getForwardConfiguration_CreateFunction();

   EAttribute getForwardConfiguration_CreateProcedure();

   EAttribute getForwardConfiguration_DropFunction();

   EAttribute getForwardConfiguration_DropProcedure();

   EAttribute getForwardConfiguration_CreateTable();

   EAttribute getForwardConfiguration_DropTable();

   EAttribute getForwardConfiguration_UseTablePhysicalProperties();

   EAttribute getForwardConfiguration_UseUserDefinedType();

   /**
    * From here the accessor order departs from the ID order. AddPrimaryKeyConstraint (24) is
    * followed by DropPrimaryKeyConstraint (26) and then AddForeignKeyConstraint (34).
    * CreatePrimaryIndex (25) appears much later, so use the FORWARD_CONFIGURATION__ constants, not
    * positions here, when an ID is needed.
    */
   EAttribute getForwardConfiguration_AddPrimaryKeyConstraint();

   EAttribute getForwardConfiguration_DropPrimaryKeyConstraint();

   EAttribute getForwardConfiguration_AddForeignKeyConstraint();

   EAttribute getForwardConfiguration_DropForeignKeyConstraint();

   EAttribute getForwardConfiguration_AddUniqueConstraint();

   EAttribute getForwardConfiguration_CreateLinkedUniqueIndex();

   EAttribute getForwardConfiguration_DropUniqueConstraint();

   EAttribute getForwardConfiguration_DropLinkedUniqueIndex();

   EAttribute getForwardConfiguration_AddCheckConstraint();

   EAttribute getForwardConfiguration_DropCheckConstraint();

   EAttribute getForwardConfiguration_UseConstraintPhysicalProperties();

   EAttribute getForwardConfiguration_CreatePrimaryIndex();

   EAttribute getForwardConfiguration_DropPrimaryIndex();

   EAttribute getForwardConfiguration_CreateForeignKeyIndex();

   EAttribute getForwardConfiguration_DropForeignKeyIndex();

   EAttribute getForwardConfiguration_CreateUniqueIndex();

   EAttribute getForwardConfiguration_DropUniqueIndex();

   EAttribute getForwardConfiguration_CreateNonUniqueIndex();

   EAttribute getForwardConfiguration_DropNonUniqueIndex();

   EAttribute getForwardConfiguration_UseIndexPhysicalProperties();

   /**
    * Metaobject of feature 44, the only many-valued attribute of the configuration.
    */
   EAttribute getForwardConfiguration_UserDefineProperties();

   EAttribute getForwardConfiguration_ShowLogicanNameToDescription();

   EAttribute getForwardConfiguration_StatementSeparator();

   /**
    * Context class (classifier 2) and, below it, the metaobjects of its references at feature IDs
    * 0, 1 and 2.
    */
   EClass getForwardContext();

   EReference getForwardContext_Document();

   EReference getForwardContext_Models();

   EReference getForwardContext_Configuration();

   /**
    * Enum metaobjects, classifier IDs 3 and 4.
    */
   EEnum getUserDefineProperties();

   EEnum getDelimitedIdentifier();

   /**
    * Returns the factory of this package, typed as DB2ForwardFactory rather than the generic
    * EFactory.
    */
   DB2ForwardFactory getDB2ForwardFactory();

   /**
    * Each constant here is computed once, when Literals is first initialized, by calling the
    * matching accessor on eINSTANCE. Because these are not compile-time constants, that read first
    * forces DB2ForwardPackage to initialize, so the package is built before any literal is taken.
    */
   public interface Literals {

	   /**
	    * Literal names mirror the int constants of the outer interface.
	    * DB2ForwardPackage.FORWARD_CONFIGURATION_SET is the number 0, while
	    * Literals.FORWARD_CONFIGURATION_SET is the EClass object itself.
	    */
	   EClass FORWARD_CONFIGURATION_SET = DB2ForwardPackage.eINSTANCE.getForwardConfigurationSet();
	   
	   EReference FORWARD_CONFIGURATION_SET__CONFIGURATIONS = DB2ForwardPackage.eINSTANCE.getForwardConfigurationSet_Configurations();

       EClass FORWARD_CONFIGURATION = DB2ForwardPackage.eINSTANCE.getForwardConfiguration();

       EAttribute FORWARD_CONFIGURATION__NAME = DB2ForwardPackage.eINSTANCE.getForwardConfiguration_Name();

       EAttribute FORWARD_CONFIGURATION__USE_OWNER_PREFIX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_UseOwnerPrefix();

       EAttribute FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DelimitedIdentifier();

       EAttribute FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateUserDefinedType();

       EAttribute FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropUserDefinedType();

       EAttribute FORWARD_CONFIGURATION__CREATE_DATABASE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateDatabase();

       EAttribute FORWARD_CONFIGURATION__DROP_DATABASE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropDatabase();

       EAttribute FORWARD_CONFIGURATION__CREATE_TABLESPACE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateTablespace();

       EAttribute FORWARD_CONFIGURATION__DROP_TABLESPACE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropTablespace();

       EAttribute FORWARD_CONFIGURATION__CREATE_SCHEMA = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateSchema();

       EAttribute FORWARD_CONFIGURATION__DROP_SCHEMA = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropSchema();

       EAttribute FORWARD_CONFIGURATION__CREATE_VIEW = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateView();

       EAttribute FORWARD_CONFIGURATION__DROP_VIEW = DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropView();

       EAttribute FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_UseViewPhysicalProperties();

       EAttribute FORWARD_CONFIGURATION__CREATE_TRIGGER = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateTrigger();

       EAttribute FORWARD_CONFIGURATION__DROP_TRIGGER = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropTrigger();

       EAttribute FORWARD_CONFIGURATION__CREATE_FUNCTION = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateFunction();

       EAttribute FORWARD_CONFIGURATION__CREATE_PROCEDURE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateProcedure();

       EAttribute FORWARD_CONFIGURATION__DROP_FUNCTION = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropFunction();

       EAttribute FORWARD_CONFIGURATION__DROP_PROCEDURE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropProcedure();

       EAttribute FORWARD_CONFIGURATION__CREATE_TABLE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateTable();

       EAttribute FORWARD_CONFIGURATION__DROP_TABLE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropTable();

       EAttribute FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_UseTablePhysicalProperties();

       EAttribute FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_UseUserDefinedType();

       EAttribute FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_AddPrimaryKeyConstraint();

       EAttribute FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropPrimaryKeyConstraint();

       EAttribute FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_AddForeignKeyConstraint();

       EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropForeignKeyConstraint();

       EAttribute FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_AddUniqueConstraint();

       EAttribute FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateLinkedUniqueIndex();

       EAttribute FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropUniqueConstraint();

       EAttribute FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropLinkedUniqueIndex();

       EAttribute FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_AddCheckConstraint();

       EAttribute FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropCheckConstraint();

       EAttribute FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_UseConstraintPhysicalProperties();

       EAttribute FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreatePrimaryIndex();

       EAttribute FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropPrimaryIndex();

       EAttribute FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateForeignKeyIndex();

       EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropForeignKeyIndex();

       EAttribute FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateUniqueIndex();

       EAttribute FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropUniqueIndex();

       EAttribute FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_CreateNonUniqueIndex();

       EAttribute FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_DropNonUniqueIndex();

       EAttribute FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_UseIndexPhysicalProperties();

       EAttribute FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_UserDefineProperties();

       EAttribute FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_ShowLogicanNameToDescription();

       EAttribute FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = DB2ForwardPackage.eINSTANCE
               .getForwardConfiguration_StatementSeparator();

       /**
        * Context literals follow the same pattern: one EClass and the EReference metaobjects of
        * its three features.
        */
       EClass FORWARD_CONTEXT = DB2ForwardPackage.eINSTANCE.getForwardContext();

       EReference FORWARD_CONTEXT__DOCUMENT = DB2ForwardPackage.eINSTANCE.getForwardContext_Document();

       EReference FORWARD_CONTEXT__MODELS = DB2ForwardPackage.eINSTANCE.getForwardContext_Models();

       EReference FORWARD_CONTEXT__CONFIGURATION = DB2ForwardPackage.eINSTANCE.getForwardContext_Configuration();

       /**
        * These are EEnum metaobjects, not Java enum constants; like every other entry they are
        * read through eINSTANCE.
        */
       EEnum USER_DEFINE_PROPERTIES = DB2ForwardPackage.eINSTANCE.getUserDefineProperties();

       EEnum DELIMITED_IDENTIFIER = DB2ForwardPackage.eINSTANCE.getDelimitedIdentifier();

   }

}
