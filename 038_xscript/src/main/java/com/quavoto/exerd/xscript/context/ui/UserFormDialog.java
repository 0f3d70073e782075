/*
 * Shows a resizable dialog that builds one input editor per entry of a field list and collects the
 * entered values in one map. Callers set the fields and call setupRenderes before the dialog area
 * is built. createDialogArea then looks up each field's type in the renderer table, creates that
 * editor class by reflection, injects its members through the script engine's injector and calls
 * its create with the field container. Every editor gets the same data map and writes under its
 * field's name, and getResultData returns that map.
 */
package com.quavoto.exerd.xscript.context.ui;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.ui.swt.SWTExtensions;
import com.quavoto.exerd.xscript.context.ui.fieldrender.AbstractFieldEditor;
import com.quavoto.exerd.xscript.context.ui.fieldrender.BooleanFieldEditor;
import com.quavoto.exerd.xscript.context.ui.fieldrender.FileFieldEditor;
import com.quavoto.exerd.xscript.context.ui.fieldrender.TableFieldRenderer;
import com.quavoto.exerd.xscript.context.ui.fieldrender.TextFieldEditor;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.xtend.lib.Property;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.Pure;

@SuppressWarnings("all")
public class UserFormDialog extends TitleAreaDialog {
  @Extension
  private SWTExtensions sWTExtensions = SWTExtensions.INSTANCE;
  
  /**
   * Rendered in list order; must be set before the dialog area is built, as the loop over it has
   * no null guard.
   */
  @Property
  private List<Field> fields;
  
  private Map<String,Object> data = new HashMap<String, Object>();
  
  /**
   * Maps a field type string to an editor class; it stays empty until setupRenderes runs, and
   * while empty every field is skipped.
   */
  private Map<String,Class<? extends AbstractFieldEditor>> renderers = new HashMap<String, Class<? extends AbstractFieldEditor>>();
  
  @Inject
  private XScriptEngine engine;
  
  /**
   * The dialog is parented on the default display's active shell; SHELL_TRIM makes it resizable
   * with title bar buttons.
   */
  public UserFormDialog() {
    super(Display.getDefault().getActiveShell());
    this.setShellStyle(SWT.SHELL_TRIM);
    this.setHelpAvailable(false);
  }
  
  public void create() {
    super.create();
    final Shell shell = this.getShell();
    shell.setText("eXERD Script");
  }
  
  protected Point getInitialSize() {
    return new Point(400, 300);
  }
  
  protected Control createDialogArea(final Composite parent) {
    Control _createDialogArea = super.createDialogArea(parent);
    final Composite container = ((Composite) _createDialogArea);
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
          public void apply(final GridLayout it) {
            it.numColumns = 2;
            it.makeColumnsEqualWidth = false;
            it.marginWidth = 10;
            it.marginHeight = 10;
          }
        };
        it.setLayout(UserFormDialog.this.sWTExtensions.newGridLayout(_function));
        it.setLayoutData(UserFormDialog.this.sWTExtensions.FILL_HORIZONTAL());
      }
    };
    final Composite fieldContainer = this.sWTExtensions.newComposite(container, _function);
    List<Field> _fields = this.getFields();
    for (final Field each : _fields) {
      final Procedure1<Composite> _function_1 = new Procedure1<Composite>() {
        public void apply(final Composite it) {
          try {
            final Composite me = it;
            // instantiate the editor registered for the field type, if any
            Class<? extends AbstractFieldEditor> renderType = UserFormDialog.this.renderers.get(each.getType());
            boolean _notEquals = (!Objects.equal(renderType, null));
            if (_notEquals) {
              // Editor classes need a public constructor taking a Field and a Map; the catch below
              // rethrows any reflection or construction failure unchecked.
              Constructor<? extends AbstractFieldEditor> constructor = renderType.getConstructor(Field.class, Map.class);
              boolean _notEquals_1 = (!Objects.equal(constructor, null));
              if (_notEquals_1) {
                AbstractFieldEditor editor = constructor.newInstance(each, UserFormDialog.this.data);
                // Reflectively created editors get their @Inject fields only from this call, such
                // as the engine and edit domain that the file and table editors use.
                UserFormDialog.this.engine.getInjector().injectMembers(editor);
                editor.create(me);
              }
            }
          } catch (Throwable _e) {
            throw Exceptions.sneakyThrow(_e);
          }
        }
      };
      // Applies the procedure to fieldContainer, so each editor is built inside the two-column
      // grid above.
      ObjectExtensions.<Composite>operator_doubleArrow(fieldContainer, _function_1);
    }
    return container;
  }
  
  /**
   * The separator is added to the parent before the standard buttons, so it sits between the
   * fields and the button bar.
   */
  protected Control createButtonBar(final Composite parent) {
    Control result = null;
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        final Procedure1<Label> _function = new Procedure1<Label>() {
          public void apply(final Label it) {
          }
        };
        UserFormDialog.this.sWTExtensions.newSeparator(it, _function);
      }
    };
    ObjectExtensions.<Composite>operator_doubleArrow(parent, _function);
    Control _createButtonBar = super.createButtonBar(parent);
    result = _createButtonBar;
    return result;
  }
  
  /**
   * Returns the same map the editors wrote into; a field whose editor stored nothing has no key.
   */
  public Map<String,Object> getResultData() {
    return this.data;
  }
  
  public void setupRenderes() {
    this.renderers.put("text", TextFieldEditor.class);
    this.renderers.put("table", TableFieldRenderer.class);
    this.renderers.put("boolean", BooleanFieldEditor.class);
    this.renderers.put("file", FileFieldEditor.class);
  }
  
  @Pure
  public List<Field> getFields() {
    return this.fields;
  }
  
  public void setFields(final List<Field> fields) {
    this.fields = fields;
  }
}
