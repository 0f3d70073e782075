package com.quavoto.exerd.search2.model.search;

/**
 * 検索対象範囲
 *
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ScopeSearchRequest#getNotUsedRule <em>Not Used Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ScopeSearchRequest#getSchemaRule <em>Schema Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ScopeSearchRequest#getDiagramRule <em>Diagram Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ScopeSearchRequest#getBusinessAreaRule <em>Business Area Rule</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface ScopeSearchRequest extends TypeSearchRequest {
	/**
	 * Returns the value of the '<em><b>Not Used Rule</b></em>' containment reference.
	 * @return the value of the '<em>Not Used Rule</em>' containment reference.
	 * @see #setNotUsedRule(NotUsedRule)
	 * @generated
	 */
	NotUsedRule getNotUsedRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ScopeSearchRequest#getNotUsedRule <em>Not Used Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Not Used Rule</em>' containment reference.
	 * @see #getNotUsedRule()
	 * @generated
	 */
	void setNotUsedRule(NotUsedRule value);

	/**
	 * Returns the value of the '<em><b>Schema Rule</b></em>' containment reference.
	 * @return the value of the '<em>Schema Rule</em>' containment reference.
	 * @see #setSchemaRule(SchemaRule)
	 * @generated
	 */
	SchemaRule getSchemaRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ScopeSearchRequest#getSchemaRule <em>Schema Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Schema Rule</em>' containment reference.
	 * @see #getSchemaRule()
	 * @generated
	 */
	void setSchemaRule(SchemaRule value);

	/**
	 * Returns the value of the '<em><b>Diagram Rule</b></em>' containment reference.
	 * @return the value of the '<em>Diagram Rule</em>' containment reference.
	 * @see #setDiagramRule(DiagramRule)
	 * @generated
	 */
	DiagramRule getDiagramRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ScopeSearchRequest#getDiagramRule <em>Diagram Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Diagram Rule</em>' containment reference.
	 * @see #getDiagramRule()
	 * @generated
	 */
	void setDiagramRule(DiagramRule value);

	/**
	 * Returns the value of the '<em><b>Business Area Rule</b></em>' containment reference.
	 * @return the value of the '<em>Business Area Rule</em>' containment reference.
	 * @see #setBusinessAreaRule(BusinessAreaRule)
	 * @generated
	 */
	BusinessAreaRule getBusinessAreaRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ScopeSearchRequest#getBusinessAreaRule <em>Business Area Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Business Area Rule</em>' containment reference.
	 * @see #getBusinessAreaRule()
	 * @generated
	 */
	void setBusinessAreaRule(BusinessAreaRule value);

} // ScopeSearchRequest
