package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.core.ExerdImages;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Constraint 속성 view 내부의 Column table의 내용을 Label로 보여주는 provider.
 * 
 */
@Deprecated
public class ConstraintColumnColumnLabelProvider extends LabelProvider {

	/**
	 * {@inheritDoc}
	 * <p>
	 * 주어진 element가 {@link Column}일 경우 logical name과 physical name을 조합해서
	 * 보여준다.<br>
	 * 예:<br>
	 * <code>예금(YEAKM)</code>
	 * </p>
	 */
	public String getText(Object element) {
		String ret = null;
		if(element instanceof Column) {
			Column column = (Column) element;
			// Concatenation turns a null logical or physical name into the text "null" rather than
			// failing, so a column with no physical name shows as "Name(null)".
			ret = column.getLogicalName() + "(" + column.getPhysicalName() + ")";
		} else {
			ret = super.getText(element);
		}
		return ret;
	}

	public Image getImage(Object element) {
		Image image = null;
		// Elements that are not a Column get no image; null is returned.
		if (element instanceof Column) {
			Column column = (Column) element;
			// Assumes every Column sits directly inside a Table; any other container makes this
			// cast throw ClassCastException.
			Table table = (Table) column.eContainer();
			PrimaryKeyColumnGroup primaryIndex = table.getPrimaryKeyColumnGroup();
			
			if (column.belongsTo(primaryIndex)) {
				image = ExerdImages.getImage("icon/model/primary_key.gif");
			} else {
				image = ExerdImages.getImage("icon/model/column.gif");
			}
		}
		return image;
	}
}
