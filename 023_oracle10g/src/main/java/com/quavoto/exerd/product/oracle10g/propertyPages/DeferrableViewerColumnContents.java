/*
 * Supplies a property-table column that shows and toggles the deferrable flag of a constraint's
 * physical properties. Each accessor casts getPhysicalProperties() to ConstraintProperties, so
 * constraint rows must carry that type. The flag is rendered as set or unset text with a selected
 * or unselected icon and edited through one lazily created CheckboxCellEditor. It is written back
 * with a SetCommand on the properties object rather than on the constraint. Unlike the big-file
 * column, no value is ever refused.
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

public class DeferrableViewerColumnContents extends PropertyViewerColumn {
	private CheckboxCellEditor cellEditor;

	public int getWidth() {
		// Fixed column width in pixels.
		return 68;
	}

	public Image getImage(Object element) {
		if (!(element instanceof Constraint)) {
			return super.getImage(element);
		}

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
		if (constraintProperties.isDeferrable()) {
			return ExerdImages3.getImage("icon/common/selected.gif"); //$NON-NLS-1$
		} else {
			return ExerdImages3.getImage("icon/common/unselected.gif"); //$NON-NLS-1$
		}
	}

	public String getText(Object element) {
		if (!(element instanceof Constraint)) {
			return super.getText(element);
		}

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();

		if (constraintProperties.isDeferrable()) {
			return Messages.DeferrableViewerColumnContents_설정;
		} else {
			return Messages.DeferrableViewerColumnContents_해제;
		}
	}

	protected Object getValue(Object element) {
		if (!(element instanceof Constraint)) {
			return super.getText(element);
		}

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
		// Autoboxed to Boolean for the check box editor.
		return constraintProperties.isDeferrable();
	}

	protected boolean canEdit(Object element) {
		if (element instanceof Constraint) {
			return true;
		}
		return false;
	}

	protected Command getSetValueCommand(Object element, Object value) {
		if (!(element instanceof Constraint)) {
			return null;
		}

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
		// value is expected to be the Boolean produced by the check box editor.
		Boolean enabled = (Boolean) value;

		// The command targets the ConstraintProperties object that holds the flag, not the
		// Constraint row itself.
		return new SetCommand(constraintProperties, Oracle10gPackage.eINSTANCE
				.getConstraintProperties_Deferrable(), enabled);
	}

	protected CellEditor getCellEditor(Object element) {
		// Created lazily once on the viewer's control and shared by all rows.
		if (cellEditor == null) {
			cellEditor = new CheckboxCellEditor((Composite) getViewer().getControl());
		}
		return cellEditor;
	}
}
