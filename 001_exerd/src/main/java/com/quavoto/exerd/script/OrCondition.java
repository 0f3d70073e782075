package com.quavoto.exerd.script;

/**
 * Selects the elements that either of two conditions select.
 */
public class OrCondition extends Condition {
	private Condition left;
	private Condition right;

	public OrCondition(Condition left, Condition right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public boolean select(Object element) {
		return left.select(element) || right.select(element);
	}
}
