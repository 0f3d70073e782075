/*
 * Property tester that returns true when the running product's id differs from the expected value,
 * and false when they match. The receiver, property and args are ignored.
 */
package com.quavoto.exerd.core;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.Platform;

public class RuntimeProductPropertyTester extends PropertyTester {

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		String id = Platform.getProduct().getId();
		
		return (id.equals(expectedValue)) ? false : true;
	}

}
