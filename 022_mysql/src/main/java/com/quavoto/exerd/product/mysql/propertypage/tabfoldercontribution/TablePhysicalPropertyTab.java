/*
 * Builds a property tab for editing the MySQL physical properties of a table: engine, character
 * set, collation and other basic options, tablespace and storage settings, and the list of union
 * tables. createContents lays out the widgets through createBasic, createStorage and createUnion.
 * It then binds each field editor to one feature of the table's TableProperties, so edits go
 * through the tab's command stack. setInput moves a single content adapter from the previous table
 * to the new one. That adapter rebuilds the collation choices when the character set changes and
 * refreshes the union viewer when the union list changes. The add and remove actions are reached
 * from buttons, the context menu and the Insert and Delete keys; they change the union list
 * through commands and then reselect a row.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.model.Checksum;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.DelayKeyWrite;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.InsertMethod;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.PackKeys;
import com.quavoto.exerd.product.mysql.model.RowFormat;
import com.quavoto.exerd.product.mysql.model.Storage;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.mysql.propertypage.internal.CollationCharacterSetLoader;
import com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution.internal.UnionTableSelectionDialog;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

/**
 * Tab content for a Table input. Most helpers cast getInput() to Table and its physical properties
 * to TableProperties, so they expect exactly that kind of input.
 */
public class TablePhysicalPropertyTab extends PropertyTab {

	/**
	 * The field editors below are created in createBasic and createStorage and bound to their
	 * TableProperties features in createContents. They stay null until createContents has run.
	 */
	private EcoreComboFieldEditor engineFieldEditor;
	private EcoreTextFieldEditor connectionFieldEditor;
	/**
	 * Character set and collation catalogue. getDefinition loads it on first use and reuses it
	 * afterwards; it stays null if loading throws.
	 */
	private CollationCharacterSetDefinition definition;
	private EcoreComboFieldEditor characterSetFieldEditor;
	private EcoreComboFieldEditor collationFieldEditor;
	private EcoreComboFieldEditor checksumFieldEditor;
	private EcoreTextFieldEditor passwordFieldEditor;
	
	private EcoreComboFieldEditor tablespaceFieldEditor;
	private EcoreComboFieldEditor storageFieldEditor;
	
	private EcoreTextFieldEditor dataDirectoryFieldEditor;
	private EcoreTextFieldEditor indexDirectoryFieldEditor;
	private EcoreDecimalTextFieldEditor minRowsFieldEditor;
	private EcoreDecimalTextFieldEditor maxRowsFieldEditor;
	private EcoreDecimalTextFieldEditor avgRowLengthFieldEditor;
	private EcoreComboFieldEditor rowFormatFieldEditor;
	private EcoreComboFieldEditor insertMethodFieldEditor;
	private EcoreComboFieldEditor delayKeyWriteFieldEditor;
	private EcoreComboFieldEditor packKeysFieldEditor;
	private EcoreDecimalTextFieldEditor keyBlockSizeFieldEditor;
	
	/**
	 * Flat viewer over the union table list. The actions also use its content provider to snapshot
	 * that list before and after running a command.
	 */
	private TreeViewer unionTableViewer;
	private UnionTableContentProvider unionTableContentProvider;
	
	private Button removeUnionTableButton;
	
	/**
	 * These actions are shared by the buttons, the context menu and the key listener, so all three
	 * follow one code path.
	 */
	private IAction addUnionTableAction;
	private IAction removeUnionTableAction;
	
	/**
	 * Created lazily by getRefresher. Because only one instance exists, setInput can detach
	 * exactly the adapter it attached earlier.
	 */
	private TracableEContentAdapter refresher;

	public TablePhysicalPropertyTab() {
	}
	
	/**
	 * No checks are made: a non-Table input, or a table whose physical properties are not
	 * TableProperties, fails with ClassCastException.
	 */
	private TableProperties getTableProperties(){
		Table table = (Table)getInput();
		return (TableProperties)table.getPhysicalProperties();
	}
	
	/**
	 * The old input is read before super.setInput replaces it, so the adapter comes off the
	 * previous table. Otherwise it would keep reacting to changes on a table that is no longer
	 * shown. Passing null or a non-Table only detaches.
	 */
	public void setInput(Object object) {
		if(getInput() instanceof Table){
			Table table = (Table)getInput();
			
			// The contains check skips the remove when the adapter was never attached to this
			// table.
			if(table != null && table.eAdapters().contains(getRefresher())){
				table.eAdapters().remove(getRefresher());	
			}
		}
		
		super.setInput(object);
		
		if(object instanceof Table){
			Table table = (Table)object;
					
			// The adapter is attached only after the input has switched, so its notifications
			// concern the table now being edited.
			table.eAdapters().add(getRefresher());
		}
	}

	@Override
	protected void createContents(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;

		Composite container = new Composite(parent, SWT.NONE);
		layout = new GridLayout(1, false);
		layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayout(layout);
		container.setLayoutData(layoutData);

		createBasic(container);
		createStorage(container);
		createUnion(container);
		
		// Widgets must exist before binding. Every editor gets the same TableProperties object
		// together with the one feature it edits.
		engineFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_Engine());
		connectionFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_Connection());
		characterSetFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_CharacterSet());
		collationFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_Collation());
		checksumFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_Checksum());
		passwordFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_Password());
		
		tablespaceFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_Tablespace());
		storageFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_Storage());
		
		dataDirectoryFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_DataDirectory());
		indexDirectoryFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_IndexDirectory());
		minRowsFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_MinRows());
		maxRowsFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_MaxRows());
		avgRowLengthFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_AvgRowLength());
		rowFormatFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_RowFormat());
		insertMethodFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_InsertMethod());
		delayKeyWriteFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_DelayKeyWrite());
		packKeysFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_PackKeys());
		keyBlockSizeFieldEditor.setInput(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_KeyBlockSize());
		
		// The viewer input is the TableProperties itself; UnionTableContentProvider turns it into
		// the list of union tables.
		unionTableViewer.setInput(getTableProperties());
	}
	
	/**
	 * Four-column grid with two label/editor pairs per row: engine beside character set, checksum
	 * beside collation, and connection beside password.
	 */
	private void createBasic(Composite parent){
		Composite basicContainer = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(4, false);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		basicContainer.setLayout(layout);
		basicContainer.setLayoutData(layoutData);
		
		Label engineLabel = new Label(basicContainer, SWT.NONE);
		engineLabel.setText(Messages.엔진 + ": "); 
		
		engineFieldEditor = new EcoreComboFieldEditor(basicContainer, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		// getItems and setItems both read Engine.VALUES in the same order. The model values and
		// the displayed literals therefore line up position by position; the other enum combos
		// follow the same pattern.
		engineFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			protected List<?> getItems() {
				return Engine.VALUES;
			}	
		});
		engineFieldEditor.setItems(getEngineLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		engineFieldEditor.setLayoutData(layoutData);
		
		Label characterSetLabel = new Label(basicContainer, SWT.NONE);
		characterSetLabel.setText(Messages.문자_셋 + ": "); 
		
		// Not READ_ONLY, so the user can also type a name that is not in the catalogue. The first
		// choice is the empty string from getCharacterSetNameLiterals.
		characterSetFieldEditor = new EcoreComboFieldEditor(basicContainer, SWT.BORDER, getCommandStack());
		characterSetFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			protected List<?> getItems() {
				return Arrays.asList( getCharacterSetNameLiterals());
			}	
		});
		characterSetFieldEditor.setItems(getCharacterSetNameLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		characterSetFieldEditor.setLayoutData(layoutData);
		
		Label checksumLabel = new Label(basicContainer, SWT.NONE);
		checksumLabel.setText(Messages.채크썸 + ": "); 
		
		checksumFieldEditor = new EcoreComboFieldEditor(basicContainer, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		checksumFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			protected List<?> getItems() {
				return Checksum.VALUES;
			}	
		});
		checksumFieldEditor.setItems(getChecksumLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		checksumFieldEditor.setLayoutData(layoutData);
		
		Label collationLabel = new Label(basicContainer, SWT.NONE);
		collationLabel.setText(Messages.문자_조합 + ": "); 
		
		// The collation choices depend on the current character set. The refresher rebuilds them
		// whenever that feature changes.
		collationFieldEditor = new EcoreComboFieldEditor(basicContainer, SWT.BORDER, getCommandStack());
		collationFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			protected List<?> getItems() {
				// Recomputed on every call, so it follows the character set at that moment rather
				// than the list passed to setItems below.
				return Arrays.asList( getCollationLiterals());
			}	
		});
		collationFieldEditor.setItems(getCollationLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		collationFieldEditor.setLayoutData(layoutData);
		
		Label connectionLabel = new Label(basicContainer, SWT.NONE);
		connectionLabel.setText(Messages.연결 + ": "); 
		
		connectionFieldEditor = new EcoreTextFieldEditor(basicContainer, SWT.BORDER, getCommandStack());
		// Connection and password are plain text fields, with no list of choices.
		connectionFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		connectionFieldEditor.setLayoutData(layoutData);
		
		Label passwordLabel = new Label(basicContainer, SWT.NONE);
		passwordLabel.setText(Messages.비밀번호 + ": "); 
		
		passwordFieldEditor = new EcoreTextFieldEditor(basicContainer, SWT.BORDER, getCommandStack());
		passwordFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		passwordFieldEditor.setLayoutData(layoutData);
	}
	
	/**
	 * Builds two groups. The first holds the tablespace and its storage; the second holds
	 * directories, row counts and key and row options, in a four-column grid.
	 */
	private void createStorage(Composite parent){
		GridLayout layout = null;
		GridData layoutData = null;
		
		Group tablespaceGroup = new Group(parent, SWT.NONE);
		tablespaceGroup.setText( Messages.테이블스페이스 );
		layout = new GridLayout(4, false);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tablespaceGroup.setLayout(layout);
		tablespaceGroup.setLayoutData(layoutData);
		
		Label tablespaceLabel = new Label(tablespaceGroup, SWT.NONE);
		tablespaceLabel.setText(Messages.테이블스페이스 + ": "); 
		
		tablespaceFieldEditor = new EcoreComboFieldEditor(tablespaceGroup, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		tablespaceFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true){
			@Override
			protected List<?> getItems() {
				// Walks up to the DatabaseModel and collects every tablespace of every log file
				// group, in group order. Example: groups G1{T1,T2} and G2{T3} give
				// [null,T1,T2,T3]. The leading null lines up with the leading empty string of
				// getTablespaceLiterals.
				Table table = (Table)TablePhysicalPropertyTab.this.getInput();
				DatabaseModel databaseModel = table.findContainer(DatabaseModel.class);
				DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
				List<Tablespace> tablespaceList = new ArrayList<Tablespace>();
				for(LogFileGroup logFileGroup : databaseProperties.getLogFileGroups()){
					for(Tablespace tablespace : logFileGroup.getTablespaces()){
						tablespaceList.add(tablespace);
					}
				}
				// The null at index 0 lets the tablespace be cleared.
				tablespaceList.add(0, null);
				return tablespaceList; 
			}
		});
		// The literal list comes from the same walk as getItems above, so the positions agree.
		tablespaceFieldEditor.setItems(getTablespaceLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tablespaceFieldEditor.setLayoutData(layoutData);
		
		Label tablespaceStorageLabel = new Label(tablespaceGroup, SWT.NONE);
		// Label for the storage combo in the tablespace group, which sits beside the tablespace
		// combo on one row.
		tablespaceStorageLabel.setText(Messages.저장소); 
		
		storageFieldEditor = new EcoreComboFieldEditor(tablespaceGroup, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		storageFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true){
			@Override
			protected List<?> getItems() {
				return Storage.VALUES; 
			}
		});
		storageFieldEditor.setItems(getStorageLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		storageFieldEditor.setLayoutData(layoutData);
		
		Group storageGroup = new Group(parent, SWT.NONE);
		storageGroup.setText(Messages.저장소 + ": " ); 
		layout = new GridLayout(4, false);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		storageGroup.setLayout(layout);
		storageGroup.setLayoutData(layoutData);
		
		Label dataDirectoryLabel = new Label(storageGroup, SWT.NONE);
		dataDirectoryLabel.setText(Messages.데이터_디렉토리 + ": "); 
		
		dataDirectoryFieldEditor = new EcoreTextFieldEditor(storageGroup, SWT.BORDER, getCommandStack());
		dataDirectoryFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of three makes label plus field fill a whole row of the four-column grid; the
		// index directory row below does the same.
		layoutData.horizontalSpan = 3;
		dataDirectoryFieldEditor.setLayoutData(layoutData);
		
		Label indexDirectoryLabel = new Label(storageGroup, SWT.NONE);
		indexDirectoryLabel.setText(Messages.인덱스_디렉토리+ ": "); 
		
		indexDirectoryFieldEditor = new EcoreTextFieldEditor(storageGroup, SWT.BORDER, getCommandStack());
		indexDirectoryFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 3;
		indexDirectoryFieldEditor.setLayoutData(layoutData);
		
		Label minRowsLabel = new Label(storageGroup, SWT.NONE);
		minRowsLabel.setText(Messages.최소_행_개수+ ": "); 
		
		// The remaining fields pair up two per row in creation order: min rows with key block
		// size, max rows with delay key write, average row length with pack keys, and row format
		// with insert method.
		minRowsFieldEditor = new EcoreDecimalTextFieldEditor(storageGroup, SWT.BORDER, getCommandStack());
		minRowsFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		minRowsFieldEditor.setLayoutData(layoutData);
		
		Label keyBlockSizeLabel = new Label(storageGroup, SWT.NONE);
		keyBlockSizeLabel.setText(Messages.키_블럭_크기 + ": "); 
		
		keyBlockSizeFieldEditor = new EcoreDecimalTextFieldEditor(storageGroup, SWT.BORDER, getCommandStack());
		keyBlockSizeFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		keyBlockSizeFieldEditor.setLayoutData(layoutData);
		
		Label maxRowsLabel = new Label(storageGroup, SWT.NONE);
		maxRowsLabel.setText(Messages.최대_행_개수+ ": "); 
		
		maxRowsFieldEditor = new EcoreDecimalTextFieldEditor(storageGroup, SWT.BORDER, getCommandStack());
		maxRowsFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		maxRowsFieldEditor.setLayoutData(layoutData);
		
		Label delayKeyWriteLabel = new Label(storageGroup, SWT.NONE);
		delayKeyWriteLabel.setText(Messages.키_쓰기_지연+ ": "); 
		
		delayKeyWriteFieldEditor = new EcoreComboFieldEditor(storageGroup, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		delayKeyWriteFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			protected List<?> getItems() {
				return DelayKeyWrite.VALUES;
			}	
		});
		delayKeyWriteFieldEditor.setItems(getDelayKeyWriteLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		delayKeyWriteFieldEditor.setLayoutData(layoutData);
		
		Label avgRowLengthLabel = new Label(storageGroup, SWT.NONE);
		avgRowLengthLabel.setText(Messages.평균_행_길이+ ": "); 
		
		avgRowLengthFieldEditor = new EcoreDecimalTextFieldEditor(storageGroup, SWT.BORDER, getCommandStack());
		avgRowLengthFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		avgRowLengthFieldEditor.setLayoutData(layoutData);
		
		Label packKeysLabel = new Label(storageGroup, SWT.NONE);
		packKeysLabel.setText(Messages.키_묶음+ ": "); 
		
		packKeysFieldEditor = new EcoreComboFieldEditor(storageGroup, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		packKeysFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			protected List<?> getItems() {
				return PackKeys.VALUES;
			}	
		});
		packKeysFieldEditor.setItems(getPackKeysLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		packKeysFieldEditor.setLayoutData(layoutData);
		
		Label rowFormatLabel = new Label(storageGroup, SWT.NONE);
		rowFormatLabel.setText(Messages.행_형식+ ": "); 
		
		rowFormatFieldEditor = new EcoreComboFieldEditor(storageGroup, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		rowFormatFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			protected List<?> getItems() {
				return RowFormat.VALUES;
			}	
		});
		rowFormatFieldEditor.setItems(getRowFormatLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		rowFormatFieldEditor.setLayoutData(layoutData);
		
		Label insertMethodLabel = new Label(storageGroup, SWT.NONE);
		insertMethodLabel.setText(Messages.추가_방법+ ": "); 
		
		insertMethodFieldEditor = new EcoreComboFieldEditor(storageGroup, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		insertMethodFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
			protected List<?> getItems() {
				return InsertMethod.VALUES;
			}	
		});
		insertMethodFieldEditor.setItems(getInsertMethodLiterals());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		insertMethodFieldEditor.setLayoutData(layoutData);
	}
	
	/**
	 * Two columns: the viewer on the left fills the space and a button column sits on the right.
	 * The label above spans both columns.
	 */
	private void createUnion(Composite parent){
		GridLayout layout = null;
		GridData layoutData = null;
		Composite container = new Composite(parent, SWT.NONE);
		layout = new GridLayout(2, false);
		layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayout(layout);
		container.setLayoutData(layoutData);
		
		Label unionLabel = new Label(container, SWT.NONE);
		unionLabel.setText(Messages.유니온 + ": ");
		layoutData = new GridData();
		layoutData.horizontalSpan = 2;
		unionLabel.setLayoutData(layoutData);
		
		// Multi-selection lets the remove action delete several tables in one compound command.
		unionTableViewer = new TreeViewer(container, SWT.VIRTUAL | SWT.FULL_SELECTION | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		// Hash lookup lets the viewer map the union table objects to their tree items directly,
		// which setSelection relies on after each add or remove.
		unionTableViewer.setUseHashlookup(true);
		layoutData = new GridData(GridData.FILL_BOTH);
		unionTableViewer.getControl().setLayoutData(layoutData);
		unionTableContentProvider = new UnionTableContentProvider();
		unionTableViewer.setContentProvider(unionTableContentProvider);
		unionTableViewer.setLabelProvider(new UnionTableLabelProvider());
		unionTableViewer.getTree().setLinesVisible(true);
		
		unionTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if (removeUnionTableButton != null && !removeUnionTableButton.isDisposed()) {
					removeUnionTableButton.setEnabled(!event.getSelection().isEmpty());
					removeUnionTableButton.setEnabled(!event.getSelection().isEmpty());
				}
			}
		});
		
		Composite buttonContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(1, true);
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		buttonContainer.setLayout(layout);
		buttonContainer.setLayoutData(layoutData);

		// Keeps both the remove button and the remove action in step with the selection. The
		// action is also reached through the menu and the Delete key, so it needs its own enabled
		// state.
		unionTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if (removeUnionTableButton != null && !removeUnionTableButton.isDisposed()) {
					removeUnionTableButton.setEnabled(!unionTableViewer.getSelection().isEmpty());
				}
				
				removeUnionTableAction.setEnabled(!unionTableViewer.getSelection().isEmpty());
			}
		});
		
		Button addButton = new Button(buttonContainer, SWT.PUSH);
		addButton.setImage(ExerdImages3.getImage("icon/common/add.gif"));
		
		// The actions are created only after the viewer exists, because RemoveUnionTableAction
		// reads the viewer's selection in its constructor. The listener above touches
		// removeUnionTableAction only when a selection event fires, which happens after this
		// assignment.
		addUnionTableAction = new AddUnionTableAction(parent.getShell());
		removeUnionTableAction = new RemoveUnionTableAction();
		
		addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// The button goes through the action, so pressing it does what the context menu
				// entry does.
				if (addUnionTableAction.isEnabled()) {
					addUnionTableAction.run();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		removeUnionTableButton = new Button(buttonContainer, SWT.PUSH);
		removeUnionTableButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
		removeUnionTableButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (removeUnionTableAction.isEnabled()) {
					removeUnionTableAction.run();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		// Set from the current selection directly, because no selection event has fired yet.
		removeUnionTableButton.setEnabled( !unionTableViewer.getSelection().isEmpty());
		
		createViewerMenu();
	}
	
	/**
	 * The context menu shows the two actions. The key listener calls run directly without checking
	 * isEnabled, so RemoveUnionTableAction.run checks for an empty selection itself.
	 */
	private void createViewerMenu(){
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(unionTableViewer.getControl());
		unionTableViewer.getControl().setMenu(menu);
		
		menuManager.add(addUnionTableAction);
		menuManager.add(removeUnionTableAction);
		
		unionTableViewer.getControl().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.INSERT) {
					addUnionTableAction.run();
				} else if (e.keyCode == SWT.DEL) {
					removeUnionTableAction.run();
				}
			}
		});
	}

	/**
	 * Builds one literal string per value, in Engine.VALUES order, to match the engine combo's
	 * getItems.
	 */
	private String[] getEngineLiterals(){
		List<String> engineLiteralList = new ArrayList<String>();
		for(Engine engine : Engine.VALUES){
			engineLiteralList.add(engine.getLiteral());
		}
		
		return engineLiteralList.toArray(new String[engineLiteralList.size()]);
	}
	
	/**
	 * Loads the catalogue on the first call. On IOException the stack trace is printed and null is
	 * returned; the next call tries again because the field is still null.
	 */
	private CollationCharacterSetDefinition getDefinition(){
		if(definition == null){
			try {
				definition = CollationCharacterSetLoader.load();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return definition;
	}
	
	/**
	 * The empty string comes first so the character set can be cleared, followed by each set name
	 * in catalogue order.
	 */
	private String[] getCharacterSetNameLiterals(){
		List<String> characterSetNameLiteralList = new ArrayList<String>();
		characterSetNameLiteralList.add("");
		
		for(CharacterSet characterSet : getDefinition().getCharacterSets()){
			characterSetNameLiteralList.add(characterSet.getName());
		}
		
		return characterSetNameLiteralList.toArray(new String[characterSetNameLiteralList.size()]);
	}
	
	/**
	 * With a null or blank character set, every collation in the catalogue follows the empty
	 * entry. With a set found by name, only that set's collations follow. With a name not in the
	 * catalogue, the result is just [""]. The name comparison is exact, so differences in case or
	 * surrounding spaces prevent a match.
	 */
	private String[] getCollationLiterals(){
		List<String> collationNameLiteralList = new ArrayList<String>();
		collationNameLiteralList.add("");
		
		String characterSet = getTableProperties().getCharacterSet();
		if(characterSet == null || characterSet.trim().equals("")){
			for (Collation collation : getDefinition().getCollations()) {
				collationNameLiteralList.add(collation.getName());
			}
		} else {
			for (CharacterSet eachCharacterSet : getDefinition().getCharacterSets()) {
				if(characterSet.equals(eachCharacterSet.getName())){
					for(Collation collation : eachCharacterSet.getCollations()){
						collationNameLiteralList.add(collation.getName());
					}
				}
			}
		}
		
		return collationNameLiteralList.toArray(new String[collationNameLiteralList.size()]);
	}

	/**
	 * Same pattern as getEngineLiterals: one literal per value, in VALUES order. The storage, row
	 * format, insert method, delay key write and pack keys helpers below work the same way.
	 */
	private String[] getChecksumLiterals(){
		List<String> checksumLiteralList = new ArrayList<String>();
		for(Checksum checksum : Checksum.VALUES){
			checksumLiteralList.add(checksum.getLiteral());
		}
		
		return checksumLiteralList.toArray(new String[checksumLiteralList.size()]);
	}
	
	/**
	 * Returns physical names in the same walk order as the tablespace getItems. The empty string
	 * inserted at index 0 matches that list's leading null; for the earlier example the result is
	 * ["", T1, T2, T3] as names.
	 */
	private String[] getTablespaceLiterals(){
		Table table = (Table)getInput();
		DatabaseModel databaseModel = table.findContainer(DatabaseModel.class);
		DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
		List<String> tablespaceLiteralList = new ArrayList<String>();
		for(LogFileGroup logFileGroup : databaseProperties.getLogFileGroups()){
			for(Tablespace tablespace : logFileGroup.getTablespaces()){
				tablespaceLiteralList.add(tablespace.getPhysicalName());
			}
		}
		tablespaceLiteralList.add(0, "");
			
		return tablespaceLiteralList.toArray(new String[tablespaceLiteralList.size()]);
	}
	
	private String[] getStorageLiterals(){
		List<String> storageLiteralList = new ArrayList<String>();
		for(Storage storage : Storage.VALUES){
			storageLiteralList.add(storage.getLiteral());
		}
		
		return storageLiteralList.toArray(new String[storageLiteralList.size()]);
	}
	
	private String[] getRowFormatLiterals(){
		List<String> rowFormatLiteralList = new ArrayList<String>();
		for(RowFormat rowFormat : RowFormat.VALUES){
			rowFormatLiteralList.add(rowFormat.getLiteral());
		}
		
		return rowFormatLiteralList.toArray(new String[rowFormatLiteralList.size()]);
	}
	
	private String[] getInsertMethodLiterals(){
		List<String> insertMethodLiteralList = new ArrayList<String>();
		for(InsertMethod insertMethod : InsertMethod.VALUES){
			insertMethodLiteralList.add(insertMethod.getLiteral());
		}
		
		return insertMethodLiteralList.toArray(new String[insertMethodLiteralList.size()]);
	}
	
	private String[] getDelayKeyWriteLiterals(){
		List<String> delayKeyWriteLiteralList = new ArrayList<String>();
		for(DelayKeyWrite delayKeyWrite : DelayKeyWrite.VALUES){
			delayKeyWriteLiteralList.add(delayKeyWrite.getLiteral());
		}
		
		return delayKeyWriteLiteralList.toArray(new String[delayKeyWriteLiteralList.size()]);
	}
	
	private String[] getPackKeysLiterals(){
		List<String> packKeysLiteralList = new ArrayList<String>();
		for(PackKeys packKeys : PackKeys.VALUES){
			packKeysLiteralList.add(packKeys.getLiteral());
		}
		
		return packKeysLiteralList.toArray(new String[packKeysLiteralList.size()]);
	}
	
	/**
	 * Builds the adapter once and returns the same instance on every later call. setInput attaches
	 * it to the current table and detaches it from the previous one.
	 */
	private TracableEContentAdapter getRefresher(){
		if(refresher == null){
			refresher = new TracableEContentAdapter( "속성 대화상자: 테이블 - 물리속성 탭 갱신자" ){ 
				@Override
				public void notifyChanged(final Notification notification) {
					// Calls the superclass first so the adapter's own handling of the notification
					// runs before the tab reacts.
					super.notifyChanged(notification);
					
					// Only notifications whose notifier is a TableProperties are handled; all
					// others are ignored.
					if(notification.getNotifier() instanceof TableProperties){
						if(notification.getFeature() == MySQLPackage.eINSTANCE.getTableProperties_CharacterSet()){
							// Rebuilds the collation items later on the UI thread. The text shown
							// before the item reset is put back, so a chosen or typed collation is
							// kept even when the new list does not contain it.
							Display.getDefault().asyncExec(new Runnable(){
								public void run() {
									// The editor may already be disposed when the queued runnable
									// runs, for example after the tab is closed.
									if(collationFieldEditor != null && !collationFieldEditor.isDisposed()){
										String oldValue = collationFieldEditor.getControl().getText();
										collationFieldEditor.setItems(getCollationLiterals());
										collationFieldEditor.getControl().setText(oldValue);
									}
								}
							});
						} else if(notification.getFeature() == MySQLPackage.eINSTANCE.getTableProperties_UnionTables()){
							// When the change happens on the UI thread, syncExec runs the refresh
							// at once. The tree therefore already holds the new rows when the
							// actions set their selection right after executing a command.
							Display.getDefault().syncExec(new Runnable(){
								public void run() {
									if(unionTableViewer != null && !unionTableViewer.getControl().isDisposed()){
										unionTableViewer.refresh();
									}
								}
							});
						} 
					}
				}
			};
		}
		
		return refresher;
	}
	
	/**
	 * Lets the user pick one table in UnionTableSelectionDialog, adds it to the union list through
	 * a command, and selects the new row.
	 */
	class AddUnionTableAction extends Action {

		private Shell shell;

		public AddUnionTableAction(Shell shell) {
			this.shell = shell;
			
			setText(Messages.유니온_테이블_추가);
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/add.gif")); 
			setAccelerator(SWT.INSERT);
		}

		public void run() {
			Table table = (Table)getInput();
			UnionTableSelectionDialog dialog = new UnionTableSelectionDialog(shell, table);
			int returnCode = dialog.open();
			// Cancelling the dialog leaves the model and the selection untouched.
			if (returnCode == Window.OK) {
				Table resultTable = dialog.getResult();
				// The command appends resultTable to the union feature of the current
				// TableProperties.
				AddIntoListCommand command = new AddIntoListCommand(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_UnionTables(), resultTable);
				command.setLabel(Messages.유니온_테이블_추가);
				// If the command cannot execute, nothing happens, not even a change of selection.
				if (command.canExecute()) {
					// 명령을 수행하기 전 데이터 목록을 확보한다.
					List<Object> previousChildren = Arrays.asList(unionTableContentProvider.getChildren(getTableProperties()));
					
					getCommandStack().execute(command);
					
					// 현재 목록을 확보하고 추가 이전의 자식 목록과 비교하여 추가된 요소를 선택한다. (선택을 새롭게 설정하기 위함)
					List<Object> currentChildren = new ArrayList<Object>();
					for(Object child : unionTableContentProvider.getChildren(getTableProperties())){
						currentChildren.add(child);
					}
					// Example: before [A,B] and after [A,B,C], removeAll leaves [C], which becomes
					// the selection. If the added table was already in the list, removeAll drops
					// every equal entry and the selection becomes empty.
					currentChildren.removeAll(previousChildren);
					unionTableViewer.setSelection(new StructuredSelection(currentChildren));
				}
			}
		}

	}
	
	/**
	 * Removes every selected union table in one compound command. It then selects the row that
	 * moved into the position of the first removed one.
	 */
	class RemoveUnionTableAction extends Action {
		
		public RemoveUnionTableAction() {
			setText(Messages.삭제);
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif")); 
			setAccelerator(SWT.DEL);
			// Reads unionTableViewer, so this action can only be built after createUnion has
			// created the viewer.
			setEnabled(!unionTableViewer.getSelection().isEmpty());
		}
		
		public void run() {
			IStructuredSelection selection = (IStructuredSelection)unionTableViewer.getSelection();
			if (selection.isEmpty()) {
				return;
			}

			// One remove command is built per selected Table and all are grouped in one compound
			// command that is executed once. Non-Table elements are skipped.
			CCompoundCommand commands = new CCompoundCommand(Messages.유니온_테이블_삭제); 
			for (Object element : selection.toArray()) {
				if ( element instanceof Table) {
					Table table = (Table) element;
					RemoveFromListCommand command = new RemoveFromListCommand(getTableProperties(), MySQLPackage.eINSTANCE.getTableProperties_UnionTables(), table);
					commands.add(command);
				}
			}
			
			if (commands.canExecute()) {
				// 명령을 실행하기 전 데이터 목록을 확보한다.
				List<Object> beforeChildren = Arrays.asList(unionTableContentProvider.getChildren(getTableProperties()));
				// index ends up as the smallest position of any selected element in the list
				// before removal. It starts at the list size, so it stays there if no selected
				// element is found.
				int index = beforeChildren.size();
				for(Object object : selection.toArray()){
					int elementIndex = beforeChildren.indexOf(object);
					if(elementIndex != -1 && elementIndex < index){
						index = elementIndex;
					}
				}
				
				// Runs through the command stack. The refresher's syncExec refresh then updates
				// the tree before the selection below is set.
				getCommandStack().execute(commands);
				
				Object[] afterChildren = unionTableContentProvider.getChildren(getTableProperties());
				// Clears the selection when the list is now empty.
				if(afterChildren == null || afterChildren.length == 0){
					unionTableViewer.setSelection(new StructuredSelection());
				} else {
					if(index >= afterChildren.length){ // 무조건 적어도 1개 있다. 
						// Example: from [A,B,C,D] with C and D selected, index is 2 and the list
						// after is [A,B] of length 2, so B, the last row, is selected.
						unionTableViewer.setSelection(new StructuredSelection(afterChildren[afterChildren.length - 1]));
					} else { // 이전에 선택된 위치에 있는 아이템을 다시 선택함 (항목이 삭제되면서 목록이 움직이지만 이전에 선택된 위치에 있는 것이 있으므로 이를 선택함)
						// Example: from [A,B,C,D] with B and D selected, index is 1 and the list
						// after is [A,C], so C is selected.
						unionTableViewer.setSelection(new StructuredSelection(afterChildren[index]));
					}
				}
			}
		}
		
	}
	
	/**
	 * Flat content: the roots are the union tables of the TableProperties input, and no element
	 * has children.
	 */
	class UnionTableContentProvider implements ITreeContentProvider { 

		public Object[] getElements(Object inputElement) {
			// Roots and children come from one method, so the actions can read the current list
			// through getChildren.
			return getChildren(inputElement);
		}

		public Object[] getChildren(Object parentElement) {
			if(parentElement instanceof TableProperties){
				TableProperties properties = (TableProperties)parentElement;
				// Collection.toArray returns a new array, so a caller holding an earlier result
				// keeps a fixed snapshot. The add and remove actions compare such snapshots.
				return properties.getUnionTables().toArray();
			}
			
			// Any other input, including null, yields an empty list.
			return new Object[0];
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		/**
		 * Returns the table's own physical properties object, and null for anything that is not a
		 * Table.
		 */
		public Object getParent(Object element) {
			if(element instanceof Table){
				Table table = (Table)element;
				return table.getPhysicalProperties();
			}
			
			return null;
		}

		public boolean hasChildren(Object element) {
			return false;
		}

	}
	
	/**
	 * Shows each union table with the table icon and a schema-qualified name.
	 */
	class UnionTableLabelProvider extends LabelProvider {  
	
		public Image getImage(Object element) {
			return ExerdImages3.getImage("icon/model/table.gif");
		}
		
		public String getText(Object element) {
			// Example: table orders in schema sales shows as sales.orders. The code assumes every
			// element is a Table and that a Schema container is found.
			Table table = (Table)element;
			Schema schema = table.findContainer(Schema.class);
			return schema.getPhysicalName() + "." + table.getPhysicalName(); 
		}
		
	}

	/**
	 * Left empty. The remove button and action are enabled by the listeners that createUnion adds
	 * to the viewer.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		
	}
	
}
