/*
 * Draws a horizontal progress bar. An inactive image is tiled across the whole canvas, and an
 * active image across a left part whose width follows selection between minimum and maximum. Once
 * started, a background thread shifts a shared tile offset every 40 ms and schedules a UI job that
 * redraws, which makes the tiles scroll. The running flag is volatile so that endAnimation, called
 * on another thread, is seen by the loop. Bound and selection setters redraw at once, while image
 * setters take effect on the next paint.
 */
package com.quavoto.exerd.library.ui.swt;

import com.quavoto.exerd.library.java.ObjectWrap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.progress.UIJob;

public class CProgressBar extends Canvas {
	/**
	 * Each pass sleeps 1000/25 = 40 ms, about 25 frames per second, then steps the offset through
	 * 0 to 27 and wraps. An interrupt is only printed; the loop ends only when running is cleared.
	 */
	private class Animation extends Thread {
		public volatile boolean running = false;
		@Override
		public void run() {
			while (running) {
				try {
					sleep(1000 / 25);
					animationOffset = (animationOffset + 1) % TICK_SIZE;
					redrawJob.schedule();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	/**
	 * SWT widgets may be touched only on the UI thread, so the animation thread redraws through
	 * this job.
	 */
	private class RedrawJob extends UIJob {
		public RedrawJob() {
			super("redraw");
			setSystem(true);
		}
		public IStatus runInUIThread(IProgressMonitor monitor) {
			try {
				CProgressBar.this.redraw();
			} catch (Exception e) {
				// If the redraw fails, for instance once the canvas is disposed, the animation
				// thread is told to stop.
				animation.running = false;
			}
			return Status.OK_STATUS;
		}
	}
	public static void main(String[] args) {
		final Display d = Display.getDefault();
		Shell shell = new Shell(d);
		shell.setLayout(new GridLayout());
		new Label(shell, SWT.NONE).setText("-_-");
		final CProgressBar progressBar = new CProgressBar(shell);
		progressBar.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		shell.pack();
		shell.open();
		Thread t = new Thread() {
			@Override
			public void run() {
				// A worker thread steps the selection from 0 to 100 every 300 ms, posting each
				// update to the UI thread through asyncExec.
				for (int i = 0; i <= 100; i++) {
					final ObjectWrap<Integer> value = new ObjectWrap<Integer>(i);
					d.asyncExec(new Runnable() {
						@Override
						public void run() {
							progressBar.setSelection(value.getValue());
						}
					});
					try {
						sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};
		t.start();
		progressBar.startAnimation();
		while (!shell.isDisposed()) {
			if (!d.readAndDispatch()) {
				d.sleep();
			}
		}
		d.dispose();
	}
	private RedrawJob redrawJob = new RedrawJob();
	private int animationOffset = 0;
	
	private static final int TICK_SIZE = 28;
	/**
	 * Loaded once at class load, from files stored next to this class, on the default display.
	 */
	public static final Image DEFAULT_ACTIVE_IMAGE = new Image(Display.getDefault(), CProgressBar.class.getResourceAsStream("active.png"));
	public static final Image DEFAULT_INACTIVE_IMAGE = new Image(Display.getDefault(), CProgressBar.class.getResourceAsStream("inactive.png"));
	private Image activeImage;
	private Image inactiveImage;
	private int maximum = 100;
	
	private int minimum = 0;
	private int selection = 0;
	
	private Animation animation = new Animation();
	
	public CProgressBar(Composite parent) {
		super(parent, SWT.DOUBLE_BUFFERED);
		this.addListener(SWT.Paint, new Listener() {
			@Override
			public void handleEvent(Event event) {
				CProgressBar.this.paint(event);
			}
		});
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
			}
		});
	}
	/**
	 * Ignores the hints and reports a width of 100 with the height of whichever inactive image is
	 * in use.
	 */
	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		if (inactiveImage != null) {
			return new Point(100, inactiveImage.getBounds().height);
		} else {
			return new Point(100, DEFAULT_INACTIVE_IMAGE.getBounds().height);
		}
	}
	public synchronized void endAnimation() {
		animation.running = false;
	}
	public int getMaximum() {
		return maximum;
	}
	public int getMinimum() {
		return minimum;
	}
	public int getSelection() {
		return selection;
	}
	/**
	 * The filled width scales linearly: with minimum 0, maximum 100, selection 30 and a 200-pixel
	 * canvas, the ratio is 0.3 and the offset is 60.
	 */
	private void paint(Event event) {
		Point size = getSize();
		double ratio = (selection - minimum) / (double) (maximum - minimum);
		int offset = (int) (size.x * ratio);
		// Bounds are relative to the parent, so x and y are reset to paint in this canvas's own
		// coordinates.
		Rectangle area = getBounds();
		area.x = 0;
		area.y = 0;
		GC gc = event.gc;
		if (inactiveImage != null) {
			tileImage(gc, inactiveImage, area);
		} else {
			tileImage(gc, DEFAULT_INACTIVE_IMAGE, area);
		}
		area.width = offset;
		if (activeImage != null) {
			tileImage(gc, activeImage, area);
		} else {
			tileImage(gc, DEFAULT_ACTIVE_IMAGE, area);
		}
		gc.setAlpha(100);
		gc.setForeground(ColorConstants.black);
		gc.drawRectangle(0, 0, size.x - 1, size.y - 1);
	}
	public void setActiveImage(Image activeImage) {
		this.activeImage = activeImage;
	}
	public void setInactiveImage(Image inactiveImage) {
		this.inactiveImage = inactiveImage;
	}
	
	public void setMaximum(int max) {
		this.maximum = max;
		redraw();
	}
	public void setMinimum(int min) {
		this.minimum = min;
		redraw();
	}
	
	public void setSelection(int value) {
		this.selection = value;
		this.redraw();
	}
	
	/**
	 * A Thread can be started only once, so a fresh Animation is created, and only when the old
	 * one is neither flagged running nor still alive.
	 */
	public synchronized void startAnimation() {
		if (!animation.running && !animation.isAlive()) {
			animation = new Animation();
			animation.running = true;
			animation.start();
		}
	}
	
	/**
	 * Clipping keeps tiles inside bounds, and the old clip is restored so later drawing isn't cut.
	 * Tiles are centred vertically: a 10-pixel image in a 20-pixel area is drawn at y 5. With
	 * offset 5 and bounds.x 0, the first tile sits at x -23, and each frame moves the tiles one
	 * pixel right.
	 */
	private void tileImage(GC gc, Image image, Rectangle bounds) {
		final Rectangle oldClip = gc.getClipping();
		gc.setClipping(bounds.x, bounds.y, bounds.width, bounds.height);
		Rectangle ib = image.getBounds();
		int y = (bounds.height - ib.height) / 2;
		// start one tick to the left so the shifted pattern covers the left edge
		for (int x = bounds.x - TICK_SIZE + animationOffset; x < bounds.x + bounds.width; x += ib.width) {
			gc.drawImage(image, x, y);
		}
		gc.setClipping(oldClip);
	}

}
