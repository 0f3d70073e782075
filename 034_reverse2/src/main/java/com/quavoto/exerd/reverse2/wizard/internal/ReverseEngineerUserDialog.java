/*
 * Shows a modal dialog that lists TargetUser entries as checkable rows and collects the checked
 * ones. The constructor copies the given array into input, and createDialogArea hands input to a
 * CheckboxTreeViewer. The content provider turns that ArrayList into top-level rows with no
 * children, and the label provider shows each user's name. When OK is pressed, okPressed copies
 * the checked TargetUser elements into selection before the dialog closes. getTargetItems and
 * getTargetItemList therefore return results only after OK; on cancel they stay empty.
 */
package com.quavoto.exerd.reverse2.wizard.internal;

import com.quavoto.exerd.model.reverse.TargetUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

public class ReverseEngineerUserDialog extends TrayDialog {

	/**
	 * Copy of the constructor's array. It must stay an ArrayList because TreeContentProvider only
	 * expands ArrayList inputs.
	 */
	private final List<TargetUser> input;

	/**
	 * Filled only in okPressed; both getters read it.
	 */
	private final List<TargetUser> selection;

	private CheckboxTreeViewer checkboxTreeViewer;

	private static class ViewerLabelProvider extends LabelProvider {
		/**
		 * @param element element
		 * @return image image result
		 */
		@Override
		public Image getImage(Object element) {
			return super.getImage(element);
		}

		/**
		 * @param element element
		 * @return label label string
		 */
		@Override
		public String getText(Object element) {
			if (element instanceof TargetUser) {
				return ((TargetUser) element).getName();
			}
			return super.getText(element);
		}
	}

	private static class TreeContentProvider implements ITreeContentProvider {
		public void dispose() {
			// nothing
		}

		/**
		 * 
		 * @param viewer viewer
		 * @param oldInput oldInput
		 * @param newInput newInput
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		/**
		 * 
		 * @param inputElement inputElement
		 * @return elements elements result
		 */
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		/**
		 * 
		 * @param parentElement parentElement
		 * @return children children result
		 */
		public Object[] getChildren(Object parentElement) {
			// Only an ArrayList input yields rows. A TargetUser row is not an ArrayList, so it
			// gets an empty array and shows as a leaf.
			if (parentElement instanceof ArrayList) {
				return ((ArrayList<?>) parentElement).toArray();
			}
			return new Object[0];
		}

		/**
		 * 
		 * @param element element
		 * @return parent null
		 */
		public Object getParent(Object element) {
			return null;
		}

		/**
		 * 
		 * @param element element
		 * @return value true if there is one or more child
		 */
		public boolean hasChildren(Object element) {
			// For a TargetUser element getChildren returns length 0, so every row is a leaf and
			// the tree stays one level deep.
			if (getChildren(element).length > 0) {
				return true;
			}
			return false;
		}
	}

	/**
	 * 
	 * @param parentShell parent shell
	 * @param items items
	 */
	public ReverseEngineerUserDialog(Shell parentShell, TargetUser[] items) {
		super(parentShell);

		setShellStyle(SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | getDefaultOrientation());
		setHelpAvailable(false);

		input = new ArrayList<TargetUser>();
		// A null array throws here in the for-each loop.
		for (TargetUser item : items) {
			input.add(item);
		}
		selection = new ArrayList<TargetUser>();
	}

	/**
	 * @param parent parent
	 * @return dialogArea dialogArea
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.사용자_목록);

		Composite dialogArea = (Composite) super.createDialogArea(parent);

		dialogArea.setLayout(new GridLayout());
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.widthHint = 320;
		layoutData.heightHint = 480;
		dialogArea.setLayoutData(layoutData);

		checkboxTreeViewer = new CheckboxTreeViewer(dialogArea, SWT.BORDER);

		Tree tree = checkboxTreeViewer.getTree();
		GridData treeLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		tree.setLayoutData(treeLayoutData);

		checkboxTreeViewer.setLabelProvider(new ViewerLabelProvider());
		checkboxTreeViewer.setContentProvider(new TreeContentProvider());

		// input is an ArrayList, so getElements returns its users as the root rows.
		checkboxTreeViewer.setInput(input);

		layoutData = new GridData(GridData.FILL_BOTH);
		tree.setLayoutData(layoutData);

		return dialogArea;
	}

	@Override
	protected void okPressed() {
		// setting result
		Object[] checkedElements = checkboxTreeViewer.getCheckedElements();
		// Checked elements that are not TargetUser are skipped; selection is filled before
		// super.okPressed closes the dialog.
		for (Object element : checkedElements) {
			if (element instanceof TargetUser) {
				selection.add((TargetUser) element);
			}
		}
		super.okPressed();
	}

	/**
	 * @return result result of selected.
	 */
	public TargetUser[] getTargetItems() {
		// Returns a new array; it has zero length if nothing was checked or OK was not pressed.
		return selection.toArray(new TargetUser[selection.size()]);
	}

	/**
	 * @return result result of selected.
	 */
	public List<TargetUser> getTargetItemList() {
		// Read-only view of selection, not a copy; it reflects later additions made by okPressed.
		return Collections.unmodifiableList(selection);
	}
}
