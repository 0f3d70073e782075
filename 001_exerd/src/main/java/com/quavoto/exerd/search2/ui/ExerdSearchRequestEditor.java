/*
 * Builds an SWT form for editing an ExerdSearchRequest. The form has three parts: radio buttons
 * choose the search kind, check boxes and fields set the logical-name, physical-name and comment
 * rules, and scope radios pick one scope rule (not-used, schemas, diagrams or business areas).
 * Construction only creates widgets: create lays them out, hook attaches listeners,
 * createSubEditors puts one page per SearchKind into a PageBook, and updatePagebookSize fixes the
 * book's size. setInput must follow construction; it gives each sub-editor its per-kind
 * sub-request and calls update to copy the model into the widgets. From then on, every widget
 * event writes straight into that same request object, with no separate apply step.
 */
package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.swt.EnableChain;
import com.quavoto.exerd.library.ui.swt.EventUtil;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ExerdSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchFactory;
import com.quavoto.exerd.search2.model.search.SearchKind;
import com.quavoto.exerd.search2.model.search.TypeSearchRequest;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.CheckedTreeSelectionDialog;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.PageBook;

public class ExerdSearchRequestEditor
{
  /**
   * Value the link beside the logical-name field writes back into that field; the physical-name
   * and comment links use their own constants the same way.
   */
  private static final String TEXT_DEFAULT_LNAME_RULE = ""; //$NON-NLS-1$

  private static final String TEXT_DEFAULT_COMMENT_RULE = ""; //$NON-NLS-1$

  private static final String TEXT_DEFAULT_PNAME_RULE = ""; //$NON-NLS-1$

  private ColumnSearchRequestEditor columnEditor;

  private Composite               control;

  private IndexSearchRquestEditor indexEditor;

  /**
   * The request being edited. It is null until setInput, and every listener installed by hook
   * dereferences it, so setInput has to run before the user touches any control.
   */
  private ExerdSearchRequest      input;

  /**
   * Holds one page per sub-editor; openSubEditor switches the visible page by SearchKind.
   */
  private PageBook                pageBook;

  private ConstraintSearchRquestEditor constraintEditor;

  /**
   * Builds the whole widget tree at once; the form shows no data until setInput is called.
   */
  public ExerdSearchRequestEditor(final Composite parent, final int style)
  {
    create(parent, style);
  }

  /**
   * Maps each SearchKind to the page for its type-specific options; filled by createSubEditors and
   * read by openSubEditor. Field initializers run before the constructor body, so the map already
   * exists when create reaches createSubEditors.
   */
  private Map<SearchKind, SubEditor<? extends TypeSearchRequest>> subEditors =
                                                                                 new HashMap<SearchKind, SubEditor<? extends TypeSearchRequest>>();
  private Text                    textCommentRule;
  private Text                    textLNameRule;
  private Text                    textPNameRule;
  private Button                  btnUseNotUsedRule;
  private Button                  btnUseSchemasRule;
  private Button                  btnUseDiagramsRule;
  private Button                  btnUseBusinessAreasRule;
  private Text                    textSchemasRule;
  private Text                    textDiagramsRule;
  private Text                    textBusinessAreasRule;
  private Button                  btnChooseSchemas;
  private Button                  btnChooseDiagrams;
  private Button                  btnChooseBusinessAreas;
  /**
   * The kind radios in display order. Each one carries its SearchKind in getData, which update
   * compares by reference against the input's kind.
   */
  private Button[]                searchKindButtons;
  private Link                    linkLNameRule;
  private Link                    linkPNameRule;
  private Link                    linkCommentRule;
  private Button                  btnFunction;
  private Button                  btnProcedure;
  private Button                  btnTrigger;
  private Button                  btnUseCommentRule;
  private Button                  btnUsePNameRule;
  private Button                  btnUseLNameRule;
  private Button                  btnView;
  private Button                  btnConstraint;
  private Button                  btnIndex;
  private Button                  btnColumn;
  private Button                  btnTable;

  /**
   * A second put for the same kind replaces the editor registered earlier.
   */
  private void addSubEditor(final SearchKind kind, final SubEditor<? extends TypeSearchRequest> editor)
  {
    subEditors.put(kind, editor);
  }

  /**
   * Stacks four groups (kind, rules, type-specific page book, scope), then wires listeners,
   * creates pages and sizes the book. The order matters: hook needs the fields assigned here, and
   * updatePagebookSize measures pageBook's children, so it must follow createSubEditors.
   */
  public void create(final Composite composite, final int style)
  {
    control = new Composite(composite, style);
    control.setLayout(new GridLayout(1, false));

    final Group kindGroup = new Group(control, SWT.NONE);
    kindGroup.setText(Messages.ExerdSearchRequestEditor_0);
    // Four columns lay the eight kind radios out in two rows of four.
    kindGroup.setLayout(new GridLayout(4, false));
    kindGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

    // All eight radios share kindGroup, so SWT keeps just one selected; setData attaches the
    // SearchKind that the paging listener in hook reads back.
    btnTable = new Button(kindGroup, SWT.RADIO);
    btnTable.setText(Messages.ExerdSearchRequestEditor_1);
    btnTable.setData(SearchKind.TABLE);

    btnColumn = new Button(kindGroup, SWT.RADIO);
    btnColumn.setText(Messages.ExerdSearchRequestEditor_2);
    btnColumn.setData(SearchKind.COLUMN);

    btnIndex = new Button(kindGroup, SWT.RADIO);
    btnIndex.setText(Messages.ExerdSearchRequestEditor_3);
    btnIndex.setData(SearchKind.INDEX);

    btnConstraint = new Button(kindGroup, SWT.RADIO);
    btnConstraint.setText(Messages.ExerdSearchRequestEditor_4);
    btnConstraint.setData(SearchKind.CONSTRAINT);

    btnView = new Button(kindGroup, SWT.RADIO);
    btnView.setText(Messages.ExerdSearchRequestEditor_16);
    btnView.setData(SearchKind.VIEW);
    
    btnFunction = new Button(kindGroup, SWT.RADIO);
    btnFunction.setText(Messages.ExerdSearchRequestEditor_17);
    btnFunction.setData(SearchKind.FUNCTION);
    
    btnProcedure = new Button(kindGroup, SWT.RADIO);
    btnProcedure.setText(Messages.ExerdSearchRequestEditor_18);
    btnProcedure.setData(SearchKind.PROCEDURE);
    
    btnTrigger = new Button(kindGroup, SWT.RADIO);
    btnTrigger.setText(Messages.ExerdSearchRequestEditor_19);
    btnTrigger.setData(SearchKind.TRIGGER);

    searchKindButtons = new Button[] { btnTable, btnColumn, btnIndex, btnConstraint, btnView, btnFunction, btnProcedure, btnTrigger };

    final Group ruleGroup = new Group(control, SWT.NONE);
    ruleGroup.setText(Messages.ExerdSearchRequestEditor_5);
    // Three columns: each rule row is a check box, its expression field and a reset link.
    ruleGroup.setLayout(new GridLayout(3, false));
    ruleGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

    btnUseLNameRule = new Button(ruleGroup, SWT.CHECK);
    btnUseLNameRule.setText(Messages.ExerdSearchRequestEditor_6);

    textLNameRule = new Text(ruleGroup, SWT.BORDER);
    textLNameRule.setMessage(Messages.ExerdSearchRequestEditor_7);
    textLNameRule.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
    linkLNameRule = new Link(ruleGroup, SWT.NONE);
    // Clicking the link puts the default constant back into the field; setText raises SWT.Modify,
    // so the Modify listener in hook then copies the trimmed value into the logical-name rule.
    linkLNameRule.addSelectionListener(new SelectionAdapter()
    {
      @Override
      public void widgetSelected(final SelectionEvent e)
      {
        textLNameRule.setText(TEXT_DEFAULT_LNAME_RULE);
      }

    });
    linkLNameRule.setText(Messages.ExerdSearchRequestEditor_8);

    // EnableChain ties the check box to the field and link of the same row; the physical-name and
    // comment rows repeat this pattern.
    new EnableChain(btnUseLNameRule).addChainedControl(new Control[] {
      textLNameRule, linkLNameRule
    });

    btnUsePNameRule = new Button(ruleGroup, SWT.CHECK);
    btnUsePNameRule.setText(Messages.ExerdSearchRequestEditor_9);

    textPNameRule = new Text(ruleGroup, SWT.BORDER);
    textPNameRule.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
    textPNameRule.setMessage(Messages.ExerdSearchRequestEditor_10);

    linkPNameRule = new Link(ruleGroup, SWT.NONE);
    linkPNameRule.setText(Messages.ExerdSearchRequestEditor_11);

    // Same reset as the logical-name link, registered through addListener instead of a
    // SelectionAdapter; the Modify listener again carries the value into the model.
    linkPNameRule.addListener(SWT.Selection, new Listener()
    {
      @Override
      public void handleEvent(final Event event)
      {
        textPNameRule.setText(TEXT_DEFAULT_PNAME_RULE);
      }
    });

    new EnableChain(btnUsePNameRule).addChainedControl(new Control[] {
      textPNameRule, linkPNameRule
    });

    btnUseCommentRule = new Button(ruleGroup, SWT.CHECK);
    btnUseCommentRule.setText(Messages.ExerdSearchRequestEditor_12);

    textCommentRule = new Text(ruleGroup, SWT.BORDER);
    textCommentRule.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
    textCommentRule.setMessage(Messages.ExerdSearchRequestEditor_13);

    linkCommentRule = new Link(ruleGroup, SWT.NONE);
    linkCommentRule.setText(Messages.ExerdSearchRequestEditor_14);

    linkCommentRule.addListener(SWT.Selection, new Listener()
    {
      @Override
      public void handleEvent(final Event event)
      {
        textCommentRule.setText(TEXT_DEFAULT_COMMENT_RULE);
      }
    });

    new EnableChain(btnUseCommentRule).addChainedControl(new Control[] {
      textCommentRule, linkCommentRule
    });

    final Group pageGroup = new Group(control, SWT.NONE);
    pageGroup.setLayout(new GridLayout(1, false));
    pageGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
    pageGroup.setText(Messages.ExerdSearchRequestEditor_15);

    // Pages are added later by createSubEditors with pageBook as their parent; its layout data is
    // only set in updatePagebookSize.
    pageBook = new PageBook(pageGroup, SWT.NONE);

    final Group scopeGroup = new Group(control, SWT.NONE);
    scopeGroup.setLayout(new GridLayout(3, false));
    scopeGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
    scopeGroup.setText(Messages.ExerdSearchRequestEditor_20);

    // The not-used radio spans all three columns because nothing sits beside it, which keeps the
    // three rows below it aligned as radio, field, button.
    final GridData layoutData = new GridData();
    layoutData.horizontalSpan = 3;
    // The four scope radios share scopeGroup, so selecting one clears the others; each radio's
    // listener mirrors its own selection into its rule's use flag.
    btnUseNotUsedRule = new Button(scopeGroup, SWT.RADIO);
    btnUseNotUsedRule.setLayoutData(layoutData);
    btnUseNotUsedRule.setText(Messages.ExerdSearchRequestEditor_21);

    btnUseSchemasRule = new Button(scopeGroup, SWT.RADIO);
    btnUseSchemasRule.setText(Messages.ExerdSearchRequestEditor_22);

    // Read-only: the field is written only by update and the Choose... handlers, listing the
    // chosen names.
    textSchemasRule = new Text(scopeGroup, SWT.READ_ONLY | SWT.BORDER);
    textSchemasRule.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
    textSchemasRule.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    btnChooseSchemas = new Button(scopeGroup, SWT.PUSH);
    btnChooseSchemas.setText("Choose..."); //$NON-NLS-1$

    btnUseDiagramsRule = new Button(scopeGroup, SWT.RADIO);
    btnUseDiagramsRule.setText(Messages.ExerdSearchRequestEditor_23);

    textDiagramsRule = new Text(scopeGroup, SWT.READ_ONLY | SWT.BORDER);
    textDiagramsRule.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
    textDiagramsRule.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    btnChooseDiagrams = new Button(scopeGroup, SWT.PUSH);
    btnChooseDiagrams.setText("Choose..."); //$NON-NLS-1$

    btnUseBusinessAreasRule = new Button(scopeGroup, SWT.RADIO);
    btnUseBusinessAreasRule.setText(Messages.ExerdSearchRequestEditor_24);

    textBusinessAreasRule = new Text(scopeGroup, SWT.READ_ONLY | SWT.BORDER);
    textBusinessAreasRule.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
    textBusinessAreasRule.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    btnChooseBusinessAreas = new Button(scopeGroup, SWT.PUSH);
    btnChooseBusinessAreas.setText("Choose..."); //$NON-NLS-1$

    // Listeners attach to the widgets created above, so hook must come after them.
    hook();

    createSubEditors(pageBook);

    // Runs last because it measures the pages just created.
    updatePagebookSize();
  }

  /**
   * Joins the schema names in list order, putting ", " before every item but the first; schemas A,
   * B and C give "A, B, C", and an empty list gives an empty string.
   */
  protected String getSchemaExpression(EList<Schema> schemaList)
  {
    String expression = "";
    
    for (int i = 0; i < schemaList.size(); ++i)
    {
      Schema schema = schemaList.get(i);
      
      if (i != 0)
      {
        expression += ", ";
      }
      
      expression += schema.getName();
    }
    
    return expression;
  }
  
  /**
   * Same join as getSchemaExpression, over diagram names.
   */
  protected String getDiagramExpression(EList<Diagram> diagramList)
  {
    String expression = "";
    
    for (int i = 0; i < diagramList.size(); ++i)
    {
      Diagram diagram = diagramList.get(i);
      
      if (i != 0)
      {
        expression += ", ";
      }
      
      expression += diagram.getName();
    }
    
    return expression;
  }
  
  /**
   * Same join as getSchemaExpression, over business-area names.
   */
  protected String getBusinessAreaExpression(EList<BusinessArea> businessAreaList)
  {
    String expression = "";
    
    for (int i = 0; i < businessAreaList.size(); ++i)
    {
      BusinessArea businessArea = businessAreaList.get(i);
      
      if (i != 0)
      {
        expression += ", ";
      }
      
      expression += businessArea.getName();
    }
    
    return expression;
  }
  
  /**
   * Creates one page per SearchKind under the page book and registers it. Column, index and
   * constraint get their own editor classes, while the other five kinds each get a NullSubEditor.
   * The typed fields are kept so that setInput can hand each page its own sub-request.
   */
  private void createSubEditors(final Composite parent)
  {
    columnEditor = new ColumnSearchRequestEditor(parent, SWT.NONE);
    addSubEditor(SearchKind.COLUMN, columnEditor);

    tableEditor = new NullSubEditor<TypeSearchRequest>(parent, SWT.NONE);
    addSubEditor(SearchKind.TABLE, tableEditor);
    
    indexEditor = new IndexSearchRquestEditor(parent, SWT.NONE);
    addSubEditor(SearchKind.INDEX, indexEditor);
    
    constraintEditor = new ConstraintSearchRquestEditor(parent, SWT.NONE);
    addSubEditor(SearchKind.CONSTRAINT, constraintEditor);
    
    viewEditor = new NullSubEditor<TypeSearchRequest>(parent, SWT.NONE);
    addSubEditor(SearchKind.VIEW, viewEditor);
    
    functionEditor = new NullSubEditor<TypeSearchRequest>(parent, SWT.NONE);
    addSubEditor(SearchKind.FUNCTION, functionEditor);
    
    procedureEditor = new NullSubEditor<TypeSearchRequest>(parent, SWT.NONE);
    addSubEditor(SearchKind.PROCEDURE, procedureEditor);
    
    triggerEditor = new NullSubEditor<TypeSearchRequest>(parent, SWT.NONE);
    addSubEditor(SearchKind.TRIGGER, triggerEditor);
  }

  /**
   * Typed handles for the five NullSubEditor pages, assigned in createSubEditors and fed by
   * setInput.
   */
  private NullSubEditor<TypeSearchRequest> tableEditor;
  private NullSubEditor<TypeSearchRequest> viewEditor;
  private NullSubEditor<TypeSearchRequest> functionEditor;
  private NullSubEditor<TypeSearchRequest> procedureEditor;
  private NullSubEditor<TypeSearchRequest> triggerEditor;

  /**
   * Root composite of the form; its shell also parents the Choose... dialogs.
   */
  public Control getContorl()
  {
    return control;
  }

  public ExerdSearchRequest getInput()
  {
    return input;
  }

  /**
   * Installs every listener that writes widget changes into input. No listener checks for null, so
   * they work only once setInput has run.
   */
  private void hook()
  {
    // One listener serves all eight kind radios.
    final Listener subEditorPageer = new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        final Button b = (Button) event.widget;

        // SWT sends Selection to the radio being cleared as well as to the one being chosen.
        // Skipping the cleared one means the kind is set and the page switched once, for the new
        // choice.
        if (!b.getSelection())
        {
          return;
        }

        // Storing the kind in the model first means a later update restores the same page.
        final SearchKind kind = (SearchKind) b.getData();
        input.setSearchKind(kind);

        openSubEditor(kind);
      }
    };
    EventUtil.addListener(SWT.Selection, subEditorPageer, new Control[] {
      btnColumn, btnConstraint, btnTable, btnIndex, btnView, btnFunction, btnProcedure, btnTrigger
    });

    // Every edit writes the trimmed text straight into the logical-name rule, so the model follows
    // each keystroke; typing "  abc " stores "abc" while the field keeps its spaces.
    textLNameRule.addListener(SWT.Modify, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        final String newValue = textLNameRule.getText().trim();
        input.getCommonRequest().getLogicalNameRule().setExpression(newValue);
      }
    });

    textPNameRule.addListener(SWT.Modify, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        final String newValue = textPNameRule.getText().trim();
        input.getCommonRequest().getPhysicalNameRule().setExpression(newValue);
      }
    });

    textCommentRule.addListener(SWT.Modify, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        final String newValue = textCommentRule.getText().trim();
        input.getCommonRequest().getCommentRule().setExpression(newValue);
      }
    });

    // Only the use flag follows the check box; the expression is left untouched while the rule is
    // off.
    btnUseLNameRule.addListener(SWT.Selection, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        input.getCommonRequest().getLogicalNameRule().setUse(btnUseLNameRule.getSelection());
      }
    });

    btnUsePNameRule.addListener(SWT.Selection, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        input.getCommonRequest().getPhysicalNameRule().setUse(btnUsePNameRule.getSelection());
      }
    });

    btnUseCommentRule.addListener(SWT.Selection, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        input.getCommonRequest().getCommentRule().setUse(btnUseCommentRule.getSelection());
      }
    });

    // 범위
    btnUseNotUsedRule.addListener(SWT.Selection, new Listener() {
      
      @Override
      public void handleEvent(Event event) {
        // Because the scope radios are exclusive, picking another scope fires this with
        // getSelection false, which clears the not-used flag.
        input.getScopeRequest().getNotUsedRule().setUse(btnUseNotUsedRule.getSelection());
      }
    });
    
    btnUseSchemasRule.addListener(SWT.Selection, new Listener()
    {
      
      @Override
      public void handleEvent(final Event event)
      {
        input.getScopeRequest().getSchemaRule().setUse(btnUseSchemasRule.getSelection());
      }
    });

    // Opens a checked tree over the active DiagramEditor's document and adds the checked schemas
    // to the schema rule.
    btnChooseSchemas.addListener(SWT.Selection, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        final CheckedTreeSelectionDialog dialog = new CheckedTreeSelectionDialog(getContorl().getShell(),
        new WorkbenchLabelProvider(), new SchemaContentProvider());
        dialog.setTitle("Choose schemas"); //$NON-NLS-1$
        dialog.setMessage("Schemas"); //$NON-NLS-1$

        final IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
        .getActivePage().getActiveEditor();
        // With any other kind of editor active, the dialog gets no input.
        if (editor instanceof DiagramEditor)
        {
          dialog.setInput(((DiagramEditor) editor).getCastEditDomain().getDocument());
        }

        dialog.open();
        // Cancel leaves both the rule and the field unchanged.
        if (dialog.getReturnCode() != Window.OK)
        {
          return;
        }

        final Object[] result = dialog.getResult();
        if (result == null)
        {
          return;
        }

        // Chosen schemas are added to the rule's existing list rather than replacing it, so
        // earlier choices stay in it.
        for (int i = 0; i < result.length; i++)
        {
          final Schema schema = (Schema) result[i];
          getInput().getScopeRequest().getSchemaRule().getSchemas().add(schema);
        }

        // Rebuilds the field from the whole list, not only from the new picks.
        textSchemasRule.setText(getSchemaExpression(getInput().getScopeRequest().getSchemaRule().getSchemas()));
      }
    });

    btnUseDiagramsRule.addListener(SWT.Selection, new Listener()
    {
      
      @Override
      public void handleEvent(final Event event)
      {
        input.getScopeRequest().getDiagramRule().setUse(btnUseDiagramsRule.getSelection());
      }
    });
    
    // Same flow as the schema chooser, applied to the diagram rule and its field.
    btnChooseDiagrams.addListener(SWT.Selection, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        final CheckedTreeSelectionDialog dialog = new CheckedTreeSelectionDialog(getContorl().getShell(),
        new WorkbenchLabelProvider(), new DiagramContentProvider());
        dialog.setTitle("Choose diagrams"); //$NON-NLS-1$
        dialog.setMessage("Diagrams"); //$NON-NLS-1$

        final IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
        .getActivePage().getActiveEditor();
        if (editor instanceof DiagramEditor)
        {
          dialog.setInput(((DiagramEditor) editor).getCastEditDomain().getDocument());
        }

        dialog.open();
        if (dialog.getReturnCode() != Window.OK)
        {
          return;
        }

        final Object[] result = dialog.getResult();
        if (result == null)
        {
          return;
        }

        for (int i = 0; i < result.length; i++)
        {
          final Diagram diagram = (Diagram) result[i];
          getInput().getScopeRequest().getDiagramRule().getDiagrams().add(diagram);
        }

        textDiagramsRule.setText(getDiagramExpression(getInput().getScopeRequest().getDiagramRule().getDiagrams()));
      }
    });

    btnUseBusinessAreasRule.addListener(SWT.Selection, new Listener()
    {
      
      @Override
      public void handleEvent(final Event event)
      {
        input.getScopeRequest().getBusinessAreaRule().setUse(btnUseBusinessAreasRule.getSelection());
      }
    });
    
    // Same flow as the schema chooser, applied to the business-area rule and its field.
    btnChooseBusinessAreas.addListener(SWT.Selection, new Listener()
    {

      @Override
      public void handleEvent(final Event event)
      {
        final CheckedTreeSelectionDialog dialog = new CheckedTreeSelectionDialog(getContorl().getShell(),
        new WorkbenchLabelProvider(), new BusinessAreaContentProvider());
        dialog.setTitle("Choose business areas"); //$NON-NLS-1$
        dialog.setMessage("Business Areas"); //$NON-NLS-1$
  
        final IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
        .getActivePage().getActiveEditor();
        if (editor instanceof DiagramEditor)
        {
          dialog.setInput(((DiagramEditor) editor).getCastEditDomain().getDocument());
        }
  
        dialog.open();
        if (dialog.getReturnCode() != Window.OK)
        {
          return;
        }
  
        final Object[] result = dialog.getResult();
        if (result == null)
        {
          return;
        }
  
        for (int i = 0; i < result.length; i++)
        {
          final BusinessArea businessArea = (BusinessArea) result[i];
          getInput().getScopeRequest().getBusinessAreaRule().getBusinessAreas().add(businessArea);
        }
  
        textBusinessAreasRule.setText(getBusinessAreaExpression(getInput().getScopeRequest().getBusinessAreaRule().getBusinessAreas()));
      }
    });

  }

  /**
   * Shows the page registered for kind; a kind with no entry, such as null, leaves the current
   * page showing.
   */
  private void openSubEditor(final SearchKind kind)
  {
    final SubEditor<? extends TypeSearchRequest> subEditor = subEditors.get(kind);
    if (subEditor != null)
    {
      pageBook.showPage(subEditor.getControl());
    }
  }

  /**
   * Binds a new request, which must be non-null. Each sub-editor gets the matching per-kind
   * sub-request, then update copies the rest into the widgets. Must run after construction, since
   * the sub-editors are created there.
   */
  public void setInput(final ExerdSearchRequest input)
  {
    this.input = input;
    columnEditor.setInput(input.getColumnRequest());
    tableEditor.setInput(input.getTableRequest());
    indexEditor.setInput(input.getIndexRequest());
    constraintEditor.setInput(input.getConstraintRequest());
    viewEditor.setInput(input.getViewRequest());
    functionEditor.setInput(input.getFunctionRequest());
    procedureEditor.setInput(input.getProcedureRequest());
    triggerEditor.setInput(input.getTriggerRequest());

    // update runs last so the page it opens already holds its sub-request.
    update();
  }

  /**
   * Copies the model into the widgets. setText raises SWT.Modify, so the rule listeners write each
   * expression back trimmed; setSelection raises no Selection event, so the use flags are not
   * written back.
   */
  private void update()
  {
    // 공통 할목
    final CommonSearchRequest commonRequest = input.getCommonRequest();
    btnUseLNameRule.setSelection(commonRequest.getLogicalNameRule().isUse());
    textLNameRule.setText(StringUtil.nullToEmpty(commonRequest.getLogicalNameRule().getExpression()));
    btnUsePNameRule.setSelection(commonRequest.getPhysicalNameRule().isUse());
    textPNameRule.setText(StringUtil.nullToEmpty(commonRequest.getPhysicalNameRule().getExpression()));
    btnUseCommentRule.setSelection(commonRequest.getCommentRule().isUse());
    textCommentRule.setText(StringUtil.nullToEmpty(commonRequest.getCommentRule().getExpression()));

    // 범위
    final ScopeSearchRequest scopeRequest = input.getScopeRequest();
    btnUseNotUsedRule.setSelection(scopeRequest.getNotUsedRule().isUse());
    btnUseSchemasRule.setSelection(scopeRequest.getSchemaRule().isUse());
    textSchemasRule.setText(getSchemaExpression(scopeRequest.getSchemaRule().getSchemas()));
    btnUseDiagramsRule.setSelection(scopeRequest.getDiagramRule().isUse());
    textDiagramsRule.setText(getDiagramExpression(scopeRequest.getDiagramRule().getDiagrams()));
    btnUseBusinessAreasRule.setSelection(scopeRequest.getBusinessAreaRule().isUse());
    textBusinessAreasRule.setText(getBusinessAreaExpression(scopeRequest.getBusinessAreaRule().getBusinessAreas()));
    
    // Selects only the button whose attached SearchKind is the input's kind; the other seven are
    // cleared.
    for (final Button kindButton : searchKindButtons)
    {
      kindButton.setSelection(kindButton.getData() == input.getSearchKind());
    }

    // Since setSelection fires no Selection event, the kind listener doesn't run here, so the page
    // is opened directly.
    openSubEditor(input.getSearchKind());
  }

  /**
   * Sizes the page book to the largest preferred width and height among its pages, taken
   * separately, so switching pages keeps the book the same size. With pages of 300x120 and 250x180
   * the hints become 300x180; with no pages both stay 0.
   */
  private void updatePagebookSize()
  {
    int width = 0;
    int height = 0;
    for (final Control each : pageBook.getChildren())
    {
      // -1 is SWT.DEFAULT for both hints, asking each page for its unconstrained preferred size.
      final Point size = each.computeSize(-1, -1);
      width = Math.max(width, size.x);
      height = Math.max(height, size.y);
    }

    final GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
    layoutData.widthHint = width;
    layoutData.heightHint = height;
    pageBook.setLayoutData(layoutData);
  }

  /**
   * Standalone harness: shows the editor in its own shell, bound to a fresh request from
   * SearchFactory.
   */
  public static void main(final String[] args)
  {
    final Display display = Display.getDefault();
    final Shell shell = new Shell(display);
    shell.setLayout(new FillLayout());

    final ExerdSearchRequestEditor editor = new ExerdSearchRequestEditor(shell, SWT.NONE);
    // setInput comes right after construction and before the shell opens, so no listener ever sees
    // a null input.
    editor.setInput(SearchFactory.eINSTANCE.createExerdSearchRequest());

    shell.pack();
    shell.open();

    // Standard SWT loop: dispatch pending events, sleep when idle, and dispose the display once
    // the shell is gone.
    while (!shell.isDisposed())
    {
      if (!display.readAndDispatch())
      {
        display.sleep();
      }
    }

    display.dispose();
  }
}
