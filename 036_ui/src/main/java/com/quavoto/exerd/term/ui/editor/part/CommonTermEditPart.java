/*
 * Base for the term viewer's parts, adding deferred refreshing. scheduleRefresh and scheduleUpdate
 * only set flags; update then walks the part tree depth first, children before parents, runs a
 * full refresh or a visual-only refresh, and clears both flags. Model changes reach a part through
 * one lazily created EMF adapter that hook and unhook attach to model objects, and every
 * notification except a touch redraws the part's visuals.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.ui.editor.TermsEditor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

@Deprecated
public abstract class CommonTermEditPart extends AbstractGraphicalEditPart {

	private boolean hasToRefresh;
	private boolean hasToUpdate;
	private ModelListener modelListener;

	/**
	 * If both were scheduled, the full refresh wins over the visual update.
	 */
	protected void doUpdate() {
		if (hasToRefresh)
			refresh();
		else if (hasToUpdate)
			refreshVisuals();
	}

	public ModelListener getModelListener() {
		if (modelListener == null)
			modelListener = new ModelListener();
		return modelListener;
	}

	@Override
	public TermsEditor getViewer() {
		return (TermsEditor) super.getViewer();
	}

	public void hook(EObject model) {
		model.eAdapters().add(getModelListener());
	}

	public boolean isTraverseTarget() {
		return true;
	}

	public void notifyChanged(org.eclipse.emf.common.notify.Notification msg) {
		refreshVisuals();
	}

	@Override
	public void performRequest(Request req) {
		// An open request is passed on only when the direct edit role holds a DirectEditPolicy;
		// any other request is ignored.
		if (req.getType() == RequestConstants.REQ_OPEN) {
			EditPolicy editPolicy = getEditPolicy(EditPolicy.DIRECT_EDIT_ROLE);
			if (editPolicy instanceof DirectEditPolicy) {
				((DirectEditPolicy) editPolicy).doEdit(req);
			}
		}
	}

	public void scheduleRefresh() {
		hasToRefresh = true;
	}

	public void scheduleUpdate() {
		hasToUpdate = true;
	}

	public void unhook(EObject model) {
		model.eAdapters().remove(getModelListener());
	}

	public final void update() {
		for (Object each : getChildren().toArray()) {
			if (each instanceof CommonTermEditPart)
				((CommonTermEditPart) each).update();
		}

		doUpdate();

		// The flags are reset so the next pass does nothing for this part unless work is scheduled
		// again.
		hasToRefresh = false;
		hasToUpdate = false;
	}

	private class ModelListener extends AdapterImpl {

		@Override
		public void notifyChanged(Notification msg) {
			if (msg.isTouch())
				return;
			CommonTermEditPart.this.notifyChanged(msg);
		}
	}
}
