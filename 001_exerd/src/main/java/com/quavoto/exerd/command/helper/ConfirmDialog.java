/*
 * A message dialog whose custom area offers one radio button per solution string, then a
 * separator, two check boxes for repeating the choice in this session or always, and a closing
 * separator.
 */
package com.quavoto.exerd.command.helper;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ConfirmDialog extends MessageDialog {

	private final String[] solutions;

	/**
	 * Solutions arrive as varargs; passing none leaves the radio list empty while the separators
	 * and check boxes still appear.
	 */
	public ConfirmDialog(Shell parentShell, String dialogTitle, Image dialogTitleImage, String dialogMessage, int dialogImageType, String[] dialogButtonLabels, int defaultIndex, String... solutions) {
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels, defaultIndex);
		this.solutions = solutions;
	}

	@Override
	protected Control createCustomArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// A default GridLayout has a single column, so every radio button, check box and separator
		// is stacked vertically.
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);

		for (String eachSolution : solutions) {
			// SWT makes radio buttons that share a parent mutually exclusive, so only one solution
			// can be selected at a time.
			Button solutionButton = new Button(composite, SWT.RADIO);
			solutionButton.setText(eachSolution);
		}

		createSeperator(composite);

		Button applySameInSessionButton = new Button(composite, SWT.CHECK);
		applySameInSessionButton.setText(com.quavoto.exerd.command.Messages.ConfirmDialog_APPLY_SAME_IN_SESSION);

		Button applySameAlwaysButton = new Button(composite, SWT.CHECK);
		applySameAlwaysButton.setText(com.quavoto.exerd.command.Messages.ConfirmDialog_APPLY_SAME_ALWAYS);

		createSeperator(composite);

		return composite;
	}

	private void createSeperator(Composite composite) {
		Label label = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// FILL_HORIZONTAL stretches the separator line across the full width of the composite.
		label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

}
