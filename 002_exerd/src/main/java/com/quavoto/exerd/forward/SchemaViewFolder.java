/*
 * Groups a schema's views under one named tree node; getViews asks the wrapped schema on every
 * call, and the folder keeps only the schema reference.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.impl.StaticNameOwnerImpl;

import org.eclipse.emf.common.util.EList;

/**
 * 목적: 쉐마의 View 목록을 담는 folder
 *
 */
public class SchemaViewFolder extends StaticNameOwnerImpl {

	private Schema schema;
	
	public SchemaViewFolder(Schema schema) {
		this.schema = schema;
	}
	
	public EList<View> getViews() {
		return schema.getViews();
	}
}
