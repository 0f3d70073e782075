/*
 * Declares the hooks a refactoring policy answers when the model changes: tables added, removed or
 * physically renamed in a schema; columns and column groups added, removed or physically renamed;
 * columns moved or becoming PK or non-PK columns. Each hook receives the affected objects, plus
 * old and new names or indices where relevant, and returns an ExerdCommand to its caller.
 */
package com.quavoto.exerd.refactoringpolicies;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

public interface IRefactorPolicy {

    ExerdCommand onColumGroupAdded(Table table, ColumnGroup group);

    ExerdCommand onColumGroupPhysicalNameChanged(ColumnGroup group, String oldName, String newName);

    /**
     * 컬럼 그룹 삭제에 대응.
     */
    ExerdCommand onColumGroupRemoved(Table table, ColumnGroup group);

    ExerdCommand onColumnAdded(Table table, Column column);

    /**
     * Pairs with onColumnBecameToPKColumn; both receive only the column, not its table.
     */
    ExerdCommand onColumnBecameToNonPKColumn(Column column);

    ExerdCommand onColumnBecameToPKColumn(Column column);

    ExerdCommand onColumnMoved(Table table, Column column, int oldIndex, int newIndex);

    ExerdCommand onColumnPhysicalNameChanged(Column column, String oldName, String newName);

    ExerdCommand onColumnRemoved(Table table, Column column);

    ExerdCommand onTableAdded(Schema schema, Table table);

    ExerdCommand onTablePhysicalNameChanged(Table table, String oldName, String newName);

    ExerdCommand onTableRemoved(Schema schema, Table table);

}
