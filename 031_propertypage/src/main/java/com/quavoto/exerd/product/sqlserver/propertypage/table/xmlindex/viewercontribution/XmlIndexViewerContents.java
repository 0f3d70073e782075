/*
 * Shows a table's XML indexes as a two-level tree, with primary indexes under the table and
 * secondary indexes under their primary, and builds undoable commands that add or delete them.
 * Every index of a table sits in one flat list on the table's TableProperties, so the tree is
 * worked out each time from the primary flag and the primary-index link. The add methods append a
 * new index to that list and then reset its name. Delete also gathers the secondary indexes of
 * each selected index.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.xmlindex.viewercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * XML index viewer contents. It is used for XML
 * indices list section of table xml index property sheet page.
 * 
 */
public class XmlIndexViewerContents extends ViewerContents
{

	public XmlIndexViewerContents()
	{
	}

	/**
	 * Returns the primary XML indexes of a table, or the secondary XML indexes of a primary XML index.
	 */
	@Override
	public Object[] getChildren(Object parentElement)
	{
		// The table's physical properties are cast to TableProperties, so this viewer only works
		// with SQL Server table properties; only primary indexes appear at the top level.
		if (parentElement instanceof Table)
		{
			Table table = (Table) parentElement;
			TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();

			List<XmlIndex> primaryXmlIndexList = new ArrayList<XmlIndex>();
			for (XmlIndex xmlIndex : tableProperties.getXmlIndexes())
			{
				if (xmlIndex.isPrimary())
				{
					primaryXmlIndexList.add(xmlIndex);
				}
			}

			return primaryXmlIndexList.toArray();
		}
		else if (parentElement instanceof XmlIndex)
		{
			XmlIndex xmlIndex = (XmlIndex) parentElement;
			TableProperties tableProperties = xmlIndex.findContainer(TableProperties.class);

			List<XmlIndex> secondaryXmlIndexList = new ArrayList<XmlIndex>();
			// Secondaries are matched by object identity against the flat list and keep its order:
			// for [P1, S1→P1, P2, S2→P1], asking for P1 returns [S1, S2].
			for (XmlIndex eachXmlIndex : tableProperties.getXmlIndexes())
			{
				if (eachXmlIndex.getPrimaryXmlIndex() == xmlIndex)
				{
					secondaryXmlIndexList.add(eachXmlIndex);
				}
			}

			return secondaryXmlIndexList.toArray();
		}

		// Any other element, including a secondary index that no index points to, has no children.
		return new Object[] {};
	}

	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	@Override
	public Object getParent(Object element)
	{
		if (element instanceof Table)
		{
			return null;
		}
		else if (element instanceof XmlIndex)
		{
			XmlIndex xmlIndex = (XmlIndex) element;
			// A secondary's parent is its primary index and a primary's parent is its containing
			// Table, which mirrors the levels built by getChildren.
			if (!xmlIndex.isPrimary())
			{
				return xmlIndex.getPrimaryXmlIndex();
			}

			return xmlIndex.findContainer(Table.class);
		}

		return super.getParent(element);
	}

	/**
	 * Creates a primary XML index on the first xml column of the table that has no XML index yet.
	 */
	public Command addPrimaryXmlIndex(Viewer viewer, IStructuredSelection selection)
	{
		Table table = (Table) viewer.getInput();
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		XmlIndex xmlIndex = SqlServerFactory.eINSTANCE.createXmlIndex();
		xmlIndex.setPrimary(true);
		xmlIndex.setPrimaryXmlIndex(null);
		xmlIndex.setSecondaryXmlIndexType(SecondaryXmlIndexType.NONE);
		XmlIndexOption indexOption = SqlServerFactory.eINSTANCE.createXmlIndexOption();
		xmlIndex.setXmlIndexOption(indexOption);

		// The data type is trimmed and compared without case, so " XML " counts; columns with no
		// data type are skipped.
		List<Column> xmlColumns = new ArrayList<Column>();
		for (Column column : table.getColumns())
		{
			if (column.getDataType() == null || !"xml".equalsIgnoreCase(column.getDataType().trim()))
			{
				continue;
			}

			xmlColumns.add(column);
		}

		// Columns already used by any existing index, primary or secondary, are dropped: with xml
		// columns a and b where a is indexed, b is chosen.
		for (XmlIndex eachXmlIndex : tableProperties.getXmlIndexes())
		{
			xmlColumns.remove(eachXmlIndex.getXmlColumn());
		}

		// If every xml column is taken, the index is still added but has no xml column set.
		if (!xmlColumns.isEmpty())
		{
			xmlIndex.setXmlColumn(xmlColumns.get(0));
		}

		// The naming step is queued after the add, so it runs on the index once it is in the
		// table's list; both steps undo together.
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.Table_XMLIndex_ViewerContribution_AddXMLIndex);
		commands.add(new AddIntoListCommand(tableProperties, SqlServerPackage.eINSTANCE.getTableProperties_XmlIndexes(),
				xmlIndex));
		commands.add(new DResetUniqueName(xmlIndex, true));

		return commands;
	}

	/**
	 * Creates a secondary XML index for the selected primary XML index.
	 */
	public Command addSecondaryXmlIndex(Viewer viewer, IStructuredSelection selection)
	{
		// Only the first selected element is used and it is cast to XmlIndex; an empty selection
		// returns null and no command is built.
		XmlIndex primaryXmlIndex = (XmlIndex) selection.getFirstElement();
		if (primaryXmlIndex == null)
		{
			return null;
		}

		Table table = (Table) viewer.getInput();
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		XmlIndex xmlIndex = SqlServerFactory.eINSTANCE.createXmlIndex();
		xmlIndex.setPrimary(false);
		xmlIndex.setPrimaryXmlIndex(primaryXmlIndex);
		// A new secondary starts as the VALUE type and reuses its primary's xml column.
		xmlIndex.setSecondaryXmlIndexType(SecondaryXmlIndexType.VALUE);
		xmlIndex.setXmlColumn(primaryXmlIndex.getXmlColumn());
		XmlIndexOption indexOption = SqlServerFactory.eINSTANCE.createXmlIndexOption();
		xmlIndex.setXmlIndexOption(indexOption);

		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.Table_XMLIndex_ViewerContribution_AddXMLIndex);
		commands.add(new AddIntoListCommand(tableProperties, SqlServerPackage.eINSTANCE.getTableProperties_XmlIndexes(),
				xmlIndex));
		commands.add(new DResetUniqueName(xmlIndex, true));

		return commands;
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.ViewerContents#addElement(Viewer,
	 *      IStructuredSelection)
	 */
	public Command addElement(Viewer viewer, IStructuredSelection selection)
	{
		// This viewer has no generic add; indexes are added only through addPrimaryXmlIndex and
		// addSecondaryXmlIndex.
		return null;
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.ViewerContents#removeElement(Viewer,
	 *      IStructuredSelection)
	 */
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection)
	{
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.Table_XMLIndex_ViewerContribution_DeleteXMLIndex);

		// A set is used so an index that is both selected and a secondary of another selected
		// index is removed once: selecting P1 and S1→P1 gives {P1, S1}.
		Set<XmlIndex> xmlIndexListToRemove = new HashSet<XmlIndex>();
		for (Object element : selection.toArray())
		{
			XmlIndex xmlIndex = (XmlIndex) element;
			TableProperties tableProperties = xmlIndex.findContainer(TableProperties.class);

			xmlIndexListToRemove.add(xmlIndex);
			// Only direct secondaries are gathered, found by identity against the primary-index
			// link.
			for (XmlIndex eachXmlIndex : tableProperties.getXmlIndexes())
			{
				if (eachXmlIndex.getPrimaryXmlIndex() == xmlIndex)
				{
					xmlIndexListToRemove.add(eachXmlIndex);
				}
			}
		}

		for (XmlIndex eachXmlIndex : xmlIndexListToRemove)
		{
			// Each removal targets the index's own container; the set's iteration order is
			// unspecified, so the order of the removal commands is not fixed.
			TableProperties tableProperties = eachXmlIndex.findContainer(TableProperties.class);
			commands.add(new RemoveFromListCommand(tableProperties,
					SqlServerPackage.eINSTANCE.getTableProperties_XmlIndexes(), eachXmlIndex));
		}

		return commands;
	}
}
