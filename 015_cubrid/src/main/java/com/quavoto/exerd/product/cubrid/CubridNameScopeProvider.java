/*
 * Maps each model element to the naming scope in which its name must be unique, given as a
 * container object paired with the element class to compare against. The container is found by
 * walking up from the element with findContainer. Schemas are scoped to the database model.
 * Tables, functions, procedures and views are scoped to their schema. Columns, column groups,
 * constraints, triggers and partition definitions are scoped to their table, while business areas
 * and diagrams are scoped to the whole document. Element types not listed here get a null scope.
 */
package com.quavoto.exerd.product.cubrid;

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
import com.quavoto.exerd.product.cubrid.model.PartitionDefinition;

import org.eclipse.core.runtime.Assert;

public class CubridNameScopeProvider implements INameScopeProvider {

    /**
     * The instanceof checks run top to bottom and the first match wins, so an element that is an
     * instance of several listed types takes the scope of the first one checked.
     */
    @Override
    public NameScope getNameScope(ExerdModel model) {
        Document document = model.getDocument();
        Assert.isNotNull(model);
        Assert.isNotNull(document);

        if (model instanceof BusinessArea) {
            return new NameScope(document, BusinessArea.class);
        } else if (model instanceof Schema) {
            DatabaseModel databaseModel = model.findContainer(DatabaseModel.class);
            return new NameScope(databaseModel, Schema.class);
        } else if (model instanceof Table) {
            Schema schema = model.findContainer(Schema.class);
            return new NameScope(schema, Table.class);
        } else if (model instanceof Function) {
            Schema schema = model.findContainer(Schema.class);
            return new NameScope(schema, Function.class);
        } else if (model instanceof Procedure) {
            Schema schema = model.findContainer(Schema.class);
            return new NameScope(schema, Procedure.class);
        } else if (model instanceof View) {
            Schema schema = model.findContainer(Schema.class);
            return new NameScope(schema, View.class);
        } else if (model instanceof Trigger) {
            // A trigger that is not inside any table gets no scope, because the branch falls
            // through to the final return null.
            Table table = model.findContainer(Table.class);
            if (table != null) {
                return new NameScope(table, Trigger.class);
            }
        } else if (model instanceof Column) {
            Table table = model.findContainer(Table.class);
            return new NameScope(table, Column.class);
        } else if (model instanceof ColumnGroup) {
            Table table = model.findContainer(Table.class);
            return new NameScope(table, ColumnGroup.class);
        } else if (model instanceof Constraint) {
            Table table = ((Constraint) model).findContainer(Table.class);
            return new NameScope(table, Constraint.class);
        } else if (model instanceof Diagram) {
            return new NameScope(document, Diagram.class);

        } else if (model instanceof PartitionDefinition) {
            // Partition definitions come from this product's own model package and use the same
            // table-level scope as columns.
            Table table = model.findContainer(Table.class);
            return new NameScope(table, PartitionDefinition.class);
        }
        return null;
    }
}
