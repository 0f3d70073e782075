/*
 * Provides text editing support for a table's logical name and turns an edited value into a
 * DSetNameCommand in logical mode. Owners that are not tables get null. A blank value gets
 * UnexecutableCommand. A name already in the schema's table logical-name list gets
 * UnexecutableCommand plus an asynchronous error dialog.
 */
package com.quavoto.exerd.propertyPages.helper.deprecated;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.TableWalker;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class TableLogicalNameEcoreEditingSupport extends TextEcoreEditingSupport {
  
  public TableLogicalNameEcoreEditingSupport(boolean isEmptyToNull) {
    super(isEmptyToNull);
  }
  
  @Override
  public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
    if (! (owner instanceof Table)) {
      return null;
    }
    
    // Whitespace-only input counts as blank: "  " trims to empty and yields an unexecutable
    // command rather than null.
    if (value == null || value.toString().trim().isEmpty()) {
      return UnexecutableCommand.INSTANCE;
    }
    
    String stringValue = (String) value;
    
    Table table = (Table) owner;
    Schema schema = table.findContainer(Schema.class);
    
    // The walker visits the table's schema and collects the table logical names there; contains
    // then matches the new value exactly.
    TableWalker tableWalker = new TableWalker();
    schema.accept(tableWalker, false);

    if (tableWalker.getTableLogicalNameList().contains(stringValue)) {
      alertDuplicatedTableLogicalName(tableWalker.getTableForLogicalName(stringValue));
      
      return UnexecutableCommand.INSTANCE;
    }
    
    EditableNameOwner nameOwner = (EditableNameOwner) owner;
    return new DSetNameCommand(nameOwner, InteractionMode.LOGICAL, (String) value, false);
  }
  
  private void alertDuplicatedTableLogicalName(List<Table> tableForLogicalName) {
    // The dialog is posted with asyncExec, so it opens after the current event is handled,
    // parented to whichever shell is active at that time.
    Display.getDefault().asyncExec(new Runnable() {
      
      @Override
      public void run() {
        Shell parent = Display.getDefault().getActiveShell();
        MessageDialog.openError(parent, "테이블 이름 변경", "같은 논리 이름을 가진 테이블이 존재합니다.");
      }
      
    });
  }

}
