/*
 * Shows and edits a constraint's Oracle deferral setting as one column of a property table. A
 * constraint that is not deferrable is shown in gray with a not-available icon and the text "Not
 * Available", and it cannot be edited. A deferrable constraint reads "Initially Deferred" or
 * "Initially Immediate" and is edited through a checkbox. A change becomes a SetCommand on the
 * Deferred feature of the constraint's physical properties.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class DeferredViewerColumnContents extends PropertyViewerColumn {
	/*---------------
	 *	Attributes
	 *-------------*/
	private CheckboxCellEditor cellEditor;
	/*---------------------
	 *	Implement Method
	 *-------------------*/
	public int getWidth() {
		return 112;
	}

	/*---------------------
	 *	Override Method
	 *-------------------*/
	public Color getForeground(Object element) {
		// Rows must be Constraint elements; Eclipse's Assert.isLegal throws
		// IllegalArgumentException for anything else.
		Assert.isLegal(element instanceof Constraint);

		Constraint constraint = (Constraint) element;
		// The physical properties are cast to the Oracle ConstraintProperties, so a constraint
		// with other physical properties fails here with ClassCastException.
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();

		/* 기본색과 다른 색으로 별도 표현 해야 하는 것이 있으면 추가 */
		if (!constraintProperties.isDeferrable()) {
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		}

		// A null color tells the viewer to use its default foreground, so only non-deferrable rows
		// are drawn differently.
		return null;
	}

	@Override
	public Image getImage(Object element) {
		// Rows that are not constraints fall back to the base column's image.
		if (!(element instanceof Constraint)) {
			return super.getImage(element);
		}

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
		
		if (!constraintProperties.isDeferrable()) {
			return ExerdImages3.getImage("icon/common/not_available.gif");
		}
		
		
		// Deferrable constraints get no icon, so the not-available icon marks only the rows that
		// cannot be edited.
		return null;
	}

	@Override
	public String getText(Object element) {
        if (!(element instanceof Constraint)) {
            return super.getText(element);
        }
        
        Constraint constraint = (Constraint) element;
        ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
        
        if (!constraintProperties.isDeferrable()) {
            return "Not Available";
        }

        // Deferrable is checked first, so a non-deferrable constraint reads "Not Available" even
        // when its Deferred flag is true.
        if (constraintProperties.isDeferred()) {
            return "Initially Deferred";
        }
        
		return "Initially Immediate";
	}

	@Override
	protected Object getValue(Object element) {
        if (!(element instanceof Constraint)) {
            return super.getText(element);
        }
        
        Constraint constraint = (Constraint) element;
        ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
        
        // The boolean is autoboxed to a Boolean, which is the value type the checkbox cell editor
        // works with.
        return constraintProperties.isDeferred();
	}

	protected boolean canEdit(Object element) {
		Assert.isLegal(element instanceof Constraint);

		Constraint constraint = (Constraint) element;
		ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();
		
		// This is the same test that grays the row and marks it "Not Available", so only rows that
		// look editable can be edited.
		return constraintProperties.isDeferrable();
	}

	protected Command getSetValueCommand(Object element, Object value) {
        if (!(element instanceof Constraint)) {
            return null;
        }
        
        Constraint constraint = (Constraint) element;
        ConstraintProperties constraintProperties = (ConstraintProperties) constraint.getPhysicalProperties();

        // The checkbox editor hands back a Boolean; only the Deferred flag is written, and
        // Deferrable stays unchanged.
        Boolean enabled = (Boolean) value;
        return new SetCommand(constraintProperties, Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferred(), enabled);
	}

	protected CellEditor getCellEditor(Object element) {
		// The editor is created on first use and then shared by every row of this column; the
		// viewer's control must be a Composite for the cast.
		if (cellEditor == null) {
			cellEditor = new CheckboxCellEditor((Composite) this.getViewer().getControl());
		}
		
		return cellEditor;
	}

}
