/*
 * Lets the user pick a domain source file (.xdmn, .xls or .xlsx), checks it, and records the
 * choice in the shared DomainImportOption. createControl builds a read-only path field with a
 * browse button and an overwrite/ignore radio group, and prefills the path from the last imported
 * path kept in the preference store. On the first setVisible call, the stored path is re-checked
 * in a wizard-container runnable; openFileSelectDialog checks a newly chosen file. For
 * spreadsheets both paths call checkFile, which opens the workbook, copies meta-sheet key/value
 * rows into the option's extended properties and hands the workbook to
 * LoadExcelAsDomainWizardPage. getNextPage then routes by the stored filename's extension.
 */
package com.quavoto.exerd.domain;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.poi.POIExtension;
import com.quavoto.exerd.model.exerd.DomainDefinition;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * The page writes into the DomainImportOption it is given (filename, Excel flag, sheet, overwrite,
 * extended properties), so the wizard and later pages read the choices made here from that same
 * object.
 */
@SuppressWarnings("all")
public class DomainSelectionWizardPage extends WizardPage {
  /**
   * 덮어쓰기
   */
  private Button fOverwriteButton;
  
  /**
   * 무시하기
   */
  private Button fIgnoreButton;
  
  /**
   * 파일 명
   */
  public Text fFileNameText;
  
  /**
   * 옵션 설정
   */
  private DomainImportOption option;
  
  /**
   * 도메인 파일을 선택하는 위자드 페이지 생성
   */
  protected DomainSelectionWizardPage(final DomainDefinition sourceDefinition, final DomainImportOption domainImportOption) {
    // The page name is the key the wizard uses in getPage, the same way this page looks up the
    // Excel page by name below; the title comes from Messages and no image is set.
    super("com.quavoto.exerd.core.setectDomain", Messages.DomainSelectionWizardPage_1, null);
    this.option = domainImportOption;
    // These defaults agree with the radio group, where the overwrite button starts selected.
    this.option.setIgnoreFirstRow(false);
    this.option.setOverwrite(true);
  }
  
  /**
   * 컨트롤 생성
   */
  public void createControl(final Composite parent) {
    final Composite container = new Composite(parent, 
      SWT.NONE);
    GridLayout _gridLayout = new GridLayout();
    container.setLayout(_gridLayout);
    // Both sections are built in one try block. If domainImportSettingsFileSection throws, the
    // error is only printed, the option section is skipped, and setControl still runs with
    // whatever was created.
    try {
      this.domainImportSettingsFileSection(container);
      this.redundanceDomainprocessSection(container);
    } catch (final Throwable _t) {
      if (_t instanceof Exception) {
        final Exception e = (Exception)_t;
        e.printStackTrace();
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
    this.setControl(container);
  }
  
  /**
   * Guards setVisible so the stored-path check runs once per page instance, on the first call,
   * whether that call shows or hides the page.
   */
  boolean hasShown = false;
  
  @Override
  public void setVisible(final boolean visible) {
    if ((!this.hasShown)) {
      this.hasShown = true;
      final String domainFileName = ExerdCore.getDefault().getPreferenceStore().getString("LAST_IMPORTED_DOMAIN_FILE_PATH");
      // Splits off the text after the last dot: "C:\\d\\dom.xlsx" gives "xlsx". A path with no dot
      // gives -1, so substring(0) returns the whole path, which matches none of the accepted
      // extensions.
      final int extensionPoint = domainFileName.lastIndexOf(".");
      final String extensionName = domainFileName.substring((extensionPoint + 1));
      try {
        final IRunnableWithProgress checkTask = new IRunnableWithProgress() {
          // Runs on the container's worker thread, so every message or page-state change is posted
          // to the UI thread with asyncExec. The checks run in order: empty path, file missing,
          // then extension.
          public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            final boolean isEmpty = domainFileName.isEmpty();
            if (isEmpty) {
              final Runnable _function = new Runnable() {
                public void run() {
                  DomainSelectionWizardPage.this.setMessage(Messages.DomainSelectionWizardPage_19, WizardPage.ERROR);
                  DomainSelectionWizardPage.this.setPageComplete(false);
                }
              };
              Display.getDefault().asyncExec(_function);
            } else {
              final boolean exists = new File(domainFileName).exists();
              // Boolean.valueOf returns the shared TRUE/FALSE instances, so this reference
              // comparison is the same as !exists.
              final boolean isMissing = (Boolean.valueOf(exists) == Boolean.valueOf(false));
              if (isMissing) {
                final Runnable _function_1 = new Runnable() {
                  public void run() {
                    DomainSelectionWizardPage.this.setMessage(
                      MessageFormat.format(Messages.DomainSelectionWizardPage_20, domainFileName), WizardPage.ERROR);
                    DomainSelectionWizardPage.this.setPageComplete(false);
                  }
                };
                Display.getDefault().asyncExec(_function_1);
              } else {
                // The extension is compared exactly as stored: "xlsx" passes, while "XLSX" falls
                // to the unsupported-format branch.
                if ((((extensionName.equals("xls") || extensionName.equals("xlsx")) || extensionName.equals("xdmn")))) {
                    final boolean isXdmn = extensionName.equals("xdmn");
                    // For .xdmn only a success message is posted. The Excel flag and filename for
                    // this case come from the prefill runnable in domainImportSettingsFileSection.
                    if (isXdmn) {
                      final Runnable _function_2 = new Runnable() {
                        public void run() {
                          DomainSelectionWizardPage.this.setMessage((domainFileName + " 파일을 가져왔습니다."));
                        }
                      };
                      Display.getDefault().asyncExec(_function_2);
                    } else {
                            try {
                              // checkFile reads option's filename. The asyncExec in
                              // domainImportSettingsFileSection that sets it was only posted and
                              // may not have run yet, so the filename is stored here first.
                              DomainSelectionWizardPage.this.option.setFilename(domainFileName);
                              // checkFile parses the workbook on this worker thread and stores it
                              // in fWorkbook, which the posted runnable below reads once it runs.
                              final boolean checkResult = DomainSelectionWizardPage.this.checkFile();
                              final boolean isCheckFailed = (Boolean.valueOf(checkResult) == Boolean.valueOf(false));
                              if (isCheckFailed) {
                                final Runnable _function_3 = new Runnable() {
                                  public void run() {
                                    DomainSelectionWizardPage.this.setMessage(
                                      MessageFormat.format(Messages.DomainSelectionWizardPage_22, domainFileName), WizardPage.ERROR);
                                    DomainSelectionWizardPage.this.setPageComplete(false);
                                  }
                                };
                                Display.getDefault().asyncExec(_function_3);
                              } else {
                                final Runnable _function_4 = new Runnable() {
                                  public void run() {
                                    DomainSelectionWizardPage.this.setMessage((domainFileName + " 파일을 가져왔습니다."));
                                    // The parsed workbook is handed to the page registered under
                                    // this name, cast to LoadExcelAsDomainWizardPage.
                                    final IWizardPage wizardPage = DomainSelectionWizardPage.this.getWizard().getPage("com.quavoto.exerd.core.loadExcelAsDomainWizardPage3");
                                    final LoadExcelAsDomainWizardPage page = ((LoadExcelAsDomainWizardPage) wizardPage);
                                    page.setWorkbook(DomainSelectionWizardPage.this.fWorkbook);
                                  }
                                };
                                Display.getDefault().asyncExec(_function_4);
                              }
                            } catch (final Throwable _t) {
                              if (_t instanceof Exception) {
                                final Exception e = (Exception)_t;
                                e.printStackTrace();
                              } else {
                                throw Exceptions.sneakyThrow(_t);
                              }
                            }
                    }
                  } else {
                    // An unsupported extension only shows an error; unlike the other failure
                    // branches, it does not change page completion.
                    final Runnable _function_5 = new Runnable() {
                      public void run() {
                        DomainSelectionWizardPage.this.setMessage(Messages.DomainSelectionWizardPage_21, WizardPage.ERROR);
                      }
                    };
                    Display.getDefault().asyncExec(_function_5);
                  }
                }
              }
            }
          };
          // fork=true runs checkTask off the UI thread; cancelable=false gives the user no cancel
          // control.
          this.getWizard().getContainer().run(true, false, checkTask);
        } catch (final Throwable _t) {
          if (_t instanceof Exception) {
            final Exception e = (Exception)_t;
            e.printStackTrace();
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
      }
    // The superclass call is made on every call, after the one-time check has been started.
    super.setVisible(visible);
  }

  /**
   * 입력 파일 선택 영역을 생성하고 마지막으로 가져온 파일 경로를 채운다.
   */
  public void domainImportSettingsFileSection(final Composite parent) throws IOException {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Composite composite = _composite;
    // Three columns: label, path text stretched by FILL_HORIZONTAL, and the browse button.
    GridLayout _gridLayout = new GridLayout(3, false);
    composite.setLayout(_gridLayout);
    GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
    composite.setLayoutData(_gridData);
    Label _label = new Label(composite, SWT.NONE);
    final Label fileLable = _label;
    fileLable.setText(Messages.DomainSelectionWizardPage_2);
    // READ_ONLY means the path changes only through the browse dialog or the preference prefill.
    final int textStyle = (SWT.BORDER | SWT.READ_ONLY);
    Text _text = new Text(composite, textStyle);
    this.fFileNameText = _text;
    GridData _gridData_1 = new GridData(GridData.FILL_HORIZONTAL);
    this.fFileNameText.setLayoutData(_gridData_1);
    Button _button = new Button(composite, SWT.PUSH);
    final Button fileSelectButton = _button;
    fileSelectButton.setText(Messages.DomainSelectionWizardPage_3);
    // A default selection is routed to widgetSelected, so both open the dialog. The dialog's
    // checked exceptions are printed; anything else is rethrown unchanged through sneakyThrow.
    final SelectionListener _function = new SelectionListener() {
      public void widgetDefaultSelected(final SelectionEvent e) {
        this.widgetSelected(e);
      }
      
      public void widgetSelected(final SelectionEvent e) {
        try {
          DomainSelectionWizardPage.this.openFileSelectDialog();
        } catch (final Throwable _t) {
          if (_t instanceof IOException) {
            final IOException e_1 = (IOException)_t;
            e_1.printStackTrace();
          } else if (_t instanceof InvocationTargetException) {
            final InvocationTargetException e_2 = (InvocationTargetException)_t;
            e_2.printStackTrace();
          } else if (_t instanceof InterruptedException) {
            final InterruptedException e_3 = (InterruptedException)_t;
            e_3.printStackTrace();
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
      }
    };
    fileSelectButton.addSelectionListener(_function);
    try {
      // The worker runnable only posts the widget update, because SWT widgets must be touched on
      // the UI thread. The option's filename therefore changes only when the posted runnable runs.
      final IRunnableWithProgress loadFileNameTask = new IRunnableWithProgress() {
        public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
          try {
            final Runnable _function = new Runnable() {
              public void run() {
                final String domainFileName = ExerdCore.getDefault().getPreferenceStore().getString("LAST_IMPORTED_DOMAIN_FILE_PATH");
                DomainSelectionWizardPage.this.fFileNameText.setText(domainFileName);
                // Only a trimmed path ending in lowercase ".xdmn" clears the Excel flag; anything
                // else, including an empty path, sets it to true.
                final boolean isXdmnFile = DomainSelectionWizardPage.this.fFileNameText.getText().trim().endsWith(".xdmn");
                if (isXdmnFile) {
                  DomainSelectionWizardPage.this.option.setExcelFile(false);
                } else {
                  DomainSelectionWizardPage.this.option.setExcelFile(true);
                }
                DomainSelectionWizardPage.this.option.setFilename(DomainSelectionWizardPage.this.fFileNameText.getText());
              }
            };
            Display.getDefault().asyncExec(_function);
          } catch (final Throwable _t) {
            if (_t instanceof Exception) {
              final Exception e = (Exception)_t;
              e.printStackTrace();
            } else {
              throw Exceptions.sneakyThrow(_t);
            }
          }
        }
      };
      // This is called from createControl, so getWizard().getContainer() must already be available
      // when the page's controls are created.
      this.getWizard().getContainer().run(true, false, loadFileNameTask);
    } catch (final Throwable _t) {
      if (_t instanceof Exception) {
        final Exception e = (Exception)_t;
        e.printStackTrace();
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
  }
  
  /**
   * Builds a group of two radio buttons, each followed by an indented description label. Only the
   * overwrite button has a listener: radio buttons in one group are exclusive, so choosing the
   * ignore button deselects overwrite, which fires its listener and writes false into the option.
   */
  public void redundanceDomainprocessSection(final Composite parent) {
    Group _group = new Group(parent, SWT.NONE);
    final Procedure1<Group> _function = new Procedure1<Group>() {
      public void apply(final Group it) {
        GridLayout _gridLayout = new GridLayout();
        it.setLayout(_gridLayout);
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData);
        it.setText(Messages.DomainSelectionWizardPage_14);
      }
    };
    // Xtend's => operator applies the procedure to the new widget and returns that same widget, so
    // setup and assignment happen in one expression.
    final Group importOptionGroup = ObjectExtensions.<Group>operator_doubleArrow(_group, _function);
    Button _button = new Button(importOptionGroup, SWT.RADIO);
    final Procedure1<Button> _function_1 = new Procedure1<Button>() {
      public void apply(final Button it) {
        GridData _gridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        it.setLayoutData(_gridData);
        it.setText(Messages.DomainSelectionWizardPage_15);
        SelectionListener _widgetSelectionListener = new SelectionListener() {
          public void widgetDefaultSelected(final SelectionEvent e) {
            this.widgetSelected(e);
          }
          
          public void widgetSelected(final SelectionEvent e) {
            DomainSelectionWizardPage.this.option.setOverwrite(DomainSelectionWizardPage.this.fOverwriteButton.getSelection());
          }
        };
        it.addSelectionListener(_widgetSelectionListener);
      }
    };
    Button _doubleArrow = ObjectExtensions.<Button>operator_doubleArrow(_button, _function_1);
    this.fOverwriteButton = _doubleArrow;
    // Preselects overwrite to match the constructor's setOverwrite(true). setSelection fires no
    // selection event, so the option is not written here.
    this.fOverwriteButton.setSelection(true);
    Label _label = new Label(importOptionGroup, SWT.NONE);
    final Procedure1<Label> _function_2 = new Procedure1<Label>() {
      public void apply(final Label it) {
        GridData _gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        final Procedure1<GridData> _function = new Procedure1<GridData>() {
          public void apply(final GridData it) {
            // The horizontal indent shifts the description to the right of its radio button's left
            // edge.
            it.horizontalIndent = 16;
          }
        };
        GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
        it.setLayoutData(_doubleArrow);
        it.setText(Messages.DomainSelectionWizardPage_16);
      }
    };
    ObjectExtensions.<Label>operator_doubleArrow(_label, _function_2);
    Button _button_1 = new Button(importOptionGroup, SWT.RADIO);
    final Procedure1<Button> _function_3 = new Procedure1<Button>() {
      public void apply(final Button it) {
        GridData _gridData = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
        final Procedure1<GridData> _function = new Procedure1<GridData>() {
          public void apply(final GridData it) {
            // The vertical indent adds space between the first description label and the second
            // radio button.
            it.verticalIndent = 8;
          }
        };
        GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
        it.setLayoutData(_doubleArrow);
        it.setText(Messages.DomainSelectionWizardPage_17);
      }
    };
    Button _doubleArrow_1 = ObjectExtensions.<Button>operator_doubleArrow(_button_1, _function_3);
    this.fIgnoreButton = _doubleArrow_1;
    Label _label_1 = new Label(importOptionGroup, SWT.NONE);
    final Procedure1<Label> _function_4 = new Procedure1<Label>() {
      public void apply(final Label it) {
        GridData _gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        final Procedure1<GridData> _function = new Procedure1<GridData>() {
          public void apply(final GridData it) {
            it.horizontalIndent = 16;
          }
        };
        final GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
        it.setLayoutData(_doubleArrow);
        it.setText(Messages.DomainSelectionWizardPage_18);
      }
    };
    ObjectExtensions.<Label>operator_doubleArrow(_label_1, _function_4);
  }
  
  /**
   * 파일 선택 대화상자를 열고 선택한 파일을 옵션에 반영한다.
   */
  public void openFileSelectDialog() throws IOException, InvocationTargetException, InterruptedException {
    final Shell shell = this.getShell();
    final FileDialog fileDialog = new FileDialog(shell);
    fileDialog.setText(Messages.DomainSelectionWizardPage_4);
    final String[] filterNames = new String[] { Messages.DomainSelectionWizardPage_5, Messages.DomainSelectionWizardPage_6, 
      Messages.DomainSelectionWizardPage_9, Messages.DomainSelectionWizardPage_7, Messages.DomainSelectionWizardPage_8 };
    fileDialog.setFilterNames(filterNames);
    final String[] filterExtensions = new String[] { "*.xdmn;*.xlsx;*.xls", "*.xdmn", "*.xlsx", "*.xls", "*.*" };
    fileDialog.setFilterExtensions(filterExtensions);
    final String fileName = fileDialog.open();
    // FileDialog.open returns null on cancel, so a cancelled dialog leaves the text field, option
    // and message unchanged.
    final boolean isCancelled = (fileName == null);
    if (isCancelled) {
      return;
    }
    // This check trims and lowercases the name, so "DOM.XLSX" takes the spreadsheet branch here,
    // unlike the exact-case test in setVisible.
    if (((!fileName.trim().toLowerCase().endsWith(".xls")) && (!fileName.trim().toLowerCase().endsWith(".xlsx")))) {
      final boolean isXdmnFile = fileName.trim().toLowerCase().endsWith(".xdmn");
      // For .xdmn, the Excel flag is cleared and the sheet is set to null, then the page is marked
      // complete. updateButtons refreshes Next/Finish, and getNextPage returns null for this
      // extension.
      if (isXdmnFile) {
        final Runnable _function = new Runnable() {
          public void run() {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append(fileName);
            _builder.append(" 파일을 가져왔습니다.");
            DomainSelectionWizardPage.this.setMessage(_builder.toString());
            DomainSelectionWizardPage.this.fFileNameText.setText(fileName);
            DomainSelectionWizardPage.this.option.setFilename(fileName);
            DomainSelectionWizardPage.this.option.setExcelFile(false);
            DomainSelectionWizardPage.this.option.setSheet(null);
            DomainSelectionWizardPage.this.setPageComplete(true);
            DomainSelectionWizardPage.this.getWizard().getContainer().updateButtons();
          }
        };
        Display.getDefault().asyncExec(_function);
      } else {
        // Any other extension only sets an error. The text field and option keep their previous
        // values.
        this.setMessage(Messages.DomainSelectionWizardPage_21, WizardPage.ERROR);
      }
    } else {
            // checkFile reads the filename from the option, so it must be stored before the call.
            this.option.setFilename(fileName);
            final boolean checkResult = this.checkFile();
            boolean _doubleEquals = (Boolean.valueOf(checkResult) == Boolean.valueOf(true));
            if (_doubleEquals) {
              this.option.setExcelFile(true);
              this.fFileNameText.setText(fileName);
              StringConcatenation _builder = new StringConcatenation();
              _builder.append(fileName);
              _builder.append(" 파일을 가져왔습니다.");
              this.setMessage(_builder.toString());
              this.setPageComplete(true);
              final IWizardPage wizardPage = this.getWizard().getPage("com.quavoto.exerd.core.loadExcelAsDomainWizardPage3");
              final LoadExcelAsDomainWizardPage page = ((LoadExcelAsDomainWizardPage) wizardPage);
              // A successful parse forwards the new workbook to the Excel page, replacing whatever
              // it held.
              page.setWorkbook(this.fWorkbook);
            } else {
              // On a parse failure, the option keeps the rejected filename with the Excel flag
              // off, and the page is marked incomplete, which blocks moving on.
              this.option.setExcelFile(false);
              this.option.setFilename(fileName);
              StringConcatenation error = new StringConcatenation();
              error.append("{0} 파일이 손상되어 로드하는데 실패하였습니다. 다른 파일을 선택하여 주십시오.");
              this.setMessage(MessageFormat.format(error.toString(), fileName), WizardPage.ERROR);
              this.setPageComplete(false);
            }		
          }
  }
  
  /**
   * The most recent workbook opened by checkFile. It is kept between calls and is what the Excel
   * page receives.
   */
  private Workbook fWorkbook;
  
  /**
   * 입력한 파일의 형식을 검증한다.
   * @return 파일을 읽을 수 있으면 true, 그렇지 않으면 false
   */
  private boolean checkFile() throws IOException, InvocationTargetException, InterruptedException {
    final String filename = this.option.getFilename();
    // The stream is opened before the try, so a FileNotFoundException reaches the caller instead
    // of producing false. Once opened, the finally block closes it on every path.
    final FileInputStream fis = new FileInputStream(filename);
    try {
      // The suffix test has no dot: "a.xls" ends with "xls" and is read with HSSF, while "a.xlsx"
      // does not and goes to the XSSF branch.
      final boolean isXls = this.option.getFilename().toLowerCase().endsWith("xls");
      if (isXls) {
        final HSSFWorkbook hssfWorkbook = new HSSFWorkbook(fis);
        this.fWorkbook = hssfWorkbook;
      } else {
        final boolean isXlsx = this.option.getFilename().toLowerCase().endsWith("xlsx");
        if (isXlsx) {
          final XSSFWorkbook xssfWorkbook = new XSSFWorkbook(fis);
          this.fWorkbook = xssfWorkbook;
        }
      }
      // The meta sheet is looked up by a localized name from Messages. If it is missing, no
      // extended properties are added and the method still returns true.
      final Sheet metaSheet = this.fWorkbook.getSheet(Messages.LoadExcelAsDomainWizardPage_17);
      final boolean hasMetaSheet = (metaSheet != null);
      if (hasMetaSheet) {
        final int rowCount = POIExtension.getRowCount(metaSheet);
        // Row 0 is skipped, and each later row is read as column 0 = key, column 1 = value.
        // Example: a row "prefix" | "  " stores prefix→null, and a row with a blank key is
        // skipped.
        for (int row = 1; (row < rowCount); row++) {
          {
            final String key = POIExtension.getCellValue(metaSheet, row, 0);
            String value = POIExtension.getCellValue(metaSheet, row, 1);
            if ((key != null)) {
              final boolean _isEmpty = key.trim().isEmpty();
              final boolean _boolean_not = (!_isEmpty);
              if (_boolean_not) {
                if ((value != null)) {
                  final boolean _isEmpty_1 = value.trim().isEmpty();
                  if (_isEmpty_1) {
                    value = null;
                  }
                }
                this.option.getExtendedProperties().put(key, value);
              }
            }
          }
        }
      }
      return true;
    } catch (final Throwable _t) {
      if (_t instanceof Exception) {
        final Exception e = (Exception)_t;
        e.printStackTrace();
        return false;
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    } finally {
      fis.close();
    }
  }
  
  /**
   * The decision uses the trimmed, lowercased option filename: .xdmn returns null so the wizard
   * can finish here, .xls/.xlsx continue to the default next page, and any other name returns
   * null.
   */
  public IWizardPage getNextPage() {
    final boolean isXdmnFile = this.option.getFilename().trim().toLowerCase().endsWith(".xdmn");
    if (isXdmnFile) {
      return null;
    } else {
      // The two branches together give endsWith(".xls") || endsWith(".xlsx").
      boolean _or = false;
      final boolean _endsWith = this.option.getFilename().trim().toLowerCase().endsWith(".xls");
      if (_endsWith) {
        _or = true;
      } else {
        final boolean _endsWith_1 = this.option.getFilename().trim().toLowerCase().endsWith(".xlsx");
        _or = (_endsWith || _endsWith_1);
      }
      if (_or) {
        return super.getNextPage();
      } else {
        return null;
      }
    }
  }
}
