/*
 * Reports true only when the JVM default locale's language is "ko" (case-insensitive), ignoring
 * the receiver, property, arguments and expected value.
 */
package com.quavoto.exerd.intro;

import java.util.Locale;

import org.eclipse.core.expressions.PropertyTester;

public class LocaleTester extends PropertyTester 
{
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) 
	{
		if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko"))
			return true;

		return false;
	}
}
