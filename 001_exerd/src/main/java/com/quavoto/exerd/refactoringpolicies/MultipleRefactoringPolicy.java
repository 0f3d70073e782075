/*
 * Combines any number of policies into one. Being an ArrayList of IRefactorPolicy, it is filled
 * with the usual list methods, and each hook calls the same hook on every element in list order
 * with unchanged arguments, collecting the returned commands into a new CCompoundCommand. The list
 * order is the order commands are added, so reordering the list reorders the compound. Nothing is
 * kept between calls except the list itself.
 */
package com.quavoto.exerd.refactoringpolicies;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;

public class MultipleRefactoringPolicy extends ArrayList<IRefactorPolicy>
                                       implements IRefactorPolicy {

    /**
     * Fixed because ArrayList is Serializable; keeping this value lets serialized instances be
     * read back after compatible changes to the class.
     */
    private static final long serialVersionUID = -425888377211865445L;

    @Override
    public ExerdCommand onColumGroupAdded(Table table, ColumnGroup group) {

        // A fresh compound is built on every call; with an empty list it is returned with nothing
        // added, never null.
        CCompoundCommand result = new CCompoundCommand();

        // Iterates this list directly, so a policy that adds or removes elements of this list
        // while being called makes ArrayList's fail-fast iterator throw
        // ConcurrentModificationException, and a null element throws NullPointerException.
        for (IRefactorPolicy each : this) {
            // Each child's result is added even when it is EmptyCommand.INSTANCE; a policy added
            // twice is called twice and contributes two entries. If a child throws, the loop stops
            // and no command is returned.
            result.add(each.onColumGroupAdded(table, group));
        }

        return result;
    }

    @Override
    public ExerdCommand onColumGroupPhysicalNameChanged(ColumnGroup group, String oldName, String newName) {

        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            result.add(each.onColumGroupPhysicalNameChanged(group, oldName, newName));
        }

        return result;
    }

    @Override
    public ExerdCommand onColumGroupRemoved(Table table, ColumnGroup group) {

        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            result.add(each.onColumGroupRemoved(table, group));
        }

        return result;
    }

    @Override
    public ExerdCommand onColumnAdded(Table table, Column column) {

        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            result.add(each.onColumnAdded(table, column));
        }

        return result;
    }

    @Override
    public ExerdCommand onColumnBecameToNonPKColumn(Column column) {
        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            result.add(each.onColumnBecameToNonPKColumn(column));
        }

        return result;
    }

    @Override
    public ExerdCommand onColumnBecameToPKColumn(Column column) {
        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            result.add(each.onColumnBecameToPKColumn(column));
        }

        return result;
    }

    @Override
    public ExerdCommand onColumnMoved(Table table, Column column, int oldIndex, int newIndex) {
        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            // Example: with policies A then B and a move from index 1 to 3, the compound holds A's
            // command then B's, both built from 1 and 3.
            result.add(each.onColumnMoved(table, column, oldIndex, newIndex));
        }

        return result;
    }

    @Override
    public ExerdCommand onColumnPhysicalNameChanged(Column column, String oldName, String newName) {
        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            result.add(each.onColumnPhysicalNameChanged(column, oldName, newName));
        }

        return result;
    }

    @Override
    public ExerdCommand onColumnRemoved(Table table, Column column) {
        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            result.add(each.onColumnRemoved(table, column));
        }

        return result;
    }

    @Override
    public ExerdCommand onTableAdded(Schema schema, Table table) {
        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            result.add(each.onTableAdded(schema, table));
        }

        return result;
    }

    @Override
    public ExerdCommand onTablePhysicalNameChanged(Table table, String oldName, String newName) {
        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            // Every child sees the same old and new names; none sees the commands produced by the
            // others.
            result.add(each.onTablePhysicalNameChanged(table, oldName, newName));
        }

        return result;
    }

    @Override
    public ExerdCommand onTableRemoved(Schema schema, Table table) {
        CCompoundCommand result = new CCompoundCommand();

        for (IRefactorPolicy each : this) {
            result.add(each.onTableRemoved(schema, table));
        }

        return result;
    }
}
