/*
 * Groups a schema's procedures under one named tree node; getProcedures asks the wrapped schema on
 * every call, and the folder keeps only the schema reference.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import org.eclipse.emf.common.util.EList;

/**
 * 목적: 쉐마의 Procedure 목록을 담는 folder
 *
 */
public class SchemaProcedureFolder extends StaticNameOwnerImpl {

	private Schema schema;
	
	public SchemaProcedureFolder(Schema schema) {
		this.schema = schema;
	}
	
	public EList<Procedure> getProcedures() {
		return schema.getProcedures();
	}
}
