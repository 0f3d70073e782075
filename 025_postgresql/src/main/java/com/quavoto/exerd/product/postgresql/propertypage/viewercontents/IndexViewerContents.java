/*
 * Supplies the rows and the add and remove commands for a table's index list on a property page.
 * getChildren walks the table with ColumnGroupWalker and lists, in this order, primary key groups
 * that have members, the walker's using foreign key groups, alternate key groups and inversion
 * entry groups. addElement opens AddIndexDialog and turns the choice into one compound command: it
 * either switches indexing on for an existing foreign key or adds a new alternate key or inversion
 * entry group. removeElement mirrors that split, but it rejects the whole selection when a primary
 * key group is in it.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents;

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
import com.quavoto.exerd.product.postgresql.propertypage.viewercontents.internal.AddIndexDialog;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;

/**
 * Indexページ用のViewerContents.
 *
 */
public class IndexViewerContents extends ViewerContents {

	/** {@inheritDoc} */
	@Override
	public Object[] getChildren(Object parent) {
		if (parent instanceof Table) {
			Table table = (Table) parent;
			ColumnGroupWalker cgw = new ColumnGroupWalker();
			// The walker's lists are filled by this call, so they are read only after it.
			table.accept(cgw, false);
			List<ColumnGroup> list = new ArrayList<ColumnGroup>();
			for (PrimaryKeyColumnGroup pkcg : cgw.getPrimaryKeyColumnGroupList()) {
				// An empty primary key group is left out, so a table with no primary key columns
				// shows no primary key row.
				if (!pkcg.getMember().isEmpty()) {
					list.add(pkcg);
				}
			}
			list.addAll(cgw.getUsingForeignKeyColumnGroupList());
			list.addAll(cgw.getAlternateKeyColumnGroupList());
			list.addAll(cgw.getInversionEntryColumnGroupList());
			return list.toArray();
		}
		return new Object[0];
	}

	/** {@inheritDoc} */
	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		// The viewer input is cast to Table without a check, so this page must be bound to a
		// table.
		Table table = (Table) viewer.getInput();

		AddIndexDialog dialog = new AddIndexDialog(viewer.getControl().getShell(), table);
		dialog.open();
		// On cancel the method returns null and no command is built.
		if (dialog.getReturnCode() != Window.OK) {
			return null;
		}

		CCompoundCommand cc = new CCompoundCommand();
		cc.setLabel(Messages.IndexViewerContents_0);
		// A foreign key already exists on the table, so this branch creates no group and only
		// changes the existing one.
		if (dialog.isForeignKey()) {
			// 外部キーの場合
			ForeignKeyColumnGroup fk = dialog.getForeignKeyColumnGroup();
			cc.add(new SetCommand(fk, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(), true));
			cc.add(new DResetUniqueName(fk, true));

			// メンバーの並び順にEntryIndexを揃える
			for (int i = 0; i < fk.getMember().size(); ++i) {
				Column column = fk.getMember().get(i);
				GroupMembership membership = column.getMemberships().get(fk);
				// Each membership's EntryIndex is set to its position in the member list. For
				// members [a, b, c] the values are 0, 1 and 2, whatever they were before.
				cc.add(new SetCommand(membership, ExerdPackage.eINSTANCE.getGroupMembership_EntryIndex(), i));
			}

			return cc;
		} else {
			ColumnGroup cg = null;
			if (dialog.isUnique()) {
				// A unique index becomes an alternate key group and a non-unique one becomes an
				// inversion entry group.
				cg = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
			} else {
				cg = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
			}
			// The group is added to the table first, and then it is named and, if unique, given
			// its constraint, all inside the same compound command.
			cc.add(new DAddColumnGroupCommand(table, cg));
			cc.add(new DResetUniqueName(cg, true));

			if (dialog.isUnique()) {
				// The cast holds because the isUnique branch above created an
				// AlternateKeyColumnGroup.
				cc.add(new DCreateUniqueConstraintCommand((AlternateKeyColumnGroup) cg));
			}

			return cc;
		}
	}

	/** {@inheritDoc} */
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		CCompoundCommand cc = new CCompoundCommand();
		cc.setLabel(Messages.IndexViewerContents_1);
		boolean isPrimaryKeyColumnGroupContained = false;

		for (Object obj : selection.toArray()) {
			// Selected objects that are not column groups are skipped.
			if (obj instanceof ColumnGroup) {
				ColumnGroup cg = (ColumnGroup) obj;
				// プライマリキーは削除できないのでwarning表示にする。
				if (cg instanceof PrimaryKeyColumnGroup) {
					isPrimaryKeyColumnGroupContained = true;
					// The loop stops here, and the commands built so far are discarded because the
					// method returns null below.
					break;
				}
				if (cg instanceof ForeignKeyColumnGroup) {
					// Foreign key groups are not deleted. Indexing is only switched off, so the
					// key itself stays on the table.
					cc.add(new SetCommand(cg, ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(), false));
				} else {
					cc.add(new DRemoveColumnGroupAndMemberships(cg));
				}
			}
		}

		if (isPrimaryKeyColumnGroupContained) {
			MessageDialog.openWarning(viewer.getControl().getShell(),
					Messages.IndexViewerContents_2, Messages.IndexViewerContents_3);
			return null;
		}

		// If the selection holds no column groups, an empty compound command is returned.
		return cc;
	}
}
