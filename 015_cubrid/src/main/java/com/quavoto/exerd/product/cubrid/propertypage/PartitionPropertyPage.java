/*
 * Lets the user edit a table's partitioning. Radio buttons pick the partition algorithm, text
 * fields hold its expression and partition count, and the viewer from the base page lists
 * partition definitions, with add and remove buttons beside it. The input table must be set before
 * createContents runs, because that method binds every editor to the algorithm of the table's
 * partition. Radio selections go through editing supports, which turn a click into one compound
 * command on the page's command stack. A content adapter is attached to the input table in
 * setInput and detached in setInput and dispose; it re-runs the enablement rules for the count and
 * expression fields when the algorithm changes. The remove button follows the viewer selection
 * through updateButtons.
 */
package com.quavoto.exerd.product.cubrid.propertypage;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.CubridActivator;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmValueType;
import com.quavoto.exerd.product.cubrid.model.PartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.PartitionValuesType;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.product.cubrid.propertypage.viewercontents.PartitionViewerContents;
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
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class PartitionPropertyPage extends TableContributedPropertyPage {
	/**
	 * The four radio editors all edit the algorithm's type. Each has its own editing support,
	 * which reads true only for its own type and turns a selection into a command that sets that
	 * type.
	 */
	private EcoreButtonFieldEditor primaryPartitionNoneFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionHashFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionRangeFieldEditor;
	private EcoreButtonFieldEditor primaryPartitionListFieldEditor;
	/**
	 * Bound to the algorithm's expression. Enabled only when an algorithm other than NONE is
	 * chosen and its value type is EXPRESSION.
	 */
	private EcoreTextFieldEditor primaryPartitionExpressionFieldEditor;
	/**
	 * Bound to the algorithm's partition count. Enabled only while the type is HASH.
	 */
	private EcoreDecimalTextFieldEditor primaryPartitionsNumFieldEditor;

	private Button addPartitionButton;
	private Button removeButton;
	/**
	 * Built in createViewerContextMenu. The DEL key listener runs the same removal without going
	 * through it.
	 */
	private IAction removeAction;
	/**
	 * Loaded once from the bundle and owned by this page, so dispose must release it. It stays
	 * null if loading fails, and the add button then shows a shared error image instead.
	 */
	private Image addPartitionIcon;
	/**
	 * Created lazily by getRefresher, so the same instance is added to and removed from the
	 * table's adapters.
	 */
	private TracableEContentAdapter refresher;
	
	/**
	 * Detaches the refresher before super.setInput replaces the input, because afterwards getInput
	 * no longer returns the old table and the adapter would stay on it. It then attaches the
	 * refresher to the new table. A null input leaves nothing attached.
	 */
	@Override
	public void setInput(Object input) {
		Table oldTable = (Table) getInput();
		if (oldTable != null) {
			if (oldTable.eAdapters().contains(getRefresher())) {
				oldTable.eAdapters().remove(getRefresher());				
			}
		}

		super.setInput(input);

		Table newTable = (Table) getInput();
		if (newTable != null) {
	 		newTable.eAdapters().add(getRefresher());
		}
	}
	
	/**
	 * After the base page builds its controls, ties the remove button's enabled state to the
	 * viewer selection. It also applies that state once for the initial selection, which no
	 * selection event reports.
	 */
	@Override
	protected void create(Composite parent) {
		super.create(parent);
		getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selections = (IStructuredSelection) event.getSelection();
				updateButtons(selections);
			}
		});

		IStructuredSelection selections = (IStructuredSelection) getViewer().getSelection();
		updateButtons(selections);
	}

	/**
	 * Builds the partition-method group, then binds all six editors to the algorithm of the input
	 * table's partition. The input, its physical properties and the partition are dereferenced
	 * here without checks, so an input carrying a partition must already be set.
	 */
	protected void createContents(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;

		Composite container = new Composite(parent, SWT.NONE);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayout(layout);
		container.setLayoutData(layoutData);

		createPartitionBy(container);

		Table table = (Table) getInput();
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		Partition partition = tableProperties.getPartition();
		PartitionAlgorithm partitionAlgorithm = partition.getPartitionAlgorithm();
		// All four radios are bound to the same type feature. The value a click writes comes from
		// each radio's editing support, not from the feature.
		primaryPartitionNoneFieldEditor.setInput(partitionAlgorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionHashFieldEditor.setInput(partitionAlgorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionRangeFieldEditor.setInput(partitionAlgorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionListFieldEditor.setInput(partitionAlgorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Type());
		primaryPartitionExpressionFieldEditor.setInput(partitionAlgorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Expression());
		primaryPartitionsNumFieldEditor.setInput(partitionAlgorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_PartitionsNum());

		// Sets the initial enabled state of the count and expression fields. The refresher updates
		// them only on later model changes.
		updateUI();
	}
	
	/**
	 * Lays out three rows inside one group: the four algorithm radio buttons, a label with the
	 * expression field spanning the other two of three columns, and a label with the partition
	 * count field at a 60-pixel width hint. Each editor receives the page's command stack.
	 */
	private void createPartitionBy(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;

		Group container = new Group(parent, SWT.NONE);
		{
			container.setText(Messages.파티션_방법);
			layout = new GridLayout();
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			layoutData = new GridData(GridData.FILL_BOTH);
			container.setLayout(layout);
			container.setLayoutData(layoutData);
		}
		
		Composite firstContainer = new Composite(container, SWT.NONE);
		{
			layout = new GridLayout(8, false);
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			firstContainer.setLayout(layout);
			firstContainer.setLayoutData(layoutData);

			primaryPartitionNoneFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
			primaryPartitionNoneFieldEditor.setEditingSupport(new PartitionAlgorithmNoneEditingSupport());
			primaryPartitionNoneFieldEditor.setText(Messages.없음);

			primaryPartitionHashFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
			primaryPartitionHashFieldEditor.setEditingSupport(new PartitionAlgorithmHashEditingSupport());
			primaryPartitionHashFieldEditor.setText(Messages.해쉬);

			primaryPartitionRangeFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
			primaryPartitionRangeFieldEditor.setEditingSupport(new PartitionAlgorithmRangeEditingSupport());
			primaryPartitionRangeFieldEditor.setText(Messages.범위);

			primaryPartitionListFieldEditor = new EcoreButtonFieldEditor(firstContainer, SWT.RADIO, getCommandStack());
			primaryPartitionListFieldEditor.setEditingSupport(new PartitionAlgorithmListEditingSupport());
			primaryPartitionListFieldEditor.setText(Messages.리스트);
		}

		Composite secondContainer = new Composite(container, SWT.NONE);
		{
			layout = new GridLayout(3, false);
			layout.marginHeight = 2;
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			secondContainer.setLayout(layout);
			secondContainer.setLayoutData(layoutData);
		}

		Label partitionsExpression = new Label(secondContainer, SWT.NONE);
		{
			partitionsExpression.setText(Messages.표현식 + ": ");
		}

		primaryPartitionExpressionFieldEditor = new EcoreTextFieldEditor(secondContainer, SWT.BORDER, getCommandStack());
		{
			primaryPartitionExpressionFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			layoutData.horizontalSpan = 2;
			primaryPartitionExpressionFieldEditor.setLayoutData(layoutData);
		}

		Composite thirdContainer = new Composite(container, SWT.NONE);
		{
			layout = new GridLayout(3, false);
			layout.marginHeight = 2;
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			thirdContainer.setLayout(layout);
			thirdContainer.setLayoutData(layoutData);
		}
		
		Label partitionsNumLabel = new Label(thirdContainer, SWT.NONE);
		{
			partitionsNumLabel.setText(Messages.파티션_개수 + ": ");
		}
		
		primaryPartitionsNumFieldEditor = new EcoreDecimalTextFieldEditor(thirdContainer, SWT.BORDER, getCommandStack());
		{
			primaryPartitionsNumFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
			layoutData = new GridData();
			layoutData.widthHint = 60;
			primaryPartitionsNumFieldEditor.setLayoutData(layoutData);
		}
	}

	/**
	 * Reapplies both enablement rules from the current model and runs the column-name join for the
	 * algorithm. A missing input or partition leaves the fields as they are.
	 */
	private void updateUI() {
		Table table = (Table) getInput();
		if (table == null) {
			return;
		}

		TableProperties properties = (TableProperties) table.getPhysicalProperties();
		Partition partition = properties.getPartition();

		if (partition != null) {
			updatePartitionAlgorithmValueTypeUI(partition);
			updatePartitionAlgorithmValueUI(partition);
			updatePartitionColumnsText(partition.getPartitionAlgorithm());
		}
	}
	
	/**
	 * Enables the partition count only for HASH; NONE, RANGE and LIST disable it. A null or other
	 * type matches no branch and leaves the field's state untouched. Each flag starts false and is
	 * set once, so at most one branch applies.
	 */
	private void updatePartitionAlgorithmValueTypeUI(Partition partition) {
		if (partition.getPartitionAlgorithm() != null) {
			PartitionAlgorithmType type = partition.getPartitionAlgorithm().getType();
			boolean supportNoneValue = false;
			boolean supportHashValue = false;
			boolean supportRangeValue = false;
			boolean supportListValue = false;

			supportNoneValue |= (type == PartitionAlgorithmType.NONE);
			supportHashValue |= (type == PartitionAlgorithmType.HASH);
			supportRangeValue |= (type == PartitionAlgorithmType.RANGE);
			supportListValue |= (type == PartitionAlgorithmType.LIST);
	
			if (supportNoneValue) {
				primaryPartitionsNumFieldEditor.setEnabled(false);
			} else if (supportHashValue) {
				primaryPartitionsNumFieldEditor.setEnabled(true);
			} else if (supportRangeValue || supportListValue) {
				primaryPartitionsNumFieldEditor.setEnabled(false);
			}
		}
	}
	
	/**
	 * Enables the expression field only when an algorithm is chosen and its value type is
	 * EXPRESSION. For example, HASH with EXPRESSION enables it, while NONE disables it whatever
	 * the value type is.
	 */
	private void updatePartitionAlgorithmValueUI(Partition partition) {
		if (partition.getPartitionAlgorithm() != null) {
			PartitionAlgorithmValueType type = partition.getPartitionAlgorithm().getValueType();
			boolean usePartitionAlgorithm = (partition.getPartitionAlgorithm().getType() != PartitionAlgorithmType.NONE);
			boolean useExpression = (usePartitionAlgorithm && type == PartitionAlgorithmValueType.EXPRESSION);
			
			primaryPartitionExpressionFieldEditor.setEnabled(useExpression);
		}
	}

	/**
	 * Joins the physical names of the algorithm's columns with a comma and a space. A separator is
	 * written before every column whose first index in the list is not 0, so columns A and B give
	 * "A, B".
	 */
	private void updatePartitionColumnsText(PartitionAlgorithm partitionAlgorithm) {
		StringBuffer buffer = new StringBuffer();

		for (Column column : partitionAlgorithm.getColumns()) {
			if (partitionAlgorithm.getColumns().indexOf(column) != 0) {
				buffer.append(", ");
			}
			buffer.append(column.getPhysicalName());
		}
	}

	/**
	 * Builds a one-column strip holding an add button and a remove button. Each button runs a
	 * command from the viewer contents on the command stack, refreshes the viewer, and then moves
	 * the selection to where the edit happened.
	 */
	protected void createViewerButtons(Composite parent) {
		Composite buttonContainer = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		buttonContainer.setLayout(layout);
		buttonContainer.setLayoutData(new GridData(GridData.CENTER));

		// The icon is read only on the first call and reused afterwards. Any failure is printed
		// and leaves the icon null, so the fallback image below is used.
		if (addPartitionIcon == null) {
			try {
				// A missing resource gives a null URL. Calling openStream on it throws inside the
				// try and lands in the catch.
				URL resource = CubridActivator.getDefault().getBundle().getResource("icon/add_partition.gif");
				InputStream stream = resource.openStream();
				try {
					// A null device makes SWT use the current display. The finally block closes
					// the stream whether or not the image decodes.
					addPartitionIcon = new Image(null, stream);
				} finally {
					stream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		addPartitionButton = new Button(buttonContainer, SWT.PUSH);
		{
			if (addPartitionIcon != null) {
				addPartitionButton.setImage(addPartitionIcon);
			} else {
				addPartitionButton.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
			}

			addPartitionButton.setLayoutData(new GridData(GridData.FILL_BOTH));
			addPartitionButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// current selection
					IStructuredSelection oldSelection = (IStructuredSelection) getViewer().getSelection();

					// get previous children
					PartitionViewerContents viewerContents = (PartitionViewerContents) getViewerContents();
					// Arrays.asList gives a fixed-size view, used only as the comparison set for
					// removeAll after the command runs.
					List<Object> previousChildren = Arrays.asList(viewerContents.getChildren(getViewer().getInput()));

					// process command
					Command command = viewerContents.addPrimaryPartitionDefinition(getViewer(), oldSelection);
					// A null or non-executable command adds nothing and leaves the selection as it
					// was.
					if (command != null && command.canExecute()) {
						getCommandStack().execute(command);
						getViewer().refresh();

						// get current children diff
						List<Object> currentChildren = new ArrayList<Object>();
						for (Object child : viewerContents.getChildren(getViewer().getInput())) {
							currentChildren.add(child);
						}
						// Removing the old children leaves only those the command added, and these
						// are then selected. For example, with a and b before and a, b and c
						// after, only c is selected.
						currentChildren.removeAll(previousChildren);

						getViewer().setSelection(new StructuredSelection(currentChildren));
					}
				}
			});
		}

		removeButton = new Button(buttonContainer, SWT.PUSH);
		{
			removeButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
			removeButton.setLayoutData(new GridData(GridData.FILL_BOTH));
			removeButton.addSelectionListener(new SelectionAdapter() {
				// Finds the parent whose children hold the selection and records the lowest index
				// any selected element has among them. After removal it selects the element now at
				// that index, or the last element if the index is past the end, or the parent
				// itself if no children remain.
				public void widgetSelected(SelectionEvent e) {
					Table table = (Table) getViewer().getInput();
					IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();

					Object input = getInput(table, selection);
					List<Object> beforeChildren = Arrays.asList(getViewerContents().getChildren(input));
					// Starting at the size means that if no selected element is among the
					// children, the last remaining child is chosen after removal.
					int index = beforeChildren.size();
					for (Object element : selection.toArray()) {
						int elementIndex = beforeChildren.indexOf(element);
						if (elementIndex != -1 && elementIndex < index) {
							index = elementIndex;
						}
					}

					Command command = getViewerContents().removeElement(getViewer(), selection);
					if (command != null && command.canExecute()) {
						getCommandStack().execute(command);
						getViewer().refresh();

						Object[] afterChildren = getViewerContents().getChildren(input);
						if (afterChildren == null || afterChildren.length == 0) {
							getViewer().setSelection(new StructuredSelection(input));
						} else {
							// With children a, b, c and d, removing b and c gives index 1, so d is
							// selected from a and d. Removing d alone gives index 3, which is past
							// the end of a, b and c, so c is selected.
							if (index >= afterChildren.length) {
								getViewer().setSelection(new StructuredSelection(afterChildren[afterChildren.length - 1]));
							} else {
								getViewer().setSelection(new StructuredSelection(afterChildren[index]));
							}
						}
					}
				}

				// Picks the selected definition that comes first in the model's order. When there
				// is none, or it is a primary definition, the table is the parent; otherwise that
				// definition is. Each selected element is cast to PartitionDefinition, so the
				// selection must hold only those.
				private Object getInput(Table table, IStructuredSelection selection) {
					List<PartitionDefinition> sortedPartitionDefinitionList = getSortedPartitionDefinitionList(table);
					PartitionDefinition firstElement = null;
					for (Object element : selection.toArray()) {
						PartitionDefinition partitionDefinition = (PartitionDefinition) element;
						if (firstElement == null) {
							firstElement = partitionDefinition;
						} else {
							if (sortedPartitionDefinitionList.indexOf(firstElement) > sortedPartitionDefinitionList.indexOf(partitionDefinition)) {
								firstElement = partitionDefinition;
							}
						}
					}

					Object input = null;
					if (firstElement == null || firstElement instanceof PrimaryPartitionDefinition) {
						input = table;
					} else {
						input = firstElement;
					}
					
					return input;
				}

				// Collects the partition's definitions in the order the model keeps them, without
				// reordering, and returns the list read-only.
				private List<PartitionDefinition> getSortedPartitionDefinitionList(Table table) {
					TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
					List<PartitionDefinition> sortedPartitionDefinitionList = new ArrayList<PartitionDefinition>();

					Partition partition = tableProperties.getPartition();

					for (PartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
						if (partitionDefinition instanceof PartitionDefinition) {
							PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) partitionDefinition;
							sortedPartitionDefinitionList.add(primaryPartitionDefinition);
						}
					}
					
					return Collections.unmodifiableList(sortedPartitionDefinitionList);
				}
			});
		}
	}

	/**
	 * Attaches a context menu that holds the remove action. It also listens for the DEL key on the
	 * viewer control; both paths call removeViewerContents.
	 */
	protected void createViewerContextMenu() {
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(getViewer().getControl());
		getViewer().getControl().setMenu(menu);
		removeAction = new RemoveAction();
		menuManager.add(removeAction);
		getViewer().getControl().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					removeViewerContents();
				}
			}
		});
	}

	/**
	 * Defers the update with asyncExec, so it runs on the UI thread after the current event. By
	 * then the button may be gone, which is why it is checked for null and disposal. Any non-empty
	 * selection enables the button.
	 */
	protected void updateButtons(final IStructuredSelection selections) {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				boolean canRemove = !selections.isEmpty();
				if ((removeButton != null) && (!removeButton.isDisposed())) {
					removeButton.setEnabled(canRemove);
				}
			}
		});
	}

	/**
	 * Detaches the refresher, so the table no longer notifies this page, and disposes the icon
	 * this page created before the base page disposes its own resources.
	 */
	@Override
	public void dispose() {
		Table oldTable = (Table) getInput();
		if (oldTable != null) {
			if (oldTable.eAdapters().contains(getRefresher())) {
				oldTable.eAdapters().remove(getRefresher());				
			}
		}

		if (addPartitionIcon != null && !addPartitionIcon.isDisposed()) {
			addPartitionIcon.dispose();
			addPartitionIcon = null;
		}

		super.dispose();
	}

	/**
	 * Returns the single adapter instance, creating it on first use. setInput and dispose rely on
	 * getting the same object each time, so that their contains and remove calls find it.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 파티션 - 속성 페이지 갱신자") {
				@Override
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);

					// Touch notifications change no value, so nothing is refreshed.
					if (notification.isTouch()) {
						return;
					}

					Object notifier = notification.getNotifier();

					// Only changes on a PartitionAlgorithm are handled, and only while the page's
					// input is a Table.
					if (notifier instanceof PartitionAlgorithm && getInput() instanceof Table) {
						Table table = (Table) getInput();
						TableProperties properties = (TableProperties) table.getPhysicalProperties();
						Partition partition = properties.getPartition();
						if (partition == null) {
							return;
						}
						PartitionAlgorithm partitionAlgorithm = partition.getPartitionAlgorithm();

						if (notification.getFeature() == CubridPackage.eINSTANCE.getPartitionAlgorithm_Type()) {
							// The identity check ignores algorithm objects other than the one held
							// by the input table's partition.
							if (notifier == partition.getPartitionAlgorithm()) {
								updatePartitionAlgorithmValueTypeUI(partition);
							}
						} else if (notification.getFeature() == CubridPackage.eINSTANCE.getPartitionAlgorithm_ValueType()) {
							if (notifier == partition.getPartitionAlgorithm()) {
								updatePartitionAlgorithmValueUI(partition);
							}
						} else if (notification.getFeature() == CubridPackage.eINSTANCE.getPartitionAlgorithm_Columns() && partitionAlgorithm != null) {
							updatePartitionColumnsText(partitionAlgorithm);
						}
					}
				}
			};			
		}
		
		return refresher;
	}

	/**
	 * Context menu entry that runs the same removal as the DEL key listener. It declares DEL as
	 * its accelerator.
	 */
	class RemoveAction extends Action {
		public RemoveAction() {
			setText(Messages.삭제);
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif"));
			setAccelerator(SWT.DEL);
		}

		@Override
		public void run() {
			removeViewerContents();
		}
	}

	/**
	 * Backs the None radio and reads true only when the type is NONE. Selecting it builds one
	 * command that sets the type and value type to NONE, removes every column from the algorithm,
	 * and sets each primary definition's type to NONE. A deselection, or any value other than the
	 * Boolean.TRUE instance, yields null and no change.
	 */
	class PartitionAlgorithmNoneEditingSupport extends AbstractEcoreEditingSupport {
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
			if (algorithm.getType() == PartitionAlgorithmType.NONE) {
				return true;
			}

			return false;
		}

		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if (value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.NONE));
				commands.add(new SetCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.NONE));
				// The remove commands are only created here, so iterating the live column list is
				// not disturbed; the list changes only when the compound command runs.
				for (Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}

				// update values
				Partition partition = algorithm.findContainer(Partition.class);
				// Each primary definition of the enclosing partition gets the values type that
				// matches the new algorithm: NONE here, LESS_THAN for range and IN for list.
				for (PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
					commands.add(new SetCommand(partitionDefinition, CubridPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.NONE));
				}

				return commands;
			}

			return null;
		}
	}

	/**
	 * Backs the Hash radio with the same pattern as the None support. It sets type HASH with value
	 * type EXPRESSION and keeps the partition count, whose field the HASH state leaves enabled.
	 * Each definition gets values type NONE.
	 */
	class PartitionAlgorithmHashEditingSupport extends AbstractEcoreEditingSupport {
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
			if (algorithm.getType() == PartitionAlgorithmType.HASH) {
				return true;
			}

			return false;
		}

		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if (value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.HASH));
				commands.add(new SetCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.EXPRESSION));
				for (Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				
				// update values
				Partition partition = algorithm.findContainer(Partition.class);
				for (PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
					commands.add(new SetCommand(partitionDefinition, CubridPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.NONE));
				}

				return commands;
			}

			return null;
		}
	}

	/**
	 * Backs the Range radio. It sets type RANGE with value type EXPRESSION, clears the partition
	 * count to null, removes the columns, and sets each primary definition's values type to
	 * LESS_THAN.
	 */
	class PartitionAlgorithmRangeEditingSupport extends AbstractEcoreEditingSupport {
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
			if (algorithm.getType() == PartitionAlgorithmType.RANGE) {
				return true;
			}

			return false;
		}

		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if (value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.RANGE));
				commands.add(new SetCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.EXPRESSION));
				// A null count matches the disabled count field that
				// updatePartitionAlgorithmValueTypeUI shows for RANGE.
				commands.add(new SetCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_PartitionsNum(), null));
				for (Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				
				// update values
				Partition partition = algorithm.findContainer(Partition.class);
				for (PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
					commands.add(new SetCommand(partitionDefinition, CubridPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.LESS_THAN));
				}

				return commands;
			}

			return null;
		}
	}

	/**
	 * Backs the List radio. It works like the range support, but sets type LIST and gives each
	 * primary definition the values type IN.
	 */
	class PartitionAlgorithmListEditingSupport extends AbstractEcoreEditingSupport {
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
			if (algorithm.getType() == PartitionAlgorithmType.LIST) {
				return true;
			}

			return false;
		}

		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if (value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmType.LIST));
				commands.add(new SetCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_ValueType(), PartitionAlgorithmValueType.EXPRESSION));
				commands.add(new SetCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_PartitionsNum(), null));
				for (Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				
				// update values
				Partition partition = algorithm.findContainer(Partition.class);
				for (PrimaryPartitionDefinition partitionDefinition : partition.getPartitionDefinitions()) {
					commands.add(new SetCommand(partitionDefinition, CubridPackage.eINSTANCE.getPrimaryPartitionDefinition_Type(), PartitionValuesType.IN));
				}

				return commands;
			}

			return null;
		}
	}

	/**
	 * Reads true when the value type is EXPRESSION. Selecting it sets the bound feature to
	 * EXPRESSION and removes all columns, without touching the type, the partition count or the
	 * partition definitions. Any value other than the Boolean.TRUE instance yields null.
	 */
	class PartitionAlgorithmExpressionEditingSupport extends AbstractEcoreEditingSupport {
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
			if (algorithm.getValueType() == PartitionAlgorithmValueType.EXPRESSION) {
				return true;
			}

			return false;
		}

		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if (value != null && value == Boolean.TRUE) {
				PartitionAlgorithm algorithm = (PartitionAlgorithm) owner;
				CCompoundCommand commands = new CCompoundCommand(Messages.파티션_알고리즘_변경);
				commands.add(new SetCommand(algorithm, feature, PartitionAlgorithmValueType.EXPRESSION));
				for (Column column : algorithm.getColumns()) {
					commands.add(new RemoveFromListCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Columns(), column));
				}
				
				return commands;
			}

			return null;
		}
	}
}
