/*
 * Backs a boolean option that chooses ALTERNATIVE_COMMENT within a ForwardConfiguration's
 * user-defined properties, and the value shown is whether that flag is in the set. Checking the
 * option builds one compound command. It removes COMMENT and LOGICAL_NAME and then adds
 * ALTERNATIVE_COMMENT, so only one of these three options stays selected. Unchecking returns null
 * and builds no command.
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

public class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
    @Override
    public Object getValue(EObject context, EStructuralFeature feature) {
        Assert.isTrue(context instanceof ForwardConfiguration);
        ForwardConfiguration configuration = (ForwardConfiguration) context;

        return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
    }

    @Override
    public Command getSetValueCommand(EObject context, EStructuralFeature feature, Object value) {
        Assert.isTrue(context instanceof ForwardConfiguration);
        // Both the context and the value must have the expected types. A non-Boolean value fails
        // the assert before the cast.
        Assert.isTrue(value instanceof Boolean);

        Boolean booleanValue = (Boolean) value;
        if (booleanValue) {
            CCompoundCommand commands = new CCompoundCommand();

            // The removals come before the add inside a single compound command, so the whole
            // switch counts as one step on the command stack.
            commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) context, UserDefineProperties.COMMENT));
            commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) context, UserDefineProperties.LOGICAL_NAME));
            commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) context, UserDefineProperties.ALTERNATIVE_COMMENT));

            return commands;
        }

        // A false value yields no command. The flag is cleared only when a sibling option is
        // checked.
        return null;
    }
}
