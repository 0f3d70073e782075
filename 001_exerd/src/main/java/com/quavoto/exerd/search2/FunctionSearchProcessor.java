/*
 * Runs function searches with no function-specific filter: isTypeMatch accepts every function, so
 * the outcome rests on whatever common and scope checks the SearchProcessor base applies.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.FunctionSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;

public class FunctionSearchProcessor extends SearchProcessor<Function, FunctionSearchRequest> {
    public FunctionSearchProcessor(Class<Function> type, Document document, CommonSearchRequest csr, ScopeSearchRequest ssr,
            FunctionSearchRequest fsr) {
        super(type, document, csr, ssr, fsr);
    }

    @Override
    protected boolean isTypeMatch(Function each, FunctionSearchRequest request) {
        // Nothing in the FunctionSearchRequest is checked here.
        return true;
    }
}
