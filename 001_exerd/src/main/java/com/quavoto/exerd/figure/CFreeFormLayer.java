/*
 * Freeform layer whose extent tracking is switched off by default: while the flag is false,
 * extent-change events are swallowed and the extent is reported as empty.
 */
package com.quavoto.exerd.figure;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.geometry.Rectangle;

public class CFreeFormLayer extends FreeformLayer {

	private boolean fireExtentChange;

	@Override
	public void fireExtentChanged() {
		if (fireExtentChange) {
			super.fireExtentChanged();
		}
	}

	@Override
	public Rectangle getFreeformExtent() {
		if (!fireExtentChange) {
			// An empty rectangle means this layer adds nothing to the parent's freeform extent.
			return new Rectangle();
		}
		return super.getFreeformExtent();
	}

	public boolean isFireExtentChange() {
		return fireExtentChange;
	}

	public void setFireExtentChange(boolean fireExtentChange) {
		this.fireExtentChange = fireExtentChange;
	}

}
