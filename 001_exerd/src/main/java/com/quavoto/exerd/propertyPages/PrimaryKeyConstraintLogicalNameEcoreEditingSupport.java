/*
 * Turns an edited logical name for a primary key constraint into an undoable rename command for a
 * property editor. A blank, unchanged or already-used name gets back a command that cannot
 * execute. To test for reuse, a walker collects every constraint logical name in the enclosing
 * schema. When the owning primary key column group takes its logical name from the constraint, the
 * same compound command also renames that group and then adds a step to keep the group's name
 * unique.
 */
package com.quavoto.exerd.propertyPages;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.walker.ConstraintWalker;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;

/**
 * This class is the editing support for Primary Key Constraint Logical Name
 */
public class PrimaryKeyConstraintLogicalNameEcoreEditingSupport extends TextEcoreEditingSupport
{
    /**
     * Constructor
     *
     * @param isEmptyToNull Whether empty text is converted to null
     */
    public PrimaryKeyConstraintLogicalNameEcoreEditingSupport(boolean isEmptyToNull)
    {
        super(isEmptyToNull);
    }

    @Override
    public Command getSetValueCommand(EObject treeElement, EStructuralFeature structuralFeature, Object setValue)
    {
        // Elements that are not primary key constraints get null rather than a command.
        if (!(treeElement instanceof PrimaryKeyConstraint))
        {
            return null;
        }
        // Blank input such as "   " trims to empty and yields a command that cannot execute, so
        // the logical name is never cleared here.
        if (setValue == null || setValue.toString().trim().isEmpty())
        {
            return UnexecutableCommand.INSTANCE;
        }
        String newLogicalName = (String) setValue;
        PrimaryKeyConstraint primaryKeyConstraint = (PrimaryKeyConstraint) treeElement;
        // Only the trimmed input is compared, so "Order PK " against a current "Order PK" counts
        // as unchanged and is refused.
        if (newLogicalName.trim().equals(primaryKeyConstraint.getLogicalName()))
        {
            return UnexecutableCommand.INSTANCE;
        }

        PrimaryKeyColumnGroup primaryKeyColumnGroup =
                (PrimaryKeyColumnGroup) primaryKeyConstraint.findContainer(PrimaryKeyColumnGroup.class);
        Schema schema = (Schema) primaryKeyConstraint.findContainer(Schema.class);
        // Both containers must exist, since Assert.isNotNull throws when either lookup returns
        // null.
        Assert.isNotNull(primaryKeyColumnGroup);
        Assert.isNotNull(schema);
        ConstraintWalker constraintWalker = new ConstraintWalker();
        schema.accept(constraintWalker, false);

        // The lookup uses the untrimmed input, and a match sets the error text before the edit is
        // refused.
        if (constraintWalker.getConstraintLogicalNameList().contains(newLogicalName))
        {
            setErrorMessage(Messages.PrimaryKeyConstraintLogicalNameEcoreEditingSupport_0,
                    Messages.PrimaryKeyConstraintLogicalNameEcoreEditingSupport_1);
            return UnexecutableCommand.INSTANCE;
        }
        CCompoundCommand compoundCommand =
                new CCompoundCommand(Messages.PrimaryKeyConstraintLogicalNameEcoreEditingSupport_2);
        compoundCommand.add(
                new DSetNameCommand(primaryKeyConstraint, InteractionMode.LOGICAL, newLogicalName, false));

        // Only a derived group name follows the constraint; a group with its own logical name is
        // left alone.
        if (primaryKeyColumnGroup.isDerivedLogicalName())
        {
            compoundCommand.add(
                    new DSetNameCommand(primaryKeyColumnGroup, InteractionMode.LOGICAL, newLogicalName, true));
            compoundCommand.add(new DEnsureUniqueName(primaryKeyColumnGroup, true));
        }
        return compoundCommand;
    }
}
