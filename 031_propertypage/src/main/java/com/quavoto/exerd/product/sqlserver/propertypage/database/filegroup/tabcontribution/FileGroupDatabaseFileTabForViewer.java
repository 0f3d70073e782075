/*
 * Shows the database files of one file group in an editable tree table, with add and remove
 * buttons and a lower panel for the physical properties of the selected file. The sash holds the
 * tree on top and the properties panel below, and the tree's selection drives both the remove
 * button and that panel. Each time an outer selection picks a file group, the group becomes the
 * tree input and a refresher adapter is moved from the previous group to the new one. Add, remove
 * and cell edits go through the shared command stack, and after each change the selection is reset
 * so the panel always follows a row.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.tabcontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ui.jface.FocusCellOwnerDrawHighlighterWithFullSelection;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.propertypage.columncontents.SqlServerLogicalNameViewerColumnContents;
import com.quavoto.exerd.product.sqlserver.propertypage.columncontents.SqlServerPhysicalNameViewerColumnContents;
import com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution.DatabaseFileSizeUnitViewerColumnContents;
import com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution.DatabaseFileSizeViewerColumnContents;
import com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution.DatabaseFileTypeViewerColumnContents;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeColumn;

public class FileGroupDatabaseFileTabForViewer extends PropertyTab {
	private TreeViewer viewer;
	private Button addButton;
	private Button removeButton;
	/**
	 * Nested tab for the lower panel; it reads rows from this tab's tree and gets every selection
	 * change of that tree.
	 */
	private DatabaseFilePhysicalPropertiesTabForViewer databaseFilePhysicalPropertiesTabForViewer;
	private DatabaseFileViewerContents viewerContents;
	/**
	 * File group now shown as the tree input; it is the only model object that carries the
	 * refresher, so it must be tracked to detach it later.
	 */
	private FileGroup fileGroup;
	/**
	 * Created lazily by getRefresher, and the same instance is used to attach and detach, since
	 * removal from eAdapters needs that exact object.
	 */
	private TracableEContentAdapter refresher;

	@Override
	protected void createContents(Composite parent) {
		// createViewer must run before createDatabaseFilePhysicalProperties, because the latter
		// adds a listener to the tree it builds.
		SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.horizontalSpacing = 0;
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		sashForm.setLayout(layout);
		sashForm.setLayoutData(layoutData);
		
		createViewer(sashForm);
		createDatabaseFilePhysicalProperties(sashForm);
		
		// Gives the tree one third of the height and the properties panel two thirds, since 8 / (8
		// + 16) = 1/3.
		sashForm.setWeights(new int[]{8, 16});
	}
	
	/**
	 * Packs every column to its content width, but only when the current input yields at least one
	 * child, so empty tables keep their preset widths.
	 */
	private void viewerColumnPackIfNeed(TreeViewer viewer) {
		
		ITreeContentProvider contentProvider = (ITreeContentProvider) this.viewer.getContentProvider();
		Object[] children = contentProvider.getChildren(viewer.getInput());
		
		// Columns are only packed once there are contents.
		if (children == null || children.length == 0) return;
		
		for (TreeColumn treeColumn : viewer.getTree().getColumns()) {
			treeColumn.pack();
		}
	}

	private void createViewer(Composite parent) {
		
		Composite container = new Composite(parent, SWT.NONE);
		// Two columns: the tree on the left and the button strip on the right.
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		viewer = new TreeViewer(container, 805636866);
		viewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		viewer.getTree().setLinesVisible(true);
		viewer.getTree().setHeaderVisible(true);
		
		FocusCellOwnerDrawHighlighterWithFullSelection focusCellHighlighter =
				new FocusCellOwnerDrawHighlighterWithFullSelection(viewer);
		TreeViewerFocusCellManager focusCellManager = null;
		if(viewer instanceof TreeViewer) {
			focusCellManager = new TreeViewerFocusCellManager(viewer, focusCellHighlighter);
		}
		
		
		ColumnViewerEditorActivationStrategy editorActivationStrategy = new CommonActivationStrategy(viewer);
		
		// Lets Tab and arrow keys move the editor across cells and rows, and lets the keyboard
		// start editing in the focused cell.
		TreeViewerEditor.create(viewer, focusCellManager, editorActivationStrategy,
				ColumnViewerEditor.TABBING_HORIZONTAL
						| ColumnViewerEditor.TABBING_VERTICAL
						| ColumnViewerEditor.TABBING_CYCLE_IN_ROW
						| ColumnViewerEditor.KEYBOARD_ACTIVATION);

		
		// The content provider also builds the add and remove commands used by the buttons below.
		viewerContents = new DatabaseFileViewerContents();
		Assert.isNotNull(viewerContents);
		viewer.setContentProvider(viewerContents);
		// Columns appear in the order they are installed: name, file name, size, size unit, file
		// type.
		createNameColumn(viewer);
		createFilenameColumn(viewer);
		createSizeColumn(viewer);
		createSizeUnitColumn(viewer);
		createFileTypeColumn(viewer);
		
		createViewerButtons(container);
	}
	
	private void createViewerButtons(Composite parent) {
		Composite buttonContainer = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		buttonContainer.setLayout(layout);
		buttonContainer.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
		
		addButton = new Button(buttonContainer, SWT.PUSH);
		addButton.setImage(ExerdImages3.getImage("icon/common/add.gif"));
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addViewerContents();
			}
		});
		
		removeButton = new Button(buttonContainer, SWT.PUSH);
		removeButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeViewerContents();
			}
		});
		// Starts disabled when nothing is selected, which is the case while the tree has no input.
		removeButton.setEnabled(!viewer.getSelection().isEmpty());
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Deferred to a later event-loop turn, so the control may be gone by the time it
				// runs; the disposed check guards that.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (removeButton == null || removeButton.isDisposed()) return;
						removeButton.setEnabled(!viewer.getSelection().isEmpty());
					}
				});
			}
		});
	}
	
	/**
	 * Snapshots the children before the add, runs the command, then selects only the elements that
	 * are new. For example, if the rows go from [a, b] to [a, b, c], then c is selected.
	 */
	protected void addViewerContents() {
		IStructuredSelection oldSelection = (IStructuredSelection) viewer.getSelection();
		List<Object> previousChildren = Arrays.asList(viewerContents.getChildren(viewer.getInput()));
		
		Command command = viewerContents.addElement(viewer, oldSelection);
		// A null, unexecutable or empty compound command leaves the command stack untouched; the
		// empty case still refreshes the tree.
		if (command == null) return;
		if (!command.canExecute()) return;
		if (command instanceof CompoundCommand) {
			CompoundCommand compoundCommand = (CompoundCommand) command;
			if (compoundCommand.isEmpty()) {
				viewer.refresh();
				return;
			}
		} else if (command instanceof CCompoundCommand) {
			CCompoundCommand compoundCommands = (CCompoundCommand) command;
			if(compoundCommands.isEmpty()){
				viewer.refresh();
				return;
			}
		}
		getCommandStack().execute(command);
		viewer.refresh();
		
		List<Object> currentChildren = new ArrayList<>();
		for (Object child : viewerContents.getChildren(viewer.getInput())) {
			currentChildren.add(child);
		}
		
		// Matches by equals, so any child present before the add drops out and only new rows are
		// left to select.
		currentChildren.removeAll(previousChildren);
		
		viewer.setSelection(new StructuredSelection(currentChildren));
	}
	
	/**
	 * Keeps the selection close to where the removed rows were. For rows [a, b, c, d] with b and d
	 * selected, the first selected index is 1, the rows become [a, c], and c is selected.
	 */
	protected void removeViewerContents() {
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		List<Object> beforeChildren = Arrays.asList(viewerContents.getChildren(viewer.getInput()));

		//선택 중 맨앞에 있는 아이템 찾기.
		int index = beforeChildren.size();
		for (Object element : selection.toArray()) {
			int elementIndex = beforeChildren.indexOf(element);
			if(elementIndex == -1) continue;
			if(elementIndex < index) {
				index = elementIndex;
			}
		}
		
		Command command = viewerContents.removeElement(viewer, selection);
		if (command == null) return;
		if (!command.canExecute()) return;
		if (command instanceof CompoundCommand) {
			CompoundCommand compoundCommand = (CompoundCommand) command;
			if (compoundCommand.isEmpty()) {
				viewer.refresh();
				return;
			}
		} else if (command instanceof CCompoundCommand) {
			CCompoundCommand compoundCommands = (CCompoundCommand) command;
			if(compoundCommands.isEmpty()){
				viewer.refresh();
				return;
			}
		}
		getCommandStack().execute(command);
		viewer.refresh();
		Object[] afterChildren = viewerContents.getChildren(viewer.getInput());
		if (afterChildren == null || afterChildren.length == 0) {
			viewer.setSelection(new StructuredSelection());
			
		} else {
			// If the index now falls past the end, the last row is selected instead. Removing only
			// d from [a, b, c, d] gives index 3 against 3 rows, so c is selected.
			if (index >= afterChildren.length) {
				viewer.setSelection(new StructuredSelection(afterChildren[afterChildren.length-1]));
				
			} else {
				viewer.setSelection(new StructuredSelection(afterChildren[index]));
			}
		}
	}

	/**
	 * Expects the first selected element to be a FileGroup or absent. The refresher is detached
	 * from the old group before the input changes and attached to the new one afterward, so only
	 * the shown group triggers refreshes.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selections = (IStructuredSelection) event.getSelection();
		Object model = selections.getFirstElement();
		FileGroup newFileGroup = (FileGroup) model;
		if (fileGroup != null && fileGroup.eAdapters().contains(getRefresher())) {
			fileGroup.eAdapters().remove(getRefresher());
		}
		fileGroup = newFileGroup;
		viewer.setInput(fileGroup);
		// Runs after setInput so the packing sees the new group's children.
		viewerColumnPackIfNeed(viewer);
		if (fileGroup != null) fileGroup.eAdapters().add(getRefresher());
		
		// Selects the first row, which through the selection listeners updates the remove button
		// and the properties panel.
		configure();
	}
	
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("\uc18d\uc131 \ub300\ud654\uc0c1\uc790: \ud30c\uc77c \uadf8\ub8f9 - \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud30c\uc77c \ud0ed \uac31\uc2e0\uc790") {
			@Override
			public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);
					// Refreshes the tree on every model notification the adapter passes to this
					// method, unless the tree has already been disposed.
					if (!viewer.getControl().isDisposed()) viewer.refresh();
				}
			};
		}
		return refresher;
	}
	
	@Override
	public void dispose() {
		// Detaches the refresher from the shown file group so that the model no longer calls back into
		// this tab.
		if (fileGroup != null && fileGroup.eAdapters().contains(getRefresher())) {
			fileGroup.eAdapters().remove(getRefresher());
		}
		super.dispose();
	}
	
	private PropertyViewerColumn createNameColumn(TreeViewer viewer) {
		PropertyViewerColumn nameColumn = new SqlServerLogicalNameViewerColumnContents();
		nameColumn.setHeaderText(Messages.DB_FileGroup_TabContribution_DatabaseFile_Name);
		nameColumn.setWidth(120);
		// Edits in this cell go through the same command stack as add and remove, so undo covers
		// them all alike; the other columns do the same.
		nameColumn.setCommandStack(getCommandStack());
		nameColumn.install(viewer);
		return nameColumn;
	}
	
	private PropertyViewerColumn createFilenameColumn(TreeViewer viewer) {
		PropertyViewerColumn filenameColumn = new SqlServerPhysicalNameViewerColumnContents();
		filenameColumn.setHeaderText(Messages.DB_FileGroup_TabContribution_DatabaseFile_FileName);
		filenameColumn.setWidth(180);
		filenameColumn.setCommandStack(getCommandStack());
		filenameColumn.install(viewer);
		return filenameColumn;
	}
	
	private PropertyViewerColumn createSizeColumn(TreeViewer viewer) {
		PropertyViewerColumn sizeColumn = new DatabaseFileSizeViewerColumnContents();
		sizeColumn.setHeaderText(Messages.DB_FileGroup_TabContribution_DatabaseFile_Size);
		sizeColumn.setWidth(80);
		sizeColumn.setCommandStack(getCommandStack());
		sizeColumn.install(viewer);
		return sizeColumn;
	}
	
	private PropertyViewerColumn createSizeUnitColumn(TreeViewer viewer) {
		PropertyViewerColumn sizeUnitColumn = new DatabaseFileSizeUnitViewerColumnContents();
		sizeUnitColumn.setHeaderText(Messages.DB_FileGroup_TabContribution_DatabaseFile_SizeUnit);
		sizeUnitColumn.setWidth(80);
		sizeUnitColumn.setCommandStack(getCommandStack());
		sizeUnitColumn.install(viewer);
		return sizeUnitColumn;
	}
	
	private PropertyViewerColumn createFileTypeColumn(TreeViewer viewer) {
		PropertyViewerColumn fileTypeColumn = new DatabaseFileTypeViewerColumnContents();
		fileTypeColumn.setHeaderText(Messages.DB_FileGroup_TabContribution_DatabaseFile_FileType);
		fileTypeColumn.setWidth(80);
		fileTypeColumn.setCommandStack(getCommandStack());
		fileTypeColumn.install(viewer);
		return fileTypeColumn;
	}

	/**
	 * Selects the first top-level element of the current input, if there is one; it does nothing
	 * before the tree exists, without input or content provider, or when there are no elements.
	 */
	@Override
	protected void configure() {
		if (viewer == null) return;
		Object input = viewer.getInput();
		ITreeContentProvider contentProvider = (ITreeContentProvider) viewer.getContentProvider();
		if (input == null || contentProvider == null) return;
		Object[] contents = contentProvider.getElements(input);
		if (contents == null) return;
		if (contents.length == 0) return;
		viewer.setSelection(new StructuredSelection(contents[0]));
	}
	
	private void createDatabaseFilePhysicalProperties(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginTop = 5;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayout(layout);
		container.setLayoutData(layoutData);
		
		// The panel asks for a viewer through getViewer, and this override hands it this tab's
		// tree.
		databaseFilePhysicalPropertiesTabForViewer = new DatabaseFilePhysicalPropertiesTabForViewer() {
			@Override
			public Viewer getViewer() {
				return viewer;
			}
		};
		databaseFilePhysicalPropertiesTabForViewer.setCommandStack(getCommandStack());
		// The panel gets this tab's own input, while the file it shows comes from the tree
		// selection forwarded below.
		databaseFilePhysicalPropertiesTabForViewer.setInput(getInput());
		databaseFilePhysicalPropertiesTabForViewer.create(container);
		databaseFilePhysicalPropertiesTabForViewer.configure();
		
		// Added after the tree exists, and after the remove-button listener, so each selection
		// change also reaches the panel.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				databaseFilePhysicalPropertiesTabForViewer.selectionChanged(event);
			}
		});
	}
}
