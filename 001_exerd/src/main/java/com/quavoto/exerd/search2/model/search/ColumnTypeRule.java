package com.quavoto.exerd.search2.model.search;

/**
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ColumnTypeRule#getColumnType <em>Column Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface ColumnTypeRule extends SearchRule {
	/**
	 * Returns the value of the '<em><b>Column Type</b></em>' attribute.
	 * @return the value of the '<em>Column Type</em>' attribute.
	 * @see com.quavoto.exerd.search2.model.search.ColumnKind
	 * @see #setColumnType(ColumnKind)
	 * @generated
	 */
	ColumnKind getColumnType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ColumnTypeRule#getColumnType <em>Column Type</em>}' attribute.
	 * @param value the new value of the '<em>Column Type</em>' attribute.
	 * @see com.quavoto.exerd.search2.model.search.ColumnKind
	 * @see #getColumnType()
	 * @generated
	 */
	void setColumnType(ColumnKind value);

} // ColumnTypeRule
