package com.quavoto.exerd.search2.model.search;

/**
 * カラム検索
 *
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getColumnTypeRule <em>Column Type Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getDomainRule <em>Domain Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getDataTypeRule <em>Data Type Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getNullRule <em>Null Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getDefaultValueRule <em>Default Value Rule</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface ColumnSearchRequest extends TypeSearchRequest {
	/**
	 * Returns the value of the '<em><b>Column Type Rule</b></em>' containment reference.
	 * @return the value of the '<em>Column Type Rule</em>' containment reference.
	 * @see #setColumnTypeRule(ColumnTypeRule)
	 * @generated
	 */
	ColumnTypeRule getColumnTypeRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getColumnTypeRule <em>Column Type Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Column Type Rule</em>' containment reference.
	 * @see #getColumnTypeRule()
	 * @generated
	 */
	void setColumnTypeRule(ColumnTypeRule value);

	/**
	 * Returns the value of the '<em><b>Domain Rule</b></em>' containment reference.
	 * @return the value of the '<em>Domain Rule</em>' containment reference.
	 * @see #setDomainRule(TextRule)
	 * @generated
	 */
	TextRule getDomainRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getDomainRule <em>Domain Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Domain Rule</em>' containment reference.
	 * @see #getDomainRule()
	 * @generated
	 */
	void setDomainRule(TextRule value);

	/**
	 * Returns the value of the '<em><b>Data Type Rule</b></em>' containment reference.
	 * @return the value of the '<em>Data Type Rule</em>' containment reference.
	 * @see #setDataTypeRule(TextRule)
	 * @generated
	 */
	TextRule getDataTypeRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getDataTypeRule <em>Data Type Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Data Type Rule</em>' containment reference.
	 * @see #getDataTypeRule()
	 * @generated
	 */
	void setDataTypeRule(TextRule value);

	/**
	 * Returns the value of the '<em><b>Null Rule</b></em>' containment reference.
	 * @return the value of the '<em>Null Rule</em>' containment reference.
	 * @see #setNullRule(BooleanRule)
	 * @generated
	 */
	BooleanRule getNullRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getNullRule <em>Null Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Null Rule</em>' containment reference.
	 * @see #getNullRule()
	 * @generated
	 */
	void setNullRule(BooleanRule value);

	/**
	 * Returns the value of the '<em><b>Default Value Rule</b></em>' containment reference.
	 * @return the value of the '<em>Default Value Rule</em>' containment reference.
	 * @see #setDefaultValueRule(TextRule)
	 * @generated
	 */
	TextRule getDefaultValueRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest#getDefaultValueRule <em>Default Value Rule</em>}' containment reference.
	 * @param value the new value of the '<em>Default Value Rule</em>' containment reference.
	 * @see #getDefaultValueRule()
	 * @generated
	 */
	void setDefaultValueRule(TextRule value);

} // ColumnSearchRequest
