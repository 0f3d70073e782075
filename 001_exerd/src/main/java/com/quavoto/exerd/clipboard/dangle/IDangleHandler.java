/*
 * Defines how one dangling reference is fixed: shouldHandle says whether a handler applies to an
 * owner and feature. handle repairs the reference and returns true when no other handler should
 * run.
 */
package com.quavoto.exerd.clipboard.dangle;

import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public interface IDangleHandler {
	boolean handle(ExerdModel owner,
			EStructuralFeature feature, ExerdModel dangledObject, EcoreUtil.Copier copier);
	boolean shouldHandle(ExerdModel owner,
			EStructuralFeature feature, ExerdModel dangledObject, EcoreUtil.Copier copier);
}
