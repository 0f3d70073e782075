/*
 * Supplies the rows and the add and remove commands for a Tibero table's index list. getChildren
 * collects the table's column groups with a ColumnGroupWalker. addElement asks an AddIndexDialog
 * what kind of index to create and turns the answer into one compound command. removeElement
 * builds a compound command for the selected groups. Neither method changes the model itself: both
 * return an undoable command, or null when there is nothing to run.
 */
package com.quavoto.exerd.product.tibero.propertypage.viewercontents;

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
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;
import com.quavoto.exerd.product.tibero.propertypage.viewercontents.internal.AddIndexDialog;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;

public class IndexViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object parentElement) {
		// Only a Table input yields rows; any other parent gives an empty array, so the viewer
		// shows no indexes.
		if(parentElement instanceof Table) {
			Table table = (Table) parentElement;
			
			ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
			table.accept(columnGroupWalker, false);
			List<ColumnGroup> columnGroupList = new ArrayList<ColumnGroup>();
			for(PrimaryKeyColumnGroup primaryKeyColumnGroup : columnGroupWalker.getPrimaryKeyColumnGroupList()) {
				// A primary key group with no member columns is left out, so a table without key
				// columns shows no primary key row.
				if(primaryKeyColumnGroup.getMember().isEmpty() == false) {
					columnGroupList.add(primaryKeyColumnGroup);
				}
			}
			// The order of the lists added here is the row order in the viewer: primary key, then
			// the walker's getUnusingForeignKeyColumnGroupList result, then alternate-key groups,
			// then inversion-entry groups.
			columnGroupList.addAll(columnGroupWalker.getUnusingForeignKeyColumnGroupList());
			columnGroupList.addAll(columnGroupWalker.getAlternateKeyColumnGroupList());
			columnGroupList.addAll(columnGroupWalker.getInversionEntryColumnGroupList());
			
			return columnGroupList.toArray();
		}
		else {
			return new Object[0];
		}
	}

	@Override
	public Command addElement(final Viewer viewer, IStructuredSelection selection) {
		// The viewer input must be a Table, because the dialog's constructor asserts that its
		// table is not null.
		Table table = (Table) viewer.getInput();
		
		AddIndexDialog dialog = new AddIndexDialog(viewer.getControl().getShell(), table);
		dialog.open();
		// A cancelled or closed dialog returns null, so no command is run.
		if(dialog.getReturnCode() != Window.OK) {
			return null;
		}
		
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel("인덱스 추가");
		
		// For a foreign key, nothing new is created: the existing group is switched to indexing,
		// renamed, and each member's membership gets its position as its entry index. For members
		// [A, B], A gets 0 and B gets 1.
		if(dialog.isForeignKey()) {
			ForeignKeyColumnGroup fkGroup = dialog.getForeignKeyColumnGroup();
			commands.add(new SetCommand(
					fkGroup,
					ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(),
					true
			));
			commands.add(new DResetUniqueName(fkGroup, true));
			for(int index = 0; index < fkGroup.getMember().size(); index++){
				// The membership is looked up in the column's memberships, keyed by this group.
				GroupMembership membership = fkGroup.getMember().get(index).getMemberships().get(fkGroup);
				commands.add(new SetCommand(
						membership,
						ExerdPackage.eINSTANCE.getGroupMembership_EntryIndex(),
						index
				));
			}
		}
		else {
			// For any other choice a new group is created. It is an alternate-key group when
			// Unique was checked and an inversion-entry group otherwise. The group is added to the
			// table before it is named.
			ColumnGroup columnGroup = null;
			if(dialog.isUnique()) {
				columnGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
			}
			else {
				columnGroup = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
			}
			commands.add(new DAddColumnGroupCommand(table, columnGroup));
			commands.add(new DResetUniqueName(columnGroup, true));
			
			if(dialog.isUnique()) {
				// The cast cannot fail, because this branch runs only when isUnique() is true, and
				// that same value chose the alternate-key type above.
				commands.add(new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup) columnGroup));
			}
		}
		
		return commands;
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel("인덱스 삭제");
		
		boolean containsPrimaryKey = false;
		for(Object element : selection.toArray()) {
			if(element instanceof ColumnGroup == false) {
				continue;
			}
			ColumnGroup columnGroup = (ColumnGroup) element;
			// If any selected group is the primary key, the loop stops and the whole removal is
			// refused. Commands already collected for other rows are thrown away, and nothing is
			// removed.
			if(columnGroup instanceof PrimaryKeyColumnGroup) {
				containsPrimaryKey = true;
				break;
			}
			// A foreign key group is only switched off for indexing and stays in the model. Other
			// groups are deleted together with their memberships.
			if(columnGroup instanceof ForeignKeyColumnGroup) {
				commands.add(new SetCommand(
						columnGroup,
						ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(),
						false
				));
			}
			else {
				commands.add(new DRemoveColumnGroupAndMemberships(columnGroup));
			}
		}
		
		if(containsPrimaryKey) {
			MessageDialog.openWarning(viewer.getControl().getShell(), "인덱스 삭제", "기본 키에 사용되는 인덱스는 삭제할 수 없습니다.");
			return null;
		}
		
		return commands;
	}
	
	public static void main(String[] args) {
		String ak = "XAK[0-9]*[\\x21-\\x7E]*";
		String name = "XAK13sdfljs39430sdlkf";
		System.out.println(name.matches(ak));
		String[] splited = name.split("XAK[0-9]*");
		if(splited == null || splited.length != 2) {
			System.out.println("두개 이상으로 갈라짐. 즉 잘못 됨");
		}
		String tail = splited[1];
		System.out.println(name.substring(0, name.indexOf(tail)));
		
	}
}
