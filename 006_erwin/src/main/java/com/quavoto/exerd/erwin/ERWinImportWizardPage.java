/*
 * Builds and drives a wizard page that collects the settings for importing an ERWin XML file into
 * a new exerd file: the file to import, the target workspace folder and file name, an overwrite
 * flag, how domains are handled, and whether the diagram is laid out automatically. Every widget
 * writes its value straight into the ImportRequest held by the enclosing ERWinImportWizard, which
 * the page reaches through getInput. Each edit leads to validateInput, which blocks completion and
 * schedules one shared ValidateInputJob. That job's callback later sets the message, and it
 * completes the page only for an INFORMATION result. createControl builds the widgets first, and
 * init then fills in defaults from the workbench selection.
 */
package com.quavoto.exerd.erwin;

import com.google.common.base.Objects;
import com.google.common.collect.Iterators;
import com.quavoto.exerd.library.ui.swt.SWTExtensions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure2;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class ERWinImportWizardPage extends WizardPage {
  /**
   * Xtend extension instance: every widget factory, layout helper and listener hook used below
   * goes through it.
   */
  @Extension
  private SWTExtensions swtExtensions = SWTExtensions.INSTANCE;
  
  /**
   * Read-only field that shows the absolute path picked in showFileDialog.
   */
  private Text fileToImportField;
  
  /**
   * Read-only field that shows the target workspace folder as a portable path; init and
   * showFolderDialog write it.
   */
  private Text folderField;
  
  /**
   * Editable name of the exerd file to create; every change is trimmed and copied into the
   * request's fileNameToCreate.
   */
  private Text fileNameField;
  
  /**
   * Kept so createControl can find the domain radio buttons after the whole composite is built.
   */
  private Group domainGroup;
  
  /**
   * The page starts with an error message showing; validateInput clears it once any field changes.
   */
  protected ERWinImportWizardPage() {
    super(Messages.ERWIN_GAJYEOOGI);
    this.setTitle(Messages.ERWIN_XML_GAJYEOOGI);
    this.setErrorMessage(Messages.GAJYEOOL_PAIRI_SEONTAEKDOEJI_ANATSEUMNIDA);
  }
  
  /**
   * Maps null to an empty string, because SWT's Text.setText rejects null and the request's values
   * may still be unset.
   */
  public String nullSafeString(final String s) {
    boolean _equals = Objects.equal(s, null);
    if (_equals) {
      return "";
    } else {
      return s;
    }
  }
  
  /**
   * Builds three areas from top to bottom: the basic group, the domain group of radio buttons, and
   * the auto-layout checkbox with its indented note. It then wires the radio buttons to the
   * request and leaves the page incomplete. init must run last because it writes into fields
   * created here.
   */
  @Override
  public void createControl(final Composite parent) {
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        GridLayout _newGridLayout = ERWinImportWizardPage.this.swtExtensions.newGridLayout();
        it.setLayout(_newGridLayout);
        final Procedure1<Group> _function = new Procedure1<Group>() {
          public void apply(final Group it) {
            it.setText(Messages.GIBON);
            final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
              public void apply(final GridLayout it) {
                // Three columns: label, field and button; rows without a button span two columns
                // instead.
                it.numColumns = 3;
              }
            };
            GridLayout _newGridLayout = ERWinImportWizardPage.this.swtExtensions.newGridLayout(_function);
            it.setLayout(_newGridLayout);
            GridData _FILL_HORIZONTAL = ERWinImportWizardPage.this.swtExtensions.FILL_HORIZONTAL();
            it.setLayoutData(_FILL_HORIZONTAL);
            final Procedure1<Label> _function_1 = new Procedure1<Label>() {
              public void apply(final Label it) {
                it.setText(Messages.GAJYEOOL_PAIL);
              }
            };
            Label _newLabel = ERWinImportWizardPage.this.swtExtensions.newLabel(it, _function_1);
            final Procedure1<Text> _function_2 = new Procedure1<Text>() {
              public void apply(final Text it) {
                // Prefills the field from the request, which may already name a file to import.
                ImportRequest _input = ERWinImportWizardPage.this.getInput();
                String _fileToImport = _input.getFileToImport();
                String _nullSafeString = ERWinImportWizardPage.this.nullSafeString(_fileToImport);
                it.setText(_nullSafeString);
                GridData _FILL_HORIZONTAL = ERWinImportWizardPage.this.swtExtensions.FILL_HORIZONTAL();
                it.setLayoutData(_FILL_HORIZONTAL);
                final Procedure1<Text> _function = new Procedure1<Text>() {
                  public void apply(final Text it) {
                    // Validation is passed to swtExtensions.schedule rather than run inline; the
                    // folder and name fields below do the same.
                    final Procedure1<Display> _function = new Procedure1<Display>() {
                      public void apply(final Display it) {
                        ERWinImportWizardPage.this.validateInput();
                      }
                    };
                    ERWinImportWizardPage.this.swtExtensions.schedule(_function);
                  }
                };
                // Any change, including setText from showFileDialog, triggers re-validation.
                ERWinImportWizardPage.this.swtExtensions.setOnModified(it, _function);
              }
            };
            Text _newReadOnlyTextField = ERWinImportWizardPage.this.swtExtensions.newReadOnlyTextField(it, _function_2);
            ERWinImportWizardPage.this.fileToImportField = _newReadOnlyTextField;
            final Procedure1<Button> _function_3 = new Procedure1<Button>() {
              public void apply(final Button it) {
                it.setText(Messages.파일_선택);
                final Procedure1<Control> _function = new Procedure1<Control>() {
                  public void apply(final Control it) {
                    ERWinImportWizardPage.this.showFileDialog();
                  }
                };
                ERWinImportWizardPage.this.swtExtensions.setOnClick(it, _function);
              }
            };
            ERWinImportWizardPage.this.swtExtensions.newPushButton(it, _function_3);
            final Procedure1<Label> _function_4 = new Procedure1<Label>() {
              public void apply(final Label it) {
                it.setText(Messages.GAJYEOOL_POLDEO);
              }
            };
            Label _newLabel_1 = ERWinImportWizardPage.this.swtExtensions.newLabel(it, _function_4);
            final Procedure1<Text> _function_5 = new Procedure1<Text>() {
              public void apply(final Text it) {
                // No initial text is set here; init writes the folder taken from the workbench
                // selection.
                GridData _FILL_HORIZONTAL = ERWinImportWizardPage.this.swtExtensions.FILL_HORIZONTAL();
                it.setLayoutData(_FILL_HORIZONTAL);
                final Procedure1<Text> _function = new Procedure1<Text>() {
                  public void apply(final Text it) {
                    final Procedure1<Display> _function = new Procedure1<Display>() {
                      public void apply(final Display it) {
                        ERWinImportWizardPage.this.validateInput();
                      }
                    };
                    ERWinImportWizardPage.this.swtExtensions.schedule(_function);
                  }
                };
                ERWinImportWizardPage.this.swtExtensions.setOnModified(it, _function);
              }
            };
            Text _newReadOnlyTextField_1 = ERWinImportWizardPage.this.swtExtensions.newReadOnlyTextField(it, _function_5);
            ERWinImportWizardPage.this.folderField = _newReadOnlyTextField_1;
            final Procedure1<Button> _function_6 = new Procedure1<Button>() {
              public void apply(final Button it) {
                it.setText(Messages.폴더_선택);
                final Procedure1<Control> _function = new Procedure1<Control>() {
                  public void apply(final Control it) {
                    ERWinImportWizardPage.this.showFolderDialog();
                  }
                };
                ERWinImportWizardPage.this.swtExtensions.setOnClick(it, _function);
              }
            };
            ERWinImportWizardPage.this.swtExtensions.newPushButton(it, _function_6);
            final Procedure1<Label> _function_7 = new Procedure1<Label>() {
              public void apply(final Label it) {
                it.setText(Messages.EXERD_PAIL_IREUM);
              }
            };
            ERWinImportWizardPage.this.swtExtensions.newLabel(it, _function_7);
            final Procedure1<Text> _function_8 = new Procedure1<Text>() {
              public void apply(final Text it) {
                final Procedure1<GridData> _function = new Procedure1<GridData>() {
                  public void apply(final GridData it) {
                    it.horizontalSpan = 2;
                  }
                };
                // Spans the field and button columns, since this row has no button.
                GridData _FILL_HORIZONTAL = ERWinImportWizardPage.this.swtExtensions.FILL_HORIZONTAL(_function);
                it.setLayoutData(_FILL_HORIZONTAL);
                // Hint text shown while the field is empty.
                it.setMessage(Messages.SAENGSEONGHAL_PAIL_IREUMEUL_IMNYEOKHASIPSIO);
                final Procedure1<Text> _function_1 = new Procedure1<Text>() {
                  public void apply(final Text it) {
                    // Stores the trimmed text, so leading or trailing spaces never reach the
                    // request, even while the user is still typing.
                    ImportRequest _input = ERWinImportWizardPage.this.getInput();
                    Text _fileNameField = ERWinImportWizardPage.this.fileNameField;
                    String _text = _fileNameField.getText();
                    String _trim = _text.trim();
                    _input.setFileNameToCreate(_trim);
                    final Procedure1<Display> _function = new Procedure1<Display>() {
                      public void apply(final Display it) {
                        ERWinImportWizardPage.this.validateInput();
                      }
                    };
                    ERWinImportWizardPage.this.swtExtensions.schedule(_function);
                  }
                };
                ERWinImportWizardPage.this.swtExtensions.setOnModified(it, _function_1);
                final Procedure1<Control> _function_2 = new Procedure1<Control>() {
                  public void apply(final Control it) {
                    // On focus loss, trims the text and, unless it is empty, adds .exerd when the
                    // name does not end in .erdx or .exerd (ignoring case). For example, 'model'
                    // becomes 'model.exerd' and 'Model.ERDX' stays as it is. Each setText fires
                    // the modify listener above, which updates the request and re-validates.
                    Text _fileNameField = ERWinImportWizardPage.this.fileNameField;
                    Text _fileNameField_1 = ERWinImportWizardPage.this.fileNameField;
                    String _text = _fileNameField_1.getText();
                    String _trim = _text.trim();
                    _fileNameField.setText(_trim);
                    Text _fileNameField_2 = ERWinImportWizardPage.this.fileNameField;
                    String _text_1 = _fileNameField_2.getText();
                    boolean _isEmpty = _text_1.isEmpty();
                    // An empty name is left empty instead of becoming just '.exerd'.
                    if (_isEmpty) {
                      return;
                    }
                    Text _fileNameField_3 = ERWinImportWizardPage.this.fileNameField;
                    String _text_2 = _fileNameField_3.getText();
                    boolean _isExerdFileName = ERWinImportWizardPage.this.isExerdFileName(_text_2);
                    boolean _not = (!_isExerdFileName);
                    if (_not) {
                      Text _fileNameField_4 = ERWinImportWizardPage.this.fileNameField;
                      Text _fileNameField_5 = ERWinImportWizardPage.this.fileNameField;
                      String _text_3 = _fileNameField_5.getText();
                      String _plus = (_text_3 + ".exerd");
                      _fileNameField_4.setText(_plus);
                    }
                  }
                };
                ERWinImportWizardPage.this.swtExtensions.setOnFocusOut(it, _function_2);
              }
            };
            // The listeners above read this field rather than their own argument; that works
            // because they only fire after this assignment.
            Text _newSearchField = ERWinImportWizardPage.this.swtExtensions.newSearchField(it, _function_8);
            ERWinImportWizardPage.this.fileNameField = _newSearchField;
            final Procedure1<Button> _function_9 = new Procedure1<Button>() {
              public void apply(final Button it) {
                final Procedure1<GridData> _function = new Procedure1<GridData>() {
                  public void apply(final GridData it) {
                    // Spans two of the three columns and is indented 16 pixels.
                    it.horizontalSpan = 2;
                    it.horizontalIndent = 16;
                  }
                };
                GridData _newGridData = ERWinImportWizardPage.this.swtExtensions.newGridData(_function);
                it.setLayoutData(_newGridData);
                it.setText(Messages.IMI_JONJAEHANEUN_GYEONGU_DEOPEOSSEUGI);
                final Procedure1<Button> _function_1 = new Procedure1<Button>() {
                  public void apply(final Button it) {
                    // Unlike the text fields, this checkbox validates immediately instead of going
                    // through schedule.
                    ImportRequest _input = ERWinImportWizardPage.this.getInput();
                    boolean _selection = it.getSelection();
                    _input.setOverrideExistFile(_selection);
                    ERWinImportWizardPage.this.validateInput();
                  }
                };
                ERWinImportWizardPage.this.swtExtensions.setOnSelection(it, _function_1);
              }
            };
            ERWinImportWizardPage.this.swtExtensions.newCheckbox(it, _function_9);
          }
        };
        ERWinImportWizardPage.this.swtExtensions.newGroup(it, _function);
        final Procedure1<Group> _function_1 = new Procedure1<Group>() {
          public void apply(final Group it) {
            it.setText(Messages.DOMEIN_CHEORI_BANGBEOP);
            GridData _FILL_HORIZONTAL = ERWinImportWizardPage.this.swtExtensions.FILL_HORIZONTAL();
            it.setLayoutData(_FILL_HORIZONTAL);
            GridLayout _newGridLayout = ERWinImportWizardPage.this.swtExtensions.newGridLayout();
            it.setLayout(_newGridLayout);
            final Procedure1<Button> _function = new Procedure1<Button>() {
              public void apply(final Button it) {
                it.setText(Messages.GIBON_DOMEINEUL_POHAMHAYEO_GAJYEOOM);
                // The Integer in each radio button's data is the domain-handle-method code stored
                // in the request. createControl finds these buttons by their non-null data, so
                // only these buttons may carry data, and codes 0, 1 and 2 must stay distinct.
                it.setData(Integer.valueOf(0));
              }
            };
            ERWinImportWizardPage.this.swtExtensions.newRadioButton(it, _function);
            final Procedure1<Button> _function_1 = new Procedure1<Button>() {
              public void apply(final Button it) {
                it.setText(Messages.GIBON_DOMEINEUL_JEOEHAGO_GAJYEOOM);
                it.setData(Integer.valueOf(1));
              }
            };
            ERWinImportWizardPage.this.swtExtensions.newRadioButton(it, _function_1);
            final Procedure1<Button> _function_2 = new Procedure1<Button>() {
              public void apply(final Button it) {
                it.setText(Messages.ERWINUI_DOMEINEUL_GAJYEOOJI_ANEUM);
                it.setData(Integer.valueOf(2));
              }
            };
            ERWinImportWizardPage.this.swtExtensions.newRadioButton(it, _function_2);
          }
        };
        Group _newGroup = ERWinImportWizardPage.this.swtExtensions.newGroup(it, _function_1);
        ERWinImportWizardPage.this.domainGroup = _newGroup;
        final Procedure1<Button> _function_2 = new Procedure1<Button>() {
          public void apply(final Button it) {
            // Starts checked; its listener copies each later toggle into the request's
            // autoAllocate flag.
            it.setSelection(true);
            it.setText(Messages.DAIEOGEURAEMEUL_JADONGEURO_JEONGNYEOL_HAMNIDA__GWONJANG_);
            final Procedure1<Button> _function = new Procedure1<Button>() {
              public void apply(final Button it) {
                ImportRequest _input = ERWinImportWizardPage.this.getInput();
                boolean _selection = it.getSelection();
                _input.setAutoAllocate(_selection);
              }
            };
            ERWinImportWizardPage.this.swtExtensions.setOnSelection(it, _function);
          }
        };
        ERWinImportWizardPage.this.swtExtensions.newCheckbox(it, _function_2);
        final Procedure1<Label> _function_3 = new Procedure1<Label>() {
          public void apply(final Label it) {
            it.setText(Messages.ERWINESEO_BAECHIHAN_TEIBEUREUL_YUJIHARYEOMYEON_I_OPSYEONEUL_SAYONGHAJI_MASIPSIO);
            final Procedure1<GridData> _function = new Procedure1<GridData>() {
              public void apply(final GridData it) {
                // Indented 16 pixels so the note lines up under the checkbox.
                it.horizontalIndent = 16;
              }
            };
            GridData _newGridData = ERWinImportWizardPage.this.swtExtensions.newGridData(_function);
            it.setLayoutData(_newGridData);
          }
        };
        ERWinImportWizardPage.this.swtExtensions.newLabel(it, _function_3);
      }
    };
    // newComposite runs the builder above, which assigns domainGroup; the button lookup below
    // depends on that assignment.
    Composite _newComposite = this.swtExtensions.newComposite(parent, _function);
    final Composite control = _newComposite;
    final Function1<Button, Boolean> _function_1 = new Function1<Button, Boolean>() {
      public Boolean apply(final Button it) {
        Object _data = it.getData();
        // Keeps only buttons that carry data, which are the three domain radio buttons.
        return Boolean.valueOf((!Objects.equal(_data, null)));
      }
    };
    // Walks every descendant of the domain group and narrows the result to Button instances.
    Iterator<?> _allContents = this.swtExtensions.getAllContents(this.domainGroup);
    Iterator<Button> _filter = Iterators.<Button>filter(_allContents, Button.class);
    Iterator<Button> _filter_1 = IteratorExtensions.<Button>filter(_filter, _function_1);
    final Procedure1<Button> _function_2 = new Procedure1<Button>() {
      public void apply(final Button it) {
        final Procedure1<Button> _function = new Procedure1<Button>() {
          public void apply(final Button it) {
            // A radio group fires selection on both the button losing the selection and the one
            // gaining it, so only the selected button writes its code.
            boolean _selection = it.getSelection();
            if (_selection) {
              ImportRequest _input = ERWinImportWizardPage.this.getInput();
              Object _data = it.getData();
              _input.setDomainHandleMethod((((Integer) _data)).intValue());
            }
          }
        };
        ERWinImportWizardPage.this.swtExtensions.setOnSelection(it, _function);
        // Preselects the radio button whose code matches the request's current value; for example,
        // with domainHandleMethod 1 the second button is checked. If no code matches, no button
        // starts selected.
        int _domainHandleMethod = ERWinImportWizardPage.this.getInput().getDomainHandleMethod();
        Object _data = it.getData();
        boolean _equals = Objects.equal(Integer.valueOf(_domainHandleMethod), _data);
        if (_equals) {
          it.setSelection(true);
        }
      }
    };
    IteratorExtensions.<Button>forEach(_filter_1, _function_2);
    // The page stays incomplete until the validation callback reports INFORMATION.
    this.setPageComplete(false);
    this.setControl(control);
    // Registers context help for the page's control under this id.
    PlatformUI.getWorkbench().getHelpSystem().setHelp(control, "com.quavoto.exerd.erwin.erwin");
    // Must follow widget creation, because init writes into folderField and fileNameField.
    this.init();
  }
  
  /**
   * Fills in defaults from the workbench selection. When getInitialFolderPath returns null,
   * nothing happens, not even validation. Otherwise the folder goes into the request and into
   * folderField. If the request already names a file to import, the target name is derived from
   * it, so '/data/orders.xml' becomes 'orders.exerd'.
   */
  public void init() {
    final IPath path = this.getInitialFolderPath();
    boolean _notEquals = (!Objects.equal(path, null));
    if (_notEquals) {
      ImportRequest _input = this.getInput();
      IPath _initialFolderPath = this.getInitialFolderPath();
      _input.setFolderToCreate(_initialFolderPath);
      this.folderField.setText(this.getInitialFolderPath().toPortableString());
      String _fileToImport = this.getInput().getFileToImport();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_fileToImport);
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        InputOutput.<String>println("야이씨");
        String _fileToImport_1 = this.getInput().getFileToImport();
        final File file = new File(_fileToImport_1);
        final String name = file.getName();
        Text _fileNameField = this.fileNameField;
        Path _path = new Path(name);
        IPath _removeFileExtension = _path.removeFileExtension();
        // Replaces the source extension with exerd; a name without an extension simply gains one.
        final String finalFileName = _removeFileExtension.addFileExtension("exerd").toPortableString();
        _fileNameField.setText(finalFileName);
      }
      final Procedure1<Display> _function = new Procedure1<Display>() {
        public void apply(final Display it) {
          ERWinImportWizardPage.this.validateInput();
        }
      };
      this.swtExtensions.schedule(_function);
    }
  }
  
  /**
   * Cached method.
   */
  public ValidateInputJob getValidationJob() {
    // Every call builds an equal empty-list key, so the cache holds at most one job. The first
    // call creates the job and wires it through initValidationJob, and later calls return that
    // same job. Repeated validateInput calls all schedule this one instance.
    final ArrayList<Object> cacheKey = CollectionLiterals.<Object>newArrayList();
    final ValidateInputJob result;
    // Locks on the map itself, so concurrent first calls still create only a single job.
    synchronized (validationJobCache) {
      if (validationJobCache.containsKey(cacheKey)) {
        return validationJobCache.get(cacheKey);
      }
      ValidateInputJob newInstance = new ValidateInputJob();
      validationJobCache.put(cacheKey, newInstance);
      result = newInstance;
    }
    // Runs outside the lock, after the job has already been put into the cache.
    initValidationJob(result);
    return result;
  }
  
  /**
   * Keyed by the empty argument list of getValidationJob.
   */
  private final HashMap<ArrayList<?>, ValidateInputJob> validationJobCache = CollectionLiterals.<ArrayList<?>, ValidateInputJob>newHashMap();
  
  /**
   * Binds the job to the current request and a callback. The page counts as complete only when the
   * reported type equals IMessageProvider.INFORMATION. Any other type, such as WARNING or ERROR,
   * shows its message with that severity and blocks completion.
   */
  private void initValidationJob(final ValidateInputJob it) {
    ImportRequest _input = this.getInput();
    it.setRequest(_input);
    final Procedure2<Integer, String> _function = new Procedure2<Integer, String>() {
      public void apply(final Integer type, final String msg) {
        boolean _equals = ((type).intValue() == IMessageProvider.INFORMATION);
        ERWinImportWizardPage.this.setPageComplete(_equals);
        ERWinImportWizardPage.this.setMessage(msg, (type).intValue());
      }
    };
    it.setCallBack(_function);
  }
  
  /**
   * Returns true when the name ends in .erdx or .exerd, ignoring case: 'A.EXERD' passes and
   * 'a.xml' fails. The name must not be null, because toLowerCase is called on it.
   */
  public boolean isExerdFileName(final String name) {
    if (((!name.toLowerCase().endsWith(".erdx")) && (!name.toLowerCase().endsWith(".exerd")))) {
      return false;
    }
    return true;
  }
  
  /**
   * Lets the user pick an .xml file from disk; cancelling returns null and changes nothing. After
   * a pick, the target name is re-derived as in init unless the user has typed their own. For
   * example, with the old import 'orders.xml' and the target 'orders.exerd', the base names match,
   * so choosing 'customers.xml' sets 'customers.exerd'; a target of 'sales.exerd' would stay.
   */
  public void showFileDialog() {
    final Shell shell = this.getShell();
    FileDialog _fileDialog = new FileDialog(shell, SWT.OPEN);
    final FileDialog dialog = _fileDialog;
    ArrayList<String> _newArrayList = CollectionLiterals.<String>newArrayList(Messages.ERWIN_XML_NAEBONAEGI_PAIL);
    String[] _unwrapArray = (String[]) Conversions.unwrapArray(_newArrayList, String.class);
    dialog.setFilterNames(_unwrapArray);
    ArrayList<String> _newArrayList_1 = CollectionLiterals.<String>newArrayList("*.xml");
    String[] _unwrapArray_1 = (String[]) Conversions.unwrapArray(_newArrayList_1, String.class);
    dialog.setFilterExtensions(_unwrapArray_1);
    final String fileSelected = dialog.open();
    boolean _notEquals = (!Objects.equal(fileSelected, null));
    if (_notEquals) {
      String _trim = this.fileNameField.getText().trim();
      boolean _isEmpty = _trim.isEmpty();
      // Replace the target name if it is empty or still derived from the previously imported file
      if (_isEmpty || (!Objects.equal(this.getInput().getFileToImport(), null) && Objects.equal(
          new Path(this.getInput().getFileToImport()).removeFileExtension().lastSegment(),
          new Path(this.getInput().getFileNameToCreate()).removeFileExtension().lastSegment()))) {
        File _file = new File(fileSelected);
        final String name = _file.getName();
        Text _fileNameField = this.fileNameField;
        Path _path_2 = new Path(name);
        IPath _removeFileExtension_2 = _path_2.removeFileExtension();
        final String finalFileName = _removeFileExtension_2.addFileExtension("exerd").toPortableString();
        _fileNameField.setText(finalFileName);
      }
      // fileToImport is replaced only after the comparison above, which needs the previous value.
      ImportRequest _input = this.getInput();
      _input.setFileToImport(fileSelected);
      // This setText fires the field's modify listener, which schedules validation.
      this.fileToImportField.setText(fileSelected);
    }
  }
  
  /**
   * Shows the workspace tree rooted at the workspace root. Only an OK result updates the request
   * and folderField; cancelling leaves both unchanged.
   */
  public void showFolderDialog() {
    final Shell shell = this.getShell();
    FolderSelectionDialog _folderSelectionDialog = new FolderSelectionDialog(shell);
    final FolderSelectionDialog dialog = _folderSelectionDialog;
    IWorkspace _workspace = ResourcesPlugin.getWorkspace();
    IWorkspaceRoot _root = _workspace.getRoot();
    dialog.setInput(_root);
    final int openResult = dialog.open();
    boolean _equals = ((openResult) == Window.OK);
    if (_equals) {
      final IPath folder = dialog.getSelection();
      ImportRequest _input = this.getInput();
      _input.setFolderToCreate(folder);
      this.folderField.setText(folder.toPortableString());
    }
  }
  
  /**
   * Reads the request from the enclosing wizard; the cast throws ClassCastException unless the
   * page belongs to an ERWinImportWizard.
   */
  public ImportRequest getInput() {
    IWizard _wizard = this.getWizard();
    return ((ERWinImportWizard) _wizard).getInput();
  }
  
  /**
   * Clears any earlier error, shows a progress message and blocks completion before scheduling the
   * shared job. The job's callback later sets the final message and the completion state.
   */
  public void validateInput() {
    this.setErrorMessage(null);
    this.setMessage(Messages.IMNYEOKPAIREUL_GEOMSAHANEUN_JUNGIMNIDA);
    this.setPageComplete(false);
    ValidateInputJob _validationJob = this.getValidationJob();
    _validationJob.schedule();
  }
  
  /**
   * Derives the default target folder from the wizard's selection. A selected file yields its
   * parent folder, so /proj/models/a.exerd gives /proj/models, and a selected container yields its
   * own path. No selection, an empty selection or any other element type gives null.
   */
  public IPath getInitialFolderPath() {
    Object _switchResult = null;
    IWizard _wizard = this.getWizard();
    IStructuredSelection _selection = ((ERWinImportWizard) _wizard).getSelection();
    boolean _equals = Objects.equal(_selection, null);
    if (_equals) {
      return null;
    }
    Object _firstElement = _selection.getFirstElement();
    final Object e = _firstElement;
    boolean _matched = false;
    if (!_matched) {
      if (e instanceof IFile) {
        _matched=true;
        IContainer _parent = ((IFile)e).getParent();
        return _parent.getFullPath();
      }
    }
    if (!_matched) {
      if (e instanceof IContainer) {
        _matched=true;
        return ((IContainer)e).getFullPath();
      }
    }
    return ((IPath)_switchResult);
  }
  
  /**
   * Uses the same one-entry cache as getValidationJob: because the key is always an equal empty
   * list, every call after the first returns the same describer.
   */
  public ERWinXMLFileDescriber getDescriber() {
    final ArrayList<Object> cacheKey = CollectionLiterals.<Object>newArrayList();
    final ERWinXMLFileDescriber result;
    synchronized (describerCache) {
      if (describerCache.containsKey(cacheKey)) {
        return describerCache.get(cacheKey);
      }
      ERWinXMLFileDescriber newInstance = new ERWinXMLFileDescriber();
      describerCache.put(cacheKey, newInstance);
      result = newInstance;
    }
    initDescriber(result);
    return result;
  }
  
  private final HashMap<ArrayList<?>, ERWinXMLFileDescriber> describerCache = CollectionLiterals.<ArrayList<?>, ERWinXMLFileDescriber>newHashMap();
  
  private void initDescriber(final ERWinXMLFileDescriber it) {
  }
}
