/*
 * Lets a single project override the naming-policy preferences that the inherited
 * NamePolicyPreferencePage edits. setElement must run before the page is shown: it binds the page
 * to a project-scoped preference store that falls back to instance scope. createContents puts a
 * checkbox and a link above the inherited controls. The checkbox state turns those controls on or
 * off through updateEnablement, and it is saved under usingKey. performOk saves that flag, and it
 * delegates to the inherited save only while the checkbox is selected. setInitializationData can
 * narrow the key and filter to one product id taken from the extension data.
 */
package com.quavoto.exerd.model.namepolicy;

import com.google.common.base.Objects;
import com.google.common.collect.Iterators;
import com.quavoto.exerd.library.swt.OldSWTExtension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * @see  NamePolicyPreferencePage
 */
@SuppressWarnings("all")
public class ProjectNamingPolicyPropertyPage extends NamePolicyPreferencePage implements IWorkbenchPropertyPage, IExecutableExtension {
  /**
   * Helper that builds the widgets and layouts for createContents and defers work onto the display
   * through schedule.
   */
  @Extension
  private OldSWTExtension oldSWTExtension = new OldSWTExtension();

  private IAdaptable element;

  /**
   * Checkbox whose selection is both saved under usingKey and used as the enabled state for every
   * inherited control.
   */
  private Button usingButton;

  /**
   * Root control returned by the inherited createContents. updateEnablement walks its widget tree.
   */
  private Control originalControl;

  public IAdaptable getElement() {
    return this.element;
  }

  /**
   * The element must be an IProject, because the cast fails for any other adaptable. The store
   * created here replaces the page's preference store, so the checkbox and the inherited fields
   * read and write project-scoped values.
   */
  public void setElement(final IAdaptable element) {
    this.element = element;
    IProject _adapt = ((IProject) element);
    final ProjectScope projectScope = new ProjectScope(_adapt);
    // Writes from this store go to the project scope under the model plugin's qualifier.
    final ScopedPreferenceStore scopedPreferenceStore = new ScopedPreferenceStore(projectScope, "com.quavoto.exerd.model");
    final InstanceScope instanceScope = new InstanceScope();
    ArrayList<IScopeContext> _newArrayList = CollectionLiterals.<IScopeContext>newArrayList(projectScope, instanceScope);
    // Lookups search the project first and then the instance scope, so a key that the project has
    // never set reads the workspace-wide value.
    scopedPreferenceStore.setSearchContexts(((IScopeContext[])Conversions.unwrapArray(_newArrayList, IScopeContext.class)));
    this.setPreferenceStore(scopedPreferenceStore);
  }

  /**
   * Builds an outer composite with a one-column grid layout. Its first row is a borderless
   * two-column composite holding the checkbox and the link, and the inherited contents fill the
   * space below it.
   */
  protected Control createContents(final Composite parent) {
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
        public void apply(final Composite it) {
          GridLayout _GridLayout = ProjectNamingPolicyPropertyPage.this.oldSWTExtension.GridLayout();
          it.setLayout(_GridLayout);
          final Procedure1<Composite> _function = new Procedure1<Composite>() {
              public void apply(final Composite it) {
                final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
                    public void apply(final GridLayout it) {
                      it.numColumns = 2;
                      it.marginHeight = 0;
                      it.marginWidth = 0;
                    }
                  };
                GridLayout _GridLayout = ProjectNamingPolicyPropertyPage.this.oldSWTExtension.GridLayout(_function);
                it.setLayout(_GridLayout);
                GridData _FILL_HORIZONTAL = ProjectNamingPolicyPropertyPage.this.oldSWTExtension.FILL_HORIZONTAL();
                it.setLayoutData(_FILL_HORIZONTAL);
                final Procedure1<Button> _function_1 = new Procedure1<Button>() {
                    public void apply(final Button it) {
                      it.setText(Messages.PEUROJEKTEU_JEONYONG_SEOLJEONG_SAYONG);
                      // The checkbox starts from the stored flag. Because the store searches the
                      // instance scope too, it can start checked from a workspace-level value.
                      IPreferenceStore _preferenceStore = ProjectNamingPolicyPropertyPage.this.getPreferenceStore();
                      String _usingKey = ProjectNamingPolicyPropertyPage.this.usingKey();
                      boolean _boolean = _preferenceStore.getBoolean(_usingKey);
                      it.setSelection(_boolean);
                      final Procedure1<Button> _function = new Procedure1<Button>() {
                          public void apply(final Button it) {
                            ProjectNamingPolicyPropertyPage.this.updateEnablement();
                          }
                        };
                      // Each toggle re-applies enablement at once, without waiting for OK.
                      ProjectNamingPolicyPropertyPage.this.oldSWTExtension.setOnSelection(it, _function);
                    }
                  };
                Button _Checkbox = ProjectNamingPolicyPropertyPage.this.oldSWTExtension.Checkbox(it, _function_1);
                ProjectNamingPolicyPropertyPage.this.usingButton = _Checkbox;
                final Procedure1<Link> _function_2 = new Procedure1<Link>() {
                    public void apply(final Link it) {
                      final String msg = Messages.JEONYEOK_SEOLJEONG_YEOLGI;
                      StringConcatenation _builder = new StringConcatenation();
                      // The anchor markup makes the whole message the clickable part of the Link.
                      // The href value itself is not read by the selection handler.
                      _builder.append("<a href=\"global\">");
                      _builder.append(msg, "");
                      _builder.append("</a>");
                      it.setText(_builder.toString());
                      final Procedure1<Link> _function = new Procedure1<Link>() {
                          public void apply(final Link it) {
                            ProjectNamingPolicyPropertyPage.this.openGlobalSettings();
                          }
                        };
                      ProjectNamingPolicyPropertyPage.this.oldSWTExtension.setOnSelection(it, _function);
                      final Procedure1<GridData> _function_1 = new Procedure1<GridData>() {
                          public void apply(final GridData it) {
                            // Fills the second column and right-aligns the link, away from the
                            // checkbox.
                            it.horizontalAlignment = GridData.END;
                          }
                        };
                      GridData _FILL_HORIZONTAL = ProjectNamingPolicyPropertyPage.this.oldSWTExtension.FILL_HORIZONTAL(_function_1);
                      it.setLayoutData(_FILL_HORIZONTAL);
                    }
                  };
                ProjectNamingPolicyPropertyPage.this.oldSWTExtension.Link(it, _function_2);
              }
            };
          ProjectNamingPolicyPropertyPage.this.oldSWTExtension.Composite(it, _function);
          // Must come after the header row so the inherited controls sit below it. The returned
          // control is kept so updateEnablement can reach its descendants.
          Control _createContents = ProjectNamingPolicyPropertyPage.super.createContents(it);
          ProjectNamingPolicyPropertyPage.this.originalControl = _createContents;
          GridData _FILL_BOTH = ProjectNamingPolicyPropertyPage.this.oldSWTExtension.FILL_BOTH();
          ProjectNamingPolicyPropertyPage.this.originalControl.setLayoutData(_FILL_BOTH);
          final Procedure1<Display> _function_1 = new Procedure1<Display>() {
              public void apply(final Display it) {
                ProjectNamingPolicyPropertyPage.this.updateEnablement();
              }
            };
          // Both usingButton and originalControl are assigned by this point, and updateEnablement
          // dereferences both.
          ProjectNamingPolicyPropertyPage.this.oldSWTExtension.schedule(_function_1);
        }
      };
    return this.oldSWTExtension.Composite(parent, _function);
  }

  /**
   * Opens the global preference dialog on the naming-policy page id, using the display's active
   * shell as parent, through schedule rather than inside the link's selection callback.
   */
  private void openGlobalSettings() {
    final Procedure1<Display> _function = new Procedure1<Display>() {
        public void apply(final Display it) {
          Display _default = Display.getDefault();
          final Shell activeShell = _default.getActiveShell();
          PreferenceDialog _createPreferenceDialogOn = PreferencesUtil.createPreferenceDialogOn(activeShell, 
            "com.quavoto.exerd.core.namingPolicy", null, null);
          _createPreferenceDialogOn.open();
        }
      };
    this.oldSWTExtension.schedule(_function);
  }

  /**
   * Collects every Control under originalControl, reverses the traversal order and sets each one's
   * enabled state to the checkbox selection. It calls through usingButton and originalControl, so
   * it must run only after createContents has assigned both.
   */
  public void updateEnablement() {
    TreeIterator<Widget> _allContentes = this.oldSWTExtension.allContentes(this.originalControl);
    Iterator<Control> _filter = Iterators.<Control>filter(_allContentes, Control.class);
    List<Control> _list = IteratorExtensions.<Control>toList(_filter);
    List<Control> _reverse = ListExtensions.<Control>reverse(_list);
    final Procedure1<Control> _function = new Procedure1<Control>() {
        public void apply(final Control it) {
          boolean _selection = ProjectNamingPolicyPropertyPage.this.usingButton.getSelection();
          it.setEnabled(_selection);
        }
      };
    IterableExtensions.<Control>forEach(_reverse, _function);
  }

  /**
   * The flag is always written first. When the checkbox is cleared, the inherited performOk is
   * skipped, so edits in the disabled fields are not stored and the page still reports success.
   */
  public boolean performOk() {
    boolean _xblockexpression = false;
    {
      IPreferenceStore _preferenceStore = this.getPreferenceStore();
      String _usingKey = this.usingKey();
      boolean _selection = this.usingButton.getSelection();
      _preferenceStore.setValue(_usingKey, _selection);
      boolean _xifexpression = false;
      boolean _selection_1 = this.usingButton.getSelection();
      if (_selection_1) {
        _xifexpression = super.performOk();
      } else {
        _xifexpression = true;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }

  /**
   * Without a product filter the key is the plain base key. With a filter of, for example, "abc",
   * the key becomes "using-project-specific-naming-policy-abc", so each product keeps its own
   * project-specific flag.
   */
  public String usingKey() {
    String _xifexpression = null;
    String _productIdFilter = this.getProductIdFilter();
    boolean _equals = Objects.equal(_productIdFilter, null);
    if (_equals) {
      _xifexpression = "using-project-specific-naming-policy";
    } else {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("using-project-specific-naming-policy-");
      String _productIdFilter_1 = this.getProductIdFilter();
      _builder.append(_productIdFilter_1, "");
      _xifexpression = _builder.toString();
    }
    return _xifexpression;
  }

  /**
   * Only the data argument is used, cast to String. A null or empty value leaves the product
   * filter unset, which keeps the plain usingKey.
   */
  public void setInitializationData(final IConfigurationElement config, final String propertyName, final Object data) throws CoreException {
    final String productId = ((String) data);
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(productId);
    boolean _not = (!_isNullOrEmpty);
    if (_not) {
      this.setProductIdFilter(productId);
    }
  }
}
