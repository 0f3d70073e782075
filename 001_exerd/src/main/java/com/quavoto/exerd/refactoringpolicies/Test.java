/*
 * Logs each refactoring event through Debug.log and then defers to BaseRefactorPolicy, so every
 * hook returns EmptyCommand.INSTANCE. Each message is built before delegation, either with
 * java.text.MessageFormat or with KoreanMessageFormat taking an Object array, filling placeholders
 * from the names of the affected schema, table or column, or from the old and new names or
 * indices. Because logging comes first, a failure while reading a name stops the hook before super
 * is reached.
 */
package com.quavoto.exerd.refactoringpolicies;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.text.MessageFormat;

public class Test extends BaseRefactorPolicy {

    @Override
    public ExerdCommand onColumGroupAdded(Table table, ColumnGroup group) {
        // table.getName() is read before super is called, so a null table throws
        // NullPointerException and nothing is logged or returned; for a table named ORDERS the
        // message begins with ORDERS.
        Debug.log(MessageFormat.format("{0}에 컬럼그룹이 추가 되었습니다.", table.getName()));
        return super.onColumGroupAdded(table, group);
    }

    @Override
    public ExerdCommand onColumGroupPhysicalNameChanged(ColumnGroup group, String oldName, String newName) {

        // Only the old and new names are logged, not the group; MessageFormat prints a null
        // argument as the text null, giving for example null -> CUST_GRP.
        Debug.log(MessageFormat.format("컬럼 그룹의 물리 이름이 변경: {0} -> {1}", oldName, newName));
        return super.onColumGroupPhysicalNameChanged(group, oldName, newName);
    }

    @Override
    public ExerdCommand onColumGroupRemoved(Table table, ColumnGroup group) {

        Debug.log(MessageFormat.format("{0}에서 컬럼그룹이 제거되었습니다.", table.getName()));
        return super.onColumGroupRemoved(table, group);
    }

    @Override
    public ExerdCommand onColumnAdded(Table table, Column column) {

        // Placeholder {0} takes the table name and {1} the column name, in the order they appear
        // in the array.
        Debug.log(KoreanMessageFormat.format("{0}에 {1}이 추가됨.", new Object[] { table.getName(), column.getName() }));
        return super.onColumnAdded(table, column);
    }

    @Override
    public ExerdCommand onColumnBecameToNonPKColumn(Column column) {

        Debug.log(KoreanMessageFormat.format("{0}이 보통컬럼이 되었습니다.", new Object[] { column.getName() }));
        return super.onColumnBecameToNonPKColumn(column);
    }

    @Override
    public ExerdCommand onColumnBecameToPKColumn(Column column) {
        Debug.log(KoreanMessageFormat.format("{0}이 PK가 되었습니다.", new Object[] { column.getName() }));
        return super.onColumnBecameToPKColumn(column);
    }

    @Override
    public ExerdCommand onColumnMoved(Table table, Column column, int oldIndex, int newIndex) {

        // The indices are passed boxed as Integer; the log names only the column, though table is
        // still forwarded to super.
        Debug.log(KoreanMessageFormat.format("{0}의 컬럼이 {1}에서 {2}로 인덱스가 변경됨.", new Object[] { column.getName(), oldIndex, newIndex }));
        return super.onColumnMoved(table, column, oldIndex, newIndex);
    }

    @Override
    public ExerdCommand onColumnPhysicalNameChanged(Column column, String oldName, String newName) {

        Debug.log(MessageFormat.format("컬럼 물리명 변경: {0} -> {1}", oldName, newName));
        return super.onColumnPhysicalNameChanged(column, oldName, newName);
    }

    @Override
    public ExerdCommand onColumnRemoved(Table table, Column column) {

        // Reads both names before delegating, so a null table or column throws before super is
        // reached.
        Debug.log(KoreanMessageFormat.format("{0}에서 {1}컬럼이 제거됨", new Object[] { table.getName(), column.getName() }));

        return super.onColumnRemoved(table, column);
    }

    @Override
    public ExerdCommand onTableAdded(Schema schema, Table table) {
        Debug.log(KoreanMessageFormat.format("{0}에 {1}이 추가됨.", new Object[] { schema.getName(), table.getName() }));
        return super.onTableAdded(schema, table);
    }

    @Override
    public ExerdCommand onTablePhysicalNameChanged(Table table, String oldName, String newName) {

        // Like the other rename hooks it logs only the names; renaming TB_A to TB_B logs TB_A ->
        // TB_B after the message prefix.
        Debug.log(MessageFormat.format("테이블 물리명 변경: {0} -> {1}", oldName, newName));
        return super.onTablePhysicalNameChanged(table, oldName, newName);

    }

    @Override
    public ExerdCommand onTableRemoved(Schema schema, Table table) {
        // Placeholder {0} takes the schema name and {1} the table name, both read before
        // delegation.
        Debug.log(KoreanMessageFormat.format("{0}에서 {1}이 제거됨.", new Object[] { schema.getName(), table.getName() }));
        return super.onTableRemoved(schema, table);
    }

}
