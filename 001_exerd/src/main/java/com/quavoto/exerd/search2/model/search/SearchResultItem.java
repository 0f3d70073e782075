/*
 * Defines a search result node: it wraps a found ExerdModel, can be marked as a placeholder, and
 * holds child items, so results form a tree.
 */
package com.quavoto.exerd.search2.model.search;

import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SearchResultItem extends EObject {
	ExerdModel getModel();
	void setModel(ExerdModel value);
	boolean isPlaceHolder();
	void setPlaceHolder(boolean value);
	EList<SearchResultItem> getChildren();
}
