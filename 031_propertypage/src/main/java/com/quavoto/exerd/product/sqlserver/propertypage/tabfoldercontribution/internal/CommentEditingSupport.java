/*
 * Maps the COMMENT flag of a ForwardConfiguration to a boolean editor value. Checking it builds a
 * compound command that removes LOGICAL_NAME and ALTERNATIVE_COMMENT and then adds COMMENT, the
 * mirror image of AlternativeCommentEditingSupport.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.tabfoldercontribution.internal;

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

public class CommentEditingSupport extends AbstractEcoreEditingSupport {
	
	public CommentEditingSupport() { }
	
	/**
	 * Reads true only when the user-defined properties contain COMMENT. The assert requires a
	 * ForwardConfiguration.
	 */
	@Override
	public Object getValue(EObject object, EStructuralFeature feature) {
		Assert.isTrue(object instanceof ForwardConfiguration);
		
		ForwardConfiguration forwardConfiguration = (ForwardConfiguration) object;
		return forwardConfiguration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
	}

	@Override
	public Command getSetValueCommand(EObject object, EStructuralFeature feature, Object value) {
		Assert.isTrue(object instanceof ForwardConfiguration);
		Assert.isTrue(value instanceof Boolean);
		
		Boolean b = (Boolean) value;
		// Because the removals run before the add, the three flags end with COMMENT alone set
		// among them. A null value fails on unboxing.
		if (b) {
			CCompoundCommand forwardCommand = new CCompoundCommand();
			forwardCommand.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object, UserDefineProperties.LOGICAL_NAME));
			forwardCommand.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object, UserDefineProperties.ALTERNATIVE_COMMENT));
			forwardCommand.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)object, UserDefineProperties.COMMENT));
			return forwardCommand;
		}
		// A false value produces no command, so unchecking alone never clears COMMENT.
		return null;
	}

}
