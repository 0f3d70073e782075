package com.quavoto.exerd.product.cubrid.model.collationCharacterSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Collation Character Set Definition</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetDefinition#getCharacterSets <em>Character Sets</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage#getCollationCharacterSetDefinition()
 * @model
 * @generated
 */
public interface CollationCharacterSetDefinition extends EObject {
	/**
	 * Returns the value of the '<em><b>Character Sets</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Character Sets</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Character Sets</em>' reference list.
	 * @see com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage#getCollationCharacterSetDefinition_CharacterSets()
	 * @model
	 * @generated
	 */
	EList<CharacterSet> getCharacterSets();

	EList<Collation> getCollations();

} // CollationCharacterSetDefinition
