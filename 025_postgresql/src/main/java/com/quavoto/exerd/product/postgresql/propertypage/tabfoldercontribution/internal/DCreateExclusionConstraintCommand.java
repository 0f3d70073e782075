/*
 * Builds, on demand, the command that attaches a new exclusion constraint to an index's PostgreSQL
 * physical properties. Either constructor fixes the target IndexProperties. resolveCommand then
 * creates a fresh ExclusionConstraint and returns a labelled compound command that sets it on the
 * target and resets its unique name.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.core.runtime.Assert;

public class DCreateExclusionConstraintCommand extends DynamicCommand {

    /**
     * Target that receives the new constraint; it is fixed at construction and never null after
     * the first constructor.
     */
    private IndexProperties indexProperties;

    /**
     * constructor
     *
     * @param indexProperties
     */
    public DCreateExclusionConstraintCommand(IndexProperties indexProperties) {
        Assert.isNotNull(indexProperties);
        this.indexProperties = indexProperties;
    }

    /**
     * constructor
     *
     * @param columnGroup
     */
    public DCreateExclusionConstraintCommand(IndexableColumnGroup columnGroup) {
        Assert.isNotNull(columnGroup);
        // The cast assumes the group's physical properties are IndexProperties; any other type
        // throws ClassCastException here.
        this.indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.quavoto.exerd.command.DynamicCommand#resolveCommand()
     */
    @Override
    public ExerdCommand resolveCommand() {

        CCompoundCommand command = new CCompoundCommand();
        command.setLabel(Messages.DCreateExclusionConstraintCommand_0);

        // A new constraint object is created on every call, so each resolved command attaches its
        // own instance.
        ExclusionConstraint exclusionConstraint = PostgreSQLFactory.eINSTANCE.createExclusionConstraint();
        command.add(new SetCommand(indexProperties, PostgreSQLPackage.eINSTANCE.getIndexProperties_ExclusionConstraint(), exclusionConstraint));

        // unique name のために
        command.add(new DResetUniqueName(exclusionConstraint, true));

        // The name reset is queued after the SetCommand, so in the compound's order it follows the
        // attachment to indexProperties.
        return command;
    }

}
