/*
 * Finds every model of one class in a Document and adds those that pass three filters to an
 * ExerdSearchResult. search walks the children of the document given to the constructor and counts
 * one unit of progress per item. It then applies isCommonMatch (logical name, physical name,
 * comment), then isScopeMatch (schema, diagram, business area), and finally the subclass's
 * isTypeMatch; the first filter that fails skips the item. Which rules are active depends on the
 * request objects passed in.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;
import com.quavoto.exerd.search2.model.search.TypeSearchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;

public abstract class SearchProcessor<T extends ExerdModel, R extends TypeSearchRequest> {

	private CommonSearchRequest commonSearchRequest;
	private ScopeSearchRequest scopeSearchRequest;
	private Document document;
	private final Class<T> type;
	private R typeSearchRequest;

	public SearchProcessor(Class<T> type, Document document, CommonSearchRequest csr, ScopeSearchRequest ssr, R tsr) {
		this.type = type;
		this.document = document;
		this.commonSearchRequest = csr;
		this.scopeSearchRequest = ssr;
		this.typeSearchRequest	= tsr;
	}

	/**
	 * Every enabled rule must pass. An enabled name rule rejects models that are not NameOwner,
	 * and the comment rule rejects models that are not CommentOwner. When no rule is enabled,
	 * every model matches.
	 */
	private boolean isCommonMatch(T each) {

		if (this.commonSearchRequest.getLogicalNameRule().isUse()) {
			if(!(each instanceof NameOwner)) {
				return false;
			}
			NameOwner model = (NameOwner) each;
			if(!isMatchText(model.getLogicalName(),commonSearchRequest.getLogicalNameRule().getExpression())) {
				return false;
			}
		}
		if (this.commonSearchRequest.getPhysicalNameRule().isUse()) {
			if(!(each instanceof NameOwner)) {
				return false;
			}
			NameOwner model = (NameOwner) each;
			if(!isMatchText(model.getPhysicalName(),commonSearchRequest.getPhysicalNameRule().getExpression())) {
				return false;
			}
		}
		if (this.commonSearchRequest.getCommentRule().isUse()) {
			if(!(each instanceof CommentOwner)) {
				return false;
			}
			CommentOwner model = (CommentOwner) each;
			if(!isMatchText(model.getComment(),commonSearchRequest.getCommentRule().getExpression())) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Every enabled scope rule must pass. Under the schema rule, the model's Schema container must
	 * be one of the chosen schemas. Under the diagram rule, its Table container must be in
	 * diagramContentList.
	 */
	private boolean isScopeMatch(T each, List<ExerdModel> businessAreaContentList, List<Table> diagramContentList) {

		if (this.scopeSearchRequest.getSchemaRule().isUse()) {
			Schema schema = each.findContainer(Schema.class, true);
			if (schema == null) {
				return false;
			}
			if(!this.scopeSearchRequest.getSchemaRule().getSchemas().contains(schema)) {
				return false;
			}

		}
		if (this.scopeSearchRequest.getDiagramRule().isUse()) {

			Table table = each.findContainer(Table.class, true);
			if (table == null) {
				return false;
			}
			if (!diagramContentList.contains(table)) {
				return false;
			}

		}
		// Columns, column groups and constraints are judged by their Table, triggers by their
		// Table or else their View, and anything else by itself.
		if (this.scopeSearchRequest.getBusinessAreaRule().isUse()) {

			ExerdModel model = null;

			boolean isTableContent = each instanceof Column;
			isTableContent |= each instanceof ColumnGroup;
			isTableContent |= each instanceof Constraint;

			if (isTableContent) {
				model = (ExerdModel) each.findContainer(Table.class);

			} else if (each instanceof Trigger) {
				model = (ExerdModel) each.findContainer(Table.class);
				if (model == null) {
					model = (ExerdModel) each.findContainer(View.class);
				}

			} else {
				model = each;
			}
			if (model == null) {
				return false;
			}
			if (!businessAreaContentList.contains(model)) {
				return false;
			}

		}
		return true;
	}

	/**
	 * A blank or null expression matches only a blank or null target. Otherwise StringUtil turns
	 * the wildcard expression into a regex, which is searched case-insensitively anywhere in the
	 * target, so a partial hit is enough. A null target never matches.
	 */
	protected boolean isMatchText(String target, String expression) {

		if(expression == null || expression.trim().isEmpty()) {

			if(target ==  null || target.trim().isEmpty()) {
				return true;
			}
			return false;

		}else {
			if(target == null) {
				return false;
			}
			String pattern = StringUtil.wildExpToRegExpSafeString(expression);
			Pattern compile = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
			Matcher matcher = compile.matcher(target);
			return matcher.find();
		}

	}

	/**
	 * Subclass criteria; this runs only on items that already passed the common and scope checks.
	 */
	protected abstract boolean isTypeMatch(T each, R request);

	/**
	 * Collects the Table of each TableDiagram entry in the chosen diagrams and skips other
	 * entries. The list is empty when the diagram rule is off.
	 */
	private List<Table> getDiagramContentList() {

		List<Table> diagramContentList = new ArrayList<>();

		if (!this.scopeSearchRequest.getDiagramRule().isUse()) {
			return diagramContentList;
		}

		List<Diagram> diagramList = this.scopeSearchRequest.getDiagramRule().getDiagrams();

		for (Diagram diagram : diagramList) {

			for (DiagramEntry diagramEntry : diagram.getDiagramEntry()) {

				if (!(diagramEntry instanceof TableDiagram)) {
					continue;
				}

				TableDiagram tableDiagram = (TableDiagram) diagramEntry;
				diagramContentList.add(tableDiagram.getTable());

			}

		}
		return diagramContentList;
	}

	/**
	 * Gathers the tables, views, functions and procedures of each chosen business area. The list
	 * is empty when the rule is off.
	 */
	private List<ExerdModel> getBusinessAreaContentList() {

		List<ExerdModel> businessAreaContentList = new ArrayList<>();

		if (!this.scopeSearchRequest.getBusinessAreaRule().isUse()) {
			return businessAreaContentList;
		}

		List<BusinessArea> businessAreaList = this.scopeSearchRequest.getBusinessAreaRule().getBusinessAreas();

		for (BusinessArea businessArea : businessAreaList) {

			businessAreaContentList.addAll(businessArea.getTables());
			businessAreaContentList.addAll(businessArea.getViews());
			businessAreaContentList.addAll(businessArea.getFunctions());
			businessAreaContentList.addAll(businessArea.getProcedures());

		}

		return businessAreaContentList;

	}

	/**
	 * Total work equals the number of candidates. Cancelling breaks the loop, but done is still
	 * called, and the items found so far stay in searchResult.
	 */
	public void search(Document document, ExerdSearchResult searchResult, IProgressMonitor monitor) {

		EList<T> list = this.document.findChildren(type, true);

		monitor.beginTask(Messages.SearchProcessor_0, list.size());

		for (T each : list) {

			if(monitor.isCanceled()) {
				break;
			}

			// Progress advances before filtering, so skipped items still count.
			monitor.worked(1);

			//共通検索条件の処理
			if (!isCommonMatch(each)) {
				continue;
			}
			//スコープ検索条件の処理
			if (!isScopeMatch(each,getBusinessAreaContentList(),getDiagramContentList())) {
				continue;
			}

			//種別検索の処理
			if(isTypeMatch(each,typeSearchRequest)) {
				searchResult.addItem(each);
			}

		}
		monitor.done();

	}

}
