/*
 * Builds and runs a JFace wizard page that decides which domain file an import uses, if any, and
 * for spreadsheet files how its columns map to parent domain, domain, data type, default value and
 * comment. A check box turns on a file dialog. The chosen path is checked by DomainFileValidator
 * inside the wizard container's progress runnable, and the report is copied into the
 * DomainImportOption given to the constructor, which is the state the handlers read and write. For
 * spreadsheets, one page of a PageBook holds a sheet combo, a row preview table, an
 * ignore-first-row box, a custom-mapping box and five column combos, and calculateInitialOption
 * derives a first mapping from the header texts in row 0. validate and setCustomColumnEnabled post
 * their work with Display.asyncExec, so they run after the current event finishes and rely on
 * createControl having built the widgets they touch.
 */
package com.quavoto.exerd.wizard;

import com.google.common.base.Objects;
import com.quavoto.exerd.domain.DomainImportExportConstants;
import com.quavoto.exerd.domain.DomainImportOption;
import com.quavoto.exerd.domain.helper.ExcelSheetLabelProvider;
import com.quavoto.exerd.domain.helper.Row;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.poi.POIExtension;
import com.quavoto.exerd.library.ui.swt.OldSWTExtension;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.PageBook;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure2;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class NewExerdDomainWizardPage extends WizardPage {
  /**
   * Builder helper whose methods (FILL_BOTH, GridLayout, GridData, Composite, PageBook) each take
   * an initializer procedure; their results serve as layout data, layouts and page-book pages
   * here.
   */
  @Extension
  private OldSWTExtension oldSWTExtension = new OldSWTExtension();
  
  /**
   * Shared import settings: the validator report, the chosen sheet, the five column indices (-1
   * for none) and the custom and ignore-first-row flags are written here, and validate, the combos
   * and the preview read them back.
   */
  private DomainImportOption option;
  
  /**
   * Its selection picks validate's branch: checked enables the Browse button and requires a file,
   * unchecked clears the filename and marks the page complete.
   */
  protected Button fUseCustomDomainCheckBox;
  
  private Label fDomainFileNameLabel;
  
  /**
   * Read-only display of option's filename; only validate writes it, and it clears it whenever no
   * usable file is chosen.
   */
  protected Text fDomainFileNameText;
  
  /**
   * Starts disabled; validate enables it once the custom-domain box is checked.
   */
  private Button fChooseDomainFileButton;
  
  private Label targetSheet;
  
  /**
   * Lists the sheets of the workbook set as its input; choosing one makes it option's sheet and
   * recomputes the column mapping.
   */
  private ComboViewer fSheetSelector;
  
  /**
   * Mirrors option's ignore-first-row flag; calculateInitialOption ticks it when all five header
   * labels appear in row 0.
   */
  private Button fIsIgnoreFirstRowButton;
  
  /**
   * Preview of the current sheet's rows; its columns are rebuilt by createColumns each time
   * setCustomColumnEnabled runs.
   */
  private TableViewer fSheetViewer;
  
  /**
   * Custom-mapping switch; when ticked, the five column combos become editable and validate checks
   * their choices.
   */
  private Button fUserCustom;
  
  /**
   * Each of the five column combos lists an empty entry followed by one entry per sheet column,
   * and writes its selection minus one into the matching column index of option.
   */
  private Combo fParentDomainCombo;
  
  private Combo fDomainCombo;
  
  private Combo fDataTypeCombo;
  
  private Combo fDefaultValueCombo;
  
  private Combo fCommentCombo;
  
  /**
   * Guard for the combos' modify listener: setCustomColumnEnabled sets it false while it replaces
   * the combo items, so those changes are not written back into option.
   */
  private boolean isComboModify = true;
  
  /**
   * Page holding the sheet controls; validate shows it only for a valid file that does not end in
   * .xdmn.
   */
  private Composite sheetPage;
  
  /**
   * Empty page, shown at start and whenever there is no spreadsheet to map.
   */
  private Composite blankPage;
  
  /**
   * Set only by setWorkbook; its sheets feed fSheetSelector.
   */
  private Workbook fWorkbook;
  
  /**
   * Switches between sheetPage and blankPage.
   */
  private PageBook fPagebook;
  
  /**
   * Keeps a reference to the caller's option object, so every setting made on this page is seen by
   * the caller through that same object.
   */
  protected NewExerdDomainWizardPage(final DomainImportOption domainImportOption) {
    super(Messages.NewEXerdWizardPage_7);
    this.option = domainImportOption;
    this.setTitle(Messages.NewEXerdWizardPage_8);
    this.setDescription(Messages.NewEXerdWizardPage_9);
  }
  
  /**
   * Builds the page top to bottom in a one-column grid: the custom-domain check box group, then
   * the file-name row, then the page book. setControl hands the finished composite to the wizard.
   */
  public void createControl(final Composite parent) {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Procedure1<Composite> _function = (Composite it) -> {
      GridLayout _gridLayout = new GridLayout();
      it.setLayout(_gridLayout);
    };
    // operator_doubleArrow runs the procedure on the object and returns that same object; every
    // builder block in this class uses this pattern.
    final Composite composite = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
    this.createSelectDomainFileGroup(composite);
    this.createDomainGroup(composite);
    this.createPageBook(composite);
    this.setControl(composite);
  }
  
  /**
   * Group holding the single check box that turns custom domain selection on.
   */
  public Group createSelectDomainFileGroup(final Composite parent) {
    Group _group = new Group(parent, SWT.NONE);
    final Procedure1<Group> _function = (Group it) -> {
      GridLayout _gridLayout = new GridLayout(2, false);
      it.setLayout(_gridLayout);
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      it.setLayoutData(_gridData);
      it.setText(Messages.NewEXerdWizardPage_21);
      Button _button = new Button(it, SWT.CHECK);
      final Procedure1<Button> _function_1 = (Button it_1) -> {
        Object _layoutData = it_1.getLayoutData();
        it_1.setLayoutData(_layoutData);
        it_1.setText(Messages.NewEXerdWizardPage_23);
        // Because the box starts unchecked, the first validate takes the no-file branch and marks
        // the page complete.
        it_1.setSelection(false);
        // Each toggle revalidates, which updates the Browse button, the file name and the page
        // book.
        final Listener _function_2 = (Event it_2) -> {
          this.validate();
        };
        it_1.addListener(SWT.Selection, _function_2);
      };
      Button _doubleArrow = ObjectExtensions.<Button>operator_doubleArrow(_button, _function_1);
      this.fUseCustomDomainCheckBox = _doubleArrow;
    };
    return ObjectExtensions.<Group>operator_doubleArrow(_group, _function);
  }
  
  /**
   * Builds a row of three cells: a label, the stretching read-only file-name text, and the Browse
   * button that calls openDomainFileChooseDialog.
   */
  public Composite createDomainGroup(final Composite parent) {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Procedure1<Composite> _function = (Composite group) -> {
      GridLayout _gridLayout = new GridLayout(3, false);
      group.setLayout(_gridLayout);
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      group.setLayoutData(_gridData);
      Label _label = new Label(group, SWT.NONE);
      this.fDomainFileNameLabel = _label;
      this.fDomainFileNameLabel.setText(Messages.ChooseDomainFileWizardPage_1);
      Text _text = new Text(group, (SWT.BORDER | SWT.READ_ONLY));
      final Procedure1<Text> _function_1 = (Text it) -> {
        GridData _gridData_1 = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData_1);
      };
      Text _doubleArrow = ObjectExtensions.<Text>operator_doubleArrow(_text, _function_1);
      this.fDomainFileNameText = _doubleArrow;
      Button _button = new Button(group, SWT.PUSH);
      final Procedure1<Button> _function_2 = (Button it) -> {
        it.setText(Messages.ChooseDomainFileWizardPage_2);
        it.setEnabled(false);
        final Listener _function_3 = (Event it_1) -> {
          this.openDomainFileChooseDialog();
        };
        it.addListener(SWT.Selection, _function_3);
      };
      Button _doubleArrow_1 = ObjectExtensions.<Button>operator_doubleArrow(_button, _function_2);
      this.fChooseDomainFileButton = _doubleArrow_1;
    };
    return ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
  }
  
  /**
   * Lets the user pick a file, validates it off the UI thread and copies the report into option.
   * The validator runs in container.run with fork true and cancelable false, so the call blocks
   * until the report is ready. ObjectWrap carries the report out, because the lambda cannot assign
   * a local variable. Checked exceptions from run are rethrown unchecked through sneakyThrow.
   */
  public void openDomainFileChooseDialog() {
    try {
      FileDialog _createDomainFileChooseDialog = this.createDomainFileChooseDialog();
      final String chosenDomainFile = _createDomainFileChooseDialog.open();
      // A null path means the dialog was cancelled; option is left unchanged.
      if ((chosenDomainFile == null)) {
        return;
      }
      final ObjectWrap<DomainFileReport> resultWrap = new ObjectWrap<DomainFileReport>();
      final IWizardContainer container = this.getWizard().getContainer();
      final IRunnableWithProgress _function_1 = (IProgressMonitor monitor) -> {
        DomainFileValidator _domainFileValidator = new DomainFileValidator();
        DomainFileReport _createReport = _domainFileValidator.createReport(chosenDomainFile);
        resultWrap.setValue(_createReport);
      };
      container.run(true, false, _function_1);
      final DomainFileReport report = resultWrap.getValue();
      // Every report field is copied before any widget is touched, so the sheet selection listener
      // fired below already sees the new file's flags.
      this.option.setFilename(report.getDomainFileName());
      this.option.setExcelFile(report.isIsExcelFile());
      // putAll merges into the existing map, so keys from an earlier file that this report lacks
      // stay in place.
      this.option.getExtendedProperties().putAll(report.getExtendedProperties());
      this.option.setValid(report.isIsValid());
      this.option.setCustom(report.isIsCustom());
      // Expanded form of isExcelFile && fSheetSelector != null; the selector is null only before
      // createPageBook has run.
      boolean _and = false;
      boolean _isExcelFile = this.option.isExcelFile();
      if (!_isExcelFile) {
        _and = false;
      } else {
        boolean _notEquals = (!Objects.equal(this.fSheetSelector, null));
        _and = _notEquals;
      }
      if (_and) {
        // Selecting the first sheet fires the selector's listener, which sets the preview input
        // and runs calculateInitialOption for that sheet.
        this.fSheetSelector.setInput(report.getLoadedWorkbook());
        Sheet _sheetAt = report.getLoadedWorkbook().getSheetAt(0);
        this.option.setSheet(_sheetAt);
        Sheet sheet = this.option.getSheet();
        StructuredSelection _structuredSelection = new StructuredSelection(sheet);
        this.fSheetSelector.setSelection(_structuredSelection);
      }
      // Revalidates once option holds the new report; the check itself runs later on the UI
      // thread.
      this.validate();
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Filter names and extension patterns are paired by position, five of each. The first pattern
   * joins .xdmn, .xlsx and .xls with ';' so all three kinds are listed together.
   */
  public FileDialog createDomainFileChooseDialog() {
    Shell _shell = this.getShell();
    FileDialog _fileDialog = new FileDialog(_shell);
    final Procedure1<FileDialog> _function = (FileDialog it) -> {
      it.setText(Messages.ChooseDomainFileWizardPage_3);
      String _chooseDomainFileWizardPage_4 = Messages.ChooseDomainFileWizardPage_4;
      String _chooseDomainFileWizardPage_5 = Messages.ChooseDomainFileWizardPage_5;
      String _chooseDomainFileWizardPage_6 = Messages.ChooseDomainFileWizardPage_6;
      String _chooseDomainFileWizardPage_7 = Messages.ChooseDomainFileWizardPage_7;
      String _chooseDomainFileWizardPage_8 = Messages.ChooseDomainFileWizardPage_8;
      it.setFilterNames(new String[] { _chooseDomainFileWizardPage_4, _chooseDomainFileWizardPage_5, _chooseDomainFileWizardPage_6, _chooseDomainFileWizardPage_7, _chooseDomainFileWizardPage_8 });
      it.setFilterExtensions(new String[] { "*.xdmn;*.xlsx;*.xls", "*.xdmn", "*.xlsx", "*.xls", "*.*" });
    };
    return ObjectExtensions.<FileDialog>operator_doubleArrow(_fileDialog, _function);
  }
  
  /**
   * Loads a workbook supplied from outside the dialog path. The workbook becomes the selector's
   * input, its first sheet becomes option's sheet, and the mapping is derived before that sheet is
   * selected. When the selector does not exist yet, only the field is stored.
   */
  public void setWorkbook(final Workbook workbook) {
    this.fWorkbook = workbook;
    boolean _notEquals = (!Objects.equal(this.fSheetSelector, null));
    if (_notEquals) {
      this.fSheetSelector.setInput(this.fWorkbook);
      Sheet _sheetAt = this.fWorkbook.getSheetAt(0);
      Sheet firstSheet = _sheetAt;
      this.option.setSheet(firstSheet);
      this.calculateInitialOption(firstSheet);
      StructuredSelection _structuredSelection = new StructuredSelection(firstSheet);
      this.fSheetSelector.setSelection(_structuredSelection);
    }
  }
  
  /**
   * Creates the page book with the sheet page and the blank page, then shows the blank one. It
   * returns the wizard container rather than the created composite, and createControl ignores the
   * return value.
   */
  public IWizardContainer createPageBook(final Composite parent) {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Procedure1<Composite> _function = (Composite it) -> {
      GridLayout _gridLayout = new GridLayout();
      final Procedure1<GridLayout> _function_1 = (GridLayout it_1) -> {
        it_1.marginWidth = 0;
        it_1.marginHeight = 0;
      };
      GridLayout _doubleArrow = ObjectExtensions.<GridLayout>operator_doubleArrow(_gridLayout, _function_1);
      it.setLayout(_doubleArrow);
      // The grab flags let the page book take all the remaining height of the page.
      GridData _gridData = new GridData(((GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL) | GridData.GRAB_VERTICAL));
      it.setLayoutData(_gridData);
      final Procedure1<PageBook> _function_2 = (PageBook it_1) -> {
        final Procedure1<GridData> _function_3 = (GridData it_2) -> {
        };
        GridData _FILL_BOTH = this.oldSWTExtension.FILL_BOTH(_function_3);
        it_1.setLayoutData(_FILL_BOTH);
        final Procedure1<Composite> _function_4 = (Composite it_2) -> {
          final Procedure1<GridLayout> _function_5 = (GridLayout it_3) -> {
            // Ten columns: the label plus the combo spanning 9 form the first row; the two check
            // boxes and the table each span all 10; the five label-and-combo pairs take 2 cells
            // each, so they fill one row of 10.
            it_3.numColumns = 10;
            it_3.marginWidth = 0;
            it_3.marginHeight = 0;
          };
          GridLayout _GridLayout = this.oldSWTExtension.GridLayout(_function_5);
          it_2.setLayout(_GridLayout);
          Label _label = new Label(it_2, SWT.NONE);
          this.targetSheet = _label;
          this.targetSheet.setText(Messages.ChooseDomainFileWizardPage_12);
          ComboViewer _comboViewer = new ComboViewer(it_2);
          final Procedure1<ComboViewer> _function_6 = (ComboViewer it_3) -> {
            final LabelProvider _function_7 = new LabelProvider() {
              @Override
              public String getText(final Object element) {
                Sheet sheet = ((Sheet) element);
                return sheet.getSheetName();
              }
            };
            it_3.setLabelProvider(_function_7);
            final IStructuredContentProvider _function_8 = new IStructuredContentProvider() {
              @Override
              public void dispose() {
              }
              
              @Override
              public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
              }
              
              @Override
              public Object[] getElements(final Object inputElement) {
                Workbook input = ((Workbook) inputElement);
                boolean _operator_notEquals = (!Objects.equal(input, null));
                if (_operator_notEquals) {
                  return POIExtension.getSheets(input);
                } else {
                  Object[] _newArrayOfSize = new Object[0];
                  return _newArrayOfSize;
                }
              }
            };
            it_3.setContentProvider(_function_8);
            Control _control = it_3.getControl();
            GridData _gridData_1 = new GridData(GridData.FILL_HORIZONTAL);
            final Procedure1<GridData> _function_9 = (GridData it_4) -> {
              it_4.horizontalAlignment = GridData.FILL;
              // With the label in the first cell, a span of 9 completes the ten-column row.
              it_4.horizontalSpan = 9;
            };
            GridData _doubleArrow_1 = ObjectExtensions.<GridData>operator_doubleArrow(_gridData_1, _function_9);
            _control.setLayoutData(_doubleArrow_1);
            // Runs both when the user chooses a sheet and when setSelection is called from code.
            final ISelectionChangedListener _function_10 = (SelectionChangedEvent it_4) -> {
              ISelection _selection = it_4.getSelection();
              IStructuredSelection selection = ((IStructuredSelection) _selection);
              Object _firstElement = selection.getFirstElement();
              Sheet result = ((Sheet) _firstElement);
              // A Sheet is iterable over its rows, so this returns both when nothing is selected
              // and when the sheet has no rows, leaving option's previous sheet in place.
              boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(result);
              if (_isNullOrEmpty) {
                return;
              }
              this.option.setSheet(result);
              // The input is set before calculateInitialOption, which sets it again and posts a
              // column rebuild for the new mapping.
              this.fSheetViewer.setInput(result);
              this.calculateInitialOption(this.option.getSheet());
            };
            it_3.addSelectionChangedListener(_function_10);
          };
          ComboViewer _doubleArrow_1 = ObjectExtensions.<ComboViewer>operator_doubleArrow(_comboViewer, _function_6);
          this.fSheetSelector = _doubleArrow_1;
          Button _button = new Button(it_2, SWT.CHECK);
          final Procedure1<Button> _function_7 = (Button it_3) -> {
            final Procedure1<GridData> _function_8 = (GridData it_4) -> {
              it_4.horizontalAlignment = GridData.FILL;
              it_4.horizontalSpan = 10;
            };
            GridData _GridData = this.oldSWTExtension.GridData(_function_8);
            it_3.setLayoutData(_GridData);
            it_3.setText(Messages.ChooseDomainFileWizardPage_13);
            final SelectionAdapter _function_9 = new SelectionAdapter() {
              @Override
              public void widgetDefaultSelected(final SelectionEvent e) {
                this.widgetDefaultSelected(e);
              }
              
              @Override
              public void widgetSelected(final SelectionEvent e) {
                // Stores the box state, then refreshes, so the content provider drops or restores
                // the first row without a new input.
                NewExerdDomainWizardPage.this.option.setIgnoreFirstRow(NewExerdDomainWizardPage.this.fIsIgnoreFirstRowButton.getSelection());
                NewExerdDomainWizardPage.this.fSheetViewer.refresh();
              }
            };
            it_3.addSelectionListener(_function_9);
          };
          Button _doubleArrow_2 = ObjectExtensions.<Button>operator_doubleArrow(_button, _function_7);
          this.fIsIgnoreFirstRowButton = _doubleArrow_2;
          // VIRTUAL with hash lookup lets the table create items on demand as rows come into view.
          TableViewer _tableViewer = new TableViewer(it_2, (((SWT.VIRTUAL | SWT.FULL_SELECTION) | SWT.V_SCROLL) | SWT.BORDER));
          final Procedure1<TableViewer> _function_8 = (TableViewer it_3) -> {
            // Disposes any child controls the new table already holds before configuring it.
            Control[] _children = it_3.getTable().getChildren();
            for (final Control control : _children) {
              control.dispose();
            }
            Table _table = it_3.getTable();
            GridData _gridData_1 = new GridData(((GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL) | GridData.GRAB_VERTICAL));
            final Procedure1<GridData> _function_9 = (GridData it_4) -> {
              it_4.horizontalSpan = 10;
              // heightHint gives the preview a preferred height of 200 pixels; fill and grab let
              // it grow past that.
              it_4.heightHint = 200;
            };
            GridData _doubleArrow_3 = ObjectExtensions.<GridData>operator_doubleArrow(_gridData_1, _function_9);
            _table.setLayoutData(_doubleArrow_3);
            it_3.setUseHashlookup(true);
            Table _table_1 = it_3.getTable();
            _table_1.setHeaderVisible(true);
            Table _table_2 = it_3.getTable();
            _table_2.setLinesVisible(true);
            // The first column set depends on option's custom flag and sheet at this moment;
            // setCustomColumnEnabled rebuilds it later.
            this.createColumns(it_3);
          };
          TableViewer _doubleArrow_3 = ObjectExtensions.<TableViewer>operator_doubleArrow(_tableViewer, _function_8);
          this.fSheetViewer = _doubleArrow_3;
          Button _button_1 = new Button(it_2, SWT.CHECK);
          final Procedure1<Button> _function_9 = (Button it_3) -> {
            final Procedure1<GridData> _function_10 = (GridData it_4) -> {
              it_4.horizontalSpan = 10;
            };
            GridData _GridData = this.oldSWTExtension.GridData(_function_10);
            it_3.setLayoutData(_GridData);
            it_3.setText(Messages.ChooseDomainFileWizardPage_16);
            final SelectionAdapter _function_11 = new SelectionAdapter() {
              @Override
              public void widgetDefaultSelected(final SelectionEvent e) {
                this.widgetDefaultSelected(e);
              }
              
              @Override
              public void widgetSelected(final SelectionEvent e) {
                // Sets the flag first, because setCustomColumnEnabled reads option.isCustom() to
                // decide whether to reset the mapping to columns 0 through 4.
                NewExerdDomainWizardPage.this.option.setCustom(NewExerdDomainWizardPage.this.fUserCustom.getSelection());
                NewExerdDomainWizardPage.this.setCustomColumnEnabled(NewExerdDomainWizardPage.this.option.isCustom());
              }
            };
            it_3.addSelectionListener(_function_11);
          };
          Button _doubleArrow_4 = ObjectExtensions.<Button>operator_doubleArrow(_button_1, _function_9);
          this.fUserCustom = _doubleArrow_4;
          // Creation order fixes both the on-screen order of the pairs and which field each
          // combo's listener matches.
          Combo _createComboControl = this.createComboControl(it_2, SWT.READ_ONLY, DomainImportExportConstants.LABEL_PARENT_DOMAIN);
          this.fParentDomainCombo = _createComboControl;
          Combo _createComboControl_1 = this.createComboControl(it_2, SWT.READ_ONLY, DomainImportExportConstants.LABEL_DOMAIN);
          this.fDomainCombo = _createComboControl_1;
          Combo _createComboControl_2 = this.createComboControl(it_2, SWT.READ_ONLY, DomainImportExportConstants.LABEL_DATA_TYPE);
          this.fDataTypeCombo = _createComboControl_2;
          Combo _createComboControl_3 = this.createComboControl(it_2, SWT.READ_ONLY, DomainImportExportConstants.LABEL_DEFAULT_VALUE);
          this.fDefaultValueCombo = _createComboControl_3;
          Combo _createComboControl_4 = this.createComboControl(it_2, SWT.READ_ONLY, DomainImportExportConstants.LABEL_COMMENT);
          this.fCommentCombo = _createComboControl_4;
        };
        Composite _Composite = this.oldSWTExtension.Composite(it_1, _function_4);
        this.sheetPage = _Composite;
        final Procedure1<Composite> _function_5 = (Composite it_2) -> {
        };
        Composite _Composite_1 = this.oldSWTExtension.Composite(it_1, _function_5);
        this.blankPage = _Composite_1;
      };
      PageBook _PageBook = this.oldSWTExtension.PageBook(it, _function_2);
      this.fPagebook = _PageBook;
    };
    ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
    // Nothing is mapped until validate decides that a spreadsheet page applies.
    this.fPagebook.showPage(this.blankPage);
    return this.getContainer();
  }
  
  /**
   * Replaces every table column. Custom mode makes one numbered column per sheet column. Otherwise
   * the count is the larger of HEADERS and the sheet's column count: header texts come first, then
   * a fallback label. With N headers and a sheet of N+2 columns, N+2 columns are made and the last
   * two take ChooseDomainFileWizardPage_15.
   */
  protected void createColumns(final TableViewer it) {
    final Procedure1<TableColumn> _function = (TableColumn it_1) -> {
      it_1.dispose();
    };
    // Old columns are disposed first, so repeated calls never stack a second set.
    IterableExtensions.<TableColumn>forEach(((Iterable<TableColumn>)Conversions.doWrapArray(it.getTable().getColumns())), _function);
    boolean _isCustom = this.option.isCustom();
    if (_isCustom) {
      int _columnCount = POIExtension.getColumnCount(this.option.getSheet());
      for (int i = 0; (i < _columnCount); i++) {
        {
          TableViewerColumn _tableViewerColumn = new TableViewerColumn(it, SWT.NONE);
          final TableViewerColumn column = _tableViewerColumn;
          TableColumn _column = column.getColumn();
          _column.setWidth(80);
          TableColumn _column_1 = column.getColumn();
          // Titles count from 1: column 0 is formatted with "1".
          _column_1.setText(MessageFormat.format(Messages.ChooseDomainFileWizardPage_14, String.valueOf((i + 1))));
        }
      }
    } else {
      int colCount = DomainImportExportConstants.HEADERS.length;
      // A null or row-less sheet keeps the header count.
      if (((!IterableExtensions.isNullOrEmpty(this.option.getSheet())) && (colCount < POIExtension.getColumnCount(this.option.getSheet())))) {
        colCount = POIExtension.getColumnCount(this.option.getSheet());
      }
      for (int i = 0; (i < colCount); i++) {
        {
          String header = null;
          int _length = DomainImportExportConstants.HEADERS.length;
          boolean _lessThan = (i < _length);
          if (_lessThan) {
            String _xifexpression = null;
            int _minus = i;
            _xifexpression = DomainImportExportConstants.HEADERS[_minus];
            header = _xifexpression;
          } else {
            header = Messages.ChooseDomainFileWizardPage_15;
          }
          TableViewerColumn _tableViewerColumn = new TableViewerColumn(it, SWT.NONE);
          final TableViewerColumn column = _tableViewerColumn;
          TableColumn _column = column.getColumn();
          _column.setWidth(80);
          TableColumn _column_1 = column.getColumn();
          _column_1.setText(header);
        }
      }
    }
    ExcelSheetLabelProvider _excelSheetLabelProvider = new ExcelSheetLabelProvider();
    it.setLabelProvider(_excelSheetLabelProvider);
    // Ignores the viewer input and reads option's current sheet, so a refresh alone picks up a
    // change of the ignore-first-row flag. idx is the 0-based position in the row iteration. Only
    // the first iterated row is dropped, and only while ignoreFirstRow is set.
    final IStructuredContentProvider _function_1 = new IStructuredContentProvider() {
      @Override
      public void dispose() {
      }
      
      @Override
      public Object[] getElements(final Object inputElement) {
        final ArrayList<Row> rows = new ArrayList<Row>();
        Iterator<org.apache.poi.ss.usermodel.Row> _iterator = NewExerdDomainWizardPage.this.option.getSheet().iterator();
        final Procedure2<org.apache.poi.ss.usermodel.Row, Integer> _function = (org.apache.poi.ss.usermodel.Row row, Integer idx) -> {
          if (((!Objects.equal(idx, 0)) || (!NewExerdDomainWizardPage.this.option.isIgnoreFirstRow()))) {
            Sheet _sheet = NewExerdDomainWizardPage.this.option.getSheet();
            Row _row = new Row(_sheet, idx);
            rows.add(_row);
          }
        };
        IteratorExtensions.<org.apache.poi.ss.usermodel.Row>forEach(_iterator, _function);
        return ((Object[])Conversions.unwrapArray(rows, Object.class));
      }
      
      @Override
      public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
      }
    };
    it.setContentProvider(_function_1);
  }
  
  /**
   * Derives the column mapping from the header texts in row 0. A label found in the headers gives
   * its own index. A missing label falls back to its standard position 0 to 4 when the sheet has
   * enough columns, and to -1 otherwise. Example: a 3-column sheet with none of the labels gets
   * parent 0, domain 1, data type 2, default value -1 and comment -1.
   */
  public void calculateInitialOption(final Sheet sheet) {
    final Map<String, Integer> headerMap = new HashMap<String, Integer>();
    int _columnCount = POIExtension.getColumnCount(sheet);
    for (int i = 0; (i < _columnCount); i++) {
      {
        String _cellValue = POIExtension.getCellValue(sheet, 0, i);
        String title = _cellValue;
        // Only the first occurrence of a title is recorded, so a repeated title keeps its leftmost
        // column.
        boolean _containsKey = headerMap.containsKey(title);
        Boolean _operator_equals = ObjectExtensions.operator_equals(Boolean.valueOf(_containsKey), Boolean.valueOf(false));
        if ((_operator_equals).booleanValue()) {
          headerMap.put(title, Integer.valueOf(i));
        }
      }
    }
    Integer parentDomainIndex = headerMap.get(DomainImportExportConstants.LABEL_PARENT_DOMAIN);
    Integer domainIndex = headerMap.get(DomainImportExportConstants.LABEL_DOMAIN);
    Integer dataTypeIndex = headerMap.get(DomainImportExportConstants.LABEL_DATA_TYPE);
    Integer defaultValueIndex = headerMap.get(DomainImportExportConstants.LABEL_DEFAULT_VALUE);
    Integer commentIndex = headerMap.get(DomainImportExportConstants.LABEL_COMMENT);
    boolean isMatchedIndexOrder = true;
    // True only when all five labels sit at exactly columns 0, 1, 2, 3 and 4; each null check
    // comes before its equality test.
    isMatchedIndexOrder = (((((isMatchedIndexOrder && (!Objects.equal(parentDomainIndex, null))) && Objects.equal(parentDomainIndex, ((Integer)0))) && (!Objects.equal(domainIndex, null))) && Objects.equal(domainIndex, ((Integer)1))) && (!Objects.equal(dataTypeIndex, null)));
    isMatchedIndexOrder = ((((isMatchedIndexOrder && Objects.equal(dataTypeIndex, ((Integer)2))) && (!Objects.equal(defaultValueIndex, null))) && Objects.equal(defaultValueIndex, ((Integer)3))) && (!Objects.equal(commentIndex, null)));
    isMatchedIndexOrder = ((isMatchedIndexOrder && Objects.equal(commentIndex, ((Integer)4))) && true);
    boolean isIgnoreFirstRow = true;
    // Ignoring the first row requires all five labels somewhere in row 0, in any order.
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_PARENT_DOMAIN));
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_DOMAIN));
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_DATA_TYPE));
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_DEFAULT_VALUE));
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_COMMENT));
    // In the matched case the found indices are already 0 to 4, so the assignments below write the
    // same values again.
    if (isMatchedIndexOrder) {
      this.option.setParentDomainCol(0);
      this.option.setDomainCol(1);
      this.option.setDataTypeCol(2);
      this.option.setDefaultValueCol(3);
      this.option.setCommentCol(4);
    }
    boolean _operator_notEquals = (!Objects.equal(parentDomainIndex, null));
    if (_operator_notEquals) {
      this.option.setParentDomainCol((parentDomainIndex).intValue());
    } else {
      // Falls back to the standard position only when the sheet is wide enough; an empty sheet
      // gets -1.
      if ((_columnCount > 0)) {
        this.option.setParentDomainCol(0);
      } else {
        this.option.setParentDomainCol((-1));
      }
    }
    boolean _operator_notEquals_1 = (!Objects.equal(domainIndex, null));
    if (_operator_notEquals_1) {
      this.option.setDomainCol((domainIndex).intValue());
    } else {
      if ((1 < _columnCount)) {
        this.option.setDomainCol(1);
      } else {
        this.option.setDomainCol((-1));
      }
    }
    boolean _operator_notEquals_2 = (!Objects.equal(dataTypeIndex, null));
    if (_operator_notEquals_2) {
      this.option.setDataTypeCol((dataTypeIndex).intValue());
    } else {
      if ((2 < _columnCount)) {
        this.option.setDataTypeCol(2);
      } else {
        this.option.setDataTypeCol((-1));
      }
    }
    boolean _operator_notEquals_3 = (!Objects.equal(defaultValueIndex, null));
    if (_operator_notEquals_3) {
      this.option.setDefaultValueCol((defaultValueIndex).intValue());
    } else {
      if ((3 < _columnCount)) {
        this.option.setDefaultValueCol(3);
      } else {
        this.option.setDefaultValueCol((-1));
      }
    }
    boolean _operator_notEquals_4 = (!Objects.equal(commentIndex, null));
    if (_operator_notEquals_4) {
      this.option.setCommentCol((commentIndex).intValue());
    } else {
      if ((4 < _columnCount)) {
        this.option.setCommentCol(4);
      } else {
        this.option.setCommentCol((-1));
      }
    }
    // This flag drives both the preview's row filter and the check box update posted below.
    this.option.setIgnoreFirstRow(isIgnoreFirstRow);
    final boolean isIgnoreFirstRowButtonEnabled = isIgnoreFirstRow;
    // Custom mode is switched on whenever the header order is not the standard one, which includes
    // sheets with no header row at all.
    final Boolean isCustomButtonEnabled = Boolean.valueOf((Objects.equal(Boolean.valueOf(isMatchedIndexOrder), Boolean.valueOf(false))));
    // Button.setSelection sends no selection event, so option.setCustom is called here directly.
    // These button updates and setCustomColumnEnabled's work both run later, on the UI thread, in
    // the order they are posted.
    final Runnable _function_1 = () -> {
      this.fIsIgnoreFirstRowButton.setSelection(isIgnoreFirstRowButtonEnabled);
      this.fUserCustom.setSelection((isCustomButtonEnabled).booleanValue());
    };
    Display.getDefault().asyncExec(_function_1);
    this.option.setCustom((isCustomButtonEnabled).booleanValue());
    this.setCustomColumnEnabled((isCustomButtonEnabled).booleanValue());
    // The preview input changes now; the column rebuild posted by setCustomColumnEnabled follows
    // later.
    this.fSheetViewer.setInput(this.option.getSheet());
  }
  
  /**
   * Refreshes the five column combos and the preview columns for option's sheet, and enables the
   * combos only when enabled is true. All the work is posted with asyncExec, so option's flags and
   * indices are read when it runs, not when it is called. In non-custom mode the mapping is reset
   * to columns 0 to 4, and any index at or past the sheet's column count becomes -1.
   */
  public void setCustomColumnEnabled(final boolean enabled) {
    final Runnable _function = () -> {
      final List<String> columnIndexList = new ArrayList<String>();
      // the empty first entry stands for "no column", so combo index = column index + 1
      columnIndexList.add("");
      // Read when the runnable runs, so the sheet chosen last is the one used.
      Sheet sheet = this.option.getSheet();
      boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(sheet);
      boolean _operator_not = (!_isNullOrEmpty);
      if (_operator_not) {
        int cols = POIExtension.getColumnCount(sheet);
        // One entry per sheet column, labelled from 1: a 3-column sheet gives the empty entry and
        // then entries for 1, 2 and 3, formatted with ChooseDomainFileWizardPage_14.
        for (int i = 0; (i < cols); i++) {
          {
            String _format = MessageFormat.format(Messages.ChooseDomainFileWizardPage_14, String.valueOf((i + 1)));
            columnIndexList.add(_format);
          }
        }
      }
      final String[] columnIndices = columnIndexList.<String>toArray(new String[columnIndexList.size()]);
      // While this is false, any modify event raised by replacing the items returns early instead
      // of writing an index into option.
      this.isComboModify = false;
      this.fParentDomainCombo.setItems(columnIndices);
      this.fDomainCombo.setItems(columnIndices);
      this.fDataTypeCombo.setItems(columnIndices);
      this.fDefaultValueCombo.setItems(columnIndices);
      this.fCommentCombo.setItems(columnIndices);
      this.isComboModify = true;
      boolean _isCustom = this.option.isCustom();
      boolean _operator_not_1 = (!_isCustom);
      // Standard mode always maps columns 0 to 4 in order, replacing header positions found by
      // calculateInitialOption.
      if (_operator_not_1) {
        this.option.setParentDomainCol(0);
        this.option.setDomainCol(1);
        this.option.setDataTypeCol(2);
        this.option.setDefaultValueCol(3);
        this.option.setCommentCol(4);
      }
      // Rebuilt after the reset, so the preview headers match the current custom flag.
      this.createColumns(this.fSheetViewer);
      this.fParentDomainCombo.setEnabled(enabled);
      this.fDomainCombo.setEnabled(enabled);
      this.fDataTypeCombo.setEnabled(enabled);
      this.fDefaultValueCombo.setEnabled(enabled);
      this.fCommentCombo.setEnabled(enabled);
      boolean _isNullOrEmpty_1 = IterableExtensions.isNullOrEmpty(this.option.getSheet());
      // No sheet, or a sheet without rows, leaves every column unmapped.
      if (_isNullOrEmpty_1) {
        this.option.setColumnIndices((-1), (-1), (-1), (-1), (-1));
      } else {
        // Clamp example: with 3 columns, default value 3 and comment 4 both become -1, while 0 to
        // 2 stay.
        int _columnCount = POIExtension.getColumnCount(this.option.getSheet());
        int _parentDomainCol = this.option.getParentDomainCol();
        boolean _greaterEqualsThan = (_parentDomainCol >= _columnCount);
        if (_greaterEqualsThan) {
          this.option.setParentDomainCol((-1));
        }
        int _domainCol = this.option.getDomainCol();
        boolean _greaterEqualsThan_1 = (_domainCol >= _columnCount);
        if (_greaterEqualsThan_1) {
          this.option.setDomainCol((-1));
        }
        int _dataTypeCol = this.option.getDataTypeCol();
        boolean _greaterEqualsThan_2 = (_dataTypeCol >= _columnCount);
        if (_greaterEqualsThan_2) {
          this.option.setDataTypeCol((-1));
        }
        int _defaultValueCol = this.option.getDefaultValueCol();
        boolean _greaterEqualsThan_3 = (_defaultValueCol >= _columnCount);
        if (_greaterEqualsThan_3) {
          this.option.setDefaultValueCol((-1));
        }
        int _commentCol = this.option.getCommentCol();
        boolean _greaterEqualsThan_4 = (_commentCol >= _columnCount);
        if (_greaterEqualsThan_4) {
          this.option.setCommentCol((-1));
        }
      }
      // An index of -1 shows the empty text; any other index selects the entry one place further
      // down.
      int _parentDomainCol_1 = this.option.getParentDomainCol();
      boolean _operator_equals = (_parentDomainCol_1 == (-1));
      if (_operator_equals) {
        this.fParentDomainCombo.setText("");
      } else {
        int _parentDomainCol_2 = this.option.getParentDomainCol();
        int _plus = (_parentDomainCol_2 + 1);
        this.fParentDomainCombo.select(_plus);
      }
      int _domainCol_1 = this.option.getDomainCol();
      boolean _operator_equals_1 = (_domainCol_1 == (-1));
      if (_operator_equals_1) {
        this.fDomainCombo.setText("");
      } else {
        int _domainCol_2 = this.option.getDomainCol();
        int _plus_1 = (_domainCol_2 + 1);
        this.fDomainCombo.select(_plus_1);
      }
      int _dataTypeCol_1 = this.option.getDataTypeCol();
      boolean _operator_equals_2 = (_dataTypeCol_1 == (-1));
      if (_operator_equals_2) {
        this.fDataTypeCombo.setText("");
      } else {
        int _dataTypeCol_2 = this.option.getDataTypeCol();
        int _plus_2 = (_dataTypeCol_2 + 1);
        this.fDataTypeCombo.select(_plus_2);
      }
      int _defaultValueCol_1 = this.option.getDefaultValueCol();
      boolean _operator_equals_3 = (_defaultValueCol_1 == (-1));
      if (_operator_equals_3) {
        this.fDefaultValueCombo.setText("");
      } else {
        int _defaultValueCol_2 = this.option.getDefaultValueCol();
        int _plus_3 = (_defaultValueCol_2 + 1);
        this.fDefaultValueCombo.select(_plus_3);
      }
      int _commentCol_1 = this.option.getCommentCol();
      boolean _operator_equals_4 = (_commentCol_1 == (-1));
      if (_operator_equals_4) {
        this.fCommentCombo.setText("");
      } else {
        int _commentCol_2 = this.option.getCommentCol();
        int _plus_4 = (_commentCol_2 + 1);
        this.fCommentCombo.select(_plus_4);
      }
      // Revalidates after the combos show the final mapping.
      this.validate();
    };
    Display.getDefault().asyncExec(_function);
  }
  
  /**
   * Adds a label and a combo as two grid cells and wires the combo to option. The listener
   * subtracts one from the selection index, so entry 3 stores column 2 and the empty entry stores
   * -1; an exception while reading it also stores -1. The setter is chosen by comparing the combo
   * with the five fields, so a combo not held in one of them writes nothing.
   */
  public Combo createComboControl(final Composite it, final int style, final String labelText) {
    Label _label = new Label(it, SWT.NONE);
    _label.setText(labelText);
    Combo _combo = new Combo(it, style);
    final Procedure1<Combo> _function = (Combo it_1) -> {
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      it_1.setLayoutData(_gridData);
      final ModifyListener _function_1 = (ModifyEvent e) -> {
        // Skips updates while setCustomColumnEnabled is replacing items.
        Boolean _operator_equals = ObjectExtensions.operator_equals(Boolean.valueOf(this.isComboModify), Boolean.valueOf(false));
        if ((_operator_equals).booleanValue()) {
          return;
        }
        Integer index = null;
        try {
          // combo entry 0 is the empty "no column" entry
          int _selectionIndex = it_1.getSelectionIndex();
          int _minus = (_selectionIndex - 1);
          index = Integer.valueOf(_minus);
        } catch (final Throwable _t) {
          if (_t instanceof Exception) {
            index = Integer.valueOf((-1));
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
        // The fields are assigned only after this method returns, but the listener runs later on
        // user edits, by which time they are set.
        boolean _operator_equals_1 = ObjectExtensions.operator_equals(it_1, this.fParentDomainCombo);
        if (_operator_equals_1) {
          this.option.setParentDomainCol((index).intValue());
        } else {
          boolean _operator_equals_2 = ObjectExtensions.operator_equals(it_1, this.fDomainCombo);
          if (_operator_equals_2) {
            this.option.setDomainCol((index).intValue());
          } else {
            boolean _operator_equals_3 = ObjectExtensions.operator_equals(it_1, this.fDataTypeCombo);
            if (_operator_equals_3) {
              this.option.setDataTypeCol((index).intValue());
            } else {
              boolean _operator_equals_4 = ObjectExtensions.operator_equals(it_1, this.fDefaultValueCombo);
              if (_operator_equals_4) {
                this.option.setDefaultValueCol((index).intValue());
              } else {
                boolean _operator_equals_5 = ObjectExtensions.operator_equals(it_1, this.fCommentCombo);
                if (_operator_equals_5) {
                  this.option.setCommentCol((index).intValue());
                }
              }
            }
          }
        }
        // Every mapping change is revalidated, so duplicate or out-of-range choices are reported
        // at once.
        this.validate();
      };
      it_1.addModifyListener(_function_1);
    };
    return ObjectExtensions.<Combo>operator_doubleArrow(_combo, _function);
  }
  
  @Override
  public IWizardPage getNextPage() {
    return null;
  }
  
  /**
   * Recomputes the message, the shown page, page completion and mapping errors from the check box
   * and option. It is posted with asyncExec, so it sees the state left by the handler that called
   * it. When option is custom, the five combos are then checked in order, and the first failure
   * sets an error and returns.
   */
  public void validate() {
    final Runnable _function = () -> {
      // Each run starts from the default message and no error, so stale errors disappear.
      this.setMessage(Messages.NewEXerdWizardPage_9);
      this.setErrorMessage(null);
      final boolean useCustom = this.fUseCustomDomainCheckBox.getSelection();
      if (useCustom) {
        // Cleared first, then filled again below only when a usable filename exists.
        this.fDomainFileNameText.setText("");
        this.fChooseDomainFileButton.setEnabled(true);
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(this.option.getFilename());
        if (_isNullOrEmpty) {
          this.option.setSheet(null);
          this.fDomainFileNameText.setText("");
          this.fPagebook.showPage(this.blankPage);
          this.setPageComplete(false);
        } else {
          // .xdmn files need no sheet mapping, so the sheet is cleared and the blank page is kept.
          boolean _endsWith = this.option.getFilename().endsWith(".xdmn");
          if (_endsWith) {
            this.option.setSheet(null);
            this.fDomainFileNameText.setText(this.option.getFilename());
            this.fPagebook.showPage(this.blankPage);
            this.setPageComplete(true);
          } else {
            // isValid comes from the validator report copied in openDomainFileChooseDialog.
            boolean _isValid = this.option.isValid();
            if (_isValid) {
              this.fDomainFileNameText.setText(this.option.getFilename());
              // A valid spreadsheet makes custom mapping available.
              this.fUserCustom.setEnabled(true);
              this.fPagebook.showPage(this.sheetPage);
              this.setPageComplete(true);
            } else {
              // Reported as an ERROR-type message rather than through setErrorMessage, with the
              // filename inserted by MessageFormat.
              this.setMessage(MessageFormat.format(Messages.ChooseDomainFileWizardPage_11, this.option.getFilename()), IMessageProvider.ERROR);
              this.fDomainFileNameText.setText("");
              this.fPagebook.showPage(this.blankPage);
              this.setPageComplete(false);
            }
          }
        }
      } else {
        this.fDomainFileNameText.setText("");
        // Unchecking forgets the file, so a later check starts without one.
        this.option.setFilename(null);
        this.fUserCustom.setEnabled(this.option.isCustom());
        this.fPagebook.showPage(this.blankPage);
        this.setPageComplete(true);
      }
      // Runs after the file branch, and its result can override that branch's page completion.
      final boolean _isCustom = this.option.isCustom();
      if (_isCustom) {
        // Collects the selection indices already used. Index 0, the empty entry, is never added,
        // so several combos may be left without a column.
        final Set<Integer> indices = new HashSet<Integer>();
        int _columnCount = POIExtension.getColumnCount(this.option.getSheet());
        final int cols = _columnCount;
        // Blank text means no column was chosen, which is never an error.
        boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(this.fParentDomainCombo.getText().trim());
        boolean _operator_not = (!_isNullOrEmpty_1);
        if (_operator_not) {
          try {
            int index = this.fParentDomainCombo.getSelectionIndex();
            // Checked before adding, so the first combo of a duplicate pair passes and the later
            // one reports the error.
            boolean _contains = indices.contains(Integer.valueOf(index));
            if (_contains) {
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_22);
              this.setPageComplete(false);
              return;
            }
            boolean _greaterThan = (index > 0);
            if (_greaterThan) {
              indices.add(Integer.valueOf(index));
            }
            boolean _operator_notEquals = (!IterableExtensions.isNullOrEmpty(this.option.getSheet()));
            if (_operator_notEquals) {
              // Entries run from 0 to cols, so this rejects only an index past them, or no
              // selection (-1) with non-blank text. With 4 columns, entry 4, the last column,
              // passes.
              if (((index < 0) || (index > cols))) {
                this.setErrorMessage(Messages.ChooseDomainFileWizardPage_23);
                this.setPageComplete(false);
                return;
              }
            }
          } catch (final Throwable _t) {
            // Any exception while reading the combo is printed and treated as an error for this
            // combo.
            if (_t instanceof Exception) {
              final Exception e = (Exception)_t;
              e.printStackTrace();
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_24);
              this.setPageComplete(false);
              return;
            } else {
              throw Exceptions.sneakyThrow(_t);
            }
          }
        }
        // Same checks as for the parent-domain combo, with the domain combo's own messages.
        boolean _isNullOrEmpty_2 = StringExtensions.isNullOrEmpty(this.fDomainCombo.getText().trim());
        boolean _operator_not_1 = (!_isNullOrEmpty_2);
        if (_operator_not_1) {
          try {
            int index = this.fDomainCombo.getSelectionIndex();
            boolean _contains = indices.contains(Integer.valueOf(index));
            if (_contains) {
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_25);
              this.setPageComplete(false);
              return;
            }
            boolean _greaterThan = (index > 0);
            if (_greaterThan) {
              indices.add(Integer.valueOf(index));
            }
            boolean _operator_notEquals = (!IterableExtensions.isNullOrEmpty(this.option.getSheet()));
            if (_operator_notEquals) {
              if (((index < 0) || (index > cols))) {
                this.setErrorMessage(Messages.ChooseDomainFileWizardPage_26);
                this.setPageComplete(false);
                return;
              }
            }
          } catch (final Throwable _t_1) {
            if (_t_1 instanceof Exception) {
              final Exception e_1 = (Exception)_t_1;
              e_1.printStackTrace();
              e_1.printStackTrace();
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_27);
              this.setPageComplete(false);
              return;
            } else {
              throw Exceptions.sneakyThrow(_t_1);
            }
          }
        }
        // Same checks again for the data type combo.
        boolean _isNullOrEmpty_3 = StringExtensions.isNullOrEmpty(this.fDataTypeCombo.getText().trim());
        boolean _operator_not_2 = (!_isNullOrEmpty_3);
        if (_operator_not_2) {
          try {
            int index = this.fDataTypeCombo.getSelectionIndex();
            boolean _contains = indices.contains(Integer.valueOf(index));
            if (_contains) {
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_28);
              this.setPageComplete(false);
              return;
            }
            boolean _greaterThan = (index > 0);
            if (_greaterThan) {
              indices.add(Integer.valueOf(index));
            }
            boolean _operator_notEquals = (!IterableExtensions.isNullOrEmpty(this.option.getSheet()));
            if (_operator_notEquals) {
              if (((index < 0) || (index > cols))) {
                this.setErrorMessage(Messages.ChooseDomainFileWizardPage_29);
                this.setPageComplete(false);
                return;
              }
            }
          } catch (final Throwable _t_2) {
            if (_t_2 instanceof Exception) {
              final Exception e_2 = (Exception)_t_2;
              e_2.printStackTrace();
              e_2.printStackTrace();
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_30);
              this.setPageComplete(false);
              return;
            } else {
              throw Exceptions.sneakyThrow(_t_2);
            }
          }
        }
        // Same checks again for the default value combo.
        boolean _isNullOrEmpty_4 = StringExtensions.isNullOrEmpty(this.fDefaultValueCombo.getText().trim());
        boolean _operator_not_3 = (!_isNullOrEmpty_4);
        if (_operator_not_3) {
          try {
            int index = this.fDefaultValueCombo.getSelectionIndex();
            boolean _contains = indices.contains(Integer.valueOf(index));
            if (_contains) {
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_31);
              this.setPageComplete(false);
              return;
            }
            boolean _greaterThan = (index > 0);
            if (_greaterThan) {
              indices.add(Integer.valueOf(index));
            }
            boolean _operator_notEquals = (!IterableExtensions.isNullOrEmpty(this.option.getSheet()));
            if (_operator_notEquals) {
              if (((index < 0) || (index > cols))) {
                this.setErrorMessage(Messages.ChooseDomainFileWizardPage_32);
                this.setPageComplete(false);
                return;
              }
            }
          } catch (final Throwable _t_3) {
            if (_t_3 instanceof Exception) {
              final Exception e_3 = (Exception)_t_3;
              e_3.printStackTrace();
              e_3.printStackTrace();
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_33);
              this.setPageComplete(false);
              return;
            } else {
              throw Exceptions.sneakyThrow(_t_3);
            }
          }
        }
        boolean _isNullOrEmpty_5 = StringExtensions.isNullOrEmpty(this.fCommentCombo.getText().trim());
        boolean _operator_not_4 = (!_isNullOrEmpty_5);
        if (_operator_not_4) {
          try {
            int index = this.fCommentCombo.getSelectionIndex();
            // Duplicate example: parent domain and comment both on entry 2 make this check find 2
            // and fail with ChooseDomainFileWizardPage_34.
            boolean _contains = indices.contains(Integer.valueOf(index));
            if (_contains) {
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_34);
              this.setPageComplete(false);
              return;
            }
            boolean _greaterThan = (index > 0);
            if (_greaterThan) {
              indices.add(Integer.valueOf(index));
            }
            boolean _operator_notEquals = (!IterableExtensions.isNullOrEmpty(this.option.getSheet()));
            if (_operator_notEquals) {
              if (((index < 0) || (index > cols))) {
                this.setErrorMessage(Messages.ChooseDomainFileWizardPage_35);
                this.setPageComplete(false);
                return;
              }
            }
          } catch (final Throwable _t_4) {
            if (_t_4 instanceof Exception) {
              final Exception e_4 = (Exception)_t_4;
              e_4.printStackTrace();
              e_4.printStackTrace();
              this.setErrorMessage(Messages.ChooseDomainFileWizardPage_36);
              this.setPageComplete(false);
              return;
            } else {
              throw Exceptions.sneakyThrow(_t_4);
            }
          }
        }
        // All five combos passed, so no error message is shown.
        this.setErrorMessage(null);
        this.setPageComplete(true);
      }
    };
    Display.getDefault().asyncExec(_function);
  }
  
  /**
   * Only delegates to WizardPage; showing the page triggers no revalidation.
   */
  @Override
  public void setVisible(final boolean visible) {
    super.setVisible(visible);
  }
}
