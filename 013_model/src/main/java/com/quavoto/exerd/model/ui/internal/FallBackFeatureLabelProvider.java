/*
 * Labels every feature with its raw model name and gives no image, so every non-null feature ends
 * up with some text.
 */
package com.quavoto.exerd.model.ui.internal;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class FallBackFeatureLabelProvider implements IFeatureLabelProvider {

	@Override
	public String getText(EStructuralFeature feature) {

		return feature.getName();
	}

	@Override
	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {

		return null;
	}
}
