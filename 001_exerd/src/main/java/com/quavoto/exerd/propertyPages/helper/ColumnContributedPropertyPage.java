/*
 * Provides a property page for a column that edits the logical and physical names of the primary
 * key constraint of the table holding that column. setInput adapts the input to a Column, makes
 * its containing Table the page input and attaches a refresher adapter to that table, first
 * detaching it from the previous table. configure binds both text editors to the table's primary
 * key constraint, or to null when there is none, and the refresher rebinds them when column groups
 * are added to or removed from the table. Both write to the editors that createContents builds,
 * and dispose detaches the refresher before disposing the page.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.PrimaryKeyConstraintLogicalNameEcoreEditingSupport;
import com.quavoto.exerd.propertyPages.PrimaryKeyConstraintPhysicalNameEcoreEditingSupport;
import com.quavoto.exerd.propertyPages.PropertyPage;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class ColumnContributedPropertyPage extends PropertyPage {

	/**
	 * The column given to setInput, kept only so the page can report it as the initial selection.
	 */
	private Object element;
	private EcoreTextFieldEditor primaryKeyGroupLogicalName;
	private EcoreTextFieldEditor primaryKeyGroupPhysicalName;
	private AdapterStub refresher;
	/**
	 * Table the refresher is attached to; null until setInput has run, which dispose checks before
	 * detaching.
	 */
	private Table currentEditingTable;

	@Override
	protected void configure() {
		// getInput holds the Table passed to super.setInput, not the column, so this cast matches
		// what setInput stores.
		Table table = (Table) getInput();
		PrimaryKeyConstraint primaryKeyConstraint = null;
		if (table != null) {
			PrimaryKeyColumnGroup pkcg = table.getPrimaryKeyColumnGroup();
			if (pkcg != null) {
				primaryKeyConstraint = pkcg.getPrimaryKeyConstraint();
			}
		}

		// Both editors share one constraint object and differ only in the NameOwner attribute they
		// edit; a null constraint is passed through unchanged.
		primaryKeyGroupLogicalName.setInput(primaryKeyConstraint,
				ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
		primaryKeyGroupPhysicalName.setInput(primaryKeyConstraint,
				ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());
	}

	@Override
	protected Object[] getInitialSelectionForViewerContents() {
		// A one-element array holding the column that setInput stored.
		return new Object[]{element};
	}

	@Override
	protected void createContents(Composite parent) {
		// Two equal-width grid columns, each holding a label-plus-field composite, place the
		// logical and physical name editors side by side.
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.ColumnContributedPropertyPage_0);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite logicalNameComposite = new Composite(group, SWT.NONE);
		logicalNameComposite.setLayout(new GridLayout(2, false));
		logicalNameComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label primaryKeyLogicalNameLabel = new Label(logicalNameComposite,
				SWT.NONE);
		primaryKeyLogicalNameLabel.setText(Messages.ColumnContributedPropertyPage_1);
		// Each editor is built on the page's command stack, which is taken from the base page.
		primaryKeyGroupLogicalName = new EcoreTextFieldEditor(
				logicalNameComposite, SWT.BORDER, getCommandStack());
		primaryKeyGroupLogicalName
				.setEditingSupport(new PrimaryKeyConstraintLogicalNameEcoreEditingSupport(
						true));
		primaryKeyGroupLogicalName.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));

		Composite physicalNameComposite = new Composite(group, SWT.NONE);
		physicalNameComposite.setLayout(new GridLayout(2, false));
		physicalNameComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label primaryKeyPhysicalNameLabel = new Label(physicalNameComposite,
				SWT.NONE);
		primaryKeyPhysicalNameLabel.setText(Messages.ColumnContributedPropertyPage_2);
		primaryKeyGroupPhysicalName = new EcoreTextFieldEditor(
				physicalNameComposite, SWT.BORDER, getCommandStack());
		primaryKeyGroupPhysicalName
				.setEditingSupport(new PrimaryKeyConstraintPhysicalNameEcoreEditingSupport(
						true));
		primaryKeyGroupPhysicalName.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
	}

	@Override
	public void dispose() {
		// Removing the same lazily created refresher instance detaches exactly what setInput
		// added.
		if (currentEditingTable != null) {
			currentEditingTable.eAdapters().remove(getPRefresher());
		}
		super.dispose();
	}

	/**
	 * Creates the refresher once and returns that same instance afterwards, so the contains and
	 * remove calls elsewhere match the adapter that was added.
	 */
	private AdapterStub getPRefresher() {
		if (refresher == null) {
			refresher = new AdapterStub(Messages.ColumnContributedPropertyPage_3) {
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
					primaryKeyGroupLogicalName
							.setInput(
									primaryKeyConstraint,
									ExerdPackage.eINSTANCE
											.getNameOwner_LogicalName());
					primaryKeyGroupPhysicalName
							.setInput(
									primaryKeyConstraint,
									ExerdPackage.eINSTANCE
											.getNameOwner_PhysicalName());
				}
			};
		}
		return refresher;
	}

	@Override
	public void setInput(Object input) {
		// Still the previous table here, because super.setInput is called only at the end.
		Table oldTable = (Table) super.getInput();
		if (oldTable != null
				&& oldTable.eAdapters().contains(getPRefresher())) {
			oldTable.eAdapters().remove(getPRefresher());
		}

		Object model = null;
		// Asks the platform adapter manager for an EObject form of the selected object.
		model = Platform.getAdapterManager().getAdapter(input, EObject.class);

		// Fails for any non-column result, including a null one, since instanceof is false for
		// null.
		Assert.isTrue(model instanceof Column);
		Column column = (Column) model;
		element = column;
		// The cast requires the column's direct container to be a Table.
		currentEditingTable = (Table) column.eContainer();
		currentEditingTable.eAdapters().add(getPRefresher());

		// The base page receives the table rather than the column, which is what configure reads
		// back through getInput.
		super.setInput(currentEditingTable);
	}
}
