/*
 * Condition that selects exactly the elements the wrapped condition rejects, by negating its
 * select result.
 */
package com.quavoto.exerd.script;

public class NotCondition extends Condition{
	private Condition original;

	public NotCondition(Condition original) {
		this.original = original;
	}
	
	@Override
	public boolean select(Object o) {
		return !original.select(o);
	}
}
