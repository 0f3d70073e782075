/*
 * Base EMF object for the type-kind search requests. It declares no features of its own and only
 * binds instances to the type-request EClass, which the table, trigger and view requests override.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.TypeSearchRequest;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Type Search Request</b></em>'.
 */
public class TypeSearchRequestImpl extends EObjectImpl implements TypeSearchRequest {
	protected TypeSearchRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.TYPE_SEARCH_REQUEST;
	}

}
