/*
 * Groups a schema's tables under one named tree node; getTables asks the wrapped schema on every
 * call, and the folder keeps only the schema reference.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import org.eclipse.emf.common.util.EList;

/**
 * 목적: 쉐마의 Table 목록을 담는 folder
 *
 */
public class SchemaTableFolder extends StaticNameOwnerImpl {

	private Schema schema;
	
	public SchemaTableFolder(Schema schema) {
		this.schema = schema;
	}
	
	public EList<Table> getTables() {
		return schema.getTables();
	}
}
