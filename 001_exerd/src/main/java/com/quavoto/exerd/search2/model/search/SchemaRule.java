package com.quavoto.exerd.search2.model.search;

import com.quavoto.exerd.model.exerd.Schema;

import org.eclipse.emf.common.util.EList;

/**
 * スキーマ
 *
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.SchemaRule#getSchemas <em>Schemas</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface SchemaRule extends SearchRule {
	/**
	 * Returns the value of the '<em><b>Schemas</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Schema}.
	 * @return the value of the '<em>Schemas</em>' reference list.
	 * @generated
	 */
	EList<Schema> getSchemas();

} // SchemaRule
