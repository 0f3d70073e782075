/*
 * Removes a relation after asking the user how to do it. The answer "removeRelationOnly" drops
 * every foreign-key membership, so the columns stay as ordinary columns, and adds a message saying
 * so. Any other answer deletes each foreign-key column.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.Message;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.text.MessageFormat;

public class DRemoveRelationCommand extends DynamicCommand
{
    private Relation relation;

    public DRemoveRelationCommand(Relation relation)
    {
        this.relation = relation;
    }

    @Override
    public ExerdCommand resolveCommand()
    {
        CCompoundCommand command = new CCompoundCommand();
        ISolution solution = ISolutionService.INSTANCE.askSolution("removeRelation",
                MessageFormat.format(Messages.DRemoveRelationCommand_SELECT_METHOD_TO_REMOVE_RELATION, relation.getForeignKeyColumnGroup().getName()));
        if (solution.getId().equals("removeRelationOnly")) {
            ForeignKeyColumnGroup fkGroup = this.relation.getForeignKeyColumnGroup();
            // Memberships are removed here, while the message below counts the group's member
            // columns, which is a separate list.
            for (GroupMembership each : fkGroup.getMembership()) {
                command.add(new DSimpleRemoveMemberShipAndRemoveGroupIfEmpty(each));
            }
            // One member gives a message naming its table and column, more than one gives a
            // general message, and zero members add no message.
            if (fkGroup.getMember().size() == 1) {
                Column column = (Column) fkGroup.getMember().get(0);
                // The member column's direct container is taken to be its Table.
                Table table = (Table) column.eContainer();
                command.add(new Message(MessageFormat.format(Messages.DRemoveRelationCommand_SINGLE_FK_TO_NORMAL, table.getName(), column.getName())));
            } else if (fkGroup.getMember().size() > 1) {
                command.add(new Message(Messages.DRemoveRelationCommand_MULITPLE_FK_TO_NORMAL));
            }
        } else {
            // In this branch the columns themselves are deleted, and DRemoveColumnCommand handles
            // the memberships they hold.
            ForeignKeyColumnGroup fkGroup = this.relation.getForeignKeyColumnGroup();
            for (Column eachFKColumn : fkGroup.getMember()) {
                command.add(new DRemoveColumnCommand(eachFKColumn));
            }
        }
        // A foreign-key group with no memberships or members leaves the compound empty, so an
        // EmptyCommand is added and the result always holds at least one command.
        if (command.size() == 0) {
            command.add(new EmptyCommand());
        }
        return command;
    }
}
