/*
 * Builds a text field framed by a one-pixel colored border, with a white inner area that holds a
 * Text and a 16x16 clickable icon slot. Focus and modify events on the Text set the shared
 * hasFocus flag and call updateIcon. That method shows the eraser image only while the field is
 * focused and holds non-blank text. Clicking the icon clears the text, the border color changes
 * with focus, and the prompt is kept as the Text's message hint.
 */
package com.quavoto.exerd.library.ui.swt;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class PromptTextField extends Composite {

	/**
	 * Opens a shell with two fields under a FillLayout and runs the event loop until the shell is
	 * disposed.
	 */
	public static void main(String[] args) {
		Display display = new Display();
		Shell shell = new Shell(display);
		PromptTextField field = new PromptTextField(shell, SWT.BORDER);
		field.setPrompt("이름");
		PromptTextField field2 = new PromptTextField(shell, SWT.BORDER);
		field2.setPrompt("나이");
		shell.setLayout(new FillLayout());
		shell.pack();
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	private Text text;
	private Label iconPlace;
	private Image eraserIcon;
	private boolean hasFocus;

	public PromptTextField(Composite parent, int style) {
		super(parent, SWT.DOUBLE_BUFFERED);
		// The composite itself is only the frame: its background shows through the 1-pixel
		// FillLayout margin as the border color, so the focus listener recolors the border by
		// calling setBackground.
		setBackground(ColorConstants.buttonDarker);
		FillLayout mainLayout = new FillLayout();
		mainLayout.marginWidth = 1;
		mainLayout.marginHeight = 1;
		setLayout(mainLayout);

		Composite wrap = new Composite(this, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		wrap.setLayout(layout);
		wrap.setBackground(ColorConstants.white);
		// INHERIT_FORCE makes the Text and the icon label paint the white wrap background instead
		// of their own defaults.
		wrap.setBackgroundMode(SWT.INHERIT_FORCE);

		text = new Text(wrap, SWT.NONE);
		// In the two-column grid the Text takes all spare space and the icon label keeps its 16x16
		// hint.
		text.setLayoutData(new GridData(GridData.FILL_BOTH));
		iconPlace = new Label(wrap, SWT.NONE);
		iconPlace.setCursor(getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		try (InputStream iconStream = PromptTextField.class
				.getResourceAsStream("eraser.png")) { //$NON-NLS-1$
			eraserIcon = new Image(getDisplay(), iconStream);
		} catch (IOException e) {
			// Only closing the stream can fail here; the image is already loaded.
		}
		GridData iconPlaceLayoutData = new GridData();
		iconPlaceLayoutData.widthHint = 16;
		iconPlaceLayoutData.heightHint = 16;
		iconPlace.setLayoutData(iconPlaceLayoutData);

		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// The image belongs to this widget and is released together with it, because SWT
				// images hold native resources that garbage collection does not free.
				eraserIcon.dispose();
			}
		});

		text.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				setBackground(ColorConstants.menuBackgroundSelected);
				hasFocus = true;
				updateIcon();
				// selectAll is deferred with asyncExec so that it runs after the current focus
				// event has finished dispatching.
				getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						text.selectAll();
					}
				});
			}

			@Override
			public void focusLost(FocusEvent e) {
				setBackground(ColorConstants.buttonDarker);
				hasFocus = false;
				updateIcon();
			}

		});
		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Both typing and setText fire this, so the eraser appears or disappears as the
				// text turns non-blank or blank.
				updateIcon();
			}
		});
		iconPlace.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Clearing the text fires the modify listener, which hides the icon again.
				text.setText("");
			}
		});

	}

	public String getPrompt() {
		// The prompt is stored as the Text's message, the hint SWT shows while the field is empty.
		return getTextWidget().getMessage();
	}

	public Text getTextWidget() {
		return text;
	}

	public void setPrompt(String prompt) {
		getTextWidget().setMessage(prompt);
	}

	public void setText(Text text) {
		this.text = text;
	}

	/**
	 * For example, a focused field holding two spaces trims to length 0 and shows no icon, and a
	 * focused field holding "a" shows the eraser. An unfocused field always clears the image,
	 * whatever its text.
	 */
	private void updateIcon() {
		if (!hasFocus) {
			iconPlace.setImage(null);
		} else {
			if (text.getText().trim().length() > 0) {
				iconPlace.setImage(eraserIcon);
			} else {
				iconPlace.setImage(null);
			}
		}
	}
}
