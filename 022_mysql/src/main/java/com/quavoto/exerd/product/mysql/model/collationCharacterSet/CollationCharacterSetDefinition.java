package com.quavoto.exerd.product.mysql.model.collationCharacterSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Collation Character Set Definition</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition#getCharacterSets <em>Character Sets</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCollationCharacterSetDefinition()
 * @model
 * @generated
 */
public interface CollationCharacterSetDefinition extends EObject {
	/**
	 * Returns the value of the '<em><b>Character Sets</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Character Sets</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Character Sets</em>' containment reference list.
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#getCollationCharacterSetDefinition_CharacterSets()
	 * @model containment="true"
	 * @generated
	 */
	EList<CharacterSet> getCharacterSets();

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @model many="true"
	 * @generated
	 */
	EList<Collation> getCollations();

} // CollationCharacterSetDefinition
