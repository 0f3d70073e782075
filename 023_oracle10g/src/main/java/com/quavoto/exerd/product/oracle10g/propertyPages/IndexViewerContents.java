/*
 * Supplies the index rows of a table's property viewer and builds compound commands for adding and
 * removing indexes. getChildren walks the table with a ColumnGroupWalker and lists its primary
 * key, foreign key, alternate key and inversion entry groups. addElement opens AddIndexDialog and
 * either switches indexing on for a chosen foreign key group or adds a create-index command for
 * the chosen uniqueness. removeElement switches foreign key indexing off or removes the group with
 * its memberships. Both methods return null instead of a command when the dialog is cancelled or a
 * primary key is selected.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DRemoveColumnGroupAndMemberships;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;
import com.quavoto.exerd.product.oracle10g.command.DCreateBitmapIndexCommand;
import com.quavoto.exerd.product.oracle10g.command.DCreateNonUniqueIndexCommand;
import com.quavoto.exerd.product.oracle10g.command.DCreateUniqueIndexCommand;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class IndexViewerContents extends ViewerContents {
    /**
     * Any input that is not a Table yields an empty array, so the viewer shows no rows.
     */
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof Table) {
            Table table = (Table) parentElement;
            
            ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
            // The walker's lists are read only after this call has filled them.
            table.accept(columnGroupWalker, false);
            
            List<ColumnGroup> columnGroupList = new ArrayList<ColumnGroup>();
            
            // Primary key groups with no member columns are left out. Rows come in the order of
            // these adds: primary key, then foreign key, alternate key and inversion entry groups.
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
        return new Object[0];
    }

    public Command addElement(Viewer viewer, IStructuredSelection selection) {
        // The viewer input is cast to Table, the same object getChildren receives.
        Table table = (Table) viewer.getInput();

        // UniqueStatus 선택 다이얼로그
        AddIndexDialog dialog = new AddIndexDialog(viewer.getControl().getShell(), table);
        dialog.open();

        // Cancel 버튼을 눌렀을 경우
        if (dialog.getReturnCode() != MessageDialog.OK) {
            return null;
        }

        // commands : 최종적으로 반환할 커맨드
        CCompoundCommand commands = new CCompoundCommand();
        commands.setLabel(Messages.IndexViewerContents_인덱스_추가);

        // This branch creates no new group. It edits the foreign key group picked in the dialog
        // and returns before the uniqueness branches below.
        if (dialog.isForeignKey()) {
            ForeignKeyColumnGroup fkGroup = dialog.getForeignKeyColumnGroup();
            IndexProperties indexProperties = (IndexProperties) fkGroup.getPhysicalProperties();
            // Sorted becomes true only when BITMAP was chosen. UNIQUE or NONUNIQUE set it to
            // false.
            boolean isSorted = dialog.getUniqueStatus() == UniqueStatusEnum.BITMAP;

            // UseIndexing을 true로 합니다
            commands.add(new SetCommand(
                    fkGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(), true));
            
            // group 이름 재조정
            commands.add(new DResetUniqueName(fkGroup, true));

            // indexProperties 의 상태 변경
            commands.add(new SetCommand(
                    indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_Uniqueness(), dialog.getUniqueStatus()));
            // FunctionBased is set to false in this branch, whatever the dialog's function-based
            // choice is.
            commands.add(new SetCommand(
                    indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_FunctionBased(), false));
            commands.add(new SetCommand(
                    indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_Sorted(), isSorted));

            List<Column> foreignKeyColumns = table.getGroupEntry(fkGroup);

            // Sets each foreign key column's membership entry index to its position in
            // getGroupEntry's list. For example, three columns get 0, 1 and 2, matching the list
            // order.
            for (int index = 0; index < foreignKeyColumns.size(); index++) {
                GroupMembership membership = foreignKeyColumns.get(index).getMemberships().get(fkGroup);
                commands.add(new SetCommand(
                        membership, ExerdPackage.eINSTANCE.getGroupMembership_EntryIndex(), index));
            }
            
            return commands;
        }

        // The non-foreign-key path hands the uniqueness and function-based flag to one of three
        // create commands.
        UniqueStatusEnum uniqueStatus = dialog.getUniqueStatus();
        boolean isFunctionBased = dialog.isFunctionBased();

        // If the status matches none of the three values, the compound command is returned with
        // nothing added.
        if (uniqueStatus == UniqueStatusEnum.UNIQUE) {
            
            // Unique 일 경우
            commands.add(new DCreateUniqueIndexCommand(table, isFunctionBased));
            
        } else if (uniqueStatus == UniqueStatusEnum.NONUNIQUE) {
            
            // Non Unique 일 경우
            commands.add(new DCreateNonUniqueIndexCommand(table, isFunctionBased));
            
        } else if (uniqueStatus == UniqueStatusEnum.BITMAP) {
        
            // Bitmap 일 경우
            commands.add(new DCreateBitmapIndexCommand(table, isFunctionBased));
            
        }
        
        return commands;
    }

    public Command removeElement(Viewer viewer, IStructuredSelection selection) {
        // Commands are collected per selected entry. The whole set is discarded if a primary key
        // turns up.
        CCompoundCommand commands = new CCompoundCommand();
        commands.setLabel(Messages.IndexViewerContents_인덱스_삭제);
        
        Object[] entries = selection.toArray();
        boolean containsPrimaryKey = false;

        for (Object entry : entries) {
            // Entries that are not ColumnGroups are skipped.
            if (entry instanceof ColumnGroup) {
                ColumnGroup columnGroup = (ColumnGroup) entry;
                
                // 주 키의 경우 삭제 할 수 없음
                if (columnGroup instanceof PrimaryKeyColumnGroup) {
                    containsPrimaryKey = true;
                    // The loop stops at the first primary key group. Commands already added for
                    // earlier entries are dropped, because null is returned below. For example, a
                    // selection of [foreign key, primary key, alternate key] adds one SetCommand,
                    // stops at the primary key, shows the warning and returns null.
                    break;
                }

                // Foreign key groups stay in the model; only UseIndexing goes back to false, the
                // reverse of addElement's foreign key branch. All other groups are removed
                // together with their memberships.
                if (columnGroup instanceof ForeignKeyColumnGroup) {
                    commands.add(new SetCommand(
                            columnGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(), false));
                    
                } else {
                    commands.add(new DRemoveColumnGroupAndMemberships(columnGroup));
                }
                
            }
        }
        
        // 삭제하는 것 중 Primary Key에 사용되는 Index가 있다면 삭제하지 않는다
        if (containsPrimaryKey) {
            MessageDialog.openWarning(viewer.getControl().getShell(),
                    Messages.IndexViewerContents_인덱스_삭제,
                    Messages.IndexViewerContents_기본_키에_사용_되는_인덱스는_삭제_할_수_없습니다);
            return null;
        }
        
        return commands;
    }
    
    
    /**
     * Standalone check of the name pattern: it prints whether the name matches, then the leading
     * "XAK" plus digits.
     */
    public static void main(String[] args) {
        String ak = "XAK[0-9]*[\\x21-\\x7E]*";
        
        String name = "XAK13sdfljs39430sdlkf";
        System.out.println(name.matches(ak));
        // Splitting on the prefix pattern leaves an empty string before the match and the rest
        // after it. Here that is ["", "sdfljs39430sdlkf"], length 2.
        String[] splited = name.split("XAK[0-9]*");

        if (splited == null || splited.length != 2) {
            System.out.println(Messages.IndexViewerContents_두개_이상으로_갈라짐__즉_잘못_됨);
        }
        
        String tail = splited[1];
        // The tail begins at index 5, so substring(0, 5) gives "XAK13".
        name = name.substring(0, name.indexOf(tail));
        System.out.println(name);
        
        
    }

}
