/*
 * Lets the user tick, in a checkbox tree, which models of the context's document go into forward
 * generation. The tree shows either a model view (schema, table, view, procedure and function
 * categories) or a diagram view (business areas holding diagrams and their table diagrams). Two
 * radio buttons switch views: each switch rebuilds the tree from the same document and carries the
 * ticks across, mapping table diagrams to their tables and back. Check changes, check-all and
 * uncheck-all call syncViewToModel, which rewrites the shared context's model list. createControl
 * must run before checkAll, decheckAll or getModels, since they use the viewer and buttons it
 * builds.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard;

import com.quavoto.exerd.forward.CommentColumnContents;
import com.quavoto.exerd.forward.LogicalNameColumnContents;
import com.quavoto.exerd.forward.PhysicalNameColumnContents;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal.CubridLogicalNameColumn;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal.ForwardModelContentProviderWithNonTreeDomain;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

public class SelectModelWizardPage extends WizardPage {

	/**
	 * Shared with the rest of the wizard; syncViewToModel overwrites its model list in place, and
	 * the second open listener reads it back.
	 */
	private ForwardContext context;
	/**
	 * Null until getTableToTableDiagram first runs, which happens only on a switch to the diagram
	 * view.
	 */
	private Map<Table, TableDiagram> tableToTableDiagramMap;
	
	private Button selectModelViewButton;
	private Button selectDiagramButton;
	private CheckboxTreeViewer modelViewer;
	private ForwardModelContentProviderWithNonTreeDomain modelContentProvider;
	private PhysicalNameColumnContents physicalNameColumnContents;
	private LogicalNameColumnContents logicalNameColumnContents;
	private CommentColumnContents commentColumnContents;
	/**
	 * Only stores the context; no widgets exist until createControl.
	 */
	public SelectModelWizardPage(ForwardContext context) {
		super(SelectModelWizardPage.class.getName(),Messages.모델_선택, null);
		this.context = context;
		Debug.log("Cubrid 9.X " + SelectModelWizardPage.class.getSimpleName() + " 열림");
	}

	public Document getDocument() {
		return context.getDocument();
	}

	@Override
	public void createControl(final Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		createSelectView(container);
		createViewer(container);
		createSelectButtons(container);

		// Setting a radio's selection from code fires no selection event, so the tree stays in the
		// model view that createViewer built, and checkAll then takes its model-view branch.
		selectModelViewButton.setSelection(true);
		checkAll();

		setControl(container);
	}
	
	private void createSelectView(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		selectModelViewButton = new Button(composite, SWT.RADIO);
		selectModelViewButton.setText(Messages.모델로_선택);
		selectModelViewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// SWT fires widgetSelected on both the radio losing and the radio gaining
				// selection, so this test makes the transfer run once, for the newly chosen view.
				if (selectModelViewButton.getSelection()) {
					transferTableDiagramToTable();
				}
			}
		});
		selectDiagramButton = new Button(composite, SWT.RADIO);
		selectDiagramButton.setText(Messages.다이어그램으로_선택);
		selectDiagramButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				if (selectDiagramButton.getSelection()) {
					transferTableToTableDiagram();
				}
			}
		});
	}
	/**
	 * Checked table diagrams become their tables, and the HashSet keeps a table once even when
	 * several of its diagrams were checked; other checked elements are passed on unchanged.
	 */
	private void transferTableDiagramToTable() {
		Object[] elements = modelViewer.getCheckedElements();
		Set<Object> oldElements = new HashSet<Object>();
		for (Object element : elements) {
			if(element instanceof TableDiagram){
				oldElements.add(((TableDiagram)element).getTable());
			}else{
				oldElements.add(element);
			}
			
		}
		
		// The provider must be switched before setInput so the rebuilt tree holds model-view
		// children.
		modelContentProvider.setDiagramContents(false);
		modelViewer.setInput(getDocument());
		expandToInitialLevel(true);
		modelViewer.setCheckedElements(oldElements.toArray());
		viewerColumnPackIfNeed();
		
	}
	
	/**
	 * Each checked table is swapped for the one table diagram the map holds for it, and a table
	 * that sits on no diagram is dropped. The checked set can therefore shrink, which is why
	 * syncViewToModel runs after the new checks are set.
	 */
	private void transferTableToTableDiagram() {
		Object[] elements = modelViewer.getCheckedElements();
		Set<Object> oldElements = new HashSet<Object>();
		for (Object element : elements) {
			if(element instanceof Table){
				if(getTableToTableDiagram().containsKey(element)) {
					oldElements.add(getTableToTableDiagram().get(element));
				}
			}else{
				oldElements.add(element);
			}
			
		}
		modelContentProvider.setDiagramContents(true);
		
		modelViewer.setInput(getDocument());
		expandToInitialLevel(false);
		modelViewer.setCheckedElements(oldElements.toArray());
		syncViewToModel();
		viewerColumnPackIfNeed();
	}
	/**
	 * Walks business areas, then diagrams, then entries, and keeps the last table diagram seen for
	 * each table, since put overwrites. The map is built once and reused for the page's lifetime.
	 */
	private Map<Table, TableDiagram> getTableToTableDiagram() {
		if(tableToTableDiagramMap==null){
			tableToTableDiagramMap = new HashMap<Table, TableDiagram>();
			for (BusinessArea businessArea : getDocument().getBusinessAreas()) {
				for (Diagram diagram : businessArea.getDiagrams()) {
					for (DiagramEntry diagramEntry : diagram.getDiagramEntry()) {
						if(diagramEntry instanceof TableDiagram){
							TableDiagram tableDiagram = (TableDiagram)diagramEntry;
							tableToTableDiagramMap.put(tableDiagram.getTable(), tableDiagram);
						}
					}
				}
			}
		}
		
		return tableToTableDiagramMap;
	}
	
	private void createViewer(Composite parent) {
		int style = SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION | SWT.VIRTUAL;
		// ContainerCheckedTreeViewer keeps a parent's check state in step with its children,
		// showing it grayed when only some are checked.
		modelViewer = new ContainerCheckedTreeViewer(parent, style);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		modelViewer.getControl().setLayoutData(layoutData);
		modelContentProvider = new ForwardModelContentProviderWithNonTreeDomain(false);
		
		modelViewer.setContentProvider(modelContentProvider);
		modelViewer.getTree().setHeaderVisible(true);
		modelViewer.getTree().setLinesVisible(true);
		// Hash lookup speeds up the element-to-item searches that setChecked and
		// setCheckedElements make on every check change.
		modelViewer.setUseHashlookup(true);

		modelViewer.addCheckStateListener(new ICheckStateListener() {

			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				// The diagram is expanded into its table diagrams before syncing, so the context
				// sees the tables they show.
				_setCheckedForDiagram(event.getElement(), event.getChecked());
				syncViewToModel();
			}

			// A diagram passes its check state on to the table diagrams it contains
			protected void _setCheckedForDiagram(Object element, boolean checked) {
				if (element instanceof Diagram) {
					Diagram diagram = (Diagram) element;
					for(DiagramEntry entry:diagram.getDiagramEntry()){
						if(entry instanceof TableDiagram){
							TableDiagram tableDiagram = (TableDiagram)entry;
							_setCheckedForDiagram(tableDiagram, checked);
						}
					}
				} else {
					// Reached for every non-diagram element, including each table diagram from the
					// recursion above.
					modelViewer.setChecked(element, checked);
				}
			}
		});

		// Opening an element, for example by double-click, expands the first selected node.
		modelViewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				final Object element = selection.getFirstElement();
				if (element == null) {
					return;
				}
				modelViewer.setExpandedState(element, true);
			}

		});

		// The columns must exist before viewerColumnPackIfNeed reads their widths.
		logicalNameColumnContents = new CubridLogicalNameColumn(modelViewer, Messages.논리명, 200);
		physicalNameColumnContents = new PhysicalNameColumnContents(modelViewer, Messages.물리명, 140);
		commentColumnContents = new CommentColumnContents(modelViewer, Messages.주석, 460);

		modelViewer.setInput(getDocument());

		modelViewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				final Object element = selection.getFirstElement();
				System.out.println(context.getModels().contains(element) + " / " + element);
				// In the model view, opening a node re-applies the context's model list as the
				// tree's checks.
				if (selectModelViewButton.getSelection()) {
					modelViewer.setCheckedElements(context.getModels().toArray());
				}

			}

		});
		expandToInitialLevel(true);
		viewerColumnPackIfNeed();
	}

	/**
	 * Only ExerdModel elements count; within them a table diagram is replaced by its table, and
	 * contains checks keep each model once. Example: table T checked directly and also through a
	 * diagram of it yields a single T.
	 */
	private void syncViewToModel() {
		List<ExerdModel> models = new ArrayList<ExerdModel>();
		
		for (Object element : modelViewer.getCheckedElements()) {
			if(element instanceof ExerdModel){
				if(element instanceof TableDiagram){
					TableDiagram tableDiagram = (TableDiagram)element;
					if(!models.contains(tableDiagram.getTable())){
						models.add(tableDiagram.getTable());
					}
				}else{
					if(!models.contains(element)){
						models.add((ExerdModel) element);
					}
				}
			}
		}
		// The list is cleared and refilled rather than replaced, so every holder of the context's
		// list sees the new selection.
		context.getModels().clear();
		context.getModels().addAll(models);

	}

	/**
	 * Packs the name columns to their content but caps growth at 1.5 times the width before
	 * packing. Example: a logical column 200 wide gets a cap of 300; if it packs to 350 it is set
	 * to 300, and if it packs to 120 it stays 120. Does nothing when the document has no top-level
	 * children.
	 */
	private void viewerColumnPackIfNeed() {
		ITreeContentProvider contentProvider = (ITreeContentProvider) modelViewer.getContentProvider();
		Object[] children = contentProvider.getChildren(getDocument());
		if (children == null || children.length == 0)
			return;

		TreeColumn logicalColumn = logicalNameColumnContents.getViewerColumn().getColumn();
		TreeColumn physicalColumn = physicalNameColumnContents.getViewerColumn().getColumn();

		int logicalColumnMaxSize = (int) (logicalColumn.getWidth() * 1.5);
		int physicalColumnMaxSize = (int) (physicalColumn.getWidth() * 1.5);

		physicalColumn.pack();
		logicalColumn.pack();

		if (logicalColumn.getWidth() > logicalColumnMaxSize)
			logicalColumn.setWidth(logicalColumnMaxSize);
		if (physicalColumn.getWidth() > physicalColumnMaxSize)
			physicalColumn.setWidth(physicalColumnMaxSize);

	}

	private void createSelectButtons(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The filling empty label pushes the two buttons to the right edge of the three-column
		// row.
		Label dummy = new Label(composite, SWT.NONE);
		dummy.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Button checkAllButton = new Button(composite, SWT.PUSH);
		checkAllButton.setText(Messages.모두_선택);
		checkAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				checkAll();
			}
		});

		Button decheckAllButton = new Button(composite, SWT.PUSH);
		decheckAllButton.setText(Messages.모두_해제);
		decheckAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				decheckAll();
			}
		});

	}

	/**
	 * Clears every check, then syncs so the context's model list is emptied as well.
	 */
	public void decheckAll() {

		modelViewer.setCheckedElements(new Object[] {});
		syncViewToModel();

	}

	/**
	 * Reads the viewer's checks rather than the context, and keeps no duplicate check: a table
	 * reached through two checked table diagrams appears twice.
	 */
	public List<ExerdModel> getModels() {
		List<ExerdModel> results = new ArrayList<ExerdModel>();
		Object[] checkedElements = modelViewer.getCheckedElements();
		for (Object element : checkedElements) {
			if (element instanceof TableDiagram) {
				TableDiagram tableDiagram = (TableDiagram) element;
				results.add(tableDiagram.getTable());
			} else if (element instanceof ExerdModel) {
				results.add((ExerdModel) element);
			}
		}
		return results;
	}

	/**
	 * The schema category is always checked; the model view adds its four object categories, while
	 * the diagram view adds every business area instead.
	 */
	public void checkAll() {
		Set<Object> modelSet = new HashSet<Object>();
		getDocument().getDatabaseModel();
		modelSet.add(modelContentProvider.getSchemaCategory());
		if (selectModelViewButton.getSelection()) {
			modelSet.add(modelContentProvider.getTableCategory());
			modelSet.add(modelContentProvider.getViewCategory());
			modelSet.add(modelContentProvider.getProcedureCategory());
			modelSet.add(modelContentProvider.getFunctionCategory());
		} else if (selectDiagramButton.getSelection()) {
			modelSet.addAll(getDocument().getBusinessAreas());
		}

		modelViewer.setCheckedElements(modelSet.toArray());
		syncViewToModel();
	}

	/**
	 * Opens one level under the schema category and under either the table category or the
	 * business area category, matching the current view.
	 */
	private void expandToInitialLevel(boolean isModel) {
		if (isModel) {
			modelViewer.expandToLevel(modelContentProvider.getSchemaCategory(), 1);
			modelViewer.expandToLevel(modelContentProvider.getTableCategory(), 1);
		} else {
			modelViewer.expandToLevel(modelContentProvider.getSchemaCategory(), 1);
			modelViewer.expandToLevel(modelContentProvider.getBusinessAreaCategory(), 1);
		}

	}
}
