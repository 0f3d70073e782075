/*
 * Filters constraints for a constraint search by their concrete kind: a constraint passes when it
 * is a primary key, foreign key, unique or check constraint whose include flag is set in the
 * request.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ConstraintSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;

public class ConstraintSearchProcessor extends SearchProcessor< Constraint, ConstraintSearchRequest> {
    public ConstraintSearchProcessor(Class< Constraint> type, Document document, CommonSearchRequest csr, ScopeSearchRequest ssr,
            ConstraintSearchRequest tsr) {
        super(type, document, csr, ssr, tsr);
    }
    @Override
    protected boolean isTypeMatch(Constraint each, ConstraintSearchRequest request) {
        // Each kind is accepted by its own flag. A constraint whose kind's flag is off, or that is
        // none of the four kinds, reaches the final false; with all four flags off, nothing
        // matches.
        if(each instanceof PrimaryKeyConstraint && request.isIncludePKConstraint()) {
            return true;
        }
        if(each instanceof ForeignKeyConstraint && request.isIncludeFKConstraint()) {
            return true;
        }
        if(each instanceof UniqueConstraint && request.isIncludeUniqueConstraint()) {
            return true;
        }
        if(each instanceof CheckConstraint && request.isIncludeCheckConstraint()) {
            return true;
        }
        return false;
    }
}
