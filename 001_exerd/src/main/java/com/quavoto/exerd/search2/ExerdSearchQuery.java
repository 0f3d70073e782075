/*
 * Runs a structured search as an Eclipse search query over the document of an editor's edit
 * domain. run empties the shared ExerdSearchResult, then doSearch picks a processor by the
 * request's search kind and hands it the common, scope and kind-specific sub-requests; the
 * processor's search writes matches into that same result. getLabel builds the query's display
 * text from the same request, and canRerun allows a rerun only while the edit domain still returns
 * a document. The result object is created once and reused across runs.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.search2.model.search.ColumnSearchRequest;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ConstraintSearchRequest;
import com.quavoto.exerd.search2.model.search.ExerdSearchRequest;
import com.quavoto.exerd.search2.model.search.IndexSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchKind;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;

public class ExerdSearchQuery implements ISearchQuery {

    /**
     * Holds the common, scope and per-kind sub-requests, plus the search kind that picks which
     * sub-request is used.
     */
    private ExerdSearchRequest request;

    private final ExerdEditDomain editDomain;

    // search result
    private ExerdSearchResult result;

    public ExerdEditDomain getEditDomain() {
        return editDomain;
    }

    public ExerdSearchQuery(ExerdEditDomain editDomain, ExerdSearchRequest request) {
        this.editDomain = editDomain;
        this.request = request;

        // editDomain must be assigned before this line, because the ExerdSearchResult constructor
        // reads this query's edit domain to build its root item.
        this.result = new ExerdSearchResult(this);
    }

    @Override
    public IStatus run(IProgressMonitor monitor) throws OperationCanceledException {
        // Clearing first makes each rerun start from a fresh result tree, and the clear's event
        // reaches listeners before any new matches are added.
        result.clear();
        // Any exception from fetching the document or searching is printed and turned into an
        // ERROR status under the plug-in id, carrying the message and cause. Matches added before
        // the failure stay in the result.
        try {
            Document document = editDomain.getDocument();
            doSearch(document, monitor);
        } catch(Exception e) {
            e.printStackTrace();
            // internal error
            return new Status(IStatus.ERROR, "com.quavoto.exerd.core", e.getMessage(), e);
        }
        return Status.OK_STATUS;
    }

    private void doSearch(Document document, IProgressMonitor monitor) {

        // Each kind builds a new processor of the matching model type. The default branch does
        // nothing, which leaves the result empty after the clear in run.
        SearchKind searchKind = request.getSearchKind();
        switch (searchKind) {
        case TABLE:
            doSearchTable(document, monitor);
            break;
        case COLUMN:
            doSearchColumn(document, monitor);
            break;
        case INDEX:
            doSearchIndex(document, monitor);
            break;
        case CONSTRAINT:
            doSearchConstraint(document, monitor);
            break;
        case VIEW:
            doSearchView(document, monitor);
            break;
        case TRIGGER:
            doSearchTrigger(document, monitor);
            break;
        case FUNCTION:
            doSearchFunction(document, monitor);
            break;
        case PROCEDURE:
            doSearchProcedure(document, monitor);
            break;
        default:
            break;
        }

    }

    private void doSearchTrigger(Document document, IProgressMonitor monitor) {
        new TriggerSearchProcessor(Trigger.class, document, request.getCommonRequest(), request.getScopeRequest(), request.getTriggerRequest())
            .search(document, result, monitor);
    }

    private void doSearchProcedure(Document document, IProgressMonitor monitor) {
        new ProcedureSearchProcessor(Procedure.class, document, request.getCommonRequest(), request.getScopeRequest(), request.getProcedureRequest())
            .search(document, result, monitor);
    }

    private void doSearchFunction(Document document, IProgressMonitor monitor) {
        new FunctionSearchProcessor(Function.class, document, request.getCommonRequest(), request.getScopeRequest(), request.getFunctionRequest())
            .search(document, result, monitor);
    }

    private void doSearchView(Document document, IProgressMonitor monitor) {
        new ViewSearchProcessor(View.class, document, request.getCommonRequest(), request.getScopeRequest(), request.getViewRequest())
            .search(document, result, monitor);
    }

    private void doSearchIndex(Document document, IProgressMonitor monitor) {
        // Indexes are searched as ColumnGroup models, and IndexSearchProcessor decides by
        // ColumnGroup subclass which groups count.
        new IndexSearchProcessor(ColumnGroup.class, document, request.getCommonRequest(), request.getScopeRequest(), request.getIndexRequest())
            .search(document, result, monitor);
    }

    private void doSearchConstraint(Document document, IProgressMonitor monitor) {
        new ConstraintSearchProcessor(Constraint.class, document, request.getCommonRequest(), request.getScopeRequest(), request.getConstraintRequest())
            .search(document, result, monitor);
    }

    private void doSearchColumn(Document document, IProgressMonitor monitor) {

        ColumnSearchProcessor processor = new ColumnSearchProcessor(Column.class, document, request.getCommonRequest(), request.getScopeRequest(), request.getColumnRequest());
        processor.search(document, result, monitor);
    }


    private void doSearchTable(Document document, IProgressMonitor monitor) {
        new TableSearchProcessor(Table.class, document, request.getCommonRequest(), request.getScopeRequest(), request.getTableRequest())
            .search(document, result, monitor);
    }

    @Override
    public String getLabel() {
        // Conditions are added in a fixed order: the logical name, physical name and comment
        // expressions from the common request, then the kind-specific ones. setFormat is given a
        // per-kind message template, and toString yields the label.
        SegmentedStringBuilder labelBuilder = new SegmentedStringBuilder();
        CommonSearchRequest commonRequest = request.getCommonRequest();
        if(commonRequest.getLogicalNameRule().isUse()) {
            labelBuilder.addCondition(MessageFormat.format(Messages.ExerdSearchQuery_0, commonRequest.getLogicalNameRule().getExpression()));
        }
        if(commonRequest.getPhysicalNameRule().isUse()) {
            labelBuilder.addCondition(MessageFormat.format(Messages.ExerdSearchQuery_1, commonRequest.getPhysicalNameRule().getExpression()));
        }
        if(commonRequest.getCommentRule().isUse()) {
            labelBuilder.addCondition(MessageFormat.format(Messages.ExerdSearchQuery_2, commonRequest.getCommentRule().getExpression()));
        }
        // sBuilder is used only for INDEX and CONSTRAINT, where it gathers the included kinds into
        // a single condition.
        SegmentedStringBuilder sBuilder = null;
        switch (request.getSearchKind()) {
        case TABLE:
            labelBuilder.setFormat(Messages.ExerdSearchQuery_22);
            break;
        case COLUMN:
            ColumnSearchRequest columnRequest = request.getColumnRequest();
            if(columnRequest.getColumnTypeRule().isUse()) {
                // The column type's name is added as it stands, without a message template.
                labelBuilder.addCondition(columnRequest.getColumnTypeRule().getColumnType().getName());
            }
            if(columnRequest.getDataTypeRule().isUse()) {
                labelBuilder.addCondition(MessageFormat.format(Messages.ExerdSearchQuery_3, columnRequest.getDataTypeRule().getExpression()));
            }
            if(columnRequest.getDomainRule().isUse()) {
                labelBuilder.addCondition(MessageFormat.format(Messages.ExerdSearchQuery_4, columnRequest.getDomainRule().getExpression()));
            }
            if(columnRequest.getNullRule().isUse()) {
                labelBuilder.addCondition(columnRequest.getNullRule().isNullable()? Messages.ExerdSearchQuery_5 : Messages.ExerdSearchQuery_6);
            }
            labelBuilder.setFormat(Messages.ExerdSearchQuery_7);
            break;
        case INDEX:
            IndexSearchRequest indexRequest = request.getIndexRequest();
            sBuilder = new SegmentedStringBuilder(Messages.ExerdSearchQuery_15);
            // When all four index kinds are included, the label uses the general index message.
            // The break then leaves the switch before any kind is listed, so sBuilder is never
            // added.
            if(indexRequest.isIncludeFKIndex() && indexRequest.isIncludeNonUniqueIndex() && indexRequest.isIncludePKIndex() && indexRequest.isIncludeUniqueIndex()) {
                labelBuilder.setFormat(Messages.ExerdSearchQuery_16);
                break;
            }
            if(indexRequest.isIncludeFKIndex()) {
                sBuilder.addCondition(Messages.ExerdSearchQuery_17);
            }
            if(indexRequest.isIncludeNonUniqueIndex()) {
                sBuilder.addCondition(Messages.ExerdSearchQuery_18);
            }
            if(indexRequest.isIncludePKIndex()) {
                sBuilder.addCondition(Messages.ExerdSearchQuery_19);
            }
            if(indexRequest.isIncludeUniqueIndex()) {
                sBuilder.addCondition(Messages.ExerdSearchQuery_20);
            }
            // Example: with only PK and unique indexes included, sBuilder holds messages 19 and 20
            // in that order, and its string becomes one condition of labelBuilder.
            labelBuilder.addCondition(sBuilder.toString());
            labelBuilder.setFormat(Messages.ExerdSearchQuery_21);
            break;
        case CONSTRAINT:
            ConstraintSearchRequest constraintRequest = request.getConstraintRequest();
            sBuilder = new SegmentedStringBuilder(Messages.ExerdSearchQuery_OR);
            // Same all-included shortcut as for indexes, here using the constraint messages, with
            // ExerdSearchQuery_OR given to the kind-list builder.
            if(constraintRequest.isIncludeCheckConstraint() && constraintRequest.isIncludeFKConstraint() && constraintRequest.isIncludePKConstraint() && constraintRequest.isIncludeUniqueConstraint()) {
                labelBuilder.setFormat(Messages.ExerdSearchQuery_9);
                break;
            }
            if(constraintRequest.isIncludeCheckConstraint()) {
                sBuilder.addCondition(Messages.ExerdSearchQuery_10);
            }
            if(constraintRequest.isIncludeFKConstraint()) {
                sBuilder.addCondition(Messages.ExerdSearchQuery_11);
            }
            if(constraintRequest.isIncludePKConstraint()) {
                sBuilder.addCondition(Messages.ExerdSearchQuery_12);
            }
            if(constraintRequest.isIncludeUniqueConstraint()) {
                sBuilder.addCondition(Messages.ExerdSearchQuery_13);
            }
            labelBuilder.addCondition(sBuilder.toString());
            labelBuilder.setFormat(Messages.ExerdSearchQuery_14);
            break;

        // VIEW, TRIGGER, FUNCTION and PROCEDURE land here, so their label carries only the common
        // conditions and no format is set.
        default:
            break;
        }

        return labelBuilder.toString();
    }

    @Override
    public boolean canRerun() {
        // A rerun is offered only when the edit domain currently returns a document to search.
        if(editDomain.getDocument() != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canRunInBackground() {
        // Because runs may happen in the background, ExerdSearchResult events can be fired from a
        // non-UI thread.
        return true;
    }

    @Override
    public ISearchResult getSearchResult() {
        // The same result instance is returned for every run, since run clears it rather than
        // replacing it.
        return result;
    }

}
