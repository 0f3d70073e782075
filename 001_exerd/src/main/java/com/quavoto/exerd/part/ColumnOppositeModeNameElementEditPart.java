/*
 * Cell edit part that shows the column's name for the mode opposite to the document's current
 * interaction mode: the physical name in logical mode and the logical name otherwise. It hooks the
 * owning column while active, redraws on non-touch changes, and shows the trimmed comment as a
 * tooltip.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.policy.ColumnOppositeModeNameDirectEditPolicy;

import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.DecoratingLabelProvider;

public class ColumnOppositeModeNameElementEditPart extends CellEditPart {

	public void activate() {
		super.activate();
		hookModel(getCastModel().getOwner());
	}

	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new ColumnOppositeModeNameDirectEditPolicy());
	}

	public void deactivate() {
		unhookModel(getCastModel().getOwner());
		super.deactivate();
	}

	public boolean isSelectable() {
		return false;
	}

	public void notifyChanged(Notification notification) {
		if (notification.isTouch())
			return;

		scheduleRefreshVisual();
	}

	@Override
	public void refreshVisuals() {
		Label label = (Label) getFigure();
		DecoratingLabelProvider labelProvider = getCastViewer().getSharedLabelProvider();
		Column column = getColumn();
		// The mode is read through the column's document configuration on every refresh, so the
		// column must belong to a document.
		InteractionMode mode = column.getDocument().getConfiguration().getInteractionMode();
		// Example: in LOGICAL mode with a null physical name, the label reads N/A; in any other
		// mode the logical name is used instead.
		String text = mode == InteractionMode.LOGICAL ? column.getPhysicalName() : column.getLogicalName();
		if (text == null)
			text = "N/A";
		label.setText(text);
		label.setForegroundColor(labelProvider.getForeground(getColumn()));
		label.setFont(labelProvider.getFont(column));

		String comment = column.getComment();
		if (comment != null && comment.trim().length() > 0)
			label.setToolTip(new Label(comment.trim()));
		else
			label.setToolTip(null);

		super.refreshVisuals();
	}

}
