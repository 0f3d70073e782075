/*
 * Shows and edits the SQL Server clustered setting of each index (a ColumnGroup) as one column of
 * a property viewer. getText, getImage and getForeground render the stored ClusteredEnum as a
 * label, an icon and a colour. The combo editor works with positions 0, 1 and 2, which getValue
 * produces from the model and getSetValueCommand turns back into the enum. Choosing clustered also
 * resets every other clustered index in the same table to none, so a table keeps at most one
 * clustered index.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.index.viewercontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;
import com.quavoto.exerd.product.sqlserver.model.core.ClusteredEnum;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Elements that are not ColumnGroups get the superclass behaviour, except in getValue and
 * getSetValueCommand. Every ColumnGroup's physical properties are cast to IndexProperties.
 */
public class IndexClusteredViewerColumnContents extends PropertyViewerColumn {

	/**
	 * Created on first use and then shared by every row of the viewer.
	 */
	private ComboBoxCellEditor cellEditor;
	
	@Override
	protected boolean canEdit(Object element) {
		return element instanceof ColumnGroup;
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		 // The editor is built only once, on the viewer's control, and reused for each later edit.
		 if (this.cellEditor == null) {
			 cellEditor = new ComboBoxCellEditor((Composite)getViewer().getControl(), getClusteredItems(), SWT.BORDER);
	        }
	        return cellEditor;
	}
	
	private String[] getClusteredItems() {
		// The array order sets the combo positions (NONE is 0, CLUSTERED is 1, NONCLUSTERED is 2).
		// getValue and getSetValueCommand depend on this order.
		return new String[] {ClusteredEnum.NONE.getLiteral(),
							 ClusteredEnum.CLUSTERED.getLiteral(),
							 ClusteredEnum.NONCLUSTERED.getLiteral()};
							
	}
	
	@Override
	public Color getForeground(Object element) {
		if (!(element instanceof ColumnGroup)) {
			return super.getForeground(element);
		}
		ColumnGroup columnGroup = (ColumnGroup)element;
		IndexProperties indexProperties = (IndexProperties)columnGroup.getPhysicalProperties();
		// Indexes with no clustered choice are drawn in grey to set them apart from explicit
		// choices.
		if (indexProperties.getClustered() == ClusteredEnum.NONE) {
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		}
		return super.getForeground(element);
	}

	@Override
	public Image getImage(Object element) {
		if (!(element instanceof ColumnGroup)) {
			return super.getImage(element);
		}
		ColumnGroup columnGroup = (ColumnGroup)element;
		IndexProperties indexProperties = (IndexProperties)columnGroup.getPhysicalProperties();
		// Clustered gets the selected icon and nonclustered the unselected one. NONE falls through
		// to the superclass image.
		if (indexProperties.getClustered() == ClusteredEnum.CLUSTERED) {
			return ExerdImages3.getImage("icon/common/selected.gif"); 
		} else if (indexProperties.getClustered() == ClusteredEnum.NONCLUSTERED) {
			return ExerdImages3.getImage("icon/common/unselected.gif");
		}
		return super.getImage(element);
	}

	@Override
	public String getText(Object element) {
		if (!(element instanceof ColumnGroup)) {
			return super.getText(element);
		}
		ColumnGroup columnGroup = (ColumnGroup)element;
		IndexProperties indexProperties = (IndexProperties)columnGroup.getPhysicalProperties();
		if (indexProperties.getClustered() == ClusteredEnum.CLUSTERED) {
			return Messages.Table_Index_ViewerContribution_Clustered;
		} else if (indexProperties.getClustered() == ClusteredEnum.NONCLUSTERED) {
			return Messages.Table_Index_ViewerContribution_NonClustered;
		}
		// Covers NONE and any other value that is neither clustered nor nonclustered.
		return Messages.Table_Index_ViewerContribution_NoSpecify;
	}

	@Override
	protected Object getValue(Object element) {
		if (!(element instanceof ColumnGroup)) {
			return ClusteredEnum.NONCLUSTERED;
		}
		ColumnGroup columnGroup = (ColumnGroup)element;
		IndexProperties indexProperties = (IndexProperties)columnGroup.getPhysicalProperties();
		// Returns the combo position that matches the stored enum, for example CLUSTERED gives 1.
		if (indexProperties.getClustered() == ClusteredEnum.CLUSTERED) {
			return 1;
		} else if (indexProperties.getClustered() == ClusteredEnum.NONCLUSTERED) {
			return 2;
		} 
		return 0;
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		if (!(element instanceof ColumnGroup)) {
			return null;
		}
		ColumnGroup columnGroup = (ColumnGroup)element;
		IndexProperties indexProperties = (IndexProperties)columnGroup.getPhysicalProperties();
		
		ClusteredEnum clustered = null;
		CCompoundCommand commands = new CCompoundCommand(Messages.Table_Index_PhysicalPropertyTab_Partition_ChangeClusteredType);
		
		// The value is the combo position handed back by the editor, so it is treated as an
		// Integer.
		Integer integerValue = (Integer)value;
		if (integerValue == 1) {
			clustered = ClusteredEnum.CLUSTERED;
			// Walks the owning table's column groups and queues a reset to NONE for each one that
			// is currently clustered. Because the resets are in the same compound command, they
			// are applied and undone together with the new setting.
			ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
			Table table = columnGroup.findContainer(Table.class);
			table.accept(columnGroupWalker, false);
			for (ColumnGroup eachColumnGroup : columnGroupWalker.getColumnGroupList()) {
				IndexProperties eachIndexProperties = (IndexProperties)eachColumnGroup.getPhysicalProperties();
				if (eachIndexProperties.getClustered() == ClusteredEnum.CLUSTERED) {
					commands.add(new SetCommand(eachIndexProperties, SqlServerPackage.eINSTANCE.getIndexProperties_Clustered(), ClusteredEnum.NONE));
				}
			}
		} else if (integerValue == 2) {
			clustered = ClusteredEnum.NONCLUSTERED;
		} else {
			clustered = ClusteredEnum.NONE;
		}
		// No command is returned when the choice equals the current value. If this index is
		// already clustered, the resets queued above are dropped, so it is not reset to NONE.
		if (indexProperties.getClustered() == clustered) {
			return null;
		}
		// Added last, so it runs after the resets of any other clustered index.
		commands.add(new SetCommand(indexProperties, SqlServerPackage.eINSTANCE.getIndexProperties_Clustered(), clustered));
		return commands;
	}
}
