/*
 * Base wrapper for constraints that reports the constraint kind as a string, chosen by the model's
 * runtime class. The result is "CHECK", "FK", "PK" or "UNIQUE", with "UNKNOWN" for any other
 * subclass.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

public class ConstraintSM<T extends Constraint> extends NameAndCommentOwnerSM<T> {

	public ConstraintSM(T model) {
		super(model);
	}

	public String getConstraintType(){
		if(model instanceof  CheckConstraint){
			return "CHECK";
		}
		if(model instanceof ForeignKeyConstraint){
			return "FK";
		}
		if(model instanceof PrimaryKeyConstraint){
			return "PK";
		}
		if(model instanceof UniqueConstraint){
			return "UNIQUE";
		}
		return "UNKNOWN";
	}
	
}
