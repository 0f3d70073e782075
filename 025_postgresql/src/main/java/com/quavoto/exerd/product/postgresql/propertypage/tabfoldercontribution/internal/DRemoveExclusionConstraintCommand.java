/*
 * Builds, on demand, the command that removes the exclusion constraint from an index's PostgreSQL
 * physical properties. The constraint is looked up once, when the command is constructed.
 * canExecute refuses when there was none. resolveCommand finds the owning IndexProperties again
 * from the constraint and returns a labelled compound command that unsets the feature.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.core.runtime.Assert;

public class DRemoveExclusionConstraintCommand extends DynamicCommand {

    /**
     * Snapshot taken in the constructor; null means the index had no exclusion constraint when
     * this command was made.
     */
    private ExclusionConstraint exclusionConstraint;

    /**
     * constructor
     *
     * @param indexableColumnGroup
     */
    public DRemoveExclusionConstraintCommand(IndexableColumnGroup indexableColumnGroup) {

        Assert.isNotNull(indexableColumnGroup);

        // The cast assumes IndexProperties; a later change to the model does not refresh the
        // captured constraint.
        IndexProperties indexProperties = (IndexProperties) indexableColumnGroup.getPhysicalProperties();
        this.exclusionConstraint = indexProperties.getExclusionConstraint();
    }

    /**
     * constructor
     *
     * @param indexProperties
     */
    public DRemoveExclusionConstraintCommand(IndexProperties indexProperties) {

        Assert.isNotNull(indexProperties);

        this.exclusionConstraint = indexProperties.getExclusionConstraint();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.quavoto.exerd.command.DynamicCommand#canExecute()
     */
    @Override
    public boolean canExecute() {
        // Guards resolveCommand, which dereferences the constraint; an index with no constraint
        // yields false.
        if (this.exclusionConstraint != null) {
            return true;
        }
        return false;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.quavoto.exerd.command.DynamicCommand#resolveCommand()
     */
    @Override
    public ExerdCommand resolveCommand() {
        CCompoundCommand command = new CCompoundCommand();
        command.setLabel(Messages.DRemoveExclusionConstraintCommand_0);

        // The owner is found by walking up from the constraint rather than stored, so it must
        // still be contained in an IndexProperties.
        IndexProperties indexProperties = this.exclusionConstraint.findContainer(IndexProperties.class);
        Assert.isNotNull(indexProperties);

        // Unsetting the feature on the owner detaches the constraint as one undoable step.
        command.add(new UnSetCommand(indexProperties,
                PostgreSQLPackage.eINSTANCE.getIndexProperties_ExclusionConstraint()));

        return command;
    }

}
