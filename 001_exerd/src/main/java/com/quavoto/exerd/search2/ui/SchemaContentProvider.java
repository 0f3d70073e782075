package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.library.TreeContentProvider;
import com.quavoto.exerd.model.exerd.Document;

/**
 * Lists the schemas of the document set as input, as one flat level to check.
 */
public class SchemaContentProvider extends TreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Document) {
			return ((Document) parentElement).getDatabaseModel().getSchema().toArray();
		}
		return new Object[0];
	}
}
