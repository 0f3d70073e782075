/*
 * Editing support that does nothing: it always reports a null value and builds no set command,
 * whatever the owner or feature.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * Literal 객체를 위한 EditingSupport 클래스
 * 
 */
public class LiteralEcoreEditingSupport extends AbstractEcoreEditingSupport {
	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		return null;
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		return null;
	}
}
