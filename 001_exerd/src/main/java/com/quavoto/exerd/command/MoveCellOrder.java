/*
 * Moves one cell type within the diagram's list of cells to show, placing it just before
 * afterCell, or last when afterCell is null. Undo moves it back to the position recorded at
 * execute.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.Diagram;

import org.eclipse.gef.commands.CommandStackEvent;

public class MoveCellOrder extends ExerdCommand {
	private CellType cellToMove;
	private CellType afterCell;
	/**
	 * Position before the first execute; redo uses it to adjust the target index, and undo
	 * restores to it.
	 */
	private int originalIndex;
	private final Diagram diagram;
	private boolean isDerived = false;

	public MoveCellOrder(Diagram diagram, CellType cellToMove, CellType afterCell) {
		this.diagram = diagram;
		this.cellToMove = cellToMove;
		this.afterCell = afterCell;
	}

	@Override
	public void execute() {
		originalIndex = diagram.getViewSettings().getCellsToShow().indexOf(cellToMove);
		redo();
	}

	@Override
	public String getLabel() {
		return Messages.MoveCellOrder_MOVE_COL;
	}

	@Override
	public boolean isDerived() {
		return isDerived;
	}

	@Override
	public void redo() {
		// Without afterCell, the last slot is used. If the cell starts ahead of afterCell,
		// removing it shifts afterCell left by one, so the index is reduced. For A,B,C,D, moving A
		// before C gives indexOf(C) = 2, which becomes 1, and the result is B,A,C,D.
		int index = diagram.getViewSettings().getCellsToShow().size() - 1;
		if (afterCell != null) {
			index = diagram.getViewSettings().getCellsToShow().indexOf(afterCell);
			if (originalIndex < index) {
				index--;
			}
		}
		diagram.getViewSettings().getCellsToShow().move(index, cellToMove);
	}

	/**
	 * Sessions and stack events are ignored, so this command keeps no state from either.
	 */
	@Override
	public void setSession(CommandSession session) {

	}

	@Override
	public void setDerived(boolean isDerived) {
		this.isDerived = isDerived;
	}

	@Override
	public void stackChanged(CommandStackEvent event, ExerdEditDomain exerdEditDomain) {

	}

	@Override
	public void undo() {
		diagram.getViewSettings().getCellsToShow().move(originalIndex, cellToMove);
	}
}
