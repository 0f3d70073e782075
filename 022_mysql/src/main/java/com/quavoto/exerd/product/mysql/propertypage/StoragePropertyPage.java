/*
 * Shows the storage layout of a MySQL database model as a tree of log file groups, each with its
 * tablespaces beneath it, and lets the user add log file groups, add tablespaces to a selected log
 * file group, and remove selected items. Each button handler asks StorageViewerContents for a
 * Command, runs it on the page's command stack, refreshes the viewer, and then sets the selection.
 * A selection listener keeps the add-tablespace and remove buttons enabled only when they apply.
 * The two add icons are loaded once from the plug-in bundle, owned by the page, and released in
 * dispose.
 */
package com.quavoto.exerd.product.mysql.propertypage;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.mysql.MySQLActivator;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.product.mysql.propertypage.viewercontents.StorageViewerContents;
import com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * MySQL 프로젝트의 Database를 Tablespace &amp; Log file group 구성을 관리하는 Property page.
 */
public class StoragePropertyPage extends BasicContributedPropertyPage {

	/**
	 * Created in createViewerButtons; updateButtons checks these for null and disposal because its
	 * work runs later, on an async UI task.
	 */
	private Button addLogFileGroupButton;
	private Button addTablespaceButton;
	private Button removeButton;
	private IAction removeAction;

	/**
	 * Null means not yet loaded, load failed, or already disposed; when null, the button shows the
	 * workbench's shared error image instead.
	 */
	private Image addLogFileGroupIcon;
	private Image addTablespaceIcon;

	/**
	 * Controller를 생성하고 선택에 따라 add child item button을 활성화시키는 listener를 전달한다.
	 * 
	 * @see com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage#create(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void create(Composite parent) {
		// The base setup runs first, and the code below relies on getViewer() returning the tree
		// viewer.
		super.create(parent);

		getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selections = (IStructuredSelection) event.getSelection();
				updateButtons(selections);
			}
		});

		// Brings the buttons in line with whatever selection exists before any change event fires;
		// for an empty selection, both buttons are disabled.
		IStructuredSelection selections = (IStructuredSelection) getViewer().getSelection();
		updateButtons(selections);
	}

	/**
	 * 선택된 Tree item 의 type 에 따라 각 button 의 enable 상태를 변경한다.
	 * 
	 * @param selections Tree item 중 사용자에 의해 선택된 item list
	 */
	protected void updateButtons(final IStructuredSelection selections) {
		// The update runs later on the UI thread, so the widgets may already be disposed by then;
		// each one is checked before use.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// Example: a single LogFileGroup selected enables add-tablespace; two items, or a
				// single Tablespace, disables it.
				boolean availbleAddChildButton = selections.size() == 1;
				availbleAddChildButton &= selections.getFirstElement() instanceof LogFileGroup;
				if (addTablespaceButton != null && !addTablespaceButton.isDisposed()) {
					addTablespaceButton.setEnabled(availbleAddChildButton);
				}

				// Remove is enabled for any non-empty selection, whatever mix of types it holds.
				boolean canRemove = !selections.isEmpty();
				if (removeButton != null && !removeButton.isDisposed()) {
					removeButton.setEnabled(canRemove);
				}
			}
		});
	}

	/**
	 * Tree item 편집시 사용하는 버튼들을 생성한다.
	 * 
	 * @see com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage#createViewerButtons(org.eclipse.swt.widgets.Composite)
	 */
	protected void createViewerButtons(Composite parent) {

		// A one-column grid with no margins or spacing stacks the three buttons vertically at the
		// top of the cell.
		Composite buttonContainer = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		buttonContainer.setLayout(layout);
		buttonContainer.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));

		// Loaded only while the field is null; any exception, including one from a missing
		// resource, is printed and leaves the field null.
		if (addLogFileGroupIcon == null) {
			try {
				URL resource = MySQLActivator.getDefault().getBundle().getResource("icon/add_logfile_group.png");
				InputStream in = resource.openStream();
				try {
					addLogFileGroupIcon = new Image(null, in);
				} finally {
					// The stream is closed whether or not image decoding succeeds.
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (addTablespaceIcon == null) {
			try {
				URL resource = MySQLActivator.getDefault().getBundle().getResource("icon/add_tablespace.png");
				InputStream in = resource.openStream();
				try {
					addTablespaceIcon = new Image(null, in);
				} finally {
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		addLogFileGroupButton = new Button(buttonContainer, SWT.PUSH);
		if (addLogFileGroupIcon != null) {
			addLogFileGroupButton.setImage(addLogFileGroupIcon);
		} else {
			addLogFileGroupButton.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(
					ISharedImages.IMG_OBJS_ERROR_TSK));
		}
		addLogFileGroupButton.setLayoutData(new GridData(GridData.FILL_BOTH));
		addLogFileGroupButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection oldSelection = (IStructuredSelection) getViewer().getSelection();

				StorageViewerContents viewerContents = (StorageViewerContents) getViewerContents();

				// These children are captured before the command runs, so the new items can be
				// found afterwards. Example: [A, B] before and [A, B, C] after leaves C selected.
				List<Object> previousChildren = Arrays.asList(viewerContents.getChildren(getViewer().getInput()));
				Command command = viewerContents.addLogFileGroup(getViewer(), oldSelection);
				// A null or non-executable command ends the handler with no change to the model or
				// selection.
				if (command == null || !command.canExecute()) {
					return;
				}

				getCommandStack().execute(command);
				getViewer().refresh();

				List<Object> currentChildren = new ArrayList<Object>();
				for (Object child : viewerContents.getChildren(getViewer().getInput())) {
					currentChildren.add(child);
				}
				// Only the newly added top-level items remain in the list, and they become the
				// selection.
				currentChildren.removeAll(previousChildren);
				getViewer().setSelection(new StructuredSelection(currentChildren));
			}
		});

		addTablespaceButton = new Button(buttonContainer, SWT.PUSH);
		if (addTablespaceIcon != null) {
			addTablespaceButton.setImage(addTablespaceIcon);
		} else {
			addTablespaceButton.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(
					ISharedImages.IMG_OBJS_ERROR_TSK));
		}
		addTablespaceButton.setLayoutData(new GridData(GridData.FILL_BOTH));
		addTablespaceButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				AbstractTreeViewer treeViewer = getViewer();
				IStructuredSelection oldSelection = (IStructuredSelection) treeViewer.getSelection();

				StorageViewerContents viewerContents = (StorageViewerContents) getViewerContents();

				Command command = viewerContents.addTablespace(treeViewer, oldSelection);
				if (command == null || !command.canExecute()) {
					return;
				}

				getCommandStack().execute(command);

				// The expanded state is captured after the command but before refresh; the
				// selected log file group is added so it shows expanded with its new tablespace
				// visible.
				List<Object> previousExpandedElementList = new ArrayList<Object>();
				previousExpandedElementList.addAll(Arrays.asList(treeViewer.getExpandedElements()));
				previousExpandedElementList.add(oldSelection.getFirstElement());

				treeViewer.refresh();
				treeViewer.setExpandedElements(previousExpandedElementList.toArray());

				// The selection goes back to the parent log file group, not to the new tablespace.
				treeViewer.setSelection(oldSelection);
			}
		});

		removeButton = new Button(buttonContainer, SWT.PUSH);
		removeButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
		removeButton.setLayoutData(new GridData(GridData.FILL_BOTH));
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				DatabaseModel databaseModel = (DatabaseModel) getViewer().getInput();
				IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();

				// remove command 실행 후에는 삭제된 item을 참조할 수 없으므로 미리 구한다.
				Object input = getInput(databaseModel, selection);

				// Finds the lowest sibling position among the selected items. The search starts at
				// the child count, so if no selected item is a sibling, the last remaining child
				// is chosen later. Example: children [G1, G2, G3] with {G2, G3} selected gives
				// index 1; afterwards [G1] remains, index ≥ length, so G1 is selected.
				List<Object> beforeChildren = Arrays.asList(getViewerContents().getChildren(input));
				int index = beforeChildren.size();
				for (Object element : selection.toArray()) {
					int elementIndex = beforeChildren.indexOf(element);
					if (elementIndex != -1 && elementIndex < index) {
						index = elementIndex;
					}
				}

				Command command = getViewerContents().removeElement(getViewer(), selection);
				if (command == null || !command.canExecute()) {
					return;
				}
				getCommandStack().execute(command);
				getViewer().refresh();

				// When no children remain, the parent itself is selected; otherwise the item now
				// at the removed position, or the last child, is selected.
				Object[] afterChildren = getViewerContents().getChildren(input);
				if (afterChildren == null || afterChildren.length == 0) {
					getViewer().setSelection(new StructuredSelection(input));
				} else if (index >= afterChildren.length) {
					getViewer().setSelection(new StructuredSelection(afterChildren[afterChildren.length - 1]));
				} else {
					getViewer().setSelection(new StructuredSelection(afterChildren[index]));
				}
			}

			/**
			 * 선택된 item 중 tree 상 가장 앞의 item을 기준으로, 삭제 후 선택할 item들의 부모를 구한다.
			 * Log file group 이 선택되었거나 선택이 없으면 database model 을, Tablespace 이면 그 Log file group 을 돌려준다.
			 */
			private Object getInput(DatabaseModel databaseModel, IStructuredSelection selection) {
				// Every selected item must be an ExerdModel, or the cast fails. The winner is the
				// item with the smallest tree position, and an item missing from the list has
				// index -1, so it replaces the current pick.
				List<ExerdModel> sortedContentList = getSortedContentList(databaseModel);
				ExerdModel firstElement = null;
				for (Object element : selection.toArray()) {
					if (firstElement == null) {
						firstElement = (ExerdModel) element;
					} else if (sortedContentList.indexOf(firstElement) > sortedContentList.indexOf(element)) {
						firstElement = (ExerdModel) element;
					}
				}

				Object input = null;
				// Example: selecting {tablespace T in group G, group H}, with G before H, makes T
				// first, so the input is G.
				if (firstElement == null || firstElement instanceof LogFileGroup) {
					input = databaseModel;
				} else if (firstElement instanceof Tablespace) {
					Tablespace tablespace = (Tablespace) firstElement;
					input = tablespace.findContainer(LogFileGroup.class);
				} else {
					// Any other model type is used as its own parent input.
					input = firstElement;
				}

				return input;
			}

			/**
			 * Log file group 과 그 Tablespace 들을 tree 순서대로 담은 list를 구한다.
			 */
			private List<ExerdModel> getSortedContentList(DatabaseModel databaseModel) {
				// Each log file group is followed directly by its tablespaces, which matches the
				// tree's top-to-bottom order; the list returned is read-only.
				List<ExerdModel> sortedContentDefinitionList = new ArrayList<ExerdModel>();
				DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
				for (LogFileGroup logFileGroup : databaseProperties.getLogFileGroups()) {
					sortedContentDefinitionList.add(logFileGroup);
					for (Tablespace tablespace : logFileGroup.getTablespaces()) {
						sortedContentDefinitionList.add(tablespace);
					}
				}
				return Collections.unmodifiableList(sortedContentDefinitionList);
			}
		});
	}

	/**
	 * Tree item용 remove action을 context menu에 등록한다.
	 * 
	 * @see com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage#createViewerContextMenu()
	 */
	protected void createViewerContextMenu() {
		// The context menu is attached to the viewer's control and holds only the remove action.
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(getViewer().getControl());
		getViewer().getControl().setMenu(menu);
		removeAction = new RemoveAction();
		menuManager.add(removeAction);

		// Pressing Delete on the tree runs the same removal as the menu action, which also
		// declares Delete as its accelerator.
		getViewer().getControl().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					removeViewerContents();
				}
			}
		});
	}

	/**
	 * MySQL Storage property page context menu action.
	 */
	class RemoveAction extends Action {
		public RemoveAction() {
			setText(Messages.삭제);
			// Uses the same icon as the remove button.
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif"));
			setAccelerator(SWT.DEL);
		}

		@Override
		public void run() {
			removeViewerContents();
		}
	}

	/**
	 * 생성한 icon image를 해제한다.
	 */
	@Override
	public void dispose() {
		// The null and isDisposed guards make repeated dispose calls harmless; nulling the fields
		// lets a later createViewerButtons load the icons again.
		if (addLogFileGroupIcon != null && !addLogFileGroupIcon.isDisposed()) {
			addLogFileGroupIcon.dispose();
			addLogFileGroupIcon = null;
		}
		if (addTablespaceIcon != null && !addTablespaceIcon.isDisposed()) {
			addTablespaceIcon.dispose();
			addTablespaceIcon = null;
		}

		// The page's own images are released first, then the base class's resources.
		super.dispose();
	}
}
