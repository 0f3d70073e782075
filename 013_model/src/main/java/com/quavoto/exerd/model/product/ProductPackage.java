package com.quavoto.exerd.model.product;

import com.quavoto.exerd.model.product.impl.ProductPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.model.product.ProductFactory
 * @model kind="package"
 * @generated
 */
public interface ProductPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "product";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://exerd.quavoto.com/model/product";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "product";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ProductPackage eINSTANCE = ProductPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.model.product.impl.DataTypeDefinitionImpl <em>Data Type Definition</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.model.product.impl.DataTypeDefinitionImpl
	 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getDataTypeDefinition()
	 * @generated
	 */
	int DATA_TYPE_DEFINITION = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_DEFINITION__NAME = 0;

	/**
	 * The feature id for the '<em><b>Datatype</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_DEFINITION__DATATYPE = 1;

	/**
	 * The number of structural features of the '<em>Data Type Definition</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_DEFINITION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.model.product.impl.DataTypeImpl <em>Data Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.model.product.impl.DataTypeImpl
	 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getDataType()
	 * @generated
	 */
	int DATA_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Syntaxes</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE__SYNTAXES = 2;

	/**
	 * The number of structural features of the '<em>Data Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.model.product.impl.ExtendedDataTypeImpl <em>Extended Data Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.model.product.impl.ExtendedDataTypeImpl
	 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getExtendedDataType()
	 * @generated
	 */
	int EXTENDED_DATA_TYPE = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXTENDED_DATA_TYPE__NAME = DATA_TYPE__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXTENDED_DATA_TYPE__DESCRIPTION = DATA_TYPE__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Syntaxes</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXTENDED_DATA_TYPE__SYNTAXES = DATA_TYPE__SYNTAXES;

	/**
	 * The feature id for the '<em><b>Length Requirement</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXTENDED_DATA_TYPE__LENGTH_REQUIREMENT = DATA_TYPE_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Precision Requirement</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXTENDED_DATA_TYPE__PRECISION_REQUIREMENT = DATA_TYPE_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Default Length</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXTENDED_DATA_TYPE__DEFAULT_LENGTH = DATA_TYPE_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Extended Data Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXTENDED_DATA_TYPE_FEATURE_COUNT = DATA_TYPE_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.model.product.impl.DataTypeMapImpl <em>Type Map</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.model.product.impl.DataTypeMapImpl
	 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getDataTypeMap()
	 * @generated
	 */
	int DATA_TYPE_MAP = 3;

	/**
	 * The feature id for the '<em><b>From</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_MAP__FROM = 0;

	/**
	 * The feature id for the '<em><b>To</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_MAP__TO = 1;

	/**
	 * The feature id for the '<em><b>Datatype</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_MAP__DATATYPE = 2;

	/**
	 * The number of structural features of the '<em>Type Map</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_MAP_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.model.product.impl.DataTypeMapEntryImpl <em>Data Type Map Entry</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.model.product.impl.DataTypeMapEntryImpl
	 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getDataTypeMapEntry()
	 * @generated
	 */
	int DATA_TYPE_MAP_ENTRY = 4;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_MAP_ENTRY__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_MAP_ENTRY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Data Type Map Entry</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_TYPE_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.model.product.impl.SyntaxImpl <em>Syntax</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.model.product.impl.SyntaxImpl
	 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getSyntax()
	 * @generated
	 */
	int SYNTAX = 5;

	/**
	 * The feature id for the '<em><b>Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SYNTAX__EXPRESSION = 0;

	/**
	 * The feature id for the '<em><b>Label</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SYNTAX__LABEL = 1;

	/**
	 * The number of structural features of the '<em>Syntax</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SYNTAX_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.model.product.impl.SyntaxListImpl <em>Syntax List</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.model.product.impl.SyntaxListImpl
	 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getSyntaxList()
	 * @generated
	 */
	int SYNTAX_LIST = 6;

	/**
	 * The feature id for the '<em><b>Syntax</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SYNTAX_LIST__SYNTAX = 0;

	/**
	 * The number of structural features of the '<em>Syntax List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SYNTAX_LIST_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.model.product.Requirement <em>Requirement</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.model.product.Requirement
	 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getRequirement()
	 * @generated
	 */
	int REQUIREMENT = 7;


	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.model.product.DataTypeDefinition <em>Data Type Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Type Definition</em>'.
	 * @see com.quavoto.exerd.model.product.DataTypeDefinition
	 * @generated
	 */
	EClass getDataTypeDefinition();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.DataTypeDefinition#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.quavoto.exerd.model.product.DataTypeDefinition#getName()
	 * @see #getDataTypeDefinition()
	 * @generated
	 */
	EAttribute getDataTypeDefinition_Name();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.model.product.DataTypeDefinition#getDatatype <em>Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Datatype</em>'.
	 * @see com.quavoto.exerd.model.product.DataTypeDefinition#getDatatype()
	 * @see #getDataTypeDefinition()
	 * @generated
	 */
	EReference getDataTypeDefinition_Datatype();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.model.product.DataType <em>Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Type</em>'.
	 * @see com.quavoto.exerd.model.product.DataType
	 * @generated
	 */
	EClass getDataType();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.DataType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.quavoto.exerd.model.product.DataType#getName()
	 * @see #getDataType()
	 * @generated
	 */
	EAttribute getDataType_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.DataType#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.quavoto.exerd.model.product.DataType#getDescription()
	 * @see #getDataType()
	 * @generated
	 */
	EAttribute getDataType_Description();

	/**
	 * Returns the meta object for the containment reference '{@link com.quavoto.exerd.model.product.DataType#getSyntaxes <em>Syntaxes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Syntaxes</em>'.
	 * @see com.quavoto.exerd.model.product.DataType#getSyntaxes()
	 * @see #getDataType()
	 * @generated
	 */
	EReference getDataType_Syntaxes();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.model.product.ExtendedDataType <em>Extended Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Extended Data Type</em>'.
	 * @see com.quavoto.exerd.model.product.ExtendedDataType
	 * @generated
	 */
	EClass getExtendedDataType();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.ExtendedDataType#getLengthRequirement <em>Length Requirement</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Length Requirement</em>'.
	 * @see com.quavoto.exerd.model.product.ExtendedDataType#getLengthRequirement()
	 * @see #getExtendedDataType()
	 * @generated
	 */
	EAttribute getExtendedDataType_LengthRequirement();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.ExtendedDataType#getPrecisionRequirement <em>Precision Requirement</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Precision Requirement</em>'.
	 * @see com.quavoto.exerd.model.product.ExtendedDataType#getPrecisionRequirement()
	 * @see #getExtendedDataType()
	 * @generated
	 */
	EAttribute getExtendedDataType_PrecisionRequirement();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.ExtendedDataType#getDefaultLength <em>Default Length</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Default Length</em>'.
	 * @see com.quavoto.exerd.model.product.ExtendedDataType#getDefaultLength()
	 * @see #getExtendedDataType()
	 * @generated
	 */
	EAttribute getExtendedDataType_DefaultLength();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.model.product.DataTypeMap <em>Type Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Type Map</em>'.
	 * @see com.quavoto.exerd.model.product.DataTypeMap
	 * @generated
	 */
	EClass getDataTypeMap();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.DataTypeMap#getFrom <em>From</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>From</em>'.
	 * @see com.quavoto.exerd.model.product.DataTypeMap#getFrom()
	 * @see #getDataTypeMap()
	 * @generated
	 */
	EAttribute getDataTypeMap_From();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.DataTypeMap#getTo <em>To</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>To</em>'.
	 * @see com.quavoto.exerd.model.product.DataTypeMap#getTo()
	 * @see #getDataTypeMap()
	 * @generated
	 */
	EAttribute getDataTypeMap_To();

	/**
	 * Returns the meta object for the map '{@link com.quavoto.exerd.model.product.DataTypeMap#getDatatype <em>Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>Datatype</em>'.
	 * @see com.quavoto.exerd.model.product.DataTypeMap#getDatatype()
	 * @see #getDataTypeMap()
	 * @generated
	 */
	EReference getDataTypeMap_Datatype();

	/**
	 * Returns the meta object for class '{@link java.util.Map.Entry <em>Data Type Map Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Type Map Entry</em>'.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	EClass getDataTypeMapEntry();

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see java.util.Map.Entry
	 * @see #getDataTypeMapEntry()
	 * @generated
	 */
	EAttribute getDataTypeMapEntry_Key();

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see java.util.Map.Entry
	 * @see #getDataTypeMapEntry()
	 * @generated
	 */
	EAttribute getDataTypeMapEntry_Value();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.model.product.Syntax <em>Syntax</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Syntax</em>'.
	 * @see com.quavoto.exerd.model.product.Syntax
	 * @generated
	 */
	EClass getSyntax();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.Syntax#getExpression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expression</em>'.
	 * @see com.quavoto.exerd.model.product.Syntax#getExpression()
	 * @see #getSyntax()
	 * @generated
	 */
	EAttribute getSyntax_Expression();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.model.product.Syntax#getLabel <em>Label</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Label</em>'.
	 * @see com.quavoto.exerd.model.product.Syntax#getLabel()
	 * @see #getSyntax()
	 * @generated
	 */
	EAttribute getSyntax_Label();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.model.product.SyntaxList <em>Syntax List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Syntax List</em>'.
	 * @see com.quavoto.exerd.model.product.SyntaxList
	 * @generated
	 */
	EClass getSyntaxList();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.model.product.SyntaxList#getSyntax <em>Syntax</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Syntax</em>'.
	 * @see com.quavoto.exerd.model.product.SyntaxList#getSyntax()
	 * @see #getSyntaxList()
	 * @generated
	 */
	EReference getSyntaxList_Syntax();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.model.product.Requirement <em>Requirement</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Requirement</em>'.
	 * @see com.quavoto.exerd.model.product.Requirement
	 * @generated
	 */
	EEnum getRequirement();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ProductFactory getProductFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.model.product.impl.DataTypeDefinitionImpl <em>Data Type Definition</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.model.product.impl.DataTypeDefinitionImpl
		 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getDataTypeDefinition()
		 * @generated
		 */
		EClass DATA_TYPE_DEFINITION = eINSTANCE.getDataTypeDefinition();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_TYPE_DEFINITION__NAME = eINSTANCE.getDataTypeDefinition_Name();

		/**
		 * The meta object literal for the '<em><b>Datatype</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_TYPE_DEFINITION__DATATYPE = eINSTANCE.getDataTypeDefinition_Datatype();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.model.product.impl.DataTypeImpl <em>Data Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.model.product.impl.DataTypeImpl
		 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getDataType()
		 * @generated
		 */
		EClass DATA_TYPE = eINSTANCE.getDataType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_TYPE__NAME = eINSTANCE.getDataType_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_TYPE__DESCRIPTION = eINSTANCE.getDataType_Description();

		/**
		 * The meta object literal for the '<em><b>Syntaxes</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_TYPE__SYNTAXES = eINSTANCE.getDataType_Syntaxes();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.model.product.impl.ExtendedDataTypeImpl <em>Extended Data Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.model.product.impl.ExtendedDataTypeImpl
		 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getExtendedDataType()
		 * @generated
		 */
		EClass EXTENDED_DATA_TYPE = eINSTANCE.getExtendedDataType();

		/**
		 * The meta object literal for the '<em><b>Length Requirement</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXTENDED_DATA_TYPE__LENGTH_REQUIREMENT = eINSTANCE.getExtendedDataType_LengthRequirement();

		/**
		 * The meta object literal for the '<em><b>Precision Requirement</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXTENDED_DATA_TYPE__PRECISION_REQUIREMENT = eINSTANCE.getExtendedDataType_PrecisionRequirement();

		/**
		 * The meta object literal for the '<em><b>Default Length</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXTENDED_DATA_TYPE__DEFAULT_LENGTH = eINSTANCE.getExtendedDataType_DefaultLength();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.model.product.impl.DataTypeMapImpl <em>Type Map</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.model.product.impl.DataTypeMapImpl
		 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getDataTypeMap()
		 * @generated
		 */
		EClass DATA_TYPE_MAP = eINSTANCE.getDataTypeMap();

		/**
		 * The meta object literal for the '<em><b>From</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_TYPE_MAP__FROM = eINSTANCE.getDataTypeMap_From();

		/**
		 * The meta object literal for the '<em><b>To</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_TYPE_MAP__TO = eINSTANCE.getDataTypeMap_To();

		/**
		 * The meta object literal for the '<em><b>Datatype</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_TYPE_MAP__DATATYPE = eINSTANCE.getDataTypeMap_Datatype();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.model.product.impl.DataTypeMapEntryImpl <em>Data Type Map Entry</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.model.product.impl.DataTypeMapEntryImpl
		 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getDataTypeMapEntry()
		 * @generated
		 */
		EClass DATA_TYPE_MAP_ENTRY = eINSTANCE.getDataTypeMapEntry();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_TYPE_MAP_ENTRY__KEY = eINSTANCE.getDataTypeMapEntry_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_TYPE_MAP_ENTRY__VALUE = eINSTANCE.getDataTypeMapEntry_Value();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.model.product.impl.SyntaxImpl <em>Syntax</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.model.product.impl.SyntaxImpl
		 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getSyntax()
		 * @generated
		 */
		EClass SYNTAX = eINSTANCE.getSyntax();

		/**
		 * The meta object literal for the '<em><b>Expression</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SYNTAX__EXPRESSION = eINSTANCE.getSyntax_Expression();

		/**
		 * The meta object literal for the '<em><b>Label</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SYNTAX__LABEL = eINSTANCE.getSyntax_Label();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.model.product.impl.SyntaxListImpl <em>Syntax List</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.model.product.impl.SyntaxListImpl
		 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getSyntaxList()
		 * @generated
		 */
		EClass SYNTAX_LIST = eINSTANCE.getSyntaxList();

		/**
		 * The meta object literal for the '<em><b>Syntax</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SYNTAX_LIST__SYNTAX = eINSTANCE.getSyntaxList_Syntax();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.model.product.Requirement <em>Requirement</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.model.product.Requirement
		 * @see com.quavoto.exerd.model.product.impl.ProductPackageImpl#getRequirement()
		 * @generated
		 */
		EEnum REQUIREMENT = eINSTANCE.getRequirement();

	}

} //ProductPackage
