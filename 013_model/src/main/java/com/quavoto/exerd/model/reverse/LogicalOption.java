package com.quavoto.exerd.model.reverse;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Logical Option</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.reverse.LogicalOption#isUseMetadata <em>Use Metadata</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.LogicalOption#getLogicalNameOption <em>Logical Name Option</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.model.reverse.ReversePackage#getLogicalOption()
 * @model
 * @generated
 */
public interface LogicalOption extends EObject {
	/**
	 * Returns the value of the '<em><b>Use Metadata</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Use Metadata</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Use Metadata</em>' attribute.
	 * @see #setUseMetadata(boolean)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getLogicalOption_UseMetadata()
	 * @model
	 * @generated
	 */
	boolean isUseMetadata();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.LogicalOption#isUseMetadata <em>Use Metadata</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Use Metadata</em>' attribute.
	 * @see #isUseMetadata()
	 * @generated
	 */
	void setUseMetadata(boolean value);

	/**
	 * Returns the value of the '<em><b>Logical Name Option</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.model.reverse.LogicalNameOptionEnum}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Logical Name Option</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Logical Name Option</em>' attribute.
	 * @see com.quavoto.exerd.model.reverse.LogicalNameOptionEnum
	 * @see #setLogicalNameOption(LogicalNameOptionEnum)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getLogicalOption_LogicalNameOption()
	 * @model
	 * @generated
	 */
	LogicalNameOptionEnum getLogicalNameOption();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.LogicalOption#getLogicalNameOption <em>Logical Name Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Logical Name Option</em>' attribute.
	 * @see com.quavoto.exerd.model.reverse.LogicalNameOptionEnum
	 * @see #getLogicalNameOption()
	 * @generated
	 */
	void setLogicalNameOption(LogicalNameOptionEnum value);

} // LogicalOption
