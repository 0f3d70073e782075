/*
 * Describes the EMF metamodel behind ForwardConfigurationSet, ForwardConfiguration and
 * ForwardContext, plus the UserDefineProperties and DelimitedIdentifier enums. Two lookup styles
 * sit side by side: int constants give each classifier and each feature its numeric ID, while the
 * getter methods and the nested Literals interface hand out the EClass, EAttribute, EReference and
 * EEnum objects themselves. The single package instance is created by
 * MySQLForwardPackageImpl.init() when this interface is initialized, and every Literals field is
 * read from that instance. Classifier IDs run 0 to 4 across the three classes and two enums, while
 * feature IDs restart at 0 inside each class.
 */
package com.quavoto.exerd.product.mysql.model.forward.core;

import com.quavoto.exerd.product.mysql.model.forward.core.impl.MySQLForwardPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MySQLForwardPackage extends EPackage {
	/**
	 * Short package name; eNS_URI below is the key EMF uses to find this package in its registry
	 * and to tag saved models, so files saved under an old value would no longer resolve to this
	 * package.
	 */
	String eNAME = "core";
	String eNS_URI = "http://exerd.quavoto.com/mysql/forward";
	/**
	 * Prefix used for this package's XML namespace in serialized models.
	 */
	String eNS_PREFIX = "mysqlfwd";

	/**
	 * Every Literals field reads from this instance, so reading Literals first triggers
	 * initialization of this interface and therefore of this call.
	 */
	MySQLForwardPackage eINSTANCE = MySQLForwardPackageImpl.init();

	/**
	 * Classifier ID of the set class; class IDs 0 to 2 and enum IDs 3 and 4 form one sequence.
	 */
	int FORWARD_CONFIGURATION_SET = 0;
	/**
	 * Feature IDs are counted per class, so this 0 does not clash with class ID 0 above;
	 * configurations is the set's only feature.
	 */
	int FORWARD_CONFIGURATION_SET__CONFIGURATIONS = 0;
	/**
	 * Worked example: 0 + 1 gives 1 feature. Each FEATURE_COUNT is the last feature ID plus one,
	 * so appending a feature means updating this expression to name the new last constant.
	 */
	int FORWARD_CONFIGURATION_SET_FEATURE_COUNT = FORWARD_CONFIGURATION_SET__CONFIGURATIONS + 1;

	/**
	 * Classifier ID 1; its feature IDs 0 to 43 below follow the accessor order of
	 * ForwardConfiguration.
	 */
	int FORWARD_CONFIGURATION = 1;
	int FORWARD_CONFIGURATION__NAME = 0;
	int FORWARD_CONFIGURATION__USE_OWNER_PREFIX = 1;
	/**
	 * The only enum-typed single-valued attribute of the class, typed by DELIMITED_IDENTIFIER
	 * (classifier 4).
	 */
	int FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = 2;
	int FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE = 3;
	int FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE = 4;
	int FORWARD_CONFIGURATION__CREATE_DATABASE = 5;
	int FORWARD_CONFIGURATION__CREATE_LOGFILE_GROUP = 6;
	int FORWARD_CONFIGURATION__DROP_LOGFILE_GROUP = 7;
	int FORWARD_CONFIGURATION__CREATE_TABLESPACE = 8;
	int FORWARD_CONFIGURATION__DROP_TABLESPACE = 9;
	/**
	 * Drop-database sits at 10, after the tablespace IDs, not next to create-database at 5.
	 */
	int FORWARD_CONFIGURATION__DROP_DATABASE = 10;
	int FORWARD_CONFIGURATION__CREATE_SCHEMA = 11;
	int FORWARD_CONFIGURATION__DROP_SCHEMA = 12;
	int FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES = 13;
	int FORWARD_CONFIGURATION__CREATE_VIEW = 14;
	int FORWARD_CONFIGURATION__DROP_VIEW = 15;
	int FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES = 16;
	int FORWARD_CONFIGURATION__CREATE_FUNCTION = 17;
	int FORWARD_CONFIGURATION__CREATE_PROCEDURE = 18;
	int FORWARD_CONFIGURATION__DROP_FUNCTION = 19;
	int FORWARD_CONFIGURATION__DROP_PROCEDURE = 20;
	int FORWARD_CONFIGURATION__CREATE_TRIGGER = 21;
	int FORWARD_CONFIGURATION__DROP_TRIGGER = 22;
	int FORWARD_CONFIGURATION__CREATE_TABLE = 23;
	int FORWARD_CONFIGURATION__DROP_TABLE = 24;
	int FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = 25;
	int FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = 26;
	int FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = 27;
	int FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = 28;
	int FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = 29;
	int FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = 30;
	int FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = 31;
	int FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = 32;
	int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = 33;
	int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = 34;
	int FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = 35;
	int FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = 36;
	int FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = 37;
	int FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = 38;
	int FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = 39;
	int FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = 40;
	/**
	 * The one many-valued attribute, whose values come from USER_DEFINE_PROPERTIES (classifier 3).
	 */
	int FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = 41;
	int FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = 42;
	int FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = 43;
	/**
	 * Worked example: the last ID is 43, and 43 + 1 gives 44 features, IDs 0 to 43 with no gaps.
	 */
	int FORWARD_CONFIGURATION_FEATURE_COUNT = FORWARD_CONFIGURATION__STATEMENT_SEPARATOR + 1;
	
	/**
	 * Classifier ID 2; its three features are all references, with IDs 0 to 2.
	 */
	int FORWARD_CONTEXT = 2;
	int FORWARD_CONTEXT__DOCUMENT = 0;
	int FORWARD_CONTEXT__MODELS = 1;
	int FORWARD_CONTEXT__CONFIGURATION = 2;
	/**
	 * Worked example: 2 + 1 gives 3 features.
	 */
	int FORWARD_CONTEXT_FEATURE_COUNT = FORWARD_CONTEXT__CONFIGURATION + 1;

	/**
	 * The enum classifiers continue the class numbering at 3 and 4; they declare no feature IDs or
	 * counts, because enums carry literals, not structural features.
	 */
	int USER_DEFINE_PROPERTIES = 3;
	int DELIMITED_IDENTIFIER = 4;

	/**
	 * Each accessor below returns a metamodel object from the package instance; the Literals
	 * interface stores what these accessors return as constants.
	 */
	EClass getForwardConfigurationSet();

	/**
	 * Typed as EReference, since configurations points to ForwardConfiguration objects rather than
	 * holding plain values.
	 */
	EReference getForwardConfigurationSet_Configurations();

	EClass getForwardConfiguration();

	/**
	 * The attribute accessors follow the order of the int feature IDs above, from 0 for the name
	 * up to 43 for the statement separator.
	 */
	EAttribute getForwardConfiguration_Name();

	EAttribute getForwardConfiguration_UseOwnerPrefix();

	EAttribute getForwardConfiguration_DelimitedIdentifier();

	EAttribute getForwardConfiguration_CreateUserDefinedType();

	EAttribute getForwardConfiguration_DropUserDefinedType();

	EAttribute getForwardConfiguration_CreateDatabase();

	EAttribute getForwardConfiguration_CreateLogfileGroup();

	EAttribute getForwardConfiguration_DropLogfileGroup();

	EAttribute getForwardConfiguration_CreateTablespace();

	EAttribute getForwardConfiguration_DropTablespace();

	/**
	 * Returns the attribute with feature ID 10, which is why it comes after the tablespace
	 * accessors.
	 */
	EAttribute getForwardConfiguration_DropDatabase();

	EAttribute getForwardConfiguration_CreateSchema();

	EAttribute getForwardConfiguration_DropSchema();

	EAttribute getForwardConfiguration_UseSchemaPhysicalProperties();

	EAttribute getForwardConfiguration_CreateView();

	EAttribute getForwardConfiguration_DropView();

	EAttribute getForwardConfiguration_UseViewPhysicalProperties();

	EAttribute getForwardConfiguration_CreateFunction();

	EAttribute getForwardConfiguration_CreateProcedure();

	EAttribute getForwardConfiguration_DropFunction();

	EAttribute getForwardConfiguration_DropProcedure();

	EAttribute getForwardConfiguration_CreateTrigger();

	EAttribute getForwardConfiguration_DropTrigger();

	EAttribute getForwardConfiguration_CreateTable();

	EAttribute getForwardConfiguration_DropTable();

	EAttribute getForwardConfiguration_UseTablePhysicalProperties();

	EAttribute getForwardConfiguration_UseUserDefinedType();

	EAttribute getForwardConfiguration_AddPrimaryKeyConstraint();

	EAttribute getForwardConfiguration_DropPrimaryKeyConstraint();

	EAttribute getForwardConfiguration_AddCheckConstraint();

	EAttribute getForwardConfiguration_DropCheckConstraint();

	EAttribute getForwardConfiguration_AddForeignKeyConstraint();

	EAttribute getForwardConfiguration_CreateForeignKeyIndex();

	EAttribute getForwardConfiguration_DropForeignKeyConstraint();

	EAttribute getForwardConfiguration_DropForeignKeyIndex();

	EAttribute getForwardConfiguration_UseConstraintPhysicalProperties();

	EAttribute getForwardConfiguration_CreateUniqueIndex();

	EAttribute getForwardConfiguration_DropUniqueIndex();

	EAttribute getForwardConfiguration_CreateNonUniqueIndex();

	EAttribute getForwardConfiguration_DropNonUniqueIndex();

	EAttribute getForwardConfiguration_UseIndexPhysicalProperties();

	/**
	 * Returns an EAttribute rather than an EReference, even though ForwardConfiguration exposes it
	 * as an EList, because its values are literals of the USER_DEFINE_PROPERTIES enum.
	 */
	EAttribute getForwardConfiguration_UserDefineProperties();

	EAttribute getForwardConfiguration_ShowLogicalNameToDescription();

	EAttribute getForwardConfiguration_StatementSeparator();

	/**
	 * The context's three features are references, so they come back as EReference rather than
	 * EAttribute.
	 */
	EClass getForwardContext();
	
	EReference getForwardContext_Document();
	
	EReference getForwardContext_Models();
	
	EReference getForwardContext_Configuration();
	
	/**
	 * Enum classifiers with IDs 3 and 4, returned as EEnum so their literals can be looked up.
	 */
	EEnum getUserDefineProperties();

	EEnum getDelimitedIdentifier();

	/**
	 * The factory paired with this package for creating the three classes.
	 */
	MySQLForwardFactory getMySQLForwardFactory();

	/**
	 * A constant view of the metamodel objects; each field is filled at initialization by calling
	 * the matching getter on eINSTANCE and holds whatever that getter returned at that moment.
	 */
	interface Literals {

		EClass FORWARD_CONFIGURATION_SET = eINSTANCE.getForwardConfigurationSet();

		EReference FORWARD_CONFIGURATION_SET__CONFIGURATIONS = eINSTANCE.getForwardConfigurationSet_Configurations();

		EClass FORWARD_CONFIGURATION = eINSTANCE.getForwardConfiguration();

		EAttribute FORWARD_CONFIGURATION__NAME = eINSTANCE.getForwardConfiguration_Name();

		EAttribute FORWARD_CONFIGURATION__USE_OWNER_PREFIX = eINSTANCE.getForwardConfiguration_UseOwnerPrefix();

		EAttribute FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = eINSTANCE.getForwardConfiguration_DelimitedIdentifier();

		EAttribute FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE = eINSTANCE.getForwardConfiguration_CreateUserDefinedType();

		EAttribute FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE = eINSTANCE.getForwardConfiguration_DropUserDefinedType();

		EAttribute FORWARD_CONFIGURATION__CREATE_DATABASE = eINSTANCE.getForwardConfiguration_CreateDatabase();

		EAttribute FORWARD_CONFIGURATION__CREATE_LOGFILE_GROUP = eINSTANCE.getForwardConfiguration_CreateLogfileGroup();

		EAttribute FORWARD_CONFIGURATION__DROP_LOGFILE_GROUP = eINSTANCE.getForwardConfiguration_DropLogfileGroup();

		EAttribute FORWARD_CONFIGURATION__CREATE_TABLESPACE = eINSTANCE.getForwardConfiguration_CreateTablespace();

		EAttribute FORWARD_CONFIGURATION__DROP_TABLESPACE = eINSTANCE.getForwardConfiguration_DropTablespace();

		EAttribute FORWARD_CONFIGURATION__DROP_DATABASE = eINSTANCE.getForwardConfiguration_DropDatabase();

		EAttribute FORWARD_CONFIGURATION__CREATE_SCHEMA = eINSTANCE.getForwardConfiguration_CreateSchema();

		EAttribute FORWARD_CONFIGURATION__DROP_SCHEMA = eINSTANCE.getForwardConfiguration_DropSchema();

		EAttribute FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseSchemaPhysicalProperties();

		EAttribute FORWARD_CONFIGURATION__CREATE_VIEW = eINSTANCE.getForwardConfiguration_CreateView();

		EAttribute FORWARD_CONFIGURATION__DROP_VIEW = eINSTANCE.getForwardConfiguration_DropView();

		EAttribute FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseViewPhysicalProperties();

		EAttribute FORWARD_CONFIGURATION__CREATE_FUNCTION = eINSTANCE.getForwardConfiguration_CreateFunction();

		EAttribute FORWARD_CONFIGURATION__CREATE_PROCEDURE = eINSTANCE.getForwardConfiguration_CreateProcedure();

		EAttribute FORWARD_CONFIGURATION__DROP_FUNCTION = eINSTANCE.getForwardConfiguration_DropFunction();

		EAttribute FORWARD_CONFIGURATION__DROP_PROCEDURE = eINSTANCE.getForwardConfiguration_DropProcedure();

		EAttribute FORWARD_CONFIGURATION__CREATE_TRIGGER = eINSTANCE.getForwardConfiguration_CreateTrigger();

		EAttribute FORWARD_CONFIGURATION__DROP_TRIGGER = eINSTANCE.getForwardConfiguration_DropTrigger();

		EAttribute FORWARD_CONFIGURATION__CREATE_TABLE = eINSTANCE.getForwardConfiguration_CreateTable();

		EAttribute FORWARD_CONFIGURATION__DROP_TABLE = eINSTANCE.getForwardConfiguration_DropTable();

		EAttribute FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties();

		EAttribute FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = eINSTANCE.getForwardConfiguration_UseUserDefinedType();

		EAttribute FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint();

		EAttribute FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint();

		EAttribute FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddCheckConstraint();

		EAttribute FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropCheckConstraint();

		EAttribute FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint();

		EAttribute FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = eINSTANCE.getForwardConfiguration_CreateForeignKeyIndex();

		EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint();

		EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = eINSTANCE.getForwardConfiguration_DropForeignKeyIndex();

		EAttribute FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties();

		EAttribute FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_CreateUniqueIndex();

		EAttribute FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_DropUniqueIndex();

		EAttribute FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex();

		EAttribute FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_DropNonUniqueIndex();

		EAttribute FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseIndexPhysicalProperties();

		/**
		 * Holds an EAttribute, matching the getter, even though the model accessor returns a list.
		 */
		EAttribute FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = eINSTANCE.getForwardConfiguration_UserDefineProperties();

		EAttribute FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = eINSTANCE.getForwardConfiguration_ShowLogicalNameToDescription();

		EAttribute FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = eINSTANCE.getForwardConfiguration_StatementSeparator();

		EClass FORWARD_CONTEXT = eINSTANCE.getForwardContext();
		
		EReference FORWARD_CONTEXT__DOCUMENT = eINSTANCE.getForwardContext_Document();
		
		EReference FORWARD_CONTEXT__MODELS = eINSTANCE.getForwardContext_Models();
		
		EReference FORWARD_CONTEXT__CONFIGURATION = eINSTANCE.getForwardContext_Configuration();
		
		EEnum USER_DEFINE_PROPERTIES = eINSTANCE.getUserDefineProperties();

		/**
		 * This is the last constant; a new classifier needs both a getter above and a matching
		 * field here before code reading Literals can use it.
		 */
		EEnum DELIMITED_IDENTIFIER = eINSTANCE.getDelimitedIdentifier();
	}
}
