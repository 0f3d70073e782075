package com.quavoto.exerd.diff.model.diff;

import com.quavoto.exerd.diff.CompareContext;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getLeft <em>Left</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getLeftConstraint <em>Left Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getLeftParent <em>Left Parent</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRight <em>Right</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRightConstraint <em>Right Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRightParent <em>Right Parent</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getDescription <em>Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getKind <em>Kind</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRelatedFeature <em>Related Feature</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getCompareContext <em>Compare Context</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.DiffNode#getExtendedProperties <em>Extended Properties</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode()
 * @model
 * @generated
 */
public interface DiffNode extends EObject {
	/**
	 * Returns the value of the '<em><b>Left</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Left</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Left</em>' reference.
	 * @see #setLeft(ExerdModel)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_Left()
	 * @model
	 * @generated
	 */
	ExerdModel getLeft();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getLeft <em>Left</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Left</em>' reference.
	 * @see #getLeft()
	 * @generated
	 */
	void setLeft(ExerdModel value);

	/**
	 * Returns the value of the '<em><b>Left Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Left Constraint</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Left Constraint</em>' attribute.
	 * @see #setLeftConstraint(int)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_LeftConstraint()
	 * @model
	 * @generated
	 */
	int getLeftConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getLeftConstraint <em>Left Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Left Constraint</em>' attribute.
	 * @see #getLeftConstraint()
	 * @generated
	 */
	void setLeftConstraint(int value);

	/**
	 * Returns the value of the '<em><b>Left Parent</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Left Parent</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Left Parent</em>' reference.
	 * @see #setLeftParent(ExerdModel)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_LeftParent()
	 * @model
	 * @generated
	 */
	ExerdModel getLeftParent();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getLeftParent <em>Left Parent</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Left Parent</em>' reference.
	 * @see #getLeftParent()
	 * @generated
	 */
	void setLeftParent(ExerdModel value);

	/**
	 * Returns the value of the '<em><b>Right</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Right</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Right</em>' reference.
	 * @see #setRight(ExerdModel)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_Right()
	 * @model
	 * @generated
	 */
	ExerdModel getRight();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRight <em>Right</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Right</em>' reference.
	 * @see #getRight()
	 * @generated
	 */
	void setRight(ExerdModel value);

	/**
	 * Returns the value of the '<em><b>Right Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Right Constraint</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Right Constraint</em>' attribute.
	 * @see #setRightConstraint(int)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_RightConstraint()
	 * @model
	 * @generated
	 */
	int getRightConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRightConstraint <em>Right Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Right Constraint</em>' attribute.
	 * @see #getRightConstraint()
	 * @generated
	 */
	void setRightConstraint(int value);

	/**
	 * Returns the value of the '<em><b>Right Parent</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Right Parent</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Right Parent</em>' reference.
	 * @see #setRightParent(ExerdModel)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_RightParent()
	 * @model
	 * @generated
	 */
	ExerdModel getRightParent();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getRightParent <em>Right Parent</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Right Parent</em>' reference.
	 * @see #getRightParent()
	 * @generated
	 */
	void setRightParent(ExerdModel value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Description</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_Description()
	 * @model
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Kind</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Kind</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Kind</em>' attribute.
	 * @see #setKind(ChangeKind)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_Kind()
	 * @model
	 * @generated
	 */
	ChangeKind getKind();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getKind <em>Kind</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Kind</em>' attribute.
	 * @see #getKind()
	 * @generated
	 */
	void setKind(ChangeKind value);

	/**
	 * Returns the value of the '<em><b>Related Feature</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Related Feature</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Related Feature</em>' reference list.
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_RelatedFeature()
	 * @model
	 * @generated
	 */
	EList<EStructuralFeature> getRelatedFeature();

	/**
	 * Returns the value of the '<em><b>Compare Context</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Compare Context</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Compare Context</em>' attribute.
	 * @see #setCompareContext(CompareContext)
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_CompareContext()
	 * @model dataType="com.quavoto.exerd.diff.model.diff.CompareContext"
	 * @generated
	 */
	CompareContext getCompareContext();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.diff.model.diff.DiffNode#getCompareContext <em>Compare Context</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Compare Context</em>' attribute.
	 * @see #getCompareContext()
	 * @generated
	 */
	void setCompareContext(CompareContext value);

	/**
	 * Returns the value of the '<em><b>Extended Properties</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.Object},
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Extended Properties</em>' map isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Extended Properties</em>' map.
	 * @see com.quavoto.exerd.diff.model.diff.DiffPackage#getDiffNode_ExtendedProperties()
	 * @model mapType="com.quavoto.exerd.diff.model.diff.DiffEntiry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EJavaObject>"
	 * @generated
	 */
	EMap<String, Object> getExtendedProperties();

} // DiffNode
