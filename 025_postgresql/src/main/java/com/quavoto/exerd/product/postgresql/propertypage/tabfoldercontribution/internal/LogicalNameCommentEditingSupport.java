/*
 * Backs the checkbox for the LOGICAL_NAME user-defined property of a ForwardConfiguration.
 * getValue tests whether the property list holds LOGICAL_NAME. Setting true returns a compound
 * command that drops COMMENT and ALTERNATIVE_COMMENT and then adds LOGICAL_NAME.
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

public class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
    @Override
    public Object getValue(EObject ecoreObject, EStructuralFeature feature) {
        // Fails the assertion for anything but a ForwardConfiguration, before the cast.
        Assert.isTrue(ecoreObject instanceof ForwardConfiguration);
        ForwardConfiguration config = (ForwardConfiguration) ecoreObject;
        return config.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
    }

    @Override
    public Command getSetValueCommand(EObject ecoreObject, EStructuralFeature feature, Object value) {
        Assert.isTrue(ecoreObject instanceof ForwardConfiguration);
        Assert.isTrue(value instanceof Boolean);
        Boolean booleanValue = (Boolean) value;
        // Example: properties {ALTERNATIVE_COMMENT} become {LOGICAL_NAME}, since the rivals are
        // removed before the add.
        if(booleanValue.booleanValue()) {
            CCompoundCommand command = new CCompoundCommand();
            command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject, UserDefineProperties.COMMENT));
            command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject, UserDefineProperties.ALTERNATIVE_COMMENT));
            command.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject, UserDefineProperties.LOGICAL_NAME));
            return command;
        } else {
            // Unchecking returns no command; LOGICAL_NAME is cleared only by picking another
            // comment option.
            return null;
        }
    }
}
