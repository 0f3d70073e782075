package com.quavoto.exerd.search2.model.search;

/**
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.BooleanRule#isNullable <em>Nullable</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface BooleanRule extends SearchRule {
	/**
	 * Returns the value of the '<em><b>Nullable</b></em>' attribute.
	 * @return the value of the '<em>Nullable</em>' attribute.
	 * @see #setNullable(boolean)
	 * @generated
	 */
	boolean isNullable();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.BooleanRule#isNullable <em>Nullable</em>}' attribute.
	 * @param value the new value of the '<em>Nullable</em>' attribute.
	 * @see #isNullable()
	 * @generated
	 */
	void setNullable(boolean value);

} // BooleanRule
