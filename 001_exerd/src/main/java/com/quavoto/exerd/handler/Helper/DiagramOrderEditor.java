/*
 * Shows a resizable dialog listing a Document's opened diagrams; the user can reorder them with
 * up/down buttons or sort them with NameOwnerComparator, and each action edits that model list
 * directly. setInput must come before open, because createDialogArea asserts an input and binds
 * the table to its list. The dialog listens to the document through a NotificationAdapter and
 * refreshes the table when the opened-diagrams feature changes, so the move and sort handlers rely
 * on those notifications to redraw. Closing the dialog disposes the adapter.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.ecore.INotificationListener;
import com.quavoto.exerd.library.ecore.NotificationAdapter;
import com.quavoto.exerd.library.ui.jface.CollectionContentProvider;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.util.NameOwnerComparator;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class DiagramOrderEditor extends Dialog implements INotificationListener {
	/**
	 * Forwards model notifications to notifyChanged; it is hooked in setInput and disposed in
	 * close.
	 */
	private NotificationAdapter adapter = new NotificationAdapter(Messages.DiagramOrderEditor_0, this);

	private TableViewer diagramViewer;
	private Document input;
	private Button lowerButton;
	private Button sortAscButton;
	private Button sortDescButton;
	private Button upperButton;
	private Button removeButton;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public DiagramOrderEditor(Shell parentShell) {
		super(parentShell);

		int style = SWT.TITLE | SWT.RESIZE | SWT.MIN | SWT.MAX | SWT.CLOSE;
		setShellStyle(style);
	}

	@Override
	public boolean close() {
		// The adapter is disposed first, so later model changes no longer call notifyChanged and
		// refresh a table that is being disposed.
		dispose();
		return super.close();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, OK, IDialogConstants.OK_LABEL, true);
		createButton(parent, CANCEL, IDialogConstants.CANCEL_LABEL, false);
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gl_container = new GridLayout(2, false);
		gl_container.marginWidth = 10;
		gl_container.marginHeight = 10;
		container.setLayout(gl_container);

		Label lblNewLabel = new Label(container, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblNewLabel.setText(Messages.DiagramOrderEditor_1);

		diagramViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		Table table = diagramViewer.getTable();
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_table.heightHint = 300;
		gd_table.widthHint = 200;
		table.setLayoutData(gd_table);

		Assert.isNotNull(input);

		diagramViewer.setContentProvider(new CollectionContentProvider());
		diagramViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		// The table shows the live opened-diagrams list, not a copy, so model edits appear on the
		// next refresh.
		diagramViewer.setInput(input.getOpenedDiagrams());

		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		GridLayout gl_composite = new GridLayout(1, false);
		gl_composite.marginWidth = 0;
		gl_composite.marginHeight = 0;
		composite.setLayout(gl_composite);

		upperButton = new Button(composite, SWT.NONE);
		upperButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		upperButton.setText(Messages.DiagramOrderEditor_2);
		upperButton.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				handleUpper();
			}
		});

		lowerButton = new Button(composite, SWT.NONE);
		lowerButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lowerButton.setText(Messages.DiagramOrderEditor_3);
		lowerButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				handleLower();
			}
		});

		Label label = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		sortAscButton = new Button(composite, SWT.NONE);
		sortAscButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		sortAscButton.setText(Messages.DiagramOrderEditor_4);
		sortAscButton.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				doSort();
			}
		});

		sortDescButton = new Button(composite, SWT.NONE);
		sortDescButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		sortDescButton.setText(Messages.DiagramOrderEditor_5);
		sortDescButton.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				doDescSort();
			}
		});

		removeButton = new Button(composite, SWT.NONE);
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		removeButton.setText(Messages.DiagramOrderEditor_6);
		removeButton.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				doRemove();
			}
		});
		removeButton.setVisible(false);

		Label sep = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
		sep.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		getShell().setText(Messages.DiagramOrderEditor_7);
		return container;
	}

	/**
	 * Needs exactly one selected diagram, and refreshes the table explicitly after the removal.
	 */
	protected void doRemove() {
		IStructuredSelection selection = (IStructuredSelection) diagramViewer.getSelection();
		if (selection.size() != 1) return;

		Diagram diagram = (Diagram) selection.getFirstElement();

		input.getOpenedDiagrams().remove(diagram);
		diagramViewer.refresh();

	}

	private void dispose() {
		adapter.dispose();
	}

	protected void doDescSort() {
		// ECollections.sort reorders the EList in place, so the resulting model notifications
		// refresh the table; this handler passes SWT.UP, while doSort passes SWT.DOWN.
		ECollections.sort(input.getOpenedDiagrams(), new NameOwnerComparator(SWT.UP));
	}

	protected void doSort() {
		ECollections.sort(input.getOpenedDiagrams(), new NameOwnerComparator(SWT.DOWN));
	}

	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(getClass().getCanonicalName());
		if (section == null) section = ExerdCore.getDefault().getDialogSettings().addNewSection(getClass().getCanonicalName());

		return section;
	}

	/**
	 * Example: with [D0, D1, D2] and D1 selected at index 1, move(0, D1) gives [D1, D0, D2]; the
	 * first item stays put.
	 */
	protected void handleUpper() {
		IStructuredSelection selection = (IStructuredSelection) diagramViewer.getSelection();
		if (selection.size() != 1) return;

		Diagram diagram = (Diagram) selection.getFirstElement();
		int current = input.getOpenedDiagrams().indexOf(diagram);
		if (current > 0) {
			input.getOpenedDiagrams().move(current - 1, diagram);
		}

	}

	/**
	 * Example: with [D0, D1, D2] and D1 selected, move(2, D1) gives [D0, D2, D1]; the last item
	 * (index size − 1) stays put.
	 */
	protected void handleLower() {
		IStructuredSelection selection = (IStructuredSelection) diagramViewer.getSelection();
		if (selection.size() != 1) return;

		Diagram diagram = (Diagram) selection.getFirstElement();
		int current = input.getOpenedDiagrams().indexOf(diagram);
		if (current < input.getOpenedDiagrams().size() - 1) {
			input.getOpenedDiagrams().move(current + 1, diagram);
		}

	}

	@Override
	public void notifyChanged(Notification notification) {
		// Refreshes only for changes to this document's opened-diagrams feature; other
		// notifications are ignored.
		if (notification.getNotifier() == input && notification.getFeature() == ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams()) diagramViewer.refresh();
	}

	/**
	 * Passing the same document again returns early so the adapter is not hooked twice; otherwise
	 * the old document is unhooked before the new one is hooked.
	 */
	public void setInput(Document input) {
		if (this.input == input) return;

		if (this.input != null) adapter.unhook(this.input);

		this.input = input;
		adapter.hook(input);
	}

}
