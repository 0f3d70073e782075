/*
 * Builds the undoable command that applies an edited physical name to a primary key constraint in
 * a property editor. Some input gets back an unexecutable command: blank input, input that trims
 * to the current physical name, and names already among the constraint physical names collected by
 * walking the enclosing schema. The duplicate case also sets an error message. Otherwise one
 * compound command renames the constraint. When the owning primary key column group derives its
 * physical name, the command also renames the group to match and adds a uniqueness step for it.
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
import com.quavoto.exerd.model.walker.ColumnGroupWalker;
import com.quavoto.exerd.model.walker.ConstraintWalker;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;

/**
 * This class is the editing support for Primary Key Constraint Physical Name
 */
public class PrimaryKeyConstraintPhysicalNameEcoreEditingSupport extends TextEcoreEditingSupport
{
    /**
     * Constructor
     *
     * @param isEmptyToNull Whether empty text is converted to null
     */
    public PrimaryKeyConstraintPhysicalNameEcoreEditingSupport(boolean isEmptyToNull)
    {
        super(isEmptyToNull);
    }

    @Override
    public Command getSetValueCommand(EObject treeElement, EStructuralFeature structuralFeature, Object setValue)
    {
        // Null, not an unexecutable command, is returned for any element that is not a primary key
        // constraint.
        if (!(treeElement instanceof PrimaryKeyConstraint))
        {
            return null;
        }
        // Whitespace-only input like "  " is refused, so a constraint cannot lose its physical
        // name through this editor.
        if (setValue == null || setValue.toString().trim().isEmpty())
        {
            return UnexecutableCommand.INSTANCE;
        }
        // The cast expects text input, and this untrimmed string is what is passed on to the
        // rename commands.
        String newPhysicalName = (String) setValue;
        PrimaryKeyConstraint primaryKeyConstraint = (PrimaryKeyConstraint) treeElement;
        // Example: a current name "PK_ORDER" and input "PK_ORDER " are equal after trimming, so
        // the edit is dropped as no change.
        if (newPhysicalName.trim().equals(primaryKeyConstraint.getPhysicalName()))
        {
            return UnexecutableCommand.INSTANCE;
        }

        PrimaryKeyColumnGroup primaryKeyColumnGroup =
                (PrimaryKeyColumnGroup) primaryKeyConstraint.findContainer(PrimaryKeyColumnGroup.class);
        Schema schema = (Schema) primaryKeyConstraint.findContainer(Schema.class);
        // Both lookups must find a container, since Eclipse's Assert throws if either is null.
        Assert.isNotNull(primaryKeyColumnGroup);
        Assert.isNotNull(schema);
        ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
        ConstraintWalker constraintWalker = new ConstraintWalker();
        schema.accept(columnGroupWalker, false);
        schema.accept(constraintWalker, false);

        // The duplicate test uses the untrimmed input, and a match sets the error text before the
        // edit is refused.
        if (constraintWalker.getConstraintPhysicalNameList().contains(newPhysicalName))
        {
            setErrorMessage(Messages.PrimaryKeyConstraintPhysicalNameEcoreEditingSupport_0,
                    Messages.PrimaryKeyConstraintPhysicalNameEcoreEditingSupport_1);
            return UnexecutableCommand.INSTANCE;
        }
        CCompoundCommand compoundCommand =
                new CCompoundCommand(Messages.PrimaryKeyConstraintPhysicalNameEcoreEditingSupport_2);
        compoundCommand.add(
                new DSetNameCommand(primaryKeyConstraint, InteractionMode.PHYSICAL, newPhysicalName, false));

        // A group whose physical name is not derived keeps its own name, and only the constraint
        // rename is added.
        if (primaryKeyColumnGroup.isDerivedPhysicalName())
        {
            compoundCommand.add(
                    new DSetNameCommand(primaryKeyColumnGroup, InteractionMode.PHYSICAL, newPhysicalName, true));
            // The uniqueness step is added after the group rename, so it follows the name just
            // copied from the constraint.
            compoundCommand.add(new DEnsureUniqueName(primaryKeyColumnGroup, true));

        }
        return compoundCommand;

    }
}
