package com.quavoto.exerd.handler;

import org.eclipse.swt.dnd.Transfer;

/**
 * Model과 Transfer를 결합한다.
 */
public class CopyEntry{
	
	/**
	 * Transfer
	 */
	public Transfer transfer;
	
	/**
	 * Model
	 */
	public Object data;
}
