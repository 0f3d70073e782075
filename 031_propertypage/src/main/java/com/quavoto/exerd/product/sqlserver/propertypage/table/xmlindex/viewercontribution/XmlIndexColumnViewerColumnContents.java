package com.quavoto.exerd.product.sqlserver.propertypage.table.xmlindex.viewercontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Class of the contents of the viewer column of the column for SQLServer of the table editor. 
 */
public class XmlIndexColumnViewerColumnContents extends PropertyViewerColumn {


	/** The cell editor */
	private ComboBoxCellEditor cellEditor;
	
	/** The list of xml column */
	private List<Column> xmlColumnList;
	
	/*
	 * (Non Javadoc)
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#canEdit(java.lang.Object)
	 */
	@Override
	protected boolean canEdit(Object element) {

		// It should be an index.
		if(!(element instanceof XmlIndex)) {
			// Non-index rows are never editable.
			return false;
		}
		
		XmlIndex xmlIndex = (XmlIndex)element;

		// Only a primary XML index can be edited.
		if(xmlIndex.isPrimary()) {
			return true;
		} else {
			return false;
		}

	}
	

	/*
	 * (Non Javadoc)
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getCellEditor(java.lang.Object)
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {

		// Created once and reused. The item list and xmlColumnList are rebuilt from the table of
		// each element edited.
		XmlIndex xmlIndex = (XmlIndex)element;
		// Assumes the index sits inside a Table. The cast fails otherwise.
		Table table = xmlIndex.findContainer(Table.class);
		if(this.cellEditor == null) {
		
			//Create a cell editor containing a list of xml columns 
			this.cellEditor = new ComboBoxCellEditor((Composite) this.getViewer().getControl(), getXmlColumnNames(table), SWT.READ_ONLY);
		} else {
			this.cellEditor.setItems(getXmlColumnNames(table));
		}

		return this.cellEditor;
	}


	/**
	 * GetList of XML column names.
	 *
	 * @param table the table
	 * @return the XML column names
	 */
	private String[] getXmlColumnNames(Table table) {

		List<String> xmlColumnNameList = new ArrayList<String>();
		if(this.xmlColumnList == null) {
			this.xmlColumnList = new ArrayList<>();
		}
		// Rebuilt in step with the name list, so combo item i always maps to xmlColumnList element
		// i.
		this.xmlColumnList.clear();

		for(Column column :table.getColumns()) {

			// Null types are skipped. The check trims and ignores case, so " XML " counts as an
			// xml column.
			if(column.getDataType() == null || (!"xml".equalsIgnoreCase(column.getDataType().trim()))) {
				continue;
			}

			// Same "logical (physical)" format getText uses, so the combo items match the cell
			// text.
			xmlColumnNameList.add(column.getLogicalName() + " (" + column.getPhysicalName() + ")");
			this.xmlColumnList.add(column);

		}

		return xmlColumnNameList.toArray(new String[xmlColumnNameList.size()]);
	}


	/*
	 * (Non Javadoc)
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getForeground(java.lang.Object)
	 */
	@Override
	public Color getForeground(Object element) {

		if(!(element instanceof XmlIndex)) {
			return super.getForeground(element);
		}

		XmlIndex xmlIndex = (XmlIndex) element;
		if(!xmlIndex.isPrimary()) {
			// Secondary indexes are greyed out because canEdit rejects them.
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		} else {
			return super.getForeground(element);
		}

	}


	/*
	 * (Non Javadoc)
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getImage(java.lang.Object)
	 */
	@Override
	public Image getImage(Object element) {

		if(!(element instanceof XmlIndex)) {
			return super.getImage(element);
		}

		XmlIndex xmlIndex = (XmlIndex)element;

		Column column = xmlIndex.getXmlColumn();

		// Display an error image if the column is not an xml type.
		String dataType = null;
		if(column != null && column.getDataType() != null) {
			dataType = column.getDataType().trim();
		}

		// A missing column or a null data type leaves dataType null. That fails this check, so an
		// unset column also shows the error image.
		if(!"xml".equalsIgnoreCase(dataType)) {
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		}

		return super.getImage(element);
	}


	/*
	 * (Non Javadoc)
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getText(java.lang.Object)
	 */
	@Override
	public String getText(Object element) {

		if(!(element instanceof XmlIndex)) {
			return super.getText(element);
		}

		XmlIndex xmlIndex = (XmlIndex)element;

		Column column = xmlIndex.getXmlColumn();

		if(column == null) {
			return Messages.Table_XMLIndex_ViewerContribution_NoSpecify;
		} else {
			return column.getLogicalName() + " (" + column.getPhysicalName() + ")";
		}
	}


	/*
	 * (Non Javadoc)
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getValue(java.lang.Object)
	 */
	@Override
	protected Object getValue(Object element) {

		if(!(element instanceof XmlIndex)) {
			// Non-index rows map to combo position 0.
			return 0;
		}
		
		XmlIndex xmlIndex = (XmlIndex)element;

		// xmlColumnList is only filled by getCellEditor. This returns -1 when the current column
		// is null or not in that list.
		return this.xmlColumnList.indexOf(xmlIndex.getXmlColumn());
	}


	/*
	 * (Non Javadoc)
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getSetValueCommand(java.lang.Object, java.lang.Object)
	 */
	@Override
	protected Command getSetValueCommand(Object element, Object value) {

		if(!(element instanceof XmlIndex)) {
			return null;
		}

		XmlIndex xmlIndex = (XmlIndex)element;

		if(!xmlIndex.isPrimary()) {
			return null;
		}

		// The value is the combo selection index into xmlColumnList.
		Integer integerValue = (Integer)value;
		if(integerValue.intValue() < 0) {
			return null;
		}
		Column column = this.xmlColumnList.get(integerValue.intValue());

		// Compared by identity. Reselecting the same column produces no command.
		if(xmlIndex.getXmlColumn() == column) {
			return null;
		}

		// Create a compound command (a command to change the XML column used by the primary XML index and the associated secondary XML index). 
		CCompoundCommand commands = new CCompoundCommand(Messages.Table_XMLIndex_ViewerContribution_ChangeXMLIndexColumn);

		// Use a command to change the XML column of the primary XML index.
		commands.add(new SetCommand(xmlIndex,
				SqlServerPackage.eINSTANCE.getXmlIndex_XmlColumn(),
				column));

		// Command to change the XML column used by the associated secondary XML index
		TableProperties tableProperties = xmlIndex.findContainer(TableProperties.class);
		// If another primary index already uses the chosen column, this returns null and the
		// partly built compound command is discarded, so nothing changes.
		for(XmlIndex eachXmlIndex: tableProperties.getXmlIndexes()) {

			if(xmlIndex == eachXmlIndex) {
				continue;
			}

			if(column == eachXmlIndex.getXmlColumn() && eachXmlIndex.isPrimary()) {
				MessageDialog.openWarning(this.getViewer().getControl().getShell(), Messages.Table_XMLIndex_ViewerContribution_XMLIndexColumn, Messages.Table_XMLIndex_ViewerContribution_AlreadyExistUseColumnForXMLIndex);
				return null;
			}

			// Secondary indexes tied to this primary move to the same column. Because they share
			// one compound command, undoing it reverts all of them together.
			if(eachXmlIndex.getPrimaryXmlIndex() == xmlIndex) {

				commands.add(new SetCommand(eachXmlIndex,
						SqlServerPackage.eINSTANCE.getXmlIndex_XmlColumn(),
						column));
			}
		}

		return commands;



	}

}
