/*
 * Builds a scrollable SWT panel of check boxes, radio buttons and a combo that edit the
 * ForwardConfiguration held by a ForwardContext. The constructor creates every widget at once, but
 * the editors get no model until setContext() and refresh() bind each one to its configuration
 * feature through setInput(). One lazily created EMF adapter listens on both the context and its
 * configuration. When the context's configuration is replaced, the adapter moves itself to the new
 * object, and after any relevant change it schedules refresh() on the UI thread. The four comment
 * radio buttons share one multi-valued feature, and their editing supports turn a selection into
 * add and remove commands so that only one comment mode is stored.
 */
package com.quavoto.exerd.product.tibero.forward.wizard;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.product.tibero.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.tibero.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardPackage;
import com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties;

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
 * Callers construct it, place getControl() in their layout and then call setContext().
 * isTouchedConfiguration() reports whether a configuration change has been seen since then.
 */
public class ConfigurationControl {
    
    /**
     * The context being edited. While it is non-null, the refresher adapter is attached to it.
     */
    private ForwardContext context;
    /**
     * The configuration the refresher is attached to. setContext() and the refresher keep it in
     * step with context.getConfiguration(). refresh() and the combo listener read the context
     * directly rather than this field.
     */
    private ForwardConfiguration configuration;
    /**
     * The inner container returned by createControl(), not the ScrolledComposite that wraps it.
     */
    private Control control;
    
    /**
     * Check box bound in refresh() to the UseOwnerPrefix feature.
     */
    private EcoreButtonFieldEditor useOwnerPrefixButton;
    /**
     * Its item order matches DelimitedIdentifier.VALUES, so a selection index is also an index
     * into VALUES.
     */
    private Combo delimitedIdentifierCombo;
    
    private EcoreButtonFieldEditor createDatabaseButton;
    private EcoreButtonFieldEditor dropDatabaseButton;
    private EcoreButtonFieldEditor createUserDefinedTypeButton;
    private EcoreButtonFieldEditor dropUserDefinedTypeButton;
    private EcoreButtonFieldEditor createSchemaButton;
    private EcoreButtonFieldEditor dropSchemaButton;
    private EcoreButtonFieldEditor createProcedureButton;
    private EcoreButtonFieldEditor dropProcedureButton;
    private EcoreButtonFieldEditor createFunctionButton;
    private EcoreButtonFieldEditor dropFunctionButton;
    private EcoreButtonFieldEditor createTriggerButton;
    private EcoreButtonFieldEditor dropTriggerButton;
    private EcoreButtonFieldEditor createViewButton;
    private EcoreButtonFieldEditor dropViewButton;
    private EcoreButtonFieldEditor createTableButton;
    private EcoreButtonFieldEditor dropTableButton;
    
    private EcoreButtonFieldEditor useUserDefinedTypeButton;
    
    /**
     * Constraint editors also come in add/drop pairs. The primary key drop button has a side
     * effect: when its feature is set, the refresher clears DropPrimaryIndex.
     */
    private EcoreButtonFieldEditor addPrimaryKeyConstraintButton;
    private EcoreButtonFieldEditor dropPrimaryKeyConstraintButton;
    
    private EcoreButtonFieldEditor addUniqueConstraintButton;
    private EcoreButtonFieldEditor dropUniqueConstraintButton;
    
    private EcoreButtonFieldEditor addCheckConstraintButton;
    private EcoreButtonFieldEditor dropCheckConstraintButton;
    
    private EcoreButtonFieldEditor addForeignKeyConstraintButton;
    private EcoreButtonFieldEditor dropForeignKeyConstraintButton;
    
    /**
     * These are bound to the CreatePrimaryIndex and DropPrimaryIndex features. The drop index
     * value is forced to false whenever DropPrimaryKeyConstraint is set.
     */
    private EcoreButtonFieldEditor createPrimaryKeyIndexButton;
    private EcoreButtonFieldEditor dropPrimaryKeyIndexButton;
    
    private EcoreButtonFieldEditor createLinkedUniqueIndexButton;
    private EcoreButtonFieldEditor dropLinkedUniqueIndexButton;
    
    private EcoreButtonFieldEditor createUniqueIndexButton;
    private EcoreButtonFieldEditor dropUniqueIndexButton;
    private EcoreButtonFieldEditor createNonUniqueIndexButton;
    private EcoreButtonFieldEditor dropNonUniqueIndexButton;
    
    private EcoreButtonFieldEditor createForeignKeyIndexButton;
    private EcoreButtonFieldEditor dropForeignKeyIndexButton;
    
    /**
     * Each of these three check boxes binds its own Use*PhysicalProperties feature.
     */
    private EcoreButtonFieldEditor useTablePhysicalPropertiesButton;
    private EcoreButtonFieldEditor useConstraintPhysicalPropertiesButton;
    private EcoreButtonFieldEditor useIndexPhysicalPropertiesButton;
    
    /**
     * These four radio buttons are all bound to the same UserDefineProperties feature. What each
     * one shows and writes comes from its own editing support class below.
     */
    private EcoreButtonFieldEditor createCommentButton;
    private EcoreButtonFieldEditor createLogicalNameButton;
    private EcoreButtonFieldEditor createAlternativeCommentButton;
    private EcoreButtonFieldEditor createNoCommentButton;
    
    /**
     * Created on first use by getRefresher(). The same instance is added to and removed from both
     * model objects, so the contains/remove checks rely on that single identity.
     */
    private TracableEContentAdapter refresher;
    /**
     * Only the refresher writes this flag, and only ever to true. Once set, it stays true for the
     * life of this control.
     */
    private boolean isTouchedConfiguration = false;

    /**
     * Builds all widgets before any model is known. Nothing is bound until setContext() is called
     * with a non-null context.
     */
    public ConfigurationControl(Composite parent, int style) {
        control = createControl(parent, style);
    }
    
    /**
     * True after the refresher has seen a non-touch notification whose notifier is a
     * ForwardConfiguration.
     */
    public boolean isTouchedConfiguration() {
        return isTouchedConfiguration;
    }

    public ForwardContext getContext() {
        return context;
    }

    /**
     * Detaches the refresher from the old context and configuration before the fields are
     * overwritten. Reversing that order would leave the adapter on the old objects. Passing null
     * only detaches; the widgets stay bound to whatever refresh() last gave them.
     */
    public void setContext(final ForwardContext context) {
        if (this.context != null &&
                this.context.eAdapters().contains(getRefresher())) {
            this.context.eAdapters().remove(getRefresher());
        }
        if (this.configuration != null &&
                this.configuration.eAdapters().contains(getRefresher())) {
            this.configuration.eAdapters().remove(getRefresher());
        }
        
        this.context = context;
        // Cleared so that a new context with no configuration does not leave the previous
        // configuration in this field.
        this.configuration = null;
        
        if (this.context != null) {
            this.context.eAdapters().add(getRefresher());
            // This may be null. In that case refresh() creates a default configuration, the
            // resulting SET on the context reaches the refresher attached just above, and the
            // refresher attaches itself to the new configuration.
            this.configuration = this.context.getConfiguration();
        }
        if (this.configuration != null) {
            this.configuration.eAdapters().add(getRefresher());
        }        
        
        // refresh() reads context.getConfiguration(), so it runs only when a context is set.
        if (this.context != null) {
            refresh();
        }
    }

    public Control getControl() {
        return control;
    }

    /**
     * Wraps a one-column container in a ScrolledComposite. The order of the create* calls below
     * sets the top-to-bottom order of the groups.
     */
    private Control createControl(Composite parent, int style) {
        // GridData is used as layout data here, so the parent is expected to use a GridLayout.
        final ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
        sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
        final Composite container = new Composite(sComposite, style);
        GridLayout layout = new GridLayout(1, false);
        GridData layoutData = new GridData(GridData.FILL_BOTH);
        container.setLayout(layout);
        container.setLayoutData(layoutData);
        
        // Every editor receives this same stack, and no field keeps a reference to it.
        final CommandStack commandStack = new CommandStack();
        
        createCommonConfiguration(container, commandStack);
        createProcedureAndFunctionConfiguration(container, commandStack);
        createTriggerConfiguration(container, commandStack);
        createViewConfiguration(container, commandStack);
        createTableConfiguration(container, commandStack);
        createIndexConfiguration(container, commandStack);
        createPhysicalPropertyConfiguration(container, commandStack);
        createPrimaryKeyConfiguration(container, commandStack);
        createForeignKeyConfiguration(container, commandStack);
        createAlternateKeyConfiguration(container, commandStack);
        createConstraintConfiguration(container, commandStack);
        createOtherConfiguration(container, commandStack);
        
        // Removes the refresher when the panel goes away. Without this, later model changes would
        // still schedule refresh(), which would call setInput() on disposed widgets.
        container.addDisposeListener(new DisposeListener() {

            public void widgetDisposed(DisposeEvent e) {
                if (context != null && context.eAdapters().contains(getRefresher())) {
                    context.eAdapters().remove(getRefresher());
                }
                if (configuration != null &&
                        configuration.eAdapters().contains(getRefresher())) {
                    configuration.eAdapters().remove(getRefresher());
                }
                
            }
        });
        
        // setMinSize is computed once, after every group exists. Scroll bars appear when the
        // visible area is smaller than that size.
        sComposite.setContent(container);
        sComposite.setExpandHorizontal(true);
        sComposite.setExpandVertical(true);
        sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
        // Scrolls so that a control receiving focus is brought into view.
        sComposite.setShowFocusedControl(true);
        
        return container;
    }
    
    /**
     * Two equal columns: the owner prefix check box on the left and a label plus combo cell on the
     * right.
     */
    private void createCommonConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("공통"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        useOwnerPrefixButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        useOwnerPrefixButton.setEditingSupport(new DefaultEcoreEditingSupport());
        useOwnerPrefixButton.setText("이름 앞에 스키마 표시");
        useOwnerPrefixButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        // A nested composite with zero margins and spacing, so the label and combo fill a single
        // grid cell as one unit.
        final Composite composite = new Composite(group, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);
        
        Label delimIdLabel = new Label(composite, SWT.NONE);
        delimIdLabel.setText("구분 기호: ");
        
        // READ_ONLY limits the choice to the listed literals, so any selection index is also valid
        // for VALUES.
        delimitedIdentifierCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
        delimitedIdentifierCombo.setItems(getDelimitedIdentifiers());
        delimitedIdentifierCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Writes the chosen enum straight onto the configuration with a setter, not through the
        // command stack. The index check skips the case of no selection, where getSelectionIndex()
        // returns -1.
        delimitedIdentifierCombo.addListener(SWT.Modify, new Listener() {
            
            public void handleEvent(Event event) {
                if (delimitedIdentifierCombo.getSelectionIndex() >= 0 &&
                        delimitedIdentifierCombo.getSelectionIndex() < delimitedIdentifierCombo.getItemCount()) {
                    // Item i maps to VALUES.get(i) because getDelimitedIdentifiers() built the
                    // items in VALUES order. For example, choosing the third item gives index 2
                    // and stores VALUES.get(2).
                    context.getConfiguration().setDelimitedIdentifier(DelimitedIdentifier.VALUES.get(delimitedIdentifierCombo.getSelectionIndex()));
                }
            }
            
        });
        
    }

    /**
     * Returns the literals in VALUES order. Both the Modify listener and refresh() depend on this
     * position-for-position match.
     */
    private String[] getDelimitedIdentifiers() {
        List<String> delimitedIdentifiers = new ArrayList<String>();
        for (DelimitedIdentifier delimId : DelimitedIdentifier.VALUES) {
            delimitedIdentifiers.add(delimId.getLiteral());
        }
        return delimitedIdentifiers.toArray(new String[delimitedIdentifiers.size()]);
    }

    private void createDatabaseConfiguration(Composite parent,
            CommandStack commandStack) {
    }
    
    private void createSchemaConfiguration(Composite parent, CommandStack commandStack) {
    }

    /**
     * Each object kind takes one row of two equal columns, create on the left and drop on the
     * right. Functions fill the first row and procedures the second.
     */
    private void createProcedureAndFunctionConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("펑션 / 프로시저"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createFunctionButton.setText("펑션 생성");
        createFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropFunctionButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropFunctionButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropFunctionButton.setText("펑션 삭제");
        dropFunctionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createProcedureButton.setText("프로시저 생성");
        createProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropProcedureButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropProcedureButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropProcedureButton.setText("프로시저 삭제");
        dropProcedureButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    /**
     * Same two-column create/drop layout, with a single trigger row.
     */
    private void createTriggerConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("트리거"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createTriggerButton.setText("트리거 생성");
        createTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropTriggerButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropTriggerButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropTriggerButton.setText("트리거 삭제");
        dropTriggerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    /**
     * Same create/drop layout, with a single view row.
     */
    private void createViewConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("뷰"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createViewButton.setText("뷰 생성");
        createViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropViewButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropViewButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropViewButton.setText("뷰 삭제");
        dropViewButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    /**
     * Same create/drop layout, with a single table row.
     */
    private void createTableConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("테이블"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createTableButton.setText("테이블 생성");
        createTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropTableButton.setText("테이블 삭제");
        dropTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    /**
     * Four rows of create/drop check boxes, in this order: primary key, foreign key, unique and
     * non-unique indexes. Creation order decides which grid row each pair lands on.
     */
    private void createIndexConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("인덱스"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createPrimaryKeyIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createPrimaryKeyIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createPrimaryKeyIndexButton.setText("Primary Key 인덱스 생성");
        createPrimaryKeyIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropPrimaryKeyIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropPrimaryKeyIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropPrimaryKeyIndexButton.setText("Primary Key 인덱스 삭제");
        dropPrimaryKeyIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createForeignKeyIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createForeignKeyIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createForeignKeyIndexButton.setText("Foreign Key 인덱스 생성");
        createForeignKeyIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropForeignKeyIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropForeignKeyIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropForeignKeyIndexButton.setText("Foreign Key 인덱스 삭제");
        dropForeignKeyIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createUniqueIndexButton.setText("Unique 인덱스 생성");
        createUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropUniqueIndexButton.setText("Unique 인덱스 삭제");
        dropUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createNonUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        createNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        createNonUniqueIndexButton.setText("Non-Unique 인덱스 생성");
        createNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        dropNonUniqueIndexButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropNonUniqueIndexButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropNonUniqueIndexButton.setText("Non-Unique 인덱스 삭제");
        dropNonUniqueIndexButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    /**
     * One add/drop row for primary key constraints. Setting the drop feature also clears
     * DropPrimaryIndex in the refresher.
     */
    private void createPrimaryKeyConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("기본 키"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        addPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        addPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        addPrimaryKeyConstraintButton.setText("Primary Key 제약사항 생성");
        addPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropPrimaryKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropPrimaryKeyConstraintButton.setText("Primary Key 제약사항 삭제");
        dropPrimaryKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    /**
     * One add/drop row for foreign key constraints.
     */
    private void createForeignKeyConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("외래 키"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        addForeignKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        addForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        addForeignKeyConstraintButton.setText("Foreign Key 제약사항 생성");
        addForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropForeignKeyConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropForeignKeyConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropForeignKeyConstraintButton.setText("Foreign Key 제약사항 삭제");
        dropForeignKeyConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    /**
     * Holds the unique constraint add/drop pair.
     */
    private void createAlternateKeyConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("유니크"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        addUniqueConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        addUniqueConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        addUniqueConstraintButton.setText("Unique 제약사항 생성");
        addUniqueConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropUniqueConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropUniqueConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropUniqueConstraintButton.setText("Unique 제약사항 삭제");
        dropUniqueConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    /**
     * Holds the check constraint add/drop pair.
     */
    private void createConstraintConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("제약사항"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        addCheckConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        addCheckConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        addCheckConstraintButton.setText("Check 제약사항 생성");
        addCheckConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        dropCheckConstraintButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        dropCheckConstraintButton.setEditingSupport(new DefaultEcoreEditingSupport());
        dropCheckConstraintButton.setText("Check 제약사항 삭제");
        dropCheckConstraintButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    /**
     * Table, constraint and index physical properties are offered here. Each check box binds its
     * own boolean feature in refresh().
     */
    private void createPhysicalPropertyConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("생성시 물리속성 적용"); //$NON-NLS-1$
        group.setLayout(new GridLayout(2, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        useTablePhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
        useTablePhysicalPropertiesButton.setText("테이블 물리속성");
        useTablePhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        useConstraintPhysicalPropertiesButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        useConstraintPhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
        useConstraintPhysicalPropertiesButton.setText("제약사항 물리속성");
        useConstraintPhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        useIndexPhysicalPropertiesButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
        useIndexPhysicalPropertiesButton.setEditingSupport(new DefaultEcoreEditingSupport());
        useIndexPhysicalPropertiesButton.setText("인덱스 물리속성");
        useIndexPhysicalPropertiesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    /**
     * Stacks the four comment radio buttons in one column. SWT makes radio buttons with the same
     * parent exclusive on screen, while the editing supports keep the stored list to a single
     * comment mode.
     */
    private void createOtherConfiguration(Composite parent, CommandStack commandStack) {
        Group group = new Group(parent, SWT.NONE);
        group.setText("기타"); //$NON-NLS-1$
        group.setLayout(new GridLayout(1, true));
        group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
     
        // The editor for the same shared feature is given a custom editing support, so the
        // button's state and the commands it issues follow that class, not the feature's raw
        // value.
        createCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
        createCommentButton.setEditingSupport(new CommentEditingSupport());
        createCommentButton.setText("코멘트 생성");
        createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createLogicalNameButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
        createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
        createLogicalNameButton.setText("논리 이름을 코멘트로 생성");
        createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createAlternativeCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
        createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
        createAlternativeCommentButton.setText("코멘트 생성(코멘트가 없을 경우 논리 이름 사용)");
        createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        createNoCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
        createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
        createNoCommentButton.setText("코멘트 생성하지 않음");
        createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    /**
     * Requires a non-null context. When the context has no configuration, a default one is created
     * first, which notifies the refresher and queues another refresh(). Then every editor and the
     * combo are re-bound to the current configuration.
     */
    public void refresh() {
        if (context.getConfiguration() == null) {
            // The SET notification from this call is what makes the refresher attach to the new
            // configuration. The earlier null case in setContext() depends on it.
            context.setConfiguration(TiberoForwardFactory.eINSTANCE.createForwardConfiguration());
        }
        // This reads the context again instead of the field, so it covers both the configuration
        // just created and one swapped in elsewhere.
        ForwardConfiguration configuration = context.getConfiguration();
        
        useOwnerPrefixButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
        // indexOf returns -1 when the stored value is not in VALUES. Combo.select ignores an index
        // that is out of range, so the previous selection stays.
        int initialIndex = DelimitedIdentifier.VALUES.indexOf(configuration.getDelimitedIdentifier());
        delimitedIdentifierCombo.select(initialIndex);
        
        // Every create/drop check box is re-bound on each refresh, so widgets pick up a
        // configuration object that was replaced since the last binding.
        createFunctionButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction());
        dropFunctionButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction());
        createProcedureButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());
        dropProcedureButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());
        createTriggerButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
        dropTriggerButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());
        createViewButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateView());
        dropViewButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropView());
        createTableButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
        dropTableButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());
        
        addPrimaryKeyConstraintButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
        dropPrimaryKeyConstraintButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint());
        addForeignKeyConstraintButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
        dropForeignKeyConstraintButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint());
        addUniqueConstraintButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_AddUniqueConstraint());
        dropUniqueConstraintButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueConstraint());
        addCheckConstraintButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_AddCheckConstraint());
        dropCheckConstraintButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropCheckConstraint());
        
        // The primary key index buttons bind the CreatePrimaryIndex and DropPrimaryIndex features.
        // The refresher writes the latter directly.
        createPrimaryKeyIndexButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreatePrimaryIndex());
        dropPrimaryKeyIndexButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryIndex());
        createUniqueIndexButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
        dropUniqueIndexButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());
        createNonUniqueIndexButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
        dropNonUniqueIndexButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());
        createForeignKeyIndexButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateForeignKeyIndex());
        dropForeignKeyIndexButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyIndex());

        // These three check boxes bind the physical property flags for tables, constraints and
        // indexes.
        useTablePhysicalPropertiesButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());
        useConstraintPhysicalPropertiesButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties());
        useIndexPhysicalPropertiesButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UseIndexPhysicalProperties());
        
        // All four radio buttons receive the same feature. Each shows a different state because
        // each editing support's getValue() tests for a different entry in the list.
        createCommentButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        createLogicalNameButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        createAlternativeCommentButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        createNoCommentButton.setInput(configuration, TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
    }

    /**
     * Creates the adapter on first call and returns that same instance afterwards. setContext(),
     * the dispose listener and the adapter itself all pass this instance to contains/remove.
     */
    protected TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            refresher = new TracableEContentAdapter("포워드 엔지니어링 - 설정 변경") {
                @Override
                public void notifyChanged(Notification notification) {
                    // Lets the base adapter handle the notification before the filtering below
                    // runs.
                    super.notifyChanged(notification);
                    
                    // Touch notifications change no value. They neither queue a refresh nor set
                    // the touched flag.
                    if (notification.isTouch()) {
                        return;
                    }
                    
                    // Matches only a SET of the context's Configuration feature. The default
                    // configuration created in refresh() is one such case.
                    boolean isChangedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
                    isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
                    isChangedContextConfiguration &= notification.getFeature() == TiberoForwardPackage.eINSTANCE.getForwardContext_Configuration();
                    if (isChangedContextConfiguration) {
                        // Moves the adapter from the old configuration to the new one so that
                        // edits inside the new object are heard. If the new value is null, the
                        // field becomes null and no configuration is watched.
                        if (configuration != null &&
                                configuration.eAdapters().contains(getRefresher())) {
                            configuration.eAdapters().remove(getRefresher());
                        }
                        configuration = (ForwardConfiguration) notification.getNewValue();
                        if (configuration != null) {
                            configuration.eAdapters().add(getRefresher());
                        }
                    }
                    
                    // Any non-touch notification from a ForwardConfiguration counts, whatever its
                    // feature or event type.
                    boolean isChangedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;
                    if (isChangedContextConfiguration || isChangedConfiguration){
                        if (isChangedConfiguration) {
                            // When DropPrimaryKeyConstraint is set, to either true or false,
                            // DropPrimaryIndex is forced to false. That setter notifies this
                            // adapter again, but with the DropPrimaryIndex feature, so the rule
                            // does not fire a second time.
                            boolean isDropPrimaryKeyConstraint = notification.getEventType() == Notification.SET;
                            isDropPrimaryKeyConstraint &= notification.getFeature() == TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint();
                            if (isDropPrimaryKeyConstraint) {
                                context.getConfiguration().setDropPrimaryIndex(false);
                            }
                            notification.getEventType();
                            notification.getFeature();
                            TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueConstraint();
                        }
                        
                        if (isChangedConfiguration) {
                            // The flag only ever moves to true here. Context-level configuration
                            // swaps, such as the default created by refresh(), do not set it.
                            isTouchedConfiguration = isChangedConfiguration;
                        }
                        
                        // refresh() touches widgets, so it is queued on the UI thread to run after
                        // the current notification, including the nested one from the primary key
                        // rule, has finished. Every qualifying notification queues one full
                        // refresh.
                        Display.getDefault().asyncExec(new Runnable() {
                            
                            public void run() {
                                refresh();
                            }
                        });
                    }
                }
            };
        }
        return refresher;
    }
    
    /**
     * Backs the first radio button. It shows as selected when the list contains COMMENT. Selecting
     * it removes LOGICAL_NAME and ALTERNATIVE_COMMENT and then adds COMMENT, all in one compound
     * command.
     */
    private class CommentEditingSupport extends AbstractEcoreEditingSupport {

        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            // Returns true or false as the radio button state, read from list membership rather
            // than from a boolean feature.
            return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
        }   
        
        @Override
        public Command getSetValueCommand(EObject owner,
                EStructuralFeature feature, Object value) {
            // Assert.isTrue throws when the condition fails, so passing another owner type or a
            // non-Boolean value stops here.
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            Boolean booleanValue = (Boolean) value;
            // Deselecting returns null, so no command is made. The change comes from whichever
            // radio button became selected instead.
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
                return commands;
            }
            return null;
        }
        
    }
    
    
    /**
     * Backs the logical name radio button. It is selected when LOGICAL_NAME is in the list. For
     * example, a list holding only LOGICAL_NAME selects this button and leaves the other three
     * unselected.
     */
    private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
        }
        
        @Override
        public Command getSetValueCommand(EObject owner,
                EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            Boolean booleanValue = (Boolean) value;
            // The other two modes are removed before LOGICAL_NAME is added, leaving at most this
            // one mode entry.
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
                return commands;
            }
            return null;
        }
        
    }
    
    

    /**
     * Backs the comment-or-logical-name radio button. It is selected when ALTERNATIVE_COMMENT is
     * in the list.
     */
    private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {

        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
        }     
        
        @Override
        public Command getSetValueCommand(EObject owner,
                EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            Boolean booleanValue = (Boolean) value;
            // Here the add comes before the COMMENT removal, unlike in the other supports. The end
            // result is the same: ALTERNATIVE_COMMENT is present and the other two are absent.
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
                commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
                return commands;
            }
            return null;
        }
        
    }
    
    /**
     * Backs the no-comment radio button. It has no entry of its own and is derived from the
     * absence of the other three modes.
     */
    private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {

        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            // The three memberships are ORed together. For example, a list holding only COMMENT
            // gives true, so this button shows as unselected; an empty list gives false, so it
            // shows as selected.
            boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
            containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
            containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
            if (containsComment) {
                return Boolean.FALSE;
            } else {
                return Boolean.TRUE;
            }
        }
        
        @Override
        public Command getSetValueCommand(EObject owner,
                EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            Boolean booleanValue = (Boolean) value;
            // Selecting it removes all three mode entries and adds nothing. getValue() then
            // reports true because none of them is present.
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
                return commands;
            }
            return null;
        }
    }
    
}
