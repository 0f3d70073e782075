/*
 * Builds the SQL Server forward-engineering wizard page on which the user checks which parts of a
 * document's model to generate. A check-box tree lists the document through a content provider
 * that switches between a model layout and a diagram layout, chosen by two radio buttons. Every
 * check change, whether from a click, the check-all and clear buttons or a layout switch, ends in
 * syncViewToModel, which rewrites the context's model list from the viewer's checked elements.
 * Controls must be built in the order createControl uses, because checkAll reads the radio buttons
 * and the content provider's category nodes.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard;

import com.quavoto.exerd.forward.CommentColumnContents;
import com.quavoto.exerd.forward.LogicalNameColumnContents;
import com.quavoto.exerd.forward.PhysicalNameColumnContents;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.wizard.internal.ForwardModelContentProvider;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.part.PageBook;

public class SelectModelWizardPage extends WizardPage {

	/**
	 * 다이얼로그에서 사용할 컨텍스트
	 * 
	 * @see ForwardContext
	 */
	private ForwardContext context;

	/**
	 * 테이블과 다이어그램간 빠른 조회용 캐시맵
	 */
	private Map<Table, TableDiagram> tableToTableDiagramMap;

	/**
	 * 모델뷰로 선택 버튼
	 */
	private Button selectModelViewButton;

	/**
	 * 다이어그램으로 선택 버튼
	 */
	private Button selectDiagramButton;

	/**
	 * 모델의 테이블/다이어그램을 보여줄 뷰어
	 */
	private CheckboxTreeViewer modelViewer;

	/**
	 * 뷰어에 콘텐츠를 공급할 프로바이더
	 * 
	 * @see ForwardModelContentProvider
	 */
	private ForwardModelContentProvider modelContentProvider;

	/**
	 * 물리명에 대한 내용을 보여줄 컬럼 생성자
	 */
	private PhysicalNameColumnContents physicalNameColumnContents;

	/**
	 * 논리명에 대한 내용을 보여줄 컬럼 생성자
	 */
	private LogicalNameColumnContents logicalNameColumnContents;

	/**
	 * 주석에 대한 내용을 보여줄 컬럼 생성자
	 */
	private CommentColumnContents commentColumnContents;

	/**
	 * Registers the page under a fixed page id with the localized title and no image; the context
	 * supplies the document and receives the selected models.
	 */
	public SelectModelWizardPage(ForwardContext context) {
		super(
				"com.quavoto.exerd.product.sqlserver.forward.selectModelPage",
				Messages.모델_선택, null);
		this.context = context;
	}

	public Document getDocument() {
		return context.getDocument();
	}

	/*(non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		// Builds the controls top to bottom: radio buttons, tree, then the check buttons.
		// createSelectView must run before createViewer, because createViewer calls checkAll,
		// which reads the radio buttons' selection state.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		createSelectView(container);
		createViewer(container);
		createSelectButtons(container);

		checkAll(); // 기본적으로 체크합니다.
		selectModelViewButton.setSelection(true); // 기본적으로 모델뷰로 설정합니다.

		setControl(container);
	}

	/**
	 * 선택 모드를 지정하는 2개의 버튼을 생성하는 메서드.
	 * 
	 * @param parent
	 */
	private void createSelectView(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The model layout starts selected, matching the content provider, which createViewer
		// creates in non-diagram mode.
		selectModelViewButton = new Button(composite, SWT.RADIO);
		selectModelViewButton.setText(Messages.모델로_선택);
		selectModelViewButton.setSelection(true);
		selectModelViewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT fires widgetSelected on both radio buttons when the choice moves, so the
				// handler acts only for the button that became selected.
				if (selectModelViewButton.getSelection())
					transferTableDiagramToTable();
			}
		});

		selectDiagramButton = new Button(composite, SWT.RADIO);
		selectDiagramButton.setText(Messages.다이어그램으로_선택);
		selectDiagramButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (selectDiagramButton.getSelection())
					transferTableToTableDiagram();
			}
		});
	}

	/**
	 * 뷰어상에서 선택팬이 Table 모드에서 TableDiagram 모드로 변경할때 호출되는 메서드입니다.
	 * modelViewer의 contentProvider를 다이어그램 모드로 바꾸고 모든 항목을 다시 체크합니다.
	 */
	private void transferTableToTableDiagram() {
		Object[] elements = modelViewer.getCheckedElements();
		Set<Object> oldElements = new HashSet<Object>();

		for (Object element : elements) {
			if (element instanceof Table) {
				if (getTableToTableDiagram().containsKey(element)) {
					oldElements.add(getTableToTableDiagram().get(element));
				}
			} else {
				oldElements.add(element);
			}
		}

		// contentProvider 내용 변경시켜줍니다. 방향과 함께요
		modelContentProvider.setDiagramContents(true);

		// Resetting the input drops all check states, so checkAll rebuilds them; with the diagram
		// button now selected, it checks business areas instead of schemas.
		modelViewer.setInput(getDocument());

		checkAll();

		viewerColumnPackIfNeed();
	}

	/**
	 * 뷰어를 리프레쉬한 이후에 필요한 경우 컬럼의 길이를 조절하는 메서드입니다.
	 * 
	 */
	private void viewerColumnPackIfNeed() {
		// Packing runs only when the database model has children under the current provider, so an
		// empty tree keeps its existing column widths.
		ITreeContentProvider contentProvider = (ITreeContentProvider) modelViewer
				.getContentProvider();
		Object[] children = contentProvider
				.getChildren(getDocument().getDatabaseModel());

		if (children != null && children.length != 0) {

			TreeColumn logicalColumn = logicalNameColumnContents
					.getViewerColumn().getColumn();
			TreeColumn physicalColumn = physicalNameColumnContents
					.getViewerColumn().getColumn();

			// Each column may grow to at most 1.5 times its width before packing; for example, a
			// logical column of 200 whose packed width is 380 is cut back to 300.
			int logicalColumnMaxSize = (int) (logicalColumn.getWidth() * 1.5);
			int physicalColumnMaxSize = (int) (physicalColumn.getWidth() * 1.5);

			physicalColumn.pack();
			logicalColumn.pack();

			if (logicalColumn.getWidth() > logicalColumnMaxSize) {
				logicalColumn.setWidth(logicalColumnMaxSize);
			}
			if (physicalColumn.getWidth() > physicalColumnMaxSize) {
				physicalColumn.setWidth(physicalColumnMaxSize);
			}
		}
	}

	/**
	 * 뷰어상에서 선택팬이 TableDiagram 모드에서 Table 모드로 변경할때 호출되는 메서드입니다.
	 * modelViewer의 contentProvider를 테이블 모드로 바꾸고 뷰어를 다시 그립니다.
	 * 
	 */
	private void transferTableDiagramToTable() {
		// 현재 체크되어 있는 대상들을 모읍니다.
		Object[] elements = modelViewer.getCheckedElements();
		Set<Object> oldElements = new HashSet<Object>();
		for (Object element : elements) {

			if (element instanceof TableDiagram) {
				// A checked table diagram becomes its table, so the same tables stay checked in
				// the model layout.
				oldElements.add(((TableDiagram) element).getTable());
			} else {
				oldElements.add(element);
			}
		}

		// contentProvider 내용 변경시켜줍니다. 방향과 함께요
		modelContentProvider.setDiagramContents(false);

		// setInput clears every check, so the collected elements are checked again afterwards and
		// then written to the context.
		modelViewer.setInput(getDocument());
		for (Object element : oldElements) {
			modelViewer.setChecked(element, true);
		}
		syncViewToModel();
		viewerColumnPackIfNeed();
	}

	/**
	 * 테이블과 거기에 bind된 다이어그램의 관계를 Map 형태로 재구성하는 메서드.
	 * 
	 * @return 테이블에서 테이블 다이어그램으로의 맵
	 */
	private Map<Table, TableDiagram> getTableToTableDiagram() {
		// Built lazily once and cached for the life of the page. A table placed on several
		// diagrams keeps only the last table diagram visited, and a table on no diagram has no
		// entry.
		if (tableToTableDiagramMap == null) {
			tableToTableDiagramMap = new HashMap<Table, TableDiagram>();

			for (BusinessArea businessArea : getDocument().getBusinessAreas()) {
				for (Diagram diagram : businessArea.getDiagrams()) {
					for (DiagramEntry diagramEntry : diagram
							.getDiagramEntry()) {
						if (diagramEntry instanceof TableDiagram) {
							TableDiagram tableDiagram = (TableDiagram) diagramEntry;
							tableToTableDiagramMap.put(
									tableDiagram.getTable(), tableDiagram);
						}
					}
				}
			}
		}
		return tableToTableDiagramMap;
	}

	/**
	 * 체크 트리 뷰어를 생성하는 메서드.
	 * 
	 * @param parent
	 */
	private void createViewer(Composite parent) {
		// SWT.VIRTUAL creates tree items on demand; hash lookup lets the viewer find the item for
		// a model element without walking the tree.
		modelViewer = new ContainerCheckedTreeViewer(parent,
				SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER
						| SWT.FULL_SELECTION | SWT.VIRTUAL);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		modelViewer.getControl().setLayoutData(layoutData);

		// content provider
		modelContentProvider = new ForwardModelContentProvider(false);
		modelViewer.setContentProvider(modelContentProvider);

		// style
		modelViewer.getTree().setHeaderVisible(true);
		modelViewer.getTree().setLinesVisible(true);
		modelViewer.setUseHashlookup(true);

		// check state propagation..
		modelViewer.addCheckStateListener(new ICheckStateListener() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.jface.viewers.ICheckStateListener#checkStateChanged
			 * (org.eclipse.jface.viewers.CheckStateChangedEvent)
			 */
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				// Check states are first spread to a diagram's table diagrams, then the full
				// checked set is written to the context.
				_setCheckedForDiagram(event.getElement(), event.getChecked());
				syncViewToModel();
			}

			protected void _setCheckedForDiagram(Object element, boolean checked) {
				// A diagram's own check is left to the viewer; only its table-diagram entries are
				// set here. Any other entry type under the diagram is not touched.
				if (element instanceof Diagram) {
					Diagram diagram = (Diagram) element;
					for (DiagramEntry diagramEntry : diagram.getDiagramEntry()) {
						if (diagramEntry instanceof TableDiagram) {
							TableDiagram tableDiagram = (TableDiagram) diagramEntry;
							_setCheckedForDiagram(tableDiagram, checked);
						}
					}
					return;
				}
				modelViewer.setChecked(element, checked);
			}

		});

		modelViewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event
						.getSelection();
				// Opening an element (for example by double-click) only expands it; an empty
				// selection is ignored.
				Object element = selection.getFirstElement();
				if (element == null)
					return;

				modelViewer.setExpandedState(element, true);
			}

		});

		// tree columns
		logicalNameColumnContents = new LogicalNameColumnContents(modelViewer,
				Messages.논리명, 200);
		// The initial widths of 200, 140 and 460 are also the base for the 1.5 times cap in
		// viewerColumnPackIfNeed.
		physicalNameColumnContents = new PhysicalNameColumnContents(
				modelViewer, Messages.물리명, 140);
		commentColumnContents = new CommentColumnContents(modelViewer,
				Messages.주석, 460);
		// The column objects are created before the first input, so the initial pack can read
		// their widths.
		modelViewer.setInput(getDocument());
		checkAll();

		viewerColumnPackIfNeed();
	}

	/**
	 * 뷰어 단에서 체크한 내용을 모델 데이터로 싱크를 맞춥니다.
	 */
	private void syncViewToModel() {

		// The model list is rebuilt from the checked elements each time, not updated
		// incrementally.
		List<ExerdModel> models = new ArrayList<ExerdModel>();

		for (Object element : modelViewer.getCheckedElements()) {

			// Category nodes and any other non-ExerdModel tree nodes are skipped.
			if (!(element instanceof ExerdModel))
				continue;

			if (element instanceof TableDiagram) {
				TableDiagram tableDiagram = (TableDiagram) element;
				// Several diagrams can show the same table; the contains check adds that table
				// only once.
				if (!models.contains(tableDiagram.getTable())) {
					// 테이블 다이어그램이지만 테이블들을 셋팅해야합니다.
					models.add(tableDiagram.getTable());
				}
			} else if (element instanceof Schema) {
				Schema schema = (Schema) element;
				// A checked schema contributes its sequences but not the schema object itself.
				SchemaProperties schemaProperties = (SchemaProperties) schema
						.getPhysicalProperties();
				models.addAll(schemaProperties.getSequences()); // 스키마가 가지고 있는 시퀀스들을 모두
																// 추가합니다.
			} else if (!models.contains(element)) {
				models.add((ExerdModel) element);
			}
		}
		// Clears and refills the context's list in place rather than replacing it, so holders of
		// that list see the new selection.
		context.getModels().clear();
		context.getModels().addAll(models);
	}

	/**
	 * 선택 팬에서 보이는 버튼들을 만드는 메소드.
	 * 
	 * @param parent
	 */
	private void createSelectButtons(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// An empty, horizontally stretching label pushes the two buttons to the right edge.
		Label dummy = new Label(composite, SWT.NONE);
		dummy.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Check All Button
		Button checkAllButton = new Button(composite, SWT.PUSH);
		checkAllButton.setText(Messages.모두_선택);
		checkAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				checkAll();
			}
		});

		// Decheck All Button
		Button decheckAllButton = new Button(composite, SWT.PUSH);
		decheckAllButton.setText(Messages.모두_해제);
		decheckAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				decheckAll();
			}
		});
	}

	/**
	 * 모든 데이터를 체크하는 메서드.
	 */
	public void checkAll() {
		// A set removes duplicates before the elements reach the viewer.
		Set<ExerdModel> modelSet = new HashSet<ExerdModel>();
		DatabaseModel databaseModel = getDocument().getDatabaseModel();
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel
				.getPhysicalProperties();

		// The domain definition, the database model, the partition and XML schema collection
		// categories, and their items are checked in both layouts.
		modelSet.add(getDocument().getConfiguration().getDomainDefinition());
		modelSet.add(databaseModel);
		// 카테고리 노드는 ExerdModel이 아니므로 raw Set으로 추가합니다.
		((Set) modelSet).add(modelContentProvider.getPartitionFunctionCategory());
		((Set) modelSet).add(modelContentProvider.getPartitionSchemeCategory());
		((Set) modelSet).add(modelContentProvider.getXmlSchemaCollectionCategory());
		modelSet.addAll(databaseProperties.getPartitionFunctions());
		modelSet.addAll(databaseProperties.getPartitionSchemas());
		modelSet.addAll(databaseProperties.getXmlSchemaCollection());

		// Only the layout now shown gets its top-level nodes (schemas or business areas); if
		// neither radio button is selected, neither is added.
		if (selectModelViewButton.getSelection()) {
			modelSet.addAll(databaseModel.getSchema());
		} else if (selectDiagramButton.getSelection()) {
			modelSet.addAll(getDocument().getBusinessAreas());
		}

		// Replaces the viewer's whole checked set, then writes the result to the context.
		modelViewer.setCheckedElements(modelSet.toArray());
		syncViewToModel();
	}

	/**
	 * 체크된 아이템의 체크를 해제하는 메서드.
	 */
	public void decheckAll() {
		// An empty check set leaves the context's model list empty after the sync.
		modelViewer.setCheckedElements(new Object[] {});
		syncViewToModel();
	}

	public List<ExerdModel> getModels() {
		// Reads the viewer directly: table diagrams become their tables, but unlike
		// syncViewToModel, checked schemas appear as themselves without their sequences, and a
		// table shown on several diagrams can appear more than once.
		List<ExerdModel> results = new ArrayList<ExerdModel>();

		for (Object element : modelViewer.getCheckedElements()) {
			if (element instanceof TableDiagram) {
				results.add(((TableDiagram) element).getTable());
			} else if (element instanceof ExerdModel) {
				results.add((ExerdModel) element);
			}
		}

		return results;
	}

	public static void main(String[] args) {

		// A standalone SWT program that swaps two PageBook pages with a pair of radio buttons; it
		// neither creates nor uses this wizard page.
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setSize(200, 150);
		shell.setLayout(new GridLayout(1, true));

		// - Tool Bar Area (Use CompositeArea)
		Composite buttonArea = new Composite(shell, SWT.BORDER);
		GridLayout gridLayout = new GridLayout(2, false);
		buttonArea.setLayout(gridLayout);
		GridData layoutData0 = new GridData(GridData.FILL_HORIZONTAL);
		buttonArea.setLayoutData(layoutData0);

		Button page1Button = new Button(buttonArea, SWT.RADIO);
		page1Button.setText("Page 1");

		Button page2Button = new Button(buttonArea, SWT.RADIO);
		page2Button.setText("Page 2");

		final PageBook pageBook = new PageBook(shell, SWT.BORDER);
		pageBook.setLayoutData(new GridData(GridData.FILL_BOTH));

		Label page1Label = new Label(pageBook, SWT.BORDER);
		page1Label.setText("It's page 1");

		Text page2Text = new Text(pageBook, SWT.BORDER);
		page2Text.setText("It's page 2");

		page1Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageBook.showPage(page1Label);
			}
		});

		page2Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageBook.showPage(page2Text);
			}
		});

		shell.open();

		// Standard SWT event loop: it dispatches events until the shell is closed and sleeps when
		// the queue is empty, then releases the display.
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();

		display.dispose();
	}
}
