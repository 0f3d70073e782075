/*
 * Mutable pair of a database connection description and a reverse-engineering context, built from
 * the wizard's results and read when connecting and reversing.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.service.IConnectDescription;

public class CompareDatabaseExtensionInput implements ICompareExtensionInput {

	private IConnectDescription connectDescription;
	private ReverseContext context;

	/**
	 * Either argument may be null; CompareDatabaseExtension.isValid rejects an input with either
	 * one missing.
	 */
	public CompareDatabaseExtensionInput(IConnectDescription connectDescription, ReverseContext context) {
		this.connectDescription = connectDescription;
		this.context = context;
	}

	public IConnectDescription getConnectDescription() {
		return connectDescription;
	}

	public void setConnectDescription(IConnectDescription connectDescription) {
		this.connectDescription = connectDescription;
	}

	public ReverseContext getContext() {
		return context;
	}

	public void setContext(ReverseContext context) {
		this.context = context;
	}

}
