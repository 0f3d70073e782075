/*
 * Resizable dialog that shows the whole workspace tree between two labels, above a separator and
 * OK and Cancel buttons. JFace builds the contents when the dialog opens: first the dialog area,
 * where the tree's providers and input are set, then the button bar.
 */
package com.quavoto.exerd.library.eclipse;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ResourceSelectionDialog extends Dialog {

	/**
	 * Label shown above the tree.
	 */
	private CLabel messageLabel;
	private TreeViewer treeViewer;
	/**
	 * Label shown below the tree.
	 */
	private CLabel validateMessageLabel;

	/**
	 * Create the dialog.
	 */
	public ResourceSelectionDialog(Shell parentShell) {
		super(parentShell);
		// SHELL_TRIM gives a title bar with close, minimize and maximize buttons and a resizable
		// border.
		setShellStyle(SWT.SHELL_TRIM);
	}

	/**
	 * Create contents of the dialog.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		// Zeroes the default dialog margins so the separator can span the full width; the inner
		// composite adds its own 11 by 13 pixel margins.
		GridLayout gl_container = (GridLayout) container.getLayout();
		gl_container.marginHeight = 0;
		gl_container.marginWidth = 0;
		
		Composite dialogAreaComposite = new Composite(container, SWT.NONE);
		GridLayout gl_dialogAreaComposite = new GridLayout(1, false);
		gl_dialogAreaComposite.marginWidth = 11;
		gl_dialogAreaComposite.marginHeight = 13;
		dialogAreaComposite.setLayout(gl_dialogAreaComposite);
		// Takes all spare space in both directions, so resizing the dialog resizes this area.
		dialogAreaComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		messageLabel = new CLabel(dialogAreaComposite, SWT.NONE);
		messageLabel.setText("New Label");
		treeViewer = new TreeViewer(dialogAreaComposite, SWT.BORDER);
		Tree tree = treeViewer.getTree();
		// The tree grabs the extra space, so the labels keep their natural height while the tree
		// grows.
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		validateMessageLabel = new CLabel(dialogAreaComposite, SWT.NONE);
		validateMessageLabel.setText("New Label");
		
		// Added to the outer, margin-free container so the separator runs edge to edge between the
		// content and the buttons.
		Label lblNewLabel = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		lblNewLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		treeViewer.setLabelProvider(WorkbenchLabelProvider
				.getDecoratingWorkbenchLabelProvider());
		treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
		// With the workspace root as input, the top-level items are the projects.
		treeViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
		return container;
	}

	/**
	 * Create contents of the button bar.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is the default button, so pressing Enter confirms.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Starting size in pixels; the user can still resize the dialog.
		return new Point(450, 300);
	}

}
