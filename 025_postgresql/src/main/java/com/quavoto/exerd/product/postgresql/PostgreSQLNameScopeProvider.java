/*
 * Maps a model element to the name scope in which its name must be unique, pairing the container
 * that bounds the scope with the element class compared inside it. One instanceof chain picks the
 * container: the document for business areas and diagrams, the enclosing database model for
 * tablespaces and schemas, the enclosing schema for sequences, user datatypes, tables, views,
 * functions, procedures, triggers and constraints, and the enclosing table for columns and column
 * groups.
 */
package com.quavoto.exerd.product.postgresql;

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
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;

import org.eclipse.core.runtime.Assert;

public class PostgreSQLNameScopeProvider implements INameScopeProvider {

	/**
	 * Builds the scope from the container returned by findContainer and the class tested in the
	 * matching branch, or returns null when the element is none of the listed kinds. Branches are
	 * tried top to bottom, so the first instanceof that matches decides the scope.
	 */
	@Override
	public NameScope getNameScope(ExerdModel model) {
		Document document = model.getDocument();

		// Both the model and its document must be non-null; Assert throws an unchecked exception
		// otherwise.
		Assert.isNotNull(model);
		Assert.isNotNull(document);

		if (model instanceof BusinessArea) {
			return new NameScope(document, BusinessArea.class);
		} else if (model instanceof Tablespace) {
			DatabaseModel databaseModel = model.findContainer(DatabaseModel.class);
			return new NameScope(databaseModel, Tablespace.class);
		} else if (model instanceof Sequence) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, Sequence.class);
		} else if (model instanceof UserDatatype) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, UserDatatype.class);
		} else if (model instanceof Schema) {
			DatabaseModel databaseModel = model.findContainer(DatabaseModel.class);
			return new NameScope(databaseModel, Schema.class);
		} else if (model instanceof Table) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, Table.class);
		} else if (model instanceof View) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, View.class);
		} else if (model instanceof Function) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, Function.class);
		} else if (model instanceof Procedure) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, Procedure.class);
		} else if (model instanceof Trigger) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, Trigger.class);
		} else if (model instanceof Column) {
			Table table = model.findContainer(Table.class);
			return new NameScope(table, Column.class);
		} else if (model instanceof ColumnGroup) {
			Table table = model.findContainer(Table.class);
			return new NameScope(table, ColumnGroup.class);
		} else if (model instanceof Constraint) {
			// Constraints are scoped to the schema rather than to their table, so constraints on
			// different tables of one schema share a single namespace.
			Schema belongingSchema = ((Constraint) model).findContainer(Schema.class);
			return new NameScope(belongingSchema, Constraint.class);
		} else if (model instanceof Diagram) {
			return new NameScope(document, Diagram.class);
		}

		return null;
	}

}
