/*
 * Handles dragging columns inside a table figure laid out as a vertical flow. The pointer position
 * becomes an insertion slot, and the drop target is shown as a red dashed line plus a table
 * decoration. Move, add, clone and orphan requests become compound model commands. The inherited
 * flow-layout logic calls getFeedbackIndexFor and getLineFeedback while drawing feedback, and
 * getInsertionReference to pick the column a drop goes before. Add and clone work on selections
 * sorted by content order and then reversed, and they follow each column insert with
 * name-uniqueness commands.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddColumnCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.DMoveColumnCommand;
import com.quavoto.exerd.command.DSetColumnAsPrimaryKeyCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;
import com.quavoto.exerd.figure.helper.TableSelectionDecoration;
import com.quavoto.exerd.library.ContentOrderComparator;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.TableDiagramEditPart;
import com.quavoto.exerd.policy.helper.ColumnNonResizableEditPolicy;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.geometry.Transposer;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.editpolicies.FlowLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.DropRequest;
import org.eclipse.gef.requests.GroupRequest;

public class TableDiagramLayoutPolicy extends FlowLayoutEditPolicy {

	/**
	 * Created lazily by getLineFeedback and reused while the pointer moves;
	 * eraseLayoutTargetFeedback removes it and resets it to null, so the next drag builds a new
	 * line.
	 */
	private Polyline insertionLine;
	private CFigureDecoration tableDeco;

	@Override
	public void activate() {
		super.activate();
	}

	@Override
	protected Command createAddCommand(EditPart child, EditPart after) {
		Table table = getCastHost().getCastModel().getTable();
		if (child instanceof ColumnEditPart) {
			// The default index is the column count, which appends; with a reference part the
			// column takes that part's position, landing just before it.
			int index = table.getColumns().size();
			if (after != null)
				index = table.getColumns().indexOf(after.getModel());
			CCompoundCommand command = new CCompoundCommand();
			command.add(new DAddColumnCommand(table, (Column) child.getModel(), index));
			// Name uniqueness is resolved by commands queued after the add, so they run once the
			// column is already in the table.
			command.add(DEnsureUniqueName.createRecursiveCommands((Column)child.getModel()));
			return command;
		}
		// Only column parts can be added; any other part yields null.
		return null;
	}

	@Override
	protected EditPolicy createChildEditPolicy(EditPart child) {
		if (child instanceof ColumnEditPart) {
			return new ColumnNonResizableEditPolicy(false);
		}
		return null;
	}

	@Override
	protected Command createMoveChildCommand(EditPart child, EditPart after) {
		if (child instanceof ColumnEditPart) {
			
			Column column = (Column)child.getModel();
			Column afterColumn = (Column)(after != null ? after.getModel() : null);
			// A null after is passed through unchanged when there is no reference part.
			DMoveColumnCommand moveCommand = new DMoveColumnCommand(column, afterColumn);
			
			return moveCommand;
		}
		return null;
	}

	@Override
	protected void eraseLayoutTargetFeedback(Request request) {
		// Only the insertion line is erased here; the table decoration is removed separately in
		// eraseTargetFeedback.
		if (insertionLine != null) {
			removeFeedback(insertionLine);
			insertionLine = null;
		}
	}

	@Override
	protected void eraseSizeOnDropFeedback(Request request) {
		super.eraseSizeOnDropFeedback(request);
	}

	@Override
	public void eraseTargetFeedback(Request request) {
		getHost().removeDecoration(LayerConstants.UNDER_DECORATION, getTableDeco());
		super.eraseTargetFeedback(request);
	}

	@Override
	public TableDiagramEditPart getHost() {
		return (TableDiagramEditPart) super.getHost();
	}

	private Rectangle getAbsoluteBounds(GraphicalEditPart ep) {
		// A copy is translated so the figure's own bounds rectangle is not changed by
		// translateToAbsolute.
		Rectangle bounds = ep.getFigure().getBounds().getCopy();
		ep.getFigure().translateToAbsolute(bounds);
		return bounds;
	}

	@Override
	protected Command getAddCommand(Request req) {
		ChangeBoundsRequest localRequest = (ChangeBoundsRequest) req;
		ExerdEditPartSelection selection = new ExerdEditPartSelection(localRequest.getEditParts());
		selection.pack();
		selection.sortByModelComparator(ContentOrderComparator.INSTANCE);
		// Reversing matters because every column is inserted at the same reference: for A and B
		// dropped before X, B goes in first and A then lands in front of it, giving A, B, X.
		selection.reverse();
		
		CCompoundCommand command = new CCompoundCommand();
		for (ICommonEditPart child : selection) {
			command.add(createAddCommand(child, getInsertionReference(localRequest)));
		}
		command.setLabel(Messages.TableDiagramLayoutPolicy_0);
		return command;
	}

	private TableDiagramEditPart getCastHost() {
		return (TableDiagramEditPart)getHost();
	}
	
	@Override
	protected Command getCloneCommand(ChangeBoundsRequest request) {
		ExerdEditPartSelection selection = new ExerdEditPartSelection(request.getEditParts());
		selection.pack();
		// must contains only columns
		if (!selection.containsAllInstanceOf(ColumnEditPart.class)) 
			return UnexecutableCommand.INSTANCE;
		selection.sortByModelComparator(ContentOrderComparator.INSTANCE);
		selection.reverse();
		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.TableDiagramLayoutPolicy_1);
		int index = -1;
		Table table = getCastHost().getCastModel().getTable();
		EditPart insertionReference = getInsertionReference(request);
		// A reference part that is not a column yields no command at all rather than an
		// unexecutable one.
		if (insertionReference != null && !(insertionReference instanceof ColumnEditPart))
			return null;
		// insertion reference not null => insert before this item
		// else => insert to the tail
		if (insertionReference != null) {
			Column column = (Column) insertionReference.getModel();
			index = table.getColumns().indexOf(column);
		} else {
			// if insert to the tail, we must reverse the selection to insert them with right order.
			selection.reverse();
		}
		for (ICommonEditPart eachPart : selection) {
			ColumnEditPart columnPart = (ColumnEditPart) eachPart;
			Column column = columnPart.getCastModel();
			// Primary key status is read before copying, because the copy's memberships are
			// cleared below.
			boolean wasPK = false;
			for (ColumnGroup group : column.getMemberships().keySet()) {
				if (group instanceof PrimaryKeyColumnGroup) {
					wasPK = true;
					break;
				}
			}
			Column cloned = (Column) ExerdUtil2.copy(column);
			// Clearing memberships keeps the copy out of the source column's groups; primary key
			// status is restored afterwards by its own command.
			cloned.getMemberships().clear();
			result.add(new DAddColumnCommand(table, cloned, index));
			// Logical and physical names are made unique separately, and each step is told whether
			// that name is derived.
			result.add(new DEnsureUniqueName(InteractionMode.LOGICAL, cloned, cloned.isDerivedLogicalName()));
			result.add(new DEnsureUniqueName(InteractionMode.PHYSICAL, cloned, cloned.isDerivedPhysicalName()));
			if (wasPK) {
				// Queued after the add and the renames, so the clone is already in the table when
				// it joins the primary key.
				result.add(new DSetColumnAsPrimaryKeyCommand(cloned));
			}
		}
		return result;
	}

	@Override
	protected Command getCreateCommand(CreateRequest request) {
		return null;
	}

	/**
	 * The columns are scanned in order, and the first column whose midpoint is at or below the
	 * pointer is chosen. For example, with columns spanning y 20–40 and 40–60, a pointer at y 45
	 * passes the first midpoint of 30 and stops at the second, whose midpoint is 50, giving 1. A
	 * result of -1 means no columns, or a pointer below every midpoint.
	 */
	protected int getFeedbackIndexFor(Request request) {
		List<ColumnEditPart> children = getCastHost().getColumnEditParts();

		if (children.isEmpty())
			return -1;

		Transposer transposer = new Transposer();
		// isHorizontal returns false, so the transposer is enabled and swaps x and y; rect.x and
		// rect.width below therefore hold each column's vertical position and height.
		transposer.setEnabled(!isHorizontal());
		Point p = transposer.t(getLocationFromRequest(request));

		int rowBottom = Integer.MIN_VALUE;
		int candidate = -1;
		for (int i = 0; i < children.size(); i++) {
			EditPart child = children.get(i);
			Rectangle rect = transposer.t(getAbsoluteBounds((GraphicalEditPart) child));
			if (rect.y > rowBottom) {
				if (p.y <= rowBottom) {
					if (candidate == -1)
						candidate = i;
					break;
				}
				candidate = -1;
			}

			rowBottom = Math.max(rowBottom, rect.bottom());

			// The comparison against the midpoint means that pointing into the upper half of a
			// column inserts before it, and pointing into the lower half inserts before the next
			// one.
			if (candidate == -1 && p.x <= rect.x + rect.width / 2)
				candidate = i;

			if ((candidate != -1) && (p.y <= rowBottom))
				break;
		}
		
		// -1 is returned without the header and comment offset, so it still signals "no slot".
		if (candidate == -1)
			return candidate;
		
		// the column header and the table comment occupy figure slots before the columns
		Diagram diagram = (Diagram)getCastHost().getCastModel().eContainer();
		ViewSettings viewSettings = diagram.getViewSettings();
		if (viewSettings.isShowColumnHeader())
			candidate ++;
		if (viewSettings.isShowTableComment())
			candidate ++;
		return candidate;
	}

	protected Polyline getLineFeedback() {
		if (insertionLine == null) {
			insertionLine = new Polyline();
			insertionLine.setLineWidth(2);
			// These two points are only placeholders; the inherited feedback code repositions the
			// line at the computed slot.
			insertionLine.addPoint(new Point(0, 0));
			insertionLine.addPoint(new Point(10, 10));

			insertionLine.setForegroundColor(ColorConstants.red);
			addFeedback(insertionLine);
			insertionLine.setLineStyle(Graphics.LINE_DASH);
		}
		return insertionLine;
	}

	private Point getLocationFromRequest(Request request) {
		return ((DropRequest) request).getLocation();
	}

	protected Command getMoveChildrenCommand(Request request) {
		CCompoundCommand command = new CCompoundCommand();
		ExerdEditPartSelection selection = new ExerdEditPartSelection(((ChangeBoundsRequest) request).getEditParts());
		EditPart insertionReference = getInsertionReference(request);
		// Columns are moved in selection order without sorting, and each is given the same
		// reference column.
		for (ICommonEditPart child : selection) {
			command.add(createMoveChildCommand(child, insertionReference));
		}
		return command;
	}

	@Override
	protected Command getOrphanChildrenCommand(Request request) {
		GroupRequest gRequest = (GroupRequest) request;
		ExerdEditPartSelection selection = new ExerdEditPartSelection(gRequest.getEditParts());
		// A fresh orphan request is sent to each selected part, and parts that return no command
		// are skipped.
		GroupRequest req = new GroupRequest("orphan"); //$NON-NLS-1$
		CCompoundCommand result = new CCompoundCommand();
		for (ICommonEditPart part : selection) {
			Command command = part.getCommand(req);
			if (command != null) {
				result.add(command);
			}
		}
		return result;
	}

	public CFigureDecoration getTableDeco() {
		// Created once and kept, so eraseTargetFeedback removes the same instance that
		// showLayoutTargetFeedback added.
		if (tableDeco == null)
			tableDeco = new TableSelectionDecoration();
		return tableDeco;
	}

	protected boolean isHorizontal() {
		// Returning false enables the transposer in getFeedbackIndexFor.
		return false;
	}

	protected boolean isLayoutHorizontal() {
		return false;
	}

	protected void setStatusMessage(String message) {
		ExerdEditDomain editDomain = getCastHost().getCastViewer().getCastEditDomain();
		// Every status message is shown through the edit domain's error display.
		editDomain.showErrorMessage(message);
	}

	@Override
	protected void showLayoutTargetFeedback(Request request) {

		if (!(request instanceof ChangeBoundsRequest))
			return;
		EditPart insertionReference = this.getInsertionReference(request);
		if (insertionReference != null && !(insertionReference instanceof ColumnEditPart))
			return;

		ChangeBoundsRequest cbr = (ChangeBoundsRequest) request;
		ExerdEditPartSelection selection = new ExerdEditPartSelection(cbr.getEditParts());

		boolean matches = selection.containsAllInstanceOf(ColumnEditPart.class);
		// An empty selection never gets feedback, even if the all-columns check passes for it.
		if (selection.size() == 0)
			matches = false;

		if (matches) {
			// The table decoration is added before the inherited code draws the insertion line.
			getHost().addDecoration(LayerConstants.UNDER_DECORATION, getTableDeco());

			super.showLayoutTargetFeedback(request);
		}
	}

}
