/*
 * Shows a read-only preview of the export that is rebuilt lazily. Changes to "templateSource" in
 * the shared context, and creation of the control, only mark the preview as stale. The next time
 * the page becomes visible, it shows a placeholder message and schedules an UpdatePreviewJob with
 * the context's document and template source, delayed by 200 ms.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.model.exerd.Document;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class ExportPage2 extends WizardPage implements PropertyChangeListener {
	private boolean hasToUpdatePreview = false;
	private final WizardContext wizardContext;
	private Text previewText;

	protected ExportPage2(WizardContext wizardContext) {
		super(Messages.ExportPage2_0);
		setTitle(Messages.ExportPage2_1);
		setDescription(Messages.ExportPage2_2);
		this.wizardContext = wizardContext;
		wizardContext.addPropertyChangeListener(this);
	}

	@Override
	public void createControl(Composite parent) {
		previewText = new Text(parent, SWT.MULTI | SWT.READ_ONLY
				| SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		setControl(previewText);
		// Marks the preview stale so the first showing of the page builds it.
		updatePreview();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Other keys such as sendType are ignored. Before createControl, previewText is null and
		// the change is skipped, but createControl sets the flag anyway.
		if (evt.getPropertyName().equals("templateSource")) {
			if (previewText != null)
				updatePreview();
		}
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible && hasToUpdatePreview) {
			previewText.setText(Messages.ExportPage2_4);
			Document document = (Document) wizardContext
					.get("document");
			String newTemplateSource = (String) wizardContext.get("templateSource");
			UpdatePreviewJob job = new UpdatePreviewJob(document,
					newTemplateSource, previewText);
			job.schedule(200);
			hasToUpdatePreview = false;
		}
		super.setVisible(visible);
	}

	private void updatePreview() {
		hasToUpdatePreview  = true;
	}
}
