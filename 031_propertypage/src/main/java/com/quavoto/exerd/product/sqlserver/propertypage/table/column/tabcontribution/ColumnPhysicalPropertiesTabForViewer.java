/*
 * Builds a property tab for editing a SQL Server column's physical settings: identity seed and
 * increment, not-for-replication, collation, row GUID flag, default value expression, and a
 * computed column expression with its persisted flag. Ecore field editors carry out edits by
 * issuing commands on the tab's command stack. The editors are created with no owner;
 * selectionChanged binds them to the selected Column and its ColumnProperties through update, and
 * updateUI binds the editors for the Identity and ComputedColumnDetail child objects and decides
 * which editors are enabled. A lazily created adapter on the column and its properties re-runs
 * this binding when the domain, identity or computed detail changes. Two editing supports turn the
 * identity and computed-column checkboxes into compound commands that create or unset those child
 * objects and clear the settings that conflict with them.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.column.tabcontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.sqlserver.library.com.tomato.exerd.library.ecorefieldeditor.BooleanEnumEcoreFieldEditor;
import com.quavoto.exerd.product.sqlserver.model.core.BooleanEnum;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ComputedColumnDetail;
import com.quavoto.exerd.product.sqlserver.model.core.Identity;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class ColumnPhysicalPropertiesTabForViewer extends PropertyTab {
	/**
	 * The column currently shown. The refresher is attached to it and its physical properties, it
	 * is read when the refresher is detached, and the identity checkbox command unsets its default
	 * value.
	 */
	private Column column;

	private EcoreButtonFieldEditor useIdentityFieldEditor;
	private EcoreDecimalTextFieldEditor seedFieldEditor;
	private EcoreDecimalTextFieldEditor incrementFieldEditor;
	private EcoreButtonFieldEditor notForReplicationFieldEditor;
	private EcoreTextFieldEditor collationNameFieldEditor;
	private EcoreComboFieldEditor rowGUIDColFieldEditor;
	private EcoreTextFieldEditor defaultValueFieldEditor;
	private EcoreButtonFieldEditor useColumnExpressionFieldEditor;
	private EcoreTextFieldEditor columnExpressionValueFieldEditor;
	private EcoreButtonFieldEditor persistedFieldEditor;

	/**
	 * Created on first use by getRefresher, so the same instance that was added to the model is
	 * the one removed later.
	 */
	private AdapterStub refresher;

	/**
	 * Stacks the column section above the computed column section in a one-column grid that fills
	 * the parent.
	 */
	@Override
	protected void createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);

		createColumnSection(container);
		createComputedColumnSection(container);
	}

	/**
	 * Uses a two-column grid: the identity checkbox and group go in the left cell, the collation
	 * and row GUID editors go in the right cell, and the default value editor goes below, spanning
	 * both columns. Every editor gets a null owner here together with the feature it edits; update
	 * and updateUI supply the real owners later.
	 */
	private void createColumnSection(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);

		Composite identityContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(1, true);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		identityContainer.setLayout(layout);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		identityContainer.setLayoutData(layoutData);

		Composite columnOptionContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(2, false);
		columnOptionContainer.setLayout(layout);
		layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL);
		columnOptionContainer.setLayoutData(layoutData);

		Composite defaultValueContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		defaultValueContainer.setLayout(layout);
		layoutData = new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_BEGINNING);
		layoutData.horizontalSpan = 2;
		defaultValueContainer.setLayoutData(layoutData);

		{
			// The checkbox reports and toggles whether an Identity object exists, through
			// UseIdentityEcoreEditingSupport, rather than editing a plain attribute value.
			useIdentityFieldEditor = new EcoreButtonFieldEditor(identityContainer, SWT.CHECK, getCommandStack());
			useIdentityFieldEditor.setEditingSupport(new UseIdentityEcoreEditingSupport());
			useIdentityFieldEditor.setText(Messages.Table_Column_PhysicalPropertyTab_AutoIncrement);
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			useIdentityFieldEditor.getControl().setLayoutData(layoutData);
			useIdentityFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getColumnProperties_Identity());
		}
		{
			// The seed, increment and not-for-replication editors edit the Identity object itself,
			// not ColumnProperties, so updateUI rebinds them whenever that object is created or
			// removed.
			Group identityGroup = new Group(identityContainer, SWT.NONE);
			layout = new GridLayout(2, false);
			identityGroup.setLayout(layout);
			layoutData = new GridData(GridData.FILL_BOTH);
			identityGroup.setLayoutData(layoutData);

			Label degreeLabel = new Label(identityGroup, SWT.NONE);
			degreeLabel.setText(Messages.Table_Column_PhysicalPropertyTab_AutoIncrement_SeedField + ": ");
			layoutData = new GridData();
			degreeLabel.setLayoutData(layoutData);

			seedFieldEditor = new EcoreDecimalTextFieldEditor(identityGroup, SWT.BORDER, getCommandStack());
			seedFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
			seedFieldEditor.setText("SEED");
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			seedFieldEditor.getControl().setLayoutData(layoutData);
			seedFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getIdentity_StartWith());

			Label incrementLabel = new Label(identityGroup, SWT.NONE);
			incrementLabel.setText(Messages.Table_Column_PhysicalPropertyTab_AutoIncrement_IncrementField + ": ");
			layoutData = new GridData();
			incrementLabel.setLayoutData(layoutData);

			incrementFieldEditor = new EcoreDecimalTextFieldEditor(identityGroup, SWT.BORDER, getCommandStack());
			incrementFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
			incrementFieldEditor.setText("INCREMENT");
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			incrementFieldEditor.getControl().setLayoutData(layoutData);
			incrementFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getIdentity_IncrementBy());

			notForReplicationFieldEditor = new EcoreButtonFieldEditor(identityGroup, SWT.CHECK, getCommandStack());
			notForReplicationFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
			notForReplicationFieldEditor.setText(Messages.Table_Column_PhysicalPropertyTab_NotForReplication);
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			layoutData.horizontalSpan = 2;
			layoutData.verticalIndent = 5;
			notForReplicationFieldEditor.getControl().setLayoutData(layoutData);
			notForReplicationFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getIdentity_NotForReplication());
		}
		{
			Label defaultValueLabel = new Label(defaultValueContainer, 1);
			defaultValueLabel
					.setText(Messages.Table_Column_PhysicalPropertyTab_DefaultValueExpression + ": ");
			layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
			defaultValueLabel.setLayoutData(layoutData);

			// A multi-line editor with scroll bars, bound to the Column itself rather than to its
			// physical properties, unlike the other editors in this section.
			defaultValueFieldEditor = new EcoreTextFieldEditor(defaultValueContainer, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.MULTI,
					getCommandStack());
			defaultValueFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
			layoutData = new GridData(GridData.FILL_BOTH);
			defaultValueFieldEditor.getControl().setLayoutData(layoutData);
			defaultValueFieldEditor.setInput(null, ExerdPackage.eINSTANCE.getColumn_DefaultValue());
		}
		{
			Label collationLabel = new Label(columnOptionContainer, SWT.NONE);
			collationLabel.setText(Messages.Table_Column_PhysicalPropertyTab_CollationName + ": ");

			collationNameFieldEditor = new EcoreTextFieldEditor(columnOptionContainer, SWT.BORDER, getCommandStack());
			collationNameFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			collationNameFieldEditor.getControl().setLayoutData(layoutData);
			collationNameFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getColumnProperties_CollationName());
		}
		{
			Label rowGUIDColLabel = new Label(columnOptionContainer, SWT.NONE);
			rowGUIDColLabel.setText(Messages.Table_Column_PhysicalPropertyTab_RowGUIDCol + ": ");

			// The row GUID flag is a BooleanEnum value; the computed-column checkbox resets it to
			// BooleanEnum.NONE.
			rowGUIDColFieldEditor = new BooleanEnumEcoreFieldEditor(columnOptionContainer, getCommandStack());
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			rowGUIDColFieldEditor.setLayoutData(layoutData);
			rowGUIDColFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getColumnProperties_RowGuidColumn());
		}
	}

	/**
	 * Builds the computed-column checkbox, a multi-line expression editor and a persisted checkbox
	 * in one column. The last two edit the ComputedColumnDetail object that updateUI supplies.
	 */
	private void createComputedColumnSection(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);


		// Checking this box creates an empty ComputedColumnDetail and clears identity, default
		// value and collation. Unchecking it removes the detail together with its expression and
		// persisted flag.
		useColumnExpressionFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
		useColumnExpressionFieldEditor.setEditingSupport(new UseComputedColumnExpressionEcoreEditingSupport());
		useColumnExpressionFieldEditor.setText(Messages.Table_Column_PhysicalPropertyTab_ComputedColumnExpression + ": ");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		useColumnExpressionFieldEditor.getControl().setLayoutData(layoutData);
		useColumnExpressionFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getColumnProperties_ComputedColumnDetail());

		columnExpressionValueFieldEditor = new EcoreTextFieldEditor(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.MULTI,
				getCommandStack());
		columnExpressionValueFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_BOTH);
		columnExpressionValueFieldEditor.getControl().setLayoutData(layoutData);
		columnExpressionValueFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getComputedColumnDetail_Expression());

		persistedFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
		persistedFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		persistedFieldEditor.setText(Messages.Table_Column_PhysicalPropertyTab_PERSISTED);
		persistedFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getComputedColumnDetail_Persisted());
	}

	/**
	 * Moves the refresher from the previous column to the new one before the editors are rebound.
	 * The contains check on the column alone guards both removals, because both adapters are
	 * always added together below. If the first selected element is not a Column, the field
	 * becomes null and update binds every editor to null.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		if (column != null && column.eAdapters().contains(getRefresher())) {
			column.eAdapters().remove(getRefresher());
			column.getPhysicalProperties().eAdapters().remove(getRefresher());
		}

		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		Column column = null;
		ColumnProperties columnProperties = null;
		if (selection.getFirstElement() instanceof Column) {
			column = (Column) selection.getFirstElement();
			columnProperties = (ColumnProperties) column.getPhysicalProperties();
			column.eAdapters().add(getRefresher());
			columnProperties.eAdapters().add(getRefresher());
		}
		// The local variable shadows the field. The field is assigned only here, after the
		// adapters are attached, so dispose and the next selection change detach from the same
		// column.
		this.column = column;
		update(column);
	}

	/**
	 * Rebinds the editors whose owners are the column and its ColumnProperties, then delegates to
	 * updateUI for the editors whose owners are child objects that commands can replace. A null
	 * column leaves every owner null.
	 */
	private void update(Column column) {
		ColumnProperties columnProperties = null;
		if (column != null) {
			columnProperties = (ColumnProperties) column.getPhysicalProperties();
		}
		defaultValueFieldEditor.setInput(column, ExerdPackage.eINSTANCE.getColumn_DefaultValue());
		useIdentityFieldEditor.setInput(columnProperties, SqlServerPackage.eINSTANCE.getColumnProperties_Identity());
		collationNameFieldEditor.setInput(columnProperties, SqlServerPackage.eINSTANCE.getColumnProperties_CollationName());
		rowGUIDColFieldEditor.setInput(columnProperties, SqlServerPackage.eINSTANCE.getColumnProperties_RowGuidColumn());
		useColumnExpressionFieldEditor.setInput(columnProperties, SqlServerPackage.eINSTANCE.getColumnProperties_ComputedColumnDetail());
		updateUI(column);
	}

	/**
	 * Works out enablement from which child objects exist; a computed detail takes precedence over
	 * an identity.
	 */
	private void updateUI(Column column) {
		Identity identity = null;
		ColumnProperties columnProperties = null;
		ComputedColumnDetail computedColumnDetail = null;
		if (column != null) {
			columnProperties = (ColumnProperties) column.getPhysicalProperties();
			identity = columnProperties.getIdentity();
			computedColumnDetail = columnProperties.getComputedColumnDetail();
		}

		// Example: identity present and detail null gives useIdentity true and useDefaultValue
		// false, so seed and increment are editable and the default value is not. With both null,
		// or with no column, only useDefaultValue is true. With a detail present, both flags are
		// false whether or not an identity exists.
		boolean useComputedColumnExpression = computedColumnDetail != null ? true : false;
		boolean useIdentity = identity != null && !useComputedColumnExpression;
		boolean useDefaultValue = identity == null && !useComputedColumnExpression;

		defaultValueFieldEditor.setEnabled(useDefaultValue);
		seedFieldEditor.setInput(identity, SqlServerPackage.eINSTANCE.getIdentity_StartWith());
		incrementFieldEditor.setInput(identity, SqlServerPackage.eINSTANCE.getIdentity_IncrementBy());
		notForReplicationFieldEditor.setInput(identity, SqlServerPackage.eINSTANCE.getIdentity_NotForReplication());

		// The identity checkbox stays enabled when no identity exists, so the user can create one;
		// only a computed expression locks it.
		useIdentityFieldEditor.setEnabled(!useComputedColumnExpression);
		seedFieldEditor.setEnabled(useIdentity);
		incrementFieldEditor.setEnabled(useIdentity);
		notForReplicationFieldEditor.setEnabled(useIdentity);

		// Collation and row GUID are locked only by a computed expression, matching the settings
		// the computed-column command clears or resets.
		collationNameFieldEditor.setEnabled(!useComputedColumnExpression);
		rowGUIDColFieldEditor.setEnabled(!useComputedColumnExpression);

		// When no detail exists, these editors receive a null owner; their enabled state is not
		// set anywhere in this method.
		columnExpressionValueFieldEditor.setInput(computedColumnDetail, SqlServerPackage.eINSTANCE.getComputedColumnDetail_Expression());
		persistedFieldEditor.setInput(computedColumnDetail, SqlServerPackage.eINSTANCE.getComputedColumnDetail_Persisted());
	}

	/**
	 * Detaches the refresher in the same way as selectionChanged before disposing, so later model
	 * changes no longer call update or updateUI on this tab.
	 */
	@Override
	public void dispose() {
		if (column != null && column.eAdapters().contains(getRefresher())) {
			column.eAdapters().remove(getRefresher());
			column.getPhysicalProperties().eAdapters().remove(getRefresher());
		}
		super.dispose();
	}

	/**
	 * Returns the single shared adapter. It reacts only to SET and UNSET notifications: a domain
	 * change on the column runs a full update, and a change to the identity or computed detail
	 * reference runs updateUI. It ignores every other notification.
	 */
	protected AdapterStub getRefresher() {
		if (refresher == null) {
			refresher = new AdapterStub("속성 대화상자: 인덱스 - 제약사항 탭 갱신자") {
				public void notifyChanged(Notification notification) {
					// Touch notifications report no actual change in value, so they are skipped
					// before any checks.
					if (notification.isTouch()) {
						return;
					}

					Column column = null;
					if (notification.getNotifier() instanceof Column
							&& (notification.getEventType() == Notification.SET || notification.getEventType() == Notification.UNSET)) {
						// A domain change rebinds every editor's input, not only enablement,
						// through the same path as a new selection.
						if (notification.getFeature() == ExerdPackage.eINSTANCE.getColumn_Domain()) {
							column = (Column) notification.getNotifier();
							ColumnPhysicalPropertiesTabForViewer.this.update(column);
							return;
						}
					}
					else if (notification.getNotifier() instanceof ColumnProperties &&
							(notification.getEventType() == Notification.SET || notification.getEventType() == Notification.UNSET)) {
						// Creating or removing the identity or computed detail changes the owners
						// and enablement of the dependent editors, so updateUI runs for the Column
						// that contains these properties.
						if (notification.getFeature() == SqlServerPackage.eINSTANCE.getColumnProperties_ComputedColumnDetail() ||
								notification.getFeature() == SqlServerPackage.eINSTANCE.getColumnProperties_Identity()) {
							ColumnProperties columnProperties = (ColumnProperties) notification.getNotifier();
							column = columnProperties.findContainer(Column.class);
							ColumnPhysicalPropertiesTabForViewer.this.updateUI(column);
						}
					}
				}
			};
		}
		return refresher;
	}

	/**
	 * Maps the Identity reference to a checkbox. getValue reports true exactly when an Identity
	 * object is present, and getSetValueCommand creates or removes that object.
	 */
	class UseIdentityEcoreEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			if (owner.eGet(feature) != null) {
				return true;
			}
			else {
				return false;
			}
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			// Returns null for any owner that is not a ColumnProperties, including the null owner
			// bound before a column is selected.
			if (!(owner instanceof ColumnProperties)) {
				return null;
			}

			Boolean booleanValue = (Boolean) value;
			ColumnProperties columnProperties = (ColumnProperties) owner;

			CCompoundCommand commands = new CCompoundCommand(Messages.Table_Column_PhysicalPropertyTab_AutoIncrement_Setting);
			// Checking creates an Identity with seed 1 and increment 1 and unsets the default
			// value, so a new identity column starts at 1, steps by 1 and has no default. The
			// column whose default is unset is the tab's column field, not the owner's container.
			if (booleanValue) {
				Identity identity = SqlServerFactory.eINSTANCE.createIdentity();
				identity.setStartWith(new BigDecimal(1));
				identity.setIncrementBy(new BigDecimal(1));
				commands.add(new UnSetCommand(column, ExerdPackage.eINSTANCE.getColumn_DefaultValue()));
				commands.add(new SetCommand(columnProperties, feature, identity));
			}
			else {
				// Unchecking removes the Identity object entirely, so its seed, increment and
				// not-for-replication values are discarded, not merely disabled.
				commands.add(new UnSetCommand(columnProperties, feature));
			}
			
			return commands;
		}
	}
	
	/**
	 * Maps the ComputedColumnDetail reference to a checkbox in the same way that
	 * UseIdentityEcoreEditingSupport maps the identity reference.
	 */
	class UseComputedColumnExpressionEcoreEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			if (owner.eGet(feature) != null) {
				return true;
			}
			else {
				return false;
			}
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			if (!(owner instanceof ColumnProperties)) {
				return null;
			}

			Boolean booleanValue = (Boolean) value;
			ColumnProperties columnProperties = (ColumnProperties) owner;
			// The owning Column is found from the properties' containers and is used to unset its
			// default value.
			Column column = columnProperties.findContainer(Column.class);
			
			CCompoundCommand commands = new CCompoundCommand(Messages.Table_Column_PhysicalPropertyTab_ComputedColumnExpressionSetting);
			// Clears every setting that updateUI disables while a detail exists: identity, default
			// value and collation are unset, and the row GUID flag is set to BooleanEnum.NONE
			// rather than unset. All of these changes and the new empty detail go into one
			// compound command with a single label.
			if (booleanValue) {
				commands.add(new UnSetCommand(columnProperties, SqlServerPackage.eINSTANCE.getColumnProperties_Identity()));
				commands.add(new UnSetCommand(column, ExerdPackage.eINSTANCE.getColumn_DefaultValue()));
				commands.add(new UnSetCommand(columnProperties, SqlServerPackage.eINSTANCE.getColumnProperties_CollationName()));
				commands.add(new SetCommand(columnProperties, SqlServerPackage.eINSTANCE.getColumnProperties_RowGuidColumn(), BooleanEnum.NONE));
				ComputedColumnDetail computedColumnDetail = SqlServerFactory.eINSTANCE.createComputedColumnDetail();
				commands.add(new SetCommand(columnProperties, feature, computedColumnDetail));
			}
			else {
				// Unchecking removes only the detail, discarding its expression and persisted
				// flag. The identity, default value, collation and row GUID settings cleared when
				// the box was checked are not restored by this command.
				commands.add(new UnSetCommand(columnProperties, feature));
			}
			return commands;
		}
	}
}
