/*
 * Handles drawing relations between table parts, and creation takes two steps. On the source
 * table, getConnectionCreateCommand stores that table as parentTable in the request's extended
 * data; on the target, getConnectionCompleteCommand reads it back and builds the relation command
 * with the target table as child. While dragging, a temporary relation figure styled by relation
 * kind is shown on the connection layer and updated through a lazily built feedback helper.
 * Reconnecting either end is always refused with an error message.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateRelationCommand;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.CrowFootAnchor;
import com.quavoto.exerd.figure.relation.RelationFigure;
import com.quavoto.exerd.figure.relation.TemporaryRelationFigure;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.palette.NewIdentifyingRelation;
import com.quavoto.exerd.palette.NewNonIdentifyingRelation;
import com.quavoto.exerd.part.TableDiagramEditPart;
import com.quavoto.exerd.policy.helper.CreateRelationFeedbackHelper;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.swt.SWT;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;

public class TableDiagramConnectionPolicy extends GraphicalNodeEditPolicy {

	@Override
	protected void addFeedback(IFigure figure) {
		// Connection feedback goes on the named connection layer rather than the default feedback
		// layer; removeFeedback mirrors this so figures are taken from the layer they were added
		// to.
		if (figure instanceof Connection) {
			getLayer("Connection Layer").add(figure);
		} else {
			super.addFeedback(figure);
		}
	}

	protected Connection createDummyConnection(Request req) {
		CreateConnectionRequest connectionRequest = (CreateConnectionRequest) req;
		RelationFigure figure = new TemporaryRelationFigure();
		ITheme theme = PlatformUI.getWorkbench().getThemeManager()
				.getCurrentTheme();

		// Non-identifying relations preview as dashed lines in their theme colour, and every other
		// type as solid lines; the width comes from the line width preference.
		if (connectionRequest
				.getNewObjectType() == NewNonIdentifyingRelation.class) {
			figure.setLineStyle(SWT.LINE_DASH);
			figure.setForegroundColor(theme.getColorRegistry().get(
					"com.quavoto.exerd.core.color.nonIdentifyRelation"));
		} else {
			figure.setLineStyle(SWT.LINE_SOLID);
			figure.setForegroundColor(theme.getColorRegistry().get(
					"com.quavoto.exerd.core.color.identifyRealtion"));
		}
		figure.setLineWidth(ExerdCore.getDefault().getPreferenceStore()
				.getInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH"));
		return figure;
	}

	protected CreateRelationFeedbackHelper getFeedbackHelper(
			CreateConnectionRequest request) {
		// The helper and the dummy connection are built once and kept in the feedbackHelper and
		// connectionFeedback fields inherited from GraphicalNodeEditPolicy, then reused on later
		// feedback calls.
		if (feedbackHelper == null) {
			feedbackHelper = new CreateRelationFeedbackHelper();
			Point p = request.getLocation();
			connectionFeedback = createDummyConnection(request);

			connectionFeedback
					.setConnectionRouter(getDummyConnectionRouter(request));
			connectionFeedback
					.setSourceAnchor(getSourceConnectionAnchor(request));
			feedbackHelper.setConnection(connectionFeedback);
			addFeedback(connectionFeedback);
			// The first update passes no target anchor, only the request location.
			feedbackHelper.update(null, p);
		}
		return (CreateRelationFeedbackHelper) feedbackHelper;

	}

	@Override
	protected void showCreationFeedback(CreateConnectionRequest request) {

		CreateRelationFeedbackHelper helper = getFeedbackHelper(request);
		// When the pointer is back over the source table the preview is a self-relation. The count
		// of this table's existing relations whose parent is itself goes to the helper, so with
		// two such relations it receives 2.
		if (request.getSourceEditPart() == request.getTargetEditPart()) {
			TableDiagramEditPart part = (TableDiagramEditPart) request
					.getSourceEditPart();
			Table table = part.getCastModel().getTable();
			int selfRefCount = 0;
			for (Relation each : part.getCastModel().getTable()
					.getTargetRelation()) {
				if (each.getForeignKeyColumnGroup().getParentTable() == table) {
					selfRefCount++;
				}
			}
			helper.updateSelfRelationIndex(selfRefCount);
		}

		// A copy of the location is passed so the helper does not share the request's point.
		Point p = new Point(request.getLocation());
		helper.update(getTargetConnectionAnchor(request), p);

	}

	private TableDiagramEditPart getCastHost() {
		return (TableDiagramEditPart) getHost();
	}

	@Override
	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		TableDiagramEditPart targetPart = (TableDiagramEditPart) request
				.getTargetEditPart();
		Table childTable = targetPart.getCastModel().getTable();
		Table parentTable = (Table) request.getExtendedData()
				.get("parentTable");
		// The relation kind comes from the palette entry's type: NewIdentifyingRelation gives an
		// identifying relation, and any other type a non-identifying one.
		boolean isIdentifying = request.getNewObjectType() == NewIdentifyingRelation.class;
		DCreateRelationCommand result = new DCreateRelationCommand(parentTable,
				childTable, isIdentifying);

		ExerdEditDomain editDomain = (ExerdEditDomain) this.getHost()
				.getViewer().getEditDomain();

		// An error is shown only for a non-executable relation between different tables; the
		// command is returned either way, and GEF does not run a command that cannot execute.
		if (!result.canExecute() && parentTable != childTable) {
			editDomain
					.showErrorMessage(Messages.TableDiagramConnectionPolicy_1);
		}
		return result;
	}

	@Override
	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		// The parent table is stashed for the complete step on the target; the empty compound
		// command gives GEF a non-null start command so the drag can continue.
		request.getExtendedData().put("parentTable",
				getCastHost().getCastModel().getTable());
		// need to defer, to specify whether or not this relation is identifying
		return new CCompoundCommand();
	}

	@Override
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		getCastHost().getCastViewer().getCastEditDomain()
				.showErrorMessage(Messages.TableDiagramConnectionPolicy_3);
		return UnexecutableCommand.INSTANCE;

	}

	@Override
	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		getCastHost().getCastViewer().getCastEditDomain()
				.showErrorMessage(Messages.TableDiagramConnectionPolicy_3);
		return UnexecutableCommand.INSTANCE;
	}

	protected ConnectionAnchor getSourceConnectionAnchor(
			CreateConnectionRequest request) {

		// A CrowFootAnchor is placed on the figure of the part this policy resolves as the
		// request's target.
		GraphicalEditPart targetEditPart = (GraphicalEditPart) getTargetEditPart(
				request);
		ConnectionAnchor anchor = new CrowFootAnchor(
				targetEditPart.getFigure());
		return anchor;
	}

	@Override
	protected ConnectionAnchor getTargetConnectionAnchor(
			CreateConnectionRequest request) {
		// Only a table part yields an anchor; over anything else, the helper gets null along with
		// the pointer location.
		if (request.getTargetEditPart() instanceof TableDiagramEditPart) {
			TableDiagramEditPart target = (TableDiagramEditPart) request
					.getTargetEditPart();

			return new CrowFootAnchor(target.getFigure());
		} else
			return null;
	}

	@Override
	protected void removeFeedback(IFigure figure) {

		if (figure instanceof Connection) {
			getLayer("Connection Layer").remove(figure);
		} else {
			super.removeFeedback(figure);
		}

	}

}
