/*
 * Plugs Table models into the shared search pipeline. isTypeMatch accepts every table, so the
 * results depend only on SearchProcessor's common and scope checks.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;
import com.quavoto.exerd.search2.model.search.TableSearchRequest;

public class TableSearchProcessor extends SearchProcessor<Table, TableSearchRequest> {

	public TableSearchProcessor(Class<Table> type, Document document, CommonSearchRequest csr, ScopeSearchRequest ssr,
			TableSearchRequest tsr) {
		super(type, document, csr, ssr, tsr);
	}

	@Override
	protected boolean isTypeMatch(Table each, TableSearchRequest request) {
		return true;
	}

}
