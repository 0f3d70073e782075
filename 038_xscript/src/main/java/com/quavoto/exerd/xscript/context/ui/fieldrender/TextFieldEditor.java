/*
 * Edits a free-text field with a single text box. A modify callback writes the trimmed text into
 * the shared result map under the field's name whenever it changes. A non-null default value is
 * shown and stored at creation, and clicking into the box selects all of its text.
 */
package com.quavoto.exerd.xscript.context.ui.fieldrender;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.ui.swt.SWTExtensions;
import com.quavoto.exerd.xscript.context.ui.Field;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class TextFieldEditor extends AbstractFieldEditor {
  @Extension
  private SWTExtensions sWTExtensions = SWTExtensions.INSTANCE;
  
  public TextFieldEditor(final Field field, final Map<String,Object> data) {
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
        it.setLayout(TextFieldEditor.this.sWTExtensions.newGridLayout(_function));
        final Procedure1<Text> _function_1 = new Procedure1<Text>() {
          public void apply(final Text it) {
            final Procedure1<GridData> _function = new Procedure1<GridData>() {
              public void apply(final GridData it) {
                // A width hint of 200 pixels sets the text's preferred width; FILL_HORIZONTAL lets
                // it widen with the column.
                it.widthHint = 200;
              }
            };
            it.setLayoutData(TextFieldEditor.this.sWTExtensions.FILL_HORIZONTAL(_function));
            final Text me = it;
            final Procedure1<Text> _function_1 = new Procedure1<Text>() {
              public void apply(final Text it) {
                // Values are trimmed before storing, so "  abc " is kept as "abc" while the box
                // still shows the spaces.
                Map<String,Object> _resultData = TextFieldEditor.this.getResultData();
                String _name = TextFieldEditor.this.getField().getName();
                String _trim = me.getText().trim();
                _resultData.put(_name, _trim);
              }
            };
            TextFieldEditor.this.sWTExtensions.setOnModified(it, _function_1);
            // With a null default nothing is stored here, so the map has no entry for the field
            // until the user types.
            Object _defaultValue = TextFieldEditor.this.getField().getDefaultValue();
            boolean _notEquals = (!Objects.equal(_defaultValue, null));
            if (_notEquals) {
              Object _defaultValue_1 = TextFieldEditor.this.getField().getDefaultValue();
              // The default must be a String, since it is cast before being shown.
              me.setText(((String) _defaultValue_1));
              // Stores the trimmed default directly, so the result map holds it even if the user
              // never edits the field.
              Map<String,Object> _resultData = TextFieldEditor.this.getResultData();
              String _name = TextFieldEditor.this.getField().getName();
              String _trim = me.getText().trim();
              _resultData.put(_name, _trim);
            }
            // On mouse-up the whole text is selected; selectAll is scheduled on the display rather
            // than run inline, so it happens after the click itself has been handled.
            final Listener _function_2 = new Listener() {
              public void handleEvent(final Event it) {
                final Procedure1<Display> _function = new Procedure1<Display>() {
                  public void apply(final Display it) {
                    me.selectAll();
                  }
                };
                TextFieldEditor.this.sWTExtensions.schedule(_function);
              }
            };
            it.addListener(SWT.MouseUp, _function_2);
          }
        };
        TextFieldEditor.this.sWTExtensions.newTextField(it, _function_1);
      }
    };
    Composite _newComposite = this.sWTExtensions.newComposite(parent, _function);
    return _newComposite;
  }
}
