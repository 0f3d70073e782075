/*
 * A predicate interface: select returns true when the given element meets the rule.
 */
package com.quavoto.exerd.model.exerd.util;

/**
 * 要素を選択する条件
 */
public interface SelectionRule<T> {
	public boolean select(T selectable);
}
