/*
 * Supplies a property-table column that shows and edits the owner schema of an XML schema
 * collection. getCellEditor builds a read-only combo whose first item is empty and means no owner,
 * followed by every schema of the document's database model. schemaList is filled in parallel,
 * with null at index 0. getValue and getSetValueCommand map between combo index and schema through
 * that list, so they rely on getCellEditor having filled it. Choosing index 0 unsets the owner;
 * any other index sets it. A collection without an owner is shown in gray with an unspecified
 * message.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.xmlschemacollection.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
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

public class XmlSchemaCollectionSchemaViewerColumnContents extends PropertyViewerColumn {

	private ComboBoxCellEditor cellEditor;
	/**
	 * Parallel to the combo items: index 0 is null for no owner, and index i holds the schema
	 * labelled by item i.
	 */
	private List<Schema> schemaList;

	@Override
	protected boolean canEdit(Object element) {
		return (element instanceof XmlSchemaCollection);
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		// The editor is built once; its schema list is refreshed from the edited element's document
		// each time it is requested.
		ExerdModel model = (ExerdModel) element;
		DatabaseModel databaseModel = model.getDocument().getDatabaseModel();
		if (cellEditor == null) {
			cellEditor = new ComboBoxCellEditor((Composite) this.getViewer().getControl(), this.getSchemaNames(databaseModel), SWT.READ_ONLY);
		} else {
			// Items are rebuilt on every request, which also refills schemaList, so schemas added
			// since the last edit appear.
			cellEditor.setItems(this.getSchemaNames(databaseModel));
		}
		return cellEditor;
	}

	private String[] getSchemaNames(DatabaseModel databaseModel) {
		List<String> schemaNameList = new ArrayList<>();

		if (schemaList == null) {
			schemaList = new ArrayList<Schema>();
		}
		schemaList.clear();
		// index 0 stands for "no owner"
		schemaList.add(null);

		// The empty label keeps item 0 aligned with the null entry in schemaList.
		schemaNameList.add(""); //$NON-NLS-1$

		for (Schema schema : databaseModel.getSchema()) {
			StringBuilder sb = new StringBuilder();
			// E.g. logical Sales and physical sales give "Sales (sales)"; getText shows the owner
			// without the space.
			sb.append(schema.getLogicalName()).append(" (").append(schema.getPhysicalName()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			schemaNameList.add(sb.toString());
			schemaList.add(schema);
		}
		return schemaNameList.toArray(new String[schemaNameList.size()]);
	}

	@Override
	public Color getForeground(Object element) {
		if ((element instanceof XmlSchemaCollection) == false) {
			return super.getForeground(element);
		}

		XmlSchemaCollection xmlScemaCollection = (XmlSchemaCollection) element;

		// Gray marks a collection that has no owner; an owned collection keeps the default color.
		if (xmlScemaCollection.getOwner() == null) {
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		} else {
			return super.getForeground(element);
		}
	}

	@Override
	public String getText(Object element) {
		if ((element instanceof XmlSchemaCollection) == false) {
			return super.getText(element);
		}

		XmlSchemaCollection xmlScemaCollection = (XmlSchemaCollection) element;

		if (xmlScemaCollection.getOwner() == null) {
			return Messages.DB_XMLSchemaCollection_Unspecified;
		} else {
			Schema owner = xmlScemaCollection.getOwner();
			StringBuilder sb = new StringBuilder();
			sb.append(owner.getLogicalName()).append("(").append(owner.getPhysicalName()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return sb.toString();
		}
	}

	@Override
	protected Object getValue(Object element) {
		if ((element instanceof XmlSchemaCollection) == false) {
			return 0;
		}

		XmlSchemaCollection xmlScemaCollection = (XmlSchemaCollection) element;

		// An unset owner is null, found at index 0, so the combo shows the empty item; an owner
		// not in the list gives -1.
		return schemaList.indexOf(xmlScemaCollection.getOwner());
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		if ((element instanceof XmlSchemaCollection) == false) {
			return null;
		}

		XmlSchemaCollection xmlScemaCollection = (XmlSchemaCollection) element;

		Integer index = (Integer) value;
		// Index 0 unsets the owner feature instead of setting it to null; a null value is treated
		// the same way.
		if (index == null || index == 0) {
			return new UnSetCommand(xmlScemaCollection, SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Owner());
		} else {
			// Index i picks schemaList entry i, e.g. index 2 is the second schema of the database
			// model.
			Schema schema = schemaList.get(index);
			return new SetCommand(xmlScemaCollection, SqlServerPackage.eINSTANCE.getXmlSchemaCollection_Owner(), schema);
		}
	}

}
