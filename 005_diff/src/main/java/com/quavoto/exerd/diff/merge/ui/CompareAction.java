/*
 * Base JFace action that keeps a selection provider and a compare configuration, both fixed at
 * construction, for subclasses to read through the protected getters.
 */
package com.quavoto.exerd.diff.merge.ui;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionProvider;

public class CompareAction extends Action {
	private final ISelectionProvider selectionProvider;
	private final CompareConfiguration config;
	
	public CompareAction(ISelectionProvider selectionProvider,
			CompareConfiguration config) {
		super();
		this.selectionProvider = selectionProvider;
		this.config = config;
	}
	
	protected CompareConfiguration getConfig() {
		return config;
	}
	
	protected ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}
	
	/**
	 * Empty hook that subclasses holding resources can override.
	 */
	public void dispose() {
		
	}
	
}
