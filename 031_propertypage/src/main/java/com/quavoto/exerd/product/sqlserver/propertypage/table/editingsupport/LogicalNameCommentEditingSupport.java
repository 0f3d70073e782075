/*
 * Backs a checkbox for whether forward configuration uses the logical name as the comment. Reading
 * it checks for LOGICAL_NAME among the configuration's user-define properties. Checking it builds
 * one compound command that sets LOGICAL_NAME and clears COMMENT and ALTERNATIVE_COMMENT.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.editingsupport;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.sqlserver.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * 논리 이름 COMMENT 사용유무 체크 박스의 편집 지원자
 *
 */
public class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		Assert.isTrue(owner instanceof ForwardConfiguration);
		ForwardConfiguration configuration = (ForwardConfiguration)owner;
		// The result reflects only whether LOGICAL_NAME is present, whatever other options are
		// set.
		return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		Assert.isTrue(owner instanceof ForwardConfiguration);
		// A null value also fails this assert, because instanceof is false for null, so the
		// unboxing below never sees null.
		Assert.isTrue(value instanceof Boolean);
		Boolean booleanValue = (Boolean)value;
		
		if(booleanValue) {
			CCompoundCommand commands = new CCompoundCommand();
				
			// The two competing options are removed in the same compound command that adds
			// LOGICAL_NAME, so all three changes go out as a single command.
			commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
			commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
			commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));

			return commands;
		} else {
			// Unchecking builds no command, so this method never removes LOGICAL_NAME.
			return null;
		}
	}

}
