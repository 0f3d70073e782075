/*
 * Supplies the index rows of a table's property page and turns add and remove actions into
 * compound commands. getChildren walks the table's column groups and lists, in order, primary key
 * groups that have members, the walker's using-foreign-key groups, alternate keys and inversion
 * entries. addElement opens AddIndexDialog and reads its choices only after it closes with OK. It
 * then either flags an existing foreign key group as an index or builds a new index group.
 * removeElement maps each selected group to a command, but refuses the whole removal when a
 * primary key is among the selection.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.index;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddColumnGroupCommand;
import com.quavoto.exerd.command.DCreateUniqueConstraintCommand;
import com.quavoto.exerd.command.DRemoveColumnGroupAndMemberships;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.RelationalIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.product.sqlserver.propertypage.table.index.viewercontribution.AddIndexDialog;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * 테이블 인덱스 목록 뷰어 콘텐츠.
 */
public class IndexViewerContents extends ViewerContents {

    @Override
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof Table) {
            Table table = (Table) parentElement;

            ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
            table.accept(columnGroupWalker, false);

            List<ColumnGroup> columnGroupList = new ArrayList<>();

            // Primary key groups without members are skipped, so an empty primary key shows no
            // index row.
            for (PrimaryKeyColumnGroup pkcg : columnGroupWalker.getPrimaryKeyColumnGroupList()) {
                if (!pkcg.getMember().isEmpty()) {
                    columnGroupList.add(pkcg);
                }
            }

            columnGroupList.addAll(columnGroupWalker.getUsingForeignKeyColumnGroupList());
            columnGroupList.addAll(columnGroupWalker.getAlternateKeyColumnGroupList());
            columnGroupList.addAll(columnGroupWalker.getInversionEntryColumnGroupList());
            return columnGroupList.toArray();
        }
        // Any input other than a Table yields an empty list rather than null.
        return new Object[0];
    }

    public Command addElement(Viewer viewer, IStructuredSelection selection) {

        Table table = (Table) viewer.getInput();

        // 다이얼로그를 오픈.
        AddIndexDialog dialog = new AddIndexDialog(viewer.getControl().getShell(),
                table);
        // open blocks until the dialog closes, so the choices below are read only after the user
        // has finished.
        dialog.open();

        // 중단이면 null;
        if (dialog.getReturnCode() != Dialog.OK) {
            return null;
        }

        // Every step goes into one compound command, so the addition is carried out and undone as
        // a single unit.
        CCompoundCommand commands = new CCompoundCommand();
        commands.setLabel(Messages.Table_Index_AddIndex);

        // 외래키를 인덱스로 생성하는 경우.
        if (dialog.isForeignKey()) {

            // 객체 얻기.
            ForeignKeyColumnGroup fkGroup = dialog.getForeignKeyColumnGroup();
            // A foreign key becomes an index by turning on its indexing flag on the existing
            // group; no new column group is created on this path.
            commands.add(new SetCommand(fkGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(),
                    true));

            // 인덱스 이름 리셋.
            commands.add(new DResetUniqueName(fkGroup, true));

            // 인덱스 엔트리 인덱스 변경.
            for (int index = 0; index < fkGroup.getMember().size(); ++index) {
                // Each member's membership gets its position in the member list as entry index;
                // for members A, B, C this sets 0, 1 and 2.
                Column column = fkGroup.getMember().get(index);
                GroupMembership membership = column.getMemberships().get(fkGroup);
                commands.add(new SetCommand(membership, ExerdPackage.eINSTANCE.getGroupMembership_EntryIndex(),
                        index));
            }

            // The foreign key path ends here, so none of the new-group steps below run for it.
            return commands;
        }

        // 인덱스 생성.
        ColumnGroup columnGroup = null;

        if (dialog.isUnique()) {
            // A unique choice makes an alternate key group and any other an inversion entry group;
            // either starts with no member columns.
            columnGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
        } else {
            columnGroup = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
        }

        // The SQL Server physical properties repeat the dialog's unique flag and carry a fresh
        // relational index option.
        IndexProperties indexProperties = SqlServerFactory.eINSTANCE.createIndexProperties();
        indexProperties.setUnique(dialog.isUnique());

        RelationalIndexOption indexOption = SqlServerFactory.eINSTANCE.createRelationalIndexOption();
        indexProperties.setRelationalIndexOption(indexOption);

        columnGroup.setPhysicalProperties(indexProperties);

        // Commands run in the order added: the group joins the table, then its name is reset, then
        // a unique constraint is created when needed.
        commands.add(new DAddColumnGroupCommand(table, columnGroup));
        commands.add(new DResetUniqueName((NameOwner) columnGroup, true));

        if (dialog.isUnique()) {
            // The cast holds because the unique branch above created an alternate key group.
            commands.add(new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup) columnGroup));
        }

        return commands;
    }

    @Override
    public Command removeElement(Viewer viewer, IStructuredSelection selection) {
        CCompoundCommand commands = new CCompoundCommand();
        commands.setLabel(Messages.Table_Index_RemoveIndex);

        boolean containsPrimaryKey = false;

        for (Object element : selection.toArray()) {
            if (element instanceof ColumnGroup) {
                ColumnGroup columnGroup = (ColumnGroup) element;

                {
                    // A primary key stops the loop at once; the commands gathered so far are
                    // dropped because the method then returns null.
                    if (columnGroup instanceof PrimaryKeyColumnGroup) {
                        containsPrimaryKey = true;
                        break;
                    }
                }

                // Foreign key groups stay in the model and only lose their indexing flag; every
                // other group is removed together with its memberships.
                if (columnGroup instanceof ForeignKeyColumnGroup) {
                    commands.add(new SetCommand(columnGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(),
                            false));
                } else {
                    commands.add(new DRemoveColumnGroupAndMemberships(columnGroup));
                }
            }
        }

        if (containsPrimaryKey) {
            // Warns and returns no command, so nothing in the selection is removed, not even the
            // non-primary groups.
            MessageDialog.openWarning(viewer.getControl().getShell(), Messages.Table_Index_RemoveIndex,
                    Messages.Table_Index_CannotRemoveIndexUsedForPrimaryKey);
            return null;
        }

        return commands;
    }

    public static void main(String[] args) {
        String ak = "XAK[0-9]*[\\x21-\\x7E]*";
        String name = "XAK13sdfljs39430sdlkf";

        System.out.println(name.matches(ak));

        String[] splited = name.split("XAK[0-9]*");

        if (splited == null || splited.length != 2)
            System.out.println("두개 이상으로 갈라짐. 즉 잘못 됨");

        String tail = splited[1];

        System.out.println(name.substring(0, name.indexOf(tail)));
    }

}
