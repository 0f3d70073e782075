/*
 * Pastes clipboard content into the open diagram or into a table, always as one compound command
 * run on the command stack. doExecute reads a Clip and picks a path from the clip's kind and the
 * first selected edit part. A column clip is rebuilt as new columns inside the selected table. A
 * table-diagram clip either reuses existing tables, adding only their diagrams, or adds the
 * clipped schemas, tables and diagrams as new models. Both paths first copy the clipped document,
 * clear its physical properties and turn its data types into logical types when the products
 * differ, then convert those logical types to the target product.
 */
package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.clipboard.internal.DSetOrCreateDomain;
import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddTableDiagramCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.DSetColumnAsPrimaryKeyCommand;
import com.quavoto.exerd.command.helper.Message;
import com.quavoto.exerd.conversion.ProductDataTypeConverter;
import com.quavoto.exerd.core.DangleModelFinder2;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Clip;
import com.quavoto.exerd.model.exerd.ClipKind;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.model.namepolicy.TakenNames;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Paste command handler that relies on the viewer, edit domain, trigger event and command stack
 * supplied by ExerdHandler.
 */
public class PasteHandler extends ExerdHandler {

	/**
	 * Moves the clipped entries so that their joint top-left corner lands at the pointer, or at
	 * the popup location, in model coordinates. Relative spacing between entries is kept. Example:
	 * entries at (100,50) and (300,200), pointer at control (40,30), scroll (0,100), zoom 2:
	 * offset is (40,130)/2 = (20,65), so (300,200) becomes (200,150)+(20,65) = (220,215).
	 */
	private void adjustLocationWithMouse(ExerdSelection<? extends DiagramEntry> newEntries) {
		// Nothing to move; this also guards the get(0) below.
		if(newEntries.size() == 0)
			return;

		// Starts as a zero-size rectangle at the first entry and grows by union with each other
		// location; only its top-left corner is used later.
		Rectangle rect = new Rectangle(newEntries.get(0).getLocation(), new Dimension(0, 0));
		for (int i = 1; i < newEntries.size(); i++) {
			DiagramEntry each = newEntries.get(i);
			rect.union(each.getLocation());
		}

		// Converts the screen cursor position into coordinates of the viewer's control.
		Point relLocation = new Point(getGraphicalViewer().getControl().toControl(Display.getDefault().getCursorLocation()));
		// When the paste came from a menu item, the location where the popup was last shown
		// replaces the pointer, so entries land where the context menu was opened.
		if (getEvent().getTrigger() instanceof Event) {
			Event event = (Event) getEvent().getTrigger();
			if (event.widget instanceof MenuItem) {
				relLocation = getGraphicalViewer().getLastShownPopupLocation();
			}
		}

		RootPart rootPart = (RootPart) getGraphicalViewer().getRootEditPart();

		double zoom = rootPart.getZoomManager().getZoom();
		Point scroll = rootPart.getViewport().getViewLocation();
		// Control coordinates plus the scroll position give a point on the zoomed canvas; scaling
		// by 1/zoom turns it into model coordinates.
		Point offset = new Point(relLocation.x + scroll.x, relLocation.y + scroll.y);
		offset.scale(1 / zoom);

		for (DiagramEntry each : newEntries) {
			Point newLocation = each.getLocation().getCopy();

			// remove the pasted entry's top-left location(offset)
			newLocation.translate(rect.getLocation().getNegated());

			// and then change the offset
			newLocation.translate(offset);
			each.setLocation(newLocation);
		}
	}

	/**
	 * Treats two tables as the same when they match on all of these: physical and logical names
	 * (null counts as empty), the physical names of the containing schemas, the column count, and
	 * the column logical and physical name sets in both directions. Column order and data types
	 * are not compared. Both tables must sit directly in a Schema, because eContainer is cast.
	 */
	private boolean compare(Table table1, Table table2) {
		String pn1 = StringUtil.nullToEmpty(table1.getPhysicalName());
		String pn2 = StringUtil.nullToEmpty(table2.getPhysicalName());
		if (!pn1.equals(pn2))
			return false;

		String ln1 = StringUtil.nullToEmpty(table1.getLogicalName());
		String ln2 = StringUtil.nullToEmpty(table2.getLogicalName());
		if (!ln1.equals(ln2))
			return false;

		Schema schema1 = (Schema) table1.eContainer();
		String schema1PN = schema1.getPhysicalName();
		Schema schema2 = (Schema) table2.eContainer();
		if (!StringUtil.areSame(schema2.getPhysicalName(), schema1PN))
			return false;

		if (table1.getColumns().size() != table2.getColumns().size())
			return false;

		TakenNames columnsInTable1 = new TakenNames(new NameScope(table1, new Class[] { Column.class }));
		TakenNames columnsInTable2 = new TakenNames(new NameScope(table2, new Class[] { Column.class }));
		// ignoring derived property
		if (!columnsInTable1.getLogicalNameSet().containsAll(columnsInTable2.getLogicalNameSet()))
			return false;
		// Containment in both directions amounts to set equality of the column names.
		if (!columnsInTable2.getLogicalNameSet().containsAll(columnsInTable1.getLogicalNameSet()))
			return false;
		if (!columnsInTable1.getPhysicalNameSet().containsAll(columnsInTable2.getPhysicalNameSet()))
			return false;
		if (!columnsInTable2.getPhysicalNameSet().containsAll(columnsInTable1.getPhysicalNameSet()))
			return false;
		return true;
	}

	/**
	 * Returns true only when each clipped table has an existing table with the same physical name,
	 * and that table is not yet shown in the current diagram and passes compare. A missing name
	 * stops the loop at once. A table already on the diagram makes the result false but lets the
	 * loop go on. An empty selection yields true. Once false, the result stays false because of
	 * the && below.
	 */
	private boolean computeTableModelReusability(DiagramEditPart diagramEditPart, ExerdSelection<TableDiagram> tableDiagramsToPaste, Map<String, Table> exsitingTables) {
		boolean canReuse = true;

		for (TableDiagram eachTableDiagramToPaste : tableDiagramsToPaste) {
			Table eachTable2Paste = eachTableDiagramToPaste.getTable();
			String tablePhysicalNameToPaste = eachTable2Paste.getPhysicalName();
			if (!exsitingTables.containsKey(tablePhysicalNameToPaste)) {
				canReuse = false;
				break;
			}

			Table existingTable = exsitingTables.get(tablePhysicalNameToPaste);

			// can't duplicating already pasted table.
			if (diagramEditPart.getTableDiagramIndex().containsKey(existingTable)) {
				canReuse = false;
				continue;
			}

			// every pasted table has to match its existing table
			canReuse = canReuse && compare(existingTable, eachTable2Paste);
		}
		return canReuse;

	}

	/**
	 * Reads the clip and dispatches on its kind; the result is always null.
	 */
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		// The SWT Clipboard holds system resources and is disposed as soon as the contents are
		// read.
		final Clipboard clipboard = new Clipboard(Display.getDefault());
		final Object object = clipboard.getContents(ExerdModelTransfer.getInstance());
		clipboard.dispose();
		// Clipboard has no data of this transfer type, so the paste does nothing.
		if (object == null)
			return null;
		final Clip clip = (Clip) object;

		ExerdEditPartSelection selection = getEditPartSelection();
		// Only the first selected edit part decides where columns go.
		ICommonEditPart pasteTo = selection.getFirstElement();

		// Column clips go to the end of a selected table diagram's table, or to the index of a
		// selected column, which shifts that column after the pasted ones. Any other selection
		// ignores the clip.
		if (clip.getKind() == ClipKind.COLUMN) {
			if (pasteTo instanceof TableDiagramEditPart) {
				Table targetTable = ((TableDiagramEditPart) pasteTo).getCastModel().getTable();
				pasteColumnsIntoTable(clip, targetTable, targetTable.getColumns().size());
			} else if (pasteTo instanceof ColumnEditPart) {
				Column column = ((ColumnEditPart) pasteTo).getCastModel();
				Table targetTable = (Table) column.eContainer();
				int position = targetTable.getColumns().indexOf(column);
				pasteColumnsIntoTable(clip, targetTable, position);
			}
		} else if (clip.getKind() == ClipKind.TABLE_DIAGRAM) {
			// Table-diagram clips always go to the current diagram, whatever is selected.
			pasteDiagramEntries(clip);
		}

		return null;
	}

	/**
	 * Only the first table of the first schema in the clip's inner document is read. Each of its
	 * columns is rebuilt as a new Column and inserted at the same position, all within one
	 * command.
	 */
	private void pasteColumnsIntoTable(Clip contents, Table tableToPaste, int position) {
		Document doc = (Document) ExerdUtil2.copy(contents.getDocument().getDocument());
		filterPropertiesByProduct(doc);
		convertDataTypeToCurrentProduct(doc);

		Table table = doc.getDatabaseModel().getSchema().get(0).getTables().get(0);

		ArrayList<Column> columns = new ArrayList<Column>();
		columns.addAll(table.getColumns());

		// The earlier conversion left logical data types, so when the products differ this second
		// step maps them to the target product's types.
		IDBProduct clipProduct = DBProductHelper.getDBProduct(doc.getProductId());
		IDBProduct targetProduct = DBProductHelper.getDBProduct(getEditDomain().getDocument().getProductId());
		if (clipProduct != targetProduct) {
			ProductDataTypeConverter dataTypeConverter = new ProductDataTypeConverter(clipProduct, targetProduct);
			for (Column column : columns)
				dataTypeConverter.convertLogicalDataTypeToTargetProductDataType(column);
		}

		// due to the nature of column insertion to the specific location,
		// the column positioning should be reversed.
		Collections.reverse(columns);

		CCompoundCommand command = new CCompoundCommand(Messages.PasteHandler_PASTE_COLUMN);
		for (Column column : columns) {
			Column newColumn = ExerdFactory.eINSTANCE.createColumn();
			// eIsSet guards copy only features set explicitly, leaving unset ones at the new
			// column's defaults.
			if (column.eIsSet(ExerdPackage.eINSTANCE.getPhysicalPropertyOwner_PhysicalProperties()))
				newColumn.setPhysicalProperties(clonePhysicalProperties(column.getPhysicalProperties()));
			// The derived flags travel with the names.
			newColumn.setLogicalName(column.getLogicalName(), column.isDerivedLogicalName());
			newColumn.setPhysicalName(column.getPhysicalName(), column.isDerivedPhysicalName());
			newColumn.setComment(column.getComment());
			if (column.eIsSet(ExerdPackage.eINSTANCE.getColumn_NotNull()))
				newColumn.setNotNull(column.getNotNull());
			if (column.eIsSet(ExerdPackage.eINSTANCE.getColumn_DefaultValue()))
				newColumn.setDefaultValue(column.getDefaultValue());
			if (column.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType()))
				newColumn.setDataType(column.getDataType());
			command.add(new AddIntoListCommand(tableToPaste, ExerdPackage.eINSTANCE.getTable_Columns(), position, newColumn));
			// Unique-name commands are queued right after the add so they run once the column is
			// in the table.
			command.add(DEnsureUniqueName.createRecursiveCommands(newColumn));
			// Primary-key status is reapplied through its own command rather than copied as data.
			if (column.isPrimaryKeyColumn())
				command.add(new DSetColumnAsPrimaryKeyCommand(newColumn));

			// import domain info
			Domain domain = column.getDomain();
			// Domains are matched by name through DSetOrCreateDomain, passing the suggested data
			// type and comment; an unnamed domain is dropped.
			if (domain != null && domain.getName() != null)
				command.add(new DSetOrCreateDomain(newColumn, domain.getName(), domain.getSuggestedDataType(), domain.getComment()));
		}
		// One execute for the compound command gives a single undo step for the whole paste.
		ensureCommandStack().execute(command);
	}

	/**
	 * Copies the properties, then walks the copy with DangleModelFinder2, setting each reported
	 * dangling reference to null and printing the feature name. A null argument fails the
	 * assertion.
	 */
	private PhysicalProperties clonePhysicalProperties(PhysicalProperties p) {
		Assert.isNotNull(p);

		// clone
		PhysicalProperties cloned = (PhysicalProperties) ExerdUtil2.copy(p);
		DangleModelFinder2 dangleRemover = new DangleModelFinder2(cloned) {
			@Override
			protected void onDangleFound(ExerdModel owner, EStructuralFeature feature, ExerdModel dangledValue) {
				System.out.println(MessageFormat.format(Messages.PasteHandler_REMOVED_COL_PHYISICAL_ATTR_BY_DANGLE, feature.getName()));
				owner.eSet(feature, null);
			}
		};
		cloned.accept(dangleRemover, true);
		return cloned;
	}

	/**
	 * Collects table diagrams and notes from every business area and diagram of the copied clip
	 * document; other entry kinds are skipped. It then positions the entries and queues table
	 * commands before note commands, and runs them all as one command.
	 */
	private void pasteDiagramEntries(Clip contents) {
		Document clipDocument = (Document) ExerdUtil2.copy(contents.getDocument());

		filterPropertiesByProduct(clipDocument);
		convertDataTypeToCurrentProduct(clipDocument);

		CCompoundCommand command = new CCompoundCommand(Messages.PasteHandler_PASTE);
		ExerdSelection<TableDiagram> tableDiagramsToPaste = new ExerdSelection<TableDiagram>();
		ExerdSelection<Note> notesToPaste = new ExerdSelection<Note>();
		final ExerdSelection<DiagramEntry> entries = new ExerdSelection<DiagramEntry>();

		IDBProduct clipProduct = DBProductHelper.getDBProduct(clipDocument.getProductId());
		IDBProduct targetProduct = DBProductHelper.getDBProduct(getEditDomain().getDocument().getProductId());

		for (BusinessArea eachBusinessArea : clipDocument.getBusinessAreas()) {
			for (Diagram eachDiagram : eachBusinessArea.getDiagrams()) {
				for (DiagramEntry eachEntry : eachDiagram.getDiagramEntry()) {
					if (eachEntry instanceof TableDiagram) {
						// convert each column's data type to the target product
						int size = ((TableDiagram) eachEntry).getTable().getColumns().size();
						// For each column of a table diagram, the logical type is converted to the
						// target product's type when the products differ.
						for (int i = 0; i < size; i++) {
							// create dataTypeConverter to convert dbdatatype
							ProductDataTypeConverter dataTypeConverter = new ProductDataTypeConverter(clipProduct, targetProduct);

							 System.out.println("복제한 DBMS : " + clipProduct); //$NON-NLS-1$
							 System.out.println("붙여넣을 DBMS : " + targetProduct); //$NON-NLS-1$

							if (clipProduct != targetProduct) {
								dataTypeConverter.convertLogicalDataTypeToTargetProductDataType(((TableDiagram) eachEntry).getTable().getColumns().get(i));
							}
						}

						tableDiagramsToPaste.add((TableDiagram) eachEntry);
						entries.add(eachEntry);
					} else if (eachEntry instanceof Note) {
						notesToPaste.add((Note) eachEntry);
						entries.add(eachEntry);
					}
				}
			}
		}

		// Locations are set on the clipped models before the commands that add them are built.
		adjustLocationWithMouse(entries);
		pasteTableIntoDiagrams(clipDocument, tableDiagramsToPaste, command);
		pasteNotesIntoDiagram(notesToPaste, command);

		ensureCommandStack().execute(command);
	}

	/**
	 * When the document's product id differs from the clip's (compared with !=), the physical
	 * properties of every PhysicalPropertyOwner in the clip are cleared.
	 */
	private void filterPropertiesByProduct(Document clipDocument) {
		boolean hasToFilter = getEditDomain().getDocument().getProductId() != clipDocument.getProductId();
		if (hasToFilter) {
			clipDocument.accept(new ExerdModelWalker() {
				public boolean visit(ExerdModel model) {
					if (model instanceof PhysicalPropertyOwner) {
						((PhysicalPropertyOwner) model).setPhysicalProperties(null); // clear

					}
					// Returning true lets the walker continue into child models.
					return true;
				}
			}, true);
		}
	}

	/**
	 * When the products differ, the clip's domain definition and every column are converted from
	 * source product types to logical types. The paste methods then map those logical types to the
	 * target product.
	 */
	private void convertDataTypeToCurrentProduct(Document clipDocument) {
		IDBProduct targetProduct = DBProductHelper.getDBProduct(getEditDomain().getDocument().getProductId());
		IDBProduct clipProduct = DBProductHelper.getDBProduct(clipDocument.getProductId());

		boolean needConvert = targetProduct != clipProduct;
		if (needConvert) {
			final ProductDataTypeConverter dataTypeConverter = new ProductDataTypeConverter(clipProduct, targetProduct);
			DomainDefinition clipDomainDefinition = clipDocument.getConfiguration().getDomainDefinition();
			if (clipDomainDefinition != null) {
				dataTypeConverter.convertSourceProductDataTypeToLogicalDataType(clipDomainDefinition);
			}
			clipDocument.accept(new ExerdModelWalker() {
				public boolean visit(ExerdModel model) {
					if (model instanceof Column) {
						Column column = (Column) model;
						dataTypeConverter.convertSourceProductDataTypeToLogicalDataType(column);
					}
					return true;
				}
			}, true);
		}
	}

	/**
	 * Notes are appended to the current diagram's entry list.
	 */
	private void pasteNotesIntoDiagram(ExerdSelection<Note> notesToPaste, CCompoundCommand command) {
		Diagram currentDiagram = getEditDomain().getCurrentDiagram();
		for (Note eachNote : notesToPaste)
			command.add(new AddIntoListCommand(currentDiagram, ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(), eachNote));
	}

	/**
	 * Indexes existing schemas and tables by physical name. A later table with the same physical
	 * name in another schema replaces the earlier one in the map. The method then queues either
	 * reuse commands or full add commands into result.
	 */
	private void pasteTableIntoDiagrams(Document clipDocument, ExerdSelection<TableDiagram> tableDiagramsToPaste, CCompoundCommand result) {
		Diagram currentDiagram = getEditDomain().getCurrentDiagram();
		DiagramEditPart diagramEditPart = (DiagramEditPart) getGraphicalViewer().getEditPartRegistry().get(currentDiagram);
		Document existingDocument = getEditDomain().getDocument();

		Map<String, BusinessArea> exsitingBusinessAreas = new HashMap<String, BusinessArea>();
		for (BusinessArea eachBusinessArea : existingDocument.getBusinessAreas())
			exsitingBusinessAreas.put(eachBusinessArea.getPhysicalName(), eachBusinessArea);

		Map<String, Schema> exsitingSchemas = new HashMap<String, Schema>();
		Map<String, Table> exsitingTables = new HashMap<String, Table>();
		for (Schema eachSchema : existingDocument.getDatabaseModel().getSchema()) {
			exsitingSchemas.put(eachSchema.getPhysicalName(), eachSchema);
			for (Table eachTable : eachSchema.getTables())
				exsitingTables.put(eachTable.getPhysicalName(), eachTable);
		}

		// Reuse is all-or-nothing: a single unmatched table makes the method add every clipped
		// table as new.
		boolean canReuseModel = computeTableModelReusability(diagramEditPart, tableDiagramsToPaste, exsitingTables);
		if (canReuseModel) {
			for (TableDiagram eachTD : tableDiagramsToPaste) {
				String physicalName = eachTD.getTable().getPhysicalName();
				Table reusingTable = exsitingTables.get(physicalName);
				// The clipped diagram is pointed at the existing table, so only a diagram is added
				// and no table model.
				eachTD.setTable(reusingTable);
				result.add(new DAddTableDiagramCommand(currentDiagram, eachTD));
			}

			// result is empty on entry from pasteDiagramEntries, so the message is added only if
			// at least one table diagram was queued.
			if (!result.isEmpty())
				result.add(new Message(Messages.PasteHandler_ONLY_TABLE_DIAGRAM_PASTED));

			return;
		} else {
			// Clipped schemas whose physical name is not yet in the document are added, with
			// unique naming applied.
			for (Schema eachSchemaToPaste : clipDocument.getDatabaseModel().getSchema()) {
				if (!exsitingSchemas.containsKey(eachSchemaToPaste.getPhysicalName())) {
					result.add(new AddIntoListCommand(existingDocument.getDatabaseModel(), ExerdPackage.eINSTANCE.getDatabaseModel_Schema(), eachSchemaToPaste));
					result.add(DEnsureUniqueName.createRecursiveCommands(eachSchemaToPaste));
				}
			}

			for (TableDiagram eachTD : tableDiagramsToPaste) {
				Table table = eachTD.getTable();

				// add table into its schema
				Schema schema = (Schema) table.eContainer();
				String physicalSchemaName = schema.getPhysicalName();
				result.add(new DAddTableWithPhysicalSchemaName(physicalSchemaName, table));
				result.add(DEnsureUniqueName.createRecursiveCommands(table));

				// add in diagram
				result.add(new AddIntoListCommand(currentDiagram, ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(), eachTD));

				// The table is also listed in the business area that contains the current diagram.
				BusinessArea businessArea = (BusinessArea) currentDiagram.findContainer(BusinessArea.class);
				result.add(new AddIntoListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Tables(), table));

				// Domains of the pasted columns are matched or created by name, as for column
				// pastes.
				for (Column eachColumn : table.getColumns()) {
					if (eachColumn.getDomain() != null && eachColumn.getDomain().getName() != null) {
						Domain domain = eachColumn.getDomain();
						result.add(new DSetOrCreateDomain(eachColumn, domain.getName(), domain.getSuggestedDataType(), domain.getComment()));
					}
				}
			}

			// Reports that both tables and their diagrams were pasted, when any command was
			// queued.
			if (!result.isEmpty())
				result.add(new Message(Messages.PasteHandler_TABLE_AND_TABLE_DIAGRAM_PASTED));
		}
	}

}
