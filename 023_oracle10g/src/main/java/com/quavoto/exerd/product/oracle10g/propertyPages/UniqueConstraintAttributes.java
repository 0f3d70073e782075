/*
 * A property control that registers as a DisposeListener, yet its dispose and input-change
 * handlers do nothing, and createContents returns null rather than a control.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.propertyPages.PropertyControl;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

@Deprecated
public class UniqueConstraintAttributes extends PropertyControl implements DisposeListener {

	public void widgetDisposed(DisposeEvent e) {
	}

	protected void inputChanged(Object oldInput, Object newInput) {
	}

	protected Control createContents(final Composite parent) {
		return null;
	}
}
