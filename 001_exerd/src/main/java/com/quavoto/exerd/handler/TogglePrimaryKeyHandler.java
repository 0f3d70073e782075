/*
 * Builds one compound edit that flips primary-key status for the selected columns, and keeps a
 * checkable UI element in step with that status. getCommand narrows the edit-part selection to
 * columns and checks whether every one is already a key. If so, it queues a key-removal command
 * for each; otherwise it queues a key-setting command only for the columns that are not yet keys.
 * It then schedules a refresh of the element for COMMAND_ID, and updateElement recomputes the
 * checked state from the active diagram viewer's selection.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetColumnAsNonPrimaryKey;
import com.quavoto.exerd.command.DSetColumnAsPrimaryKeyCommand;
import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.library.selection.ExerdSelectionRule;
import com.quavoto.exerd.library.selection.InstanceOf;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.part.ColumnEditPart;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

public class TogglePrimaryKeyHandler extends AbstractModelHandler implements IElementUpdater {

    public final static String COMMAND_ID = "com.quavoto.exerd.ui.commands.setPrimaryKey"; //$NON-NLS-1$

    public TogglePrimaryKeyHandler() {
    }

    @Override
    public Command getCommand(ExecutionEvent event) throws ExecutionException {
        ExerdEditPartSelection selection = getEditPartSelection();
        // Drops every selected part that is not a ColumnEditPart, so tables or other figures in a
        // mixed selection are ignored.
        selection.filter(new InstanceOf<ColumnEditPart>(ColumnEditPart.class));
        ExerdSelection<Column> columns = selection.toModelSelection().toExerdSelection();
        CCompoundCommand command = new CCompoundCommand();
        command.setLabel(Messages.TogglePrimaryKeyHandler_1);
        //Decide and set the primary key status
        boolean isAllPK = columns.matchesAll(new ExerdSelectionRule<Column>() {
            public boolean matches(Column element) {
                return element.isPrimaryKeyColumn();
            }
        });
        for (Column eachColumn : columns) {
            if (isAllPK) {
                if (!eachColumn.isPrimaryKeyColumn()) {
                    continue;
                }
                command.add(new DSetColumnAsNonPrimaryKey(eachColumn));
            } else {
                // Columns that are already keys are skipped so the compound command holds no
                // redundant set-as-key step for them.
                if (eachColumn.isPrimaryKeyColumn()) {
                    continue;
                }
                command.add(new DSetColumnAsPrimaryKeyCommand(eachColumn));
            }
        }
        // Requests an update of the element registered under COMMAND_ID, so its checked state can
        // follow the change.
        scheduleUpdateUIElement(COMMAND_ID);
        return command;
    }

    public void updateElement(UIElement element, Map parameters) {
        IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        if (activeEditor == null) {
            return;
        }
        GraphicalViewer viewer = activeEditor.getAdapter(GraphicalViewer.class);
        if (!(viewer instanceof DiagramGraphicalViwer)) {
            return;
        }
        ExerdEditPartSelection selection = ((DiagramGraphicalViwer) viewer).getExerdEditPartSelection();
        selection.filter(new InstanceOf<ColumnEditPart>(ColumnEditPart.class));
        ExerdSelection<Column> columns = selection.toModelSelection().toExerdSelection();
        // Starts at true and ANDs in each column, so an empty column selection leaves the element
        // checked.
        boolean isAllPK = true;
        for (Column each : columns) {
            isAllPK &= each.isPrimaryKeyColumn();
        }
        element.setChecked(isAllPK);
    }

}
