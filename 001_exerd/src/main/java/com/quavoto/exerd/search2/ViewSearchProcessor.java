/*
 * Plugs View models into the shared search pipeline. isTypeMatch accepts every view, so the
 * results depend only on SearchProcessor's common and scope checks.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;
import com.quavoto.exerd.search2.model.search.ViewSearchRequest;

public class ViewSearchProcessor extends SearchProcessor<View, ViewSearchRequest> {

	public ViewSearchProcessor(Class<View> type, Document document, CommonSearchRequest csr, ScopeSearchRequest ssr,
			ViewSearchRequest vsr) {
		super(type, document, csr, ssr, vsr);
	}

	@Override
	protected boolean isTypeMatch(View each, ViewSearchRequest request) {

		return true;

	}

}
