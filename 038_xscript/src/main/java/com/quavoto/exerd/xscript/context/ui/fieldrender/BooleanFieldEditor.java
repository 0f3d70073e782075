/*
 * Edits a yes/no field with a single checkbox whose text is the field's label. The initial state
 * comes from the field's default value through asBoolean. updateData copies the checkbox state as
 * a Boolean into the shared result map under the field's name. It runs both when the checkbox is
 * built and on every selection, so the map holds a value even if the user never clicks.
 */
package com.quavoto.exerd.xscript.context.ui.fieldrender;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.ui.swt.SWTExtensions;
import com.quavoto.exerd.xscript.context.ui.Field;

import java.util.Map;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class BooleanFieldEditor extends AbstractFieldEditor {
  @Extension
  private SWTExtensions sWTExtensions = SWTExtensions.INSTANCE;
  
  private Button checkbox;
  
  public BooleanFieldEditor(final Field field, final Map<String,Object> data) {
    super(field, data);
    this.setShowLabel(false);
  }
  
  public void updateData() {
    Map<String,Object> _resultData = this.getResultData();
    String _name = this.getField().getName();
    boolean _selection = this.checkbox.getSelection();
    _resultData.put(_name, Boolean.valueOf(_selection));
  }
  
  /**
   * Boolean values pass straight through; anything else is turned into text by asString and
   * parsed, so only a case-insensitive "true" gives true. For example, "TRUE" yields true, while
   * "yes", 1 and null (which becomes "") all yield false.
   */
  public boolean asBoolean(final Object object) {
    boolean _xblockexpression = false;
    {
      boolean result = false;
      if ((object instanceof Boolean)) {
        return ((Boolean) object).booleanValue();
      }
      boolean parsed = false;
      try {
        boolean _parseBoolean = Boolean.parseBoolean(this.asString(object));
        parsed = _parseBoolean;
      } catch (final Throwable _t) {
        if (_t instanceof Exception) {
          return false;
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
      result = parsed;
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Null becomes the empty string; any other object uses its toString.
   */
  public String asString(final Object obj) {
    String _xblockexpression = null;
    {
      String text = null;
      boolean _notEquals = (!Objects.equal(obj, null));
      if (_notEquals) {
        String _string = obj.toString();
        text = _string;
      } else {
        text = "";
      }
      _xblockexpression = (text);
    }
    return _xblockexpression;
  }
  
  protected Control createEditor(final Composite parent) {
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        final Procedure1<FillLayout> _function = new Procedure1<FillLayout>() {
          public void apply(final FillLayout it) {
          }
        };
        // A FillLayout lets the checkbox take the whole composite.
        it.setLayout(BooleanFieldEditor.this.sWTExtensions.newFillLayout(_function));
        final Procedure1<Button> _function_1 = new Procedure1<Button>() {
          public void apply(final Button it) {
            // The field is set here, inside the creation callback, because updateData below reads
            // it before newCheckbox has returned.
            BooleanFieldEditor.this.checkbox = it;
            String _label = BooleanFieldEditor.this.getField().getLabel();
            it.setText(_label);
            Object _defaultValue = BooleanFieldEditor.this.getField().getDefaultValue();
            boolean _asBoolean = BooleanFieldEditor.this.asBoolean(_defaultValue);
            it.setSelection(_asBoolean);
            final Procedure1<Button> _function = new Procedure1<Button>() {
              public void apply(final Button it) {
                BooleanFieldEditor.this.updateData();
              }
            };
            BooleanFieldEditor.this.sWTExtensions.setOnSelection(it, _function);
            // Stores the initial state right away, so the default reaches the result map without
            // any user action.
            BooleanFieldEditor.this.updateData();
          }
        };
        BooleanFieldEditor.this.checkbox = BooleanFieldEditor.this.sWTExtensions.newCheckbox(it, _function_1);
      }
    };
    Composite _newComposite = this.sWTExtensions.newComposite(parent, _function);
    return _newComposite;
  }
}
