/*
 * Trigger search request that inherits everything from TypeSearchRequestImpl and only reports the
 * trigger-request EClass, so reflective EMF code treats instances as trigger requests.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.TriggerSearchRequest;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Trigger Search Request</b></em>'.
 */
public class TriggerSearchRequestImpl extends TypeSearchRequestImpl implements TriggerSearchRequest {
	protected TriggerSearchRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.TRIGGER_SEARCH_REQUEST;
	}

}
