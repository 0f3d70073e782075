/*
 * Orders NameOwner objects by name, reading a null name as empty, ascending for SWT.DOWN and
 * descending for SWT.UP.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.Comparator;

import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.SWT;

public class NameOwnerComparator<T extends NameOwner> implements Comparator<T>
{
	private int direction;
	
	public NameOwnerComparator(int direction)
	{
		this.direction = direction;
		
		Assert.isLegal(direction == SWT.UP || direction == SWT.DOWN);
	}

	@Override
	public int compare(T o1, T o2)
	{
		String name1 = StringUtil.nullToEmpty(o1.getName());
		String name2 = StringUtil.nullToEmpty(o2.getName());
		
		// String.compareTo is case-sensitive, so "B" sorts before "a".
		int result = name1.compareTo(name2);
		
		if (direction == SWT.UP)
			result *= -1;

		return result;
	}
}
