/*
 * Builds a scrollable SWT panel of check boxes, radio buttons and a combo that edit one
 * ForwardConfiguration reached through a ForwardContext for PostgreSQL forward engineering. The
 * constructor only builds the widgets, with every editor sharing one local CommandStack;
 * setContext must then bind a context, after which refresh hands each editor the configuration and
 * its matching EMF feature through setInput. One lazily built adapter is attached to both the
 * context and its current configuration: when the configuration is replaced it moves itself to the
 * new one, when a configuration notifies it marks the panel as touched, and either way it queues a
 * refresh on the display thread. The four comment radio buttons all point at the same user-define
 * properties list, and their inner editing-support classes decide what each button shows and which
 * list changes selecting it makes.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.product.postgresql.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.postgresql.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardPackage;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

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

public class ConfigurationControl {
	/**
	 * Templates given to MessageFormat with an object kind as argument 0; they build the create
	 * and drop labels for the trigger, function and procedure check boxes, so those rows share one
	 * wording per action.
	 */
	private static final String _0_DROP = Messages.ConfigurationControl_0;
	private static final String _0_CREATE = Messages.ConfigurationControl_1;
	
	/**
	 * Object-kind labels: each fills argument 0 of the templates above, and TRIGGER also titles
	 * its own group.
	 */
	private static final String PROCEDURE = Messages.ConfigurationControl_2;
	private static final String FUNCTION = Messages.ConfigurationControl_3;
	private static final String TRIGGER = Messages.ConfigurationControl_4;
	/**
	 * Context whose configuration the panel edits; null until setContext is called, and refresh
	 * and the combo listener both dereference it.
	 */
	private ForwardContext context;
	/**
	 * Configuration the refresher is currently attached to, kept apart from
	 * context.getConfiguration() so the adapter can be detached from the old object after the
	 * context's configuration is replaced.
	 */
	private ForwardConfiguration configuration;
	/**
	 * Holds the inner container returned by createControl, not the ScrolledComposite around it;
	 * the queued refresh tests this widget for disposal.
	 */
	private Control control;
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	/**
	 * Plain SWT combo rather than a field editor; its items follow DelimitedIdentifier.VALUES
	 * order, so a selection index is also an index into that list.
	 */
	private Combo delimitedIdentifierCombo;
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
	private EcoreButtonFieldEditor addCheckConstraintButton;
	private EcoreButtonFieldEditor dropCheckConstraintButton;
	private EcoreButtonFieldEditor addForeignKeyConstraintButton;
	private EcoreButtonFieldEditor dropForeignKeyConstraintButton;
	private EcoreButtonFieldEditor addUniqueConstraintButton;
	private EcoreButtonFieldEditor dropUniqueConstraintButton;
	private EcoreButtonFieldEditor useConstraintPhysicalPropertiesButton;
	private EcoreButtonFieldEditor createUniqueIndexButton;
	private EcoreButtonFieldEditor dropUniqueIndexButton;
	private EcoreButtonFieldEditor createNonUniqueIndexButton;
	private EcoreButtonFieldEditor dropNonUniqueIndexButton;
	private EcoreButtonFieldEditor useIndexPhysicalPropertiesButton;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	/**
	 * Single adapter shared by the context and the configuration; built on first use by
	 * getRefresher and compared by identity when it is detached.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * Becomes true on the first non-touch notification from a ForwardConfiguration, including
	 * edits made through this panel; nothing in this class sets it back to false.
	 */
	private boolean isTouchedConfiguration = false;
	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;
	private EcoreButtonFieldEditor createFunctionButton;
	private EcoreButtonFieldEditor dropFunctionButton;
	private EcoreButtonFieldEditor createProcedureButton;
	private EcoreButtonFieldEditor dropProcedureButton;
	private EcoreButtonFieldEditor createSequenceButton;
	private EcoreButtonFieldEditor dropSequenceButton;
	private EcoreButtonFieldEditor dropExclusionConstraintButton;
	private EcoreButtonFieldEditor addExclusionConstraintButton;
	private EcoreButtonFieldEditor createUserDatatypeButton;
	private EcoreButtonFieldEditor dropUserDatatypeButton;
	
	/**
	 * Builds the widgets only; no editor has an input until setContext binds a context and refresh
	 * runs.
	 */
	public ConfigurationControl(Composite parent, int style) {
		this.control = createControl(parent, style);
	}
	
	/**
	 * 설정을 건드린 적이 있는지 여부를 반환한다.
	 */
	public boolean isTouchedConfiguration() {
		return this.isTouchedConfiguration;
	}
	
	public ForwardContext getContext() {
		return this.context;
	}
	
	public void setContext(ForwardContext context) {
		// Detaches the shared adapter from the previous context and configuration before anything
		// is reassigned, so a replaced context stops driving refreshes of this panel.
		if (this.context != null && this.context.eAdapters().contains(getRefresher())) {
			this.context.eAdapters().remove(getRefresher());
		}
		if (this.configuration != null && this.configuration.eAdapters().contains(getRefresher())) {
			this.configuration.eAdapters().remove(getRefresher());
		}
		this.context = context;
		// Cleared first so that a null context leaves no configuration tracked; with a null
		// context the editors keep whatever input they were last given.
		this.configuration = null;
		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			// The context may still hold no configuration here; refresh then creates one, and the
			// resulting SET notification on the context makes the adapter attach to it.
			this.configuration = this.context.getConfiguration();
		}
		if (this.configuration != null) {
			this.configuration.eAdapters().add(getRefresher());
		}
		// Every editor is rebound to the current configuration, so the check boxes reflect the new
		// context straight away. refresh reads the context, so it runs only when one is set.
		if (this.context != null) {
			refresh();
		}
	}
	
	/**
	 * Returns the inner container; its parent is the ScrolledComposite, which already carries the
	 * FILL_BOTH layout data for the caller's layout.
	 */
	public Control getControl() {
		return this.control;
	}
	
	/**
	 * The create calls below run top to bottom, so their order is the order of the groups on
	 * screen; each one stores its editors in fields that refresh later binds.
	 */
	private Control createControl(Composite parent, int style) {
		ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.HORIZONTAL | SWT.VERTICAL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Composite container = new Composite(sComposite, style);
		GridLayout layout = new GridLayout(1, false);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayout(layout);
		container.setLayoutData(layoutData);
		
		// One stack shared by every field editor built below; it is only a local, so nothing else
		// in this class can reach it once construction ends.
		CommandStack commandStack = new CommandStack();
		
		createCommonConfiguration(container, commandStack);
		
		createDatabaseConfiguration(container, commandStack);
		createSchemaConfiguration(container, commandStack);
		
		createRoutineConfiguration(container, commandStack);
		createTriggerConfiguration(container, commandStack);
		
		createViewConfiguration(container, commandStack);
		
		createTableConfiguration(container, commandStack);
		
		createConstraintConfiguration(container, commandStack);
		
		createIndexConfiguration(container, commandStack);
		
		createPhysicalPropertyConfiguration(container, commandStack);
		
		createOtherConfigurations(container, commandStack);
		
		// Detaches the adapter when the panel is disposed, so later model changes stop queueing
		// refreshes for widgets that no longer exist.
		container.addDisposeListener(new DisposeListener() {
			
			public void widgetDisposed(DisposeEvent e) {
				if (ConfigurationControl.this.context != null && ConfigurationControl.this.context.eAdapters().contains(getRefresher())) {
					ConfigurationControl.this.context.eAdapters().remove(getRefresher());
				}
				if (ConfigurationControl.this.configuration != null && ConfigurationControl.this.configuration.eAdapters().contains(getRefresher())) {
					ConfigurationControl.this.configuration.eAdapters().remove(getRefresher());
				}
			}
		});
		
		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// The minimum size is taken after every group has been added, so the scroll bars appear as
		// soon as the viewport is smaller than the full set of groups; moving this earlier would
		// measure a partly built container.
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sComposite.setShowFocusedControl(true);
		return container;		
	}
	
	/**
	 * Two equal columns: the owner-prefix check box takes the left cell and a small
	 * label-plus-combo composite fills the right one.
	 */
	private void createCommonConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.공통);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.useOwnerPrefixButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.useOwnerPrefixButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.useOwnerPrefixButton.setText(Messages.이름_앞에_스키마_표시);
		this.useOwnerPrefixButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Composite composite = new Composite(group, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		// Zero spacing and margins keep the label and combo in line with the check box cells
		// beside them.
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		
		Label delimIdLabel = new Label(composite, SWT.NONE);
		delimIdLabel.setText(Messages.구분_기호 + ": "); //$NON-NLS-1$
		
		this.delimitedIdentifierCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		// Items come from getDelimitedIdentifiers in VALUES order; refresh selects by
		// VALUES.indexOf and the listener maps back with VALUES.get, so both rely on that order.
		this.delimitedIdentifierCombo.setItems(getDelimitedIdentifiers());
		this.delimitedIdentifierCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.delimitedIdentifierCombo.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				// Index -1 means no item is selected, so the check skips the update rather than
				// calling VALUES.get with an invalid index.
				if (delimitedIdentifierCombo.getSelectionIndex() >= 0 && delimitedIdentifierCombo.getSelectionIndex() < delimitedIdentifierCombo.getItemCount()) {
					// Sets the value directly on the model rather than through a command on the
					// shared stack; the configuration's notification then reaches the adapter and
					// marks the panel as touched.
					context.getConfiguration().setDelimitedIdentifier(DelimitedIdentifier.VALUES.get(delimitedIdentifierCombo.getSelectionIndex()));
				}
			}
		});
	}
	
	/**
	 * Collects each DelimitedIdentifier literal in VALUES order; with two values, combo items 0
	 * and 1 map back to VALUES.get(0) and VALUES.get(1).
	 */
	private String[] getDelimitedIdentifiers() {
		List<String> delimitedIdentifiers = new ArrayList<String>();
		
		for (DelimitedIdentifier delimId : DelimitedIdentifier.VALUES) {
			delimitedIdentifiers.add(delimId.getLiteral());
		}
		
		return delimitedIdentifiers.toArray(new String[delimitedIdentifiers.size()]);
	}
	
	/**
	 * As in every two-column group here, create fills the left cell and drop the right, so each
	 * row pairs the two actions for one object kind.
	 */
	private void createDatabaseConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.테이블스페이스);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createTablespaceButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createTablespaceButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createTablespaceButton.setText(Messages.테이블스페이스_생성);
		this.createTablespaceButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropTablespaceButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropTablespaceButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropTablespaceButton.setText(Messages.테이블스페이스_삭제);
		this.dropTablespaceButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	/**
	 * Holds three rows: schema, sequence and user datatype, each with create on the left and drop
	 * on the right.
	 */
	private void createSchemaConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.스키마);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createSchemaButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createSchemaButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createSchemaButton.setText(Messages.스키마_생성);
		this.createSchemaButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropSchemaButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropSchemaButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropSchemaButton.setText(Messages.스키마_삭제);
		this.dropSchemaButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createSequenceButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createSequenceButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createSequenceButton.setText(Messages.ConfigurationControl_5);
		this.createSequenceButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropSequenceButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropSequenceButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropSequenceButton.setText(Messages.ConfigurationControl_6);
		this.dropSequenceButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createUserDatatypeButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createUserDatatypeButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createUserDatatypeButton.setText(Messages.ConfigurationControl_12);
		this.createUserDatatypeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropUserDatatypeButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropUserDatatypeButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropUserDatatypeButton.setText(Messages.ConfigurationControl_13);
		this.dropUserDatatypeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	/**
	 * Labels are built at runtime from the shared templates, for example the create template
	 * formatted with TRIGGER for the left check box.
	 */
	private void createTriggerConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(TRIGGER);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createTriggerButton.setText(MessageFormat.format(_0_CREATE, TRIGGER));
		this.createTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropTriggerButton.setText(MessageFormat.format(_0_DROP, TRIGGER));
		this.dropTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	/**
	 * Two rows, functions then procedures, both labelled from the same create and drop templates
	 * as the trigger group.
	 */
	private void createRoutineConfiguration(Composite parent, CommandStack commandStack) {
		
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.ConfigurationControl_7); 
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createFunctionButton.setText(MessageFormat.format(_0_CREATE, FUNCTION));
		this.createFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropFunctionButton.setText(MessageFormat.format(_0_DROP, FUNCTION));
		this.dropFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createProcedureButton.setText(MessageFormat.format(_0_CREATE, PROCEDURE));
		this.createProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropProcedureButton.setText(MessageFormat.format(_0_DROP, PROCEDURE));
		this.dropProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * One row: create view and drop view.
	 */
	private void createViewConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.뷰);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createViewButton.setText(Messages.뷰_생성);
		this.createViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropViewButton.setText(Messages.뷰_삭제);
		this.dropViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * One row: create table and drop table.
	 */
	private void createTableConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.테이블);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createTableButton.setText(Messages.테이블_생성);
		this.createTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropTableButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropTableButton.setText(Messages.테이블_삭제);
		this.dropTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	/**
	 * Five rows in order: primary key, unique, foreign key, check and exclusion, each with add on
	 * the left and drop on the right.
	 */
	private void createConstraintConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.제약_사항);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.addPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.addPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.addPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_생성);
		this.addPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_삭제);
		this.dropPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.addUniqueConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.addUniqueConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.addUniqueConstraintButton.setText(Messages.ConfigurationControl_8);
		this.addUniqueConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropUniqueConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropUniqueConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropUniqueConstraintButton.setText(Messages.ConfigurationControl_9);
		this.dropUniqueConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.addForeignKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.addForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.addForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_생성);
		this.addForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropForeignKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_삭제);
		this.dropForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.addCheckConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.addCheckConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.addCheckConstraintButton.setText(Messages.체크_제약사항_생성);
		this.addCheckConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropCheckConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropCheckConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropCheckConstraintButton.setText(Messages.체크_제약사항_삭제);
		this.dropCheckConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.addExclusionConstraintButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.addExclusionConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.addExclusionConstraintButton.setText(Messages.ConfigurationControl_10);
		this.addExclusionConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropExclusionConstraintButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropExclusionConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropExclusionConstraintButton.setText(Messages.ConfigurationControl_11);
		this.dropExclusionConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Two rows: unique index, then non-unique index.
	 */
	private void createIndexConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.인덱스);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createUniqueIndexButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createUniqueIndexButton.setText(Messages.유니크_인덱스_생성);
		this.createUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropUniqueIndexButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropUniqueIndexButton.setText(Messages.유니크_인덱스_삭제);
		this.dropUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createNonUniqueIndexButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.createNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.createNonUniqueIndexButton.setText(Messages.일반_인덱스_생성);
		this.createNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.dropNonUniqueIndexButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.dropNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.dropNonUniqueIndexButton.setText(Messages.일반_인덱스_삭제);
		this.dropNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	/**
	 * Three check boxes in two columns make two rows, with the right cell of the second row left
	 * empty.
	 */
	private void createPhysicalPropertyConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.생성시_물리속성_적용);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.useTablePhysicalPropertiesButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.useTablePhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.useTablePhysicalPropertiesButton.setText(Messages.테이블_물리속성);
		this.useTablePhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.useConstraintPhysicalPropertiesButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.useConstraintPhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.useConstraintPhysicalPropertiesButton.setText(Messages.제약사항_물리속성);
		this.useConstraintPhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.useIndexPhysicalPropertiesButton  = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		this.useIndexPhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
		this.useIndexPhysicalPropertiesButton.setText(Messages.인덱스_물리속성);
		this.useIndexPhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	/**
	 * A single column of radio buttons; each gets its own editing support because all four are
	 * bound to the same user-define properties feature and must read and write it differently.
	 */
	private void createOtherConfigurations(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.기타);
		group.setLayout(new GridLayout(1, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createCommentButton  = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		// Selected when the list holds COMMENT; choosing it swaps out the two other comment
		// options.
		this.createCommentButton.setEditingSupport(new CommentEditingSupport());
		this.createCommentButton.setText(Messages.코맨트_생성);
		this.createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createLogicalNameButton  = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		this.createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		this.createLogicalNameButton.setText(Messages.논리_이름을_코맨트로_생성);
		this.createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createAlternativeCommentButton  = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		this.createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		this.createAlternativeCommentButton.setText(Messages.코맨트_생성_코맨트가_없을_경우_논리_이름_사용);
		this.createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		this.createNoCommentButton  = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		// Selected only when none of the three comment options is present; choosing it clears all
		// three.
		this.createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		this.createNoCommentButton.setText(Messages.코맨트_생성하지_않음);
		this.createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	/**
	 * Expects a context to be set, since the first line dereferences it; callers in this class
	 * check for null before calling.
	 */
	public void refresh() {
		if (this.context.getConfiguration() == null) {
			// Creating a default configuration sets the context's Configuration feature, which
			// notifies the adapter; it then attaches to the new object and queues another refresh.
			this.context.setConfiguration(PostgresqlForwardFactory.eINSTANCE.createForwardConfiguration());
		}
		ForwardConfiguration configuration = context.getConfiguration();
		this.useOwnerPrefixButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
		
		// indexOf returns -1 when the current value is not in VALUES; SWT Combo ignores
		// out-of-range indices in select, so the combo then keeps its previous selection.
		int initialIndex = DelimitedIdentifier.VALUES.indexOf(configuration.getDelimitedIdentifier());
		this.delimitedIdentifierCombo.select(initialIndex);
		
		// Each setInput call binds an editor to this configuration and the feature it edits; an
		// editor left out of this method would keep pointing at an earlier configuration after a
		// context change.
		this.createTablespaceButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateTablespace());
		this.dropTablespaceButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropTablespace());
		
		this.createSchemaButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateSchema());
		this.dropSchemaButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropSchema());
		
		this.createUserDatatypeButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateUserDatatype());
		this.dropUserDatatypeButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropUserDatatype());
		
		this.createSequenceButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateSequence());
		this.dropSequenceButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropSequence());
		
		this.createTriggerButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
		this.dropTriggerButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());
		
		this.createFunctionButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction());
		this.dropFunctionButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction());
		
		this.createProcedureButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());
		this.dropProcedureButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());
		
		this.createViewButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateView());
		this.dropViewButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropView());
		
		this.createTableButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
		this.dropTableButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());
		
		this.useTablePhysicalPropertiesButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());
		
		this.addPrimaryKeyConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
		this.dropPrimaryKeyConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint());
		
		this.addUniqueConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_AddUniqueConstraint());
		this.dropUniqueConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueConstraint());
		
		this.addForeignKeyConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
		this.dropForeignKeyConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint());

		this.addCheckConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_AddCheckConstraint());
		this.dropCheckConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropCheckConstraint());
		
		this.addExclusionConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_AddExclusionConstraint());
		this.dropExclusionConstraintButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropExclusionConstraint());
		
		this.useConstraintPhysicalPropertiesButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties());
		
		this.createUniqueIndexButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
		this.dropUniqueIndexButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());
		
		this.createNonUniqueIndexButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
		this.dropNonUniqueIndexButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());
		
		this.useIndexPhysicalPropertiesButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UseIndexPhysicalProperties());
		
		// All four radio buttons get the same feature; what each one shows comes from its editing
		// support's getValue, not from the raw list value.
		this.createCommentButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		this.createLogicalNameButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		this.createAlternativeCommentButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		this.createNoCommentButton.setInput(configuration, PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
	}
	
	/**
	 * Creates the adapter once and returns the same instance on every call, so the contains and
	 * remove checks in setContext, the dispose listener and notifyChanged all find it by identity.
	 */
	protected TracableEContentAdapter getRefresher() {
		if (this.refresher == null) {
			this.refresher = new TracableEContentAdapter("포워드 엔지니어링 - 설정 변경") { //$NON-NLS-1$
				
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);
					
					// Touch notifications report no real change in value, so they neither mark the
					// configuration as touched nor queue a refresh.
					if (notification.isTouch()) {
						return;
					}
					
					// True only for a SET of the context's Configuration reference; for example,
					// refresh creating a default configuration produces exactly this case.
					boolean isChangedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &= notification.getFeature() == PostgresqlForwardPackage.eINSTANCE.getForwardContext_Configuration();
					
					// Any notification whose notifier is a ForwardConfiguration counts, whether it
					// came from a field editor, the combo listener or code outside this panel.
					boolean isChangedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;
					
					// 컨텍스트의 configuration 이 교체되었거나 configuration 의 속성이 변경된 경우가 아니면 refresh() 를 하지 않아도 됨
					if (isChangedContextConfiguration || isChangedConfiguration) {
						if (isChangedContextConfiguration) {
							// Moves the adapter from the old configuration to the new value; the
							// new value may be null when the context's configuration is cleared,
							// and then nothing is attached.
							if (ConfigurationControl.this.configuration != null && ConfigurationControl.this.configuration.eAdapters().contains(getRefresher())) {
								ConfigurationControl.this.configuration.eAdapters().remove(getRefresher());
							}
							ConfigurationControl.this.configuration = (ForwardConfiguration)notification.getNewValue();
							if (ConfigurationControl.this.configuration != null) {
								ConfigurationControl.this.configuration.eAdapters().add(getRefresher());
							}
						}
						if (isChangedConfiguration) {
							// Only ever assigns true here, so once any configuration change is
							// seen the flag stays set.
							ConfigurationControl.this.isTouchedConfiguration = isChangedConfiguration;
						}
						// Defers the refresh to the display thread after the notification returns;
						// each qualifying notification queues its own runnable, so a compound
						// change can queue several refreshes.
						Display.getDefault().asyncExec(new Runnable() {
							
							@Override
							public void run() {
								// Disposal or a cleared context can happen between queueing and
								// running, and refresh would then fail on the disposed widgets or
								// the null context.
								if (!ConfigurationControl.this.control.isDisposed() && ConfigurationControl.this.context != null) {
									ConfigurationControl.this.refresh();
								}
							}
						});
					}	
				}
				
			};
		}
		return refresher;
	}
	
	/**
	 * Shows the radio as selected when the user-define properties list holds COMMENT; getValue
	 * ignores the feature argument and reads the list directly.
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {
		
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration)owner;
			
			return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			// Eclipse Assert.isTrue throws when the owner is not a ForwardConfiguration or the
			// value is not a Boolean. A false value returns null: when the user moves between
			// radio buttons, the button being cleared produces no command and the newly selected
			// one makes all the changes.
			Boolean booleanValue = (Boolean)value;
			if (booleanValue) {
				// Removes the two rival options before adding COMMENT, so after the compound
				// command runs the list holds COMMENT and neither LOGICAL_NAME nor
				// ALTERNATIVE_COMMENT.
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
				return commands;
			}
			return null;
		}
	}
	
	/**
	 * Same pattern as the comment support, keyed on LOGICAL_NAME: selected when the list contains
	 * it, and choosing it removes COMMENT and ALTERNATIVE_COMMENT first.
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
		
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration)owner;
			
			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			// A false value yields null, so clearing this button leaves the list alone; the button
			// that is being selected supplies the command.
			Boolean booleanValue = (Boolean)value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				return commands;
			}
			return null;
		}
	}
	
	/**
	 * Same pattern keyed on ALTERNATIVE_COMMENT; choosing it removes COMMENT and LOGICAL_NAME
	 * before adding ALTERNATIVE_COMMENT.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
		
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration)owner;
			
			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			// A false value yields null, so only the radio being selected changes the list.
			Boolean booleanValue = (Boolean)value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}
	
	/**
	 * Unlike the other three, no list entry of its own backs this option; it is defined as the
	 * absence of all three comment options.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
		
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration)owner;
			
			// Example: a list holding only LOGICAL_NAME makes containsComment true and the method
			// returns false; an empty list leaves it false and the method returns true.
			boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME); 
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
			
			if (containsComment) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean)value;
			// Removes all three comment options and adds nothing, so afterwards getValue here
			// reports true and the three other radio buttons report false.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}
	
}
