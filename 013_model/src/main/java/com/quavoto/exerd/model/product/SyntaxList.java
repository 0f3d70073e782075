package com.quavoto.exerd.model.product;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Syntax List</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.SyntaxList#getSyntax <em>Syntax</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.model.product.ProductPackage#getSyntaxList()
 * @model
 * @generated
 */
public interface SyntaxList extends EObject {
	/**
	 * Returns the value of the '<em><b>Syntax</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.product.Syntax}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Syntax</em>' containment reference list.
	 * @see com.quavoto.exerd.model.product.ProductPackage#getSyntaxList_Syntax()
	 * @model
	 * @generated
	 */
	EList<Syntax> getSyntax();

} // SyntaxList
