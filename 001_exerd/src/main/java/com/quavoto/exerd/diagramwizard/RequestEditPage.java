/*
 * Builds the wizard page where the user splits business-area tables into one or more diagram
 * requests. Each DiagramRequest gets a tab. Every tab shows the same shared composite, whose left
 * list holds the selected diagram's tables and whose right tree holds the business area's schemas
 * and tables that are not yet in it. Buttons, double-clicks and the space key move tables between
 * the two. The request model arrives later through the wizard context's "requestModel" property
 * change. An EMF notification adapter on that model refreshes the tabs and revalidates, and the
 * page is complete once any diagram holds a table.
 */
package com.quavoto.exerd.diagramwizard;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest;
import com.quavoto.exerd.diagramwizard.model.DiagramRequest;
import com.quavoto.exerd.diagramwizard.model.ModelFactory;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.TreeContentProvider;
import com.quavoto.exerd.library.ecore.INotificationListener;
import com.quavoto.exerd.library.ecore.NotificationAdapter;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.tabfolder.IControlProvider;
import com.quavoto.exerd.library.ui.jface.tabfolder.TabFolderViewer;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.ui.ExerdModelWorkbenchAdapter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabFolder2Adapter;
import org.eclipse.swt.custom.CTabFolderEvent;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.UIJob;

/**
 * Acts both as the wizard context's property listener (to receive the request model) and as the
 * notification listener of the adapter hooked on that model.
 */
public class RequestEditPage extends WizardPage implements PropertyChangeListener, INotificationListener {

	//네모
	private TabFolderViewer diagramViewer;

	//네모안에 아이콘
	private ToolItem addTablesIntoDiagramButton;
	private ToolItem removeTablesFromDiagramButton;

	//네모에 표시되는 그거
	private TableViewer tableViewer;
	/**
	 * Null until the context fires "requestModel", and set back to null in dispose.
	 */
	private DiagramGenerationRequest requestModel;//다이어그램 정보
	private TreeViewer databaseViewer;
	private Text databaseFilter;
	/**
	 * Invisible tree root whose only child is the wrapped model, so the business area itself
	 * appears as a visible top node.
	 */
	class ModelContainer {
		private Object model;
		public ModelContainer(Object model) {
			this.model = model;
		}
		public Object getModel() {
			return model;
		}
	}

	/**
	 * Hooked on the current request model in setInput; it forwards model changes to notifyChanged.
	 */
	private NotificationAdapter adapter = new NotificationAdapter("다이어그램 생성 요청 리스너", this);

	public RequestEditPage() {
		super("wizardPage");
		setTitle(Messages.RequestEditPage_2);
		setDescription(Messages.RequestEditPage_3);
		// Created here rather than in createControl because listeners built there schedule it, and
		// tableFilter reads widgets that the job refreshes.
		filterJob = new UIJob("Filter") {

			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				// The job can run after a delay, by which time the page may already be closed.
				if (databaseViewer.getControl().isDisposed())
					return Status.OK_STATUS;
				// Expands before refreshing so the tree re-runs tableFilter over schemas and
				// tables, not just the top levels.
				databaseViewer.expandToLevel(3);
				databaseViewer.refresh();
				return Status.OK_STATUS;
			}
		};
		// A system job, so it is not shown to the user as progress.
		filterJob.setSystem(true);
	}

	/* 화면 생성 부분 */
	public void createControl(Composite parent) {

		// Must come before createMenu, which places its toolbar on this viewer's tab folder.
		diagramViewer = new TabFolderViewer(parent);
		createMenu();
		// Stays incomplete until validate finds a diagram with at least one table.
		setPageComplete(false);

		//다이어그램탭에 관한거
		diagramViewer.setContentProvider(new IStructuredContentProvider() {

			public void dispose() {
			}

			// Each DiagramRequest of the generation request becomes one tab, and any other input
			// yields no tabs.
			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof DiagramGenerationRequest) {
					DiagramGenerationRequest request = (DiagramGenerationRequest) inputElement;
					return request.getDiagramRequest().toArray();
				}
				return new Object[0];
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

		});
		//다이아그램 탭에서 클릭하면 나오는 화면(엄청 큰거)
		final Composite container = new Composite(diagramViewer.getTabFolder(), SWT.NONE) {
			@Override
			protected void checkSubclass() {
				// SWTException 때문에-_-;
			}

			@Override
			public void setVisible(boolean visible) {
				//do nothing!
			}
		};
		container.setBackground(ColorConstants.white);
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		diagramViewer.setControlProvider(new IControlProvider() {

			public Control getControl(CTabFolder folder, Object element) {
				return container;
			}
		});

		diagramViewer.setLabelProvider(new LabelProvider(){
			// Created once per label provider and released in its dispose, because an SWT image
			// holds a native resource.
			private Image diagramImage = ExerdModelWorkbenchAdapter.INSTANCE.getDiagramImageDescriptor().createImage();

			@Override
			public String getText(Object element) {
				// Assumes every tab element is a DiagramRequest, as the content provider supplies.
				DiagramRequest request = (DiagramRequest)element;
				return request.getName();
			}

			@Override
			public Image getImage(Object element) {
				return diagramImage;
			}

			@Override
			public void dispose() {
				diagramImage.dispose();
				super.dispose();
			}

		});

		//밑에 애 호출
		diagramViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			// Switching tabs points the left list at the newly selected DiagramRequest. The tree
			// must then be refiltered, because which tables it hides depends on that input.
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				tableViewer.setInput(selection.getFirstElement());
				filterJob.schedule();
			}
		});

		diagramViewer.getTabFolder().addCTabFolder2Listener(new CTabFolder2Adapter(){
			@Override
			public void close(CTabFolderEvent event) {
				// Always vetoes the widget close. A tab disappears only when its request is
				// removed from the model and notifyChanged refreshes the viewer. With one diagram
				// left, removal is refused, so at least one diagram always remains.
				event.doit = false;
				if (requestModel.getDiagramRequest().size() > 1) {
					DiagramRequest req = (DiagramRequest)event.item.getData();
					if (MessageDialog.openQuestion(getShell(), "eXERD", req.getName() + Messages.RequestEditPage_6))  { //$NON-NLS-1$
						requestModel.getDiagramRequest().remove(req);
					}
				} else {
					MessageDialog.openError(getShell(), "eXERD", Messages.RequestEditPage_8); //$NON-NLS-1$
				}

			}
		});
		//colorshcema
		CTabFolder tabFolder = diagramViewer.getTabFolder();
		// Vertical gradient from white to post-it yellow to orange, with the color stops at 5% and
		// 100%.
		tabFolder.setSelectionBackground(new Color[]{Colors.white,Colors.yellowPostIt, ColorConstants.orange}, new int[] {5,100},true);

		// Double-clicking a tab starts inline renaming of its diagram.
		tabFolder.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event event) {
				editDiagramName((org.eclipse.swt.custom.CTabItem) event.item);
			}
		});
		setControl(container);
		container.setLayout(new GridLayout(1, false));

		Composite composite_1 = new Composite(container, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		composite_1.setLayoutData(gd_composite_1);
		// Three columns: the diagram's table list, the vertical toolbar with the move buttons, and
		// the database tree.
		GridLayout gl_composite_1 = new GridLayout(3, false);
		composite_1.setLayout(gl_composite_1);

		Composite composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		GridLayout gl_composite_3 = new GridLayout(1, false);
		gl_composite_3.marginWidth = 0;
		gl_composite_3.marginHeight = 0;
		composite_3.setLayout(gl_composite_3);

		Label label_1 = new Label(composite_3, SWT.NONE);
		label_1.setText(Messages.RequestEditPage_9);

		//테이블 옵션들
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		// Hash lookup keeps refresh and setSelection fast when a diagram holds many tables.
		tableViewer.setUseHashlookup(true);
		tableViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		tableViewer.setContentProvider(new IStructuredContentProvider() {

			public void dispose() {
			}

			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof DiagramRequest) {
					DiagramRequest request = (DiagramRequest) inputElement;
					return request.getTable().toArray();
				}

				return new Object[0];
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
		});
		// Double-clicking in the diagram's list sends the selected tables back to the tree.
		tableViewer.addOpenListener(new IOpenListener() {

			public void open(OpenEvent event) {
				removeTablesFromDiagram();
			}
		});
		final org.eclipse.swt.widgets.Table table = tableViewer.getTable();
		table.addListener(SWT.KeyDown, new Listener() {
			public void handleEvent(Event event) {
				// The space key does the same as the remove button, but only while the list itself
				// has focus.
				if (event.character==' ') {
					if (table.isFocusControl()) {
						removeTablesFromDiagram();
						return;
					}
				}
			}
		});
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// The list and the tree both get a width hint of 150, so the two sides start at equal
		// width.
		gd_table.widthHint = 150;
		table.setLayoutData(gd_table);

		//안에있는 아이콘.
		ToolBar toolBar_1 = new ToolBar(composite_1, SWT.FLAT | SWT.RIGHT | SWT.VERTICAL);

		// The back-arrow button moves the tree's selected tables into the selected diagram.
		addTablesIntoDiagramButton = new ToolItem(toolBar_1, SWT.NONE);
		addTablesIntoDiagramButton.setImage(ExerdImages3.getImage("icon/common/back.gif")); //$NON-NLS-1$
		addTablesIntoDiagramButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				moveTablesToDiagram();
			}
		});

		// The forward-arrow button returns the list's selected tables to the tree.
		removeTablesFromDiagramButton = new ToolItem(toolBar_1, SWT.NONE);
		removeTablesFromDiagramButton.setImage(ExerdImages3.getImage("icon/common/forward.gif")); //$NON-NLS-1$
		removeTablesFromDiagramButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				removeTablesFromDiagram();
			}
		});

		Composite composite_4 = new Composite(composite_1, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		GridLayout gl_composite_4 = new GridLayout(1, false);
		gl_composite_4.marginWidth = 0;
		gl_composite_4.marginHeight = 0;
		composite_4.setLayout(gl_composite_4);

		Label label_2 = new Label(composite_4, SWT.NONE);
		label_2.setText(Messages.RequestEditPage_10);

		databaseFilter = new Text(composite_4, SWT.SEARCH | SWT.ICON_CANCEL);
		databaseFilter.setMessage(Messages.RequestEditPage_11);
		databaseFilter.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		databaseFilter.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// Delays refiltering by 200 ms instead of refreshing the whole tree immediately on
				// each keystroke.
				filterJob.schedule(200);
			}
		});
		databaseFilter.addListener(SWT.MouseUp, new Listener() {

			public void handleEvent(Event event) {
				// Runs asynchronously so the select-all happens after the click has placed the
				// caret. It is skipped when the user has dragged a selection.
				getShell().getDisplay().asyncExec(new Runnable() {

					public void run() {
						if (databaseFilter.getSelectionCount() == 0)
							databaseFilter.selectAll();
					}
				});
			}
		});

		//트리뷰어
		databaseViewer = new TreeViewer(composite_4, SWT.BORDER | SWT.VIRTUAL | SWT.MULTI);
		databaseViewer.setUseHashlookup(true);
		// Shows the business area and its schemas initially. The filter job later expands to level
		// 3 to reveal tables.
		databaseViewer.setAutoExpandLevel(2);
		databaseViewer.setFilters(new ViewerFilter[] { tableFilter });
		databaseViewer.setContentProvider(new TreeContentProvider() {

			@Override
			public Object[] getChildren(Object parentElement) {
				// Tree shape: the container yields the business area, the business area yields
				// every schema of its document's database model, and a schema yields only its
				// tables that the wizard's business area also contains. Any other element is a
				// leaf.
				if (parentElement instanceof ModelContainer) {
					ModelContainer mc = (ModelContainer)parentElement;
					return new Object[] { mc.getModel() };
				}

				if (parentElement instanceof BusinessArea) {
					BusinessArea businessArea = (BusinessArea)parentElement;
					return businessArea.getDocument().getDatabaseModel().getSchema().toArray();
				}

				if (parentElement instanceof Schema) {
					Schema schema = (Schema) parentElement;
					List<Table> tableList = new ArrayList<Table>();
					for (Table table : schema.getTables()) {
						// Checks containment in the business area's table list once per schema
						// table.
						if (getWizard().getBusinessArea().getTables().contains(table))
							tableList.add(table);
					}
					return tableList.toArray();
				}

				return new Object[0];
			}

		});
		databaseViewer.addOpenListener(new IOpenListener() {

			public void open(OpenEvent event) {
				moveTablesToDiagram();
			}
		});
		databaseViewer.setLabelProvider(new ColumnLabelProvider() {
			private final ILabelProvider workbenchLabels = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
			public String getText(Object element) {
				return workbenchLabels.getText(element);
			}
			public Image getImage(Object element) {
				return workbenchLabels.getImage(element);
			}
			@Override
			public void dispose() {
				workbenchLabels.dispose();
				super.dispose();
			}
			@Override
			public Color getForeground(Object element) {
				// Schemas are only grouping nodes here, so they are drawn in gray to set them
				// apart from the movable tables.
				if (element instanceof Schema)
					return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
				return super.getForeground(element);
			}
		});
		// Needs the wizard already attached to this page, because getWizard supplies the business
		// area.
		databaseViewer.setInput(new ModelContainer(getWizard().getBusinessArea()));
		final Tree tree = databaseViewer.getTree();
		tree.addListener(SWT.KeyDown, new Listener() {
			public void handleEvent(Event event) {
				if (event.character==' ') {
					if (tree.isFocusControl()) {
						moveTablesToDiagram();
						return;
					}
				}
			}
		});
		GridData gd_tree = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_tree.widthHint = 150;
		tree.setLayoutData(gd_tree);

		CLabel postIt = new CLabel(container, SWT.NONE);
		postIt.setText(Messages.RequestEditPage_12);
		postIt.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_INFO_TSK));

		// Registers the property listener last, because propertyChange calls setInput, which
		// drives diagramViewer and tableViewer.
		hook();
	}

	//그 아래에 나오는거
	private ViewerFilter tableFilter = new ViewerFilter() {

		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (element instanceof BusinessArea)
				return true;
			if (element instanceof Schema)
				return true;

			if (element instanceof Table) {
				Table table = (Table)element;
				DiagramRequest req = (DiagramRequest) tableViewer.getInput();
				// With no diagram selected, every table is hidden.
				if (req != null) {
					if (req.getTable().contains(table))
						return false;
					String exp = KoreanLanguageTool.serialize(databaseFilter.getText()).toLowerCase();
					String tableName = KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getName())).toLowerCase();
					if (tableName.contains(exp))
						return true;
				}
				return false;
			}

			return false;
		}
	};

	/**
	 * Adds a "+" button at the tab folder's top right. Its handler asks for a name, adds a new
	 * DiagramRequest to the request model (which fires the notification that refreshes the tabs),
	 * then shows the new tab. It needs requestModel to be set already.
	 */
	private void createMenu() {
		ToolBar toolBar = new ToolBar(diagramViewer.getTabFolder(), SWT.NONE);
		ToolItem newDiagrambutton = new ToolItem(toolBar, SWT.PUSH);
		newDiagrambutton.setImage(ExerdImages3.getImage("icon/common/add.gif")); //$NON-NLS-1$
		// A fixed tab height of 22 is used.
		diagramViewer.getTabFolder().setTabHeight(22);
		diagramViewer.getTabFolder().setTopRight(toolBar);
		newDiagrambutton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				InputDialog dialog = new InputDialog(getShell(), "eXERD", Messages.RequestEditPage_14, "", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (dialog.open() == Dialog.OK) {
					DiagramRequest newOne = ModelFactory.eINSTANCE.createDiagramRequest();
					newOne.setName(dialog.getValue());
					requestModel.getDiagramRequest().add(newOne);
					diagramViewer.show(newOne);
				}
			}
		});

	}

	//오른쪽에서 왼쪽으로 넣는거
	private void moveTablesToDiagram() {
		// Only Table elements count, so selected schemas or the business area are ignored. Nothing
		// happens when no table is selected or no diagram is shown.
		IStructuredSelection selection = (IStructuredSelection)databaseViewer.getSelection();
		List<Table> tablesToMove = new ArrayList<Table>();
		for (Object each : selection.toArray()) {
			if (each instanceof Table)
				tablesToMove.add((Table)each);
		}
		if (tablesToMove.size() == 0)
			return;
		DiagramRequest request = (DiagramRequest) tableViewer.getInput();
		if (request == null)
			return;

		request.getTable().addAll(tablesToMove);
		tableViewer.refresh();
		// Selects and focuses the moved tables so the user sees where they went. Refreshing the
		// tree afterwards makes tableFilter hide them there.
		tableViewer.setSelection(new StructuredSelection(tablesToMove), true);
		tableViewer.getControl().setFocus();
		databaseViewer.refresh();

	}

	//왼쪽에서 오른쪽
	private void removeTablesFromDiagram() {
		IStructuredSelection selection = (IStructuredSelection)tableViewer.getSelection();
		List<Table> tablesToRemove = new ArrayList<Table>();
		for (Object each : selection.toArray()) {
			if (each instanceof Table)
				tablesToRemove.add((Table)each);
		}
		if (tablesToRemove.size() == 0)
			return;
		DiagramRequest request = (DiagramRequest) tableViewer.getInput();
		if (request == null)
			return;

		request.getTable().removeAll(tablesToRemove);
		// The tree is refreshed before its selection is set, because the removed tables become
		// visible only after refiltering and hidden elements cannot be selected.
		tableViewer.refresh();
		databaseViewer.refresh();
		databaseViewer.setSelection(new StructuredSelection(tablesToRemove));
		databaseViewer.getControl().setFocus();
	}

	/**
	 * Assigned in the constructor and cancelled and cleared in dispose.
	 */
	private UIJob filterJob;

	//네모안에 아래 있는애
	protected void editDiagramName(final CTabItem item) {
		// Stays null unless a commit path runs, which is how Escape leaves the name untouched.
		final ObjectWrap<String> commitValue = new ObjectWrap<String>();
		final CTabFolder tabFolder = diagramViewer.getTabFolder();
		final DiagramRequest diagramRequest = (DiagramRequest) item.getData();
		final Text text = new Text(tabFolder, SWT.BORDER);

		// Copies the typed text onto the tab live and keeps the editor over the tab. For example,
		// tab bounds x=100, width=120 give editor bounds x=122, width=88 (shifted by 22, narrowed
		// by 22+10).
		final UIJob feedback = new UIJob("feed") { //$NON-NLS-1$
			public IStatus runInUIThread(IProgressMonitor monitor) {
				if (text.isDisposed())
					return Status.OK_STATUS;
				item.setText(text.getText());
				Rectangle bounds = item.getBounds();
				bounds.x += 22;
				bounds.width -= 22 + 10;
				text.setBounds(bounds);

				return Status.OK_STATUS;
			}
		};
		feedback.setSystem(true);

		text.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				commitValue.setValue(text.getText().trim());
				text.dispose();
			}
		});
		text.setText(StringUtil.nullToEmpty(diagramRequest.getName()));
		// Positions the editor the first time, before any modification happens.
		feedback.schedule();
		text.selectAll();
		text.setFocus();

		//탭 이동 막기
		text.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event event) {
				event.doit = false;
			}
		});

		//눌리는거에 따라
		text.addListener(SWT.KeyDown, new Listener() {
			public void handleEvent(Event event) {
				switch (event.keyCode) {
				case SWT.CR:
				case SWT.KEYPAD_CR:
					commitValue.setValue(text.getText().trim());
					text.dispose();
					break;
				case SWT.ESC:
					text.dispose();
					// The feedback job already changed the tab's text, so the label is re-read
					// from the unchanged model to undo the preview.
					diagramViewer.update(item.getData());
					break;
				default:
					break;
				}
			}
		});

		//텍스트 스트링 변경되는
		text.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				feedback.schedule();
			}
		});

		// Any mouse down on the tab folder, including on the edited tab, commits and closes the
		// editor.
		final Listener focusHook = new Listener(){
			public void handleEvent(Event event) {
				commitValue.setValue(text.getText().trim());
				text.dispose();
			}};
		tabFolder.addListener(SWT.MouseDown, focusHook);


		// Keeps dispatching events while editing, so this method returns only after the edit ends.
		while(!text.isDisposed() && !item.isDisposed()){
			getShell().getDisplay().readAndDispatch();
		}

		// When the tab was disposed first, the editor is still alive and is disposed here.
		if(!text.isDisposed())
			text.dispose();

		// Removed so later clicks on the tab folder no longer reach a finished edit.
		tabFolder.removeListener(SWT.MouseDown, focusHook);

		// Sets the name only when a value was committed and it differs from the current name, so
		// an unchanged edit sends no model change.
		if (commitValue.getValue() != null && !StringUtil.areSame(diagramRequest.getName(), commitValue.getValue())) {
			diagramRequest.setName(commitValue.getValue());
		}

	}
	//끄기
	@Override
	public void dispose() {
		// The property listener is removed first, so no propertyChange can reach setInput after
		// the adapter is cleared below.
		getWizard().getContext().removePropertyChangeListener(this);
		adapter.dispose();
		adapter = null;
		requestModel = null;
		filterJob.cancel();
		filterJob = null;
		super.dispose();
	}

	@Override
	public DiagramWizard getWizard() {
		return (DiagramWizard)super.getWizard();
	}

	private void hook() {
		getWizard().getContext().addPropertyChangeListener(this);
	}

	/**
	 * A change on a DiagramRequest (such as a rename) updates only that tab's label. A change on
	 * the request model itself (diagrams added or removed) rebuilds the tabs. Completeness is
	 * rechecked after any notification.
	 */
	public void notifyChanged(Notification notification) {
		if (notification.getNotifier() instanceof DiagramRequest)
			diagramViewer.update(notification.getNotifier());
		else if (notification.getNotifier() == requestModel)
			diagramViewer.refresh();
		validate();
	}

	//생성하기버튼 활성화된다.
	private void validate(){
		DiagramGenerationRequest model = getWizard().getContext().getRequestModel();
		if (model == null) {
			setPageComplete(false);
			return;
		}

		//각 다이어그램게이트 안에 있는게 하나라도 있으면? 생성할수ㅕㅇㅂ
		for (DiagramRequest each : model.getDiagramRequest()) {
			if (!each.getTable().isEmpty()) {
				setPageComplete(true);
				setMessage(null);
				return;
			}
		}
		setMessage(Messages.RequestEditPage_17, DialogPage.ERROR);
		setPageComplete(false);


	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Other context properties are ignored.
		if (evt.getPropertyName().equals("requestModel")) { //$NON-NLS-1$
			setInput(getWizard().getContext().getRequestModel());
			validate();

		}
	}

	/**
	 * Moves the notification adapter from the old model to the new one and resets the tabs.
	 * Passing the same instance does nothing, which avoids hooking it twice.
	 */
	private void setInput(DiagramGenerationRequest requestModel) {
		if (this.requestModel == requestModel)
			return;
		if (this.requestModel != null) {
			adapter.unhook(this.requestModel);
		}
		this.requestModel = requestModel;
		adapter.hook(this.requestModel);
		diagramViewer.setInput(requestModel);

		// Selecting the first diagram fires the selection listener, which gives the left list its
		// input. Without this, the list would stay empty and the tree would hide every table.
		if (requestModel != null && requestModel.getDiagramRequest().size() > 0)
			diagramViewer.setSelection(new StructuredSelection(requestModel.getDiagramRequest().get(0)));
	}
}
