/*
 * Lets the user choose, separately for the left and right sides of a comparison, whether to save
 * that side and to which workspace file. Callers seed both paths with setInitialPath before the
 * dialog is created, then read hasToSaveLeft, hasToSaveRight, getLeftPath and getRightPath after
 * it closes. createDialogArea builds a checkbox and an indented path row (label, read-only text,
 * browse button) for each side, then calls updateUI. Each checkbox click runs updateUI again. It
 * refills the path fields, enables each row only while its checkbox is checked, and keeps OK
 * enabled only while at least one side is checked. Size and position are remembered in a plugin
 * dialog-settings section keyed by the class's canonical name.
 */
package com.quavoto.exerd.diff.merge.ui;

import com.google.common.base.Objects;
import com.google.common.collect.Iterators;
import com.quavoto.exerd.diff.DiffPlugin;
import com.quavoto.exerd.library.ui.eclipse.WorkspaceExtensions;
import com.quavoto.exerd.library.ui.swt.OldSWTExtension;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class CompareSaveDialog extends TrayDialog {
  /**
   * Builder helpers for the widgets, layouts and click handlers below; updateUI also uses them to
   * reach each path row and to schedule the OK button update.
   */
  @Extension
  private OldSWTExtension oldSWTExtension = new OldSWTExtension();
  
  /**
   * Turns chosen paths into the text shown in the read-only fields, and opens the workspace
   * save-file dialog.
   */
  @Extension
  private WorkspaceExtensions workspaceExtensions = new WorkspaceExtensions();
  
  /**
   * Left target: set by setInitialPath and replaced when the user picks a file with the left
   * browse button; stays null if neither happens.
   */
  private IPath leftPath;
  
  private IPath rightPath;
  
  private Button saveLeftButton;
  
  private Button saveRightButton;
  
  private Text leftText;
  
  private Text rightText;
  
  /**
   * Mirrors the left checkbox's selection, written in its click handler, so callers can still read
   * the choice after the dialog's widgets are disposed on close.
   */
  private boolean hasToSaveLeft;
  
  private boolean hasToSaveRight;
  
  /**
   * SHELL_TRIM replaces the default dialog shell style, so the window gets a title bar plus close,
   * minimize, maximize and resize controls.
   */
  public CompareSaveDialog(final Shell parent) {
    super(parent);
    setShellStyle(SWT.SHELL_TRIM);
  }
  
  public boolean hasToSaveLeft() {
    return this.hasToSaveLeft;
  }
  
  public boolean hasToSaveRight() {
    return this.hasToSaveRight;
  }
  
  public IPath getLeftPath() {
    return this.leftPath;
  }
  
  public IPath getRightPath() {
    return this.rightPath;
  }
  
  /**
   * JFace reads this section to store and restore the dialog's size and location. The section is
   * looked up by dialogSecsionName and added to the plugin's dialog settings the first time it is
   * missing, so later openings find the saved bounds.
   */
  @Override
  protected IDialogSettings getDialogBoundsSettings() {
    {
      IDialogSettings result = DiffPlugin.INSTANCE.getDialogSettings().getSection(this.dialogSecsionName());
      boolean _isNull = (result == null);
      if (_isNull) {
        result = DiffPlugin.INSTANCE.getDialogSettings().addNewSection(this.dialogSecsionName());
      }
      return result;
    }
  }
  
  /**
   * Key is the class's canonical name, com.quavoto.exerd.diff.merge.ui.CompareSaveDialog, so every
   * instance shares one remembered size and position.
   */
  public String dialogSecsionName() {
    {
      String _canonicalName = CompareSaveDialog.class.getCanonicalName();
      return _canonicalName;
    }
  }
  
  /**
   * Call this before the dialog is created. The fields are filled only by updateUI, which runs at
   * the end of createDialogArea and on checkbox clicks, so paths set later don't show until a
   * checkbox is toggled. A null side leaves its field empty. Returns the right path.
   */
  public IPath setInitialPath(final IPath left, final IPath right) {
    IPath _xblockexpression = null;
    {
      this.leftPath = left;
      IPath _xifexpression = null;
      this.rightPath = right;
      _xifexpression = right;
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  @Override
  public void create() {
    // The shell only exists after super.create(), so the title is set afterwards.
    super.create();
    final Shell shell = this.getShell();
    shell.setText(Messages.BIGYO_JEOJANG);
  }
  
  @Override
  protected Control createButtonBar(final Composite parent) {
    Control result = null;
    final Procedure1<Label> _function = new Procedure1<Label>() {
      public void apply(final Label it) {
        it.setLayoutData(CompareSaveDialog.this.oldSWTExtension.FILL_HORIZONTAL());
      }
    };
    // The separator is added to parent before the standard OK/Cancel bar is created, so it is laid
    // out above the buttons and spans the width.
    CompareSaveDialog.this.oldSWTExtension.HorizontalSeparator(parent, _function);
    Control _createButtonBar = super.createButtonBar(parent);
    result = _createButtonBar;
    return result;
  }
  
  /**
   * Recomputes all widget state from the path fields and the two checkbox selections, so it can
   * run any number of times.
   */
  public void updateUI() {
    // A null path leaves the field's current text as it is rather than clearing it.
    boolean _notEquals = (!Objects.equal(this.leftPath, null));
    if (_notEquals) {
      String _expression = this.workspaceExtensions.getExpression(this.leftPath);
      this.leftText.setText(_expression);
    }
    boolean _notEquals_1 = (!Objects.equal(this.rightPath, null));
    if (_notEquals_1) {
      String _expression_1 = this.workspaceExtensions.getExpression(this.rightPath);
      this.rightText.setText(_expression_1);
    }
    final Procedure1<Control> _function = new Procedure1<Control>() {
      public void apply(final Control it) {
        boolean _selection = CompareSaveDialog.this.saveLeftButton.getSelection();
        it.setEnabled(_selection);
      }
    };
    // Sets enabled on the Controls that allContentes yields from the widget after saveLeftButton.
    // This relies on createDialogArea creating each checkbox immediately before its path row.
    // Example: with the left box unchecked, the left row's label, text field and browse button are
    // disabled, and the right row is untouched.
    IterableExtensions.<Control>forEach(ListExtensions.<Control>reverse(IteratorExtensions.<Control>toList(Iterators.<Control>filter(this.oldSWTExtension.allContentes(this.oldSWTExtension.getNextSibiling(this.saveLeftButton)), Control.class))), _function);
    final Procedure1<Control> _function_1 = new Procedure1<Control>() {
      public void apply(final Control it) {
        boolean _selection = CompareSaveDialog.this.saveRightButton.getSelection();
        it.setEnabled(_selection);
      }
    };
    // Same treatment for the right path row, driven by the right checkbox.
    IterableExtensions.<Control>forEach(ListExtensions.<Control>reverse(IteratorExtensions.<Control>toList(Iterators.<Control>filter(this.oldSWTExtension.allContentes(this.oldSWTExtension.getNextSibiling(this.saveRightButton)), Control.class))), _function_1);
    // OK is enabled when left or right is checked and disabled when neither is. The null check
    // covers calls made before the button bar exists, such as the one from createDialogArea,
    // because JFace builds the dialog area before the buttons. This work is handed to schedule
    // rather than run inline.
    final Procedure1<Display> _function_2 = new Procedure1<Display>() {
      public void apply(final Display it) {
        final Button okButton = CompareSaveDialog.this.getButton(IDialogConstants.OK_ID);
        boolean _notEquals = (!Objects.equal(okButton, null));
        if (_notEquals) {
          boolean _or = false;
          boolean _selection = CompareSaveDialog.this.saveLeftButton.getSelection();
          if (_selection) {
            _or = true;
          } else {
            boolean _selection_1 = CompareSaveDialog.this.saveRightButton.getSelection();
            _or = _selection_1;
          }
          okButton.setEnabled(_or);
        }
      }
    };
    this.oldSWTExtension.schedule(Messages.BEOTEUN, _function_2);
  }
  
  @Override
  protected Control createDialogArea(final Composite parent) {
    Control _xblockexpression = null;
    {
      // Everything below goes inside the composite that super returns. Its single-column order is
      // left checkbox, left row, right checkbox, right row, and updateUI depends on that order.
      Control _createDialogArea = super.createDialogArea(parent);
      final Procedure1<Composite> _function = new Procedure1<Composite>() {
        public void apply(final Composite it) {
          GridLayout _GridLayout = CompareSaveDialog.this.oldSWTExtension.GridLayout();
          it.setLayout(_GridLayout);
          GridData _FILL_HORIZONTAL = CompareSaveDialog.this.oldSWTExtension.FILL_HORIZONTAL();
          it.setLayoutData(_FILL_HORIZONTAL);
          final Procedure1<Button> _function = new Procedure1<Button>() {
            public void apply(final Button it) {
              it.setText(Messages.OENJJOK_HANGMOK_JEOJANG);
              final Procedure1<Button> _function = new Procedure1<Button>() {
                public void apply(final Button it) {
                  // The flag is stored before updateUI runs, so the field and the widgets agree
                  // after every click.
                  boolean _selection = it.getSelection();
                  CompareSaveDialog.this.hasToSaveLeft = _selection;
                  CompareSaveDialog.this.updateUI();
                }
              };
              CompareSaveDialog.this.oldSWTExtension.setOnClick(it, _function);
            }
          };
          CompareSaveDialog.this.saveLeftButton = CompareSaveDialog.this.oldSWTExtension.Checkbox(it, _function);
          final Procedure1<Composite> _function_1 = new Procedure1<Composite>() {
            public void apply(final Composite it) {
              // Path row: three columns (label, text, browse button) with zero margins, indented
              // 16 pixels so it sits under its checkbox.
              final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
                public void apply(final GridLayout it) {
                  it.marginHeight = 0;
                  it.marginWidth = 0;
                  it.numColumns = 3;
                }
              };
              GridLayout _GridLayout = CompareSaveDialog.this.oldSWTExtension.GridLayout(_function);
              it.setLayout(_GridLayout);
              final Procedure1<GridData> _function_1 = new Procedure1<GridData>() {
                public void apply(final GridData it) {
                  it.horizontalIndent = 16;
                }
              };
              GridData _FILL_HORIZONTAL = CompareSaveDialog.this.oldSWTExtension.FILL_HORIZONTAL(_function_1);
              it.setLayoutData(_FILL_HORIZONTAL);
              final Procedure1<Label> _function_2 = new Procedure1<Label>() {
                public void apply(final Label it) {
                  StringConcatenation _builder = new StringConcatenation();
                  _builder.append(Messages.JEOJANG_GYEONGNO);
                  _builder.append(":");
                  it.setText(_builder.toString());
                }
              };
              CompareSaveDialog.this.oldSWTExtension.Label(it, _function_2);
              final Procedure1<Text> _function_3 = new Procedure1<Text>() {
                public void apply(final Text it) {
                  GridData _FILL_HORIZONTAL = CompareSaveDialog.this.oldSWTExtension.FILL_HORIZONTAL();
                  it.setLayoutData(_FILL_HORIZONTAL);
                }
              };
              // Read-only, so the path changes only through the browse button next to it.
              CompareSaveDialog.this.leftText = CompareSaveDialog.this.oldSWTExtension.ReadOnlyTextField(it, _function_3);
              final Procedure1<Button> _function_4 = new Procedure1<Button>() {
                public void apply(final Button it) {
                  it.setText("...");
                  final Procedure1<Button> _function = new Procedure1<Button>() {
                    public void apply(final Button it) {
                      final Procedure1<FileDialog> _function = new Procedure1<FileDialog>() {
                        public void apply(final FileDialog it) {
                          // A single filter entry with three semicolon-separated patterns, which
                          // SWT's FileDialog treats as alternatives within that one filter.
                          String[] _unwrapArray = (String[]) Conversions.unwrapArray(CollectionLiterals.<String>newArrayList(Messages.EXERD_PAIL), String.class);
                          it.setFilterNames(_unwrapArray);
                          String[] _unwrapArray_1 = (String[]) Conversions.unwrapArray(CollectionLiterals.<String>newArrayList("*.exerd;*.erdx;*.erd"), String.class);
                          it.setFilterExtensions(_unwrapArray_1);
                          // Seeds the dialog from the current path. For /proj/models/a.exerd the
                          // filter path becomes /proj/models and the file name a.exerd. With no
                          // path, the dialog keeps its defaults.
                          boolean _notEquals = (!Objects.equal(CompareSaveDialog.this.leftPath, null));
                          if (_notEquals) {
                            IPath _removeLastSegments = CompareSaveDialog.this.leftPath.removeLastSegments(1);
                            String _portableString = _removeLastSegments.toPortableString();
                            it.setFilterPath(_portableString);
                            String _lastSegment = CompareSaveDialog.this.leftPath.lastSegment();
                            it.setFileName(_lastSegment);
                          }
                        }
                      };
                      final IPath path = CompareSaveDialog.this.workspaceExtensions.showSaveFileDialogInWorkspace(_function);
                      // A null result keeps the old path and text; otherwise the text and leftPath
                      // are updated together so they never disagree.
                      boolean _notEquals = (!Objects.equal(path, null));
                      if (_notEquals) {
                        String _expression = CompareSaveDialog.this.workspaceExtensions.getExpression(path);
                        CompareSaveDialog.this.leftText.setText(_expression);
                        CompareSaveDialog.this.leftPath = path;
                      }
                    }
                  };
                  CompareSaveDialog.this.oldSWTExtension.setOnClick(it, _function);
                }
              };
              CompareSaveDialog.this.oldSWTExtension.PushButton(it, _function_4);
            }
          };
          CompareSaveDialog.this.oldSWTExtension.Composite(it, _function_1);
          // The right side mirrors the left checkbox and row exactly, writing to hasToSaveRight,
          // rightText and rightPath instead.
          final Procedure1<Button> _function_2 = new Procedure1<Button>() {
            public void apply(final Button it) {
              it.setText(Messages.OREUNJJOK_HANGMOK_JEOJANG);
              final Procedure1<Button> _function = new Procedure1<Button>() {
                public void apply(final Button it) {
                  boolean _selection = it.getSelection();
                  CompareSaveDialog.this.hasToSaveRight = _selection;
                  CompareSaveDialog.this.updateUI();
                }
              };
              CompareSaveDialog.this.oldSWTExtension.setOnClick(it, _function);
            }
          };
          CompareSaveDialog.this.saveRightButton = CompareSaveDialog.this.oldSWTExtension.Checkbox(it, _function_2);
          final Procedure1<Composite> _function_3 = new Procedure1<Composite>() {
            public void apply(final Composite it) {
              final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
                public void apply(final GridLayout it) {
                  it.marginHeight = 0;
                  it.marginWidth = 0;
                  it.numColumns = 3;
                }
              };
              GridLayout _GridLayout = CompareSaveDialog.this.oldSWTExtension.GridLayout(_function);
              it.setLayout(_GridLayout);
              final Procedure1<GridData> _function_1 = new Procedure1<GridData>() {
                public void apply(final GridData it) {
                  it.horizontalIndent = 16;
                }
              };
              GridData _FILL_HORIZONTAL = CompareSaveDialog.this.oldSWTExtension.FILL_HORIZONTAL(_function_1);
              it.setLayoutData(_FILL_HORIZONTAL);
              final Procedure1<Label> _function_2 = new Procedure1<Label>() {
                public void apply(final Label it) {
                  StringConcatenation _builder = new StringConcatenation();
                  _builder.append(Messages.JEOJANG_GYEONGNO);
                  _builder.append(":");
                  it.setText(_builder.toString());
                }
              };
              CompareSaveDialog.this.oldSWTExtension.Label(it, _function_2);
              final Procedure1<Text> _function_3 = new Procedure1<Text>() {
                public void apply(final Text it) {
                  GridData _FILL_HORIZONTAL = CompareSaveDialog.this.oldSWTExtension.FILL_HORIZONTAL();
                  it.setLayoutData(_FILL_HORIZONTAL);
                }
              };
              CompareSaveDialog.this.rightText = CompareSaveDialog.this.oldSWTExtension.ReadOnlyTextField(it, _function_3);
              final Procedure1<Button> _function_4 = new Procedure1<Button>() {
                public void apply(final Button it) {
                  it.setText("...");
                  final Procedure1<Button> _function = new Procedure1<Button>() {
                    public void apply(final Button it) {
                      final Procedure1<FileDialog> _function = new Procedure1<FileDialog>() {
                        public void apply(final FileDialog it) {
                          String[] _unwrapArray = (String[]) Conversions.unwrapArray(CollectionLiterals.<String>newArrayList(Messages.EXERD_PAIL), String.class);
                          it.setFilterNames(_unwrapArray);
                          String[] _unwrapArray_1 = (String[]) Conversions.unwrapArray(CollectionLiterals.<String>newArrayList("*.exerd;*.erdx;*.erd"), String.class);
                          it.setFilterExtensions(_unwrapArray_1);
                          // Same seeding as the left side, taken from rightPath.
                          boolean _notEquals = (!Objects.equal(CompareSaveDialog.this.rightPath, null));
                          if (_notEquals) {
                            IPath _removeLastSegments = CompareSaveDialog.this.rightPath.removeLastSegments(1);
                            String _portableString = _removeLastSegments.toPortableString();
                            it.setFilterPath(_portableString);
                            String _lastSegment = CompareSaveDialog.this.rightPath.lastSegment();
                            it.setFileName(_lastSegment);
                          }
                        }
                      };
                      final IPath path = CompareSaveDialog.this.workspaceExtensions.showSaveFileDialogInWorkspace(_function);
                      // A null result keeps the old right path and text unchanged.
                      boolean _notEquals = (!Objects.equal(path, null));
                      if (_notEquals) {
                        String _expression = CompareSaveDialog.this.workspaceExtensions.getExpression(path);
                        CompareSaveDialog.this.rightText.setText(_expression);
                        CompareSaveDialog.this.rightPath = path;
                      }
                    }
                  };
                  CompareSaveDialog.this.oldSWTExtension.setOnClick(it, _function);
                }
              };
              CompareSaveDialog.this.oldSWTExtension.PushButton(it, _function_4);
            }
          };
          CompareSaveDialog.this.oldSWTExtension.Composite(it, _function_3);
        }
      };
      this.oldSWTExtension.Composite(((Composite) _createDialogArea), _function);
      _xblockexpression = _createDialogArea;
    }
    // Runs after all widgets exist, so initial paths appear. Both rows start disabled because SWT
    // checkboxes start unchecked.
    this.updateUI();
    return _xblockexpression;
  }
  
  /**
   * Standalone entry point that opens the dialog on a new Shell without initial paths, so both
   * fields start empty.
   */
  public static void main(final String[] args) {
    final Shell s = new Shell();
    final CompareSaveDialog d = new CompareSaveDialog(s);
    d.open();
  }
}
