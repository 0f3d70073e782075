package com.quavoto.exerd.search2.model.search;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Common Search Request</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.CommonSearchRequest#getLogicalNameRule <em>Logical Name Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.CommonSearchRequest#getPhysicalNameRule <em>Physical Name Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.CommonSearchRequest#getCommentRule <em>Comment Rule</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public interface CommonSearchRequest extends EObject {
	/**
	 * Returns the value of the '<em><b>Logical Name Rule</b></em>' containment reference.
	 * @return the value of the '<em>Logical Name Rule</em>' containment reference.
	 * @see #setLogicalNameRule(TextRule)
	 * @generated
	 */
	TextRule getLogicalNameRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.CommonSearchRequest#getLogicalNameRule <em>Logical Name Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Logical Name Rule</em>' containment reference.
	 * @see #getLogicalNameRule()
	 * @generated
	 */
	void setLogicalNameRule(TextRule value);

	/**
	 * Returns the value of the '<em><b>Physical Name Rule</b></em>' containment reference.
	 * @return the value of the '<em>Physical Name Rule</em>' containment reference.
	 * @see #setPhysicalNameRule(TextRule)
	 * @generated
	 */
	TextRule getPhysicalNameRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.CommonSearchRequest#getPhysicalNameRule <em>Physical Name Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Physical Name Rule</em>' containment reference.
	 * @see #getPhysicalNameRule()
	 * @generated
	 */
	void setPhysicalNameRule(TextRule value);

	/**
	 * Returns the value of the '<em><b>Comment Rule</b></em>' containment reference.
	 * @return the value of the '<em>Comment Rule</em>' containment reference.
	 * @see #setCommentRule(TextRule)
	 * @generated
	 */
	TextRule getCommentRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.CommonSearchRequest#getCommentRule <em>Comment Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Comment Rule</em>' containment reference.
	 * @see #getCommentRule()
	 * @generated
	 */
	void setCommentRule(TextRule value);

} // CommonSearchRequest
