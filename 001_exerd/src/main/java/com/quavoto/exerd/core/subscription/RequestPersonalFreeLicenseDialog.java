/*
 * Collects a name, email address and phone number, requires consent to a shown agreement text, and
 * submits the values through RequestFreeLicenseJob. A PageBook holds two pages: the registration
 * form, and a result page that shows the server reply next to two social links. Each edit of an
 * editable field and each radio change calls validate, which schedules a UI job that runs
 * doValidate. doValidate marks bad fields with lazily created error decorations and enables OK
 * only when no editable field has an error and the agree radio is selected. The first OK press
 * switches to the result page and starts the request; the job's result handler writes the reply
 * and re-enables OK, and the next press closes the dialog.
 */
package com.quavoto.exerd.core.subscription;

import com.google.common.base.Objects;
import com.google.common.collect.Iterators;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.swt.OldSWTExtension;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure0;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

public class RequestPersonalFreeLicenseDialog extends TitleAreaDialog {
  @Extension
  private OldSWTExtension _oldSWTExtension = new OldSWTExtension();
  
  /**
   * The three input fields are read by both doValidate and sendToServer, and each trims the text
   * first, so the value that passes validation is the same value that is submitted.
   */
  private Text nameField;
  
  private Text emailField;
  
  private Text cellPhoneField;
  
  /**
   * The two PageBook pages; okPressed compares the recorded current page with registerPage to
   * decide whether OK means submit or close.
   */
  private Composite registerPage;
  
  private Composite resultPage;
  
  private PageBook pagebook;
  
  /**
   * Disabled text on the result page; it shows the waiting message until the request job's result
   * handler overwrites it with the server reply.
   */
  private Text serverMessage;
  
  /**
   * Only the first radio is kept. doValidate reads its selection, and because both radios share
   * one parent composite, choosing the other radio clears it and disables OK.
   */
  private Button agreeButton;
  
  /**
   * One job instance is reused for every validation request, so doValidate runs on the UI thread
   * after the delay given in validate rather than directly inside a modify or selection listener.
   */
  private UIJob validateJob = this._oldSWTExtension.newUIJob(new Procedure0() {
    public void apply() {
      RequestPersonalFreeLicenseDialog.this.doValidate();
    }
  });
  
  public RequestPersonalFreeLicenseDialog(final Shell parentShell) {
    super(parentShell);
    this.setHelpAvailable(false);
  }
  
  /**
   * Builds the widget tree: super's area, a wrapper composite holding the PageBook, then the
   * register and result pages as children of the book. Widget references are captured into fields
   * while building so that validation, submission and page switching can reach them later.
   */
  protected Control createDialogArea(final Composite parent) {
    Control _xblockexpression = null;
    {
      Control _createDialogArea = super.createDialogArea(parent);
      final Composite container = ((Composite) _createDialogArea);
      // The wrapper is built first because it creates the PageBook, and both pages below need
      // pagebook as their parent.
      final Procedure1<Composite> _function = new Procedure1<Composite>() {
        public void apply(final Composite it) {
          final Procedure1<GridData> _function = new Procedure1<GridData>() {
            public void apply(final GridData it) {
            }
          };
          it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL(_function));
          it.setLayout(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.GridLayout());
          final Procedure1<PageBook> _function_1 = new Procedure1<PageBook>() {
            public void apply(final PageBook it) {
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL());
            }
          };
          RequestPersonalFreeLicenseDialog.this.pagebook = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.PageBook(it, _function_1);
        }
      };
      this._oldSWTExtension.Composite(container, _function);
      final Procedure1<Composite> _function_1 = new Procedure1<Composite>() {
        public void apply(final Composite it) {
          it.setBackgroundMode(2);
          it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL());
          final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
            public void apply(final GridLayout it) {
              it.numColumns = 2;
            }
          };
          it.setLayout(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.GridLayout(_function));
          // The register page is a two-column grid. Each label sits in the left column and its
          // field fills the right; the rows that span both columns hold the email hint, the
          // agreement heading, the agreement text and the radio group.
          final Procedure1<Label> _function_1 = new Procedure1<Label>() {
            public void apply(final Label it) {
              it.setText(Messages.NAME);
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Label(it, _function_1);
          final Procedure1<Text> _function_2 = new Procedure1<Text>() {
            public void apply(final Text it) {
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL());
            }
          };
          RequestPersonalFreeLicenseDialog.this.nameField = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.TextField(it, _function_2);
          final Procedure1<Label> _function_3 = new Procedure1<Label>() {
            public void apply(final Label it) {
              it.setText(Messages.EMAIL);
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Label(it, _function_3);
          final Procedure1<Text> _function_4 = new Procedure1<Text>() {
            public void apply(final Text it) {
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL());
            }
          };
          RequestPersonalFreeLicenseDialog.this.emailField = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.TextField(it, _function_4);
          // Spans both columns and is aligned right, so the hint sits under the email field
          // instead of in the label column.
          final Procedure1<Label> _function_5 = new Procedure1<Label>() {
            public void apply(final Label it) {
              final Procedure1<GridData> _function = new Procedure1<GridData>() {
                public void apply(final GridData it) {
                  it.horizontalAlignment = SWT.RIGHT;
                  it.horizontalSpan = 2;
                }
              };
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL(_function));
              it.setText(Messages.EMAIL_INFO);
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Label(it, _function_5);
          final Procedure1<Label> _function_6 = new Procedure1<Label>() {
            public void apply(final Label it) {
              it.setText(Messages.PHONE);
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Label(it, _function_6);
          final Procedure1<Text> _function_7 = new Procedure1<Text>() {
            public void apply(final Text it) {
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL());
            }
          };
          RequestPersonalFreeLicenseDialog.this.cellPhoneField = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.TextField(it, _function_7);
          final Procedure1<Label> _function_8 = new Procedure1<Label>() {
            public void apply(final Label it) {
              it.setText("개인 정보 수집 및 이용 안내");
              final Procedure1<GridData> _function = new Procedure1<GridData>() {
                public void apply(final GridData it) {
                  it.horizontalSpan = 2;
                  it.verticalIndent = 10;
                }
              };
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL(_function));
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Label(it, _function_8);
          // Wrapping, multi-line, vertically scrolling, read-only and bordered. READ_ONLY also
          // keeps this box out of the indent and modify-listener loop below and out of the error
          // scan in doValidate.
          int _operator_or = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.operator_or(SWT.WRAP, SWT.MULTI);
          int _operator_or_1 = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.operator_or(_operator_or, SWT.V_SCROLL);
          int _operator_or_2 = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.operator_or(_operator_or_1, SWT.READ_ONLY);
          int _operator_or_3 = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.operator_or(_operator_or_2, SWT.BORDER);
          final Text it_1 = new Text(it, _operator_or_3);
          final Procedure1<Text> _function_9 = new Procedure1<Text>() {
            public void apply(final Text it) {
              try {
                // Loads agreement.txt from this class's own package as UTF-8; any failure is
                // rethrown unchecked, so building the dialog fails instead of showing an empty
                // agreement.
                it.setText(StringUtil.read(RequestPersonalFreeLicenseDialog.class.getResourceAsStream("agreement.txt"), "UTF-8"));
                final Procedure1<GridData> _function = new Procedure1<GridData>() {
                  public void apply(final GridData it) {
                    it.horizontalSpan = 2;
                    // Size hints of 300 by 200 give the box a fixed preferred size, so long
                    // agreement text scrolls inside it instead of stretching the dialog.
                    it.widthHint = 300;
                    it.heightHint = 200;
                  }
                };
                it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL(_function));
              } catch (Throwable _e) {
                throw Exceptions.sneakyThrow(_e);
              }
            }
          };
          ObjectExtensions.<Text>operator_doubleArrow(it_1, _function_9);
          final Procedure1<Composite> _function_10 = new Procedure1<Composite>() {
            public void apply(final Composite it) {
              final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
                public void apply(final GridLayout it) {
                  it.numColumns = 2;
                  it.marginWidth = 0;
                  it.marginHeight = 0;
                }
              };
              it.setLayout(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.GridLayout(_function));
              final Procedure1<Button> _function_1 = new Procedure1<Button>() {
                public void apply(final Button it) {
                  it.setText("동의");
                  final Procedure1<Button> _function = new Procedure1<Button>() {
                    public void apply(final Button it) {
                      // Both radios re-run validation on selection because the agreement choice is
                      // part of the condition that enables OK.
                      RequestPersonalFreeLicenseDialog.this.validate();
                    }
                  };
                  RequestPersonalFreeLicenseDialog.this._oldSWTExtension.setOnSelection(it, _function);
                }
              };
              RequestPersonalFreeLicenseDialog.this.agreeButton = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.RadioButton(it, _function_1);
              final Procedure1<Button> _function_2 = new Procedure1<Button>() {
                public void apply(final Button it) {
                  it.setText("동의 안함");
                  final Procedure1<Button> _function = new Procedure1<Button>() {
                    public void apply(final Button it) {
                      RequestPersonalFreeLicenseDialog.this.validate();
                    }
                  };
                  RequestPersonalFreeLicenseDialog.this._oldSWTExtension.setOnSelection(it, _function);
                }
              };
              RequestPersonalFreeLicenseDialog.this._oldSWTExtension.RadioButton(it, _function_2);
              final Procedure1<GridData> _function_3 = new Procedure1<GridData>() {
                public void apply(final GridData it) {
                  // The radio group spans both columns and is pushed to the right end.
                  it.horizontalAlignment = GridData.END;
                  it.horizontalSpan = 2;
                }
              };
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL(_function_3));
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Composite(it, _function_10);
        }
      };
      // Both pages are children of pagebook, which shows one child at a time; the register page is
      // shown first by setCurrentPage below.
      this.registerPage = this._oldSWTExtension.Composite(this.pagebook, _function_1);
      final Procedure1<Composite> _function_2 = new Procedure1<Composite>() {
        public void apply(final Composite it) {
          final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
            public void apply(final GridLayout it) {
              it.numColumns = 2;
            }
          };
          it.setLayout(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.GridLayout(_function));
          final Procedure1<Label> _function_1 = new Procedure1<Label>() {
            public void apply(final Label it) {
              it.setText(Messages.SENDING);
              final Procedure1<GridData> _function = new Procedure1<GridData>() {
                public void apply(final GridData it) {
                  it.horizontalSpan = 2;
                }
              };
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL(_function));
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Label(it, _function_1);
          int _operator_or = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.operator_or(SWT.WRAP, SWT.MULTI);
          // Multi-line and wrapping but disabled, so the reply can be read but not edited. It
          // lives on the result page, so the register-page loop below never touches it.
          final Text it_1 = new Text(it, _operator_or);
          final Procedure1<Text> _function_2 = new Procedure1<Text>() {
            public void apply(final Text it) {
              final Procedure1<GridData> _function = new Procedure1<GridData>() {
                public void apply(final GridData it) {
                  it.horizontalSpan = 2;
                }
              };
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_BOTH(_function));
              it.setText(Messages.WATING_SERVER);
              it.setEnabled(false);
            }
          };
          Text _doubleArrow = ObjectExtensions.<Text>operator_doubleArrow(it_1, _function_2);
          RequestPersonalFreeLicenseDialog.this.serverMessage = _doubleArrow;
          final Procedure1<Label> _function_3 = new Procedure1<Label>() {
            public void apply(final Label it) {
              // Icon labels and links alternate to fill the result page's two columns; each link's
              // selection handler opens a page through the platform's default program.
              it.setImage(ExerdImages3.getImage("icon/branding/twitter-icon.png"));
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Label(it, _function_3);
          final Procedure1<Link> _function_4 = new Procedure1<Link>() {
            public void apply(final Link it) {
              it.setText(Messages.TWEET);
              final Procedure1<Link> _function = new Procedure1<Link>() {
                public void apply(final Link it) {
                  RequestPersonalFreeLicenseDialog.this.openTweet();
                }
              };
              RequestPersonalFreeLicenseDialog.this._oldSWTExtension.setOnSelection(it, _function);
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Link(it, _function_4);
          final Procedure1<Label> _function_5 = new Procedure1<Label>() {
            public void apply(final Label it) {
              it.setImage(ExerdImages3.getImage("icon/branding/facebook.png"));
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Label(it, _function_5);
          final Procedure1<Link> _function_6 = new Procedure1<Link>() {
            public void apply(final Link it) {
              it.setText(Messages.FACEBOOK);
              final Procedure1<Link> _function = new Procedure1<Link>() {
                public void apply(final Link it) {
                  RequestPersonalFreeLicenseDialog.this.openFacebook();
                }
              };
              RequestPersonalFreeLicenseDialog.this._oldSWTExtension.setOnSelection(it, _function);
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.Link(it, _function_6);
        }
      };
      this.resultPage = this._oldSWTExtension.Composite(this.pagebook, _function_2);
      // The rule is decided by style bit alone: every Text on the register page without READ_ONLY
      // gets a 16px indent and a modify listener. The indent leaves room for the error decoration,
      // which getDecoration places on the left. Any layout data set earlier on such a field is
      // replaced here, and a Text without READ_ONLY added later will join validation the same way.
      final List<Text> textFields = IteratorExtensions.<Text>toList(Iterators.<Text>filter(this._oldSWTExtension.allContentes(this.registerPage), Text.class));
      for (final Text eachText : textFields) {
        {
          int _style = eachText.getStyle();
          int _operator_and = this._oldSWTExtension.operator_and(_style, SWT.READ_ONLY);
          boolean _equals = (_operator_and == 0);
          if (_equals) {
            final Procedure1<GridData> _function_7 = new Procedure1<GridData>() {
              public void apply(final GridData it) {
                it.horizontalIndent = 16;
              }
            };
            eachText.setLayoutData(this._oldSWTExtension.FILL_HORIZONTAL(_function_7));
            final Procedure1<Text> _function_8 = new Procedure1<Text>() {
              public void apply(final Text it) {
                RequestPersonalFreeLicenseDialog.this.validate();
              }
            };
            this._oldSWTExtension.setOnModified(eachText, _function_8);
          }
        }
      }
      // Going through setCurrentPage rather than calling showPage alone records the page, so
      // okPressed can later tell which step is visible.
      this.setCurrentPage(this.pagebook, this.registerPage);
      final Procedure1<Display> _function_7 = new Procedure1<Display>() {
        public void apply(final Display it) {
          RequestPersonalFreeLicenseDialog.this.validate();
        }
      };
      // Validation is requested through the display instead of being called here, because JFace
      // creates the button bar after createDialogArea returns. At this point the OK button that
      // doValidate enables or disables does not exist yet. Once the first validation runs, OK
      // starts disabled and the empty fields are already flagged.
      this._oldSWTExtension.schedule(_function_7);
      this.configDialog();
      _xblockexpression = container;
    }
    return _xblockexpression;
  }
  
  /**
   * Keeps the height computed by super but fixes the width at 450 pixels.
   */
  protected Point getInitialSize() {
    Point _xblockexpression = null;
    {
      Point size = super.getInitialSize();
      size.x = 450;
      _xblockexpression = size;
    }
    return _xblockexpression;
  }
  
  /**
   * Called at the end of createDialogArea, when both the title area and the shell exist.
   */
  public void configDialog() {
    this.setTitleImage(ExerdImages3.getImage("icon/branding/exerd-wizard.png"));
    this.setTitle(Messages.FREE_LICENSE);
    this.setMessage(Messages.FREE_LICENSE_INPUT);
    Shell _shell = this.getShell();
    _shell.setText("eXERD");
  }
  
  /**
   * Checks each of the three fields, then stores or clears its message through setError. It then
   * scans every editable Text on the register page for a stored error. Because the scan reads
   * stored errors instead of re-checking, an editable Text that is never passed to setError counts
   * as valid.
   */
  private void doValidate() {
    String _text = this.nameField.getText();
    // Whitespace counts as empty: "   " trims to "" and is flagged.
    String _trim = _text.trim();
    boolean _isEmpty = _trim.isEmpty();
    if (_isEmpty) {
      this.setError(this.nameField, Messages.NAME_MUST_BE_ENTERD);
    } else {
      this.setError(this.nameField, null);
    }
    String _text_1 = this.emailField.getText();
    String _trim_1 = _text_1.trim();
    boolean _matches = _trim_1.matches("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$");
    boolean _not = (!_matches);
    if (_not) {
      this.setError(this.emailField, Messages.INVALID_EMAIL);
    } else {
      this.setError(this.emailField, null);
    }
    String _text_2 = this.cellPhoneField.getText();
    String _trim_2 = _text_2.trim();
    // The whole text must be either three dash-separated digit groups of 2-4, 3-4 and 3-4 digits,
    // or 8 to 12 digits with no dashes. "010-1234-5678" and "01012345678" pass; "12-345-67" fails
    // because its last group has only two digits; spaces and parentheses are never accepted.
    boolean _matches_1 = _trim_2.matches("[0-9]{2,4}-[0-9]{3,4}-[0-9]{3,4}|[0-9]{8,12}");
    boolean _not_1 = (!_matches_1);
    if (_not_1) {
      this.setError(this.cellPhoneField, Messages.INVALID_PHONE);
    } else {
      this.setError(this.cellPhoneField, null);
    }
    final Function1<Text, Boolean> _function = new Function1<Text, Boolean>() {
      public Boolean apply(final Text it) {
        int _style = it.getStyle();
        int _operator_and = RequestPersonalFreeLicenseDialog.this._oldSWTExtension.operator_and(_style, SWT.READ_ONLY);
        return (Boolean)((_operator_and == 0));
      }
    };
    final Function1<Text, Boolean> _function_1 = new Function1<Text, Boolean>() {
      public Boolean apply(final Text it) {
        String _error = RequestPersonalFreeLicenseDialog.this.getError(it);
        return Boolean.valueOf((_error != null));
      }
    };
    // Walks all descendants of registerPage and keeps the Text widgets without READ_ONLY, which
    // skips the agreement box. It stops at the first one that has a non-null error.
    final boolean hasError = IteratorExtensions.<Text>exists(IteratorExtensions.<Text>filter(Iterators.<Text>filter(this._oldSWTExtension.allContentes(this.registerPage), Text.class), _function), _function_1);
    boolean _not_2 = (!hasError);
    boolean isValid = _not_2;
    boolean _isValid = isValid;
    boolean _selection = this.agreeButton.getSelection();
    // Valid input alone is not enough: with the agree radio unselected, OK stays disabled.
    isValid = (_isValid && _selection);
    Button _button = this.getButton(IDialogConstants.OK_ID);
    _button.setEnabled(isValid);
  }
  
  /**
   * Entry point for every listener. It delays doValidate by 50 ms through the shared job instead
   * of running it immediately.
   */
  public void validate() {
    UIJob _validateJob = this.validateJob;
    _validateJob.schedule(50);
  }
  
  /**
   * OK has two meanings. On the register page it switches to the result page and submits, leaving
   * the dialog open. On any other page, including when no page was recorded, it closes the dialog
   * through super.okPressed.
   */
  protected void okPressed() {
    Control _currentPage = this.getCurrentPage(this.pagebook);
    boolean _equals = Objects.equal(_currentPage, this.registerPage);
    if (_equals) {
      this.setCurrentPage(this.pagebook, this.resultPage);
      this.sendToServer();
    } else {
      super.okPressed();
    }
  }
  
  public void sendToServer() {
    // OK is disabled before the request starts; only the result handler turns it back on, and the
    // press after that closes the dialog.
    Button _button = this.getButton(IDialogConstants.OK_ID);
    _button.setEnabled(false);
    RequestFreeLicenseJob _requestFreeLicenseJob = new RequestFreeLicenseJob();
    final Procedure1<RequestFreeLicenseJob> _function = new Procedure1<RequestFreeLicenseJob>() {
      public void apply(final RequestFreeLicenseJob it) {
        String _text = RequestPersonalFreeLicenseDialog.this.nameField.getText();
        String _trim = _text.trim();
        it.setUserName(_trim);
        String _text_1 = RequestPersonalFreeLicenseDialog.this.emailField.getText();
        String _trim_1 = _text_1.trim();
        it.setEmail(_trim_1);
        String _text_2 = RequestPersonalFreeLicenseDialog.this.cellPhoneField.getText();
        String _trim_2 = _text_2.trim();
        it.setCellPhone(_trim_2);
        // Reply handler: it replaces the waiting text in serverMessage with the reply string and
        // re-enables OK.
        final Procedure1<String> _function = new Procedure1<String>() {
          public void apply(final String it) {
            RequestPersonalFreeLicenseDialog.this.serverMessage.setText(it);
            Button _button = RequestPersonalFreeLicenseDialog.this.getButton(IDialogConstants.OK_ID);
            _button.setEnabled(true);
          }
        };
        it.setResultHandler(_function);
      }
    };
    RequestFreeLicenseJob _doubleArrow = ObjectExtensions.<RequestFreeLicenseJob>operator_doubleArrow(_requestFreeLicenseJob, _function);
    _doubleArrow.schedule();
  }
  
  /**
   * Adds a full-width separator to parent before super creates the button bar. Children are laid
   * out in creation order, so the line appears between the pages and the buttons.
   */
  protected Control createButtonBar(final Composite parent) {
    Control _xblockexpression = null;
    {
      Control result = null;
      final Procedure1<Composite> _function = new Procedure1<Composite>() {
        public void apply(final Composite it) {
          final Procedure1<Label> _function = new Procedure1<Label>() {
            public void apply(final Label it) {
              it.setLayoutData(RequestPersonalFreeLicenseDialog.this._oldSWTExtension.FILL_HORIZONTAL());
            }
          };
          RequestPersonalFreeLicenseDialog.this._oldSWTExtension.HorizontalSeparator(it, _function);
        }
      };
      ObjectExtensions.<Composite>operator_doubleArrow(parent, _function);
      Control _createButtonBar = super.createButtonBar(parent);
      result = _createButtonBar;
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Attaches a pattern to the widget under the "valid-expression" data key; getValidExpression
   * reads it back and returns null if none was set.
   */
  public void setValidExpression(final Text text, final String regexp) {
    text.setData("valid-expression", regexp);
  }
  
  public String getValidExpression(final Text text) {
    Object _data = text.getData("valid-expression");
    return ((String) _data);
  }
  
  /**
   * A null error means the field is valid. The decoration's description text is the only place the
   * message is stored, and getError and doValidate read it from there. The icon is shown only on
   * the change from no error to an error, and hidden whenever the error is cleared. Replacing one
   * message with another updates only the text.
   */
  public void setError(final Text text, final String error) {
    String _descriptionText = this.getDecoration(text).getDescriptionText();
    final String prevError = _descriptionText;
    ControlDecoration _decoration = this.getDecoration(text);
    _decoration.setDescriptionText(error);
    if ((error != null)) {
      if ((prevError == null)) {
        ControlDecoration _decoration_1 = this.getDecoration(text);
        _decoration_1.show();
      }
    } else {
      if ((error == null)) {
        ControlDecoration _decoration_2 = this.getDecoration(text);
        _decoration_2.hide();
      }
    }
  }
  
  /**
   * Returns the stored message or null. A new decoration has no description, so a field never
   * passed to setError reads as error-free; the call also creates the decoration if the field had
   * none.
   */
  public String getError(final Text text) {
    ControlDecoration _decoration = this.getDecoration(text);
    return _decoration.getDescriptionText();
  }
  
  /**
   * Stores the page under the "current-page" data key on the book before showing it, so
   * getCurrentPage can report it later.
   */
  public void setCurrentPage(final PageBook page, final Control control) {
    page.setData("current-page", control);
    page.showPage(control);
  }
  
  /**
   * Returns null if setCurrentPage was never called for this book; okPressed then treats the press
   * as closing.
   */
  public Control getCurrentPage(final PageBook pagebook) {
    Object _data = pagebook.getData("current-page");
    return ((Control) _data);
  }
  
  /**
   * The decoration is created on first access, placed on the left of the text with the error icon,
   * and cached under the "decoration" data key, so later calls for the same Text return the same
   * instance.
   */
  public ControlDecoration getDecoration(final Text text) {
    Object _data = text.getData("decoration");
    ControlDecoration decoration = ((ControlDecoration) _data);
    boolean _tripleEquals = (decoration == null);
    if (_tripleEquals) {
      ControlDecoration _controlDecoration = new ControlDecoration(text, SWT.LEFT);
      decoration = _controlDecoration;
      decoration.setImage(ExerdImages3.getImage("icon/common/error.gif"));
      text.setData("decoration", decoration);
    }
    return decoration;
  }
  
  /**
   * Opens the dialog with no parent shell, so the form can be shown on its own.
   */
  public static void main(final String[] args) {
    RequestPersonalFreeLicenseDialog _requestPersonalFreeLicenseDialog = new RequestPersonalFreeLicenseDialog(null);
    _requestPersonalFreeLicenseDialog.open();
  }
  
  /**
   * Hands a fixed page address to the platform's default program through Program.launch.
   */
  public void openFacebook() {
    Program.launch("http://www.facebook.com/example.page");
  }
  
  /**
   * Percent-encodes the share message as UTF-8 so that spaces and non-ASCII characters survive in
   * the status query parameter, then opens the URL with the platform's default program. An
   * encoding failure is printed and nothing is launched; any other throwable is rethrown
   * unchecked.
   */
  public void openTweet() {
    try {
      String message = null;
      message = URLEncoder.encode(Messages.FREE_LINK, "UTF-8");
      StringBuilder _builder = new StringBuilder();
      _builder.append("http://twitter.com/home?status=");
      _builder.append(message);
      Program.launch(_builder.toString());
    } catch (final Throwable _t) {
      if (_t instanceof UnsupportedEncodingException) {
        final UnsupportedEncodingException e = (UnsupportedEncodingException)_t;
        e.printStackTrace();
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
  }
}
