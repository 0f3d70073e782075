/*
 * Plugs Trigger models into the shared search pipeline. isTypeMatch accepts every trigger, so the
 * results depend only on the common and scope checks, where business area scope judges a trigger
 * by its table or view.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;
import com.quavoto.exerd.search2.model.search.TriggerSearchRequest;

public class TriggerSearchProcessor extends SearchProcessor<Trigger, TriggerSearchRequest> {

	public TriggerSearchProcessor(Class<Trigger> type, Document document, CommonSearchRequest csr,
			ScopeSearchRequest ssr, TriggerSearchRequest tsr) {
		super(type, document, csr, ssr, tsr);
	}

	@Override
	protected boolean isTypeMatch(Trigger each, TriggerSearchRequest request) {
		return true;
	}

}
