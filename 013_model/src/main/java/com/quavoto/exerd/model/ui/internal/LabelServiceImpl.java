/*
 * Builds display labels for model types and features. Each label is read from the element's
 * "Label" annotation, keyed by language code, and falls back to a readable form of the element's
 * name. Each result is cached per element.
 */
package com.quavoto.exerd.model.ui.internal;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.service.IInstanceTypeResolvingService;
import com.quavoto.exerd.model.ui.ILabelService;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EStructuralFeature;

public class LabelServiceImpl implements ILabelService {

	/**
	 * The cache is filled on the first lookup and never cleared, so a later change to the default
	 * locale does not change labels already cached.
	 */
	private Map<EModelElement, String> labelCacheMap = new HashMap<>();
	
	@Override
	public String getTypeName(Class<?> instanceType) {
		
		EClassifier eType = IInstanceTypeResolvingService.INSTANCE.resolveEClassifier(instanceType);
		if (eType == null) {
			// The "N/A" result is not cached, so later calls for an unresolved class resolve it
			// again.
			return "N/A";
		}
		
		return getEModelElementLabel(eType);
	}

	private String getEModelElementLabel(EModelElement element) {

		// A cached entry is never null, so a null here only means the element has not been looked
		// up yet.
		String result = labelCacheMap.get(element);
		if (result == null) {
			// Default locale
			EAnnotation eAnnotation = element.getEAnnotation("Label");
			if (eAnnotation != null && eAnnotation.getDetails() != null) {
				// For example, with the default locale set to Korean, the "ko" entry is tried
				// first and then the "en" entry; if neither exists, the element's name is
				// converted from camel case.
				result = eAnnotation.getDetails().get(Locale.getDefault().getLanguage().toLowerCase());
				if (result == null) {
					// English alternative
					result = eAnnotation.getDetails().get(Locale.ENGLISH.getLanguage().toLowerCase());
				}
			}
			if (result == null) {
				if (element instanceof ENamedElement) {
					result = StringUtil.camelToPlain(((ENamedElement)element).getName());
				} else {
					result = "?";
				}
			}
			
			labelCacheMap.put(element, result);
		}
		
		
		return result;
	}

	@Override
	public String getTypeName(ExerdModel instance) {
		
		Assert.isNotNull(instance);
		
		// A derived group is labelled by the feature it groups, not by its own class.
		if (instance instanceof DerivedGroup) {
			EStructuralFeature feature = ((DerivedGroup)instance).getFeature();
			return getFeatureName(feature);
		}
		
		return getEModelElementLabel(instance.eClass());
	}

	@Override
	public String getFeatureName(EStructuralFeature feature) {
		
		Assert.isNotNull(feature);
		
		return getEModelElementLabel(feature);
	}
}
