/*
 * Reorders a table header's columns by drag and drop. getInsertionReference picks the column the
 * dragged one should go before, or null for the end. showLayoutTargetFeedback draws a thin
 * dark-blue bar at that spot through calculateFeedbackPoint, and eraseLayoutTargetFeedback removes
 * it. createMoveChildCommand turns the drop into a MoveCellOrder on the edit domain's current
 * diagram. A single feedback figure, deco, is created once and reused across drags. Add and create
 * requests return null, so only moves of a single column inside this header can succeed.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.MoveCellOrder;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableColumnEditPart;
import com.quavoto.exerd.part.TableHeaderEditPart;
import com.quavoto.exerd.part.helper.TableColumn;
import com.quavoto.exerd.policy.helper.TableColumnLayoutEntryPolicy;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

/**
 * カラムの並べ替えが出来る。
 * 
 * @see TableColumnLayoutEntryPolicy
 */
public class TableHeaderLayoutPolicy extends OrderedLayoutEditPolicy implements
		org.eclipse.gef.EditPolicy {

	/**
	 * Reused insertion bar, created lazily by getInsertionPointFeedback and detached again by
	 * eraseLayoutTargetFeedback.
	 */
	private IFigure deco;

	/**
	 * 移動先を表すエリアを計算する。
	 * <p/>
	 * #showLayoutTargetFeedbackのために存在
	 * 
	 * @param ediPart
	 *            後ろにおくediPart(一番後ろに持っていくならnull)
	 */
	private Rectangle calculateFeedbackPoint(ICommonEditPart ediPart) {
		Rectangle copy = null;
		if (ediPart != null) {
			copy = ediPart.getFigure().getBounds().getCopy();
			ediPart.getFigure().translateToAbsolute(copy);
			getFeedbackLayer().translateToRelative(copy);
			// A 3-pixel bar shifted left by one straddles the column's left edge: a column at
			// x=120 gives a bar from x=119 to x=121.
			copy.width = 3;
			copy.x -= 1;
		} else {
			// 一番右に移動
			copy = getCastHost().getFigure().getBounds().getCopy();
			getHostFigure().translateToAbsolute(copy);
			getFeedbackLayer().translateToRelative(copy);
			// 一番右に表示
			copy.x += copy.width - 1;
			copy.width = 3;
		}
		return copy;
	}

	@Override
	protected Command createAddCommand(EditPart child, EditPart after) {
		// Returning null means columns dragged in from other containers are not accepted.
		return null;
	}

	@Override
	protected org.eclipse.gef.EditPolicy createChildEditPolicy(EditPart child) {
		return new TableColumnLayoutEntryPolicy();
	}

	/**
	 * @see org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy#createMoveChildCommand(org.eclipse.gef.EditPart,
	 *      org.eclipse.gef.EditPart)
	 */
	@Override
	protected Command createMoveChildCommand(EditPart child, EditPart after) {
		// The child must be a column, and the target must be a column or null (null means move to
		// the end); dropping a column before itself yields no command.
		boolean isValid = (child instanceof TableColumnEditPart)
				&& (after == null || after instanceof TableColumnEditPart);
		// childとafterが同じばあいなどは処理されていない。
		if (isValid && child != after) {
			// Both sides are passed as cell types; a null afterColumn tells MoveCellOrder to move
			// the child to the end.
			CellType childColumn = ((TableColumn) child.getModel())
					.getCellType();
			CellType afterColumn = null;
			if (after != null) {
				afterColumn = ((TableColumn) after.getModel())
						.getCellType();
			}
			MoveCellOrder c = new MoveCellOrder(getCastHost().getCastViewer()
					.getCastEditDomain().getCurrentDiagram(), childColumn,
					afterColumn);
			return c;
		}
		return null;
	}

	/**
	 * @see org.eclipse.gef.editpolicies.LayoutEditPolicy#eraseLayoutTargetFeedback(org.eclipse.gef.Request)
	 */
	@Override
	protected void eraseLayoutTargetFeedback(Request request) {
		// Returns early if no feedback was ever created; the bar is removed only while it still
		// has a parent.
		if (deco == null) {
			return;
		}
		if (deco.getParent() != null) {
			deco.getParent().remove(deco);
		}
	}

	private TableHeaderEditPart getCastHost() {
		return (TableHeaderEditPart) getHost();
	}

	@Override
	protected Command getCreateCommand(CreateRequest request) {
		return null;
	}

	/**
	 * @see org.eclipse.gef.editpolicies.LayoutEditPolicy#getInsertionPointFeedback()
	 */
	public IFigure getInsertionPointFeedback() {
		if (deco == null) {
			deco = new Figure();
			deco.setBackgroundColor(ColorConstants.darkBlue);
			deco.setOpaque(true);
		}
		return deco;
	}

	/**
	 * @see org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy#getInsertionReference(org.eclipse.gef.Request)
	 */
	@Override
	protected EditPart getInsertionReference(Request request) {
		// Only move requests carry the parts and pointer location needed to choose a target.
		if (!(request instanceof ChangeBoundsRequest)) {
			return null;
		}
		ChangeBoundsRequest cbr = (ChangeBoundsRequest) request;

		ExerdEditPartSelection selection = new ExerdEditPartSelection(cbr
				.getEditParts());
		// 移動予定元が１つ且つカラムの場合それ以外の場合は不可
		if (selection.size() == 1
				&& selection.getFirstElement() instanceof TableColumnEditPart) {

			TableHeaderEditPart part = (TableHeaderEditPart) getHost();

			// Picks the child whose left-edge midpoint is closest to the pointer, with later
			// children winning ties. Example: columns at x=0, 100 and 200 with the pointer at
			// x=130 give distances 130, 30 and 70, so the column at 100 is chosen and the dragged
			// column goes before it.
			double shortest = Double.MAX_VALUE;
			ICommonEditPart mostClose = null;
			Point location = cbr.getLocation().getCopy();
			getCastHost().getFigure().translateToRelative(location);
			for (ICommonEditPart each : part.getCastChildren()) {
				// カラムの左側までの座標
				double distance = each.getFigure().getBounds().getLeft()
						.getDistance(location);
				shortest = Math.min(distance, shortest);
				if (shortest == distance) {
					mostClose = each;
				}
			}

			// 移動予定先を考える。
			// 最後の要素の中心より右なら一番右とする
			if (getCastHost().getChildren().indexOf(mostClose) == getCastHost()
					.getChildren().size() - 1) {
				int x = mostClose.getFigure().getBounds().getCenter().x;
				if (location.x > x) {
					// 一番右に挿入する
					mostClose = null;
				}
			}
			return mostClose;
		}
		return null;
	}

	/**
	 * @see org.eclipse.gef.editpolicies.LayoutEditPolicy#showLayoutTargetFeedback(org.eclipse.gef.Request)
	 */
	// カラムのドラッグ中の動作
	@Override
	public void showLayoutTargetFeedback(Request request) {
		if (!(request instanceof ChangeBoundsRequest)) {
			return;
		}
		ChangeBoundsRequest cbr = (ChangeBoundsRequest) request;
		ExerdEditPartSelection selection = new ExerdEditPartSelection(cbr
				.getEditParts());
		if (selection.size() == 1
				&& selection.getFirstElement() instanceof TableColumnEditPart) {
			// カラム以外は移動不可
			// カーソル位置座標と前後の要素の長さよりどこに移動すれば良いかを算出
			ICommonEditPart ediPart = (ICommonEditPart) getInsertionReference(request);

			// feedbackを描画
			Rectangle feedbackArea = calculateFeedbackPoint(ediPart);
			getInsertionPointFeedback().setBounds(feedbackArea);
			// draw2d's add detaches the figure from its current parent first, so adding it on
			// every drag update does not duplicate it.
			getFeedbackLayer().add(deco);
		} else {
			return;
		}
	}
}
