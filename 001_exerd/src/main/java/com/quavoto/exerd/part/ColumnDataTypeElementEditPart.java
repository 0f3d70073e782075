/*
 * Cell for a column's data type. Text, colour and font come from the viewer's shared label
 * provider. A tooltip naming the column's domain and its suggested type appears only when a data
 * type is set and a domain exists. Direct editing offers data-type proposals for the document's
 * database product, and changes to the column's data type or domain schedule a refresh.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.part.helper.DataTypeContentProposalProvider;
import com.quavoto.exerd.policy.ColumnDataTypeDirectEditPolicy;
import com.quavoto.exerd.policy.ColumnTextElementDirectEditPolicy;

import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.viewers.DecoratingLabelProvider;

public class ColumnDataTypeElementEditPart extends CellEditPart {

	@Override
	public void activate() {
		super.activate();
		hookModel(getColumn());
	}

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();

		// The product is looked up once, when policies are created, from the document's product
		// id, so proposals are tied to the product at that moment.
		IDBProduct product = DBProductHelper.getDBProduct(getCastModel().getDocument().getProductId());
		ColumnTextElementDirectEditPolicy directEditPolicy = new ColumnDataTypeDirectEditPolicy();

		directEditPolicy.setContentProposalProvider(new DataTypeContentProposalProvider(product, getColumn()));
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, directEditPolicy);
	}

	@Override
	public void deactivate() {
		unhookModel(getColumn());

		super.deactivate();
	}

	@Override
	public void notifyChanged(Notification notification) {
		if (notification.isTouch()) {
			return;
		}

		Object feature = notification.getFeature();

		if (feature == ExerdPackage.eINSTANCE.getColumn_DataType()
				|| feature == ExerdPackage.eINSTANCE.getColumn_Domain()) {
			scheduleRefreshVisual();
		}
	}

	@Override
	public void refreshVisuals() {
		Label label = (Label) getFigure();
		ObjectAttribute<String> typeAttr = getCastModel();
		DecoratingLabelProvider dlp = getCastViewer().getSharedLabelProvider();

		label.setText(dlp.getText(typeAttr));
		label.setForegroundColor(dlp.getForeground(typeAttr));
		label.setFont(dlp.getFont(typeAttr));

		Column column = getColumn();

		// eIsSet is false while the data type holds its default, and in that case no tooltip is
		// shown.
		if (column.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) {
			if (column.getDomain() != null) {
				Domain domain = column.getDomain();
				String text = KoreanMessageFormat.format(Messages.ColumnDataTypeElementEditPart_0,
						new Object[] { domain.getName(), domain.getSuggestedDataType() });

				label.setToolTip(new Label(text));
			} else {
				// Clearing the tooltip in both other branches removes one left by an earlier
				// state.
				label.setToolTip(null);
			}
		} else {
			label.setToolTip(null);
		}

		super.refreshVisuals();
	}
}
