/*
 * Enables and builds a primary-key sort command only when the current selection resolves to
 * exactly one table. getTable maps each selected table, column, table shape or matching edit part
 * to its table and collects the results in a set. canHandle and getCommand both call getTable, so
 * the same rule guards enabling and execution.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.SortPrimaryKeyCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.menus.UIElement;

/**
 * 프라이머리 키를 정렬하는 핸들러
 */
public class SortPrimaryKeyHandler extends AbstractModelHandler implements IElementUpdater {
    /**
     * 커맨드 실행이 가능한지 체크합니다.
     * @param event {@link ExecutionEvent}
     * @return 가능 여부
     * @throws ExecutionException 실행중 에러가 발생했을 때 던지는 예외
     */
    @Override
    public boolean canHandle(final ExecutionEvent event) throws ExecutionException {
        // Both the inherited check and a single resolvable table are required.
        if (super.canHandle(event) && this.getTable(event) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 실행하고자 하는 커맨드를 반환합니다.
     * @param event {@link ExecutionEvent}
     * @return 사용하고자 하는 {@link Command}
     * @throws ExecutionException 실행중 에러가 발생했을 때 던지는 예외
     */
    @Override
    public Command getCommand(final ExecutionEvent event) throws ExecutionException {
        Table table = this.getTable(event);

        // getTable is evaluated again here rather than reused, and a null result yields no
        // command.
        if (table == null) {
            return null;
        }

        return new SortPrimaryKeyCommand(table);
    }

    /**
     * 선택한 테이블을 가져옵니다. 1개만 선택된 경우에만 반환합니다.
     * @param event 이벤트
     * @return 테이블 혹은 무값
     */
    protected Table getTable(final ExecutionEvent event) {
        if (!(HandlerUtil.getCurrentSelection(event) instanceof IStructuredSelection)) {
            return null;
        }

        IStructuredSelection selections = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);
        // Because this is a set, several items from one table count once. For example, table T
        // plus two of its columns gives {T}, whose size is 1.
        Set<Table> tableFilter = new HashSet<Table>();

        for (Object content : selections.toArray()) {
            if (content instanceof Table) {
                tableFilter.add((Table) content);
            } else if (content instanceof Column) {
                Column column = (Column) content;
                // A column's EMF container is taken to be its table.
                Table table = (Table) column.eContainer();
                tableFilter.add(table);
            } else if (content instanceof TableDiagram) {
                TableDiagram tableDiagram = (TableDiagram) content;
                tableFilter.add(tableDiagram.getTable());
            } else if (content instanceof TableDiagramEditPart) {
                TableDiagramEditPart tableDiagramEditPart = (TableDiagramEditPart) content;
                TableDiagram tableDiagram = tableDiagramEditPart.getCastModel();
                Table table = tableDiagram.getTable();
                tableFilter.add(table);
            } else if (content instanceof ColumnEditPart) {
                ColumnEditPart columnEditPart = (ColumnEditPart) content;
                // A column edit part's parent is taken to be a table edit part, and that part's
                // model gives the table.
                TableDiagramEditPart tableDiagramEditPart = (TableDiagramEditPart) columnEditPart.getParent();
                TableDiagram tableDiagram = tableDiagramEditPart.getCastModel();
                Table table = tableDiagram.getTable();
                tableFilter.add(table);
            } else {
                // Any other kind of selected object disables the command outright, even when
                // tables are selected too.
                return null;
            }
        }

        // An empty selection gives zero tables, and items from different tables give more than
        // one. For example, columns from tables A and B give a set of size 2, so both cases return
        // null.
        if (tableFilter.size() != 1) {
            return null;
        }

        return (Table) tableFilter.toArray()[0];
    }

    /**
     * 엘리먼트를 업데이트 합니다.
     * @param element 선택된 엘리먼트
     * @param parameters 파라미터
     */
    @Override
    public void updateElement(final UIElement element, final Map parameters) {
    }
}
