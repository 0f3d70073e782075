package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.library.TreeContentProvider;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the diagrams of every business area of the document set as input, as one flat level to check.
 */
public class DiagramContentProvider extends TreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Document) {
			List<Diagram> diagrams = new ArrayList<Diagram>();
			for (BusinessArea each : ((Document) parentElement).getBusinessAreas()) {
				diagrams.addAll(each.getDiagrams());
			}
			return diagrams.toArray();
		}
		return new Object[0];
	}
}
