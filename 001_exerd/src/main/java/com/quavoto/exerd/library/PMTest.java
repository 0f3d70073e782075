/*
 * Opens a shell with five canvases that FillLayout places in a row, each plotting one
 * ProgressModifier curve so the variants can be compared side by side; the event loop runs until
 * the shell is disposed.
 */
package com.quavoto.exerd.library;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class PMTest {

	public static class PMView extends Canvas {
		private ProgressModifier progressModifier;

		public PMView(Composite parent, ProgressModifier progressModifier) {
			super(parent, 536872961);
			this.progressModifier = progressModifier;
			addListener(SWT.Paint, new Listener() {
				public void handleEvent(Event event) {
					paint(event.gc);
				}
			});
		}

		/**
		 * For each pixel column x, progress is x / width in [0,1), the modifier maps it, and y =
		 * modified * height + bounds.y; with width 320, x = 160 gives progress 0.5. Each point is
		 * joined to the previous one, the first segment starting at (0,0), and larger values plot
		 * lower because SWT y grows downward.
		 */
		final void paint(GC gc) {
			final Rectangle bounds = getClientArea();
			int px = 0;
			int py = 0;
			for (int x = 0; x < bounds.width; x++) {
				final double progress = (double) x / bounds.width;
				final double modifiedProgress = progressModifier.modify(progress);
				final int y = (int) (modifiedProgress * bounds.height + bounds.y);
				gc.drawLine(px, py, x, y);
				px = x;
				py = y;
			}
		}

		/**
		 * Ignores the hints, so shell.pack sizes each view to 320 by 240.
		 */
		public Point computeSize(int wHint, int hHint, boolean changed) {
			return new Point(320, 240);
		}
	}

	public static void main(String[] args) {
		final Display display = new Display();
		final Shell shell = new Shell(display);

		shell.setLayout(new FillLayout());

		new PMView(shell, ProgressModifier.EASE_IN_EASE_OUT);

		new PMView(shell, ProgressModifier.EASE_OUT);

		new PMView(shell, ProgressModifier.EASE_IN);

		new PMView(shell, ProgressModifier.BOUNCE.derive(3));

		new PMView(shell, ProgressModifier.BOUNCE.derive(1));

		shell.pack();
		shell.open();

		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		shell.dispose();

	}

}
