package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.figure.decoration.CFigureDecoration;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.Display;

/**
 * A worker thread paces the frames. Frame increments, step() and repaints run on the SWT UI thread
 * through asyncExec.
 */
public abstract class TestAnimatableDecoration extends CFigureDecoration implements Runnable {
	
	private int delayPerFrame = 50;
	private int maxFrame;
	
	private volatile int frame = 0;
	
	private volatile boolean isStop = false;
	
	/**
	 * 
	 * @param maxFrame the number of frames after which the animation thread stops.
	 */
	public TestAnimatableDecoration(int maxFrame) {
		this.maxFrame = maxFrame;
	}

	@Override
	public void addNotify() {
		// Each addNotify call restarts the animation on a new thread.
		isStop = false;
		frame = 0;
		new Thread(this).start();
	}

	/**
	 * Draws the given frame of the animation.
	 * 
	 * @param g the graphics
	 * @param bounds the bounds of the figure using this decoration
	 * @param targetFigure the figure using this decoration
	 * @param frame the current frame
	 */
	protected abstract void drawFrame(Graphics g, Rectangle bounds, IFigure targetFigure, int frame);
	
	public int getDelayPerFrame() {
		return delayPerFrame;
	}
	
	public int getMaxFrame() {
		return maxFrame;
	}
	
	@Override
	protected void paintDecoration(Graphics g, Rectangle bounds,
			IFigure targetFigure) {
		drawFrame(g, bounds, targetFigure, frame);
	}
	
	@Override
	public void remove(IFigure figure) {
		// Only sets the flag; the thread exits after its current sleep.
		isStop  = true;
	}
	
	@Override
	public void run() {
		// Runs until remove() sets isStop or frame reaches maxFrame. Each pass waits delayPerFrame
		// ms (50 by default) and queues one frame advance.
		while (!isStop && frame < maxFrame) {
			try {
				Thread.sleep(delayPerFrame);
			} catch (InterruptedException e) {
				// An interrupt only cuts the current wait short; the loop keeps running.
				e.printStackTrace();
			}
			
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (frame >= maxFrame) {
						return;
					}
					frame++;
					step(frame);
					repaint();
				}
			});
			
		}
		
		isStop = true;
	}
	
	public void setDelayPerFrame(int delayPerFrame) {
		this.delayPerFrame = delayPerFrame;
	}

	public void setMaxFrame(int maxFrame) {
		this.maxFrame = maxFrame;
	}
	
	/**
	 * Called on the UI thread each time the frame advances, before the decoration is repainted.
	 * 
	 * @param frame the new frame number.
	 */
	protected void step(int frame) {
		
	}
}
