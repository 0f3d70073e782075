/*
 * Implements the feature label interface with no label text or image for any EMF structural
 * feature.
 */
package com.quavoto.exerd.product.tibero.ui;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class FeatureLabelProvider implements IFeatureLabelProvider {

  @Override
  public String getText(EStructuralFeature feature) {
    // The feature argument is never read, so every feature, null included, yields null.
    return null;
  }
  
  @Override
  public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
    return null;
  }
  
}
