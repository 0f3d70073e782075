/*
 * Converts an integer attribute to and from text. The text is parsed as an int to build a set
 * command. Null text or text that cannot be parsed builds an unset command. An ExerdModel owner
 * gets the model's own command classes, and any other EObject gets the simple set or unset
 * commands.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.library.ui.gef.SimpleUnsetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * 정수 객체를 위한 EditingSupport 클래스
 * 
 */
public class IntegerTextEcoreEditingSupport extends AbstractEcoreEditingSupport {
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		if(value != null) {
			try{
				// Expects a String, so a value of any other type fails the cast and goes to the
				// unset branch.
				Integer realValue = Integer.parseInt((String)value);
				if(owner instanceof ExerdModel) {
					return new SetCommand((ExerdModel)owner, feature, realValue);
				} else {
					return new SimpleSetCommand(owner, feature, realValue);
				}
			}catch(Exception ex) {
				if(owner instanceof ExerdModel) {
					return new UnSetCommand((ExerdModel)owner, feature);
				} else {
					return new SimpleUnsetCommand(owner, feature);
				}
			}
		} else {
			if(owner instanceof ExerdModel) {
				return new UnSetCommand((ExerdModel)owner, feature);
			} else {
				return new SimpleUnsetCommand(owner, feature);
			}
		}
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		Object value = owner.eGet(feature);
		if (value == null) {
			return null;
		} else {
			// Returns the value as a string, for example Integer 42 becomes "42".
			return value.toString();
		}
	}
}
