/*
 * Procedure search request model object that adds no attributes or references of its own. It only
 * reports its own metaclass, so all stored features and reflective access come from the inherited
 * type search request.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.ProcedureSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Procedure Search Request</b></em>'.
 */
public class ProcedureSearchRequestImpl extends TypeSearchRequestImpl implements ProcedureSearchRequest {
	protected ProcedureSearchRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.PROCEDURE_SEARCH_REQUEST;
	}

} //ProcedureSearchRequestImpl
