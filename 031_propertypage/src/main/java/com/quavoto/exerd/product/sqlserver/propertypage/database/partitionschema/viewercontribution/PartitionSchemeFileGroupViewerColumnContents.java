/*
 * Renders and edits the file group column for a partition schema's file group references. Each
 * cell shows the referenced group as "logical (physical)" or as an unspecified label. Edits go
 * through a combo in which index i stands for the i-th file group of the enclosing
 * DatabaseProperties and -1 means none; getValue and getSetValueCommand convert in both
 * directions. Colours and icons flag missing groups, the PRIMARY group and the references that the
 * partition function's boundaries require. The label provider and a lazily created background
 * colour belong to this column and are released in dispose.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class PartitionSchemeFileGroupViewerColumnContents extends
		PropertyViewerColumn {
	/**
	 * Owned by this column and disposed in dispose, so it must not be handed to anything that
	 * outlives the column.
	 */
	private final ILabelProvider labelProvider = WorkbenchLabelProvider
			.getDecoratingWorkbenchLabelProvider();
	private static final String UNSPECFIED = Messages.DB_PartitionSchema_ViewerContribution_DatabaseFile_NoSpecifiy;
	private ComboBoxCellEditor cellEditor;
	/**
	 * Created on first use by getFixedElementColor and disposed with the column; it is null before
	 * first use and after dispose.
	 */
	private Color fixedElementColor;

	@Override
	public void install(AbstractTreeViewer viewer) {
		super.install(viewer);

		hook();
	}

	@Override
	public void dispose() {
		labelProvider.dispose();

		if (fixedElementColor != null && !fixedElementColor.isDisposed()) {
			fixedElementColor.dispose();
			fixedElementColor = null;
		}

		unhook();

		super.dispose();
	}

	private void hook() {

	}

	private void unhook() {

	}

	protected CellEditor getCellEditor(Object element) {
		// The editor is built once, and its items are refilled from the element's DatabaseProperties
		// on every edit. Combo index i must match parent.getFileGroups().get(i), which getValue and
		// getSetValueCommand assume.
		ExerdModel model = (ExerdModel) element;
		String[] fileGroups = getFileGroups(model.findContainer(DatabaseProperties.class));
		if (cellEditor == null) {
			cellEditor = new ComboBoxCellEditor((Composite) getViewer().getControl(), fileGroups, SWT.BORDER);
		} else {
			cellEditor.setItems(fileGroups);
		}

		return cellEditor;
	}

	/**
	 * Each entry uses getName, so the combo shows the same "logical (physical)" text as the cell.
	 */
	private String[] getFileGroups(DatabaseProperties parent) {
		List<String> list = new ArrayList<String>();

		for (FileGroup fg : parent.getFileGroups()) {
			list.add(getName(fg));
		}
		return list.toArray(new String[list.size()]);
	}

	@Override
	public Image getImage(Object element) {
		if (!(element instanceof FileGroupReference)) {
			return labelProvider.getImage(element);
		}

		FileGroupReference ref = (FileGroupReference) element;
		FileGroup group = ref.getFileGroup();

		// A reference without a group gets the workbench's shared error icon.
		if (group == null) {
			return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK");
		}

		return labelProvider.getImage(element);
	}

	private String getName(NameOwner nameOwner) {

		// Example: logical name Sales with physical name FG1 gives "Sales (FG1)".
		return new StringBuilder().append(nameOwner.getLogicalName())
				.append(" (").append(nameOwner.getPhysicalName()).append(")")
				.toString();
	}

	@Override
	public Color getForeground(Object element) {
		if (!(element instanceof FileGroupReference)) {
			return super.getForeground(element);
		}

		FileGroupReference ref = (FileGroupReference) element;
		FileGroup group = ref.getFileGroup();

		// A group whose physical name is exactly PRIMARY shows in dark red and a missing group in
		// bright red. Any other group keeps the default colour.
		if (group != null){
			if ("PRIMARY".equals(group.getPhysicalName())) {
				return Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED);
			}
		} else if (group == null) {
			return Display.getDefault().getSystemColor(SWT.COLOR_RED);
		}

		return super.getForeground(element);
	}

	@Override
	public Color getBackground(Object element) {
		if (!(element instanceof FileGroupReference)) {
			return super.getBackground(element);
		}

		FileGroupReference ref = (FileGroupReference) element;

		PartitionSchema schema = ref.findContainer(PartitionSchema.class);

		// パーティション関数が設定されていないなら
		PartitionFunction function = schema.getPartitionFunction();
		if (function == null) {
			return super.getBackground(element);
		}

		// The first boundaries + 1 references are the ones the function uses. Example: with 3
		// boundaries, indexes 0 to 3 get the tinted background and a fifth reference at index 4
		// does not.
		int myIndex = schema.getFileGroupReferences().indexOf(ref);

		// パーティション関数の境界値個数＋１までの数しかいらない
		boolean result = myIndex <= function.getBoundaries().size();

		if (result) {
			return getFixedElementColor();
		} else {
			return super.getBackground(element);
		}
	}

	private Color getFixedElementColor() {
		if (fixedElementColor == null) {
			// A pale red on the viewer control's display, created once and reused instead of
			// allocating a new SWT colour on every paint.
			fixedElementColor = new Color(getViewer().getControl().getDisplay(), 255, 240, 240);
		}

		return fixedElementColor;
	}

	@Override
	public String getText(Object element) {
		if (!(element instanceof FileGroupReference)) {
			return super.getText(element);
		}

		FileGroupReference ref = (FileGroupReference) element;

		FileGroup group = ref.getFileGroup();
		if (group == null) {
			return  UNSPECFIED;
		}

		return getName(group);
	}

	@Override
	protected Object getValue(Object element) {
		if (!(element instanceof FileGroupReference)) {
			return Integer.valueOf(-1);
		}

		FileGroupReference ref = (FileGroupReference) element;
		FileGroup group = ref.getFileGroup();

		// 未設定なら
		if (group == null) {
			return Integer.valueOf(-1);
		}

		DatabaseProperties parent = group.findContainer(DatabaseProperties.class);

		return parent.getFileGroups().indexOf(group);
	}

	protected Command getSetValueCommand(Object element, Object value) {
		if (!(element instanceof FileGroupReference)) {
			return null;
		}

		FileGroupReference ref = (FileGroupReference) element;
		DatabaseProperties parent = ref.findContainer(DatabaseProperties.class);

		// The value must be a non-null Integer. -1 maps to an unset, and any other index is read
		// from the enclosing database's list and must be within its range.
		Integer intValue = (Integer) value;

		FileGroup group = null;
		if (intValue.intValue() != -1) {
			group = parent.getFileGroups().get(intValue.intValue());
		}

		if (group != null) {
			return new SetCommand(ref, SqlServerPackage.eINSTANCE.getFileGroupReference_FileGroup(), group);
		} else {
			return new UnSetCommand(ref, SqlServerPackage.eINSTANCE.getFileGroupReference_FileGroup());
		}
	}

}
