/*
 * Shows the PostgreSQL DDL generated for one Function in a read-only SQL editor, with a tabbed
 * section of check boxes and radio buttons above it that edits the forward configuration driving
 * the generator. create builds a ForwardContext that holds the function and a configuration
 * restored from preferences. createContents then builds the generator, the option tabs and the
 * viewer around that context. Each option edit runs a SetRequestCommand on this tab's own command
 * stack; the configuration notifies the shared refresher adapter, which schedules UpdateJob to
 * regenerate the text on the UI thread. dispose detaches the refresher, saves the configuration
 * back to preferences and frees the font and toolkit.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.postgresql.forward.DDLScanner;
import com.quavoto.exerd.product.postgresql.forward.ddl.DDLGenerator;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardPackage;
import com.quavoto.exerd.product.postgresql.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.AlternativeCommentEditingSupport;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.CommentEditingSupport;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.LogicalNameCommentEditingSupport;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.NoCommentEditingSupport;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.text.MessageFormat;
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
import org.eclipse.jface.text.Document;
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

public class FunctionDDLPropertyTab extends PropertyTab {

    /**
     * Label of the function options tab; it is also inserted into the create and drop check box
     * labels.
     */
    private static final String FUNCTION_NAME = Messages.FunctionDDLPropertyTab_0;

    private static final String 공통 = Messages.FunctionDDLPropertyTab_1;
    private static final String 개발_도구_개발_모드 = Messages.FunctionDDLPropertyTab_2;

    /**
     * Label of the comment tab, taken from the table tab's message keys, as are the four comment
     * option labels.
     */
    private static final String COMMENT = Messages.TableDDLPropertyTab_5;

    /**
     * Read-only viewer for the generated DDL; it is null until createDDLViewer runs, and UpdateJob
     * and setFont both dereference it.
     */
    private SQLTextEditor sqlEditor;
    /**
     * Generator bound to context; it is created once, so it keeps the context that existed when
     * createContents first ran.
     */
    private DDLGenerator generator;
    /**
     * Font currently applied to the viewer and owned by this tab: setFont disposes it when it is
     * replaced, and dispose frees the last one.
     */
    private Font font;

    /**
     * Schedules a first render, then attaches the one shared refresher to the function, the
     * context and the configuration, so a change to any of them regenerates the DDL; dispose
     * removes it from the same three objects.
     */
    @Override
    protected void configure() {
        Function function = (Function)getInput();
        update();
        function.eAdapters().add(getRefresher());
        context.eAdapters().add(getRefresher());
        context.getConfiguration().eAdapters().add(getRefresher());
    }

    /**
     * The context is built before super.create because createContents hands it to the generator
     * and binds every option editor to its configuration.
     */
    @Override
    protected void create(Composite parent) {
        configureRequest();
        super.create(parent);
    }

    /**
     * Fills a fresh context with exactly one model, the input function, and with that function's
     * document, whose product id createDDLViewer later reads to choose the scanner.
     */
    private void configureRequest() {
        context = createContext();
        context.getModels().clear();
        Function function = (Function)getInput();
        context.setDocument(function.getDocument());
        context.getModels().add(function);
    }

    /**
     * Only schedules the job, so a change notified from anywhere is rendered later on the UI
     * thread, always through the same job instance.
     */
    private void update() {
        updateJob.schedule();
    }

    private UpdateJob updateJob = new UpdateJob();
    /**
     * Created lazily by getRefresher; it must stay the same object so the remove calls in dispose
     * match the add calls in configure.
     */
    private TracableEContentAdapter refresher;
    private Section tabFolderContainer;
    private FormToolkit toolkit;
    private CTabFolder tabFolder;
    private ForwardContext context;
    private EcoreButtonFieldEditor createCommentButton;
    private EcoreButtonFieldEditor createLogicalNameButton;
    private EcoreButtonFieldEditor createAlternativeCommentButton;
    private EcoreButtonFieldEditor createNoCommentButton;
    private EcoreButtonFieldEditor useOwnerPrefixButton;
    private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
    private EcoreButtonFieldEditor useDoubleQuotesIdentifierButton;
    private EcoreButtonFieldEditor createFunctionButton;
    private EcoreButtonFieldEditor dropFunctionButton;
    private Combo fontCombo;
    private Combo fontSizeCombo;
    /**
     * Local stack created by getCommandStack and shared by all option editors of this tab.
     */
    private CommandStack commandStack;
    /**
     * Caches of font family names, filled on first use by the getters at the end of the class.
     */
    private List<String> scalableFontList;
    private List<String> nonScalableFontList;

    /**
     * Regenerates the DDL text from the current context and places it in the viewer's document.
     */
    private class UpdateJob extends UIJob {

        public UpdateJob() {
            super(Messages.FunctionDDLPropertyTab_3);
        }

        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {
            Function function = (Function)getInput();

            boolean available = function != null;

            // Once the viewer's text widget is disposed, a run that is still pending ends here
            // without touching any widget.
            if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
                    && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
                return Status.OK_STATUS;
            }

            if (available) {
                // The viewer may have no document yet on the first run, so one is created before
                // the text is set.
                if (sqlEditor.getSourceViewer().getDocument() == null) {
                    sqlEditor.getSourceViewer().setDocument(new Document());
                }
                // The generator reads the context's models and configuration, so option edits made
                // since the last run appear in the new text.
                sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
            } else {
                sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
            }

            // In development mode the font chosen in the dev tool combos is applied again on every
            // refresh.
            if (Platform.inDevelopmentMode()) {
                updateFont();
            }

            return Status.OK_STATUS;
        }
    }

    /**
     * Replaces the viewer font and disposes the previous one. Passing the same instance does
     * nothing, so the font in use is never disposed. The new font is set on the widget before the
     * old one is freed, so the widget never holds a disposed font.
     */
    public void setFont(Font newFont) {
        if (font == newFont) { /* no change */ return; }
        Font oldFont = font;
        sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
        font = newFont;
        if (oldFont != null && !oldFont.isDisposed()) {
            oldFont.dispose();
        }
    }

    /**
     * Builds a font from the dev tool combos and skips the work if either combo is missing or
     * disposed, for example outside development mode. A size that does not parse, such as "12pt"
     * or an empty field, falls back to 10. Each call creates a new Font, and setFont disposes the
     * one it replaces.
     */
    private void updateFont() {
        if (fontCombo != null && !fontCombo.isDisposed()) {
            if (fontSizeCombo != null && !fontSizeCombo.isDisposed()) {
                int fontSize = 10;
                try {
                    fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
                } catch (Exception e) {
                    fontSize = 10;
                    e.printStackTrace();
                }
                // This local shadows the font field; setFont stores it there.
                Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
                setFont(font);
            }
        }
    }

    /**
     * One adapter serves all three notifiers, and every notification, whatever it reports, just
     * schedules a refresh.
     */
    private TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") { //$NON-NLS-1$

                @Override
                public void notifyChanged(Notification notification) {
                    update();
                }
            };
        }

        return refresher;
    }

    /**
     * The generator must exist before the viewer because the first scheduled update uses both; the
     * tabs are created ahead of the viewer so the option section comes first in the parent.
     */
    @Override
    protected void createContents(Composite parent) {
        createDDLGenerator(context);
        createTabs(parent);
        createDDLViewer(parent);
    }

    /**
     * Creates the generator only once; later calls keep the first context.
     */
    private void createDDLGenerator(ForwardContext context) {
        if (generator == null) {
            generator = new DDLGenerator();
            generator.setContext(context);
        }
    }

    /**
     * The configuration is read from stored preferences, so the options that saveRequest wrote
     * when a previous tab was disposed come back here.
     */
    private ForwardContext createContext() {
        ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();
        ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreFunctionFeatureConfiguration();
        configuration.setName(Messages.FunctionDDLPropertyTab_4);
        context.setConfiguration(configuration);
        return context;
    }

    /**
     * The section and tab folder are created once and reused, while the tabs are added on every
     * call. The common tab goes first, so getCommandStack has already created the stack when
     * createCommentTab reads the field directly. The dev tool tab exists only in development mode,
     * and selection 0 opens the common tab.
     */
    private void createTabs(Composite parent) {
        if (tabFolder == null) {
            toolkit = new FormToolkit(parent.getDisplay());

            tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.TWISTIE
                    | Section.EXPANDED);
            tabFolderContainer.setText(Messages.FunctionDDLPropertyTab_5);
            GridLayout layout = new GridLayout();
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

        createFunctionTab(tabFolder);

        createCommentTab(tabFolder);

        if (Platform.inDevelopmentMode()) {
            createDevToolTab(tabFolder);
        }

        tabFolder.setSelection(0);
    }

    /**
     * All four radio buttons edit the same UserDefineProperties feature; each one's editing
     * support supplies its selected state and its set command, so together they choose one comment
     * source.
     */
    private void createCommentTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
        tabItem.setText(COMMENT);
        Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
        commentTabContents.setLayout(new GridLayout(2, false));

        // Uses the commandStack field directly, which createCommonTab has already filled by
        // calling getCommandStack.
        createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
        createCommentButton.setEditingSupport(new CommentEditingSupport());
        createCommentButton.setText(Messages.TableDDLPropertyTab_33);
        createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        createCommentButton.setInput(context.getConfiguration(),
                PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

        createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
        createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
        createLogicalNameButton.setText(Messages.TableDDLPropertyTab_34);
        createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        createLogicalNameButton.setInput(context.getConfiguration(),
                PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

        createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
        createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
        createAlternativeCommentButton.setText(Messages.TableDDLPropertyTab_35);
        createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        createAlternativeCommentButton.setInput(context.getConfiguration(),
                PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

        createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
        createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
        createNoCommentButton.setText(Messages.TableDDLPropertyTab_36);
        createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        createNoCommentButton.setInput(context.getConfiguration(),
                PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

        tabItem.setControl(commentTabContents);
    }

    /**
     * The selected tab gets a vertical gradient: white at the top, yellowPostIt reached at 5% of
     * the height and orange at 100%. The folder background follows its parent.
     */
    protected CTabFolder createTabFolder(Composite parent) {
        CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        tabFolder.setLayoutData(layoutData);
        tabFolder.setBackground(parent.getBackground());
        tabFolder.setSelectionBackground(new Color[] {
                Colors.white,
                        Colors.yellowPostIt,
                        ColorConstants.orange,
                }, new int[] { 5,
                        100 }, true);

        return tabFolder;
    }

    /**
     * Holds the owner prefix check box and a pair of radio buttons for identifier quoting, all
     * bound to the context's configuration.
     */
    private void createCommonTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
        tabItem.setText(공통);
        Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing = 20;
        commonTabContents.setLayout(layout);

        useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
        useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
        useOwnerPrefixButton.setInput(context.getConfiguration(),
                PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
        useOwnerPrefixButton.setText(Messages.FunctionDDLPropertyTab_6);

        Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
        layout = new GridLayout(4, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        delimitedIdentifierContainer.setLayout(layout);
        Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
        delimitedIdentifierLabel.setText(Messages.FunctionDDLPropertyTab_7);
        useDoubleQuotesIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
                getCommandStack());
        // Maps the enum feature onto a boolean radio that is selected only while the configuration
        // holds DOUBLE_QUOTES.
        useDoubleQuotesIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

            @Override
            public Object getValue(EObject owner, EStructuralFeature feature) {
                ForwardConfiguration configuration = (ForwardConfiguration)owner;
                if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTES) {
                    return true;
                }
                return false;
            }

            // Selecting writes DOUBLE_QUOTES, and deselection returns null, because the partner
            // radio's own selection writes the new value. For example, switching to the other
            // radio sets NONE there and sends nothing from here.
            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                Boolean booleanValue = (Boolean)value;
                if (booleanValue) {
                    return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTES);
                }
                return null;
            }

        });
        useDoubleQuotesIdentifierButton.setInput(context.getConfiguration(),
                PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
        useDoubleQuotesIdentifierButton.setText(Messages.FunctionDDLPropertyTab_8);

        useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
                getCommandStack());
        // Mirror of the double quotes radio for NONE; if the configuration holds any other
        // DelimitedIdentifier value, neither radio shows as selected.
        useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

            @Override
            public Object getValue(EObject owner, EStructuralFeature feature) {
                ForwardConfiguration configuration = (ForwardConfiguration)owner;
                if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
                    return true;
                }
                return false;
            }

            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                Boolean booleanValue = (Boolean)value;
                if (booleanValue) {
                    return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
                }
                return null;
            }

        });
        useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
                PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
        useNoneDelimitedIdentifierButton.setText(Messages.FunctionDDLPropertyTab_9);

        tabItem.setControl(commonTabContents);
    }

    /**
     * The create and drop check boxes write booleans straight to CreateFunction and DropFunction
     * through DDLRequestEditingSupport; their labels are message patterns filled with
     * FUNCTION_NAME.
     */
    private void createFunctionTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
        tabItem.setText(FUNCTION_NAME);
        Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(3, false);
        layout.horizontalSpacing = 20;
        viewTabContents.setLayout(layout);

        createFunctionButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        createFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
        createFunctionButton.setInput(context.getConfiguration(),
                PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction());
        createFunctionButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_10, FUNCTION_NAME));

        dropFunctionButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        dropFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
        dropFunctionButton.setInput(context.getConfiguration(),
                PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction());
        dropFunctionButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_11, FUNCTION_NAME));
        tabItem.setControl(viewTabContents);
    }

    /**
     * Relies on configureRequest having set the document, whose product id picks the DB product
     * passed to the DDL scanner. The editor is read-only, has both scroll bars and fills the
     * remaining space.
     */
    private void createDDLViewer(Composite parent) {
        IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
        sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY, new DDLConfigure(
                new DDLScanner(product)));

        sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        // Starting font, matching the dev tool defaults of Courier New at size 10; setFont takes
        // ownership of it.
        Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
        setFont(font);
    }

    /**
     * Development-mode tools: font family and size combos that restyle the viewer at once, and a
     * button that runs the update job again.
     */
    private void createDevToolTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
        tabItem.setText(개발_도구_개발_모드);
        Composite devToolContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(6, false);
        layout.horizontalSpacing = 10;
        devToolContents.setLayout(layout);

        Label fontLabel = new Label(devToolContents, SWT.NONE);
        fontLabel.setText("글꼴");
        fontCombo = new Combo(devToolContents, SWT.BORDER);
        // The list begins with a header entry followed by scalable names, then a second header and
        // the non-scalable names; the combo is editable, so a typed name is used as well.
        fontCombo.setItems(getFontItems());
        fontCombo.setText("Courier New");
        fontCombo.setVisibleItemCount(40);
        GridData layoutData = new GridData();
        layoutData.minimumWidth = 80;
        layoutData.widthHint = 120;
        fontCombo.setLayoutData(layoutData);
        fontCombo.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                updateFont();
            }

            // Pressing Enter in the combo behaves like picking an item.
            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
            }
        });
        Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
        fontSizeLabel.setText("크기");
        layoutData = new GridData();
        layoutData.horizontalIndent = 10;
        fontSizeLabel.setLayoutData(layoutData);
        fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
        // Preset sizes; any other typed value is parsed in updateFont, which falls back to 10.
        fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" });
        fontSizeCombo.setText("10");
        fontSizeCombo.setVisibleItemCount(20);
        layoutData = new GridData();
        layoutData.minimumWidth = 20;
        layoutData.widthHint = 40;
        fontSizeCombo.setLayoutData(layoutData);
        fontSizeCombo.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                updateFont();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
            }
        });
        Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
        refreshButton.setText(Messages.FunctionDDLPropertyTab_14);
        // Reschedules the update, which in development mode also applies the font again.
        refreshButton.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                update();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
            }
        });
        tabItem.setControl(devToolContents);
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
    }

    /**
     * Undoes configure by removing the refresher from the function, the context and the
     * configuration wherever it is attached. It then saves the configuration for the next tab and
     * frees the last font and the toolkit; toolkit is set to null so a second dispose skips it.
     */
    @Override
    public void dispose() {
        // The instanceof test also rejects a null input.
        if (getInput() instanceof Function) {
            Function function = (Function)getInput();
            if (function != null && function.eAdapters().contains(getRefresher())) {
                function.eAdapters().remove(getRefresher());
            }
        }

        if (context != null) {
            if (context.eAdapters().contains(getRefresher())) {
                context.eAdapters().remove(getRefresher());
            }
            if (context.getConfiguration() != null && context.getConfiguration().eAdapters()
                    .contains(getRefresher())) {
                context.getConfiguration().eAdapters().remove(getRefresher());
            }
            // Saving stays inside the null check because saveRequest reads the context's
            // configuration.
            saveRequest();
        }

        if (font != null && !font.isDisposed()) {
            font.dispose();
        }
        if (toolkit != null) {
            toolkit.dispose();
            toolkit = null;
        }
    }

    /**
     * Writes the configuration that createContext restores when the tab is built again.
     */
    private void saveRequest() {
        PropertyPagePreferenceManager.saveFunctionFeatureConfiguration(context.getConfiguration());
    }

    /**
     * Passes the editor's value straight to the feature; the boolean check boxes use it.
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
     * Sets one feature of the configuration; the change notifies the refresher attached in
     * configure, which schedules a new render.
     */
    class SetRequestCommand extends ExerdCommand {

        private final EObject owner;
        private final EStructuralFeature feature;
        private final Object value;

        public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
            this.owner = owner;
            this.feature = feature;
            this.value = value;
            setLabel(Messages.FunctionDDLPropertyTab_15);
        }

        /**
         * Execute and redo both apply the stored value.
         */
        @Override
        public void execute() {
            redo();
        }

        @Override
        public void redo() {
            owner.eSet(feature, value);
        }

    }

    /**
     * Created on first call, so every editor in this tab shares one stack.
     */
    @Override
    protected CommandStack getCommandStack() {
        if (commandStack == null) {
            commandStack = new CommandStack();
        }
        return commandStack;
    }

    /**
     * Example: scalable names A and B and non-scalable C give header, A, B, header, C.
     */
    private String[] getFontItems() {
        List<String> fontItems = new ArrayList<String>();

        fontItems.add("확장형 글꼴");
        fontItems.addAll(getScalableFontList());

        fontItems.add("비확장형 글꼴");
        fontItems.addAll(getNonScalableFontList());

        return fontItems.toArray(new String[fontItems.size()]);
    }

    /**
     * getFontList with a null face name lists every font of the requested kind and can return
     * several entries for one family, so names are kept once each in first-seen order; entries A,
     * A, B yield A, B. The result is cached for the life of the tab.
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

    /**
     * Same as the scalable list but for non-scalable fonts, cached separately.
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
}
