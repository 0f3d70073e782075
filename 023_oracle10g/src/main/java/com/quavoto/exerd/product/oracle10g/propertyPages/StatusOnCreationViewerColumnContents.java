/*
 * Defines a table column that shows and edits the enabled flag in each Constraint's physical
 * ConstraintProperties. That one flag drives a selected or unselected icon, a set or cleared
 * label, and a checkbox cell editor. An edit is returned as a SetCommand on that flag rather than
 * applied directly. Elements that are not constraints fall back to the superclass or cannot be
 * edited. Each method casts the physical properties to ConstraintProperties, so another properties
 * type throws ClassCastException.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class StatusOnCreationViewerColumnContents extends PropertyViewerColumn {

	/**
	 * Created on the first getCellEditor call, then reused for every row.
	 */
	private CheckboxCellEditor cellEditor;

	public int getWidth() {
		return 68;
	}

	@Override
	public Image getImage(Object element) {
		if (!(element instanceof Constraint))
			return super.getImage(element);

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint
				.getPhysicalProperties();
		
		// The image and getText read the same flag, so the icon and the label always agree.
		if (constraintProperties.isEnabled()) {
			return ExerdImages3.getImage("icon/common/selected.gif");
		} else {
			return ExerdImages3.getImage("icon/common/unselected.gif");
		}
	}

	@Override
	public String getText(Object element) {
		if (!(element instanceof Constraint))
			return super.getText(element);

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint
				.getPhysicalProperties();
		
		if (constraintProperties.isEnabled()) {
			return Messages.StatusOnCreationViewerColumnContents_설정; 
		} else {
			return Messages.StatusOnCreationViewerColumnContents_해제; 
		}		
	}

	@Override
	protected Object getValue(Object element) {
		if (!(element instanceof Constraint))
			return super.getText(element);

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint
				.getPhysicalProperties();
		
		// The boolean is autoboxed to a Boolean, the value type the checkbox editor works with.
		return constraintProperties.isEnabled();
	}

	protected boolean canEdit(Object element) {
		return element instanceof Constraint;
	}

	protected Command getSetValueCommand(Object element, Object value) {
		if (!(element instanceof Constraint))
			return null;

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
		// The cast relies on the checkbox editor supplying a Boolean. If the value has any other
		// type, it throws ClassCastException.
		Boolean enabled = (Boolean) value;
		
		// The command targets the Enabled feature from Oracle10gPackage. Nothing changes until the
		// caller executes the returned command.
		return new SetCommand(constraintProperties,
				Oracle10gPackage.eINSTANCE.getConstraintProperties_Enabled(), enabled);
	}

	protected CellEditor getCellEditor(Object element) {
		// The first call needs a non-null viewer whose control is a Composite, because that
		// control becomes the editor's parent.
		if (cellEditor == null)
			cellEditor = new CheckboxCellEditor((Composite) getViewer()
					.getControl());

		return cellEditor;
	}
}
