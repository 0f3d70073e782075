/*
 * View search request that inherits everything from TypeSearchRequestImpl and only reports the
 * view-request EClass, so reflective EMF code treats instances as view requests.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.ViewSearchRequest;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>View Search Request</b></em>'.
 */
public class ViewSearchRequestImpl extends TypeSearchRequestImpl implements ViewSearchRequest {
	protected ViewSearchRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.VIEW_SEARCH_REQUEST;
	}

}
