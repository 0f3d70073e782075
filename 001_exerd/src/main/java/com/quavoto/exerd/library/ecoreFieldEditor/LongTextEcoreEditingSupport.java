/*
 * Converts a long attribute to and from text. The owner must be an ExerdModel, since both command
 * paths cast it. Null text unsets the attribute, and text that cannot be parsed logs the value and
 * returns no command.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * long 객체를 위한 EditingSupport 클래스
 * 
 */
public class LongTextEcoreEditingSupport extends AbstractEcoreEditingSupport {
	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		if(value == null) {
			return new UnSetCommand((ExerdModel)owner, feature);
		}
		try{
			Long realValue = Long.parseLong((String)value);
			return new SetCommand((ExerdModel)owner, feature, realValue);
		}catch(Exception ex) {
			ex.printStackTrace();
			Debug.bug(MessageFormat.format(Messages.LongTextEcoreEditingSupport_0, value));
			// Unlike the integer support, bad input returns null and builds no unset command.
			return null;
		}
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		// A null owner yields null before eGet is called.
		if(owner == null) return null;
		Object value = owner.eGet(feature);
		if (value == null) {
			return null;
		} else {
			return value.toString();
		}
	}
}
