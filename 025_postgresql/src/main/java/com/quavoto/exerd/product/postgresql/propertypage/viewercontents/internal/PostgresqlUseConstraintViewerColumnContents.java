/*
 * Adapts the shared "use constraint" viewer column for PostgreSQL. Alternate-key column groups
 * show whether they have a unique constraint. Inversion-entry column groups become editable, and
 * toggling them creates or removes an exclusion constraint. canEdit and getSetValueCommand ask the
 * base class first and add inversion-entry handling only when the base returns false or null.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents.internal;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.DCreateExclusionConstraintCommand;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.DRemoveExclusionConstraintCommand;
import com.quavoto.exerd.propertyPages.helper.UseConstraintViewerColumnContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

import shared.SharedImages;

public class PostgresqlUseConstraintViewerColumnContents extends UseConstraintViewerColumnContents {

	@Override
	public Image getImage(Object element) {
		if (element instanceof AlternateKeyColumnGroup) {
			AlternateKeyColumnGroup columnGroup = (AlternateKeyColumnGroup) element;
			if (columnGroup.getUniqueConstraint() != null) {
				return ExerdImages3.getImage("icon/model/unique_constraint.gif"); //$NON-NLS-1$
			} else {
				return ExerdImages3.getImage("icon/model/disabled_unique_constraint.gif"); //$NON-NLS-1$
			}

		} else if (element instanceof InversionEntryColumnGroup) {
			InversionEntryColumnGroup columnGroup = (InversionEntryColumnGroup) element;

			// Assumes an inversion entry's physical properties are IndexProperties in this
			// product.
			IndexProperties indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();
			// Shows the exclusion icon when a constraint exists, otherwise the disabled
			// unique-constraint icon.
			if (indexProperties.getExclusionConstraint() != null) {
				return SharedImages.getImage("icons/exclusion.gif"); //$NON-NLS-1$

			} else {
				return ExerdImages3.getImage("icon/model/disabled_unique_constraint.gif"); //$NON-NLS-1$
			}

		} else {
			// Any other element shows the not-available icon.
			return ExerdImages3.getImage("icon/common/not_available.gif"); //$NON-NLS-1$
		}
	}

	@Override
	public String getText(Object element) {
		if (!(element instanceof ColumnGroup)) {
			return super.getText(element);
		}

		ColumnGroup columnGroup = (ColumnGroup) element;
		// The text depends only on whether findChildren finds any Constraint under the group.
		boolean useConstraint = !columnGroup.findChildren(Constraint.class, true).isEmpty();
		if (useConstraint) {
			return Messages.PostgresqlUseConstraintViewerColumnContents_0;
		} else {
			return Messages.PostgresqlUseConstraintViewerColumnContents_1;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		boolean result = super.canEdit(element);

		if (!result) {
			// A true answer from the base class is kept. Otherwise an element is editable only if
			// it is an inversion entry.
			result = element instanceof InversionEntryColumnGroup;
		}

		return result;
	}

	@Override
	public Color getForeground(Object element) {
		// A null foreground means the default colour, so only these two group kinds look active
		// and every other row is gray.
		if (element instanceof AlternateKeyColumnGroup || element instanceof InversionEntryColumnGroup) {
			return null;
		}
		return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		Command result = super.getSetValueCommand(element, value);

		// Used only when the base class gives no command. The value must be a Boolean: true builds
		// a create command and false builds a remove command.
		if (result == null && element instanceof InversionEntryColumnGroup) {
			InversionEntryColumnGroup columnGroup = (InversionEntryColumnGroup) element;
			Boolean useConstraint = (Boolean) value;
			if (useConstraint) {
				result = new DCreateExclusionConstraintCommand(columnGroup);
			} else {
				result = new DRemoveExclusionConstraintCommand(columnGroup);
			}
		}

		return result;
	}
}
