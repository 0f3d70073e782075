/*
 * Property tester for a GEF CommandStack: reports whether canUndo or canRedo equals the expected
 * value. The expected value is parsed as a boolean from its string form, so any string other than
 * a case-insensitive "true" counts as false.
 */
package com.quavoto.exerd.editor.helper;

import java.text.MessageFormat;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.CommandStack;

public class CCommandStackPropertyTester extends PropertyTester {
	public boolean test(Object receiver, String property, Object[] args,
			Object expectedValue) {
		Assert.isLegal(receiver instanceof CommandStack);
		CommandStack commandStack = (CommandStack) receiver;

		boolean expVal = false;
		boolean result = false;

		try {
			expVal = Boolean.parseBoolean(expectedValue.toString());
		} catch (Exception e) {
			Assert.isLegal(false, MessageFormat.format(
					Messages.CCommandStackPropertyTester_0, expectedValue));
		}

		if (property.equals("canUndo")) {
			result = expVal == commandStack.canUndo();
		} else if (property.equals("canRedo")) {
			result = expVal == commandStack.canRedo();
		} else {
			// Any other property name fails Assert.isLegal, which throws.
			Assert.isLegal(false, MessageFormat.format(
					Messages.CCommandStackPropertyTester_3, property));
		}

		return result;
	}

}
