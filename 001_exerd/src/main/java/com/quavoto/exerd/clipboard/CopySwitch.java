/*
 * Copies one selected model into the target document and rebuilds, where needed, the containers
 * that hold it there. Each case copies the model through the shared FilteredCopier, then looks up
 * or creates the copied table, schema, business area and diagram. Each new container is registered
 * with put, so later selections from the same source container reuse it. Schemas, business areas
 * and diagrams are recreated as shells that carry only names and comment, not as full copies. Any
 * model other than a column, note or table diagram raises UnsupportedOperationException.
 */
package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.library.ecore.FilteredCopier;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;
import com.quavoto.exerd.model.exerd.util.TableExtensions;

import org.eclipse.emf.ecore.EObject;

public class CopySwitch extends ExerdSwitch<Boolean> {
	
	/**
	 * Holds the source-to-copy map for the whole copy; containsKey on a source object tells
	 * whether it has already been copied or given a shell.
	 */
	private FilteredCopier session;
	private final Document targetDocument;

	public CopySwitch(FilteredCopier session, Document sourceDocument, Document targetDocument) {
		this.session = session;
		this.targetDocument = targetDocument;
	}
	
	@Override
	public Boolean caseColumn(Column col) {
		Column copiedCol = (Column)session.copy(col); 
		
		Table table_ =(Table) col.eContainer(); 
		// The table is copied once, with the columns feature set as a filter. The filter is then
		// cleared so later copies are unaffected, and each selected column is added to that one
		// copied table.
		if (! session.containsKey(table_)) {
			session.addFilter(ExerdPackage.eINSTANCE.getTable_Columns());
			session.copy(table_);
			session.clearFilter();
		}
		
		Table copiedTable = (Table) session.get(table_);
		copiedTable.getColumns().add(copiedCol);
		
		Schema schema = (Schema) table_.eContainer();
		if (!session.containsKey(schema)) {
			Schema copiedSchema = ExerdFactory.eINSTANCE.createSchema();
			// Only the names and comment carry over; other tables of the source schema appear in
			// the copy only when they are copied themselves.
			copiedSchema.setLogicalName(schema.getLogicalName(), false);
			copiedSchema.setPhysicalName(schema.getPhysicalName(), false);
			copiedSchema.setComment(schema.getComment());
			
			getTargetDatabaseModel().getSchema().add(copiedSchema);
			
			session.put(schema, copiedSchema);
		}

		Schema copiedSchema = (Schema)session.get(schema);
		copiedSchema.getTables().add(copiedTable);
		
		// The business area is found through TableExtensions rather than the container chain,
		// because the table's container is its schema.
		BusinessArea businessArea = new TableExtensions().getBusinessArea(table_);
		if (!session.containsKey(businessArea)) {
			BusinessArea newBusinessArea = ExerdFactory.eINSTANCE.createBusinessArea();
			newBusinessArea.setLogicalName(businessArea.getLogicalName(), false);
			newBusinessArea.setPhysicalName(businessArea.getPhysicalName(), false);
			newBusinessArea.setComment(businessArea.getComment());
			
			targetDocument.getBusinessAreas().add(newBusinessArea);
			
			session.put(businessArea, newBusinessArea);
		}
		
		BusinessArea copiedBusinessArea = (BusinessArea) session.get(businessArea);
		copiedBusinessArea.getTables().add(copiedTable);
		
		return true;
	}
	
	@Override
	public Boolean caseNote(Note note) {
		Note copiedNote = (Note) session.copy(note);
		
		// Notes have no table or schema, so only the business area and diagram around the note are
		// rebuilt. The business area must be in the map first, because a new diagram is placed
		// inside its copy.
		BusinessArea businessArea = (BusinessArea) note.findContainer(BusinessArea.class);
		if (! session.containsKey(businessArea)) {
			BusinessArea newBusinessArea = ExerdFactory.eINSTANCE.createBusinessArea();
			newBusinessArea.setLogicalName(businessArea.getLogicalName(), false);
			newBusinessArea.setPhysicalName(businessArea.getPhysicalName(), false);
			newBusinessArea.setComment(businessArea.getComment());
			
			targetDocument.getBusinessAreas().add(newBusinessArea);
			
			session.put(businessArea, newBusinessArea);
		}
		
		Diagram diagram = (Diagram) note.findContainer(Diagram.class);
		if (!session.containsKey(diagram)) {
			BusinessArea targetBusinessArea = (BusinessArea) session.get(businessArea);
			
			Diagram newDiagram = ExerdFactory.eINSTANCE.createDiagram();
			newDiagram.setLogicalName(diagram.getLogicalName(), false);
			newDiagram.setPhysicalName(diagram.getPhysicalName(), false);
			newDiagram.setComment(diagram.getComment());
			
			targetBusinessArea.getDiagrams().add(newDiagram);
			
			session.put(diagram, newDiagram);
		}

		Diagram copiedDiagram = (Diagram) session.get(diagram);
		copiedDiagram.getDiagramEntry().add(copiedNote);

		return true;
	}
	
	@Override
	public Boolean caseTableDiagram(TableDiagram tableDiagram) {
		TableDiagram copiedTableDiagram = (TableDiagram)session.copy(tableDiagram);
		
		// Unlike a column's table, the table behind a table diagram is copied whole, and only when
		// no earlier selection has already put it in the map.
		Table table = tableDiagram.getTable();
		if (! session.containsKey(table)) {
			session.copy(tableDiagram.getTable());
		}
		
		Table copiedTable = (Table)session.get(tableDiagram.getTable());
		
		BusinessArea businessArea = (BusinessArea) tableDiagram.findContainer(BusinessArea.class);
		if (! session.containsKey(businessArea)) {
			BusinessArea newBusinessArea = ExerdFactory.eINSTANCE.createBusinessArea();
			newBusinessArea.setLogicalName(businessArea.getLogicalName(), false);
			newBusinessArea.setPhysicalName(businessArea.getPhysicalName(), false);
			newBusinessArea.setComment(businessArea.getComment());
			
			targetDocument.getBusinessAreas().add(newBusinessArea);
			
			session.put(businessArea, newBusinessArea);
		}
		
		BusinessArea copiedBusinessArea = (BusinessArea) session.get(businessArea);
		copiedBusinessArea.getTables().add(copiedTable);
		
		Diagram diagram = (Diagram) tableDiagram.findContainer(Diagram.class);
		if (!session.containsKey(diagram)) {
			BusinessArea targetBusinessArea = (BusinessArea) session.get(businessArea);
			
			Diagram newDiagram = ExerdFactory.eINSTANCE.createDiagram();
			newDiagram.setLogicalName(diagram.getLogicalName(), false);
			newDiagram.setPhysicalName(diagram.getPhysicalName(), false);
			newDiagram.setComment(diagram.getComment());
			
			targetBusinessArea.getDiagrams().add(newDiagram);
			
			session.put(diagram, newDiagram);
		}
		
		Diagram copiedDiagram = (Diagram) session.get(diagram);
		copiedDiagram.getDiagramEntry().add(copiedTableDiagram);
		
		Schema schema = (Schema) table.eContainer();
		if (!session.containsKey(schema)) {
			Schema newSchema = ExerdFactory.eINSTANCE.createSchema();
			newSchema.setLogicalName(schema.getLogicalName(), false);
			newSchema.setPhysicalName(schema.getPhysicalName(), false);
			newSchema.setComment(schema.getComment());
			
			getTargetDatabaseModel().getSchema().add(newSchema);
			
			session.put(schema, newSchema);
		}

		Schema copiedSchema = (Schema)session.get(schema);
		copiedSchema.getTables().add(copiedTable);
		
		return true;
	}
	
	@Override
	public Boolean defaultCase(EObject object) {
		// This is reached for any selected model that the cases above do not handle; the exception
		// propagates out of doSwitch to the caller.
		throw new UnsupportedOperationException(Messages.CopySwitch_UNSUPPORTED_COPY_TYPE);
	}
	
	public DatabaseModel getTargetDatabaseModel() {
		return targetDocument.getDatabaseModel();
	}
	
}
