/*
 * Builds a wizard page where the user picks a sheet of an Excel workbook, previews its rows in a
 * table and maps five sheet columns to parent domain, domain, data type, default value and comment
 * for a domain import. Every choice is written into one shared DomainImportOption, which the
 * table's content provider, the combos' listeners and validate() all read back. setWorkbook must
 * come after createControl to fill the sheet selector; it picks the first sheet and calls
 * calculateInitialOption. That method guesses the mapping from the first row and hands off to
 * setCustomColumnEnabled, which refills the combos, rebuilds the table columns and validates. Most
 * widget updates are queued with Display.asyncExec, so they run after the current event has
 * finished.
 */
package com.quavoto.exerd.domain;

import com.quavoto.exerd.domain.helper.ExcelSheetLabelProvider;
import com.quavoto.exerd.domain.helper.Row;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.ExclusiveRange;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function0;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure2;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Widgets are kept in fields so that listeners created inside createContent can reach widgets
 * built after them, and so that later calls such as setCustomColumnEnabled and validate can reach
 * them too.
 */
@SuppressWarnings("all")
public class LoadExcelAsDomainWizardPage extends WizardPage {
  /**
   * Helper whose GridData method returns a GridData configured by the given procedure; the two
   * check boxes use it for their layout data.
   */
  @Extension
  private OldSWTExtension _oldSWTExtension = new OldSWTExtension();
  
  /**
   * Workbook passed to setWorkbook; the sheet selector uses this same object as its input.
   */
  private Workbook fWorkbook;
  
  /**
   * Shared import settings: the chosen sheet, the ignore-first-row and custom flags, and the five
   * zero-based column indices, where -1 means unmapped.
   */
  private DomainImportOption option;
  
  /**
   * Sheet chooser; its listener copies the picked sheet into option and recomputes the mapping.
   */
  private ComboViewer fSheetSelector;
  
  private Button fIsIgnoreFirstRowButton;
  
  /**
   * Preview table; its input is set to the sheet, but its content provider reads option.getSheet()
   * instead of that input.
   */
  private TableViewer fSheetViewer;
  
  /**
   * Check box for custom mode; when selected, the five combos are enabled for manual column
   * mapping.
   */
  private Button fUserCustom;
  
  /**
   * Each of the five combos lists a blank item 0 followed by one item per sheet column, so item k
   * stands for column k-1.
   */
  private Combo fParentDomainCombo;
  
  private Combo fDomainCombo;
  
  private Combo fDataTypeCombo;
  
  private Combo fDefaultValueCombo;
  
  private Combo fCommentCombo;
  
  /**
   * While false, the combos' modify listener returns at once. setCustomColumnEnabled clears it
   * while replacing the item lists, so any modify event raised then does not write into option's
   * column indices.
   */
  private boolean isComboModify = true;
  
  /**
   * Keeps the caller's option object itself, so whoever holds the same object sees the choices
   * made on this page.
   */
  protected LoadExcelAsDomainWizardPage(final DomainImportOption domainImportOption) {
    // A null image descriptor is passed, so the page has no title image.
    super("com.quavoto.exerd.core.loadExcelAsDomainWizardPage3", Messages.LoadExcelAsDomainWizardPage_1, null);
    this.option = domainImportOption;
  }
  
  /**
   * Wraps the content in an outer composite with a default GridLayout and registers it through
   * setControl, which the wizard needs before it can show the page.
   */
  @Override
  public void createControl(final Composite parent) {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Composite composite = _composite;
    GridLayout _gridLayout = new GridLayout();
    composite.setLayout(_gridLayout);
    this.createContent(composite);
    this.setControl(composite);
  }
  
  /**
   * Lays out ten grid columns. The sheet label and a combo spanning 9 fill the first row. The
   * ignore-first-row box, the table and the custom box each span all 10. The five label-and-combo
   * pairs, two cells each, share the last row. Returns the inner composite.
   */
  public Composite createContent(final Composite parent) {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      @Override
      public void apply(final Composite it) {
        GridLayout _gridLayout = new GridLayout();
        final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
          @Override
          public void apply(final GridLayout it) {
            // Ten columns let the five label-and-combo pairs fit on one row.
            it.numColumns = 10;
            it.marginWidth = 0;
            it.marginHeight = 0;
          }
        };
        GridLayout _doubleArrow = ObjectExtensions.<GridLayout>operator_doubleArrow(_gridLayout, _function);
        it.setLayout(_doubleArrow);
        GridData _gridData = new GridData(GridData.FILL_BOTH);
        it.setLayoutData(_gridData);
        Label _label = new Label(it, SWT.NONE);
        _label.setText(Messages.LoadExcelAsDomainWizardPage_13);
        ComboViewer _comboViewer = new ComboViewer(it);
        final Procedure1<ComboViewer> _function_1 = new Procedure1<ComboViewer>() {
          @Override
          public void apply(final ComboViewer it) {
            // Each entry is shown by its sheet name.
            LabelProvider _labelProvider = new LabelProvider() {
              @Override
              public String getText(final Object element) {
                Sheet _sheet = ((Sheet) element);
                return _sheet.getSheetName();
              }
            };
            it.setLabelProvider(_labelProvider);
            
            IStructuredContentProvider _iStructuredContentProvider = new IStructuredContentProvider() {
              @Override
              public void dispose() {
              }
              
              @Override
              public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
              }
              
              @Override
              public Object[] getElements(final Object inputElement) {
                {
                  // The input is the workbook from setWorkbook; a null input yields an empty list.
                  Workbook input = ((Workbook) inputElement);
                  boolean _tripleNotEquals = (input != null);
                  if (_tripleNotEquals) {
                    return POIExtension.getSheets(input);
                  }
                  return new Object[0];
                }
              }
            };
            it.setContentProvider(_iStructuredContentProvider);
            Control _control = it.getControl();
            GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
            final Procedure1<GridData> _function = new Procedure1<GridData>() {
              @Override
              public void apply(final GridData it) {
                it.horizontalAlignment = GridData.FILL;
                // With the label in the first cell, a span of 9 fills the rest of the row.
                it.horizontalSpan = 9;
              }
            };
            GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
            _control.setLayoutData(_doubleArrow);
            ISelectionChangedListener _iSelectionChangedListener = new ISelectionChangedListener() {
              @Override
              public void selectionChanged(final SelectionChangedEvent event) {
                {
                  // Runs on a user pick and also on setWorkbook's programmatic selection.
                  ISelection _selection = event.getSelection();
                  IStructuredSelection selection = ((IStructuredSelection) _selection);
                  Object _firstElement = selection.getFirstElement();
                  final Sheet result = ((Sheet) _firstElement);
                  // Sheet iterates over its rows, so this returns early when nothing is selected
                  // or the sheet has no rows, and option keeps its previous sheet.
                  boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(result);
                  if (_isNullOrEmpty) {
                    return;
                  }
                  LoadExcelAsDomainWizardPage.this.option.setSheet(result);
                  LoadExcelAsDomainWizardPage.this.fSheetViewer.setInput(result);
                  // calculateInitialOption also sets the viewer input, so the table ends up
                  // refreshed from option either way.
                  LoadExcelAsDomainWizardPage.this.calculateInitialOption(LoadExcelAsDomainWizardPage.this.option.getSheet());
                }
              }
            };
            it.addSelectionChangedListener(_iSelectionChangedListener);
          }
        };
        ComboViewer _doubleArrow_1 = ObjectExtensions.<ComboViewer>operator_doubleArrow(_comboViewer, _function_1);
        LoadExcelAsDomainWizardPage.this.fSheetSelector = _doubleArrow_1;
        Button _button = new Button(it, SWT.CHECK);
        final Procedure1<Button> _function_2 = new Procedure1<Button>() {
          @Override
          public void apply(final Button it) {
            final Procedure1<GridData> _function = new Procedure1<GridData>() {
              @Override
              public void apply(final GridData it) {
                it.horizontalAlignment = GridData.FILL;
                it.horizontalSpan = 10;
              }
            };
            it.setLayoutData(LoadExcelAsDomainWizardPage.this._oldSWTExtension.GridData(_function));
            it.setText(Messages.LoadExcelAsDomainWizardPage_10);
            SelectionAdapter _selectionAdapter = new SelectionAdapter() {
              @Override
              public void widgetDefaultSelected(final SelectionEvent e) {
                this.widgetDefaultSelected(e);
              }
              
              @Override
              public void widgetSelected(final SelectionEvent e) {
                // Only the flag changes here; refresh makes the content provider run again, and it
                // then keeps or drops the first row.
                LoadExcelAsDomainWizardPage.this.option.setIgnoreFirstRow(LoadExcelAsDomainWizardPage.this.fIsIgnoreFirstRowButton.getSelection());
                LoadExcelAsDomainWizardPage.this.fSheetViewer.refresh();
              }
            };
            it.addSelectionListener(_selectionAdapter);
          }
        };
        Button _doubleArrow_2 = ObjectExtensions.<Button>operator_doubleArrow(_button, _function_2);
        LoadExcelAsDomainWizardPage.this.fIsIgnoreFirstRowButton = _doubleArrow_2;
        // VIRTUAL lets the table create items on demand; FULL_SELECTION highlights whole rows.
        int _plus = (((SWT.VIRTUAL | SWT.FULL_SELECTION) | SWT.BORDER) | SWT.V_SCROLL);
        TableViewer _tableViewer = new TableViewer(it, _plus);
        final Procedure1<TableViewer> _function_3 = new Procedure1<TableViewer>() {
          @Override
          public void apply(final TableViewer it) {
            {
              Table _table = it.getTable();
              Control[] _children = _table.getChildren();
              for(final Control control : _children) {
                // Disposes any controls already parented to the table before it is configured.
                control.dispose();
              }
              Table _table_1 = it.getTable();
              GridData _gridData = new GridData(GridData.FILL_BOTH);
              final Procedure1<GridData> _function = new Procedure1<GridData>() {
                @Override
                public void apply(final GridData it) {
                  it.horizontalSpan = 10;
                  // A height hint of 200 gives the preview a fixed preferred height inside the
                  // filling cell.
                  it.heightHint = 200;
                }
              };
              GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
              _table_1.setLayoutData(_doubleArrow);
              // JFace then maps elements to table items through a hash table instead of a linear
              // search.
              it.setUseHashlookup(true);
              Table _table_2 = it.getTable();
              _table_2.setHeaderVisible(true);
              Table _table_3 = it.getTable();
              _table_3.setLinesVisible(true);
              // Builds columns for the option as it is at page creation; setCustomColumnEnabled
              // rebuilds them once a sheet is chosen.
              LoadExcelAsDomainWizardPage.this.createColumns(it);
            }
          }
        };
        TableViewer _doubleArrow_3 = ObjectExtensions.<TableViewer>operator_doubleArrow(_tableViewer, _function_3);
        LoadExcelAsDomainWizardPage.this.fSheetViewer = _doubleArrow_3;
        Button _button_1 = new Button(it, SWT.CHECK);
        final Procedure1<Button> _function_4 = new Procedure1<Button>() {
          @Override
          public void apply(final Button it) {
            final Procedure1<GridData> _function = new Procedure1<GridData>() {
              @Override
              public void apply(final GridData it) {
                it.horizontalSpan = 10;
              }
            };
            it.setLayoutData(LoadExcelAsDomainWizardPage.this._oldSWTExtension.GridData(_function));
            it.setText(Messages.LoadExcelAsDomainWizardPage_11);
            SelectionAdapter _selectionAdapter = new SelectionAdapter() {
              @Override
              public void widgetDefaultSelected(final SelectionEvent e) {
                this.widgetDefaultSelected(e);
              }
              
              @Override
              public void widgetSelected(final SelectionEvent e) {
                // Stores the new mode first, because setCustomColumnEnabled reads
                // option.isCustom() to decide whether to reset the mapping to columns 0 to 4 and
                // which header layout to build.
                LoadExcelAsDomainWizardPage.this.option.setCustom(LoadExcelAsDomainWizardPage.this.fUserCustom.getSelection());
                LoadExcelAsDomainWizardPage.this.setCustomColumnEnabled(LoadExcelAsDomainWizardPage.this.option.isCustom());
              }
            };
            it.addSelectionListener(_selectionAdapter);
          }
        };
        Button _doubleArrow_4 = ObjectExtensions.<Button>operator_doubleArrow(_button_1, _function_4);
        LoadExcelAsDomainWizardPage.this.fUserCustom = _doubleArrow_4;
        // Read-only combos accept only listed items, so each combo's text is always blank or a
        // column entry.
        Combo _createComboControl = LoadExcelAsDomainWizardPage.this.createComboControl(it, SWT.READ_ONLY, DomainImportExportConstants.LABEL_PARENT_DOMAIN);
        LoadExcelAsDomainWizardPage.this.fParentDomainCombo = _createComboControl;
        Combo _createComboControl_1 = LoadExcelAsDomainWizardPage.this.createComboControl(it, SWT.READ_ONLY, DomainImportExportConstants.LABEL_DOMAIN);
        LoadExcelAsDomainWizardPage.this.fDomainCombo = _createComboControl_1;
        Combo _createComboControl_2 = LoadExcelAsDomainWizardPage.this.createComboControl(it, SWT.READ_ONLY, DomainImportExportConstants.LABEL_DATA_TYPE);
        LoadExcelAsDomainWizardPage.this.fDataTypeCombo = _createComboControl_2;
        Combo _createComboControl_3 = LoadExcelAsDomainWizardPage.this.createComboControl(it, SWT.READ_ONLY, DomainImportExportConstants.LABEL_DEFAULT_VALUE);
        LoadExcelAsDomainWizardPage.this.fDefaultValueCombo = _createComboControl_3;
        Combo _createComboControl_4 = LoadExcelAsDomainWizardPage.this.createComboControl(it, SWT.READ_ONLY, DomainImportExportConstants.LABEL_COMMENT);
        LoadExcelAsDomainWizardPage.this.fCommentCombo = _createComboControl_4;
      }
    };
    return ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
  }
  
  /**
   * Rebuilds the table's columns and providers from option. In custom mode there is one column per
   * sheet column, titled with its 1-based number. Otherwise the fixed HEADERS titles are used,
   * widened with a fallback title when the sheet has more columns. Example: with HEADERS of n
   * entries and a sheet of n+2 columns, columns n and n+1 get
   * Messages.LoadExcelAsDomainWizardPage_15.
   */
  protected void createColumns(final TableViewer it) {
    final Procedure1<TableColumn> _function = new Procedure1<TableColumn>() {
      @Override
      public void apply(final TableColumn it) {
        it.dispose();
      }
    };
    // Disposing the existing columns first keeps repeated calls from appending new columns after
    // the old ones.
    IterableExtensions.forEach(((Iterable<TableColumn>)Conversions.doWrapArray(it.getTable().getColumns())), _function);
    boolean _isCustom = this.option.isCustom();
    if (_isCustom) {
      int _columnCount = POIExtension.getColumnCount(this.option.getSheet());
      // ExclusiveRange(0, count, true) yields 0 to count-1 and is empty when count is 0.
      for (final Integer i : new ExclusiveRange(0, _columnCount, true)) {
        TableViewerColumn _tableViewerColumn = new TableViewerColumn(it, SWT.NONE);
        TableColumn _column = _tableViewerColumn.getColumn();
        _column.setWidth(80);
        TableColumn _column_1 = _tableViewerColumn.getColumn();
        // Adds 1 so the first column is titled 1, the same numbering the combos use.
        String _format = MessageFormat.format(Messages.LoadExcelAsDomainWizardPage_0, String.valueOf(((i).intValue() + 1)));
        _column_1.setText(_format);
      }
    } else {
      int colCount = DomainImportExportConstants.HEADERS.length;
      // A null or rowless sheet leaves the count at HEADERS.length.
      boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(this.option.getSheet());
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        int _columnCount_1 = POIExtension.getColumnCount(this.option.getSheet());
        // The table is only ever widened here, never cut below HEADERS.length.
        boolean _lessThan = (colCount < _columnCount_1);
        if (_lessThan) {
          colCount = POIExtension.getColumnCount(this.option.getSheet());
        }
      }
      for (final Integer i_1 : new ExclusiveRange(0, colCount, true)) {
        {
          String header = null;
          int _length = DomainImportExportConstants.HEADERS.length;
          boolean _lessThan_1 = ((i_1).intValue() < _length);
          if (_lessThan_1) {
            header = DomainImportExportConstants.HEADERS[(i_1).intValue()];
          } else {
            header = Messages.LoadExcelAsDomainWizardPage_15;
          }
          TableViewerColumn _tableViewerColumn_1 = new TableViewerColumn(it, SWT.NONE);
          TableColumn _column_2 = _tableViewerColumn_1.getColumn();
          _column_2.setWidth(80);
          TableColumn _column_3 = _tableViewerColumn_1.getColumn();
          _column_3.setText(header);
        }
      }
    }
    ExcelSheetLabelProvider _excelSheetLabelProvider = new ExcelSheetLabelProvider();
    it.setLabelProvider(_excelSheetLabelProvider);
    IStructuredContentProvider _iStructuredContentProvider = new IStructuredContentProvider() {
      @Override
      public void dispose() {
      }
      
      @Override
      public Object[] getElements(final Object inputElement) {
        Object[] _xblockexpression = null;
        {
          final ArrayList<Row> rows = new ArrayList<Row>();
          Iterator<org.apache.poi.ss.usermodel.Row> _iterator = LoadExcelAsDomainWizardPage.this.option.getSheet().iterator();
          final Procedure2<org.apache.poi.ss.usermodel.Row, Integer> _function = new Procedure2<org.apache.poi.ss.usermodel.Row, Integer>() {
            @Override
            public void apply(final org.apache.poi.ss.usermodel.Row it, final Integer idx) {
              boolean _or = false;
              // A row is kept when it is not the first one yielded, or when the ignore-first-row
              // option is off.
              if (!((idx).intValue() == 0)) {
                _or = true;
              } else {
                _or = (_or || (!LoadExcelAsDomainWizardPage.this.option.isIgnoreFirstRow()));
              }
              if (_or) {
                Sheet _sheet = LoadExcelAsDomainWizardPage.this.option.getSheet();
                // Each preview element is a helper Row built from the sheet and the position idx.
                Row _row = new Row(_sheet, (idx).intValue());
                rows.add(_row);
              }
            }
          };
          IteratorExtensions.<org.apache.poi.ss.usermodel.Row>forEach(_iterator, _function);
          _xblockexpression = (Object[])Conversions.unwrapArray(rows, Object.class);
        }
        return _xblockexpression;
      }
      
      @Override
      public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
      }
    };
    it.setContentProvider(_iStructuredContentProvider);
  }
  
  /**
   * Guesses the column mapping from the sheet's first row. Header text is matched against the five
   * label constants, and it decides whether that row is a header and whether custom mode is
   * needed. It then refreshes the combos and the table through setCustomColumnEnabled.
   */
  public void calculateInitialOption(final Sheet sheet) {
    final Map<String, Integer> headerMap = new HashMap<String, Integer>();
    int _columnCount = POIExtension.getColumnCount(sheet);
    ExclusiveRange _doubleDotLessThan = new ExclusiveRange(0, _columnCount, true);
    for (final Integer i : _doubleDotLessThan) {
      {
        // Reads the header text from row 0. When a label repeats, only its first column is kept.
        final String value = POIExtension.getCellValue(sheet, 0, (i).intValue());
        boolean _containsKey = headerMap.containsKey(value);
        Boolean _equals = Boolean.valueOf(_containsKey);
        boolean _equals_1 = (_equals == Boolean.valueOf(false));
        if (_equals_1) {
          headerMap.put(value, i);
        }
      }
    }
    final Integer parentDomainIndex = headerMap.get(DomainImportExportConstants.LABEL_PARENT_DOMAIN);
    final Integer domainIndex = headerMap.get(DomainImportExportConstants.LABEL_DOMAIN);
    final Integer dataTypeIndex = headerMap.get(DomainImportExportConstants.LABEL_DATA_TYPE);
    final Integer defaultValueIndex = headerMap.get(DomainImportExportConstants.LABEL_DEFAULT_VALUE);
    final Integer commentIndex = headerMap.get(DomainImportExportConstants.LABEL_COMMENT);
    boolean matchedIndexOrder = true;
    // matchedIndexOrder holds only when the five labels sit in columns 0 to 4, in exactly this
    // order.
    matchedIndexOrder = (matchedIndexOrder && (parentDomainIndex != null) && (parentDomainIndex.intValue() == 0));
    matchedIndexOrder = (matchedIndexOrder && (domainIndex != null) && (domainIndex.intValue() == 1));
    matchedIndexOrder = (matchedIndexOrder && (dataTypeIndex != null) && (dataTypeIndex.intValue() == 2));
    matchedIndexOrder = (matchedIndexOrder && (defaultValueIndex != null) && (defaultValueIndex.intValue() == 3));
    matchedIndexOrder = (matchedIndexOrder && (commentIndex != null) && (commentIndex.intValue() == 4));
    boolean isIgnoreFirstRow = true;
    // isIgnoreFirstRow holds when all five labels appear somewhere in the first row, in any order,
    // so that row is treated as a header and hidden from the preview.
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_PARENT_DOMAIN));
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_DOMAIN));
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_DATA_TYPE));
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_DEFAULT_VALUE));
    isIgnoreFirstRow = (isIgnoreFirstRow && headerMap.containsKey(DomainImportExportConstants.LABEL_COMMENT));
    if (matchedIndexOrder) {
      this.option.setParentDomainCol(0);
      this.option.setDomainCol(1);
      this.option.setDataTypeCol(2);
      this.option.setDefaultValueCol(3);
      this.option.setCommentCol(4);
    }
    // Each field takes its found header column, or else its default position if the sheet is wide
    // enough, or else -1. Example: a 3-column sheet whose first row holds only the domain label,
    // in column 2, gives parent 0, domain 2, data type 2, default value -1 and comment -1, with
    // ignore-first-row off and custom mode on. validate then reports the duplicate at the data
    // type combo.
    boolean _tripleNotEquals = (parentDomainIndex != null);
    if (_tripleNotEquals) {
      int _intValue_5 = parentDomainIndex.intValue();
      this.option.setParentDomainCol(_intValue_5);
    } else {
      if ((_columnCount > 0)) {
        this.option.setParentDomainCol(0);
      } else {
        this.option.setParentDomainCol(-1);
      }
    }
    boolean _tripleNotEquals_1 = (domainIndex != null);
    if (_tripleNotEquals_1) {
      int _intValue_6 = domainIndex.intValue();
      this.option.setDomainCol(_intValue_6);
    } else {
      if ((1 < _columnCount)) {
        this.option.setDomainCol(1);
      } else {
        this.option.setDomainCol(-1);
      }
    }
    boolean _tripleNotEquals_2 = (dataTypeIndex != null);
    if (_tripleNotEquals_2) {
      int _intValue_7 = dataTypeIndex.intValue();
      this.option.setDataTypeCol(_intValue_7);
    } else {
      if ((2 < _columnCount)) {
        this.option.setDataTypeCol(2);
      } else {
        this.option.setDataTypeCol(-1);
      }
    }
    boolean _tripleNotEquals_3 = (defaultValueIndex != null);
    if (_tripleNotEquals_3) {
      int _intValue_8 = defaultValueIndex.intValue();
      this.option.setDefaultValueCol(_intValue_8);
    } else {
      if ((3 < _columnCount)) {
        this.option.setDefaultValueCol(3);
      } else {
        this.option.setDefaultValueCol(-1);
      }
    }
    boolean _tripleNotEquals_4 = (commentIndex != null);
    if (_tripleNotEquals_4) {
      int _intValue_9 = commentIndex.intValue();
      this.option.setCommentCol(_intValue_9);
    } else {
      if ((4 < _columnCount)) {
        this.option.setCommentCol(4);
      } else {
        this.option.setCommentCol(-1);
      }
    }
    this.option.setIgnoreFirstRow(isIgnoreFirstRow);
    final boolean isIgnoreFirstRowButtonEnabled = isIgnoreFirstRow;
    // Custom mode is switched on exactly when the headers are not in the standard order, so the
    // user is asked to map the columns.
    final boolean isCustomButtonEnabled = (Boolean.valueOf(matchedIndexOrder) == Boolean.valueOf(false));
    // The check boxes are updated on the UI queue, showing the flags just computed.
    final Runnable _function = new Runnable() {
      @Override
      public void run() {
        LoadExcelAsDomainWizardPage.this.fIsIgnoreFirstRowButton.setSelection(isIgnoreFirstRowButtonEnabled);
        LoadExcelAsDomainWizardPage.this.fUserCustom.setSelection(isCustomButtonEnabled);
      }
    };
    Display.getDefault().asyncExec(_function);
    // option is updated right away, so the combo refresh queued by setCustomColumnEnabled already
    // sees the new custom flag.
    this.option.setCustom(isCustomButtonEnabled);
    this.setCustomColumnEnabled(isCustomButtonEnabled);
    // Setting the input refreshes the preview through the content provider, which reads
    // option.getSheet().
    this.fSheetViewer.setInput(this.option.getSheet());
  }
  
  /**
   * Queues a full refresh of the mapping controls on the UI thread. It refills the combo items,
   * resets the mapping outside custom mode, rebuilds the table columns, clamps the mapping to the
   * sheet's width, shows it in the combos and validates. enabled only decides whether the combos
   * accept input; the custom flag is read from option.
   */
  public void setCustomColumnEnabled(final boolean enabled) {
    final Runnable _function = new Runnable() {
      @Override
      public void run() {
        final List<String> columnIndexList = new ArrayList<String>();
        // Item 0 is the blank unmapped entry; each sheet column adds one item after it. Example: a
        // 3-column sheet gives 4 items.
        columnIndexList.add("");
        final Sheet sheet = LoadExcelAsDomainWizardPage.this.option.getSheet();
        // A null or rowless sheet leaves only the blank item.
        boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(sheet);
        boolean _not = (!_isNullOrEmpty);
        if (_not) {
          int _columnCount = POIExtension.getColumnCount(sheet);
          ExclusiveRange _doubleDotLessThan = new ExclusiveRange(0, _columnCount, true);
          for (final Integer i : _doubleDotLessThan) {
            String _format = MessageFormat.format(Messages.LoadExcelAsDomainWizardPage_4, String.valueOf(((i).intValue() + 1)));
            columnIndexList.add(_format);
          }
        }
        String[] columnIndices = columnIndexList.<String>toArray(new String[columnIndexList.size()]);
        // The modify listener is muted only for the five setItems calls and restored straight
        // after.
        LoadExcelAsDomainWizardPage.this.isComboModify = false;
        LoadExcelAsDomainWizardPage.this.fParentDomainCombo.setItems(columnIndices);
        LoadExcelAsDomainWizardPage.this.fDomainCombo.setItems(columnIndices);
        LoadExcelAsDomainWizardPage.this.fDataTypeCombo.setItems(columnIndices);
        LoadExcelAsDomainWizardPage.this.fDefaultValueCombo.setItems(columnIndices);
        LoadExcelAsDomainWizardPage.this.fCommentCombo.setItems(columnIndices);
        LoadExcelAsDomainWizardPage.this.isComboModify = true;
        boolean _isCustom = LoadExcelAsDomainWizardPage.this.option.isCustom();
        boolean _not_1 = (!_isCustom);
        // Outside custom mode the mapping is forced back to columns 0 to 4, whatever
        // calculateInitialOption found.
        if (_not_1) {
          LoadExcelAsDomainWizardPage.this.option.setParentDomainCol(0);
          LoadExcelAsDomainWizardPage.this.option.setDomainCol(1);
          LoadExcelAsDomainWizardPage.this.option.setDataTypeCol(2);
          LoadExcelAsDomainWizardPage.this.option.setDefaultValueCol(3);
          LoadExcelAsDomainWizardPage.this.option.setCommentCol(4);
        }
        // The table headers are rebuilt after the custom flag and mapping are settled, since
        // createColumns picks its layout from option.
        LoadExcelAsDomainWizardPage.this.createColumns(LoadExcelAsDomainWizardPage.this.fSheetViewer);
        LoadExcelAsDomainWizardPage.this.fParentDomainCombo.setEnabled(enabled);
        LoadExcelAsDomainWizardPage.this.fDomainCombo.setEnabled(enabled);
        LoadExcelAsDomainWizardPage.this.fDataTypeCombo.setEnabled(enabled);
        LoadExcelAsDomainWizardPage.this.fDefaultValueCombo.setEnabled(enabled);
        LoadExcelAsDomainWizardPage.this.fCommentCombo.setEnabled(enabled);
        boolean _isNullOrEmpty_1 = IterableExtensions.isNullOrEmpty(LoadExcelAsDomainWizardPage.this.option.getSheet());
        if (_isNullOrEmpty_1) {
          // Without a sheet that has rows, nothing can be mapped.
          LoadExcelAsDomainWizardPage.this.option.setColumnIndices((-1), (-1), (-1), (-1), (-1));
        } else {
          // Any index at or past the column count becomes -1. Example: a 3-column sheet outside
          // custom mode goes from 0..4 to parent 0, domain 1, data type 2, default value -1,
          // comment -1.
          int _columnCount_1 = POIExtension.getColumnCount(LoadExcelAsDomainWizardPage.this.option.getSheet());
          int _parentDomainCol = LoadExcelAsDomainWizardPage.this.option.getParentDomainCol();
          boolean _greaterEqualsThan = (_parentDomainCol >= _columnCount_1);
          if (_greaterEqualsThan) {
            LoadExcelAsDomainWizardPage.this.option.setParentDomainCol((-1));
          }
          int _domainCol = LoadExcelAsDomainWizardPage.this.option.getDomainCol();
          boolean _greaterEqualsThan_1 = (_domainCol >= _columnCount_1);
          if (_greaterEqualsThan_1) {
            LoadExcelAsDomainWizardPage.this.option.setDomainCol((-1));
          }
          int _dataTypeCol = LoadExcelAsDomainWizardPage.this.option.getDataTypeCol();
          boolean _greaterEqualsThan_2 = (_dataTypeCol >= _columnCount_1);
          if (_greaterEqualsThan_2) {
            LoadExcelAsDomainWizardPage.this.option.setDataTypeCol((-1));
          }
          int _defaultValueCol = LoadExcelAsDomainWizardPage.this.option.getDefaultValueCol();
          boolean _greaterEqualsThan_3 = (_defaultValueCol >= _columnCount_1);
          if (_greaterEqualsThan_3) {
            LoadExcelAsDomainWizardPage.this.option.setDefaultValueCol((-1));
          }
          int _commentCol = LoadExcelAsDomainWizardPage.this.option.getCommentCol();
          boolean _greaterEqualsThan_4 = (_commentCol >= _columnCount_1);
          if (_greaterEqualsThan_4) {
            LoadExcelAsDomainWizardPage.this.option.setCommentCol((-1));
          }
        }
        // For each field, -1 shows the blank item by setting empty text; otherwise item col+1 is
        // selected, adding back the offset of the blank entry that the modify listener subtracts.
        int _parentDomainCol_1 = LoadExcelAsDomainWizardPage.this.option.getParentDomainCol();
        boolean _equals = (_parentDomainCol_1 == (-1));
        if (_equals) {
          LoadExcelAsDomainWizardPage.this.fParentDomainCombo.setText("");
        } else {
          int _parentDomainCol_2 = LoadExcelAsDomainWizardPage.this.option.getParentDomainCol();
          int _plus = (_parentDomainCol_2 + 1);
          LoadExcelAsDomainWizardPage.this.fParentDomainCombo.select(_plus);
        }
        int _domainCol_1 = LoadExcelAsDomainWizardPage.this.option.getDomainCol();
        boolean _equals_1 = (_domainCol_1 == (-1));
        if (_equals_1) {
          LoadExcelAsDomainWizardPage.this.fDomainCombo.setText("");
        } else {
          int _domainCol_2 = LoadExcelAsDomainWizardPage.this.option.getDomainCol();
          int _plus_1 = (_domainCol_2 + 1);
          LoadExcelAsDomainWizardPage.this.fDomainCombo.select(_plus_1);
        }
        int _dataTypeCol_1 = LoadExcelAsDomainWizardPage.this.option.getDataTypeCol();
        boolean _equals_2 = (_dataTypeCol_1 == (-1));
        if (_equals_2) {
          LoadExcelAsDomainWizardPage.this.fDataTypeCombo.setText("");
        } else {
          int _dataTypeCol_2 = LoadExcelAsDomainWizardPage.this.option.getDataTypeCol();
          int _plus_2 = (_dataTypeCol_2 + 1);
          LoadExcelAsDomainWizardPage.this.fDataTypeCombo.select(_plus_2);
        }
        int _defaultValueCol_1 = LoadExcelAsDomainWizardPage.this.option.getDefaultValueCol();
        boolean _equals_3 = (_defaultValueCol_1 == (-1));
        if (_equals_3) {
          LoadExcelAsDomainWizardPage.this.fDefaultValueCombo.setText("");
        } else {
          int _defaultValueCol_2 = LoadExcelAsDomainWizardPage.this.option.getDefaultValueCol();
          int _plus_3 = (_defaultValueCol_2 + 1);
          LoadExcelAsDomainWizardPage.this.fDefaultValueCombo.select(_plus_3);
        }
        int _commentCol_1 = LoadExcelAsDomainWizardPage.this.option.getCommentCol();
        boolean _equals_4 = (_commentCol_1 == (-1));
        if (_equals_4) {
          LoadExcelAsDomainWizardPage.this.fCommentCombo.setText("");
        } else {
          int _commentCol_2 = LoadExcelAsDomainWizardPage.this.option.getCommentCol();
          int _plus_4 = (_commentCol_2 + 1);
          LoadExcelAsDomainWizardPage.this.fCommentCombo.select(_plus_4);
        }
        // validate is queued as well, so it runs after this refresh has set every combo.
        LoadExcelAsDomainWizardPage.this.validate();
      }
    };
    Display.getDefault().asyncExec(_function);
  }
  
  /**
   * Adds a label and a horizontally filling combo to the given grid composite, using two grid
   * cells. The combo is wired to write its chosen column into option and to revalidate.
   */
  public Combo createComboControl(final Composite it, final int style, final String labelText) {
    Label _label = new Label(it, SWT.NONE);
    _label.setText(labelText);
    Combo _combo = new Combo(it, style);
    final Procedure1<Combo> _function = new Procedure1<Combo>() {
      @Override
      public void apply(final Combo it) {
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData);
        final ModifyListener _function = new ModifyListener() {
          @Override
          public void modifyText(final ModifyEvent e) {
            // Returns early while setCustomColumnEnabled is replacing the item lists.
            boolean _isComboModify = LoadExcelAsDomainWizardPage.this.isComboModify;
            Boolean _equals = Boolean.valueOf(_isComboModify);
            boolean _equals_1 = (_equals == Boolean.valueOf(false));
            if (_equals_1) {
              return;
            }
            Integer index = null;
            try {
              // item 0 is the blank entry, so shift to a zero-based column index
              int _selectionIndex = it.getSelectionIndex();
              index = Integer.valueOf((_selectionIndex - 1));
            } catch (final Throwable _t) {
              if (_t instanceof Exception) {
                index = Integer.valueOf((-1));
              } else {
                throw Exceptions.sneakyThrow(_t);
              }
            }
            // The combo is matched by identity against the five fields to choose which option
            // setter receives the index.
            boolean _equals_2 = (it == LoadExcelAsDomainWizardPage.this.fParentDomainCombo);
            if (_equals_2) {
              int _intValue = (index).intValue();
              LoadExcelAsDomainWizardPage.this.option.setParentDomainCol(_intValue);
            } else {
              boolean _equals_3 = (it == LoadExcelAsDomainWizardPage.this.fDomainCombo);
              if (_equals_3) {
                int _intValue_1 = (index).intValue();
                LoadExcelAsDomainWizardPage.this.option.setDomainCol(_intValue_1);
              } else {
                boolean _equals_4 = (it == LoadExcelAsDomainWizardPage.this.fDataTypeCombo);
                if (_equals_4) {
                  int _intValue_2 = (index).intValue();
                  LoadExcelAsDomainWizardPage.this.option.setDataTypeCol(_intValue_2);
                } else {
                  boolean _equals_5 = (it == LoadExcelAsDomainWizardPage.this.fDefaultValueCombo);
                  if (_equals_5) {
                    int _intValue_3 = (index).intValue();
                    LoadExcelAsDomainWizardPage.this.option.setDefaultValueCol(_intValue_3);
                  } else {
                    boolean _equals_6 = (it == LoadExcelAsDomainWizardPage.this.fCommentCombo);
                    if (_equals_6) {
                      int _intValue_4 = (index).intValue();
                      LoadExcelAsDomainWizardPage.this.option.setCommentCol(_intValue_4);
                    }
                  }
                }
              }
            }
            // Revalidates after every change, so a duplicate or out-of-range pick is reported at
            // once.
            LoadExcelAsDomainWizardPage.this.validate();
            final Function0<Object> _function = new Function0<Object>() {
              @Override
              public Object apply() {
                return null;
              }
            };
            Display.getDefault().syncExec(new Runnable() {
              @Override
              public void run() {
                _function.apply();
              }
            });
          }
        };
        it.addModifyListener(_function);
      }
    };
    Combo _doubleArrow = ObjectExtensions.<Combo>operator_doubleArrow(_combo, _function);
    // Because validate queues its work, the combos built later in createContent exist by the time
    // it runs.
    this.validate();
    return _doubleArrow;
  }
  
  /**
   * In custom mode, checks the five combos in the order parent domain, domain, data type, default
   * value, comment. It stops at the first problem, which is either a column chosen twice or one
   * outside the sheet. Outside custom mode it clears the error message and completes the page.
   */
  public void validate() {
    // Indices here are combo item positions, so real column picks run from 1 to columnCount and
    // the blank item 0 is never stored in indices. Example: with 3 columns, items 0 to 3 exist; if
    // parent domain and domain both select item 2, the domain check fails with the duplicate
    // message.
    final Runnable _function = new Runnable() {
      @Override
      public void run() {
        boolean _isCustom = LoadExcelAsDomainWizardPage.this.option.isCustom();
        if (_isCustom) {
          final Set<Integer> indices = new HashSet<Integer>();
          // Read once, then shared by the range checks of all five combos.
          final int columnCount = POIExtension.getColumnCount(LoadExcelAsDomainWizardPage.this.option.getSheet());
          // Blank text means unmapped and skips every check for this combo.
          String _trim = LoadExcelAsDomainWizardPage.this.fParentDomainCombo.getText().trim();
          boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_trim);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            try {
              final int index = LoadExcelAsDomainWizardPage.this.fParentDomainCombo.getSelectionIndex();
              // An item already chosen by an earlier combo fails the page at once.
              boolean _contains = indices.contains(Integer.valueOf(index));
              if (_contains) {
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_20);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              }
              if ((index > 0)) {
                indices.add(Integer.valueOf(index));
              }
              boolean _isNullOrEmpty_1 = IterableExtensions.isNullOrEmpty(LoadExcelAsDomainWizardPage.this.option.getSheet());
              boolean _not_1 = (!_isNullOrEmpty_1);
              if (_not_1) {
                boolean _or = false;
                // Out of range means no selection (-1) or an item past the last column; this check
                // is skipped when the sheet is null or has no rows.
                if ((index < 0)) {
                  _or = true;
                } else {
                  _or = (_or || (index > columnCount));
                }
                if (_or) {
                  LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_21);
                  LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                  return;
                }
              }
            } catch (final Throwable _t) {
              if (_t instanceof Exception) {
                final Exception e = (Exception)_t;
                e.printStackTrace();
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_22);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              } else {
                throw Exceptions.sneakyThrow(_t);
              }
            }
          }
          // Same checks for the domain combo, now also against the parent domain pick, with its
          // own message keys.
          String _trim_1 = LoadExcelAsDomainWizardPage.this.fDomainCombo.getText().trim();
          boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_trim_1);
          boolean _not_2 = (!_isNullOrEmpty_1);
          if (_not_2) {
            try {
              final int index_1 = LoadExcelAsDomainWizardPage.this.fDomainCombo.getSelectionIndex();
              boolean _contains_1 = indices.contains(Integer.valueOf(index_1));
              if (_contains_1) {
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_23);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              }
              if ((index_1 > 0)) {
                indices.add(Integer.valueOf(index_1));
              }
              boolean _isNullOrEmpty_2 = IterableExtensions.isNullOrEmpty(LoadExcelAsDomainWizardPage.this.option.getSheet());
              boolean _not_3 = (!_isNullOrEmpty_2);
              if (_not_3) {
                boolean _or_1 = false;
                if ((index_1 < 0)) {
                  _or_1 = true;
                } else {
                  _or_1 = (_or_1 || (index_1 > columnCount));
                }
                if (_or_1) {
                  LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_24);
                  LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                  return;
                }
              }
            } catch (final Throwable _t_1) {
              if (_t_1 instanceof Exception) {
                final Exception e_1 = (Exception)_t_1;
                e_1.printStackTrace();
                e_1.printStackTrace();
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_25);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              } else {
                throw Exceptions.sneakyThrow(_t_1);
              }
            }
          }
          // Same checks for the data type combo, against the picks of both combos above.
          String _trim_2 = LoadExcelAsDomainWizardPage.this.fDataTypeCombo.getText().trim();
          boolean _isNullOrEmpty_2 = StringExtensions.isNullOrEmpty(_trim_2);
          boolean _not_4 = (!_isNullOrEmpty_2);
          if (_not_4) {
            try {
              final int index_2 = LoadExcelAsDomainWizardPage.this.fDataTypeCombo.getSelectionIndex();
              boolean _contains_2 = indices.contains(Integer.valueOf(index_2));
              if (_contains_2) {
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_26);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              }
              if ((index_2 > 0)) {
                indices.add(Integer.valueOf(index_2));
              }
              boolean _isNullOrEmpty_3 = IterableExtensions.isNullOrEmpty(LoadExcelAsDomainWizardPage.this.option.getSheet());
              boolean _not_5 = (!_isNullOrEmpty_3);
              if (_not_5) {
                boolean _or_2 = false;
                if ((index_2 < 0)) {
                  _or_2 = true;
                } else {
                  _or_2 = (_or_2 || (index_2 > columnCount));
                }
                if (_or_2) {
                  LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_27);
                  LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                  return;
                }
              }
            } catch (final Throwable _t_2) {
              if (_t_2 instanceof Exception) {
                final Exception e_2 = (Exception)_t_2;
                e_2.printStackTrace();
                e_2.printStackTrace();
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_28);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              } else {
                throw Exceptions.sneakyThrow(_t_2);
              }
            }
          }
          // Same checks for the default value combo, against the three picks above.
          String _trim_3 = LoadExcelAsDomainWizardPage.this.fDefaultValueCombo.getText().trim();
          boolean _isNullOrEmpty_3 = StringExtensions.isNullOrEmpty(_trim_3);
          boolean _not_6 = (!_isNullOrEmpty_3);
          if (_not_6) {
            try {
              final int index_3 = LoadExcelAsDomainWizardPage.this.fDefaultValueCombo.getSelectionIndex();
              boolean _contains_3 = indices.contains(Integer.valueOf(index_3));
              if (_contains_3) {
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_29);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              }
              if ((index_3 > 0)) {
                indices.add(Integer.valueOf(index_3));
              }
              boolean _isNullOrEmpty_4 = IterableExtensions.isNullOrEmpty(LoadExcelAsDomainWizardPage.this.option.getSheet());
              boolean _not_7 = (!_isNullOrEmpty_4);
              if (_not_7) {
                boolean _or_3 = false;
                if ((index_3 < 0)) {
                  _or_3 = true;
                } else {
                  _or_3 = (_or_3 || (index_3 > columnCount));
                }
                if (_or_3) {
                  LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_30);
                  LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                  return;
                }
              }
            } catch (final Throwable _t_3) {
              if (_t_3 instanceof Exception) {
                final Exception e_3 = (Exception)_t_3;
                e_3.printStackTrace();
                e_3.printStackTrace();
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_31);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              } else {
                throw Exceptions.sneakyThrow(_t_3);
              }
            }
          }
          // Same checks for the comment combo, against all four earlier picks.
          String _trim_4 = LoadExcelAsDomainWizardPage.this.fCommentCombo.getText().trim();
          boolean _isNullOrEmpty_4 = StringExtensions.isNullOrEmpty(_trim_4);
          boolean _not_8 = (!_isNullOrEmpty_4);
          if (_not_8) {
            try {
              final int index_4 = LoadExcelAsDomainWizardPage.this.fCommentCombo.getSelectionIndex();
              boolean _contains_4 = indices.contains(Integer.valueOf(index_4));
              if (_contains_4) {
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_32);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              }
              if ((index_4 > 0)) {
                indices.add(Integer.valueOf(index_4));
              }
              boolean _isNullOrEmpty_5 = IterableExtensions.isNullOrEmpty(LoadExcelAsDomainWizardPage.this.option.getSheet());
              boolean _not_9 = (!_isNullOrEmpty_5);
              if (_not_9) {
                boolean _or_4 = false;
                if ((index_4 < 0)) {
                  _or_4 = true;
                } else {
                  _or_4 = (_or_4 || (index_4 > columnCount));
                }
                if (_or_4) {
                  LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_33);
                  LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                  return;
                }
              }
            } catch (final Throwable _t_4) {
              if (_t_4 instanceof Exception) {
                final Exception e_4 = (Exception)_t_4;
                e_4.printStackTrace();
                e_4.printStackTrace();
                LoadExcelAsDomainWizardPage.this.setErrorMessage(Messages.LoadExcelAsDomainWizardPage_34);
                LoadExcelAsDomainWizardPage.this.setPageComplete(false);
                return;
              } else {
                throw Exceptions.sneakyThrow(_t_4);
              }
            }
          }
        }
        // Reached outside custom mode, or when every filled combo is distinct and within the sheet.
        LoadExcelAsDomainWizardPage.this.setErrorMessage(null);
        LoadExcelAsDomainWizardPage.this.setPageComplete(true);
      }
    };
    // Queuing the check lets createComboControl call validate before all five combos exist.
    Display.getDefault().asyncExec(_function);
  }
  
  /**
   * Loads the workbook into the page, preselects its first sheet and computes the initial mapping
   * for it.
   */
  public void setWorkbook(final Workbook workbook) {
    // The selector exists only after createControl; before that the workbook is only stored.
    boolean _tripleNotEquals = (this.fSheetSelector != null);
    if (_tripleNotEquals) {
      this.fWorkbook = workbook;
      this.fSheetSelector.setInput(this.fWorkbook);
      // The first sheet becomes the working sheet.
      final Sheet firstSheet = this.fWorkbook.getSheetAt(0);
      this.option.setSheet(firstSheet);
      // The mapping is computed here directly, because the selection listener returns early for a
      // sheet with no rows.
      this.calculateInitialOption(firstSheet);
      StructuredSelection _structuredSelection = new StructuredSelection(firstSheet);
      // In JFace, setting the selection notifies the selection listener, which, for a sheet with
      // rows, stores it again and computes the mapping a second time.
      this.fSheetSelector.setSelection(_structuredSelection);
    } else {
      this.fWorkbook = workbook;
    }
  }
}
