/*
 * Callback that ExerdModelTransfer invokes, passing itself, when clipboard content changes.
 */
package com.quavoto.exerd.clipboard;

import org.eclipse.swt.dnd.Transfer;

public interface IClipboardListener {
	
		public void clipboardContentChanged(Transfer transfer);
}
