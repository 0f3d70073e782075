/*
 * Supplies a property-table column that shows and edits a tablespace's type through a combo box.
 * The text, the colour and the edited index all read the element's type, and any element that is
 * not a Tablespace counts as NONE. NONE is drawn grey and labelled with the bundle's default
 * string. The combo lists the TablespaceType.VALUES literals in order, so getValue and
 * getSetValueCommand map indexes back through that same list. A chosen index becomes a SetCommand
 * on the tablespace's type attribute.
 */
package com.quavoto.exerd.product.db2.propertypage.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.model.core.TablespaceType;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class TablespaceTypeViewerColumnContents extends PropertyViewerColumn{
	
	private ComboBoxCellEditor cellEditor;
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		
		// The editor is built once on first use and then reused, so its items come from the first
		// call. The element argument does not change them.
		if(cellEditor == null){
			cellEditor = new ComboBoxCellEditor((Composite)getViewer().getControl(),getEngines(element), SWT.BORDER);
		}
		
		return cellEditor;
	}
	
	private String[] getEngines(Object element){
		List<String> tablespaceTypeList = new ArrayList<String>();
		
		for(TablespaceType type : TablespaceType.VALUES){
			tablespaceTypeList.add(type.getLiteral());
		}
		
		return tablespaceTypeList.toArray(new String[tablespaceTypeList.size()]);
	}
	
	@Override
	public Color getForeground(Object element) {
		TablespaceType type = TablespaceType.NONE;
		
		if(element instanceof Tablespace){
			Tablespace tablespace = (Tablespace) element;
			type = tablespace.getType();
		}
		
		if(type == TablespaceType.NONE){
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		}else{
			return super.getForeground(element);
		}
	}
	
	@Override
	public String getText(Object element) {
		TablespaceType type = TablespaceType.NONE;
		
		if(element instanceof Tablespace){
			Tablespace tablespace = (Tablespace) element;
			type = tablespace.getType();
		}
		
		if(type == TablespaceType.NONE){
			return Messages.기본_값;
		}else{
			return type.getLiteral();
		}
	}
	
	@Override
	protected Object getValue(Object element) {
		TablespaceType type = TablespaceType.NONE;
		
		if(element instanceof Tablespace){
			Tablespace tablespace = (Tablespace) element;
			type = tablespace.getType();
		}
		
		// A type that is not in VALUES gives -1, which is clamped to 0 so the combo selects the
		// first entry instead.
		int index = TablespaceType.VALUES.indexOf(type);
		if(index < 0){
			index = 0;
		}
		return index;
	}
	
	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		Integer integerValue = (Integer)value;
		// A negative index, which ComboBoxCellEditor reports when nothing is selected, produces no
		// command, so the model stays unchanged.
		if(integerValue < 0){
			return null;
		}
		TablespaceType type = TablespaceType.VALUES.get(integerValue);
		
		if(element instanceof Tablespace){
			Tablespace tablespace = (Tablespace) element;
			return new SetCommand(tablespace, DB2Package.eINSTANCE.getTablespace_Type(), type);
		}else{
			return null;
		}
	}
	
}
