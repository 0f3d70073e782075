/*
 * Copies a shell's IME input mode to a child shell, then copies the child's mode back to the
 * parent when the child is disposed.
 */
package com.quavoto.exerd.library.ui.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Shell;

public class IMEUtil {
    public static final int UNKOWN = 0;
    public static final int ENGLISH = 1;
    public static final int KOREAN = 2;

	public static void inheritIME(final Shell parent, final Shell child) {
		transferIMEState(parent, child);
		
		child.addDisposeListener(new DisposeListener() {			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				transferIMEState(child, parent);
				
			}
		});
	}
	
	private static void transferIMEState(Shell from, Shell to) {
		int ime = UNKOWN;
		// Only two modes are recognised, NONE kept as NONE and NATIVE turned into ALPHA with
		// PHONETIC; any other mode leaves the target unchanged.
		if (from.getImeInputMode() == SWT.NONE) {
			ime = ENGLISH;
		} else if (from.getImeInputMode() == SWT.NATIVE) {
			ime = KOREAN;
		}
		
		switch (ime) {
		case ENGLISH:
			to.setImeInputMode(SWT.NONE);
			break;
		case KOREAN:
			to.setImeInputMode(SWT.ALPHA | SWT.PHONETIC);
			break;
		}
	}
}
