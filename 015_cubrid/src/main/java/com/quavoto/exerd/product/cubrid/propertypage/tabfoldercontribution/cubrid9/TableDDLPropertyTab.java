/*
 * Shows, inside a table's property page, a read-only preview of the DDL generated for that one
 * table, with tabs of check boxes and radio buttons that choose which statements and comments the
 * generator emits. create builds a ForwardContext whose configuration is restored from
 * PropertyPagePreferenceManager and whose models hold only the input table; createContents then
 * builds the DDLGenerator on that context, the option tabs and the SQL viewer. Every option widget
 * is bound to a feature of that shared ForwardConfiguration and writes through commands on a
 * CommandStack owned by this tab. configure attaches one content adapter to the table, the context
 * and the configuration, so any change reschedules UpdateJob, which regenerates the text on the UI
 * thread. dispose detaches the adapter, saves the configuration back to the preferences and frees
 * the font and toolkit.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.cubrid9;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.command.AddForwardUserDefinePropertiesCommand;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.command.RemoveForwardUserDefinePropertiesCommand;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.model.forward.core.UserDefineProperties;
import com.quavoto.exerd.product.cubrid.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;

/**
 * 
 * DDL 생성 설정 PropertyPage
 * 
 */
public class TableDDLPropertyTab extends PropertyTab {
    /**
     * Tab titles are read once from Messages; the trigger tab's title comes from a numbered
     * message key rather than a named one.
     */
    private static final String 공통 = Messages.공통;

    private static final String 테이블 = Messages.테이블;

    private static final String 제약_사항 = Messages.제약_사항;

    private static final String 인덱스 = Messages.인덱스;

    private static final String 물리_속성 = Messages.물리_속성;

    private static final String 코맨트 = Messages.코맨트;

    private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;

    private static final String TRIGGER = Messages.TableDDLPropertyTab_0;

    /**
     * Read-only viewer that shows the generated DDL; created in createDDLViewer and written only
     * by UpdateJob.
     */
    private SQLTextEditor sqlEditor;

    /**
     * Built once on the same ForwardContext that the option widgets edit, so its output always
     * reflects the current configuration and the single table in the context's models.
     */
    private DDLGenerator generator;

    /**
     * The font currently set on the viewer's text widget; this tab owns it and disposes it when it
     * is replaced in setFont or when the tab is disposed.
     */
    private Font font;

    @Override
    protected void configure() {
        // Runs after the widgets exist: the first update fills the viewer, and the same refresher
        // is then attached to the table, the context and its configuration so that edits to any of
        // them regenerate the DDL.
        Debug.log("Cubrid 9.X TableDDLPropertyTab호출");
        Table table = (Table) getInput();
        update();
        table.eAdapters().add(getRefresher());
        context.eAdapters().add(getRefresher());
        context.getConfiguration().eAdapters().add(getRefresher());
    }

    @Override
    protected void create(Composite parent) {
        // The context is built before super.create so that it is already set when the content
        // builders, which all read context and its configuration, run.
        configureRequest();
        super.create(parent);
    }

    private void configureRequest() {
        // A fresh context is created for each page; its configuration is restored from preferences
        // in createContext, and the model list is cleared so the table below is its only model.
        context = createContext();
        context.getModels().clear();
        Table table = (Table) getInput();
        // The containing Document is stored on the context; createDDLViewer later reads its
        // product id to pick the scanner for syntax colouring.
        Document document = table.findContainer(Document.class);
        context.setDocument(document);
        context.getModels().add(table);
    }

    private void update() {
        // All refresh requests funnel through this one UIJob instance, so model notifications from
        // any thread end up touching widgets only on the UI thread.
        updateJob.schedule();
    }

    /**
     * Single reused job; the refresher, configure and the development refresh button all schedule
     * this same instance.
     */
    private UpdateJob updateJob = new UpdateJob();

    private class UpdateJob extends UIJob {

        public UpdateJob() {
            super(Messages.DDL_갱신);
        }

        /**
         * Regenerates the whole DDL text from the generator and replaces the viewer's document
         * content; with no input table the text is cleared instead.
         */
        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {
            Table table = (Table) getInput();
            boolean available = table != null;
            // If the viewer's text widget has already been disposed, for example because the page
            // was closed after the job was scheduled, the job ends without touching any widget.
            if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
                    && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
                return Status.OK_STATUS;
            }
            if (available) {
                // A viewer has no document until one is set, so an empty one is created on the
                // first run before its content is replaced.
                if (sqlEditor.getSourceViewer().getDocument() == null) {
                    sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
                }
                sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
            } else {
                sqlEditor.getSourceViewer().getDocument().set("");
            }
            // In development mode the font is re-read from the development tab's combos on each
            // refresh, so a typed font name or size takes effect when the DDL is regenerated.
            if (Platform.inDevelopmentMode()) {
                updateFont();
            }
            return Status.OK_STATUS;
        }
    }

    /**
     * Takes ownership of newFont: it is applied to the text widget first, then the previously held
     * font is disposed. Passing the font already in use returns early, which keeps the live font
     * from being disposed.
     */
    public void setFont(Font newFont) {
        if (font == newFont) {
            return;
        }
        Font oldFont = font;
        sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
        font = newFont;
        if (oldFont != null && !oldFont.isDisposed()) {
            oldFont.dispose();
        }
    }

    private void updateFont() {
        // The two combos exist only when the development tab was built, so outside development
        // mode this method does nothing.
        if (fontCombo == null || fontCombo.isDisposed()) {
            return;
        }
        if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
            return;
        }
        // The size text is trimmed and parsed; for example " 12 " gives 12, while an empty or
        // non-numeric entry such as "abc" throws, and the size falls back to 10.
        int fontSize = 10;
        try {
            fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
        } catch (Exception e) {
            fontSize = 10;
            e.printStackTrace();
        }
        // A new Font is made on every call; setFont then disposes the one it replaces, so repeated
        // refreshes do not pile up font handles.
        Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NULL);
        setFont(font);
    }

    /**
     * One adapter instance is shared by the table, the context and the configuration, so dispose
     * can remove the same object from all three.
     */
    private TracableEContentAdapter refresher;

    private TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            // Created lazily on first use; any notification it receives, whatever the feature,
            // just schedules a full DDL refresh.
            refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {
                @Override
                public void notifyChanged(Notification notification) {
                    update();
                }
            };
        }
        return refresher;
    }

    @Override
    protected void createContents(Composite parent) {
        // Order matters: the generator and the option tabs come before the viewer, and the viewer
        // is filled only later by UpdateJob once configure schedules it.
        createDDLGenerator(context);
        createTabs(parent);
        createDDLViewer(parent);
    }

    private void createDDLGenerator(ForwardContext context) {
        // Guarded so a repeated call keeps the existing generator and its context rather than
        // building a second one.
        if (generator == null) {
            generator = new DDLGenerator();
            generator.setContext(context);
        }

    }

    /**
     * Collapsible section titled by Messages that holds the option tab folder above the DDL
     * viewer.
     */
    private Section tabFolderContainer;

    private CTabFolder tabFolder;
    private FormToolkit toolkit;

    /**
     * Shared state of this tab: the option widgets edit its configuration, the generator reads it,
     * and dispose saves its configuration back to preferences.
     */
    private ForwardContext context;

    /**
     * Radio pair on the common tab; both are bound to the same DelimitedIdentifier feature, each
     * through an editing support that maps one enum value to a boolean.
     */
    private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;

    private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;

    /**
     * Check boxes bound one-to-one to boolean features of the ForwardConfiguration through
     * DDLRequestEditingSupport.
     */
    private EcoreButtonFieldEditor createTableButton;

    private EcoreButtonFieldEditor dropTableButton;

    private EcoreButtonFieldEditor useUserDefinedTypeButton;

    private EcoreButtonFieldEditor addPrimaryKeyConstraintButton;

    private EcoreButtonFieldEditor dropPrimaryKeyConstraintButton;

    private EcoreButtonFieldEditor addForeignKeyConstraintButton;

    private EcoreButtonFieldEditor dropForeignKeyConstraintButton;

    private EcoreButtonFieldEditor createUniqueIndexButton;

    private EcoreButtonFieldEditor createNonUniqueIndexButton;

    private EcoreButtonFieldEditor dropUniqueIndexButton;

    private EcoreButtonFieldEditor dropNonUniqueIndexButton;

    private EcoreButtonFieldEditor useTablePhysicalPropertiesButton;

    private EcoreButtonFieldEditor createTriggerButton;

    private EcoreButtonFieldEditor dropTriggerButton;

    /**
     * Four radio buttons on the comment tab, all bound to the userDefineProperties list of the
     * configuration; each one's editing support decides which list entries mean it is selected.
     */
    private EcoreButtonFieldEditor createCommentButton;

    private EcoreButtonFieldEditor createLogicalNameButton;

    private EcoreButtonFieldEditor createAlternativeCommentButton;

    private EcoreButtonFieldEditor createNoCommentButton;

    private ForwardContext createContext() {
        // The configuration starts from the saved preference values, so options chosen on an
        // earlier page come back here; dispose writes the edited values back through saveRequest.
        ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
        ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreTableFeatureConfiguration();
        configuration.setName(Messages.속성_대화상자_DDL_뷰어);
        context.setConfiguration(configuration);
        return context;
    }

    private void createTabs(Composite parent) {
        // The section and its folder are built only when no folder exists yet; the tab items below
        // are added on every call of this method.
        if (tabFolder == null) {
            toolkit = new FormToolkit(parent.getDisplay());
            // TWISTIE lets the user collapse the options section; EXPANDED makes it start open.
            tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.EXPANDED
                    | Section.TWISTIE);
            tabFolderContainer.setText(Messages.생성_옵션_설정);
            GridLayout layout = new GridLayout();
            // Zero margins and spacing let the folder fill the section's client area edge to edge.
            layout.marginWidth = 0;
            layout.marginHeight = 0;
            layout.horizontalSpacing = 0;
            layout.verticalSpacing = 0;
            tabFolderContainer.setLayout(layout);
            GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
            tabFolderContainer.setLayoutData(layoutData);
            tabFolder = createTabFolder(tabFolderContainer);
            tabFolderContainer.setClient(tabFolder);
        }
        createCommonTab(tabFolder);
        createTableTab(tabFolder);
        createConstraintTab(tabFolder);
        createIndexTab(tabFolder);
        createPhysicalPropertyTab(tabFolder);
        createTriggerTab(tabFolder);
        createCommentTab(tabFolder);
        // The development tab, with font controls and a manual refresh button, is added only when
        // the platform runs in development mode.
        if (Platform.inDevelopmentMode()) {
            createDevToolTab(tabFolder);
        }
        // Index 0 is the common tab, the first one added above, so it is the one shown first.
        tabFolder.setSelection(0);
    }

    protected CTabFolder createTabFolder(Composite parent) {
        CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        tabFolder.setLayoutData(layoutData);
        tabFolder.setBackground(parent.getBackground());
        // Selected tabs get a vertical gradient: white at the top, yellowPostIt at 5 percent of
        // the height, then orange at 100 percent; the percent array holds one entry fewer than the
        // colour array.
        tabFolder.setSelectionBackground(new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange },
                new int[] { 5, 100 }, true);
        return tabFolder;
    }

    private void createCommonTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(공통);
        Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(1, false);
        commonTabContents.setLayout(layout);
        {
            Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
            // Four columns hold the label and the two radio buttons on one row; the fourth column
            // stays empty.
            layout = new GridLayout(4, false);
            layout.marginWidth = 0;
            layout.marginHeight = 0;
            delimitedIdentifierContainer.setLayout(layout);
            Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
            delimitedIdentifierLabel.setText(Messages.구분_기호);
            // Despite the field name, this button is selected when the configuration's
            // DelimitedIdentifier is DOUBLE_QUOTATION, and selecting it sets that value.
            useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer,
                    SWT.RADIO, getCommandStack());
            useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
                public Object getValue(EObject owner, EStructuralFeature feature) {
                    ForwardConfiguration configuration = ((ForwardConfiguration) owner);
                    if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
                        return true;
                    }
                    return false;
                }

                // Radio buttons report false when they lose selection; returning null then issues
                // no command, so only the newly selected button writes the enum value.
                public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                    Boolean b = (Boolean) value;
                    if (b) {
                        return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
                    } else {
                        return null;
                    }
                }
            });
            useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(),
                    CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
            useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);
            // Selected when DelimitedIdentifier is NONE; choosing it stores NONE through the same
            // null-on-deselect rule as the button above.
            useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
                    getCommandStack());
            useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
                public Object getValue(EObject owner, EStructuralFeature feature) {
                    ForwardConfiguration configuration = ((ForwardConfiguration) owner);
                    if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
                        return true;
                    }
                    return false;
                }

                public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                    Boolean b = (Boolean) value;
                    if (b) {
                        return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
                    } else {
                        return null;
                    }
                }
            });
            useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
                    CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
            useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);
        }
        tabItem.setControl(commonTabContents);
    }

    private void createTableTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(테이블);
        Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
        // One column, so the create and drop check boxes stack vertically.
        GridLayout layout = new GridLayout(1, false);
        layout.horizontalSpacing = 20;
        tableTabContents.setLayout(layout);
        createTableButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
        createTableButton.setEditingSupport(new DDLRequestEditingSupport());
        createTableButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
        createTableButton.setText(Messages.테이블_생성);
        dropTableButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
        dropTableButton.setEditingSupport(new DDLRequestEditingSupport());
        dropTableButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());
        dropTableButton.setText(Messages.테이블_삭제);
        tabItem.setControl(tableTabContents);
    }

    private void createConstraintTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(제약_사항);
        Composite constraintTabContents = new Composite(tabFolder, SWT.NONE);
        // Two columns put the buttons in reading order: add primary key and add foreign key on the
        // first row, drop primary key and drop foreign key on the second.
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing = 20;
        constraintTabContents.setLayout(layout);
        addPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
        addPrimaryKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
        addPrimaryKeyConstraintButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
        addPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_생성);
        addForeignKeyConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
        addForeignKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
        addForeignKeyConstraintButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
        addForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_생성);
        dropPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
        dropPrimaryKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
        dropPrimaryKeyConstraintButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint());
        dropPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_삭제);
        dropForeignKeyConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
        dropForeignKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
        dropForeignKeyConstraintButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint());
        dropForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_삭제);
        tabItem.setControl(constraintTabContents);
    }

    private void createIndexTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(인덱스);
        Composite indexTabContents = new Composite(tabFolder, SWT.NONE);
        // Two columns give create unique and create non-unique on the first row, drop unique and
        // drop non-unique on the second.
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing = 20;
        indexTabContents.setLayout(layout);
        createUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        createUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        createUniqueIndexButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
        createUniqueIndexButton.setText(Messages.유니크_인덱스_생성);
        createNonUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        createNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        createNonUniqueIndexButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
        createNonUniqueIndexButton.setText(Messages.일반_인덱스_생성);
        dropUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        dropUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        dropUniqueIndexButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());
        dropUniqueIndexButton.setText(Messages.유니크_인덱스_삭제);
        dropNonUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        dropNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        dropNonUniqueIndexButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());
        dropNonUniqueIndexButton.setText(Messages.일반_인덱스_삭제);
        tabItem.setControl(indexTabContents);
    }

    private void createPhysicalPropertyTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(물리_속성);
        Composite physicalPropertyTabContents = new Composite(tabFolder, SWT.NONE);
        // Three columns with a single check box; the table physical properties option sits alone
        // in the first cell.
        GridLayout layout = new GridLayout(3, false);
        layout.horizontalSpacing = 20;
        physicalPropertyTabContents.setLayout(layout);
        useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(physicalPropertyTabContents, SWT.CHECK,
                getCommandStack());
        useTablePhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
        useTablePhysicalPropertiesButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());
        useTablePhysicalPropertiesButton.setText(Messages.테이블_물리_속성);
        tabItem.setControl(physicalPropertyTabContents);
    }

    private void createTriggerTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(TRIGGER);
        Composite tirggerTabContents = new Composite(tabFolder, SWT.NONE);
        // Three columns, so the create and drop trigger check boxes share one row.
        GridLayout layout = new GridLayout(3, false);
        layout.horizontalSpacing = 20;
        tirggerTabContents.setLayout(layout);
        createTriggerButton = new EcoreButtonFieldEditor(tirggerTabContents, SWT.CHECK, getCommandStack());
        createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
        createTriggerButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
        createTriggerButton.setText(Messages.TableDDLPropertyTab_1);
        dropTriggerButton = new EcoreButtonFieldEditor(tirggerTabContents, SWT.CHECK, getCommandStack());
        dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
        dropTriggerButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());
        dropTriggerButton.setText(Messages.TableDDLPropertyTab_2);
        tabItem.setControl(tirggerTabContents);
    }

    private void createCommentTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(코맨트);
        Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
        // Two columns arrange the four comment radios in two rows of two, in the order they are
        // created below.
        commentTabContents.setLayout(new GridLayout(2, false));
        // Uses the commandStack field directly; it is already set because the tabs built before
        // this one create it through getCommandStack.
        createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
        createCommentButton.setEditingSupport(new CommentEditingSupport());
        createCommentButton.setText(Messages.코맨트_생성);
        createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // All four radios edit the same list feature, so a change made through one of them
        // notifies the others' bindings as well as the refresher.
        createCommentButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
        createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
        createLogicalNameButton.setText(Messages.논리_이름을_코맨트로_생성);
        createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        createLogicalNameButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
        createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
        createAlternativeCommentButton.setText(Messages.코맨트_생성_코맨트가_없을_경우_논리_이름_사용);
        createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        createAlternativeCommentButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
        createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
        createNoCommentButton.setText(Messages.코맨트_생성하지_않음);
        createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        createNoCommentButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
        tabItem.setControl(commentTabContents);
    }

    private void createDDLViewer(Composite parent) {
        // The scanner used for highlighting is chosen from the product id of the document stored
        // in the context by configureRequest.
        IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
        // READ_ONLY because the text is only ever produced by the generator; UpdateJob replaces it
        // wholesale on each refresh.
        sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.READ_ONLY,
                new DDLConfigure(new DDLScanner(product)));
        sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        // Courier New at size 10 is the default viewer font and matches the defaults preset in the
        // development tab's combos; setFont takes ownership of it.
        Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NULL);
        setFont(font);
    }

    private void createDevToolTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(개발_도구_개발_모드);
        Composite devToolContents = new Composite(tabFolder, SWT.NONE);
        // Six columns hold the font label, font combo, size label, size combo and refresh button
        // on a single row.
        GridLayout layout = new GridLayout(6, false);
        layout.horizontalSpacing = 10;
        devToolContents.setLayout(layout);
        {
            Label fontLabel = new Label(devToolContents, SWT.NONE);
            fontLabel.setText(Messages.글꼴);
        }
        {
            fontCombo = new Combo(devToolContents, SWT.BORDER);
            // Items are a header message, the scalable font names, another header message, then
            // the non-scalable font names, built by getFontItems.
            fontCombo.setItems(getFontItems());
            fontCombo.setText("Courier New");
            fontCombo.setVisibleItemCount(40);
            GridData layoutData = new GridData();
            layoutData.minimumWidth = 80;
            layoutData.widthHint = 120;
            fontCombo.setLayoutData(layoutData);
            // Picking a font applies it at once through updateFont; the default-selection event,
            // such as pressing Enter in the combo, is handled the same way.
            fontCombo.addSelectionListener(new SelectionListener() {

                public void widgetSelected(SelectionEvent e) {
                    updateFont();
                }

                public void widgetDefaultSelected(SelectionEvent e) {
                    widgetSelected(e);
                }
            });
        }
        {
            Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
            fontSizeLabel.setText(Messages.크기);
            GridData layoutData = new GridData();
            layoutData.horizontalIndent = 10;
            fontSizeLabel.setLayoutData(layoutData);
        }
        {
            fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
            // Preset sizes only; the combo is editable, so any typed text is also accepted and
            // falls back to 10 in updateFont if it is not a number.
            fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" });
            fontSizeCombo.setText("10");
            fontSizeCombo.setVisibleItemCount(20);
            GridData layoutData = new GridData();
            layoutData.minimumWidth = 20;
            layoutData.widthHint = 40;
            fontSizeCombo.setLayoutData(layoutData);
            fontSizeCombo.addSelectionListener(new SelectionListener() {
                public void widgetSelected(SelectionEvent e) {
                    updateFont();
                }

                public void widgetDefaultSelected(SelectionEvent e) {
                    widgetSelected(e);
                }
            });
        }
        {
            Button refreshButton = new Button(devToolContents, SWT.FLAT | SWT.PUSH);
            refreshButton.setText(Messages.새로_고침);
            // Schedules the same UpdateJob as a model change, regenerating the DDL and, in
            // development mode, reapplying the font from the combos.
            refreshButton.addSelectionListener(new SelectionListener() {
                public void widgetSelected(SelectionEvent e) {
                    update();
                }

                public void widgetDefaultSelected(SelectionEvent e) {
                    widgetSelected(e);
                }
            });
        }
        tabItem.setControl(devToolContents);
    }

    private Combo fontCombo;

    private Combo fontSizeCombo;

    /**
     * Selection changes are ignored; the viewer follows model notifications through the refresher
     * instead.
     */
    public void selectionChanged(SelectionChangedEvent event) {
    }

    @Override
    public void dispose() {
        // The instanceof check also rules out a null input before the refresher is detached from
        // the table.
        if (getInput() instanceof Table) {
            Table table = (Table) getInput();
            if (table != null && table.eAdapters().contains(getRefresher())) {
                table.eAdapters().remove(getRefresher());
            }
        }
        // Context is null only if create never ran; when it exists, the refresher is removed from
        // it and its configuration, and the configuration is then saved to preferences.
        if (context != null) {
            if (context.eAdapters().contains(getRefresher())) {
                context.eAdapters().remove(getRefresher());
            }
            if (context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher())) {
                context.getConfiguration().eAdapters().remove(getRefresher());
            }
            saveRequest();
        }
        // The font owned by setFont is released here because the viewer widget does not dispose a
        // font it was given.
        if (font != null && !font.isDisposed()) {
            font.dispose();
        }
        if (toolkit != null) {
            toolkit.dispose();
            toolkit = null;
        }
    }

    private void saveRequest() {
        PropertyPagePreferenceManager.saveTableFeatureConfiguration(context.getConfiguration());
    }

    /**
     * Maps a check box directly to a boolean feature: the displayed value is the feature's current
     * value, and a change becomes a SetRequestCommand carrying the new value unchanged.
     */
    class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            return new SetRequestCommand(owner, feature, value);
        }

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            owner.eGet(feature);
            return owner.eGet(feature);
        }
    }

    /**
     * Sets one feature of one EObject to a fixed value; execute simply delegates to redo, so both
     * perform the same eSet.
     */
    class SetRequestCommand extends ExerdCommand {
        private final EObject owner;

        private final EStructuralFeature feature;

        private final Object value;

        public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
            this.owner = owner;
            this.feature = feature;
            this.value = value;
            setLabel(Messages.DDL_생성_설정_변경);
        }

        @Override
        public void execute() {
            redo();
        }

        @Override
        public void redo() {
            owner.eSet(feature, value);
        }
    }

    @Override
    protected CommandStack getCommandStack() {
        // Created lazily so every option editor of this tab shares one stack held by this tab,
        // whichever builder asks first.
        if (commandStack == null) {
            commandStack = new CommandStack();
        }
        return commandStack;
    }

    private CommandStack commandStack;

    /**
     * Result order for example: header, scalable names A and B, header, non-scalable name C gives
     * five combo items in that sequence.
     */
    private String[] getFontItems() {
        List<String> fontItems = new ArrayList<String>();
        fontItems.add(Messages.확장형_글꼴);
        fontItems.addAll(getScalableFontList());
        fontItems.add(Messages.비확장형_글꼴);
        fontItems.addAll(getNonScalableFontList());
        return fontItems.toArray(new String[fontItems.size()]);
    }

    private List<String> scalableFontList;

    /**
     * Display.getFontList with scalable set to true lists every scalable font, often with several
     * FontData entries per name; the contains check keeps each name once, in first-seen order, and
     * the list is cached after the first call.
     */
    protected List<String> getScalableFontList() {
        if (scalableFontList == null) {
            scalableFontList = new ArrayList<String>();
            FontData[] fontDatas = Display.getDefault().getFontList(null, true);
            for (FontData fontData : fontDatas) {
                if (!scalableFontList.contains(fontData.getName())) {
                    scalableFontList.add(fontData.getName());
                }
            }
        }
        return scalableFontList;
    }

    private List<String> nonScalableFontList;

    /**
     * Same as the scalable list, but with scalable false to list the fixed-size fonts; names are
     * de-duplicated and cached the same way.
     */
    protected List<String> getNonScalableFontList() {
        if (nonScalableFontList == null) {
            nonScalableFontList = new ArrayList<String>();
            FontData[] fontDatas = Display.getDefault().getFontList(null, false);
            for (FontData fontData : fontDatas) {
                if (!nonScalableFontList.contains(fontData.getName())) {
                    nonScalableFontList.add(fontData.getName());
                }
            }
        }
        return nonScalableFontList;
    }

    /**
     * Selected when COMMENT is in the configuration's userDefineProperties list. Selecting it
     * returns one compound command that removes LOGICAL_NAME and ALTERNATIVE_COMMENT and then adds
     * COMMENT, so the three modes are switched in a single step; deselection returns null and
     * changes nothing.
     */
    private class CommentEditingSupport extends AbstractEcoreEditingSupport {
        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
        }

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            Boolean b = (Boolean) value;
            if (b) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
                        UserDefineProperties.LOGICAL_NAME));
                commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
                        UserDefineProperties.ALTERNATIVE_COMMENT));
                commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration) owner,
                        UserDefineProperties.COMMENT));
                return commands;
            }
            return null;
        }
    }

    /**
     * Selected when LOGICAL_NAME is in the list; selecting it removes COMMENT and
     * ALTERNATIVE_COMMENT and then adds LOGICAL_NAME in one compound command, and deselection
     * produces no command.
     */
    private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
        }

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            Boolean b = (Boolean) value;
            if (b) {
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
     * Selected when ALTERNATIVE_COMMENT is in the list; selecting it removes COMMENT and
     * LOGICAL_NAME and then adds ALTERNATIVE_COMMENT in one compound command, and deselection
     * produces no command.
     */
    private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
        }

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            Boolean b = (Boolean) value;
            if (b) {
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
     * The inverse of the other three radios: it shows as selected only when none of LOGICAL_NAME,
     * COMMENT or ALTERNATIVE_COMMENT is in the list. For example, a list holding only COMMENT
     * gives false here.
     */
    private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            boolean containsComment = configuration.getUserDefineProperties()
                    .contains(UserDefineProperties.LOGICAL_NAME);
            containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
            containsComment |= configuration.getUserDefineProperties().contains(
                    UserDefineProperties.ALTERNATIVE_COMMENT);
            if (containsComment) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            Boolean b = (Boolean) value;
            // Selecting no comment removes all three entries and adds nothing, which leaves the
            // state that getValue above reports as true.
            if (b) {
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
