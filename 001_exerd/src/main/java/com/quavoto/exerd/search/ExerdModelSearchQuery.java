/*
 * Holds the search settings (query text, ignore-case flag, the kinds of model element to search
 * and the attributes to match) and runs them as an Eclipse search over the document of the active
 * diagram editor. getLastUsedQuery() and saveToLastUsed() persist these settings in a
 * dialog-settings section named after the class, storing each kind set as a comma-separated list
 * of integers. run() compiles the wildcard text into a regex Pattern, walks the document with a
 * Searcher and hands the tree it builds to the single ExerdSearchResult created with the query.
 * The getters return the live sets, so EMSQEditor edits them in place.
 */
package com.quavoto.exerd.search;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Document;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

@Deprecated
public class ExerdModelSearchQuery implements ISearchQuery {
	/**
	 * On the first call the section is created with defaults: match kinds "0, 1", search kinds "0,
	 * 2", an empty query and ignore case on. Each number is then resolved with VALUES.get, so it
	 * is used as a list index.
	 */
	public static ExerdModelSearchQuery getLastUsedQuery() {
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings()
				.getSection(ExerdModelSearchQuery.class.getCanonicalName());
		if (section == null) {
			section = new DialogSettings(ExerdModelSearchQuery.class
					.getCanonicalName());
			ExerdCore.getDefault().getDialogSettings().addSection(section);
			section.put("queryMatchKind", "0, 1");
			section.put("searchKind", "0, 2");
			section.put("query", "");
			section.put("ignoreCase", true);
			section.put("history", "");
		}

		ExerdModelSearchQuery query = new ExerdModelSearchQuery();
		String qmkExp = section.get("queryMatchKind");
		Set<QueryMatchKind> queryMatchKinds = query.getQueryMatchKinds();
		queryMatchKinds.clear();

		// Each token is trimmed and parsed, so "0, 1" gives 0 and 1; a token that is not a number
		// throws NumberFormatException.
		for (String each : qmkExp.trim().split(",")) {
			int eachValue = Integer.parseInt(each.trim());
			queryMatchKinds.add(QueryMatchKind.VALUES.get(eachValue));
		}

		String skExp = section.get("searchKind");
		Set<SearchKind> searchKinds = query.getSearchKinds();
		searchKinds.clear();

		for (String each : skExp.trim().split(",")) {
			int eachValue = Integer.parseInt(each.trim());
			searchKinds.add(SearchKind.VALUES.get(eachValue));
		}

		query.setIgnoreCase(section.getBoolean("ignoreCase"));
		query.setQueryString(StringUtil.nullToEmpty(section.get("query")));

		return query;
	}

	/** The exerd search result. */
	private ExerdSearchResult exerdSearchResult;

	/** The ignore case. */
	private boolean ignoreCase;

	/** The query match kinds. */
	private Set<QueryMatchKind> queryMatchKinds;

	/** The query string. */
	private String queryString;

	/** The search kinds. */
	private Set<SearchKind> searchKinds = new HashSet<SearchKind>();

	public String validate() {
		// Checks run in this order and only the first problem is reported; a query of only spaces
		// counts as empty, and null means the query can run.
		if (this.queryString.trim().length() == 0) {
			return "검색어가 입력되지 않았습니다.";
		} else if (this.searchKinds.isEmpty()) {
			return "찾을 타입이 하나 이상 선택되어야 합니다.";
		} else if (this.queryMatchKinds.isEmpty()) {
			return "검색어를 적용할 속성이 선택되지 않았습니다.";
		}
		return null;
	}

	/**
	 * Save to last used.
	 */
	public void saveToLastUsed() {
		// Expects the section that getLastUsedQuery() creates on first use to exist already.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings()
				.getSection(ExerdModelSearchQuery.class.getCanonicalName());
		section.put("ignoreCase", this.ignoreCase);
		section.put("query", this.queryString);

		// Builds the format getLastUsedQuery() parses, with each kind's getValue() joined by ", ";
		// the order follows HashSet iteration, which the parser does not rely on.
		StringBuffer skExp = new StringBuffer();
		for (SearchKind each : this.searchKinds) {
			if (skExp.length() > 0) {
				skExp.append(", ");
			}
			skExp.append(each.getValue());
		}
		section.put("searchKind", skExp.toString());

		StringBuffer qmkExp = new StringBuffer();
		for (QueryMatchKind each : this.queryMatchKinds) {
			if (qmkExp.length() > 0) {
				qmkExp.append(", ");
			}
			qmkExp.append(each.getValue());
		}
		section.put("queryMatchKind", qmkExp.toString());
	}

	/**
	 * Instantiates a new exerd model search query.
	 */
	public ExerdModelSearchQuery() {
		super();
		// One result object exists per query and is reused on every run, so a rerun replaces its
		// tree instead of creating a new result.
		this.queryMatchKinds = new HashSet<QueryMatchKind>();

		this.exerdSearchResult = new ExerdSearchResult(this);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchQuery#canRerun()
	 */
	@Override
	public boolean canRerun() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.search.ui.ISearchQuery#canRunInBackground()
	 */
	@Override
	public boolean canRunInBackground() {
		return true;
	}

	/**
	 * Gets the label.
	 * 
	 * @return the label
	 */
	public String getLabel() {
		return this.queryString;
	}

	/**
	 * Gets the query match kinds.
	 * 
	 * @return the query match kinds
	 */
	public Set<QueryMatchKind> getQueryMatchKinds() {
		return this.queryMatchKinds;
	}

	/**
	 * Gets the query string.
	 * 
	 * @return the query string
	 */
	public String getQueryString() {
		return this.queryString;
	}

	/**
	 * Gets the search kinds.
	 * 
	 * @return the search kinds
	 */
	public Set<SearchKind> getSearchKinds() {
		return this.searchKinds;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.search.ui.ISearchQuery#getSearchResult()
	 */
	@Override
	public ISearchResult getSearchResult() {
		return this.exerdSearchResult;
	}

	/**
	 * Checks if is ignore case.
	 * 
	 * @return true, if is ignore case
	 */
	public boolean isIgnoreCase() {
		return this.ignoreCase;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.search.ui.ISearchQuery#run(org.eclipse.core.runtime.
	 * IProgressMonitor)
	 */
	@Override
	public IStatus run(IProgressMonitor monitor)
			throws OperationCanceledException {
		// Takes the active page of the first workbench window; a missing page or a non-diagram
		// active editor yields an ERROR status instead of an exception.
		IWorkbenchPage activePage = PlatformUI.getWorkbench()
				.getWorkbenchWindows()[0].getActivePage();
		if (activePage == null) {
			return new Status(IStatus.ERROR, "com.quavoto.exerd.core",
					"활성 이클립스의 퍼스펙티브를 얻지 못했습니다.");
		}

		IEditorPart activeEditor = activePage.getActiveEditor();
		if (!(activeEditor instanceof DiagramEditor)) {
			return new Status(IStatus.ERROR, "com.quavoto.exerd.core",
					"eXERD 모델 찾기는 eXERD에디터가 활성 에디터일때에만 사용가능 합니다.");
		}

		DiagramEditor editor = (DiagramEditor) activeEditor;
		this.exerdSearchResult.setEditDomain(editor.getCastEditDomain());

		Document document = editor.getCastEditDomain().getDocument();
		// Trimmed before wildcard conversion, just as validate() trims the text before its
		// emptiness check.
		String queryString = StringUtil.wildExpToRegExpSafeString(this.queryString.trim());
		Pattern p = null;

		// CASE_INSENSITIVE applies only when ignore case is set; otherwise the pattern matches
		// case-sensitively.
		if (this.isIgnoreCase()) {
			p = Pattern.compile(queryString, Pattern.CASE_INSENSITIVE);
		} else {
			p = Pattern.compile(queryString);
		}

		Searcher searcher = new Searcher(this.queryMatchKinds, this.searchKinds,
				p);

		// The walk gets the progress monitor, and the tree is published only after the walk
		// returns, so listeners never see a partial result.
		document.accept(searcher, monitor, true);

		// setResultTree notifies every listener registered on the result, each with a null event.
		this.exerdSearchResult.setResultTree(searcher.getResultTree());

		return Status.OK_STATUS;
	}

	/**
	 * Sets the ignore case.
	 * 
	 * @param ignoreCase
	 *            the new ignore case
	 */
	public void setIgnoreCase(boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
	}

	/**
	 * Sets the query string.
	 * 
	 * @param queryString
	 *            the new query string
	 */
	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

}
