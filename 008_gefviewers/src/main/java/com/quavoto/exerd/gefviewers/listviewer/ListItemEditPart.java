/*
 * Edit part for one list element. It draws a ListItemFigure with the label provider's text and
 * icon and installs selection-feedback and direct-edit policies. On a direct-edit request it opens
 * an in-place editor, but only when the viewer's DirectEditSupport allows editing that model. The
 * editor manager is created on first use and reused after that.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import com.quavoto.exerd.gefviewers.listviewer.figure.ListItemFigure;
import com.quavoto.exerd.gefviewers.treeviewer.DirectEditSupport;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.viewers.ILabelProvider;

public class ListItemEditPart<T> extends AbstractGraphicalEditPart {
	private ListItemDirectEditManager<T> directEditManager;

	public ListItemEditPart(T model) {
		super.setModel(model);
	}

	@Override
	public void activate() {
		super.activate();
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ListItemSelectionEditPolicy());
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new ListItemDirectEditPolicy<>());
	}

	@Override
	protected IFigure createFigure() {
		ListItemFigure figure = new ListItemFigure();
		// Placeholder text, replaced once refreshVisuals sets the label provider's text.
		figure.setText("list item");
		return figure;
	}

	@Override
	public void deactivate() {
		super.deactivate();
	}

	private void doDirectEdit() {
		getDirectEditManager().show();
	}

	public ListItemDirectEditManager<T> getDirectEditManager() {
		// Created only on first use, so later F2 presses on the same item reuse this manager.
		if (directEditManager == null)
			directEditManager = new ListItemDirectEditManager<>(this);
		return directEditManager;
	}

	public DirectEditSupport<T> getDirectEditSupport() {
		return getViewer().getDirectEditSupport();
	}

	@Override
	public ListItemFigure getFigure() {
		return (ListItemFigure) super.getFigure();
	}

	@Override
	public T getModel() {
		return (T) super.getModel();
	}

	@Override
	public GEFListViewer<T> getViewer() {
		return (GEFListViewer) super.getViewer();
	}

	@Override
	public boolean isSelectable() {
		return super.isSelectable();
	}

	@Override
	public void performRequest(Request req) {
		// Comparison by identity works because DirectEditRequest is given this shared constant as
		// its type. Other request types are ignored, and a model the support refuses opens no
		// editor.
		if (req.getType() == RequestConstants.REQ_DIRECT_EDIT) {
			DirectEditSupport<T> directEditSupport = getDirectEditSupport();
			if (directEditSupport.canEdit(getModel()))
				doDirectEdit();
		}
	}

	@Override
	protected void refreshVisuals() {
		// The label provider is read from the viewer on every refresh, so it has to be set before
		// items refresh.
		ILabelProvider labelProvider = getViewer().getLabelProvider();
		ListItemFigure figure = getFigure();
		T model = getModel();
		figure.setText(labelProvider.getText(model));
		figure.setIcon(labelProvider.getImage(model));
	}
}
