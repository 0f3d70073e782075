/*
 * Popup tool shell that shows one image button for each TableTheme, with four buttons per toolbar
 * row. open runs its own event loop until the shell is disposed, either by a pick, which records
 * the theme, or by losing focus, and then returns the picked theme or null. create must run before
 * get$shell is used for positioning; open calls create itself.
 */
package com.quavoto.exerd.style;

import com.quavoto.exerd.model.exerd.theme.TableTheme;

import kr.or.eclipse.swt.query.SWTQuery;
import kr.or.eclipse.swt.query.graphics.GCQuery;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class StyleSelector {

	private SWTQuery $control;
	private SWTQuery $shell;
	private final Shell parentShell;
	/**
	 * Stays null when the popup closes by deactivation.
	 */
	private TableTheme result;

	public StyleSelector(final Shell parentShell) {
		super();
		this.parentShell = parentShell;
	}

	public void create() {
		// Reuses a live shell, so calling create and then open builds the popup only once.
		if ($shell != null && !$shell.isDisposed()) {
			return;
		}

		$shell = SWTQuery.$(new Shell(parentShell, SWT.TOOL));
		$shell.setGridLayout().setBackground(SWT.COLOR_WHITE).setBackgroundMode(SWT.INHERIT_FORCE);
		$control = $shell.create(Composite.class, SWT.NONE).setGridLayout();
		SWTQuery $toolbar = null;

		int width = 70;
		int height = 20;
		for (int i = 0; i < TableTheme.VALUES.size(); i++) {
			// A new toolbar starts every four themes, e.g. ten themes give rows of 4, 4 and 2.
			if (i % 4 == 0) {
				$toolbar = $control.create(ToolBar.class, SWT.FLAT);
			}
			TableTheme each = TableTheme.VALUES.get(i);
			Image eachThemeImage = each.getLabelBackgroundImage();
			Image eachImage = new Image(Display.getDefault(), width, height);
			GCQuery $gc = GCQuery.$gc(eachImage);
			// The theme image is clipped to a 70×20 rounded rectangle, then a half-transparent
			// antialiased border is drawn over it.
			$gc.setRoundRectClip(0, 0, width, height, 5).drawImage(eachThemeImage, 0, 0).clearClipping();

			// -- draw border
			$gc.setAlpha(100) //
					.setAntialias(SWT.ON).drawRoundRectangle(0, 0, width - 1, height - 1, 10, 10).dispose();
			// -- /border

			// -- mark transparency
			ImageData imageData = eachImage.getImageData();// - - transparency background
			// White becomes the transparent color, so the corners outside the rounded clip show
			// the shell background; the image is rebuilt from this data to take the setting.
			imageData.transparentPixel = imageData.palette.getPixel(new RGB(255, 255, 255));
			eachImage.dispose();
			eachImage = new Image($toolbar.getDisplay(), imageData);
			$control.chainDispose(eachImage);
			// -- /mark transparency

			$toolbar.create(ToolItem.class, SWT.NONE)//
					.setImage(eachImage)//
					.setData("theme", each)//
					.setText(each.getName());
		}

		$control.select("toolitem") //
				.addListener(SWT.Selection, new Listener() {

					@Override
					public void handleEvent(final Event event) {
						// Disposing the shell after storing the clicked item's theme ends the loop
						// in open.
						result = (TableTheme) SWTQuery.$(event).getData("theme");
						$shell.dispose();
					}
				});

		$shell.select("toolbar").setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
		// Clicking outside the popup deactivates it and disposes it without a result.
		$shell.pack().addListener(SWT.Deactivate, new Listener() {

			@Override
			public void handleEvent(final Event event) {
				$shell.dispose();
			}
		});

	}

	public SWTQuery get$shell() {
		return $shell;
	}

	public TableTheme open() {
		create();
		$shell.open();

		Display display = $shell.getDisplay();
		while (!$shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}

		return result;
	}
}
