/*
 * Maps a model element to the NameScope used for its name: the container to look in and the
 * element class to compare against. Business areas and diagrams are scoped to the document.
 * Schemas and log file groups are scoped to the database model. Tables, functions, procedures and
 * views are scoped to their schema. Triggers, columns, column groups, constraints and partition
 * definitions are scoped to their table, and tablespaces to their log file group. Any other
 * element type yields null.
 */
package com.quavoto.exerd.product.mysql;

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
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import org.eclipse.core.runtime.Assert;

public class MySQLNameScopeProvider implements INameScopeProvider {
	@Override
	public NameScope getNameScope(ExerdModel model) {

		Document document = model.getDocument();
		// Eclipse Assert throws an unchecked AssertionFailedException when the argument is null.
		Assert.isNotNull(model);
		// A model that is not attached to a document fails here, before any branch builds a scope.
		Assert.isNotNull(document);

		if (model instanceof BusinessArea) {
			return new NameScope(document, new Class<?>[] { BusinessArea.class });
		} else if (model instanceof Schema) {
			DatabaseModel databaseModel = model.findContainer(DatabaseModel.class);
			return new NameScope(databaseModel, new Class<?>[] { Schema.class });
		} else if (model instanceof Table) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, new Class<?>[] { Table.class });
		} else if (model instanceof Function) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, new Class<?>[] { Function.class });
		} else if (model instanceof Procedure) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, new Class<?>[] { Procedure.class });
		} else if (model instanceof View) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, new Class<?>[] { View.class });
		} else if (model instanceof Trigger) {
			Table table = model.findContainer(Table.class);
			// A trigger with no enclosing table yields null instead of a scope. The other branches
			// pass whatever findContainer returns straight into the scope, without a check.
			if (table != null) {
				return new NameScope(table, new Class<?>[] { Trigger.class });
			} else {
				return null;
			}
		} else if (model instanceof Column) {

			Table table = model.findContainer(Table.class);
			return new NameScope(table, new Class<?>[] { Column.class });

		} else if (model instanceof ColumnGroup) {

			Table table = model.findContainer(Table.class);
			return new NameScope(table, new Class<?>[] { ColumnGroup.class });

		} else if (model instanceof Constraint) {

			Table table = ((Constraint) model).findContainer(Table.class);
			return new NameScope(table, new Class<?>[] { Constraint.class });

		} else if (model instanceof Diagram) {

			return new NameScope(document, new Class<?>[] { Diagram.class });

		} else if (model instanceof LogFileGroup) {
			DatabaseModel databaseModel = model.findContainer(DatabaseModel.class);
			return new NameScope(databaseModel, new Class<?>[] { LogFileGroup.class });
		} else if (model instanceof Tablespace) {
			// Tablespaces are scoped to their log file group rather than to the database model, so
			// the lookup only covers that group's tablespaces.
			LogFileGroup logFileGroup = model.findContainer(LogFileGroup.class);
			return new NameScope(logFileGroup, new Class<?>[] { Tablespace.class });
		} else if (model instanceof PartitionDefinition) {
			Table table = model.findContainer(Table.class);
			return new NameScope(table, new Class<?>[] {PartitionDefinition.class});
		} else {
			// Callers must handle null, since no scope is defined for this element type.
			return null;
		}

	}
}
