/*
 * Cell showing the domain assigned to a column, with a domain direct-edit policy. It listens to
 * the column and to the current domain. When the column's domain changes, it moves its domain
 * listener, so both a change inside the assigned domain and a new assignment refresh the label.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.policy.ColumnDomainElementDirectEditPolicy;

import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.swt.graphics.Font;

public class ColumnDomainElementEditPart extends CellEditPart {

	@Override
	public void activate() {
		super.activate();
		hookModel(getColumn());

		Domain domain = getDomain();

		if (domain != null) {
			hookModel(domain);
		}
	}

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();

		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new ColumnDomainElementDirectEditPolicy());
	}

	@Override
	public void deactivate() {
		unhookModel(getColumn());

		Domain domain = getDomain();

		if (domain != null) {
			unhookModel(domain);
		}

		super.deactivate();
	}

	/**
	 * The domain is read from the cell's attribute value, which can be null when no domain is
	 * assigned.
	 */
	private Domain getDomain() {
		return (Domain) getModel().getValue();
	}

	@Override
	public void notifyChanged(Notification notification) {
		if (notification.isTouch()) {
			return;
		}

		Object notifier = notification.getNotifier();

		if (notifier == getColumn()) {
			if (notification.getFeature() == ExerdPackage.eINSTANCE.getColumn_Domain()) {
				// Listening moves from the old domain to the new one, so edits to a domain no
				// longer assigned stop refreshing this cell.
				Domain oldDomain = (Domain) notification.getOldValue();
				if (oldDomain != null) {
					unhookModel(oldDomain);
				}
				Domain newDomain = (Domain) notification.getNewValue();
				if (newDomain != null) {
					hookModel(newDomain);
				}
				scheduleRefreshVisual();
			}
		} else if (notifier == getDomain()) {
			scheduleRefreshVisual();
		}

	}

	@Override
	public void refreshVisuals() {
		DecoratingLabelProvider dlp = getCastViewer().getSharedLabelProvider();
		Label label = (Label) getFigure();
		ObjectAttribute<Domain> domainAttr = getCastModel();

		String text = dlp.getText(domainAttr);

		label.setText(text);
		label.setForegroundColor(dlp.getForeground(domainAttr));

		Font font = dlp.getFont(domainAttr);

		label.setFont(font);
		super.refreshVisuals();
	}
}
