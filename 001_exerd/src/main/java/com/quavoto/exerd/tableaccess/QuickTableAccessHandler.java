/*
 * Opens the quick table access dialog for the table behind the first selected model element, then
 * reveals whatever model element the user picks there. A selected table diagram is first replaced
 * by its table, and the table is found from the element with findContainer. If nothing is selected
 * or no table is found, it returns without opening the dialog.
 */
package com.quavoto.exerd.tableaccess;

import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.ui.handlers.HandlerUtil;

public class QuickTableAccessHandler extends ExerdHandler implements IHandler {
    public static final String COMMAND_ID = "com.quavoto.exerd.core.command.quickTableAccess";

    protected Object doExecute(ExecutionEvent event) throws ExecutionException {
        QuickTableAccessDialog dialog = new QuickTableAccessDialog(HandlerUtil.getActiveShell(event));
        ExerdModelSelection modelSelection = getExerdModelSelection();
        ExerdModel firstElement = modelSelection.getFirstElement();
        if (firstElement == null) {
            return null;
        }

        // A diagram shape is swapped for the table it draws, so that selecting the shape works the
        // same as selecting the table.
        if (firstElement instanceof TableDiagram) {
            firstElement = ((TableDiagram)firstElement).getTable();
        }

        Table table = firstElement.findContainer(Table.class);
        if (table == null) {
            return null;
        }

        dialog.setInput(table);
        dialog.open();
        // Only an ExerdModel result is revealed, so a null result or a result of any other type
        // leaves the editor as it is.
        if (dialog.getResult() instanceof ExerdModel) {
            getEditDomain().reveal((ExerdModel) dialog.getResult());
        }
        return null;
    }

}
