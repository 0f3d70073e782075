/*
 * Implements every IRefactorPolicy hook by returning the shared EmptyCommand.INSTANCE and ignoring
 * all arguments, so a subclass overrides only the hooks it needs and inherits the rest.
 */
package com.quavoto.exerd.refactoringpolicies;

import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

/**
 * No argument is ever read here, so null tables, columns or names pass through without error, and
 * a subclass calling super gets the same EmptyCommand.INSTANCE object each time, not a fresh
 * command.
 */
public class BaseRefactorPolicy implements IRefactorPolicy {

    @Override
    public ExerdCommand onColumGroupAdded(Table table, ColumnGroup group) {
        // The result is never null: every hook in this class hands back the one
        // EmptyCommand.INSTANCE.
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onColumGroupPhysicalNameChanged(ColumnGroup group, String oldName, String newName) {
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onColumGroupRemoved(Table table, ColumnGroup group) {
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onColumnAdded(Table table, Column column) {
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onColumnBecameToNonPKColumn(Column column) {
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onColumnBecameToPKColumn(Column column) {
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onColumnMoved(Table table, Column column, int oldIndex, int newIndex) {
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onColumnPhysicalNameChanged(Column column, String oldName, String newName) {
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onColumnRemoved(Table table, Column column) {
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onTableAdded(Schema schema, Table table) {
        return EmptyCommand.INSTANCE;
    }

    @Override
    public ExerdCommand onTablePhysicalNameChanged(Table table, String oldName, String newName) {
        return EmptyCommand.INSTANCE;

    }

    @Override
    public ExerdCommand onTableRemoved(Schema schema, Table table) {
        return EmptyCommand.INSTANCE;
    }
}
