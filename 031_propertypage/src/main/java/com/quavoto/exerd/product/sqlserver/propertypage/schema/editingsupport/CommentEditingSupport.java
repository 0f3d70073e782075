/*
 * Presents, as a Boolean, whether a ForwardConfiguration's user-defined properties contain
 * COMMENT. A true value builds one compound command that removes LOGICAL_NAME and
 * ALTERNATIVE_COMMENT and then adds COMMENT, so choosing this option clears the other two comment
 * choices.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport;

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
	
	@Override
	public Object getValue(EObject object,EStructuralFeature feature) {
		Assert.isTrue(object instanceof ForwardConfiguration);
		ForwardConfiguration forwardConfiguration=(ForwardConfiguration)object;
		
		// The contains result is autoboxed, so callers receive Boolean.TRUE or Boolean.FALSE.
		return forwardConfiguration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
	}

	@Override
	public Command getSetValueCommand(EObject object,EStructuralFeature feature, Object value) {
		Assert.isTrue(object instanceof ForwardConfiguration);
		Assert.isTrue(value instanceof Boolean);
		
		Boolean currentValue=(Boolean)value;
		
		// Unboxes the value; null would already have failed the instanceof Boolean assertion
		// above.
		if(currentValue){
			CCompoundCommand command=new CCompoundCommand();
			
			command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object,UserDefineProperties.LOGICAL_NAME));
			command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object,UserDefineProperties.ALTERNATIVE_COMMENT));
			
			command.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)object,UserDefineProperties.COMMENT));

			return command;
		}
		
		// A false value returns null, so unchecking leaves COMMENT in place; it is only removed
		// when the alternative-comment or no-comment option is chosen.
		return null;
	}
	
}
