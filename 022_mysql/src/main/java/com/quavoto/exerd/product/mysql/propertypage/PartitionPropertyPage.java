/*
 * Builds the MySQL partition page of a table's property dialog. Two groups of radios and fields
 * edit the table's primary and subpartition PartitionAlgorithm, and a tree viewer from the parent
 * page lists the partition definitions, with add, add-sub and remove buttons beside it. Edits are
 * issued as commands on the page's command stack. The nested editing-support classes build those
 * commands, so choosing an algorithm also resets the value type, the expression, the columns and
 * the primary definitions' values type. Enabled states and column texts are refreshed by a content
 * adapter on the input table, which calls the update methods. createContents builds the widgets
 * before binding them, and setInput and dispose attach and detach that adapter.
 */
package com.quavoto.exerd.product.mysql.propertypage;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.MySQLActivator;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmValueType;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.product.mysql.model.PartitionValuesType;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.propertypage.viewercontents.PartitionViewerContents;
import com.quavoto.exerd.propertyPages.helper.TableContributedPropertyPage;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class PartitionPropertyPage extends TableContributedPropertyPage {
	/**
	 * One radio per algorithm type, all bound to the same Type feature of the primary algorithm.
	 * Each radio's editing support decides whether it shows checked and what command a click
	 * produces.
	 */
	private EcoreButtonFieldEditor primaryPartitionNoneFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionHashFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionLinearHashFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionLinearKeyFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionKeyFieldEditortor;
	private EcoreButtonFieldEditor primaryPartitionRangeFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionRangeColumnsFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionListFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionListColumnsFieldEditor;
	/**
	 * Pair of radios bound to the ValueType feature. They choose whether the algorithm is driven
	 * by the expression text or by the column list.
	 */
	private EcoreButtonFieldEditor usePrimaryPartitionExpressionButton;
	private EcoreButtonFieldEditor usePrimaryPartitionColumnListButton;
	private EcoreTextFieldEditor primaryPartitionExpressionFieldEditor;
	/**
	 * Display of the chosen columns. It is filled by updatePartitionColumnsText, not by an editor,
	 * and its content changes only through the dialog opened by the button next to it.
	 */
	private Text primaryPartitionColumnListText;
	private Button selectPrimaryPartitionColumnsButton;
	private EcoreDecimalTextFieldEditor primaryPartitionsNumFieldEditor;

	/**
	 * The same controls for the subpartition algorithm, where only the none, hash and key types
	 * are offered.
	 */
	private EcoreButtonFieldEditor subpartitionNoneFieldEditor;
	private EcoreButtonFieldEditor subpartitionHashFieldEditor;
	private EcoreButtonFieldEditor subpartitionLinearHashFieldEditor;
	private EcoreButtonFieldEditor subpartitionLinearKeyFieldEditor;
	private EcoreButtonFieldEditor subpartitionKeyFieldEditor;
	private EcoreButtonFieldEditor useSubpartitionExpressionButton;
	private EcoreButtonFieldEditor useSubpartitionColumnListButton;
	private EcoreTextFieldEditor subpartitionExpressionFieldEditor;
	private Text subpartitionColumnListText;
	private Button selectSubpartitionColumnsButton;
	private EcoreDecimalTextFieldEditor subpartitionsNumFieldEditor;

	/**
	 * Buttons beside the viewer; updateButtons enables the add-sub and remove buttons from the
	 * current selection.
	 */
	private Button addPartitionButton;
	private Button addSubpartitionButton;
	private Button removeButton;
	private IAction removeAction;

	/**
	 * Loaded once from the bundle in createViewerButtons and owned by this page, so dispose
	 * releases them and sets them back to null.
	 */
	private Image addPartitionIcon;
	private Image addSubpartitionIcon;

	/**
	 * Created lazily by getRefresher and reused, so the same instance is added to and removed from
	 * the table's adapter list.
	 */
	private TracableEContentAdapter refresher;

	@Override
	protected void create(Composite parent) {
		// The parent builds the viewer, so the listener can only be registered after super.create.
		// The call after it sets the buttons for whatever selection the viewer starts with.
		super.create(parent);
		getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selections = (IStructuredSelection)event.getSelection();
				updateButtons(selections);
			}
		});
		final IStructuredSelection selections = (IStructuredSelection)getViewer().getSelection();
		updateButtons(selections);
	}

	protected void updateButtons(final IStructuredSelection selections) {
		// The update is queued on the UI thread rather than run at once, so the buttons may
		// already be disposed when it runs; that is why each one is checked for null and disposal.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// Adding a subpartition needs exactly one selected element, and it must be a
				// primary definition: one selected primary enables the button, while one
				// subpartition or two primaries disable it. Remove needs only a non-empty
				// selection.
				boolean availbleAddChildButton = selections.size() == 1;
				availbleAddChildButton &= selections.getFirstElement() instanceof PrimaryPartitionDefinition;
				
				if(addSubpartitionButton != null && !addSubpartitionButton.isDisposed()) {
					addSubpartitionButton.setEnabled(availbleAddChildButton);
				}
				
				boolean canRemove = !selections.isEmpty();
				if(removeButton != null && !removeButton.isDisposed()) {
					removeButton.setEnabled(canRemove);
				}
			}
		});
	}

	@Override
	protected void createContents(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;

		// A zero-margin container fills the page and stacks the two groups vertically in one
		// column.
		Composite container = new Composite(parent, SWT.NONE);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);

		container.setLayout(layout);
		container.setLayoutData(layoutData);

		// The widgets must exist before the setInput calls below, which use these fields.
		createPartitionBy(container);
		createSubPartitionBy(container);

		// The chain expects the input to be a Table whose physical properties are MySQL
		// TableProperties with a partition present.
		Table table = (Table)getInput();
		TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
		Partition partition = tableProperties.getPartition();
		PartitionAlgorithm partitionAlgorithm = partition.getPartitionAlgorithm();
		PartitionAlgorithm subpartitionAlgorithm = partition.getSubpartitionAlgorithm();

		// Every type radio gets the same Type feature; which enum value a radio stands for is held
		// only in its editing support.
		primaryPartitionNoneFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionHashFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionLinearHashFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionLinearKeyFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionKeyFieldEditortor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionRangeFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionRangeColumnsFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionListFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionListColumnsFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		// The value-type radios share the ValueType feature in the same way, and the text and
		// count editors bind directly to Expression and PartitionsNum.
		usePrimaryPartitionExpressionButton.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType());
		usePrimaryPartitionColumnListButton.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType());
		primaryPartitionExpressionFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Expression());
		primaryPartitionsNumFieldEditor.setInput(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_PartitionsNum());

		// The same bindings against the subpartition algorithm. This side has no range or list
		// radios.
		subpartitionNoneFieldEditor.setInput(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		subpartitionHashFieldEditor.setInput(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		subpartitionLinearHashFieldEditor.setInput(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		subpartitionLinearKeyFieldEditor.setInput(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		subpartitionKeyFieldEditor.setInput(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type());
		useSubpartitionExpressionButton.setInput(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType());
		useSubpartitionColumnListButton.setInput(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType());
		subpartitionExpressionFieldEditor.setInput(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Expression());
		subpartitionsNumFieldEditor.setInput(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_PartitionsNum());

		// The editors only reflect values, so enabled states and the column texts are set here
		// once. Later changes arrive through the refresher.
		updateUI();
	}

	private void updateUI() {
		Table table = (Table)getInput();
		// Without input there is nothing to reflect, so the method returns and leaves the widgets
		// as they are.
		if(table == null) {
			return;
		}

		TableProperties properties = (TableProperties)table.getPhysicalProperties();
		Partition partition = properties.getPartition();
		if(partition != null) {
			// For each side the value-type update runs before the value update, the same order the
			// refresher uses when a Type changes.
			updatePartitionAlgorithmValueTypeUI(partition);
			updatePartitionAlgorithmValueUI(partition);
			updatePartitionColumnsText(partition.getPartitionAlgorithm());

			updateSubpartitionAlgorithmValueTypeUI(partition);
			updateSubpartitionAlgorithmValueUI(partition);			
			updateSubpartitionColumnsText(partition.getSubpartitionAlgorithm());
		}
	}

	private void updatePartitionAlgorithmValueTypeUI(Partition partition) {
		if(partition.getPartitionAlgorithm() != null) {
			// Type decides which value kind is allowed. KEY, LINEAR_KEY, RANGE_COLUMNS and
			// LIST_COLUMNS allow the column list, while HASH, LINEAR_HASH, RANGE and LIST allow
			// the expression. For example, RANGE_COLUMNS enables only the column radio.
			PartitionAlgorithmType type = partition.getPartitionAlgorithm().getType();
			boolean supportColumnList = false;
			supportColumnList |= (type == PartitionAlgorithmType.KEY);
			supportColumnList |= (type == PartitionAlgorithmType.LINEAR_KEY);
			supportColumnList |= (type == PartitionAlgorithmType.RANGE_COLUMNS);
			supportColumnList |= (type == PartitionAlgorithmType.LIST_COLUMNS);

			boolean supportExpression = false;
			supportExpression |= (type == PartitionAlgorithmType.HASH);
			supportExpression |= (type == PartitionAlgorithmType.LINEAR_HASH);
			supportExpression |= (type == PartitionAlgorithmType.RANGE);
			supportExpression |= (type == PartitionAlgorithmType.LIST);

			// NONE turns both flags off and also disables the partition count field, so nothing in
			// the value row can be used.
			boolean usePartitionAlgorithm = (type != PartitionAlgorithmType.NONE);
			supportColumnList &= usePartitionAlgorithm;
			supportExpression &= usePartitionAlgorithm;

			usePrimaryPartitionExpressionButton.setEnabled(supportExpression);
			usePrimaryPartitionColumnListButton.setEnabled(supportColumnList);
			primaryPartitionsNumFieldEditor.setEnabled(usePartitionAlgorithm);
		}
	}

	private void updateSubpartitionAlgorithmValueTypeUI(Partition partition) {
		if(partition.getSubpartitionAlgorithm() != null) {
			PartitionAlgorithmType type = partition.getSubpartitionAlgorithm().getType();
			// Here the flags are built by exclusion. HASH and LINEAR_HASH turn off the column
			// list, and KEY and LINEAR_KEY turn off the expression. For example, KEY gives column
			// list true and expression false. NONE passes both tests and is then masked off by the
			// lines below.
			boolean supportColumnList = (type != PartitionAlgorithmType.HASH && type != PartitionAlgorithmType.LINEAR_HASH);
			boolean supportExpression = (type != PartitionAlgorithmType.KEY && type != PartitionAlgorithmType.LINEAR_KEY);
			boolean usePartitionAlgorithm = (type != PartitionAlgorithmType.NONE);
			supportColumnList &= usePartitionAlgorithm;
			supportExpression &= usePartitionAlgorithm;

			useSubpartitionExpressionButton.setEnabled(supportExpression);
			useSubpartitionColumnListButton.setEnabled(supportColumnList);
			subpartitionsNumFieldEditor.setEnabled(usePartitionAlgorithm);
		}
	}

	private void updatePartitionAlgorithmValueUI(Partition partition) {
		if(partition.getPartitionAlgorithm() != null) {
			// The value type picks which input is live, and Type NONE disables both. For example,
			// HASH with EXPRESSION enables the expression text and disables the column button,
			// while KEY with COLUMN_LIST does the reverse.
			PartitionAlgorithmValueType type = partition.getPartitionAlgorithm().getValueType();
			boolean usePartitionAlgorithm = (partition.getPartitionAlgorithm().getType() != PartitionAlgorithmType.NONE);
			boolean useExpression = usePartitionAlgorithm && (type == PartitionAlgorithmValueType.EXPRESSION);
			boolean useColumnList = usePartitionAlgorithm && (type == PartitionAlgorithmValueType.COLUMN_LIST);

			primaryPartitionExpressionFieldEditor.setEnabled(useExpression);
			selectPrimaryPartitionColumnsButton.setEnabled(useColumnList);
		}
	}

	private void updateSubpartitionAlgorithmValueUI(Partition partition) {
		if(partition.getSubpartitionAlgorithm() != null) {
			// Same rule for the subpartition side: the expression text or the column button is
			// enabled only when the type is not NONE and the value type matches.
			PartitionAlgorithmValueType type = partition.getSubpartitionAlgorithm().getValueType();
			boolean usePartitionAlgorithm = (partition.getSubpartitionAlgorithm().getType() != PartitionAlgorithmType.NONE);
			boolean useExpression = usePartitionAlgorithm && (type == PartitionAlgorithmValueType.EXPRESSION);
			boolean useColumnList = usePartitionAlgorithm && (type == PartitionAlgorithmValueType.COLUMN_LIST);

			subpartitionExpressionFieldEditor.setEnabled(useExpression);
			selectSubpartitionColumnsButton.setEnabled(useColumnList);
		}
	}

	private void createPartitionBy(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;

		// The group holds two areas in a zero-spacing single-column layout: the type radios with
		// the count field, then the value row.
		Group container = new Group(parent, SWT.NONE);
		container.setText(Messages.파티션_방법);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);

		container.setLayout(layout);
		container.setLayoutData(layoutData);

		Composite firstContainer = new Composite(container, SWT.NONE);
		// Eight columns make up the first row: five radios, a filler label, the count label and
		// the count field. The controls added after them wrap onto a second row.
		layout = new GridLayout(8, false);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);

		firstContainer.setLayout(layout);
		firstContainer.setLayoutData(layoutData);

		// Each radio gets the page's command stack, so a click becomes an undoable command built
		// by its editing support.
		primaryPartitionNoneFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		primaryPartitionNoneFieldEditor.setEditingSupport(new PartitionAlgorithmNoneEditingSupport());
		primaryPartitionNoneFieldEditor.setText(Messages.없음);

		primaryPartitionHashFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		primaryPartitionHashFieldEditor.setEditingSupport(new PartitionAlgorithmHashEditingSupport());
		primaryPartitionHashFieldEditor.setText(Messages.해쉬);

		primaryPartitionLinearHashFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		primaryPartitionLinearHashFieldEditor.setEditingSupport(new PartitionAlgorithmLinearHashEditingSupport());
		primaryPartitionLinearHashFieldEditor.setText(Messages.선형_해쉬);

		primaryPartitionKeyFieldEditortor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		primaryPartitionKeyFieldEditortor.setEditingSupport(new PartitionAlgorithmKeyEditingSupport());
		primaryPartitionKeyFieldEditortor.setText(Messages.키);

		primaryPartitionLinearKeyFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		primaryPartitionLinearKeyFieldEditor.setEditingSupport(new PartitionAlgorithmLinearKeyEditingSupport());
		primaryPartitionLinearKeyFieldEditor.setText(Messages.선형_키);

		// This label takes the spare width, which pushes the count label and field to the right
		// edge.
		Label dummy1 = new Label(firstContainer, SWT.NONE);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		dummy1.setLayoutData(layoutData);

		Label partitionsNumLabel = new Label(firstContainer, SWT.NONE);
		partitionsNumLabel.setText(Messages.파티션_개수 + ": ");
		primaryPartitionsNumFieldEditor = new EcoreDecimalTextFieldEditor(firstContainer, SWT.BORDER, getCommandStack());
		primaryPartitionsNumFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData();
		layoutData.widthHint = 60;
		primaryPartitionsNumFieldEditor.setLayoutData(layoutData);

		// Empty cell at the start of the second row, so the range and list radios line up under
		// the hash and key radios.
		new Label(firstContainer, SWT.NONE);

		primaryPartitionRangeFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		primaryPartitionRangeFieldEditor.setEditingSupport(new PartitionAlgorithmRangeEditingSupport());
		primaryPartitionRangeFieldEditor.setText(Messages.범위);

		primaryPartitionRangeColumnsFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		primaryPartitionRangeColumnsFieldEditor.setEditingSupport(new PartitionAlgorithmRangeColumnsEditingSupport());
		primaryPartitionRangeColumnsFieldEditor.setText(Messages.범위_컬럼);

		primaryPartitionListFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		primaryPartitionListFieldEditor.setEditingSupport(new PartitionAlgorithmListEditingSupport());
		primaryPartitionListFieldEditor.setText(Messages.리스트);

		primaryPartitionListColumnsFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		primaryPartitionListColumnsFieldEditor.setEditingSupport(new PartitionAlgorithmListColumnsEditingSupport());
		primaryPartitionListColumnsFieldEditor.setText(Messages.리스트_컬럼);


		Composite secondContainer = new Composite(container, SWT.NONE);
		// Three columns hold radio, text and, in the column row, a button. The expression field
		// spans two columns so both rows are equally wide.
		layout = new GridLayout(3, false);
		layout.marginHeight = 2;
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);

		secondContainer.setLayout(layout);
		secondContainer.setLayoutData(layoutData);

		usePrimaryPartitionExpressionButton = new EcoreButtonFieldEditor(secondContainer, SWT.RADIO, getCommandStack());
		usePrimaryPartitionExpressionButton.setEditingSupport(new PartitionAlgorithmExpressionEditingSupport());
		usePrimaryPartitionExpressionButton.setText(Messages.표현식 + ": ");

		primaryPartitionExpressionFieldEditor = new EcoreTextFieldEditor(secondContainer, SWT.BORDER, getCommandStack());
		primaryPartitionExpressionFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		layoutData.horizontalSpan = 2;
		primaryPartitionExpressionFieldEditor.setLayoutData(layoutData);

		usePrimaryPartitionColumnListButton = new EcoreButtonFieldEditor(secondContainer, SWT.RADIO, getCommandStack());
		usePrimaryPartitionColumnListButton.setEditingSupport(new PartitionAlgorithmColumnListEditingSupport());
		usePrimaryPartitionColumnListButton.setText(Messages.컬럼 + ": ");

		// Read-only with the info background because columns are chosen only through the dialog
		// button next to it.
		primaryPartitionColumnListText = new Text(secondContainer, SWT.BORDER | SWT.READ_ONLY);
		primaryPartitionColumnListText.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		primaryPartitionColumnListText.setLayoutData(layoutData);

		selectPrimaryPartitionColumnsButton = new Button(secondContainer, SWT.PUSH);
		selectPrimaryPartitionColumnsButton.setText("...");
		selectPrimaryPartitionColumnsButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The algorithm is looked up at click time rather than captured when the widget
				// was built, so it follows the current input.
				Table table = (Table)getInput();
				TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
				PartitionAlgorithm partitionAlgorithm = tableProperties.getPartition().getPartitionAlgorithm();
				SelectColumnDialog dialog = new SelectColumnDialog(parent.getShell(), partitionAlgorithm);
				dialog.open();
				if(dialog.getReturnCode() == SelectColumnDialog.OK) {
					// The old columns are copied, then each one is removed and each column from
					// the dialog is added in the dialog's order, all in one compound command so
					// that undo restores the old list in one step. For example, old [a, b] and
					// chosen [b, c] give: remove a, remove b, add b, add c. The text field is
					// updated by the refresher when the Columns notifications arrive.
					CCompoundCommand commands = new CCompoundCommand(Messages.파티션_컬럼_변경);
					List<Column> columnList = dialog.getColumnList();
					List<Column> oldColumnList = new ArrayList<Column>(partitionAlgorithm.getColumns());
					for(Column column : oldColumnList) {
						commands.add(new RemoveFromListCommand(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
					}
					for(Column column : columnList) {
						commands.add(new AddIntoListCommand(partitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
					}
					// Nothing runs if the compound command cannot execute; a cancelled dialog
					// builds no command at all.
					if(commands.canExecute()) {
						getCommandStack().execute(commands);
					}
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	private void createSubPartitionBy(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;

		Group container = new Group(parent, SWT.NONE);
		container.setText(Messages.서브파티션_방법);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);

		container.setLayout(layout);
		container.setLayoutData(layoutData);

		Composite firstContainer = new Composite(container, SWT.NONE);
		// Same eight-column row as in the primary group. Five radios, filler, count label and
		// field fill it exactly, so there is no second row of types here.
		layout = new GridLayout(8, false);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);

		firstContainer.setLayout(layout);
		firstContainer.setLayoutData(layoutData);

		subpartitionNoneFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		subpartitionNoneFieldEditor.setEditingSupport(new PartitionAlgorithmNoneEditingSupport());
		subpartitionNoneFieldEditor.setText(Messages.없음);

		subpartitionHashFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		subpartitionHashFieldEditor.setEditingSupport(new PartitionAlgorithmHashEditingSupport());
		subpartitionHashFieldEditor.setText(Messages.해쉬);

		subpartitionLinearHashFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		subpartitionLinearHashFieldEditor.setEditingSupport(new PartitionAlgorithmLinearHashEditingSupport());
		subpartitionLinearHashFieldEditor.setText(Messages.선형_해쉬);

		subpartitionKeyFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		subpartitionKeyFieldEditor.setEditingSupport(new PartitionAlgorithmKeyEditingSupport());
		subpartitionKeyFieldEditor.setText(Messages.키);

		subpartitionLinearKeyFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
		subpartitionLinearKeyFieldEditor.setEditingSupport(new PartitionAlgorithmLinearKeyEditingSupport());
		subpartitionLinearKeyFieldEditor.setText(Messages.선형_키);

		Label dummy = new Label(firstContainer, SWT.NONE);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		dummy.setLayoutData(layoutData);

		Label subpartitionsNumLabel = new Label(firstContainer, SWT.NONE);
		subpartitionsNumLabel.setText(Messages.서브파티션_개수 + ": ");
		subpartitionsNumFieldEditor = new EcoreDecimalTextFieldEditor(firstContainer, SWT.BORDER, getCommandStack());
		subpartitionsNumFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
		layoutData = new GridData();
		layoutData.widthHint = 60;
		subpartitionsNumFieldEditor.setLayoutData(layoutData);


		Composite secondContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(3, false);
		layout.marginHeight = 2;
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);

		secondContainer.setLayout(layout);
		secondContainer.setLayoutData(layoutData);

		useSubpartitionExpressionButton = new EcoreButtonFieldEditor(secondContainer, SWT.RADIO, getCommandStack());
		useSubpartitionExpressionButton.setEditingSupport(new PartitionAlgorithmExpressionEditingSupport());
		useSubpartitionExpressionButton.setText(Messages.표현식 + ": ");

		subpartitionExpressionFieldEditor = new EcoreTextFieldEditor(secondContainer, SWT.BORDER, getCommandStack());
		subpartitionExpressionFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		layoutData.horizontalSpan = 2;
		subpartitionExpressionFieldEditor.setLayoutData(layoutData);

		useSubpartitionColumnListButton = new EcoreButtonFieldEditor(secondContainer, SWT.RADIO, getCommandStack());
		useSubpartitionColumnListButton.setEditingSupport(new PartitionAlgorithmColumnListEditingSupport());
		useSubpartitionColumnListButton.setText(Messages.컬럼 + ": ");

		// Made non-editable through setEditable rather than the READ_ONLY style; columns still
		// come only from the dialog button.
		subpartitionColumnListText = new Text(secondContainer, SWT.BORDER);
		subpartitionColumnListText.setEditable(false);
		subpartitionColumnListText.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		subpartitionColumnListText.setLayoutData(layoutData);

		selectSubpartitionColumnsButton = new Button(secondContainer, SWT.PUSH);
		selectSubpartitionColumnsButton.setText("...");
		selectSubpartitionColumnsButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Mirrors the primary handler but reads and replaces the subpartition algorithm's
				// columns.
				Table table = (Table)getInput();
				TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
				PartitionAlgorithm subpartitionAlgorithm = tableProperties.getPartition().getSubpartitionAlgorithm();
				SelectColumnDialog dialog = new SelectColumnDialog(parent.getShell(), subpartitionAlgorithm);
				dialog.open();
				if(dialog.getReturnCode() == SelectColumnDialog.OK) {
					CCompoundCommand commands = new CCompoundCommand(Messages.파티션_컬럼_변경);
					List<Column> columnList = dialog.getColumnList();
					List<Column> oldColumnList = new ArrayList<Column>(subpartitionAlgorithm.getColumns());
					for(Column column : oldColumnList) {
						commands.add(new RemoveFromListCommand(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
					}
					for(Column column : columnList) {
						commands.add(new AddIntoListCommand(subpartitionAlgorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
					}
					if(commands.canExecute()) {
						getCommandStack().execute(commands);
					}
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	@Override
	protected void createViewerButtons(Composite parent) {
		// A single column of buttons at the top of the space beside the viewer.
		Composite buttonContainer = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		buttonContainer.setLayout(layout);
		buttonContainer.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));

		// The icon is loaded only while the field is null, so building the buttons again reuses
		// it. dispose clears the field, so a later call loads it again.
		if(addPartitionIcon == null) {
			try {
				URL resource = MySQLActivator.getDefault().getBundle().getResource("icon/add_partition.gif"); //$NON-NLS-1$
				// If the bundle lacks the resource, getResource returns null and the next call
				// throws. The catch then leaves the icon null and the error image is used below.
				// The finally block closes the stream once the image has read it.
				InputStream stream = resource.openStream();
				try {
					addPartitionIcon = new Image(null, stream);
				} finally {
					stream.close();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		if(addSubpartitionIcon == null) {
			try {
				URL resource = MySQLActivator.getDefault().getBundle().getResource("icon/add_subpartition.gif"); //$NON-NLS-1$
				InputStream stream = resource.openStream();
				try {
					addSubpartitionIcon = new Image(null, stream);
				} finally {
					stream.close();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		// When the icon load failed, the workbench's shared error-task image is shown instead of
		// an empty button.
		addPartitionButton = new Button(buttonContainer, SWT.PUSH);
		if(addPartitionIcon != null) {
			addPartitionButton.setImage(addPartitionIcon);
		}else {
			addPartitionButton.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
		}
		addPartitionButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		addPartitionButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The children are recorded before the command so the added definitions can be
				// found by difference afterwards. For example, [p0, p1] before and [p0, p1, p2]
				// after leave [p2], which becomes the selection.
				IStructuredSelection oldSelection = (IStructuredSelection)getViewer().getSelection();
				PartitionViewerContents viewerContents = (PartitionViewerContents)getViewerContents();
				List<Object> previousChildren = Arrays.asList(viewerContents.getChildren(getViewer().getInput()));
				Command command = viewerContents.addPrimaryPartitionDefinition(getViewer(), oldSelection);
				if(command != null && command.canExecute()) {
					getCommandStack().execute(command);
					// The refresh comes before the new selection is set, so the viewer already
					// shows the elements it is asked to select.
					getViewer().refresh();

					List<Object> currentChildren = new ArrayList<Object>();
					for(Object child : viewerContents.getChildren(getViewer().getInput())) {
						currentChildren.add(child);
					}
					currentChildren.removeAll(previousChildren);
					getViewer().setSelection(new StructuredSelection(currentChildren));
				}
			}
		});

		addSubpartitionButton = new Button(buttonContainer, SWT.PUSH);
		if(addSubpartitionIcon != null) {
			addSubpartitionButton.setImage(addSubpartitionIcon);
		}else {
			addSubpartitionButton.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
		}
		addSubpartitionButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		addSubpartitionButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The button is enabled only for a single selected primary definition, and
				// addSubpartitionDefinition receives that selection as the parent.
				AbstractTreeViewer treeViewer = getViewer();
				IStructuredSelection oldSelection = (IStructuredSelection)treeViewer.getSelection();
				PartitionViewerContents viewerContents = (PartitionViewerContents)getViewerContents();
				Command command = viewerContents.addSubpartitionDefinition(treeViewer, oldSelection);
				if(command != null && command.canExecute()) {
					getCommandStack().execute(command);

					// The expanded elements are saved before the refresh, and the selected parent
					// is added to them. After the refresh the parent is open and its new child is
					// visible, and then the old selection is restored.
					List<Object> previousExpandedElementList = new ArrayList<Object>();
					previousExpandedElementList.addAll(Arrays.asList(treeViewer.getExpandedElements()));
					previousExpandedElementList.add(oldSelection.getFirstElement());

					treeViewer.refresh();
					treeViewer.setExpandedElements(previousExpandedElementList.toArray());
					treeViewer.setSelection(oldSelection);
				}
			}
		});

		removeButton = new Button(buttonContainer, SWT.PUSH);
		removeButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Removal runs in three steps. First find the parent whose children are affected,
				// and note the smallest index of a selected element among them. After removing,
				// select the child now at that index, or the last child if the index is past the
				// end, or the parent itself when no children remain.
				Table table = (Table)getViewer().getInput();
				IStructuredSelection selection = (IStructuredSelection)getViewer().getSelection();
				Object input = getInput(table, selection);

				List<Object> beforeChildren = Arrays.asList(getViewerContents().getChildren(input));
				// index starts at the list size and drops to the lowest position of a selected
				// element; elements that are not children of this parent give -1 and are skipped.
				// For example, children [a, b, c, d] with b and c selected give index 1, and the
				// remaining [a, d] selects d. Removing c and d gives index 2 and [a, b], so b is
				// selected.
				int index = beforeChildren.size();
				for(Object element : selection.toArray()) {
					int elementIndex = beforeChildren.indexOf(element);
					if(elementIndex == -1) {
						continue;
					}
					if(elementIndex < index) {
						index = elementIndex;
					}
				}

				// removeElement builds the command from the selection; nothing changes when it
				// returns null or the command cannot execute.
				Command command = getViewerContents().removeElement(getViewer(), selection);
				if(command != null && command.canExecute()) {
					getCommandStack().execute(command);
					getViewer().refresh();

					Object[] afterChildren = getViewerContents().getChildren(input);
					if(afterChildren == null || afterChildren.length == 0) {
						getViewer().setSelection(new StructuredSelection(input));
					} else {
						if(index >= afterChildren.length) {
							getViewer().setSelection(new StructuredSelection(afterChildren[afterChildren.length - 1]));
						} else {
							getViewer().setSelection(new StructuredSelection(afterChildren[index]));
						}
					}
				}
			}

			// Finds the selected element that comes first in the order of
			// getSortedPartitionDefinitionList and returns the node it is a child of. That is the
			// table for a primary definition or an empty selection, and the containing primary
			// definition for a subpartition. Each selected element is cast to PartitionDefinition.
			private Object getInput(Table table, IStructuredSelection selection) {
				List<PartitionDefinition> sortedPartitionDefinitionList = getSortedPartitionDefinitionList(table);
				PartitionDefinition firstElement = null;
				for(Object element : selection.toArray()) {
					PartitionDefinition partitionDefinition = (PartitionDefinition)element;
					if(firstElement == null) {
						firstElement = partitionDefinition;
					} else {
						if(sortedPartitionDefinitionList.indexOf(firstElement) > sortedPartitionDefinitionList.indexOf(partitionDefinition)) {
							firstElement = partitionDefinition;
						}
					}
				}

				Object input = null;
				if(firstElement == null || firstElement instanceof PrimaryPartitionDefinition) {
					input = table;
				} else if(firstElement instanceof SubpartitionDefinition) {
					SubpartitionDefinition subpartitionDefinition = (SubpartitionDefinition)firstElement;
					input = subpartitionDefinition.findContainer(PrimaryPartitionDefinition.class);
				} else {
					input = firstElement;
				}
				return input;
			}

			// Flattens the definitions depth first, each primary followed by its subpartitions, so
			// list indexes order elements as the tree shows them, e.g. [p0, s00, s01, p1]. The
			// result cannot be modified.
			private List<PartitionDefinition> getSortedPartitionDefinitionList(Table table) {
				TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
				List<PartitionDefinition> sortedPartitionDefinitionList = new ArrayList<PartitionDefinition>();
				for(PartitionDefinition partitionDefinition : tableProperties.getPartition().getPartitionDefinitions()) {
					if(partitionDefinition instanceof PartitionDefinition) {
						PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition)partitionDefinition;
						sortedPartitionDefinitionList.add(primaryPartitionDefinition);
						for(SubpartitionDefinition subpartitionDefinition : primaryPartitionDefinition.getSubpartitionDefinitions()) {
							sortedPartitionDefinitionList.add(subpartitionDefinition);
						}
					}
				}
				return Collections.unmodifiableList(sortedPartitionDefinitionList);
			}
		});
	}

	@Override
	protected void createViewerContextMenu() {
		// The menu is created on the viewer's control and holds a single remove action.
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(getViewer().getControl());
		getViewer().getControl().setMenu(menu);

		removeAction = new RemoveAction();
		menuManager.add(removeAction);

		getViewer().getControl().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Pressing Delete in the viewer removes the selection. The action's accelerator
				// only labels the menu entry.
				if(e.keyCode == SWT.DEL) {
					removeViewerContents();
				}
			}
		});
	}

	@Override
	public void setInput(Object input) {
		// The refresher is taken off the old table before the input changes and put on the new
		// table after, so it listens only to the current table. The contains check skips removal
		// when it was never added.
		Table oldTable = (Table)getInput();
		if(oldTable != null && oldTable.eAdapters().contains(getRefresher())) {
			oldTable.eAdapters().remove(getRefresher());
		}
		super.setInput(input);
		Table newTable = (Table)getInput();
		if(newTable != null) {
			newTable.eAdapters().add(getRefresher());
		}
	}

	@Override
	public void dispose() {
		// The adapter is detached first so no model notification reaches widgets that are being
		// disposed. The icons belong to this page and are released before the parent disposes the
		// rest.
		Table oldTable = (Table)getInput();
		if(oldTable != null && oldTable.eAdapters().contains(getRefresher())) {
			oldTable.eAdapters().remove(getRefresher());
		}
		if(addPartitionIcon != null && !addPartitionIcon.isDisposed()) {
			addPartitionIcon.dispose();
			addPartitionIcon = null;
		}
		if(addSubpartitionIcon != null && !addSubpartitionIcon.isDisposed()) {
			addSubpartitionIcon.dispose();
			addSubpartitionIcon = null;
		}
		super.dispose();
	}

	private TracableEContentAdapter getRefresher() {
		if(refresher == null) {
			// Built on first use and cached, because setInput and dispose look up this exact
			// instance in the table's adapter list.
			refresher = new TracableEContentAdapter("속성 대화상자: 파티션 - 속성 페이지 갱신자") { //$NON-NLS-1$
				@Override
				public void notifyChanged(Notification notification) {
					// The parent's handling runs first. Touch notifications carry no change of
					// value and are ignored.
					super.notifyChanged(notification);
					if(notification.isTouch()) {
						return;
					}
					Object notifier = notification.getNotifier();
					// Only notifications from a PartitionAlgorithm are handled, and only while the
					// input is a Table. The partition is read fresh each time, and a missing
					// partition ends the handling.
					if(notifier instanceof PartitionAlgorithm && getInput() instanceof Table) {
						Table table = (Table)getInput();
						TableProperties properties = (TableProperties)table.getPhysicalProperties();
						Partition partition = properties.getPartition();
						if(partition == null) {
							return;
						}
						PartitionAlgorithm partitionAlgorithm = partition.getPartitionAlgorithm();
						PartitionAlgorithm subpartitionAlgorithm = partition.getSubpartitionAlgorithm();

						// A Type change updates which value-type radios and count field are
						// enabled, and also the expression field and the column button. A
						// ValueType change updates only the expression field and the column
						// button. The notifier is compared by identity to decide which group to
						// refresh.
						if(notification.getFeature() == MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type()) {
							if(notifier == partition.getPartitionAlgorithm()) {
								updatePartitionAlgorithmValueTypeUI(partition);
								updatePartitionAlgorithmValueUI(partition);
							} else if(notifier == partition.getSubpartitionAlgorithm()) {
								updateSubpartitionAlgorithmValueTypeUI(partition);
								updateSubpartitionAlgorithmValueUI(partition);
							}
						} else if(notification.getFeature() == MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType()) {
							if(notifier == partition.getPartitionAlgorithm()) {
								updatePartitionAlgorithmValueUI(partition);
							} else if(notifier == partition.getSubpartitionAlgorithm()) {
								updateSubpartitionAlgorithmValueUI(partition);
							}
						} else if(notification.getFeature() == MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns()) {
							// A Columns change refreshes both column texts whichever algorithm
							// sent it, each text only when its algorithm exists.
							if(partitionAlgorithm != null) {
								updatePartitionColumnsText(partitionAlgorithm);
							}
							if(subpartitionAlgorithm != null) {
								updateSubpartitionColumnsText(subpartitionAlgorithm);
							}
						}
					}
				}
			};
		}
		return refresher;
	}

	private void updatePartitionColumnsText(PartitionAlgorithm partitionAlgorithm) {
		// Joins the physical names with a comma and a space, putting the separator before each
		// column whose list position is not zero. For example, columns id and created give "id,
		// created", and an empty list clears the text.
		StringBuffer buffer = new StringBuffer();
		for(Column column : partitionAlgorithm.getColumns()) {
			if(partitionAlgorithm.getColumns().indexOf(column) != 0) {
				buffer.append(", "); //$NON-NLS-1$
			}
			buffer.append(column.getPhysicalName());
		}
		primaryPartitionColumnListText.setText(buffer.toString());
	}

	private void updateSubpartitionColumnsText(PartitionAlgorithm subpartitionAlgorithm) {
		// Same join, written to the subpartition text field.
		StringBuffer buffer = new StringBuffer();
		for(Column column : subpartitionAlgorithm.getColumns()) {
			if(subpartitionAlgorithm.getColumns().indexOf(column) != 0) {
				buffer.append(", "); //$NON-NLS-1$
			}
			buffer.append(column.getPhysicalName());
		}
		subpartitionColumnListText.setText(buffer.toString());
	}

	class RemoveAction extends Action {
		public RemoveAction() {
			setText(Messages.삭제);
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif"));
			setAccelerator(SWT.DEL);
		}

		@Override
		public void run() {
			// Shares removeViewerContents with the Delete key handler in createViewerContextMenu.
			removeViewerContents();
		}
	}

	/**
	 * Each editing support maps one enum value onto a radio. getValue reports TRUE only when the
	 * algorithm's type is that value, so at most one radio in a group shows checked.
	 * getSetValueCommand acts only when the value is the Boolean.TRUE instance, that is when the
	 * radio is turned on, and returns null for anything else.
	 */
	class PartitionAlgorithmNoneEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getType() == PartitionAlgorithmType.NONE) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				// Choosing NONE resets every dependent value in one undoable step. The value type
				// becomes NONE, the expression is cleared, all columns are removed, and for the
				// primary algorithm each primary definition's values type becomes NONE.
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.NONE));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.NONE));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Expression(), null));
				for(Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				// Definitions are reset only when this support edits the primary algorithm, found
				// by comparing with the partition's primary algorithm. On the subpartition side
				// the definitions are left alone.
				Partition partition = algorithm.findContainer(Partition.class);
				if(algorithm == partition.getPartitionAlgorithm()) {
					for(PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
						commands.add(new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.NONE));
					}
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * HASH uses the expression. The value type becomes EXPRESSION and every column is removed
	 * while any expression text is kept. For the primary algorithm each definition's values type
	 * becomes NONE, as with the NONE support.
	 */
	class PartitionAlgorithmHashEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getType() == PartitionAlgorithmType.HASH) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.HASH));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.EXPRESSION));
				for(Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				Partition partition = algorithm.findContainer(Partition.class);
				if(algorithm == partition.getPartitionAlgorithm()) {
					for(PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
						commands.add(new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.NONE));
					}
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * Same commands as the hash support except for the type LINEAR_HASH.
	 */
	class PartitionAlgorithmLinearHashEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getType() == PartitionAlgorithmType.LINEAR_HASH) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.LINEAR_HASH));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.EXPRESSION));
				for(Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				Partition partition = algorithm.findContainer(Partition.class);
				if(algorithm == partition.getPartitionAlgorithm()) {
					for(PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
						commands.add(new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.NONE));
					}
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * KEY uses the column list. The value type becomes COLUMN_LIST and the expression is cleared
	 * while the existing columns are kept. For the primary algorithm the definitions' values type
	 * becomes NONE.
	 */
	class PartitionAlgorithmKeyEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getType() == PartitionAlgorithmType.KEY) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.KEY));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.COLUMN_LIST));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Expression(), null));
				Partition partition = algorithm.findContainer(Partition.class);
				if(algorithm == partition.getPartitionAlgorithm()) {
					for(PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
						commands.add(new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.NONE));
					}
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * Same commands as the key support except for the type LINEAR_KEY.
	 */
	class PartitionAlgorithmLinearKeyEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getType() == PartitionAlgorithmType.LINEAR_KEY) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.LINEAR_KEY));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.COLUMN_LIST));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Expression(), null));
				Partition partition = algorithm.findContainer(Partition.class);
				if(algorithm == partition.getPartitionAlgorithm()) {
					for(PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
						commands.add(new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.NONE));
					}
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * RANGE uses the expression, so columns are removed and the text is kept, and every primary
	 * definition's values type becomes LESS_THAN. No primary check is made; range radios are
	 * created only in the primary group.
	 */
	class PartitionAlgorithmRangeEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getType() == PartitionAlgorithmType.RANGE) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.RANGE));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.EXPRESSION));
				for(Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				Partition partition = algorithm.findContainer(Partition.class);
				for(PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
					commands.add(new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.LESS_THAN));
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * RANGE_COLUMNS switches to the column list, clears the expression, keeps the columns and sets
	 * each primary definition to LESS_THAN.
	 */
	class PartitionAlgorithmRangeColumnsEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getType() == PartitionAlgorithmType.RANGE_COLUMNS) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.RANGE_COLUMNS));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.COLUMN_LIST));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Expression(), null));
				Partition partition = algorithm.findContainer(Partition.class);
				for(PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
					commands.add(new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.LESS_THAN));
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * LIST keeps the expression, removes the columns and gives each primary definition the IN
	 * values type.
	 */
	class PartitionAlgorithmListEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getType() == PartitionAlgorithmType.LIST) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.LIST));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.EXPRESSION));
				for(Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				Partition partition = algorithm.findContainer(Partition.class);
				for(PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
					commands.add(new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.IN));
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * LIST_COLUMNS sets the column list, clears the expression, keeps the columns and sets IN on
	 * each primary definition.
	 */
	class PartitionAlgorithmListColumnsEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getType() == PartitionAlgorithmType.LIST_COLUMNS) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.LIST_COLUMNS));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.COLUMN_LIST));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Expression(), null));
				Partition partition = algorithm.findContainer(Partition.class);
				for(PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
					commands.add(new SetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.IN));
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * Choosing the expression radio sets the value type and removes each selected column, while
	 * the expression text stays as it was. Type is not touched; the value-type update enables this
	 * radio only for types that accept an expression.
	 */
	class PartitionAlgorithmExpressionEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getValueType() == PartitionAlgorithmValueType.EXPRESSION) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmValueType.EXPRESSION));
				for(Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				return commands;
			}
			return null;
		}
	}

	/**
	 * Choosing the column radio sets COLUMN_LIST and clears the expression while keeping any
	 * columns, under a command label different from the type radios'.
	 */
	class PartitionAlgorithmColumnListEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
			if(algorithm.getValueType() == PartitionAlgorithmValueType.COLUMN_LIST) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm)owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_값_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmValueType.COLUMN_LIST));
				commands.add(new SetCommand(algorithm, MySQLPackage.eINSTANCE.getPartitionAlgorithm_Expression(), null));
				return commands;
			}
			return null;
		}
	}

}
