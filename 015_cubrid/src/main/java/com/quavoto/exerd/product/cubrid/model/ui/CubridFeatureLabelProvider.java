/*
 * Supplies the same display text for two partition-related features and supplies no images.
 */
package com.quavoto.exerd.product.cubrid.model.ui;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class CubridFeatureLabelProvider implements IFeatureLabelProvider {

	@Override
	public String getText(EStructuralFeature feature) {
		// The features are matched by identity against the package singleton's feature objects,
		// and any other feature yields null.
		if (feature == CubridPackage.eINSTANCE.getPrimaryPartitionDefinition()) {
			return "파티션";
		}
		if (feature == CubridPackage.eINSTANCE.getPartition_PartitionDefinitions()) {
			return "파티션";
		}
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
		return null;
	}
}
