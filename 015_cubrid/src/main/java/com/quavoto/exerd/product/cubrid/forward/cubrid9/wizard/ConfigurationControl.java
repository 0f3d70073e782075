/*
 * Builds a scrollable settings panel for a forward-engineering wizard and keeps it in step with a
 * ForwardContext and that context's ForwardConfiguration. The constructor creates every widget
 * once. setContext then binds the model by attaching one shared adapter to both the context and
 * its configuration, and refresh pushes the configuration's current values into every editor. The
 * check and radio editors write through a single CommandStack, while the delimiter combo sets the
 * model directly. The four private editing-support classes turn the radio buttons into membership
 * tests on one UserDefineProperties list, so choosing a button leaves only its own value of the
 * three in that list.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.command.AddForwardUserDefinePropertiesCommand;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.command.RemoveForwardUserDefinePropertiesCommand;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.model.forward.core.UserDefineProperties;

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
 * This control is the configuration control for wizard.
 * 
 */
@SuppressWarnings("restriction")
public class ConfigurationControl {

	/**
	 * Model bound by setContext; null until then, and refresh dereferences it without a check, so
	 * setContext must come first.
	 */
	private ForwardContext context;
	/**
	 * Kept apart from context.getConfiguration() so the adapter can be detached from exactly the
	 * instance it was attached to, even after the context has switched to a new configuration.
	 */
	private ForwardConfiguration configuration;

	/**
	 * The inner container composite, not the ScrolledComposite around it; its disposal detaches
	 * the adapter and also stops pending refreshes.
	 */
	private Control control;

	/**
	 * Its item order matches DelimitedIdentifier.VALUES, so a selection index doubles as an index
	 * into VALUES.
	 */
	private Combo delimitedIdentifierCombo;

	/**
	 * Each check editor is bound to one boolean ForwardConfiguration feature in refresh, not at
	 * creation.
	 */
	private EcoreButtonFieldEditor createFunctionButton;
	private EcoreButtonFieldEditor dropProcedureButton;
	private EcoreButtonFieldEditor createProcedureButton;
	private EcoreButtonFieldEditor dropFunctionButton;

	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;
	private EcoreButtonFieldEditor createViewButton;
	private EcoreButtonFieldEditor dropViewButton;
	private EcoreButtonFieldEditor createTableButton;
	private EcoreButtonFieldEditor dropTableButton;

	private EcoreButtonFieldEditor addPrimaryKeyConstraintButton;
	private EcoreButtonFieldEditor dropPrimaryKeyConstraintButton;
	private EcoreButtonFieldEditor addForeignKeyConstraintButton;
	private EcoreButtonFieldEditor dropForeignKeyConstraintButton;

	private EcoreButtonFieldEditor createUniqueIndexButton;
	private EcoreButtonFieldEditor dropUniqueIndexButton;
	private EcoreButtonFieldEditor createNonUniqueIndexButton;
	private EcoreButtonFieldEditor dropNonUniqueIndexButton;

	private EcoreButtonFieldEditor useTablePhysicalPropertiesButton;

	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;

	/**
	 * Single adapter instance, created lazily by getRefresher; the add, remove and contains checks
	 * all rely on getting this same object back.
	 */
	private TracableEContentAdapter refresher;

	/**
	 * Set to true by the adapter on any non-touch change of the configuration; no code here resets
	 * it to false.
	 */
	private boolean isTouchedConfiguration = false;

	/**
	 * creates the ConfigurationControl.
	 * 
	 * parameter parent the parent composite parameter style the style code
	 */
	public ConfigurationControl(Composite parent, int style) {
		// Only widgets are built here; nothing shows model values until setContext binds a context
		// and triggers refresh.
		this.control = createControl(parent, style);
	}

	/**
	 * Returns whether the forward configuration has been changed.
	 * 
	 * return true if the forward configuration has been changed.
	 */
	public boolean isTouchedConfiguration() {
		return this.isTouchedConfiguration;
	}

	/**
	 * Returns forward context.
	 * 
	 * return forward context.
	 */
	public ForwardContext getContext() {
		return context;
	}

	/**
	 * Configures forward context.
	 * 
	 * parameter context forward context.
	 */
	public void setContext(ForwardContext context) {
		// reset adapter
		if (this.context != null && this.context.eAdapters().contains(getRefresher())) {
			// Detach from the previous models first, so the old context and configuration stop
			// scheduling refreshes for this control.
			this.context.eAdapters().remove(getRefresher());
		}
		if (this.configuration != null && this.configuration.eAdapters().contains(getRefresher())) {
			this.configuration.eAdapters().remove(getRefresher());
		}

		this.context = context;
		// Cleared so that a null context, or a context without a configuration, leaves no stale
		// reference behind.
		this.configuration = null;

		if (this.context != null) {
			// Listening on the context lets the adapter see a later replacement of its
			// configuration and move itself onto the new instance.
			this.context.eAdapters().add(getRefresher());
			this.configuration = this.context.getConfiguration();
		}
		if (this.configuration != null) {
			this.configuration.eAdapters().add(getRefresher());
		}

		if (this.context != null) {
			// If the context has no configuration yet, refresh creates one. The resulting SET
			// notification reaches the adapter just attached, which then attaches itself to the
			// new configuration.
			refresh();
		}
	}

	/**
	 * Returns control.
	 * 
	 * return configuration control.
	 */
	public Control getControl() {
		return this.control;
	}

	/**
	 * The ScrolledComposite is added to parent with GridData, so parent is expected to use a
	 * GridLayout.
	 */
	private Control createControl(Composite parent, int style) {

		ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// create composite
		Composite container = new Composite(sComposite, style);

		GridLayout layout = new GridLayout(1, false);
		GridData layoutData = new GridData(GridData.FILL_BOTH);

		container.setLayout(layout);
		container.setLayoutData(layoutData);

		// One stack shared by every field editor, so all their commands go into the same history;
		// it lives only in the editors, not in a field here.
		CommandStack commandStack = new CommandStack();

		// Groups are stacked top to bottom in this call order by the container's one-column
		// layout.
		createCommonConfiguration(container, commandStack);
		createRoutineConfiguration(container, commandStack);
		createTriggerConfiguration(container, commandStack);
		createViewConfiguration(container, commandStack);
		createTableConfiguration(container, commandStack);
		createConstraintConfiguration(container, commandStack);
		createIndexConfiguration(container, commandStack);
		createPhysicalPropertyConfiguration(container, commandStack);
		createOtherConfigurations(container, commandStack);

		// register event
		container.addDisposeListener(new DisposeListener() {
			// Removes the adapter from both models so later model changes no longer reach this
			// disposed control.
			public void widgetDisposed(DisposeEvent e) {
				if (context != null && context.eAdapters().contains(getRefresher())) {
					context.eAdapters().remove(getRefresher());
				}
				if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
					configuration.eAdapters().remove(getRefresher());
				}
			}
		});

		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// Computed after all groups exist, so the scrollbars appear whenever the viewport is
		// smaller than the full panel.
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sComposite.setShowFocusedControl(true);

		// Callers get the inner container, so getControl's result is the content inside the scroll
		// area.
		return container;
	}

	/**
	 * Unlike the other groups, this one uses no command stack: the combo listener writes the model
	 * directly.
	 */
	private void createCommonConfiguration(Composite parent, CommandStack commandStack) {

		// create delimitedIdentifier configuration
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.공통);
		// Two equal columns; the label and combo sit together in the first cell through the nested
		// composite.
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite composite = new Composite(group, SWT.NONE);
		// Zero spacing and margins keep the label flush against the combo inside the group cell.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);

		Label delimIdLabel = new Label(composite, SWT.NONE);
		delimIdLabel.setText(Messages.구분_기호 + ": ");

		delimitedIdentifierCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		delimitedIdentifierCombo.setItems(getDelimitedIdentifiers());
		delimitedIdentifierCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		delimitedIdentifierCombo.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				// The range check skips events with no selection, where getSelectionIndex returns
				// -1. This listener reads the configuration through context, so a context must be
				// bound before the user can change the combo.
				if (delimitedIdentifierCombo.getSelectionIndex() >= 0
						&& delimitedIdentifierCombo.getSelectionIndex() < delimitedIdentifierCombo.getItemCount()) {
					// Example: with the third literal selected, index 2 picks VALUES.get(2),
					// because getDelimitedIdentifiers built the items in that same order.
					context.getConfiguration().setDelimitedIdentifier(
							DelimitedIdentifier.VALUES.get(delimitedIdentifierCombo.getSelectionIndex()));
				}
			}
		});
	}

	/**
	 * Returns each enum literal in VALUES order; that order is what lets the combo index map
	 * straight back to an enum value.
	 */
	private String[] getDelimitedIdentifiers() {

		List<String> delimitedIdentifiers = new ArrayList<String>();
		for (DelimitedIdentifier delimId : DelimitedIdentifier.VALUES) {
			delimitedIdentifiers.add(delimId.getLiteral());
		}
		return delimitedIdentifiers.toArray(new String[delimitedIdentifiers.size()]);
	}

	private void createRoutineConfiguration(Composite parent, CommandStack commandStack) {

		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.ConfigurationControl_3);
		// Two equal columns put the editors side by side in creation order; here that gives
		// create/drop function on the first row and create/drop procedure on the second.
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create function configuration
		createFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		// DefaultEcoreEditingSupport is used for each plain boolean feature; which feature is set
		// later in refresh.
		createFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createFunctionButton.setText(Messages.ConfigurationControl_4);
		createFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// drop function configuration
		dropFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropFunctionButton.setText(Messages.ConfigurationControl_5);
		dropFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create procedure configuration
		createProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createProcedureButton.setText(Messages.ConfigurationControl_6);
		createProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// drop procedure configuration
		dropProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropProcedureButton.setText(Messages.ConfigurationControl_7);
		dropProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createTriggerConfiguration(Composite parent, CommandStack commandStack) {

		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.ConfigurationControl_TRIGGER);
		// Same two-column pattern: create on the left, drop on the right.
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create trigger configuration
		createTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createTriggerButton.setText(Messages.ConfigurationControl_1);
		createTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// drop trigger configuration
		dropTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropTriggerButton.setText(Messages.ConfigurationControl_2);
		dropTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createViewConfiguration(Composite parent, CommandStack commandStack) {

		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.뷰);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create view configuration
		createViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createViewButton.setText(Messages.뷰_생성);
		createViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// drop view configuration
		dropViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropViewButton.setText(Messages.뷰_삭제);
		dropViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createTableConfiguration(Composite parent, CommandStack commandStack) {

		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.테이블);
		// Create and drop editors pair up in one row, as in the other check groups.
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create table configuration
		createTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createTableButton.setText(Messages.테이블_생성);
		createTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// drop table configuration
		dropTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropTableButton.setText(Messages.테이블_삭제);
		dropTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createConstraintConfiguration(Composite parent, CommandStack commandStack) {

		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.제약_사항);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// add primary key constraint configuration
		addPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		addPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		addPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_생성);
		addPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// drop primary key constraint configuration
		dropPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(
				group, SWT.CHECK, commandStack);
		dropPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_삭제);
		dropPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// add foreign key constraint configuration
		addForeignKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		addForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		addForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_생성);
		addForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// drop foreign key constraint configuration
		dropForeignKeyConstraintButton = new EcoreButtonFieldEditor(
				group, SWT.CHECK, commandStack);
		dropForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_삭제);
		dropForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createIndexConfiguration(Composite parent, CommandStack commandStack) {

		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.인덱스);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create unique index configuration
		createUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createUniqueIndexButton.setText(Messages.유니크_인덱스_생성);
		createUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// drop unique index configuration
		dropUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropUniqueIndexButton.setText(Messages.유니크_인덱스_삭제);
		dropUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create non unique index configuration
		createNonUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createNonUniqueIndexButton.setText(Messages.일반_인덱스_생성);
		createNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// drop non unique index configuration
		dropNonUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropNonUniqueIndexButton.setText(Messages.일반_인덱스_삭제);
		dropNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createPhysicalPropertyConfiguration(
			Composite parent, CommandStack commandStack) {

		Group group = new Group(parent, SWT.NONE);
		// Holds a single check editor, which fills only the first of the two columns.
		group.setText(Messages.생성시_물리속성_적용);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// use table physical properties configuration
		useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(
				group, SWT.CHECK, commandStack);
		useTablePhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
		useTablePhysicalPropertiesButton.setText(Messages.테이블_물리속성);
		useTablePhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createOtherConfigurations(Composite parent, CommandStack commandStack) {

		// create others configuration
		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.기타);
		// One column so the four radio buttons stack vertically. As SWT radio buttons that share a
		// parent, selecting one clears the others.
		group.setLayout(new GridLayout(1, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create comment
		createCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		// Each radio editor gets its own editing support, because all four are bound to the same
		// list feature and each reads a different value of it.
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.코맨트_생성);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create logical name as comment
		createLogicalNameButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.논리_이름을_코맨트로_생성);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// This button's editing support selects ALTERNATIVE_COMMENT on its own, removing the other
		// two values.
		createAlternativeCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.코맨트_생성_코맨트가_없을_경우_논리_이름_사용);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create no comment
		createNoCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		// Its support reports true only when none of the three comment values are in the list.
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.코맨트_생성하지_않음);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Refresh control.
	 */
	public void refresh() {

		// Makes sure every editor has a model to bind. Setting a new configuration here fires a
		// SET on the context, which the adapter answers by attaching to it and posting another
		// refresh.
		if (this.context.getConfiguration() == null) {
			this.context.setConfiguration(CubridForwardFactory.eINSTANCE.createForwardConfiguration());
		}

		ForwardConfiguration configuration = this.context.getConfiguration();

		// update delimitedIdentifier
		int initialIndex = DelimitedIdentifier.VALUES.indexOf(configuration.getDelimitedIdentifier());
		delimitedIdentifierCombo.select(initialIndex);

		// update configuration
		createFunctionButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction());
		createProcedureButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());
		dropFunctionButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction());
		dropProcedureButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());

		createTriggerButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
		dropTriggerButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());

		createViewButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateView());
		dropViewButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropView());

		createTableButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
		dropTableButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());

		useTablePhysicalPropertiesButton.setInput(configuration,
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());

		addPrimaryKeyConstraintButton.setInput(configuration,
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
		dropPrimaryKeyConstraintButton.setInput(configuration,
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint());
		addForeignKeyConstraintButton.setInput(configuration,
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
		dropForeignKeyConstraintButton.setInput(configuration,
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint());

		createUniqueIndexButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
		dropUniqueIndexButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());
		createNonUniqueIndexButton.setInput(configuration,
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
		dropNonUniqueIndexButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());

		// All four radio editors share the UserDefineProperties feature; what each one shows comes
		// from its own getValue, not from the raw feature value.
		createCommentButton.setInput(configuration, CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		createLogicalNameButton.setInput(configuration,
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		createAlternativeCommentButton.setInput(configuration,
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		createNoCommentButton.setInput(configuration,
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
	}

	/**
	 * Lazily creates the adapter that moves between configurations, marks the configuration as
	 * touched and posts refreshes; shared by setContext, the dispose listener and itself.
	 */
	protected TracableEContentAdapter getRefresher() {

		if (refresher == null) {
			refresher = new TracableEContentAdapter(
					"포워드 엔지니어링 - 설정 변경") {

				@Override
				public void notifyChanged(Notification notification) {

					// The base-class handling runs first, before any filtering below.
					super.notifyChanged(notification);

					// is touch
					if (notification.isTouch()) {
						// Touch notifications do not change a value, so they neither mark the
						// configuration nor trigger a refresh.
						return;
					}

					// True only when the context's configuration reference itself is set, for
					// example by refresh creating a new ForwardConfiguration.
					boolean isChangedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &=
							notification.getFeature() == CubridForwardPackage.eINSTANCE.getForwardContext_Configuration();
					// Any non-touch notification sent by a ForwardConfiguration counts, whichever
					// feature changed.
					boolean isChangedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;

					// touched not context conf. or configuration
					if (!isChangedContextConfiguration && !isChangedConfiguration) {
						// Notifications from other notifiers, or other changes on the context, are
						// ignored here.
						return;
					}

					if (isChangedContextConfiguration) {
						// remove adapter
						if (configuration != null && configuration.eAdapters().contains(
								getRefresher())) {
							// Detach from the replaced configuration so it stops notifying this
							// control.
							configuration.eAdapters().remove(
									getRefresher());
						}

						// The new value may be null, which leaves no configuration being watched
						// until another one is set.
						configuration = (ForwardConfiguration) notification.getNewValue();
						if (configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}
					if (isChangedConfiguration) {
						// Only ever sets true, so once any setting changes, isTouchedConfiguration
						// stays true.
						isTouchedConfiguration = isChangedConfiguration;
					}

					// Deferred to the UI thread with asyncExec, so the widget refresh runs after
					// the current notification has finished instead of inside it.
					Display.getDefault().asyncExec(new Runnable() {

						public void run() {
							// The control may be disposed between posting and running this
							// runnable; refreshing disposed widgets would fail.
							if (control.isDisposed()) {
								return;
							}
							refresh();
						}
					});
				}
			};
		}
		return refresher;
	}

	/**
	 * Reports and sets the COMMENT value of the UserDefineProperties list for the first radio
	 * button.
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * {@inheritDoc}
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {

			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			// True when COMMENT is present, whatever else the list holds.
			return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		}

		/**
		 * {@inheritDoc}
		 */
		@SuppressWarnings("restriction")
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {

			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;
			// Only selection builds a command. Example: with the list at [LOGICAL_NAME], the three
			// steps remove LOGICAL_NAME, remove ALTERNATIVE_COMMENT and add COMMENT, giving
			// [COMMENT].
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				return commands;
			}

			// For false, when the button is being cleared, no command is returned; the newly
			// selected button's own command rewrites the list.
			return null;
		}
	}

	/**
	 * Same pattern as CommentEditingSupport, with LOGICAL_NAME as the value it owns.
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * {@inheritDoc}
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {

			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}

		/**
		 * {@inheritDoc}
		 */
		@SuppressWarnings("restriction")
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {

			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			// Removes COMMENT and ALTERNATIVE_COMMENT before adding LOGICAL_NAME, so the list ends
			// with only this comment choice.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				return commands;
			}

			return null;
		}
	}

	/**
	 * Same pattern again, owning ALTERNATIVE_COMMENT.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * {@inheritDoc}
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {

			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}

		/**
		 * {@inheritDoc}
		 */
		@SuppressWarnings("restriction")
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {

			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			// Example: with the list at [COMMENT], this produces [ALTERNATIVE_COMMENT] after
			// removing COMMENT and LOGICAL_NAME.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}

			return null;
		}
	}

	/**
	 * Represents the absence of all three comment values rather than a value of its own in the
	 * list.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * {@inheritDoc}
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {

			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			// The three contains checks are ORed together, so any one of the values present makes
			// this button read as unselected.
			boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);

			if (containsComment) {
				return false;
			}
			return true;
		}

		/**
		 * {@inheritDoc}
		 */
		@SuppressWarnings("restriction")
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {

			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			// Selecting it only removes values: with the list at [ALTERNATIVE_COMMENT], the three
			// removals leave none of the three comment values.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}

			return null;
		}
	}
}
