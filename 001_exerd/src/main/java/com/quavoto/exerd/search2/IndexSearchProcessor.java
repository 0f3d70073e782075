/*
 * Filters column groups for an index search by concrete subclass. Foreign key, primary key,
 * alternate key and inversion entry groups stand for FK, PK, unique and non-unique indexes, and
 * each passes only if its include flag is set.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.IndexSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;

public class IndexSearchProcessor extends SearchProcessor<ColumnGroup, IndexSearchRequest> {
    public IndexSearchProcessor(Class<ColumnGroup> type, Document document, CommonSearchRequest csr, ScopeSearchRequest ssr,
            IndexSearchRequest tsr) {
        super(type, document, csr, ssr, tsr);
    }

    @Override
    protected boolean isTypeMatch(ColumnGroup each, IndexSearchRequest request) {
        // A group of any other ColumnGroup subclass, or one whose kind is switched off, reaches
        // the final false. For example, a PK group with isIncludePKIndex false is rejected.
        if(each instanceof ForeignKeyColumnGroup && request.isIncludeFKIndex()) {
            return true;
        }
        if(each instanceof PrimaryKeyColumnGroup && request.isIncludePKIndex()) {
            return true;
        }
        if(each instanceof AlternateKeyColumnGroup && request.isIncludeUniqueIndex()) {
            return true;
        }
        if(each instanceof InversionEntryColumnGroup && request.isIncludeNonUniqueIndex()) {
            return true;
        }
        return false;
    }
}
