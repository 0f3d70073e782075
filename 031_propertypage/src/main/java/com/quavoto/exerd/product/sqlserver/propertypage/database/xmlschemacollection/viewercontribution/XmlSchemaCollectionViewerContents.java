/*
 * Supplies the rows and the add/remove commands of a viewer that lists the XML schema collections
 * of a database. The viewer input is a DatabaseModel whose physical properties are cast to
 * DatabaseProperties, and that object holds the collection list. getChildren reads that list,
 * while addElement and removeElement return compound commands that edit it. Both return null when
 * the viewer has no input.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.xmlschemacollection.viewercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class XmlSchemaCollectionViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel) parentElement;
      // The physical properties are assumed to be the SQL Server DatabaseProperties type.
      DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();

			return databaseProperties.getXmlSchemaCollection().toArray();
		}

		// Any parent other than a database model has no children.
		return new Object[] {};
	}

	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		DatabaseModel databaseModel = (DatabaseModel) viewer.getInput();

		// With no input there is no list to change, so no command is returned.
		if (databaseModel == null) {
			return null;
		}

    DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();

		XmlSchemaCollection xmlSchemaCollection = SqlServerFactory.eINSTANCE.createXmlSchemaCollection();

		CCompoundCommand command = new CCompoundCommand(Messages.DB_XMLSchemaCollection_AddXMLSchemaCollection);
		command.add(new AddIntoListCommand(databaseProperties, SqlServerPackage.eINSTANCE.getDatabaseProperties_XmlSchemaCollection(), xmlSchemaCollection));
		// The unique-name command is added after the insert, so it runs once the new collection is
		// already in the list.
		command.add(new DEnsureUniqueName(xmlSchemaCollection, true));

		return command;
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		DatabaseModel databaseModel = (DatabaseModel) viewer.getInput();

		if (databaseModel == null) {
			return null;
		}

    DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();

		CCompoundCommand command = new CCompoundCommand();
		// The label is set after construction here, unlike addElement, which passes it to the
		// constructor.
		command.setLabel(Messages.DB_XMLSchemaCollection_RemoveXMLSchemaCollection);

		// One remove command is added per selected element, and each element is cast to
		// XmlSchemaCollection; an empty selection yields a compound command with nothing in it.
		for (Object o : selection.toArray()) {
			XmlSchemaCollection xmlSchemeCollection = (XmlSchemaCollection) o;
			command.add(new RemoveFromListCommand(databaseProperties, SqlServerPackage.eINSTANCE.getDatabaseProperties_XmlSchemaCollection(), xmlSchemeCollection));
		}

		return command;
	}

}
