package com.quavoto.exerd.library.ui.jface;

import org.eclipse.jface.action.CoolBarManager;

/**
 * A cool bar manager for a part's own tool bars.
 */
public class CCoolBarManager extends CoolBarManager {

	public CCoolBarManager(int style) {
		super(style);
	}

	public static CCoolBarManager newInstance(int style) {
		return new CCoolBarManager(style);
	}
}
