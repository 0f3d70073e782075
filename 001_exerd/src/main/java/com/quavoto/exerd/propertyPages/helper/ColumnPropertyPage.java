/*
 * Provides a property page for a table, reached from either the table itself or a table diagram,
 * that edits the logical and physical names of the table's primary key constraint. setInput
 * resolves the input to a Table, moves the single refresher adapter from the previous table to it
 * and hands the table to the base page; configure then binds both text editors to that table's
 * primary key constraint, or to null when it has none. The refresher rebinds the editors when
 * column groups are added or removed, and dispose detaches it from the current table. Both
 * configure and the refresher write to the editors built in createContents.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.propertyPages.PrimaryKeyConstraintLogicalNameEcoreEditingSupport;
import com.quavoto.exerd.propertyPages.PrimaryKeyConstraintPhysicalNameEcoreEditingSupport;
import com.quavoto.exerd.propertyPages.PropertyPage;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class ColumnPropertyPage extends PropertyPage {

	private EcoreTextFieldEditor primaryKeyConstraintLogicalName;
	private EcoreTextFieldEditor primaryKeyConstraintPhysicalName;

	/**
	 * One refresher instance, created lazily and moved from table to table as the input changes.
	 */
	private AdapterStub refresher;

	@Override
	public void setInput(Object input) {
		// The base page still holds the previous table at this point, because super.setInput runs
		// last.
		Table oldTable = (Table) super.getInput();

		if (oldTable != null
				&& oldTable.eAdapters().contains(getPRefresher())) {
			oldTable.eAdapters().remove(getPRefresher());
		}

		Object model = null;
		// Asks the platform adapter manager for an EObject form of the selected object.
		model = Platform.getAdapterManager().getAdapter(input, EObject.class);
		Table table = null;
		// A diagram element is resolved to the table it shows, so both selection kinds edit the
		// same table.
		if (model instanceof TableDiagram) {
			table = ((TableDiagram) model).getTable();
		} else if (model instanceof Table) {
			table =  (Table) model;
		}
		// Attaching before super.setInput means the refresher is already listening when the base
		// page sets up with the new table.
		table.eAdapters().add(getPRefresher());

		super.setInput(table);
	}

	@Override
	protected void configure() {
		// getInput returns the Table stored by setInput; with no table or no primary key group the
		// constraint stays null.
		Table table = (Table) getInput();
		PrimaryKeyConstraint primaryKeyConstraint = null;
		if (table != null) {
			PrimaryKeyColumnGroup pkcg = table.getPrimaryKeyColumnGroup();
			if (pkcg != null) {
				primaryKeyConstraint = pkcg.getPrimaryKeyConstraint();
			}
		}

		// Both editors are bound to the same constraint and differ only in the NameOwner attribute
		// they edit.
		primaryKeyConstraintLogicalName.setInput(primaryKeyConstraint,
				ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
		primaryKeyConstraintPhysicalName.setInput(primaryKeyConstraint,
				ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());
	}

	@Override
	protected void createContents(Composite parent) {
		// Two equal-width grid columns, each holding a label-plus-field composite, place the
		// logical and physical name editors side by side.
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.ColumnPropertyPage_0);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite logicalNameComposite = new Composite(group, SWT.NONE);
		logicalNameComposite.setLayout(new GridLayout(2, false));
		logicalNameComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label primaryKeyLogicalNameLabel = new Label(logicalNameComposite,
				SWT.NONE);
		primaryKeyLogicalNameLabel.setText(Messages.ColumnPropertyPage_1);
		// Each editor is built on the page's command stack, which is taken from the base page.
		primaryKeyConstraintLogicalName = new EcoreTextFieldEditor(
				logicalNameComposite, SWT.BORDER, getCommandStack());
		primaryKeyConstraintLogicalName
				.setEditingSupport(new PrimaryKeyConstraintLogicalNameEcoreEditingSupport(
						true));
		primaryKeyConstraintLogicalName.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));

		Composite physicalNameComposite = new Composite(group, SWT.NONE);
		physicalNameComposite.setLayout(new GridLayout(2, false));
		physicalNameComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label primaryKeyPhysicalNameLabel = new Label(physicalNameComposite,
				SWT.NONE);
		primaryKeyPhysicalNameLabel.setText(Messages.ColumnPropertyPage_2);
		primaryKeyConstraintPhysicalName = new EcoreTextFieldEditor(
				physicalNameComposite, SWT.BORDER, getCommandStack());
		primaryKeyConstraintPhysicalName
				.setEditingSupport(new PrimaryKeyConstraintPhysicalNameEcoreEditingSupport(
						true));
		primaryKeyConstraintPhysicalName.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
	}

	@Override
	public void dispose() {
		// Detaches the refresher from whichever table the page currently holds, using the same
		// contains check as setInput.
		Table oldTable = (Table) super.getInput();
		if (oldTable != null
				&& oldTable.eAdapters().contains(getPRefresher())) {
			oldTable.eAdapters().remove(getPRefresher());
		}
	}

	/**
	 * Creates the refresher once and returns that same instance afterwards, so contains and remove
	 * match the adapter that was added.
	 */
	private AdapterStub getPRefresher() {
		if (refresher == null) {
			refresher = new AdapterStub(Messages.ColumnPropertyPage_3) {
				public void notifyChanged(Notification notification) {
					// Touch notifications report no real change, so nothing is rebound.
					if (notification.isTouch()) {
						return;
					}

					// Only changes to the table's column groups list can change which primary key
					// constraint exists.
					if (notification.getFeature() != ExerdPackage.eINSTANCE
							.getTable_ColumnGroups()) {
						return;
					}

					// Adding or removing any column group rebinds both editors to the table's
					// current primary key constraint, or sets their input to null when it has none.
					// Moves, sets and other event types leave the editors as they are.
					if (notification.getEventType() != Notification.ADD
							&& notification.getEventType() != Notification.ADD_MANY
							&& notification.getEventType() != Notification.REMOVE
							&& notification.getEventType() != Notification.REMOVE_MANY) {
						return;
					}

					// The notifier is cast to Table below, so anything else is skipped.
					if (!(notification.getNotifier() instanceof Table)) {
						return;
					}
					PrimaryKeyColumnGroup pkcg = ((Table) notification.getNotifier())
							.getPrimaryKeyColumnGroup();
					// With no primary key column group, both editors are rebound to null.
					PrimaryKeyConstraint primaryKeyConstraint = pkcg != null
							? pkcg.getPrimaryKeyConstraint() : null;
					primaryKeyConstraintLogicalName
							.setInput(
									primaryKeyConstraint,
									ExerdPackage.eINSTANCE
											.getNameOwner_LogicalName());
					primaryKeyConstraintPhysicalName
							.setInput(
									primaryKeyConstraint,
									ExerdPackage.eINSTANCE
											.getNameOwner_PhysicalName());
				}

				// Reports no target and ignores setTarget, so the adapter keeps no reference to
				// the table it is attached to.
				public Notifier getTarget() {
					return null;
				}

				public void setTarget(Notifier newTarget) {
				}

				// Returning false means type-based searches over a table's adapters never select
				// this one.
				public boolean isAdapterForType(Object type) {
					return false;
				}
			};
		}
		return refresher;
	}
}
