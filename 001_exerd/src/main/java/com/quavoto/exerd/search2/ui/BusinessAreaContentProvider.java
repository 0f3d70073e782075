package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.library.TreeContentProvider;
import com.quavoto.exerd.model.exerd.Document;

/**
 * Lists the business areas of the document set as input, as one flat level to check.
 */
public class BusinessAreaContentProvider extends TreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Document) {
			return ((Document) parentElement).getBusinessAreas().toArray();
		}
		return new Object[0];
	}
}
