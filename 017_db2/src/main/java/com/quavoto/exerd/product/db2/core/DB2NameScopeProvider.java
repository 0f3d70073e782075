/*
 * Decides, for a model element of a DB2 document, which container and which element class its name
 * is checked within. The container depends on the element's type: the document for business areas,
 * tablespaces and diagrams; the enclosing database model for schemas and triggers; the enclosing
 * schema for tables, views, functions, procedures and constraints; and the enclosing table for
 * columns and column groups. It returns a NameScope that pairs that container with the single
 * class being compared, and null for any other element type.
 */
package com.quavoto.exerd.product.db2.core;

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
import com.quavoto.exerd.product.db2.model.core.Tablespace;

import org.eclipse.core.runtime.Assert;

public class DB2NameScopeProvider implements INameScopeProvider{

    @Override
    public NameScope getNameScope(ExerdModel element) {
        Document document = element.getDocument();
        Assert.isNotNull(element);
        Assert.isNotNull(document);
        // Checks run top to bottom and the first matching instanceof wins, so a type that extends
        // another listed type must stay above it to keep its own scope.
        if(element instanceof BusinessArea){
            return new NameScope(document, new Class[]{BusinessArea.class});
        } else if(element instanceof Tablespace){
            return new NameScope(document, new Class[]{Tablespace.class});
        } else if(element instanceof Schema){
            DatabaseModel database = element.findContainer(DatabaseModel.class);
            return new NameScope(database, new Class[]{Schema.class});
        } else if(element instanceof View){
            Schema schema = element.findContainer(Schema.class);
            return new NameScope(schema, new Class[]{View.class});
        } else if(element instanceof Function){
            Schema schema = element.findContainer(Schema.class);
            return new NameScope(schema, new Class[]{Function.class});
        } else if(element instanceof Procedure){
            Schema schema = element.findContainer(Schema.class);
            return new NameScope(schema, new Class[]{Procedure.class});
        } else if(element instanceof Trigger){
            DatabaseModel database = element.findContainer(DatabaseModel.class);
            return new NameScope(database, new Class[]{Trigger.class});
        } else if(element instanceof Table){
            Schema schema = element.findContainer(Schema.class);
            return new NameScope(schema, new Class[]{Table.class});
        } else if(element instanceof Column){
            Table table = element.findContainer(Table.class);
            return new NameScope(table, new Class[]{Column.class});
        } else if(element instanceof ColumnGroup){
            Table table = element.findContainer(Table.class);
            return new NameScope(table, new Class[]{ColumnGroup.class});
        }  else if(element instanceof Constraint){
            Schema belongingSchema = ((Constraint)element).findContainer(Schema.class);
            return new NameScope(belongingSchema, new Class[]{Constraint.class});
        }else if(element instanceof Diagram){
            return new NameScope(document, new Class[]{Diagram.class});
        }
        // Elements of no listed type get null, and callers must handle that as having no name
        // scope.
        return null;
    }

}
