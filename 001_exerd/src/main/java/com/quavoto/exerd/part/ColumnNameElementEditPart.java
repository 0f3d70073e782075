/*
 * Cell edit part that shows a column's name, icon, color and font as supplied by the viewer's
 * shared label provider, with the column comment as a tooltip. While active it listens to the
 * owning column, redraws on every non-touch change, and adds a name direct-edit policy to the
 * superclass policies.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.policy.ColumnNameDirectEditPolicy;

import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.swt.graphics.Font;

public class ColumnNameElementEditPart extends CellEditPart {

	public void activate() {
		super.activate();
		// Listening to the owner column means a change to any of its features, not just this
		// cell's attribute, redraws the label.
		hookModel(getCastModel().getOwner());
	}

	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new ColumnNameDirectEditPolicy());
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
		label.setText(labelProvider.getText(column));
		label.setIcon(labelProvider.getImage(column));
		label.setForegroundColor(labelProvider.getForeground(getColumn()));
		Font font = labelProvider.getFont(column);
		label.setFont(font);

		String comment = column.getComment();
		// A blank or whitespace-only comment removes the tooltip; otherwise the trimmed comment is
		// shown.
		if (comment != null && comment.trim().length() > 0)
			label.setToolTip(new Label(comment.trim()));
		else
			label.setToolTip(null);

		super.refreshVisuals();
	}

}
