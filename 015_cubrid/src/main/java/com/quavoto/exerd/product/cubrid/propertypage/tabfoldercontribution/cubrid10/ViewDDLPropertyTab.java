/*
 * Shows a read-only CUBRID DDL preview for one View in a property dialog tab, with option tabs
 * that change how the DDL is generated. create builds a ForwardContext holding the view and a
 * configuration restored from preferences before the superclass builds the widgets, and
 * createContents relies on that context for the generator, the option buttons and the product
 * lookup. configure schedules the first refresh and attaches one shared adapter to the view, the
 * context and its configuration. Any notification from these reschedules a UI job that regenerates
 * the text. Option buttons change the configuration through SetRequestCommand on a private
 * CommandStack, and dispose detaches the adapter and saves the configuration back to preferences.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.cubrid10;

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
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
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

/**
 * <pre>
 * CUBRID 속성 대화상자 - 뷰 DDL Viewer
 * 
 * </pre>
 */
@SuppressWarnings("restriction")
public class ViewDDLPropertyTab extends PropertyTab {

  /**
   * Tab captions are read from Messages once, when the class is loaded.
   */
  private static final String 공통 = Messages.공통;
  private static final String 뷰 = Messages.ViewDDLPropertyTab_0;
  private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;

  /**
   * Built by createDDLViewer; UpdateJob replaces the whole text of its document on every refresh.
   */
  private SQLTextEditor sqlEditor;
  /**
   * Created once and bound to context, so it reads the current models and configuration each time
   * it generates.
   */
  private DDLGenerator generator;

  /**
   * The font currently set on the editor widget; this tab disposes it when it is replaced or in
   * dispose.
   */
  private Font font;

  /**
   * Because getRefresher returns one cached instance, the same adapter sits on all three objects
   * and dispose can find and remove it by identity.
   */
  protected void configure() {
    Debug.log("Cubrid 10.X ViewDDLPropertyTab호출");
    View view = (View) getInput();
    update();

    view.eAdapters().add(getRefresher());
    context.eAdapters().add(getRefresher());
    // A toggled option button runs SetRequestCommand, whose eSet notifies this adapter, so the
    // preview follows option changes without any explicit call.
    context.getConfiguration().eAdapters().add(getRefresher());
  }

  @Override
  protected void create(Composite parent) {
    // context must exist before the superclass creates contents, since createContents reads it for
    // the generator, the button inputs and the product id.
    configureRequest();
    super.create(parent);

  }

  /**
   * Builds a new context on each call, so option values start from the saved preferences and the
   * view becomes the context's one model.
   */
  private void configureRequest() {
    context = createContext();
    context.getModels().clear();

    View view = (View) getInput();
    // The document is stored so createDDLViewer can look up the DB product from its product id.
    context.setDocument(view.getDocument());
    context.getModels().add(view);
  }

  /**
   * Every refresh goes through the one shared job; calling schedule on a job that is already
   * waiting does not queue a second run, so a burst of notifications gives one regeneration.
   */
  private void update() {
    updateJob.schedule();
  }

  private UpdateJob updateJob = new UpdateJob();
  private TracableEContentAdapter refresher;

  /**
   * Runs on the UI thread because it writes into SWT widgets.
   */
  @SuppressWarnings("restriction")
  private class UpdateJob extends UIJob {
    public UpdateJob() {
      super(Messages.DDL_갱신);
    }

    @Override
    public IStatus runInUIThread(IProgressMonitor monitor) {

      View view = (View) getInput();
      boolean available = view != null;

      // If the editor's text widget was disposed while the job was pending, the job ends without
      // touching it.
      if (sqlEditor != null) {
        if (sqlEditor.getSourceViewer().getTextWidget() != null
            && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
          return Status.OK_STATUS;
        }
      }
      if (available) {
        // Gives the viewer an empty Document first when it has none, so the set call below has a
        // target.
        if (sqlEditor.getSourceViewer().getDocument() == null) {
          sqlEditor.getSourceViewer().setDocument(new Document());
        }
        sqlEditor.getSourceViewer().getDocument()
            .set(generator.generateWithSeparator());
      } else {
        // With no input view the preview is cleared, not left showing stale DDL.
        sqlEditor.getSourceViewer().getDocument().set("");
      }
      // In development mode each refresh also reapplies the font chosen in the dev-tool combos.
      if (Platform.inDevelopmentMode()) {
        updateFont();
      }

      return Status.OK_STATUS;
    }
  }

  /**
   * Passing the current instance does nothing. The new font is set on the widget before the old
   * one is disposed, so the widget never holds a disposed font. For example, changing the size
   * combo from 10 to 12 creates a 12pt font, and the 10pt font is disposed here.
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

  /**
   * Returns early when the combos were never created (outside development mode) or are disposed.
   * The combo text is used as given for the face name, including the group heading entries.
   */
  private void updateFont() {

    if (fontCombo == null || fontCombo.isDisposed()) {
      return;
    }
    if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
      return;
    }

    // A size that does not parse, such as "abc" or an empty field, falls back to 10. Style 0 is
    // SWT.NORMAL.
    int fontSize = 10;
    try {
      fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
    } catch (Exception e) {
      fontSize = 10;
      e.printStackTrace();
    }
    Font font =
        new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, 0);
    setFont(font);
  }

  /**
   * Builds the adapter lazily, once. It ignores which feature changed and reschedules the refresh
   * for any notification; the string is only its trace name.
   */
  private TracableEContentAdapter getRefresher() {
    if (refresher == null) {
      refresher = new TracableEContentAdapter(
          "속성 대화상자: 일반 - DDL 탭 갱신자") {

        @Override
        public void notifyChanged(Notification notification) {
          ViewDDLPropertyTab.this.update();
        }

      };
    }
    return refresher;
  }

  private Section tabFolderContainer;
  private CTabFolder tabFolder;
  private FormToolkit toolkit;

  @Override
  protected void createContents(Composite parent) {
    // The generator must exist before the viewer, because the first refresh calls
    // generateWithSeparator on it.
    createDDLGenerator(context);
    createTabs(parent);
    createDDLViewer(parent);
  }

  private void createDDLGenerator(ForwardContext context) {
    // Repeated calls keep the first generator and its context.
    if (generator == null) {
      generator = new DDLGenerator();
      generator.setContext(context);
    }
  }


  private ForwardContext context;

  /**
   * The configuration comes from saved preferences, so options chosen in an earlier dialog carry
   * over until saveRequest stores them again.
   */
  private ForwardContext createContext() {
    ForwardContext context = CubridForwardFactory.eINSTANCE
        .createForwardContext();

    ForwardConfiguration configuration =
        PropertyPagePreferenceManager.restoreViewFeatureConfiguration();
    configuration.setName(Messages.속성_대화상자_DDL_뷰어);
    context.setConfiguration(configuration);
    return context;
  }

  private void createTabs(Composite parent) {
    // The section and folder are built only on the first call; the tab items are added after this
    // block.
    if (tabFolder == null) {

      toolkit = new FormToolkit(parent.getDisplay());

      tabFolderContainer = toolkit.createSection(parent,
          ExpandableComposite.EXPANDED | ExpandableComposite.TWISTIE
              | ExpandableComposite.TITLE_BAR);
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

      // Making the folder the section's client lets the twistie collapse and expand the options.
      tabFolderContainer.setClient(tabFolder);
    }
    createCommonTab(tabFolder);
    createViewTab(tabFolder);
    if (Platform.inDevelopmentMode()) {
      createDevToolTab(tabFolder);
    }
    // Opens on the first tab, the common options.
    tabFolder.setSelection(0);
  }

  protected CTabFolder createTabFolder(Composite parent) {
    CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
    GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
    tabFolder.setLayoutData(layoutData);
    // The selected tab gets a vertical gradient, white to pale yellow by 5% of its height and then
    // to orange at 100%; the percent array has one entry fewer than the color array.
    tabFolder.setBackground(parent.getBackground());
    tabFolder.setSelectionBackground(new Color[] { //
            Colors.white, //
            Colors.yellowPostIt, //
            ColorConstants.orange//
        }, //
        new int[] { //
            5, //
            100 //
        }, //
        true);
    return tabFolder;
  }

  /**
   * Two radio buttons edit the same DelimitedIdentifier feature. Each reports itself selected only
   * when the configuration holds its own constant.
   */
  private void createCommonTab(CTabFolder tabFolder) {
    CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
    tabItem.setText(공통);
    Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
    GridLayout layout = new GridLayout(2, false);
    layout.horizontalSpacing = 20;
    commonTabContents.setLayout(layout);

    Composite delimitedIdentifierContainer =
        new Composite(commonTabContents, SWT.NONE);
    layout = new GridLayout(4, false);
    layout.marginWidth = 0;
    layout.marginHeight = 0;
    delimitedIdentifierContainer.setLayout(layout);
    Label delimitedIdentifierLabel = new Label(
        delimitedIdentifierContainer, SWT.NONE);
    delimitedIdentifierLabel.setText(Messages.구분_기호);
    // Despite the field name, this radio maps to DelimitedIdentifier.DOUBLE_QUOTATION.
    useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(
        delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
    useBackQuotationDelimitedIdentifierButton
        .setEditingSupport(new AbstractEcoreEditingSupport() {

          @Override
          public Object getValue(EObject owner, EStructuralFeature feature) {
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            if (configuration
                .getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
              return true;
            } else {
              return false;
            }
          }

          @Override
          public Command getSetValueCommand(EObject owner,
              EStructuralFeature feature, Object value) {

            Boolean booleanValue = (Boolean) value;
            // Deselecting a radio gives false and no command, so only the newly selected radio
            // writes the feature.
            if (booleanValue) {
              return new SetRequestCommand(owner, feature,
                  DelimitedIdentifier.DOUBLE_QUOTATION);
            }
            return null;
          }
        });
    // Binds the radio to the configuration object that the refresher listens to, so a change here
    // regenerates the DDL.
    useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(),
        CubridForwardPackage.eINSTANCE
            .getForwardConfiguration_DelimitedIdentifier());
    useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);

    useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(
        delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
    useNoneDelimitedIdentifierButton
        .setEditingSupport(new AbstractEcoreEditingSupport() {

          @Override
          public Object getValue(EObject owner, EStructuralFeature feature) {
            ForwardConfiguration configuration = (ForwardConfiguration) owner;
            if (configuration
                .getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
              return true;
            } else {
              return false;
            }
          }

          @Override
          public Command getSetValueCommand(EObject owner,
              EStructuralFeature feature, Object value) {

            // Mirrors the other radio: a command only on selection, here writing NONE.
            Boolean booleanValue = (Boolean) value;
            if (booleanValue) {
              return new SetRequestCommand(owner, feature,
                  DelimitedIdentifier.NONE);
            }
            return null;
          }
        });
    useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
        CubridForwardPackage.eINSTANCE
            .getForwardConfiguration_DelimitedIdentifier());
    useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);
    tabItem.setControl(commonTabContents);
  }

  private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
  private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
  private EcoreButtonFieldEditor createViewButton;
  private EcoreButtonFieldEditor dropViewButton;

  /**
   * Check boxes for the createView and dropView booleans, passed straight through
   * DDLRequestEditingSupport.
   */
  private void createViewTab(CTabFolder tabFolder) {
    CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
    tabItem.setText(뷰);

    Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
    GridLayout layout = new GridLayout(3, false);
    layout.horizontalSpacing = 20;
    viewTabContents.setLayout(layout);

    createViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK,
        getCommandStack());
    createViewButton.setEditingSupport(new DDLRequestEditingSupport());
    createViewButton.setInput(context.getConfiguration(),
        CubridForwardPackage.eINSTANCE
            .getForwardConfiguration_CreateView());
    createViewButton.setText(Messages.ViewDDLPropertyTab_1);

    dropViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK,
        getCommandStack());
    dropViewButton.setEditingSupport(new DDLRequestEditingSupport());
    dropViewButton.setInput(context.getConfiguration(),
        CubridForwardPackage.eINSTANCE
            .getForwardConfiguration_DropView());
    dropViewButton.setText(Messages.ViewDDLPropertyTab_2);
    tabItem.setControl(viewTabContents);
  }

  /**
   * The product's DDLScanner drives syntax coloring in a read-only editor. Courier New 10 is the
   * starting font and matches the dev-tool combo defaults.
   */
  private void createDDLViewer(Composite parent) {
    IDBProduct product = DBProductHelper
        .getDBProduct(context.getDocument().getProductId());
    sqlEditor = new SQLTextEditor(parent,
        SWT.READ_ONLY | SWT.V_SCROLL | SWT.BORDER | SWT.H_SCROLL,
        new DDLConfigure(new DDLScanner(product)));
    sqlEditor.getControl()
        .setLayoutData(new GridData(GridData.FILL_BOTH));

    Font font = new Font(parent.getDisplay(), "Courier New", 10, 0);

    setFont(font);
  }

  /**
   * A stack separate from any other, created lazily by getCommandStack, so option edits are
   * recorded only on it.
   */
  private CommandStack commandStack;

  /**
   * Reads and writes the feature value unchanged, which suits the boolean create and drop options.
   */
  class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {

    @Override
    public Command getSetValueCommand(EObject owner,
        EStructuralFeature feature, Object value) {
      return new SetRequestCommand(owner, feature, value);

    }

    @Override
    public Object getValue(EObject owner, EStructuralFeature feature) {
      owner.eGet(feature);
      return owner.eGet(feature);
    }

  }

  /**
   * Sets one feature on one object. execute and redo both call eSet, and the resulting
   * notification triggers the refresh.
   */
  class SetRequestCommand extends ExerdCommand {

    private final EObject owner;
    private final EStructuralFeature feature;
    private final Object value;

    public SetRequestCommand(EObject owner, EStructuralFeature feature,
        Object value) {

      this.owner = owner;
      this.feature = feature;
      this.value = value;
      setLabel(Messages.DDL_생성_설정_변경);

    }

    @Override
    public void execute() {
      redo();

    }

    public void redo() {
      owner.eSet(feature, value);
    }


  }

  /**
   * Every option button in this tab shares this one stack.
   */
  @Override
  protected CommandStack getCommandStack() {
    if (commandStack == null) {
      commandStack = new CommandStack();
    }
    return commandStack;
  }

  private Combo fontCombo;
  private Combo fontSizeCombo;

  /**
   * Order is the scalable heading, the scalable names, the non-scalable heading, then the
   * non-scalable names.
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
   * getFontList returns one entry per style or charset variant, so the contains check keeps each
   * face name once. The result is cached for the tab's lifetime.
   */
  protected List<String> getScalableFontList() {
    if (scalableFontList == null) {
      scalableFontList = new ArrayList<String>();


      FontData[] fontDatas =
          Display.getDefault().getFontList(null, true);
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
   * The same as getScalableFontList but for non-scalable faces (second argument false), cached
   * separately.
   */
  protected List<String> getNonScalableFontList() {
    if (nonScalableFontList == null) {
      nonScalableFontList = new ArrayList<String>();


      FontData[] fontDatas =
          Display.getDefault().getFontList(null, false);
      for (FontData fontData : fontDatas) {
        if (!nonScalableFontList.contains(fontData.getName())) {
          nonScalableFontList.add(fontData.getName());
        }
      }
    }
    return nonScalableFontList;
  }

  /**
   * Development-mode controls: font face and size combos, each of which reapplies the font at
   * once, and a button that schedules a regeneration by hand.
   */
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
    fontCombo.setItems(getFontItems());
    fontCombo.setText("Courier New");
    // Shows up to 40 entries, because the list holds every installed face plus two headings.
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
    // The size combo is editable, so typed values outside this list are allowed; updateFont
    // handles text that does not parse.
    fontSizeCombo
        .setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13",
            "14", "18", "24", "36" });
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

    Button refreshButton = new Button(devToolContents, SWT.PUSH
        | SWT.FLAT);
    refreshButton.setText(Messages.새로_고침);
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

  /**
   * Selection events are ignored; the preview follows model notifications instead.
   */
  @Override
  public void selectionChanged(SelectionChangedEvent event) {}

  /**
   * Detaches the shared adapter from the view, context and configuration so later model changes no
   * longer schedule refreshes on this disposed tab. It then saves the options and disposes the
   * toolkit and the owned font.
   */
  @Override
  public void dispose() {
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
      if (context.getConfiguration() != null) {
        if (context.getConfiguration().eAdapters()
            .contains(getRefresher())) {
          context.getConfiguration().eAdapters()
              .remove(getRefresher());
        }
      }
      // Saving happens only when a context was built, since it reads that context's configuration.
      saveRequest();
    }
    if (toolkit != null) {
      toolkit.dispose();
      toolkit = null;
    }
    if (font != null && !font.isDisposed()) {
      font.dispose();
    }
  }

  /**
   * Stores the current options so the next createContext restores them.
   */
  private void saveRequest() {
    PropertyPagePreferenceManager
        .saveViewFeatureConfiguration(context.getConfiguration());

  }
}
