/*
 * Supplies a property-table column that shows and edits the logical name of the foreign key
 * constraint behind each ForeignKeyColumnGroup row. getText and getImage render a row, and canEdit
 * admits only foreign key column groups. getSetValueCommand turns an edited value into a
 * DSetNameCommand on the constraint. Before building the command, checkValidName gathers the
 * sibling name owners of the same kind and rejects a name already used by another of them, showing
 * an error dialog instead. A null result from getSetValueCommand means no command was built,
 * either because the name is unchanged or because it is a duplicate.
 */
package com.quavoto.exerd.propertyPages.helper.deprecated;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ConstraintWalker;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ForeignKeyConstraintLogicalNameViewerColumnContents extends PropertyViewerColumn {
  
  /**
   * Decorating workbench label provider used only for row images; this column owns it and releases
   * it in dispose.
   */
  private final ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
  
  @Override
  public int getWidth() {
    return 120;
  }
  
  @Override
  public void dispose() {
    // Releases the owned label provider first, then lets the superclass dispose its own resources.
    this.labelProvider.dispose();
    super.dispose();
  }
  
  @Override
  public Image getImage(Object element) {
    return labelProvider.getImage(element);
  }
  
  @Override
  public String getText(Object element) {
    // Only foreign key column groups show text here: the value is the logical name of the group's
    // constraint, with null shown as an empty string. Every other row falls back to the superclass
    // text.
    if (element instanceof ForeignKeyColumnGroup) {
      ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup) element;
      ForeignKeyConstraint foreignKeyConstraint = foreignKeyColumnGroup.getForeignKeyConstraint();
      return StringUtil.nullToEmpty(foreignKeyConstraint.getLogicalName());
    } else {
      return super.getText(element);
    }
  }

  @Override
  protected boolean canEdit(Object element) {
    // Must match the cast in getSetValueCommand, which assumes every edited element is a
    // ForeignKeyColumnGroup.
    return element instanceof ForeignKeyColumnGroup;
  }

  @Override
  protected Command getSetValueCommand(Object element, Object value) {
    // The owner being renamed is the constraint, not the column group shown in the row.
    EditableNameOwner nameOwner = ((ForeignKeyColumnGroup) element).getForeignKeyConstraint();
    String stringValue = (String) value;
    
    // An unchanged value yields no command and no dialog; for example, a current logical name
    // "FK_ORDER" edited to "FK_ORDER" returns null here. A null current name skips this test and
    // goes straight to validation.
    if (nameOwner.getLogicalName() != null 
        && nameOwner.getLogicalName().equals(stringValue)) {
      return null;
    }
    
    if (! checkValidName(nameOwner, stringValue)) {
      return null;
    }
    
    return new DSetNameCommand(nameOwner, InteractionMode.LOGICAL, stringValue, false);
  }
  
  /**
   * Returns false after showing an error dialog when another owner of the same kind in the same
   * container already has newName as its logical name, and returns true otherwise. newName is
   * dereferenced in the loop, so it must not be null.
   */
  private boolean checkValidName(EditableNameOwner nameOwner, String newName) {
    List<EditableNameOwner> nameOwnerList = null;
    String label = null;
    
    // The instanceof chain is tested in order, so an owner matching several types is checked
    // against the siblings of the first matching branch. Each branch copies the sibling collection
    // from the nearest container of the right type and sets a label naming the owner kind for the
    // dialog.
    if (nameOwner instanceof Schema) {
      DatabaseModel databaseModel = (DatabaseModel) nameOwner.findContainer(DatabaseModel.class);
      nameOwnerList = new ArrayList<>(databaseModel.getSchema());
      label = "스키마";
    } else if (nameOwner instanceof Table) {
      Schema schema = (Schema) nameOwner.findContainer(Schema.class);
      nameOwnerList = new ArrayList<>(schema.getTables());
      label = "테이블";
    } else if (nameOwner instanceof Column) {
      Table table = (Table) nameOwner.findContainer(Table.class);
      nameOwnerList = new ArrayList<>(table.getColumns());
      label = "컬럼";
    } else if (nameOwner instanceof ColumnGroup) {
      Table table = (Table) nameOwner.findContainer(Table.class);
      nameOwnerList = new ArrayList<>(table.getColumnGroups());
      label = "컬럼 그룹";
    } else if (nameOwner instanceof Constraint) {
      // Constraint siblings come from a ConstraintWalker run over the owning table rather than
      // from a table getter.
      ConstraintWalker constraintWalker = new ConstraintWalker();
      Table table = (Table) nameOwner.findContainer(Table.class);
      table.accept(constraintWalker, false);
      nameOwnerList = new ArrayList<>(constraintWalker.getConstraintList());
      label = "제약 사항";
    }
    
    // Owner kinds outside the chain get no uniqueness check and are accepted.
    if (nameOwnerList == null) {
      return true;
    }
    
    boolean exist = false;
    for (EditableNameOwner editableNameOwner : nameOwnerList) {
      // Identity comparison skips the owner itself, so its own current name never counts as a
      // clash. A sibling with a null logical name never matches, because equals is called on
      // newName.
      if (editableNameOwner != nameOwner && newName.equals(editableNameOwner.getLogicalName())) {
        exist = true;
        break;
      }
    }
    
    if (exist) {
      // The same label fills the dialog title and the {0} slot of the message, with the rejected
      // name in {1}.
      String message = KoreanMessageFormat.format("동일한 논리 이름을 가진 {0} 존재합니다: {1}", label, newName);
      MessageDialog.openError(getViewer().getControl().getShell(), label + " 이름 변경", message);
   
      return false;
    } else {
      return true;
    }
  }

}
