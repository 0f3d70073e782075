/*
 * Presents, as a Boolean, whether a ForwardConfiguration's user-defined properties contain
 * ALTERNATIVE_COMMENT. A true value builds one compound command that removes COMMENT and
 * LOGICAL_NAME before adding ALTERNATIVE_COMMENT, so choosing this option clears the other two
 * comment choices.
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

public class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
	
	@Override
	public Object getValue(EObject object,EStructuralFeature feature) {
		Assert.isTrue(object instanceof ForwardConfiguration);
		ForwardConfiguration forwardConfiguration=(ForwardConfiguration)object;
		
		// The boolean from contains is autoboxed into the returned Object, so the value is
		// Boolean.TRUE or Boolean.FALSE.
		return forwardConfiguration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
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
			
			command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object,UserDefineProperties.COMMENT));
			command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object,UserDefineProperties.LOGICAL_NAME));
			
			command.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)object,UserDefineProperties.ALTERNATIVE_COMMENT));
			
			return command;
		}
		
		// A false value returns null, so unchecking never removes ALTERNATIVE_COMMENT; it is only
		// removed when the comment or no-comment option is chosen.
		return null;
	}
	
}
