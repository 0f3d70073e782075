/*
 * Supplies a property-table column that shows which schema owns an XML schema collection and lets
 * the user pick one from a read-only combo box. getCellEditor refreshes the choices through
 * getSchemaNames, which also refills schemaList so that each combo index maps to the schema at the
 * same position. Index 0 is an empty entry that stands for no owner. getValue and
 * getSetValueCommand translate between owner and index through that shared list, so they rely on
 * getCellEditor having filled it for the current edit.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;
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

public class XmlSchemaCollectionSchemaViewerColumnContents extends PropertyViewerColumn
{
	private ComboBoxCellEditor cellEditor;
	/**
	 * Kept in step with the combo items from the last getSchemaNames call: position i holds the
	 * schema shown at item i, and position 0 holds null for the empty choice.
	 */
	private List<Schema> schemaList;
	
	@Override
	protected boolean canEdit(Object element)
	{
		return (element instanceof XmlSchemaCollection);
	}

	@Override
	protected CellEditor getCellEditor(Object element)
	{
		// The editor is built once, and its choices are refreshed from the current schemas on every
		// edit. The cast assumes the element is an ExerdModel.
		ExerdModel exerdModel=(ExerdModel)element;
		DatabaseModel databaseModel=exerdModel.getDocument().getDatabaseModel();
		if (cellEditor == null) {
			cellEditor = new ComboBoxCellEditor((Composite) getViewer().getControl(), getSchemaNames(databaseModel), SWT.READ_ONLY);
		} else {
			cellEditor.setItems(getSchemaNames(databaseModel));
		}
		return cellEditor;
	}
	
	private String[] getSchemaNames(DatabaseModel databaseModel) {
		List<String> schemaNameList = new ArrayList<String>();
		if (schemaList == null) {
			schemaList = new ArrayList<Schema>();
		}
		
		// The list is cleared and refilled in place so the index mapping matches the items just
		// handed to the editor.
		schemaList.clear();

		// Index 0 means no owner. With schemas A (physical a) and B (physical b), the items become
		// "", "A (a)", "B (b)" and schemaList becomes null, A, B.
		schemaList.add(null);
		schemaNameList.add("");
		
		for (Schema schema : databaseModel.getSchema())
		{
			schemaNameList.add(schema.getLogicalName() + " (" + schema.getPhysicalName() + ")");
			schemaList.add(schema);
		}
		
		return schemaNameList.toArray(new String[schemaNameList.size()]);
	}
	
	@Override
	public Color getForeground(Object element)
	{
		if (!(element instanceof XmlSchemaCollection)) return super.getForeground(element);
		XmlSchemaCollection xmlSchemaCollection=(XmlSchemaCollection)element;
		if (xmlSchemaCollection.getOwner()==null) return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		return super.getForeground(element);
	}
	
	@Override
	public String getText(Object element)
	{
		if (!(element instanceof XmlSchemaCollection)) return super.getText(element);
		XmlSchemaCollection xmlSchemaCollection=(XmlSchemaCollection)element;
		if (xmlSchemaCollection.getOwner()==null) return Messages.지정_되지_않음;
		Schema schema=xmlSchemaCollection.getOwner();
		return schema.getLogicalName() + "(" + schema.getPhysicalName() + ")";
	}

	@Override
	protected Object getValue(Object element)
	{			
		if (!(element instanceof XmlSchemaCollection)) return 0;
		XmlSchemaCollection xmlSchemaCollection=(XmlSchemaCollection)element;
		// Gives the combo index of the current owner: a null owner finds the null at index 0, and
		// an owner not in the list gives -1.
		return schemaList.indexOf(xmlSchemaCollection.getOwner());			
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value)
	{
		if (!(element instanceof XmlSchemaCollection)) return null;
		XmlSchemaCollection xmlSchemaCollection=(XmlSchemaCollection)element;
		Integer integerValue=(Integer)value;		
		// A missing value or choice 0 removes the owner. In the example above, choice 2 sets owner
		// B.
		if (integerValue==null || (integerValue==0)){
			return new UnSetCommand(xmlSchemaCollection, SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Owner());
		}

		Schema schema = schemaList.get(integerValue);	
		return new SetCommand(xmlSchemaCollection, SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Owner(), schema);
	}
}
