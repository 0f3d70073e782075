/*
 * Filters columns for a column search by checking each enabled rule of the column request in a
 * fixed order: key type, data type, domain name, default value, then nullability. A column is
 * rejected at the first enabled rule it fails. Rules whose isUse() is false are skipped, so a
 * request with no rule in use accepts every column.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.search2.model.search.ColumnSearchRequest;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;

public class ColumnSearchProcessor extends SearchProcessor<Column, ColumnSearchRequest> {

    public ColumnSearchProcessor(Class<Column> type, Document document, CommonSearchRequest csr, ScopeSearchRequest ssr, ColumnSearchRequest tsr) {
        super(type, document, csr, ssr, tsr);
    }

    @Override
    protected boolean isTypeMatch(Column each, ColumnSearchRequest request) {
        // Key-type rule: PK, FK and UK each require the matching key flag on the column. Any other
        // column type value falls to the default branch and lets the column through.
        if(request.getColumnTypeRule().isUse()) {
            switch (request.getColumnTypeRule().getColumnType()) {
                case PK:
                    if(!each.isPrimaryKeyColumn()) {
                        return false;
                    }
                    break;
                case FK:
                    if(!each.isForeignKeyColumn()) {
                        return false;
                    }
                    break;
                case UK:
                    if(!each.isAlternateKeyColumn()) {
                        return false;
                    }
                    break;

                default:
                    break;
            }
        }
        if(request.getDataTypeRule().isUse()) {
            String expression = request.getDataTypeRule().getExpression();
            if(!isMatchText(each.getDataType(), expression)) {
                return false;
            }
        }
        if(request.getDomainRule().isUse()) {
            String expression = request.getDomainRule().getExpression();
            // A column without a domain is matched with a null name, so whether it passes is left
            // to isMatchText.
            String domain = each.getDomain()!=null? each.getDomain().getName() : null;
            if(!isMatchText(domain, expression)) {
                return false;
            }
        }
        if(request.getDefaultValueRule().isUse()) {
            String expression = request.getDefaultValueRule().getExpression();
            String defaultValue = each.getDefaultValue()!=null? each.getDefaultValue() : null;
            if(!isMatchText(defaultValue, expression)) {
                return false;
            }
        }
        // The null rule returns its verdict directly, so it must stay the last check; a rule
        // placed after it would never run while the null rule is in use. A nullable request
        // accepts any column whose notNull is not TRUE, for example FALSE or unset. A non-nullable
        // request accepts only TRUE.
        if(request.getNullRule().isUse()) {
            boolean nullable = request.getNullRule().isNullable();
            if(nullable) {
                if(each.getNotNull() != BooleanEnum.TRUE) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if(each.getNotNull() == BooleanEnum.TRUE) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return true;
    }
}
