/*
 * Gives a label only for the tablespace-group tablespaces feature, matched by identity against the
 * package singleton's feature; any other feature gets a null label, and no feature gets an image.
 */
package com.quavoto.exerd.product.postgresql.ui;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class PostgreSQLFeatureLabelProvider implements IFeatureLabelProvider {

	public PostgreSQLFeatureLabelProvider() {
		super();
	}

	@Override
	public String getText(EStructuralFeature feature) {
		
		if (feature == PostgreSQLPackage.eINSTANCE.getTablespaceGroup_Tablespaces()){
			return Messages.PostgreSQLFeatureLabelProvider_0;
		}else
			return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
		return null;
	}

}
