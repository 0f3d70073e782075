package com.quavoto.exerd.search2.model.search;

import com.quavoto.exerd.model.exerd.BusinessArea;

import org.eclipse.emf.common.util.EList;

/**
 * 業務エリア
 *
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.BusinessAreaRule#getBusinessAreas <em>Business Areas</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface BusinessAreaRule extends SearchRule {
	/**
	 * Returns the value of the '<em><b>Business Areas</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.BusinessArea}.
	 * @return the value of the '<em>Business Areas</em>' reference list.
	 * @generated
	 */
	EList<BusinessArea> getBusinessAreas();

} // BusinessAreaRule
