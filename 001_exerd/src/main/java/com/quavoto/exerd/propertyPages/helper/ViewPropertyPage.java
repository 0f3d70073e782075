/*
 * Builds the property page for a View: editable logical and physical name fields for the view,
 * read-only name fields for its containing schema, an options row saved to the core plug-in
 * preference store, and a tree of the document's schemas, table and view groups, tables and
 * columns. Edits made anywhere reach the tree through the command stack: each post-change event
 * schedules a UI job that refreshes it. Theme changes re-apply the tree font. Dragging a tree node
 * exports text built from physical names, the delimiter fields and the prefix option. The search
 * button picks an element in a dialog, expands its ancestors and selects it.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.FilteredContentProviderForModelQuery;
import com.quavoto.exerd.library.NameOwnerSelectionDialog;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.propertyPages.LogicalNameEcoreEditingSupport;
import com.quavoto.exerd.propertyPages.PhysicalNameEcoreEditingSupport;
import com.quavoto.exerd.propertyPages.PropertyPage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.util.TransferDragSourceListener;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.themes.ITheme;

public class ViewPropertyPage extends PropertyPage implements CommandStackEventListener,
      IPropertyChangeListener {

   /**
    * Read-only editors bound to the logical and physical name of the schema that directly contains
    * the view.
    */
   private EcoreTextFieldEditor schemaLogicalNameOwnerFieldEditor;
   private EcoreTextFieldEditor schemaPhysicalNameOwnerFieldEditor;
   /**
    * Editable editors bound to the view's own names; they run changes through the page's command
    * stack, which is what later triggers a tree refresh.
    */
   private EcoreTextFieldEditor logicalNameOwnerFieldEditor;
   private EcoreTextFieldEditor physicalNameOwnerFieldEditor;
   /**
    * Created in createModelViewer; the update job and both listeners assume it exists once the
    * page contents are built.
    */
   private TreeViewer modelViewer;
   /**
    * A single job instance is reused for every command stack change instead of creating one job
    * per event.
    */
   private UpdateJob updateJob = new UpdateJob();
   /**
    * Display labels for the three prefix options. They are compared against the combo text and
    * mapped to and from stored preference values, so the three must stay distinct.
    */
   private static final String NONE = Messages.ViewPropertyPage_0;
   private static final String OWNER = Messages.ViewPropertyPage_1;
   private static final String FULL = Messages.ViewPropertyPage_2;
   private Combo prefixCombo;
   private Text frontDelimitedIdentifierText;
   private Text endDelimitedIdentifierText;

   /**
    * System job that refreshes the model tree on the UI thread, so refreshes requested from
    * command stack events are deferred rather than done inside the event.
    */
   private class UpdateJob extends UIJob {

      public UpdateJob() {
         super(Messages.ViewPropertyPage_3);
         setSystem(true);
      }

      public IStatus runInUIThread(IProgressMonitor monitor) {

         // The job may run after the page has closed, so it stops here rather than touching a
         // disposed control.
         if (isDisposed()) {
            return Status.OK_STATUS;
         }

         modelViewer.refresh();
         return Status.OK_STATUS;
      }

      /**
       * Also counts as disposed while the viewer or its control is still null, so the job does
       * nothing before createModelViewer has run.
       */
      private boolean isDisposed() {
         if (modelViewer != null && modelViewer.getControl() != null
               && !modelViewer.getControl().isDisposed()) {
            return false;
         }
         return true;
      }

      /**
       * Checked again just before running, because the control can be disposed between scheduling
       * and execution.
       */
      @Override
      public boolean shouldRun() {
         return !isDisposed();
      }

      /**
       * Returning false makes schedule() a no-op once the tree is gone.
       */
      @Override
      public boolean shouldSchedule() {
         return !isDisposed();
      }

   }

   /**
    * Tree shape: Document gives its schemas, a Schema gives a tables group and a views group, a
    * group gives its elements, a Table gives its columns. Views, columns and anything else have no
    * children.
    */
   public class ModelViewContentProvider implements ITreeContentProvider {

      @Override
      public Object[] getElements(Object inputElement) {
         // The viewer input is the Document, so top-level elements are simply the Document's
         // children, the schemas.
         return getChildren(inputElement);
      }

      @Override
      public void dispose() {
      }

      @Override
      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
      }

      @Override
      public Object[] getChildren(Object parentElement) {
         if (parentElement instanceof Document) {
            return ((Document) parentElement).getDatabaseModel().getSchema().toArray();
         } else if (parentElement instanceof Schema) {
            Schema schema = (Schema) parentElement;

            // Tables come before views, so the tables group is always the first child of a schema.
            List<DerivedGroup<Object>> tableViewGroup = new ArrayList<DerivedGroup<Object>>();
            DerivedGroup<Object> tableGroup = schema.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Tables());
            // The label provider shows a DerivedGroup by its physical name, so this sets the
            // group's visible caption. It runs again every time the schema's children are asked
            // for, including from hasChildren.
            tableGroup.setPhysicalName("Table", false);
            DerivedGroup<Object> viewGroup = schema.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Views());
            viewGroup.setPhysicalName("View", false);
            tableViewGroup.add(tableGroup);
            tableViewGroup.add(viewGroup);

            return tableViewGroup.toArray();
         } else if (parentElement instanceof DerivedGroup) {
            // Whatever the group holds: the schema's tables or its views.
            return ((DerivedGroup<?>) parentElement).getElement().toArray();
         } else if (parentElement instanceof Table) {
            return ((Table) parentElement).getColumns().toArray();
         } else {
            return new Object[0];
         }
      }

      /**
       * Must mirror getChildren so that expand() can climb back to the root. Tables and views
       * report their schema's derived group, not their real container. With hash lookup on,
       * expanding only finds the group if getDerivedGroup returns an element equal to the one
       * getChildren put into the tree.
       */
      @Override
      public Object getParent(Object element) {
         // Throws IllegalArgumentException for any element that is not an EObject.
         Assert.isLegal(element instanceof EObject);

         if (element instanceof Table) {
            Table table = (Table) element;
            Schema schema = table.findContainer(Schema.class);
            return schema.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Tables());
         } else if (element instanceof View) {
            View view = (View) element;
            Schema schema = view.findContainer(Schema.class);
            return schema.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Views());
         }

         // Columns resolve to their table, and schemas to their container. expand() stops the walk
         // there when that container is a DatabaseModel.
         return ((EObject) element).eContainer();
      }

      @Override
      public boolean hasChildren(Object element) {
         // Computes the full child array just to test emptiness; for a Schema this rebuilds both
         // derived groups.
         if (getChildren(element).length > 0) {
            return true;
         } else {
            return false;
         }
      }

   }

   /**
    * Label provider that delegates images, colours and decoration to the workbench decorating
    * provider. It formats text itself for groups and named elements, and bolds tables placed on
    * the current diagram.
    */
   public class ModelViewLabelProvider extends LabelProvider implements IColorProvider,
         IFontProvider {

      /**
       * Cast relies on the workbench factory returning a DecoratingLabelProvider; if it does not,
       * constructing this provider fails.
       */
      private DecoratingLabelProvider workbenchLabelProvider = (DecoratingLabelProvider) WorkbenchLabelProvider
            .getDecoratingWorkbenchLabelProvider();
      private Font boldFont;
      private Diagram currentDiagram;

      /**
       * Fetched lazily and cached; the font comes from the theme's font registry, which owns it,
       * so dispose does not release it here.
       */
      public Font getBoldFont() {
         if (boldFont == null) {
            boldFont = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme().getFontRegistry()
                  .getBold("com.quavoto.exerd.core.font.default");
         }
         return boldFont;
      }

      @Override
      public Image getImage(Object element) {
         return workbenchLabelProvider.getImage(element);
      }

      @Override
      public String getText(Object element) {
         // Groups must be tested before NameOwner so that they show only their caption, with no
         // logical name.
         if (element instanceof DerivedGroup) {
            return ((DerivedGroup<?>) element).getPhysicalName();
         } else if (element instanceof NameOwner) {
            NameOwner nameOwner = (NameOwner) element;
            // Shows "logical (physical)" with a null part treated as empty, e.g. logical
            // "Customer" and physical null give "Customer ()".
            return new StringBuilder(StringUtil.ifNull(nameOwner.getLogicalName(), ""))
                  .append(" (")
                  .append(StringUtil.ifNull(nameOwner.getPhysicalName(), ""))
                  .append(")")
                  .toString();
         }
         return workbenchLabelProvider.getText(element);
      }

      public void setLabelDecorator(ILabelDecorator decorator) {
         workbenchLabelProvider.setLabelDecorator(decorator);
      }

      public void updateLabel(ViewerLabel settings, Object element) {
         workbenchLabelProvider.updateLabel(settings, element);
      }

      @Override
      public Color getBackground(Object element) {
         return workbenchLabelProvider.getBackground(element);
      }

      @Override
      public Font getFont(Object element) {
         // Bold marks elements drawn on currentDiagram; all others keep the workbench font.
         if (isShowingElement(element)) {
            return getBoldFont();
         }
         return workbenchLabelProvider.getFont(element);
      }

      /**
       * Linear scan of the diagram's entries, matching by identity. Only TableDiagram entries
       * count, so views and columns are never bolded, and the result is false while no diagram is
       * set.
       */
      private boolean isShowingElement(Object element) {
         if (currentDiagram == null) {
            return false;
         }

         for (DiagramEntry each : currentDiagram.getDiagramEntry()) {
            if (each instanceof TableDiagram
                  && ((TableDiagram) each).getTable() == element) {
               return true;
            }
         }

         return false;
      }

      @Override
      public Color getForeground(Object element) {
         return workbenchLabelProvider.getForeground(element);
      }

      public IDecorationContext getDecorationContext() {
         return workbenchLabelProvider.getDecorationContext();
      }

      public void setDecorationContext(IDecorationContext decorationContext) {
         workbenchLabelProvider.setDecorationContext(decorationContext);
      }

      public void updateLabel(ViewerLabel settings, TreePath elementPath) {
         workbenchLabelProvider.updateLabel(settings, elementPath);
      }

      /**
       * Releases the wrapped workbench provider before this provider's own listeners are cleared.
       */
      public void dispose() {
         workbenchLabelProvider.dispose();
         super.dispose();
      }

      public void setCurrentDiagram(Diagram currentDiagram) {
         this.currentDiagram = currentDiagram;
      }

   }

   /**
    * Adapts the selected object to EObject and casts it to View. A non-View adapter result throws
    * ClassCastException here, and a null result is passed on as null.
    */
   @Override
   public void setInput(Object input) {
      Object model = null;
      model = Platform.getAdapterManager().getAdapter(input, EObject.class);

      View view = null;
      view = (View) model;

      super.setInput(view);
   }

   /**
    * Fills one column top to bottom: name fields, options row, model tree, then the search button.
    * The tree takes the spare height, with a minimum of 200 and a preferred height of 300.
    */
   @Override
   protected void createContents(Composite parent) {
      Composite composite = new Composite(parent, SWT.NONE);

      GridLayout layout = new GridLayout(1, false);
      layout.marginWidth = 0;
      layout.marginHeight = 0;
      composite.setLayout(layout);
      GridData layoutData;
      layoutData = new GridData(GridData.FILL_BOTH);
      layoutData.minimumHeight = 200;
      layoutData.heightHint = 300;
      composite.setLayoutData(layoutData);

      createNameProperties(composite);
      createOptions(composite);
      createModelViewer(composite);
      createSearchModelButton(composite);
   }

   /**
    * Two equal-width columns: the view's names go left and the schema's names go right, because
    * createViewName runs first.
    */
   protected void createNameProperties(Composite parent) {
      Composite composite = new Composite(parent, SWT.BORDER);

      GridLayout layout = new GridLayout(2, true);
      layout.marginWidth = 0;
      layout.marginHeight = 0;
      layout.horizontalSpacing = 0;
      layout.verticalSpacing = 0;
      composite.setLayout(layout);
      composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      createViewName(composite);
      createSchemaName(composite);
   }

   private void createSchemaName(Composite parent) {
      Composite container = new Composite(parent, SWT.NONE);
      {
         // Label and field pairs share one row per name, with 2 pixels between the label and its
         // field.
         GridLayout layout = new GridLayout(2, false);
         layout.horizontalSpacing = 2;
         container.setLayout(layout);
         container.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
      }
      createSchemaLogicalName(container);
      createSchemaPhysicalName(container);
   }

   private void createViewName(Composite parent) {
      Composite container = new Composite(parent, SWT.NONE);
      {
         GridLayout layout = new GridLayout(2, false);
         layout.horizontalSpacing = 2;
         container.setLayout(layout);
         container.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
      }
      createViewLogicalName(container);
      createVIewPhysicalName(container);
   }

   /**
    * The schema is taken as the view's direct container; a view held by anything else makes this
    * cast fail while the page is being built.
    */
   private void createSchemaLogicalName(Composite parent) {
      View view = (View) getInput();
      Schema schema = (Schema) view.eContainer();

      Label schemaNameLabel = new Label(parent, SWT.NONE);
      schemaNameLabel.setText(Messages.TablePropertyPage_0);
      schemaNameLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

      // Read-only, so the schema name is shown but cannot be edited from this page.
      schemaLogicalNameOwnerFieldEditor = new EcoreTextFieldEditor(parent, SWT.SINGLE
            | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, getCommandStack());
      schemaLogicalNameOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
      GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
      schemaLogicalNameOwnerFieldEditor.setLayoutData(layoutData);
      EStructuralFeature schemaNameFeature = ExerdPackage.eINSTANCE
            .getNameOwner_LogicalName();
      schemaLogicalNameOwnerFieldEditor.setInput(schema, schemaNameFeature);
   }

   private void createSchemaPhysicalName(Composite parent) {
      View view = (View) getInput();
      Schema schema = (Schema) view.eContainer();

      Label schemaNameLabel = new Label(parent, SWT.NONE);
      schemaNameLabel.setText(Messages.TablePropertyPage_1);
      schemaNameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

      schemaPhysicalNameOwnerFieldEditor = new EcoreTextFieldEditor(parent, SWT.SINGLE
            | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, getCommandStack());
      schemaPhysicalNameOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
      GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
      schemaPhysicalNameOwnerFieldEditor.setLayoutData(layoutData);
      EStructuralFeature schemaNameFeature = ExerdPackage.eINSTANCE
            .getNameOwner_PhysicalName();
      schemaPhysicalNameOwnerFieldEditor.setInput(schema, schemaNameFeature);
   }

   /**
    * Edits go through LogicalNameEcoreEditingSupport and the shared command stack. Committing one
    * fires stackChanged, which schedules a tree refresh.
    */
   private void createViewLogicalName(Composite parent) {
      View view = (View) getInput();

      Label logicalNameLabel = new Label(parent, SWT.NONE);
      logicalNameLabel.setText(Messages.ViewPropertyPage_10);
      logicalNameLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

      logicalNameOwnerFieldEditor = new EcoreTextFieldEditor(parent, SWT.SINGLE
            | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, getCommandStack());
      logicalNameOwnerFieldEditor.setEditingSupport(new LogicalNameEcoreEditingSupport(true));
      logicalNameOwnerFieldEditor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
      EStructuralFeature logicalNameFeature = ExerdPackage.eINSTANCE
            .getNameOwner_LogicalName();
      logicalNameOwnerFieldEditor.setInput(view, logicalNameFeature);
   }

   /**
    * Same layout as the logical name field, with PhysicalNameEcoreEditingSupport handling commits.
    */
   private void createVIewPhysicalName(Composite parent) {
      View view = (View) getInput();

      Label physicalNameLabel = new Label(parent, SWT.NONE);
      physicalNameLabel.setText(Messages.ViewPropertyPage_11);
      physicalNameLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

      physicalNameOwnerFieldEditor = new EcoreTextFieldEditor(parent, SWT.SINGLE
            | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, getCommandStack());
      physicalNameOwnerFieldEditor.setEditingSupport(new PhysicalNameEcoreEditingSupport(true));
      GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
      physicalNameOwnerFieldEditor.setLayoutData(layoutData);
      EStructuralFeature physicalNameFeature = ExerdPackage.eINSTANCE
            .getNameOwner_PhysicalName();
      physicalNameOwnerFieldEditor.setInput(view, physicalNameFeature);
   }

   /**
    * Right-aligned button that lets the user choose an element in a dialog and then reveals it in
    * the tree.
    */
   private void createSearchModelButton(Composite parent) {
      Button findTableViewButton = new Button(parent, SWT.PUSH);
      findTableViewButton.setText(Messages.ViewPropertyPage_12);
      GridData layoutData = new GridData(GridData.HORIZONTAL_ALIGN_END);
      findTableViewButton.setLayoutData(layoutData);
      findTableViewButton.addSelectionListener(new SelectionListener() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            NameOwner nameOwner = openFindModelDialog(parent);
            // A cancelled dialog yields null, and nothing is selected.
            if (nameOwner == null) {
               return;
            }
            reveal(nameOwner);
         }

         @Override
         public void widgetDefaultSelected(SelectionEvent e) {
            // Default selection, for example pressing Enter on the button, behaves like a click.
            widgetSelected(e);
         }

         // Ancestors are expanded first so that the element has a tree item before the selection
         // is set and scrolled into view.
         public void reveal(Object element) {
            expand(element);

            modelViewer.setSelection(new StructuredSelection(element), true);
         }

         // Climbs parents through the content provider and prepends each one, so the list runs
         // from the root down. For a column, the first steps give its table and then that table's
         // derived group. The walk ends at a null parent or at a DatabaseModel, which is not a
         // tree node because the schemas sit at the top level.
         public void expand(Object element) {
            List<Object> expandElements = new ArrayList<Object>();
            do {
               element = ((ITreeContentProvider) modelViewer.getContentProvider()).getParent(element);
               if (element instanceof DatabaseModel) {
                  element = null;
               }
               if (element != null) {
                  // Inserting at index 0 keeps outer nodes first; a child node has no item to
                  // expand until its parent has been expanded.
                  expandElements.add(0, element);
               }
            } while (element != null);
            for (Object object : expandElements) {
               modelViewer.setExpandedState(object, true);
            }
         }
      });

   }

   /**
    * One row of six cells holding three label-and-control pairs: prefix combo, front delimiter and
    * end delimiter. Every change is written straight to the core preference store.
    */
   protected void createOptions(Composite parent) {
      Group container = new Group(parent, SWT.NONE);
      GridLayout layout = new GridLayout(6, false);
      container.setLayout(layout);
      container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      container.setText(Messages.ViewPropertyPage_13);

      {
         Label label = new Label(container, SWT.NONE);
         label.setText(Messages.ViewPropertyPage_14 + ":"); //$NON-NLS-1$
      }

      // Read-only, so its text is always one of the three labels or empty.
      prefixCombo = new Combo(container, SWT.BORDER | SWT.READ_ONLY);
      prefixCombo.setItems(getPrefixOptionLabels());
      prefixCombo.addModifyListener(new ModifyListener() {
         @Override
         public void modifyText(ModifyEvent e) {
            // Stores the preference value for the chosen label; an unknown label would store "".
            // putValue changes the store without firing a property change event.
            ExerdCore.getDefault()
                  .getPreferenceStore()
                  .putValue("com.quavoto.exerd.preference.usePrefix",
                        getPrefixOptionValue(prefixCombo.getText()));
         }
      });

      {
         Label label = new Label(container, SWT.NONE);
         label.setText(Messages.ViewPropertyPage_16 + ":"); //$NON-NLS-1$

         GridData layoutData = new GridData();
         // Indented so that each delimiter pair is visually separated from the control before it.
         layoutData.horizontalIndent = 20;
         label.setLayoutData(layoutData);
      }

      // Text placed before each physical name when drag text is built, e.g. a front delimiter of
      // "[" and an end delimiter of "]" give "[ORDERS]".
      frontDelimitedIdentifierText = new Text(container, SWT.BORDER);
      frontDelimitedIdentifierText.addModifyListener(new ModifyListener() {
         @Override
         public void modifyText(ModifyEvent e) {
            ExerdCore.getDefault()
                  .getPreferenceStore()
                  .putValue("com.quavoto.exerd.preference.delimitedIdentifier.front",
                        frontDelimitedIdentifierText.getText());
         }
      });
      {
         GridData layoutData = new GridData();
         // Narrow field, because a delimiter is usually a character or two.
         layoutData.widthHint = 50;
         frontDelimitedIdentifierText.setLayoutData(layoutData);
      }


      {
         Label label = new Label(container, SWT.NONE);
         label.setText(Messages.ViewPropertyPage_18 + ":"); //$NON-NLS-1$

         GridData layoutData = new GridData();
         layoutData.horizontalIndent = 20;
         label.setLayoutData(layoutData);
      }

      endDelimitedIdentifierText = new Text(container, SWT.BORDER);
      endDelimitedIdentifierText.addModifyListener(new ModifyListener() {
         @Override
         public void modifyText(ModifyEvent e) {
            ExerdCore.getDefault()
                  .getPreferenceStore()
                  .putValue("com.quavoto.exerd.preference.delimitedIdentifier.end",
                        endDelimitedIdentifierText.getText());
         }
      });
      {
         GridData layoutData = new GridData();
         layoutData.widthHint = 50;
         endDelimitedIdentifierText.setLayoutData(layoutData);
      }

      // Loaded after the listeners are attached, so the setText calls below fire them and write
      // each loaded value straight back to the store.
      String prefixOptionValue = ExerdCore.getDefault()
            .getPreferenceStore()
            .getString("com.quavoto.exerd.preference.usePrefix");
      String frontDelimitedIdentifierValue = ExerdCore.getDefault()
            .getPreferenceStore()
            .getString("com.quavoto.exerd.preference.delimitedIdentifier.front");
      String endDelimitedIdentifierValue = ExerdCore.getDefault()
            .getPreferenceStore()
            .getString("com.quavoto.exerd.preference.delimitedIdentifier.end");

      // A stored value that matches none of the three known values maps to an empty label.
      prefixCombo.setText(getPrefixOptionLabel(prefixOptionValue));
      frontDelimitedIdentifierText.setText(frontDelimitedIdentifierValue);
      endDelimitedIdentifierText.setText(endDelimitedIdentifierValue);
   }

   /**
    * The order of this array is the order of the combo items.
    */
   private String[] getPrefixOptionLabels() {
      return new String[] { NONE, OWNER, FULL };
   }

   /**
    * Inverse of getPrefixOptionValue; null, empty or unrecognised values give "".
    */
   private String getPrefixOptionLabel(String prefixOptionValue) {
      if ("com.quavoto.exerd.preference.usePrefix.none".equals(prefixOptionValue)) {
         return NONE;
      }
      if ("com.quavoto.exerd.preference.usePrefix.owner".equals(prefixOptionValue)) {
         return OWNER;
      }
      if ("com.quavoto.exerd.preference.usePrefix.full".equals(prefixOptionValue)) {
         return FULL;
      }

      return "";
   }

   /**
    * Maps a display label to its stored preference value; any label other than the three known
    * ones gives "".
    */
   private String getPrefixOptionValue(String prefixOptionLabel) {
      if (NONE.equals(prefixOptionLabel)) {
         return "com.quavoto.exerd.preference.usePrefix.none";
      }
      if (OWNER.equals(prefixOptionLabel)) {
         return "com.quavoto.exerd.preference.usePrefix.owner";
      }
      if (FULL.equals(prefixOptionLabel)) {
         return "com.quavoto.exerd.preference.usePrefix.full";
      }

      return "";
   }

   protected void createModelViewer(Composite parent) {
      // Hash lookup lets expand and reveal locate items by element equality.
      modelViewer = new TreeViewer(parent, 805636356);
      modelViewer.setUseHashlookup(true);
      // Expands two levels on input, so each schema opens to show its Table and View groups.
      modelViewer.setAutoExpandLevel(2);
      modelViewer.setContentProvider(new ModelViewContentProvider());
      modelViewer.setLabelProvider(new ModelViewLabelProvider());
      modelViewer.getControl().setBackground(ColorConstants.white);
      modelViewer.getControl()
            .setFont(getTheme().getFontRegistry().get("com.quavoto.exerd.core.font.default"));
      modelViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
      // Unlike the other methods, this one reads the page input as an ExerdModel and roots the
      // tree at its Document, the element getChildren expects at the top.
      ExerdModel exerdModel = (ExerdModel) getInput();
      modelViewer.setInput(exerdModel.getDocument());
      configureDNDSource();

      // Registers the command stack and theme listeners; dispose removes both, so the two calls
      // must stay paired.
      hook();

      PlatformUI.getWorkbench()
            .getHelpSystem()
            .setHelp(modelViewer.getControl(), "com.quavoto.exerd.core.propertyPage.view.modelView");
   }

   /**
    * Lets tree nodes be dragged out as plain text. The text is derived from physical names, the
    * delimiter fields and the prefix option at the moment of the drag.
    */
   private void configureDNDSource() {
      TransferDragSourceListener dragListener = new TransferDragSourceListener() {
         @Override
         public void dragFinished(DragSourceEvent event) {
            // nothing to do;
         }

         @Override
         public void dragSetData(DragSourceEvent event) {
            if (TextTransfer.getInstance().isSupportedType(event.dataType)) {
               // Only the first selected element is exported. The cast requires every draggable
               // node to be a NameOwner.
               IStructuredSelection selections = (IStructuredSelection) modelViewer.getSelection();
               event.data = getPhysicalName((NameOwner) selections.getFirstElement());
            }
         }

         @Override
         public void dragStart(DragSourceEvent event) {
            // nothing to do;
         }

         @Override
         public Transfer getTransfer() {
            return TextTransfer.getInstance();
         }

         // Builds the dragged text. With front "[", end "]", schema S and table ORDERS, the table
         // gives "[S].[ORDERS]" unless the prefix is NONE. Column ID gives "[S].[ORDERS].[ID]"
         // under FULL, "[ORDERS].[ID]" under OWNER and "[ID]" under NONE. A group gives its
         // delimited caption.
         private String getPhysicalName(NameOwner nameOwner) {
            String result = "";

            if (nameOwner instanceof DerivedGroup) {
               return new StringBuilder(frontDelimitedIdentifierText.getText()).append(
                     nameOwner.getPhysicalName())
                     .append(endDelimitedIdentifierText.getText())
                     .toString();
            }

            else if (nameOwner instanceof Table || nameOwner instanceof View) {
               // Any combo text other than NONE, including OWNER, FULL or empty, adds the schema
               // prefix to a table or view.
               if (!NONE.equals(prefixCombo.getText())) {
                  Schema schema = nameOwner.findContainer(Schema.class);
                  result = new StringBuilder(getName(schema)).append(".").toString();
               }
            }

            else if (nameOwner instanceof Column) {
               if (FULL.equals(prefixCombo.getText())) {
                  Schema schema = nameOwner.findContainer(Schema.class);
                  result = new StringBuilder(getName(schema)).append(".").toString();

                  Table table = nameOwner.findContainer(Table.class);
                  result = new StringBuilder(result).append(getName(table))
                        .append(".")
                        .toString();
               } else if (OWNER.equals(prefixCombo.getText())) {
                  Table table = nameOwner.findContainer(Table.class);
                  result = new StringBuilder(getName(table)).append(".").toString();
               }
            }

            // Other NameOwners, such as a Schema, reach this point with an empty prefix and export
            // only their own delimited name.
            return new StringBuilder(result).append(getName(nameOwner)).toString();
         }

         // Wraps a physical name in the current delimiter field texts, whatever the combo shows.
         private String getName(NameOwner nameOwner) {
            return new StringBuilder(frontDelimitedIdentifierText.getText()).append(
                  nameOwner.getPhysicalName())
                  .append(endDelimitedIdentifierText.getText())
                  .toString();
         }
      };

      // Offers copy, move and link operations, but only text is provided, and dragFinished does
      // nothing on a move.
      modelViewer.addDragSupport(DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK,
            new Transfer[] { TextTransfer.getInstance() }, dragListener);

   }

   private void hook() {
      getCommandStack().addCommandStackEventListener(this);
      getTheme().addPropertyChangeListener(this);
   }

   /**
    * Removes the listeners that hook added before the superclass tears the page down, so neither
    * can reach a disposed tree afterwards.
    */
   @Override
   public void dispose() {
      getTheme().removePropertyChangeListener(this);
      getCommandStack().removeCommandStackEventListener(this);
      super.dispose();
   }

   public void propertyChange(PropertyChangeEvent event) {
      // Any theme property under the core plug-in prefix triggers this, not only the default font.
      // The font is re-read from the registry and the tree is refreshed so its labels and bold
      // fonts update.
      if (event.getProperty().startsWith("com.quavoto.exerd.core")) {
         modelViewer.getControl()
               .setFont(getTheme().getFontRegistry().get("com.quavoto.exerd.core.font.default"));
         modelViewer.refresh();
      }
   }

   @Override
   public void stackChanged(CommandStackEvent event) {
      // Pre-change events are ignored, so each refresh sees the model after a command has run,
      // been undone or been redone.
      if (event.isPostChangeEvent()) {
         updateJob.schedule();
      }
   }

   private ITheme getTheme() {
      return PlatformUI.getWorkbench().getThemeManager().getCurrentTheme();
   }

   /**
    * Opens a modal selection dialog over the view's whole document and returns the chosen element,
    * or null when the dialog ends with anything but OK.
    */
   protected NameOwner openFindModelDialog(Composite parent) {
      View view = (View) getInput();

      NameOwnerSelectionDialog dialog = new NameOwnerSelectionDialog(parent.getShell(), view
            .getDocument(), new FilteredContentProviderForModelQuery());

      dialog.open();

      if (dialog.getReturnCode() != Dialog.OK) {
         return null;
      }

      return dialog.getResult();
   }
}
