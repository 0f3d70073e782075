/*
 * Shows the user-defined key/value pairs of the selected ExerdModel in a two-column editable
 * table, and lets the user add and remove pairs from buttons, a context menu or the Insert and
 * Delete keys. selectionChanged takes the first selected element as the model and moves one shared
 * content adapter from the previous model to the new one. It then makes that model the viewer
 * input, and the content provider wraps each map entry in a UserDefinedProperty row. Key edits,
 * value edits, additions and removals are executed as commands on the tab's command stack instead
 * of writing to the map directly. Any model notification that is not a touch then refreshes the
 * table. createContents must run before selectionChanged or the actions, because they all use the
 * viewer it builds.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.DialogTextCellEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.FocusCellOwnerDrawHighlighterWithFullSelection;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.IncrementalNameGenerator;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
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
import org.eclipse.swt.widgets.Menu;

/**
 * 사용자 정의 속성을 나타내는 뷰어다. 그리고, 뷰어를 유저가 사용하면서 사용자 정의 속성을 추가하거나 삭제할 수도 있다.
 */
public class UserDefinedPropertiesTabForViewer extends PropertyTab {
	/**
	 * Created in createContents; its input is the model chosen by selectionChanged, or null when
	 * nothing is selected.
	 */
	private TableViewer viewer;
	private PropertyContentProvider propertyContentProvider;
	private Button removePropertyButton;
	private IAction addPropertyAction;
	private IAction removePropertyAction;
	/**
	 * Built lazily by getRefresher, which returns the same instance on every call so it can be
	 * found and removed from a model's adapter list.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * Model currently being watched; the refresher is attached to it until the selection moves on
	 * or the tab is disposed.
	 */
	private ExerdModel model;

	@Override
	protected void configure() {}

	@Override
	protected void createContents(Composite parent) {
		// container
		GridLayout layout = null;
		GridData layoutData = null;
		Composite container = new Composite(parent, SWT.NONE);
		// Two columns: the table on the left and a column of buttons on the right.
		layout = new GridLayout(2, false);
		layoutData = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
		container.setLayout(layout);
		container.setLayoutData(layoutData);

		// viewer
		viewer = new TableViewer(container, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.NO_BACKGROUND | SWT.VIRTUAL | SWT.DOUBLE_BUFFERED);
		// Hash lookup finds table items by element equality; it works because UserDefinedProperty
		// forwards equals and hashCode to its wrapped entry, so the new wrappers built on each
		// refresh match the rows already shown.
		viewer.setUseHashlookup(true);

		layoutData = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
		viewer.getControl().setLayoutData(layoutData);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);

		// content provider
		propertyContentProvider = new PropertyContentProvider();
		viewer.setContentProvider(propertyContentProvider);

		// column
		TableViewerColumn keyViewerColumn = new TableViewerColumn(viewer, SWT.NULL);
		keyViewerColumn.getColumn().setText(Messages.UserDefinedPropertiesTab_KEY);
		keyViewerColumn.getColumn().setWidth(150);
		keyViewerColumn.setLabelProvider(new KeyColumnLabelProvider());
		keyViewerColumn.setEditingSupport(new KeyEditingSupport(viewer));

		TableViewerColumn valueViewerColumn = new TableViewerColumn(viewer, SWT.NULL);
		valueViewerColumn.getColumn().setText(Messages.UserDefinedPropertiesTab_VALUE);
		valueViewerColumn.getColumn().setWidth(400);
		valueViewerColumn.setLabelProvider(new ValueColumnLabelProvider());
		valueViewerColumn.setEditingSupport(new ValueEditingSupport(viewer));

		// editing
		FocusCellOwnerDrawHighlighterWithFullSelection focusCellHighlighter = new FocusCellOwnerDrawHighlighterWithFullSelection(viewer);
		TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(viewer, focusCellHighlighter);
		ColumnViewerEditorActivationStrategy editorActivationStrategy = new CommonActivationStrategy(viewer);
		TableViewerEditor.create(viewer, focusCellManager, editorActivationStrategy, ColumnViewerEditor.KEYBOARD_ACTIVATION);

		// 버튼
		viewer.addSelectionChangedListener(
			new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					if (removePropertyButton == null || removePropertyButton.isDisposed()) { return; }
					removePropertyButton.setEnabled(!event.getSelection().isEmpty());
					removePropertyButton.setEnabled(!event.getSelection().isEmpty());
				}
			}
		);

		Composite buttonContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(1, true);
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		buttonContainer.setLayout(layout);
		buttonContainer.setLayoutData(layoutData);

		// Keeps the remove button and the remove action enabled only while at least one row is
		// selected; the action's state also greys out its context menu entry and gates the
		// button's click handler. The action field is assigned further down in this method, so
		// this relies on no selection event arriving before then.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if (removePropertyButton != null && !removePropertyButton.isDisposed()) {
					removePropertyButton.setEnabled(!viewer.getSelection().isEmpty());
				}
				removePropertyAction.setEnabled(!viewer.getSelection().isEmpty());
			}
		});

		Button addButton = new Button(buttonContainer, SWT.PUSH);
		addButton.setImage(ExerdImages3.getImage("icon/common/add.gif")); //$NON-NLS-1$
		
		// Both actions must exist before the button handlers and createViewerMenu use them, and
		// RemovePropertyAction's constructor reads the viewer selection, so the viewer must
		// already be built.
		addPropertyAction = new AddPropertyAction();
		removePropertyAction = new RemovePropertyAction();
		addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// The button runs the action only when it is enabled; widgetDefaultSelected
				// forwards to this method so both kinds of selection behave the same.
				if (addPropertyAction.isEnabled()) {
					addPropertyAction.run();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		removePropertyButton = new Button(buttonContainer, SWT.PUSH);
		removePropertyButton.setImage(ExerdImages3.getImage("icon/common/remove.gif")); //$NON-NLS-1$
		removePropertyButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (removePropertyAction.isEnabled()) {
					removePropertyAction.run();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		// Sets the starting state, because no selection event has fired yet.
		removePropertyButton.setEnabled(!viewer.getSelection().isEmpty());
		createViewerMenu();
	}

	/**
	 * Attaches a context menu holding both actions and maps the Insert and Delete keys to them; it
	 * must be called after the actions are created.
	 */
	private void createViewerMenu() {
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		menuManager.add(addPropertyAction);
		menuManager.add(removePropertyAction);

		viewer.getControl().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// The key handler calls run directly without checking whether the action is
				// enabled.
				if (e.keyCode == SWT.INSERT) {
					addPropertyAction.run();
				}
				else if (e.keyCode == SWT.DEL) {
					removePropertyAction.run();
				}
			}
		});
	}

	class PropertyContentProvider implements IStructuredContentProvider {
		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		/**
		 * For an ExerdModel, returns one row per map entry in the map's iteration order; for
		 * example {a=1, b=null} gives two rows, and b's value shows the placeholder. Any other
		 * input, including null, gives an empty table.
		 */
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof ExerdModel) {
				// 모델 객체인 경우 properties를 리턴한다.
				List<UserDefinedProperty> userDefinedPropertyList = new ArrayList<UserDefinedProperty>();
				ExerdModel model = (ExerdModel) inputElement;
				EMap<String, String> userDefinedPropertyMap = model.getUserDefiendProperty();
				for (Iterator iterator = userDefinedPropertyMap.iterator(); iterator.hasNext();) {
					Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
					// The entry is cast to BasicEMap.Entry because the wrapper exposes setKey and
					// setHash, which plain Map.Entry lacks.
					userDefinedPropertyList.add(new UserDefinedProperty(userDefinedPropertyMap, (BasicEMap.Entry<String,String>) entry));
				}
				return userDefinedPropertyList.toArray();
			}
			else {
				return new Object[] {};
			}
		}
	}

	class KeyColumnLabelProvider extends ColumnLabelProvider {
		/**
		 * A null key is drawn in red with the same placeholder text that the value column uses.
		 */
		public Color getForeground(Object element) {
			Assert.isTrue(element instanceof UserDefinedProperty);
			UserDefinedProperty property = (UserDefinedProperty) element;
			if (property.getKey() == null) {
				return Display.getDefault().getSystemColor(SWT.COLOR_RED);
			}
			return super.getForeground(element);
		}

		public String getText(Object element) {
			Assert.isTrue(element instanceof UserDefinedProperty);
			UserDefinedProperty property = (UserDefinedProperty) element;
			if (property.getKey() == null) { return Messages.UserDefinedPropertiesTab_2; }
			return ((UserDefinedProperty) element).getKey().toString();
		}
	}

	class KeyEditingSupport extends EditingSupport {
		private TextCellEditor textCellEditor;

		public KeyEditingSupport(ColumnViewer columnViewer) {
			super(columnViewer);
		}

		/**
		 * One text editor is created on first use and reused for every row of the key column.
		 */
		protected CellEditor getCellEditor(Object element) {
			if (textCellEditor == null) {
				textCellEditor = new TextCellEditor((Composite) getViewer().getControl(), SWT.BORDER);
			}
			return textCellEditor;
		}

		protected boolean canEdit(Object element) {
			return element instanceof UserDefinedProperty;
		}

		protected Object getValue(Object element) {
			UserDefinedProperty property = (UserDefinedProperty) element;
			// A null key appears as an empty string in the editor, so the comparison in setValue
			// treats null and "" as unchanged.
			return property.getKey() == null ? "" : property.getKey(); //$NON-NLS-1$
		}

		/**
		 * Returns early if the text is unchanged, blank or whitespace-only, or already present as
		 * a key in the same map. In that last case it shows a dialog and leaves the map untouched.
		 * Otherwise it runs a SetPropertyKeyCommand. For example, renaming "a" to "b" when "b"
		 * exists only shows the dialog. The check compares exact strings, so "b " is not treated
		 * as a duplicate of "b".
		 */
		protected void setValue(Object element, Object value) {
			Object oldValue = getValue(element);
			// Together, the three checks catch identity and equality in both directions, including
			// when either side is null.
			if (oldValue == value) {
				return;
			}
			if (oldValue != null && oldValue.equals(value)) {
				return;
			}
			if (value != null && value.equals(oldValue)) {
				return;
			}

			UserDefinedProperty property = (UserDefinedProperty) element;
			String stringValue = (String) value;
			if (stringValue == null || stringValue.trim().isEmpty()){
				return;  // empty
			}
			// 기존에 존재하는지 체크
			if (property.getMap().containsKey(stringValue)) {
				MessageDialog.openConfirm(getViewer().getControl().getShell(), Messages.UserDefinedPropertiesTab_3, MessageFormat.format(Messages.UserDefinedPropertiesTab_4, stringValue));
				return;
			}

			Command command = null;
			if (stringValue != null && !stringValue.trim().isEmpty()) {
				command = new SetPropertyKeyCommand(property, stringValue);
			}
			else {
				command = new SetPropertyKeyCommand(property, null);
			}
			// Runs on the tab's command stack, the same path that adding and removing take.
			getCommandStack().execute(command);
		}
	}

	class ValueColumnLabelProvider extends ColumnLabelProvider {
		/**
		 * A null value is drawn in grey with the shared placeholder text.
		 */
		public Color getForeground(Object element) {
			Assert.isTrue(element instanceof UserDefinedProperty);
			UserDefinedProperty property = (UserDefinedProperty) element;
			if (property.getValue() == null) {
				return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
			}
			return super.getForeground(element);
		}

		public String getText(Object element) {
			Assert.isTrue(element instanceof UserDefinedProperty);
			UserDefinedProperty property = (UserDefinedProperty) element;
			if (property.getValue() == null) { return Messages.UserDefinedPropertiesTab_2; }
			// Line separators are stripped so a multi-line value fits on one row; for example "x",
			// separator, "y" is shown as "xy".
			return ((UserDefinedProperty) element).getValue().toString().replace(StringUtil.LINE_SEPERATOR, ""); //$NON-NLS-1$
		}
	}

	class ValueEditingSupport extends EditingSupport {
		/**
		 * One dialog-capable text editor is created lazily and shared by every row of the value
		 * column.
		 */
		private DialogTextCellEditor cellEditor;

		public ValueEditingSupport(ColumnViewer columnViewer) {
			super(columnViewer);
		}

		protected CellEditor getCellEditor(Object element) {
			if (cellEditor == null) {
				cellEditor = new DialogTextCellEditor((Composite) getViewer().getControl(), SWT.BORDER);
			}
			return cellEditor;
		}

		protected boolean canEdit(Object element) {
			return element instanceof UserDefinedProperty;
		}

		/**
		 * Before each edit starts, this sets the editor's dialog title to the row's key. It uses
		 * the field, which is the same editor that getCellEditor returns.
		 */
		@Override
		protected void initializeCellEditorValue(CellEditor cellEditor, ViewerCell cell) {
			super.initializeCellEditorValue(cellEditor, cell);
			UserDefinedProperty property = (UserDefinedProperty) cell.getElement();
			this.cellEditor.setDialogTitle(property.getKey());
		}

		protected Object getValue(Object element) {
			UserDefinedProperty property = (UserDefinedProperty) element;
			return property.getValue() == null ? "" : property.getValue(); //$NON-NLS-1$
		}

		/**
		 * Blank or whitespace-only input is stored as a null value rather than as text. For
		 * example, entering "  " clears the value, and the cell then shows the grey placeholder.
		 * Other text is stored exactly as typed, surrounding spaces included.
		 */
		protected void setValue(Object element, Object value) {
			Object oldValue = getValue(element);
			if (oldValue == value) {
				return;
			}
			if (oldValue != null && oldValue.equals(value)) {
				return;
			}
			if (value != null && value.equals(oldValue)) {
				return;
			}

			UserDefinedProperty property = (UserDefinedProperty) element;
			String stringValue = (String) value;
			Command command = null;
			if (stringValue != null && !stringValue.trim().isEmpty()) {
				command = new SetPropertyValueCommand(property, stringValue);
			}
			else {
				command = new SetPropertyValueCommand(property, null);
			}
			getCommandStack().execute(command);
		}
	}

	/**
	 * add
	 * 
	 */
	class AddPropertyAction extends Action {
		/**
		 * The Insert accelerator shown on the menu item matches the key handler registered in
		 * createViewerMenu.
		 */
		public AddPropertyAction() {
			setText(Messages.UserDefinedPropertiesTab_6);
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/add.gif")); //$NON-NLS-1$
			setAccelerator(SWT.INSERT);
		}

		/**
		 * Does nothing until a model is set as input. Otherwise it derives a new key from the
		 * model's existing keys, using IncrementalNameGenerator with the base name
		 * Messages.UserDefinedPropertiesTab_7 and a starting number of 1. It then executes a
		 * PutPropertyCommand with a null value, so the new row first shows the grey placeholder.
		 */
		public void run() {
			Assert.isNotNull(viewer);

			ExerdModel model = (ExerdModel) viewer.getInput();
			if (model == null) {
				return;
			}

			Collection<String> values = model.getUserDefiendProperty().keySet();
			String propertyName = IncrementalNameGenerator.generateNewName(values, Messages.UserDefinedPropertiesTab_7, 1);

			PutPropertyCommand putPropertyCommand = new PutPropertyCommand(model.getUserDefiendProperty(), propertyName, null);
			getCommandStack().execute(putPropertyCommand);
		}
	}

	/**
	 * remove
	 * 
	 */
	class RemovePropertyAction extends Action {
		public RemovePropertyAction() {
			setText(Messages.UserDefinedPropertiesTab_8);
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif")); //$NON-NLS-1$
			setAccelerator(SWT.DEL);

			// Starts disabled when nothing is selected; this reads the viewer, so the action must
			// be constructed after the viewer exists.
			setEnabled(!viewer.getSelection().isEmpty());
		}

		/**
		 * Every selected UserDefinedProperty becomes a RemoveUserDefinedPropertyCommand inside one
		 * compound command, executed once; other kinds of selected element are skipped.
		 */
		public void run() {
			Assert.isNotNull(viewer);

			ExerdModel model = (ExerdModel) viewer.getInput();
			if (model == null) {
				return;
			}

			CCompoundCommand commands = new CCompoundCommand(Messages.UserDefinedPropertiesTab_9);
			IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
			for (Object element : selection.toArray()) {
				if (element instanceof UserDefinedProperty) {
					UserDefinedProperty property = (UserDefinedProperty) element;
					commands.add(new RemoveUserDefinedPropertyCommand(property));
				}
			}
			getCommandStack().execute(commands);
		}
	}

	/**
	 * Touch notifications, which report no actual change, are ignored; any other notification
	 * refreshes the whole table.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter(Messages.UserDefinedPropertiesTab_10) {
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);
					if (notification.isTouch()) {
						return;
					}
					UserDefinedPropertiesTabForViewer.this.viewer.refresh();
				}
			};
		}
		return refresher;
	}

	/**
	 * Detaches the refresher so the model no longer holds a reference back to this tab's viewer.
	 */
	public void dispose() {
		if (model != null && model.eAdapters().contains(getRefresher())) {
			model.eAdapters().remove(getRefresher());
		}
		super.dispose();
	}

	/**
	 * Detaches the refresher from the previous model, then takes the first selected element as the
	 * new model. That element must be an ExerdModel or null, or the cast fails. An empty selection
	 * leaves the model null and the table empty. The refresher is attached only to a non-null
	 * model, and the viewer must already exist.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();

		// old
		if (model != null && model.eAdapters().contains(getRefresher())) {
			model.eAdapters().remove(getRefresher());
		}
		// new
		if (selection != null) {
			model = (ExerdModel) selection.getFirstElement();
			if (model != null) {
				model.eAdapters().add(getRefresher());
			}
		}

		viewer.setInput(model);
	}
}
