/*
 * Tree node standing for one schema's user datatypes. It keeps only the schema and reads the list
 * on every getUserDatatypes call, so it reflects the model's current contents.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard.internal;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;

import org.eclipse.emf.common.util.EList;

public class SchemaUserDatatypeFolder extends StaticNameOwnerImpl  {
	
	private Schema schema;
	
	public SchemaUserDatatypeFolder(Schema schema) {
		this.schema = schema;
	}
	
	public EList<UserDatatype> getUserDatatypes() {
		// Assumes PostgreSQL schema properties; another physical properties type throws
		// ClassCastException.
		SchemaProperties schemaProperties = (SchemaProperties)schema.getPhysicalProperties();
		
		return schemaProperties.getUserDatatypeGroup().getUserDatatypes();
	}

}
