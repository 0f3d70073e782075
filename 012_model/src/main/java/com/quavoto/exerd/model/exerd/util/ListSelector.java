/*
 * Filters a collection into a new read-only list of the elements, in iteration order, for which
 * the rule's select returns true.
 */
package com.quavoto.exerd.model.exerd.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ListSelector<T>
{
	private final SelectionRule<T> rule;

	public ListSelector(SelectionRule<T> rule)
	{
		this.rule = rule;
	}
	
	public List<T> select(Collection<T> collection)
	{
		ArrayList<T> result = new ArrayList<T>();
		
		for (T each : collection)
			if (rule.select(each))
				result.add(each);
		
		return Collections.unmodifiableList(result);
	}
}
