/*
 * Names model classes, model objects and structural features for display. INSTANCE is one
 * LabelServiceImpl shared through the interface.
 */
package com.quavoto.exerd.model.ui;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.ui.internal.LabelServiceImpl;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface ILabelService {
	
	ILabelService INSTANCE = new LabelServiceImpl();
	
	String getTypeName(Class<?> clazz);
	String getTypeName(ExerdModel model);
	String getFeatureName(EStructuralFeature feature);

}
