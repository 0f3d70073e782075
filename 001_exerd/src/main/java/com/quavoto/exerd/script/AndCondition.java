package com.quavoto.exerd.script;

/**
 * Selects the elements that both of two conditions select.
 */
public class AndCondition extends Condition {
	private Condition left;
	private Condition right;

	public AndCondition(Condition left, Condition right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public boolean select(Object element) {
		return left.select(element) && right.select(element);
	}
}
