/*
 * Shows SQL Server DDL for the input schema and its selected sequence in a read-only SQL editor,
 * with tabs of check boxes and radio buttons that change how that DDL is generated. A forward
 * context holds two things: a list of models (the schema plus at most the one selected sequence)
 * and a generation configuration restored from preferences. A DDL generator reads that context,
 * and a UI job writes its output into the editor. One shared adapter sits on the schema, the
 * context, its configuration and the selected sequence, so any change there reschedules the job.
 * The context must exist before any widget is built; on dispose the adapter is detached everywhere
 * and the configuration is written back to preferences.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.sqlserver.forward.DDLScanner;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLFormatter;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.product.sqlserver.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.command.SetRequestCommand;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.editingsupport.DDLRequestEditingSupport;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StyledText;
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
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class SequenceDDLPropertyTab extends PropertyTab {
  /**
   * Request passed to the generator; created by configureRequest. Its models list holds the schema
   * first, then at most one sequence, which selectionChanged adds and removes.
   */
  private ForwardContext fContext;
  
  /**
   * Read-only viewer built in createDDLViewer; the update job and selectionChanged dereference it,
   * so both rely on the contents having been created first.
   */
  private SQLTextEditor fSqlEditor;
  
  /**
   * Created once in createDDLGenerator and bound to fContext, so later edits to the context's
   * models or configuration show up in its next output.
   */
  private DDLGenerator fGenerator;
  
  /**
   * Created lazily next to the generator in createDDLGenerator.
   */
  private DDLFormatter fFormatter;
  
  /**
   * Font currently set on the editor's text widget. This tab owns it: setFont disposes the font it
   * replaces, and dispose() disposes the last one.
   */
  private Font fFont;
  
  private CTabFolder fTabFolder;
  
  /**
   * Kept so dispose() can release the toolkit that created the collapsible section.
   */
  private FormToolkit fToolkit;
  
  private Section fTabFolderContainer;
  
  /**
   * The sequence whose model entry and adapter were added by selectionChanged; kept so the next
   * selection change, or dispose, can remove exactly those again.
   */
  private Sequence fSelectedSequence;
  
  /**
   * DDL를 갱신 할 수 있도록 감시자 등록합니다.
   */
  protected void configure() {
    // The input is cast straight to Schema, so this tab must only be given schemas.
    Object _input = this.getInput();
    Schema schema = ((Schema) _input);
    // Schedules a first render so the editor is filled without waiting for a model change.
    this.updateJob.schedule();
    EList<Adapter> _adapters = schema.eAdapters();
    // The same refresher instance is registered on all three objects, which lets dispose() find
    // and remove it with a single reference.
    _adapters.add(this.getRefresher());
    EList<Adapter> _adapters_1 = this.fContext.eAdapters();
    _adapters_1.add(this.getRefresher());
    EList<Adapter> _adapters_2 = this.fContext.getConfiguration().eAdapters();
    _adapters_2.add(this.getRefresher());
  }
  
  /**
   * Schema의 DDL을 요청한다.
   */
  protected void create(final Composite parent) {
    // The context must exist before super.create builds content, because the generator and every
    // option editor bind to fContext and its configuration.
    this.configureRequest();
    super.create(parent);
  }
  
  /**
   * Builds a new context each time and makes the schema its models list's only entry. It returns
   * the result of the list add, which is true once the schema is added.
   */
  private boolean configureRequest() {
    boolean result = false;
    ForwardContext _createContext = this.createContext();
    this.fContext = _createContext;
    EList<ExerdModel> _models = this.fContext.getModels();
    _models.clear();
    Object _input = this.getInput();
    Schema schema = ((Schema) _input);
    // The context takes the schema's document as well as the schema itself.
    this.fContext.setDocument(schema.getDocument());
    EList<ExerdModel> _models_1 = this.fContext.getModels();
    result = _models_1.add(schema);
    return result;
  }
  
  /**
   * DDL을 갱신하는 작업입니다.
   */
  private UIJob updateJob = new UIJob("Sequence Update") {
    // Regenerates the DDL on the UI thread. A null input clears the editor, a disposed text widget
    // ends the run at once, and in development mode the font is re-applied from the font combos.
    public IStatus runInUIThread(final IProgressMonitor monitor) {
      {
        Object _input = SequenceDDLPropertyTab.this.getInput();
        Schema schema = ((Schema) _input);
        boolean _notEquals = (schema != null);
        final boolean available = _notEquals;
        // Guards against a run that was scheduled before the tab closed: if the text widget is
        // already disposed, the job returns OK without touching any widget.
        boolean _notEquals_1 = (SequenceDDLPropertyTab.this.fSqlEditor != null);
        if (_notEquals_1) {
          boolean _notEquals_2 = (SequenceDDLPropertyTab.this.fSqlEditor.getSourceViewer().getTextWidget() != null);
          if (_notEquals_2) {
            boolean _isDisposed = SequenceDDLPropertyTab.this.fSqlEditor.getSourceViewer().getTextWidget().isDisposed();
            if (_isDisposed) {
              return Status.OK_STATUS;
            }
          }
        }
        if (available) {
          // The separator is the platform line separator followed by GO; on Windows, for example,
          // that is "\r\nGO", which puts GO on its own line after each part.
          final String _plus = (System.getProperty("line.separator") + "GO");
          final String ddl = 
            SequenceDDLPropertyTab.this.fGenerator.generateDDLWithSeparator(_plus);
          IDocument _document = SequenceDDLPropertyTab.this.fSqlEditor.getSourceViewer().getDocument();
          // A source viewer can have no document yet, so one is created before set() is called on
          // it.
          final boolean isNull = (_document == null);
          if (isNull) {
            ISourceViewer _sourceViewer = SequenceDDLPropertyTab.this.fSqlEditor.getSourceViewer();
            Document _document_1 = new Document();
            _sourceViewer.setDocument(_document_1);
          }
          IDocument _document_2 = SequenceDDLPropertyTab.this.fSqlEditor.getSourceViewer().getDocument();
          _document_2.set(ddl);
        } else {
          IDocument _document_3 = SequenceDDLPropertyTab.this.fSqlEditor.getSourceViewer().getDocument();
          _document_3.set("");
        }
        // The font combos exist only in development mode, where each refresh reapplies their
        // current choice.
        final boolean dev = Platform.inDevelopmentMode();
        if (dev) {
          SequenceDDLPropertyTab.this.updateFont();
        }
        return Status.OK_STATUS;
      }
    }
  };
  
  /**
   * Font and size combos exist only when the developer tab is built; until then they stay null,
   * and updateFont returns early.
   */
  private Combo fFontCombo;
  
  private Combo fFontSizeCombo;
  
  /**
   * Common Tab Controls
   */
  private EcoreButtonFieldEditor useOwnerPrefixButton;
  
  /**
   * The two delimited-identifier radios share one attribute: this one selects DOUBLE_QUOTATION and
   * the next selects NONE.
   */
  private EcoreButtonFieldEditor useSequenceDelimitedIdentiferButton;
  
  private EcoreButtonFieldEditor noneSequenceDelimitedIdentiferButton;
  
  /**
   * DDL Option Controls
   */
  private EcoreButtonFieldEditor fCreateSequenceButton;
  
  private EcoreButtonFieldEditor fDropSequenceButton;
  
  /**
   * Cached font names
   */
  private List<String> fScalbleFontList;
  
  private List<String> fNonScableFontList;
  
  /**
   * Builds a font from the two developer combos and applies it. If either combo is null or
   * disposed, as it always is outside development mode, it does nothing.
   */
  private void updateFont() {
    boolean _or = false;
    boolean _or_1 = false;
    boolean _or_2 = false;
    boolean _equals = (this.fFontCombo == null);
    if (_equals) {
      _or_2 = true;
    } else {
      boolean _isDisposed = this.fFontCombo.isDisposed();
      _or_2 = _isDisposed;
    }
    if (_or_2) {
      _or_1 = true;
    } else {
      boolean _equals_1 = (this.fFontSizeCombo == null);
      _or_1 = _equals_1;
    }
    if (_or_1) {
      _or = true;
    } else {
      boolean _isDisposed_1 = this.fFontSizeCombo.isDisposed();
      _or = _isDisposed_1;
    }
    if (_or) {
      return;
    }
    // The size falls back to 10 if the text does not parse: for " 12 " the trim gives 12, but for
    // "" or "abc" parseInt throws. Other exceptions are printed and ignored, and any Throwable
    // that is not an Exception is rethrown unchanged.
    int fontSize = 10;
    try {
      String _text = this.fFontSizeCombo.getText();
      String _trim = _text.trim();
      int _parseInt = Integer.parseInt(_trim);
      fontSize = _parseInt;
    } catch (final Throwable _t) {
      if (_t instanceof Exception) {
        final Exception ex = (Exception)_t;
        fontSize = 10;
        ex.printStackTrace();
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
    final Display display = Display.getDefault();
    String _text_1 = this.fFontCombo.getText();
    final String fontName = _text_1.trim();
    // A new Font is made on every call; setFont then disposes the one it replaces, so repeated
    // changes do not pile up font handles.
    final Font font = new Font(display, fontName, fontSize, SWT.NONE);
    this.setFont(font);
  }
  
  /**
   * The identity check only skips the exact same instance. The new font goes on the widget before
   * the old one is disposed, so the widget never holds a disposed font.
   */
  private void setFont(final Font newFont) {
    final boolean same = (this.fFont == newFont);
    if (same) {
      return;
    }
    final Font oldFont = this.fFont;
    StyledText _textWidget = this.fSqlEditor.getSourceViewer().getTextWidget();
    _textWidget.setFont(newFont);
    this.fFont = newFont;
    if ((oldFont != null)) {
      boolean _isDisposed = oldFont.isDisposed();
      if (!_isDisposed) {
        oldFont.dispose();
      }
    }
  }
  
  private TracableEContentAdapter fRefresher;
  
  /**
   * Created lazily and then reused, so adding and removing the refresher everywhere always refers
   * to one object. Every notification, whatever its kind, just schedules the update job.
   */
  private TracableEContentAdapter getRefresher() {
    boolean _equals = (this.fRefresher == null);
    final boolean isNull = _equals;
    if (isNull) {
      // The Korean string passed here is only this adapter's label; it has no effect on behaviour.
      TracableEContentAdapter _tracableEContentAdapter = new TracableEContentAdapter("속성 대화상자 : 일반 - DDL 탭 갱신자") {
        public void notifyChanged(final Notification notification) {
          SequenceDDLPropertyTab.this.updateJob.schedule();
        }
      };
      this.fRefresher = _tracableEContentAdapter;
    }
    return this.fRefresher;
  }
  
  /**
   * The configuration comes from saved preferences, so options set in an earlier session reappear.
   * saveRequest writes them back when the tab is disposed.
   */
  private ForwardContext createContext() {
    ForwardContext _xblockexpression = null;
    {
      ForwardContext _createForwardContext = SQLServerForwardFactory.eINSTANCE.createForwardContext();
      final ForwardContext context = _createForwardContext;
      ForwardConfiguration _restoreSequenceFeatureConfigureation = PropertyPagePreferenceManager.restoreSequenceFeatureConfigureation();
      final ForwardConfiguration configure = _restoreSequenceFeatureConfigureation;
      configure.setName("DDL Viewer");
      context.setConfiguration(configure);
      _xblockexpression = (context);
    }
    return _xblockexpression;
  }
  
  protected void createContents(final Composite parent) {
    // The generator is bound to the context before any widget exists. The option tabs are created
    // before the viewer, so they come first among the parent's children.
    this.createDDLGenerator(this.fContext);
    this.createTabs(parent);
    this.createDDLViewer(parent);
  }
  
  private void createDDLViewer(final Composite parent) {
    // READ_ONLY keeps the user from editing the generated text; the editor only displays what the
    // update job writes.
    final int style = (((SWT.H_SCROLL | SWT.V_SCROLL) | SWT.READ_ONLY) | SWT.BORDER);
    DDLScanner _dDLScanner = new DDLScanner();
    final DDLConfigure confingure = new DDLConfigure(_dDLScanner);
    SQLTextEditor _sQLTextEditor = new SQLTextEditor(parent, style, confingure);
    this.fSqlEditor = _sQLTextEditor;
    Control _control = this.fSqlEditor.getControl();
    GridData _gridData = new GridData(GridData.FILL_BOTH);
    _control.setLayoutData(_gridData);
    Display _display = parent.getDisplay();
    // The first font is size 10 in the family named by the message constant; since fFont is still
    // null here, setFont has nothing to dispose.
    Font _font = new Font(_display, Messages.Sequence_Normal_DDL_InternalDeveloperModeTab_FontType, 10, SWT.NORMAL);
    this.setFont(_font);
  }
  
  /**
   * Creates the generator and formatter only if they do not exist yet, and binds the new generator
   * to the given request. It returns the formatter only when this call created it, otherwise null.
   */
  private DDLFormatter createDDLGenerator(final ForwardContext request) {
    DDLFormatter _xblockexpression = null;
    {
      boolean _equals = (this.fGenerator == null);
      final boolean isNullGenerator = _equals;
      if (isNullGenerator) {
        DDLGenerator _dDLGenerator = new DDLGenerator();
        this.fGenerator = _dDLGenerator;
        this.fGenerator.setRequest(request);
      }
      DDLFormatter _xifexpression = null;
      boolean _equals_1 = (this.fFormatter == null);
      final boolean isNullFormatter = _equals_1;
      if (isNullFormatter) {
        DDLFormatter _dDLFormatter = new DDLFormatter();
        _xifexpression = (this.fFormatter = _dDLFormatter);
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  private void createTabs(final Composite parent) {
    boolean _equals = (this.fTabFolder == null);
    final boolean isNull = _equals;
    // The section and folder are made only on the first call; the tabs below are added each time
    // the method runs.
    if (isNull) {
      Display _display = parent.getDisplay();
      final FormToolkit toolkit = new FormToolkit(_display);
      this.fToolkit = toolkit;
      // The section opens expanded, with a title bar and a twistie that lets the user collapse the
      // option tabs.
      final int tabFolderStyle = ((ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE) | ExpandableComposite.EXPANDED);
      Section _createSection = toolkit.createSection(parent, tabFolderStyle);
      final Procedure1<Section> _function = new Procedure1<Section>() {
        public void apply(final Section it) {
          it.setText(Messages.SequenceDDLProperty_CreateOption);
          GridLayout _gridLayout = new GridLayout();
          final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
            public void apply(final GridLayout it) {
              // All margins and spacing are zero, so the tab folder fills the section edge to
              // edge.
              it.marginWidth = 0;
              it.marginHeight = 0;
              it.horizontalSpacing = 0;
              it.verticalSpacing = 0;
            }
          };
          GridLayout _doubleArrow = ObjectExtensions.<GridLayout>operator_doubleArrow(_gridLayout, _function);
          it.setLayout(_doubleArrow);
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(_gridData);
        }
      };
      Section _doubleArrow = ObjectExtensions.<Section>operator_doubleArrow(_createSection, _function);
      this.fTabFolderContainer = _doubleArrow;
      CTabFolder _createTabFolder = this.createTabFolder(this.fTabFolderContainer);
      this.fTabFolder = _createTabFolder;
      // Makes the folder the section's client, so collapsing the section hides the folder.
      this.fTabFolderContainer.setClient(this.fTabFolder);
    }
    this.createCommonTab(this.fTabFolder);
    this.createSequenceTab(this.fTabFolder);
    final boolean dev = Platform.inDevelopmentMode();
    if (dev) {
      // The developer tab, with font controls and a manual refresh, appears only when the platform
      // runs in development mode.
      this.createDevToolTab(this.fTabFolder);
    }
    // Index 0 is the common tab, the first one added above.
    this.fTabFolder.setSelection(0);
  }
  
  protected CTabFolder createTabFolder(final Composite parent) {
    // Tabs use the parent's background, with a selected-tab gradient; both are set in the block
    // below.
    CTabFolder _cTabFolder = new CTabFolder(parent, SWT.BORDER);
    final Procedure1<CTabFolder> _function = new Procedure1<CTabFolder>() {
      public void apply(final CTabFolder it) {
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData);
        Color _background = parent.getBackground();
        it.setBackground(_background);
        // SWT wants one fewer percentage than colours. With 5 and 100, the gradient runs white to
        // yellow over the first 5 percent, then yellow to orange over the rest, vertically because
        // the last argument is true.
        List<Color> _newArrayList = CollectionLiterals.<Color>newArrayList(Colors.white, Colors.yellowPostIt, 
          ColorConstants.orange);
        List<Color> _unmodifiableList = Collections.<Color>unmodifiableList(_newArrayList);
        List<Integer> _newArrayList_1 = CollectionLiterals.<Integer>newArrayList(Integer.valueOf(5), Integer.valueOf(100));
        List<Integer> _unmodifiableList_1 = Collections.<Integer>unmodifiableList(_newArrayList_1);
        it.setSelectionBackground(((Color[])Conversions.unwrapArray(_unmodifiableList, Color.class)), ((int[])Conversions.unwrapArray(_unmodifiableList_1, int.class)), true);
      }
    };
    CTabFolder _doubleArrow = ObjectExtensions.<CTabFolder>operator_doubleArrow(_cTabFolder, _function);
    return _doubleArrow;
  }
  
  public void createCommonTab(final CTabFolder tabFolder) {
    int _plus = (SWT.H_SCROLL | SWT.V_SCROLL);
    final int style = _plus;
    CTabItem _cTabItem = new CTabItem(tabFolder, style);
    final Procedure1<CTabItem> _function = new Procedure1<CTabItem>() {
      public void apply(final CTabItem it) {
        it.setText(Messages.SequenceDDLProperty_CommonTab);
      }
    };
    final CTabItem tabItem = ObjectExtensions.<CTabItem>operator_doubleArrow(_cTabItem, _function);
    Composite _composite = new Composite(tabFolder, SWT.NULL);
    final Procedure1<Composite> _function_1 = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        // The common tab's contents are laid out in two columns: the owner-prefix check box, then
        // the delimited-identifier group.
        GridLayout _gridLayout = new GridLayout(2, false);
        final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
          public void apply(final GridLayout it) {
            it.horizontalSpacing = 20;
          }
        };
        GridLayout _doubleArrow = ObjectExtensions.<GridLayout>operator_doubleArrow(_gridLayout, _function);
        it.setLayout(_doubleArrow);
      }
    };
    final Composite commonTabContents = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function_1);
    CommandStack _commandStack = this.getCommandStack();
    // Field editors get the tab's command stack, so changes run as commands on that stack and do
    // not write the configuration directly.
    EcoreButtonFieldEditor _ecoreButtonFieldEditor = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, _commandStack);
    final Procedure1<EcoreButtonFieldEditor> _function_2 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        // DDLRequestEditingSupport connects this check box to the attribute given to setInput.
        final DDLRequestEditingSupport editingSupport = new DDLRequestEditingSupport();
        it.setEditingSupport(editingSupport);
        EObject _configuration = SequenceDDLPropertyTab.this.fContext.getConfiguration();
        SQLServerForwardPackage _eINSTANCE = SQLServerForwardPackage.eINSTANCE;
        EAttribute _forwardConfiguration_UseOwnerPrefix = _eINSTANCE.getForwardConfiguration_UseOwnerPrefix();
        it.setInput(_configuration, _forwardConfiguration_UseOwnerPrefix);
        it.setText(Messages.SequenceDDLProperty_CommonTab_UseOwnerPrefix);
      }
    };
    EcoreButtonFieldEditor _doubleArrow = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor, _function_2);
    this.useOwnerPrefixButton = _doubleArrow;
    Composite _composite_1 = new Composite(commonTabContents, SWT.NONE);
    final Procedure1<Composite> _function_3 = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        // A nested four-column row, with no margins, holds the label and the two radio buttons.
        GridLayout _gridLayout = new GridLayout(4, false);
        final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
          public void apply(final GridLayout it) {
            it.marginWidth = 0;
            it.marginHeight = 0;
          }
        };
        GridLayout _doubleArrow = ObjectExtensions.<GridLayout>operator_doubleArrow(_gridLayout, _function);
        it.setLayout(_doubleArrow);
      }
    };
    final Composite delimitedIdentifierContainer = ObjectExtensions.<Composite>operator_doubleArrow(_composite_1, _function_3);
    Label _label = new Label(delimitedIdentifierContainer, SWT.NONE);
    final Label delimitedIdentifierLabel = _label;
    delimitedIdentifierLabel.setText(Messages.SequenceDDLProperty_CommonTab_DelimitedIdentifier);
    CommandStack _commandStack_1 = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor_1 = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, _commandStack_1);
    final Procedure1<EcoreButtonFieldEditor> _function_4 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        AbstractEcoreEditingSupport _abstractEcoreEditingSupport = new AbstractEcoreEditingSupport() {
          // Builds a command only when the radio becomes checked; for a false value it returns
          // null. This means the radio being unchecked produces no command, and only the newly
          // checked radio sets the shared attribute.
          public Command getSetValueCommand(final EObject owner, final EStructuralFeature feature, final Object value) {
            Command _xifexpression = null;
            Boolean check = ((Boolean) value);
            if ((check).booleanValue()) {
              SetRequestCommand _setRequestCommand = new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
              _xifexpression = _setRequestCommand;
            }
            return _xifexpression;
          }
          
          // The radio shows as checked only when the configuration's value is DOUBLE_QUOTATION.
          // For NONE this returns false and the sibling radio returns true.
          public Object getValue(final EObject owner, final EStructuralFeature feature) {
            boolean _xblockexpression = false;
            {
              ForwardConfiguration configuration = ((ForwardConfiguration) owner);
              DelimitedIdentifier delimitedIdentifier = configuration.getDelimitedIdentifier();
              _xblockexpression = (delimitedIdentifier == DelimitedIdentifier.DOUBLE_QUOTATION);
            }
            return Boolean.valueOf(_xblockexpression);
          }
        };
        it.setEditingSupport(_abstractEcoreEditingSupport);
        EObject _configuration = SequenceDDLPropertyTab.this.fContext.getConfiguration();
        SQLServerForwardPackage _eINSTANCE = SQLServerForwardPackage.eINSTANCE;
        EAttribute _forwardConfiguration_DelimitedIdentifier = _eINSTANCE.getForwardConfiguration_DelimitedIdentifier();
        it.setInput(_configuration, _forwardConfiguration_DelimitedIdentifier);
        it.setText(Messages.SequenceDDLProperty_CommonTab_DelimitedIdentifier_Use);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_1, _function_4);
    this.useSequenceDelimitedIdentiferButton = _doubleArrow_1;
    CommandStack _commandStack_2 = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor_2 = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, _commandStack_2);
    final Procedure1<EcoreButtonFieldEditor> _function_5 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        AbstractEcoreEditingSupport _abstractEcoreEditingSupport = new AbstractEcoreEditingSupport() {
          // Same rule as the first radio, but it writes DelimitedIdentifier.NONE when checked.
          public Command getSetValueCommand(final EObject owner, final EStructuralFeature feature, final Object value) {
            Command _xifexpression = null;
            Boolean check = ((Boolean) value);
            if ((check).booleanValue()) {
              SetRequestCommand _setRequestCommand = new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
              _xifexpression = _setRequestCommand;
            }
            return _xifexpression;
          }
          
          // True only when the configuration's value is NONE; any other value leaves this radio
          // unchecked.
          public Object getValue(final EObject owner, final EStructuralFeature feature) {
            boolean _xblockexpression = false;
            {
              ForwardConfiguration configuration = ((ForwardConfiguration) owner);
              DelimitedIdentifier delimitedIdentifier = configuration.getDelimitedIdentifier();
              _xblockexpression = (delimitedIdentifier == DelimitedIdentifier.NONE);
            }
            return Boolean.valueOf(_xblockexpression);
          }
        };
        it.setEditingSupport(_abstractEcoreEditingSupport);
        EObject _configuration = SequenceDDLPropertyTab.this.fContext.getConfiguration();
        SQLServerForwardPackage _eINSTANCE = SQLServerForwardPackage.eINSTANCE;
        EAttribute _forwardConfiguration_DelimitedIdentifier = _eINSTANCE.getForwardConfiguration_DelimitedIdentifier();
        // Both radios bind to the same attribute; the editing supports above decide which value
        // each one stands for.
        it.setInput(_configuration, _forwardConfiguration_DelimitedIdentifier);
        it.setText(Messages.SequenceDDLProperty_CommonTab_DelimitedIdentifier_None);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_2, _function_5);
    this.noneSequenceDelimitedIdentiferButton = _doubleArrow_2;
    // The tab shows this composite only after it is attached here.
    tabItem.setControl(commonTabContents);
  }
  
  /**
   * Builds the sequence tab, with two check boxes for the configuration's CreateSequence and
   * DropSequence attributes.
   */
  public void createSequenceTab(final CTabFolder tabFolder) {
    int _plus = (SWT.H_SCROLL | SWT.V_SCROLL);
    final int style = _plus;
    final CTabItem tabItem = new CTabItem(tabFolder, style);
    tabItem.setText(Messages.SequenceDDLProperty_SequenceTab);
    Composite _composite = new Composite(tabFolder, SWT.NULL);
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        GridLayout _gridLayout = new GridLayout(2, false);
        final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
          public void apply(final GridLayout it) {
            it.horizontalSpacing = 20;
          }
        };
        GridLayout _doubleArrow = ObjectExtensions.<GridLayout>operator_doubleArrow(_gridLayout, _function);
        it.setLayout(_doubleArrow);
        CommandStack _commandStack = SequenceDDLPropertyTab.this.getCommandStack();
        // Like the other options, this check box writes through the command stack. If a command
        // changes the configuration, the adapter on it reschedules the DDL job.
        EcoreButtonFieldEditor _ecoreButtonFieldEditor = new EcoreButtonFieldEditor(it, SWT.CHECK, _commandStack);
        final Procedure1<EcoreButtonFieldEditor> _function_1 = new Procedure1<EcoreButtonFieldEditor>() {
          public void apply(final EcoreButtonFieldEditor it) {
            final DDLRequestEditingSupport editingSupport = new DDLRequestEditingSupport();
            it.setEditingSupport(editingSupport);
            EObject _configuration = SequenceDDLPropertyTab.this.fContext.getConfiguration();
            SQLServerForwardPackage _eINSTANCE = SQLServerForwardPackage.eINSTANCE;
            EAttribute _forwardConfiguration_CreateSequence = _eINSTANCE.getForwardConfiguration_CreateSequence();
            it.setInput(_configuration, _forwardConfiguration_CreateSequence);
            it.setText(Messages.Sequence_DDLTab_Sequence_CreateSequence);
          }
        };
        EcoreButtonFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor, _function_1);
        SequenceDDLPropertyTab.this.fCreateSequenceButton = _doubleArrow_1;
        CommandStack _commandStack_1 = SequenceDDLPropertyTab.this.getCommandStack();
        EcoreButtonFieldEditor _ecoreButtonFieldEditor_1 = new EcoreButtonFieldEditor(it, SWT.CHECK, _commandStack_1);
        final Procedure1<EcoreButtonFieldEditor> _function_2 = new Procedure1<EcoreButtonFieldEditor>() {
          public void apply(final EcoreButtonFieldEditor it) {
            final DDLRequestEditingSupport editingSupport = new DDLRequestEditingSupport();
            it.setEditingSupport(editingSupport);
            EObject _configuration = SequenceDDLPropertyTab.this.fContext.getConfiguration();
            SQLServerForwardPackage _eINSTANCE = SQLServerForwardPackage.eINSTANCE;
            EAttribute _forwardConfiguration_DropSequence = _eINSTANCE.getForwardConfiguration_DropSequence();
            it.setInput(_configuration, _forwardConfiguration_DropSequence);
            it.setText(Messages.Sequence_DDLTab_Sequence_DropSequence);
          }
        };
        EcoreButtonFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_1, _function_2);
        SequenceDDLPropertyTab.this.fDropSequenceButton = _doubleArrow_2;
      }
    };
    final Composite tableTabContents = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
    tabItem.setControl(tableTabContents);
  }
  
  /**
   * 개발자 모드용 탭 입니다.
   * 개발상의 필요에 따라 SQL Editor 설정을 변경 합니다.
   */
  private void createDevToolTab(final CTabFolder tabFolder) {
    int _plus = (SWT.H_SCROLL | SWT.V_SCROLL);
    final int style = _plus;
    final CTabItem tabItem = new CTabItem(tabFolder, style);
    tabItem.setText(Messages.Sequence_Normal_DDL_InternalDeveloperModeTab);
    Composite _composite = new Composite(tabFolder, SWT.NULL);
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        GridLayout _gridLayout = new GridLayout(6, false);
        final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
          public void apply(final GridLayout it) {
            it.horizontalSpacing = 10;
          }
        };
        GridLayout _doubleArrow = ObjectExtensions.<GridLayout>operator_doubleArrow(_gridLayout, _function);
        final GridLayout layout = _doubleArrow;
        it.setLayout(layout);
        Label _label = new Label(it, SWT.NONE);
        final Procedure1<Label> _function_1 = new Procedure1<Label>() {
          public void apply(final Label it) {
            it.setText(Messages.Sequence_Normal_DDL_InternalDeveloperModeTab_Font);
          }
        };
        final Label label = ObjectExtensions.<Label>operator_doubleArrow(_label, _function_1);
        Combo _combo = new Combo(it, SWT.BORDER);
        final Procedure1<Combo> _function_2 = new Procedure1<Combo>() {
          public void apply(final Combo it) {
            // The list contains both font groups, each preceded by a header entry, as built by
            // getFontItems.
            String[] _fontItems = SequenceDDLPropertyTab.this.getFontItems();
            it.setItems(_fontItems);
            it.setText(Messages.Sequence_Normal_DDL_InternalDeveloperModeTab_FontType);
            it.setVisibleItemCount(40);
            GridData _gridData = new GridData();
            final Procedure1<GridData> _function = new Procedure1<GridData>() {
              public void apply(final GridData it) {
                it.minimumWidth = 80;
                it.widthHint = 120;
              }
            };
            GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
            it.setLayoutData(_doubleArrow);
            SelectionListener _cellValueChangedListener = new SelectionListener() {
              // Pressing Enter in the combo counts as a selection, so typed names also go through
              // updateFont.
              public void widgetDefaultSelected(final SelectionEvent e) {
                this.widgetSelected(e);
              }
              
              public void widgetSelected(final SelectionEvent e) {
                SequenceDDLPropertyTab.this.updateFont();
              }
            };
            it.addSelectionListener(_cellValueChangedListener);
          }
        };
        Combo _doubleArrow_fontCombo = ObjectExtensions.<Combo>operator_doubleArrow(_combo, _function_2);
        SequenceDDLPropertyTab.this.fFontCombo = _doubleArrow_fontCombo;
        Label _label_1 = new Label(it, SWT.NONE);
        final Procedure1<Label> _function_3 = new Procedure1<Label>() {
          public void apply(final Label it) {
            it.setText(Messages.Sequence_Normal_DDL_InternalDeveloperModeTab_FontSize);
            GridData _gridData = new GridData();
            final Procedure1<GridData> _function = new Procedure1<GridData>() {
              public void apply(final GridData it) {
                it.horizontalIndent = 10;
              }
            };
            GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
            it.setLayoutData(_doubleArrow);
          }
        };
        Label _doubleArrow_1 = ObjectExtensions.<Label>operator_doubleArrow(_label_1, _function_3);
        final Label fontSizeLabel = _doubleArrow_1;
        // Sizes from 6 to 36 are offered, but the text stays editable; updateFont falls back to 10
        // for anything that will not parse.
        Combo _combo_1 = new Combo(it, SWT.BORDER);
        final Procedure1<Combo> _function_4 = new Procedure1<Combo>() {
          public void apply(final Combo it) {
            List<String> _newArrayList = CollectionLiterals.<String>newArrayList("6", "7", "8", "9", "10", "11", "12", 
              "13", "14", "18", "24", "36");
            String[] _unwrapArray = ((String[])Conversions.unwrapArray(_newArrayList, String.class));
            it.setItems(_unwrapArray);
            it.setText(Messages.Sequence_Normal_DDL_InternalDeveloperModeTab_FontSizeValue);
            it.setVisibleItemCount(20);
            GridData _gridData = new GridData();
            final Procedure1<GridData> _function = new Procedure1<GridData>() {
              public void apply(final GridData it) {
                it.minimumWidth = 20;
                it.widthHint = 40;
              }
            };
            GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
            it.setLayoutData(_doubleArrow);
            SelectionListener _cellValueChangedListener = new SelectionListener() {
              public void widgetDefaultSelected(final SelectionEvent e) {
                this.widgetSelected(e);
              }
              
              public void widgetSelected(final SelectionEvent e) {
                SequenceDDLPropertyTab.this.updateFont();
              }
            };
            it.addSelectionListener(_cellValueChangedListener);
          }
        };
        Combo _doubleArrow_2 = ObjectExtensions.<Combo>operator_doubleArrow(_combo_1, _function_4);
        SequenceDDLPropertyTab.this.fFontSizeCombo = _doubleArrow_2;
        int _bitwiseOr = (SWT.PUSH | SWT.FLAT);
        Button _button = new Button(it, _bitwiseOr);
        final Procedure1<Button> _function_5 = new Procedure1<Button>() {
          public void apply(final Button it) {
            it.setText(Messages.Sequence_Normal_DDL_InternalDeveloperModeTab_Refresh);
            SelectionListener _cellValueChangedListener = new SelectionListener() {
              public void widgetDefaultSelected(final SelectionEvent e) {
                this.widgetSelected(e);
              }
              
              public void widgetSelected(final SelectionEvent e) {
                // Reruns generation on demand, with the same job the model adapter schedules.
                SequenceDDLPropertyTab.this.updateJob.schedule();
              }
            };
            it.addSelectionListener(_cellValueChangedListener);
          }
        };
        ObjectExtensions.<Button>operator_doubleArrow(_button, _function_5);
      }
    };
    final Composite devToolContents = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
    tabItem.setControl(devToolContents);
  }
  
  /**
   * Builds one list: a header, the scalable font names, a second header, then the non-scalable
   * names. Picking a header entry passes its text to updateFont as a font name.
   */
  private String[] getFontItems() {
    final List<String> fontItems = new ArrayList<String>();
    fontItems.add(Messages.Sequence_Normal_DDL_InternalDeveloperModeTab_ExpandableFont);
    List<String> _scableFontList = this.getScableFontList();
    fontItems.addAll(_scableFontList);
    fontItems.add(Messages.Sequence_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont);
    List<String> _nonScableFontList = this.getNonScableFontList();
    fontItems.addAll(_nonScableFontList);
    String[] _array = new String[fontItems.size()];
    return fontItems.<String>toArray(_array);
  }
  
  /**
   * getFontList returns one FontData for each face and style, so a family can appear several
   * times. The contains check keeps each name only once, in the order first seen.
   */
  private List<String> getScableFontList() {
    boolean _equals = (this.fScalbleFontList == null);
    final boolean isNull = _equals;
    if (isNull) {
      ArrayList<String> _arrayList = new ArrayList<String>();
      this.fScalbleFontList = _arrayList;
      Display _default = Display.getDefault();
      FontData[] _fontList = _default.getFontList(null, true);
      for (final FontData fontData : _fontList) {
        {
          boolean _contains = this.fScalbleFontList.contains(fontData.getName());
          final boolean notContained = (!_contains);
          if (notContained) {
            String _name = fontData.getName();
            this.fScalbleFontList.add(_name);
          }
        }
      }
    }
    return this.fScalbleFontList;
  }
  
  private List<String> getNonScableFontList() {
    boolean _equals = (this.fNonScableFontList == null);
    final boolean isNull = _equals;
    if (isNull) {
      ArrayList<String> _arrayList = new ArrayList<String>();
      this.fNonScableFontList = _arrayList;
      Display _default = Display.getDefault();
      // The false argument asks for the non-scalable fonts, the counterpart of the scalable list
      // above.
      FontData[] _fontList = _default.getFontList(null, false);
      for (final FontData fontData : _fontList) {
        {
          boolean _contains = this.fNonScableFontList.contains(fontData.getName());
          final boolean notContained = (!_contains);
          if (notContained) {
            String _name = fontData.getName();
            this.fNonScableFontList.add(_name);
          }
        }
      }
    }
    return this.fNonScableFontList;
  }
  
  /**
   * The refresher is detached from the previously selected sequence, which also leaves the request
   * models.
   */
  public void selectionChanged(final SelectionChangedEvent event) {
    // Assumes a structured selection; its first element is cast to Sequence below.
    ISelection _selection = event.getSelection();
    IStructuredSelection selection = ((IStructuredSelection) _selection);
    Sequence sequence = this.fSelectedSequence;
    boolean _notEquals = (sequence != null);
    // First undoes the last selection: it removes the refresher and the sequence's model entry, so
    // at most one sequence is ever part of the request.
    if (_notEquals) {
      EList<Adapter> _adapters = sequence.eAdapters();
      boolean _contains = _adapters.contains(this.getRefresher());
      if (_contains) {
        EList<Adapter> _adapters_1 = sequence.eAdapters();
        _adapters_1.remove(this.getRefresher());
      }
      EList<ExerdModel> _models_0 = this.fContext.getModels();
      _models_0.remove(sequence);
      this.fSelectedSequence = null;
    }
    Object _firstElement = selection.getFirstElement();
    sequence = ((Sequence) _firstElement);
    int _size = selection.size();
    // Only a single selection shows DDL. For none or for several, the editor is cleared, and the
    // request is left holding just the schema.
    final boolean available = (_size == 1);
    if (available) {
      EList<ExerdModel> _models = this.fContext.getModels();
      // The sequence joins the models before the job is scheduled, so the next run includes it.
      _models.add(sequence);
      this.updateJob.schedule();
      EList<Adapter> _adapters_2 = sequence.eAdapters();
      _adapters_2.add(this.getRefresher());
      this.fSelectedSequence = sequence;
    } else {
      // Creates an empty document if the viewer has none, so clearing the text cannot fail on a
      // null document.
      IDocument _document = this.fSqlEditor.getSourceViewer().getDocument();
      boolean _equals_1 = (_document == null);
      final boolean isNull = _equals_1;
      if (isNull) {
        ISourceViewer _sourceViewer = this.fSqlEditor.getSourceViewer();
        Document _document_1 = new Document();
        _sourceViewer.setDocument(_document_1);
      }
      IDocument _document_2 = this.fSqlEditor.getSourceViewer().getDocument();
      _document_2.set("");
    }
  }
  
  /**
   * Undoes what configure and selectionChanged set up, then saves the configuration and releases
   * the font and the toolkit. Each removal is guarded, so parts that were never registered are
   * skipped.
   */
  public void dispose() {
    Object _input = this.getInput();
    if ((_input instanceof Schema)) {
      Object _input_1 = this.getInput();
      Schema schema = ((Schema) _input_1);
      boolean _notEquals = (schema != null);
      if (_notEquals) {
        EList<Adapter> _adapters = schema.eAdapters();
        boolean _contains = _adapters.contains(this.getRefresher());
        if (_contains) {
          EList<Adapter> _adapters_1 = schema.eAdapters();
          _adapters_1.remove(this.getRefresher());
        }
      }
    }
    if ((this.fSelectedSequence != null)) {
      EList<Adapter> _adapters_6 = this.fSelectedSequence.eAdapters();
      _adapters_6.remove(this.getRefresher());
    }
    boolean _notEquals_1 = (this.fContext != null);
    if (_notEquals_1) {
      EList<Adapter> _adapters_2 = this.fContext.eAdapters();
      boolean _contains_1 = _adapters_2.contains(this.getRefresher());
      if (_contains_1) {
        EList<Adapter> _adapters_3 = this.fContext.eAdapters();
        _adapters_3.remove(this.getRefresher());
      }
      ForwardConfiguration _configuration = this.fContext.getConfiguration();
      boolean _notEquals_2 = (_configuration != null);
      if (_notEquals_2) {
        EList<Adapter> _adapters_4 = this.fContext.getConfiguration().eAdapters();
        boolean _contains_2 = _adapters_4.contains(this.getRefresher());
        if (_contains_2) {
          EList<Adapter> _adapters_5 = this.fContext.getConfiguration().eAdapters();
          _adapters_5.remove(this.getRefresher());
        }
      }
      // Runs only when a context exists, so the options the user changed are saved for the next
      // createContext.
      this.saveRequest();
    }
    if ((this.fFont != null)) {
      boolean _isDisposed = this.fFont.isDisposed();
      boolean _equals_2 = (_isDisposed == false);
      if (_equals_2) {
        // This is the last font set by setFont; earlier ones were disposed as they were replaced.
        this.fFont.dispose();
      }
    }
    if ((this.fToolkit != null)) {
      this.fToolkit.dispose();
      // The field is cleared after disposal, so another call to dispose does not dispose the
      // toolkit again.
      this.fToolkit = null;
    }
  }
  
  /**
   * Writes the current configuration to the preference store that createContext restores it from.
   */
  private void saveRequest() {
    ForwardConfiguration _configuration = this.fContext.getConfiguration();
    PropertyPagePreferenceManager.saveSequenceFeatureConfiguration(_configuration);
  }
}
