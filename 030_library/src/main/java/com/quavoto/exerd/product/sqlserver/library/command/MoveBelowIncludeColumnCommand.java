/*
 * Moves the target columns downward within an index's included-column list as an undoable GEF
 * command. canExecute and the move itself are delegated to a SimpleListOrderChanger over that
 * list. execute snapshots the order before and after moving; undo restores the first snapshot and
 * redo the second, by clearing and refilling the list.
 */
package com.quavoto.exerd.product.sqlserver.library.command;

import com.quavoto.exerd.library.java.SimpleListOrderChanger;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;

public class MoveBelowIncludeColumnCommand extends Command {

    private IndexProperties indexProperties;
    private SimpleListOrderChanger<Column> listOrderHelper;

    private List<Column> oldOrderList;
    private List<Column> newOrderList;

    public MoveBelowIncludeColumnCommand(IndexProperties indexProperties, Column...targets) {
        Assert.isNotNull(indexProperties);
        Assert.isNotNull(targets);

        setLabel(Messages.Move_selected_include_column_to_above);
        this.indexProperties = indexProperties;
        listOrderHelper = new SimpleListOrderChanger<>(indexProperties.getIncludedColumns(), targets);
    }

    @Override
    public boolean canExecute() {
        return listOrderHelper.canBelow();
    }

    @Override
    public void execute() {
        storeOldIndices();
        listOrderHelper.moveBelow();
        storeNewIndices();
    }

    /**
     * Replays the stored snapshot instead of calling moveBelow again, so redo yields exactly the
     * order execute produced.
     */
    @Override
    public void redo() {
        restoreNewIndices();
    }

    @Override
    public void undo() {
        restoreOldIndices();
    }

    /**
     * Needs a prior execute, since oldOrderList is only set there; clear then addAll refills the
     * list returned by getIncludedColumns.
     */
    private void restoreOldIndices() {
        indexProperties.getIncludedColumns().clear();
        indexProperties.getIncludedColumns().addAll(oldOrderList);
    }

    private void storeOldIndices() {
        oldOrderList = new ArrayList<>(indexProperties.getIncludedColumns());
    }

    private void restoreNewIndices() {
        indexProperties.getIncludedColumns().clear();
        indexProperties.getIncludedColumns().addAll(newOrderList);
    }

    private void storeNewIndices() {
        newOrderList = new ArrayList<>(indexProperties.getIncludedColumns());
    }
}
