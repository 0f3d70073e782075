/*
 * Cell edit part that renders a column's not-null flag as one of two message texts, using the
 * color and font from the shared label provider. Like the other cell parts, it hooks the owning
 * column while active and redraws on any non-touch change. A dedicated direct-edit policy handles
 * editing the flag.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.policy.ColumnNullableDirectEditPolicy;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.swt.graphics.Image;

public class ColumnNullableElementEditPart extends CellEditPart {

	/**
	 * Shared images for the two nullability states, loaded once when the class is initialized.
	 */
	public static Image NULLABLE_ICON = ExerdImages3.getImage("icon/common/nullable.gif");
	public static Image NON_NULLABLE_ICON = ExerdImages3.getImage("icon/common/non_nullable.gif");

	public void activate() {
		super.activate();
		// Hooks the owner column because the flag is read from the column itself, not from this
		// cell's attribute model.
		hookModel(getCastModel().getOwner());
	}

	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new ColumnNullableDirectEditPolicy());
	}

	protected IFigure createFigure() {
		Label cLabel = (Label) super.createFigure();
		cLabel.setLabelAlignment(PositionConstants.CENTER);
		return cLabel;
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
		DecoratingLabelProvider sharedLabelProvider = getCastViewer()
				.getSharedLabelProvider();

		Label label = (Label) getFigure();
		label.setLabelAlignment(PositionConstants.LEFT);
		label.setForegroundColor(sharedLabelProvider.getForeground(getCastModel()));
		label.setFont(sharedLabelProvider.getFont(getCastModel()));
		// Only TRUE selects the first message; FALSE or any other value, including null, shows the
		// second.
		if (getColumn().getNotNull() == BooleanEnum.TRUE)
			label.setText(Messages.ColumnNullableElementEditPart_0);
		else
			label.setText(Messages.ColumnNullableElementEditPart_1);
	}

}
