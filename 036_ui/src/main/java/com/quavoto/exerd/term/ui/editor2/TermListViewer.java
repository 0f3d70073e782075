/*
 * Builds and runs the term table editor: a virtual SWT table fed by TermListContentProvider, a
 * cursor that moves over cells, four term columns, a detail editor under the table, a popup menu
 * and focus tracking. Edits start in doEdit, which maps the cursor's table column to its
 * registered TermColumn and lets that column edit. Changes from the hooked dictionary either
 * redraw one Term row or invalidate the cached list and schedule a deferred refresh. A custom
 * renderer, turned on by a preference, paints cell backgrounds from image patterns. Disposing the
 * table calls dispose, which releases the menu and focus registrations.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.INotificationListener;
import com.quavoto.exerd.library.ecore.NotificationAdapter;
import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;
import com.quavoto.exerd.library.ui.swt.FlagSupport;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelPackage;
import com.quavoto.exerd.term.ui.TermUI;

import java.awt.AWTException;
import java.awt.Robot;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.IME;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.swt.IFocusService;

public class TermListViewer implements INotificationListener, ISelectionProvider {

	/**
	 * Id under which the cursor is registered with the focus service.
	 */
	public static final String FOCUS_ID = "term-list-viewer";
	/**
	 * Id used to fill the popup menu from contributions.
	 */
	public static final String POPUP_MENU_ID = "popup:term-list-viewer";
	public static final String TOOLBAR_ID = "toolbar:term-list-viewer";

	/**
	 * Sends model notifications to notifyChanged; setTermDictionary hooks it to the current
	 * dictionary.
	 */
	private NotificationAdapter adapter = new NotificationAdapter(Messages.TermListViewer_용어_리스트_갱신, this);

	/**
	 * This and the other background patterns are created on first use by their getters and
	 * disposed with the table.
	 */
	private Pattern cellBackgroundPattern;

	/**
	 * Maps each SWT column to its TermColumn, filled through addColumn; the cursor listeners and
	 * doEdit look columns up here by table index.
	 */
	private Map<TableColumn, TermColumn> columnRegistry;

	private ExtendedCommandStack commandStack;

	private TermCursor cursor;

	private DescriptionColumn descriptionColumn;

	private TermDictionary dictionary;

	private Pattern hotBackgroundPattern;

	private MenuManager menuManager;

	private NameColumn nameColumn;

	private Pattern oddCellBackgroundPattern;

	private PhysicalColumn physicalColumn;

	/**
	 * 물리명 설명.
	 */
	private PhysicalDescriptionColumn physicalDescriptionColumn;

	/**
	 * Replays key presses into a newly opened editor; it stays null if creation fails, so each use
	 * checks for null.
	 */
	private Robot robot;

	private Pattern selectedCellBackgroundPattern;

	private final IWorkbenchPartSite site;

	private Table table;

	private TableViewer tableViewer;

	private TermDetailEditor termDetailEditor;

	private TermListContentProvider termListContentProvider;

	private Image trailImage;

	private DeferredUpdate update;

	/**
	 * The widgets are built before the Robot is made, so a Robot failure is only printed and the
	 * viewer still works without key replay.
	 */
	public TermListViewer(final IWorkbenchPartSite site, Composite parent) {
		super();

		this.site = site;

		columnRegistry = new HashMap<TableColumn, TermColumn>();

		create(parent);

		try {
			robot = new Robot();
		} catch (AWTException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param column
	 */
	void addColumn(TermColumn column) {
		// The key is the SWT column, so a lookup through table.getColumn(index) finds the matching
		// TermColumn.
		columnRegistry.put(column.getTableViewerColumn().getColumn(), column);
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		tableViewer.addSelectionChangedListener(listener);
	}

	private TableViewer create(Composite parent) {
		// tableComp를 둬서 table이 전체 영역을 차지하도록 한다.
		Composite tableComp = new Composite(parent, SWT.NONE);
		// The wrapper fills and grabs space in both directions, so the table can take the whole
		// area.
		tableComp.setLayoutData(new GridData((GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL) | (GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL)));
		GridLayout compositeLayout = new GridLayout();
		compositeLayout.verticalSpacing = 0;
		compositeLayout.marginHeight = 0;
		compositeLayout.marginWidth = 0;
		tableComp.setLayout(compositeLayout);
		// VIRTUAL makes rows come from the lazy content provider; MULTI allows several rows to be
		// selected.
		tableViewer = new TableViewer(tableComp, SWT.FULL_SELECTION | SWT.MULTI | SWT.VIRTUAL | SWT.DOUBLE_BUFFERED);

		table = tableViewer.getTable();
		table.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		// The detail editor shows the first selected term; with nothing selected it shows the
		// NEW_TERM placeholder.
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {

				if (table.getSelectionCount() > 0) {
					termDetailEditor.setInput((Term) table.getSelection()[0].getData());
				} else {
					termDetailEditor.setInput(RoleModel.NEW_TERM);
				}
			}
		});

		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// The custom cell painting is used only when this preference flag is set.
		boolean useCustomRender = TermUI.getDefault().getPreferenceStore()
				.getBoolean("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.USE_CUSTOM_TABLE"); //$NON-NLS-1$
		if (useCustomRender) {
			hookCustomRender();
		}

		table.getVerticalBar().addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Scrolling forces a full repaint of the table.
				table.redraw();
			}
		});

		tableViewer.getTable().setHeaderVisible(true);

		update = new DeferredUpdate(tableViewer);

		cursor = new TermCursor(this, SWT.DOUBLE_BUFFERED);
		// This cursor colour is allocated here and freed by its own dispose listener on the table.
		final Color cursorBack = new Color(table.getDisplay(), 114, 143, 158);

		table.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				cursorBack.dispose();
			}
		});

		cursor.setForeground(Colors.white);
		cursor.setBackground(cursorBack);

		cursor.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// simulation keyboard input
				FlagSupport modFlag = new FlagSupport(e.stateMask);
				// Keys held with MOD1, MOD3 or MOD4 are left alone, so shortcuts never start an
				// edit.
				if ((modFlag.isTrue(SWT.MOD1)) || modFlag.isTrue(SWT.MOD3) || modFlag.isTrue(SWT.MOD4)) {
					// ... fires when other key is evented
					return;
				}

				TableColumn currentTableColumn = table.getColumn(cursor.getColumn());
				TermColumn currentTermColumn = columnRegistry.get(currentTableColumn);
				// Cells the column reports as not editable ignore typing.
				if (!currentTermColumn.canEdit(cursor.getTerm())) {
					return;
				}

				// Cursor를 직화 제어하는 것이 어렵다. (Terminate event에 대한 처리를 직접 제어하는 것이 불가능함)
				// 따라서 KeyPressed + KeyRelease 에 대한 사용자 조작을 시뮬레이션 한다.
				if ('a' <= e.character && e.character <= 'z') {
					doEdit();
					if (robot != null) {
						robot.keyPress(e.character - 'a' + java.awt.event.KeyEvent.VK_A);
					}
				} else if ('A' <= e.character && e.character <= 'Z') {
					doEdit();
					if (robot != null) {
						robot.keyPress(e.character - 'A' + java.awt.event.KeyEvent.VK_A);
					}
				} else if ('0' <= e.character && e.character <= '9') {
					doEdit();
					if (robot != null) {
						robot.keyPress(e.character - '0' + java.awt.event.KeyEvent.VK_0);
					}
				}
			}
		});

		// IME composition, as for composed input, is handled apart from plain key presses.
		IME ime = new IME(cursor, SWT.NONE);
		ime.addListener(SWT.ImeComposition, new Listener() {
			public void handleEvent(Event event) {
				TableColumn currentTableColumn = table.getColumn(cursor.getColumn());
				TermColumn currentTermColumn = columnRegistry.get(currentTableColumn);
				if (!currentTermColumn.canEdit(cursor.getTerm())) {
					return;
				}

				// Only a non-empty composition starts an edit, and only while the cursor holds
				// focus.
				if (ime.getText().length() > 0) {
					if (!cursor.isFocusControl()) {
						/*
						 * IME Event가 cursor의 키보드 이벤트를 가로채는 사태가 발생한다 focus가 있는 경우 바로 keyevent를 보내는 것으로
						 * 가능한데 focus가 없는 경우 cursor의 입력된 IME문자를 가져올 수 없으므로 이를 허용하지 않는다.
						 */
						return;
					}

					/*
					 * Java의 한계를 정말 여기서 느끼는 듯.. Java가 VM이라서 그런지 OS의 실제 키코드를 얻어낼 수 가 없다... 이
					 * 부분에 대한 처리.
					 */
					char ch = ime.getText().charAt(0);
					// The first composed character is turned into an AWT key code; -1 means there
					// is no mapping and no key is replayed. Here the key is pressed before doEdit,
					// unlike the letter and digit path.
					KeyMap keyMap = new KeyMap();
					int code = keyMap.toAWTKeyCode(ch);
					if (code != -1 && robot != null) {
						robot.keyPress(code);
					}

					doEdit();

					/*
					 * IME입력된 값으로 Edit를 시작하지 않고 현재 입력된 값으로 Edit를 진행함. 따라서 IME 이벤트는 소비한다.
					 */
					event.doit = false;
				}
			}
		});

		// A left click on the cursor starts an edit of its cell.
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				if (e.button == 1) {
					doEdit();
				}
			}
		});

		// Default selection on the cursor also starts an edit.
		cursor.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event event) {
				doEdit();
			}
		});

		termListContentProvider = new TermListContentProvider();
		tableViewer.setContentProvider(termListContentProvider);

		// The native tooltip text is set empty while ColumnViewerToolTipSupport supplies tooltips
		// per cell.
		table.setToolTipText(""); //$NON-NLS-1$
		ColumnViewerToolTipSupport.enableFor(tableViewer);

		// Each column is built against this viewer; doEdit and the cursor reach them only through
		// columnRegistry.
		nameColumn = new NameColumn(this, SWT.NONE);
		physicalColumn = new PhysicalColumn(this, SWT.NONE);
		descriptionColumn = new DescriptionColumn(this, SWT.NONE);
		physicalDescriptionColumn = new PhysicalDescriptionColumn(this, SWT.NONE);

		// detail editor
		termDetailEditor = new TermDetailEditor(tableComp, SWT.NONE);
		termDetailEditor.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// context menu
		IMenuService menuService = getMenuService();
		// The menu is filled from contributions under POPUP_MENU_ID; the one Menu is set on both
		// cursor and table, so a right-click opens it on either.
		menuManager = new MenuManager(Messages.TermListViewer_용어사전_팝업_메뉴, POPUP_MENU_ID);
		menuService.populateContributionManager(menuManager, POPUP_MENU_ID);

		// menu manager ...
		Menu menu = menuManager.createContextMenu(table);
		cursor.setMenu(menu);
		table.setMenu(menu);

		IFocusService focusService = getFocusService();
		// Registers the cursor with the workbench focus service under FOCUS_ID; dispose removes it
		// again.
		focusService.addFocusTracker(cursor, FOCUS_ID);

		return tableViewer;
	}

	/**
	 * Menu contributions are released before the manager is disposed, then the adapter is disposed
	 * and the fields cleared. Patterns, images and the cursor colour are freed by their own table
	 * dispose listeners, not here.
	 */
	protected void dispose() {
		// releasing menu manager
		IMenuService menuService = getMenuService();
		menuService.releaseContributions(menuManager);
		menuManager.dispose();

		IFocusService focusService = getFocusService();
		focusService.removeFocusTracker(cursor);

		adapter.dispose();
		adapter = null;
		cellBackgroundPattern = null;
		cursor = null;
		descriptionColumn = null;
		hotBackgroundPattern = null;
		menuManager = null;
		nameColumn = null;
		oddCellBackgroundPattern = null;
		physicalColumn = null;
		physicalDescriptionColumn = null;
		robot = null;
		selectedCellBackgroundPattern = null;
		table = null;
		tableViewer = null;
		termDetailEditor = null;
		termListContentProvider = null;
		trailImage = null;
		update = null;
	}

	/**
	 * cursor setSelection + doEdit
	 */
	public void doEdit() {
		// Edits the cell under the cursor.
		doEdit(cursor.getRow(), cursor.getColumn());
	}

	/**
	 * cursor.setSelection + doEdit. MouseListener에서 필요함...
	 * 
	 * @param item
	 * @param column
	 */
	public void doEdit(TableItem item, int column) {
		// The cursor moves only when the given cell differs from the current one.
		if ((cursor.getRow() != item) || (cursor.getColumn() != column)) {
			cursor.setSelection(item, column);
		}

		TableColumn currentTableColumn = table.getColumn(column);
		TermColumn currentTermColumn = columnRegistry.get(currentTableColumn);
		// The TermColumn found for the column index opens its editor on the cursor's cell.
		currentTermColumn.doEdit(cursor);
	}

	/**
	 * @return the adapter
	 */
	public NotificationAdapter getAdapter() {
		return adapter;
	}

	public Pattern getCellBackgroundPattern() {
		// Created once and reused; newPattern ties its disposal to the table.
		if (cellBackgroundPattern == null) {
			cellBackgroundPattern = newPattern("cellback.png"); //$NON-NLS-1$
		}

		return cellBackgroundPattern;
	}

	/**
	 * get the field {@link #commandStack}
	 */
	public ExtendedCommandStack getCommandStack() {
		return commandStack;
	}

	public TermListContentProvider getContentProvider() {
		return (TermListContentProvider) tableViewer.getContentProvider();
	}

	public Control getControl() {
		return tableViewer.getControl();
	}

	/**
	 * get the field {@link #cursor}
	 */
	public TermCursor getCursor() {
		return cursor;
	}

	/**
	 * @return the descriptionColumn
	 */
	public DescriptionColumn getDescriptionColumn() {
		return descriptionColumn;
	}

	public TermDictionary getDictionary() {
		return dictionary;
	}

	/**
	 * @return the focus service of the site
	 */
	protected IFocusService getFocusService() {
		// Services come from the workbench part site given to the constructor.
		return site.getService(IFocusService.class);
	}

	/**
	 * get the hot (mouse is over the cell) background pattern
	 */
	public Pattern getHotBackgroundPattern() {
		if (hotBackgroundPattern == null) {
			hotBackgroundPattern = newPattern("hot-cellback.png"); //$NON-NLS-1$
		}

		return hotBackgroundPattern;
	}

	public MenuManager getMenuManager() {
		return menuManager;
	}

	protected IMenuService getMenuService() {
		return site.getService(IMenuService.class);
	}

	/**
	 * @return the nameColumn
	 */
	public NameColumn getNameColumn() {
		return nameColumn;
	}

	public Pattern getOddCellBackgroundPattern() {
		if (oddCellBackgroundPattern == null) {
			oddCellBackgroundPattern = newPattern("odd-cellback.png"); //$NON-NLS-1$
		}

		return oddCellBackgroundPattern;
	}

	/**
	 * @return the physicalColumn
	 */
	public PhysicalColumn getPhysicalColumn() {
		return physicalColumn;
	}

	/**
	 * 물리명 설명 컬럼을 리턴한다.
	 * 
	 * @return
	 */
	public PhysicalDescriptionColumn getPhysicalDescriptionColumn() {
		return physicalDescriptionColumn;
	}

	public Pattern getSelectedCellBackgroundPattern() {
		if (selectedCellBackgroundPattern == null) {
			selectedCellBackgroundPattern = newPattern("selection-cellback.png"); //$NON-NLS-1$
		}
		return selectedCellBackgroundPattern;
	}

	/**
	 * 선택된 뷰어의 용어들을 리턴함
	 * 
	 * @return
	 */
	public List<Term> getSelectedTerms() {
		// Each selected element is cast to Term, so a selected NEW_TERM placeholder row is
		// included as well.
		ArrayList<Term> result = new ArrayList<Term>();

		IStructuredSelection selection = (IStructuredSelection) getTableViewer().getSelection();
		for (Object each : selection.toArray()) {
			result.add((Term) each);
		}

		return result;
	}

	public ISelection getSelection() {
		return tableViewer.getSelection();
	}

	/**
	 * Get the table object of current viewer.
	 * 
	 * @return the viewer table.
	 */
	public Table getTable() {
		return tableViewer.getTable();
	}

	/**
	 * @return the viewer
	 */
	public TableViewer getTableViewer() {
		return tableViewer;
	}

	/**
	 * @return the field {@link #termDetailEditor}
	 */
	public TermDetailEditor getTermDetailEditor() {
		return termDetailEditor;
	}

	public Image getTrailImage() {
		if (trailImage == null) {
			// The image is loaded from trail.png next to this class the first time it is needed
			// and freed when the table is disposed.
			final Image image = new Image(table.getDisplay(), new ImageData(getClass().getResourceAsStream("trail.png"))); //$NON-NLS-1$
			trailImage = image;
			table.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					image.dispose();
				}
			});
		}

		return trailImage;
	}

	/**
	 * 셀 배경을 직접 그리도록 테이블에 리스너를 등록한다.
	 */
	private void hookCustomRender() {
		// EraseItem paints cell backgrounds and MeasureItem sets row height; both are added only
		// when the preference is on.
		table.addListener(SWT.EraseItem, new Listener() {
			public void handleEvent(Event event) {
				tableEraseItem(event);
			}
		});

		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				tableMeasureItem(event);
			}
		});
	}

	private Pattern newPattern(String resource) {
		// The resource is read relative to this class's package; the image and the pattern built
		// from it are both disposed with the table, pattern first.
		final Image image = new Image(table.getDisplay(), new ImageData(getClass().getResourceAsStream(resource)));
		final Pattern pattern = new Pattern(table.getDisplay(), image);

		table.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				pattern.dispose();
				image.dispose();
			}
		});

		return pattern;
	}

	public void notifyChanged(Notification notification) {
		final Object notifier = notification.getNotifier();
		final Object feature = notification.getFeature();

		// For a changed Term, only that row's labels are refreshed; syncExec runs the update on
		// the UI thread and waits for it to finish.
		if (notifier instanceof Term) {
			// run in ui-thread
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					tableViewer.update(notifier, null);
				}
			});
		} else if (notifier instanceof TermDictionary
				&& feature == TermModelPackage.eINSTANCE.getTermDictionary_Term()) {
			termListContentProvider.invalidate();

			try {
				System.out.println(Messages.TermListViewer_리프래시_스케쥴);
				update.schedule();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void refresh() {
		tableViewer.refresh();
	}

	public void refresh(boolean updateLabels) {
		tableViewer.refresh(updateLabels);
	}

	public void refresh(boolean updateLabels, boolean reveal) {
		tableViewer.refresh(updateLabels, reveal);
	}

	public void refresh(Object element) {
		tableViewer.refresh(element);
	}

	public void refresh(Object element, boolean updateLabels) {
		tableViewer.refresh(element, updateLabels);
	}

	public void refresh(Object element, boolean updateLabels, boolean reveal) {
		tableViewer.refresh(element, updateLabels, reveal);
	}

	/**
	 * 용어 뷰어의 ISelectionChangedListener를 제거
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		tableViewer.removeSelectionChangedListener(listener);
	}

	/**
	 * @param commandStack
	 */
	public void setCommandStack(ExtendedCommandStack commandStack) {
		// Setting the same stack again does nothing; a new stack is passed on to the detail
		// editor.
		if (this.commandStack == commandStack) {
			return;
		}

		this.commandStack = commandStack;
		termDetailEditor.setCommandStack(commandStack);
	}

	public void setSelection(ISelection selection) {
		tableViewer.setSelection(selection);
	}

	public void setSelection(ISelection selection, boolean reveal) {
		tableViewer.setSelection(selection, reveal);
	}

	/**
	 * @param dictionary
	 */
	public void setTermDictionary(TermDictionary dictionary) {
		// Setting the same dictionary again does nothing. The old dictionary is unhooked before
		// the new one is hooked, so only the current one sends notifications. The table is then
		// refreshed.
		if (this.dictionary == dictionary) {
			return;
		}

		if (this.dictionary != null) {
			adapter.unhook(this.dictionary);
		}

		this.dictionary = dictionary;
		termListContentProvider.setTermDictionary(dictionary);
		adapter.hook(dictionary);
		tableViewer.refresh();
	}

	private void tableEraseItem(Event e) {
		// A disabled table keeps its default painting.
		if (!table.isEnabled()) {
			// as-is
			return;
		}

		Color stored = e.gc.getForeground();
		GC gc = e.gc;

		TableItem item = (TableItem) e.item;
		// Selected takes priority over hot, then rows alternate by index: row 4 gets cellback, row
		// 5 the odd pattern. Clearing the SELECTED or HOT bit stops the native highlight from
		// painting over the pattern.
		if ((e.detail & SWT.SELECTED) != 0) {
			gc.setBackgroundPattern(getSelectedCellBackgroundPattern());
			e.detail &= ~SWT.SELECTED;
		} else if ((e.detail & SWT.HOT) != 0) {
			gc.setBackgroundPattern(getHotBackgroundPattern());
			e.detail &= ~SWT.HOT;
		} else if (table.indexOf((TableItem) e.item) % 2 == 0) {
			gc.setBackgroundPattern(getCellBackgroundPattern());
		} else {
			gc.setBackgroundPattern(getOddCellBackgroundPattern());
		}

		gc.fillRectangle(e.x, item.getBounds().y, e.width, e.height);
		// Clearing BACKGROUND keeps the native background from being drawn over the fill.
		e.detail &= ~SWT.BACKGROUND;

		// The last column is found in display order, not creation order. Example: order [2, 0, 1]
		// makes column 1 last, and the trail image is drawn right-aligned at e.x + e.width minus
		// the image width.
		if (e.index == table.getColumnOrder()[table.getColumnCount() - 1]) {
			// last
			Image trailImage = getTrailImage();
			gc.drawImage(trailImage, e.x + e.width - trailImage.getImageData().width, e.y);
		}

		// The saved foreground is restored after painting.
		e.gc.setForeground(stored);
	}

	private void tableMeasureItem(Event e) {
		// Every row is given a fixed height of 25 pixels.
		e.height = 25;
	}

	/**
	 * 용어 뷰어 update. Viewer 접근을 위해 공용메소드화 시킴.
	 * 
	 * @param element
	 * @param properties
	 */
	public void update(Object element, String[] properties) {
		tableViewer.update(element, properties);
	}

	/**
	 * 용어 뷰어 Array update메소드. Viewer 접근을 위해 공용메소드화 시킴.
	 * 
	 * @param elements
	 * @param properties
	 */
	public void update(Object[] elements, String[] properties) {
		tableViewer.update(elements, properties);
	}
}
