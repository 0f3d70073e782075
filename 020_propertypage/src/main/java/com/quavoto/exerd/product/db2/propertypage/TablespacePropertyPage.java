/*
 * Shows the tablespaces of a DB2 database model in the tree viewer inherited from the base page,
 * and lets the user add and remove them with two push buttons, a context-menu Delete entry and the
 * DEL key. Each selection change, plus the selection present right after creation, goes to
 * updateButtons. The add and remove handlers get a GEF Command from the viewer contents and run it
 * on the page's command stack only when it is non-null and executable. They then refresh the
 * viewer and choose a new selection. The page loads the add icon once from the plug-in bundle,
 * owns it and releases it in dispose.
 */
package com.quavoto.exerd.product.db2.propertypage;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.propertypage.viewercontents.TablespaceViewerContents;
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

public class TablespacePropertyPage extends BasicContributedPropertyPage {

	private Button addTablespaceButton;
	private Button removeButton;
	private IAction removeAction;
	
	/**
	 * Loaded lazily and disposed only in dispose; stays null when loading fails, and the button
	 * then shows a shared workbench image instead.
	 */
	private Image addTablespaceIcon;

	@Override
	protected void create(Composite parent) {
		super.create(parent);

		getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selections = (IStructuredSelection) event.getSelection();
				updateButtons(selections);
			}
		});
		// The listener fires only on later changes, so the buttons are set once here from the
		// selection the viewer already holds.
		IStructuredSelection selections = (IStructuredSelection) getViewer().getSelection();
		updateButtons(selections);
	}

	protected void updateButtons(final IStructuredSelection selections) {
		// asyncExec queues the update on the UI thread and returns at once, so the page may be
		// closed before it runs; hence each button is checked for null and disposal.
		Display.getDefault().asyncExec(new Runnable(){
			@Override
			public void run() {
				if (TablespacePropertyPage.this.addTablespaceButton != null && !TablespacePropertyPage.this.addTablespaceButton.isDisposed()) {
					TablespacePropertyPage.this.addTablespaceButton.setEnabled(true);
				}
				// Add stays enabled whatever is selected; Remove needs at least one selected
				// element.
				boolean canRemove = !selections.isEmpty();
				if (TablespacePropertyPage.this.removeButton != null && !TablespacePropertyPage.this.removeButton.isDisposed()) {
					TablespacePropertyPage.this.removeButton.setEnabled(canRemove);
				}
			}
		});
	}

	protected void createViewerButtons(Composite parent) {
		Composite buttonContainer = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		buttonContainer.setLayout(layout);
		buttonContainer.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));

		// Add
		if (addTablespaceIcon == null){
			URL resource;
			try {
				// If the resource is absent, getResource returns null and openStream throws; the
				// catch below absorbs that and leaves the icon null.
				resource = DB2PropertyPageActivator.getDefault().getBundle().getResource("icon/add_tablespace.png");
				try (InputStream iconStream = resource.openStream()) {
					addTablespaceIcon = new Image(null, iconStream);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		addTablespaceButton = new Button(buttonContainer, SWT.PUSH);
		if (addTablespaceIcon != null) {
			addTablespaceButton.setImage(addTablespaceIcon);
		}
		else{
			// Shared workbench image, not owned by this page, so dispose leaves it alone.
			addTablespaceButton.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
		}
		addTablespaceButton.setLayoutData(new GridData(GridData.FILL_BOTH));
		addTablespaceButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				AbstractTreeViewer treeViewer = getViewer();
				IStructuredSelection oldSelection = (IStructuredSelection) treeViewer.getSelection();
				TablespaceViewerContents viewerContents = (TablespaceViewerContents) getViewerContents();
				// A null command, or one that cannot execute, makes the click do nothing;
				// otherwise refresh comes before restoring the old selection so the tree shows the
				// new model first.
				Command command = viewerContents.addTablespace(treeViewer, oldSelection);
				if (command != null) {
					if (command.canExecute()) {
						getCommandStack().execute(command);
						treeViewer.refresh();
						treeViewer.setSelection(oldSelection);
					}
				}
			}
		});

		// Remove
		removeButton = new Button(buttonContainer, SWT.PUSH);
		removeButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
		removeButton.setLayoutData(new GridData(GridData.FILL_BOTH));
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				final DatabaseModel databaseModel = (DatabaseModel) getViewer().getInput();
				IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
				// index becomes the smallest position of any selected element among input1's
				// children, starting at size so that if none is found the last remaining child is
				// selected. Example: children [A, B, C, D] with B and C selected give index 1;
				// after removal the children are [A, D], and D is selected.
				Object input1 = getInput(databaseModel, selection);
				Object[] children = getViewerContents().getChildren(input1);
				List<Object> listOfChildren = Arrays.asList(children);
				int index = listOfChildren.size();
				for (Object selectedObject : selection.toArray()) {
					int nextIndex = listOfChildren.indexOf(selectedObject);
					if  (nextIndex != -1) {
						if (nextIndex < index) {
							index = nextIndex;
						}
					}
				}
				Command command = getViewerContents().removeElement(getViewer(), selection);
				if (command != null) {
					if (command.canExecute()) {
						getCommandStack().execute(command);
						getViewer().refresh();
						// The child list is read again after removal; with none left the parent
						// input1 is selected, otherwise the child at index, clamped to the last
						// one.
						children = getViewerContents().getChildren(input1);
						if (children == null || children.length == 0) {
							getViewer().setSelection(new StructuredSelection(input1));
						}
						else {
							if (index >= children.length) {
								getViewer().setSelection(new StructuredSelection(children[children.length - 1]));
							}
							else {
								getViewer().setSelection(new StructuredSelection(children[index]));
							}
						}
					}
				}
			}
			
			// Chooses the selected element that comes earliest in the tablespace list and returns
			// the object whose children are listed: the database model for a Tablespace, the
			// element itself otherwise, and the database model for an empty selection. Elements
			// absent from the list have index -1 and so win the comparison.
			private Object getInput(DatabaseModel databaseModel, IStructuredSelection selection) {
				List<ExerdModel> sortedContentList = getSortedContentList(databaseModel);
				Object input = null;
				ExerdModel selectionNext = null;
				for (Object element : selection.toArray()) {
					if (selectionNext == null) {
						selectionNext = (ExerdModel) element;
					}
					else {
						if (sortedContentList.indexOf(selectionNext) > sortedContentList.indexOf(element)) {
							selectionNext = (ExerdModel) element;
						}
					}
				}
				if (selectionNext != null) {
					if (selectionNext instanceof Tablespace) {
						input = databaseModel;
					}
					else {
						input = selectionNext;
					}
				}
				else {
					input = databaseModel;
				}
				return input;
			}

			// Tablespaces in the order getTablespaces returns them, not sorted further, wrapped
			// read-only.
			private List<ExerdModel> getSortedContentList(DatabaseModel databaseModel) {
				List<ExerdModel> sortedContentDefinitionList = new ArrayList<ExerdModel>();
				DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
				for (Tablespace tablespace : databaseProperties.getTablespaces()) {
					sortedContentDefinitionList.add(tablespace);
				}
				sortedContentDefinitionList = Collections.unmodifiableList(sortedContentDefinitionList);
				return sortedContentDefinitionList;
			}
		});

	}

	protected void createViewerContextMenu() {
		MenuManager menuManager = new MenuManager();
		Menu menu =menuManager.createContextMenu(getViewer().getControl());
		getViewer().getControl().setMenu(menu);
		removeAction = new RemoveAction();
		menuManager.add(removeAction);
		// DEL on the viewer control calls removeViewerContents, the same method the Delete action
		// runs.
		getViewer().getControl().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					removeViewerContents();
				}
			}
		});
	}

	class RemoveAction extends Action {
		public RemoveAction() {
			setText("Delete");
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif"));
			setAccelerator(SWT.DEL);
		}
		public void run() {
			removeViewerContents();
		}
	}

	@Override
	public void dispose() {
		// Nulled after disposal so a second call skips it; the base class is disposed last.
		if (addTablespaceIcon != null && !addTablespaceIcon.isDisposed()) {
			addTablespaceIcon.dispose();
			addTablespaceIcon = null;
		}
		super.dispose();
	}

}
