/*
 * Shows a column's comment in its cell: the label holds the first line, a tooltip holds the full
 * text, and an absent comment shows as gray N/A. It listens to the owning column between activate
 * and deactivate and schedules a refresh only when the comment feature changes.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.policy.ColumnTextElementDirectEditPolicy;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.DecoratingLabelProvider;

public class ColumnCommentElementEditPart extends CellEditPart {

	@Override
	public void activate() {
		super.activate();
		// Listening on the column rather than the attribute is why notifyChanged filters by the
		// comment feature.
		hookModel(getColumn());
	}

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();

		ColumnTextElementDirectEditPolicy directEditPolicy;
		directEditPolicy = new ColumnTextElementDirectEditPolicy();

		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, directEditPolicy);
	}

	@Override
	public void deactivate() {
		unhookModel(getColumn());
		super.deactivate();
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Touch notifications report no change in value, so they are skipped.
		if (notification.isTouch()) {
			return;
		}

		if (notification.getFeature() == ExerdPackage.eINSTANCE.getCommentOwner_Comment()) {
			scheduleRefreshVisual();
		}
	}

	@Override
	public void refreshVisuals() {
		DecoratingLabelProvider dlp = getCastViewer().getSharedLabelProvider();
		Label label = (Label) getFigure();
		ObjectAttribute<String> typeAttr = getCastModel();

		if (typeAttr.getValue() == null) {
			label.setForegroundColor(ColorConstants.gray);
		} else {
			label.setForegroundColor(ColorConstants.black);
		}

		String comment = typeAttr.getValue() != null ? typeAttr.getValue().toString() : "N/A"; //$NON-NLS-1$

		label.setText(StringUtil.getFirstLine(comment));
		label.setToolTip(new Label(comment));
		// The font comes from the viewer's shared label provider, as in the other cell parts.
		label.setFont(dlp.getFont(typeAttr));
		super.refreshVisuals();
	}
}
