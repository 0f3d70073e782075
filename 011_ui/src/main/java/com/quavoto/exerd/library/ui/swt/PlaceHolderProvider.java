/*
 * Hands out a new, empty Composite with no style bits under one fixed parent on every call to
 * next().
 */
package com.quavoto.exerd.library.ui.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class PlaceHolderProvider {

	private final Composite parent;

	public PlaceHolderProvider(Composite parent) {
		this.parent = parent;
	}

	public Composite next() {
		return new Composite(parent, SWT.NONE);
	}
}
