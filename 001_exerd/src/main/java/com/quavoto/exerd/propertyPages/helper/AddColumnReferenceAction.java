/*
 * Selection listener that checks whether a column reference can be added to a foreign-key group
 * and, if it can, opens CreateColumnReferenceDialog for the group, its parent table and its child
 * table. setForeignKeyColumnGroup and setParentTable must be called before the event; if no group
 * was set, the event is ignored. The checks run in a fixed order: a parent table is set, the
 * parent has a primary-key group, not every primary-key column is already referenced, and the
 * child has columns. A self-reference case that leaves only one possible pair is refused last.
 * Each failed check shows a warning and stops there.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Display;

/**
 * Column参照を追加するアクション。
 *
 */
@Deprecated
public class AddColumnReferenceAction extends SelectionAdapter {
	private ForeignKeyColumnGroup foreignKeyGroup;
	/** 親テーブル。 */
	private Table parentTable;
	/** 子テーブル。 */
	private Table childTable;

	/**
	 * シンスタンスを構築する。
	 */
	public AddColumnReferenceAction() {
		super();
	}

	/**
	 * 追加対象の外部キー・カラム・グループを設定する。
	 *
	 * @param foreignKeyGroup
	 */
	public void setForeignKeyColumnGroup(ForeignKeyColumnGroup foreignKeyGroup) {
		this.foreignKeyGroup = foreignKeyGroup;
		// The child table is taken from the group's container, so the group must sit inside a
		// Table, and a null group throws here.
		this.childTable = (Table) foreignKeyGroup.eContainer();
	}

	/**
	 * 依存テーブルを設定する。
	 *
	 * @param parentTable
	 */
	public void setParentTable(Table parentTable) {
		this.parentTable = parentTable;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// 外部キー・カラム・グループが存在しない場合、何もしない。
		if (this.foreignKeyGroup == null) {
			return;
		}

		String title = Messages.AddColumnReferenceAction_0;

		// 依存テーブルがない場合
		if (this.parentTable == null) {
			MessageDialog.openWarning(
					Display.getDefault().getActiveShell(),
					title, Messages.AddColumnReferenceAction_1);
			return;
		}

		// 依存テーブルにPrimary Key がない場合
		PrimaryKeyColumnGroup pki = this.parentTable
				.getPrimaryKeyColumnGroup();
		if (pki == null) {
			MessageDialog.openWarning(
					Display.getDefault().getActiveShell(),
					title, Messages.AddColumnReferenceAction_2);
			return;
		}

		// 依存テーブルのすべてのPrimary Key が消費済みの場合
		boolean isConsumedAllParentPrimryKeys = foreignKeyGroup
				.getMembership().size() >= pki.getMember().size();
		// Only counts are compared: a parent key of 2 columns and a group with 2 memberships gives
		// the warning, whichever parent columns those memberships point at.
		if (isConsumedAllParentPrimryKeys) {
			MessageDialog.openWarning(
					Display.getDefault().getActiveShell(),
					title, Messages.AddColumnReferenceAction_3);
			return;
		}

		// 参照側にカラムがない場合
		boolean nonExistChildColumn = childTable.getColumns()
				.isEmpty();
		if (nonExistChildColumn) {
			MessageDialog.openWarning(
					Display.getDefault().getActiveShell(),
					title, Messages.AddColumnReferenceAction_4);
			return;
		}

		// 編集可能な条件を満たした場合
		boolean canEdit = getUnconsumedParentPrimaryKeys()
				.size() == 1
				&& getUnconsumedChildColumns()
						.size() == 1
				&& getUnconsumedParentPrimaryKeys()
						.get(0) == getUnconsumedChildColumns()
						.get(0);
		// canEdit holds when exactly one parent key column and one child column are left, and both
		// are the same Column object. That can only happen when the parent and child are one
		// table, so the only remaining pair would reference a column to itself. Each helper list
		// is computed twice when the condition is evaluated.
		if (parentTable != null && parentTable == childTable && canEdit) {
			MessageDialog.openWarning(
					Display.getDefault().getActiveShell(),
					title, Messages.AddColumnReferenceAction_5);
			return;
		}

		// Column 参照を追加するダイアログを開く
		CreateColumnReferenceDialog dialog = new CreateColumnReferenceDialog(this.foreignKeyGroup, this.parentTable, this.childTable);
		dialog.open();
	}

	/**
	 * 参照側のカラム配下におすべての外部キーの所属情報があるかどかを返す。
	 */
	private boolean isConsumedAllChildColumns() {
		// Copies the child columns and removes every column that is a member of any foreign-key
		// group of the child table; true when none are left.
		List<Column> childColumns = new ArrayList<Column>(
				childTable.getColumns());
		for (ColumnGroup columnGroup : childTable.getColumnGroups()) {
			if (!(columnGroup instanceof ForeignKeyColumnGroup)) {
				continue;
			}
			ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup) columnGroup;
			childColumns.removeAll(foreignKeyColumnGroup.getMember());
		}
		return childColumns.isEmpty();
	}

	/**
	 * 依存する Primary Key を取得する。
	 */
	public List<Column> getUnconsumedParentPrimaryKeys() {
		// Precondition: a parent table with a primary-key group must already be set, or the
		// assertion fails.
		Assert.isNotNull(this.parentTable.getPrimaryKeyColumnGroup());
		List<Column> columns = new ArrayList<Column>(
				this.parentTable.getPrimaryKeyColumnGroup().getMember());
		for (GroupMembership groupMembership : this.foreignKeyGroup
				.getMembership()) {
			// Every membership of the group must be a ColumnReference.
			Assert.isTrue(groupMembership instanceof ColumnReference);
			ColumnReference columnReference = (ColumnReference) groupMembership;
			// remove drops one occurrence: a key [A, B] with the group referencing parent A leaves
			// [B].
			columns.remove(columnReference.getParentColumn());
		}
		return Collections.unmodifiableList(columns);
	}

	/**
	 * まだし消費されていないカラムを取得する。
	 */
	public List<Column> getUnconsumedChildColumns() {
		// Unlike the member-based check above, this one goes through each membership's child
		// column, across all foreign-key groups of the child table.
		List<Column> columns = new ArrayList<Column>(
				this.childTable.getColumns());
		for (ColumnGroup columnGroup : this.childTable.getColumnGroups()) {
			if (!(columnGroup instanceof ForeignKeyColumnGroup)) {
				continue;
			}
			ForeignKeyColumnGroup fkColumnGroup = (ForeignKeyColumnGroup) columnGroup;
			for (GroupMembership groupMembership : fkColumnGroup
					.getMembership()) {
				// Cast without a check, so a membership of another kind throws a
				// ClassCastException.
				ColumnReference columnReference = (ColumnReference) groupMembership;
				columns.remove(columnReference.getChildColumn());
			}
		}
		return Collections.unmodifiableList(columns);
	}
}
