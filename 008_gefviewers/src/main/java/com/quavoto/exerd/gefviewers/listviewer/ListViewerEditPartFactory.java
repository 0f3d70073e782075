/*
 * Creates the root ListEditPart for the viewer contents, which GEF requests with no context, and a
 * ListItemEditPart for each model requested under a parent part.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class ListViewerEditPartFactory<T> implements EditPartFactory {

	@Override
	public EditPart createEditPart(EditPart context, Object model) {
		T castModel = (T) model;
		if (context == null)
			return new ListEditPart<T>(castModel);
		return new ListItemEditPart<T>(castModel);
	}

}
