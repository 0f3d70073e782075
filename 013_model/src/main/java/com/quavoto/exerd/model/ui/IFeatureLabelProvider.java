/*
 * Supplies a display text and an image descriptor for an EMF structural feature.
 */
package com.quavoto.exerd.model.ui;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public interface IFeatureLabelProvider {
	String getText(EStructuralFeature feature );
	ImageDescriptor getImageDescriptor(EStructuralFeature feature);
}
