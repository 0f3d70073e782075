/*
 * Publishes the metadata of the reverse model: integer IDs for each class, for each class's
 * features and for each enum, together with accessors that return the matching EClass, EAttribute,
 * EReference and EEnum objects. The implementation classes switch on these feature IDs in their
 * reflective eGet, eSet, eUnset and eIsSet methods and pass them in change notifications. An ID
 * here must therefore stay in step with the order of features in the built package. The nested
 * Literals interface caches the same metadata objects as constants, read from the shared
 * singleton.
 */
package com.quavoto.exerd.model.reverse;

import com.quavoto.exerd.model.reverse.impl.ReversePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ReversePackage extends EPackage {

	String eNAME = "reverse";

	String eNS_URI = "http://exerd.quavoto.com/reverse";

	String eNS_PREFIX = "rvs";

	/**
	 * The singleton is created when this interface is first initialized, by
	 * ReversePackageImpl.init. Every Literals constant below is read from it, so this field must
	 * be set before Literals is touched.
	 */
	ReversePackage eINSTANCE = ReversePackageImpl.init();

	/**
	 * Class IDs number the package's classifiers from zero: six classes take 0 to 5 and three
	 * enums follow at 6 to 8.
	 */
	int REVERSE_CONTEXT = 0;

	/**
	 * Feature IDs are counted within their own class, starting at zero for each class, so the same
	 * number recurs across classes. ReverseContextImpl uses these values as switch labels and as
	 * notification feature IDs.
	 */
	int REVERSE_CONTEXT__PRODUCT_ID = 0;

	int REVERSE_CONTEXT__CONTAINER_LOCATION = 1;

	int REVERSE_CONTEXT__FILENAME = 2;

	int REVERSE_CONTEXT__CREATE_OPTION = 3;

	int REVERSE_CONTEXT__OWNER_OPTION = 4;

	int REVERSE_CONTEXT__TYPE_OPTION = 5;

	int REVERSE_CONTEXT__LOGICAL_OPTION = 6;

	int REVERSE_CONTEXT__EXTENDED_PROPERTY = 7;

	int REVERSE_CONTEXT__PRODUCT_VERSION = 8;

	int REVERSE_CONTEXT__MAJOR_VERSION = 9;

	int REVERSE_CONTEXT__MINOR_VERSION = 10;

	/**
	 * One more than the highest feature ID of the class, eleven here for IDs 0 to 10; a subclass
	 * would number its own features from this value.
	 */
	int REVERSE_CONTEXT_FEATURE_COUNT = 11;

	int OWNER_OPTION = 1;

	int OWNER_OPTION__TYPE = 0;

	int OWNER_OPTION__SPECIFIED_TARGET_USERS = 1;

	int OWNER_OPTION_FEATURE_COUNT = 2;

	int TARGET_USER = 2;

	int TARGET_USER__NAME = 0;

	int TARGET_USER__DESCRIPTION = 1;

	int TARGET_USER_FEATURE_COUNT = 2;

	int TARGET_TYPE_ITEM = 3;

	int TARGET_TYPE_ITEM__ID = 0;

	int TARGET_TYPE_ITEM__NAME = 1;

	int TARGET_TYPE_ITEM__USED = 2;

	int TARGET_TYPE_ITEM__SUPPORTED = 3;

	int TARGET_TYPE_ITEM__CHILDREN = 4;

	int TARGET_TYPE_ITEM_FEATURE_COUNT = 5;

	int LOGICAL_OPTION = 4;

	int LOGICAL_OPTION__USE_METADATA = 0;

	int LOGICAL_OPTION__LOGICAL_NAME_OPTION = 1;

	int LOGICAL_OPTION_FEATURE_COUNT = 2;

	/**
	 * The map-entry class behind the extendedProperty map, with a key feature and a value feature;
	 * ReverseContextImpl builds its EcoreEMap from this class.
	 */
	int OBJECT_ENTRY = 5;

	int OBJECT_ENTRY__KEY = 0;

	int OBJECT_ENTRY__VALUE = 1;

	int OBJECT_ENTRY_FEATURE_COUNT = 2;

	/**
	 * Enums carry class IDs only; they have no features and hence no feature constants.
	 */
	int CREATE_OPTION_ENUM = 6;

	int OWNER_TYPE_ENUM = 7;

	int LOGICAL_NAME_OPTION_ENUM = 8;

	EClass getReverseContext();

	EAttribute getReverseContext_ProductId();

	EAttribute getReverseContext_ContainerLocation();

	EAttribute getReverseContext_Filename();

	EAttribute getReverseContext_CreateOption();

	EReference getReverseContext_OwnerOption();

	EReference getReverseContext_TypeOption();

	EReference getReverseContext_LogicalOption();

	EReference getReverseContext_ExtendedProperty();

	EAttribute getReverseContext_ProductVersion();

	EAttribute getReverseContext_MajorVersion();

	EAttribute getReverseContext_MinorVersion();

	EClass getOwnerOption();

	EAttribute getOwnerOption_Type();

	EReference getOwnerOption_SpecifiedTargetUsers();

	EClass getTargetUser();

	EAttribute getTargetUser_Name();

	EAttribute getTargetUser_Description();

	EClass getTargetTypeItem();

	EAttribute getTargetTypeItem_Id();

	EAttribute getTargetTypeItem_Name();

	EAttribute getTargetTypeItem_Used();

	EAttribute getTargetTypeItem_Supported();

	EReference getTargetTypeItem_Children();

	EClass getLogicalOption();

	EAttribute getLogicalOption_UseMetadata();

	EAttribute getLogicalOption_LogicalNameOption();

	EClass getObjectEntry();

	EAttribute getObjectEntry_Key();

	EAttribute getObjectEntry_Value();

	EEnum getCreateOptionEnum();

	EEnum getOwnerTypeEnum();

	EEnum getLogicalNameOptionEnum();

	ReverseFactory getReverseFactory();

	/**
	 * Each constant is fetched once from eINSTANCE when Literals is first used, so callers can
	 * refer to metadata without calling the accessors above.
	 */
	interface Literals {

		EClass REVERSE_CONTEXT = eINSTANCE.getReverseContext();

		EAttribute REVERSE_CONTEXT__PRODUCT_ID = eINSTANCE.getReverseContext_ProductId();

		EAttribute REVERSE_CONTEXT__CONTAINER_LOCATION = eINSTANCE.getReverseContext_ContainerLocation();

		EAttribute REVERSE_CONTEXT__FILENAME = eINSTANCE.getReverseContext_Filename();

		EAttribute REVERSE_CONTEXT__CREATE_OPTION = eINSTANCE.getReverseContext_CreateOption();

		EReference REVERSE_CONTEXT__OWNER_OPTION = eINSTANCE.getReverseContext_OwnerOption();

		EReference REVERSE_CONTEXT__TYPE_OPTION = eINSTANCE.getReverseContext_TypeOption();

		EReference REVERSE_CONTEXT__LOGICAL_OPTION = eINSTANCE.getReverseContext_LogicalOption();

		EReference REVERSE_CONTEXT__EXTENDED_PROPERTY = eINSTANCE.getReverseContext_ExtendedProperty();

		EAttribute REVERSE_CONTEXT__PRODUCT_VERSION = eINSTANCE.getReverseContext_ProductVersion();

		EAttribute REVERSE_CONTEXT__MAJOR_VERSION = eINSTANCE.getReverseContext_MajorVersion();

		EAttribute REVERSE_CONTEXT__MINOR_VERSION = eINSTANCE.getReverseContext_MinorVersion();

		EClass OWNER_OPTION = eINSTANCE.getOwnerOption();

		EAttribute OWNER_OPTION__TYPE = eINSTANCE.getOwnerOption_Type();

		EReference OWNER_OPTION__SPECIFIED_TARGET_USERS = eINSTANCE.getOwnerOption_SpecifiedTargetUsers();

		EClass TARGET_USER = eINSTANCE.getTargetUser();

		EAttribute TARGET_USER__NAME = eINSTANCE.getTargetUser_Name();

		EAttribute TARGET_USER__DESCRIPTION = eINSTANCE.getTargetUser_Description();

		EClass TARGET_TYPE_ITEM = eINSTANCE.getTargetTypeItem();

		EAttribute TARGET_TYPE_ITEM__ID = eINSTANCE.getTargetTypeItem_Id();

		EAttribute TARGET_TYPE_ITEM__NAME = eINSTANCE.getTargetTypeItem_Name();

		EAttribute TARGET_TYPE_ITEM__USED = eINSTANCE.getTargetTypeItem_Used();

		EAttribute TARGET_TYPE_ITEM__SUPPORTED = eINSTANCE.getTargetTypeItem_Supported();

		EReference TARGET_TYPE_ITEM__CHILDREN = eINSTANCE.getTargetTypeItem_Children();

		EClass LOGICAL_OPTION = eINSTANCE.getLogicalOption();

		EAttribute LOGICAL_OPTION__USE_METADATA = eINSTANCE.getLogicalOption_UseMetadata();

		EAttribute LOGICAL_OPTION__LOGICAL_NAME_OPTION = eINSTANCE.getLogicalOption_LogicalNameOption();

		EClass OBJECT_ENTRY = eINSTANCE.getObjectEntry();

		EAttribute OBJECT_ENTRY__KEY = eINSTANCE.getObjectEntry_Key();

		EAttribute OBJECT_ENTRY__VALUE = eINSTANCE.getObjectEntry_Value();

		EEnum CREATE_OPTION_ENUM = eINSTANCE.getCreateOptionEnum();

		EEnum OWNER_TYPE_ENUM = eINSTANCE.getOwnerTypeEnum();

		EEnum LOGICAL_NAME_OPTION_ENUM = eINSTANCE.getLogicalNameOptionEnum();

	}

}
