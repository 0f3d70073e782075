/*
 * Shows and edits, as a check-box column, whether the foreign-key column group that holds a
 * ForeignKeyConstraint uses indexing. Text, image and value are all read from that group, found by
 * walking containers with findContainer; any other element falls back to the superclass. A
 * check-box edit builds one compound command. It turns indexing on, runs DResetUniqueName in
 * logical and physical modes, renumbers the entry index of each column in the group, and only then
 * stores the value the user chose.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

/**
 * 外键列组是否使用索引的属性列
 */
public class UseIndexingViewerColumnContents extends PropertyViewerColumn {
	/**
	 * Created on the first getCellEditor call and reused for every row after that; its parent is
	 * the viewer's control.
	 */
	private CheckboxCellEditor cellEditor;

	/**
	 * 是否可以编辑元素值
	 * element是外键约束时才可编辑
	 * {@inheritDoc}
	 */
	@Override
	protected boolean canEdit(Object element) {
		return element instanceof ForeignKeyConstraint;
	}
	
	/**
	 * 返回元素的单元格编辑器（复选框）
	 * {@inheritDoc}
	 */
	@Override
	protected CellEditor getCellEditor(Object element){
		// Lazy creation means the viewer must already have a control when a cell is first edited.
		if (cellEditor == null) {
			cellEditor = new CheckboxCellEditor((Composite) this
					.getViewer().getControl());
		}
		return cellEditor;
	}
	
	/**
	 * 列宽
	 * {@inheritDoc}
	 */
	@Override
	public int getWidth(){
		return 60;
	}
	
	/**
	 * 元素表项图象
	 * {@inheritDoc}
	 */
	@Override
	public Image getImage(Object element) {
		if (!(element instanceof ForeignKeyConstraint)) {
			return super.getImage(element);
		}
		ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint)element;
		// The constraint must sit inside a ForeignKeyColumnGroup, because the result is used
		// without a null check.
		ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup)foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
		// The checked or unchecked icon mirrors the group flag, not anything stored on the
		// constraint itself.
		if (foreignKeyColumnGroup.isUseIndexing()) {
			return ExerdImages3.getImage("icon/common/selected.gif");
		} 
		return ExerdImages3.getImage("icon/common/unselected.gif");
	}
	
	/**
	 * 元素表项文本
	 * {@inheritDoc}
	 */
	@Override
	public String getText(Object element) {
		if (!(element instanceof ForeignKeyConstraint)) {
			return super.getText(element);
		}
		ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint)element;
		ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup)foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
		// The same group flag picks between the two message texts, so text and image always agree.
		if (foreignKeyColumnGroup.isUseIndexing()) {
			return Messages.UseIndexingViewerColumnContents_0;
		} 
		return Messages.UseIndexingViewerColumnContents_1;
	}
	
	/**
	 * ForeignKeyConstraint,返回其所在外键列组是否使用索引
	 * {@inheritDoc}
	 */
	@Override
	protected Object getValue(Object element) {
		if (!(element instanceof ForeignKeyConstraint)) {
			return super.getText(element);
		}
		ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint)element;
		ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup)foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
		// Returned autoboxed as a Boolean, the value type a CheckboxCellEditor works with.
		return foreignKeyColumnGroup.isUseIndexing();
	}
	
	/**
	 * 返回设置元素值的Command
	 * element是外键约束时才返回命令
	 * 先临时启用索引，重置逻辑和物理唯一名称并重新设置成员序号，最后设置为新值
	 * {@inheritDoc}
	 */
	@Override
	protected Command getSetValueCommand(Object element, Object modifiedValue){
		if (!(element instanceof ForeignKeyConstraint)) {
			return null;
		}
		ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint)element;
		ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup)foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
		// The owning table supplies the ordered list of columns in this group, used below for
		// renumbering.
		Table owner = (Table)foreignKeyColumnGroup.findContainer(Table.class);
		
		// The cast expects the Boolean that the check-box editor hands back.
		Boolean useIndexing = (Boolean)modifiedValue;
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.UseIndexingViewerColumnContents_2);	
		// The commands run in list order, so the name resets and the renumbering below always run
		// with the group marked as indexing, even when the user is unchecking it.
		commands.add(new SetCommand(foreignKeyColumnGroup,ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(),true));
		commands.add(new DResetUniqueName(InteractionMode.LOGICAL,foreignKeyColumnGroup,true));
		commands.add(new DResetUniqueName(InteractionMode.PHYSICAL,foreignKeyColumnGroup,true));
		
		// Each column's position in this list becomes its entry index; for example, three columns
		// get 0, 1 and 2.
		List<Column> brothers = owner.getGroupEntry(foreignKeyColumnGroup);
		for(int i = 0 ; i < brothers.size(); i++){
			Column column = brothers.get(i);
			// The column's membership record is looked up by group in its memberships map, keyed
			// by this group.
			GroupMembership membership = (GroupMembership) column.getMemberships().get(foreignKeyColumnGroup);
			commands.add(new SetCommand(membership,ExerdPackage.eINSTANCE.getGroupMembership_EntryIndex(),i));
		}
		// Last step: the value the user picked replaces the temporary true.
		commands.add(new SetCommand(foreignKeyColumnGroup,ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_UseIndexing(),useIndexing));
		
		// The command is returned unexecuted; nothing in this method changes the model directly.
		return commands;
	}

}
