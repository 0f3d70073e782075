/*
 * Plugs Procedure models into the shared search pipeline: the constructor passes everything to
 * SearchProcessor, and isTypeMatch accepts every procedure, so a procedure is reported whenever it
 * passes the common and scope checks.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ProcedureSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;

public class ProcedureSearchProcessor extends SearchProcessor<Procedure, ProcedureSearchRequest> {

	public ProcedureSearchProcessor(Class<Procedure> type, Document document, CommonSearchRequest csr,
			ScopeSearchRequest ssr, ProcedureSearchRequest psr) {
		super(type, document, csr, ssr, psr);
	}

	@Override
	protected boolean isTypeMatch(Procedure each, ProcedureSearchRequest request) {
		return true;
	}

}
