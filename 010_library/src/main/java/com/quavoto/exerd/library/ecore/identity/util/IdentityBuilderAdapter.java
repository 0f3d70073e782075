package com.quavoto.exerd.library.ecore.identity.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface IdentityBuilderAdapter {

	/**
	 * Return false to skip the value. For a list element or map entry, only that item is skipped.
	 */
	public boolean shouldGenerateIdentity(EObject guardian, EStructuralFeature feature, Object value);
	
	/**
	 * feature 를 변경한다.
	 * @param guardian
	 * @param feature
	 * @param value
	 * @return
	 */
	public EStructuralFeature getProxyFeature(EObject guardian, EStructuralFeature feature, Object value);
	/**
	 * value 를 변경한다.
	 * @param guardian
	 * @param feature
	 * @param value
	 * @return
	 */
	public Object getProxyValue(EObject guardian, EStructuralFeature feature, Object value);
}
