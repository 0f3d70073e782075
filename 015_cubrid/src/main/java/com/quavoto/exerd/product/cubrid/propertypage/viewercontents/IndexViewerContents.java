/*
 * Supplies and edits the index list shown for a table. getChildren collects the table's column
 * groups through a ColumnGroupWalker. The add and remove methods return compound commands, or null
 * when nothing should run. Indexes take three forms here: foreign-key groups flagged as indexed,
 * alternate-key groups for unique indexes and inversion-entry groups for plain ones.
 */
package com.quavoto.exerd.product.cubrid.propertypage.viewercontents;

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
import com.quavoto.exerd.product.cubrid.propertypage.viewercontents.internal.AddIndexDialog;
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
		if (parentElement instanceof Table) {
			Table table = (Table) parentElement;
			ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
			table.accept(columnGroupWalker, false);
			List<ColumnGroup> columnGroupList = new ArrayList<ColumnGroup>();

			// 멤버가 하나도 없는 프라이머리 키는 담지 않는다.
			for (PrimaryKeyColumnGroup pkcg : columnGroupWalker.getPrimaryKeyColumnGroupList()) {
				if (!pkcg.getMember().isEmpty()) {
					columnGroupList.add(pkcg);
				}
			}

			// Display order is primary key, then foreign keys in use, alternate keys and inversion
			// entries, as each list is appended.
			columnGroupList.addAll(columnGroupWalker
					.getUsingForeignKeyColumnGroupList());
			columnGroupList.addAll(columnGroupWalker
					.getAlternateKeyColumnGroupList());
			columnGroupList.addAll(columnGroupWalker
					.getInversionEntryColumnGroupList());

			return columnGroupList.toArray();
		}
		return new Object[0];
	}

	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Table table = (Table) viewer.getInput();
		AddIndexDialog dialog = new AddIndexDialog(viewer.getControl()
				.getShell(), table);
		dialog.open();

		// A cancelled dialog returns null instead of an empty command.
		if (dialog.getReturnCode() != Dialog.OK) {
			return null;
		}

		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.인덱스_추가);

		// An index on a foreign key reuses the chosen foreign-key group, which is flagged as
		// indexed and renamed rather than copied.
		if (dialog.isForeignKey()) {
			ForeignKeyColumnGroup fkGroup = dialog.getForeignKeyColumnGroup();
			commands.add(new SetCommand(fkGroup, ExerdPackage.eINSTANCE
					.getForeignKeyColumnGroup_UseIndexing(), true));
			commands.add(new DResetUniqueName(fkGroup, true));

			// Each member's membership in this group gets its position as entry index, so members
			// A, B, C receive 0, 1, 2.
			for (int index = 0; index < fkGroup.getMember().size(); index++) {
				// The membership is looked up in the column's memberships, keyed by the group.
				GroupMembership membership = fkGroup.getMember().get(index)
						.getMemberships().get(fkGroup);
				commands.add(new SetCommand(membership, ExerdPackage.eINSTANCE
						.getGroupMembership_EntryIndex(), index));
			}

			return commands;

		} else {

			ColumnGroup columnGroup = null;
			// The new group is created empty and added to the table before its name is reset; a
			// unique index also gets a unique-constraint command on the same group.
			if (dialog.isUnique()) {
				columnGroup = ExerdFactory.eINSTANCE
						.createAlternateKeyColumnGroup();
			} else {
				columnGroup = ExerdFactory.eINSTANCE
						.createInversionEntryColumnGroup();
			}
			commands.add(new DAddColumnGroupCommand(table, columnGroup));
			commands.add(new DResetUniqueName(columnGroup, true));

			if (dialog.isUnique()) {
				commands.add(new DCreateUniqueConstraintCommand(
						(AlternateKeyColumnGroup) columnGroup));
			}

			return commands;
		}

	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.인덱스_삭제);

		boolean containsPrimaryKey = false;
		for (Object element : selection.toArray()) {

			if (element instanceof ColumnGroup) {
				ColumnGroup columnGroup = (ColumnGroup) element;
				if (columnGroup instanceof PrimaryKeyColumnGroup) {
					// The loop stops at the first primary key, and the whole removal is refused
					// below, even for other selected indexes already queued.
					containsPrimaryKey = true;
					break;
				} else if (columnGroup instanceof ForeignKeyColumnGroup) {
					// Removing a foreign-key index only clears its indexing flag, keeping the
					// foreign-key group itself.
					commands.add(new SetCommand(columnGroup, ExerdPackage.eINSTANCE
							.getForeignKeyColumnGroup_UseIndexing(), false));
				} else {
					commands.add(new DRemoveColumnGroupAndMemberships(columnGroup));
				}
			}
		}

		if (containsPrimaryKey) {
			MessageDialog.openWarning(viewer.getControl().getShell(),
					Messages.인덱스_삭제,
					Messages.기본_키에_사용_되는_인덱스는_삭제_할_수_없습니다);
			return null;
		} else {
			return commands;
		}

	}

	/**
	 * Splits a sample name into its XAK prefix and tail. For "XAK13sdfljs39430sdlkf" the split
	 * gives an empty leading string and "sdfljs39430sdlkf", so the tail starts at index 5 and
	 * "XAK13" is printed.
	 */
	public static void main(String[] args) {

		// XAK, optional digits, then any printable ASCII characters from '!' to '~'; the sample
		// name matches, so true is printed.
		String ak = "XAK[0-9]*[\\x21-\\x7E]*";

		String name = "XAK13sdfljs39430sdlkf";

		System.out.println(name.matches(ak));

		String[] splited = name.split("XAK[0-9]*");

		// A name matched by the prefix pattern at its start splits into exactly two parts: the
		// empty text before the match and the tail.
		if (splited == null || splited.length != 2) {
			System.out.println("두개 이상으로 갈라짐. 즉 잘못 됨");
		}

		String tail = splited[1];

		System.out.println(name.substring(0, name.indexOf(tail)));

	}

}
