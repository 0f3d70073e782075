/*
 * Backs one checkbox that reflects and sets whether a ForwardConfiguration's user-defined
 * properties contain ALTERNATIVE_COMMENT. getValue reports membership, and getSetValueCommand
 * builds one undoable compound command that moves the configuration to this option. Together with
 * the other comment editing supports in this package, it treats the comment options as one
 * exclusive choice.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.postgresql.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.postgresql.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {

    @Override
    public Object getValue(EObject ecoreObject, EStructuralFeature feature) {
        // Only ForwardConfiguration objects are accepted; any other model object fails the
        // assertion before the cast.
        Assert.isTrue(ecoreObject instanceof ForwardConfiguration);
        ForwardConfiguration config = (ForwardConfiguration) ecoreObject;
        return config.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
    }

    @Override
    public Command getSetValueCommand(EObject ecoreObject, EStructuralFeature feature, Object value) {
        Assert.isTrue(ecoreObject instanceof ForwardConfiguration);
        Assert.isTrue(value instanceof Boolean);
        Boolean booleanValue = (Boolean) value;
        // Checking the box removes COMMENT and LOGICAL_NAME before adding ALTERNATIVE_COMMENT, so
        // properties holding {COMMENT} end up holding {ALTERNATIVE_COMMENT}.
        if(booleanValue.booleanValue()) {
            CCompoundCommand command = new CCompoundCommand();
            command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject, UserDefineProperties.COMMENT));
            command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject, UserDefineProperties.LOGICAL_NAME));
            command.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject, UserDefineProperties.ALTERNATIVE_COMMENT));
            return command;
        } else {
            // Unchecking yields no command, so this flag goes away only when another comment
            // option is chosen.
            return null;
        }
    }

}
