package com.quavoto.exerd.product.mysql.model.collationCharacterSet;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Collation</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#isDefault <em>Default</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getCharacterSet <em>Character Set</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCollation()
 * @model
 * @generated
 */
public interface Collation extends EObject {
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
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCollation_Name()
	 * @model id="true" required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Default</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Default</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default</em>' attribute.
	 * @see #setDefault(boolean)
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCollation_Default()
	 * @model required="true"
	 * @generated
	 */
	boolean isDefault();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#isDefault <em>Default</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Default</em>' attribute.
	 * @see #isDefault()
	 * @generated
	 */
	void setDefault(boolean value);

	/**
	 * Returns the value of the '<em><b>Character Set</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getCollations <em>Collations</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Character Set</em>' container reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Character Set</em>' container reference.
	 * @see #setCharacterSet(CharacterSet)
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCollation_CharacterSet()
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet#getCollations
	 * @model opposite="collations" required="true" transient="false"
	 * @generated
	 */
	CharacterSet getCharacterSet();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation#getCharacterSet <em>Character Set</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Character Set</em>' container reference.
	 * @see #getCharacterSet()
	 * @generated
	 */
	void setCharacterSet(CharacterSet value);

} // Collation
