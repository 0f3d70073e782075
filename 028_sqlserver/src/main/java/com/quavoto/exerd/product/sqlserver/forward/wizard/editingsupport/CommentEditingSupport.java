/*
 * Maps a true/false cell onto the plain COMMENT option in a ForwardConfiguration's user-defined
 * properties. getValue is true exactly when COMMENT is in that collection. On true,
 * getSetValueCommand bundles removal of LOGICAL_NAME and ALTERNATIVE_COMMENT with the addition of
 * COMMENT into one compound command, following the pattern of its sibling classes, where each
 * removes the other two options before adding its own.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard.editingsupport;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.product.sqlserver.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class CommentEditingSupport extends AbstractEcoreEditingSupport{

	@Override
	public Command getSetValueCommand(EObject element, EStructuralFeature feature, Object value) {
		// The element must be a ForwardConfiguration and the value a Boolean; a null value fails
		// the second assert before the unboxing below.
		Assert.isTrue(element instanceof ForwardConfiguration);
		Assert.isTrue(value instanceof Boolean);
		Boolean status = (Boolean)value;
		// Unchecking gives false, which builds nothing and returns null.
		if(status){
			CCompoundCommand command = new CCompoundCommand();

			RemoveUserDefinePropertiesCommand removeLogicalName = new RemoveUserDefinePropertiesCommand((ForwardConfiguration) element, UserDefineProperties.LOGICAL_NAME);
			command.add(removeLogicalName);

			RemoveUserDefinePropertiesCommand removeAlternative = new RemoveUserDefinePropertiesCommand((ForwardConfiguration) element, UserDefineProperties.ALTERNATIVE_COMMENT);
			command.add(removeAlternative);

			AddUserDefinePropertiesCommand addComment = new AddUserDefinePropertiesCommand((ForwardConfiguration) element, UserDefineProperties.COMMENT);
			command.add(addComment);
			
			return command;
		}
		return null;
	}

	@Override
	public Object getValue(EObject element, EStructuralFeature feature) {
		Assert.isTrue(element instanceof ForwardConfiguration);
		ForwardConfiguration config = (ForwardConfiguration)element;
		return config.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
	}

}
