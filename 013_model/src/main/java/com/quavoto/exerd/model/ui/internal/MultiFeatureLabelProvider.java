/*
 * Combines label providers as a chain. Registered providers are asked in the order they were
 * added, and the first non-null answer wins.
 */
package com.quavoto.exerd.model.ui.internal;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class MultiFeatureLabelProvider implements IFeatureLabelProvider {

	private ArrayList<IFeatureLabelProvider> featureLabelProviders = new ArrayList<>();
	
	private IFeatureLabelProvider fallBackProvider;
	
	public MultiFeatureLabelProvider(FallBackFeatureLabelProvider fallBackFeatureLabelProvider) {
	
		this.fallBackProvider = fallBackFeatureLabelProvider;
	}

	/**
	 * The order of adding sets the priority, and the same provider can be added more than once.
	 */
	public void add(IFeatureLabelProvider featureLabelProvider) {
		
		this.featureLabelProviders.add(featureLabelProvider);
	}
	
	@Override
	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
		
		for (IFeatureLabelProvider eachProvider : this.featureLabelProviders) {
			ImageDescriptor desc = eachProvider.getImageDescriptor(feature);
			if (desc != null) {
				return desc;
			}
		}
		
		// The fallback is asked only when every registered provider returned null, and it is
		// guarded in case the constructor was given null.
		if (this.fallBackProvider != null) {
			return this.fallBackProvider.getImageDescriptor(feature);
		}
		
		return null;
	}

	@Override
	public String getText(EStructuralFeature feature) {
		
		for (IFeatureLabelProvider eachProvider : this.featureLabelProviders) {
			String text = eachProvider.getText(feature);
			if (text != null) {
				return text;
			}
		}
		
		if (this.fallBackProvider != null) {
			return this.fallBackProvider.getText(feature);
		}
		
		// Null is returned only when there is no fallback.
		return null;
	}

}
