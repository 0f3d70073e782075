/*
 * Table search request that adds nothing to TypeSearchRequestImpl except reporting its own EClass,
 * so reflective EMF code treats instances as table requests.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.TableSearchRequest;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Table Search Request</b></em>'.
 */
public class TableSearchRequestImpl extends TypeSearchRequestImpl implements TableSearchRequest {
	protected TableSearchRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.TABLE_SEARCH_REQUEST;
	}

}
