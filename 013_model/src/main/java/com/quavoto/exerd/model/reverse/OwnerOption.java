package com.quavoto.exerd.model.reverse;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Owner Option</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.reverse.OwnerOption#getType <em>Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.OwnerOption#getSpecifiedTargetUsers <em>Specified Target Users</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.model.reverse.ReversePackage#getOwnerOption()
 * @model
 * @generated
 */
public interface OwnerOption extends EObject {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.model.reverse.OwnerTypeEnum}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.quavoto.exerd.model.reverse.OwnerTypeEnum
	 * @see #setType(OwnerTypeEnum)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getOwnerOption_Type()
	 * @model
	 * @generated
	 */
	OwnerTypeEnum getType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.OwnerOption#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.quavoto.exerd.model.reverse.OwnerTypeEnum
	 * @see #getType()
	 * @generated
	 */
	void setType(OwnerTypeEnum value);

	/**
	 * Returns the value of the '<em><b>Specified Target Users</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.reverse.TargetUser}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Specified Target Users</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Specified Target Users</em>' containment reference list.
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getOwnerOption_SpecifiedTargetUsers()
	 * @model containment="true"
	 * @generated
	 */
	EList<TargetUser> getSpecifiedTargetUsers();

} // OwnerOption
