package com.quavoto.exerd.search2.model.search;

/**
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.IndexSearchRequest#isIncludePKIndex <em>Include PK Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.IndexSearchRequest#isIncludeFKIndex <em>Include FK Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.IndexSearchRequest#isIncludeUniqueIndex <em>Include Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.IndexSearchRequest#isIncludeNonUniqueIndex <em>Include Non Unique Index</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface IndexSearchRequest extends TypeSearchRequest {
	/**
	 * Returns the value of the '<em><b>Include PK Index</b></em>' attribute.
	 * @return the value of the '<em>Include PK Index</em>' attribute.
	 * @see #setIncludePKIndex(boolean)
	 * @generated
	 */
	boolean isIncludePKIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.IndexSearchRequest#isIncludePKIndex <em>Include PK Index</em>}' attribute.
	 * @param value the new value of the '<em>Include PK Index</em>' attribute.
	 * @see #isIncludePKIndex()
	 * @generated
	 */
	void setIncludePKIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Include FK Index</b></em>' attribute.
	 * @return the value of the '<em>Include FK Index</em>' attribute.
	 * @see #setIncludeFKIndex(boolean)
	 * @generated
	 */
	boolean isIncludeFKIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.IndexSearchRequest#isIncludeFKIndex <em>Include FK Index</em>}' attribute.
	 * @param value the new value of the '<em>Include FK Index</em>' attribute.
	 * @see #isIncludeFKIndex()
	 * @generated
	 */
	void setIncludeFKIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Include Unique Index</b></em>' attribute.
	 * @return the value of the '<em>Include Unique Index</em>' attribute.
	 * @see #setIncludeUniqueIndex(boolean)
	 * @generated
	 */
	boolean isIncludeUniqueIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.IndexSearchRequest#isIncludeUniqueIndex <em>Include Unique Index</em>}' attribute.
	 * @param value the new value of the '<em>Include Unique Index</em>' attribute.
	 * @see #isIncludeUniqueIndex()
	 * @generated
	 */
	void setIncludeUniqueIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Include Non Unique Index</b></em>' attribute.
	 * @return the value of the '<em>Include Non Unique Index</em>' attribute.
	 * @see #setIncludeNonUniqueIndex(boolean)
	 * @generated
	 */
	boolean isIncludeNonUniqueIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.IndexSearchRequest#isIncludeNonUniqueIndex <em>Include Non Unique Index</em>}' attribute.
	 * @param value the new value of the '<em>Include Non Unique Index</em>' attribute.
	 * @see #isIncludeNonUniqueIndex()
	 * @generated
	 */
	void setIncludeNonUniqueIndex(boolean value);

} // IndexSearchRequest
