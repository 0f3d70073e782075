/*
 * Column label provider that shows each diff node with the workbench text and icon of one of its
 * two models. ADDED nodes use the left model; REMOVED, CHANGED and every other kind use the right
 * model.
 */
package com.quavoto.exerd.diff.ui.internal;

import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 트리에 나타나기 위한 DiffNode 라벨 정보를 제공하는 라벨 제공자
 * 
 *
 */
public class DiffNodeLabelProvider extends ColumnLabelProvider {

	private LabelProvider base = new WorkbenchLabelProvider();

	@Override
	public String getText(Object element) {
		final DiffNode node = (DiffNode) element;
		return base.getText(getActor(node));
	}

	@Override
	public void dispose() {
		// The wrapped workbench provider is disposed together with this one.
		base.dispose();
		super.dispose();
	}

	@Override
	public Image getImage(Object element) {
		final DiffNode node = (DiffNode) element;
		return base.getImage(getActor(node));
	}

	private ExerdModel getActor(final DiffNode node) {
		switch (node.getKind()) {
		case ADDED:
			return node.getLeft();
		case CHANGED:
			break;
		case REMOVED:
			return node.getRight();
		default:
			break;
		}

		return node.getRight();
	}

}
