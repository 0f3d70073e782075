/*
 * Backs the "no comment" choice among the comment options of a ForwardConfiguration. It reads as
 * true only when none of LOGICAL_NAME, COMMENT or ALTERNATIVE_COMMENT is among the user-defined
 * properties. Checking it builds one compound command that removes all three flags and adds
 * nothing, which leaves the configuration in the state this option reports as true.
 */
package com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.db2.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
    @Override
    public Object getValue(EObject context, EStructuralFeature feature) {
        Assert.isTrue(context instanceof ForwardConfiguration);
        ForwardConfiguration configuration = (ForwardConfiguration) context;

        // The three membership tests are ORed together, so any one flag present makes
        // containsComment true. For example, a set that holds only COMMENT gives true here, and
        // this option then reads false.
        boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
        containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
        containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);

        if (containsComment) {
            return false;
        }

        // The option reads true only when the set holds none of the three flags.
        return true;
    }

    @Override
    public Command getSetValueCommand(EObject context, EStructuralFeature feature, Object value) {
        Assert.isTrue(context instanceof ForwardConfiguration);
        // The value must be a Boolean, and the assert rejects anything else before the cast.
        Assert.isTrue(value instanceof Boolean);

        Boolean booleanValue = (Boolean) value;
        if (booleanValue) {
            CCompoundCommand commands = new CCompoundCommand();

            // This option sets no flag of its own. It only removes all three in one compound
            // command.
            commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) context, UserDefineProperties.LOGICAL_NAME));
            commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) context, UserDefineProperties.COMMENT));
            commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) context, UserDefineProperties.ALTERNATIVE_COMMENT));

            return commands;
        }

        // A false value returns no command. This option turns off only when one of the other three
        // options is checked.
        return null;
    }
}
