/*
 * Paints a progress bar on a double-buffered canvas. paint tiles an inactive image across the
 * whole width, then tiles an active image over the fraction that selection covers between minimum
 * and maximum. An optional background thread advances animationOffset every 40 ms and schedules a
 * UI job to redraw, so the tiles slide sideways. startAnimation and endAnimation start and stop
 * that thread through its running flag. main is a standalone demo that steps the bar while it
 * animates.
 */
package com.quavoto.exerd.library.swt;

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

/**
 * A composite that represents some progress graphically. A progressBar is specified by
 * giving a maximum and minimum value as well as a current value. Based on the ratio (current - minimum)/(maximum-minimum) 
 * a progress bar is drawn using a given image. If the image is 
 * smaller than the progressBar, it is tiled.
 */
public class CProgressBar extends Canvas {
	
	/**
	 * Redraws the bar on the UI thread; stops the animation if that fails.
	 */
	private class RedrawJob extends UIJob {

		public RedrawJob() {
			super("redraw");
			// A system job is not shown to the user in progress views.
			setSystem(true);
		}
		
		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			try {
				redraw();
			} catch (Exception e) {
				// Drawing on a disposed widget throws, so any failure here ends the animation
				// thread's loop instead of letting it keep scheduling redraws.
				animation.running = false;
			}
			return Status.OK_STATUS;
		}
		
	}
	
	private RedrawJob redrawJob = new RedrawJob();
	
	/**
	 * The thread responsible for animating the image in the
	 * background.
	 *
	 */

	private int animationOffset = 0;
	/**
	 * This is the length of the animation cycle in pixels: animationOffset runs from 0 to 27, and
	 * tileImage shifts the tiles by that amount.
	 */
	private static final int TICK_SIZE = 28;
	
	  private class Animation extends Thread {
		  
		/**
		 * The flag is written from the caller's thread and read by the animation thread, which is
		 * why it is volatile.
		 */
		public volatile boolean running = false;

		public Animation(){
		}
		
	    public void run() {
	      while (running) {
	        try {
	          sleep(40);
	          // The offset moves one pixel per 40 ms, so the full 28-step cycle takes 1.12 seconds
	          // before it repeats.
	          animationOffset = (animationOffset + 1) % TICK_SIZE;
	          redrawJob.schedule();
	        } catch (InterruptedException e) {
	          // An interrupt only prints its stack trace; the loop keeps going until running is
	          // cleared.
	          e.printStackTrace();
	        }
	      }
	    }

	  }
	
	public static final Image DEFAULT_ACTIVE_IMAGE = new Image(
			Display.getDefault(), 
			CProgressBar.class.getResourceAsStream("active.png"));	//$NON-NLS-1$
	public static final Image DEFAULT_INACTIVE_IMAGE = new Image(
			Display.getDefault(), 
			CProgressBar.class.getResourceAsStream("inactive.png"));	//$NON-NLS-1$

	
	public static void main(String[] args) {
		Display d = Display.getDefault();
		Shell shell = new Shell(d);
		
		shell.setLayout(new GridLayout());
		
		
		Label l = new Label(shell, SWT.NONE);
		l.setText("-_-");	//$NON-NLS-1$
		CProgressBar progressBar = new CProgressBar(shell);
		progressBar.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		
		shell.pack();
		shell.open();
		Thread t = new Thread() {
			public void run() {
				for (int i = 0; i < 10; i++) {
					final int value = i * 10;
					// The worker thread may not touch widgets, so each update goes through
					// asyncExec and first checks that the bar still exists; the values run from 0
					// to 90 in steps of 10, one per second.
					d.asyncExec(new Runnable() {
						public void run() {
							if (!progressBar.isDisposed()) {
								progressBar.setSelection(value);
							}
						}
					});
					try {
						sleep(1000);
					} catch (Exception e) {
					}
				}
			}
		};
		t.start();
		
		progressBar.startAnimation();
		
		while (!shell.isDisposed()){
			if (!d.readAndDispatch()){
				d.sleep();
			}
		}
		
		d.dispose();
	}
	
	private int maximum = 100;
	private int minimum = 0;
	private int selection = 0;
	private Image activeImage;
	private Image inactiveImage;
	private Animation animation = new Animation();

	public CProgressBar(Composite parent) {
		super(parent, SWT.DOUBLE_BUFFERED);

		addListener(SWT.Paint, new Listener(){
			public void handleEvent(Event event) {
				paint(event);
			}
		});

		addDisposeListener(new DisposeListener(){
			public void widgetDisposed(DisposeEvent e) {
			}
		});

	}

	/**
	 * The hints are ignored: the width is fixed at 100 and the height is taken from the inactive
	 * image, or from the default image when none is set.
	 */
	public Point computeSize(int wHint, int hHint, boolean changed) {
		if (inactiveImage != null)
			return (new Point(100, inactiveImage.getBounds().height));
		return (new Point(100,DEFAULT_INACTIVE_IMAGE.getBounds().height));
	}

	public synchronized void endAnimation() {
		animation.running = false;
	}

	// Getters & Setters ********************************************

	public int getMaximum(){
		return maximum;
	}

	public int getMinimum(){
		return minimum;
	}

	public int getSelection(){
		return selection;
	}

	/**
	 * Tiles the inactive image over the whole bar, then the active image
	 * up to the current selection, and draws a border.
	 * 
	 * @param event
	 */
	private void paint(Event event) {
		Point size = this.getSize();
		// Example: minimum 0, maximum 100 and selection 40 on a bar 250 pixels wide give ratio 0.4
		// and an active width of 100 pixels.
		double ratio = (double) (selection - minimum)/(maximum-minimum);
		int offset = (int)(size.x*ratio);

		// getBounds is relative to the parent, so the origin is reset to paint in the canvas's own
		// coordinates.
		Rectangle area = this.getBounds();
		area.x = 0;
		area.y = 0;

		GC gc = event.gc;
		// draw inactive part
		if (inactiveImage != null)
			tileImage(gc,inactiveImage,area);
		else
			tileImage(gc,DEFAULT_INACTIVE_IMAGE,area);

		// draw active part
		area.width = offset;
		if (activeImage != null)
			tileImage(gc,activeImage,area);
		else
			tileImage(gc,DEFAULT_ACTIVE_IMAGE,area);

		// give some eye candy
		gc.setAlpha(100);
		gc.setForeground(ColorConstants.black);
		// drawRectangle covers width+1 by height+1 pixels, so one is subtracted to keep the border
		// inside the canvas.
		gc.drawRectangle(0,0,size.x-1,size.y-1);
	}
	
	/**
	 * The image setters do not redraw; a new image appears on the next paint.
	 */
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
		redraw();
	}


	public synchronized void startAnimation() {
		// A Thread cannot be restarted, so a fresh one is created; if an ended thread is still in
		// its sleep, isAlive is still true and this call does nothing.
		if (!animation.running && !animation.isAlive()) {
			animation = new Animation();
			animation.running = true;
			animation.start();
		}
	}

	private void tileImage(GC gc, Image image, Rectangle bounds) {
		Rectangle oldClip = gc.getClipping();
		gc.setClipping(bounds.x,bounds.y,bounds.width,bounds.height);
		Rectangle ib = image.getBounds();
		int y = (bounds.height - ib.height) / 2; 
		// Tiles start TICK_SIZE minus animationOffset pixels left of the area, e.g. offset 5 at x
		// 0 starts at -23, so the pattern moves right one pixel per tick while the clip hides
		// whatever spills past either edge.
		for (int x = bounds.x - TICK_SIZE + animationOffset; x < bounds.x + bounds.width; x+=ib.width )
			gc.drawImage(image,x,y);
		// Restoring the clip matters because paint draws the border after the narrower active
		// part.
		gc.setClipping(oldClip);
	}
}
