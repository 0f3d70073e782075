/*
 * Provides a read-only column of a property table that shows, for each ColumnReference row, the
 * parent column it points to. The text is the parent column's logical and physical names. The icon
 * shows whether that column belongs to the primary key group of the Table given through
 * setParentTable.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.AbstractViewerColumnContents;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.graphics.Image;

public class ParentColumnViewerColumnContents extends AbstractViewerColumnContents {

	@Override
	protected boolean canEdit(Object element) {
		return false;
	}

	/**
	 * Nothing to store, because canEdit refuses every element.
	 */
	@Override
	protected void setValue(Object element, Object value) {
		
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}
		
	@Override
	public String getHeaderText() {
		return Messages.ParentColumnViewerColumnContents_0;
	}
	
	@Override
	public int getWidth() {
		return 200;
	}

	private Table parentTable;
	
	@Override
	public Image getImage(Object element) {
		// setParentTable must be called before rows are drawn; otherwise this assertion throws.
		Assert.isNotNull(parentTable, Messages.ParentColumnViewerColumnContents_1);
		
		Image image = null;
		
		if (element instanceof ColumnReference) {
			ColumnReference columnReference = (ColumnReference)element;
			Column column = columnReference.getParentColumn();
			PrimaryKeyColumnGroup primaryIndex = parentTable.getPrimaryKeyColumnGroup(); 
			if (column.belongsTo(primaryIndex)) {
				image = ExerdImages3.getImage("icon/model/primary_key.gif");
			} else {
				image = ExerdImages3.getImage("icon/model/column.gif");
			}		
		}		
		return image;		
	}
	@Override
	public String getText(Object element) {
		if (element instanceof ColumnReference) {
			ColumnReference columnReference = (ColumnReference)element;			
			Column parentColumn = columnReference.getParentColumn();
			// For example, logical name Customer ID and physical name CUST_ID give "Customer ID
			// (CUST_ID)".
			return MessageFormat.format("{0} ({1})", 
					parentColumn.getLogicalName(), parentColumn.getPhysicalName());	
		}		
		return super.getText(element);
	}
	
	public void setParentTable(Table parentTable) {
		this.parentTable = parentTable;
	}
}
