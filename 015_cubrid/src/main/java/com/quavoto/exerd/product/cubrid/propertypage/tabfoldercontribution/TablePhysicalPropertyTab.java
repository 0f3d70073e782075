/*
 * Builds a property tab where a CUBRID table's character set, collation and OID reuse flag are
 * edited through three combo editors, each bound to one feature of the table's TableProperties and
 * routed through the command stack. Character set and collation choices come from a definition
 * that is loaded once and then cached. setInput moves a single adapter from the previous Table to
 * the new one. When that adapter sees the character set change, it refills the collation combo on
 * the UI thread with only the collations listed under that set. createContents casts the current
 * input to Table, so the input must already be set when it runs.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.cubrid.propertypage.internal.CollationCharacterSetLoader;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class TablePhysicalPropertyTab extends PropertyTab {

  /**
   * Null until getDefinition first succeeds; if loading throws it stays null, and the load is
   * tried again on the next call.
   */
  private CollationCharacterSetDefinition definition;
  private EcoreComboFieldEditor characterSetFieldEditor;
  private EcoreComboFieldEditor collationFieldEditor;
  private EcoreComboFieldEditor reuseOIDLabelEditor;
  /**
   * Created once and reused, so setInput can remove exactly the instance it added to the previous
   * table.
   */
  private TracableEContentAdapter refresher;

  public void selectionChanged(SelectionChangedEvent event) {
  }

  /**
   * Assumes the input is a Table whose physical properties are a TableProperties; any other input
   * fails the cast with ClassCastException.
   */
  private TableProperties getTableProperties() {
    Table table = (Table) this.getInput();
    return (TableProperties) table.getPhysicalProperties();
  }

  @Override
  public void setInput(Object input) {
    // Detaches from the old table first; otherwise its changes would keep refilling collations
    // that are now read from the new input.
    if (this.getInput() instanceof Table) {
      Table table = (Table) this.getInput();
      if (table != null
          && table.eAdapters().contains(this.getRefresher())) {
        table.eAdapters().remove(this.getRefresher());
      }
    }
    super.setInput(input);
    if (input instanceof Table) {
      Table table = (Table) input;
      table.eAdapters().add(this.getRefresher());
    }
  }

  protected void createContents(Composite parent) {
    GridLayout layout = null;
    GridData layoutData = null;
    Composite container = new Composite(parent, SWT.NONE);
    layout = new GridLayout(1, false);
    layoutData = new GridData(GridData.FILL_BOTH);
    container.setLayout(layout);
    container.setLayoutData(layoutData);

    this.createBasic(container);

    // Runs after createBasic because that is where the editors are created; all three edit
    // features of the same TableProperties object.
    this.characterSetFieldEditor.setInput(this.getTableProperties(),
        CubridPackage.eINSTANCE.getTableProperties_CharacterSet());
    this.collationFieldEditor.setInput(this.getTableProperties(),
        CubridPackage.eINSTANCE.getTableProperties_Collation());
    this.reuseOIDLabelEditor.setInput(this.getTableProperties(),
        CubridPackage.eINSTANCE.getTableProperties_ReuseOid());
  }

  private void createBasic(Composite parent) {
    GridLayout layout = null;
    GridData layoutData = null;
    Label label = null;

    Composite basicContainer = new Composite(parent, SWT.NONE);
    // Four columns hold two label/combo pairs per row, so the third pair, for the OID flag, starts
    // a second row.
    layout = new GridLayout(4, false);
    layoutData = new GridData(GridData.FILL_HORIZONTAL);
    basicContainer.setLayout(layout);
    basicContainer.setLayoutData(layoutData);

    label = new Label(basicContainer, SWT.NONE);
    label.setText(com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.Messages.문자_셋 + ": ");
    this.characterSetFieldEditor = new EcoreComboFieldEditor(basicContainer, SWT.BORDER,
        this.getCommandStack());
    this.characterSetFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
      protected List<?> getItems() {
        return Arrays.asList(TablePhysicalPropertyTab.this.getCharacterSetNameLiterals());
      }
    });
    // The combo list is filled once here; later refills happen only for collations, through the
    // refresher.
    this.characterSetFieldEditor.setItems(this.getCharacterSetNameLiterals());
    layoutData = new GridData(GridData.FILL_HORIZONTAL);
    this.characterSetFieldEditor.setLayoutData(layoutData);

    label = new Label(basicContainer, SWT.NONE);
    label.setText(com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.Messages.문자_조합 + ": ");
    this.collationFieldEditor = new EcoreComboFieldEditor(basicContainer, SWT.BORDER,
        this.getCommandStack());
    this.collationFieldEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
      protected List<?> getItems() {
        return Arrays.asList(TablePhysicalPropertyTab.this.getCollationLiterals());
      }
    });
    // The first list depends on the character set stored when the tab is built; for example, an
    // empty set lists every collation in the definition.
    this.collationFieldEditor.setItems(this.getCollationLiterals());
    layoutData = new GridData(GridData.FILL_HORIZONTAL);
    this.collationFieldEditor.setLayoutData(layoutData);


    label = new Label(basicContainer, SWT.NONE);
    label.setText(com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.Messages.객체식별자 + ": ");

    this.reuseOIDLabelEditor = new EcoreComboFieldEditor(basicContainer,
        SWT.READ_ONLY | SWT.BORDER, this.getCommandStack());
    // Here the editing support supplies the BooleanEnum values themselves, while the combo shows
    // their literal strings after a leading blank entry.
    this.reuseOIDLabelEditor.setEditingSupport(new AbstractEcoreComboEditingSupport(false) {
      protected List<?> getItems() {
        return BooleanEnum.VALUES;
      }
    });

    this.reuseOIDLabelEditor.setItems(this.getReuseOIDLiterals());
    layoutData = new GridData(GridData.FILL_HORIZONTAL);
    this.reuseOIDLabelEditor.setLayoutData(layoutData);


  }

  /**
   * Loads on first use and caches the result; on IOException it prints the stack trace and returns
   * the still-null field.
   */
  private CollationCharacterSetDefinition getDefinition() {
    if (this.definition == null) {
      try {
        this.definition = CollationCharacterSetLoader.load();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return this.definition;
  }

  private String[] getCharacterSetNameLiterals() {
    List<String> characterSetNameLiteralList = new ArrayList<String>();
    // A blank entry always comes first, so a definition with two character sets yields three
    // items.
    characterSetNameLiteralList.add("");
    for (CharacterSet characterSet : this.getDefinition().getCharacterSets()) {
      characterSetNameLiteralList.add(characterSet.getName());
    }
    return characterSetNameLiteralList.toArray(new String[characterSetNameLiteralList.size()]);
  }

  private String[] getCollationLiterals() {
    List<String> collationNameLiteralList = new ArrayList<String>();
    collationNameLiteralList.add("");
    String characterSet = this.getTableProperties().getCharacterSet();

    // A null or whitespace-only character set lists every collation; otherwise only collations
    // under sets whose name matches exactly. An unknown name yields just the blank entry, and two
    // sets sharing a name both contribute their collations.
    if (characterSet == null || characterSet.trim().equals("")) {
      for (Collation collation : this.getDefinition().getCollations()) {
        collationNameLiteralList.add(collation.getName());
      }
    } else {
      for (CharacterSet eachCharacterSet : this.getDefinition().getCharacterSets()) {
        if (characterSet.equals(eachCharacterSet.getName())) {
          for (Collation collation : eachCharacterSet.getCollations()) {
            collationNameLiteralList.add(collation.getName());
          }
        }
      }
    }

    return collationNameLiteralList.toArray(new String[collationNameLiteralList.size()]);
  }

  private String[] getReuseOIDLiterals() {
    List<String> ReuseOIDLiteralList = new ArrayList<String>();
    // A blank entry always comes first, as in the other two lists.
    ReuseOIDLiteralList.add("");
    for (BooleanEnum booleanEnum : BooleanEnum.VALUES) {
      if (booleanEnum.getLiteral() != "") {
        ReuseOIDLiteralList.add(booleanEnum.getLiteral());
      }
    }
    return ReuseOIDLiteralList.toArray(new String[ReuseOIDLiteralList.size()]);
  }

  /**
   * 문자 셋이 바뀌면 문자 조합 목록을 다시 채우는 어댑터.
   */
  private TracableEContentAdapter getRefresher() {
    if (this.refresher == null) {
      this.refresher = new TracableEContentAdapter("속성 대화상자: 테이블 - 물리속성 탭 갱신자") {
        @Override
        public void notifyChanged(Notification notification) {
          super.notifyChanged(notification);
          // Only a character-set change on a TableProperties triggers a refill; every other
          // notification the adapter receives is ignored once the superclass has handled it.
          if (notification.getNotifier() instanceof TableProperties
              && notification
                  .getFeature() == CubridPackage.eINSTANCE.getTableProperties_CharacterSet()) {
            // Defers the widget update to the UI thread; it runs after the notifying call returns.
            Display.getDefault().asyncExec(new Runnable() {
              @Override
              public void run() {
                // By the time this runs, the tab may have been disposed, or its editor may never
                // have been created.
                if (TablePhysicalPropertyTab.this.collationFieldEditor != null
                    && !TablePhysicalPropertyTab.this.collationFieldEditor.isDisposed()) {
                  // The shown text is saved and put back so that replacing the items does not
                  // change what the combo displays, even when the old collation is not in the new
                  // list.
                  String oldValue = TablePhysicalPropertyTab.this.collationFieldEditor.getControl()
                      .getText();
                  TablePhysicalPropertyTab.this.collationFieldEditor
                      .setItems(TablePhysicalPropertyTab.this.getCollationLiterals());
                  TablePhysicalPropertyTab.this.collationFieldEditor.getControl().setText(oldValue);
                }
              }
            });
          }
        }


      };
    }
    return this.refresher;
  }

}
