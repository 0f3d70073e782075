/*
 * Draw2d lightweight system whose event handling can be switched off. The constructor installs an
 * SWT event dispatcher, and while dispatch is false getEventDispatcher hands out a
 * NullEventDispatcher instead, so events reaching the system are routed there.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.editor.helper.NullEventDispatcher;

import org.eclipse.draw2d.EventDispatcher;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.SWTEventDispatcher;
import org.eclipse.swt.widgets.Canvas;

public class CLightWeightSystem extends LightweightSystem {

	private FigureCanvas canvas;

	private EventDispatcher eventDispatcher = new SWTEventDispatcher();

	private NullEventDispatcher nullEventDispatcher = new NullEventDispatcher();

	private boolean dispatch;

	public CLightWeightSystem() {
		super();
		super.setEventDispatcher(eventDispatcher);
		dispatch = true;
	}

	/**
	 * @see org.eclipse.draw2d.LightweightSystem#getEventDispatcher()
	 */
	@Override
	protected EventDispatcher getEventDispatcher() {
		if (isDispatch())
			return super.getEventDispatcher();
		return nullEventDispatcher;

	}

	public boolean isDispatch() {
		return dispatch;
	}

	@Override
	public void setControl(Canvas c) {
		// Passing the canvas already set returns early, so the superclass does not hook it again;
		// any other control must be a FigureCanvas or the cast throws.
		if (canvas == c)
			return;
		canvas = (FigureCanvas) c;
		super.setControl(c);
	}

	public void setDispatch(boolean dispatch) {
		this.dispatch = dispatch;
	}

	/**
	 * Same effect as setDispatch.
	 */
	public void setDispatchEvent(boolean dispatch) {
		this.dispatch = dispatch;
	}

}
