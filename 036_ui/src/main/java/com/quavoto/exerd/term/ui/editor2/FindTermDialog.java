/*
 * Shows a modal dialog that lets the user pick one term from the document's term dictionary by
 * typing a search word. Every edit to the search combo and every change to the field checkboxes or
 * scope radios schedules the same InvalidateJob. That job calls FilteredTermProvider.invalidate on
 * the UI thread, which either rebuilds the match list from all terms or narrows the previous list.
 * The virtual table then pulls rows through updateElement, and selecting a row sets result and
 * enables OK. Option states and search history are loaded from a TermUI settings section when the
 * dialog area is built, and saved back only on OK.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.ui.TermUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.UIJob;

/**
 * 용어사전의 용어 리스트를 검색어로 필터링하여 선택한 용어를 리턴하는 Dialog 입니다.
 * <p>
 * 사용자가 입력한 단어와 아래 필드의 매칭을 통해 리스트를 필터링합니다.
 * </p>
 * <ul>
 * <li>{@link #MATCH_NAME} 논리명</li>
 * <li>{@link #MATCH_DESC} 설명</li>
 * <li>{@link #MATCH_PNAME} 물리명</li>
 * <li>{@link #MATCH_PDESC} 물리 설명</li>
 * <li>{@link #MATCH_LSNAME} 논리 동의어</li>
 * <li>{@link #MATCH_PSNAME} 물리 동의어</li>
 * </ul>
 * <p>
 * 검색 범위는 현재 선택된 태그({@link #SCOPE_CURRENT}) 또는 전체({@link #SCOPE_ALL}) 중에서 고를 수 있습니다.
 * </p>
 * <p>
 * 테이블 검색결과의 밑줄 표시는 {@link #render(ViewerCell)} 을 이용합니다.
 * </p>
 * <p>
 * 다이얼로그 옵션과 검색 기록은 {@link TermUI} 의 다이얼로그 설정에 저장됩니다.
 * </p>
 * @see #MATCH_DESC
 * @see #MATCH_NAME
 * @see #MATCH_PNAME
 * @see #MATCH_PDESC
 * @see #SCOPE_CURRENT
 * @see #SCOPE_ALL
 */

public class FindTermDialog extends Dialog {
	/** 검색 기록 */
	public final static String FIND_HISTORY = "com.quavoto.exerd.term.ui.editor2.TermFindDialog.FIND_HISTORY";

	/** 용어 매치 설명 */
	public final static String MATCH_DESC = "com.quavoto.exerd.term.ui.editor2.TermFindDialog.MATCH_DESC";
	/** 용어 매치 논리명 */
	public final static String MATCH_NAME = "com.quavoto.exerd.term.ui.editor2.TermFindDialog.MATCH_NAME";
	/** 용어 매치 물리 설명 */
	public final static String MATCH_PDESC = "com.quavoto.exerd.term.ui.editor2.TermFindDialog.MATCH_PDESC";
	/** 용어 매치 물리명 */
	public final static String MATCH_PNAME = "com.quavoto.exerd.term.ui.editor2.TermFindDialog.MATCH_PNAME";

	/**
	 * Settings keys for the logical-synonym and physical-synonym checkboxes, stored and restored
	 * like the other MATCH_ keys.
	 */
	public final static String MATCH_LSNAME = "com.quavoto.exerd.term.ui.editor2.TermFindDialog.MATCH_LSNAME";
	public final static String MATCH_PSNAME = "com.quavoto.exerd.term.ui.editor2.TermFindDialog.MATCH_PSNAME";

	/** 용어 검색 범위 전체 */
	public final static String SCOPE_ALL = "com.quavoto.exerd.term.ui.editor2.TermFindDialog.SCOPE_ALL";
	/** 용어 검색 범위 현재 태그 */
	public final static String SCOPE_CURRENT = "com.quavoto.exerd.term.ui.editor2.TermFindDialog.SCOPE_CURRENT";
	
	
	/**
	 * Widget fields stay null until createDialogArea builds them, so the provider and the settings
	 * methods must not run before that.
	 */
	private Button allTagScopeField;
	/**
	 * Obtained in create() and disposed by handleDispose when the dialog area's parent is
	 * disposed.
	 */
	private ILabelProvider baseLabelProvider;
	/**
	 * The table's only column; a resize listener keeps its width equal to the table's client
	 * width.
	 */
	private TableViewerColumn column;

	/** 현재 선택된 태그 */
	private final Tag currentTag;

	/**
	 * When this radio is selected and the current tag is not Tag.ALL, the search is limited to
	 * terms carrying that tag.
	 */
	private Button currentTagScopeField;
	/** 현재 작업중인 문서 */
	private final TermDocument document;

	/**
	 * One checkbox per searchable field; updateSearchCondition reads them on every invalidate, and
	 * they are restored from and saved to the dialog settings.
	 */
	private Button matchDescField;
	private Button matchNameField;
	private Button matchPDescField;
	private Button matchPNameField;
	private Button matchPSNameField;
	private Button matchLSNameField;



	
	
	/**
	 * Shows the selected term's descriptions, or a warning when nothing is selected.
	 */
	private CLabel messageLabel;
	/**
	 * Serves as the table's content provider and holds the current match list and the search
	 * state.
	 */
	private FilteredTermProvider provider;

	/**
	 * 최종결과물이 들어있습니다.
	 */
	private Term result;

	/** 검색어 필드 */
	private Combo searchCombo;

	/**
	 * The SWT table behind tableViewer; its selection listener is the only place that sets result.
	 */
	private Table table; 

	/** 결과를 표시할 테이블 */
	private TableViewer tableViewer;

	/**
	 * A single job instance is reused, so every change schedules this same job instead of running
	 * the search inside the event handler.
	 */
	private InvalidateJob invalidateJob;

	/**
	 * 테이블 필터링이 구현되어 있는 클래스입니다.
	 * 대소문자 구분은 없으며 <code>String.toLowerCase()</code> 로 처리됩니다.
	 *
	 */
	private class FilteredTermProvider implements ILazyContentProvider {
		/**
		 * Option flags from the previous search; they start false, so the first invalidate counts
		 * as changed whenever any box or the current-tag radio is on.
		 */
		boolean matchName = false, matchPName = false, matchDesc = false,
				matchPDesc = false, matchLSName = false, matchPSName = false,
				scopeCurrentTag = false;
		/**
		 * Stays null until the first invalidate finishes; after that it holds the trimmed word the
		 * current list was built for.
		 */
		private String lastSearchWord;
		/**
		 * 검색 조건을 만족하는 용어리스트가 들어있습니다.
		 */
		private List<Term> list;

		/**
		 * 탐색에 사용된 옵션값 들을 각 멤버변수에 저장하고, 이전과 달라졌는지를 리턴합니다.
		 */
		private boolean updateSearchCondition() {
			// Reports true if any option differs from the previous call, which forces a full
			// rebuild instead of narrowing the list.
			boolean isDirty = false;

			// Reads live widget state, so this must run on the UI thread, as it does through
			// InvalidateJob.
			boolean newMatchName = matchNameField.getSelection(), newMatchPName = matchPNameField
					.getSelection(), newMatchDesc = matchDescField
					.getSelection(), newMatchPDesc = matchPDescField
					.getSelection(), newMatchLSName = matchLSNameField
					.getSelection(), newMatchPSName = matchPSNameField
					.getSelection(), newScopeCurrentTag =currentTagScopeField
					.getSelection();

			if (matchName != newMatchName || matchPName != newMatchPName
					|| matchDesc != newMatchDesc
					|| matchPDesc != newMatchPDesc
					|| matchLSName != newMatchLSName
					|| matchPSName != newMatchPSName
					|| scopeCurrentTag != newScopeCurrentTag
			) {
				isDirty = true;
			}

			// New values are stored even when nothing changed, so the next call compares against
			// the latest state.
			matchName = newMatchName;
			matchPName = newMatchPName;
			matchDesc = newMatchDesc;
			matchPDesc = newMatchPDesc;
			matchLSName = newMatchLSName;
			matchPSName = newMatchPSName;
			scopeCurrentTag = newScopeCurrentTag;

			return isDirty;
		}

		/**
		 * Nothing to release here; the list is plain data owned by the provider.
		 */
		@Override
		public void dispose() {
		}

		/**
		 * 이전 검색 결과 리스트에서 조건에 맞지 않는 용어를 제거한 뒤,
		 * 이름이 검색어로 시작하는 용어를 앞으로 정렬합니다.
		 */
		public void filterList(String searchWord) {
			// Iterates over an array copy because terms are removed from list inside the loop,
			// which would otherwise break a live iterator.
			for (final Term eachTerm : list.toArray(new Term[list.size()])) {
				// Set by the first enabled field that matches; later fields are not tested once
				// one has matched.
				boolean alive = false;
				// The scope rule only applies when the dialog's tag is not Tag.ALL and the
				// current-tag radio is on; with Tag.ALL the radio has no effect.
				if (currentTag != Tag.ALL
						&& (scopeCurrentTag
								)
						&& !eachTerm.getTag().contains(currentTag)) {
					list.remove(eachTerm);
					continue;
				}

				// Each test lowercases the field text and the serialized search word, and checks
				// for substring containment, so matching ignores case.
				if (matchName
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getName())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					alive = true;
				} else if (matchPName
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getPhysicalName())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					alive = true;
				} else if (matchDesc
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getDescription())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					alive = true;
				} else if (matchPDesc
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getPhysicalDescription())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					alive = true;
				} else if (matchLSName
						&& KoreanLanguageTool.serialize(StringUtil
								.nullToEmpty(eachTerm.getSynonyms())
								.toLowerCase()).contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					alive = true;
				} else if (matchPSName
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getPhysicalSynonyms())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					alive = true;
				}

				// A term that matches no enabled field is dropped, so with every checkbox off the
				// list becomes empty.
				if (!alive) {
					list.remove(eachTerm);
				}
			}
			// The query is serialized but not lowercased, so this ordering step is case sensitive:
			// name "Customer" with query "cust" is not moved forward.
			final String query = KoreanLanguageTool.serialize(searchCombo.getText().trim());
			// Collections.sort is stable, so terms keep their previous relative order inside each
			// group.
			Collections.sort(list, new Comparator<Term>() {

				@Override
				public int compare(Term o1, Term o2) {
					String t1 = KoreanLanguageTool.serialize(StringUtil.nullToEmpty(o1
							.getName()));
					String t2 = KoreanLanguageTool.serialize(StringUtil.nullToEmpty(o2
							.getName()));

					// Prefix matches score -1 and others score 1, so the difference is -2, 0 or 2.
					// Two prefix matches compare equal, and a prefix match sorts before a
					// non-match.
					int v1 = t1.startsWith(query) ? -1 : 1;
					int v2 = t2.startsWith(query) ? -1 : 1;

					return v1 - v2;
				}
			});
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
		/**
		 * 검색 결과 리스트를 갱신하고 테이블을 다시 그립니다.
		 *
		 * <p>스텝인 상황이면 기존에 있던 검색 결과리스트를 축소하고,
		 * 그렇지 않으면 처음부터 모든 검색 리스트를 재작성합니다.
		 * </p>
		 * <b>스텝인 회피(full re-search) 조건</b>
		 *  <ul>
		 *  	<li>전에 탐색한 쿼리와 이어지지 않을때 {@link #isStepInQuery(String)} </li>
		 *  	<li>검색 조건이나 범위에 변동이 있을때 {@link #updateSearchCondition()} </li>
		 *  </ul>
		 */
		private void invalidate() {
			// Trimmed, so leading or trailing spaces never change the result or the step-in test.
			String searchWord = searchCombo.getText().trim();

			// Flags must be refreshed before searching so that both rebuildList and filterList use
			// the new options.
			boolean conditionChanged = updateSearchCondition();

			// Narrowing is only valid when the new word extends the old one and the options are
			// the same. For example, "cust" after "cus" filters the old list, while "cup" after
			// "cus" rebuilds from all terms.
			if (!isStepInQuery(searchWord) || conditionChanged) {
				rebuildList(searchWord);

			} else {
				filterList(searchWord);
			}
			// A virtual table needs the item count before refresh, so that it then asks
			// updateElement for each visible row.
			tableViewer.setItemCount(list.size());
			tableViewer.refresh();

			// Recorded only after the list is final, so the next isStepInQuery compares against
			// the word this list really reflects.
			this.lastSearchWord = searchWord;
			// SWT's setSelection fires no event, so Selection is sent by hand to make the table
			// listener update result, the OK button and the message.
			if (table.getItemCount() > 0) {
				table.setSelection(0);
				table.notifyListeners(SWT.Selection, new Event());
			} else {
				// With no rows, deselecting and firing Selection clears result, disables OK and
				// shows the warning.
				table.deselectAll();
				table.notifyListeners(SWT.Selection, new Event());
			}
		}

		/**
		 * 스텝인의 조건은 이와 같습니다.
		 * <p>
		 * 검색어가 이전 검색어로 시작하고 이전 검색 결과 리스트가 있을때만
		 * 스텝인 할수 있습니다.
		 * </p>
		 */
		private boolean isStepInQuery(String searchWord) {
			// A missing list (no earlier search) forces a rebuild. Otherwise the serialized new
			// word must start with the serialized old one: "abc" after "ab" steps in, but "ax"
			// does not.
			if (!KoreanLanguageTool.serialize(searchWord).startsWith(KoreanLanguageTool.serialize(lastSearchWord))
					|| list == null)
				return false;
			return true;
		}

		/**
		 * 문서의 전체 용어를 대상으로 검색 리스트를 새로 작성합니다.
		 * <p>
		 * 각 조건을 차례로 테스트하고 처음 매칭되는 조건에서 리스트에 추가합니다.
		 * </p>
		 */
		private void rebuildList(String searchWord) {
			// A new list replaces the previous one, so stale matches from an earlier search never
			// survive a rebuild.
			list = new ArrayList<Term>();
			// Walks every term of the document's dictionary; the scope check below skips terms
			// outside the current tag.
			for (final Term eachTerm : document.getTermDictionary().getTerm()) {
				if (currentTag != Tag.ALL
						&& (scopeCurrentTag
								)
						&& !eachTerm.getTag().contains(currentTag)) {
					continue;
				}

				// The same first-match-wins chain as filterList, so a term that matches several
				// fields is still added only once.
				if (matchName
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getName())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					list.add(eachTerm);
				} else if (matchPName
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getPhysicalName())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					list.add(eachTerm);
				} else if (matchDesc
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getDescription())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					list.add(eachTerm);
				} else if (matchPDesc
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getPhysicalDescription())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					list.add(eachTerm);
				} else if (matchLSName
						&& KoreanLanguageTool.serialize(StringUtil
								.nullToEmpty(eachTerm.getSynonyms())
								.toLowerCase()).contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					list.add(eachTerm);
				} else if (matchPSName
						&& KoreanLanguageTool
								.serialize(
										StringUtil.nullToEmpty(
												eachTerm.getPhysicalSynonyms())
												.toLowerCase())
								.contains(KoreanLanguageTool.serialize(
									searchWord).toLowerCase())) {
					list.add(eachTerm);
				}
			}
			// The same prefix-first stable ordering that filterList uses, applied to the freshly
			// built list.
			final String query = KoreanLanguageTool.serialize(searchCombo.getText().trim());
			Collections.sort(list, new Comparator<Term>() {

				@Override
				public int compare(Term o1, Term o2) {
					String t1 = KoreanLanguageTool.serialize(StringUtil.nullToEmpty(o1
							.getName()));
					String t2 = KoreanLanguageTool.serialize(StringUtil.nullToEmpty(o2
							.getName()));

					int v1 = t1.startsWith(query) ? -1 : 1;
					int v2 = t2.startsWith(query) ? -1 : 1;

					return v1 - v2;
				}
			});
		}


		/**
		 * {@link TableViewer} 가 실제 아이템 렌더링 요청메서드로
		 * this.list 에 들어 있는 인덱스의 객체를 테이블에 채워줍니다. 
		 * @param index
		 */
		public void updateElement(int index) {
			// The viewer can ask for rows before the first search has created the list; those
			// requests are ignored.
			if (list == null)
				return;
			// Supplies the element for the requested row index; this relies on setItemCount having
			// matched list.size().
			tableViewer.replace(list.get(index), index);
		}
	}
	
	
	/**
	 * currentTag must not be null, because createDialogArea puts its name into the scope radio
	 * label.
	 */
	public FindTermDialog(Shell parentShell, TermDocument document,
			Tag currentTag) {
		super(parentShell);
		this.document = document;
		this.currentTag = currentTag;
		setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.RESIZE | SWT.APPLICATION_MODAL);
	}
	
	/**
	 * Copies the saved option states into the widgets, so it must run after they exist;
	 * createDialogArea calls it at the end of building them.
	 */
	private void applyDialogSettings() {
		IDialogSettings settings = getDialogBoundsSettings();
		
		matchNameField.setSelection(settings.getBoolean(MATCH_NAME));
		matchDescField.setSelection(settings.getBoolean(MATCH_DESC));

		matchPNameField.setSelection(settings.getBoolean(MATCH_PNAME));
		matchPDescField.setSelection(settings.getBoolean(MATCH_PDESC));
		
		matchLSNameField.setSelection(settings.getBoolean(MATCH_LSNAME));
		matchPSNameField.setSelection(settings.getBoolean(MATCH_PSNAME));


		allTagScopeField.setSelection(settings.getBoolean(SCOPE_ALL));
		currentTagScopeField.setSelection(settings.getBoolean(SCOPE_CURRENT));

	
		// History is stored as one newline-joined string with the most recent entry first, and
		// split here back into combo items.
		String historyText = settings.get(FIND_HISTORY);

		if (historyText != null) {
			String[] historyContent = historyText.split("\n");
			for (String each : historyContent) {
				searchCombo.add(each);
			}
		}
	}

	/**
	 * The job and the label provider are created before super.create, because super.create builds
	 * the dialog area, whose listeners and dispose handler use them.
	 */
	@Override
	public void create() {
		this.invalidateJob = new InvalidateJob();
		this.baseLabelProvider = WorkbenchLabelProvider
				.getDecoratingWorkbenchLabelProvider();
		super.create();

	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is the default button, so Enter in the dialog confirms the current selection.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}
	
	/**
	 * UI 스레드에서 invalidate 메서드를 호출합니다. <br/> 입력이나 조건이 바뀔때마다
	 * 스케줄되며, UIJob 이 실행 될 순간 부터 검색을 진행합니다.
	 */
	private class InvalidateJob extends UIJob {

		/**
		 * setSystem(true) keeps this frequent internal job out of the progress views.
		 */
		public InvalidateJob() {
			super("invalidate");
			setSystem(true);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			// The job may run after the dialog has closed; in that case it skips the search
			// instead of touching disposed widgets.
			if (getShell() == null || getShell().isDisposed())
				return Status.OK_STATUS;
			provider.invalidate();
			return Status.OK_STATUS;
		}
	}
	@Override
	protected Control createDialogArea(final Composite parent) {
		// Registered on the parent so that the label provider is released whenever the dialog area
		// goes away.
		parent.addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				handleDispose();
				
			}
		});
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout containerLayout = new GridLayout(2, false);
		containerLayout.marginHeight = 10;
		containerLayout.marginWidth = 10;
		container.setLayout(containerLayout);

		{
			Label label = new Label(container, SWT.NONE);
			label.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false,
					1, 1));
			label.setText(Messages.FindTermDialog_검색어);
		}

		// Shared by the combo, checkboxes and radios, so every kind of change funnels into one
		// deferred search.
		Listener invalidator = new Listener() {
			@Override
			public void handleEvent(Event event) {
				invalidateJob.schedule();
			}
		};
		
		{
			searchCombo = new Combo(container, SWT.NONE);
			searchCombo.setLayoutData(new GridData(SWT.FILL,
					SWT.CENTER, true, false, 1, 1));
			searchCombo.addListener(SWT.Modify, invalidator);
			// Up and down arrows move focus into the result table; doit=false stops the combo from
			// also changing its text to a history entry.
			searchCombo.addListener(SWT.KeyDown, new Listener() {
				@Override
				public void handleEvent(Event e) {
					switch (e.keyCode) {
					case SWT.ARROW_DOWN:
					case SWT.ARROW_UP:
						tableViewer.getTable().setFocus();
						e.doit = false;
						break;
					}
				}
			});
		}

		Composite composite = new Composite(container, SWT.NONE);
		GridLayout gl_composite = new GridLayout(2, true);
		gl_composite.marginWidth = 0;
		gl_composite.marginHeight = 0;
		composite.setLayout(gl_composite);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1));



		{
			Group group = new Group(composite, SWT.NONE);
			group.setLayoutData(new GridData(SWT.FILL,
					SWT.TOP, true, false, 1, 1));
			group.setText(Messages.FindTermDialog_찾기_조건_적용_필드);
			group.setLayout(new GridLayout(2, false));

			matchNameField = new Button(group, SWT.CHECK);
			matchNameField.setText(Messages.FindTermDialog_논리_이름);
			matchNameField.addListener(SWT.Selection, invalidator);

			matchPNameField = new Button(group, SWT.CHECK);
			matchPNameField.setText(Messages.FindTermDialog_물리_이름);
			matchPNameField.addListener(SWT.Selection, invalidator);
			GridData gd_btnIdentifier = new GridData(SWT.FILL, SWT.CENTER,
					true, false, 1, 1);
			matchPNameField.setLayoutData(gd_btnIdentifier);

			matchDescField = new Button(group, SWT.CHECK);
			matchDescField.setText(Messages.FindTermDialog_설명);
			matchDescField.addListener(SWT.Selection, invalidator);

			matchPDescField = new Button(group, SWT.CHECK);
			matchPDescField.setText(Messages.FindTermDialog_물리_설명);
			matchPDescField.addListener(SWT.Selection, invalidator);

			matchLSNameField = new Button(group, SWT.CHECK);
			matchLSNameField.setText(Messages.FindTermDialog_논리_동의어);
			matchLSNameField.addListener(SWT.Selection, invalidator);

			matchPSNameField = new Button(group, SWT.CHECK);
			matchPSNameField.setText(Messages.FindTermDialog_물리_동의어);
			matchPSNameField.addListener(SWT.Selection, invalidator);

			// An empty filler cell, so the select-all link lands in the right column of the
			// two-column group.
			Label label = new Label(group, SWT.NONE); // empty

			Link link = new Link(group, SWT.NONE);
			link.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false,
					1, 1));
			link.setText(Messages.FindTermDialog_모두_선택);
			// The link keeps its own isChecked toggle, which starts false and ignores the boxes'
			// real states. The first click therefore always checks all six boxes, and the next
			// click clears them.
			link.addSelectionListener(new SelectionAdapter() {
				boolean isChecked = false;

				public void widgetSelected(SelectionEvent e) {
					if (!isChecked) {
						isChecked = true;
						matchDescField.setSelection(true);
						matchNameField.setSelection(true);

						matchPDescField.setSelection(true);
						matchPNameField.setSelection(true);
						matchLSNameField.setSelection(true);
						matchPSNameField.setSelection(true);

					} else {
						isChecked = false;
						matchDescField.setSelection(false);
						matchNameField.setSelection(false);

						matchPDescField.setSelection(false);
						matchPNameField.setSelection(false);

						matchLSNameField.setSelection(false);
						matchPSNameField.setSelection(false);
					}
					// setSelection on the checkboxes sends no Selection event, so the search has
					// to be scheduled explicitly here.
					invalidateJob.schedule();
				}
			});
		}
		{
			Group group = new Group(composite, SWT.NONE);
			group.setText(Messages.FindTermDialog_범위);
			group.setLayout(new GridLayout(1, false));
			group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1,
					1));

			currentTagScopeField = new Button(group, SWT.RADIO);
			// The radio label is the message text followed by the current tag's name.
			currentTagScopeField.setText(new StringBuilder(
					Messages.FindTermDialog_현재_선택된_태그).append(
					currentTag.getName()).toString());
			currentTagScopeField.addListener(SWT.Selection, invalidator);

			allTagScopeField = new Button(group, SWT.RADIO);
			allTagScopeField.setText(Messages.FindTermDialog_전체);
			allTagScopeField.addListener(SWT.Selection, invalidator);
		}

		// VIRTUAL creates rows on demand through the provider's updateElement instead of creating
		// all items up front.
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.V_SCROLL
				| SWT.FULL_SELECTION | SWT.VIRTUAL);
		tableViewer.setUseHashlookup(true);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		table.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// getSelectionIndex is -1 when nothing is selected, which also happens after
				// invalidate deselects an empty table.
				if (table.getSelectionIndex() > -1) {
					result = (Term) table.getItem(table.getSelectionIndex())
							.getData();
					getButton(IDialogConstants.OK_ID).setEnabled(true);
				} else {
					result = null;
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				}
				updateMessage();
			}
		});

		column = new TableViewerColumn(tableViewer, SWT.NONE);
		// render fills in the text and styles first, and then super.update draws them.
		column.setLabelProvider(new StyledCellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				
					render(cell);
					super.update(cell);
				
			}
		});

		table.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				// Width is the table width minus 5, minus the scrollbar width if it is visible;
				// for example, a 400 pixel table with a 17 pixel bar gives 378.
				int width = table.getSize().x - 5;
				if (table.getVerticalBar() != null
						&& table.getVerticalBar().isVisible())
					width -= table.getVerticalBar().getSize().x;
				column.getColumn().setWidth(width);
			}
		});

		provider = new FilteredTermProvider();
		tableViewer.setContentProvider(provider);
		// A placeholder input is enough, because the provider ignores input and serves rows from
		// its own list.
		tableViewer.setInput(new Object());
		// Double-click or Enter on a row acts like pressing OK.
		tableViewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				okPressed();
			}
		});

		Composite messageComp = new Composite(container, SWT.NONE);
		GridLayout messageCompLayout = new GridLayout(2, false);
		messageCompLayout.marginHeight = 0;
		messageCompLayout.marginWidth = 0;
		messageComp.setLayout(messageCompLayout);
		messageComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false,
				2, 1));

		messageLabel = new CLabel(messageComp, SWT.NONE);
		GridData gd_messageLabel = new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1);
		messageLabel.setLayoutData(gd_messageLabel);

		getShell().setText(Messages.FindTermDialog_용어_찾기);

		
		applyDialogSettings();
		// Deferred because the OK button is created after the dialog area, and the Selection
		// handler this search triggers calls getButton(OK).
		getShell().getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				searchCombo.notifyListeners(SWT.Modify, new Event());
			}
		});

		
		// Added to parent, not container, so the separator sits below the whole content area and
		// above the buttons.
		new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		return container;
	}

	/**
	 * Settings are kept in a section named after this class; the first use seeds logical-name
	 * matching and all-tag scope as true, so a fresh dialog has a working search.
	 */
	protected IDialogSettings getDialogBoundsSettings() {
		IDialogSettings dialogSettings = TermUI.getDefault()
				.getDialogSettings();
		IDialogSettings section = dialogSettings.getSection(this.getClass().getCanonicalName());

		if (section == null) {
			section = new DialogSettings(this.getClass().getCanonicalName());
			dialogSettings.addSection(section);
			
			section.put(MATCH_NAME, true);
			section.put(SCOPE_ALL, true);
		}

		return section;
	}

	/**
	 * Holds the term selected in the table, or null when no row is selected.
	 */
	public Term getResult() {
		return result;
	}


	protected void handleDispose() {
		baseLabelProvider.dispose();
	}

	@Override
	protected void okPressed() {
		// Settings are saved before super.okPressed closes the dialog, while the widgets still
		// exist.
		saveDialogSettings();
		super.okPressed();
	}

	/**
	 * style each cell.
	 * <p> it will mark underline for matched word
	 * 
	 * @param cell
	 */
	protected void render(ViewerCell cell) {
		// The search text is registered as an underlined red keyword before any text is appended,
		// so matches within the row text get underlined.
		CellStyler styler = new CellStyler(cell);

		// HIGHLIGHTING
		TextStyle matchStyle = new TextStyle(null, null, null);
		matchStyle.underline = true;
		matchStyle.underlineColor = ColorConstants.red;
		styler.addKeyword(searchCombo.getText().trim(), matchStyle);

		Term term=(Term)cell.getElement();
		StringBuffer PSynonymsName = new StringBuffer();
		StringBuffer LSynonymsName = new StringBuffer();
				String logicalName =StringUtil.nullToEmpty(term.getName());
				// Synonyms are joined with a space before the first and ", " before each later
				// one; for example, [A, B] becomes " A, B".
				if(term.getSynonyms().size()!=0){
				for(int i=0;i<term.getSynonyms().size();i++){
					if(i<=0)
						LSynonymsName.append(" "+StringUtil.nullToEmpty(term.getSynonyms().get(i)));
					else LSynonymsName.append(", "+StringUtil.nullToEmpty(term.getSynonyms().get(i)));
				}
				}
				String physicalName =StringUtil.nullToEmpty(term.getPhysicalName());
				if(term.getPhysicalSynonyms().size()!=0){
					for(int i=0;i<term.getPhysicalSynonyms().size();i++){
						if(i<=0)
							PSynonymsName.append(" "+StringUtil.nullToEmpty(term.getPhysicalSynonyms().get(i)));
						else	
							PSynonymsName.append(", "+StringUtil.nullToEmpty(term.getPhysicalSynonyms().get(i)));
					}
					}
				
				// A row reads as the name, then gray " - synonyms", then " : " and the physical
				// name, then gray physical synonyms, for example "Customer - Client : CUST -
				// CLNT".
				styler.appendText(logicalName);
				if(term.getSynonyms().size()!=0){
				styler.changeStyle(new TextStyle(null, Colors.gray, null));
				styler.appendText(" -"+LSynonymsName.toString());
				}
				// Resets the style so the physical name is not drawn in gray after the logical
				// synonyms.
				styler.changeStyle(new TextStyle(null, null, null));
				styler.appendText(" : "+physicalName);
				
				
				if(term.getPhysicalSynonyms().size()!=0){
				styler.changeStyle(new TextStyle(null, Colors.gray, null));
				styler.appendText(" -"+PSynonymsName.toString());
				}
		styler.applyAndDispose();
	}

	private void saveDialogSettings() {
		IDialogSettings settings = getDialogBoundsSettings();

		settings.put(MATCH_NAME, matchNameField.getSelection());
		settings.put(MATCH_DESC, matchDescField.getSelection());
		
		settings.put(MATCH_PNAME, matchPNameField.getSelection());
		settings.put(MATCH_PDESC, matchPDescField.getSelection());
		
		settings.put(MATCH_LSNAME, matchLSNameField.getSelection());
		settings.put(MATCH_PSNAME, matchPSNameField.getSelection());

		settings.put(SCOPE_ALL, allTagScopeField.getSelection());
		settings.put(SCOPE_CURRENT, currentTagScopeField.getSelection());

		
		// Starts from the combo's current items, which include the history restored by
		// applyDialogSettings.
		List<String> history = new ArrayList<String>();

		for (int i = 0; i < searchCombo.getItemCount(); i++) {
			history.add(searchCombo.getItem(i));
		}

		String text = searchCombo.getText().trim();

		// The current word is moved to the front, with any earlier copy removed: items [a, b, c]
		// with text b give [b, a, c]. History is only rewritten when the text is non-empty.
		if (!text.isEmpty()) {
			history.remove(text);
			history.add(0, text);

			// 10개를 넘으면 잘라낸다.
			if (history.size() > 10) {
				history = history.subList(0, 10);
			}

			StringBuffer stringBuffer = new StringBuffer();

			// Joined with newlines and no trailing separator, matching the split in
			// applyDialogSettings.
			for (int i = 0; i < history.size(); i++) {
				stringBuffer.append(history.get(i));
				if (i < history.size() - 1)
					stringBuffer.append("\n"); //$NON-NLS-1$
			}

			settings.put(FIND_HISTORY, stringBuffer.toString());
		}
	}

	private void updateMessage() {
		// The description and the physical description are joined by a space, with line breaks
		// removed so the message fits on one label line.
		if (result != null) {
			String message = StringUtil.nullToEmpty(result.getDescription())
					+ " " + StringUtil.nullToEmpty(result.getPhysicalDescription()); //$NON-NLS-1$
			messageLabel.setText(message.replace("\n", "")); //$NON-NLS-1$ //$NON-NLS-2$
			messageLabel.setImage(null);
		} else {
			// Shown whenever result is null, together with the workbench warning icon.
			messageLabel.setText(Messages.FindTermDialog_일치하는_용어가_없습니다);
			messageLabel.setImage(PlatformUI.getWorkbench().getSharedImages()
					.getImage("IMG_OBJS_WARN_TSK")); //$NON-NLS-1$
		}
	}
}
