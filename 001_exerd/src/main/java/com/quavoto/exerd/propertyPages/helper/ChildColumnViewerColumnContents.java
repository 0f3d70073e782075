/*
 * Table-viewer column that shows and edits the child column of each ColumnReference row. Rows show
 * the child column as "logical (physical)" with a primary-key or plain column icon. Editing uses
 * one shared read-only combo listing every column of the reference's child table. getValue and
 * setValue pass an index into that same list. setValue turns a choice into one compound command
 * run on the command stack given to the constructor. Picking a column already in the group swaps
 * parent columns between two references. Any other column replaces the reference with a new one on
 * that column. setChildTable must be called before icons are requested.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.SimpleAddMemberShipCommand;
import com.quavoto.exerd.command.SimpleRemoveMembershipCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.library.AbstractViewerColumnContents;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ListSelectors;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * 子カラムの表示を提供するクラス。
 */
public class ChildColumnViewerColumnContents extends AbstractViewerColumnContents {

	/** セルエディタ */
	private ComboBoxCellEditor cellEditor;
	/** 子テーブル */
	private Table childTable;
	/** コマンドスタック */
	private final CommandStack commandStack;

	/**
	 * 子カラムビューアのインスタンスを構築する。
	 * @param commandStack コマンドスタック。
	 */
	public ChildColumnViewerColumnContents(CommandStack commandStack) {
		super();
		this.commandStack = commandStack;
	}

	/**
	 * 子テーブルの設定。
	 * @param childTable 各カラムが所属する子テーブル。
	 */
	public void setChildTable(Table childTable) {
		this.childTable = childTable;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getHeaderText() {
		return Messages.ChildColumnViewerColumnContents_0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getWidth() {
		return 200;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getText(Object element) {
		if (element instanceof ColumnReference) {
			ColumnReference columnReference = (ColumnReference)element;
			Column childColumn = columnReference.getChildColumn();

			if (childColumn == null) {
				// A reference with no child column shows an empty cell.
				return "";
			}

			return MessageFormat.format("{0} ({1})", childColumn.getLogicalName(), childColumn.getPhysicalName());
		}

		return super.getText(element);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Image getImage(Object element) {
		// Fails when setChildTable has not been called.
		Assert.isNotNull(this.childTable, Messages.ChildColumnViewerColumnContents_3);

		Image image = null;
		if (element instanceof ColumnReference) {
			ColumnReference columnReference = (ColumnReference) element;
			Column column = columnReference.getChildColumn();
			if (column == null) {
				return null;
			}

			PrimaryKeyColumnGroup primaryIndex = this.childTable.getPrimaryKeyColumnGroup();
			// The icon depends on the child table's primary-key group, not on the foreign-key
			// group being edited.
			if (column.belongsTo(primaryIndex)) {
				image = ExerdImages3.getImage("icon/model/primary_key.gif"); //$NON-NLS-1$
			} else {
				image = ExerdImages3.getImage("icon/model/column.gif"); //$NON-NLS-1$
			}
		}
		return image;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Only ColumnReference rows open the combo; other rows stay read-only.
		return element instanceof ColumnReference;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object getValue(Object element) {
		Assert.isTrue(element instanceof ColumnReference);
		ColumnReference columnReference =  (ColumnReference) element;
		// Index into the child table's column list, in the same order as the combo items; -1 if
		// the child column is not in that list.
		return getChildColumns(columnReference).indexOf(columnReference.getChildColumn());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void setValue(Object element, Object value) {
		// A null value leaves the reference unchanged.
		if (value == null) {
			return;
		}
		Assert.isTrue(element instanceof ColumnReference);
		ColumnReference columnReference =  (ColumnReference) element;
		Column oldColumn = columnReference.getChildColumn();
		Integer index = (Integer) value;
		Column newColumn = getChildColumns(columnReference).get(index);
		// Picking the current child column does nothing.
		if (oldColumn == newColumn) {
			return;
		}
		ForeignKeyColumnGroup foreignKeyGroup = (ForeignKeyColumnGroup) columnReference.getGroup();
		Table parentTable = foreignKeyGroup.getParentTable();
		Table childTable = (Table) foreignKeyGroup.eContainer();
		List<ForeignKeyColumnGroup> existedGroups = getExistedGroups(parentTable, childTable);
		existedGroups.remove(foreignKeyGroup);

		String title = Messages.ChildColumnViewerColumnContents_4;

		// The parent column can only appear in this list when parent and child are one table;
		// picking it shows an error and changes nothing.
		if (columnReference.getParentColumn() == newColumn) {	// 親カラムと同じカラムは選択できない
			MessageDialog.openError(
					Display.getDefault().getActiveShell(),
					title, Messages.ChildColumnViewerColumnContents_6);
		} else if (foreignKeyGroup.getMember().contains(newColumn)) {
			// カラム間の所属情報の変更

			ColumnReference existedColumnReference = getExistedColumnReference(
					foreignKeyGroup, newColumn);
			// The chosen column is a member of this group, so a reference holding it as child
			// column is expected to exist.
			Assert.isNotNull(existedColumnReference);

			MessageDialog
					.openInformation(
							getViewer().getControl().getShell(),
							title,
							MessageFormat
							.format(
									Messages.ChildColumnViewerColumnContents_7,
									childTable.getLogicalName(), newColumn.getLogicalName(),
									childTable.getPhysicalName(), newColumn.getPhysicalName(),
									parentTable.getLogicalName(), existedColumnReference.getParentColumn().getLogicalName(),
									parentTable.getPhysicalName(), existedColumnReference.getParentColumn().getPhysicalName()));

			// An unset data type is captured as null rather than as the attribute's default.
			Column existedParentColumn = existedColumnReference.getParentColumn();
			Domain existedDomain = existedParentColumn.getDomain();
			String existedDataType = existedParentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType()) ? existedParentColumn.getDataType() : null;

			// inverted column attributes
			Column oldParentColumn =  columnReference.getParentColumn();
			Domain oldParentColumnDomain = oldParentColumn.getDomain();
			String oldParentColumnDataType = oldParentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType()) ? oldParentColumn.getDataType() : null;

			// Example: R1 has child c1 and parent p1, R2 has child c2 and parent p2, and the user
			// picks c2 on R1's row. R1 then points to parent p2 and c1 takes p2's domain and data
			// type. R2 points to parent p1 and c2 takes p1's domain and data type. The child
			// columns stay where they are, and all six changes run as one command.
			CCompoundCommand command = new CCompoundCommand();

			SetCommand setCommand1 = new SetCommand(columnReference,
					ExerdPackage.eINSTANCE.getColumnReference_ParentColumn(),
					existedParentColumn);
			command.add( setCommand1 );

			// 依存先の属性を子の方に移し替える。

			// Domain
			SetCommand domainSetter = new SetCommand(
					columnReference.getChildColumn(),
					ExerdPackage.eINSTANCE.getColumn_Domain(), existedDomain);
			command.add(domainSetter);

			// DataType
			SetCommand dataTypeSetter = new SetCommand(
					columnReference.getChildColumn(),
					ExerdPackage.eINSTANCE.getColumn_DataType(),
					existedDataType);
			command.add(dataTypeSetter);

			// inverted reference.
			SetCommand setCommand2 = new SetCommand(existedColumnReference,
					ExerdPackage.eINSTANCE.getColumnReference_ParentColumn(),
					oldParentColumn);
			command.add( setCommand2 );

			// 依存先の属性を移し替える。

			// Domain
			SetCommand domainSetter2 = new SetCommand(
					existedColumnReference.getChildColumn(),
					ExerdPackage.eINSTANCE.getColumn_Domain(), oldParentColumnDomain);
			command.add(domainSetter2);

			// DataType
			SetCommand dataTypeSetter2 = new SetCommand(
					existedColumnReference.getChildColumn(),
					ExerdPackage.eINSTANCE.getColumn_DataType(),
					oldParentColumnDataType);
			command.add(dataTypeSetter2);

			// Only asserts that a DiagramEditor is active; the command still runs on the stack
			// given to the constructor.
			IEditorPart editorPart = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage()
					.getActiveEditor();
			Assert.isTrue(editorPart instanceof DiagramEditor);

			// When the compound command cannot execute, nothing changes and no message is shown.
			if (command.canExecute()) {
				this.commandStack.execute(command);
			}
		} else {
			// 子カラムを新しいカラムに置き換える
			Column oldParentColumn =  columnReference.getParentColumn();
			Domain oldParentColumnDomain = oldParentColumn.getDomain();
			String oldParentColumnDataType = oldParentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType()) ? oldParentColumn.getDataType() : null;

			ColumnReference newReference = ExerdFactory.eINSTANCE.createColumnReference();
			// The new reference is not yet in the model, so its parent is set directly, outside
			// the command.
			newReference.setParentColumn(oldParentColumn);

			CCompoundCommand command = new CCompoundCommand();
			// The old membership is removed before the new reference is attached to the group and
			// to the chosen column.
			command.add(new SimpleRemoveMembershipCommand(columnReference));

			// add new all objects
			command.add(new SetCommand(newReference, ExerdPackage.eINSTANCE.getGroupMembership_Group(), foreignKeyGroup));

			// 依存先の属性を移し替える。
			// Domain
			SetCommand domainSetter = new SetCommand(newColumn, ExerdPackage.eINSTANCE.getColumn_Domain(), oldParentColumnDomain);
			command.add(domainSetter);

			// DataType
			SetCommand dataTypeSetter = new SetCommand(newColumn, ExerdPackage.eINSTANCE.getColumn_DataType(), oldParentColumnDataType);
			command.add(dataTypeSetter);

			// new member.
			command.add(new SimpleAddMemberShipCommand(newColumn, newReference));

			IEditorPart editorPart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			Assert.isTrue(editorPart instanceof DiagramEditor);

			if (command.canExecute()) {
				this.commandStack.execute(command);
			}
		}
	}

	/**
	 * Returns the group's reference whose child column is the given column, or null. Every
	 * membership must be a ColumnReference with a child column.
	 */
	private ColumnReference getExistedColumnReference(ForeignKeyColumnGroup foreignKeyGroup, Column newColumn) {
		for (GroupMembership membership : foreignKeyGroup.getMembership()) {
			ColumnReference columnReference =  (ColumnReference) membership;
			Column childColumn = columnReference.getChildColumn();
			Assert.isNotNull(childColumn);
			if (childColumn == newColumn) {
				return columnReference;
			}
		}
		return null;
	}

	/**
	 * Returns the first group in the list whose members include the column, or null.
	 */
	private ForeignKeyColumnGroup getDuplicatedGroup(List<ForeignKeyColumnGroup> existedGroups, Column newColumn) {
		for (ForeignKeyColumnGroup foreignKeyGroup : existedGroups) {
			if (foreignKeyGroup.getMember().contains(newColumn)) {
				return foreignKeyGroup;
			}
		}
		return null;
	}

	/**
	 * Collects the child table's foreign-key groups whose parent table is the given one. The
	 * result is a new modifiable list, so the caller can remove entries from it.
	 */
	private List<ForeignKeyColumnGroup> getExistedGroups(Table parentTable, Table childTable) {
		List<ColumnGroup> columnGroups = ListSelectors.FORIEGN_KEY_GROUP_SELECTOR.select(childTable.getColumnGroups());
		List<ForeignKeyColumnGroup> alreadyExistGroups = new ArrayList<ForeignKeyColumnGroup>();
		for (ColumnGroup columnGroup : columnGroups) {
			ForeignKeyColumnGroup foreignKeyGroup = (ForeignKeyColumnGroup) columnGroup;
			if (foreignKeyGroup.getParentTable() != null && (foreignKeyGroup.getParentTable() == parentTable)) {
				alreadyExistGroups.add(foreignKeyGroup);
			}
		}
		return alreadyExistGroups;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		// The combo is created once on the first request, parented to the viewer's control, and
		// shared by every row.
		if (this.cellEditor == null) {
			Assert.isTrue(element instanceof ColumnReference);
			ColumnReference columnReference =  (ColumnReference) element;
			List<String> columnNames = getColumnNames(columnReference);
			String[] columnStrings = columnNames.toArray(new String[columnNames.size()]);
			this.cellEditor = new ComboBoxCellEditor((Composite)getViewer().getControl(), columnStrings, SWT.READ_ONLY);
			// The drop-down list opens at once on mouse, key, programmatic or traversal
			// activation.
			this.cellEditor.setActivationStyle(ComboBoxCellEditor.DROP_DOWN_ON_MOUSE_ACTIVATION | ComboBoxCellEditor.DROP_DOWN_ON_KEY_ACTIVATION |
					ComboBoxCellEditor.DROP_DOWN_ON_PROGRAMMATIC_ACTIVATION | ComboBoxCellEditor.DROP_DOWN_ON_TRAVERSE_ACTIVATION);
		}
		ColumnReference columnReference =  (ColumnReference)element;
		List<String> columnNames = getColumnNames(columnReference);
		String[] columnStrings =  columnNames.toArray(new String[columnNames.size()]);
		// Items are reset on each request so the indexes match this row's child table.
		this.cellEditor.setItems(columnStrings);
		return this.cellEditor;
	}

	/**
	 * Same order as getChildColumns, so combo item i stands for column i.
	 */
	private List<String> getColumnNames(ColumnReference columnReference) {
		List<String> result = new ArrayList<String>();
		for (Column column : getChildColumns(columnReference)) {
			result.add(MessageFormat.format("{0} ({1})", column.getLogicalName(), column.getPhysicalName()));
		}
		return Collections.unmodifiableList(result);
	}

	private List<Column> getChildColumns(ColumnReference columnReference) {
		// The reference must have a child column here, since that column's container supplies the
		// list.
		Table childTable = (Table) columnReference.getChildColumn().eContainer();
		return Collections.unmodifiableList(childTable.getColumns());
	}
}
