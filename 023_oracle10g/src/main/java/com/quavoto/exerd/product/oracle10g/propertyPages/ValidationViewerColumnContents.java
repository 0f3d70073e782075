/*
 * Editable checkbox column for the validated flag of a constraint's physical properties. For
 * Constraint elements, getImage and getText show a selected or unselected icon and one of two
 * messages, both chosen from ConstraintProperties.isValidated. getValue gives the same flag to a
 * shared CheckboxCellEditor, and getSetValueCommand wraps the edited Boolean in a SetCommand on
 * the validated attribute. Other elements fall back to the superclass for display and cannot be
 * edited.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class ValidationViewerColumnContents extends PropertyViewerColumn {

	/**
	 * Created on the first getCellEditor call and reused for every row.
	 */
	private CheckboxCellEditor fCellEditor;

	/**
	 * Fixed width reported for this column, whatever the element.
	 */
	@Override
	public int getWidth() {
		// ================================================================================
		return 68;
		// ================================================================================
	}

	@Override
	public Image getImage(Object element) {
		// ================================================================================

		boolean notConstraint = element instanceof Constraint == false;

		// Non-constraint rows keep the superclass image.
		if (notConstraint) {
			return super.getImage(element);
		}

		// ================================================================================

		Constraint constraint = (Constraint) element;
		PhysicalProperties physicalProperties = constraint.getPhysicalProperties();
		// Assumes every Constraint carries ConstraintProperties as its physical properties; any
		// other type throws ClassCastException.
		ConstraintProperties constraintProperties = (ConstraintProperties) physicalProperties;

		// ================================================================================

		boolean validated = constraintProperties.isValidated();

		// Example: a validated constraint shows the selected icon, and one that is not validated
		// shows the unselected icon.
		if (validated) {
			return ExerdImages3.getImage("icon/common/selected.gif"); //$NON-NLS-1$
		} else {
			return ExerdImages3.getImage("icon/common/unselected.gif"); //$NON-NLS-1$
		}

		// ================================================================================
	}

	@Override
	public String getText(Object element) {
		// ================================================================================

		boolean notConstraint = element instanceof Constraint == false;

		// Non-constraint rows keep the superclass text.
		if (notConstraint) {
			return super.getText(element);
		}

		// ================================================================================

		Constraint constraint = (Constraint) element;
		PhysicalProperties physicalProperties = constraint.getPhysicalProperties();
		ConstraintProperties constraintProperties = (ConstraintProperties) physicalProperties;

		// ================================================================================

		boolean validated = constraintProperties.isValidated();

		// The validated flag picks which of the two messages is shown.
		if (validated) {
			return Messages.ValidationViewerColumnContents_설정;
		} else {
			return Messages.ValidationViewerColumnContents_해제;
		}

		// ================================================================================
	}

	@Override
	protected Object getValue(Object element) {
		// ================================================================================

		boolean notConstraint = element instanceof Constraint == false;

		// Non-constraints get the superclass text rather than a Boolean; canEdit keeps them from
		// being edited.
		if (notConstraint) {
			return super.getText(element);
		}

		// ================================================================================

		Constraint constraint = (Constraint) element;
		PhysicalProperties physicalProperties = constraint.getPhysicalProperties();
		// The primitive flag is boxed into the Boolean that CheckboxCellEditor uses as its value.
		ConstraintProperties constraintProperties = (ConstraintProperties) physicalProperties;

		// ================================================================================

		return constraintProperties.isValidated();

		// ================================================================================
	}

	/**
	 * Only constraints are editable, the same type test that getSetValueCommand applies.
	 */
	@Override
	protected boolean canEdit(Object element) {
		// ================================================================================

		return element instanceof Constraint;

		// ================================================================================
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		// ================================================================================

		boolean notConstraint = element instanceof Constraint == false;

		// Non-constraints produce no command.
		if (notConstraint) {
			return null;
		}

		// ================================================================================

		Constraint constraint = (Constraint) element;
		PhysicalProperties physicalProperties = constraint.getPhysicalProperties();
		ConstraintProperties constraintProperties = (ConstraintProperties) physicalProperties;
		// The checkbox editor supplies a Boolean, which is passed to the SetCommand as the new
		// validated value.
		Boolean enabled = (Boolean) value;

		// ================================================================================

		EAttribute constraintProperties_Validated = Oracle10gPackage.eINSTANCE.getConstraintProperties_Validated();
		return new SetCommand(constraintProperties, constraintProperties_Validated, enabled);

		// ================================================================================
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		// ================================================================================

		boolean missing = fCellEditor == null;

		if (missing) {

			// The viewer's control must be a Composite, since it parents the editor.
			Composite parent = (Composite) getViewer().getControl();
			CheckboxCellEditor cellEditor = new CheckboxCellEditor(parent);
			fCellEditor = cellEditor;

		}

		// ================================================================================
		return fCellEditor;
		// ================================================================================
	}

}
