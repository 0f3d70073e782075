/*
 * Shows the Oracle DDL generated for one Function model object in a read-only SQL viewer, above
 * tabs of check boxes that switch generation options on a ForwardRequest. createContents runs
 * first: it restores the request from preferences, builds the DDLGenerator bound to it, lays out
 * the option tabs and then adds the viewer. configure then points the request at the function and
 * its owning Document, schedules a regeneration, and attaches one shared content adapter to both
 * the function and the request, so a change to either reschedules the UI job. dispose detaches
 * that adapter, saves the request back to preferences and releases the font and the toolkit.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.routines;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.product.oracle10g.forward.DDLFormatter;
import com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;
import com.quavoto.exerd.product.oracle10g.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.oracle10g.service.forward.DDLScanner;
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

public class FunctionDDLPropertyTab extends PropertyTab{
    /**
     * Tab captions are read from the message bundle once, when the class loads; the FUNCTION
     * caption is also substituted into the labels of the create and drop check boxes.
     */
    private static final String 공통 = Messages.FunctionDDLPropertyTab_COMMON;
    private static final String FUNCTION = Messages.FunctionDDLPropertyTab_FUNCTION;
    private static final String 개발_도구_개발_모드 = Messages.FunctionDDLPropertyTab_DEVELOP_MOD;
    private SQLTextEditor sqlEditor;
    private boolean isDebug = false;
    /**
     * Created once in createDDLGenerator and bound to the request, so it always generates from the
     * request's current options and targets; UpdateJob asks it for the script text.
     */
    private DDLGenerator generator;
    private DDLFormatter formatter;
    /**
     * The font currently shown in the SQL viewer. This tab owns it: setFont disposes the font it
     * replaces and dispose releases the last one.
     */
    private Font font;

    @Override
    protected void configure() {
        // The request has to reference the current function and document before update schedules
        // generation, because the generator reads its targets from the request.
        configureRequest();
        Function function = (Function) getInput();
        update();
        // The function and the request share one adapter instance, so dispose can find it and
        // remove it from each.
        function.eAdapters().add(getRefresher());
        request.eAdapters().add(getRefresher());
    }

    private void configureRequest() {
        // Clearing first keeps the list to exactly one entry, this function, even when configure
        // runs again for another input.
        request.getFunctions().clear();
        ForwardModel documentModel = OracleForwardFactory.eINSTANCE.createForwardModel();
        ForwardModel functionModel = OracleForwardFactory.eINSTANCE.createForwardModel();
        Function function = (Function) getInput();
        // Walks up the containment to the owning Document, so the request carries the whole
        // document as well as the single function.
        Document document = function.findContainer(Document.class);
        documentModel.setModel(document);
        functionModel.setModel(function);
        request.setDocument(documentModel);
        request.getFunctions().add(functionModel);
    }

    private void update() {
        // The work runs later on the UI thread through the single shared UpdateJob, so model
        // notifications and the refresh button all go through the same path.
        updateJob.schedule();
    }

    private UpdateJob updateJob = new UpdateJob();

    /**
     * Regenerates the DDL script and writes it into the viewer; it extends UIJob because it
     * touches SWT widgets.
     */
    private class UpdateJob extends UIJob {
        public UpdateJob() {
            super(Messages.FunctionDDLPropertyTab_3);
        }

        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {
            Function function = (Function) getInput();
            boolean available = (function != null);
            // After the viewer's text widget has been disposed, a job that runs late returns
            // without touching it.
            if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
                return Status.OK_STATUS;
            }
            if (available) {
                // The generator reads the options and targets from the request and returns the
                // whole script, using ";" as the statement separator.
                String sqls = generator.generateDDLWithSeparator(";");
                // A source viewer can have no document yet, so one is created on first use and
                // set() always has a target.
                if (sqlEditor.getSourceViewer().getDocument() == null) {
                    sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
                }
                sqlEditor.getSourceViewer().getDocument().set(sqls.toString());
            } else {
                sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
            }

            // The font chooser exists only in development mode, so only then is the font re-read
            // from its combos.
            if (Platform.inDevelopmentMode()) {
                updateFont();
            }
            return Status.OK_STATUS;
        }
    }

    /**
     * Swaps the viewer font and disposes the previous one. Passing the instance already in use
     * returns at once, so the method never disposes the font it is keeping.
     */
    public void setFont(Font newFont) {
        if (font == newFont) {
            return;
        }

        final Font oldFont = this.font;
        sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
        font = newFont;
        // The old font is disposed only after the widget has switched to the new one, so the
        // widget never holds a disposed font.
        if (oldFont != null && !oldFont.isDisposed()) {
            oldFont.dispose();
        }
    }

    /**
     * Builds a font from the development-tool combos. It returns early when those combos were
     * never created (outside development mode) or have been disposed.
     */
    private void updateFont() {
        if (fontCombo == null || fontCombo.isDisposed()) {
            return;
        }

        if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
            return;
        }

        int fontSize = 10;
        try {
            // The size combo is editable, so text such as "1x" fails to parse and falls back to 10
            // points, while "16" is used even though it is not in the list.
            fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
        } catch (Exception e) {
            fontSize = 10;
            e.printStackTrace();
        }
        // Each call makes a new Font; setFont takes ownership of it and disposes the one it
        // replaces.
        Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
        setFont(font);
    }

    private TracableEContentAdapter refresher;

    /**
     * The adapter is created lazily and the same instance is returned every time; that identity is
     * what lets dispose find it and remove it.
     */
    private TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            refresher = new TracableEContentAdapter("\uc18d\uc131 \ub300\ud654\uc0c1\uc790: \uc77c\ubc18 - DDL \ud0ed \uac31\uc2e0\uc790") {
                @Override
                public void notifyChanged(Notification notification) {
                    // Every notification the adapter receives leads to a regeneration, whatever
                    // feature changed.
                    update();
                }
            };
        }
        return refresher;
    }

    private Section tabFolderContainer;
    private FormToolkit toolkit;
    private CTabFolder tabFolder;
    /**
     * Holds the generation options and target models. It is restored from preferences in
     * createContents, edited directly by the check boxes and saved back in dispose.
     */
    private ForwardRequest request;

    private EcoreButtonFieldEditor useOwnerPrefixButton;
    private EcoreButtonFieldEditor useQuoteForNameButton;

    private EcoreButtonFieldEditor createFunctionButton;
    private EcoreButtonFieldEditor dropFunctionButton;

    private Combo fontCombo;
    private Combo fontSizeCombo;

    @Override
    protected void createContents(Composite parent) {
        // The request must exist before the generator and the check boxes are built, since both
        // bind to it.
        request = restoreRequest();
        createDDLGenerator(request);
        createTabs(parent);
        createDDLViewer(parent);
    }

    private ForwardRequest restoreRequest() {
        return PropertyPagePreferenceManager.restoreFunctionFeatureConfiguration();
    }

    private void createDDLGenerator(ForwardRequest request) {
        // The null checks keep one generator and one formatter across repeated calls.
        if (generator == null) {
            generator = new DDLGenerator();
            generator.setRequest(request);
        }

        if (formatter == null) {
            formatter = new DDLFormatter();
        }
    }

    private void createTabs(Composite parent) {
        // The section and the tab folder are built only once, but the tabs below are added on
        // every call.
        if (tabFolder == null) {
            toolkit = new FormToolkit(parent.getDisplay());
            tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
            tabFolderContainer.setText(Messages.FunctionDDLPropertyTab_4);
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

        if (Platform.inDevelopmentMode()) {
            createDevToolTab(tabFolder);
        }
        tabFolder.setSelection(0);
    }

    protected CTabFolder createTabFolder(Composite parent) {
        CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        tabFolder.setLayoutData(layoutData);
        tabFolder.setBackground(parent.getBackground());
        // The selected tab gets a vertical gradient: white, then yellow, then orange, with the
        // color stops at 5% and 100% of its height.
        tabFolder.setSelectionBackground(new Color[] {Colors.white, Colors.yellowPostIt, ColorConstants.orange}, new int[] {5, 100}, true);
        return tabFolder;
    }

    private void createCommonTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(공통);
        Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(1, false);
        layout.horizontalSpacing = 20;
        commonTabContents.setLayout(layout);

        // Each check box writes its feature of the request through DDLRequestEditingSupport on
        // this tab's command stack. The resulting notification reaches the refresher and
        // regenerates the DDL.
        useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
        useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
        useOwnerPrefixButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseOwnerPrefix());
        useOwnerPrefixButton.setText(Messages.FunctionDDLPropertyTab_5);

        useQuoteForNameButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
        useQuoteForNameButton.setEditingSupport(new DDLRequestEditingSupport());
        useQuoteForNameButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseQuoteForName());
        useQuoteForNameButton.setText(Messages.FunctionDDLPropertyTab_6);

        tabItem.setControl(commonTabContents);
    }

    private void createFunctionTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(FUNCTION);
        Composite viewTabContents = new Composite(tabFolder, SWT.NONE);

        // Three columns, so the create and drop check boxes sit side by side on one row.
        GridLayout layout = new GridLayout(3, false);
        layout.horizontalSpacing = 20;
        viewTabContents.setLayout(layout);

        createFunctionButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        createFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
        createFunctionButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CreateFunction());
        createFunctionButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_CREATE_TYPE, FUNCTION));

        dropFunctionButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        dropFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
        dropFunctionButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_DropFunction());
        dropFunctionButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_DROP_TYPE, FUNCTION));

        tabItem.setControl(viewTabContents);
    }

    private void createDDLViewer(Composite parent) {
        // Read-only, because the viewer only shows generated text; syntax coloring comes from
        // DDLScanner through DDLConfigure.
        sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL, new DDLConfigure(new DDLScanner()));
        sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        // The default viewer font; setFont takes ownership of it, and dispose releases it later.
        Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
        setFont(font);
    }

    /**
     * 개발 모드에서 동작하는 DDL 설정, 디버깅 도구 탭
     * this method is called in the createTabs method
     *
     * @param tabFolder the tab folder that receives the tab
     */
    private void createDevToolTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(개발_도구_개발_모드);
        Composite devToolContents = new Composite(tabFolder, SWT.NONE);
        // Six columns keep the font label and combo, the size label and combo, and the refresh
        // button on a single row.
        GridLayout layout = new GridLayout(6, false);
        layout.horizontalSpacing = 10;
        devToolContents.setLayout(layout);
        Label fontLabel = new Label(devToolContents, SWT.NONE);
        fontLabel.setText(Messages.FunctionDDLPropertyTab_9);
        fontCombo = new Combo(devToolContents, SWT.BORDER);
        fontCombo.setItems(getFontItems());
        fontCombo.setText("Courier New"); //$NON-NLS-1$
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
        fontSizeLabel.setText(Messages.FunctionDDLPropertyTab_10);
        layoutData = new GridData();
        layoutData.horizontalIndent = 10;
        fontSizeLabel.setLayoutData(layoutData);

        fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
        fontSizeCombo.setItems(new String[] {"6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36"}); //$NON-NLS-1$
        fontSizeCombo.setText("10"); //$NON-NLS-1$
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

        Button refreshButton = new Button(devToolContents, SWT.FLAT | SWT.PUSH);
        refreshButton.setText(Messages.FunctionDDLPropertyTab_11);
        refreshButton.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Forces a regeneration without any model change.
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

    @Override
    public void dispose() {
        // The instanceof test also excludes a null input.
        if (getInput() instanceof Function) {
            Function function = (Function) getInput();
            if (function != null && function.eAdapters().contains(getRefresher())) {
                function.eAdapters().remove(getRefresher());
            }
        }
        if (request != null) {
            if (request.eAdapters().contains(getRefresher())) {
                request.eAdapters().remove(getRefresher());
            }
            // Saving here means the next tab that opens restores these option choices through
            // restoreRequest.
            saveRequest();
        }

        if (font != null && !font.isDisposed()) {
            font.dispose();
        }
        if (toolkit != null) {
            toolkit.dispose();
            // Cleared so that a second dispose call does not dispose the toolkit again.
            toolkit = null;
        }
    }

    private void saveRequest() {
        PropertyPagePreferenceManager.saveFunctionFeatureConfiguration(request);
    }

    /**
     * Sends check-box edits through SetRequestCommand and reads the current value straight from
     * the request.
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
     * Sets one feature of an EObject to a fixed value. execute delegates to redo, so the first run
     * and any later replay perform the same eSet.
     */
    class SetRequestCommand extends ExerdCommand {

        private final EObject owner;
        private final EStructuralFeature feature;
        private final Object value;

        public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
            this.owner = owner;
            this.feature = feature;
            this.value = value;
            setLabel(Messages.FunctionDDLPropertyTab_12);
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

    private CommandStack commandStack;

    /**
     * Uses a private stack created on first use; the check-box editors are given this stack.
     */
    @Override
    protected CommandStack getCommandStack() {
        if (commandStack == null) {
            commandStack = new CommandStack();
        }

        return commandStack;
    }

    /*
     * 폰트 설정 지원 코드 시작
     */
    private String[] getFontItems() {
        // The combo list holds a bundle text entry, the scalable font names, a second bundle text
        // entry, and then the non-scalable names.
        List<String> fontItems = new ArrayList<String>();
        fontItems.add(Messages.FunctionDDLPropertyTab_13);
        fontItems.addAll(getScalableFontList());
        fontItems.add(Messages.FunctionDDLPropertyTab_14);
        fontItems.addAll(getNonScalableFontList());
        return fontItems.toArray(new String[fontItems.size()]);
    }

    private List<String> scalableFontList;

    /**
     * Queried once and then cached. getFontList can return several entries with the same face
     * name, so contains() drops repeats and keeps the order in which names are first seen.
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
     * Same as the scalable list but queried with scalable=false, so a name can appear in both
     * lists.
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
    /*
     * 폰트 설정 지원 코드 끝
     */
}
