package com.quavoto.exerd.product.mysql.model.collationCharacterSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Character
 * Set</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getCollations <em>Collations</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getDefaultCollation <em>Default Collation</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCharacterSet()
 * @model
 * @generated
 */
public interface CharacterSet extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Name</em>' attribute isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCharacterSet_Name()
	 * @model required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Collations</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation}.
	 * It is bidirectional and its opposite is '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getCharacterSet <em>Character Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Collations</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Collations</em>' containment reference list.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCharacterSet_Collations()
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getCharacterSet
	 * @model opposite="characterSet" containment="true"
	 * @generated
	 */
	EList<Collation> getCollations();

	/**
	 * Returns the value of the '<em><b>Default Collation</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Default Collation</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Collation</em>' reference.
	 * @see #setDefaultCollation(Collation)
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCharacterSet_DefaultCollation()
	 * @model
	 * @generated
	 */
	Collation getDefaultCollation();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getDefaultCollation <em>Default Collation</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Default Collation</em>' reference.
	 * @see #getDefaultCollation()
	 * @generated
	 */
	void setDefaultCollation(Collation value);

} // CharacterSet
