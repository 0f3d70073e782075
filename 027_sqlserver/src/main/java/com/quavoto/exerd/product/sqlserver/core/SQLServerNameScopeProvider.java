package com.quavoto.exerd.product.sqlserver.core;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.database.INameScopeProvider;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.product.sqlserver.model.core.Assembly;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseUser;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SpatialIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import org.eclipse.core.runtime.Assert;

/**
 * {@link INameScopeProvider} implementation for SQL Server
 */
public class SQLServerNameScopeProvider implements INameScopeProvider {

	public SQLServerNameScopeProvider() {
		super();		
	}

	/**
	 * Picks the owner and class of the scope for an element's name. The first matching instanceof
	 * branch wins, so reordering changes the result for any type that is a subtype of another
	 * listed type. Unlisted types get null.
	 */
	@Override
	public NameScope getNameScope(ExerdModel element) {
		final Document document = element.getDocument();
		Assert.isNotNull(element);
		// An element with no document fails here with an assertion error, whatever its type. The
		// document-scoped branches rely on this.
		Assert.isNotNull(document);

		if(element instanceof BusinessArea) {
			return new NameScope(document, BusinessArea.class);
		} else if(element instanceof Schema) {						
			// Schemas are scoped to the enclosing DatabaseModel, not to the document.
			return new NameScope(element.findContainer(DatabaseModel.class), Schema.class);
		} else 	if(element instanceof Sequence) {
			// Sequences are scoped to schemas
			final Schema schema = element.findContainer(Schema.class);
			return new NameScope(schema, Sequence.class);
		} else if(element instanceof Table) {
			// Tables are scoped to schemas
			final Schema schema = element.findContainer(Schema.class);
			return new NameScope(schema, Table.class);
		} else if(element instanceof View) {
			// Views are scoped to schemas
			final Schema schema = element.findContainer(Schema.class);
			return new NameScope(schema, View.class);
		} else if(element instanceof Function) {
			// Functions are scoped to schemas
			final Schema schema = element.findContainer(Schema.class);
			return new NameScope(schema, Function.class);
		} else if(element instanceof Procedure) {
			// Stored procedures are scoped to schemas
			final Schema schema = element.findContainer(Schema.class);
			return new NameScope(schema, Procedure.class);
		} else if(element instanceof Trigger) {
			// Triggers are scoped to database model
			final DatabaseModel model = element.findContainer(DatabaseModel.class);
			// The owner is the DatabaseModel, not the table or view holding the trigger. Triggers
			// on different tables therefore share one scope.
			return new NameScope(model, Trigger.class);			
		
		}else if(element instanceof Column) {
			// Columns are scoped to their parent table
			final Table table = element.findContainer(Table.class);
			return new NameScope(table, Column.class);
		} else if(element instanceof ColumnGroup) {
			// A column group is scoped to the same table than its columns
			final Table table = element.findContainer(Table.class);
			// This has the same owner as columns; only the class argument differs.
			return new NameScope(table, ColumnGroup.class);
		} else if(element instanceof Constraint) {
			// Constraints are scoped to their owner schema
			final Schema schema = ((Constraint)element).findContainer(Schema.class);
			return new NameScope(schema, Constraint.class);

		}else if(element instanceof Diagram) {
			// Diagrams are scoped to documents
			return new NameScope(document, Diagram.class);			
		
		}else if(element instanceof DataSpace) {
			// Data spaces are scoped to database model
			final DatabaseModel model = element.findContainer(DatabaseModel.class);
			return new NameScope(model, DataSpace.class);			

		}else if(element instanceof DatabaseFile) {
			// Database files are scoped to database model
			final DatabaseModel model = element.findContainer(DatabaseModel.class);
			return new NameScope(model, DatabaseFile.class);			

		}else if(element instanceof PartitionFunction) {
			// Partition functions are scoped to database model
			final DatabaseModel model = element.findContainer(DatabaseModel.class);
			return new NameScope(model, PartitionFunction.class);			

		}else if(element instanceof PartitionSchema) {
			// Partition schemas are scoped to database model
			final DatabaseModel model = element.findContainer(DatabaseModel.class);
			return new NameScope(model, PartitionSchema.class);			
		
		}else if(element instanceof XmlSchemaCollection) {
			// XML schema collections are scoped to database model
			final DatabaseModel model = element.findContainer(DatabaseModel.class);
			return new NameScope(model, XmlSchemaCollection.class);			
		
		}else if(element instanceof Assembly) {
			// Assemblies are scoped to database model
			final DatabaseModel model = element.findContainer(DatabaseModel.class);
			return new NameScope(model, Assembly.class);			
		
		}else if(element instanceof DatabaseUser) {
			// Database users are scoped to database model
			final DatabaseModel model = element.findContainer(DatabaseModel.class);
			return new NameScope(model, DatabaseUser.class);			
		
		}else if(element instanceof XmlIndex) {
			// XML indexes are scoped to their parent table
			final Table table = element.findContainer(Table.class);
			// XML and spatial indexes are per table, unlike constraints, which are per schema.
			return new NameScope(table, XmlIndex.class);			

		}else if(element instanceof SpatialIndex) {
			// Spatial indexes are scoped to their parent table
			final Table table = element.findContainer(Table.class);
			return new NameScope(table, SpatialIndex.class);			
		}
		
		// Any other type, for example other index kinds, gets null, and callers must cope with it.
		return null;
	}

}
