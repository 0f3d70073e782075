/*
 * Presents a ForwardConfiguration's no-comment state as true exactly when none of LOGICAL_NAME,
 * COMMENT or ALTERNATIVE_COMMENT is among its user-defined properties. A true value builds one
 * compound command removing all three entries. It pairs with the comment and alternative-comment
 * editing supports, each of which removes the other entries when chosen.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.sqlserver.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
	
	@Override
	public Object getValue(EObject object,EStructuralFeature feature) {
		Assert.isTrue(object instanceof ForwardConfiguration);
		ForwardConfiguration forwardConfiguration=(ForwardConfiguration)object;
		
		// The three contains results are OR-ed together; e.g. a set holding only COMMENT makes
		// hasComment true and the returned value false, while an empty set returns true.
		boolean hasComment=forwardConfiguration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		hasComment|=forwardConfiguration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		hasComment|=forwardConfiguration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		
		if(hasComment){
			return false;
		}else{
			return true;
		}
	}

	@Override
	public Command getSetValueCommand(EObject object,EStructuralFeature feature, Object value) {
		Assert.isTrue(object instanceof ForwardConfiguration);
		Assert.isTrue(value instanceof Boolean);
		
		Boolean currentValue=(Boolean)value;
		
		// A removal command is issued for each of the three entries whichever of them are present,
		// so the command sequence is the same for any starting set.
		if(currentValue){
			CCompoundCommand command=new CCompoundCommand();
			
			command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object,UserDefineProperties.LOGICAL_NAME));
			command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object,UserDefineProperties.COMMENT));
			command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)object,UserDefineProperties.ALTERNATIVE_COMMENT));

			return command;
		}
		
		// A false value returns null, so nothing is added back; a comment option returns only when
		// it is chosen through its own editing support.
		return null;
	}
	
}
