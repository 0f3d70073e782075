/*
 * Builds a scrollable panel of check boxes, radio buttons and a read-only combo, and binds them to
 * the ForwardConfiguration of a ForwardContext. Each check box edits one boolean feature of the
 * configuration through an EcoreButtonFieldEditor, and all editors share one CommandStack. The
 * four comment radio buttons all edit the single UserDefineProperties list, and each one's editing
 * support makes its own entry exclusive. A lazily created adapter sits on both the context and its
 * current configuration. It moves to a replacement configuration, records that the configuration
 * was edited, and schedules refresh on the UI thread so every widget is rebound to the current
 * model. The widgets are built in the constructor, but nothing is bound until setContext is called
 * with a non-null context.
 */
package com.quavoto.exerd.product.mysql.forward.wizard;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.product.mysql.forward.command.AddForwardUserDefinePropertiesCommand;
import com.quavoto.exerd.product.mysql.forward.command.RemoveForwardUserDefinePropertiesCommand;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardFactory;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage;
import com.quavoto.exerd.product.mysql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.mysql.model.forward.core.UserDefineProperties;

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
 * Expected use is to construct it under a parent, call setContext with the model to edit, and
 * place or read the widget returned by getControl.
 */
public class ConfigurationControl {
    private ForwardContext context;
    /**
     * The configuration that currently carries the refresher. It is kept apart from
     * context.getConfiguration() so the adapter can be detached from the old object once the
     * context holds a new one.
     */
    private ForwardConfiguration configuration;

    /**
     * Holds the inner container returned by createControl. Its parent is the ScrolledComposite, so
     * it is not the outermost widget created here.
     */
    private Control control;
    /**
     * Item i of this combo is the literal of DelimitedIdentifier.VALUES.get(i), so a selection
     * index and a list index are used interchangeably.
     */
    private Combo delimitedIdentifierCombo;

    /**
     * Each of these check-box editors is bound by refresh to one boolean feature of the
     * configuration with the matching name.
     */
    private EcoreButtonFieldEditor createFunctionButton;
    private EcoreButtonFieldEditor dropProcedureButton;
    private EcoreButtonFieldEditor createProcedureButton;
    private EcoreButtonFieldEditor dropFunctionButton;

    private EcoreButtonFieldEditor createTriggerButton;
    private EcoreButtonFieldEditor dropTriggerButton;

    private EcoreButtonFieldEditor createSchemaButton;

    private EcoreButtonFieldEditor dropSchemaButton;

    private EcoreButtonFieldEditor createLogfileGroupButton;

    private EcoreButtonFieldEditor dropLogfileGroupButton;

    private EcoreButtonFieldEditor createTablespaceButton;

    private EcoreButtonFieldEditor dropTablespaceButton;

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

    /**
     * Radio editors that are all bound to the UserDefineProperties feature; their editing
     * supports, not the feature, decide what each one shows and sets.
     */
    private EcoreButtonFieldEditor createCommentButton;
    private EcoreButtonFieldEditor createLogicalNameButton;
    private EcoreButtonFieldEditor createAlternativeCommentButton;
    private EcoreButtonFieldEditor createNoCommentButton;

    /**
     * Created on first use by getRefresher; the same instance is added to and removed from both
     * model objects, so contains() checks on it work by identity.
     */
    private TracableEContentAdapter refresher;
    /**
     * Set to true the first time any non-touch notification arrives from a ForwardConfiguration,
     * and never set back to false in this class.
     */
    private boolean isTouchedConfiguration = false;

    /**
     * Constructor
     * 
     * @param parent
     *            parent
     * @param style
     *            style
     */
    public ConfigurationControl(Composite parent, int style) {
        // Only the widgets are built here; no editor has an input until setContext binds a
        // context.
        control = createControl(parent, style);
    }

    /**
     * Lets callers tell whether the configuration was edited while it was watched by this control,
     * including edits made through these widgets.
     */
    public boolean isTouchedConfiguration() {
        return this.isTouchedConfiguration;
    }

    /**
     * getContext
     * 
     * @return context Context
     */
    public ForwardContext getContext() {
        return context;
    }

    /**
     * ForwardContext를 설정한다.
     * 
     * @param context
     *            ForwardContext
     */
    public void setContext(ForwardContext context) {
        // Detach from the previous model first so the old context and configuration stop
        // triggering refreshes of this control.
        if (this.context != null && this.context.eAdapters().contains(this.getRefresher())) {
            this.context.eAdapters().remove(this.getRefresher());
        }
        if (this.configuration != null && this.configuration.eAdapters().contains(this.getRefresher())) {
            this.configuration.eAdapters().remove(this.getRefresher());
        }

        // configuration is reset to null so a null context leaves no stale configuration behind to
        // be detached later.
        this.context = context;
        this.configuration = null;
        if (this.context != null) {
            this.context.eAdapters().add(this.getRefresher());
            // A context without a configuration leaves configuration null here; refresh then
            // creates one, and the refresher picks up the new object.
            this.configuration = this.context.getConfiguration();
        }

        if (this.configuration != null) {
            this.configuration.eAdapters().add(this.getRefresher());
        }

        // refresh dereferences context, so it runs only for a non-null context; with null the
        // widgets keep their last binding.
        if (this.context != null) {
            this.refresh();
        }
    }

    /**
     * return widget
     * 
     * @return widget Control
     */
    public Control getControl() {
        return this.control;
    }

    /**
     * The style argument applies to the inner container, not to the ScrolledComposite, which
     * always gets both scroll bars.
     */
    private Control createControl(Composite parent, int style) {
        ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
        sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

        Composite container = new Composite(sComposite, style);
        GridLayout layout = new GridLayout(1, false);
        GridData layoutData = new GridData(GridData.FILL_BOTH);
        container.setLayout(layout);
        container.setLayoutData(layoutData);

        // One stack is shared by every editor, so their commands run in one sequence. It is a
        // local, so no code outside these editors can reach it.
        CommandStack commandStack = new CommandStack();

        // The calls run in this order, which sets the top-to-bottom order of the groups in the
        // one-column container.
        createCommonConfiguration(container, commandStack);
        createDatabaseFileConfiguration(container, commandStack);
        createSchemaConfiguration(container, commandStack);
        createRoutineConfiguration(container, commandStack);
        createTriggerConfiguration(container, commandStack);
        createViewConfiguration(container, commandStack);
        createTableConfiguration(container, commandStack);
        createConstraintConfiguration(container, commandStack);
        createIndexConfiguration(container, commandStack);
        createPhysicalPropertyConfiguration(container, commandStack);
        createOtherConfigurations(container, commandStack);

        // When the panel is disposed the adapter is removed from both model objects, so later
        // model changes no longer schedule a refresh against disposed widgets.
        container.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                if (ConfigurationControl.this.context != null
                    && ConfigurationControl.this.context.eAdapters().contains(ConfigurationControl.this.getRefresher())) {
                    ConfigurationControl.this.context.eAdapters().remove(ConfigurationControl.this.getRefresher());
                }
                if (ConfigurationControl.this.configuration != null
                    && ConfigurationControl.this.configuration.eAdapters().contains(ConfigurationControl.this.getRefresher())) {
                    ConfigurationControl.this.configuration.eAdapters().remove(ConfigurationControl.this.getRefresher());
                }
            }
        });

        sComposite.setContent(container);
        sComposite.setExpandHorizontal(true);
        sComposite.setExpandVertical(true);
        // The minimum size is measured only after every group has been built. When the viewport is
        // smaller than that size the composite shows scroll bars instead of shrinking the content.
        sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
        sComposite.setShowFocusedControl(true);

        // Returns the container, not sComposite; getControl therefore yields the child of the
        // scrolled composite.
        return container;
    }

    /**
     * Holds only the delimited-identifier selector. Unlike the other groups it writes straight to
     * the model rather than through an editor and the command stack.
     */
    private void createCommonConfiguration(final Composite parent, final CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.공통);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // A nested two-column composite with zero margins and spacing keeps the label directly
        // beside the combo inside one cell of the group's two-column grid.
        Composite composite = new Composite(group, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);

        Label delimIdLabel = new Label(composite, SWT.NONE);
        delimIdLabel.setText(Messages.구분_기호 + ": ");
        delimitedIdentifierCombo = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
        delimitedIdentifierCombo.setItems(getDelimitedIdentifiers());
        delimitedIdentifierCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Writes straight into the context's current configuration, outside the command stack. For
        // example, picking item 1 stores DelimitedIdentifier.VALUES.get(1).
        delimitedIdentifierCombo.addListener(SWT.Modify, new Listener() {
            public void handleEvent(Event event) {
                // getSelectionIndex is -1 when nothing is selected; the range check keeps
                // VALUES.get from being called with such an index.
                if (delimitedIdentifierCombo.getSelectionIndex() >= 0
                    && delimitedIdentifierCombo.getSelectionIndex() < delimitedIdentifierCombo.getItemCount()) {
                    context.getConfiguration().setDelimitedIdentifier(DelimitedIdentifier.VALUES.get(delimitedIdentifierCombo.getSelectionIndex()));
                }

            }
        });
    }

    /**
     * Builds the items in DelimitedIdentifier.VALUES order, which keeps the selection-index equals
     * list-index rule relied on by refresh and the combo listener.
     */
    private String[] getDelimitedIdentifiers() {
        List<String> delimitedIdentifiers = new ArrayList<String>();
        for (DelimitedIdentifier delimId : DelimitedIdentifier.VALUES) {
            delimitedIdentifiers.add(delimId.getLiteral());
        }
        return delimitedIdentifiers.toArray(new String[delimitedIdentifiers.size()]);
    }

    /**
     * Four check boxes laid out two per row, so create and drop options for functions and
     * procedures share a row.
     */
    private void createRoutineConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.ConfigurationControl_3);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createFunctionButton.setText(Messages.ConfigurationControl_4);
        createFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropFunctionButton.setText(Messages.ConfigurationControl_5);
        dropFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createProcedureButton.setText(Messages.ConfigurationControl_6);
        createProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropProcedureButton.setText(Messages.ConfigurationControl_7);
        dropProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    /**
     * Two check boxes for creating and dropping triggers, filling one row of the two-column group.
     */
    private void createTriggerConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.ConfigurationControl_TRIGGER);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createTriggerButton.setText(Messages.ConfigurationControl_1);
        createTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropTriggerButton.setText(Messages.ConfigurationControl_2);
        dropTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    /**
     * Uses createCheck for four check boxes, giving the logfile-group pair on the first row and
     * the tablespace pair on the second.
     */
    private void createDatabaseFileConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.데이터베이스);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createLogfileGroupButton = createCheck(group, commandStack, Messages.로그파일_그룹_생성);
        dropLogfileGroupButton = createCheck(group, commandStack, Messages.로그파일_그룹_삭제);
        createTablespaceButton = createCheck(group, commandStack, Messages.테이블스페이스_생성);
        dropTablespaceButton = createCheck(group, commandStack, Messages.테이블스페이스_삭제);
    }

    /**
     * A create and a drop check box for schemas, placed side by side.
     */
    private void createSchemaConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.스키마);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createSchemaButton = createCheck(group, commandStack, Messages.스키마_생성);
        dropSchemaButton = createCheck(group, commandStack, Messages.스키마_삭제);
    }

    /**
     * Performs the same four setup steps that the other groups write out inline: a check editor on
     * the shared stack, default editing support, label and horizontal fill.
     */
    private EcoreButtonFieldEditor createCheck(Composite group, CommandStack commandStack, String text) {
        EcoreButtonFieldEditor button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        button.setEditingSupport(new DefaultEcoreEditingSupport());
        button.setText(text);
        button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        return button;
    }

    /**
     * A create and a drop check box for views, placed side by side.
     */
    private void createViewConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.뷰);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createViewButton.setText(Messages.뷰_생성);
        createViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropViewButton.setText(Messages.뷰_삭제);
        dropViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    /**
     * A create and a drop check box for tables, placed side by side.
     */
    private void createTableConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.테이블);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createTableButton.setText(Messages.테이블_생성);
        createTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropTableButton.setText(Messages.테이블_삭제);
        dropTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    }

    /**
     * Four check boxes with primary-key add and drop on the first row and foreign-key add and drop
     * on the second.
     */
    private void createConstraintConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.제약_사항);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        addPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        addPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        addPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_생성);
        addPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_삭제);
        dropPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        addForeignKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        addForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        addForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_생성);
        addForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropForeignKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_삭제);
        dropForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    /**
     * Four check boxes with unique-index create and drop on the first row and non-unique-index
     * create and drop on the second.
     */
    private void createIndexConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.인덱스);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createUniqueIndexButton.setText(Messages.유니크_인덱스_생성);
        createUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropUniqueIndexButton.setText(Messages.유니크_인덱스_삭제);
        dropUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createNonUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createNonUniqueIndexButton.setText(Messages.일반_인덱스_생성);
        createNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropNonUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropNonUniqueIndexButton.setText(Messages.일반_인덱스_삭제);
        dropNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    /**
     * A single check box in a two-column group, so it takes only the left cell.
     */
    private void createPhysicalPropertyConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.생성시_물리속성_적용);
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        useTablePhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
        useTablePhysicalPropertiesButton.setText(Messages.테이블_물리속성);
        useTablePhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    }

    /**
     * A one-column group of four radio editors. Each has its own editing support that reads and
     * writes the shared UserDefineProperties list rather than a boolean feature.
     */
    private void createOtherConfigurations(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(Messages.기타);
        group.setLayout(new GridLayout(1, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
        createCommentButton.setEditingSupport(new CommentEditingSupport());
        createCommentButton.setText(Messages.코맨트_생성);
        createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createLogicalNameButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
        createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
        createLogicalNameButton.setText(Messages.논리_이름을_코맨트로_생성);
        createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createAlternativeCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
        createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
        createAlternativeCommentButton.setText(Messages.코맨트_생성_코맨트가_없을_경우_논리_이름_사용);
        createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createNoCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
        createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
        createNoCommentButton.setText(Messages.코맨트_생성하지_않음);
        createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    /**
     * refresh
     */
    public void refresh() {
        // makeConfig
        if (this.context.getConfiguration() == null) {
            // Setting a new configuration on the context fires a non-touch SET of the
            // Configuration feature. The refresher sees it, attaches itself to the new object and
            // queues a second refresh, while this call goes on to bind the widgets right away.
            this.context.setConfiguration(MySQLForwardFactory.eINSTANCE.createForwardConfiguration());
        }

        ForwardConfiguration configuration = this.context.getConfiguration();
        // indexOf gives -1 when the stored identifier is not in VALUES. Combo.select ignores an
        // out-of-range index, so the combo then keeps its previous selection.
        int initialIndex = DelimitedIdentifier.VALUES.indexOf(configuration.getDelimitedIdentifier());
        delimitedIdentifierCombo.select(initialIndex);

        // setInput is called again on every refresh, which rebinds each editor to the current
        // configuration object. This matters after the context receives a replacement
        // configuration.
        createFunctionButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction());
        createProcedureButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());

        dropFunctionButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction());
        dropProcedureButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());

        createTriggerButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
        dropTriggerButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());

        createLogfileGroupButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateLogfileGroup());
        dropLogfileGroupButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropLogfileGroup());
        createTablespaceButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateTablespace());
        dropTablespaceButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropTablespace());
        createSchemaButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateSchema());
        dropSchemaButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropSchema());

        createViewButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateView());
        dropViewButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropView());

        createTableButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
        dropTableButton.setInput(configuration, MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());

        useTablePhysicalPropertiesButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());

        addPrimaryKeyConstraintButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
        dropPrimaryKeyConstraintButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint());
        addForeignKeyConstraintButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
        dropForeignKeyConstraintButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint());

        createUniqueIndexButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
        dropUniqueIndexButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());
        createNonUniqueIndexButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
        dropNonUniqueIndexButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());

        // All four radio editors get the same feature; which value each one shows comes from its
        // editing support's getValue on the shared list.
        createCommentButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        createLogicalNameButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        createAlternativeCommentButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        createNoCommentButton.setInput(configuration,
            MySQLForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
    }

    /**
     * Built once and reused, so the same adapter instance is attached, checked and removed
     * everywhere in this class.
     */
    protected TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            refresher = new TracableEContentAdapter("포워드 엔지니어링 - 설정 변경") {
                @Override
                public void notifyChanged(Notification notification) {
                    // The parent adapter's handling runs first for every notification, including
                    // those ignored below.
                    super.notifyChanged(notification);

                    // Touch notifications report no real change, so they neither mark the
                    // configuration as edited nor cause a refresh.
                    if (notification.isTouch()) {
                        return;
                    }

                    // True only for a SET of the context's Configuration feature, meaning the
                    // context now holds a different configuration object.
                    boolean isChangedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
                    isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
                    isChangedContextConfiguration &= notification.getFeature() == MySQLForwardPackage.eINSTANCE.getForwardContext_Configuration();

                    // Any non-touch change reported by a configuration counts, whatever the
                    // feature or event type.
                    boolean isChangedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;


                    // Notifications from other notifiers, or other context features, are dropped
                    // here.
                    if (!isChangedContextConfiguration && !isChangedConfiguration) {
                        return;
                    }

                    if (isChangedContextConfiguration) {
                        // 뉴 바뀐 last configuration 기억해놓기
                        if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
                            configuration.eAdapters().remove(getRefresher());
                        }
                        // The new value of the SET becomes the watched configuration. If it is
                        // null, nothing is attached and the field stays null.
                        configuration = (ForwardConfiguration)notification.getNewValue();
                        if (configuration != null) {
                            configuration.eAdapters().add(getRefresher());
                        }
                    }

                    // The flag only moves to true; a change of the context's configuration alone
                    // does not set it.
                    if (isChangedConfiguration) {
                        isTouchedConfiguration = isChangedConfiguration;
                    }

                    // The refresh is deferred to the display thread. A burst of notifications
                    // therefore queues one refresh for each, and each run rebinds the widgets to
                    // the model as it is then.
                    Display.getDefault().asyncExec(new Runnable() {
                        public void run() {
                            refresh();
                        }
                    });
                }
            };
        }

        return refresher;
    }

    /**
     * Drives the "comment" radio. It reads as selected while COMMENT is in the list, and selecting
     * it makes COMMENT the only comment-related entry.
     */
    private class CommentEditingSupport extends AbstractEcoreEditingSupport {
        public Object getValue(EObject owner, EStructuralFeature feature) {
            // Every editor here is bound to a ForwardConfiguration, so any other owner violates
            // that binding and fails the assertion.
            Assert.isTrue(owner instanceof ForwardConfiguration);

            ForwardConfiguration configuration = (ForwardConfiguration)owner;
            return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
        }

        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);

            Boolean booleanValue = (Boolean)value;

            // Only selection produces a command. For example, a list of {LOGICAL_NAME} becomes
            // {COMMENT} after the two removes and one add run as one compound command.
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
                return commands;
            }

            // Deselecting returns no command; the list changes only through the command of the
            // radio that becomes selected, which removes this entry.
            return null;
        }
    }

    /**
     * Drives the logical-name radio; selected while LOGICAL_NAME is in the list.
     */
    private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);

            ForwardConfiguration configuration = (ForwardConfiguration)owner;
            return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
        }

        /**
         * On selection it removes COMMENT and ALTERNATIVE_COMMENT, then adds LOGICAL_NAME, so
         * {COMMENT} becomes {LOGICAL_NAME}; deselection yields no command.
         */
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);

            Boolean booleanValue = (Boolean)value;

            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
                return commands;
            }

            return null;
        }
    }

    /**
     * Drives the radio for a comment with the logical name as fallback; selected while
     * ALTERNATIVE_COMMENT is in the list.
     */
    private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);

            ForwardConfiguration configuration = (ForwardConfiguration)owner;
            return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
        }

        /**
         * On selection it removes COMMENT and LOGICAL_NAME, then adds ALTERNATIVE_COMMENT, so
         * {LOGICAL_NAME} becomes {ALTERNATIVE_COMMENT}; deselection yields no command.
         */
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);

            Boolean booleanValue = (Boolean)value;

            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
                commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                return commands;
            }

            return null;
        }
    }

    /**
     * Drives the "no comment" radio. It has no entry of its own and is defined as the absence of
     * all three comment entries.
     */
    private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
        /**
         * Returns TRUE only when none of LOGICAL_NAME, COMMENT or ALTERNATIVE_COMMENT is present;
         * an empty list gives TRUE and {COMMENT} gives FALSE.
         */
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);

            ForwardConfiguration configuration = (ForwardConfiguration)owner;
            boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
            containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
            containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);

            if (containsComment) {
                return Boolean.FALSE;
            }

            return Boolean.TRUE;
        }

        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);

            Boolean booleanValue = (Boolean)value;

            // On selection all three comment entries are removed and nothing is added, which is
            // what makes getValue report TRUE afterward.
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                return commands;
            }

            // As with the other radios, deselection produces no command; selecting another radio
            // adds that radio's entry.
            return null;
        }
    }

}
