package com.quavoto.exerd.library.ecore.identity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>EIdentity</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getGuardian <em>Guardian</em>}</li>
 *   <li>{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getGuardingFeature <em>Guarding Feature</em>}</li>
 *   <li>{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getValue <em>Value</em>}</li>
 *   <li>{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getChildren <em>Children</em>}</li>
 *   <li>{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getSeed <em>Seed</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.library.ecore.identity.IdentityPackage#getEIdentity()
 * @model
 * @generated
 */
public interface EIdentity extends EObject {
	/**
	 * Returns the value of the '<em><b>Guardian</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Guardian</em>' container reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Guardian</em>' container reference.
	 * @see #setGuardian(EObject)
	 * @see com.quavoto.exerd.library.ecore.identity.IdentityPackage#getEIdentity_Guardian()
	 * @generated
	 */
	EObject getGuardian();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getGuardian <em>Guardian</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Guardian</em>' container reference.
	 * @see #getGuardian()
	 * @generated
	 */
	void setGuardian(EObject value);

	/**
	 * Returns the value of the '<em><b>Guarding Feature</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Guarding Feature</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Guarding Feature</em>' containment reference.
	 * @see #setGuardingFeature(EStructuralFeature)
	 * @see com.quavoto.exerd.library.ecore.identity.IdentityPackage#getEIdentity_GuardingFeature()
	 * @model containment="true"
	 * @generated
	 */
	EStructuralFeature getGuardingFeature();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getGuardingFeature <em>Guarding Feature</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Guarding Feature</em>' containment reference.
	 * @see #getGuardingFeature()
	 * @generated
	 */
	void setGuardingFeature(EStructuralFeature value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Value</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(Object)
	 * @see com.quavoto.exerd.library.ecore.identity.IdentityPackage#getEIdentity_Value()
	 * @model dataType="org.eclipse.emf.ecore.EJavaObject"
	 * @generated
	 */
	Object getValue();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(Object value);

	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.library.ecore.identity.EIdentity}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Children</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' containment reference list.
	 * @see com.quavoto.exerd.library.ecore.identity.IdentityPackage#getEIdentity_Children()
	 * @model containment="true"
	 * @generated
	 */
	EList<EIdentity> getChildren();

	/**
	 * Returns the value of the '<em><b>Seed</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Seed</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Seed</em>' containment reference.
	 * @see #setSeed(EIdentity)
	 * @see com.quavoto.exerd.library.ecore.identity.IdentityPackage#getEIdentity_Seed()
	 * @model containment="true"
	 * @generated
	 */
	EIdentity getSeed();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getSeed <em>Seed</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Seed</em>' containment reference.
	 * @see #getSeed()
	 * @generated
	 */
	void setSeed(EIdentity value);

	EIdentity getAttribute(EStructuralFeature feature);

	EList<EIdentity> getContents();

	EList<EIdentity> getContents(EStructuralFeature feature);

	EIdentity getContent(EStructuralFeature feature);

	EList<EIdentity> getContainments();

	EList<EIdentity> getReferences();

	EList<EIdentity> getAttributes(EStructuralFeature feature);

	EIdentity getChild(EStructuralFeature feature);

	EList<EIdentity> getChildren(EStructuralFeature feature);

	EList<EIdentity> getAllContents();

	EList<EIdentity> getAllContents(boolean flag);

	EList<EIdentity> getAllChildren();

	EList<EIdentity> getAllChildren(boolean flag);

	EIdentity getParent();

	EList<EAttribute> getAttributeFeatures();

	EList<EReference> getContentFeatures();

	EList<EReference> getContainmentFeatures();

	EList<EReference> getReferenceFeatures();

	EList<EStructuralFeature> getChildFeatures();

	EList<EStructuralFeature> getChildFeatures(boolean flag);

	boolean isContainment();

	boolean isReference();

	boolean isAttribute();

	boolean isContent();

	EIdentity getRoot();

	EList<EIdentity> getAttributes();

	boolean isMany();

	boolean isMapMember();

	boolean isEntryKey();

	boolean isEntryValue();

	EList<EIdentity> getAllAttributes();

} // EIdentity
