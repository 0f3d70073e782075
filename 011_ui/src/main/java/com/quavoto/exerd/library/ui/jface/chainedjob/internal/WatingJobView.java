/*
 * Shows a waiting job as a three-column row: a title label that takes the spare width, a cancel
 * icon from cancel.gif, and a link whose only clickable text is the cancel message. Callers get
 * the title label and the link through the getters and attach their own handling.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob.internal;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;

public class WatingJobView extends Composite {

	private CLabel titleLabel;
	private Link cancelButton;
	private Image cancelIcon;

	public WatingJobView(Composite parent, int style) {
		super(parent, style);

		GridLayout gridLayout = new GridLayout(3, false);
		setLayout(gridLayout);

		titleLabel = new CLabel(this, SWT.NONE);
		titleLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The finally block closes the stream whether or not the Image gets built.
		InputStream iconStream = getClass().getResourceAsStream("cancel.gif"); //$NON-NLS-1$
		try {
			cancelIcon = new Image(parent.getDisplay(), iconStream);
		} finally {
			if (iconStream != null) {
				try {
					iconStream.close();
				} catch (IOException ignored) {
				}
			}
		}
		new Label(this, SWT.NONE).setImage(cancelIcon);

		cancelButton = new Link(this, SWT.PUSH);
		cancelButton.setText("<a href=\"cancel\">" + Messages.WatingJobView_작업_취소 + "</a>"); //$NON-NLS-1$ //$NON-NLS-2$

		// The icon Image is an OS resource that disposing the Label does not free, so it is
		// released when this composite is disposed.
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				cancelIcon.dispose();
			}
		});
	}

	public Link getCancelButton() {
		return cancelButton;
	}

	public CLabel getTitleLabel() {
		return titleLabel;
	}
}
