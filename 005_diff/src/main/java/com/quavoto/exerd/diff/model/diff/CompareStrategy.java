package com.quavoto.exerd.diff.model.diff;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Compare Stragegy</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.CompareStrategy#isUseUUID <em>Use UUID</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.CompareStrategy#isUseLogicalName <em>Use Logical Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.CompareStrategy#isCompareVisualChange <em>Compare Visual Change</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getCompareStrategy()
 * @model
 * @generated
 */
public interface CompareStrategy extends EObject {
	/**
	 * Returns the value of the '<em><b>Use UUID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Use UUID</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Use UUID</em>' attribute.
	 * @see #setUseUUID(boolean)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getCompareStrategy_UseUUID()
	 * @model
	 * @generated
	 */
	boolean isUseUUID();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.CompareStrategy#isUseUUID <em>Use UUID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Use UUID</em>' attribute.
	 * @see #isUseUUID()
	 * @generated
	 */
	void setUseUUID(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Logical Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Use Logical Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Use Logical Name</em>' attribute.
	 * @see #setUseLogicalName(boolean)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getCompareStrategy_UseLogicalName()
	 * @model
	 * @generated
	 */
	boolean isUseLogicalName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.CompareStrategy#isUseLogicalName <em>Use Logical Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Use Logical Name</em>' attribute.
	 * @see #isUseLogicalName()
	 * @generated
	 */
	void setUseLogicalName(boolean value);

	/**
	 * Returns the value of the '<em><b>Compare Visual Change</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Compare Visual Change</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Compare Visual Change</em>' attribute.
	 * @see #setCompareVisualChange(boolean)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getCompareStrategy_CompareVisualChange()
	 * @model
	 * @generated
	 */
	boolean isCompareVisualChange();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.CompareStrategy#isCompareVisualChange <em>Compare Visual Change</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Compare Visual Change</em>' attribute.
	 * @see #isCompareVisualChange()
	 * @generated
	 */
	void setCompareVisualChange(boolean value);

} // CompareStrategy
