package com.quavoto.exerd.search2.model.search;

/**
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ConstraintSearchRequest#isIncludePKConstraint <em>Include PK Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ConstraintSearchRequest#isIncludeFKConstraint <em>Include FK Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ConstraintSearchRequest#isIncludeUniqueConstraint <em>Include Unique Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ConstraintSearchRequest#isIncludeCheckConstraint <em>Include Check Constraint</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface ConstraintSearchRequest extends TypeSearchRequest {
	/**
	 * Returns the value of the '<em><b>Include PK Constraint</b></em>' attribute.
	 * @return the value of the '<em>Include PK Constraint</em>' attribute.
	 * @see #setIncludePKConstraint(boolean)
	 * @generated
	 */
	boolean isIncludePKConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ConstraintSearchRequest#isIncludePKConstraint <em>Include PK Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Include PK Constraint</em>' attribute.
	 * @see #isIncludePKConstraint()
	 * @generated
	 */
	void setIncludePKConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Include FK Constraint</b></em>' attribute.
	 * @return the value of the '<em>Include FK Constraint</em>' attribute.
	 * @see #setIncludeFKConstraint(boolean)
	 * @generated
	 */
	boolean isIncludeFKConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ConstraintSearchRequest#isIncludeFKConstraint <em>Include FK Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Include FK Constraint</em>' attribute.
	 * @see #isIncludeFKConstraint()
	 * @generated
	 */
	void setIncludeFKConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Include Unique Constraint</b></em>' attribute.
	 * @return the value of the '<em>Include Unique Constraint</em>' attribute.
	 * @see #setIncludeUniqueConstraint(boolean)
	 * @generated
	 */
	boolean isIncludeUniqueConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ConstraintSearchRequest#isIncludeUniqueConstraint <em>Include Unique Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Include Unique Constraint</em>' attribute.
	 * @see #isIncludeUniqueConstraint()
	 * @generated
	 */
	void setIncludeUniqueConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Include Check Constraint</b></em>' attribute.
	 * @return the value of the '<em>Include Check Constraint</em>' attribute.
	 * @see #setIncludeCheckConstraint(boolean)
	 * @generated
	 */
	boolean isIncludeCheckConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ConstraintSearchRequest#isIncludeCheckConstraint <em>Include Check Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Include Check Constraint</em>' attribute.
	 * @see #isIncludeCheckConstraint()
	 * @generated
	 */
	void setIncludeCheckConstraint(boolean value);

} // ConstraintSearchRequest
