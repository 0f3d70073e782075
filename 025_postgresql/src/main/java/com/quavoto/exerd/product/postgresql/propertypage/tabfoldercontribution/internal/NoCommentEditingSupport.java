/*
 * Backs the "no comment" checkbox of a ForwardConfiguration, which is the inverse of the three
 * comment options. getValue is true only when LOGICAL_NAME, COMMENT and ALTERNATIVE_COMMENT are
 * all absent. Setting true returns a compound command that removes all three, so no comment option
 * stays selected.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.postgresql.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class NoCommentEditingSupport extends AbstractEcoreEditingSupport {

    @Override
    public Object getValue(EObject ecoreObject, EStructuralFeature feature) {
        Assert.isTrue(ecoreObject instanceof ForwardConfiguration);
        ForwardConfiguration config = (ForwardConfiguration) ecoreObject;
        // Each flag is ORed in, so any one of the three being present counts as commented.
        boolean isCommented = config.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
        isCommented |= config.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
        isCommented |= config.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
        // Example: properties {COMMENT} give isCommented true, so the checkbox reads false; an
        // empty list reads true.
        if(isCommented) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Command getSetValueCommand(EObject ecoreObject, EStructuralFeature feature, Object value) {
        Assert.isTrue(ecoreObject instanceof ForwardConfiguration);
        Assert.isTrue(value instanceof Boolean);
        Boolean booleanValue = (Boolean) value;
        // All three removals are issued whether or not each flag is present, as one undoable step.
        if(booleanValue.booleanValue()) {
            CCompoundCommand command = new CCompoundCommand();
            command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject, UserDefineProperties.LOGICAL_NAME));
            command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject, UserDefineProperties.COMMENT));
            command.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) ecoreObject, UserDefineProperties.ALTERNATIVE_COMMENT));
            return command;
        } else {
            // Unchecking yields no command; comments come back only by choosing one of the comment
            // options.
            return null;
        }
    }

}
