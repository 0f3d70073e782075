package com.quavoto.exerd.diff.model.diff;

import com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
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
 * @see com.quavoto.exerd.diff.model.diff.DiffFactory
 * @model kind="package"
 * @generated
 */
public interface DiffPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "diff";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://exerd.com/diffModel";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "d";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DiffPackage eINSTANCE = DiffPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl <em>Node</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl
	 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getDiffNode()
	 * @generated
	 */
	int DIFF_NODE = 0;

	/**
	 * The feature id for the '<em><b>Left</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__LEFT = 0;

	/**
	 * The feature id for the '<em><b>Left Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__LEFT_CONSTRAINT = 1;

	/**
	 * The feature id for the '<em><b>Left Parent</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__LEFT_PARENT = 2;

	/**
	 * The feature id for the '<em><b>Right</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__RIGHT = 3;

	/**
	 * The feature id for the '<em><b>Right Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__RIGHT_CONSTRAINT = 4;

	/**
	 * The feature id for the '<em><b>Right Parent</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__RIGHT_PARENT = 5;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__DESCRIPTION = 6;

	/**
	 * The feature id for the '<em><b>Kind</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__KIND = 7;

	/**
	 * The feature id for the '<em><b>Related Feature</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__RELATED_FEATURE = 8;

	/**
	 * The feature id for the '<em><b>Compare Context</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__COMPARE_CONTEXT = 9;

	/**
	 * The feature id for the '<em><b>Extended Properties</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE__EXTENDED_PROPERTIES = 10;

	/**
	 * The number of structural features of the '<em>Node</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_NODE_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.diff.model.diff.impl.CompareStrategyImpl <em>Compare Stragegy</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.diff.model.diff.impl.CompareStrategyImpl
	 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getCompareStrategy()
	 * @generated
	 */
	int COMPARE_STRATEGY = 1;

	/**
	 * The feature id for the '<em><b>Use UUID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPARE_STRATEGY__USE_UUID = 0;

	/**
	 * The feature id for the '<em><b>Use Logical Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPARE_STRATEGY__USE_LOGICAL_NAME = 1;

	/**
	 * The feature id for the '<em><b>Compare Visual Change</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPARE_STRATEGY__COMPARE_VISUAL_CHANGE = 2;

	/**
	 * The number of structural features of the '<em>Compare Stragegy</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPARE_STRATEGY_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.diff.model.diff.impl.TypeAndFeatureFilterImpl <em>Feature Filter</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.diff.model.diff.impl.TypeAndFeatureFilterImpl
	 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getTypeAndFeatureFilter()
	 * @generated
	 */
	int TYPE_AND_FEATURE_FILTER = 2;

	/**
	 * The feature id for the '<em><b>Exclude Features</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_AND_FEATURE_FILTER__EXCLUDE_FEATURES = 0;

	/**
	 * The feature id for the '<em><b>Exclude Types</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_AND_FEATURE_FILTER__EXCLUDE_TYPES = 1;

	/**
	 * The feature id for the '<em><b>Include Features</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_AND_FEATURE_FILTER__INCLUDE_FEATURES = 2;

	/**
	 * The feature id for the '<em><b>Include Types</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_AND_FEATURE_FILTER__INCLUDE_TYPES = 3;

	/**
	 * The number of structural features of the '<em>Feature Filter</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_AND_FEATURE_FILTER_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.diff.model.diff.impl.DiffEntiryImpl <em>Entiry</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.diff.model.diff.impl.DiffEntiryImpl
	 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getDiffEntiry()
	 * @generated
	 */
	int DIFF_ENTIRY = 3;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_ENTIRY__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_ENTIRY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Entiry</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIFF_ENTIRY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.diff.model.diff.ChangeKind <em>Change Kind</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.diff.model.diff.ChangeKind
	 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getChangeKind()
	 * @generated
	 */
	int CHANGE_KIND = 4;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.diff.CompareContext <em>Compare Context</em>}' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.diff.CompareContext
	 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getCompareContext()
	 * @generated
	 */
	int COMPARE_CONTEXT = 5;


	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.diff.model.diff.DiffNode <em>Node</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Node</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode
	 * @generated
	 */
	EClass getDiffNode();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getLeft <em>Left</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Left</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getLeft()
	 * @see #getDiffNode()
	 * @generated
	 */
	EReference getDiffNode_Left();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getLeftConstraint <em>Left Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Left Constraint</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getLeftConstraint()
	 * @see #getDiffNode()
	 * @generated
	 */
	EAttribute getDiffNode_LeftConstraint();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getLeftParent <em>Left Parent</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Left Parent</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getLeftParent()
	 * @see #getDiffNode()
	 * @generated
	 */
	EReference getDiffNode_LeftParent();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRight <em>Right</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Right</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getRight()
	 * @see #getDiffNode()
	 * @generated
	 */
	EReference getDiffNode_Right();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRightConstraint <em>Right Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Right Constraint</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getRightConstraint()
	 * @see #getDiffNode()
	 * @generated
	 */
	EAttribute getDiffNode_RightConstraint();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRightParent <em>Right Parent</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Right Parent</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getRightParent()
	 * @see #getDiffNode()
	 * @generated
	 */
	EReference getDiffNode_RightParent();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getDescription()
	 * @see #getDiffNode()
	 * @generated
	 */
	EAttribute getDiffNode_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getKind <em>Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Kind</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getKind()
	 * @see #getDiffNode()
	 * @generated
	 */
	EAttribute getDiffNode_Kind();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRelatedFeature <em>Related Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Related Feature</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getRelatedFeature()
	 * @see #getDiffNode()
	 * @generated
	 */
	EReference getDiffNode_RelatedFeature();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getCompareContext <em>Compare Context</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Compare Context</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getCompareContext()
	 * @see #getDiffNode()
	 * @generated
	 */
	EAttribute getDiffNode_CompareContext();

	/**
	 * Returns the meta object for the map '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getExtendedProperties <em>Extended Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>Extended Properties</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.DiffNode#getExtendedProperties()
	 * @see #getDiffNode()
	 * @generated
	 */
	EReference getDiffNode_ExtendedProperties();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.diff.model.diff.CompareStrategy <em>Compare Stragegy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Compare Stragegy</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.CompareStrategy
	 * @generated
	 */
	EClass getCompareStrategy();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.diff.model.diff.CompareStrategy#isUseUUID <em>Use UUID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use UUID</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.CompareStrategy#isUseUUID()
	 * @see #getCompareStrategy()
	 * @generated
	 */
	EAttribute getCompareStrategy_UseUUID();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.diff.model.diff.CompareStrategy#isUseLogicalName <em>Use Logical Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Logical Name</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.CompareStrategy#isUseLogicalName()
	 * @see #getCompareStrategy()
	 * @generated
	 */
	EAttribute getCompareStrategy_UseLogicalName();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.diff.model.diff.CompareStrategy#isCompareVisualChange <em>Compare Visual Change</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Compare Visual Change</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.CompareStrategy#isCompareVisualChange()
	 * @see #getCompareStrategy()
	 * @generated
	 */
	EAttribute getCompareStrategy_CompareVisualChange();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter <em>Feature Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Feature Filter</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter
	 * @generated
	 */
	EClass getTypeAndFeatureFilter();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getExcludeFeatures <em>Exclude Features</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Exclude Features</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getExcludeFeatures()
	 * @see #getTypeAndFeatureFilter()
	 * @generated
	 */
	EReference getTypeAndFeatureFilter_ExcludeFeatures();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getExcludeTypes <em>Exclude Types</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Exclude Types</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getExcludeTypes()
	 * @see #getTypeAndFeatureFilter()
	 * @generated
	 */
	EReference getTypeAndFeatureFilter_ExcludeTypes();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getIncludeFeatures <em>Include Features</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Include Features</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getIncludeFeatures()
	 * @see #getTypeAndFeatureFilter()
	 * @generated
	 */
	EReference getTypeAndFeatureFilter_IncludeFeatures();

	/**
	 * Returns the meta object for the reference list '{@link com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getIncludeTypes <em>Include Types</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Include Types</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter#getIncludeTypes()
	 * @see #getTypeAndFeatureFilter()
	 * @generated
	 */
	EReference getTypeAndFeatureFilter_IncludeTypes();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.diff.model.diff.DiffEntiry <em>Entiry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Entiry</em>'.
	 * @see java.util.Map.Entry
	 * @model keyDataType="org.eclipse.emf.ecore.EString"
	 *        valueDataType="org.eclipse.emf.ecore.EJavaObject"
	 * @generated
	 */
	EClass getDiffEntiry();

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see java.util.Map.Entry
	 * @see #getDiffEntiry()
	 * @generated
	 */
	EAttribute getDiffEntiry_Key();

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see java.util.Map.Entry
	 * @see #getDiffEntiry()
	 * @generated
	 */
	EAttribute getDiffEntiry_Value();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.diff.model.diff.ChangeKind <em>Change Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Change Kind</em>'.
	 * @see com.quavoto.exerd.diff.model.diff.ChangeKind
	 * @generated
	 */
	EEnum getChangeKind();

	/**
	 * Returns the meta object for data type '{@link com.quavoto.exerd.diff.CompareContext <em>Compare Context</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Compare Context</em>'.
	 * @see com.quavoto.exerd.diff.CompareContext
	 * @model instanceClass="com.quavoto.exerd.diff.CompareContext"
	 * @generated
	 */
	EDataType getCompareContext();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DiffFactory getDiffFactory();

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
		 * The meta object literal for the '{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl <em>Node</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl
		 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getDiffNode()
		 * @generated
		 */
		EClass DIFF_NODE = eINSTANCE.getDiffNode();

		/**
		 * The meta object literal for the '<em><b>Left</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIFF_NODE__LEFT = eINSTANCE.getDiffNode_Left();

		/**
		 * The meta object literal for the '<em><b>Left Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIFF_NODE__LEFT_CONSTRAINT = eINSTANCE.getDiffNode_LeftConstraint();

		/**
		 * The meta object literal for the '<em><b>Left Parent</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIFF_NODE__LEFT_PARENT = eINSTANCE.getDiffNode_LeftParent();

		/**
		 * The meta object literal for the '<em><b>Right</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIFF_NODE__RIGHT = eINSTANCE.getDiffNode_Right();

		/**
		 * The meta object literal for the '<em><b>Right Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIFF_NODE__RIGHT_CONSTRAINT = eINSTANCE.getDiffNode_RightConstraint();

		/**
		 * The meta object literal for the '<em><b>Right Parent</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIFF_NODE__RIGHT_PARENT = eINSTANCE.getDiffNode_RightParent();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIFF_NODE__DESCRIPTION = eINSTANCE.getDiffNode_Description();

		/**
		 * The meta object literal for the '<em><b>Kind</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIFF_NODE__KIND = eINSTANCE.getDiffNode_Kind();

		/**
		 * The meta object literal for the '<em><b>Related Feature</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIFF_NODE__RELATED_FEATURE = eINSTANCE.getDiffNode_RelatedFeature();

		/**
		 * The meta object literal for the '<em><b>Compare Context</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIFF_NODE__COMPARE_CONTEXT = eINSTANCE.getDiffNode_CompareContext();

		/**
		 * The meta object literal for the '<em><b>Extended Properties</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIFF_NODE__EXTENDED_PROPERTIES = eINSTANCE.getDiffNode_ExtendedProperties();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.diff.model.diff.impl.CompareStrategyImpl <em>Compare Stragegy</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.diff.model.diff.impl.CompareStrategyImpl
		 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getCompareStrategy()
		 * @generated
		 */
		EClass COMPARE_STRATEGY = eINSTANCE.getCompareStrategy();

		/**
		 * The meta object literal for the '<em><b>Use UUID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPARE_STRATEGY__USE_UUID = eINSTANCE.getCompareStrategy_UseUUID();

		/**
		 * The meta object literal for the '<em><b>Use Logical Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPARE_STRATEGY__USE_LOGICAL_NAME = eINSTANCE.getCompareStrategy_UseLogicalName();

		/**
		 * The meta object literal for the '<em><b>Compare Visual Change</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPARE_STRATEGY__COMPARE_VISUAL_CHANGE = eINSTANCE.getCompareStrategy_CompareVisualChange();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.diff.model.diff.impl.TypeAndFeatureFilterImpl <em>Feature Filter</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.diff.model.diff.impl.TypeAndFeatureFilterImpl
		 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getTypeAndFeatureFilter()
		 * @generated
		 */
		EClass TYPE_AND_FEATURE_FILTER = eINSTANCE.getTypeAndFeatureFilter();

		/**
		 * The meta object literal for the '<em><b>Exclude Features</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TYPE_AND_FEATURE_FILTER__EXCLUDE_FEATURES = eINSTANCE.getTypeAndFeatureFilter_ExcludeFeatures();

		/**
		 * The meta object literal for the '<em><b>Exclude Types</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TYPE_AND_FEATURE_FILTER__EXCLUDE_TYPES = eINSTANCE.getTypeAndFeatureFilter_ExcludeTypes();

		/**
		 * The meta object literal for the '<em><b>Include Features</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TYPE_AND_FEATURE_FILTER__INCLUDE_FEATURES = eINSTANCE.getTypeAndFeatureFilter_IncludeFeatures();

		/**
		 * The meta object literal for the '<em><b>Include Types</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TYPE_AND_FEATURE_FILTER__INCLUDE_TYPES = eINSTANCE.getTypeAndFeatureFilter_IncludeTypes();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.diff.model.diff.impl.DiffEntiryImpl <em>Entiry</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.diff.model.diff.impl.DiffEntiryImpl
		 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getDiffEntiry()
		 * @generated
		 */
		EClass DIFF_ENTIRY = eINSTANCE.getDiffEntiry();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIFF_ENTIRY__KEY = eINSTANCE.getDiffEntiry_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIFF_ENTIRY__VALUE = eINSTANCE.getDiffEntiry_Value();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.diff.model.diff.ChangeKind <em>Change Kind</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.diff.model.diff.ChangeKind
		 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getChangeKind()
		 * @generated
		 */
		EEnum CHANGE_KIND = eINSTANCE.getChangeKind();

		/**
		 * The meta object literal for the '<em>Compare Context</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.diff.CompareContext
		 * @see com.quavoto.exerd.diff.model.diff.impl.DiffPackageImpl#getCompareContext()
		 * @generated
		 */
		EDataType COMPARE_CONTEXT = eINSTANCE.getCompareContext();

	}

} //DiffPackage
