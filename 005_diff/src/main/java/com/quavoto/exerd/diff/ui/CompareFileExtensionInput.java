package com.quavoto.exerd.diff.ui;

import org.eclipse.core.runtime.IPath;

/**
 * The model file of a file compare side. The path may be null until a file is chosen.
 */
public class CompareFileExtensionInput implements ICompareExtensionInput {

	private IPath path;

	public CompareFileExtensionInput(IPath path) {
		this.path = path;
	}

	public IPath getPath() {
		return path;
	}

}
