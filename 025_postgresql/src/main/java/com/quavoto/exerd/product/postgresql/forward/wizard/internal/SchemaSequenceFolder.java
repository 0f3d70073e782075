/*
 * Tree node standing for one schema's sequences. It keeps only the schema and reads the list on
 * every getSequences call, so it reflects the model's current contents.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard.internal;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.Sequence;

import org.eclipse.emf.common.util.EList;

public class SchemaSequenceFolder extends StaticNameOwnerImpl  {
	
	private Schema schema;
	
	public SchemaSequenceFolder(Schema schema) {
		this.schema = schema;
	}
	
	public EList<Sequence> getSequences() {
		// Assumes PostgreSQL schema properties; another physical properties type throws
		// ClassCastException.
		SchemaProperties schemaProperties = (SchemaProperties)schema.getPhysicalProperties();
		
		return schemaProperties.getSequenceGroup().getSequences();
	}

}
