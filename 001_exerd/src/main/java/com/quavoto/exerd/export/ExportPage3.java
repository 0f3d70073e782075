/*
 * Provides a final wizard page that shows one label under the same banner image as the first page
 * and reuses that page's description.
 */
package com.quavoto.exerd.export;

import org.eclipse.swt.layout.GridData;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ExportPage3 extends WizardPage {

	public ExportPage3() {
		// Uses a fixed page name here, whereas the other pages take theirs from Messages.
		super("com.quavoto.exerd.export.page3");
		setTitle(Messages.ExportPage3_0);
		setDescription(Messages.ExportPage1_5);
		setImageDescriptor(ImageDescriptor.createFromURL(getClass().getResource(
				"export_template_wizard.gif")));
	}

	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Label label = new Label(container, SWT.NONE);
		label.setText(Messages.ExportPage3_1);
		
		setControl(container);
	}
}
