/*
 * Edits a field whose value is a table of the current model. A read-only text shows the chosen
 * table's name, and a button runs chooseTable, which opens a table finder bound to the injected
 * edit domain. On confirmation, the script engine converts the selected model into a model
 * context, which is stored in the shared result map under the field's name. Nothing is stored
 * until a table is chosen, and cancelling keeps the previous choice.
 */
package com.quavoto.exerd.xscript.context.ui.fieldrender;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.ui.swt.SWTExtensions;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.xscript.context.ui.Field;
import com.quavoto.exerd.xscript.context.ui.FindTableDialog2;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.util.Map;

import javax.inject.Inject;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class TableFieldRenderer extends AbstractFieldEditor {
  @Extension
  private SWTExtensions sWTExtensions = SWTExtensions.INSTANCE;
  
  /**
   * Both injected fields are filled by UserFormDialog's injector after reflective construction and
   * are first used when the finder is opened.
   */
  @Inject
  private ExerdEditDomain editDomain;
  
  @Inject
  private XScriptEngine engine;
  
  private Text tableLabel;
  
  public TableFieldRenderer(final Field field, final Map<String,Object> data) {
    super(field, data);
  }
  
  public void chooseTable() {
    final Shell shell = Display.getDefault().getActiveShell();
    final FindTableDialog2 dialog = new FindTableDialog2(shell, this.editDomain);
    int _open = dialog.open();
    boolean _equals = (_open == Window.OK);
    if (_equals) {
      // The result model can be a TableDiagram; it is unwrapped to its Table so the stored context
      // and the label refer to the table itself.
      ExerdModel table = dialog.getResult().model;
      if ((table instanceof TableDiagram)) {
        Table _table = ((TableDiagram)table).getTable();
        table = _table;
      }
      Map<String,Object> _resultData = this.getResultData();
      String _name = this.getField().getName();
      // The map receives the engine's model context for the table, not the raw model object.
      _resultData.put(_name, this.engine.createModelContext(table));
      // The cast assumes the chosen model is a Table by this point.
      String _name_1 = ((Table) table).getName();
      this.tableLabel.setText(_name_1);
    }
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
        it.setLayout(TableFieldRenderer.this.sWTExtensions.newGridLayout(_function));
        final Procedure1<Text> _function_1 = new Procedure1<Text>() {
          public void apply(final Text it) {
            it.setText(Messages.SEONTAEK_EOPSEUM);
            final Procedure1<GridData> _function = new Procedure1<GridData>() {
              public void apply(final GridData it) {
                // The width hint of 200 pixels gives the text a starting width, while
                // FILL_HORIZONTAL lets it grow with the dialog.
                it.widthHint = 200;
              }
            };
            it.setLayoutData(TableFieldRenderer.this.sWTExtensions.FILL_HORIZONTAL(_function));
          }
        };
        TableFieldRenderer.this.tableLabel = TableFieldRenderer.this.sWTExtensions.newReadOnlyTextField(it, _function_1);
        final Procedure1<Button> _function_2 = new Procedure1<Button>() {
          public void apply(final Button it) {
            it.setText(Messages.CHAJABOGI);
            final Procedure1<Control> _function = new Procedure1<Control>() {
              public void apply(final Control it) {
                TableFieldRenderer.this.chooseTable();
              }
            };
            TableFieldRenderer.this.sWTExtensions.setOnClick(it, _function);
          }
        };
        TableFieldRenderer.this.sWTExtensions.newPushButton(it, _function_2);
      }
    };
    Composite _newComposite = this.sWTExtensions.newComposite(parent, _function);
    return _newComposite;
  }
}
