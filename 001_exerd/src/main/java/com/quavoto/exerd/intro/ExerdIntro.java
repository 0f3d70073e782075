/*
 * Intro part that stacks three rows in one column: a black strip, a horizontal separator and a
 * scrolled form with a decorated heading. The strip holds a fixed-size browser that shows an HTML
 * page read from the core bundle, with an image on each side and filler labels at both ends. Each
 * image, and the FormToolkit, is released by a dispose listener on the widget that owns it.
 * setFocus and standbyStateChanged do nothing.
 */
package com.quavoto.exerd.intro;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.part.IntroPart;

@Deprecated
public class ExerdIntro extends IntroPart {

	public ExerdIntro() {

	}

	@Override
	public void createPartControl(Composite parent) {
		// Zero margins and vertical spacing make the strip, separator and form sit edge to edge.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);

		final Composite videoView = createVideoViewer(composite);
		videoView.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label sep = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		sep.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// A FormToolkit holds SWT resources but is not a widget, so it is disposed together with
		// the composite through this listener.
		final FormToolkit toolkit = new FormToolkit(composite.getDisplay());
		composite.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});

		ScrolledForm form = toolkit.createScrolledForm(composite);
		form.setLayoutData(new GridData(GridData.FILL_BOTH));
		form.setText(Messages.ExerdIntro_0);
		toolkit.decorateFormHeading(form.getForm());
	}

	private Composite createVideoViewer(Composite parent) {
		Composite videoView = new Composite(parent, SWT.NONE);
		videoView.setBackground(ColorConstants.black);
		// Five columns in a single row: filler, left image, browser, right image, filler. Both
		// fillers grab horizontal space, so the middle three stay centered with black on both
		// sides.
		GridLayout layout = new GridLayout(5, false);
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		layout.marginHeight = 0;
		layout.marginWidth = 0;

		videoView.setLayout(layout);

		Label padder = new Label(videoView, SWT.NONE);
		padder.setBackground(ColorConstants.black);
		padder.setText(""); //$NON-NLS-1$
		padder.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label left = new Label(videoView, SWT.NONE);
		final Image leftImage = loadImage(videoView, "left.png"); //$NON-NLS-1$
		left.setImage(leftImage);
		left.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				leftImage.dispose();
			}
		});

		Browser browser = new Browser(videoView, SWT.NONE);
		GridData layoutData = new GridData();
		// Fixed 720 by 405 size hint for the browser; only the fillers take up extra width.
		layoutData.heightHint = 405;
		layoutData.widthHint = 720;
		browser.setLayoutData(layoutData);
		// A disabled SWT control receives no user input, so the page is shown but cannot be used.
		browser.setEnabled(false);
		try {
			// The $nl$ segment lets FileLocator choose a locale-specific intro.html inside the
			// core bundle; the file is read as UTF-8 and given to the browser as text. If reading
			// fails, the stack trace is printed and the browser stays blank.
			URL resource = FileLocator.find(ExerdCore.getDefault().getBundle(),
					new Path("$nl$/intro/intro.html"), null); //$NON-NLS-1$
			String html = StringUtil.read(resource.openStream(), "UTF-8"); //$NON-NLS-1$
			System.out.println(html);
			System.out.println(resource.getPath());
			browser.setText(html);
		} catch (IOException e) {
			e.printStackTrace();
		}

		Label right = new Label(videoView, SWT.NONE);
		final Image rightImage = loadImage(videoView, "right.png"); //$NON-NLS-1$
		right.setImage(rightImage);
		right.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				rightImage.dispose();
			}
		});

		Label padder2 = new Label(videoView, SWT.NONE);
		padder2.setBackground(ColorConstants.black);
		padder2.setText(""); //$NON-NLS-1$
		padder2.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return videoView;
	}

	/**
	 * Reads a resource next to ExerdIntro.class; the stream is closed in finally once the Image
	 * constructor has read it, and a close failure is only printed. The caller owns the returned
	 * Image and must dispose it, which the label listeners do.
	 */
	private static Image loadImage(Composite view, String name) {
		InputStream in = ExerdIntro.class.getResourceAsStream(name);
		try {
			return new Image(view.getDisplay(), in);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void standbyStateChanged(boolean standby) {
	}

}
