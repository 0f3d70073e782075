/*
 * Pairs one clipboard payload with the SWT Transfer that encodes it.
 */
package com.quavoto.exerd.clipboard;

import org.eclipse.swt.dnd.Transfer;

public class CopyEntry {
	public Transfer transfer;
	public Object data;
}
