/*
 * Keeps two standalone SWT sliders in step with a Draw2D FigureCanvas whose own scroll bars are
 * hidden. Moving a slider scrolls the canvas. A selection on a canvas bar, or a validation pass of
 * the canvas's update manager, copies the bars' selection, range and thumb into the sliders. Two
 * boolean flags stop the two directions from feeding each other: each sync runs with the other
 * side's listeners muted, and the flag's old value is restored afterwards. The constructor
 * attaches all listeners, and disposing the canvas removes them.
 */
package com.quavoto.exerd.editor;

import java.util.Map;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.UpdateListener;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Slider;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure0;

public class ViewportSlider {
	private FigureCanvas fCanvas;
	private Slider fHorizontalSlider;
	private Slider fVerticalSlider;
	/**
	 * Raised while a slider is scrolling the canvas, so the canvas-bar listeners do not push the
	 * value back to the sliders.
	 */
	private boolean fIgnoreCanvasScroll = false;
	/**
	 * Raised while the sliders are being written from the canvas, so the slider listeners do not
	 * scroll the canvas again.
	 */
	private boolean fIgnoreLocalScroll = false;

	public static ViewportSlider create(FigureCanvas canvas,
			Slider horizontalSlider, Slider verticalSlider) {
		return new ViewportSlider(canvas, horizontalSlider, verticalSlider);
	}

	/**
	 * Slider to canvas: scrolls to the slider's selection with fIgnoreCanvasScroll raised, so a
	 * canvas-bar event fired during the scroll is dropped.
	 */
	private Listener fVerticalSliderListener = new Listener() {
		@Override
		public void handleEvent(Event event) {
			if (fIgnoreLocalScroll) {
				return;
			}

			Procedure0 task = new Procedure0() {
				@Override
				public void apply() {
					fCanvas.scrollToY(fVerticalSlider.getSelection());
				}
			};

			performWithoutCanvasScroll(task);
		}
	};

	private Listener fHorizontalSliderListener = new Listener() {
		@Override
		public void handleEvent(Event event) {
			if (fIgnoreLocalScroll) {
				return;
			}

			Procedure0 task = new Procedure0() {
				@Override
				public void apply() {
					fCanvas.scrollToX(fHorizontalSlider.getSelection());
				}
			};
			performWithoutCanvasScroll(task);
		}
	};

	/**
	 * Canvas bar to slider: copies the bar's state into the vertical slider, unless a slider is
	 * currently driving the scroll.
	 */
	private Listener fCanvasVerticalListener = new Listener() {
		@Override
		public void handleEvent(Event event) {
			if (fIgnoreCanvasScroll) {
				return;
			}

			Procedure0 task = new Procedure0() {
				@Override
				public void apply() {
					udpateVerticalSlider();
				}
			};
			performWithoutLocalScroll(task);
		}
	};

	private Listener fCanvasHorizontalListener = new Listener() {
		@Override
		public void handleEvent(Event event) {
			if (fIgnoreCanvasScroll) {
				return;
			}

			Procedure0 task = new Procedure0() {
				@Override
				public void apply() {
					updateHorizontalSlider();
				}
			};
			performWithoutLocalScroll(task);
		}
	};

	/**
	 * Resyncs both sliders on each validation pass, so range changes that come with no scroll-bar
	 * selection event still reach the sliders.
	 */
	private UpdateListener fUpdateListener = new UpdateListener() {
		public void notifyValidating() {
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					Procedure0 task = new Procedure0() {
						@Override
						public void apply() {
							udpateVerticalSlider();

							updateHorizontalSlider();
						}
					};
					performWithoutLocalScroll(task);
				}
			};
			fCanvas.getLightweightSystem().getUpdateManager()
					.runWithUpdate(runnable);
		}

		// 实现接口必须加上
		public void notifyPainting(Rectangle damage, Map dirtyRegions) {
		}
	};

	public ViewportSlider(FigureCanvas canvas, Slider horizontalSlider,
			Slider verticalSlider) {
		fCanvas = canvas;
		// The canvas bars are hidden but stay the source of the values that the update methods
		// copy into the sliders.
		fCanvas.setScrollBarVisibility(FigureCanvas.NEVER);

		fHorizontalSlider = horizontalSlider;
		fVerticalSlider = verticalSlider;

		hook();

		Listener disposeListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				dispose();
			}
		};
		fCanvas.addListener(SWT.Dispose, disposeListener);
	}

	private void hook() {
		fCanvas.getLightweightSystem().getUpdateManager()
				.addUpdateListener(this.fUpdateListener);
		fCanvas.getVerticalBar().addListener(SWT.Selection,
				this.fCanvasVerticalListener);
		fCanvas.getHorizontalBar().addListener(SWT.Selection,
				this.fCanvasHorizontalListener);
		fHorizontalSlider.addListener(SWT.Selection,
				this.fHorizontalSliderListener);
		fVerticalSlider.addListener(SWT.Selection, this.fVerticalSliderListener);
	}

	/**
	 * Each removal is guarded by isAlive, because when this runs from the canvas's dispose event
	 * some widgets may already be disposed or null; the canvas-side listeners are skipped entirely
	 * once the canvas is gone.
	 */
	private void unhook() {
		boolean canvasAlive = isAlive(this.fCanvas);
		if (canvasAlive) {

			this.fCanvas.getLightweightSystem().getUpdateManager()
					.removeUpdateListener(this.fUpdateListener);

			boolean horizontalBarAlive = isAlive(this.fCanvas
					.getHorizontalBar());
			if (horizontalBarAlive) {
				this.fCanvas.getHorizontalBar().removeListener(SWT.Selection,
						this.fCanvasHorizontalListener);
			}

			boolean verticalBarAlive = isAlive(this.fCanvas.getVerticalBar());
			if (verticalBarAlive) {
				this.fCanvas.getVerticalBar().removeListener(SWT.Selection,
						this.fCanvasVerticalListener);
			}
		}

		boolean horizontalSliderAlive = isAlive(fHorizontalSlider);
		if (horizontalSliderAlive) {
			this.fHorizontalSlider.removeListener(SWT.Selection,
					this.fHorizontalSliderListener);
		}
		boolean verticalSliderAlive = isAlive(fVerticalSlider);
		if (verticalSliderAlive) {
			this.fVerticalSlider.removeListener(SWT.Selection,
					this.fVerticalSliderListener);
		}
	}

	/**
	 * Disables the slider while the viewport's vertical range model is disabled. Otherwise it
	 * copies selection, minimum, maximum and thumb from the canvas bar, with a step increment of
	 * half the thumb and a page increment of one thumb. Example: a thumb of 301 gives a step of
	 * 150, by integer division, and a page of 301.
	 */
	private void udpateVerticalSlider() {
		Procedure0 task = new Procedure0() {
			@Override
			public void apply() {
				boolean rangeEnabled = fCanvas.getViewport()
						.getVerticalRangeModel().isEnabled();
				boolean notEnabled = !rangeEnabled;
				if (notEnabled) {
					fVerticalSlider.setEnabled(false);
				} else {
					fVerticalSlider.setEnabled(true);

					ScrollBar vbar = fCanvas.getVerticalBar();

					int selection = vbar.getSelection();
					int minimum = vbar.getMinimum();
					int maximum = vbar.getMaximum();
					int thumb = vbar.getThumb();
					int thumbCopy = vbar.getThumb();
					int divide = thumbCopy / 2;

					fVerticalSlider.setValues(selection, minimum, maximum,
							thumb, divide, vbar.getThumb());
				}
			}
		};
		// Slider events are muted, so setValues does not scroll the canvas back.
		performWithoutLocalScroll(task);
	}

	private void updateHorizontalSlider() {
		Procedure0 task = new Procedure0() {
			@Override
			public void apply() {
				boolean rangeEnabled = fCanvas.getViewport()
						.getHorizontalRangeModel().isEnabled();
				boolean notEnabled = !rangeEnabled;
				if (notEnabled) {
					fHorizontalSlider.setEnabled(false);
				} else {
					fHorizontalSlider.setEnabled(true);

					ScrollBar hbar = fCanvas.getHorizontalBar();

					int selection = hbar.getSelection();
					int minimum = hbar.getMinimum();
					int maximum = hbar.getMaximum();
					int thumb = hbar.getThumb();
					int thumbCopy = hbar.getThumb();
					int divide = thumbCopy / 2;

					fHorizontalSlider.setValues(selection, minimum, maximum,
							thumb, divide, hbar.getThumb());
				}
			}
		};

		performWithoutLocalScroll(task);
	}

	/**
	 * Restoring the saved value instead of clearing it keeps nested calls correct: an inner call
	 * leaves the flag raised for the outer task. The finally block restores it even if the task
	 * throws.
	 */
	private void performWithoutLocalScroll(Procedure0 task) {
		boolean oldIgnore = this.fIgnoreLocalScroll;
		this.fIgnoreLocalScroll = true;
		try {
			task.apply();
		} finally {
			this.fIgnoreLocalScroll = oldIgnore;
		}
	}

	private void performWithoutCanvasScroll(Procedure0 task) {
		boolean oldIgnore = this.fIgnoreCanvasScroll;
		this.fIgnoreCanvasScroll = true;
		try {
			task.apply();
		} finally {
			this.fIgnoreCanvasScroll = oldIgnore;
		}
	}

	public void dispose() {
		unhook();
	}

	/**
	 * Null counts as not alive, so unhook can pass the results of getHorizontalBar and
	 * getVerticalBar directly.
	 */
	private boolean isAlive(Widget w) {
		if ((w == null) || (w.isDisposed())) {
			return false;
		}
		return true;
	}
}
