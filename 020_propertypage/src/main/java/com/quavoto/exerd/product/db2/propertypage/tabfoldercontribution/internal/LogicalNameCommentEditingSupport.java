/*
 * Backs a boolean option that chooses LOGICAL_NAME within a ForwardConfiguration's user-defined
 * properties, and the value shown is whether LOGICAL_NAME is present. Checking it builds one
 * compound command. That command removes COMMENT and ALTERNATIVE_COMMENT and then adds
 * LOGICAL_NAME, so at most one of the three comment flags is set. Unchecking returns null and
 * builds no command.
 */
package com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.db2.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.db2.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
    @Override
    public Object getValue(EObject context, EStructuralFeature feature) {
        Assert.isTrue(context instanceof ForwardConfiguration);
        ForwardConfiguration configuration = (ForwardConfiguration) context;

        return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
    }

    @Override
    public Command getSetValueCommand(EObject context, EStructuralFeature feature, Object value) {
        Assert.isTrue(context instanceof ForwardConfiguration);
        // The value must be a Boolean, and the assert rejects anything else before the cast.
        Assert.isTrue(value instanceof Boolean);

        Boolean booleanValue = (Boolean) value;
        if (booleanValue) {
            CCompoundCommand commands = new CCompoundCommand();

            // The compound command holds the two removals and the add, so they run as one step on
            // the command stack.
            commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) context, UserDefineProperties.COMMENT));
            commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) context, UserDefineProperties.ALTERNATIVE_COMMENT));
            commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) context, UserDefineProperties.LOGICAL_NAME));

            return commands;
        }

        // A false value produces no command. LOGICAL_NAME is cleared when a sibling option is
        // checked.
        return null;
    }
}
