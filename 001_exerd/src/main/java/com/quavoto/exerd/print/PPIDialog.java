/*
 * Shows a titled dialog around a PPIEditor so the user can calibrate the pixels-per-inch value,
 * which is read from and saved to the plugin preference store under one fixed key.
 * createDialogArea builds a padded container, and fill places the editor with a size hint. fill
 * then calls init, which sets the texts, the title image and the stored value; init must run after
 * the editor exists. close saves the edited value only on OK and disposes the title image that
 * init created.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class PPIDialog extends TitleAreaDialog {

	private PPIEditor editor;
	private Image image;

	protected PPIDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	public boolean close() {
		// Cancel or any other return code leaves the stored preference unchanged; the key string
		// must match the one read in init.
		if (getReturnCode() == IDialogConstants.OK_ID)
			ExerdCore.getDefault().getPreferenceStore()
					.setValue("com.quavoto.exerd.preference.PrintPrefConstants.PPI", getPPI());
		image.dispose();
		return super.close();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		
		Composite internal = new Composite(container, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginHeight = 10;
		gridLayout.marginWidth = 10;
		internal.setLayout(gridLayout);
		internal.setLayoutData(new GridData(GridData.FILL_BOTH));
		fill(internal);
		
		Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return container;
	}

	private void fill(Composite container) {
		editor = new PPIEditor(container);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 270;
		gridData.widthHint = 400;
		editor.getControl().setLayoutData(gridData);
		init();
	}

	public double getPPI() {
		return editor.getPPI();
	}

	private void init() {
		setTitle(Messages.PPIDialog_0);
		setMessage(Messages.PPIDialog_1);
		getShell().setText(Messages.PPIDialog_2);
		// The image is created here and owned by the dialog; close disposes it.
		image = ImageDescriptor.createFromFile(PPIDialog.class, "ppi.jpg").createImage(getShell().getDisplay());
		setTitleImage(image);
		
		double ppi = ExerdCore.getDefault().getPreferenceStore()
				.getDouble("com.quavoto.exerd.preference.PrintPrefConstants.PPI");
		editor.setPPI(ppi);
	}
}
