/*
 * Dialog for creating a new connection description. A tree on the left lists the database products
 * from ConnectionManager.INSTANCE. Selecting a product builds a new description through
 * ConnectDescriptionFactory.INSTANCE and shows a ConnectionEditor for it in the second column of a
 * two-column grid. Each new selection disposes the previous editor container before building
 * another, so only one editor exists at a time. OK applies the editor to the description and
 * closes the dialog, and callers then read the result with getDescription.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class CreateConnectDescriptionDialog extends TitleAreaDialog {
	/**
	 * Description for the most recently selected product; each non-null selection replaces it, and
	 * clearing the selection leaves it unchanged.
	 */
	private IConnectDescription desc;
	private TreeViewer viewer;
	private Composite container;
	private Composite connectionEditorContainer;
	private ConnectionEditor connectionEditor;
	/**
	 * Option key sent to ConnectionEditor with Boolean.TRUE, marking the editor as one built for a
	 * new description rather than an existing one.
	 */
	public static final String FOR_CREATE = "FOR_CREATE";

	public CreateConnectDescriptionDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout(2, false);
		composite.setLayout(layout);

		GridData layoutData = null;
		// Size hints are set only when the parent uses a grid layout, because GridData does not
		// suit any other layout.
		if (parent.getLayout() instanceof GridLayout) {
			layoutData = new GridData(GridData.FILL_BOTH);
			layoutData.widthHint = 720;
			layoutData.heightHint = 400;
			composite.setLayoutData(layoutData);
		}

		Composite productComposite = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		productComposite.setLayout(layout);
		// The product list keeps a fixed 200-pixel column, and the editor column takes the rest of
		// the 720-pixel width hint.
		layoutData = new GridData(GridData.FILL_VERTICAL);
		layoutData.widthHint = 200;
		productComposite.setLayoutData(layoutData);
		createSelectProduct(productComposite);

		// Kept so that selectProduct can add the editor as the second column of this grid.
		container = composite;

		parent.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});

		// The input can only be set here, after createSelectProduct has built the viewer. The
		// product list is passed to ProductContentProvider as an array.
		viewer.setInput(ConnectionManager.INSTANCE.getProductList().toArray());

		getShell().setText(Messages.연결_설정);
		setTitle(Messages.새_드라이버_연결을_설정합니다);
		return composite;
	}

	private void createSelectProduct(Composite parent) {
		viewer = new TreeViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.setContentProvider(new ProductContentProvider());
		viewer.setLabelProvider(new ProductLabelProvider());

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event
						.getSelection();
				// getFirstElement returns null when the selection is emptied, and selectProduct
				// treats null as a request to clear the editor.
				IDBProduct product = (IDBProduct) selection.getFirstElement();
				selectProduct(product);
			}
		});
	}

	protected void selectProduct(IDBProduct product) {
		// The old editor is removed first, so the grid never holds more than one editor next to
		// the product list.
		if (connectionEditorContainer != null
				&& !connectionEditorContainer.isDisposed())
			connectionEditorContainer.dispose();

		if (product == null)
			return;

		connectionEditorContainer = new Composite(container, SWT.BORDER);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		connectionEditorContainer.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		connectionEditorContainer.setLayoutData(layoutData);

		// Each selection starts from a new description made by the factory, so edits made for a
		// product selected earlier are dropped.
		desc = ConnectDescriptionFactory.INSTANCE.getConnectDescription(product);
		createConnectionEditor(connectionEditorContainer, desc);
		// Lays out the container again so the newly added editor gets a size and appears.
		container.layout();
	}

	private void createConnectionEditor(Composite parent, IConnectDescription desc) {
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(FOR_CREATE, Boolean.TRUE);
		connectionEditor = new ConnectionEditor(parent, desc, options);
		connectionEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
	}

	/**
	 * Holds the editor's values only after OK; read it once the dialog has returned OK.
	 */
	public IConnectDescription getDescription() {
		return desc;
	}

	@Override
	protected void okPressed() {
		// The editor is applied before super.okPressed closes the dialog with OK. Without a live
		// editor, no product is selected and the dialog stays open.
		if (connectionEditor == null || connectionEditor.getControl().isDisposed())
			return;
		connectionEditor.apply();
		super.okPressed();
	}

	public void dispose() {
	}
}
