/*
 * Builds a compound command that removes a column's membership in an identifiable-key group, first
 * handling foreign-key references that other tables' relations make to that column. It walks the
 * relations whose source is the owning table and keeps those whose foreign-key group has this key
 * group as its parent. For each column reference to the owner, the user is asked through
 * ISolutionService how to proceed, and one helper is chosen by whether the owner is a primary-key
 * column. Both helpers append to the same compound and return it. The membership removal itself is
 * appended last.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.text.MessageFormat;

import org.eclipse.emf.common.util.EList;

public class DRemoveIdentifiableKeyMembership extends DynamicCommand
{

    private IdentifiableKeyMembership membership;

    public DRemoveIdentifiableKeyMembership(IdentifiableKeyMembership membership)
    {
        this.membership = membership;
    }
    
  
    @Override
    public ExerdCommand resolveCommand()
    {
        CCompoundCommand command = new CCompoundCommand(Messages.DRemoveIdentifiableKeyMembership_REMOVE_MEMBERSHIP);
        // Assumes the membership sits inside a Column that sits inside a Table; the casts and the
        // calls on owner and table depend on that nesting.
        Column owner = (Column) membership.findContainer(Column.class);
        Table table = (Table) owner.findContainer(Table.class);
        IdentifiableKeyColumnGroup idGroup = (IdentifiableKeyColumnGroup) membership.getGroup();
        EList<Relation> sourceRelation = table.getSourceRelation();
        for (Relation eachRelation : sourceRelation) {
            // 자신이 참조되는 PK에 대한것이면 
            ForeignKeyColumnGroup fkGroup = eachRelation.getForeignKeyColumnGroup();
            // Only relations whose foreign-key group refers to this exact key group are affected;
            // relations to any other group of the table are skipped.
            if (fkGroup.getParentColumnGroup() != idGroup) {
                continue;
            }
            
            // This loop variable hides the field of the same name only inside the loop, so the
            // final removal after the loops still uses the field.
            for (GroupMembership membership : fkGroup.getMembership()) {
                if (membership instanceof ColumnReference) {
                    ColumnReference ref = (ColumnReference) membership;
                    if (ref.getParentColumn() == owner) {
                        // A primary-key owner gets the referred-column question, and any other
                        // owner gets the relation question; both may add commands for the same
                        // reference.
                        if (owner.isPrimaryKeyColumn()) {
                            command = removePKRelation(command, ref, owner, table);
                        } else {
                            command = removeRelation(command, ref, owner);
                        }
                    }   
                }
            }
            
        }
       
        // Appended after any reference or column removals collected above, so the compound lists
        // the dependents before the membership.
        command.add(new DSimpleRemoveMemberShipAndRemoveGroupIfEmpty(membership));
        return command;
        
    }


    private CCompoundCommand removePKRelation(CCompoundCommand command, ColumnReference ref, Column owner,
            Table table)
    {
        ISolution solution = ISolutionService.INSTANCE.askSolution("removeReferredColumn",  //$NON-NLS
                MessageFormat.format(Messages.DRemoveColumnCommand_COLUMN_IS_REFRED, table.getName(), owner.getName()));

        // The id "removeReferenceOnly" drops just the child's reference membership, which leaves
        // the child column in place. Any other answer removes the child column itself.
        if (solution.getId().equals("removeReferenceOnly")) {
            command.add(new DSimpleRemoveMemberShipAndRemoveGroupIfEmpty(ref), true);
        } else {
            // When a reference points a column at itself, removing the child column would remove
            // the owner, so nothing is added for it.
            if (ref.getParentColumn() != ref.getChildColumn()) {
                command.add(new DRemoveColumnCommand(ref.getChildColumn()), true);
            }
        }
        return command;
    }


    /**
     * Mirrors removePKRelation for a non-key owner, but asks the "removeRelation" question and
     * compares the answer against "removeRelationOnly".
     */
    private CCompoundCommand removeRelation(CCompoundCommand command, ColumnReference ref, Column owner)
    {
        ISolution solution = ISolutionService.INSTANCE.askSolution("removeRelation",  //$NON-NLS
                MessageFormat.format(Messages.DSetColumnAsNonPrimaryKey_COLUMN_IS_USING_TO_REL, owner.getName()));
       if (solution.getId().equals("removeRelationOnly")) {
               command.add(new DSimpleRemoveMemberShipAndRemoveGroupIfEmpty(ref), true);
       } else {
           // The same guard as the primary-key case stops a self-reference from deleting the owner
           // column.
           if (ref.getParentColumn() != ref.getChildColumn()) {
               command.add(new DRemoveColumnCommand(ref.getChildColumn()), true);
           }
       }
       return command;
    }


   
}
