/*
 * Builds the SQL Server physical-properties tab for a table index: a partition group with scheme
 * and column combos, a file group combo, and a group of relational index options. createContents
 * resolves the document's DatabaseProperties and builds the widgets once, then each
 * selectionChanged rebinds every editor to the IndexProperties of the selected ColumnGroup. One
 * lazily created refresher adapter is attached to both the database properties and the current
 * index properties. When a data space or file group list changes, it repopulates the file group
 * combo and rebinds the editors on the UI thread. dispose detaches that adapter from both objects.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.index;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;
import com.quavoto.exerd.product.sqlserver.library.com.tomato.exerd.library.ecorefieldeditor.OptionFlagEnumEcoreFieldEditor;
import com.quavoto.exerd.product.sqlserver.model.core.ClusteredEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.RelationalIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.editingsupport.PartitionColumnComboEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution.PartitionSchemeComboEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport.FileGroupComboEditingSupport;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class IndexPhysicalPropertyTab extends PropertyTab {

	/**
	 * Combo editors for the index's data space and partition column; both are filled with item
	 * labels on every selection change.
	 */
	private EcoreComboFieldEditor partitionSchemeFieldEditor;
	private EcoreComboFieldEditor partitionColumnFieldEditor;
	private EcoreComboFieldEditor fileGroupFieldEditor;
	private EcoreComboFieldEditor clusteredFieldEditor;

	/**
	 * Editors for the RelationalIndexOption of the current index; updateUI passes null to all of
	 * them when no index properties are bound.
	 */
	private OptionFlagEnumEcoreFieldEditor padIndexFieldEditor;
	private EcoreIntegerTextFieldEditor fillFactorFieldEditor;
	private OptionFlagEnumEcoreFieldEditor ignoreDupKeyFieldEditor;
	private OptionFlagEnumEcoreFieldEditor allowRowLocksFieldEditor;
	private OptionFlagEnumEcoreFieldEditor allowPageLocksFieldEditor;

	/**
	 * Created on first use by getRefresher and shared, so add, contains and remove on any adapter
	 * list all refer to the same instance.
	 */
	private AdapterStub refresher;

	/**
	 * Set in createContents and read later when building the file group and partition scheme item
	 * lists, so those lists depend on createContents having run.
	 */
	private DatabaseProperties databaseProperties;

	@Override
	protected void createContents(Composite parent) {
		ExerdModel exerdModel = (ExerdModel) getInput();
		DatabaseModel databaseModel = exerdModel.getDocument().getDatabaseModel();
		// databaseProperties must be assigned before createFileGroup runs below, because
		// getFileGroups reads its file groups to seed the combo.
		databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		// Listens on the database properties so that a change to the file group list refreshes the
		// combo while the tab is open.
		databaseProperties.eAdapters().add(getRefresher());

		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The two-column grid puts each label beside its combo, so the scheme and column sections
		// each take one row.
		Group partitionContainer = new Group(container, SWT.NONE);
		partitionContainer.setLayout(new GridLayout(2, false));
		partitionContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		partitionContainer.setText(Messages.Table_Index_PhysicalPropertyTab_Partition);
		createPartitionSchemaSection(partitionContainer);
		createPartitionColumnSection(partitionContainer);
		createFileGroup(container);
		createRelationalIndexOption(container);
	}

	/**
	 * Adds the label and read-only combo for the partition scheme; the editing support gets the
	 * database model, while the items come later from selectionChanged.
	 */
	private void createPartitionSchemaSection(Composite parent) {
		Label partitionSchemeLabel = new Label(parent, SWT.NONE);
		partitionSchemeLabel.setText(Messages.Table_Index_PhysicalPropertyTab_Partition_PartitionSchema);

		partitionSchemeFieldEditor = new EcoreComboFieldEditor(parent, SWT.BORDER | SWT.READ_ONLY,
				getCommandStack());
		ExerdModel exerdModel = (ExerdModel) getInput();
		DatabaseModel databaseModel = exerdModel.getDocument().getDatabaseModel();
		partitionSchemeFieldEditor.setEditingSupport(new PartitionSchemeComboEditingSupport(databaseModel));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		partitionSchemeFieldEditor.getControl().setLayoutData(layoutData);
	}

	/**
	 * Adds the label and read-only combo for the partition column; the editing support is scoped
	 * to the table that contains the input model.
	 */
	private void createPartitionColumnSection(Composite parent) {
		Label partitionColumnLabel = new Label(parent, SWT.NONE);
		partitionColumnLabel.setText(Messages.Table_Index_PhysicalPropertyTab_Partition_PartitionColumn);

		partitionColumnFieldEditor = new EcoreComboFieldEditor(parent, SWT.BORDER | SWT.READ_ONLY,
				getCommandStack());
		ExerdModel exerdModel = (ExerdModel) getInput();
		// The table is resolved once here, so the editing support keeps the table found at
		// creation time.
		Table table = exerdModel.findContainer(Table.class);
		partitionColumnFieldEditor.setEditingSupport(new PartitionColumnComboEditingSupport(table));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		partitionColumnFieldEditor.getControl().setLayoutData(layoutData);
	}

	private void createClustered(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));

		Label ClusteredLabel = new Label(composite, SWT.NONE);
		ClusteredLabel
				.setText(new StringBuilder(String.valueOf(Messages.Table_Index_PhysicalPropertyTab_Partition_ClusteredType)).append(": ") //$NON-NLS-1$
						.toString());

		clusteredFieldEditor = new EcoreComboFieldEditor(composite, SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		clusteredFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(
				true) {
			@Override
			protected List<?> getItems() {
				List<ClusteredEnum> clusteredList = new ArrayList<ClusteredEnum>();
				clusteredList.add(ClusteredEnum.NONE);
				clusteredList.add(ClusteredEnum.CLUSTERED);
				clusteredList.add(ClusteredEnum.NONCLUSTERED);
				return Collections.unmodifiableList(clusteredList);
			}

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value, String text) {
				IndexProperties indexProperties = (IndexProperties) owner;
				ClusteredEnum clustered = null;
				CCompoundCommand commands = new CCompoundCommand(
						Messages.Table_Index_PhysicalPropertyTab_Partition_ChangeClusteredType);
				Integer integerValue = (Integer) value;
				if (integerValue == 1) {
					clustered = ClusteredEnum.CLUSTERED;
					ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
					Table table = indexProperties.findContainer(Table.class);
					table.accept(columnGroupWalker, false);
					for (ColumnGroup eachColumnGroup : columnGroupWalker.getColumnGroupList()) {
						IndexProperties eachIndexProperties = (IndexProperties) eachColumnGroup.getPhysicalProperties();
						if (eachIndexProperties.getClustered() == ClusteredEnum.CLUSTERED) {
							commands.add(new SetCommand(eachIndexProperties,
									SqlServerPackage.eINSTANCE.getIndexProperties_Clustered(), ClusteredEnum.NONE));
						}
					}
				} else if (integerValue == 2) {
					clustered = ClusteredEnum.NONCLUSTERED;
				} else {
					clustered = ClusteredEnum.NONE;
				}
				commands.add(new SetCommand(indexProperties, SqlServerPackage.eINSTANCE.getIndexProperties_Clustered(),
						clustered));
				return commands;
			}
		});
		clusteredFieldEditor.setItems(getClusteredItems());
	}

	private String[] getClusteredItems() {
		return new String[] { ClusteredEnum.NONE.getLiteral(), ClusteredEnum.CLUSTERED.getLiteral(),
				ClusteredEnum.NONCLUSTERED.getLiteral() };
	}

	/**
	 * Adds the file group row in its own two-column composite. Its combo edits the same DataSpace
	 * feature as the partition scheme combo, as updateUI shows.
	 */
	private void createFileGroup(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(layoutData);

		Label fileGroupLabel = new Label(composite, SWT.NONE);
		fileGroupLabel
				.setText(new StringBuilder(String.valueOf(Messages.Table_Index_PhysicalPropertyTab_Partition_FileGroup)).append(": ") //$NON-NLS-1$
						.toString());

		fileGroupFieldEditor = new EcoreComboFieldEditor(composite, SWT.READ_ONLY, getCommandStack());
		ExerdModel exerdModel = (ExerdModel) getInput();
		DatabaseModel databaseModel = exerdModel.getDocument().getDatabaseModel();
		fileGroupFieldEditor.setEditingSupport(new FileGroupComboEditingSupport(databaseModel));
		// Seeds the items with bare physical names; selectionChanged later replaces them with the
		// "logical (physical)" labels from getFileGroupPhysicalNames.
		fileGroupFieldEditor.setItems(getFileGroups());
		fileGroupFieldEditor.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Wraps the index options in a titled group. The layout has two equal-width columns, so the
	 * left and right sections each get half the width.
	 */
	private void createRelationalIndexOption(Composite parent) {
		Group relationalIndexOptionGroup = new Group(parent, SWT.NONE);
		relationalIndexOptionGroup.setText(Messages.Table_Index_PhysicalPropertyTab_Partition_SettingIndex);
		GridLayout layout = new GridLayout(2, true);
		relationalIndexOptionGroup.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		relationalIndexOptionGroup.setLayoutData(layoutData);
		createLeftSection(relationalIndexOptionGroup);
		createRightSection(relationalIndexOptionGroup);
	}

	/**
	 * Adds pad index, ignore duplicate keys and fill factor, each as a label beside its editor in
	 * a two-column grid.
	 */
	private void createLeftSection(Composite parent) {
		Composite leftSection = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		leftSection.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		leftSection.setLayoutData(layoutData);

		Label padIndexLabel = new Label(leftSection, SWT.NONE);
		padIndexLabel
				.setText(new StringBuilder(String.valueOf(Messages.Table_Index_PhysicalPropertyTab_Partition_IndexPadding)).append(": ") //$NON-NLS-1$
						.toString());
		padIndexFieldEditor = new OptionFlagEnumEcoreFieldEditor(leftSection, getCommandStack());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		padIndexFieldEditor.setLayoutData(layoutData);

		Label ignoreDupKeyLabel = new Label(leftSection, SWT.NONE);
		ignoreDupKeyLabel
				.setText(new StringBuilder(String.valueOf(Messages.Table_Index_PhysicalPropertyTab_Partition_IgnoreDuplicateKeys))
						.append(": ").toString()); //$NON-NLS-1$
		ignoreDupKeyFieldEditor = new OptionFlagEnumEcoreFieldEditor(leftSection, getCommandStack());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		ignoreDupKeyFieldEditor.setLayoutData(layoutData);

		Label fillFactorLabel = new Label(leftSection, SWT.NONE);
		fillFactorLabel
				.setText(new StringBuilder(String.valueOf(Messages.Table_Index_PhysicalPropertyTab_Partition_Fill)).append(": ") //$NON-NLS-1$
						.toString());
		fillFactorFieldEditor = new EcoreIntegerTextFieldEditor(leftSection, SWT.BORDER, getCommandStack());
		// When the fill factor has no value, the editor shows the default-value message instead of
		// an empty field.
		fillFactorFieldEditor.setNullText(Messages.Table_Index_PhysicalPropertyTab_Partition_DefaultValue);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		fillFactorFieldEditor.setLayoutData(layoutData);
	}

	/**
	 * Adds the row-lock and page-lock options. The section is aligned to the top because it has
	 * fewer rows than the left section.
	 */
	private void createRightSection(Composite parent) {
		Composite rightSection = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		rightSection.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		rightSection.setLayoutData(layoutData);

		Label allowRowLocksLabel = new Label(rightSection, SWT.NONE);
		allowRowLocksLabel
				.setText(new StringBuilder(String.valueOf(Messages.Table_Index_PhysicalPropertyTab_Partition_AllowRowLocks)).append(": ") //$NON-NLS-1$
						.toString());
		allowRowLocksFieldEditor = new OptionFlagEnumEcoreFieldEditor(rightSection, getCommandStack());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		allowRowLocksFieldEditor.setLayoutData(layoutData);

		Label allowPageLocksLabel = new Label(rightSection, SWT.NONE);
		allowPageLocksLabel
				.setText(new StringBuilder(String.valueOf(Messages.Table_Index_PhysicalPropertyTab_Partition_AllowPageLocks)).append(": ") //$NON-NLS-1$
						.toString());
		allowPageLocksFieldEditor = new OptionFlagEnumEcoreFieldEditor(rightSection, getCommandStack());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		allowPageLocksFieldEditor.setLayoutData(layoutData);
	}

	/**
	 * Builds the first file group items: an empty entry at index 0, then each file group's
	 * physical name in model order. For example, groups with physical names A and B give ["", "A",
	 * "B"].
	 */
	private String[] getFileGroups() {
		List<String> fileGroupPhysicalNameList = new ArrayList<String>();
		fileGroupPhysicalNameList.add("");
		for (FileGroup fileGroup : databaseProperties.getFileGroups()) {
			fileGroupPhysicalNameList.add(fileGroup.getPhysicalName());
		}
		return fileGroupPhysicalNameList.toArray(new String[fileGroupPhysicalNameList.size()]);
	}

	/**
	 * Each removal is guarded with contains, so disposing before any selection, or after the
	 * adapter was already removed, leaves the lists unchanged.
	 */
	@Override
	public void dispose() {
		if (databaseProperties != null && databaseProperties.eAdapters().contains(getRefresher())) {
			databaseProperties.eAdapters().remove(getRefresher());
		}

		if (indexProperties != null && indexProperties.eAdapters().contains(getRefresher())) {
			indexProperties.eAdapters().remove(getRefresher());
		}
		super.dispose();
	}

	/**
	 * Rebinds the tab to the newly selected index. The old adapter is removed first, so at most
	 * one IndexProperties is watched at a time.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();

		if (indexProperties != null && indexProperties.eAdapters().contains(getRefresher())) {
			indexProperties.eAdapters().remove(getRefresher());
		}
		// Only a single ColumnGroup selection replaces indexProperties. For any other selection,
		// the field keeps its earlier value, but the adapter stays detached.
		if (selection.size() == 1 && (selection.getFirstElement() instanceof ColumnGroup)) {
			ColumnGroup columnGroup = (ColumnGroup) selection.getFirstElement();
			indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();
			indexProperties.eAdapters().add(getRefresher());
		}
		// The item lists are rebuilt before updateUI, so each editor's input is matched against
		// the current scheme, file group and column labels.
		partitionSchemeFieldEditor.setItems(getPartitionSchemePhysicalNames());
		fileGroupFieldEditor.setItems(getFileGroupPhysicalNames());
		partitionColumnFieldEditor.setItems(getColumnPhysicalNames());
		updateUI();
	}

	/**
	 * The physical properties of the selected column group; null until the first single
	 * ColumnGroup selection.
	 */
	private IndexProperties indexProperties = null;

	/**
	 * Pushes indexProperties and its option object into every editor. When indexProperties is
	 * null, every editor gets a null owner.
	 */
	private void updateUI() {
		RelationalIndexOption indexOption = null;
		if (indexProperties != null) {
			indexOption = indexProperties.getRelationalIndexOption();
		}
		// The partition column only applies when the data space is a PartitionSchema. For a file
		// group or no data space, the column editor is given a null owner.
		if (indexProperties != null && indexProperties.getDataSpace() instanceof PartitionSchema) {
			partitionColumnFieldEditor.setInput(indexProperties,
					SqlServerPackage.eINSTANCE.getIndexProperties_PartitionColumn());
		} else {
			partitionColumnFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getIndexProperties_PartitionColumn());
		}
		// The scheme and file group combos both edit the DataSpace feature, so choosing a value in
		// one replaces the value shown by the other.
		partitionSchemeFieldEditor.setInput(indexProperties, SqlServerPackage.eINSTANCE.getIndexProperties_DataSpace());
		fileGroupFieldEditor.setInput(indexProperties, SqlServerPackage.eINSTANCE.getIndexProperties_DataSpace());
		// indexOption is null when indexProperties is null, or when the index has no option
		// object, and these editors then get a null owner.
		padIndexFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getRelationalIndexOption_PadIndex());
		ignoreDupKeyFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getRelationalIndexOption_IgnoreDupKey());
		fillFactorFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getRelationalIndexOption_FillFactor());
		allowRowLocksFieldEditor.setInput(indexOption,
				SqlServerPackage.eINSTANCE.getRelationalIndexOption_AllowRowLocks());
		allowPageLocksFieldEditor.setInput(indexOption,
				SqlServerPackage.eINSTANCE.getRelationalIndexOption_AllowPageLocks());
	}

	/**
	 * Lists one label per column of the containing table, in the table's order. Unlike the file
	 * group and scheme lists, there is no leading empty entry.
	 */
	private String[] getColumnPhysicalNames() {
		List<String> columnPhysicalNameList = new ArrayList<String>();
		ExerdModel exerdModel = (ExerdModel) getInput();
		Table table = exerdModel.findContainer(Table.class);
		for (Column column : table.getColumns()) {
			columnPhysicalNameList.add(getName(column));
		}
		String[] columnPhysicalNames = columnPhysicalNameList.toArray(new String[columnPhysicalNameList.size()]);
		return columnPhysicalNames;
	}

	/**
	 * Same shape as getFileGroups, but each entry uses the "logical (physical)" label from
	 * getName. Index 0 stays empty.
	 */
	private String[] getFileGroupPhysicalNames() {
		List<String> fileGroupPhysicalNameList = new ArrayList<String>();
		fileGroupPhysicalNameList.add("");
		for (FileGroup fileGroup : databaseProperties.getFileGroups()) {
			fileGroupPhysicalNameList.add(getName(fileGroup));
		}
		String[] fileGroupPhysicalNames = fileGroupPhysicalNameList
				.toArray(new String[fileGroupPhysicalNameList.size()]);
		return fileGroupPhysicalNames;
	}

	/**
	 * Builds the scheme items: an empty entry first, then one label per partition schema in model
	 * order. For example, one schema gives ["", "S (s1)"].
	 */
	private String[] getPartitionSchemePhysicalNames() {
		List<String> partitionSchemePhysicalNameList = new ArrayList<String>();
		partitionSchemePhysicalNameList.add("");
		for (PartitionSchema partitionSchema : databaseProperties.getPartitionSchemas()) {
			partitionSchemePhysicalNameList.add(getName(partitionSchema));
		}
		String[] partitionSchemePhysicalNames = partitionSchemePhysicalNameList
				.toArray(new String[partitionSchemePhysicalNameList.size()]);
		return partitionSchemePhysicalNames;
	}

	/**
	 * Formats a label as logical name, a space, then the physical name in parentheses. A logical
	 * name "Orders" with physical name "ORD" gives "Orders (ORD)", and a null part is written as
	 * "null".
	 */
	private String getName(NameOwner nameOwner) {
		return new StringBuilder(String.valueOf(nameOwner.getLogicalName())).append(" (").append(nameOwner.getPhysicalName())
				.append(")").toString();
	}

	/**
	 * Creates the adapter on first call and returns the same instance afterwards, so dispose and
	 * selectionChanged can find and remove the one they added.
	 */
	protected AdapterStub getRefresher() {
		if (refresher == null) {
			refresher = new AdapterStub("속성 대화상자: 인덱스 - 제약사항 탭 갱신자") {
				@Override
				public void notifyChanged(Notification notification) {
					// Touch notifications report no real value change, so they are dropped before
					// any refresh is scheduled.
					if (notification.isTouch()) {
						return;
					}

					// The adapter is attached only to IndexProperties and DatabaseProperties
					// objects, and this keeps it from acting on other notifiers.
					if (!(notification.getNotifier() instanceof IndexProperties)
							&& !(notification.getNotifier() instanceof DatabaseProperties)) {
						return;
					}

					// Only a change to an index's data space or to the database's file group list
					// triggers a refresh. Other feature changes leave the widgets as they are.
					if (notification.getFeature() != SqlServerPackage.eINSTANCE.getIndexProperties_DataSpace()
							&& notification.getFeature() != SqlServerPackage.eINSTANCE
									.getDatabaseProperties_FileGroups()) {
						return;
					}

					// asyncExec defers the refresh to the SWT UI thread, after the current
					// notification returns. Only the file group items are rebuilt, and then
					// updateUI rebinds every editor.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							fileGroupFieldEditor.setItems(getFileGroupPhysicalNames());
							updateUI();
						}
					});
				}
			};
		}
		return refresher;
	}
}
