/*
 * Holds the EMF metadata of the change-script model: namespace constants, integer IDs for each
 * classifier and feature, getters for the matching EClass, EAttribute, EReference, EEnum and
 * EDataType, and a Literals interface that caches those same objects. Classifier IDs run from 0 to
 * 5 in declaration order. Within each class, feature IDs start at 0 and end one below its
 * FEATURE_COUNT. eINSTANCE and every Literals constant are set during interface initialization, so
 * the first read of either runs MySQLDifferencePackageImpl.init().
 */
package com.quavoto.exerd.product.mysql.model.difference;

import com.quavoto.exerd.product.mysql.model.difference.impl.MySQLDifferencePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * 
 * 変更スクリプト設定のモデルです。
 * 
 *
 */
public interface MySQLDifferencePackage extends EPackage {
	String eNAME = "difference";

	/**
	 * Namespace value by which EMF tells this package apart from others; serialized data refers to
	 * the package through it, so it must stay stable.
	 */
	String eNS_URI = "http://exerd.quavoto.com/mysql/difference";

	String eNS_PREFIX = "mysqldiff";

	MySQLDifferencePackage eINSTANCE = MySQLDifferencePackageImpl.init();

	/**
	 * Classifier ID 0. The three classes take IDs 0 to 2 before the two enums and the data type.
	 */
	int DIFFERENCE_CONFIGURATION_SET = 0;

	/**
	 * Feature IDs restart at 0 inside each class; this class has a single feature, hence a
	 * FEATURE_COUNT of 1.
	 */
	int DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS = 0;

	int DIFFERENCE_CONFIGURATION_SET_FEATURE_COUNT = 1;

	int DIFFERENCE_CONFIGURATION = 1;

	/**
	 * The nine features are numbered 0 to 8 in declaration order, and FEATURE_COUNT 9 is the last
	 * ID plus one. Adding a feature means appending ID 9 and raising the count to 10.
	 */
	int DIFFERENCE_CONFIGURATION__NAME = 0;

	int DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX = 1;

	int DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER = 2;

	int DIFFERENCE_CONFIGURATION__CREATE_TABLE = 3;

	int DIFFERENCE_CONFIGURATION__ALTER_TABLE = 4;

	int DIFFERENCE_CONFIGURATION__DROP_TABLE = 5;

	/**
	 * Accessed as an EAttribute, while the interface getter returns an EList, so it is a
	 * many-valued attribute whose values come from the enum with classifier ID 3.
	 */
	int DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES = 6;

	int DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = 7;

	int DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR = 8;

	int DIFFERENCE_CONFIGURATION_FEATURE_COUNT = 9;

	int DIFFERENCE_CONTEXT = 2;

	/**
	 * Context features: models 0, configuration 1 and difference input 2, which gives a
	 * FEATURE_COUNT of 3.
	 */
	int DIFFERENCE_CONTEXT__MODELS = 0;

	int DIFFERENCE_CONTEXT__CONFIGURATION = 1;

	/**
	 * The difference input is held as an attribute of the data type with classifier ID 5, not as a
	 * reference to another model object.
	 */
	int DIFFERENCE_CONTEXT__DIFFERENCE_INPUT = 2;

	int DIFFERENCE_CONTEXT_FEATURE_COUNT = 3;

	/**
	 * The enums and the data type come after the classes as IDs 3 to 5; they have no features, so
	 * they have no FEATURE_COUNT constants.
	 */
	int USER_DEFINE_PROPERTIES = 3;

	int DELIMITED_IDENTIFIER = 4;

	int DIFFERENCE_INPUT = 5;

	/**
	 * Each getter returns the metadata object for the int constant of the same name, so code can
	 * use either the ID or the object.
	 */
	EClass getDifferenceConfigurationSet();

	EReference getDifferenceConfigurationSet_Configurations();

	EClass getDifferenceConfiguration();

	EAttribute getDifferenceConfiguration_Name();

	EAttribute getDifferenceConfiguration_UseOwnerPrefix();

	EAttribute getDifferenceConfiguration_DelimitedIdentifier();

	EAttribute getDifferenceConfiguration_CreateTable();

	EAttribute getDifferenceConfiguration_AlterTable();

	EAttribute getDifferenceConfiguration_DropTable();

	EAttribute getDifferenceConfiguration_UserDefineProperties();

	EAttribute getDifferenceConfiguration_ShowLogicalNameToDescription();

	EAttribute getDifferenceConfiguration_StatementSeparator();

	EClass getDifferenceContext();

	EReference getDifferenceContext_Models();

	EReference getDifferenceContext_Configuration();

	/**
	 * An EAttribute rather than an EReference, matching the data type that getDifferenceInput
	 * returns.
	 */
	EAttribute getDifferenceContext_DifferenceInput();

	EEnum getUserDefineProperties();

	EEnum getDelimitedIdentifier();

	EDataType getDifferenceInput();

	MySQLDifferenceFactory getMySQLDifferenceFactory();

	/**
	 * Each constant is read once from eINSTANCE when Literals is first touched and is equal to
	 * what the matching getter returns, so it offers a shorter way to name the same object.
	 */
	interface Literals {
		EClass DIFFERENCE_CONFIGURATION_SET = MySQLDifferencePackage.eINSTANCE.getDifferenceConfigurationSet();

		EReference DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS = MySQLDifferencePackage.eINSTANCE
				.getDifferenceConfigurationSet_Configurations();

		EClass DIFFERENCE_CONFIGURATION = MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration();

		EAttribute DIFFERENCE_CONFIGURATION__NAME = MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration_Name();

		EAttribute DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX = MySQLDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_UseOwnerPrefix();

		EAttribute DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER = MySQLDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_DelimitedIdentifier();

		EAttribute DIFFERENCE_CONFIGURATION__CREATE_TABLE = MySQLDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_CreateTable();

		EAttribute DIFFERENCE_CONFIGURATION__ALTER_TABLE = MySQLDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_AlterTable();

		EAttribute DIFFERENCE_CONFIGURATION__DROP_TABLE = MySQLDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_DropTable();

		EAttribute DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES = MySQLDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_UserDefineProperties();

		EAttribute DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = MySQLDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_ShowLogicalNameToDescription();

		EAttribute DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR = MySQLDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_StatementSeparator();

		EClass DIFFERENCE_CONTEXT = MySQLDifferencePackage.eINSTANCE.getDifferenceContext();

		EReference DIFFERENCE_CONTEXT__MODELS = MySQLDifferencePackage.eINSTANCE.getDifferenceContext_Models();

		EReference DIFFERENCE_CONTEXT__CONFIGURATION = MySQLDifferencePackage.eINSTANCE
				.getDifferenceContext_Configuration();

		EAttribute DIFFERENCE_CONTEXT__DIFFERENCE_INPUT = MySQLDifferencePackage.eINSTANCE
				.getDifferenceContext_DifferenceInput();

		EEnum USER_DEFINE_PROPERTIES = MySQLDifferencePackage.eINSTANCE.getUserDefineProperties();

		EEnum DELIMITED_IDENTIFIER = MySQLDifferencePackage.eINSTANCE.getDelimitedIdentifier();

		/**
		 * The only EDataType here; it types DifferenceContext's difference-input attribute, whose
		 * Java value is a DifferenceInput.
		 */
		EDataType DIFFERENCE_INPUT = MySQLDifferencePackage.eINSTANCE.getDifferenceInput();

	}

}
