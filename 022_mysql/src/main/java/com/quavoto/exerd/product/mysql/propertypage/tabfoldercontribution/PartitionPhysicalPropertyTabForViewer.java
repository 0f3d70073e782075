/*
 * Builds the physical-property tab of a MySQL partition dialog. It has a values group, where radio
 * buttons and a one-column list edit a primary partition definition's value type and value items,
 * and a storage group, where fields edit the selected definition's tablespace, data and index
 * directories and row limits. The tab's input is a Table, and a single lazily created adapter is
 * moved onto whichever table is current, so that model changes refresh the list or re-run the
 * enabling logic. Selection events handed to selectionChanged pick the focus definition and rebind
 * every editor to it. Value edits are built as commands and executed through the tab's command
 * stack, and the input table must be set before createContents, whose steps read it.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.library.ui.jface.FocusCellOwnerDrawHighlighterWithFullSelection;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.product.mysql.model.PartitionValue;
import com.quavoto.exerd.product.mysql.model.PartitionValuesType;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;

/**
 * 이 클래스는 파티션 속성 대화상자에 위치하는 물리속성 탭 UI 제작을 담당한다.
 * 
 */
public class PartitionPhysicalPropertyTabForViewer extends PropertyTab {
	/**
	 * '값 유형' UI 생성 담당 Editor
	 */
	private EcoreButtonFieldEditor lessThanFieldEditor;
	/**
	 * '값 유형' UI 생성 담당 Editor
	 */
	private EcoreButtonFieldEditor inFieldEditor;
	
	/**
	 * '값' 목록 Viewer
	 */
	private TreeViewer valuesViewer;
	/**
	 * '값' 목록 Viewer용 Content Provider
	 */
	private PartitionValuesContentProvider partitionValuesContentProvider;
	
	/**
	 * '값' 목록 Viewer에서 아이템을 추가하기 위한 Button
	 */
	private Button addPartitionValueButton;
	/**
	 * '값' 목록 Viewer에서 아이템을 삭제하기 위한 Button
	 */
	private Button removePartitionValueButton;
	
	/**
	 * '값' 목록 Viewer에서 아이템을 추가하기 위한 Action
	 */
	private IAction addPartitionValueAction;
	/**
	 * '값' 목록 Viewer에서 아이템을 삭제하기 위한 Action
	 */
	private IAction removePartitionValueAction;

	/**
	 * 현재 선택된 파티션 정의를 변경시에 갱신 담당 Adapter
	 */
	private TracableEContentAdapter refresher;
	
	/**
	 * '테이블스페이스' UI 생성 담당 Editor
	 */
	private EcoreComboFieldEditor tablespaceFieldEditor;
	/**
	 * '데이터 디렉토리' UI 생성 담당 Editor
	 */
	private EcoreTextFieldEditor dataDirectoryFieldEditor;
	/**
	 * '인덱스 디렉토리' UI 생성 담당 Editor
	 */
	private EcoreTextFieldEditor indexDirectoryFieldEditor;
	/**
	 * '최소 행 개수' UI 생성 담당 Editor
	 */
	private EcoreDecimalTextFieldEditor minRowsFieldEditor;
	/**
	 * '최대 행 개수' UI 생성 담당 Editor
	 */
	private EcoreDecimalTextFieldEditor maxRowsFieldEditor;

	/**
	 * 현재 선택된 파티션 정의
	 */
	private PartitionDefinition focusElement;

	/**
	 * 이 메소드는 속성 탭 UI 생성을 담당한다.
	 */
	@Override
	protected void createContents(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;
		
		// A two-column grid places the values group and the storage group side by side; both use
		// FILL_BOTH, so they share any extra space.
		Composite container = new Composite(parent, SWT.NONE);
		layout = new GridLayout(2, false);
		layoutData = new GridData(GridData.FILL_BOTH);
		
		container.setLayout(layout);
		container.setLayoutData(layoutData);
		
		// The order matters: createValues creates the viewer and both actions that the menu and
		// key listener below use, and createStorage reads the input table to fill the tablespace
		// combo.
		createValues(container);
		createStorage(container);
		
		// The context menu reuses the same two action objects as the buttons, so the enabled state
		// set on them elsewhere also greys out the menu items.
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(this.valuesViewer.getControl());
		this.valuesViewer.getControl().setMenu(menu);
		
		menuManager.add(this.addPartitionValueAction);
		menuManager.add(this.removePartitionValueAction);
		
		// Insert runs the add action and Delete runs the remove action, each only when that action
		// is currently enabled, just as the buttons do.
		this.valuesViewer.getControl().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.INSERT) {
					if(PartitionPhysicalPropertyTabForViewer.this.addPartitionValueAction.isEnabled()) {
						PartitionPhysicalPropertyTabForViewer.this.addPartitionValueAction.run();
					}
				} else if(e.keyCode == SWT.DEL) {
					if(PartitionPhysicalPropertyTabForViewer.this.removePartitionValueAction.isEnabled()) {
						PartitionPhysicalPropertyTabForViewer.this.removePartitionValueAction.run();
					}
				}
			}
		});
		
		// No definition is focused yet at this point, so the radios and the viewer get null inputs
		// and the deferred step disables both buttons and both actions until a definition is
		// selected.
		updatePrimaryPartitionDefinitionUI();
	}

	/**
	 * 이 메소드는 '값 설정' 그룹을 UI 생성을 담당한다.
	 * 
	 * @param container 이 값을 부모로 UI 컨트롤을 생성한다.
	 */
	private void createValues(Composite container) {
		Group valuesContainer = new Group(container, SWT.NONE);
		valuesContainer.setText(Messages.값_설정);
		
		GridLayout layout = new GridLayout(2, false);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		
		valuesContainer.setLayout(layout);
		valuesContainer.setLayoutData(layoutData);
		
		// Both radio editors are bound to the same value-type feature; each one's editing support
		// maps its own checked state to a single enum literal, so exactly one of them reflects the
		// stored type.
		this.lessThanFieldEditor = new EcoreButtonFieldEditor(valuesContainer, SWT.RADIO, getCommandStack());
		this.lessThanFieldEditor.setEditingSupport(new PartitionValuesTypeLessThanEditingSupport());
		this.lessThanFieldEditor.setText(Messages.미만);
		
		this.inFieldEditor = new EcoreButtonFieldEditor(valuesContainer, SWT.RADIO, getCommandStack());
		this.inFieldEditor.setEditingSupport(new PartitionValuesTypeInEditingSupport());
		this.inFieldEditor.setText(Messages.포함);
		
		// This inner container has zero spacing and margins and spans both columns of the group,
		// so the list and its button column sit under the two radios.
		Composite valuesViewerContainer = new Composite(valuesContainer, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.horizontalSpan = 2;
		valuesViewerContainer.setLayout(layout);
		valuesViewerContainer.setLayoutData(layoutData);
		
		// Hash lookup lets the viewer map model elements to tree items directly, which the
		// element-level refresh in the adapter and the setSelection calls in the actions use.
		this.valuesViewer = new TreeViewer(valuesViewerContainer, SWT.VIRTUAL | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		layoutData = new GridData(GridData.FILL_BOTH);
		this.valuesViewer.getControl().setLayoutData(layoutData);
		this.valuesViewer.setUseHashlookup(true);
		this.valuesViewer.getTree().setLinesVisible(true);
		
		this.partitionValuesContentProvider = new PartitionValuesContentProvider();
		this.valuesViewer.setContentProvider(this.partitionValuesContentProvider);
		
		// This listener uses the remove button and remove action, which are assigned further down
		// in this method. No selection can happen before then because the viewer has no input yet,
		// and the null and disposed checks cover the button.
		this.valuesViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if(PartitionPhysicalPropertyTabForViewer.this.removePartitionValueButton != null && PartitionPhysicalPropertyTabForViewer.this.removePartitionValueButton.isDisposed() == false) {
					PartitionPhysicalPropertyTabForViewer.this.removePartitionValueButton.setEnabled(event.getSelection().isEmpty() == false);
				}
				PartitionPhysicalPropertyTabForViewer.this.removePartitionValueAction.setEnabled(event.getSelection().isEmpty() == false);
			}
		});
		
		// The focus-cell manager and TreeViewerEditor allow per-cell navigation and let editing
		// start from the keyboard through the given activation strategy.
		FocusCellOwnerDrawHighlighterWithFullSelection focusCellHighlighter = new FocusCellOwnerDrawHighlighterWithFullSelection(this.valuesViewer);
		TreeViewerFocusCellManager focusCellManager = null;
		focusCellManager = new TreeViewerFocusCellManager(this.valuesViewer, focusCellHighlighter);
		
		ColumnViewerEditorActivationStrategy editorActivationStrategy = new CommonActivationStrategy(this.valuesViewer);
		
		TreeViewerEditor.create(this.valuesViewer, focusCellManager, editorActivationStrategy, ColumnViewerEditor.KEYBOARD_ACTIVATION);

		// The list has one column. Its label provider marks blank values, and its editing support
		// turns cell edits into commands.
		TreeViewerColumn viewerColumn = new TreeViewerColumn(this.valuesViewer, SWT.BORDER);
		viewerColumn.getColumn().setWidth(120);
		viewerColumn.getColumn().setText(Messages.값);
		viewerColumn.setLabelProvider(new PartitionValuesLabelProvider());
		viewerColumn.setEditingSupport(new PartitionValuesEditingSupport(this.valuesViewer));
		
		// A one-column button strip aligned to the top sits in the second column, beside the list.
		Composite valuesButtonContainer = new Composite(valuesViewerContainer, SWT.NONE);
		layout = new GridLayout(1, true);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		valuesButtonContainer.setLayout(layout);
		valuesButtonContainer.setLayoutData(layoutData);
		
		// The actions are created only now, after the viewer exists, because
		// RemovePartitionValueAction's constructor reads the viewer's current selection.
		this.addPartitionValueAction = new AddPartitionValueAction();
		this.removePartitionValueAction = new RemovePartitionValueAction();

		this.addPartitionValueButton = new Button(valuesButtonContainer, SWT.PUSH);
		this.addPartitionValueButton.setImage(ExerdImages3.getImage("icon/common/add.gif")); //$NON-NLS-1$
		// Default selection delegates to normal selection. The action's enabled state is checked
		// again because the button's own enabled state is updated asynchronously.
		this.addPartitionValueButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(PartitionPhysicalPropertyTabForViewer.this.addPartitionValueAction.isEnabled()) {
					PartitionPhysicalPropertyTabForViewer.this.addPartitionValueAction.run();
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		this.removePartitionValueButton = new Button(valuesButtonContainer, SWT.PUSH);
		this.removePartitionValueButton.setImage(ExerdImages3.getImage("icon/common/remove.gif")); //$NON-NLS-1$
		// This mirrors the add button. The remove action also checks the selection and the input
		// itself, so a click with nothing selected does nothing.
		this.removePartitionValueButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(PartitionPhysicalPropertyTabForViewer.this.removePartitionValueAction.isEnabled()) {
					PartitionPhysicalPropertyTabForViewer.this.removePartitionValueAction.run();
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	/**
	 * 이 메소드는 '저장소' 그룹을 UI 생성을 담당한다.
	 * 
	 * @param container 이 값을 가장 부모로 UI 컨트롤을 생성한다.
	 */
	private void createStorage(Composite container) {
		// The group uses four columns. The tablespace and directory rows are a label plus a field
		// spanning three columns, while min rows and max rows share one row as label, field,
		// label, field.
		Group storageContainer = new Group(container, SWT.NONE);
		storageContainer.setText(Messages.저장소);
		
		GridLayout layout = new GridLayout(4, false);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		
		storageContainer.setLayout(layout);
		storageContainer.setLayoutData(layoutData);
		
		Label tablespaceLabel = new Label(storageContainer, SWT.NONE);
		tablespaceLabel.setText(Messages.테이블스페이스 + ": "); //$NON-NLS-1$

		this.tablespaceFieldEditor = new EcoreComboFieldEditor(storageContainer, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		// getItems walks the log file groups and their tablespaces in the same order as
		// getTablespaceLiterals and inserts null at index 0 to match the leading empty label, so
		// combo entry i pairs with item i. For groups G1 {A, B} and G2 {C}, the items are [null,
		// A, B, C] and the labels are ["", name of A, name of B, name of C].
		this.tablespaceFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			@Override
			protected List<?> getItems() {
				// This requires the input table to sit inside a DatabaseModel whose physical
				// properties are DatabaseProperties, since both casts are unchecked.
				Table table = (Table)getInput();
				DatabaseModel databaseModel = table.findContainer(DatabaseModel.class);
				DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
				
				List<Tablespace> tablespaceList = new ArrayList<>();
				for(LogFileGroup logFileGroup : databaseProperties.getLogFileGroups()) {
					for(Tablespace tablespace : logFileGroup.getTablespaces()) {
						tablespaceList.add(tablespace);
					}
				}
				tablespaceList.add(0, null);
				
				return tablespaceList;
			}
		});
		// The labels are computed once, here, from the tablespaces reachable from the input table
		// at creation time.
		this.tablespaceFieldEditor.setItems(getTablespaceLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 3;
		this.tablespaceFieldEditor.setLayoutData(layoutData);

		Label dataDirectoryLabel = new Label(storageContainer, SWT.NONE);
		dataDirectoryLabel.setText(Messages.데이터_디렉토리 + ": "); //$NON-NLS-1$

		this.dataDirectoryFieldEditor = new EcoreTextFieldEditor(storageContainer, SWT.BORDER, getCommandStack());
		this.dataDirectoryFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 3;
		this.dataDirectoryFieldEditor.setLayoutData(layoutData);

		Label indexDirectoryLabel = new Label(storageContainer, SWT.NONE);
		indexDirectoryLabel.setText(Messages.인덱스_디렉토리 + ": "); //$NON-NLS-1$

		this.indexDirectoryFieldEditor = new EcoreTextFieldEditor(storageContainer, SWT.BORDER, getCommandStack());
		this.indexDirectoryFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 3;
		this.indexDirectoryFieldEditor.setLayoutData(layoutData);

		Label minRowsLabel = new Label(storageContainer, SWT.NONE);
		minRowsLabel.setText(Messages.최소_행_개수 + ": "); //$NON-NLS-1$

		// Both row-count fields use decimal editors and take one grid column each, so they fill
		// the shared row together with their labels.
		this.minRowsFieldEditor = new EcoreDecimalTextFieldEditor(storageContainer, SWT.BORDER, getCommandStack());
		this.minRowsFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		this.minRowsFieldEditor.setLayoutData(layoutData);

		Label maxRowsLabel = new Label(storageContainer, SWT.NONE);
		maxRowsLabel.setText(Messages.최대_행_개수 + ": "); //$NON-NLS-1$

		this.maxRowsFieldEditor = new EcoreDecimalTextFieldEditor(storageContainer, SWT.BORDER, getCommandStack());
		this.maxRowsFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		this.maxRowsFieldEditor.setLayoutData(layoutData);
	}

	/**
	 * 이 메소드는 현재 선택된 파티션 정의를 변경시에 갱신하도록 Adapter를 등록한다.
	 * 
	 */
	@Override
	public void setInput(Object input) {
		// The adapter is detached from the previous table first. getRefresher returns the same
		// instance on every call, so contains and remove match the object added earlier; otherwise
		// the old table would keep driving this tab.
		Table table = (Table)getInput();
		if(table != null && table.eAdapters().contains(getRefresher())) {
			table.eAdapters().remove(getRefresher());
		}
		
		super.setInput(input);
		
		// The new input is cast to Table and dereferenced without a null check, so callers must
		// pass a non-null Table.
		table = (Table)getInput();
		table.eAdapters().add(getRefresher());
	}

	/**
	 * 이 메소드는 선택 변경 처리를 담당한다.
	 * 
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		// The first selected element is cast to PartitionDefinition; an empty selection gives
		// null, which unbinds every editor below.
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		
		PartitionDefinition newFocusElement = (PartitionDefinition)selection.getFirstElement();
		// An identity check skips all rebinding when the same definition is selected again.
		if(this.focusElement == newFocusElement) {
			return;
		} else {
			this.focusElement = newFocusElement;
		}

		// The value UI is refreshed before the storage fields are rebound. The storage editors
		// accept any PartitionDefinition, while the value controls bind only primary definitions.
		updatePrimaryPartitionDefinitionUI();
		
		this.tablespaceFieldEditor.setInput(this.focusElement, MySQLPackage.eINSTANCE.getPartitionDefinition_Tablespace());
		this.dataDirectoryFieldEditor.setInput(this.focusElement, MySQLPackage.eINSTANCE.getPartitionDefinition_DataDirectory());
		this.indexDirectoryFieldEditor.setInput(this.focusElement, MySQLPackage.eINSTANCE.getPartitionDefinition_IndexDirectory());
		this.minRowsFieldEditor.setInput(this.focusElement, MySQLPackage.eINSTANCE.getPartitionDefinition_MinRows());
		this.maxRowsFieldEditor.setInput(this.focusElement, MySQLPackage.eINSTANCE.getPartitionDefinition_MaxRows());
	}

	/**
	 * 이 메소드는 파티션 값 컨트롤들의 활성화 및 비활성화를 담당한다.
	 * 
	 */
	private void updatePrimaryPartitionDefinitionUI() {
		// This requires a chain with no null links: the input table's physical properties must be
		// TableProperties, with a partition and a partition algorithm.
		Table table = (Table)getInput();
		TableProperties properties = (TableProperties)table.getPhysicalProperties();
		Partition partition = properties.getPartition();
		PartitionAlgorithmType type = partition.getPartitionAlgorithm().getType();
		
		// RANGE and RANGE_COLUMNS enable the less-than radio, and LIST and LIST_COLUMNS enable the
		// in radio. For example, LIST_COLUMNS gives supportListValue true and supportRangeValue
		// false, so only the in radio and the list are bound; any other type binds neither.
		boolean supportRangeValue = false;
		supportRangeValue |= type == PartitionAlgorithmType.RANGE;
		supportRangeValue |= type == PartitionAlgorithmType.RANGE_COLUMNS;
		
		boolean supportListValue = false;
		supportListValue |= type == PartitionAlgorithmType.LIST;
		supportListValue |= type == PartitionAlgorithmType.LIST_COLUMNS;
		
		final boolean supportValues = supportRangeValue || supportListValue;
		
		PrimaryPartitionDefinition lessThanOwner = null;
		PrimaryPartitionDefinition inOwner = null;
		PrimaryPartitionDefinition viewerInput = null;
		
		// When the focus is null or not a primary definition, all three inputs stay null. The
		// radios then show no owner, and the list is empty because the content provider returns an
		// empty array for a null input.
		if(this.focusElement instanceof PrimaryPartitionDefinition) {
			if(supportRangeValue) {
				lessThanOwner = (PrimaryPartitionDefinition)this.focusElement;
			}
			if(supportListValue) {
				inOwner = (PrimaryPartitionDefinition)this.focusElement;
			}
			if(supportValues) {
				viewerInput = (PrimaryPartitionDefinition)this.focusElement;
			}
		}
		
		this.lessThanFieldEditor.setInput(lessThanOwner, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type());
		this.inFieldEditor.setInput(inOwner, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type());
		this.valuesViewer.setInput(viewerInput);
		
		// Enabling is deferred to a later turn of the UI event loop. The runnable reads
		// focusElement and the viewer selection at that later time, while supportValues is
		// captured now. The add action needs only a primary definition; the remove controls also
		// need value support and a non-empty selection.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				boolean isPrimaryPartitionDefinition = PartitionPhysicalPropertyTabForViewer.this.focusElement instanceof PrimaryPartitionDefinition;
				
				if(PartitionPhysicalPropertyTabForViewer.this.addPartitionValueButton != null && PartitionPhysicalPropertyTabForViewer.this.addPartitionValueButton.isDisposed() == false) {
					PartitionPhysicalPropertyTabForViewer.this.addPartitionValueButton.setEnabled(isPrimaryPartitionDefinition && supportValues);
				}
				if(PartitionPhysicalPropertyTabForViewer.this.removePartitionValueButton != null && PartitionPhysicalPropertyTabForViewer.this.removePartitionValueButton.isDisposed() == false) {
					PartitionPhysicalPropertyTabForViewer.this.removePartitionValueButton.setEnabled(isPrimaryPartitionDefinition && supportValues && PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getSelection().isEmpty() == false);
				}
				PartitionPhysicalPropertyTabForViewer.this.addPartitionValueAction.setEnabled(isPrimaryPartitionDefinition);
				PartitionPhysicalPropertyTabForViewer.this.removePartitionValueAction.setEnabled(isPrimaryPartitionDefinition && supportValues && PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getSelection().isEmpty() == false);
			}
		});
	}
	
	/**
	 * 이 메소드는 테이블스페이스 이름 목록을 얻기 위해서 사용된다.
	 * 
	 * @return 테이블스페이스 이름 목록 문자열 배열
	 */
	private String[] getTablespaceLiterals() {
		// This has the same preconditions as the combo's getItems. It collects physical names
		// group by group, then puts an empty label at index 0 so the labels line up with the
		// null-first item list.
		Table table = (Table)getInput();
		DatabaseModel databaseModel = table.findContainer(DatabaseModel.class);
		DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
		
		List<String> tablespaceLiteralList = new ArrayList<>();
		for(LogFileGroup logFileGroup : databaseProperties.getLogFileGroups()) {
			for(Tablespace tablespace : logFileGroup.getTablespaces()) {
				tablespaceLiteralList.add(tablespace.getPhysicalName());
			}
		}
		tablespaceLiteralList.add(0, ""); //$NON-NLS-1$
		
		return tablespaceLiteralList.toArray(new String[tablespaceLiteralList.size()]);
	}

	/**
	 * 이 메소드는 선택된 파티션 정의를 변경시에 갱신해주는 EContentAdapter를 생성한다.
	 *  
	 * @return 갱신해주는 EContentAdapter를 반환한다.
	 */
	private TracableEContentAdapter getRefresher() {
		// Only one adapter instance is ever created, so setInput and dispose can find and remove
		// exactly the object they added.
		if(this.refresher == null) {
			this.refresher = new TracableEContentAdapter("속성 대화상자: 파티션 - 물리속성 탭 갱신자") { //$NON-NLS-1$
				@Override
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);
					
					// Touch notifications carry no actual change and are ignored before any UI
					// work.
					if(notification.isTouch()) {
						return;
					}
					
					if(notification.getNotifier() instanceof PrimaryPartitionDefinition) {
						// A change to a primary definition's value list triggers a full refresh,
						// run synchronously on the UI thread and skipped once the tree control is
						// disposed.
						if(notification.getFeature() == MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Values()) {
							Display.getDefault().syncExec(new Runnable() {
								@Override
								public void run() {
									if(PartitionPhysicalPropertyTabForViewer.this.valuesViewer != null && PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getControl() != null && PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getControl().isDisposed() == false) {
										PartitionPhysicalPropertyTabForViewer.this.valuesViewer.refresh();
									}
								}});
						}
					} else if(notification.getNotifier() instanceof PartitionAlgorithm) {
						// A change to the algorithm type re-runs the binding logic directly on the
						// notifying thread, so switching between, for example, RANGE and LIST
						// moves the list between the two radios.
						if(notification.getFeature() == MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type()) {
							updatePrimaryPartitionDefinitionUI();
						}
						
					} else if(notification.getNotifier() instanceof PartitionValue) {
						// A change inside a single value asynchronously refreshes only that
						// element, with labels updated (the true flag), so a value that becomes
						// blank turns red at once.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								if(PartitionPhysicalPropertyTabForViewer.this.valuesViewer != null && PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getControl() != null && PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getControl().isDisposed() == false) {
									PartitionPhysicalPropertyTabForViewer.this.valuesViewer.refresh(notification.getNotifier(), true);
								}
							}});
					}
				}
			};
		}
		return this.refresher;
	}
	
	/**
	 * 이 메소드는 자원해제를 담당한다.
	 * 
	 */
	@Override
	public void dispose() {
		// The adapter is detached from the current table before the superclass disposes the tab,
		// so later model changes no longer reach disposed controls.
		Table table = (Table)getInput();
		if(table != null && table.eAdapters().contains(getRefresher())) {
			table.eAdapters().remove(getRefresher());
		}
		
		super.dispose();
	}

	/**
	 * 이 클래스는 '값 유형' 값 변경을 담당한다.
	 *
	 */
	class PartitionValuesTypeLessThanEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * 이 메소드는 라디오 버튼(미만)에 값 전달을 담당한다.
		 * 
		 */
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			// The owner is cast to PrimaryPartitionDefinition; the radio reads true only when the
			// stored type is LESS_THAN.
			PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition)owner;
			if(primaryPartitionDefinition.getType() == PartitionValuesType.LESS_THAN) {
				return true;
			}
			return false;
		}

		/**
		 * 이 메소드는 값 수정을 담당한다.
		 * 
		 */
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			// Only a checked state (Boolean.TRUE) yields a command, which sets LESS_THAN.
			// Unchecking returns null, because that happens when the other radio becomes checked,
			// and that radio's command sets the new type.
			if(value != null && value == Boolean.TRUE) {
				PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition)owner;
				ExerdCommand command = new SetCommand(primaryPartitionDefinition, feature, PartitionValuesType.LESS_THAN);
				
				command.setLabel(Messages.파티션_값_형식_변경);
				
				return command;
			}
			return null;
		}
	}
	/**
	 * 이 클래스는 '값 유형' 값 변경을 담당한다.
	 *
	 */
	class PartitionValuesTypeInEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * 이 메소드는 라디오 버튼(포함)에 값 전달을 담당한다.
		 * 
		 */
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			// This radio reads true only when the stored type is IN; any other type, including
			// LESS_THAN, leaves it unchecked.
			PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition)owner;
			if(primaryPartitionDefinition.getType() == PartitionValuesType.IN) {
				return true;
			}
			return false;
		}

		/**
		 * 이 메소드는 값 수정을 담당한다.
		 * 
		 */
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			// As with the less-than radio, only the checked state builds a command, here setting
			// IN under the same undo label.
			if(value != null && value == Boolean.TRUE) {
				PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition)owner;
				ExerdCommand command = new SetCommand(primaryPartitionDefinition, feature, PartitionValuesType.IN);
				
				command.setLabel(Messages.파티션_값_형식_변경);
				
				return command;
			}
			return null;
		}
	}
	/**
	 * 이 클래스는 '값' 목록 Viewer용 Content Provider 클래스이다.
	 * 
	 */
	class PartitionValuesContentProvider implements ITreeContentProvider {
		/**
		 * 이 메소드는 TreeViewer에서 트리구조를 형성하는데 사용되는 자식 목록을 가져오는 메소드이다.
		 * 
		 */
		@Override
		public Object[] getElements(Object inputElement) {
			// The root elements are the children of the input, so a null or non-primary input
			// shows an empty list.
			return getChildren(inputElement);
		}
		
		/**
		 * 자원 해제를 담당한다.
		 * 
		 */
		@Override
		public void dispose() {
		}

		/**
		 * 이 메소드는 input 변경시 변경에 따른 작업 처리를 담당한다.
		 * 
		 */
		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		/**
		 * 이 메소드는 Tree구조 구성을 위해서 파라미터 데이터의 자식 목록을 얻기 위해서 사용된다.
		 * 
		 */
		@Override
		public Object[] getChildren(Object parentElement) {
			// The children are the definition's values, in model order, copied into a new array;
			// any other element has none.
			if(parentElement instanceof PrimaryPartitionDefinition) {
				PrimaryPartitionDefinition partitionDefinition = (PrimaryPartitionDefinition)parentElement;
				return partitionDefinition.getValues().toArray();
			}
			return new Object[0];
		}

		/**
		 * 이 메소드는 Tree구조 구성을 위해서 파라미터 데이터의 부모를 얻기 위해서 사용된다.
		 * 
		 */
		@Override
		public Object getParent(Object element) {
			if(element instanceof PartitionValue) {
				PartitionValue partitionValue = (PartitionValue)element;
				// A value's parent is found as its enclosing primary definition; every other
				// element has no parent.
				return partitionValue.findContainer(PrimaryPartitionDefinition.class);
			}
			return null;
		}

		/**
		 * 이 메소드는 Tree구조 구성을 위해서 파라미터 데이터의 자식 여부를 얻기 위해서 사용된다.
		 * 
		 */
		@Override
		public boolean hasChildren(Object element) {
			// This always returns false because the values form a flat list with no nested rows.
			return false;
		}
	}
	/**
	 * 이 클래스는 '값' 목록 Viewer용 Label Provider 클래스이다.
	 * 
	 */
	class PartitionValuesLabelProvider extends ColumnLabelProvider {
		/**
		 * 이 메소드는 폰트 색을 결정한다.
		 * 
		 */
		@Override
		public Color getForeground(Object element) {
			// Values that are null or only whitespace are drawn in the system red. For example, "
			// " trims to empty and shows red.
			if(element instanceof PartitionValue) {
				PartitionValue partitionValue = (PartitionValue)element;
				if(partitionValue.getValue() == null || partitionValue.getValue().trim().isEmpty()) {
					return Display.getDefault().getSystemColor(SWT.COLOR_RED);
				}
			}
			return super.getForeground(element);
		}

		/**
		 * 이 메소드는 화면에 보여지는 label 값을 결정한다.
		 * 
		 */
		@Override
		public String getText(Object element) {
			if(element instanceof PartitionValue) {
				PartitionValue partitionValue = (PartitionValue)element;
				if(partitionValue.getValue() == null || partitionValue.getValue().trim().isEmpty()) {
					// Blank values show the placeholder text instead. Any other value is shown as
					// stored, without trimming.
					return Messages.지정되지_않음;
				}
				return partitionValue.getValue();
			}
			return super.getText(element);
		}
	}
	/**
	 * 이 클래스는 '값' 목록 Viewer의 값 수정을 담당하는 EditingSupport 클래스이다.
	 * 
	 */
	class PartitionValuesEditingSupport extends EditingSupport {
		private TextCellEditor textCellEditor;
		
		/**
		 * 이 메소드는 EditingSupport 생성을 담당한다.
		 * 
		 * @param viewer 이 값은 관련된 Viewer를 의미한다.
		 */
		public PartitionValuesEditingSupport(ColumnViewer viewer) {
			super(viewer);
		}
		
		/**
		 * 이 메소드는 CellEditor 생성을 담당한다.
		 * 
		 */
		@Override
		protected CellEditor getCellEditor(Object element) {
			// One TextCellEditor is created lazily on the viewer's tree and reused for every row.
			if(this.textCellEditor == null) {
				this.textCellEditor = new TextCellEditor((Composite)getViewer().getControl(), SWT.BORDER);
			}
			return this.textCellEditor;
		}

		/**
		 * 이 메소드는 수정 가능 여부를 결정한다.
		 * 
		 */
		@Override
		protected boolean canEdit(Object element) {
			// Every row can be edited, including newly added empty values.
			return true;
		}

		/**
		 * 이 메소드는 초기 값 대입을 담당한다.
		 * 
		 */
		@Override
		protected Object getValue(Object element) {
			// A null value is handed to the cell editor as an empty string, because a
			// TextCellEditor works with String values.
			PartitionValue partitionValue = (PartitionValue)element;
			if(partitionValue.getValue() == null) {
				return ""; //$NON-NLS-1$
			}
			return partitionValue.getValue();
		}

		/**
		 * 이 메소드는 값 수정을 담당한다.
		 * 
		 */
		@Override
		protected void setValue(Object element, Object value) {
			PartitionValue partitionValue = (PartitionValue)element;
			
			// The new text is applied through a command on the stack, so the edit can be undone
			// and the model notifies the adapter, which refreshes the row.
			SetCommand command = new SetCommand(partitionValue, MySQLPackage.eINSTANCE.getPartitionValue_Value(), value);
			command.setLabel(Messages.파티션_값_변경);

			if(command.canExecute()) {
				getCommandStack().execute(command);
			}
		}
	}
	/**
	 * 이 클래스는 '값' 목록 Viewer를 통해서 값을 추가하는 작업을 담당한다.
	 * 
	 */
	class AddPartitionValueAction extends Action {
		/**
		 * 이 메소드는 Action 생성을 담당한다.
		 * 
		 */
		public AddPartitionValueAction() {
			// The Insert accelerator matches the key handled by the tree's key listener.
			setText(Messages.추가);
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/add.gif")); //$NON-NLS-1$
			setAccelerator(SWT.INSERT);
		}
		
		/**
		 * 이 메소드는 Action 실행을 담당한다.
		 * 
		 */
		@Override
		public void run() {
			// Nothing is done unless the list currently shows a primary definition, which is the
			// case only when the algorithm supports values.
			if(PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getInput() instanceof PrimaryPartitionDefinition == false) {
				return;
			}
			PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition)PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getInput();
			
			// The new value starts with no text, so it appears red with the placeholder until the
			// cell editor commits a value.
			PartitionValue partitionValue = MySQLFactory.eINSTANCE.createPartitionValue();
			
			AddIntoListCommand command = new AddIntoListCommand(primaryPartitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Values(), partitionValue);
			command.setLabel(Messages.파티션_값_추가);
			
			if(command != null && command.canExecute()) {
				// The children are snapshotted before executing and compared afterwards to find
				// what was added. For example, before [v0, v1] and after [v0, v1, vNew], removeAll
				// leaves [vNew].
				List<Object> previousChildren = Arrays.asList(PartitionPhysicalPropertyTabForViewer.this.partitionValuesContentProvider.getChildren(primaryPartitionDefinition));
				
				getCommandStack().execute(command);
				
				List<Object> currentChildren = new ArrayList<>();
				for(Object child : PartitionPhysicalPropertyTabForViewer.this.partitionValuesContentProvider.getChildren(primaryPartitionDefinition)) {
					currentChildren.add(child);
				}
				currentChildren.removeAll(previousChildren);
				
				// The new row is selected, then a cell editor opens on column 0, so the user can
				// type the value immediately.
				PartitionPhysicalPropertyTabForViewer.this.valuesViewer.setSelection(new StructuredSelection(currentChildren));
				PartitionPhysicalPropertyTabForViewer.this.valuesViewer.editElement(partitionValue, 0);
			}
		}
	}
	/**
	 * 이 클래스는 '값' 목록 Viewer를 통해서 값을 삭제하는 작업을 담당한다.
	 * 
	 */
	class RemovePartitionValueAction extends Action {
		/**
		 * 이 메소드는  Action 생성 담당한다.
		 * 
		 */
		public RemovePartitionValueAction() {
			setText(Messages.삭제);
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif")); //$NON-NLS-1$
			setAccelerator(SWT.DEL);
			// The initial enabled state reads the viewer's selection, which requires the viewer to
			// exist before this action is constructed.
			setEnabled(PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getSelection().isEmpty() == false);
		}
		
		/**
		 * 이 메소드는 Action 실행을 담당한다.
		 * 
		 */
		@Override
		public void run() {
			IStructuredSelection selection = (IStructuredSelection)PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getSelection();
			// Nothing is done without a primary-definition input or a selected row.
			if(PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getInput() instanceof PrimaryPartitionDefinition == false || selection.isEmpty()) {
				return;
			}
			PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition)PartitionPhysicalPropertyTabForViewer.this.valuesViewer.getInput();
			
			// All removals go into one compound command, so a multi-row delete is undone in a
			// single step; non-value elements are skipped.
			CCompoundCommand commands = new CCompoundCommand(Messages.파티션_값_삭제);
			for(Object element : selection.toArray()) {
				if(element instanceof PartitionValue) {
					PartitionValue partitionValue = (PartitionValue)element;
					RemoveFromListCommand command = new RemoveFromListCommand(primaryPartitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Values(), partitionValue);
					commands.add(command);
				}
			}
			
			if(commands != null && commands.canExecute()) {
				// The smallest pre-removal index among the selected values is found first. For
				// example, with before [v0, v1, v2, v3] and v1 and v3 selected, index becomes 1.
				List<Object> beforeChildren = Arrays.asList(PartitionPhysicalPropertyTabForViewer.this.partitionValuesContentProvider.getChildren(primaryPartitionDefinition));
				int index = beforeChildren.size();
				for(Object element : selection.toArray()) {
					int elementIndex = beforeChildren.indexOf(element);
					
					if(elementIndex != -1) {
						if(elementIndex < index) {
							index = elementIndex;
						}
					}
				}
				
				// Executing removes the values, and the adapter refreshes the list through the
				// value-list notification.
				getCommandStack().execute(commands);
				
				// After removal, an empty list clears the selection. Otherwise the row now at the
				// first removed position is selected, or the last row if that position is past the
				// end: after [v0, v2] with index 1 selects v2, while removing v2 and v3 (index 2)
				// leaves [v0, v1] and selects v1.
				Object[] afterChildren = PartitionPhysicalPropertyTabForViewer.this.partitionValuesContentProvider.getChildren(primaryPartitionDefinition);
				if(afterChildren == null || afterChildren.length == 0) {
					PartitionPhysicalPropertyTabForViewer.this.valuesViewer.setSelection(new StructuredSelection());
				} else {
					if(index >= afterChildren.length) {
						PartitionPhysicalPropertyTabForViewer.this.valuesViewer.setSelection(new StructuredSelection(afterChildren[afterChildren.length - 1]));
					} else {
						PartitionPhysicalPropertyTabForViewer.this.valuesViewer.setSelection(new StructuredSelection(afterChildren[index]));
					}
				}
			}
		}
	}
}
