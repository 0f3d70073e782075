/*
 * Toolbar action that exchanges the left and right documents and identities in the compare
 * configuration, then asks the stored CompareModelLoader to reload.
 */
package com.quavoto.exerd.diff.merge.ui;

import com.quavoto.exerd.diff.ui.CompareModelLoader;
import com.quavoto.exerd.diff.ui.SharedImages;
import com.quavoto.exerd.diff.ui.internal.CompareConfigExtensions;
import com.quavoto.exerd.model.exerd.Document;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.jface.viewers.ISelectionProvider;

public class SwapLeftAndRightAction extends CompareAction {
	
	private CompareConfigExtensions cce = new CompareConfigExtensions();
	
	public SwapLeftAndRightAction(final ISelectionProvider selectionProvider, final CompareConfiguration config){
		super(selectionProvider, config);
		setImageDescriptor(SharedImages.getImageDescriptor("icons/swap-horizontal.gif"));
		setToolTipText(Messages.SwapLeftAndRightAction_좌우_전환);
	}
	
	public void run(){
		CompareConfiguration config= getConfig();
		// Both documents are read before either is set, since setting the left one first would
		// lose it.
		Document left = cce.getLeftDocument(config);
		Document right = cce.getRightDocument(config); 
		cce.setLeftDocument(config, right);
		cce.setRightDocument(config, left);
		// The loader reuses each side's identity tree, so the identities change sides with their documents.
		Object leftIdentity = config.getProperty("left-identity");
		config.setProperty("left-identity", config.getProperty("right-identity"));
		config.setProperty("right-identity", leftIdentity);
		// reload comes after both exchanges, so it runs with the swapped documents and identities
		// already in the configuration.
		CompareModelLoader loader = (CompareModelLoader) getConfig().getProperty("COMPARE_MODEL_LOADER");
		loader.reload();
	}
}
