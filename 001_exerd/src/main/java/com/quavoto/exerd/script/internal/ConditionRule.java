/*
 * Selection rule that accepts an ExerdModel element only when every one of its conditions selects
 * it, checking the conditions in array order.
 */
package com.quavoto.exerd.script.internal;

import com.quavoto.exerd.library.selection.ExerdSelectionRule;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.script.Condition;

public class ConditionRule extends ExerdSelectionRule<ExerdModel> {

	private Condition[] conditions;
	
	public ConditionRule(Condition[] conditions) {
		this.conditions = conditions;
	}

	public ConditionRule(Condition condition) {
		this(new Condition[]{condition});
	}

	@Override
	public boolean matches(ExerdModel element) {
		// Stops at the first condition that rejects the element, so an empty array matches every
		// element.
		for (Condition eachCondition : conditions) {
			if(false==eachCondition.select(element)) {
				return false;
			}
		}
		return true;
	}

}
