/*
 * Builds a scrollable settings panel of grouped check boxes, one combo and four radio buttons, and
 * binds each to a feature of the ForwardConfiguration held by a ForwardContext. All widgets are
 * created in the constructor. setContext then attaches one shared EMF adapter to the context and
 * its configuration and calls refresh, which rebinds every editor to the current configuration.
 * The field editors edit through one CommandStack. The adapter reacts to model changes by
 * enforcing two drop-index rules, marking the configuration as touched and queueing another
 * refresh on the UI thread. The four comment radio buttons all bind the same list feature, and
 * each one's editing support removes the other two comment modes when it is selected.
 */
package com.quavoto.exerd.product.db2.forward.wizard;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.product.db2.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.db2.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

/**
 * Typical use is to construct it against a parent, embed getControl(), then call setContext. Until
 * then the editors have no input, and the combo listener reads the context, so a context is
 * expected before the user picks an item.
 */
public class ConfigurationControl {

	private ForwardContext context;
	/**
	 * This is the configuration currently carrying the refresher. It is kept apart from context so
	 * the adapter can be taken off the old configuration when the context's configuration is
	 * replaced or the context itself changes.
	 */
	private ForwardConfiguration configuration;

	/**
	 * Holds the inner container returned by createControl, not the ScrolledComposite that wraps
	 * it.
	 */
	private Control control;
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	/**
	 * Items mirror DelimitedIdentifier.VALUES in order, so a selection index is also an index into
	 * VALUES.
	 */
	private Combo delimitedIdentifierCombo;
	private EcoreButtonFieldEditor createDatabaseButton;
	private EcoreButtonFieldEditor dropDatabaseButton;
	private EcoreButtonFieldEditor createTablespaceButton;
	private EcoreButtonFieldEditor dropTablespaceButton;
	private EcoreButtonFieldEditor createUserDefinedTypeButton;
	private EcoreButtonFieldEditor dropUserDefinedTypeButton;
	private EcoreButtonFieldEditor createSchemaButton;
	private EcoreButtonFieldEditor dropSchemaButton;
	private EcoreButtonFieldEditor createViewButton;
	private EcoreButtonFieldEditor dropViewButton;
	private EcoreButtonFieldEditor createTableButton;
	private EcoreButtonFieldEditor dropTableButton;
	private EcoreButtonFieldEditor useUserDefinedTypeButton;
	private EcoreButtonFieldEditor useTablePhysicalPropertiesButton;
	private EcoreButtonFieldEditor addPrimaryKeyConstraintButton;
	private EcoreButtonFieldEditor dropPrimaryKeyConstraintButton;
	private EcoreButtonFieldEditor addUniqueConstraintButton;
	private EcoreButtonFieldEditor dropUniqueConstraintButton;
	private EcoreButtonFieldEditor addCheckConstraintButton;
	private EcoreButtonFieldEditor dropCheckConstraintButton;
	private EcoreButtonFieldEditor addForeignKeyConstraintButton;
	private EcoreButtonFieldEditor dropForeignKeyConstraintButton;
	private EcoreButtonFieldEditor useConstraintPhysicalPropertiesButton;
	private EcoreButtonFieldEditor createPrimaryIndexButton;
	private EcoreButtonFieldEditor dropPrimaryIndexButton;
	private EcoreButtonFieldEditor createLinkedUniqueIndexButton;
	private EcoreButtonFieldEditor dropLinkedUniqueIndexButton;
	private EcoreButtonFieldEditor createUniqueIndexButton;
	private EcoreButtonFieldEditor dropUniqueIndexButton;
	private EcoreButtonFieldEditor createNonUniqueIndexButton;
	private EcoreButtonFieldEditor dropNonUniqueIndexButton;
	private EcoreButtonFieldEditor createForeignKeyIndexButton;
	private EcoreButtonFieldEditor dropForeignKeyIndexButton;
	private EcoreButtonFieldEditor useIndexPhysicalPropertiesButton;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;

	/**
	 * Created lazily by getRefresher and then reused, so the contains and remove checks elsewhere
	 * compare against the same instance that was added.
	 */
	private TracableEContentAdapter refresher;

	/**
	 * Becomes true on the first non-touch notification from a ForwardConfiguration the adapter is
	 * attached to. Nothing in this class sets it back to false, setContext included.
	 */
	private boolean isTouchedConfiguration = false;

	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;
	private EcoreButtonFieldEditor createFunctionButton;
	private EcoreButtonFieldEditor dropFunctionButton;
	private EcoreButtonFieldEditor createProcedureButton;
	private EcoreButtonFieldEditor dropProcedureButton;

	/**
	 * Builds every widget at once; no model is bound until setContext is called.
	 */
	public ConfigurationControl(Composite parent, int style) {
		this.control = createControl(parent, style);
	}

	/**
	 * Lets the caller tell whether any configuration feature changed while this control was
	 * listening.
	 */
	public boolean isTouchedConfiguration() {
		return this.isTouchedConfiguration;
	}

	public ForwardContext getContext() {
		return context;
	}

	public void setContext(ForwardContext context) {
		// Detaches from the previous context and configuration first, so the old model no longer
		// queues refreshes of this panel.
		if (this.context != null && this.context.eAdapters().contains(getRefresher())) {
			this.context.eAdapters().remove(getRefresher());
		}
		if (this.configuration != null && this.configuration.eAdapters().contains(getRefresher())) {
			this.configuration.eAdapters().remove(getRefresher());
		}

		this.context = context;
		// Cleared before reading the new context, so a null context leaves no stale configuration
		// behind.
		this.configuration = null;

		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			// If the context has no configuration yet, this stays null. refresh then creates one
			// through setConfiguration, and the resulting SET notification lets the adapter attach
			// itself to the new configuration and queue a second refresh.
			this.configuration = this.context.getConfiguration();
		}
		if (this.configuration != null) {
			this.configuration.eAdapters().add(getRefresher());
		}

		// refresh reads context without a null check, so it runs only when a context is set.
		if (this.context != null) {
			refresh();
		}
	}

	public Control getControl() {
		return this.control;
	}

	/**
	 * Nests a one-column container inside a ScrolledComposite, fills it with the setting groups,
	 * and returns the container rather than the scroller.
	 */
	private Control createControl(Composite parent, int style) {
		ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		sComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Composite container = new Composite(sComposite, style);
		GridLayout layout = new GridLayout(1, false);
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		container.setLayout(layout);
		container.setLayoutData(layoutData);

		// One CommandStack is created here and passed to every group, so all field editors share
		// one undo history that lives only as long as these widgets.
		CommandStack commandStack = new CommandStack();

		// This call order sets the top-to-bottom order of the groups in the one-column container.
		createCommonConfiguration(container, commandStack);
		createTablespaceConfiguration(container, commandStack);
		createSchemaConfiguration(container, commandStack);
		createRoutineConfiguration(container, commandStack);
		createTriggerConfiguration(container, commandStack);
		createViewConfiguration(container, commandStack);
		createTableConfiguration(container, commandStack);
		createPrimaryKeyConfiguration(container, commandStack);
		createAlternateKeyConfiguration(container, commandStack);
		createForeignKeyConfiguration(container, commandStack);
		createConstraintConfiguration(container, commandStack);
		createIndexConfiguration(container, commandStack);
		createPhysicalPropertyConfiguration(container, commandStack);
		createOtherConfigurations(container, commandStack);

		// Detaching on dispose stops later model changes from queueing refresh calls against
		// disposed widgets.
		container.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (ConfigurationControl.this.context != null
						&& ConfigurationControl.this.context.eAdapters().contains(getRefresher())) {
					ConfigurationControl.this.context.eAdapters().remove(getRefresher());
				}
				if (ConfigurationControl.this.configuration != null
						&& ConfigurationControl.this.configuration.eAdapters().contains(getRefresher())) {
					ConfigurationControl.this.configuration.eAdapters().remove(getRefresher());
				}
			}
		});

		// The minimum size is measured after all groups exist, so scroll bars appear once the
		// viewport is smaller than the full panel. Expanding both ways lets the content stretch to
		// fill a larger viewport.
		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		// Scrolls a focused check box into view when the user tabs through the groups.
		sComposite.setShowFocusedControl(true);

		return container;
	}

	/**
	 * Uses two equal columns: the owner-prefix check box on the left, and a margin-free
	 * label-and-combo composite on the right.
	 */
	private void createCommonConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.공통);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.useOwnerPrefixButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		// The editing support gets no feature here; the model feature arrives later through
		// setInput in refresh.
		useOwnerPrefixButton.setEditingSupport(new DefaultEcoreEditingSupport());
		useOwnerPrefixButton.setText(Messages.이름_앞에_스키마_표시);
		useOwnerPrefixButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite composite = new Composite(group, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		// Zero spacing and margins line the nested label and combo up with the check box in the
		// neighbouring cell.
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);

		Label delimIdLabel = new Label(composite, SWT.NONE);
		delimIdLabel.setText(Messages.구분_기호 + ": ");
		this.delimitedIdentifierCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		delimitedIdentifierCombo.setItems(getDelimitedIdentifiers());
		delimitedIdentifierCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		delimitedIdentifierCombo.addListener(SWT.Modify, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// getSelectionIndex is -1 while nothing is selected, which the lower bound filters
				// out. For a valid index i the value written is DelimitedIdentifier.VALUES.get(i);
				// for example, index 1 writes the second enum value. The write goes straight to
				// the model, not through the shared command stack.
				if (ConfigurationControl.this.delimitedIdentifierCombo.getSelectionIndex() >= 0
						&& ConfigurationControl.this.delimitedIdentifierCombo.getSelectionIndex() < ConfigurationControl.this.delimitedIdentifierCombo
								.getItemCount()) {
					ConfigurationControl.this.context.getConfiguration().setDelimitedIdentifier(
							DelimitedIdentifier.VALUES.get(
									ConfigurationControl.this.delimitedIdentifierCombo.getSelectionIndex()));
				}
			}
		});
	}

	/**
	 * Collects each enum value's literal in VALUES order, so array position i holds the literal of
	 * VALUES.get(i). An empty VALUES gives an empty array and an empty combo.
	 */
	private String[] getDelimitedIdentifiers() {
		List<String> delimitedIdentifiers = new ArrayList<String>();
		for (DelimitedIdentifier delimId : DelimitedIdentifier.VALUES) {
			delimitedIdentifiers.add(delimId.getLiteral());
		}

		return delimitedIdentifiers.toArray(new String[delimitedIdentifiers.size()]);
	}

	private void createDatabaseConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.데이터베이스);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createDatabaseButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createDatabaseButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createDatabaseButton.setText(Messages.데이터베이스_생성);
		createDatabaseButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropDatabaseButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropDatabaseButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropDatabaseButton.setText(Messages.데이터베이스_삭제);
		dropDatabaseButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createUserDefinedTypeButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createUserDefinedTypeButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createUserDefinedTypeButton.setText(Messages.사용자_정의_데이터_형식_생성);
		createUserDefinedTypeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropUserDefinedTypeButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropUserDefinedTypeButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropUserDefinedTypeButton.setText(Messages.사용자_정의_데이터_형식_삭제);
		dropUserDefinedTypeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * As in the other create/drop groups, two equal columns put each create box on the left and
	 * its drop counterpart on the right, one row per pair.
	 */
	private void createTablespaceConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.테이블스페이스);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createTablespaceButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createTablespaceButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createTablespaceButton.setText(Messages.테이블스페이스_생성);
		createTablespaceButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropTablespaceButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropTablespaceButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropTablespaceButton.setText(Messages.테이블스페이스_삭제);
		dropTablespaceButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createSchemaConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.스키마);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createSchemaButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createSchemaButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createSchemaButton.setText(Messages.스키마_생성);
		createSchemaButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropSchemaButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropSchemaButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropSchemaButton.setText(Messages.스키마_삭제);
		dropSchemaButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * The function and procedure rows share two message patterns: ConfigurationControl_5 for the
	 * create box and ConfigurationControl_7 for the drop box. The object label is passed as the
	 * single format argument, and the trigger group reuses the same patterns.
	 */
	private void createRoutineConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.ConfigurationControl_펑션_프로시저);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
		// MessageFormat puts the label in place of the pattern's first argument placeholder.
		createFunctionButton.setText(
				MessageFormat.format(Messages.ConfigurationControl_5, Messages.ConfigurationControl_펑션));
		createFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropFunctionButton.setText(
				MessageFormat.format(Messages.ConfigurationControl_7, Messages.ConfigurationControl_펑션));
		dropFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createProcedureButton.setText(
				MessageFormat.format(Messages.ConfigurationControl_5, Messages.ConfigurationControl_프로시저));
		createProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropProcedureButton.setText(
				MessageFormat.format(Messages.ConfigurationControl_7, Messages.ConfigurationControl_프로시저));
		dropProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

	}

	private void createTriggerConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.ConfigurationControl_TRIGGER);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createTriggerButton.setText(
				MessageFormat.format(Messages.ConfigurationControl_5, Messages.ConfigurationControl_TRIGGER));
		createTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropTriggerButton.setText(
				MessageFormat.format(Messages.ConfigurationControl_7, Messages.ConfigurationControl_TRIGGER));
		dropTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

	}

	private void createViewConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.ConfigurationControl_1);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createViewButton.setText(Messages.ConfigurationControl_2);
		createViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropViewButton.setText(Messages.ConfigurationControl_3);
		dropViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createTableConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.테이블);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createTableButton.setText(Messages.테이블_생성);
		createTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropTableButton.setText(Messages.테이블_삭제);
		dropTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * The second row pairs the index boxes with the constraint row above. refresh disables the
	 * drop-index box while drop-primary-key-constraint is set.
	 */
	private void createPrimaryKeyConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.기본_키);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.addPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		addPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		addPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_생성);
		addPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_삭제);
		dropPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createPrimaryIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createPrimaryIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createPrimaryIndexButton.setText(Messages.기본_키_제약사항_인덱스_생성);
		createPrimaryIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropPrimaryIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropPrimaryIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropPrimaryIndexButton.setText(Messages.기본_키_제약사항_인덱스_삭제);
		dropPrimaryIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Same layout as the primary key group. refresh disables the drop-linked-unique-index box
	 * while drop-unique-constraint is set.
	 */
	private void createAlternateKeyConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.대체_키);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.addUniqueConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		addUniqueConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		addUniqueConstraintButton.setText(Messages.유니크_제약사항_생성);
		addUniqueConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropUniqueConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropUniqueConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropUniqueConstraintButton.setText(Messages.유니크_제약사항_삭제);
		dropUniqueConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createLinkedUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createLinkedUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createLinkedUniqueIndexButton.setText(Messages.유니크_제약사항_인덱스_생성);
		createLinkedUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropLinkedUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropLinkedUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropLinkedUniqueIndexButton.setText(Messages.유니크_제약사항_인덱스_삭제);
		dropLinkedUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Unlike the primary and alternate key groups, neither foreign key index box here depends on
	 * the constraint boxes.
	 */
	private void createForeignKeyConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.외래_키);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.addForeignKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		addForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		addForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_생성);
		addForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropForeignKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_삭제);
		dropForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createForeignKeyIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createForeignKeyIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createForeignKeyIndexButton.setText(Messages.외래_키_제약사항_인덱스_생성);
		createForeignKeyIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropForeignKeyIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropForeignKeyIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropForeignKeyIndexButton.setText(Messages.외래_키_제약사항_인덱스_삭제);
		dropForeignKeyIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createConstraintConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.제약사항);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.addCheckConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		addCheckConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		addCheckConstraintButton.setText(Messages.채크_제약사항_생성);
		addCheckConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropCheckConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropCheckConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropCheckConstraintButton.setText(Messages.채크_제약사항_삭제);
		dropCheckConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * No dependency rules apply to these index boxes; only the primary and linked unique index
	 * drop boxes are tied to constraint settings.
	 */
	private void createIndexConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.인덱스);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createUniqueIndexButton.setText(Messages.유니크_인덱스_생성);
		createUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropUniqueIndexButton.setText(Messages.유니크_인덱스_삭제);
		dropUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createNonUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createNonUniqueIndexButton.setText(Messages.일반_인덱스_생성);
		createNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.dropNonUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropNonUniqueIndexButton.setText(Messages.일반_인덱스인덱스_삭제);
		dropNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createPhysicalPropertyConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.생성시_물리속성_적용);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		useTablePhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
		useTablePhysicalPropertiesButton.setText(Messages.테이블_물리속성);
		useTablePhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.useConstraintPhysicalPropertiesButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		useConstraintPhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
		useConstraintPhysicalPropertiesButton.setText(Messages.제약사항_물리속성);
		useConstraintPhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Lays out one column of four radio-style editors, all later bound to the same
	 * UserDefineProperties feature. Each editing support reads its own mode from that list, and
	 * when selected it rewrites the list so that only its mode remains among the comment values.
	 */
	private void createOtherConfigurations(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.기타);
		group.setLayout(new GridLayout(1, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.코맨트_생성);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createLogicalNameButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.논리_이름을_코맨트로_생성);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createAlternativeCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.코맨트_생성_코맨트가_없을_경우_논리_이름_사용);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.createNoCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.코맨트_생성하지_않음);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Rebinds every editor to the context's current configuration and recomputes the two
	 * enablement rules. It runs from setContext and, asynchronously, after each qualifying model
	 * notification, so it may run many times in a row and must give the same result each time.
	 */
	public void refresh() {
		// Creates a default configuration on demand. setConfiguration fires a notification that
		// the adapter answers by attaching to the new object and queueing one more refresh.
		if (context.getConfiguration() == null) {
			context.setConfiguration(DB2ForwardFactory.eINSTANCE.createForwardConfiguration());
		}

		// Read from the context rather than from the field of the same name, so the bindings
		// follow the context even if the field lags behind.
		ForwardConfiguration configuration = context.getConfiguration();

		useOwnerPrefixButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());

		// indexOf gives -1 for a value not in VALUES. SWT ignores an out-of-range index in
		// Combo.select, so in that case the previous selection stays shown.
		int initialIndex = DelimitedIdentifier.VALUES.indexOf(configuration.getDelimitedIdentifier());
		delimitedIdentifierCombo.select(initialIndex);

		createTablespaceButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateTablespace());
		dropTablespaceButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropTablespace());

		createSchemaButton.setInput(configuration, DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateSchema());
		dropSchemaButton.setInput(configuration, DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropSchema());

		createViewButton.setInput(configuration, DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateView());
		dropViewButton.setInput(configuration, DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropView());

		createFunctionButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction());
		createProcedureButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());
		dropFunctionButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction());
		dropProcedureButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());

		createTriggerButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
		dropTriggerButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());

		createTableButton.setInput(configuration, DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
		dropTableButton.setInput(configuration, DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());

		useTablePhysicalPropertiesButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());

		addPrimaryKeyConstraintButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
		dropPrimaryKeyConstraintButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint());

		addForeignKeyConstraintButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
		dropForeignKeyConstraintButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint());

		addUniqueConstraintButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_AddUniqueConstraint());
		dropUniqueConstraintButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueConstraint());

		addCheckConstraintButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_AddCheckConstraint());
		dropCheckConstraintButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropCheckConstraint());

		useConstraintPhysicalPropertiesButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties());


		createPrimaryIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreatePrimaryIndex());
		dropPrimaryIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryIndex());
		// Example: with dropPrimaryKeyConstraint true, the adapter has already forced
		// dropPrimaryIndex to false, so the box shows unchecked and disabled. Clearing the
		// constraint box re-enables it, still unchecked.
		if (configuration.isDropPrimaryKeyConstraint()) {
			dropPrimaryIndexButton.setEnabled(false);
		} else {
			dropPrimaryIndexButton.setEnabled(true);
		}

		createLinkedUniqueIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateLinkedUniqueIndex());
		dropLinkedUniqueIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropLinkedUniqueIndex());
		// Same rule for the unique constraint and its linked unique index.
		if (configuration.isDropUniqueConstraint()) {
			dropLinkedUniqueIndexButton.setEnabled(false);
		} else {
			dropLinkedUniqueIndexButton.setEnabled(true);
		}

		createUniqueIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
		dropUniqueIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());

		createNonUniqueIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
		dropNonUniqueIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());

		createForeignKeyIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateForeignKeyIndex());
		dropForeignKeyIndexButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyIndex());

		// All four radio editors share this feature; what each one shows comes from its editing
		// support, not from the raw list.
		createCommentButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		createLogicalNameButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		createAlternativeCommentButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		createNoCommentButton.setInput(configuration,
				DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
	}

	/**
	 * Lazily builds the one adapter used for both context and configuration. Every caller goes
	 * through this method, so add, contains and remove all see the same instance.
	 */
	protected TracableEContentAdapter getRefresher() {
		if (this.refresher == null) {
			this.refresher = new TracableEContentAdapter("포워드 엔지니어링 - 설정 변경") {

				@Override
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);

					// Touch notifications report no real change, so they neither mark the
					// configuration touched nor trigger a refresh.
					if (notification.isTouch()) {
						return;
					}

					// True only when a ForwardContext's configuration reference is set, for
					// example by refresh creating a default configuration or by a caller swapping
					// it.
					boolean isChangedContextConfiguration = (notification.getNotifier() instanceof ForwardContext);
					isChangedContextConfiguration &= (notification.getEventType() == Notification.SET);
					isChangedContextConfiguration &= (notification.getFeature() == DB2ForwardPackage.eINSTANCE
							.getForwardContext_Configuration());
					if (isChangedContextConfiguration) {
						// Moves the adapter from the old configuration to the new one; a null new
						// value leaves no configuration being listened to.
						if (ConfigurationControl.this.configuration != null
								&& ConfigurationControl.this.configuration.eAdapters().contains(getRefresher())) {
							ConfigurationControl.this.configuration.eAdapters().remove(getRefresher());
						}

						ConfigurationControl.this.configuration = (ForwardConfiguration) notification.getNewValue();

						if (ConfigurationControl.this.configuration != null) {
							ConfigurationControl.this.configuration.eAdapters().add(getRefresher());
						}
					}

					// Any other notification from a ForwardConfiguration qualifies, whatever
					// feature changed. Notifications from the context about other features stop
					// here without a refresh.
					boolean isChangedConfiguration = (notification
							.getNotifier() instanceof ForwardConfiguration);
					if (!(isChangedContextConfiguration || isChangedConfiguration)) {
						return;
					}

					if (isChangedConfiguration) {
						// Any SET of dropPrimaryKeyConstraint, to true or to false, clears
						// dropPrimaryIndex. The write goes directly to the model, outside the
						// command stack, and produces a further notification that this same method
						// handles.
						boolean isDropPrimaryKeyConstraint = (notification.getEventType() == Notification.SET);
						isDropPrimaryKeyConstraint &= (notification.getFeature() == DB2ForwardPackage.eINSTANCE
								.getForwardConfiguration_DropPrimaryKeyConstraint());
						if (isDropPrimaryKeyConstraint) {
							ConfigurationControl.this.context.getConfiguration().setDropPrimaryIndex(false);
						}

						// The same rule links dropUniqueConstraint to dropLinkedUniqueIndex.
						boolean isDropUniqueConstraint = (notification.getEventType() == Notification.SET);
						isDropUniqueConstraint &= (notification.getFeature() == DB2ForwardPackage.eINSTANCE
								.getForwardConfiguration_DropUniqueConstraint());
						if (isDropUniqueConstraint) {
							ConfigurationControl.this.context.getConfiguration().setDropLinkedUniqueIndex(false);
						}
					}

					// Only configuration-level changes set the flag; a configuration swap on the
					// context alone does not.
					if (isChangedConfiguration) {
						ConfigurationControl.this.isTouchedConfiguration = isChangedConfiguration;
					}

					// asyncExec defers the refresh to the UI thread, so widget updates never run
					// inside the notifying call. Each qualifying notification queues its own
					// refresh.
					Display.getDefault().asyncExec(new Runnable() {

						@Override
						public void run() {
							refresh();
						}
					});
				}
			};
		}

		return this.refresher;
	}

	private class DelimitedIdentifierEditingSupport extends AbstractEcoreComboEditingSupport {

		public DelimitedIdentifierEditingSupport() {
			super(false);
		}

		@Override
		protected boolean canSetEvenNonMember() {
			return false;
		}

		@Override
		protected List<?> getItems() {
			return DelimitedIdentifier.VALUES;
		}
	}

	/**
	 * Backs the first radio button, which shows as selected when the list contains COMMENT.
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {

		public Object getValue(EObject owner, EStructuralFeature feature) {
			// Assert.isTrue throws AssertionFailedException if the editor is bound to anything
			// other than a ForwardConfiguration; the setter also checks for a Boolean value.
			Assert.isTrue(owner instanceof ForwardConfiguration);

			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		}

		/**
		 * Selecting builds a compound command that removes LOGICAL_NAME and ALTERNATIVE_COMMENT,
		 * then adds COMMENT, so a list of [LOGICAL_NAME] becomes [COMMENT]. Deselecting returns
		 * null, so no command is made; the newly selected mode removes this value instead. List
		 * values other than the three comment modes are left in place.
		 */
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				return commands;
			}
			return null;
		}
	}

	/**
	 * Mirror of CommentEditingSupport for LOGICAL_NAME: selecting it removes COMMENT and
	 * ALTERNATIVE_COMMENT, then adds LOGICAL_NAME.
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);

			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}

		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				return commands;
			}
			return null;
		}
	}

	/**
	 * Same pattern for ALTERNATIVE_COMMENT: COMMENT and LOGICAL_NAME are removed before
	 * ALTERNATIVE_COMMENT is added.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {

		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);

			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}

		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}

	/**
	 * Stands for the absence of every comment mode rather than for a list value of its own.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {

		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);

			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			// Reports selected only when none of the three modes is present. For example,
			// [COMMENT] gives false and an empty list gives true.
			boolean containsComment = configuration.getUserDefineProperties()
					.contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties()
					.contains(UserDefineProperties.ALTERNATIVE_COMMENT);

			if (containsComment) {
				return false;
			} else {
				return true;
			}
		}

		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			// Selecting removes all three modes and adds nothing, which is what makes getValue
			// report true afterwards; deselecting yields no command.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}
}
