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

/**
 * Cell editing support for a table's physical name. It turns an edited value into a rename
 * command, or refuses the edit when the name is blank or already used in the schema.
 */
public class TablePhysicalNameEcoreEditingSupport extends TextEcoreEditingSupport {

    public TablePhysicalNameEcoreEditingSupport(boolean isEmptyToNull) {
        super(isEmptyToNull);
    }

    @Override
    public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {

        // Anything other than a Table gets null, meaning no command at all. A blank or duplicate
        // name instead gets UnexecutableCommand, which the command stack cannot run.
        if (owner instanceof Table == false) {
            return null;
        }

        // Null and whitespace-only input are refused. The check trims, but the untrimmed value is
        // what gets compared and stored.
        if (value == null || value.toString().trim().isEmpty()) {
            return UnexecutableCommand.INSTANCE;
        }

        // The value must be a String here, or this cast throws ClassCastException.
        String stringValue = (String) value;

        Table table = (Table) owner;
        Schema schema = (Schema) table.findContainer(Schema.class);
        TableWalker tableWalker = new TableWalker();
        schema.accept(tableWalker, false);

        // List.contains uses String.equals, so the match is exact and case-sensitive.
        if (tableWalker.getTablePhysicalNameList().contains(stringValue)) {
            alertDuplicatedTablePhysicalName(tableWalker.getTableForPhysicalName(stringValue));
            return UnexecutableCommand.INSTANCE;
        }
        Command result = new DSetNameCommand((EditableNameOwner) owner, InteractionMode.PHYSICAL, (String) value, false);
        return result;
    }

    private void alertDuplicatedTablePhysicalName(List<Table> tableForPhysicalName) {

        // asyncExec shows the dialog later on the UI thread. The refusing command is returned
        // right away, without waiting for the user.
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                MessageDialog.openError(new Shell(), "테이블 이름 변경", "같은 물리 이름을 가진 테이블이 존재합니다.");
            }
        });
    }

}
