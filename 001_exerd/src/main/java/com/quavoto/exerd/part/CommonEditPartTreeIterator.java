/*
 * Walks the edit-part tree depth-first, starting with the root part itself and descending through
 * each part's GEF children, all treated as ICommonEditPart.
 */
package com.quavoto.exerd.part;

import java.util.Iterator;

import org.eclipse.emf.common.util.AbstractTreeIterator;

public  class CommonEditPartTreeIterator extends AbstractTreeIterator<ICommonEditPart> {

	private static final long serialVersionUID = 4620250617546765046L;

	public CommonEditPartTreeIterator(ICommonEditPart root) {
		super(root);
	}
	@SuppressWarnings("unchecked")
	@Override
	protected Iterator<? extends ICommonEditPart> getChildren(Object object) {
		ICommonEditPart editObject = (ICommonEditPart) object;
		return editObject.getChildren().iterator();
	}
}
