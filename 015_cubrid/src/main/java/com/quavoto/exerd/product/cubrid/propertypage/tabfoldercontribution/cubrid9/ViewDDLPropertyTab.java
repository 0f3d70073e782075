/*
 * Shows the CUBRID 9 DDL for a View model in a property tab, with option tabs above a read-only
 * SQL viewer. When the tab is created, a ForwardContext is built whose configuration is restored
 * from preferences. The View is the context's only model, and a DDLGenerator reads that context.
 * One refresher adapter is attached to the view, the context and its configuration, so any change
 * schedules the same UI job, which rewrites the viewer text. Option buttons change the
 * configuration through this tab's own CommandStack. On dispose the adapters are detached, the
 * configuration is saved back to preferences and the current font is released.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.cubrid9;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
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
import org.eclipse.jface.text.Document;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;

public class ViewDDLPropertyTab extends PropertyTab {

    private static final String 공통 = Messages.공통;

    private static final String 뷰 = Messages.ViewDDLPropertyTab_0;

    private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;

    @Override
    protected void configure() {
        Debug.log("Cubrid 9.X ViewDDLPropertyTab호출"); //$NON-NLS-1$
        // The input is assumed to be a View here. The job is scheduled before the adapters are
        // attached, so the viewer gets its first DDL even if nothing ever changes.
        View view = (View) getInput();
        update();
        // The same refresher instance is added to all three notifiers, so dispose can find and
        // remove it from each one by identity.
        view.eAdapters().add(getRefresher());
        context.eAdapters().add(getRefresher());
        context.getConfiguration().eAdapters().add(getRefresher());

    }

    @Override
    protected void create(Composite parent) {
        // The context must exist before the base class builds the tab, because createContents and
        // configure both dereference it.
        configureRequest();
        super.create(parent);
    }

    private void configureRequest() {
        // Every call builds a fresh context with a freshly restored configuration. The clear keeps
        // the View as the single model the generator works on.
        context = createContext();
        context.getModels().clear();

        View view = (View) getInput();
        context.setDocument(view.getDocument());
        context.getModels().add(view);

    }

    private void update() {
        // Rendering is deferred to the UI thread, so model notifications from any thread can call
        // this.
        updateJob.schedule();
    }

    /**
     * A single reused job instance means repeated notifications schedule the same job rather than
     * creating many separate jobs.
     */
    private UpdateJob updateJob = new UpdateJob();

    private class UpdateJob extends UIJob {

        public UpdateJob() {
            super(Messages.DDL_갱신);
        }

        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {
            View view = (View) getInput();
            boolean available = view != null;
            if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
                    && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
                return Status.OK_STATUS;
            }
            if (available) {
                // A viewer may start without a document, so one is created before the first set
                // call.
                if (sqlEditor.getSourceViewer().getDocument() == null) {
                    sqlEditor.getSourceViewer().setDocument(new Document());
                }
                // generateWithSeparator reads the models and configuration held by the shared
                // context, so the text always reflects the current option buttons.
                sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
            } else {
                sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
            }
            // The font combos exist only in development mode. Reapplying their choice on each
            // refresh keeps the viewer in step with them.
            if (Platform.inDevelopmentMode()) {
                updateFont();
            }
            return Status.OK_STATUS;
        }
    }

    /**
     * The lazily created adapter, shared by the view, the context and the configuration. Any
     * notification it receives triggers a DDL refresh.
     */
    private TracableEContentAdapter refresher;
    private Section tabFolderContainer;
    private CTabFolder tabFolder;
    /**
     * Holds the View and the option configuration. It is the single source the generator and all
     * option buttons work on.
     */
    private ForwardContext context;

    private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
    private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
    private EcoreButtonFieldEditor createViewButton;
    private EcoreButtonFieldEditor dropViewButton;
    private DDLGenerator generator;
    private SQLTextEditor sqlEditor;
    private Combo fontCombo;
    private Combo fontSizeCombo;
    /**
     * This tab's own stack, so option edits are kept apart from other command stacks.
     */
    private CommandStack commandStack;
    /**
     * Font-name caches, filled on first use, because asking the display for its font list
     * repeatedly would be costly.
     */
    private List<String> scalableFontList;
    private List<String> nonScalableFontList;
    /**
     * The font this tab created and owns. It is disposed when it is replaced or when the tab is
     * disposed.
     */
    private Font font;

    /**
     * Applies the new font to the widget before disposing the old one, so the widget never holds a
     * disposed font. Passing the current font again is a no-op, which avoids disposing the font
     * that is still in use.
     */
    public void setFont(Font newFont) {
        if (font == newFont) {
            return;
        }

        Font oldFont = font;
        /** 새로운 폰트로 적용한다. */
        sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);

        font = newFont;
        /** 기존에 만들었던 폰트를 삭제한다. */
        if (oldFont != null && !oldFont.isDisposed()) {
            oldFont.dispose();
        }
    }

    private void updateFont() {
        if (fontCombo == null || fontCombo.isDisposed()) {
            return;
        }
        if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
            return;
        }
        // Falls back to size 10 when the size text is not an integer. For example, typing "abc"
        // gives a 10-point font instead of an error.
        int fontSize = 10;
        try {
            fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
        } catch (Exception e) {
            fontSize = 10;
            e.printStackTrace();
        }
        // A new Font is created on every call. Ownership passes to setFont, which disposes the one
        // it replaces.
        Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
        setFont(font);

    }

    private TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            // Reacts to every notification, whatever the feature, by scheduling a full
            // regeneration rather than patching the text.
            refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") { //$NON-NLS-1$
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
        createDDLGenerator(context);
        createTabs(parent);
        createDDLViewer(parent);
    }

    private void createDDLGenerator(ForwardContext context) {
        // Created once and bound to the context that exists at this point.
        if (generator == null) {
            generator = new DDLGenerator();
            generator.setContext(context);
        }
    }

    private ForwardContext createContext() {
        ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();

        // Restores the last saved option values, which dispose writes back through saveRequest, so
        // choices carry over between openings of the tab.
        ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreViewFeatureConfiguration();
        configuration.setName(Messages.속성_대화상자_DDL_뷰어);
        context.setConfiguration(configuration);
        return context;
    }

    private void createTabs(Composite parent) {
        // The section and folder are built only once. The tab items below are added on each call.
        if (tabFolder == null) {
            final FormToolkit toolkit = new FormToolkit(parent.getDisplay());
            tabFolderContainer = toolkit.createSection(parent,
                    ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED);
            tabFolderContainer.addDisposeListener(new DisposeListener() {

                @Override
                public void widgetDisposed(DisposeEvent e) {
                    // The toolkit is released together with the section that it created.
                    toolkit.dispose();
                }
            });
            tabFolderContainer.setText(Messages.생성_옵션_설정);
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
        createViewTab(tabFolder);
        if (Platform.inDevelopmentMode()) {
            createDevToolTab(tabFolder);
        }

        // Opens with the first tab added, the common options, selected.
        tabFolder.setSelection(0);

    }

    protected CTabFolder createTabFolder(Composite parent) {
        CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        tabFolder.setLayoutData(layoutData);
        tabFolder.setBackground(parent.getBackground());
        // A vertical gradient for the selected tab: white to the post-it yellow at 5%, then to
        // orange at 100%.
        tabFolder.setSelectionBackground(new Color[] {
                Colors.white, Colors.yellowPostIt, ColorConstants.orange },
                new int[] { 5, 100 }, true);
        return tabFolder;
    }

    private void createCommonTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(공통);
        Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing = 20;
        commonTabContents.setLayout(layout);
        {
            Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
            // Four columns give the label and the two radio buttons a single row.
            layout = new GridLayout(4, false);
            layout.marginWidth = 0;
            layout.marginHeight = 0;
            delimitedIdentifierContainer.setLayout(layout);
            Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
            delimitedIdentifierLabel.setText(Messages.구분_기호);

            // Both radios edit the same DelimitedIdentifier feature. Each is checked only when the
            // feature equals its own literal.
            useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
            useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

                public Object getValue(EObject owner, EStructuralFeature notifier) {
                    ForwardConfiguration configuration = (ForwardConfiguration) owner;
                    // Whatever the field's name says, this button shows and writes
                    // DOUBLE_QUOTATION.
                    if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
                        return true;
                    }
                    return false;
                }

                public Command getSetValueCommand(EObject owner, EStructuralFeature notifier, Object value) {
                    Boolean booleanValue = (Boolean) value;
                    if (booleanValue) {
                        return new SetRequestCommand(owner, notifier,
                                DelimitedIdentifier.DOUBLE_QUOTATION);
                    }
                    // When a radio is unchecked because its partner was picked, null is returned,
                    // so only the newly checked button issues a set command.
                    return null;
                }

            });
            useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(),
                    CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
            useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);

            useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
            useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

                public Object getValue(EObject owner, EStructuralFeature notifier) {
                    ForwardConfiguration configuration = (ForwardConfiguration) owner;
                    if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
                        return true;
                    }
                    return false;
                }

                public Command getSetValueCommand(EObject owner, EStructuralFeature notifier, Object value) {
                    Boolean booleanValue = (Boolean) value;
                    if (booleanValue) {
                        // Selecting this radio stores NONE, which replaces any earlier
                        // DOUBLE_QUOTATION value.
                        return new SetRequestCommand(owner, notifier, DelimitedIdentifier.NONE);
                    }
                    return null;
                }

            });
            useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
                    CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
            useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);
        }
        tabItem.setControl(commonTabContents);
    }

    private void createViewTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(뷰);
        Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(3, false);
        layout.horizontalSpacing = 20;
        viewTabContents.setLayout(layout);
        // The check buttons map straight onto the boolean CreateView and DropView features through
        // the generic editing support.
        createViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        createViewButton.setEditingSupport(new DDLRequestEditingSupport());
        createViewButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateView());
        createViewButton.setText(Messages.ViewDDLPropertyTab_1);

        dropViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        dropViewButton.setEditingSupport(new DDLRequestEditingSupport());
        dropViewButton.setInput(context.getConfiguration(),
                CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropView());
        dropViewButton.setText(Messages.ViewDDLPropertyTab_2);

        tabItem.setControl(viewTabContents);
    }

    private void createDDLViewer(Composite parent) {
        // The scanner is built for the document's DB product and drives syntax colouring in the
        // viewer.
        IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
        // The viewer is read-only because its text is fully regenerated on every change.
        sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY, new DDLConfigure(new DDLScanner(product)));
        sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        // The starting font matches the dev-tool combos' defaults of "Courier New" and 10.
        Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
        setFont(font);
    }

    private void createDevToolTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(개발_도구_개발_모드);
        Composite devToolContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(6, false);
        layout.horizontalSpacing = 10;
        devToolContents.setLayout(layout);

        Label fontLabel = new Label(devToolContents, SWT.NONE);
        fontLabel.setText(Messages.글꼴);

        fontCombo = new Combo(devToolContents, SWT.BORDER);
        // The list holds a heading entry, then the scalable names, then a second heading, then the
        // non-scalable names.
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

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
            }
        });

        Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
        fontSizeLabel.setText(Messages.크기);
        layoutData = new GridData();
        layoutData.horizontalIndent = 10;
        fontSizeLabel.setLayoutData(layoutData);

        fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
        fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12",
                "13", "14", "18", "24", "36" });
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
        refreshButton.setText(Messages.새로_고침);
        refreshButton.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Forces a regeneration without any model change, which helps when testing the
                // generator in development mode.
                update();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
            }
        });

        tabItem.setControl(devToolContents);
    }

    /**
     * Selection changes are ignored. The tab reacts only to model notifications.
     */
    public void selectionChanged(SelectionChangedEvent event) {
    }

    @Override
    public void dispose() {
        // The instanceof check is needed because dispose can run when the input is not a View.
        if (getInput() instanceof View) {
            View view = (View) getInput();
            if (view != null && view.eAdapters().contains(getRefresher())) {
                view.eAdapters().remove(getRefresher());
            }
        }

        if (context != null) {
            if (context.eAdapters().contains(getRefresher())) {
                context.eAdapters().remove(getRefresher());
            }
            if (context.getConfiguration() != null
                    && context.getConfiguration().eAdapters().contains(getRefresher())) {
                context.getConfiguration().eAdapters().remove(getRefresher());
            }
            // Saving happens only when a context was built, since the saved value is the context's
            // configuration.
            saveRequest();
        }
        // Releases the font last set by setFont. Earlier fonts were already disposed when they
        // were replaced.
        if (font != null && !font.isDisposed())
            font.dispose();
    }

    private void saveRequest() {
        PropertyPagePreferenceManager.saveViewFeatureConfiguration(context.getConfiguration());
    }

    /**
     * Passes feature values through unchanged, which suits the boolean check buttons where the
     * checked state equals the stored value.
     */
    class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature notifier,
                Object value) {
            return new SetRequestCommand(owner, notifier, value);
        }

        @Override
        public Object getValue(EObject owner, EStructuralFeature notifier) {
            owner.eGet(notifier);
            return owner.eGet(notifier);
        }
    }

    /**
     * Setting the feature on the configuration fires an EMF notification, which the refresher
     * turns into a DDL refresh. execute and redo share the same code.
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
        if (commandStack == null) {
            commandStack = new CommandStack();
        }
        return commandStack;
    }

    private String[] getFontItems() {
        List<String> fontItems = new ArrayList<String>();

        fontItems.add(Messages.확장형_글꼴);
        fontItems.addAll(getScalableFontList());

        fontItems.add(Messages.비확장형_글꼴);
        fontItems.addAll(getNonScalableFontList());
        // Sized exactly to the list, so the array is filled directly.
        return fontItems.toArray(new String[fontItems.size()]);
    }

    protected List<String> getScalableFontList() {
        if (scalableFontList == null) {
            scalableFontList = new ArrayList<String>();
            // Asks the default display for scalable fonts of every face. Several entries can share
            // a name, one for each style.
            FontData[] fontDatas = Display.getDefault().getFontList(null, true);
            for (FontData fontData : fontDatas) {
                // Keeps only the first entry for each name. For example, regular and bold entries
                // of the same face become one combo item.
                if (!scalableFontList.contains(fontData.getName())) {
                    scalableFontList.add(fontData.getName());
                }
            }
        }
        return scalableFontList;
    }

    protected List<String> getNonScalableFontList() {
        if (nonScalableFontList == null) {
            nonScalableFontList = new ArrayList<String>();
            // The same as the scalable list, but with the scalable flag set to false. It is also
            // cached after the first call.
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
