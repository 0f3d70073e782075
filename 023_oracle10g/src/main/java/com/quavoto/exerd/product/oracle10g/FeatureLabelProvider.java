/*
 * Implements the feature label provider interface by returning null from both the text and the
 * image-descriptor lookup, for every structural feature.
 */
package com.quavoto.exerd.product.oracle10g;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class FeatureLabelProvider implements IFeatureLabelProvider{

	public String getText(EStructuralFeature feature) {
		return null;
	}

	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
		return null;
	}

}
