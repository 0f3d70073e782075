package com.quavoto.exerd.model.reverse.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.reverse.CreateOptionEnum;
import com.quavoto.exerd.model.reverse.LogicalNameOptionEnum;
import com.quavoto.exerd.model.reverse.LogicalOption;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ReversePackageImpl extends EPackageImpl implements ReversePackage {
	private EClass reverseContextEClass = null;

	private EClass ownerOptionEClass = null;

	private EClass targetUserEClass = null;

	private EClass targetTypeItemEClass = null;

	private EClass logicalOptionEClass = null;

	private EClass objectEntryEClass = null;

	private EEnum createOptionEnumEEnum = null;

	private EEnum ownerTypeEnumEEnum = null;

	private EEnum logicalNameOptionEnumEEnum = null;

	/**
	 * @see #init()
	 */
	private ReversePackageImpl() {
		super("http://exerd.quavoto.com/reverse", ReverseFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc --> This method is used to initialize
	 * {@link ReversePackage#eINSTANCE} when that field is accessed. Clients
	 * should not invoke it directly. Instead, they should simply access that
	 * field to obtain the package. <!-- end-user-doc -->
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ReversePackage init() {
		if (isInited)
			return (ReversePackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/reverse");

		// Obtain or create and register package
		ReversePackageImpl theReversePackage = (ReversePackageImpl) (EPackage.Registry.INSTANCE
				.get("http://exerd.quavoto.com/reverse") instanceof ReversePackageImpl
						? EPackage.Registry.INSTANCE.get("http://exerd.quavoto.com/reverse")
						: new ReversePackageImpl());

		isInited = true;

		// Obtain or create and register interdependencies
		ExerdPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theReversePackage.createPackageContents();

		// Initialize created meta-data
		theReversePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theReversePackage.freeze();

		// Update the registry
		EPackage.Registry.INSTANCE.put("http://exerd.quavoto.com/reverse", theReversePackage);
		return theReversePackage;
	}

	@Override
	public EClass getReverseContext() {
		return reverseContextEClass;
	}

	@Override
	public EAttribute getReverseContext_ProductId() {
		return (EAttribute) reverseContextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReverseContext_ProductName() {
		return (EAttribute) reverseContextEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReverseContext_ContainerLocation() {
		return (EAttribute) reverseContextEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getReverseContext_Filename() {
		return (EAttribute) reverseContextEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getReverseContext_CreateOption() {
		return (EAttribute) reverseContextEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getReverseContext_OwnerOption() {
		return (EReference) reverseContextEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getReverseContext_TypeOption() {
		return (EReference) reverseContextEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getReverseContext_LogicalOption() {
		return (EReference) reverseContextEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getReverseContext_ExtendedProperty() {
		return (EReference) reverseContextEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getReverseContext_ProductVersion() {
		return (EAttribute) reverseContextEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getReverseContext_MajorVersion() {
		return (EAttribute) reverseContextEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getReverseContext_MinorVersion() {
		return (EAttribute) reverseContextEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getOwnerOption() {
		return ownerOptionEClass;
	}

	@Override
	public EAttribute getOwnerOption_Type() {
		return (EAttribute) ownerOptionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOwnerOption_SpecifiedTargetUsers() {
		return (EReference) ownerOptionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTargetUser() {
		return targetUserEClass;
	}

	@Override
	public EAttribute getTargetUser_Name() {
		return (EAttribute) targetUserEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTargetUser_Description() {
		return (EAttribute) targetUserEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTargetTypeItem() {
		return targetTypeItemEClass;
	}

	@Override
	public EAttribute getTargetTypeItem_Id() {
		return (EAttribute) targetTypeItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTargetTypeItem_Name() {
		return (EAttribute) targetTypeItemEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTargetTypeItem_Used() {
		return (EAttribute) targetTypeItemEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTargetTypeItem_Supported() {
		return (EAttribute) targetTypeItemEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getTargetTypeItem_Children() {
		return (EReference) targetTypeItemEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getLogicalOption() {
		return logicalOptionEClass;
	}

	@Override
	public EAttribute getLogicalOption_UseMetadata() {
		return (EAttribute) logicalOptionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLogicalOption_LogicalNameOption() {
		return (EAttribute) logicalOptionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getObjectEntry() {
		return objectEntryEClass;
	}

	@Override
	public EAttribute getObjectEntry_Key() {
		return (EAttribute) objectEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getObjectEntry_Value() {
		return (EAttribute) objectEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getCreateOptionEnum() {
		return createOptionEnumEEnum;
	}

	@Override
	public EEnum getOwnerTypeEnum() {
		return ownerTypeEnumEEnum;
	}

	@Override
	public EEnum getLogicalNameOptionEnum() {
		return logicalNameOptionEnumEEnum;
	}

	@Override
	public ReverseFactory getReverseFactory() {
		return (ReverseFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. Does nothing if they have
	 * already been created.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		reverseContextEClass = createEClass(REVERSE_CONTEXT);
		createEAttribute(reverseContextEClass, REVERSE_CONTEXT__PRODUCT_ID);
		createEAttribute(reverseContextEClass, REVERSE_CONTEXT__PRODUCT_NAME);
		createEAttribute(reverseContextEClass, REVERSE_CONTEXT__CONTAINER_LOCATION);
		createEAttribute(reverseContextEClass, REVERSE_CONTEXT__FILENAME);
		createEAttribute(reverseContextEClass, REVERSE_CONTEXT__CREATE_OPTION);
		createEReference(reverseContextEClass, REVERSE_CONTEXT__OWNER_OPTION);
		createEReference(reverseContextEClass, REVERSE_CONTEXT__TYPE_OPTION);
		createEReference(reverseContextEClass, REVERSE_CONTEXT__LOGICAL_OPTION);
		createEReference(reverseContextEClass, REVERSE_CONTEXT__EXTENDED_PROPERTY);
		createEAttribute(reverseContextEClass, REVERSE_CONTEXT__PRODUCT_VERSION);
		createEAttribute(reverseContextEClass, REVERSE_CONTEXT__MAJOR_VERSION);
		createEAttribute(reverseContextEClass, REVERSE_CONTEXT__MINOR_VERSION);

		ownerOptionEClass = createEClass(OWNER_OPTION);
		createEAttribute(ownerOptionEClass, OWNER_OPTION__TYPE);
		createEReference(ownerOptionEClass, OWNER_OPTION__SPECIFIED_TARGET_USERS);

		targetUserEClass = createEClass(TARGET_USER);
		createEAttribute(targetUserEClass, TARGET_USER__NAME);
		createEAttribute(targetUserEClass, TARGET_USER__DESCRIPTION);

		targetTypeItemEClass = createEClass(TARGET_TYPE_ITEM);
		createEAttribute(targetTypeItemEClass, TARGET_TYPE_ITEM__ID);
		createEAttribute(targetTypeItemEClass, TARGET_TYPE_ITEM__NAME);
		createEAttribute(targetTypeItemEClass, TARGET_TYPE_ITEM__USED);
		createEAttribute(targetTypeItemEClass, TARGET_TYPE_ITEM__SUPPORTED);
		createEReference(targetTypeItemEClass, TARGET_TYPE_ITEM__CHILDREN);

		logicalOptionEClass = createEClass(LOGICAL_OPTION);
		createEAttribute(logicalOptionEClass, LOGICAL_OPTION__USE_METADATA);
		createEAttribute(logicalOptionEClass, LOGICAL_OPTION__LOGICAL_NAME_OPTION);

		objectEntryEClass = createEClass(OBJECT_ENTRY);
		createEAttribute(objectEntryEClass, OBJECT_ENTRY__KEY);
		createEAttribute(objectEntryEClass, OBJECT_ENTRY__VALUE);

		// Create enums
		createOptionEnumEEnum = createEEnum(CREATE_OPTION_ENUM);
		ownerTypeEnumEEnum = createEEnum(OWNER_TYPE_ENUM);
		logicalNameOptionEnumEEnum = createEEnum(LOGICAL_NAME_OPTION_ENUM);
	}

	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model objects.
	 * Does nothing if this has already been done.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("reverse");
		setNsPrefix("rvs");
		setNsURI("http://exerd.quavoto.com/reverse");

		// Initialize classes and features; add operations and parameters
		initEClass(reverseContextEClass, ReverseContext.class, "ReverseContext", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReverseContext_ProductId(), ecorePackage.getEString(), "productId", null, 1, 1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReverseContext_ProductName(), ecorePackage.getEString(), "productName", null, 1, 1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getReverseContext_ContainerLocation(), ecorePackage.getEString(), "containerLocation", null, 1,
				1, ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getReverseContext_Filename(), ecorePackage.getEString(), "filename", null, 1, 1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getReverseContext_CreateOption(), this.getCreateOptionEnum(), "createOption", null, 1, 1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getReverseContext_OwnerOption(), this.getOwnerOption(), null, "ownerOption", null, 1, 1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReverseContext_TypeOption(), this.getTargetTypeItem(), null, "typeOption", null, 0, -1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReverseContext_LogicalOption(), this.getLogicalOption(), null, "logicalOption", null, 1, 1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReverseContext_ExtendedProperty(), this.getObjectEntry(), null, "extendedProperty", null, 0,
				-1, ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		getReverseContext_ExtendedProperty().getEKeys().add(this.getObjectEntry_Key());
		initEAttribute(getReverseContext_ProductVersion(), ecorePackage.getEString(), "productVersion", "0", 1, 1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getReverseContext_MajorVersion(), ecorePackage.getEInt(), "majorVersion", "0", 1, 1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getReverseContext_MinorVersion(), ecorePackage.getEInt(), "minorVersion", "0", 1, 1,
				ReverseContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		EOperation op = addEOperation(reverseContextEClass, this.getTargetTypeItem(), "getTypeOption", 1, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "id", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(ownerOptionEClass, OwnerOption.class, "OwnerOption", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOwnerOption_Type(), this.getOwnerTypeEnum(), "type", null, 1, 1, OwnerOption.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOwnerOption_SpecifiedTargetUsers(), this.getTargetUser(), null, "specifiedTargetUsers", null,
				0, -1, OwnerOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(targetUserEClass, TargetUser.class, "TargetUser", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTargetUser_Name(), ecorePackage.getEString(), "name", null, 1, 1, TargetUser.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTargetUser_Description(), ecorePackage.getEString(), "description", null, 1, 1,
				TargetUser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(targetTypeItemEClass, TargetTypeItem.class, "TargetTypeItem", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTargetTypeItem_Id(), ecorePackage.getEString(), "id", null, 1, 1, TargetTypeItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTargetTypeItem_Name(), ecorePackage.getEString(), "name", null, 1, 1, TargetTypeItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTargetTypeItem_Used(), ecorePackage.getEBoolean(), "used", null, 1, 1, TargetTypeItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTargetTypeItem_Supported(), ecorePackage.getEBoolean(), "supported", null, 1, 1,
				TargetTypeItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getTargetTypeItem_Children(), this.getTargetTypeItem(), null, "children", null, 0, -1,
				TargetTypeItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(logicalOptionEClass, LogicalOption.class, "LogicalOption", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLogicalOption_UseMetadata(), ecorePackage.getEBoolean(), "useMetadata", null, 1, 1,
				LogicalOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalOption_LogicalNameOption(), this.getLogicalNameOptionEnum(), "logicalNameOption", null,
				1, 1, LogicalOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(objectEntryEClass, Map.Entry.class, "ObjectEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getObjectEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectEntry_Value(), ecorePackage.getEJavaObject(), "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(createOptionEnumEEnum, CreateOptionEnum.class, "CreateOptionEnum");
		addEEnumLiteral(createOptionEnumEEnum, CreateOptionEnum.NEW);
		addEEnumLiteral(createOptionEnumEEnum, CreateOptionEnum.OVERWRITE);
		addEEnumLiteral(createOptionEnumEEnum, CreateOptionEnum.IGNORE);
		addEEnumLiteral(createOptionEnumEEnum, CreateOptionEnum.MERGE);

		initEEnum(ownerTypeEnumEEnum, OwnerTypeEnum.class, "OwnerTypeEnum");
		addEEnumLiteral(ownerTypeEnumEEnum, OwnerTypeEnum.ALL_ACCESSABLE);
		addEEnumLiteral(ownerTypeEnumEEnum, OwnerTypeEnum.OWNED);
		addEEnumLiteral(ownerTypeEnumEEnum, OwnerTypeEnum.SPECIFIED);

		initEEnum(logicalNameOptionEnumEEnum, LogicalNameOptionEnum.class, "LogicalNameOptionEnum");
		addEEnumLiteral(logicalNameOptionEnumEEnum, LogicalNameOptionEnum.PHYSICAL_NAME_TO_LOGICAL_NAME);
		addEEnumLiteral(logicalNameOptionEnumEEnum, LogicalNameOptionEnum.COMMENT_TO_LOGICAL_NAME);

		// Create resource
		createResource("http://exerd.quavoto.com/reverse");
	}

} //ReversePackageImpl
