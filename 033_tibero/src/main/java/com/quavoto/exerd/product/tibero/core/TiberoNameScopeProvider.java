/*
 * Decides, for each kind of model element, which container bounds the namespace where its name
 * must be unique and which element class is compared within it. The instanceof tests run in a
 * fixed order and the first match wins, so an element matching several types gets the scope of the
 * earliest. Schemas are unique within the database model, and tables, views, functions, procedures
 * and constraints are unique within their schema. Triggers are unique across the whole database
 * model, columns and column groups within their table, and business areas and diagrams within the
 * document. Any other element gets null, meaning no scope.
 */
package com.quavoto.exerd.product.tibero.core;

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

import org.eclipse.core.runtime.Assert;

public class TiberoNameScopeProvider implements INameScopeProvider {
	public TiberoNameScopeProvider() {
	}

	@Override
	public NameScope getNameScope(ExerdModel entity) {
		Document document = entity.getDocument();
		Assert.isNotNull(entity);
		Assert.isNotNull(document);
		
		if (entity instanceof BusinessArea) {
			return new NameScope(document, new Class[]{BusinessArea.class});
		}
		if (entity instanceof Schema) {
			DatabaseModel dbModel = entity.findContainer(DatabaseModel.class);
			return new NameScope(dbModel, new Class[] { Schema.class });
		}
		if (entity instanceof View) {
			Schema schema = entity.findContainer(Schema.class);
			return new NameScope(schema, new Class[] { View.class });
		}
		
		// Function, Procedure는 Schema 단위로 이름을 구분
		if (entity instanceof Function) {
			Schema schema = entity.findContainer(Schema.class);
			return new NameScope(schema, new Class[] {Function.class});
		}
		if (entity instanceof Procedure) {
			Schema schema = entity.findContainer(Schema.class);
			return new NameScope(schema, new Class[] {Procedure.class});
		}
		if (entity instanceof Trigger) {
			// Triggers are scoped to the DatabaseModel, not a Schema, so two triggers in different
			// schemas still may not share a name.
			DatabaseModel databaseModel = entity.findContainer(DatabaseModel.class);
			return new NameScope(databaseModel, new Class[] {Trigger.class});
		}
		
		if (entity instanceof Table) {
			Schema schema = entity.findContainer(Schema.class);
			return new NameScope(schema, new Class[] { Table.class });
		}
		
		if (entity instanceof Column) {
			Table table = entity.findContainer(Table.class);
			return new NameScope(table, new Class[] { Column.class });
		}
		
		if (entity instanceof ColumnGroup) {
			Table table = entity.findContainer(Table.class);
			return new NameScope(table, new Class[] {ColumnGroup.class});
		}
		
		// Constraints of every kind share one namespace per schema rather than per table, so a
		// primary key in one table and a foreign key in another table of the same schema cannot
		// share a name.
		if (entity instanceof Constraint) {
			
			Schema belongingSchema = ((Constraint)entity).findContainer(Schema.class);  
			return new NameScope(belongingSchema, new Class[] { Constraint.class });
		}
		if (entity instanceof Diagram) {
			return new NameScope(document, new Class[] { Diagram.class });
		}
		
		return null;
	}
}
