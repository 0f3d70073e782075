/*
 * Backs the checkbox for the COMMENT user-defined property of a ForwardConfiguration. Reading it
 * tests membership in the property list. Writing true produces a compound command that clears the
 * other two comment options and then adds COMMENT, keeping the options exclusive.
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

public class CommentEditingSupport extends AbstractEcoreEditingSupport {

    @Override
    public Object getValue(EObject ecoreObject, EStructuralFeature feature) {
        Assert.isTrue(ecoreObject instanceof ForwardConfiguration);
        ForwardConfiguration config = (ForwardConfiguration) ecoreObject;
        // Returns true only when COMMENT itself is present; LOGICAL_NAME or ALTERNATIVE_COMMENT
        // alone read as false here.
        return config.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
    }

    @Override
    public Command getSetValueCommand(EObject ecoreObject, EStructuralFeature feature, Object value) {
        Assert.isTrue(ecoreObject instanceof ForwardConfiguration);
        Assert.isTrue(value instanceof Boolean);
        Boolean booleanValue = (Boolean) value;
        // For example, properties holding {LOGICAL_NAME} become {COMMENT}: both rivals are removed
        // first, then COMMENT is added, all as one undoable step.
        if (booleanValue.booleanValue()) {
            CCompoundCommand command = new CCompoundCommand();
            command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject,
                    UserDefineProperties.LOGICAL_NAME));
            command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject,
                    UserDefineProperties.ALTERNATIVE_COMMENT));
            command.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject,
                    UserDefineProperties.COMMENT));
            return command;
        } else {
            // A false value produces no command, so unchecking leaves COMMENT in place until
            // another option replaces it.
            return null;
        }
    }

}
