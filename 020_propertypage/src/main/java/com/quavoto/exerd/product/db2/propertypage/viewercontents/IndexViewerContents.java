/*
 * Supplies the index list for a table's property page and builds undoable commands to add or
 * remove indexes. getChildren walks the table for its column groups and lists them in order:
 * primary key groups that have members, the walker's using foreign key groups, alternate key
 * groups and inversion entry groups. addElement asks the user through a dialog, then either
 * switches indexing on for an existing foreign key group or creates a new group. removeElement
 * switches indexing off for foreign key groups, deletes other groups, and refuses outright when a
 * primary key is selected. Both return null when nothing should run.
 */
package com.quavoto.exerd.product.db2.propertypage.viewercontents;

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
import com.quavoto.exerd.product.db2.propertypage.viewercontents.internal.AddIndexDialog;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class IndexViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object parentElement) {
		if(parentElement instanceof Table) {
			Table table = (Table) parentElement;
			ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
			table.accept(columnGroupWalker, false);
			List<ColumnGroup> columnGroupList = new ArrayList<ColumnGroup>();
			for(PrimaryKeyColumnGroup pkcg : columnGroupWalker.getPrimaryKeyColumnGroupList()) {
				// A primary key group with no member columns is left out, so a table without key
				// columns shows no primary index.
				if(!pkcg.getMember().isEmpty()) {
					columnGroupList.add(pkcg);
				}
			}
			columnGroupList.addAll(columnGroupWalker.getUsingForeignKeyColumnGroupList());
			columnGroupList.addAll(columnGroupWalker.getAlternateKeyColumnGroupList());
			columnGroupList.addAll(columnGroupWalker.getInversionEntryColumnGroupList());
			return columnGroupList.toArray();
		}
		return new Object[]{};
	}

	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Table table = (Table) viewer.getInput();
		AddIndexDialog dialog = new AddIndexDialog(viewer.getControl().getShell(), table);
		dialog.open();
		// Any return code other than OK, such as a cancel, gives null, so no command is run.
		if(dialog.getReturnCode() != Dialog.OK){
			return null;
		}
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.인덱스_추가);
		// A foreign key index reuses the chosen existing group. Indexing is switched on, its name
		// is reset, and each member's membership gets an entry index equal to the member's
		// position; for example, members [A, B] get 0 and 1.
		if(dialog.isForeignKey()){
			ForeignKeyColumnGroup fkGroup = dialog.getForeignKeyColumnGroup();
			commands.add(new SetCommand(fkGroup, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(), true));
			commands.add(new DResetUniqueName(fkGroup,true));
			for(int index = 0; index < fkGroup.getMember().size(); index++){
				Column fkColumn = fkGroup.getMember().get(index);
				GroupMembership entry = fkColumn.getMemberships().get(fkGroup);
				commands.add(new SetCommand(entry, ExerdPackage.eINSTANCE.getGroupMembership_EntryIndex(), index));
			}
			return commands;
		}
		// Otherwise a new group is made: an alternate key group when unique, else an inversion
		// entry group. The compound adds it to the table before its name is reset and, in the
		// unique case, before its unique constraint is created.
		ColumnGroup field = null;
		if(dialog.isUnique()){
			field = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
		}else{
			field = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
		}
		commands.add(new DAddColumnGroupCommand(table,field));
		commands.add(new DResetUniqueName((NameOwner) field, true));
		if(dialog.isUnique()){
			commands.add(new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup) field));
		}
		return commands;
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.인덱스_삭제);
		boolean containsPrimaryKey = false;
		for(Object object : selection.toArray()){
			// Selected items that are not column groups are skipped.
			if(!(object instanceof ColumnGroup)){
				continue;
			}
			ColumnGroup field = (ColumnGroup) object;
			// A selected primary key group stops the loop at once. The commands gathered so far
			// are dropped and a warning is shown instead, so no part of the selection is removed.
			if(field instanceof PrimaryKeyColumnGroup){
				containsPrimaryKey = true;
				break;
			}else if(field instanceof ForeignKeyColumnGroup){
				// A foreign key index is removed only by clearing its indexing flag; the group
				// itself is not deleted.
				commands.add(new SetCommand(field, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(), false));
				continue;
			}
			commands.add(new DRemoveColumnGroupAndMemberships(field));
		}
		if(containsPrimaryKey){
			MessageDialog.openWarning(viewer.getControl().getShell(),Messages.인덱스_삭제, Messages.기본_키에_사용_되는_인덱스는_삭제_할_수_없습니다);
			return null;
		}
		// An empty selection gives an empty compound command.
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
