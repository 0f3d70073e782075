/*
 * A DefaultToolTip that opens only when the base class agrees and the text for the event is not
 * null, so clearing the text suppresses it.
 */
package com.quavoto.exerd.library.ui.swt;

import org.eclipse.jface.window.DefaultToolTip;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

public class BindViewToolTip extends DefaultToolTip {

	public BindViewToolTip(Control control, int style, boolean manualActivation) {
		super(control, style, manualActivation);
	}

	@Override
	protected boolean shouldCreateToolTip(Event event) {
		if (super.shouldCreateToolTip(event) && getText(event) != null) {
			return true;
		}
		return false;
	}
	
}
