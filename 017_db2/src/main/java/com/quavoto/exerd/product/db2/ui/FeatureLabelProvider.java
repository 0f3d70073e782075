/*
 * Feature label provider that returns null for both the text and the image of every feature, so
 * labels fall to how callers handle null.
 */
package com.quavoto.exerd.product.db2.ui;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class FeatureLabelProvider implements IFeatureLabelProvider {

	public String getText(EStructuralFeature feature) {
		return null;
	}

	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
		return null;
	}

}
