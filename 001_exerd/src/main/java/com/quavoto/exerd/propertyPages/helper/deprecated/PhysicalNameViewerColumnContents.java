/*
 * Supplies a property-table column that shows and edits the physical name of any NameOwner row,
 * drawing foreign key column groups that do not use indexing in gray. getText returns the physical
 * name as is, and canEdit admits editable name owners. getSetValueCommand skips unchanged values,
 * lets checkValidName reject a physical name already used by another sibling of the same kind, and
 * otherwise returns a DSetNameCommand in physical mode.
 */
package com.quavoto.exerd.propertyPages.helper.deprecated;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ConstraintWalker;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class PhysicalNameViewerColumnContents extends PropertyViewerColumn {
  
  @Override
  public int getWidth() {
    return 120;
  }
  
  @Override
  public Color getForeground(Object element) {
    // Only a ForeignKeyColumnGroup with indexing turned off is grayed; all other rows keep the
    // superclass foreground.
    if (element instanceof ForeignKeyColumnGroup) {
      ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup) element;
      
      if (! foreignKeyColumnGroup.isUseIndexing()) {
        return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
      }
    }
    
    return super.getForeground(element);
  }

  @Override
  public Image getImage(Object element) {
    return super.getImage(element);
  }
  
  @Override
  public String getText(Object element) {
    // The physical name is shown as returned, so a null name passes through to the viewer
    // unchanged.
    if (element instanceof NameOwner) {
      NameOwner nameOwner = (NameOwner) element;
      return nameOwner.getPhysicalName();
    } else {
      return super.getText(element);
    }
  }

  @Override
  protected boolean canEdit(Object element) {
    // Editable rows are exactly the EditableNameOwner elements that getSetValueCommand casts to.
    return element instanceof EditableNameOwner;
  }

  @Override
  protected Command getSetValueCommand(Object element, Object value) {
    EditableNameOwner nameOwner = (EditableNameOwner) element;
    String stringValue = (String) value;
    
    // An unchanged physical name yields null; for example, "dept_no" edited to "dept_no" stops
    // here. A null current name falls through to validation.
    if (nameOwner.getPhysicalName() != null 
        && nameOwner.getPhysicalName().equals(stringValue)) {
      return null;
    }
    
    if (! checkValidName(nameOwner, stringValue)) {
      return null;
    }
    
    return new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, stringValue, false);
  }
  
  /**
   * Returns true when no sibling of the same kind already has newName as its physical name, or
   * when the owner kind is not covered. Otherwise it returns false after showing an error dialog.
   */
  private boolean checkValidName(EditableNameOwner nameOwner, String newName) {
    List<EditableNameOwner> nameOwnerList = null;
    String label = null;
    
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
      // A ConstraintWalker run over the owning table supplies the constraint siblings.
      ConstraintWalker constraintWalker = new ConstraintWalker();
      Table table = (Table) nameOwner.findContainer(Table.class);
      table.accept(constraintWalker, false);
      nameOwnerList = new ArrayList<>(constraintWalker.getConstraintList());
      label = "제약 사항";
    }
    
    // Owner kinds outside the chain are accepted without comparison.
    if (nameOwnerList == null) {
      return true;
    }
    
    boolean exist = false;
    for (EditableNameOwner editableNameOwner : nameOwnerList) {
      // The identity check keeps the owner from clashing with itself; equals is called on newName,
      // so siblings with null physical names are ignored.
      if (editableNameOwner != nameOwner && newName.equals(editableNameOwner.getPhysicalName())) {
        exist = true;
        break;
      }
    }
    
    if (exist) {
      // The message places the kind label in {0} and the rejected name in {1}, and the same label
      // prefixes the title.
      String message = KoreanMessageFormat.format("동일한 물리 이름을 가진 {0} 존재합니다: {1}", label, newName);
      MessageDialog.openError(getViewer().getControl().getShell(), label + " 이름 변경", message);
   
      return false;
    } else {
      return true;
    }
  }
}
