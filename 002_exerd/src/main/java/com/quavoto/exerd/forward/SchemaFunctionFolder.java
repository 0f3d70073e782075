/*
 * Groups a schema's functions under one named tree node; getFunctions asks the wrapped schema on
 * every call, and the folder keeps only the schema reference.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import org.eclipse.emf.common.util.EList;

/**
 * 목적: 쉐마의 Function 목록을 담는 folder
 *
 */
public class SchemaFunctionFolder extends StaticNameOwnerImpl {

	private Schema schema;
	
	public SchemaFunctionFolder(Schema schema) {
		this.schema = schema;
	}
	
	public EList<Function> getFunctions() {
		return schema.getFunctions();
	}
}
