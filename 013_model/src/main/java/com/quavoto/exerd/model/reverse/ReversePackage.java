package com.quavoto.exerd.model.reverse;

import com.quavoto.exerd.model.reverse.impl.ReversePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ReversePackage extends EPackage
{
  /**
   * The package name.
   */
  String eNAME = "reverse";

  /**
   * The package namespace URI.
   */
  String eNS_URI = "http://exerd.quavoto.com/reverse";

  /**
   * The package namespace name.
   */
  String eNS_PREFIX = "rvs";

  /**
   * The singleton instance of the package.
   */
  ReversePackage eINSTANCE = ReversePackageImpl.init();

  /**
   * The meta object id for the '{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl <em>Context</em>}' class.
   * @see com.quavoto.exerd.model.reverse.impl.ReverseContextImpl
   * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getReverseContext()
   * @generated
   */
  int REVERSE_CONTEXT = 0;

  /**
   * The feature id for the '<em><b>Product Id</b></em>' attribute.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__PRODUCT_ID = 0;

  /**
   * The feature id for the '<em><b>Product Name</b></em>' attribute.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__PRODUCT_NAME = 1;

  /**
   * The feature id for the '<em><b>Container Location</b></em>' attribute.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__CONTAINER_LOCATION = 2;

  /**
   * The feature id for the '<em><b>Filename</b></em>' attribute.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__FILENAME = 3;

  /**
   * The feature id for the '<em><b>Create Option</b></em>' attribute.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__CREATE_OPTION = 4;

  /**
   * The feature id for the '<em><b>Owner Option</b></em>' containment reference.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__OWNER_OPTION = 5;

  /**
   * The feature id for the '<em><b>Type Option</b></em>' reference.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__TYPE_OPTION = 6;

  /**
   * The feature id for the '<em><b>Logical Option</b></em>' containment reference.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__LOGICAL_OPTION = 7;

  /**
   * The feature id for the '<em><b>Extended Property</b></em>' containment reference.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__EXTENDED_PROPERTY = 8;

  /**
   * The feature id for the '<em><b>Product Version</b></em>' attribute.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__PRODUCT_VERSION = 9;

  /**
   * The feature id for the '<em><b>Major Version</b></em>' attribute.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__MAJOR_VERSION = 10;

  /**
   * The feature id for the '<em><b>Minor Version</b></em>' attribute.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT__MINOR_VERSION = 11;

  /**
   * The number of structural features of the '<em>Context</em>' class.
   * @generated
   * @ordered
   */
  int REVERSE_CONTEXT_FEATURE_COUNT = 12;

  /**
   * The meta object id for the '{@link com.quavoto.exerd.model.reverse.impl.OwnerOptionImpl <em>Owner Option</em>}' class.
   * @see com.quavoto.exerd.model.reverse.impl.OwnerOptionImpl
   * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getOwnerOption()
   * @generated
   */
  int OWNER_OPTION = 1;

  /**
   * The feature id for the '<em><b>Type</b></em>' attribute.
   * @generated
   * @ordered
   */
  int OWNER_OPTION__TYPE = 0;

  /**
   * The feature id for the '<em><b>Specified Target Users</b></em>' containment reference list.
   * @generated
   * @ordered
   */
  int OWNER_OPTION__SPECIFIED_TARGET_USERS = 1;

  /**
   * The number of structural features of the '<em>Owner Option</em>' class.
   * @generated
   * @ordered
   */
  int OWNER_OPTION_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.quavoto.exerd.model.reverse.impl.TargetUserImpl <em>Target User</em>}' class.
   * @see com.quavoto.exerd.model.reverse.impl.TargetUserImpl
   * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getTargetUser()
   * @generated
   */
  int TARGET_USER = 2;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
   * @generated
   * @ordered
   */
  int TARGET_USER__NAME = 0;

  /**
   * The feature id for the '<em><b>Description</b></em>' attribute.
   * @generated
   * @ordered
   */
  int TARGET_USER__DESCRIPTION = 1;

  /**
   * The number of structural features of the '<em>Target User</em>' class.
   * @generated
   * @ordered
   */
  int TARGET_USER_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.quavoto.exerd.model.reverse.impl.TargetTypeItemImpl <em>Target Type Item</em>}' class.
   * @see com.quavoto.exerd.model.reverse.impl.TargetTypeItemImpl
   * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getTargetTypeItem()
   * @generated
   */
  int TARGET_TYPE_ITEM = 3;

  /**
   * The feature id for the '<em><b>Id</b></em>' attribute.
   * @generated
   * @ordered
   */
  int TARGET_TYPE_ITEM__ID = 0;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
   * @generated
   * @ordered
   */
  int TARGET_TYPE_ITEM__NAME = 1;

  /**
   * The feature id for the '<em><b>Used</b></em>' attribute.
   * @generated
   * @ordered
   */
  int TARGET_TYPE_ITEM__USED = 2;

  /**
   * The feature id for the '<em><b>Supported</b></em>' attribute.
   * @generated
   * @ordered
   */
  int TARGET_TYPE_ITEM__SUPPORTED = 3;

  /**
   * The feature id for the '<em><b>Children</b></em>' containment reference list.
   * @generated
   * @ordered
   */
  int TARGET_TYPE_ITEM__CHILDREN = 4;

  /**
   * The number of structural features of the '<em>Target Type Item</em>' class.
   * @generated
   * @ordered
   */
  int TARGET_TYPE_ITEM_FEATURE_COUNT = 5;

  /**
   * The meta object id for the '{@link com.quavoto.exerd.model.reverse.impl.LogicalOptionImpl <em>Logical Option</em>}' class.
   * @see com.quavoto.exerd.model.reverse.impl.LogicalOptionImpl
   * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getLogicalOption()
   * @generated
   */
  int LOGICAL_OPTION = 4;

  /**
   * The feature id for the '<em><b>Use Metadata</b></em>' attribute.
   * @generated
   * @ordered
   */
  int LOGICAL_OPTION__USE_METADATA = 0;

  /**
   * The feature id for the '<em><b>Logical Name Option</b></em>' attribute.
   * @generated
   * @ordered
   */
  int LOGICAL_OPTION__LOGICAL_NAME_OPTION = 1;

  /**
   * The number of structural features of the '<em>Logical Option</em>' class.
   * @generated
   * @ordered
   */
  int LOGICAL_OPTION_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.quavoto.exerd.model.reverse.impl.ObjectEntryImpl <em>Object Entry</em>}' class.
   * @see com.quavoto.exerd.model.reverse.impl.ObjectEntryImpl
   * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getObjectEntry()
   * @generated
   */
  int OBJECT_ENTRY = 5;

  /**
   * The feature id for the '<em><b>Key</b></em>' attribute.
   * @generated
   * @ordered
   */
  int OBJECT_ENTRY__KEY = 0;

  /**
   * The feature id for the '<em><b>Value</b></em>' attribute.
   * @generated
   * @ordered
   */
  int OBJECT_ENTRY__VALUE = 1;

  /**
   * The number of structural features of the '<em>Object Entry</em>' class.
   * @generated
   * @ordered
   */
  int OBJECT_ENTRY_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.quavoto.exerd.model.reverse.CreateOptionEnum <em>Create Option Enum</em>}' enum.
   * @see com.quavoto.exerd.model.reverse.CreateOptionEnum
   * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getCreateOptionEnum()
   * @generated
   */
  int CREATE_OPTION_ENUM = 6;

  /**
   * The meta object id for the '{@link com.quavoto.exerd.model.reverse.OwnerTypeEnum <em>Owner Type Enum</em>}' enum.
   * @see com.quavoto.exerd.model.reverse.OwnerTypeEnum
   * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getOwnerTypeEnum()
   * @generated
   */
  int OWNER_TYPE_ENUM = 7;

  /**
   * The meta object id for the '{@link com.quavoto.exerd.model.reverse.LogicalNameOptionEnum <em>Logical Name Option Enum</em>}' enum.
   * @see com.quavoto.exerd.model.reverse.LogicalNameOptionEnum
   * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getLogicalNameOptionEnum()
   * @generated
   */
  int LOGICAL_NAME_OPTION_ENUM = 8;


  /**
   * Returns the meta object for class '{@link com.quavoto.exerd.model.reverse.ReverseContext <em>Context</em>}'.
   * @return the meta object for class '<em>Context</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext
   * @generated
   */
  EClass getReverseContext();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ReverseContext#getProductId <em>Product Id</em>}'.
   * @return the meta object for the attribute '<em>Product Id</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getProductId()
   * @see #getReverseContext()
   * @generated
   */
  EAttribute getReverseContext_ProductId();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ReverseContext#getProductName <em>Product Name</em>}'.
   * @return the meta object for the attribute '<em>Product Name</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getProductName()
   * @see #getReverseContext()
   * @generated
   */
  EAttribute getReverseContext_ProductName();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ReverseContext#getContainerLocation <em>Container Location</em>}'.
   * @return the meta object for the attribute '<em>Container Location</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getContainerLocation()
   * @see #getReverseContext()
   * @generated
   */
  EAttribute getReverseContext_ContainerLocation();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ReverseContext#getFilename <em>Filename</em>}'.
   * @return the meta object for the attribute '<em>Filename</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getFilename()
   * @see #getReverseContext()
   * @generated
   */
  EAttribute getReverseContext_Filename();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ReverseContext#getCreateOption <em>Create Option</em>}'.
   * @return the meta object for the attribute '<em>Create Option</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getCreateOption()
   * @see #getReverseContext()
   * @generated
   */
  EAttribute getReverseContext_CreateOption();

  /**
   * Returns the meta object for the containment reference '{@link com.quavoto.exerd.model.reverse.ReverseContext#getOwnerOption <em>Owner Option</em>}'.
   * @return the meta object for the containment reference '<em>Owner Option</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getOwnerOption()
   * @see #getReverseContext()
   * @generated
   */
  EReference getReverseContext_OwnerOption();

  /**
   * Returns the meta object for the reference '{@link com.quavoto.exerd.model.reverse.ReverseContext#getTypeOption <em>Type Option</em>}'.
   * @return the meta object for the reference '<em>Type Option</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getTypeOption()
   * @see #getReverseContext()
   * @generated
   */
  EReference getReverseContext_TypeOption();

  /**
   * Returns the meta object for the containment reference '{@link com.quavoto.exerd.model.reverse.ReverseContext#getLogicalOption <em>Logical Option</em>}'.
   * @return the meta object for the containment reference '<em>Logical Option</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getLogicalOption()
   * @see #getReverseContext()
   * @generated
   */
  EReference getReverseContext_LogicalOption();

  /**
   * Returns the meta object for the containment reference '{@link com.quavoto.exerd.model.reverse.ReverseContext#getExtendedProperty <em>Extended Property</em>}'.
   * @return the meta object for the containment reference '<em>Extended Property</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getExtendedProperty()
   * @see #getReverseContext()
   * @generated
   */
  EReference getReverseContext_ExtendedProperty();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ReverseContext#getProductVersion <em>Product Version</em>}'.
   * @return the meta object for the attribute '<em>Product Version</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getProductVersion()
   * @see #getReverseContext()
   * @generated
   */
  EAttribute getReverseContext_ProductVersion();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ReverseContext#getMajorVersion <em>Major Version</em>}'.
   * @return the meta object for the attribute '<em>Major Version</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getMajorVersion()
   * @see #getReverseContext()
   * @generated
   */
  EAttribute getReverseContext_MajorVersion();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ReverseContext#getMinorVersion <em>Minor Version</em>}'.
   * @return the meta object for the attribute '<em>Minor Version</em>'.
   * @see com.quavoto.exerd.model.reverse.ReverseContext#getMinorVersion()
   * @see #getReverseContext()
   * @generated
   */
  EAttribute getReverseContext_MinorVersion();

  /**
   * Returns the meta object for class '{@link com.quavoto.exerd.model.reverse.OwnerOption <em>Owner Option</em>}'.
   * @return the meta object for class '<em>Owner Option</em>'.
   * @see com.quavoto.exerd.model.reverse.OwnerOption
   * @generated
   */
  EClass getOwnerOption();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.OwnerOption#getType <em>Type</em>}'.
   * @return the meta object for the attribute '<em>Type</em>'.
   * @see com.quavoto.exerd.model.reverse.OwnerOption#getType()
   * @see #getOwnerOption()
   * @generated
   */
  EAttribute getOwnerOption_Type();

  /**
   * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.model.reverse.OwnerOption#getSpecifiedTargetUsers <em>Specified Target Users</em>}'.
   * @return the meta object for the containment reference list '<em>Specified Target Users</em>'.
   * @see com.quavoto.exerd.model.reverse.OwnerOption#getSpecifiedTargetUsers()
   * @see #getOwnerOption()
   * @generated
   */
  EReference getOwnerOption_SpecifiedTargetUsers();

  /**
   * Returns the meta object for class '{@link com.quavoto.exerd.model.reverse.TargetUser <em>Target User</em>}'.
   * @return the meta object for class '<em>Target User</em>'.
   * @see com.quavoto.exerd.model.reverse.TargetUser
   * @generated
   */
  EClass getTargetUser();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.TargetUser#getName <em>Name</em>}'.
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see com.quavoto.exerd.model.reverse.TargetUser#getName()
   * @see #getTargetUser()
   * @generated
   */
  EAttribute getTargetUser_Name();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.TargetUser#getDescription <em>Description</em>}'.
   * @return the meta object for the attribute '<em>Description</em>'.
   * @see com.quavoto.exerd.model.reverse.TargetUser#getDescription()
   * @see #getTargetUser()
   * @generated
   */
  EAttribute getTargetUser_Description();

  /**
   * Returns the meta object for class '{@link com.quavoto.exerd.model.reverse.TargetTypeItem <em>Target Type Item</em>}'.
   * @return the meta object for class '<em>Target Type Item</em>'.
   * @see com.quavoto.exerd.model.reverse.TargetTypeItem
   * @generated
   */
  EClass getTargetTypeItem();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.TargetTypeItem#getId <em>Id</em>}'.
   * @return the meta object for the attribute '<em>Id</em>'.
   * @see com.quavoto.exerd.model.reverse.TargetTypeItem#getId()
   * @see #getTargetTypeItem()
   * @generated
   */
  EAttribute getTargetTypeItem_Id();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.TargetTypeItem#getName <em>Name</em>}'.
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see com.quavoto.exerd.model.reverse.TargetTypeItem#getName()
   * @see #getTargetTypeItem()
   * @generated
   */
  EAttribute getTargetTypeItem_Name();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.TargetTypeItem#isUsed <em>Used</em>}'.
   * @return the meta object for the attribute '<em>Used</em>'.
   * @see com.quavoto.exerd.model.reverse.TargetTypeItem#isUsed()
   * @see #getTargetTypeItem()
   * @generated
   */
  EAttribute getTargetTypeItem_Used();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.TargetTypeItem#isSupported <em>Supported</em>}'.
   * @return the meta object for the attribute '<em>Supported</em>'.
   * @see com.quavoto.exerd.model.reverse.TargetTypeItem#isSupported()
   * @see #getTargetTypeItem()
   * @generated
   */
  EAttribute getTargetTypeItem_Supported();

  /**
   * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.model.reverse.TargetTypeItem#getChildren <em>Children</em>}'.
   * @return the meta object for the containment reference list '<em>Children</em>'.
   * @see com.quavoto.exerd.model.reverse.TargetTypeItem#getChildren()
   * @see #getTargetTypeItem()
   * @generated
   */
  EReference getTargetTypeItem_Children();

  /**
   * Returns the meta object for class '{@link com.quavoto.exerd.model.reverse.LogicalOption <em>Logical Option</em>}'.
   * @return the meta object for class '<em>Logical Option</em>'.
   * @see com.quavoto.exerd.model.reverse.LogicalOption
   * @generated
   */
  EClass getLogicalOption();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.LogicalOption#isUseMetadata <em>Use Metadata</em>}'.
   * @return the meta object for the attribute '<em>Use Metadata</em>'.
   * @see com.quavoto.exerd.model.reverse.LogicalOption#isUseMetadata()
   * @see #getLogicalOption()
   * @generated
   */
  EAttribute getLogicalOption_UseMetadata();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.LogicalOption#getLogicalNameOption <em>Logical Name Option</em>}'.
   * @return the meta object for the attribute '<em>Logical Name Option</em>'.
   * @see com.quavoto.exerd.model.reverse.LogicalOption#getLogicalNameOption()
   * @see #getLogicalOption()
   * @generated
   */
  EAttribute getLogicalOption_LogicalNameOption();

  /**
   * Returns the meta object for class '{@link com.quavoto.exerd.model.reverse.ObjectEntry <em>Object Entry</em>}'.
   * @return the meta object for class '<em>Object Entry</em>'.
   * @see com.quavoto.exerd.model.reverse.ObjectEntry
   * @generated
   */
  EClass getObjectEntry();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ObjectEntry#getKey <em>Key</em>}'.
   * @return the meta object for the attribute '<em>Key</em>'.
   * @see com.quavoto.exerd.model.reverse.ObjectEntry#getKey()
   * @see #getObjectEntry()
   * @generated
   */
  EAttribute getObjectEntry_Key();

  /**
   * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.reverse.ObjectEntry#getValue <em>Value</em>}'.
   * @return the meta object for the attribute '<em>Value</em>'.
   * @see com.quavoto.exerd.model.reverse.ObjectEntry#getValue()
   * @see #getObjectEntry()
   * @generated
   */
  EAttribute getObjectEntry_Value();

  /**
   * Returns the meta object for enum '{@link com.quavoto.exerd.model.reverse.CreateOptionEnum <em>Create Option Enum</em>}'.
   * @return the meta object for enum '<em>Create Option Enum</em>'.
   * @see com.quavoto.exerd.model.reverse.CreateOptionEnum
   * @generated
   */
  EEnum getCreateOptionEnum();

  /**
   * Returns the meta object for enum '{@link com.quavoto.exerd.model.reverse.OwnerTypeEnum <em>Owner Type Enum</em>}'.
   * @return the meta object for enum '<em>Owner Type Enum</em>'.
   * @see com.quavoto.exerd.model.reverse.OwnerTypeEnum
   * @generated
   */
  EEnum getOwnerTypeEnum();

  /**
   * Returns the meta object for enum '{@link com.quavoto.exerd.model.reverse.LogicalNameOptionEnum <em>Logical Name Option Enum</em>}'.
   * @return the meta object for enum '<em>Logical Name Option Enum</em>'.
   * @see com.quavoto.exerd.model.reverse.LogicalNameOptionEnum
   * @generated
   */
  EEnum getLogicalNameOptionEnum();

  /**
   * Returns the factory that creates the instances of the model.
   * @return the factory that creates the instances of the model.
   * @generated
   */
  ReverseFactory getReverseFactory();

  /**
   * <!-- begin-user-doc -->
   * Defines literals for the meta objects that represent
   * <ul>
   *   <li>each class,</li>
   *   <li>each feature of each class,</li>
   *   <li>each enum,</li>
   *   <li>and each data type</li>
   * </ul>
   * <!-- end-user-doc -->
   * @generated
   */
  interface Literals
  {
    /**
     * The meta object literal for the '{@link com.quavoto.exerd.model.reverse.impl.ReverseContextImpl <em>Context</em>}' class.
     * @see com.quavoto.exerd.model.reverse.impl.ReverseContextImpl
     * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getReverseContext()
     * @generated
     */
    EClass REVERSE_CONTEXT = eINSTANCE.getReverseContext();

    /**
     * The meta object literal for the '<em><b>Product Id</b></em>' attribute feature.
     * @generated
     */
    EAttribute REVERSE_CONTEXT__PRODUCT_ID = eINSTANCE.getReverseContext_ProductId();

    /**
     * The meta object literal for the '<em><b>Product Name</b></em>' attribute feature.
     * @generated
     */
    EAttribute REVERSE_CONTEXT__PRODUCT_NAME = eINSTANCE.getReverseContext_ProductName();

    /**
     * The meta object literal for the '<em><b>Container Location</b></em>' attribute feature.
     * @generated
     */
    EAttribute REVERSE_CONTEXT__CONTAINER_LOCATION = eINSTANCE.getReverseContext_ContainerLocation();

    /**
     * The meta object literal for the '<em><b>Filename</b></em>' attribute feature.
     * @generated
     */
    EAttribute REVERSE_CONTEXT__FILENAME = eINSTANCE.getReverseContext_Filename();

    /**
     * The meta object literal for the '<em><b>Create Option</b></em>' attribute feature.
     * @generated
     */
    EAttribute REVERSE_CONTEXT__CREATE_OPTION = eINSTANCE.getReverseContext_CreateOption();

    /**
     * The meta object literal for the '<em><b>Owner Option</b></em>' containment reference feature.
     * @generated
     */
    EReference REVERSE_CONTEXT__OWNER_OPTION = eINSTANCE.getReverseContext_OwnerOption();

    /**
     * The meta object literal for the '<em><b>Type Option</b></em>' reference feature.
     * @generated
     */
    EReference REVERSE_CONTEXT__TYPE_OPTION = eINSTANCE.getReverseContext_TypeOption();

    /**
     * The meta object literal for the '<em><b>Logical Option</b></em>' containment reference feature.
     * @generated
     */
    EReference REVERSE_CONTEXT__LOGICAL_OPTION = eINSTANCE.getReverseContext_LogicalOption();

    /**
     * The meta object literal for the '<em><b>Extended Property</b></em>' containment reference feature.
     * @generated
     */
    EReference REVERSE_CONTEXT__EXTENDED_PROPERTY = eINSTANCE.getReverseContext_ExtendedProperty();

    /**
     * The meta object literal for the '<em><b>Product Version</b></em>' attribute feature.
     * @generated
     */
    EAttribute REVERSE_CONTEXT__PRODUCT_VERSION = eINSTANCE.getReverseContext_ProductVersion();

    /**
     * The meta object literal for the '<em><b>Major Version</b></em>' attribute feature.
     * @generated
     */
    EAttribute REVERSE_CONTEXT__MAJOR_VERSION = eINSTANCE.getReverseContext_MajorVersion();

    /**
     * The meta object literal for the '<em><b>Minor Version</b></em>' attribute feature.
     * @generated
     */
    EAttribute REVERSE_CONTEXT__MINOR_VERSION = eINSTANCE.getReverseContext_MinorVersion();

    /**
     * The meta object literal for the '{@link com.quavoto.exerd.model.reverse.impl.OwnerOptionImpl <em>Owner Option</em>}' class.
     * @see com.quavoto.exerd.model.reverse.impl.OwnerOptionImpl
     * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getOwnerOption()
     * @generated
     */
    EClass OWNER_OPTION = eINSTANCE.getOwnerOption();

    /**
     * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
     * @generated
     */
    EAttribute OWNER_OPTION__TYPE = eINSTANCE.getOwnerOption_Type();

    /**
     * The meta object literal for the '<em><b>Specified Target Users</b></em>' containment reference list feature.
     * @generated
     */
    EReference OWNER_OPTION__SPECIFIED_TARGET_USERS = eINSTANCE.getOwnerOption_SpecifiedTargetUsers();

    /**
     * The meta object literal for the '{@link com.quavoto.exerd.model.reverse.impl.TargetUserImpl <em>Target User</em>}' class.
     * @see com.quavoto.exerd.model.reverse.impl.TargetUserImpl
     * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getTargetUser()
     * @generated
     */
    EClass TARGET_USER = eINSTANCE.getTargetUser();

    /**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
     * @generated
     */
    EAttribute TARGET_USER__NAME = eINSTANCE.getTargetUser_Name();

    /**
     * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
     * @generated
     */
    EAttribute TARGET_USER__DESCRIPTION = eINSTANCE.getTargetUser_Description();

    /**
     * The meta object literal for the '{@link com.quavoto.exerd.model.reverse.impl.TargetTypeItemImpl <em>Target Type Item</em>}' class.
     * @see com.quavoto.exerd.model.reverse.impl.TargetTypeItemImpl
     * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getTargetTypeItem()
     * @generated
     */
    EClass TARGET_TYPE_ITEM = eINSTANCE.getTargetTypeItem();

    /**
     * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
     * @generated
     */
    EAttribute TARGET_TYPE_ITEM__ID = eINSTANCE.getTargetTypeItem_Id();

    /**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
     * @generated
     */
    EAttribute TARGET_TYPE_ITEM__NAME = eINSTANCE.getTargetTypeItem_Name();

    /**
     * The meta object literal for the '<em><b>Used</b></em>' attribute feature.
     * @generated
     */
    EAttribute TARGET_TYPE_ITEM__USED = eINSTANCE.getTargetTypeItem_Used();

    /**
     * The meta object literal for the '<em><b>Supported</b></em>' attribute feature.
     * @generated
     */
    EAttribute TARGET_TYPE_ITEM__SUPPORTED = eINSTANCE.getTargetTypeItem_Supported();

    /**
     * The meta object literal for the '<em><b>Children</b></em>' containment reference list feature.
     * @generated
     */
    EReference TARGET_TYPE_ITEM__CHILDREN = eINSTANCE.getTargetTypeItem_Children();

    /**
     * The meta object literal for the '{@link com.quavoto.exerd.model.reverse.impl.LogicalOptionImpl <em>Logical Option</em>}' class.
     * @see com.quavoto.exerd.model.reverse.impl.LogicalOptionImpl
     * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getLogicalOption()
     * @generated
     */
    EClass LOGICAL_OPTION = eINSTANCE.getLogicalOption();

    /**
     * The meta object literal for the '<em><b>Use Metadata</b></em>' attribute feature.
     * @generated
     */
    EAttribute LOGICAL_OPTION__USE_METADATA = eINSTANCE.getLogicalOption_UseMetadata();

    /**
     * The meta object literal for the '<em><b>Logical Name Option</b></em>' attribute feature.
     * @generated
     */
    EAttribute LOGICAL_OPTION__LOGICAL_NAME_OPTION = eINSTANCE.getLogicalOption_LogicalNameOption();

    /**
     * The meta object literal for the '{@link com.quavoto.exerd.model.reverse.impl.ObjectEntryImpl <em>Object Entry</em>}' class.
     * @see com.quavoto.exerd.model.reverse.impl.ObjectEntryImpl
     * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getObjectEntry()
     * @generated
     */
    EClass OBJECT_ENTRY = eINSTANCE.getObjectEntry();

    /**
     * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
     * @generated
     */
    EAttribute OBJECT_ENTRY__KEY = eINSTANCE.getObjectEntry_Key();

    /**
     * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
     * @generated
     */
    EAttribute OBJECT_ENTRY__VALUE = eINSTANCE.getObjectEntry_Value();

    /**
     * The meta object literal for the '{@link com.quavoto.exerd.model.reverse.CreateOptionEnum <em>Create Option Enum</em>}' enum.
     * @see com.quavoto.exerd.model.reverse.CreateOptionEnum
     * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getCreateOptionEnum()
     * @generated
     */
    EEnum CREATE_OPTION_ENUM = eINSTANCE.getCreateOptionEnum();

    /**
     * The meta object literal for the '{@link com.quavoto.exerd.model.reverse.OwnerTypeEnum <em>Owner Type Enum</em>}' enum.
     * @see com.quavoto.exerd.model.reverse.OwnerTypeEnum
     * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getOwnerTypeEnum()
     * @generated
     */
    EEnum OWNER_TYPE_ENUM = eINSTANCE.getOwnerTypeEnum();

    /**
     * The meta object literal for the '{@link com.quavoto.exerd.model.reverse.LogicalNameOptionEnum <em>Logical Name Option Enum</em>}' enum.
     * @see com.quavoto.exerd.model.reverse.LogicalNameOptionEnum
     * @see com.quavoto.exerd.model.reverse.impl.ReversePackageImpl#getLogicalNameOptionEnum()
     * @generated
     */
    EEnum LOGICAL_NAME_OPTION_ENUM = eINSTANCE.getLogicalNameOptionEnum();

  }

} //ReversePackage
