/*
 * Adds no state or behaviour of its own: everything comes from TypeSearchRequestImpl, and it only
 * reports the function search request EClass as its static class.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.FunctionSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import org.eclipse.emf.ecore.EClass;

public class FunctionSearchRequestImpl extends TypeSearchRequestImpl implements FunctionSearchRequest {
	protected FunctionSearchRequestImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.FUNCTION_SEARCH_REQUEST;
	}

} //FunctionSearchRequestImpl
