/*
 * Keyboard navigation between cells of diagram tables, driven by the viewer's selection and focus.
 * The constructor registers the manager as a viewer property and a selection listener; keyPressed
 * sends Tab, Shift+Tab and unmodified arrow keys to traversal handlers. When exactly one column is
 * selected and focus is on one of its cells, left and right cycle through that column's cells,
 * while up and down move to the same cell index in the previous or next column, wrapping at both
 * ends. With a single table selected, down and up select its first or last column through a
 * SelectAndRevealJob. When a single column becomes selected, selectionChanged focuses the cell at
 * lastFocusCellIndex.
 */
package com.quavoto.exerd.keyhandler;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.editor.helper.SelectAndRevealJob;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.part.CellEditPart;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;
import com.quavoto.exerd.part.helper.SetFocusJob;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * 表セッル間のキーイベントを取り扱う.
 * テーブルやカラムの選択状態に応じて挙動を変化させる。
 */
public class CellFocusManager extends KeyHandlerBase
        implements ISelectionChangedListener {

    /**
     * Key under which the constructor stores this manager in the viewer's properties, so code
     * holding only the viewer can look it up.
     */
    public static final String VIEWER_PROP_ID = CellFocusManager.class.getCanonicalName();

    /**
     * When false, selectionChanged leaves focus alone; only the setter changes it.
     */
    private boolean hasToWatchSelection = true;
    /**
     * Cell position within a column that selectionChanged focuses; it starts at 0 and the code
     * here changes it only through the setter.
     */
    private int lastFocusCellIndex;

    /**
     *
     * @param viewer {@link DiagramGraphicalViwer}
     */
    public CellFocusManager(DiagramGraphicalViwer viewer) {
        super(viewer);
        Assert.isNotNull(viewer);
        // Registering as a property and a listener during construction means creating the manager
        // is enough to turn the behaviour on.
        viewer.setProperty(VIEWER_PROP_ID, this);
        viewer.addSelectionChangedListener(this);
    }

    /**
     * States are tested in priority order: a focused cell in the single selected column, then a
     * single selected table, then a primary column selection; false means the key was not handled.
     */
    private boolean downTravasalKeyPressed(final KeyEvent event) {
        if (isValidCellFocusState()) {
            focusBelowCell();
            return true;
        }
        if (isValidTableToCellFocusState()) {
            return focusCellInFirstColumn();
        }

        if (isValidColumnTravaslState()) {
            return selectBelowColumn();
        }
        return false;
    }

    private void focusBelowCell() {
        // 上→下選択中に既にセル選択状態の場合にも位置を移動させる
        CellEditPart currentCell = (CellEditPart) getViewer().getFocusEditPart();
        ColumnEditPart columnPart = (ColumnEditPart) currentCell.getParent();
        TableDiagramEditPart tablePart = (TableDiagramEditPart) columnPart.getParent();
        List<ColumnEditPart> columns = tablePart.getColumnEditParts();

        int columnIndex = tablePart.getColumnEditParts().indexOf(columnPart);
        int cellIndex = columnPart.getChildren().indexOf(currentCell);

        // Example: with 3 columns, index 0 moves to 1 and index 2 wraps to 0. The cell index stays
        // the same, so the target column must have at least cellIndex + 1 cells.
        if (columns.size() - 1 > columnIndex) {
            columnIndex++;
        } else {
            columnIndex = 0;
        }

        ICommonEditPart newColumnSelection = columns.get(columnIndex);
        getViewer().reveal(newColumnSelection);
        getViewer().select(newColumnSelection);
        // The column is revealed and selected before focus is scheduled on the cell at the same
        // row position.
        setFocus((CellEditPart) newColumnSelection.getChildren().get(cellIndex));
    }

    private boolean focusCellInFirstColumn() {
        // 表選択後の一番目のカラムを直接選択
        TableDiagramEditPart table = (TableDiagramEditPart) getViewer()
                .getExerdEditPartSelection().getFirstElement();
        Diagram diagram = (Diagram) table.getCastModel().eContainer();
        boolean showColumnHeader = diagram.getViewSettings()
                .isShowColumnHeader();
        // When the column header is shown, the first child is skipped. For example, with children
        // [header, id, name], id is selected when the header is on and the header itself is
        // selected when it is off.
        int offset = (showColumnHeader) ? 1 : 0;
        List<ICommonEditPart> columns = table.getCastChildren();
        if (columns.size() > offset) {
            new SelectAndRevealJob(getViewer().getCastEditDomain(),
                    new ExerdEditPartSelection(columns.get(offset))).schedule();
            return true;
        }
        return false;
    }

    private boolean focusCellInLastColumn() {
        // 表選択後の最後のカラムを直接選択
        TableDiagramEditPart table = (TableDiagramEditPart) getViewer()
                .getExerdEditPartSelection().getFirstElement();
        Diagram diagram = (Diagram) table.getCastModel().eContainer();
        boolean showColumnHeader = diagram.getViewSettings()
                .isShowColumnHeader();
        int offset = (showColumnHeader) ? 1 : 0;
        List<ICommonEditPart> columns = table.getCastChildren();
        // The size check uses the same offset, so a table whose only child is skipped returns
        // false; otherwise the last child is selected whatever the offset is.
        if (columns.size() > offset) {
            new SelectAndRevealJob(getViewer().getCastEditDomain(),
                    new ExerdEditPartSelection(columns.get(columns.size() - 1)))
                    .schedule();
            return true;
        }
        return false;
    }

    private void focusNextCell() {
        CellEditPart currentCell = (CellEditPart) getViewer().getFocusEditPart();
        ColumnEditPart columnPart = (ColumnEditPart) currentCell.getParent();
        int index = columnPart.getChildren().indexOf(currentCell);
        CellEditPart nextCell = null;
        List<CellEditPart> cells = columnPart.getChildren();
        // Example: with 4 cells, index 1 moves to 2 and index 3 wraps to 0.
        if (cells.size() > index + 1) {
            nextCell = cells.get(index + 1);
        } else {
            nextCell = cells.get(0);
        }
        setFocus(nextCell);
    }

    private void focusPreviousCell() {
        CellEditPart currentCell = (CellEditPart) getViewer().getFocusEditPart();
        ColumnEditPart columnPart = (ColumnEditPart) currentCell.getParent();
        int index = columnPart.getChildren().indexOf(currentCell);
        CellEditPart previous = null;
        List<CellEditPart> cells = columnPart.getChildren();
        // Index 0 wraps to the last cell, so with 4 cells it goes to index 3.
        if (index > 0) {
            previous = cells.get(index - 1);
        } else {
            previous = cells.get(cells.size() - 1);
        }
        setFocus(previous);
    }

    private void focusUpperCell() {
        // 下→上選択中に既にセル選択状態の場合にも位置を移動させる
        CellEditPart currentCell = (CellEditPart) getViewer().getFocusEditPart();
        ColumnEditPart columnPart = (ColumnEditPart) currentCell.getParent();
        TableDiagramEditPart tablePart = (TableDiagramEditPart) columnPart.getParent();
        List<ColumnEditPart> columns = tablePart.getColumnEditParts();

        int columnIndex = tablePart.getColumnEditParts().indexOf(columnPart);
        int cellIndex = columnPart.getChildren().indexOf(currentCell);

        // Upward mirror of focusBelowCell: index 0 wraps to the last column.
        if (columnIndex > 0) {
            columnIndex--;
        } else {
            columnIndex = columns.size() - 1;
        }

        ICommonEditPart newColumnSelection = columns.get(columnIndex);
        getViewer().reveal(newColumnSelection);
        getViewer().select(newColumnSelection);
        setFocus((CellEditPart) newColumnSelection.getChildren().get(cellIndex));
    }

    public int getLastFocusCellIndex() {
        return lastFocusCellIndex;
    }

    /**
     * Scans the selection for the part whose state is SELECTED_PRIMARY; it returns null when none
     * is primary, and instanceof checks on null are false.
     */
    private ICommonEditPart getPrimarySelected() {
        ExerdEditPartSelection selection = getViewer()
                .getExerdEditPartSelection();
        for (Iterator it = selection.iterator(); it.hasNext();) {
            ICommonEditPart each = (ICommonEditPart) it.next();
            if (each.getSelected() == EditPart.SELECTED_PRIMARY) {
                return each;
            }
        }
        return null;
    }

    public boolean isHasToWatchSelection() {
        return hasToWatchSelection;
    }

    private boolean isValidCellFocusState() {
        ExerdEditPartSelection selection = getViewer().getExerdEditPartSelection();

        // The size is 1, so the last element is also the first; it must be a column.
        boolean validSelection = selection.size() == 1
                && selection.getLastElement() instanceof ColumnEditPart;

        // The focused edit part must be one of that column's children, which shows that cell-level
        // focus is active.
        boolean validContain = selection.getFirstElement()
                .getChildren()
                .contains(getViewer().getFocusEditPart());

        if (validContain && validSelection) {
            return true;
        }

        return false;
    }

    /**
     * 主選択がカラムかどうか.
     * @return 主選択がカラムの場合true
     */
    private boolean isValidColumnTravaslState() {
        return getPrimarySelected() instanceof ColumnEditPart;
    }

    private boolean isValidTableToCellFocusState() {
        ExerdEditPartSelection selection = getViewer().getExerdEditPartSelection();
        boolean validSelection = selection.size() == 1
                && selection.getFirstElement() instanceof TableDiagramEditPart;
        return validSelection;
    }

    @Override
    public boolean keyPressed(final KeyEvent event) {
        // Tab is handled whatever other modifiers are held, with Shift reversing it; arrows count
        // only with no modifiers, so a combination such as Shift+Down falls through to false.
        switch (event.keyCode) {
        case SWT.TAB:
            if ((event.stateMask & SWT.SHIFT) != 0) {
                return leftTravasalKeyPressed(event);
            } else {
                return rightTravasalKeyPressed(event);
            }
        case SWT.ARROW_RIGHT:
            if (event.stateMask == 0) {
                return rightTravasalKeyPressed(event);
            }
            break;
        case SWT.ARROW_DOWN:
            if (event.stateMask == 0) {
                return downTravasalKeyPressed(event);
            }
            break;
        case SWT.ARROW_LEFT:
            if (event.stateMask == 0) {
                return leftTravasalKeyPressed(event);
            }
            break;
        case SWT.ARROW_UP:
            if (event.stateMask == 0) {
                return upTravasalKeyPressed(event);
            }
            break;
        default:
            break;
        }
        return false;
    }

    private boolean leftTravasalKeyPressed(final KeyEvent event) {
        if (isValidCellFocusState()) {
            focusPreviousCell();
            return true;
        }
        return false;
    }

    private boolean rightTravasalKeyPressed(final KeyEvent event) {
        if (isValidCellFocusState()) {
            focusNextCell();
            return true;
        }
        return false;
    }

    /**
     * GEF's select replaces the whole selection, so reselecting the primary part reduces a
     * multi-column selection to just that column.
     */
    private boolean selectBelowColumn() {
        getViewer().select(getPrimarySelected());
        return true;
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {

        // Skipped when cell focus already holds inside the selected column, so an existing focused
        // cell is not reset to lastFocusCellIndex.
        if (hasToWatchSelection && !isValidCellFocusState()) {

            // Uses the selection carried by the event, not the viewer's current selection.
            ExerdEditPartSelection selection = new ExerdEditPartSelection(
                    (ISelection) event.getSelection());

            if (selection.size() == 1 && selection
                    .getFirstElement() instanceof ColumnEditPart) {

                List<CellEditPart> cells = selection
                        .getFirstElement()
                        .getChildren();

                // If lastFocusCellIndex is past the column's last cell, nothing is focused; for
                // example, index 3 on a column with 3 cells does nothing.
                if (cells.size() > lastFocusCellIndex) {
                    setFocus((CellEditPart) selection.getFirstElement()
                            .getChildren()
                            .get(lastFocusCellIndex));

                }
            }
        }
    }

    /**
     * Same as selectBelowColumn: it narrows the selection to the primary part.
     */
    private boolean selectUpperColumn() {
        getViewer().select(getPrimarySelected());
        return true;
    }

    private void setFocus(CellEditPart cell) {
        // Focus is applied later by a scheduled SetFocusJob, not at once, so callers return before
        // the focus actually moves.
        new SetFocusJob(getViewer(), cell, true).schedule();
    }

    public void setHasToWatchSelection(boolean hasToWatchSelection) {
        this.hasToWatchSelection = hasToWatchSelection;
    }

    public void setLastFocusCellIndex(int lastFocusCellIndex) {
        this.lastFocusCellIndex = lastFocusCellIndex;
    }

    /**
     * Mirror of downTravasalKeyPressed, with the same state priority, but a selected table leads
     * to its last column.
     */
    private boolean upTravasalKeyPressed(final KeyEvent event) {
        if (isValidCellFocusState()) {
            focusUpperCell();
            return true;
        }
        if (isValidTableToCellFocusState()) {
            return focusCellInLastColumn();
        }

        if (isValidColumnTravaslState()) {
            return selectUpperColumn();
        }
        return false;
    }

}
