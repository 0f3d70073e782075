/*
 * Edits a field whose value is a workspace file: a read-only text shows the chosen path and a
 * button opens a file chooser. browseFile reads the field's options to pick a chooser and an
 * extension. When the user confirms, it shows the file's portable full path and stores an XFile,
 * built from the injected script engine and the chosen IFile, in the shared result map under the
 * field's name. Until a file is chosen, the map has no entry for this field.
 */
package com.quavoto.exerd.xscript.context.ui.fieldrender;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.ui.jface.FileSelectionDialog;
import com.quavoto.exerd.library.ui.jface.NewFileSelectionDialog;
import com.quavoto.exerd.library.ui.swt.SWTExtensions;
import com.quavoto.exerd.xscript.context.io.XFile;
import com.quavoto.exerd.xscript.context.ui.Field;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.util.Map;

import javax.inject.Inject;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class FileFieldEditor extends AbstractFieldEditor {
  @Extension
  private SWTExtensions sWTExtensions = SWTExtensions.INSTANCE;
  
  /**
   * Filled by the injector in UserFormDialog after reflective construction; it is only read once a
   * file is chosen.
   */
  @Inject
  private XScriptEngine scriptEngine;
  
  private Text fileLabel;
  
  public FileFieldEditor(final Field field, final Map<String,Object> data) {
    super(field, data);
  }
  
  protected Control createEditor(final Composite parent) {
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
          public void apply(final GridLayout it) {
            it.numColumns = 2;
            it.marginWidth = 0;
            it.marginHeight = 0;
          }
        };
        it.setLayout(FileFieldEditor.this.sWTExtensions.newGridLayout(_function));
        // READ_ONLY keeps the path text from being edited by hand, so it only changes through
        // browseFile.
        int _operator_or = FileFieldEditor.this.sWTExtensions.operator_or(SWT.READ_ONLY, SWT.BORDER);
        final Procedure1<Text> _function_1 = new Procedure1<Text>() {
          public void apply(final Text it) {
            it.setLayoutData(FileFieldEditor.this.sWTExtensions.FILL_HORIZONTAL());
          }
        };
        FileFieldEditor.this.fileLabel = FileFieldEditor.this.sWTExtensions.newTextField(it, _operator_or, _function_1);
        final Procedure1<Button> _function_2 = new Procedure1<Button>() {
          public void apply(final Button it) {
            it.setText(Messages.CHATGI);
            final Procedure1<Control> _function = new Procedure1<Control>() {
              public void apply(final Control it) {
                FileFieldEditor.this.browseFile();
              }
            };
            FileFieldEditor.this.sWTExtensions.setOnClick(it, _function);
          }
        };
        FileFieldEditor.this.sWTExtensions.newPushButton(it, _function_2);
      }
    };
    Composite _newComposite = this.sWTExtensions.newComposite(parent, _function);
    return _newComposite;
  }
  
  /**
   * The "kind" option selects the chooser by exact, case-sensitive match. A missing value or
   * "save" uses NewFileSelectionDialog, and any other value, such as "open" or "Save", uses
   * FileSelectionDialog. Cancelling leaves the shown path and the stored value as they were.
   */
  public void browseFile() {
    Object kind = this.getField().getOptionMap().get("kind");
    boolean _equals = Objects.equal(kind, null);
    if (_equals) {
      kind = "save";
    }
    boolean _equals_1 = Objects.equal(kind, "save");
    if (_equals_1) {
      final Shell shell = this.sWTExtensions.display().getActiveShell();
      final NewFileSelectionDialog dlg = new NewFileSelectionDialog(shell);
      // An "extension" option, when present, must be a String, since it is cast before being
      // passed as the expected extension.
      boolean _containsKey = this.getField().getOptionMap().containsKey("extension");
      if (_containsKey) {
        Object _get_2 = this.getField().getOptionMap().get("extension");
        dlg.setExpectedExtension(((String) _get_2));
      }
      int _open = dlg.open();
      boolean _equals_2 = (_open == Window.OK);
      if (_equals_2) {
        // toPortableString gives the workspace path with forward slashes, e.g.
        // /project/folder/name.ext, on every platform.
        String _portableString = dlg.getSelection().getFullPath().toPortableString();
        this.fileLabel.setText(_portableString);
        Map<String,Object> _resultData = this.getResultData();
        String _name = this.getField().getName();
        IFile _selection = dlg.getSelection();
        // The value stored is a script-side XFile wrapping the IFile, not the path text.
        XFile _xFile = new XFile(this.scriptEngine, _selection);
        _resultData.put(_name, _xFile);
      }
    } else {
      final Shell shell_1 = this.sWTExtensions.display().getActiveShell();
      final FileSelectionDialog dlg_1 = new FileSelectionDialog(shell_1);
      // In this branch the same option becomes the dialog's type filter instead.
      boolean _containsKey_1 = this.getField().getOptionMap().containsKey("extension");
      if (_containsKey_1) {
        Object _get_3 = this.getField().getOptionMap().get("extension");
        dlg_1.setTypeFilter(((String) _get_3));
      }
      int _open_1 = dlg_1.open();
      boolean _equals_3 = (_open_1 == Window.OK);
      if (_equals_3) {
        String _portableString_1 = dlg_1.getSelection().getFullPath().toPortableString();
        this.fileLabel.setText(_portableString_1);
        Map<String,Object> _resultData_1 = this.getResultData();
        String _name_1 = this.getField().getName();
        IFile _selection_1 = dlg_1.getSelection();
        XFile _xFile_1 = new XFile(this.scriptEngine, _selection_1);
        _resultData_1.put(_name_1, _xFile_1);
      }
    }
  }
}
