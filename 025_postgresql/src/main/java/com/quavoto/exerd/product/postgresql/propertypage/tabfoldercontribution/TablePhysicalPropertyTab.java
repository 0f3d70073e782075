/*
 * Builds the PostgreSQL physical-settings page for one Table and binds its editors to the table's
 * model objects. createContents lays out a two-column grid of label and editor pairs for
 * tablespace, fill factor, OIDs and unlogged. Below them it adds a tab folder whose Table and
 * Toast pages hold the autovacuum editors, and it keeps each editor in a field. configure later
 * points those fields at the table's TableProperties and at its TableVacuum and ToastVacuum, using
 * features from PostgreSQLPackage. Clicking either autovacuum enable check box rebinds the rest of
 * its page through refreshTableTabControl or refreshToastTabControl, and configure needs every
 * field that createContents sets.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.IntegerTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.TableVacuum;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.ToastVacuum;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * A property tab whose editors are each built with the tab's command stack, and whose editing
 * supports turn an entered value into a Command. Every widget is configured through
 * ObjectExtensions.operator_doubleArrow, which runs the given procedure on the object and returns
 * that same object, so a widget can be set up and stored in one expression.
 */
@SuppressWarnings("all")
public class TablePhysicalPropertyTab extends PropertyTab {
  /**
   * Read-only combo of tablespace names, bound in configure to the tablespace feature of the
   * table's TableProperties.
   */
  private EcoreComboFieldEditor fTablespaceComboField;
  
  /**
   * Fill factor field: a plain EcoreTextFieldEditor given IntegerTextEcoreEditingSupport, rather
   * than an EcoreIntegerTextFieldEditor like the autovacuum rows.
   */
  private EcoreTextFieldEditor fFillFactorTextField;
  
  /**
   * Check boxes for the OIDs and unlogged flags of TableProperties; both use
   * DefaultEcoreEditingSupport and get no layout data, so each sits at the grid's default
   * alignment in its cell.
   */
  private EcoreButtonFieldEditor fOIDsButtonField;
  
  private EcoreButtonFieldEditor fUnloggedField;
  
  /**
   * Editors on the Toast page. refreshToastTabControl binds all seven to the table's ToastVacuum
   * while the toast enable box is checked, and to null otherwise; this page has no analyze
   * threshold or analyze scale factor rows.
   */
  private EcoreIntegerTextFieldEditor fToastFTATextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fToastFMaxATextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fToastFMinATextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fToastVCLTextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fToastVCDTextFieldEditor;
  
  private EcoreTextFieldEditor fToastVSFTextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fToastVTTextFieldEditor;
  
  /**
   * Enable boxes for the two pages; configure binds each to the autovacuum enabled feature of its
   * vacuum object, and a click on either runs the matching refresh method.
   */
  private EcoreButtonFieldEditor fToastEnableButtonFieldEditor;
  
  private EcoreButtonFieldEditor fTableEnableButtonFieldEditor;
  
  /**
   * Editors on the Table page. refreshTableTabControl binds all nine to the table's TableVacuum
   * while the table enable box is checked; two of them, analyze threshold and analyze scale
   * factor, use TableVacuum features that the toast side has no counterpart for.
   */
  private EcoreIntegerTextFieldEditor fTableVTTextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fTableAnalyzeTTextFieldEditor;
  
  private EcoreTextFieldEditor fTableVSFTextFieldEditor;
  
  private EcoreTextFieldEditor fTableASCFTextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fTableVCDTextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fTableVCLTextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fTableFMinATextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fTableFMaxATextFieldEditor;
  
  private EcoreIntegerTextFieldEditor fTableFTATextFieldEditor;
  
  /**
   * Builds the widgets only; nothing is bound to the model until configure runs. The upper rows
   * follow creation order, because a two-column GridLayout pairs each Label with the editor
   * created right after it, so moving a constructor call moves or misaligns a row.
   */
  @Override
  protected void createContents(final Composite parent) {
    // Outer container with a two-column grid stretched across the parent's width; every widget
    // below, including the autovacuum heading and the tab folder, is a child of it.
    Composite _composite = new Composite(parent, SWT.NONE);
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        GridLayout _gridLayout = new GridLayout(2, false);
        it.setLayout(_gridLayout);
        
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(gridData);
      }
    };
    Composite _doubleArrow = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
    final Composite container = _doubleArrow;
    Label _label = new Label(container, SWT.NONE);
    final Procedure1<Label> _function_1 = new Procedure1<Label>() {
      public void apply(final Label it) {
        it.setText("Tablespace : ");
      }
    };
    ObjectExtensions.<Label>operator_doubleArrow(_label, _function_1);
    // Each editor fetches the command stack when it is constructed, so getCommandStack must
    // already return the stack by the time createContents runs.
    CommandStack _commandStack = this.getCommandStack();
    EcoreComboFieldEditor _ecoreComboFieldEditor = new EcoreComboFieldEditor(container, SWT.READ_ONLY, _commandStack);
    final Procedure1<EcoreComboFieldEditor> _function_2 = new Procedure1<EcoreComboFieldEditor>() {
      public void apply(final EcoreComboFieldEditor it) {
        // This editing support reads the tablespace names again on each getItems call instead of
        // reusing the array set on the combo below.
        AbstractEcoreComboEditingSupport _abstractEcoreComboEditingSupport = new AbstractEcoreComboEditingSupport(true) {
          @Override
          protected List<?> getItems() {
            final String[] items = TablePhysicalPropertyTab.this.getTablespaces();
            return Arrays.asList(items);
          }
        };
        it.setEditingSupport(_abstractEcoreComboEditingSupport);
        // Also fills the combo once at creation. This call reaches getTable through
        // getTablespaces, so it throws if the tab's input is not yet a Table that sits inside a
        // DatabaseModel.
        final String[] items = TablePhysicalPropertyTab.this.getTablespaces();
        it.setItems(items);
        // FILL_HORIZONTAL both fills the cell and grabs spare width, so the combo widens with the
        // page and the second column grows with it.
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(gridData);
      }
    };
    EcoreComboFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreComboFieldEditor>operator_doubleArrow(_ecoreComboFieldEditor, _function_2);
    this.fTablespaceComboField = _doubleArrow_1;
    Label _label_1 = new Label(container, SWT.NONE);
    final Procedure1<Label> _function_3 = new Procedure1<Label>() {
      public void apply(final Label it) {
        it.setText("Fill Factor : ");
      }
    };
    ObjectExtensions.<Label>operator_doubleArrow(_label_1, _function_3);
    CommandStack _commandStack_1 = this.getCommandStack();
    EcoreTextFieldEditor _ecoreTextFieldEditor = new EcoreTextFieldEditor(container, SWT.BORDER, _commandStack_1);
    final Procedure1<EcoreTextFieldEditor> _function_4 = new Procedure1<EcoreTextFieldEditor>() {
      public void apply(final EcoreTextFieldEditor it) {
        final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
        it.setEditingSupport(editingSupport);
        // HORIZONTAL_ALIGN_FILL fills the cell but does not ask for extra width; the field still
        // spans the column because the combo above, in the same column, already grabs it.
        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        it.setLayoutData(gridData);
      }
    };
    EcoreTextFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreTextFieldEditor>operator_doubleArrow(_ecoreTextFieldEditor, _function_4);
    this.fFillFactorTextField = _doubleArrow_2;
    Label _label_2 = new Label(container, SWT.NONE);
    final Procedure1<Label> _function_5 = new Procedure1<Label>() {
      public void apply(final Label it) {
        it.setText("OIDs : ");
      }
    };
    ObjectExtensions.<Label>operator_doubleArrow(_label_2, _function_5);
    CommandStack _commandStack_2 = this.getCommandStack();
    // SWT.CHECK makes the button a check box, which configure binds to the OIDs flag of
    // TableProperties.
    EcoreButtonFieldEditor _ecoreButtonFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, _commandStack_2);
    final Procedure1<EcoreButtonFieldEditor> _function_6 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        final DefaultEcoreEditingSupport editingSupport = new DefaultEcoreEditingSupport();
        it.setEditingSupport(editingSupport);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_3 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor, _function_6);
    this.fOIDsButtonField = _doubleArrow_3;
    Label _label_3 = new Label(container, SWT.NONE);
    final Procedure1<Label> _function_7 = new Procedure1<Label>() {
      public void apply(final Label it) {
        it.setText("Unlogged : ");
      }
    };
    ObjectExtensions.<Label>operator_doubleArrow(_label_3, _function_7);
    CommandStack _commandStack_3 = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor_1 = new EcoreButtonFieldEditor(container, SWT.CHECK, _commandStack_3);
    final Procedure1<EcoreButtonFieldEditor> _function_8 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        final DefaultEcoreEditingSupport editingSupport = new DefaultEcoreEditingSupport();
        it.setEditingSupport(editingSupport);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_4 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_1, _function_8);
    this.fUnloggedField = _doubleArrow_4;
    // The autovacuum section is appended to the same container, so its heading starts on the row
    // after the unlogged check box.
    this.createAutoVacuumContents(container);
  }
  
  /**
   * Adds the autovacuum heading, then a tab folder with a Table page and a Toast page, each a
   * two-column composite filled by createTableVacuum or createToastVacuum. It returns the last
   * editor made for the Toast page, the freeze table age field that is also kept in
   * fToastFTATextFieldEditor; createContents ignores the result.
   */
  public EcoreIntegerTextFieldEditor createAutoVacuumContents(final Composite container) {
    EcoreIntegerTextFieldEditor _xblockexpression = null;
    {
      Label _label = new Label(container, SWT.NONE);
      final Procedure1<Label> _function = new Procedure1<Label>() {
        public void apply(final Label it) {
          GridData _gridData = new GridData();
          final Procedure1<GridData> _function = new Procedure1<GridData>() {
            public void apply(final GridData it) {
              // A span of 2 makes the heading take a whole row of the outer two-column grid
              // instead of sitting in the label column.
              it.horizontalSpan = 2;
            }
          };
          GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
          it.setLayoutData(_doubleArrow);
        }
      };
      final Label autoVacuumLabel = ObjectExtensions.<Label>operator_doubleArrow(_label, _function);
      // The heading text comes from the Messages bundle, unlike the other labels in this class,
      // which are literal strings.
      autoVacuumLabel.setText(Messages.TablePhysicalPropertyTab_0);
      TabFolder _tabFolder = new TabFolder(container, SWT.NONE);
      final Procedure1<TabFolder> _function_1 = new Procedure1<TabFolder>() {
        public void apply(final TabFolder it) {
          // FILL_BOTH with a span of 2 lets the folder take the full row and grow in both
          // directions with the page.
          GridData _gridData = new GridData(GridData.FILL_BOTH);
          final Procedure1<GridData> _function = new Procedure1<GridData>() {
            public void apply(final GridData it) {
              it.horizontalSpan = 2;
            }
          };
          GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
          it.setLayoutData(_doubleArrow);
        }
      };
      TabFolder _doubleArrow = ObjectExtensions.<TabFolder>operator_doubleArrow(_tabFolder, _function_1);
      final TabFolder tabFolder = _doubleArrow;
      // The page composites are children of the tab folder itself, because SWT requires a control
      // given to TabItem.setControl to have the item's parent as its own parent.
      Composite _composite = new Composite(tabFolder, SWT.NONE);
      final Procedure1<Composite> _function_2 = new Procedure1<Composite>() {
        public void apply(final Composite it) {
          GridLayout _gridLayout = new GridLayout(2, false);
          it.setLayout(_gridLayout);
          GridData gridData = new GridData(GridData.FILL_BOTH);
          it.setLayoutData(gridData);
        }
      };
      Composite _doubleArrow_2 = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function_2);
      final Composite tableItemContainer = _doubleArrow_2;
      // Items appear in creation order, so Table is the first tab and Toast the second.
      TabItem _tabItem = new TabItem(tabFolder, SWT.NONE);
      final Procedure1<TabItem> _function_3 = new Procedure1<TabItem>() {
        public void apply(final TabItem it) {
          it.setText("Table");
          // setControl makes this composite the content shown while the Table tab is selected.
          it.setControl(tableItemContainer);
        }
      };
      ObjectExtensions.<TabItem>operator_doubleArrow(_tabItem, _function_3);
      // The Table editors all go into tableItemContainer's own two-column grid, independent of the
      // outer grid's columns.
      this.createTableVacuum(tableItemContainer);
      Composite _composite_1 = new Composite(tabFolder, SWT.NONE);
      final Procedure1<Composite> _function_4 = new Procedure1<Composite>() {
        public void apply(final Composite it) {
          GridLayout _gridLayout = new GridLayout(2, false);
          it.setLayout(_gridLayout);
          GridData gridData = new GridData(GridData.FILL_BOTH);
          it.setLayoutData(gridData);
        }
      };
      Composite _doubleArrow_3 = ObjectExtensions.<Composite>operator_doubleArrow(_composite_1, _function_4);
      final Composite toastItemContainer = _doubleArrow_3;
      TabItem _tabItem_1 = new TabItem(tabFolder, SWT.NONE);
      final Procedure1<TabItem> _function_5 = new Procedure1<TabItem>() {
        public void apply(final TabItem it) {
          it.setText("Toast");
          it.setControl(toastItemContainer);
        }
      };
      ObjectExtensions.<TabItem>operator_doubleArrow(_tabItem_1, _function_5);
      // The toast editors are built last, and this method's result is whatever createToastVacuum
      // returns.
      _xblockexpression = this.createToastVacuum(toastItemContainer);
    }
    return _xblockexpression;
  }
  
  /**
   * Fills the Table page with an enable check box and nine labelled editors, storing each in its
   * field for configure and refreshTableTabControl to bind. It returns the freeze table age
   * editor, the last one created.
   */
  private EcoreIntegerTextFieldEditor createTableVacuum(final Composite parent) {
    EcoreIntegerTextFieldEditor _xblockexpression = null;
    {
      Label _label = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum enable : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label, _function);
      CommandStack _commandStack = this.getCommandStack();
      EcoreButtonFieldEditor _ecoreButtonFieldEditor = new EcoreButtonFieldEditor(parent, SWT.CHECK, _commandStack);
      final Procedure1<EcoreButtonFieldEditor> _function_1 = new Procedure1<EcoreButtonFieldEditor>() {
        public void apply(final EcoreButtonFieldEditor it) {
          final DefaultEcoreEditingSupport editingSupport = new DefaultEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          // Toggling the box rebinds every other editor on this page. SWT fires widgetSelected on
          // user selection, not when code changes the box, which is why configure also calls the
          // refresh itself.
          SelectionAdapter _selectionAdapter = new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
              TablePhysicalPropertyTab.this.refreshTableTabControl();
            }
          };
          it.addSelectionListener(_selectionAdapter);
        }
      };
      EcoreButtonFieldEditor _doubleArrow = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor, _function_1);
      // Kept in a field because refreshTableTabControl reads its selection and configure binds it
      // to the TableVacuum.
      this.fTableEnableButtonFieldEditor = _doubleArrow;
      Label _label_1 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_2 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum threshold : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_1, _function_2);
      CommandStack _commandStack_1 = this.getCommandStack();
      // The threshold, cost delay, cost limit and three freeze age rows all use an integer text
      // editor with integer editing support and grab spare width.
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_1);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_3 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor, _function_3);
      this.fTableVTTextFieldEditor = _doubleArrow_1;
      Label _label_2 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_4 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum analyze threshold : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_2, _function_4);
      CommandStack _commandStack_2 = this.getCommandStack();
      // The analyze threshold is bound later to a TableVacuum-only feature, so this row has no
      // twin on the Toast page.
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_1 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_2);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_5 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_1, _function_5);
      this.fTableAnalyzeTTextFieldEditor = _doubleArrow_2;
      Label _label_3 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_6 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum scale factor : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_3, _function_6);
      CommandStack _commandStack_3 = this.getCommandStack();
      EcoreTextFieldEditor _ecoreTextFieldEditor = new EcoreTextFieldEditor(parent, SWT.BORDER, _commandStack_3);
      final Procedure1<EcoreTextFieldEditor> _function_7 = new Procedure1<EcoreTextFieldEditor>() {
        public void apply(final EcoreTextFieldEditor it) {
          // The two scale factor fields use a plain text editor whose editing support stores the
          // text as a Float, unlike the integer editors around them.
          final TextEcoreEditingSupport editingSupport = new FloatTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreTextFieldEditor _doubleArrow_3 = ObjectExtensions.<EcoreTextFieldEditor>operator_doubleArrow(_ecoreTextFieldEditor, _function_7);
      this.fTableVSFTextFieldEditor = _doubleArrow_3;
      Label _label_4 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_8 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum analyze scale factor : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_4, _function_8);
      CommandStack _commandStack_4 = this.getCommandStack();
      EcoreTextFieldEditor _ecoreTextFieldEditor_1 = new EcoreTextFieldEditor(parent, SWT.BORDER, _commandStack_4);
      final Procedure1<EcoreTextFieldEditor> _function_9 = new Procedure1<EcoreTextFieldEditor>() {
        public void apply(final EcoreTextFieldEditor it) {
          final TextEcoreEditingSupport editingSupport = new FloatTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreTextFieldEditor _doubleArrow_4 = ObjectExtensions.<EcoreTextFieldEditor>operator_doubleArrow(_ecoreTextFieldEditor_1, _function_9);
      this.fTableASCFTextFieldEditor = _doubleArrow_4;
      Label _label_5 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_10 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum cost delay : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_5, _function_10);
      CommandStack _commandStack_5 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_2 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_5);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_11 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_5 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_2, _function_11);
      this.fTableVCDTextFieldEditor = _doubleArrow_5;
      Label _label_6 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_12 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum cost limit : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_6, _function_12);
      CommandStack _commandStack_6 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_3 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_6);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_13 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_6 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_3, _function_13);
      this.fTableVCLTextFieldEditor = _doubleArrow_6;
      Label _label_7 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_14 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum freeze min age : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_7, _function_14);
      CommandStack _commandStack_7 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_4 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_7);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_15 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_7 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_4, _function_15);
      this.fTableFMinATextFieldEditor = _doubleArrow_7;
      Label _label_8 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_16 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum freeze max age : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_8, _function_16);
      CommandStack _commandStack_8 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_5 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_8);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_17 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_8 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_5, _function_17);
      this.fTableFMaxATextFieldEditor = _doubleArrow_8;
      Label _label_9 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_18 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum freeze table age : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_9, _function_18);
      CommandStack _commandStack_9 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_6 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_9);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_19 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_9 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_6, _function_19);
      this.fTableFTATextFieldEditor = _doubleArrow_9;
      // The final editor becomes the block's value; the only caller passes it up to
      // createAutoVacuumContents.
      _xblockexpression = this.fTableFTATextFieldEditor;
    }
    return _xblockexpression;
  }
  
  /**
   * Mirrors createTableVacuum for the Toast page with seven editors, leaving out the two analyze
   * settings. It returns the freeze table age editor, the last one created.
   */
  private EcoreIntegerTextFieldEditor createToastVacuum(final Composite parent) {
    EcoreIntegerTextFieldEditor _xblockexpression = null;
    {
      Label _label = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum enable : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label, _function);
      CommandStack _commandStack = this.getCommandStack();
      EcoreButtonFieldEditor _ecoreButtonFieldEditor = new EcoreButtonFieldEditor(parent, SWT.CHECK, _commandStack);
      final Procedure1<EcoreButtonFieldEditor> _function_1 = new Procedure1<EcoreButtonFieldEditor>() {
        public void apply(final EcoreButtonFieldEditor it) {
          final DefaultEcoreEditingSupport editingSupport = new DefaultEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          // Same rebinding as on the Table page, but through refreshToastTabControl and the
          // ToastVacuum.
          SelectionAdapter _selectionAdapter = new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
              TablePhysicalPropertyTab.this.refreshToastTabControl();
            }
          };
          it.addSelectionListener(_selectionAdapter);
        }
      };
      EcoreButtonFieldEditor _doubleArrow = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor, _function_1);
      this.fToastEnableButtonFieldEditor = _doubleArrow;
      Label _label_1 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_2 = new Procedure1<Label>() {
        public void apply(final Label it) {
          // Labels on this page spell settings with underscores, so the two pages differ in
          // wording while binding the same CommonVacuum features.
          it.setText("autovacuum_vacuum_threshold : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_1, _function_2);
      CommandStack _commandStack_1 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_1);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_3 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor, _function_3);
      this.fToastVTTextFieldEditor = _doubleArrow_1;
      Label _label_2 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_4 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum_vacuum_scale_factor : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_2, _function_4);
      CommandStack _commandStack_2 = this.getCommandStack();
      EcoreTextFieldEditor _ecoreTextFieldEditor = new EcoreTextFieldEditor(parent, SWT.BORDER, _commandStack_2);
      final Procedure1<EcoreTextFieldEditor> _function_5 = new Procedure1<EcoreTextFieldEditor>() {
        public void apply(final EcoreTextFieldEditor it) {
          final TextEcoreEditingSupport editingSupport = new FloatTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreTextFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreTextFieldEditor>operator_doubleArrow(_ecoreTextFieldEditor, _function_5);
      this.fToastVSFTextFieldEditor = _doubleArrow_2;
      Label _label_3 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_6 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum_vacuum_cost_delay : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_3, _function_6);
      CommandStack _commandStack_3 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_2 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_3);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_7 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_3 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_2, _function_7);
      this.fToastVCDTextFieldEditor = _doubleArrow_3;
      Label _label_4 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_8 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum_vacuum_cost_limit : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_4, _function_8);
      CommandStack _commandStack_4 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_3 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_4);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_9 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_4 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_3, _function_9);
      this.fToastVCLTextFieldEditor = _doubleArrow_4;
      Label _label_5 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_10 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum_freeze_min_age : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_5, _function_10);
      CommandStack _commandStack_5 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_4 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_5);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_11 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_5 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_4, _function_11);
      this.fToastFMinATextFieldEditor = _doubleArrow_5;
      Label _label_6 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_12 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum_freeze_max_age : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_6, _function_12);
      CommandStack _commandStack_6 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_5 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_6);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_13 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_6 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_5, _function_13);
      this.fToastFMaxATextFieldEditor = _doubleArrow_6;
      Label _label_7 = new Label(parent, SWT.NONE);
      final Procedure1<Label> _function_14 = new Procedure1<Label>() {
        public void apply(final Label it) {
          it.setText("autovacuum_freeze_table_age : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_7, _function_14);
      CommandStack _commandStack_7 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_6 = new EcoreIntegerTextFieldEditor(parent, SWT.BORDER, _commandStack_7);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_15 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        public void apply(final EcoreIntegerTextFieldEditor it) {
          final IntegerTextEcoreEditingSupport editingSupport = new IntegerTextEcoreEditingSupport();
          it.setEditingSupport(editingSupport);
          GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_7 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_6, _function_15);
      this.fToastFTATextFieldEditor = _doubleArrow_7;
      _xblockexpression = this.fToastFTATextFieldEditor;
    }
    return _xblockexpression;
  }
  
  /**
   * Lists the names offered in the tablespace combo. It copies the tablespace group's list into a
   * plain ArrayList, then maps each entry to its physical name, turning a null entry into an empty
   * string so the array has one slot per entry. For a group holding tablespaces named "main" and
   * "archive" followed by a null entry, the result is {"main", "archive", ""}; an empty group
   * gives an empty array.
   */
  private String[] getTablespaces() {
    String[] _xblockexpression = null;
    {
      final DatabaseProperties databaseProperties = this.getDatabaseProperties();
      // The copy holds the same entries in the same order as the model's list; the second loop
      // reads only the copy.
      final List<Tablespace> tablespaceList = new ArrayList<Tablespace>();
      // The group is reached through getDatabaseProperties, so the table must sit in a
      // DatabaseModel with PostgreSQL database properties.
      final EList<Tablespace> tablespaces = databaseProperties.getTablespaceGroup().getTablespaces();
      for (final Tablespace tablespace : tablespaces) {
        tablespaceList.add(tablespace);
      }
      final List<String> list = new ArrayList<String>();
      for (final Tablespace tablespace_1 : tablespaceList) {
        // A null entry still produces an item, so positions in the combo line up with positions in
        // the model's list.
        boolean _equals = (tablespace_1 == null);
        if (_equals) {
          list.add("");
        } else {
          list.add(tablespace_1.getPhysicalName());
        }
      }
      int _size = list.size();
      // Because the array is sized to the list, toArray fills it in place and returns it without
      // allocating another.
      _xblockexpression = list.<String>toArray(new String[_size]);
    }
    return _xblockexpression;
  }
  
  /**
   * Climbs from the table to its enclosing DatabaseModel and views its physical properties as
   * PostgreSQL DatabaseProperties; the cast throws ClassCastException if the model holds another
   * kind.
   */
  private DatabaseProperties getDatabaseProperties() {
    final DatabaseModel databaseModel = this.getTable().findContainer(DatabaseModel.class);
    PhysicalProperties _physicalProperties = databaseModel.getPhysicalProperties();
    return ((DatabaseProperties) _physicalProperties);
  }
  
  /**
   * The tab's input is taken to be the Table being edited; any other input type throws a
   * ClassCastException here, and every binding in this class goes through this method.
   */
  private Table getTable() {
    Object _input = this.getInput();
    return ((Table) _input);
  }
  
  /**
   * Binds each editor to its model feature: the top four to the table's TableProperties, and the
   * two enable boxes to the autovacuum enabled feature of TableVacuum and ToastVacuum. It uses
   * fields that only createContents sets. Each refresh comes right after its check box is bound,
   * because the refresh decides the page's binding from that box's selection.
   */
  @Override
  protected void configure() {
    // The physical properties object is passed untyped here, but the tablespace, fill factor, OIDs
    // and unlogged features all come from TableProperties in PostgreSQLPackage, matching the cast
    // used below.
    this.fTablespaceComboField.setInput(this.getTable().getPhysicalProperties(), 
      PostgreSQLPackage.eINSTANCE.getTableProperties_Tablespace());
    this.fFillFactorTextField.setInput(this.getTable().getPhysicalProperties(), 
      PostgreSQLPackage.eINSTANCE.getTableProperties_Fillfactor());
    this.fFillFactorTextField.setInput(this.getTable().getPhysicalProperties(), 
      PostgreSQLPackage.eINSTANCE.getTableProperties_Fillfactor());
    this.fOIDsButtonField.setInput(this.getTable().getPhysicalProperties(), 
      PostgreSQLPackage.eINSTANCE.getTableProperties_Oids());
    this.fUnloggedField.setInput(this.getTable().getPhysicalProperties(), 
      PostgreSQLPackage.eINSTANCE.getTableProperties_Unlogged());
    // The Table page's enable box takes the TableVacuum held by the TableProperties, fetched from
    // the table each time rather than kept in a field.
    PhysicalProperties _physicalProperties = this.getTable().getPhysicalProperties();
    TableVacuum _tableVacuum = ((TableProperties) _physicalProperties).getTableVacuum();
    this.fTableEnableButtonFieldEditor.setInput(_tableVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumEnabled());
    // No selection listener runs on this path, so the page is rebound here directly rather than
    // through the check box's listener.
    this.refreshTableTabControl();
    PhysicalProperties _physicalProperties_1 = this.getTable().getPhysicalProperties();
    ToastVacuum _toastVacuum = ((TableProperties) _physicalProperties_1).getToastVacuum();
    this.fToastEnableButtonFieldEditor.setInput(_toastVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumEnabled());
    // Runs after the toast box is bound, for the same reason as the Table refresh above.
    this.refreshToastTabControl();
  }
  
  /**
   * Points the Table page's nine editors either at the table's TableVacuum or at null, depending
   * on the enable box. Example: a user unchecks the box, the listener calls this method,
   * tableVacuum stays null, and each editor receives null as owner together with its usual
   * feature.
   */
  private void refreshTableTabControl() {
    // The settings are bound to the model only while autovacuum is enabled
    TableVacuum tableVacuum = null;
    // The box's current selection, not a value read from the model, decides the binding.
    boolean _selection = this.fTableEnableButtonFieldEditor.getSelection();
    if (_selection) {
      PhysicalProperties _physicalProperties = this.getTable().getPhysicalProperties();
      TableVacuum _tableVacuum = ((TableProperties) _physicalProperties).getTableVacuum();
      tableVacuum = _tableVacuum;
    }
    // Features named CommonVacuum_ are shared by TableVacuum and ToastVacuum; the analyze
    // threshold and analyze scale factor come from TableVacuum alone.
    this.fTableVTTextFieldEditor.setInput(tableVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumThreshold());
    this.fTableAnalyzeTTextFieldEditor.setInput(tableVacuum, PostgreSQLPackage.eINSTANCE.getTableVacuum_AutovacuumAnalyzeThreshold());
    this.fTableVSFTextFieldEditor.setInput(tableVacuum, PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumScaleFactor());
    this.fTableASCFTextFieldEditor.setInput(tableVacuum, PostgreSQLPackage.eINSTANCE.getTableVacuum_AutovacuumAnalyzeScaleFactor());
    this.fTableVCDTextFieldEditor.setInput(tableVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumCostDelay());
    this.fTableVCLTextFieldEditor.setInput(tableVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumCostLimit());
    this.fTableFMinATextFieldEditor.setInput(tableVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumFreezeMinAge());
    this.fTableFMaxATextFieldEditor.setInput(tableVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumFreezeMaxAge());
    this.fTableFTATextFieldEditor.setInput(tableVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumFreezeTableAge());
  }
  
  /**
   * Same as refreshTableTabControl for the Toast page, over the seven CommonVacuum features and
   * the table's ToastVacuum; unlike its Table twin it is public.
   */
  public void refreshToastTabControl() {
    // The settings are bound to the model only while autovacuum is enabled
    ToastVacuum toastVacuum = null;
    // A checked box binds the ToastVacuum fetched from the table at this moment; an unchecked one
    // leaves toastVacuum null for all seven editors.
    boolean _selection = this.fToastEnableButtonFieldEditor.getSelection();
    if (_selection) {
      PhysicalProperties _physicalProperties = this.getTable().getPhysicalProperties();
      ToastVacuum _toastVacuum = ((TableProperties) _physicalProperties).getToastVacuum();
      toastVacuum = _toastVacuum;
    }
    this.fToastVTTextFieldEditor.setInput(toastVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumThreshold());
    this.fToastVSFTextFieldEditor.setInput(toastVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumScaleFactor());
    this.fToastVCDTextFieldEditor.setInput(toastVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumCostDelay());
    this.fToastVCLTextFieldEditor.setInput(toastVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumVacuumCostLimit());
    this.fToastFMinATextFieldEditor.setInput(toastVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumFreezeMinAge());
    this.fToastFMaxATextFieldEditor.setInput(toastVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumFreezeMaxAge());
    this.fToastFTATextFieldEditor.setInput(toastVacuum, 
      PostgreSQLPackage.eINSTANCE.getCommonVacuum_AutovacuumFreezeTableAge());
  }
  
  /**
   * Empty, so selection changes that reach the tab through this callback leave the editors as they
   * are; rebinding happens only through configure and the enable-box listeners.
   */
  @Override
  public void selectionChanged(final SelectionChangedEvent event) {
    
  }
  
  /**
   * Stores the text of a scale factor field as the Float the attribute holds. Empty text or text
   * that is no number gives no command, so the field shows the model's value again.
   */
  private static class FloatTextEcoreEditingSupport extends TextEcoreEditingSupport {
    public FloatTextEcoreEditingSupport() {
      super(false);
    }
    
    /**
     * Turns the editor's text into a Float before delegating to the base class, so the command it
     * returns carries a Float. Example: " 0.2 " is trimmed to "0.2" and becomes 0.2f, and "1e-2"
     * becomes 0.01f.
     */
    @Override
    public Command getSetValueCommand(final EObject owner, final EStructuralFeature feature, final Object value) {
      // A null value yields no command here, before trim could be called on it.
      if (value == null) {
        return null;
      }
      try {
        // The value is cast to String, so this support expects raw text from its editor.
        // Float.valueOf also accepts forms such as "NaN", "Infinity" and a trailing f or d, and
        // those pass through as ordinary values.
        return super.getSetValueCommand(owner, feature, Float.valueOf(((String) value).trim()));
      } catch (final NumberFormatException e) {
        return null;
      }
    }
  }
}
