/*
 * Wraps a check constraint so scripts can read its expression and change it through a SetCommand
 * passed to execute.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.ExerdPackage;

public class CheckConstraintSM extends ConstraintSM<CheckConstraint> {

	public CheckConstraintSM(CheckConstraint model) {
		super(model);
	}
	
	public String getExpression(){
		return model.getExpression();
	}
	
	public void setExpression(String expression){
		execute(new SetCommand(model, ExerdPackage.eINSTANCE.getCheckConstraint_Expression(),expression));
	}

}
