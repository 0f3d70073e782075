/*
 * Describes the forward model's Ecore metadata as constants and accessors: three classes (a
 * configuration set, a configuration with 36 features, and a context with 3 references) and two
 * enums. Integer IDs number each classifier, and each feature within its class. Reflective
 * eGet/eSet switches compare against IDs like these, as DifferenceContextImpl does with its own
 * package's constants. The getters return the EClass, EAttribute, EReference and EEnum objects
 * held by the singleton eINSTANCE, and the nested Literals interface stores those same objects as
 * constants. Both are reached through CubridForwardPackageImpl.init(), so touching either one
 * first initializes the package.
 */
package com.quavoto.exerd.product.cubrid.model.forward.core;

import com.quavoto.exerd.product.cubrid.model.forward.core.impl.CubridForwardPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CubridForwardPackage extends EPackage {

	/**
	 * Short package name; EMF registries key packages by the namespace URI below, not by this
	 * name.
	 */
	String eNAME = "core";
	
	/**
	 * EMF package registries look the package up by this URI, and serialized models record it, so
	 * changing it stops files saved with the old value from resolving to this package.
	 */
	String eNS_URI = "http://exerd.quavoto.com/cubrid/forward";
	
	/**
	 * Namespace prefix written for this package when its models are serialized as XML.
	 */
	String eNS_PREFIX = "cubridfwd";

	/**
	 * Built on first access by CubridForwardPackageImpl.init(); every Literals constant reads its
	 * value from this instance.
	 */
	CubridForwardPackage eINSTANCE = CubridForwardPackageImpl.init();

	/**
	 * Classifier IDs number the classes 0 to 2 and continue into the enums at 3 and 4, so each
	 * classifier in the package has its own ID.
	 */
	int FORWARD_CONFIGURATION_SET = 0;

	/**
	 * Feature IDs restart at 0 inside each class; the set's only feature is its configurations
	 * reference.
	 */
	int FORWARD_CONFIGURATION_SET__CONFIGURATIONS = 0;

	/**
	 * Each feature count is one past the highest feature ID of its class: 0 + 1 = 1 here, 35 + 1 =
	 * 36 for FORWARD_CONFIGURATION and 2 + 1 = 3 for FORWARD_CONTEXT. A new feature must take the
	 * next ID and raise the count.
	 */
	int FORWARD_CONFIGURATION_SET_FEATURE_COUNT = 1;

	int FORWARD_CONFIGURATION = 1;

	/**
	 * FORWARD_CONFIGURATION features run from 0 to 35 with no gaps. They start with the name, then
	 * come create, drop and physical-property switches grouped by object kind, and last the output
	 * options.
	 */
	int FORWARD_CONFIGURATION__NAME = 0;

	int FORWARD_CONFIGURATION__USE_OWNER_PREFIX = 1;

	int FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = 2;

	int FORWARD_CONFIGURATION__CREATE_SCHEMA = 3;

	int FORWARD_CONFIGURATION__DROP_SCHEMA = 4;

	int FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES = 5;

	int FORWARD_CONFIGURATION__CREATE_VIEW = 6;

	int FORWARD_CONFIGURATION__DROP_VIEW = 7;

	int FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES = 8;

	int FORWARD_CONFIGURATION__CREATE_FUNCTION = 9;

	int FORWARD_CONFIGURATION__CREATE_PROCEDURE = 10;

	int FORWARD_CONFIGURATION__DROP_FUNCTION = 11;

	int FORWARD_CONFIGURATION__DROP_PROCEDURE = 12;

	int FORWARD_CONFIGURATION__CREATE_TRIGGER = 13;

	int FORWARD_CONFIGURATION__DROP_TRIGGER = 14;

	int FORWARD_CONFIGURATION__CREATE_TABLE = 15;

	int FORWARD_CONFIGURATION__DROP_TABLE = 16;

	int FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = 17;

	/**
	 * ID 18 sits between the table switches and the constraint switches, so renumbering one group
	 * shifts every later ID.
	 */
	int FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = 18;

	int FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = 19;

	int FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = 20;

	int FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = 21;

	int FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = 22;

	int FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = 23;

	int FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = 24;

	int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = 25;

	int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = 26;

	int FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = 27;

	int FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = 28;

	int FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = 29;

	int FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = 30;

	int FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = 31;

	int FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = 32;

	/**
	 * Feature ID 33 is spelled like the classifier constant USER_DEFINE_PROPERTIES (3) further
	 * down; the two live in different ID spaces and must not be swapped.
	 */
	int FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = 33;

	int FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = 34;

	/**
	 * Highest FORWARD_CONFIGURATION feature ID; FORWARD_CONFIGURATION_FEATURE_COUNT below must
	 * stay exactly one larger.
	 */
	int FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = 35;

	int FORWARD_CONFIGURATION_FEATURE_COUNT = 36;

	/**
	 * Third class ID, right after FORWARD_CONFIGURATION; the enum IDs after it depend on it
	 * staying 2.
	 */
	int FORWARD_CONTEXT = 2;

	/**
	 * FORWARD_CONTEXT features restart at 0; all three are references, matching the EReference
	 * getters below.
	 */
	int FORWARD_CONTEXT__DOCUMENT = 0;

	int FORWARD_CONTEXT__MODELS = 1;

	int FORWARD_CONTEXT__CONFIGURATION = 2;

	int FORWARD_CONTEXT_FEATURE_COUNT = 3;

	/**
	 * Enum IDs continue the class numbering, so they share one ID space with
	 * FORWARD_CONFIGURATION_SET, FORWARD_CONFIGURATION and FORWARD_CONTEXT.
	 */
	int USER_DEFINE_PROPERTIES = 3;

	int DELIMITED_IDENTIFIER = 4;

	/**
	 * Each accessor returns the metadata object for one classifier or feature and is named after
	 * the integer constant it matches, e.g. getForwardConfiguration_Name() beside
	 * FORWARD_CONFIGURATION__NAME = 0.
	 */
	EClass getForwardConfigurationSet();

	EReference getForwardConfigurationSet_Configurations();

	/**
	 * Attribute getters below are typed EAttribute and reference getters EReference, in the same
	 * order as the feature IDs 0 to 35.
	 */
	EClass getForwardConfiguration();

	EAttribute getForwardConfiguration_Name();

	EAttribute getForwardConfiguration_UseOwnerPrefix();

	EAttribute getForwardConfiguration_DelimitedIdentifier();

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

	EAttribute getForwardConfiguration_UserDefineProperties();

	EAttribute getForwardConfiguration_ShowLogicalNameToDescription();

	EAttribute getForwardConfiguration_StatementSeparator();

	/**
	 * The context's three getters return EReference, so its features point at other model objects
	 * rather than holding plain values.
	 */
	EClass getForwardContext();

	EReference getForwardContext_Document();

	EReference getForwardContext_Models();

	EReference getForwardContext_Configuration();

	/**
	 * The two enums are typed EEnum, the same type the Literals interface uses for them.
	 */
	EEnum getUserDefineProperties();

	EEnum getDelimitedIdentifier();

	/**
	 * Typed as CubridForwardFactory, whose create methods build instances of this package's three
	 * classes.
	 */
	CubridForwardFactory getCubridForwardFactory();

	/**
	 * Stores each metadata object as a constant, so callers can write
	 * Literals.FORWARD_CONFIGURATION__NAME instead of calling the getter. Every field is filled
	 * from eINSTANCE when the interface is first used, so the package is initialized by the time
	 * any literal is read.
	 */
	interface Literals {

		EClass FORWARD_CONFIGURATION_SET = eINSTANCE.getForwardConfigurationSet();

		EReference FORWARD_CONFIGURATION_SET__CONFIGURATIONS = eINSTANCE.getForwardConfigurationSet_Configurations();

		EClass FORWARD_CONFIGURATION = eINSTANCE.getForwardConfiguration();

		EAttribute FORWARD_CONFIGURATION__NAME = eINSTANCE.getForwardConfiguration_Name();

		EAttribute FORWARD_CONFIGURATION__USE_OWNER_PREFIX = eINSTANCE.getForwardConfiguration_UseOwnerPrefix();

		EAttribute FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = eINSTANCE.getForwardConfiguration_DelimitedIdentifier();

		EAttribute FORWARD_CONFIGURATION__CREATE_SCHEMA = eINSTANCE.getForwardConfiguration_CreateSchema();

		EAttribute FORWARD_CONFIGURATION__DROP_SCHEMA = eINSTANCE.getForwardConfiguration_DropSchema();

		/**
		 * Wrapped initializers like this one work the same as single-line ones: each calls the
		 * matching getter on eINSTANCE.
		 */
		EAttribute FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES = eINSTANCE
				.getForwardConfiguration_UseSchemaPhysicalProperties();

		EAttribute FORWARD_CONFIGURATION__CREATE_VIEW = eINSTANCE.getForwardConfiguration_CreateView();

		EAttribute FORWARD_CONFIGURATION__DROP_VIEW = eINSTANCE.getForwardConfiguration_DropView();

		EAttribute FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES = eINSTANCE
				.getForwardConfiguration_UseViewPhysicalProperties();

		EAttribute FORWARD_CONFIGURATION__CREATE_FUNCTION = eINSTANCE.getForwardConfiguration_CreateFunction();

		EAttribute FORWARD_CONFIGURATION__CREATE_PROCEDURE = eINSTANCE.getForwardConfiguration_CreateProcedure();

		EAttribute FORWARD_CONFIGURATION__DROP_FUNCTION = eINSTANCE.getForwardConfiguration_DropFunction();

		EAttribute FORWARD_CONFIGURATION__DROP_PROCEDURE = eINSTANCE.getForwardConfiguration_DropProcedure();

		EAttribute FORWARD_CONFIGURATION__CREATE_TRIGGER = eINSTANCE.getForwardConfiguration_CreateTrigger();

		EAttribute FORWARD_CONFIGURATION__DROP_TRIGGER = eINSTANCE.getForwardConfiguration_DropTrigger();

		EAttribute FORWARD_CONFIGURATION__CREATE_TABLE = eINSTANCE.getForwardConfiguration_CreateTable();

		EAttribute FORWARD_CONFIGURATION__DROP_TABLE = eINSTANCE.getForwardConfiguration_DropTable();

		EAttribute FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = eINSTANCE
				.getForwardConfiguration_UseTablePhysicalProperties();

		EAttribute FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = eINSTANCE
				.getForwardConfiguration_UseUserDefinedType();

		EAttribute FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = eINSTANCE
				.getForwardConfiguration_AddPrimaryKeyConstraint();

		EAttribute FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = eINSTANCE
				.getForwardConfiguration_DropPrimaryKeyConstraint();

		EAttribute FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddCheckConstraint();

		EAttribute FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = eINSTANCE
				.getForwardConfiguration_DropCheckConstraint();

		EAttribute FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = eINSTANCE
				.getForwardConfiguration_AddForeignKeyConstraint();

		EAttribute FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = eINSTANCE
				.getForwardConfiguration_CreateForeignKeyIndex();

		EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = eINSTANCE
				.getForwardConfiguration_DropForeignKeyConstraint();

		EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = eINSTANCE
				.getForwardConfiguration_DropForeignKeyIndex();

		EAttribute FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = eINSTANCE
				.getForwardConfiguration_UseConstraintPhysicalProperties();

		EAttribute FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = eINSTANCE
				.getForwardConfiguration_CreateUniqueIndex();

		EAttribute FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = eINSTANCE
				.getForwardConfiguration_DropUniqueIndex();

		EAttribute FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = eINSTANCE
				.getForwardConfiguration_CreateNonUniqueIndex();

		EAttribute FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = eINSTANCE
				.getForwardConfiguration_DropNonUniqueIndex();

		EAttribute FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = eINSTANCE
				.getForwardConfiguration_UseIndexPhysicalProperties();

		EAttribute FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = eINSTANCE.getForwardConfiguration_UserDefineProperties();

		EAttribute FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = eINSTANCE
				.getForwardConfiguration_ShowLogicalNameToDescription();

		EAttribute FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = eINSTANCE.getForwardConfiguration_StatementSeparator();

		/**
		 * The context class and its three references follow all 36 configuration attributes, in
		 * the same order as their integer IDs.
		 */
		EClass FORWARD_CONTEXT = eINSTANCE.getForwardContext();

		EReference FORWARD_CONTEXT__DOCUMENT = eINSTANCE.getForwardContext_Document();

		EReference FORWARD_CONTEXT__MODELS = eINSTANCE.getForwardContext_Models();

		EReference FORWARD_CONTEXT__CONFIGURATION = eINSTANCE.getForwardContext_Configuration();

		/**
		 * The enum literals come last and match classifier IDs 3 and 4.
		 */
		EEnum USER_DEFINE_PROPERTIES = eINSTANCE.getUserDefineProperties();

		EEnum DELIMITED_IDENTIFIER = eINSTANCE.getDelimitedIdentifier();

	}

}
