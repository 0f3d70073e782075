package com.quavoto.exerd.search2.model.search;

import com.quavoto.exerd.model.exerd.Diagram;

import org.eclipse.emf.common.util.EList;

/**
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.DiagramRule#getDiagrams <em>Diagrams</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface DiagramRule extends SearchRule {
	/**
	 * Returns the value of the '<em><b>Diagrams</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Diagram}.
	 * @return the value of the '<em>Diagrams</em>' reference list.
	 * @generated
	 */
	EList<Diagram> getDiagrams();

} // DiagramRule
