/*
 * Shows a resizable property dialog for one model element. A tree of contributed property pages
 * sits on the left, and the controls of the selected page sit on the right. The tree is built
 * once, when the dialog area is created. The top-level pages are those with an empty category:
 * pages from the core bundle come first, then pages from other bundles. Each page recursively
 * gathers the pages whose category equals its id. Selecting a node disposes the current page
 * controls and builds a fresh PropertyPage, wired to the shared GEF command stack, the document
 * and the element. While the dialog area exists, a display-wide key filter maps Ctrl+Z and Ctrl+Y
 * to undo and redo, and a command stack listener reports each command in the message area. Both
 * are registered in createDialogArea and removed by dispose when the parent composite is disposed.
 */
package com.quavoto.exerd.propertyPages;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.propertyPages.extension.Page;
import com.quavoto.exerd.propertyPages.extension.PlatformUtil;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Acts as the tree viewer's selection listener, which swaps the shown page, and as the display key
 * filter that handles undo and redo.
 */
public class PropertyDialog extends TitleAreaDialog implements ISelectionChangedListener, Listener {

  private static final String EMPTY_STRING = "";
  /**
   * Id of the page to select first; when it is null or matches no page, the first top-level page
   * is selected instead.
   */
  private final String initialPageId;
  private TreeViewer viewer;
  private Composite pageContainer;
  private Document document;
  private final Object element;
  /**
   * Set as a side effect while the page tree is built, whenever a page id equals initialPageId; if
   * several pages match, the last one visited wins.
   */
  private PageItem initialPage;
  private ITreeContentProvider contentProvider;
  private LabelProvider labelProvider;
  private final CommandStack commandStack;

  /**
   * Tree node pairing a contributed Page with the element being edited. The root built by
   * createInput has a null page and a null element and only serves as the viewer input, so it is
   * never shown.
   */
  public class PageItem {

    private PageItem parent;
    private final List<PageItem> children;
    private final Page page;
    private final Object element;

    private PageItem(
        final Page page,
        final Object element)
    {
      this.page = page;
      this.element = element;
      this.children = new ArrayList<PageItem>();
    }

    /**
     * Reparents the item: it is detached from any previous parent first, so an item is listed
     * under at most one parent.
     */
    public void add(PageItem item)
    {
      PageItem oldParent = item.getParent();
      if (oldParent != null) {
        oldParent.remove(item);
      }

      item.setParent(this);
      children.add(item);
    }

    public void addAll(Collection<PageItem> items)
    {
      for (PageItem item : items) {
        add(item);
      }
    }

    public void addAll(PageItem[] items)
    {
      for (PageItem item : items) {
        add(item);
      }
    }

    /**
     * Returns a new array on each call, so changing it does not alter the children list.
     */
    public PageItem[] getChildren()
    {
      return children.toArray(new PageItem[children.size()]);
    }

    public Object getElement()
    {
      return element;
    }

    public Image getIcon()
    {
      return page.createIcon();
    }

    public String getName()
    {
      Assert.isNotNull(page);
      return page.getName();
    }

    private Page getPage()
    {
      return page;
    }

    public PageItem getParent()
    {
      return parent;
    }

    /**
     * Clears the item's parent only when it really is a child here; otherwise nothing changes and
     * false is returned.
     */
    public boolean remove(PageItem item)
    {
      if (!children.contains(item)) {
        return false;
      }

      item.setParent(null);
      return children.remove(item);
    }

    protected void setParent(PageItem parent)
    {
      this.parent = parent;
    }

    public int size()
    {
      return children.size();
    }
  }

  /* (non Javadoc)
   * @see org.eclipse.jface.window.Window#create()
   *
   * Help is associated with the property dialog shell.
   */
  @Override
  public void create() {
      // super.create builds the shell and its contents, so getShell is usable for the help binding
      // right after it.
      super.create();
      IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
      helpSystem.setHelp(getShell(), getHelpContextId());
  }

  /**
   * Button ids passed to createButton; createButtonsForButtonBar looks the buttons up again by
   * these ids to set text, image and listener.
   */
  public int UNDO_ID = 2048;
  public int REDO_ID = 2049;
  public String UNDO_LABEL = Messages.PropertyDialog_1;
  public String REDO_LABEL = Messages.PropertyDialog_2;

  /**
   * Created lazily by getCommandStackEventListener; the same instance must be used to add and to
   * remove the listener.
   */
  private CommandStackEventListener messagePresenter = null;

  /**
   * Size hints for the main container, and so for the initial size of the dialog area, in pixels.
   */
  private static final int DIALOG_AREA_WIDTH = 760;
  private static final int DIALOG_AREA_HEIGHT = 570;

  /**
   * Only stores its arguments; no widgets or page items exist until create runs createDialogArea.
   */
  public PropertyDialog(
      final Shell parentShell,
      final CommandStack commandStack,
      final Document document,
      final Object element,
      final String initialPageId)
  {
    super(parentShell);
    this.commandStack = commandStack;
    this.document = document;
    this.element = element;
    this.initialPageId = initialPageId;
  }

  /**
   * Collects the pages whose contributing bundle's symbolic name equals contributor and whose
   * trimmed category equals parentPageId (null is treated as empty). The pages must also be
   * enabled and either have no product id or share the document's trimmed product id. For example,
   * with parentPageId null, a core page whose category is blank becomes a top-level item. Child
   * pages are gathered through createPageItem, which does not filter by contributor.
   */
  private Collection<PageItem> _createPageItemWithContributor(
      final String contributor,
      final String parentPageId)
  {
    String pageId = parentPageId;
    if (pageId == null) {
      pageId = EMPTY_STRING;
    }

    pageId = pageId.trim();
    List<PageItem> result = new ArrayList<PageItem>();
    Page[] pages = PlatformUtil.getPages(element);
    for (Page page : pages) {
      if (!contributor.equals(page.getContributor().getSymbolicName())) {
        continue;
      }

      String category = page.getCategory() == null? "": page.getCategory().trim();
      String productId = page.getProductId() == null? "": page.getProductId().trim();
      // A page with an empty product id shows for every document; one with a product id shows only
      // when it equals the document's trimmed product id.
      if (!pageId.equals(category)
          || !page.isEnabled()
          || (!EMPTY_STRING.equals(productId)
              && !productId.equals(document.getProductId().trim())))
      {
        continue;
      }

      PageItem item = new PageItem(page, element);
      result.add(item);
      // Recurses with this page's id as the category to match, so nesting follows the category and
      // id links between pages.
      item.addAll(createPageItem(page.getId()));

      if (initialPageId!= null && initialPageId.equals(page.getId())) {
        this.initialPage = item;
      }
    }

    return result;
  }

  /**
   * Mirror of the method above with the contributor test inverted: it keeps pages from every
   * bundle except the given one, so they are listed after the core pages.
   */
  private Collection<PageItem> _createPageItemWithoutContributor(
      final String contributor,
      final String parentPageId)
  {
    String pageId = parentPageId;
    if (pageId == null) {
      pageId = EMPTY_STRING;
    }

    pageId = pageId.trim();
    List<PageItem> result = new ArrayList<PageItem>();
    Page[] pages = PlatformUtil.getPages(element);
    for (Page page : pages) {
      if (contributor.equals(page.getContributor().getSymbolicName())) {
        continue;
      }

      String category = page.getCategory() == null? EMPTY_STRING: page.getCategory().trim();
      String productId = page.getProductId() == null? EMPTY_STRING: page.getProductId().trim();
      if (!pageId.equals(category)
          || !page.isEnabled()
          || (!EMPTY_STRING.equals(productId)
              && !productId.equals(document.getProductId().trim())))
      {
        continue;
      }

      PageItem item = new PageItem(page, element);
      result.add(item);
      item.addAll(createPageItem(page.getId()));

      if (initialPageId!= null && initialPageId.equals(page.getId())) {
        this.initialPage = item;
      }
    }

    return result;
  }

  @Override
  protected void createButtonsForButtonBar(final Composite parent)
  {
    // createButton registers the button under UNDO_ID; the button is then fetched again to add the
    // shared undo image and the click handler.
    createButton(parent, UNDO_ID, UNDO_LABEL, false);
    Button undoButton = getButton(UNDO_ID);
    undoButton.setText(Messages.PropertyDialog_1);
    undoButton.setImage(PlatformUI.getWorkbench().getSharedImages()
        .getImage("IMG_TOOL_UNDO"));
    undoButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e)
      {
        // The canUndo and canRedo guards make clicks on an empty stack do nothing.
        if (commandStack.canUndo()) {
          commandStack.undo();
        }
      }
    });

    createButton(parent, REDO_ID, REDO_LABEL, false);
    Button redoButton = getButton(REDO_ID);
    redoButton.setText(Messages.PropertyDialog_2);
    redoButton.setImage(PlatformUI.getWorkbench().getSharedImages()
        .getImage("IMG_TOOL_REDO"));
    redoButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        if (commandStack.canRedo()) {
          commandStack.redo();
        }
      }
    });

    // The standard buttons are added after undo and redo, so those two come first in the button
    // bar.
    super.createButtonsForButtonBar(parent);
  }

  @Override
  protected Control createDialogArea(Composite parent) {

    //Add the separator to the dialog area.
    Label seperator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
    GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
    seperator.setLayoutData(layoutData);

    //Add the main composite to the dialog area.
    container = new Composite(parent, SWT.NONE);
    container.setLayout(new GridLayout());
    layoutData = new GridData(GridData.FILL_BOTH);
    layoutData.widthHint = DIALOG_AREA_WIDTH;
    layoutData.heightHint = DIALOG_AREA_HEIGHT;
    container.setLayoutData(layoutData);

    //Create a SashForm for the table view and page contents.
    SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
    sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
    GridLayout layout = new GridLayout(2, false);
    sashForm.setLayout(layout);
    layoutData = new GridData(GridData.FILL_BOTH);
    sashForm.setLayoutData(layoutData);

    //Create table of contents.
    createTableOfPageContentsViewer(sashForm);

    //Create page container composite.
    createPageContainer(sashForm);

    // Weights 4 and 16 give the page tree one fifth of the sash width and the page area four
    // fifths.
    sashForm.setWeights(new int[] { 4, 16 });

    // The shell title uses the short "shell" form of getAbout, which is only the element's name.
    getShell().setText(MessageFormat.format(
        Messages.PropertyDialog_5,
        getAbout("shell")));
    // The title image is read from a resource next to this class; the stream is closed in finally
    // whether or not decoding succeeds.
    final InputStream imageStream = getClass().getResourceAsStream("table_diagram.gif");
    final Image image;
    try {
      image = new Image(sashForm.getDisplay(), imageStream);
    } finally {
      if (imageStream != null) {
        try {
          imageStream.close();
        } catch (IOException ignored) {
          // The image is already loaded; nothing more to do.
        }
      }
    }
    // The image holds native resources, so it is disposed together with the sash form instead of
    // being left to garbage collection.
    sashForm.addDisposeListener(new DisposeListener() {
      @Override
      public void widgetDisposed(DisposeEvent e) {
        image.dispose();
      }
    });
    setTitleImage(image);

    // Registered here and removed in dispose, which runs when the parent composite is disposed.
    commandStack.addCommandStackEventListener(getCommandStackEventListener());
    // A display filter sees KeyDown events for every widget of the application while it is
    // installed, which is why handleEvent first skips widgets that edit text.
    Display.getDefault().addFilter(SWT.KeyDown, this);
    parent.addDisposeListener(new DisposeListener() {
      @Override
      public void widgetDisposed(final DisposeEvent e) {
        PropertyDialog.this.dispose();
      }
    });

    // initialPage was filled while the tree viewer was created above. setSelection fires
    // selectionChanged, which builds the page, so the page container has to exist before this
    // point.
    if (initialPage != null) {
      ISelection initialPageSelection = new StructuredSelection(initialPage);
      viewer.setSelection(initialPageSelection, true);
    }

    return sashForm;
  }

  /**
   * Returns null for a null element, which leaves the tree empty; otherwise it returns a page-less
   * root whose children are the top-level pages.
   */
  private PageItem createInput(final Object element)
  {
    if (element == null) {
      return null;
    }

    PageItem root = new PageItem(null, null);
    // Core bundle pages are added before pages from other bundles, which fixes their order in the
    // tree.
    root.addAll(_createPageItemWithContributor("com.quavoto.exerd.core", EMPTY_STRING));
    root.addAll(_createPageItemWithoutContributor("com.quavoto.exerd.core", EMPTY_STRING));

    return root;
  }

  /**
   * Does nothing for a null item, which happens when the selection is empty. Every setter runs
   * before create, so the page already has its dialog, command stack, document and input when it
   * builds its controls.
   */
  private void createPage(
      final Composite container,
      final PageItem pageItem)
  {
    if (pageItem == null) {
      return;
    }

    PropertyPage pageControl = pageItem.getPage().createPropertyPage();
    Assert.isNotNull(pageControl);
    pageControl.setDialog(this);
    pageControl.setPage(pageItem.getPage());
    pageControl.setCommandStack(commandStack);
    pageControl.setDocument(document);
    pageControl.setInput(element);
    pageControl.create(container);
  }

  /**
   * Zero margins and spacing let the page content fill the right-hand pane edge to edge.
   */
  private void createPageContainer(final Composite parent) {

    //Create the composite to draw page contents.
    pageContainer = new Composite(parent, SWT.NONE);
    GridLayout layout = new GridLayout();
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    layout.verticalSpacing = 0;
    layout.horizontalSpacing = 0;
    pageContainer.setLayout(layout);
    GridData layoutData = new GridData(GridData.FILL_BOTH);
    pageContainer.setLayoutData(layoutData);
  }

  /**
   * Same filtering as the two contributor variants, but with no contributor test; it is used for
   * the child pages at every level below the top.
   */
  private Collection<PageItem> createPageItem(final String parentPageId)
  {
    String pageId = parentPageId;
    if (pageId == null) {
      pageId = EMPTY_STRING;
    }

    pageId = pageId.trim();
    List<PageItem> result = new ArrayList<PageItem>();
    Page[] pages = PlatformUtil.getPages(element);
    for (Page page : pages) {
      String category = page.getCategory() == null? EMPTY_STRING: page.getCategory().trim();
      String productId = page.getProductId() == null? EMPTY_STRING: page.getProductId().trim();
      if (!pageId.equals(category)
          || !page.isEnabled()
          || (!EMPTY_STRING.equals(productId)
              && !productId.equals(document.getProductId().trim())))
      {
        continue;
      }

      PageItem item = new PageItem(page, element);
      result.add(item);
      item.addAll(createPageItem(page.getId()));

      if (initialPageId!= null && initialPageId.equals(page.getId())) {
        this.initialPage = item;
      }
    }

    return result;
  }

  private void createTableOfPageContentsViewer(Composite parent)
  {
    // SWT.SINGLE limits the tree to one selected node, so selectionChanged only needs the first
    // element.
    viewer = new TreeViewer(parent, SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
    viewer.getControl().setLayoutData(new GridData(GridData.FILL_VERTICAL));
    viewer.setContentProvider(getPageContentProvider());
    viewer.setLabelProvider(getPageLabelProvider());
    viewer.addSelectionChangedListener(this);
    // Building the input also sets initialPage when a page matches initialPageId, so the fallback
    // below must be checked after this call.
    PageItem input = createInput(element);
    if (initialPage == null &&
        input != null &&
        input.size() > 0)
    {
      // Example: when initialPageId is null and two top-level pages exist, the first one returned
      // by createInput is selected.
      initialPage = input.getChildren()[0];
    }

    viewer.setInput(input);
    // Expanding everything keeps nested pages visible without the user opening each node.
    viewer.expandAll();
  }

  /**
   * Undoes the registrations made in createDialogArea. Removal works because
   * getCommandStackEventListener returns the same cached instance that was added.
   */
  public void dispose() {
    Display.getDefault().removeFilter(SWT.KeyDown, this);
    commandStack.removeCommandStackEventListener(getCommandStackEventListener());
  }

  /**
   * Adapts the element to an EObject and builds a label for it. For "dialog" (case-insensitive),
   * it gives quoted logical and physical names; for any other location, it gives the plain name.
   * Table contents are tested before the generic NameOwner case, so a column is labelled by its
   * table, for example "Sales"."Order" ("SALES"."ORDERS"). It returns an empty string when no
   * branch applies or when no table is found.
   */
  protected String getAbout(String location)
  {
    Object model = Platform.getAdapterManager().getAdapter(element, EObject.class);
    if (model instanceof DatabaseModel) {
      DatabaseModel databaseModel = (DatabaseModel)model;
      if ("dialog".equalsIgnoreCase(location)) {
        return MessageFormat.format(
            "\"{0}\" (\"{1}\")",
            databaseModel.getLogicalName(),
            databaseModel.getPhysicalName());
      } else {
        return MessageFormat.format(
            "{0}",
            databaseModel.getName());
      }
    } else if (model instanceof Schema) {
      Schema schema = (Schema)model;
      if ("dialog".equalsIgnoreCase(location)) {
        return MessageFormat.format(
            "\"{0}\" (\"{1}\")",
            schema.getLogicalName(),
            schema.getPhysicalName());
      } else {
        return MessageFormat.format(
            "{0}",
            schema.getName());
      }
    } else if (isTableContents(model)) {
      Table table = getTable(model);
      if (table != null) {
        if ("dialog".equalsIgnoreCase(location)) {
          Schema schema = table.findContainer(Schema.class);
          return MessageFormat.format(
              "\"{0}\".\"{1}\" (\"{2}\".\"{3}\")",
              schema.getLogicalName(),
              table.getLogicalName(),
              schema.getPhysicalName(),
              table.getPhysicalName());
        } else {
          return MessageFormat.format(
              "{0}",
              table.getName());
        }
      }
    } else if (model instanceof NameOwner) {
      NameOwner nameOwner = (NameOwner)model;
      if ("dialog".equalsIgnoreCase(location)) {
        return MessageFormat.format(
            "\"{0}\" (\"{1}\")",
            nameOwner.getLogicalName(),
            nameOwner.getPhysicalName());
      } else {
        return nameOwner.getName();
      }
    }

    return EMPTY_STRING;
  }

  /**
   * True when the model is a TableDiagram, Relation, Table, Column, ColumnGroup or Constraint;
   * these are the types getTable resolves to a table.
   */
  private boolean isTableContents(Object model) {

    boolean isTableContents = false;
    isTableContents |= (model instanceof TableDiagram);
    isTableContents |= (model instanceof Relation);
    isTableContents |= (model instanceof Table);
    isTableContents |= (model instanceof Column);
    isTableContents |= (model instanceof ColumnGroup);
    isTableContents |= (model instanceof Constraint);

    return isTableContents;
  }

  /**
   * A diagram gives its table, and a relation gives the table that contains its foreign key column
   * group. Columns, column groups, constraints and other model objects give their enclosing Table.
   * The result stays null when the model matches no branch.
   */
  private Table getTable(Object model) {

    Table table = null;

    if (model instanceof TableDiagram) {
      TableDiagram tableDiagram = (TableDiagram)model;
      table = tableDiagram.getTable();
    } else if (model instanceof Relation) {
      Relation relation = (Relation)model;
      ForeignKeyColumnGroup foreignKeyGroup = relation.getForeignKeyColumnGroup();
      table = foreignKeyGroup.findContainer(Table.class);
    } else if (model instanceof Table) {
      table = (Table)model;
    } else if (model instanceof Column
        || model instanceof ColumnGroup
        || model instanceof Constraint) {
      ExerdModel exerdModel = (ExerdModel)model;
      table = exerdModel.findContainer(Table.class);
    } else if (model instanceof ExerdModel) {
      ExerdModel exerdModel = (ExerdModel)model;
      table = exerdModel.findContainer(Table.class);
    }

    return table;
  }

  private CommandStackEventListener getCommandStackEventListener() {
    if (messagePresenter == null) {
      messagePresenter = new CommandStackEventListener() {
        @Override
        public void stackChanged(CommandStackEvent event) {
          // Only post-change events are handled, so each command produces a single message.
          if (!event.isPostChangeEvent()) {
            return;
          }

          // Post-change details other than execute, redo and undo leave the message empty, which
          // clears the message area.
          String message = EMPTY_STRING;
          if (event.getDetail() == CommandStack.POST_EXECUTE) {
            message = MessageFormat.format(
                Messages.PropertyDialog_12, event.getCommand().getLabel());
          } else if (event.getDetail() == CommandStack.POST_REDO) {
            message = MessageFormat.format(
                Messages.PropertyDialog_13, event.getCommand().getLabel());
          } else if (event.getDetail() == CommandStack.POST_UNDO) {
          message = MessageFormat.format(
              Messages.PropertyDialog_14, event.getCommand().getLabel());
          }

          PropertyDialog.this.setMessage(message);
        }
      };
    }

    return messagePresenter;
  }

  /**
   * Created once and reused. getElements on the root input returns the root's children, so the
   * page-less root itself never appears as a row.
   */
  private ITreeContentProvider getPageContentProvider()
  {
    if (contentProvider == null) {
      contentProvider = new ITreeContentProvider() {
        public void dispose() {}

        public Object[] getChildren(Object parentElement) {
          if (parentElement instanceof PageItem) {
            PageItem item = (PageItem)parentElement;
            return item.getChildren();
          }

          return new Object[0];
        }

        public Object[] getElements(Object inputElement) {
          return getChildren(inputElement);
        }

        public Object getParent(Object element) {

          if (element instanceof PageItem) {
            PageItem item = (PageItem)element;
            return item.getParent();
          }

          return null;
        }

        public boolean hasChildren(Object element) {
          // A node counts as expandable only when it is a PageItem with at least one child.
          if (getChildren(element).length > 0) {
            return true;
          }

          return false;
        }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
          // Do nothing
        }
      };
    }

    return contentProvider;
  }

  /**
   * Created once and reused. Each icon it hands out is recorded and disposed when the provider is
   * disposed, since the icons are created per call and belong to the provider.
   */
  private IBaseLabelProvider getPageLabelProvider()
  {
    if (labelProvider == null) {
      labelProvider = new LabelProvider() {
        private List<Image> pageIcons;

        @Override
        public void dispose() {

          for (Image icon: getPageIcons()) {
            icon.dispose();
          }
        }

        @Override
        public Image getImage(Object element) {
          if (!(element instanceof PageItem)) {
            return null;
          }

          PageItem item = (PageItem)element;
          // The page-less root has no icon.
          if (item.getPage() == null) {
            return null;
          }

          // createIcon runs on every call, so each request adds another image to the list disposed
          // later.
          Image pageIcon = item.getIcon();
          if (pageIcon != null) {
            getPageIcons().add(pageIcon);
          }

          return pageIcon;
        }

        protected List<Image> getPageIcons()
        {
          if (pageIcons == null) {
            pageIcons = new ArrayList<Image>();
          }

          return pageIcons;
        }

        @Override
        public String getText(Object element) {
          if (element instanceof PageItem) {
            PageItem item = (PageItem)element;
            return item.getName();
          }

          return super.getText(element);
        }
      };
    }

    return labelProvider;
  }

  private final int Z = 0x7A; //Z
  private final int Y = 0x79; //Y
  private final int ENTER = 0x0D; //Enter
  private final int NUM_ENTER = 0x1000050; //NumEnter
  private Composite container;

  /*
   * (non-Javadoc)
   *
   * @see
   * org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
   */
  @Override
  public void handleEvent(Event event) {
    // Map Ctrl+Z to be Undo and Ctrl+Y to the Redo if appropriate for the case.
    // IF the key board focus is in a Text or StyledText or a editable Combo
    // control then we should NOT override the default behavior.
    if (event.widget instanceof Text) {
      // Text and StyledText widgets keep Ctrl+Z and Ctrl+Y for their own editing.
      return;
    }
    if (event.widget instanceof StyledText) {
      return;
    }
    if (event.widget instanceof Combo) {
      Combo combo = (Combo) event.widget;
      if ((combo.getStyle() & SWT.READ_ONLY) == 0) {
        return;
      }
    }
    if (event.widget instanceof CCombo) {
      CCombo combo = (CCombo) event.widget;
      if ((combo.getStyle() & SWT.READ_ONLY) == 0) {
        return;
      }
    }

    // OK, now perform the Undo and Redo ops
    if (event.stateMask == SWT.MOD1 && event.keyCode == 'z') {
      // Reached only when stateMask is exactly MOD1, so Ctrl+Shift+Z does not match; keyCode holds
      // the lowercase character for letter keys.
      if (commandStack.canUndo()) {
        commandStack.undo();
      }
    } else if (event.stateMask == SWT.MOD1 && event.keyCode == 'y') {
      if (commandStack.canRedo()) {
        commandStack.redo();
      }
    }
  }

  private boolean isContainerMember(
      final Composite parent,
      final Widget widget)
  {
    if (parent == widget) {
      return true;
    }

    for (Control child : parent.getChildren()) {
      if (widget == child) {
        return true;
      } else if (child instanceof Composite
          && isContainerMember((Composite)child, widget))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Returning true gives the dialog shell a resize border.
   */
  protected boolean isResizable() {
    return true;
  }

  @Override
  public void selectionChanged(SelectionChangedEvent event) {
    IStructuredSelection selection = (IStructuredSelection)event.getSelection();
    // The tree holds only PageItems; the cast yields null on an empty selection, and createPage
    // then leaves the pane empty.
    PageItem pageItem = (PageItem)selection.getFirstElement();
    // The old page's controls are disposed before the new page is created, so only one page
    // occupies the container at a time.
    for (Control control : pageContainer.getChildren()) {
      control.dispose();
    }

    createPage(pageContainer, pageItem);
    // Controls added after the container was first laid out stay unsized until layout is called
    // again.
    pageContainer.layout();
  }

  private String getHelpContextId()
  {
    // Help context bound to the dialog shell in create.
    return "com.quavoto.exerd.core.propertyDialog";
  }

  @Override
  public boolean close()
  {
    // Moves focus to the shell first, so the focused control loses focus before the dialog closes.
    getShell().forceFocus();
    return super.close();
  }
}
