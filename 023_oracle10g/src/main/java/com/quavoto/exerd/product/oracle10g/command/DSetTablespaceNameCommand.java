/*
 * Builds, when resolved, one compound command that sets a tablespace's logical or physical name
 * and, for a physical rename, points the table and index properties that use the tablespace at the
 * new name. resolveCommand picks the name feature from the interaction mode and adds the name
 * change. It then calls applyRefactor, which scans the whole document through
 * onTablespaceNameChanged. The scan runs before anything executes, so it matches against the
 * physical name the tablespace still has.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * Renames a tablespace through its logical or physical name. When the physical name changes, in
 * the same compound command it points every table and index properties entry that names the
 * tablespace at the new name.
 */
public class DSetTablespaceNameCommand extends DynamicCommand {

    private Tablespace tablespaceToRename;
    private String newName;
    private InteractionMode mode;

    /**
     * Stores its arguments without checking them; the tablespace must be non-null by the time
     * resolveCommand runs, since that calls getDocument on it.
     */
    public DSetTablespaceNameCommand(Tablespace comp, String name, InteractionMode mode) {
        this.tablespaceToRename = comp;
        this.newName = name;
        this.mode = mode;
    }

    private void applyRefactor(CCompoundCommand command) {

        // The physical name is read here before the rename executes, so it is still the current
        // one.
        Command cmd = onTablespaceNameChanged(tablespaceToRename, tablespaceToRename.getPhysicalName(), newName);
        if (cmd != null && cmd.canExecute())
            command.add(cmd, true);
    }

    @Override
    public ExerdCommand resolveCommand() {
        CCompoundCommand command = new CCompoundCommand();
        command.setLabel(Messages.DSetTablespaceNameCommand_테이블_스페이스_이름_설정);

        // A tablespace that belongs to no document yields the no-op EmptyCommand, which also keeps
        // onTablespaceNameChanged from scanning a null document.
        Document document = tablespaceToRename.getDocument();
        if (document == null)
            return EmptyCommand.INSTANCE;

        EStructuralFeature feature = null;
        // Only LOGICAL and PHYSICAL pick a feature; for any other mode the feature stays null.
        if (mode == InteractionMode.LOGICAL) {
            feature = ExerdPackage.eINSTANCE.getNameOwner_LogicalName();
        } else if (mode == InteractionMode.PHYSICAL) {
            feature = ExerdPackage.eINSTANCE.getNameOwner_PhysicalName();
        }

        // The name change goes into the compound before the reference updates. References are
        // updated for every mode except LOGICAL, so a logical rename never touches table or index
        // properties.
        command.add(new DSetNameCommand(tablespaceToRename, feature, newName, false));
        if (mode != InteractionMode.LOGICAL)
            applyRefactor(command);

        return command;

    }

    public ExerdCommand onTablespaceNameChanged(Tablespace tablespace, String oldName, String newName) {

        // Check any reference
        Document document = tablespace.getDocument();

        CCompoundCommand commands = new CCompoundCommand();

        // eAllContents walks every object contained in the document at any depth, so properties
        // entries nested under tables and indexes are reached too.
        TreeIterator iterator = document.eAllContents();
        while (iterator.hasNext()) {
            EObject element = (EObject) iterator.next();

            if (element instanceof TableProperties) {

                TableProperties tableProperties = (TableProperties) element;

                // With no physical name nothing can match, so the entry is skipped.
                if (tablespace.getPhysicalName() == null)
                    continue;

                // Matching is exact and case-sensitive: with physical name TS_A, two tables on
                // TS_A and an index on TS_B give two SetCommands, and a table on ts_a is left
                // alone.
                if (tablespace.getPhysicalName().equals(tableProperties.getTablespaceName())) {
                    Command command = new SetCommand(tableProperties, Oracle10gPackage.eINSTANCE.getTableProperties_TablespaceName(), newName);
                    commands.add(command);
                }

            } else if (element instanceof IndexProperties) {

                IndexProperties indexProperties = (IndexProperties) element;

                if (tablespace.getPhysicalName() == null)
                    continue;

                if (tablespace.getPhysicalName().equals(indexProperties.getTablespaceName())) {
                    Command command = new SetCommand(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_TablespaceName(), newName);
                    commands.add(command);
                }
            }
        }

        return commands;
    }
}
