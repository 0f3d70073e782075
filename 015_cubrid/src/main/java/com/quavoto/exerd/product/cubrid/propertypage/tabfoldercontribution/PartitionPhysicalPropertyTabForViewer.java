/*
 * Edits the partition values of the primary partition definition selected elsewhere, and lets the
 * user choose between the LESS_THAN and IN value types for it. The tab's input is a Table, and a
 * lazily built adapter attached to that table reacts to changes in the value list, the partition
 * algorithm type and individual values. A PartitionDefinition arrives through selectionChanged and
 * is kept in focusElement. updatePrimaryPartitionDefinitionUI then binds it to the radio editors
 * and the values tree, but only when the table's algorithm is RANGE or LIST. Add and remove go
 * through two actions that the buttons, the context menu and the Insert and Delete keys all share.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ui.jface.FocusCellOwnerDrawHighlighterWithFullSelection;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.model.CubridFactory;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.cubrid.model.PartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.PartitionValue;
import com.quavoto.exerd.product.cubrid.model.PartitionValuesType;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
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
import org.eclipse.swt.widgets.Menu;

public class PartitionPhysicalPropertyTabForViewer extends PropertyTab {
	/**
	 * Radio editors bound to the type feature of the focused primary definition; each is given a
	 * null owner when its value type does not apply.
	 */
	private EcoreButtonFieldEditor lessThanFieldEditor;
	private EcoreButtonFieldEditor inFieldEditor;
	private TreeViewer valuesViewer;
	/**
	 * Kept as a field so the add and remove actions can read the value list before and after a
	 * command runs, to work out what to select.
	 */
	private PartitionValuesContentProvider partitionValuesContentProvider;
	private Button addPartitionValueButton;
	private Button removePartitionValueButton;
	
	/**
	 * These actions hold the one shared enabled state; each button, menu entry and key handler
	 * checks isEnabled before calling run.
	 */
	private IAction addPartitionValueAction;
	private IAction removePartitionValueAction;
	
	/**
	 * Must stay the same instance once created, because contains and remove on a table's adapter
	 * list depend on identity.
	 */
	private TracableEContentAdapter refresher;
	
	/**
	 * Last selected definition, or null for an empty selection. It is compared by identity so that
	 * reselecting the same element does not rebind the editors.
	 */
	private PartitionDefinition focusElement;
	
	@Override
	protected void createContents(Composite parent) {
		Composite container = null;
		GridLayout layout = null;
		GridData layoutData = null;
		
		container = new Composite(parent, SWT.NONE);
		layout = new GridLayout(1, false);
		layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayout(layout);
		container.setLayoutData(layoutData);

		// Must come first, because the menu and key listener below use valuesViewer and both
		// actions, which createValues assigns.
		this.createValues(container);
		
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(valuesViewer.getControl());
		valuesViewer.getControl().setMenu(menu);
		menuManager.add(addPartitionValueAction);
		menuManager.add(removePartitionValueAction);
		
		// Insert and Delete go through the same enabled check as the buttons, so a disabled action
		// never runs from the keyboard.
		valuesViewer.getControl().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.INSERT) {
					if(addPartitionValueAction.isEnabled()) {
						addPartitionValueAction.run();
					}
				} else if(e.keyCode == SWT.DEL) {
					if(removePartitionValueAction.isEnabled()) {
						removePartitionValueAction.run();
					}
				}
			}
		});
		
		// Relies on the input already being a Table whose physical properties, partition and
		// algorithm are all non-null, because the method dereferences them without checks.
		updatePrimaryPartitionDefinitionUI(); // 첨 상태 초기화
	}
	
	private void createValues(Composite container) {
		Group valuesContainer = null;
		GridLayout layout = null;
		GridData layoutData = null;
		
		valuesContainer = new Group(container, SWT.NONE);
		valuesContainer.setText(Messages.값_설정);
		layout = new GridLayout(2, false);
		layoutData = new GridData(GridData.FILL_BOTH);
		valuesContainer.setLayout(layout);
		valuesContainer.setLayoutData(layoutData);
		
		// Both radios edit the same type feature; each editing support maps the checked state to
		// one enum literal.
		lessThanFieldEditor = new EcoreButtonFieldEditor(valuesContainer, SWT.RADIO, getCommandStack());
		lessThanFieldEditor.setEditingSupport(new PartitionValuesTypeLessThanEditingSupport());
		lessThanFieldEditor.setText(Messages.미만);
		
		inFieldEditor = new EcoreButtonFieldEditor(valuesContainer, SWT.RADIO, getCommandStack());
		inFieldEditor.setEditingSupport(new PartitionValuesTypeInEditingSupport());
		inFieldEditor.setText(Messages.포함);
		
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
		
		valuesViewer = new TreeViewer(valuesViewerContainer, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.FULL_SELECTION | SWT.VIRTUAL);
		layoutData = new GridData(GridData.FILL_BOTH);
		valuesViewer.getControl().setLayoutData(layoutData);
		// Hash lookup lets element-based calls such as refresh(element) and editElement find the
		// tree item directly.
		valuesViewer.setUseHashlookup(true);
		valuesViewer.getTree().setLinesVisible(true);
		
		partitionValuesContentProvider = new PartitionValuesContentProvider();
		valuesViewer.setContentProvider(partitionValuesContentProvider);
		
		// The action field is assigned later in this method, but this listener reads it only when
		// a selection event fires, after createValues has returned.
		valuesViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if(removePartitionValueButton != null && !removePartitionValueButton.isDisposed()) {
					removePartitionValueButton.setEnabled(!event.getSelection().isEmpty());
				}
				removePartitionValueAction.setEnabled(!event.getSelection().isEmpty());
			}
		});
		
		/**
		 * <pre>
		 * 포커서 셀과 셀 하이라이트 설정
		 * </pre>
		 */
		FocusCellOwnerDrawHighlighterWithFullSelection focusCellHighlighter = new FocusCellOwnerDrawHighlighterWithFullSelection(valuesViewer);
		TreeViewerFocusCellManager focusCellManager = null;
		focusCellManager = new TreeViewerFocusCellManager(valuesViewer, focusCellHighlighter);
		ColumnViewerEditorActivationStrategy editorActivationStrategy = new CommonActivationStrategy(valuesViewer);
		TreeViewerEditor.create(valuesViewer, focusCellManager, editorActivationStrategy, 32);
		
		// Single column: the label provider supplies the text and its colour, and the editing
		// support supplies a text cell editor.
		TreeViewerColumn viewerColumn = new TreeViewerColumn(valuesViewer, SWT.BORDER);
		viewerColumn.getColumn().setWidth(120);
		viewerColumn.getColumn().setText(Messages.값);
		
		viewerColumn.setLabelProvider(new PartitionValuesLabelProvider());
		viewerColumn.setEditingSupport(new PartitionValuesEditingSupport(valuesViewer));
		
		Composite valuesButtonContainer;
		valuesButtonContainer = new Composite(valuesViewerContainer, SWT.NONE);
		layout = new GridLayout(1, true);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		valuesButtonContainer.setLayout(layout);
		valuesButtonContainer.setLayoutData(layoutData);
		
		// Created only after valuesViewer exists, because the remove action's constructor reads
		// the viewer's selection.
		addPartitionValueAction = new AddPartitionValueAction();
		removePartitionValueAction = new RemovePartitionValueAction();
		
		addPartitionValueButton = new Button(valuesButtonContainer, SWT.PUSH);
		addPartitionValueButton.setImage(ExerdImages3.getImage("icon/common/add.gif"));
		// Both buttons delegate to the actions, so enablement rules live in one place.
		addPartitionValueButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(addPartitionValueAction.isEnabled()) {
					addPartitionValueAction.run();
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				this.widgetSelected(e);
			}
		});
		
		removePartitionValueButton = new Button(valuesButtonContainer, SWT.PUSH);
		removePartitionValueButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
		removePartitionValueButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(removePartitionValueAction.isEnabled()) {
					removePartitionValueAction.run();
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				this.widgetSelected(e);
			}
		});
	}
	
	@Override
	public void setInput(Object input) {
		// Detaches the refresher from the previous table before super replaces the input, then
		// attaches it to the new one. Setting the same table twice therefore removes and re-adds
		// it rather than adding a duplicate. The new input must be a non-null Table, since it is
		// dereferenced.
		Table oldTable = (Table) this.getInput();
		if(oldTable != null && oldTable.eAdapters().contains(this.getRefresher())) {
			oldTable.eAdapters().remove(this.getRefresher());
		}
		
		super.setInput(input);
		
		Table newTable = (Table) this.getInput();
		newTable.eAdapters().add(this.getRefresher());
	}
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// An empty selection yields null, which clears the editors; any non-null first element
		// must be a PartitionDefinition or the cast fails.
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		PartitionDefinition newFocusElement = (PartitionDefinition) selection.getFirstElement();
		
		if(this.focusElement == newFocusElement) { return; }
		this.focusElement = newFocusElement;
		
		this.updatePrimaryPartitionDefinitionUI();
	}
	
	/**
	 * Recomputes all bindings from the current algorithm type and focusElement. It is called at
	 * creation, on selection change and when the algorithm type changes.
	 */
	private void updatePrimaryPartitionDefinitionUI() {
		Table table = (Table) this.getInput();
		TableProperties properties = (TableProperties) table.getPhysicalProperties();
		Partition partition = properties.getPartition();
		
		PartitionAlgorithmType type = partition.getPartitionAlgorithm().getType();
		
		boolean supportRangeValue = false;
		boolean supportListValue = false;
		
		// Since both flags start false, these simply test equality: RANGE turns on only the
		// less-than radio, LIST turns on only the IN radio, and either one turns on the tree. For
		// example, a type that is neither leaves all three inputs null and disables adding.
		supportRangeValue |= type == PartitionAlgorithmType.RANGE;
		supportListValue |= type == PartitionAlgorithmType.LIST;
		
		boolean supportRangeListValues = supportRangeValue || supportListValue;
		
		PrimaryPartitionDefinition lessThanOwner = null;
		PrimaryPartitionDefinition inOwner = null;
		PrimaryPartitionDefinition viewerInput = null;
		
		// A null focus or a non-primary definition leaves every input null, which empties the tree
		// and unbinds both radios.
		if(focusElement instanceof PrimaryPartitionDefinition) {
			if(supportRangeValue) { lessThanOwner = (PrimaryPartitionDefinition) focusElement; } // 레인지 값을 지원하는 타입이면 할당
			if(supportListValue) { inOwner = (PrimaryPartitionDefinition) focusElement; } // 리스트 값을 지원하는 타입이면 할당
			if(supportRangeListValues) { viewerInput = (PrimaryPartitionDefinition) focusElement; } // 레인지 or 리스트 값을 지원하는 타입이면 할당
		}
		
		lessThanFieldEditor.setInput(lessThanOwner, CubridPackage.eINSTANCE.getPrimaryPartitionDefinition_Type());
		inFieldEditor.setInput(inOwner, CubridPackage.eINSTANCE.getPrimaryPartitionDefinition_Type());
		valuesViewer.setInput(viewerInput);
		
		// Enablement is applied later on the UI thread. focusElement is read when the runnable
		// runs, while supportRangeListValues is captured now. Remove also needs a non-empty tree
		// selection, read after the new input has been set.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				boolean isPrimaryPartitionDefinition = focusElement instanceof PrimaryPartitionDefinition;
				
				if(addPartitionValueButton != null && !addPartitionValueButton.isDisposed()) {
					addPartitionValueButton.setEnabled(isPrimaryPartitionDefinition && supportRangeListValues);
				}
				addPartitionValueAction.setEnabled(isPrimaryPartitionDefinition && supportRangeListValues);
				
				if(removePartitionValueButton != null && !removePartitionValueButton.isDisposed()) {
					removePartitionValueButton.setEnabled(isPrimaryPartitionDefinition && supportRangeListValues && !valuesViewer.getSelection().isEmpty());
				}
				removePartitionValueAction.setEnabled(isPrimaryPartitionDefinition && supportRangeListValues && !valuesViewer.getSelection().isEmpty());
			}
		});
	}
	
	/**
	 * Built once on first use. It handles notifications from three model types received through
	 * its attachment to the table.
	 */
	private TracableEContentAdapter getRefresher() {
		if(this.refresher == null) {
			this.refresher = new TracableEContentAdapter("속성 대화상자: 파티션 - 물리속성 탭 갱신자") {
				@Override
				public void notifyChanged(final Notification notification) {
					super.notifyChanged(notification);
					
					// Touch notifications carry no actual change, so they trigger no refresh.
					if(notification.isTouch()) { return; }
					
					if(notification.getNotifier() instanceof PrimaryPartitionDefinition) {
						if(notification.getFeature() == CubridPackage.eINSTANCE.getPrimaryPartitionDefinition_Values()) { // 속성이 변경된 노티파이어의 속성이 Values 일 경우
							// Runs synchronously; when the notifying command runs on the UI
							// thread, this happens at once. That means the tree already holds an
							// added row when the add action selects and edits it.
							Display.getDefault().syncExec(new Runnable() {
								@Override
								public void run() {
									if(valuesViewer != null && valuesViewer.getControl() != null && !valuesViewer.getControl().isDisposed()) {
										valuesViewer.refresh();
									}
								}
							});
						}
					} else if(notification.getNotifier() instanceof PartitionAlgorithm) {
						if(notification.getFeature() == CubridPackage.eINSTANCE.getPartitionAlgorithm_Type()) { // 속성이 변경된 노티파이어의 속성이 Type 일 경우
							// An algorithm type change may switch range or list support on or off,
							// so the whole binding is recomputed.
							updatePrimaryPartitionDefinitionUI(); // 뷰어 상태 갱신
						}
					} else if(notification.getNotifier() instanceof PartitionValue) {
						// A change to one value only needs that row relabelled, which is done
						// later on the UI thread with label update on.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								if(valuesViewer != null && valuesViewer.getControl() != null && !valuesViewer.getControl().isDisposed()) {
									valuesViewer.refresh(notification.getNotifier(), true);
								}
							}
						});
					}
				}
			};
		}
		return this.refresher;
	}
	
	@Override
	public void dispose() {
		// getRefresher creates an adapter if none exists yet; contains is then false, so nothing
		// is removed.
		Table table = (Table) this.getInput();
		if(table != null && table.eAdapters().contains(this.getRefresher())) {
			table.eAdapters().remove(this.getRefresher());
		}
		
		super.dispose();
	}
	
	/**
	 * Radio state is checked exactly when the type is LESS_THAN. Checking it yields a SetCommand
	 * to LESS_THAN; unchecking yields null, so no command runs, and only the IN radio's set
	 * command changes the type.
	 */
	class PartitionValuesTypeLessThanEditingSupport extends AbstractEcoreEditingSupport {
		public PartitionValuesTypeLessThanEditingSupport() { }
		
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) owner;
			
			if(primaryPartitionDefinition.getType() == PartitionValuesType.LESS_THAN) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) owner;
				ExerdCommand command = new SetCommand(primaryPartitionDefinition, feature, PartitionValuesType.LESS_THAN);
				command.setLabel(Messages.파티션_값_형식_변경);
				return command;
			} else {
				return null;
			}
		}
	}
	
	/**
	 * Mirror of the less-than support: checked when the type is IN, and setting true writes IN.
	 */
	class PartitionValuesTypeInEditingSupport extends AbstractEcoreEditingSupport {
		public PartitionValuesTypeInEditingSupport() { }
		
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) owner;
			
			if(primaryPartitionDefinition.getType() == PartitionValuesType.IN) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if(value != null && value == Boolean.TRUE) {
				PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) owner;
				ExerdCommand command = new SetCommand(primaryPartitionDefinition, feature, PartitionValuesType.IN);
				command.setLabel(Messages.파티션_값_형식_변경);
				return command;
			} else {
				return null;
			}
		}
	}
	
	/**
	 * Flat list: values are the only rows and hasChildren is always false. Any input other than a
	 * PrimaryPartitionDefinition gives an empty array.
	 */
	class PartitionValuesContentProvider implements ITreeContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			return this.getChildren(inputElement);
		}

		@Override
		public void dispose() { }

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }

		@Override
		public Object[] getChildren(Object parentElement) {
			if(parentElement instanceof PrimaryPartitionDefinition) {
				PrimaryPartitionDefinition partitionDefinition = (PrimaryPartitionDefinition) parentElement;
				// toArray returns a fresh array, so callers get a snapshot that later list changes
				// do not alter; the add and remove actions rely on this for their before and after
				// comparisons.
				return partitionDefinition.getValues().toArray();
			}
			
			return new Object[] { };
		}

		@Override
		public Object getParent(Object element) {
			if(element instanceof PartitionValue) {
				PartitionValue partitionValue = (PartitionValue) element;
				// Used by the viewer to locate an element's parent; anything that is not a
				// PartitionValue has none.
				return partitionValue.findContainer(PrimaryPartitionDefinition.class);
			}
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return false;
		}
	}
	
	class PartitionValuesLabelProvider extends ColumnLabelProvider {
		@Override
		public Color getForeground(Object element) {
			// Values that are null or only whitespace are drawn in red, together with the
			// placeholder text from getText.
			if(element instanceof PartitionValue) {
				PartitionValue partitionValue = (PartitionValue) element;
				if(partitionValue.getValue() == null || partitionValue.getValue().trim().isEmpty()) {
					return Display.getDefault().getSystemColor(SWT.COLOR_RED);
				}
			}
			
			return super.getForeground(element);
		}
		
		@Override
		public String getText(Object element) {
			if(element instanceof PartitionValue) {
				PartitionValue partitionValue = (PartitionValue) element;
				if(partitionValue.getValue() == null || partitionValue.getValue().trim().isEmpty()) {
					return Messages.지정되지_않음;
				} else {
					return partitionValue.getValue();
				}
			}
			
			return super.getText(element);
		}
	}
	
	/**
	 * One TextCellEditor is created on first request and reused for every row; canEdit allows
	 * editing of all rows.
	 */
	class PartitionValuesEditingSupport extends EditingSupport {
		private TextCellEditor textCellEditor;

		public PartitionValuesEditingSupport(ColumnViewer viewer) {
			super(viewer);
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			if(this.textCellEditor == null) {
				this.textCellEditor = new TextCellEditor((Composite) this.getViewer().getControl(), SWT.BORDER);
			}
			return this.textCellEditor;
		}

		@Override
		protected boolean canEdit(Object element) {
			return true;
		}

		@Override
		protected Object getValue(Object element) {
			PartitionValue partitionValue = (PartitionValue) element;
			
			// TextCellEditor accepts only String values, so a null model value is shown as an
			// empty string.
			if(partitionValue.getValue() == null) {
				return ""; //$NON-NLS-1$
			} else {
				return partitionValue.getValue();
			}
		}

		@Override
		protected void setValue(Object element, Object value) {
			PartitionValue partitionValue = (PartitionValue) element;
			// The edit goes through the command stack so it can be undone, and it runs only if the
			// command reports it can execute.
			SetCommand command = new SetCommand(partitionValue, CubridPackage.eINSTANCE.getPartitionValue_Value(), value);
			command.setLabel(Messages.파티션_값_변경);
			
			if(command.canExecute()) {
				getCommandStack().execute(command);
			}
		}
	}
	
	/**
	 * Appends a new, empty PartitionValue to the bound definition's values, then selects it and
	 * opens its editor.
	 */
	class AddPartitionValueAction extends Action {
		public AddPartitionValueAction() {
			this.setText(Messages.추가);
			this.setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/add.gif"));
			// The key listener in createContents also runs this action on Insert, after checking
			// isEnabled.
			this.setAccelerator(SWT.INSERT);
		}
		
		@Override
		public void run() {
			// Does nothing unless the tree is bound to a primary definition, which happens only
			// for RANGE or LIST.
			if(!(valuesViewer.getInput() instanceof PrimaryPartitionDefinition)) { return; }
			
			PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) valuesViewer.getInput();
			PartitionValue partitionValue = CubridFactory.eINSTANCE.createPartitionValue();
			
			AddIntoListCommand command = new AddIntoListCommand(primaryPartitionDefinition, CubridPackage.eINSTANCE.getPrimaryPartitionDefinition_Values(), partitionValue);
			command.setLabel(Messages.파티션_값_추가);
			
			if(command != null && command.canExecute()) {
				// Snapshots the children before executing. After execution, removeAll leaves only
				// the added rows. For example, [a, b] before and [a, b, c] after selects [c].
				List<Object> previousChildren = Arrays.asList(partitionValuesContentProvider.getChildren(primaryPartitionDefinition));
				getCommandStack().execute(command);
				
				List<Object> currentChildren = new ArrayList<Object>();
				for(Object child : partitionValuesContentProvider.getChildren(primaryPartitionDefinition)) {
					currentChildren.add(child);
				}
				currentChildren.removeAll(previousChildren);
				
				valuesViewer.setSelection(new StructuredSelection(currentChildren));
				// Opens the text editor on the new row's only column, so the user can type its
				// value at once.
				valuesViewer.editElement(partitionValue, 0);
			}
		}
	}
	
	class RemovePartitionValueAction extends Action {
		public RemovePartitionValueAction() {
			this.setText(Messages.삭제);
			this.setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif"));
			this.setAccelerator(SWT.DEL);
			// Starts disabled when nothing is selected; the viewer's selection listener updates
			// this afterwards.
			this.setEnabled(!valuesViewer.getSelection().isEmpty());
		}
		
		@Override
		public void run() {
			IStructuredSelection selection = (IStructuredSelection) valuesViewer.getSelection();
			// Needs both a bound primary definition and a non-empty selection.
			if(!(valuesViewer.getInput() instanceof PrimaryPartitionDefinition) || selection.isEmpty()) { return; }
			
			PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) valuesViewer.getInput();
			// One compound command, so removing several values is a single undo step; selected
			// elements that are not PartitionValues are skipped.
			CCompoundCommand commands = new CCompoundCommand(Messages.파티션_값_삭제);
			for(Object element : selection.toArray()) {
				if(element instanceof PartitionValue) {
					PartitionValue partitionValue = (PartitionValue) element;
					RemoveFromListCommand command = new RemoveFromListCommand(primaryPartitionDefinition, CubridPackage.eINSTANCE.getPrimaryPartitionDefinition_Values(), partitionValue);
					commands.add(command);
				}
			}
			
			if(commands != null && commands.canExecute()) {
				// Finds the smallest pre-removal index among the selected values, starting from
				// the list size. For example, removing b and d from [a, b, c, d] gives index 1.
				List<Object> beforeChildren = Arrays.asList(partitionValuesContentProvider.getChildren(primaryPartitionDefinition));
				int index = beforeChildren.size();
				for(Object element : selection.toArray()) {
					int elementIndex = beforeChildren.indexOf(element);
					if(elementIndex != -1 && elementIndex < index) {
						index = elementIndex;
					}
				}
				
				getCommandStack().execute(commands);
				
				Object[] afterChildren = partitionValuesContentProvider.getChildren(primaryPartitionDefinition);
				if(afterChildren == null || afterChildren.length == 0) {
					valuesViewer.setSelection(new StructuredSelection());
				} else {
					// Clamps to the last remaining row. For example, removing c and d from [a, b,
					// c, d] gives index 2 against [a, b], so b is selected; removing every value
					// clears the selection.
					if(index >= afterChildren.length) {
						valuesViewer.setSelection(new StructuredSelection(afterChildren[afterChildren.length-1]));
					} else {
						valuesViewer.setSelection(new StructuredSelection(afterChildren[index]));
					}
				}
			}
		}
	}
}
