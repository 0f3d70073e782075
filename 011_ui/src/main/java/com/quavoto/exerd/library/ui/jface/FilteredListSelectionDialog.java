/*
 * A modal, resizable dialog that shows a virtual one-column table and lets the user pick one
 * element, with rows supplied by a caller-given filtering lazy content provider. Typing in the
 * search combo passes the text to the provider as its query and schedules a short-delayed UI job
 * that calls the provider's refresh. Callers must set the content provider and the input before
 * create(); create() then builds the widgets, loads the saved search history, sets the title and
 * input, and fires one Modify event so the first filter runs. Selecting exactly one row stores it
 * as the result and enables OK; pressing OK saves the search word into a history of at most ten
 * entries, kept in the plugin's dialog settings. Disposing the shell cancels the job, disposes the
 * label provider and drops the widget references.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.ui.swt.IMEUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.progress.UIJob;

/**
 * 필터 기능이 들어간 리스트 선택 다이얼로그
 */
public abstract class FilteredListSelectionDialog<T, K> extends Dialog {
	/**
	 * Key for the search history in this dialog's settings section, stored as one
	 * newline-separated string with the most recent word first.
	 */
	private static final String DS_KEY_HISTORY = "history"; //$NON-NLS-1$

	/**
	 * Runs the provider refresh on the UI thread; setSystem(true) marks it as a system job.
	 */
	private class FilterJob extends UIJob {
		public FilterJob() {
			super(Messages.FilteredListSelectionDialog_필터링);
			setSystem(true);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			// The job can fire after the dialog has closed; with no live shell there is nothing to
			// refresh.
			if (getShell() == null || getShell().isDisposed()) {
				return Status.OK_STATUS;
			}

			contentProvider.refresh();
			return Status.OK_STATUS;
		}

		@Override
		public boolean shouldRun() {
			// Checked by the job framework before running, so a job scheduled just before disposal
			// is skipped once the shell, viewer or table is gone.
			if (getShell() == null || getShell().isDisposed()) {
				return false;
			}
			if (tableViewer == null || table == null || table.isDisposed()) {
				return false;
			}
			return true;
		}
	}
	/**
	 * Created in create() and nulled in shellDisposed(), so scheduleFilter() works only while the
	 * dialog is open.
	 */
	private FilterJob filterJob;

	/**
	 * Must be set through setContentProvider before create(); it serves as the viewer's content
	 * provider, and it receives the query text and the refresh calls.
	 */
	private IFilteredLazyContentProvider contentProvider;

	private Combo searchCombo;
	private ILabelProvider workbenchLabelProvider;

	private CLabel messageLabel;

	private String shellTitle = ""; //$NON-NLS-1$
	/**
	 * Read only when this class's settings section is first created, to seed the stored width and
	 * height; later openings use the stored values.
	 */
	private Point preferredSize;

	private K input;
	/**
	 * Element chosen in the table, read through getResult after the dialog closes; null when zero
	 * rows or several rows are selected.
	 */
	private T result;

	private Table table;
	private TableViewer tableViewer;
	private TableViewerColumn tableViewerColumn;

	public FilteredListSelectionDialog(Shell parentShell) {
		super(parentShell);
		setShellStyle(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL
				| SWT.RESIZE);
	}

	/**
	 * Adds each saved history word as a combo item, in stored order. This needs searchCombo, so it
	 * must run after createDialogArea; it returns early before any history has been saved.
	 */
	protected void applyDialogSettings() {
		IDialogSettings settings = getDialogBoundsSettings();
		String history = settings.get(DS_KEY_HISTORY);
		if (history == null) {
			return;
		}
		StringTokenizer t = new StringTokenizer(history, "\n"); //$NON-NLS-1$
		while (t.hasMoreTokens()) {
			searchCombo.add(t.nextToken());
		}
	}

	@Override
	public final void create() {
		// Checked before anything is built, because createDialogArea hands the provider to the
		// viewer and init() gives the input to it.
		if (contentProvider == null) {
			throw new IllegalStateException(Messages.FilteredListSelectionDialog_다이얼로그를_만들기_전에_컨텐트_프로바이더가_먼저_지정되어_있어야_합니다);
		}
		if (input == null) {
			throw new IllegalStateException(Messages.FilteredListSelectionDialog_다이얼로그를_만들기_전에입력이_먼저_지정되어_있어야_합니다);
		}
		// Both must exist before super.create() builds the widgets and init() fires the first
		// Modify, which schedules this job and makes cells render.
		filterJob = new FilterJob();
		workbenchLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
		super.create();
		if (getParentShell() != null) {
			IMEUtil.inheritIME(getParentShell(), getShell());
		}
		// init() runs after super.create() because it uses the combo, the viewer and the shell.
		init();
		getShell().addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				shellDisposed();
			}
		});
	}

	@Override
	protected final void createButtonsForButtonBar(Composite parent) {
		// OK is the default button; updateStatus enables or disables it as the selection changes.
		createButton(parent, OK, IDialogConstants.OK_LABEL, true);
		createButton(parent, CANCEL,
				IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected final Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		GridLayout gridLayout = (GridLayout) container.getLayout();
		// Two columns: the label and the combo share the first row, and the option panel, table
		// and message label each span both columns.
		gridLayout.numColumns = 2;

		/*
		 * 검색어 콤보 생성
		 */
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(
				SWT.RIGHT, GridData.CENTER, false,
				false, 1, 1));
		label.setText(Messages.FilteredListSelectionDialog_검색어);

		searchCombo = new Combo(container, SWT.NONE);
		searchCombo.setLayoutData(new GridData(
				SWT.FILL, GridData.CENTER, true,
				false, 1, 1));

		/*
		 * 옵션 패널 생성
		 */
		Composite optionPanel = new Composite(container, SWT.NONE);
		GridLayout optionPanelLayout = new GridLayout();
		optionPanelLayout.marginHeight = 0;
		optionPanelLayout.marginWidth = 0;
		optionPanel.setLayout(optionPanelLayout);
		GridData optionLayoutData = new GridData(
				SWT.FILL, SWT.FILL, true, false, 2, 1);

		// Subclasses fill the panel; when they add no children, the panel is excluded from the
		// layout and takes no space.
		createOptionPanel(optionPanel);
		optionLayoutData.exclude = optionPanel.getChildren().length == 0;
		optionPanel.setLayoutData(optionLayoutData);

		/*
		 * 테이블 생성
		 */
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION
				| SWT.BORDER | SWT.VIRTUAL);
		// Hash lookup must be turned on before setInput, which happens later in init().
		tableViewer.setUseHashlookup(true);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(
				GridData.FILL, GridData.FILL, true, true, 2, 1));
		tableViewer.setContentProvider(contentProvider);

		tableViewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tableColumn = tableViewerColumn.getColumn();
		// Starting width only; the resize listener below replaces it.
		tableColumn.setWidth(100);
		tableViewerColumn.setLabelProvider(new StyledCellLabelProvider() {

			@Override
			public void update(ViewerCell cell) {
				// render sets the text and image first, so the styled provider's update paints
				// those values.
				render(cell);
				super.update(cell);
			}
		});

		/*
		 * 메시지 라벨 생성
		 */
		messageLabel = new CLabel(container, SWT.NONE);
		messageLabel.setLayoutData(new GridData(
				SWT.FILL, GridData.CENTER, true,
				false, 2, 1));
		messageLabel.setText(""); //$NON-NLS-1$

		// Keeps the single column as wide as the table's usable width. For example, a table 400
		// wide with a 17-pixel vertical bar gives 400 - 4 - 17 = 379.
		table.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				Point size = table.getSize();
				size.x -= 4;
				if (table.getVerticalBar().isVisible()) {
					size.x -= table.getVerticalBar().getSize().x;
				}
				tableViewerColumn.getColumn().setWidth(size.x);
			}
		});

		/*
		 * 다이얼로그 아래쪽 구분선 생성
		 */
		Label separator = new Label(parent, SWT.HORIZONTAL
				| SWT.SEPARATOR);
		separator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Called last because the listeners reference the combo, the viewer and the table.
		hook();
		return container;
	}

	/**
	 * Default adds nothing, which leaves the option panel excluded from the layout.
	 */
	protected void createOptionPanel(Composite optionPanel) {

	}

	protected abstract AbstractUIPlugin getBelongingPlugin();

	protected final IFilteredLazyContentProvider getContentProvider() {
		return contentProvider;
	}

	/**
	 * One section per concrete class, keyed by its canonical name under the plugin's settings. It
	 * is created and seeded on first use and is shared by the bounds persistence and the search
	 * history.
	 */
	protected final IDialogSettings getDialogBoundsSettings() {
		IDialogSettings dialogSettings = getBelongingPlugin()
				.getDialogSettings();
		IDialogSettings section = dialogSettings.getSection(getClass()
				.getCanonicalName());
		if (section == null) {
			section = new DialogSettings(getClass().getCanonicalName());
			initializeDialogSettings(section);
			dialogSettings.addSection(section);
		}
		return section;
	}

	@Override
	protected final Point getInitialSize() {
		return super.getInitialSize();
	}

	protected K getInput() {
		return input;
	}

	protected final CLabel getMessageLabel() {
		return messageLabel;
	}

	public Point getPreferredSize() {
		return preferredSize;
	}

	public final T getResult() {
		return result;
	}

	protected final Combo getSearchCombo() {
		return searchCombo;
	}

	protected final Table getTable() {
		return table;
	}

	protected final TableViewer getTableViewer() {
		return tableViewer;
	}

	protected final TableViewerColumn getTableViewerColumn() {
		return tableViewerColumn;
	}

	protected final ILabelProvider getWorkbenchLabelProvider() {
		return workbenchLabelProvider;
	}

	/**
	 * Connects query updates, result tracking, open-to-OK and keyboard navigation from the combo
	 * into the table.
	 */
	protected void hook() {
		searchCombo.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Runs for typed text and for picked history items alike, and also for the
				// synthetic event sent by init().
				getContentProvider().setQuery(getSearchCombo().getText());
				scheduleFilter();
			}
		});
		tableViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {

					@Override
					public void selectionChanged(SelectionChangedEvent event) {
						// Only a selection of exactly one element becomes the result; any other
						// selection clears it, and updateStatus mirrors this on the OK button.
						IStructuredSelection selection = (IStructuredSelection) event
								.getSelection();
						if (selection.size() == 1) {
							result = (T) selection.getFirstElement();
						} else {
							result = null;
						}
						updateStatus();
					}
				});
		tableViewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {
				// Double-click or Enter closes the dialog only when a single element is selected.
				if (result != null) {
					okPressed();
				}
			}
		});
		searchCombo.addListener(SWT.KeyDown, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// Up or Down in the combo moves focus into the table when it has rows; doit =
				// false stops the combo from handling the key either way.
				switch (e.keyCode) {
				case SWT.ARROW_UP:
				case SWT.ARROW_DOWN:
					if (table.getItemCount() > 0) {
						table.setFocus();
					}
					e.doit = false;
					break;
				}
			}
		});
	}

	/**
	 * Order matters: history items first, then the title, the input, and finally a synthetic
	 * Modify so the provider gets its first query and the first filter is scheduled.
	 */
	protected void init() {
		applyDialogSettings();
		getShell().setText(shellTitle);
		tableViewer.setInput(input);
		searchCombo.notifyListeners(SWT.Modify, new Event());
	}

	/**
	 * Called only when the settings section is first created; does nothing when no preferred size
	 * was given.
	 */
	protected void initializeDialogSettings(IDialogSettings section) {
		if (preferredSize != null) {
			section.put("DIALOG_WIDTH", preferredSize.x); //$NON-NLS-1$
			section.put("DIALOG_HEIGHT", preferredSize.y); //$NON-NLS-1$
		}
	}

	/**
	 * History is saved only on OK, so Cancel leaves it unchanged.
	 */
	@Override
	protected final void okPressed() {
		saveDialogSettings();
		super.okPressed();
	}

	/**
	 * 표준 레이블 제공자를 이용하여 대상 요소의 텍스트와 이미지를 가져옵니다. 편집의 편의를 위해 이 메서드를
	 * 오버라이드해서 사용해도 좋습니다.
	 * 
	 * @param cell
	 *            렌더링 대상 셀
	 */
	protected void render(ViewerCell cell) {
		T model = (T) cell.getElement();

		cell.setText(getWorkbenchLabelProvider().getText(model));
		cell.setImage(getWorkbenchLabelProvider().getImage(model));
	}

	/**
	 * Moves the trimmed current word to the front of the saved history. For example, history
	 * "a\nb\nc" with the word "b" becomes "b\na\nc", while a new word "d" becomes "d\na\nb\nc".
	 */
	protected void saveDialogSettings() {
		IDialogSettings settings = getDialogBoundsSettings();
		String currentSearchWord = searchCombo.getText().trim();
		String history = settings.get(DS_KEY_HISTORY);
		List<String> list = new ArrayList<>();

		/*
		 * 기존 키워드 로딩
		 */
		if (history != null) {
			StringTokenizer t = new StringTokenizer(history, "\n"); //$NON-NLS-1$
			while (t.hasMoreTokens()) {
				list.add(t.nextToken());
			}
		}

		/*
		 * 새로운 키워드 등록 및 처리
		 */
		if (list.contains(currentSearchWord)) {
			list.remove(currentSearchWord);
			list.add(0, currentSearchWord);
		} else {
			list.add(0, currentSearchWord);
			// When a new word pushes the list past 10 entries, only the first 10 are kept. For
			// example, 10 saved entries plus a new one gives 11, cut to 10.
			if (list.size() > 10) {
				list = list.subList(0, 10);
			}
		}

		/*
		 * 새로운 키워드 리스트 크기에 따른 키워드 저장
		 */
		StringBuilder builder = new StringBuilder();
		// Joins the words with newlines and leaves no trailing separator, so reading it back
		// yields the same list.
		for (int i = 0; i < list.size(); i++) {
			builder.append(list.get(i));
			if (i < list.size() - 1) {
				builder.append("\n"); //$NON-NLS-1$
			}
		}
		settings.put(DS_KEY_HISTORY, builder.toString());
	}

	protected void scheduleFilter() {
		// The 20 ms delay lets the job run after the current Modify event has been handled,
		// instead of during it.
		filterJob.schedule(20L);
	}

	public final void setContentProvider(
			IFilteredLazyContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	/**
	 * 모델의 입력 역할을 하는 객체를 지정합니다. 이 객체는 테이블 뷰어의 입력으로 사용됩니다.
	 * 
	 * @param input
	 *            입력
	 */
	public final void setInput(K input) {
		this.input = input;
	}

	public final void setPreferredSize(Point preferredSize) {
		this.preferredSize = preferredSize;
	}

	public final void setPreferredSize(int width, int height) {
		setPreferredSize(new Point(width, height));
	}

	public final void setResult(T result) {
		this.result = result;
	}

	public final void setShellTitle(String shellTitle) {
		this.shellTitle = shellTitle;
	}

	/**
	 * Releases everything create() set up; the label provider is disposed here because create()
	 * obtained it.
	 */
	protected void shellDisposed() {
		contentProvider = null;
		table = null;
		tableViewer = null;
		tableViewerColumn = null;
		searchCombo = null;

		filterJob.cancel();
		filterJob = null;

		workbenchLabelProvider.dispose();
		workbenchLabelProvider = null;

		messageLabel = null;
		shellTitle = null;
	}

	/**
	 * 표시할 메시지를 갱신합니다. 선택이 변경될 때 호출됩니다.
	 * 
	 * @param currentResult
	 *            현재 선택한 결과
	 */
	protected void updateMessage(T currentResult) {
		// A null result shows the warning icon and the message from Messages; a non-null result
		// clears both.
		if (currentResult == null) {
			getMessageLabel().setImage(
					PlatformUI.getWorkbench().getSharedImages()
							.getImage(ISharedImages.IMG_OBJS_WARN_TSK));
			getMessageLabel().setText(Messages.FilteredListSelectionDialog_조건을_만족하는_요소가_없습니다);
		} else {
			getMessageLabel().setImage(null);
			getMessageLabel().setText(""); //$NON-NLS-1$
		}
	}

	/**
	 * 상태를 갱신합니다.
	 */
	private void updateStatus() {
		// OK is enabled only while exactly one element is selected.
		getButton(OK).setEnabled(result != null);

		updateMessage(result);
	}

}
