/*
 * Builds a property-page tab for editing which table columns belong to a selected column group, in
 * what order, and with which per-column PostgreSQL index settings. selectionChanged takes the
 * chosen group and feeds it to two viewers: a left viewer of columns not yet in the group and a
 * right viewer of the group's memberships. It also attaches one shared adapter to the group and to
 * its containing Table. The add, remove and move buttons build commands and run them on the stack
 * given to setCommandStack; the model changes then reach the adapter, which queues a refresh of
 * both viewers on the UI thread. Selecting a membership on the right binds the lower field editors
 * to that membership's physical properties. setCommandStack has to run before createContents,
 * because the field editors and viewer columns take getCommandStack() when they are built.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddMembershipCommand;
import com.quavoto.exerd.command.DRemoveMembership;
import com.quavoto.exerd.command.MoveAboveMembershipCommand;
import com.quavoto.exerd.command.MoveBelowMembershipCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.postgresql.model.Collation;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.Operation;
import com.quavoto.exerd.product.postgresql.model.OperationClass;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;
import com.quavoto.exerd.propertyPages.helper.IndexColumnContentProvider;
import com.quavoto.exerd.propertyPages.helper.IndexColumnNameColumnViewerContents;
import com.quavoto.exerd.propertyPages.helper.IndexColumnOrderColumnViewerContents;
import com.quavoto.exerd.propertyPages.helper.UnconsumedIndexColumnContentProvider;
import com.quavoto.exerd.propertyPages.helper.UnconsumedIndexColumnLabelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class IndexColumnTabForViewer extends PropertyTab {
  /**
   * Group currently shown by the tab; null before any selection and after an empty selection. The
   * add and move handlers return early while it is null, and refreshIndexColumnGroup reads it as
   * an IndexableColumnGroup.
   */
  private ColumnGroup fColumnGroup;
  /**
   * Table found above fColumnGroup through findContainer; the refresher is attached here too, so
   * notifications from the table also trigger a viewer refresh.
   */
  private Table fTable;
  /**
   * Stack that every command built by this tab runs on; stays null until setCommandStack is
   * called, and getCommandStack simply returns it.
   */
  private CommandStack fCommandStack;
  
	/**
	 * Must be called before createContents: the field editors and the unconsumed-column label
	 * provider receive the stack in their constructors, so a later call does not reach them.
	 */
	public void setCommandStack(CommandStack aCommandStack) {
		fCommandStack = aCommandStack;
	}

	/**
	 * Left-hand multi-select tree of columns the group does not use yet; its selection is the
	 * input of the add button.
	 */
	private TreeViewer fUnconsumedColumnListViewer;
  private Button fAddIndexColumnButton;
  private Button fRemoveIndexColumnButton;
  
  /**
   * Right-hand multi-select tree of the group's memberships; its selection feeds the remove and
   * move buttons, and its first element drives the property editors.
   */
  private TreeViewer fIndexColumnViewer;
  private Button fMoveAboveIndexColumnButton;
  private Button fMoveBelowIndexColumnButton;
  
  /**
   * Lower-pane editors, rebound by refreshIndexColumnGroup to the selected membership's
   * properties. The two NULLS radios both edit the same boolean feature.
   */
  private EcoreComboFieldEditor fOpclassComboFieldEditor;
  private EcoreButtonFieldEditor fNullsFirstButtonFieldEditor;
  private EcoreButtonFieldEditor fNullsLastButtonFieldEditor;
  private EcoreComboFieldEditor fOperationComboFieldEditor;
  private EcoreComboFieldEditor fCollationComboFieldEditor;
  
  /**
   * One adapter instance shared by the group and the table; because it is the same object, the
   * contains/remove checks in dispose and selectionChanged find it.
   */
  private TracableEContentAdapter fRefresher;
  
  /**
   * Creates the adapter on first use and returns that same instance on every later call; detaching
   * depends on this identity, since a fresh instance would not match the one already in
   * eAdapters().
   */
  protected TracableEContentAdapter getRefresher() {
    if (fRefresher == null) {
      fRefresher = new TracableEContentAdapter("속성 대화상자: 인덱스 - 컬럼 탭 갱신자") {
        @Override
        public void notifyChanged(Notification msg) {
          super.notifyChanged(msg);
          
          // Touch notifications report no change of value, so they return here without clearing
          // input or scheduling a refresh.
          if(msg.isTouch())
            return;
          
          {
            // Detects that the shown group itself was removed: a single REMOVE whose old value is
            // the very same object as fColumnGroup, compared by identity.
            boolean isColumnGroupRemoved = msg.getEventType() == Notification.REMOVE;
            
            // Needed because with no group shown, a REMOVE whose old value is null would otherwise
            // match null == null and clear the input for no reason.
            isColumnGroupRemoved = isColumnGroupRemoved && fColumnGroup != null;
            
            isColumnGroupRemoved = isColumnGroupRemoved && msg.getOldValue() == fColumnGroup;
            
            if (isColumnGroupRemoved) {
              // Asks the tab to drop its input, since the group it shows has left the model;
              // control still falls through to the queued refresh below.
              setInput(null);
            }
            else {
              boolean isRemoveMany = msg.getEventType() == Notification.REMOVE_MANY;
            }
          }

          
          // asyncExec queues the refresh on the UI thread instead of running it inside the
          // notification, so it runs after the model change that raised it; a command touching
          // several objects queues one refresh per notification.
          Display currentDisplay = Display.getDefault();
          currentDisplay.asyncExec(new Runnable() {
            public void run() {
              // The tab may be disposed between queuing and running, and refreshing a disposed
              // control fails, so each viewer is checked on its own. The Boolean.valueOf wrapping
              // unboxes back to the same boolean.
              if (!Boolean.valueOf(fUnconsumedColumnListViewer.getControl().isDisposed())) {
                fUnconsumedColumnListViewer.refresh();
              }
              
              if (!Boolean.valueOf(fIndexColumnViewer.getControl().isDisposed())) {
                fIndexColumnViewer.refresh();
              }
            }
          });
        }
      };
    }
    
    return fRefresher;
  }

  @Override
  protected void createContents(Composite parent) {
    Composite container = createComposite(parent, SWT.NONE, 2, false, GridData.FILL_BOTH, 0, 0);

    SashForm containerSashForm = createSashForm(container, SWT.HORIZONTAL, 2, false, GridData.FILL_BOTH);

    Composite leftComposite = createComposite(containerSashForm, SWT.NONE, 1, false, GridData.FILL_BOTH, 0, 0);
    Composite rightComposite = createComposite(containerSashForm, SWT.NONE, 1, false, GridData.FILL_BOTH, 0, 0);

    SashForm rightCompositeSashForm = createSashForm(rightComposite, SWT.VERTICAL, 1, false, GridData.FILL_BOTH);

    Composite rightTopComposite = createComposite(rightCompositeSashForm, SWT.NONE, 3, false, GridData.FILL_BOTH, 0, 0);
    
    Composite rightBottomComposite = createComposite(rightCompositeSashForm, SWT.NONE, 3, false, GridData.FILL_BOTH, 0, 0);
    
    createUnconsumedColumnList(leftComposite);

    Composite cmp = createComposite(rightTopComposite, SWT.NONE, 1, false, GridData.FILL_VERTICAL);
    
    createSetIndexColumnButtons(cmp);

    createIndexColumnViewer(rightTopComposite);
    
    createColumnIndexProperties(rightBottomComposite);

    cmp = createComposite(rightTopComposite, SWT.NONE, 1, false, GridData.FILL_VERTICAL);
    
    createMoveIndexColumnButtons(cmp);

    // Weights share the width 2:3 between the two sash children, e.g. 500 pixels of width gives
    // roughly 200 to the column list and 300 to the right pane; the array length matches the two
    // children created above.
    containerSashForm.setWeights(new int[]{2,3});
  }
  
  /**
   * Fills a two-column grid with label/editor rows for opclass, NULLS, collation and operation. No
   * editor has an input until refreshIndexColumnGroup binds one.
   */
  private void createColumnIndexProperties(Composite parent) {
    Group createdGroup = new Group(parent, SWT.NONE);
    Group group = ObjectExtensions.operator_doubleArrow(
      createdGroup,
      new Procedures.Procedure1<Group>() {
        @Override
        public void apply(Group it) {
          it.setText(Messages.IndexColumnTabForViewer_0);
          GridLayout gridLayout = new GridLayout(2, false);
          it.setLayout(gridLayout);
          GridData gridData = new GridData(GridData.FILL_BOTH);
          it.setLayoutData(gridData);
        }
      });
    
    {
      Label label = new Label(group, SWT.NONE);
      label.setText(Messages.IndexColumnTabForViewer_1 + " : ");
      // READ_ONLY restricts the combo to the listed literals, so the user cannot type a value
      // outside the enum.
      int bitwiseOr = SWT.READ_ONLY;
      
      CommandStack commandStack = getCommandStack();
      EcoreComboFieldEditor createdOpclassEditor = new EcoreComboFieldEditor(group, bitwiseOr, commandStack);
      EcoreComboFieldEditor opclassEditor = 
       ObjectExtensions.operator_doubleArrow(
        createdOpclassEditor,
        new Procedures.Procedure1<EcoreComboFieldEditor>() {
          @Override
          public void apply(EcoreComboFieldEditor it) {
            GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
            it.setLayoutData(gridData);
            
            // getItems and the initial setItems both come from getOpclasses, so the editing
            // support and the combo see the same literals in the same order.
            AbstractEcoreComboEditingSupport createdEditingSupport = 
             new AbstractEcoreComboEditingSupport(true) {
              @Override
              protected List<?> getItems() {
                return Arrays.asList(getOpclasses());
              }
            };
            it.setEditingSupport(createdEditingSupport);
            
            it.setItems(
              IndexColumnTabForViewer.this.getOpclasses());
          }
        });
      fOpclassComboFieldEditor = opclassEditor;
    }
    
    {
      Label nullLabel = new Label(group, SWT.NONE);
      nullLabel.setText("NULLS : ");
      
      Composite createdRadioContainer = new Composite(group, SWT.NONE);
      Composite radioContainer = ObjectExtensions.operator_doubleArrow(
        createdRadioContainer,
        new Procedures.Procedure1<Composite>() {
          @Override
          public void apply(Composite it) {
            GridLayout gridLayout = new GridLayout(2, false);
            it.setLayout(gridLayout);
            GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
            it.setLayoutData(gridData);
          }
      });
      
      CommandStack commandStack1 = getCommandStack();
      EcoreButtonFieldEditor createdFirstEditor = new EcoreButtonFieldEditor(radioContainer, SWT.RADIO, commandStack1);
      EcoreButtonFieldEditor firstEditor = ObjectExtensions.operator_doubleArrow(
        createdFirstEditor,
        new Procedures.Procedure1<EcoreButtonFieldEditor>() {
          @Override
          public void apply(EcoreButtonFieldEditor it) {
            it.setText("FIRST");
            
            // FIRST writes the chosen boolean straight into the NULLS feature and shows it
            // unchanged; the owner is cast to ExerdModel because SetCommand takes that type.
            AbstractEcoreEditingSupport createdEditingSupport = 
             new AbstractEcoreEditingSupport() {
              @Override
              public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                Boolean booleanValue = ((Boolean) value);
                return new SetCommand((ExerdModel) owner, feature, booleanValue);
              }
              
              @Override
              public Object getValue(EObject owner, EStructuralFeature feature) {
                return owner.eGet(feature);
                }
            };
            it.setEditingSupport(createdEditingSupport);
          }
        });
      fNullsFirstButtonFieldEditor = firstEditor;
      
      CommandStack commandStack2 = getCommandStack();
      EcoreButtonFieldEditor createdLastEditor = new EcoreButtonFieldEditor(radioContainer, SWT.RADIO, commandStack2);
      EcoreButtonFieldEditor lastEditor = ObjectExtensions.operator_doubleArrow(
        createdLastEditor,
        new Procedures.Procedure1<EcoreButtonFieldEditor>() {
          @Override
          public void apply(EcoreButtonFieldEditor it) {
            it.setText("LAST");
            
            // LAST reads and writes the negation of the same feature FIRST uses. With the value
            // true, FIRST shows checked and LAST unchecked; choosing LAST passes true, which
            // stores false, and FIRST then reads false. A null feature value would fail on
            // unboxing here.
            AbstractEcoreEditingSupport createdEditingSupport = 
             new AbstractEcoreEditingSupport() {
              @Override
              public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                Boolean booleanValue = ((Boolean) value);
                return new SetCommand((ExerdModel) owner, feature, !booleanValue);
              }
              
              @Override
              public Object getValue(EObject owner, EStructuralFeature feature) {
                Object eGetValue = owner.eGet(feature);
                return !(Boolean) eGetValue;
              }
            };
            it.setEditingSupport(createdEditingSupport);
          }
        });
      fNullsLastButtonFieldEditor = lastEditor;
    }
    
    {
      Label collationLabel = new Label(group, SWT.NONE);
      collationLabel.setText(Messages.IndexColumnTabForViewer_7+" : ");
      int bitwiseOr1 = SWT.READ_ONLY;
      
      CommandStack commandStack3 = getCommandStack();
      EcoreComboFieldEditor createdCollationEditor = new EcoreComboFieldEditor(group, bitwiseOr1, commandStack3);
      EcoreComboFieldEditor collationEditor = ObjectExtensions.operator_doubleArrow(
        createdCollationEditor,
        new Procedures.Procedure1<EcoreComboFieldEditor>() {
          @Override
          public void apply(EcoreComboFieldEditor it) {
            GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
            it.setLayoutData(gridData);

            // Same pattern as the opclass combo, drawing its literals from the Collation enum.
            AbstractEcoreComboEditingSupport createdEditingSupport = 
             new AbstractEcoreComboEditingSupport(true) {
              @Override
              protected List<?> getItems() {
                return Arrays.asList(getCollations());
              }
            };
            it.setEditingSupport(createdEditingSupport);
            
            it.setItems(getCollations());
          }
        });
      fCollationComboFieldEditor = collationEditor;
    }
    
    {
      Label operationLabel = new Label(group, SWT.NONE);
      operationLabel.setText(Messages.IndexColumnTabForViewer_9+" : ");
      
      CommandStack commandStack4 = getCommandStack();
      EcoreComboFieldEditor createdOperationEditor = new EcoreComboFieldEditor(group, SWT.READ_ONLY, commandStack4);
      EcoreComboFieldEditor operationEditor = 
       ObjectExtensions.operator_doubleArrow(
        createdOperationEditor,
        new Procedures.Procedure1<EcoreComboFieldEditor>() {
          @Override
          public void apply(EcoreComboFieldEditor it) {
            GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
            it.setLayoutData(gridData);

            // Same pattern again, using the Operation enum; refreshIndexColumnGroup binds this
            // editor only for indexes with an exclusion constraint.
            AbstractEcoreComboEditingSupport createdEditingSupport = 
             new AbstractEcoreComboEditingSupport(true) {
              @Override
              protected List<?> getItems() {
                return Arrays.asList(getOperations());
              }
            };
            it.setEditingSupport(createdEditingSupport);
            
            it.setItems(getOperations());
          }
        });
      fOperationComboFieldEditor = operationEditor;
    }
  }

  /**
   * Collects each enum literal in Operation.VALUES order into a String array, so the combo's item
   * index matches the enum order; the two helpers below repeat this for Collation and
   * OperationClass.
   */
  private String[] getOperations() {
    List<String> list = new ArrayList<String>();
    for (Operation e : Operation.VALUES) {
      list.add(e.getLiteral());
    }
    
    return list.toArray(new String[list.size()]);
  }

  private String[] getCollations() {
    List<String> list = new ArrayList<String>();
    for (Collation e : Collation.VALUES) {
      list.add(e.getLiteral());
    }
    
    return list.toArray(new String[list.size()]);
  }

  private String[] getOpclasses() {
    List<String> list = new ArrayList<String>();
    for (OperationClass e : OperationClass.VALUES) {
      list.add(e.getLiteral());
    }
    
    return list.toArray(new String[list.size()]);
  }
  
  /**
   * Wraps a SashForm with a GridLayout that has zero margins and zero spacing, plus GridData of
   * the given style, so nested panes sit flush against each other.
   */
  private SashForm createSashForm(Composite container, final int style, final int numColumns, final boolean makeColumnsEqualWidth, final int gridDataStyle) {
    SashForm createdSashForm = new SashForm(container, style);
    SashForm containerSashForm = ObjectExtensions.operator_doubleArrow(
      createdSashForm,
      new Procedures.Procedure1<SashForm>() {
        @Override
        public void apply(SashForm it) {
          GridLayout createdLayout = new GridLayout(numColumns, makeColumnsEqualWidth);
          GridLayout layout = ObjectExtensions.operator_doubleArrow(
            createdLayout,
            new Procedures.Procedure1<GridLayout>() {
              @Override
              public void apply(GridLayout it) {
                it.marginWidth = 0;
                it.marginHeight = 0;
                it.horizontalSpacing = 0;
                it.verticalSpacing = 0;
              }
            });
          it.setLayout(layout);
          
          GridData gridData = new GridData(gridDataStyle);
          it.setLayoutData(gridData);
        }
      });
    return containerSashForm;
  }
  
  /**
   * Passes -1 for margin and spacing, which keeps GridLayout's default padding.
   */
  private Composite createComposite(Composite parent, final int style, final int numColumns, final boolean makeColumnsEqualWidth, final int gridDataStyle) {
    return createComposite(parent, style, numColumns, makeColumnsEqualWidth, gridDataStyle, -1, -1);
  }
  
  /**
   * A negative margin or spacing keeps the GridLayout default, while zero or more overrides both
   * directions: createContents passes 0 and 0 to remove all padding, and the short overload's -1
   * keeps it. The Boolean.valueOf comparisons match the canonical cached Boolean instances, so
   * they amount to margin >= 0 and spacing >= 0.
   */
  private Composite createComposite(final Composite parent, final int style, final int numColumns, final boolean makeColumnsEqualWidth, final int gridDataStyle, final int margin, final int spacing) {
    Composite container = new Composite(parent, style);
    GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
    boolean isMarginSet = Boolean.valueOf(margin < 0) == Boolean.valueOf(false);
    if (isMarginSet) {
      layout.marginWidth = margin;
      layout.marginHeight = margin;
    }
    boolean isSpacingSet = Boolean.valueOf(spacing < 0) == Boolean.valueOf(false);
    if (isSpacingSet) {
      layout.horizontalSpacing = spacing;
      layout.verticalSpacing = spacing;
    }
    container.setLayout(layout);
    
    GridData layoutData = new GridData(gridDataStyle);
    container.setLayoutData(layoutData);
    return container;
  }

  /**
   * Builds the membership tree: content provider, selection listener, cell-editor activation
   * rules, then a name column and an order column.
   */
  private void createIndexColumnViewer(Composite parent) {
  	
    int style = (SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
    TreeViewer createdViewer = new TreeViewer(parent, style);
    TreeViewer viewer =  ObjectExtensions.operator_doubleArrow(
      createdViewer,
      new Procedures.Procedure1<TreeViewer>() {
        @Override
        public void apply(TreeViewer it) {
          Control control = it.getControl();
          GridData gridData = new GridData(GridData.FILL_BOTH);
          control.setLayoutData(gridData);
          
          it.getTree().setHeaderVisible(true);
          it.getTree().setLinesVisible(true);
          
          IndexColumnContentProvider contentProvider = new IndexColumnContentProvider();
          it.setContentProvider(contentProvider);
          
          // Only the first selected membership drives the property editors. When the selection is
          // cleared, getFirstElement gives null and the editors keep their last binding. The cast
          // assumes the content provider yields only IndexableMembership elements.
          it.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
              ISelection selection = event.getSelection();
              IStructuredSelection selections = (IStructuredSelection) selection;
              Object firstElement = selections.getFirstElement();
              IndexableMembership indexableMembership = (IndexableMembership) firstElement;
              boolean available = indexableMembership != null;
              
            if (available) {
              refreshIndexColumnGroup(indexableMembership);
            }
            };
          });
        }
      });
    fIndexColumnViewer = viewer;
    
    ColumnViewerEditorActivationStrategy editorActivationStrategy = new ColumnViewerEditorActivationStrategy(fIndexColumnViewer) {
      @Override
      protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
        // event types 5, 3 and 4 always activate; type 1 only with Enter, keypad Enter or F2
        if (!(((event.eventType == 5) || 
          (event.eventType == 3)) || 
          ((event.eventType == 1 && 
            ((event.keyCode == SWT.CR) || (event.keyCode == SWT.KEYPAD_CR) || (event.keyCode == SWT.F2)))) || 
          (event.eventType == 4))) {
          // Any other event, such as type 1 with a key other than Enter, keypad Enter or F2, is
          // rejected so it does not open a cell editor.
          return false;
        }

        return true;
      }
    };
    
    int bitwiseOr1 = 58;
    // Installs the activation strategy above for this viewer, so the cell editors of the two
    // columns below open only on events it accepts.
    TreeViewerEditor.create(fIndexColumnViewer, editorActivationStrategy, bitwiseOr1);
    
    // Each column gets the tab's command stack, so cell edits run on the same stack as the buttons
    // and share its undo history.
    IndexColumnNameColumnViewerContents createdNameContents = new IndexColumnNameColumnViewerContents();
    PropertyViewerColumn column1 = ObjectExtensions.operator_doubleArrow(
      createdNameContents,
      new Procedures.Procedure1<IndexColumnNameColumnViewerContents>() {
        @Override
        public void apply(IndexColumnNameColumnViewerContents it) {
          it.setHeaderText(Messages.IndexColumnTabForViewer_11);
          it.setWidth(186);
          it.setCommandStack(IndexColumnTabForViewer.this.getCommandStack());
          it.install(fIndexColumnViewer);
        }
      });
    
    IndexColumnOrderColumnViewerContents createdOrderContents = new IndexColumnOrderColumnViewerContents();
    PropertyViewerColumn column2 = ObjectExtensions.operator_doubleArrow(
      createdOrderContents,
      new Procedures.Procedure1<IndexColumnOrderColumnViewerContents>() {
        @Override
        public void apply(IndexColumnOrderColumnViewerContents it) {
          it.setHeaderText(Messages.IndexColumnTabForViewer_12);
          it.setWidth(80);
          it.setCommandStack(IndexColumnTabForViewer.this.getCommandStack());
          it.install(fIndexColumnViewer);
        }
      });
  }
  
  /**
   * Binds the lower editors to the properties of the given membership, or to null when called with
   * null. It assumes fColumnGroup is an IndexableColumnGroup whose physical properties are
   * IndexProperties; any other group type fails the casts.
   */
  private void refreshIndexColumnGroup(IndexableMembership indexableMembership) {
    boolean noGroup = fColumnGroup == null;
    if (noGroup) {
      return;
    }
    
    
    IndexableColumnGroup indexableColumnGroup = (IndexableColumnGroup) fColumnGroup;
    IndexProperties indexProperties = (IndexProperties) indexableColumnGroup.getPhysicalProperties();
    
    IndexMethodKind methodKind = indexProperties.getMethodKind();
    boolean isBTREE = false;
    // An empty literal counts as BTREE, and the case-insensitive match also accepts "btree".
    // getLiteral is called on methodKind directly, so the method kind must not be null.
    boolean btree = methodKind.getLiteral().equalsIgnoreCase("BTREE") ||
        methodKind.getLiteral().isEmpty();
    if (btree) {
      isBTREE = true;
    }
    
    // A null membership, as passed by selectionChanged, leaves properties null, so the editors
    // below get a null input instead of the last membership's properties.
    IndexableMembershipProperties properties = null;
    boolean hasMembership = indexableMembership != null;
    if (hasMembership) {
      properties = (IndexableMembershipProperties) indexableMembership.getPhysicalProperties();
    } else {
      properties = null;
    }
    
    // For any method other than BTREE, the opclass and NULLS editors are not rebound and keep
    // whatever input they had before.
    if (isBTREE) {
      fOpclassComboFieldEditor.setInput(
        properties,
        PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties_Opclass());
      
      fNullsFirstButtonFieldEditor.setInput(
        properties,
        PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties_Nulls());
      
      fNullsLastButtonFieldEditor.setInput(
        properties,
        PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties_Nulls());
    }
    

    // Collation is bound for every index method.
    fCollationComboFieldEditor.setInput(
      properties,
      PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties_Collation());
    
    ExclusionConstraint exclusionConstraint = indexProperties.getExclusionConstraint();
    boolean hasExclusion = exclusionConstraint != null;
    // The operation editor is bound only when the index carries an exclusion constraint; otherwise
    // it keeps its previous input.
    if (hasExclusion) {
      fOperationComboFieldEditor.setInput(
        properties,
        PostgreSQLPackage.eINSTANCE.getIndexableMembershipProperties_Operation());
    }
  }

  /**
   * Builds the up and down buttons for the membership tree; both do nothing while no group is
   * shown.
   */
  private void createMoveIndexColumnButtons(Composite parent) {
    Button createdUpButton = new Button(parent, SWT.PUSH);
    Button upButton = ObjectExtensions.operator_doubleArrow(
      createdUpButton,
      new Procedures.Procedure1<Button>() {
        @Override
        public void apply(Button it) {
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);

          it.setImage(ExerdImages3.getImage("icon/common/up.gif"));
          
    

          it.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
              boolean noGroup = fColumnGroup == null;
              if (noGroup) {
                return;
              }

              ISelection selection = fIndexColumnViewer.getSelection();
              IStructuredSelection selections = (IStructuredSelection) selection;
              
              CommandStack commandStack = getCommandStack();
              // All selected memberships go into one command as an array, so a multi-selection
              // moves as a unit in a single stack entry.
              Object[] array = selections.toArray();
              
              MoveAboveMembershipCommand moveAboveCommand = new MoveAboveMembershipCommand(fColumnGroup, array);
              
              commandStack.execute(moveAboveCommand);

              // Re-applies the selection captured before execute, so the same membership objects
              // stay selected after the move.
              fIndexColumnViewer.setSelection(selections);
            }
          });

        }
      }
    );
    fMoveAboveIndexColumnButton = upButton;

    Button createdDownButton = new Button(parent, SWT.PUSH);
    Button downButton = ObjectExtensions.operator_doubleArrow(
      createdDownButton,
      new Procedures.Procedure1<Button>() {
        @Override
        public void apply(Button it) {
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
          it.setImage(ExerdImages3.getImage("icon/common/down.gif"));
          
          it.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
              boolean noGroup = fColumnGroup == null;
              if (noGroup) {
                return;
              }
              
              ISelection selection = fIndexColumnViewer.getSelection();
              IStructuredSelection selections = (IStructuredSelection) selection;
              
              CommandStack commandStack = getCommandStack();
              Object[] array = selections.toArray();
              
              MoveBelowMembershipCommand moveBelowCommand = new MoveBelowMembershipCommand(fColumnGroup, array);
              
              commandStack.execute(moveBelowCommand);

              fIndexColumnViewer.setSelection(selections);
            }
          });
        }
      }
    );
    
    fMoveBelowIndexColumnButton = downButton;
  }

  /**
   * Builds the add (right arrow) and remove (left arrow) buttons, which move columns between the
   * left list and the group.
   */
  private void createSetIndexColumnButtons(Composite parent) {
    Button createdAddButton = new Button(parent, SWT.PUSH);
    Button addButton = ObjectExtensions.operator_doubleArrow(
      createdAddButton,
      new Procedures.Procedure1<Button>() {
        @Override
        public void apply(Button it) {
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);

          it.setImage(ExerdImages3.getImage("icon/common/right.gif"));

          it.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
              boolean noGroup = fColumnGroup == null;
              if (noGroup) {
                return;
              }
              
              ISelection selection = fUnconsumedColumnListViewer.getSelection();
              IStructuredSelection selections = (IStructuredSelection) selection;
              
              // One compound command collects a membership per selected column and runs once after
              // the loop, so a single undo reverses the whole addition.
              CCompoundCommand commands = new CCompoundCommand();
              commands.setLabel(Messages.IndexColumnTabForViewer_14);
              
              for (Object element : selections.toArray()) {
                // The left viewer must yield only Column objects; anything else fails the
                // assertion and throws.
                Assert.isTrue(element instanceof Column);
                Column column = (Column) element;
                GroupMembership membership = null;
                
                // Primary-key and foreign-key groups cannot gain columns here: a message is logged
                // and the handler returns before execute. The group type is the same on every
                // pass, so this happens on the first element and nothing is added.
                if (fColumnGroup instanceof PrimaryKeyColumnGroup) {
                  TaskLog.message(Messages.IndexColumnTabForViewer_15);
                  return;
                } 
                
                else if (fColumnGroup instanceof AlternateKeyColumnGroup) {
                  // Alternate-key groups get an AlternateKeyMembership; any other group type falls
                  // through to an InversionEntryMembership.
                  membership = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
                }
                
                else if (fColumnGroup instanceof ForeignKeyColumnGroup) {
                  TaskLog.message(Messages.IndexColumnTabForViewer_16);
                  return;
                }
                
                else {
                  membership = ExerdFactory.eINSTANCE.createInversionEntryMembership();
                }
                
                
                // New indexable memberships start with ascending sort order.
                if (membership instanceof IndexableMembership) {
                  ((IndexableMembership)membership).setSortType(SortType.ASC);
                }
                
                // The group is set on the membership before the command is built, so the command
                // receives a membership that already points at fColumnGroup.
                membership.setGroup(fColumnGroup);
                
                DAddMembershipCommand addMembershipCommand = new DAddMembershipCommand(column, membership);
                
                commands.add(addMembershipCommand);
              }
              
              getCommandStack().execute(commands);
            }
          });
        }
      });
    fAddIndexColumnButton = addButton;

    Button createdRemoveButton = new Button(parent, SWT.PUSH);
    Button removeButton = ObjectExtensions.operator_doubleArrow(
      createdRemoveButton,
      new Procedures.Procedure1<Button>() {
        @Override
        public void apply(Button it) {
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
          
          it.setImage(ExerdImages3.getImage("icon/common/left.gif"));
          
          it.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
              // There is no null check on fColumnGroup here; selectionChanged disables this button
              // when there is no group.
              ISelection selection = fIndexColumnViewer.getSelection();
              IStructuredSelection selections = (IStructuredSelection) selection;
              
              CCompoundCommand commands = new CCompoundCommand();
              
              commands.setLabel(Messages.IndexColumnTabForViewer_17);
              
              for (Object element : selections.toArray()) {
                Assert.isTrue(element instanceof GroupMembership);
                GroupMembership membership = (GroupMembership) element;

                // For primary-key and foreign-key groups a message is logged and nothing is
                // collected for that element. Unlike the add handler the loop continues, and the
                // compound command, possibly empty, is still passed to execute.
                if (fColumnGroup instanceof PrimaryKeyColumnGroup) {
                  TaskLog.message(Messages.IndexColumnTabForViewer_18);
                } 
                
                else if (fColumnGroup instanceof AlternateKeyColumnGroup) {
                  // Alternate-key and all other group types both remove the membership through
                  // DRemoveMembership.
                  DRemoveMembership removeMembership = new DRemoveMembership(membership);
                  commands.add(removeMembership);
                }
                
                else if (fColumnGroup instanceof ForeignKeyColumnGroup) {
                  TaskLog.message(Messages.IndexColumnTabForViewer_19);
                }
                
                else {
                  DRemoveMembership removeMembership = new DRemoveMembership(membership);
                  commands.add(removeMembership);
                }
              }
              
              getCommandStack().execute(commands);
            }
          });
        }
      });
    fRemoveIndexColumnButton = removeButton;
  }
  
  /**
   * Builds the left tree with one label-provider column; the label provider receives the command
   * stack at construction.
   */
  private void createUnconsumedColumnList(Composite parent) {
    
    
	int style = (SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
    TreeViewer createdViewer = new TreeViewer(parent, style);
    TreeViewer viewer =  ObjectExtensions.operator_doubleArrow(
      createdViewer,
      new Procedures.Procedure1<TreeViewer>() {
        @Override
        public void apply(TreeViewer it) {
          Control control = it.getControl();
          GridData gridData = new GridData(GridData.FILL_BOTH);
          control.setLayoutData(gridData);
          
          
          Tree tree = it.getTree();
          tree.setHeaderVisible(true);
          Tree tree1 = it.getTree();
          tree1.setLinesVisible(true);
          
          UnconsumedIndexColumnContentProvider contentProvider = new UnconsumedIndexColumnContentProvider();
          it.setContentProvider(contentProvider);
        }
      });
    fUnconsumedColumnListViewer = viewer;

    
    CommandStack commandStack = getCommandStack();
    UnconsumedIndexColumnLabelProvider createdLabelProvider = new UnconsumedIndexColumnLabelProvider(commandStack);
    PropertyViewerColumn column1 = ObjectExtensions.operator_doubleArrow(
      createdLabelProvider,
      new Procedures.Procedure1<UnconsumedIndexColumnLabelProvider>() {
        @Override
        public void apply(UnconsumedIndexColumnLabelProvider it) {
          it.setHeaderText(Messages.IndexColumnTabForViewer_20);
          it.setWidth(226);
          it.install(fUnconsumedColumnListViewer);
        }
      });
  }
  
  @Override
  public void dispose() {
    // Detaches the shared refresher from both model objects, so the model stops calling the
    // adapter once the tab is gone.
    if (fColumnGroup != null && fColumnGroup.eAdapters().contains(getRefresher())) {
      fColumnGroup.eAdapters().remove(getRefresher());
    }
    
    if (fTable != null && fTable.eAdapters().contains(getRefresher())) {
      fTable.eAdapters().remove(getRefresher());
    }
  }
  
  @Override
  public CommandStack getCommandStack() {
    
    return fCommandStack;
  }

  /**
   * Switches the tab to the first element of a new selection, which must be a ColumnGroup or
   * nothing. Steps run in this order: detach from the old group and table, set both viewer inputs,
   * record the group, attach to the new group and table, set button enablement, unbind and disable
   * the property editors.
   */
  public void selectionChanged(SelectionChangedEvent event) {
    ISelection selection = event.getSelection();
    IStructuredSelection selections = (IStructuredSelection)selection;
    Object firstElement = selections.getFirstElement();
    ColumnGroup newColumnGroup = (ColumnGroup) firstElement;
    
    // Detaching before attaching means the refresher listens to at most one group and one table at
    // a time.
    if (fColumnGroup != null && fColumnGroup.eAdapters().contains(getRefresher())) {
      fColumnGroup.eAdapters().remove(getRefresher());
    }
    
    if (fTable != null && fTable.eAdapters().contains(getRefresher())) {
      fTable.eAdapters().remove(getRefresher());
    }

    boolean available = newColumnGroup != null;
    // With no group, add and remove are disabled; for a group, both lines below overwrite this
    // according to the group type.
    fAddIndexColumnButton.setEnabled(available);
    fRemoveIndexColumnButton.setEnabled(available);
    
    fUnconsumedColumnListViewer.setInput(newColumnGroup);
    fIndexColumnViewer.setInput(newColumnGroup);
    
    // From here on the new group is current; refreshIndexColumnGroup reads it.
    fColumnGroup = newColumnGroup;
    
    if (available) {
      // Attaching to the new group makes membership changes refresh both viewers.
      newColumnGroup.eAdapters().add(getRefresher());
      
      // The table is looked up again for each group, so fTable always belongs to the group just
      // selected.
      fTable = newColumnGroup.findContainer(Table.class);
      boolean hasTable = fTable != null;
      if (hasTable) {
        fTable.eAdapters().add(getRefresher());
      }
      
      // Resulting enablement: a primary-key group disables the list and all four buttons; a
      // foreign-key group keeps the list and move buttons but disables add and remove; any other
      // group enables everything.
      boolean isPrimaryIndex = newColumnGroup instanceof PrimaryKeyColumnGroup;
      boolean isForeignIndex = newColumnGroup instanceof ForeignKeyColumnGroup;
      
      fUnconsumedColumnListViewer.getControl().setEnabled(Boolean.valueOf(isPrimaryIndex) == Boolean.valueOf(false));
      fAddIndexColumnButton.setEnabled(Boolean.valueOf(isPrimaryIndex) == Boolean.valueOf(false) && Boolean.valueOf(isForeignIndex) == Boolean.valueOf(false));
      fRemoveIndexColumnButton.setEnabled(Boolean.valueOf(isPrimaryIndex) == Boolean.valueOf(false) && Boolean.valueOf(isForeignIndex) == Boolean.valueOf(false));
      
      fMoveAboveIndexColumnButton.setEnabled(Boolean.valueOf(isPrimaryIndex) == Boolean.valueOf(false));
      fMoveBelowIndexColumnButton.setEnabled(Boolean.valueOf(isPrimaryIndex) == Boolean.valueOf(false));
      
      // Passing null unbinds the editors from any membership of the previous group; the BTREE and
      // exclusion-constraint rules still decide which editors are touched.
      refreshIndexColumnGroup(null);
    }
    
    // All five editors end disabled here whatever the group; no line in this class sets them
    // enabled again.
    fOpclassComboFieldEditor.setEnabled(false);
    fNullsFirstButtonFieldEditor.setEnabled(false);
    fNullsLastButtonFieldEditor.setEnabled(false);
    fCollationComboFieldEditor.setEnabled(false);
    fOperationComboFieldEditor.setEnabled(false);
  }
}
