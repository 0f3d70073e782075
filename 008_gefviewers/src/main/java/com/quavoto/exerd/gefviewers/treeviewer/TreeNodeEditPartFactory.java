/*
 * Creates a plain TreeNodeEditPart for each model element; subclasses can supply other parts by
 * overriding doCreateEditPart.
 */
package com.quavoto.exerd.gefviewers.treeviewer;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class TreeNodeEditPartFactory<T> implements EditPartFactory {

	@Override
	public final EditPart createEditPart(EditPart context, Object model) {
		// The context and the model are cast unchecked to the tree types before delegating.
		return doCreateEditPart((TreeNodeEditPart<T>)context, (T)model);

	}

	protected TreeNodeEditPart<T> doCreateEditPart(TreeNodeEditPart<T> context, T model) {
		return new TreeNodeEditPart<T>(model);
	}
	
}
