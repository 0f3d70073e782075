/*
 * Property page that reuses the naming-policy preference page for one project. setElement points
 * the page's store at the project scope, with the instance scope as a read fallback.
 * createContents adds a "use project settings" checkbox and a link to the global page above the
 * inherited controls, and enables those controls only while the box is checked.
 * setInitializationData chooses the target model package from the extension's data, and that
 * package decides the key under which the checkbox state is stored. setElement must run before
 * createContents, and createContents before performOk, since they use the store and usingButton.
 */
package com.quavoto.exerd.model.namepolicy;

import com.google.common.collect.Iterators;
import com.quavoto.exerd.library.ui.swt.OldSWTExtension;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Link;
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
 * Project property page for naming policies. Values go to the project scope of
 * "com.quavoto.exerd.model.ui", and a checkbox decides whether the project-specific values are used
 * at all.
 */
@SuppressWarnings("all")
public class ProjectNamingPolicyPropertyPage extends NamePolicyPreferencePage implements IWorkbenchPropertyPage, IExecutableExtension {
  /**
   * Supplies the SWT builder helpers (Composite, Checkbox, Link, layouts, schedule) that
   * createContents uses.
   */
  @Extension
  private OldSWTExtension swtExtension = new OldSWTExtension();
  
  private IAdaptable element;
  
  /**
   * Set in createContents; updateEnablement and performOk read its selection, so they need the
   * page's contents to exist.
   */
  private Button usingButton;
  
  /**
   * Root control of the inherited preference-page contents, whose descendants are enabled or
   * disabled by the checkbox.
   */
  private Control originalControl;
  
  public IAdaptable getElement() {
    return this.element;
  }
  
  public void setElement(final IAdaptable element) {
    this.element = element;
    // The element must be an IProject, or this cast throws ClassCastException.
    ProjectScope projectScope = new ProjectScope(((IProject) this.element));
    ScopedPreferenceStore scopedPreferenceStore = new ScopedPreferenceStore(projectScope, "com.quavoto.exerd.model.ui");
    InstanceScope instanceScope = new InstanceScope();
    // The search order is project first, then instance, so values not set on the project fall back
    // to the workspace values.
    scopedPreferenceStore.setSearchContexts(((IScopeContext[])Conversions.unwrapArray(CollectionLiterals.<IScopeContext>newArrayList(projectScope, instanceScope), IScopeContext.class)));
    this.setPreferenceStore(scopedPreferenceStore);
  }
  
  @Override
  protected Control createContents(final Composite parent) {
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      @Override
      public void apply(final Composite it) {
        it.setLayout(ProjectNamingPolicyPropertyPage.this.swtExtension.GridLayout());
        final Procedure1<Composite> _function = new Procedure1<Composite>() {
          @Override
          public void apply(final Composite it) {
            final Procedure1<GridLayout> _function = new Procedure1<GridLayout>() {
              @Override
              public void apply(final GridLayout it) {
                // Two-column header row with no margins: the checkbox on the left, the
                // right-aligned link on the right.
                it.numColumns = 2;
                it.marginHeight = 0;
                it.marginWidth = 0;
              }
            };
            it.setLayout(ProjectNamingPolicyPropertyPage.this.swtExtension.GridLayout(_function));
            it.setLayoutData(ProjectNamingPolicyPropertyPage.this.swtExtension.FILL_HORIZONTAL());
            final Procedure1<Button> _function_1 = new Procedure1<Button>() {
              @Override
              public void apply(final Button it) {
                it.setText(Messages.PEUROJEKTEU_JEONYONG_SEOLJEONG_SAYONG);
                // The initial check state is read from the store under usingKey(), so it follows
                // the same project-then-instance search order.
                it.setSelection(ProjectNamingPolicyPropertyPage.this.getPreferenceStore().getBoolean(ProjectNamingPolicyPropertyPage.this.usingKey()));
                Procedure1<Button> _function = new Procedure1<Button>() {
                  @Override
                  public void apply(final Button it) {
                    ProjectNamingPolicyPropertyPage.this.updateEnablement();
                  }
                };
                ProjectNamingPolicyPropertyPage.this.swtExtension.<Button>setOnSelection(it, _function);
              }
            };
            ProjectNamingPolicyPropertyPage.this.usingButton = ProjectNamingPolicyPropertyPage.this.swtExtension.Checkbox(it, _function_1);
            final Procedure1<Link> _function_2 = new Procedure1<Link>() {
              @Override
              public void apply(final Link it) {
                String msg = Messages.JEONYEOK_SEOLJEONG_YEOLGI;
                StringConcatenation _builder = new StringConcatenation();
                // Any click on the link opens the global settings; the "global" href is never
                // checked.
                _builder.append("<a href=\"global\">");
                _builder.append(msg);
                _builder.append("</a>");
                it.setText(_builder.toString());
                Procedure1<Link> _function = new Procedure1<Link>() {
                  @Override
                  public void apply(final Link it) {
                    ProjectNamingPolicyPropertyPage.this.openGlobalSettings();
                  }
                };
                ProjectNamingPolicyPropertyPage.this.swtExtension.<Link>setOnSelection(it, _function);
                final Procedure1<GridData> _function_1 = new Procedure1<GridData>() {
                  @Override
                  public void apply(final GridData it) {
                    it.horizontalAlignment = SWT.RIGHT;
                  }
                };
                it.setLayoutData(ProjectNamingPolicyPropertyPage.this.swtExtension.FILL_HORIZONTAL(_function_1));
              }
            };
            ProjectNamingPolicyPropertyPage.this.swtExtension.Link(it, _function_2);
          }
        };
        ProjectNamingPolicyPropertyPage.this.swtExtension.Composite(it, _function);
        // The inherited page builds its controls inside the same composite, under the header row,
        // and is stretched to fill the rest of the space.
        Control _super = ProjectNamingPolicyPropertyPage.super.createContents(it);
        ProjectNamingPolicyPropertyPage.this.originalControl = _super;
        ProjectNamingPolicyPropertyPage.this.originalControl.setLayoutData(ProjectNamingPolicyPropertyPage.this.swtExtension.FILL_BOTH());
        Procedure1<Display> _function_1 = new Procedure1<Display>() {
          @Override
          public void apply(final Display it) {
            ProjectNamingPolicyPropertyPage.this.updateEnablement();
          }
        };
        // The first enablement pass goes through swtExtension.schedule instead of running inline.
        // By then usingButton and originalControl are both set.
        ProjectNamingPolicyPropertyPage.this.swtExtension.schedule(_function_1);
      }
    };
    return this.swtExtension.Composite(parent, _function);
  }
  
  private void openGlobalSettings() {
    final Procedure1<Display> _function = new Procedure1<Display>() {
      @Override
      public void apply(final Display it) {
        // Opens the workbench preference page "com.quavoto.exerd.core.namingPolicy" on the active
        // shell.
        PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), "com.quavoto.exerd.core.namingPolicy", null, null);
        dialog.open();
      }
    };
    this.swtExtension.schedule(_function);
  }
  
  public void updateEnablement() {
    final Procedure1<Control> _function = new Procedure1<Control>() {
      @Override
      public void apply(final Control it) {
        it.setEnabled(ProjectNamingPolicyPropertyPage.this.usingButton.getSelection());
      }
    };
    // Collects every Control among originalControl's contents, reverses that list, and sets each
    // one enabled exactly when the checkbox is selected.
    IterableExtensions.<Control>forEach(ListExtensions.<Control>reverse(IteratorExtensions.<Control>toList(Iterators.<Control>filter(this.swtExtension.allContentes(this.originalControl), Control.class))), _function);
  }
  
  public boolean performOk() {
    boolean _xblockexpression = false;
    {
      // The checkbox state is saved first, whether or not the project values are then stored.
      this.getPreferenceStore().setValue(this.usingKey(), this.usingButton.getSelection());
      boolean override = false;
      boolean selected = this.usingButton.getSelection();
      // Only when checked does the inherited page store its edited values and decide the result.
      // When unchecked the edits are not saved, but true is still returned so the page accepts OK.
      if (selected) {
        boolean _performOk = super.performOk();
        override = _performOk;
      } else {
        override = true;
      }
      _xblockexpression = override;
    }
    return _xblockexpression;
  }
  
  /**
   * The base package ExerdPackage gives "using-project-specific-naming-policy"; a physical package
   * named "pkg" gives "using-project-specific-naming-policy-pkg". The target model package must be
   * set first, or getName() fails on null.
   */
  public String usingKey() {
    EPackage _targetModelPackage = this.getTargetModelPackage();
    boolean _same = _targetModelPackage == ExerdPackage.eINSTANCE;
    if (_same) {
      return "using-project-specific-naming-policy";
    }
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("using-project-specific-naming-policy-");
    String _name = this.getTargetModelPackage().getName();
    _builder.append(_name, "");
    return _builder.toString();
  }
  
  public void setInitializationData(final IConfigurationElement config, final String propertyName, final Object data) throws CoreException {
    // The extension's data is taken as a product id. A null or empty id selects ExerdPackage.
    // Otherwise the product's physical model package is used, or null when the product or its
    // provider is not found.
    String productId = ((String) data);
    EPackage _switchResult = null;
    boolean _matched = false;
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(productId);
    if (_isNullOrEmpty) {
      _matched=true;
      _switchResult = ExerdPackage.eINSTANCE;
    }
    if (!_matched) {
      IDBProductService _iNSTANCE = IDBProductService.INSTANCE;
      IDBProduct _dBProduct = _iNSTANCE.getDBProduct(productId);
      IPhysicalPropertyProvider physicalPropertyProvider = null;
      if (_dBProduct != null) {
        physicalPropertyProvider = _dBProduct.getPhysicalPropertyProvider();
      }
      EPackage _switchResult_1 = null;
      if (physicalPropertyProvider != null) {
        _switchResult_1 = physicalPropertyProvider.getPhysicalModelPackage();
      }
      _switchResult = _switchResult_1;
    }
    this.setTargetModelPackage(_switchResult);
  }
}
