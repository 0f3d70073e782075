/*
 * Maps an eXERD model object to its counterpart through the generated ExerdSwitch type dispatch. A
 * Document maps to itself, and every other object falls through to defaultCase and maps to null.
 */
package com.quavoto.exerd.diff;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;

import org.eclipse.emf.ecore.EObject;

public class IdenticalPairSearchSwitch extends ExerdSwitch<ExerdModel> {
	
	@Override
	public ExerdModel caseDocument(Document object) {
		return object;
	}
	
	@Override
	public ExerdModel defaultCase(EObject object) {
		return null;
	}

	/**
	 * doSwitch picks the case method from the model's class. The result is cast to the argument's
	 * type unchecked, so a non-null result must have that type.
	 */
	public <T extends ExerdModel> T findIdenticalPair(T model){
		return (T) doSwitch(model);
	}
}
