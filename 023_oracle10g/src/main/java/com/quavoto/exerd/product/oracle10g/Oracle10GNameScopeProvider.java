/*
 * Maps a model element to the NameScope in which its name must be unique. The scope pairs an
 * owner, either the document or a container found by walking up from the element, with the element
 * class whose names compete inside it. Business areas and diagrams are scoped to the whole
 * document, tablespaces to the data dictionary, schemas and triggers to the database model, and
 * columns to their table. Sequences, tables, views, functions, procedures, column groups and
 * constraints are scoped to their schema. Branches are tested in order and the first matching
 * instanceof wins.
 */
package com.quavoto.exerd.product.oracle10g;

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
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;

import org.eclipse.core.runtime.Assert;

/**
 * 오라클 이름 영역
 */

public class Oracle10GNameScopeProvider implements INameScopeProvider {
	
	
	@Override
	public NameScope getNameScope(ExerdModel model) {
		// Both the model and its document are asserted non-null before dispatch, so an element
		// without a document fails here instead of reaching a branch.
		Assert.isNotNull(model);
		
		Document document =  model.getDocument();
		Assert.isNotNull(document);
		
		if(model instanceof BusinessArea){
			return new NameScope(document, new Class[]{BusinessArea.class});
		}else if(model instanceof Tablespace){
			DataDictionary dataDictionary = model.findContainer(DataDictionary.class);
			return new NameScope(dataDictionary, new Class[]{Tablespace.class});
		}else if (model instanceof Sequence) {
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, new Class[]{Sequence.class});
		}else if(model instanceof Schema){
			DatabaseModel dbModel = model.findContainer(DatabaseModel.class);
			return new NameScope(dbModel, new Class[]{Schema.class});
		}else if(model instanceof Table){
			Schema Schema = model.findContainer(Schema.class);
			return new NameScope(Schema, new Class[]{Table.class});
		}else if(model instanceof View){
			Schema Schema = model.findContainer(Schema.class);
			return new NameScope(Schema, new Class[]{View.class});
		}else if(model instanceof Function){
			Schema Schema = model.findContainer(Schema.class);
			return new NameScope(Schema, new Class[]{Function.class});
		}else if(model instanceof Procedure){
			Schema Schema = model.findContainer(Schema.class);
			return new NameScope(Schema, new Class[]{Procedure.class});
		}else if(model instanceof Trigger){
			// Triggers are scoped to the database model, not to a schema, so two triggers in
			// different schemas still compete for the same name.
			DatabaseModel database = model.findContainer(DatabaseModel.class);
			return new NameScope(database, new Class[]{Trigger.class});
		}else if(model instanceof Column){
			// Column names only need to be unique within the owning table; two tables may each
			// hold a column with the same name.
			Table table = model.findContainer(Table.class);
			return new NameScope(table, new Class[]{Column.class});
		}else if(model instanceof ColumnGroup){
			// Column groups, which include the index groups built by the index commands, are
			// scoped to the schema found above them, so they must already sit inside a table in a
			// schema for this lookup to find an owner.
			Schema schema = model.findContainer(Schema.class);
			return new NameScope(schema, new Class[]{ColumnGroup.class});
		}else if(model instanceof Constraint){
			Schema belongingSchema = ((Constraint)model).findContainer(Schema.class);
			return new NameScope(belongingSchema, new Class[]{Constraint.class});
		}else if(model instanceof Diagram){
			return new NameScope(document, new Class[]{Diagram.class});
		}
		// Any other element type gets no scope, so callers must handle a null result.
		return null;
	}
}
