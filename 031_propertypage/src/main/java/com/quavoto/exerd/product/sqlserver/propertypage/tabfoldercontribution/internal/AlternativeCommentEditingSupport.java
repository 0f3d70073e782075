/*
 * Maps the ALTERNATIVE_COMMENT flag of a ForwardConfiguration to a boolean editor value. Checking
 * the flag builds a compound command that removes COMMENT and LOGICAL_NAME and then adds
 * ALTERNATIVE_COMMENT. CommentEditingSupport makes the matching removals for its own flag, so the
 * flags are kept mutually exclusive when they are set through these editors.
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

public class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
	
	public AlternativeCommentEditingSupport() { }
	
	/**
	 * Reads true only when the user-defined properties contain ALTERNATIVE_COMMENT. The assert
	 * requires a ForwardConfiguration.
	 */
	@Override
	public Object getValue(EObject object, EStructuralFeature feature) {
		Assert.isTrue(object instanceof ForwardConfiguration);
		
		ForwardConfiguration forwardConfiguration = (ForwardConfiguration) object;
		return forwardConfiguration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
	}

	@Override
	public Command getSetValueCommand(EObject object, EStructuralFeature feature, Object value) {
		Assert.isTrue(object instanceof ForwardConfiguration);
		Assert.isTrue(value instanceof Boolean);

		// Unboxing makes a null value throw here, and the assert above rejects any non-Boolean
		// value.
		Boolean b = (Boolean) value;
		if (b) {
			// The removals come before the add, so after execution ALTERNATIVE_COMMENT is present
			// and the other two flags are absent, whatever the starting state was.
			CCompoundCommand forwardCommand = new CCompoundCommand();
			forwardCommand.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object, UserDefineProperties.COMMENT));
			forwardCommand.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object, UserDefineProperties.LOGICAL_NAME));
			forwardCommand.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)object, UserDefineProperties.ALTERNATIVE_COMMENT));
			return forwardCommand;
		}
		// Unchecking gives null rather than a command, so the flag is left only by choosing one of
		// the other options.
		return null;
	}

}
