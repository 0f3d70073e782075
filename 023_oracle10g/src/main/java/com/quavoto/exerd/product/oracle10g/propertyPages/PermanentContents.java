/*
 * Builds a two-column form that edits a permanent tablespace's logging, compression, status,
 * sizing, segment and storage attributes. Each field editor is bound to one Tablespace feature in
 * inputChanged, and every edit is sent as a command on the shared command stack. The online and
 * auto-segment check boxes use custom editing support that vetoes some combinations. A veto shows
 * an error, resets the box and returns no command. The widgets must exist before input arrives,
 * since inputChanged dereferences every editor field.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreLongTextUnitFieldEditor;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagementEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStatusEnum;
import com.quavoto.exerd.propertyPages.PropertyControl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class PermanentContents extends PropertyControl {

	private final CommandStack commandStack;

	private EcoreLongTextUnitFieldEditor minExtentsFieldEditor;
	private EcoreIntegerTextFieldEditor blockSizeFieldEditor;
	private EcoreButtonFieldEditor loggingFieldEditor;
	private EcoreButtonFieldEditor forceLoggingFieldEditor;
	private EcoreButtonFieldEditor compressionFieldEditor;
	private EcoreButtonFieldEditor onlineFieldEditor;

	private TableStorageContents storageContents;
	private ExtentManagementContents extentManagementContents;

	private EcoreButtonFieldEditor autoSegmentFieldEditor;
	private EcoreButtonFieldEditor flashbackFieldEditor;

	/**
	 * The command stack is stored before create runs, so the editors built during createContents
	 * receive a non-null stack.
	 */
	public PermanentContents(Composite parent, CommandStack commandStack) {
		this(commandStack);
		create(parent);
	}

	/**
	 * Leaves widget creation to the caller, who must call create(parent) before setting input.
	 */
	public PermanentContents(CommandStack commandStack) {
		this.commandStack = commandStack;
	}

	protected CommandStack getCommandStack() {
		return commandStack;
	}

	/**
	 * The outer grid has two equal-width columns. Each side is a zero-margin vertical stack of
	 * sections.
	 */
	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, true);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite left = new Composite(container, SWT.NONE);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		left.setLayout(layout);
		left.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_BEGINNING));

		Composite right = new Composite(container, SWT.NONE);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		right.setLayout(layout);
		right.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_BEGINNING));

		// Call order fixes the top-to-bottom order in each column: the left holds the check boxes,
		// then auto segment and flashback, then extent management. The right holds the sizes, then
		// storage.
		createCommonPermanentContents2(left);
		createCommonPermanentContents3(left);
		createExtentManagement(left);
		createCommonPermanentContents1(right);
		createStorage(right);

		return container;
	}

	private void createCommonPermanentContents1(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(layoutData);

		Label minExLabel = new Label(composite, SWT.NONE);
		minExLabel.setText("Min Extent Size: ");
		minExtentsFieldEditor = new EcoreLongTextUnitFieldEditor(composite, SWT.BORDER, getCommandStack());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		minExtentsFieldEditor.getContainer().setLayoutData(layoutData);

		Label blockSizeLabel = new Label(composite, SWT.NONE);
		blockSizeLabel.setText("Block Size: ");

		// A nested two-column grid places the KB unit label beside the block size text within a
		// single cell of the outer grid.
		Composite composite2 = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout(2, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite2.setLayout(layout);
		composite2.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		blockSizeFieldEditor = new EcoreIntegerTextFieldEditor(composite2, SWT.BORDER, getCommandStack());
		blockSizeFieldEditor.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label kilobyteLabel = new Label(composite2, SWT.NONE);
		kilobyteLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		kilobyteLabel.setText("KB");
	}

	private void createCommonPermanentContents2(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Two columns lay the four check boxes out two per row.
		composite.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(layoutData);

		loggingFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		loggingFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		loggingFieldEditor.setText("Logging");

		forceLoggingFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		forceLoggingFieldEditor.setText("Force Logging");
		forceLoggingFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());

		compressionFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		compressionFieldEditor.setText("Compression");
		compressionFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());

		onlineFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		onlineFieldEditor.setText("Online");
		// The status enum is shown as a check box: checked means ONLINE
		onlineFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {

			// Any stored value other than ONLINE, including null, shows as unchecked.
			public Object getValue(EObject owner, EStructuralFeature feature) {
				if (owner.eGet(feature) == TablespaceStatusEnum.ONLINE) {
					return true;
				}
				return false;
			}

			// Maps the box to the enum: checked gives ONLINE and unchecked gives OFFLINE.
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Tablespace tablespace = (Tablespace) owner;
				Boolean booleanValue = (Boolean) value;
				TablespaceStatusEnum status = null;
				if (booleanValue) {
					status = TablespaceStatusEnum.ONLINE;
				} else {
					status = TablespaceStatusEnum.OFFLINE;
				}
				// The name is trimmed and upper-cased first, so " sysaux " also matches.
				// Unchecking that tablespace shows an error, re-checks the box and returns null,
				// so no command is executed.
				if (tablespace.getPhysicalName() != null && tablespace.getPhysicalName().trim().toUpperCase().equals("SYSAUX")
						&& status == TablespaceStatusEnum.OFFLINE) {
					setErrorMessage(Messages.PermanentContents_테이블_스페이스_설정,
							Messages.PermanentContents_SYSAUX_테이블_스페이스는_OFFLINE_속성을_사용_할_수_없습니다);
					onlineFieldEditor.setSelection(true);
					return null;
				}
				// The status is written as an enum through a SetCommand on the owner, which is
				// cast to ExerdModel.
				return new SetCommand((ExerdModel) owner, feature, status);
			}
		});
	}

	private void createStorage(Composite parent) {
		storageContents = new TableStorageContents(parent, getCommandStack());
	}

	private void createExtentManagement(Composite parent) {
		extentManagementContents = new ExtentManagementContents(parent, getCommandStack());
	}

	private void createCommonPermanentContents3(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(layoutData);

		autoSegmentFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		autoSegmentFieldEditor.setText("Auto Segment space Management");
		// Extends the default support with two vetoes that apply only when the box is being
		// checked. Unchecking always falls through to the default command.
		autoSegmentFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport() {

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Tablespace tablespace = (Tablespace) owner;
				Boolean booleanValue = (Boolean) value;
				if (booleanValue) {
					// Checking is refused while extent management is DICTIONARY. This reads the
					// extent management info, which must be non-null.
					if (tablespace.getExtentmanagementInfo().getExtentManagement() == TablespaceExtentManagementEnum.DICTIONARY) {
						setErrorMessage(Messages.PermanentContents_테이블_스페이스_설정,
								"Auto Segment space Management속성은 Extent Management가 local Managed일 경우에만 사용가능합니다.");
						autoSegmentFieldEditor.setSelection(false);
						return null;
					} else if (tablespace.getPhysicalName() != null && "SYSTEM".equals(tablespace.getPhysicalName().trim().toUpperCase())) {
						setErrorMessage(Messages.PermanentContents_테이블_스페이스_설정,
								Messages.PermanentContents_SYSTEM_테이블_스페이스는_Auto_Segment_space_Management_속성을_사용_할_수_없습니다);
						// Un-checking the box keeps the widget consistent with the model, which
						// was not changed.
						autoSegmentFieldEditor.setSelection(false);
						return null;
					}
				}
				return super.getSetValueCommand(owner, feature, value);
			}
		});

		flashbackFieldEditor = new EcoreButtonFieldEditor(composite, SWT.CHECK, getCommandStack());
		flashbackFieldEditor.setText("Flashback");
		flashbackFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
	}

	/**
	 * newInput must be a Tablespace. The storage and extent management panels receive the raw
	 * input and bind their own fields.
	 */
	protected void inputChanged(Object oldInput, Object newInput) {
		Tablespace tablespace = (Tablespace) newInput;

		minExtentsFieldEditor.setInput(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_MinExtentSize());

		blockSizeFieldEditor.setInput(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_BlockSize());

		loggingFieldEditor.setInput(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_Logging());

		forceLoggingFieldEditor.setInput(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_ForceLogging());

		compressionFieldEditor.setInput(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_TableCompression());

		onlineFieldEditor.setInput(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_Status());

		storageContents.setInput(newInput);

		extentManagementContents.setInput(newInput);

		autoSegmentFieldEditor.setInput(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_AutoSegmentSpace());

		flashbackFieldEditor.setInput(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_Flashback());
	}
}
