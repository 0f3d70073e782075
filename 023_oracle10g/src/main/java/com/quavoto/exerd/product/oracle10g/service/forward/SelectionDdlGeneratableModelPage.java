/*
 * Builds a panel for picking which model objects go into DDL generation. Two radio buttons switch
 * between a model view, whose tree input is the document's database model, and a diagram view,
 * whose input is the whole document. Below them sit a checkbox tree with physical name, logical
 * name and comment columns, and buttons to check or clear everything. The selected radio is the
 * mode that checkAll and the check listener read, and switching it reloads the tree and checks all
 * top-level elements again. getModels later turns the checked nodes into model objects.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfig;
import com.quavoto.exerd.product.oracle10g.forward.ISelectDdlGeneratableModelControl;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

/**
 * DDL 생성 모델을 선택하는 콤포넌트 클래스.
 */
public class SelectionDdlGeneratableModelPage implements ISelectDdlGeneratableModelControl
{
	/**
	 * Checkbox tree in which a container's check state follows its children; hash lookup is on, so
	 * elements are matched by equals and hashCode.
	 */
	private ContainerCheckedTreeViewer modelViewer;

	private IWizardContainer container;

	private DdlModelContentProvider cProvider = new DdlModelContentProvider();
	private Document document;

	private PhysicalNameColumnContents physicalNameColumnContents;

	private LogicalNameColumnContents logicalNameColumnContents;

	private CommentColumnContents commentColumnContents;

	/**
	 * Root composite built by create; null until create has run.
	 */
	private Control control;

	/**
	 * Whichever of the two radios is selected decides the branch taken in checkAll and
	 * _setCheckedForDiagram.
	 */
	private Button modelViewTypeButton;

	private Button diagramViewTypeButton;

	public SelectionDdlGeneratableModelPage()
	{

	}

	/**
	 * Must be called before create, since createViewer, checkAll and column packing all read the
	 * document.
	 */
	public void setDocument(Document document)
	{
		this.document = document;
	}

	public Control create(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout());

		// Order matters: the radios must exist before createViewer, whose setInput calls checkAll
		// and reads their selection.
		createShowType(composite);
		createViewer(composite);
		createSelectButtons(composite);

		// That first checkAll checked nothing because no radio was selected yet, so the model
		// radio is selected here and checkAll runs again; a programmatic setSelection sends no SWT
		// event, so the radio listener does not reload the tree.
		modelViewTypeButton.setSelection(true);
		checkAll();

		this.control = composite;

		return this.control;
	}

	private void createShowType(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		modelViewTypeButton = new Button(composite, SWT.RADIO);
		modelViewTypeButton.setText(Messages.SelectionDdlGeneratableModelPage_모델로_선택);
		modelViewTypeButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT notifies a radio both when it gains and when it loses selection, so only the
				// newly selected button reloads the tree.
				if(modelViewTypeButton.getSelection()) {
					syncDiagramTypeToModelType();
				}
			}
		});

		diagramViewTypeButton = new Button(composite, SWT.RADIO);
		diagramViewTypeButton.setText(Messages.SelectionDdlGeneratableModelPage_다이어그램으로_선택);
		diagramViewTypeButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if(diagramViewTypeButton.getSelection()) {
					syncModelTypeToDiagramType();
				}
			}
		});

	}

	/**
	 * Switches to the model view: the database model becomes the input, all top-level elements are
	 * checked again, replacing the earlier checks, and the name columns are re-fitted.
	 */
	private void syncDiagramTypeToModelType() {
		// 현재 체크된 엘리먼트들을 가져옴.
		Object[] elements = modelViewer.getCheckedElements();

		// 체크된 엘리먼트를 기반으로 새로운 타입에서 필요한 엘리먼트를 있으면 새로운 타입에서 찾고, 없으면 무시
		Set<Object> oldElements = new HashSet<Object>();
		for (Object element : elements) {
			if(element instanceof TableDiagram) {
				oldElements.add(((TableDiagram)element).getTable());
			} else if (element instanceof Tablespace) {
				oldElements.add(element);
			}
		}

		// 새로운 타입의 모델을 넣음.
		modelViewer.setInput(document.getDatabaseModel());

		// 전체를 체크함.
		checkAll();

		// 컬럼 pack
		viewerColumnPackIfNeed();
	}

	/**
	 * Switches to the diagram view with the whole document as input; the tree is fully expanded
	 * before checkAll checks the business areas and the tablespace group.
	 */
	private void syncModelTypeToDiagramType() {
		// 현재 체크된 엘리먼트들을 가져옴.
		Object[] elements = modelViewer.getCheckedElements();

		// 체크된 엘리먼트를 기반으로 새로운 타입에서 필요한 엘리먼트를 있으면 새로운 타입에서 찾고, 없으면 무시
		Set<Object> oldElements = new HashSet<Object>();
		for (Object element : elements) {
			if(element instanceof Table)
				oldElements.add(element);
			else if(element instanceof Tablespace)
				oldElements.add(element);
		}

		// 새로운 타입의 모델을 넣음.
		modelViewer.setInput(document);
		modelViewer.expandAll();

		// 전체를 체크함.
		checkAll();

		// 컬럼 pack
		viewerColumnPackIfNeed();
	}

	/**
	 * Walks every descendant of the document depth first and keeps, in traversal order, table
	 * diagrams whose table is in the set and tablespaces in the set. For example, a set holding
	 * table T yields both table diagrams of T if T is drawn in two diagrams; an empty set gives an
	 * empty array.
	 */
	private Object[] getConvertedElements(Set<Object> oldElements) {
		List<Object> result = new ArrayList<Object>();
		for(TreeIterator<EObject>iterator = document.eAllContents(); iterator.hasNext();) {
			Object content = iterator.next();
			if(content instanceof TableDiagram) {
				TableDiagram td = (TableDiagram) content;
				if(oldElements.contains(td.getTable()))
					result.add(content);
			} else if(content instanceof Tablespace) {
				if(oldElements.contains(content))
					result.add(content);
			}
		}

		return result.toArray();
	}

	private void createViewer(Composite parent)
	{
		modelViewer = new ContainerCheckedTreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.VIRTUAL);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		// These hints match the initial column widths 200 + 140 + 460 = 800.
		layoutData.widthHint = 800;
		layoutData.heightHint = 400;
		modelViewer.getControl().setLayoutData(layoutData);
		cProvider = new DdlModelContentProvider();
		modelViewer.setContentProvider(cProvider);
		modelViewer.getTree().setHeaderVisible(true);
		modelViewer.getTree().setLinesVisible(true);
		modelViewer.setUseHashlookup(true);

		modelViewer.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(CheckStateChangedEvent event)
			{
				_setCheckedForDiagram(event.getElement(), event.getChecked());
			}
		});
		modelViewer.addOpenListener(new IOpenListener() {

			public void open(OpenEvent event)
			{
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				Object element = selection.getFirstElement();

				// An empty selection has no first element, so there is nothing to expand.
				if (null == element)
				{
					return;
				}

				modelViewer.setExpandedState(element, true);
			}
		});

		this.physicalNameColumnContents = new PhysicalNameColumnContents(
			  modelViewer
			, Messages.SelectionDdlGeneratableModelPage_물리명
			, 200
			);
		this.logicalNameColumnContents = new LogicalNameColumnContents(
			  modelViewer
			, Messages.SelectionDdlGeneratableModelPage_논리명
			, 140
			);
		this.commentColumnContents = new CommentColumnContents(
			  modelViewer
			, Messages.SelectionDdlGeneratableModelPage_주석
			,460
			);
		// Starts with the database model as input, which matches the model view that create
		// selects afterwards.
		setInput(document.getDatabaseModel());
	}

	/**
	 * In the diagram view, checking a Diagram passes the same state to each TableDiagram among its
	 * entries by recursing once into the TableDiagram branch; other entry types are skipped. In
	 * the model view, or for other elements, nothing is done beyond the viewer's own handling.
	 */
	protected void _setCheckedForDiagram(Object element, boolean checked)
	{
		// 만약 다이어그램 모드이고, 부매뉴를 클릭했다면 그 안에 테이블 다이어그램들을 고려함.
		if (diagramViewTypeButton.getSelection() && element instanceof Diagram)
		{
			for (DiagramEntry entry : ((Diagram) element).getDiagramEntry())
			{
				if(entry instanceof TableDiagram) {
					TableDiagram tableDiagram = (TableDiagram) entry;
					_setCheckedForDiagram(tableDiagram, checked);
				}
			}
		}
		else if (diagramViewTypeButton.getSelection() && element instanceof TableDiagram)
		{
			TableDiagram tableDiagram = (TableDiagram) element;
			modelViewer.setChecked(tableDiagram, checked);
		}
	}

	/**
	 * Loads a new tree root, checks its top-level elements and re-fits the name columns.
	 */
	protected void setInput(Object input)
	{
		modelViewer.setInput(input);
		checkAll();
		viewerColumnPackIfNeed();
	}

	private void viewerColumnPackIfNeed()
	{
		ITreeContentProvider contentProvider = (ITreeContentProvider) modelViewer.getContentProvider();
		// Children are always read from the database model, even in the diagram view; if it has
		// none, packing is skipped and the columns keep their widths.
		Object [] children = contentProvider.getChildren(document.getDatabaseModel());
		if(children == null || children.length == 0)
			return;

		TreeColumn physicalColumn = physicalNameColumnContents.getViewerColumn().getColumn();
		TreeColumn logicalColumn = logicalNameColumnContents.getViewerColumn().getColumn();
		// Packing fits each column to its content, then the widths are capped at their initial 200
		// and 140 pixels. A column needing 320 ends at 200, and one needing 90 stays at 90; the
		// comment column is never packed.
		physicalColumn.pack();
		logicalColumn.pack();

		if(physicalColumn.getWidth() > 200)
			physicalColumn.setWidth(200);
		if(logicalColumn.getWidth() > 140)
			logicalColumn.setWidth(140);
	}

	private void createSelectButtons(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// This empty label fills the first grid cell and pushes the two buttons to the right.
		Label dummy = new Label(composite, SWT.NONE);
		dummy.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// 모두 선택 버튼
		Button checkAllButton = new Button(composite, SWT.PUSH);
		checkAllButton.setText(Messages.SelectionDdlGeneratableModelPage_모두_선택);
		checkAllButton.addSelectionListener(new SelectionAdapter()
		{

			@Override
			public void widgetSelected(SelectionEvent e)
			{
				checkAll();
			}
		});

		Button decheckAllButton = new Button(composite, SWT.PUSH);
		decheckAllButton.setText(Messages.SelectionDdlGeneratableModelPage_모두_해제);
		decheckAllButton.addSelectionListener(new SelectionAdapter()
		{

			@Override
			public void widgetSelected(SelectionEvent e)
			{
				decheckAll();
			}
		});
	}

	public void decheckAll()
	{
		// An empty array unchecks every element.
		modelViewer.setCheckedElements(new Object[0]);
	}

	public Control getControl()
	{
		return control;
	}

	public void dispose()
	{

	}

	/**
	 * Keeps checked tables, table diagrams, tablespaces, views, functions, procedures and
	 * sequences, in the viewer's checked order; any other checked element is left out. A table
	 * diagram is replaced by its table, so a table checked through two table diagrams appears
	 * twice.
	 */
	public List<ExerdModel> getModels()
	{
		List<ExerdModel> results = new ArrayList<ExerdModel>();

		for(Object element : modelViewer.getCheckedElements())
		{
			if(element instanceof Table)
				results.add((ExerdModel)element);
			else if(element instanceof TableDiagram)
				results.add(((TableDiagram)element).getTable());
			else if(element instanceof Tablespace)
				results.add((ExerdModel)element);
			else if(element instanceof View)
				results.add((ExerdModel)element);
			else if(element instanceof Function)
				results.add((ExerdModel)element);
			else if(element instanceof Procedure)
				results.add((ExerdModel)element);
			else if(element instanceof Sequence)
				results.add((ExerdModel)element);
		}

		return results;
	}

	public void setCheckedElements(Object... models)
	{
		// Replaces the whole checked set rather than adding to it.
		modelViewer.setCheckedElements(models);
	}

	public void setConfig(IForwardConfig config) {
		// Only an Oracle10gForwardConfig is accepted; any other implementation throws
		// ClassCastException. The refresh redraws the tree after the content provider receives the
		// new config.
		Oracle10gForwardConfig forwardConfig = (Oracle10gForwardConfig) config;
		cProvider.setConfig(forwardConfig);
		modelViewer.refresh();
	}

	public void checkAll() {
		// The model view checks every schema plus the data dictionary's tablespace group, and the
		// diagram view checks every business area plus the same group. The HashSet drops
		// duplicates, and if neither radio is selected nothing is checked.
		if(modelViewTypeButton.getSelection()) {
			Set<Object> topElements = new HashSet<Object>();
			topElements.addAll(document.getDatabaseModel().getSchema());
			// The physical properties must be a DataDictionary, or this cast throws.
			DataDictionary dataDictionary = (DataDictionary) document.getDatabaseModel().getPhysicalProperties();
			// TODO: 테이블스페이스에 대해서 모델 타입에서도 체크가 가능한가?
			topElements.add(dataDictionary.getTablespaceGroup());
			setCheckedElements(topElements.toArray());
		} else if(diagramViewTypeButton.getSelection()) {
			Set<Object> topElements = new HashSet<Object>();
			topElements.addAll(document.getBusinessAreas());
			DataDictionary dataDictionary = (DataDictionary) document.getDatabaseModel().getPhysicalProperties();
			topElements.add(dataDictionary.getTablespaceGroup());
			setCheckedElements(topElements.toArray());
		}
	}

	public void setWizardContainer(IWizardContainer container) {
		this.container = container;
	}

}
