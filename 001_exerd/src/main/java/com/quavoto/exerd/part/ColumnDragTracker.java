/*
 * Drag tracker for column rows inside a table figure. A click without dragging selects on
 * button-up. Ctrl or Cmd toggles the row, Shift selects the range up to the primary selected row,
 * and otherwise the row alone is selected; when the clicked row ends up as the only selection, the
 * cell under the pointer gets focus. A real drag builds one compound command from the operation
 * set in content order.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ContentOrderComparator;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.part.helper.CDelayedDirectEditHelper;
import com.quavoto.exerd.part.helper.SetFocusJob;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.requests.SelectionRequest;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

public class ColumnDragTracker extends CDragEditPartsTracker {

	public ColumnDragTracker(EditPart owner) {
		super(owner);
	}

	/**
	 * The anchor is the primary selection if it sits in the same table; otherwise Shift acts as a
	 * plain select.
	 */
	private void expandSelection(ColumnEditPart sourceEditPart) {
		List<GraphicalEditPart> parts = getCastSelectedEditPart();
		EditPartViewer viewer = getCurrentViewer();
		ColumnEditPart offset = null;
		ColumnEditPart sourcePart = getCastSourceEditPart();
		TableDiagramEditPart tablePart = sourcePart.getCastParent();

		for (GraphicalEditPart each : parts) {
			if (!(each instanceof ColumnEditPart)) {
				continue;
			}
			ColumnEditPart columnEditPart = (ColumnEditPart) each;

			if ((columnEditPart.getSelected() == EditPart.SELECTED_PRIMARY)
					&& (columnEditPart.getParent() == tablePart)) {
				offset = columnEditPart;
				break;
			}
		}
		if (offset != null) {
			Table table = tablePart.getCastModel().getTable();
			Column sourceColumn = sourcePart.getCastModel();
			int max;
			// Range example: source at index 5 and anchor at index 2 give subList(2, 6), rows 2
			// through 5, each mapped to its edit part through the viewer registry.
			int min = max = table.getColumns().indexOf(sourceColumn);

			max = Math.max(max, table.getColumns().indexOf(offset.getCastModel()));
			min = Math.min(min, table.getColumns().indexOf(offset.getCastModel()));
			ArrayList<ColumnEditPart> newSelection = new ArrayList<ColumnEditPart>();
			List<Column> subList = table.getColumns().subList(min, max + 1);
			for (Column eachColumn : subList) {
				ColumnEditPart part = (ColumnEditPart) viewer.getEditPartRegistry().get(eachColumn);

				newSelection.add(part);
			}
			// Move primary selection as the end
			newSelection.remove(sourceEditPart);
			// Since GEF makes the last part of a set selection primary, the clicked row becomes
			// the new anchor.
			newSelection.add(sourceEditPart);
			getCurrentViewer().setSelection(new StructuredSelection(newSelection));
		} else {
			getCurrentViewer().select(sourceEditPart);
		}
	}

	private void focusCell(EditPartViewer viewer) {
		List<?> selected = viewer.getSelectedEditParts();

		// Focus goes to a cell only when the source row is the sole selection; multi-selections
		// leave cells unfocused.
		if ((selected.size() != 1) || (selected.get(0) != getSourceEditPart())) {
			return;
		}
		// The part under the drag location may be a cell; only then is a SetFocusJob scheduled for
		// it.
		EditPart cell = viewer.findObjectAt(getLocation());

		if (cell instanceof CellEditPart) {
			new SetFocusJob(viewer, cell, true).schedule();
		}
	}

	@SuppressWarnings("unchecked")
	private List<GraphicalEditPart> getCastSelectedEditPart() {
		return getCurrentViewer().getSelectedEditParts();
	}

	private ColumnEditPart getCastSourceEditPart() {
		return (ColumnEditPart) getSourceEditPart();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected Command getCommand() {
		CCompoundCommand command = new CCompoundCommand();

		command.setDebugLabel("Drag Object Tracker"); //$NON-NLS-1$
		List parts = getOperationSet();
		ExerdEditPartSelection selection = new ExerdEditPartSelection(parts);

		// Sorting by ContentOrderComparator makes the per-part commands run in model order instead
		// of selection order.
		selection.sortByModelComparator(ContentOrderComparator.INSTANCE);
		Iterator<?> iter = selection.iterator();
		Request request = getTargetRequest();

		if (isCloneActive()) {
			request.setType(REQ_CLONE);
		} else if (isMove()) {
			request.setType(REQ_MOVE);
		} else {
			request.setType(REQ_ORPHAN);
		}
		// Each part contributes a move or orphan command; when cloning, the parts contribute
		// nothing and only the target builds the clone.
		if (!isCloneActive()) {
			while (iter.hasNext()) {
				EditPart editPart = (EditPart) iter.next();

				command.add(editPart.getCommand(request));
			}
		}
		// A reparenting drag or a clone also needs the target's ADD or CLONE command; with no
		// target, an unexecutable command makes the whole compound unexecutable.
		if (!isMove() || isCloneActive()) {
			if (!isCloneActive()) {
				request.setType(REQ_ADD);
			}
			if (getTargetEditPart() == null) {
				command.add(UnexecutableCommand.INSTANCE);
			} else {
				command.add(getTargetEditPart().getCommand(getTargetRequest()));
			}
		}
		return command;
	}

	@Override
	protected boolean handleButtonUp(int button) {
		// A finished drag erases feedback and performs the drag; a press that never passed the
		// drag threshold is treated as a click and selects.
		if (stateTransition(STATE_DRAG_IN_PROGRESS, STATE_TERMINAL)) {
			eraseSourceFeedback();
			eraseTargetFeedback();
			performDrag();
			return true;
		} else if (isInState(STATE_DRAG)) {
			performSelection();
			// Only a left-button click that leaves the row selected scrolls it into view.
			if ((button == 1) && (getSourceEditPart().getSelected() != EditPart.SELECTED_NONE)) {
				getCurrentViewer().reveal(getSourceEditPart());
			}
			setState(STATE_TERMINAL);
			return true;
		}
		return false;
	}

	@Override
	protected boolean handleKeyDown(KeyEvent e) {
		return super.handleKeyDown(e);
	}

	protected void performDirectEdit() {
		EditPart cellPart = getCurrentViewer().findObjectAt(getCurrentInput().getMouseLocation());

		DirectEditRequest req = new DirectEditRequest();

		req.setLocation(getCurrentInput().getMouseLocation());
		new CDelayedDirectEditHelper(getSourceEditPart().getViewer(), req, cellPart);
	}

	protected void performOpen() {
		EditPart cellPart = getCurrentViewer().findObjectAt(getCurrentInput().getMouseLocation());

		SelectionRequest request = new SelectionRequest();

		request.setType(REQ_OPEN);
		request.setLocation(getLocation());
		// The open request goes to whatever part lies under the mouse, not to the source row.
		cellPart.performRequest(request);
	}

	@Override
	protected void performSelection() {
		// Selection runs at most once per gesture.
		if (hasSelectionOccurred()) {
			return;
		}
		// Mark the selection as performed
		setFlag(64, true);

		EditPartViewer viewer = getCurrentViewer();
		List<GraphicalEditPart> selectedObjects = getCastSelectedEditPart();

		if (getCurrentInput().isModKeyDown(SWT.MOD1)) {
			if (selectedObjects.contains(getCastSourceEditPart())) {
				viewer.deselect(getSourceEditPart());
			} else {
				viewer.appendSelection(getCastSourceEditPart());
			}
		} else if (getCurrentInput().isShiftKeyDown()) {
			expandSelection(getCastSourceEditPart());
		} else {
			viewer.select(getSourceEditPart());
		}
		focusCell(viewer);
	}
}
