/*
 * Base for decorations that animate over time. Adding one to a figure tree starts a timed run and
 * registers it with the shared AnimatableDecorationManager. Removing it, hiding it or finishing
 * its repeats stops the run and unregisters it. calculateProgress turns elapsed clock time into a
 * progress value from 0 to 1 and handles repeats. Subclasses set up each frame in prepareFrame and
 * draw it in paintFrame from the stored progress.
 */
package com.quavoto.exerd.figure.decoration;

import com.quavoto.exerd.figure.helper.AnimatableDecorationManager;
import com.quavoto.exerd.library.ProgressModifier;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;

public abstract class AnimatableDecoration extends CFigureDecoration {

	/**
	 * Guards startAnimation and stopAnimation, so the manager gets one addEntry per run and one
	 * removeEntry when it ends.
	 */
	private boolean isStarted;

	private double progress;
	private long startTime;
	public static int REPEAT_COUNT_INFINITE = -1;
	/**
	 * Finished loops in the current run, reset by startAnimation and compared with repeatCount.
	 */
	private int currentRepeatCount = 0;
	private int repeatCount = 1;
	private ProgressModifier progressModifier;
	private long length = 500;
	private boolean removeOnComplete;

	public boolean isRemoveOnComplete() {
		return removeOnComplete;
	}

	public void setRemoveOnComplete(boolean removeOnComplete) {
		this.removeOnComplete = removeOnComplete;
	}

	@Override
	public void addNotify() {
		super.addNotify();
		// setProgress also runs prepareFrame, so the subclass sets up its first frame before
		// timing starts.
		setProgress(0);
		startAnimation();
	}

	/**
	 * Progress is elapsed milliseconds over length, capped at 1: with length 500, 250 ms gives 0.5
	 * and 600 ms gives 1. Reaching 1 counts one loop. With repeatCount 1 that stops the run. With
	 * -1 the start time moves to now, so the next call begins again near 0. A hidden decoration is
	 * stopped too. The result is only stored here and prepareFrame is not called.
	 */
	final public double calculateProgress() {
		long currentTime = System.currentTimeMillis();
		long elapsedTime = currentTime - startTime;
		progress = Math.min(1, (double) elapsedTime / (double) length);
		// 部品が表示されていない場合、アニメーションを停止させる。
		if (!isVisible()) {
			stopAnimation();
		}
		// プログレスが1に達していたら、次のセグメントを再実行させる。
		if (progress == 1) {
			currentRepeatCount++;
			if (currentRepeatCount >= repeatCount && repeatCount != -1) {
				stopAnimation();
			} else {
				startTime = currentTime;
			}
		}

		return progress;

	}

	public int getCurrentRepeatCount() {
		return currentRepeatCount;
	}

	public long getLength() {
		return length;
	}

	private AnimatableDecorationManager getManager() {
		return AnimatableDecorationManager.INSTANCE;
	}

	public double getProgress() {
		return progress;
	}

	public ProgressModifier getProgressModifier() {
		return progressModifier;
	}

	public int getRepeatCount() {
		return repeatCount;
	}

	public boolean isInfinite() {
		return repeatCount == -1;
	}

	/**
	 * With removeOnComplete set, drops the listener on the target and detaches from the parent;
	 * otherwise the decoration stays where it is.
	 */
	public void onStop() {
		if (isRemoveOnComplete()) {
			setTargetFigure(null);
			IFigure parent = getParent();
			if (parent != null) {
				parent.remove(this);
			}
		}
	}

	@Override
	public void autoRemove() {
		if (!isRemoveOnComplete()) {
			remove();
		}
	}

	/**
	 * Draws with the last stored progress and does not read the clock, so a frame only changes
	 * after calculateProgress or setProgress has updated it.
	 */
	protected final void paintDecoration(Graphics g, Rectangle bounds, IFigure targetFigure) {

		paintFrame(g, bounds, targetFigure, progress);
	}

	protected abstract void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress);

	public abstract void prepareFrame(double progress);

	@Override
	public void removeNotify() {
		super.removeNotify();
		stopAnimation();
	}

	public void setLength(long time) {
		this.length = time;
	}

	public void setProgress(double progress) {
		this.progress = progress;
		prepareFrame(progress);
	}

	public void setProgressModifier(ProgressModifier progressModifier) {
		this.progressModifier = progressModifier;
	}

	public void setRepeatCount(int repeat) {
		this.repeatCount = repeat;
	}

	/**
	 * Returns at once if already running; otherwise resets progress and loop count and records the
	 * start time that calculateProgress measures from.
	 */
	private void startAnimation() {
		if (isStarted)
			return;
		progress = 0;
		currentRepeatCount = 0;
		this.startTime = System.currentTimeMillis();
		isStarted = true;
		getManager().addEntry(this);
	}

	private void stopAnimation() {
		if (!isStarted)
			return;
		isStarted = false;
		getManager().removeEntry(this);

	}

}
