/*
 * Describes the metadata of the difference model: three classes, two enums and one data type, each
 * with a classifier ID, plus the feature IDs inside each class. eINSTANCE comes from
 * CubridDifferencePackageImpl.init. The Literals constants read their meta-objects from eINSTANCE
 * when Literals first loads. The factory dispatches on these classifier IDs, so they must agree
 * with the IDs the package implementation gives its classifiers.
 */
package com.quavoto.exerd.product.cubrid.model.difference;

import com.quavoto.exerd.product.cubrid.model.difference.impl.CubridDifferencePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CubridDifferencePackage extends EPackage {
	String eNAME ="difference";
	/**
	 * The factory looks itself up in the EPackage registry under this namespace URI.
	 */
	String eNS_URI = "http://exerd.quavoto.com/cubrid/difference";
	String eNS_PREFIX = "cubriddiff";
	
	CubridDifferencePackage eINSTANCE = CubridDifferencePackageImpl.init();
	
	/**
	 * Classes take classifier IDs 0 to 2. Within each class, feature IDs start again at 0, and the
	 * FEATURE_COUNT is the last feature ID plus one.
	 */
	int DIFFERENCE_CONFIGURATION_SET = 0;
	int DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS =0;
	int DIFFERENCE_CONFIGURATION_SET_FEATURE_COUNT =1;
	
	int DIFFERENCE_CONFIGURATION =1;
	int DIFFERENCE_CONFIGURATION__NAME = 0;
	int DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX = 1;
	int DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER = 2;
	int DIFFERENCE_CONFIGURATION__CREATE_TABLE = 3;
	int DIFFERENCE_CONFIGURATION__ALTER_TABLE = 4;
	int DIFFERENCE_CONFIGURATION__DROP_TABLE = 5;
	int DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES = 6;
	int DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = 7;
	int DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR = 8;
	/**
	 * The configuration has nine features with IDs 0 through 8, so the count is 9. Adding a
	 * feature means raising this count.
	 */
	int DIFFERENCE_CONFIGURATION_FEATURE_COUNT = 9;

	int DIFFERENCE_CONTEXT =2;
	int DIFFERENCE_CONTEXT__MODELS = 0;
	int DIFFERENCE_CONTEXT__CONFIGURATION = 1;
	int DIFFERENCE_CONTEXT__DIFFERENCE_INPUT = 2;
	int DIFFERENCE_CONTEXT_FEATURE_COUNT = 3;
	
	/**
	 * Enum and data type IDs continue the classifier numbering after the three classes, at 3, 4
	 * and 5. For example, the factory's createFromString matches 3 and 4 but not 5.
	 */
	int USER_DEFINE_PROPERTIES = 3;
	int DELIMITED_IDENTIFIER = 4;
	int DIFFERENCE_INPUT = 5;
	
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
	EAttribute getDifferenceContext_DifferenceInput();
	
	EEnum getUserDefineProperties();
	EEnum getDelimitedIdentifier();
	EDataType getDifferenceInput();
	
	CubridDifferenceFactory getCubridDifferenceFactory();
	
	/**
	 * Each constant is resolved through eINSTANCE when this interface initializes, so touching any
	 * one of them builds the package first.
	 */
	public interface Literals{
	EClass DIFFERENCE_CONFIGURATION_SET = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfigurationSet();
	EReference DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfigurationSet_Configurations();
	EClass DIFFERENCE_CONFIGURATION = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration();
	EAttribute DIFFERENCE_CONFIGURATION__NAME = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_Name();
	EAttribute DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_UseOwnerPrefix();
	EAttribute DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_DelimitedIdentifier();
	EAttribute DIFFERENCE_CONFIGURATION__CREATE_TABLE = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_CreateTable();
	EAttribute DIFFERENCE_CONFIGURATION__ALTER_TABLE = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_AlterTable();
	EAttribute DIFFERENCE_CONFIGURATION__DROP_TABLE = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_DropTable();
	EAttribute DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_UserDefineProperties();
	EAttribute DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_ShowLogicalNameToDescription();
	EAttribute DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR = CubridDifferencePackage.eINSTANCE
				.getDifferenceConfiguration_StatementSeparator();

	EClass DIFFERENCE_CONTEXT = CubridDifferencePackage.eINSTANCE
				.getDifferenceContext();
	EReference DIFFERENCE_CONTEXT__MODELS = CubridDifferencePackage.eINSTANCE
				.getDifferenceContext_Models();
	EReference DIFFERENCE_CONTEXT__CONFIGURATION = CubridDifferencePackage.eINSTANCE
				.getDifferenceContext_Configuration();
	EAttribute DIFFERENCE_CONTEXT__DIFFERENCE_INPUT = CubridDifferencePackage.eINSTANCE
				.getDifferenceContext_DifferenceInput();
	
	
	EEnum USER_DEFINE_PROPERTIES = CubridDifferencePackage.eINSTANCE.getUserDefineProperties();
	EEnum DELIMITED_IDENTIFIER = CubridDifferencePackage.eINSTANCE.getDelimitedIdentifier();
	EDataType DIFFERENCE_INPUT = CubridDifferencePackage.eINSTANCE.getDifferenceInput();
	}
}
