package com.quavoto.exerd.part;

import com.quavoto.exerd.figure.relation.TemporaryRelationFigure;
import com.quavoto.exerd.part.helper.SelfConnectionRouter;

import java.util.HashSet;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ShortestPathConnectionRouter;

/**
 * <b>해당 클래스는 RelationFigure를 위한 Router다.</b><br><br>
 * 해당 클래스는 RelationFigure의 위치, 방향, router style을 결정한다.
 * 
 */
public class RelationFigureRouter extends AbstractRouter {
	public static final Object DO_NOT_ROUTE = "DO_NOT_ROUTE"; //$NON-NLS-1$
	private AbstractRouter defaultRouter;
	private SelfConnectionRouter selfConnectionRouter;
	private HashSet<Connection> scheduled;
	private HashSet<Connection> entries;

	/**
	 * {@link #defaultRouter}, {@link #selfConnectionRouter}, {@link #scheduled}, {@link #entries}를 초기화한다.
	 * @param target connection의 상태를 결정짓기 위한 figure. 해당 figure를 기준으로 결정된다.
	 */
	public RelationFigureRouter(IFigure target) {
		scheduled = new HashSet<Connection>();

		defaultRouter = createDefaultRouter(target);
		selfConnectionRouter = new SelfConnectionRouter();
		entries = new HashSet<Connection>();
	}

	/**
	 * {@link ShortestPathConnectionRouter}를 생성하고 spacing을 미리 셋팅한다.
	 * @param target connection의 상태를 결정짓기 위한 figure. 해당 figure를 기준으로 결정된다.
	 */
	private AbstractRouter createDefaultRouter(IFigure target) {
		ShortestPathConnectionRouter shortConnectionRouter;
		shortConnectionRouter = new ShortestPathConnectionRouter(target);
		// Keeps 5 px between routed paths and obstacles.
		shortConnectionRouter.setSpacing(5);
		return shortConnectionRouter;
	}

	/**
	 * connection의 상태를 결정한다.<br>
	 * self connection인 경우에는 {@link #selfConnectionRouter}을 이용한다.
	 * 나머지 connection의 경우는 {@link #defaultRouter}을 이용한다.
	 * @param connection
	 */
	public void doRoute(Connection connection) {
		// A connection without both anchors cannot be routed yet and is left unchanged.
		if (connection.getSourceAnchor() == null || connection.getTargetAnchor() == null)
			return;

		// self connection을 그린다.
		if (isSelfConnection(connection)) {
			selfConnectionRouter.route(connection);
		} else {
			defaultRouter.route(connection);
		}
	}

	/**
	 * {@link #scheduled}를 갱신한다. 해당 connection Object가 visible여부 및 parent가 현재 있는지를 판단한다. <br>그 이후에 {@link #doRoute(Connection)}를 호출한다.
	 */
	public void executeScheduledRouting() {
		// Each connection is routed inside its own try block, so one failure does not stop the
		// rest. The set is cleared afterwards so each request runs once.
		for (Connection each : scheduled) {
			
			// 항상 visible된 상태로 들어오진 않는다.
			try{
				if (each.isVisible() && each.getParent() != null) {
					doRoute(each);
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		scheduled.clear();
	}

	/**
	 * self connection인 경우에는 {@link #selfConnectionRouter}을 이용한다. 나머지 connection의 경우는 {@link #defaultRouter}을 이용한다.
	 */
	@Override
	public Object getConstraint(Connection connection) {
		if (isSelfConnection(connection))
			return selfConnectionRouter.getConstraint(connection);
		return defaultRouter.getConstraint(connection);
	}

	/**
	 * 해당 connection이 self connection인 경우, {@link #selfConnectionRouter}도 invalidate를 호출한다.
	 */
	@Override
	public void invalidate(Connection connection) {
		// The default router is always invalidated; self connections are also invalidated in the
		// self router.
		if (isSelfConnection(connection))
			selfConnectionRouter.invalidate(connection);
		defaultRouter.invalidate(connection);
	}

	/**
	 * 해당 connection이 self connection인지를 판단한다.
	 * @param connection 루팅하고자 하는 connection
	 */
	private boolean isSelfConnection(Connection connection) {
		if (connection.getSourceAnchor() == null || connection.getTargetAnchor() == null)
			return false;
		// A connection is a self connection when both anchors belong to the same figure.
		if (connection.getSourceAnchor().getOwner() == connection.getTargetAnchor().getOwner()) {
			return true;
		}
		return false;
	}

	/**
	 * {@link #selfConnectionRouter}, {@link #defaultRouter}, {@link #entries}에서 connection을 제거한다. 
	 */
	@Override
	public void remove(Connection connection) {
		// The connection is dropped from both routers and from entries. If it is added again, it
		// is routed at once.
		selfConnectionRouter.remove(connection);
		defaultRouter.remove(connection);
		entries.remove(connection);
	}

	/**
	 * {@link #entries}에 있고 {@link TemporaryRelationFigure}가 아니면서 self connection이 아니라면 {@link #scheduled}에 ADD한다.<br>
	 * 그 외의 경우에는 {@link #entries}에 ADD하며 {@link #doRoute(Connection)}를 호출한다.
	 * 
	 */
	@Override
	public void route(Connection connection) {
		// The first route of a connection runs at once. Later routes of ordinary connections are
		// deferred to executeScheduledRouting, and the set absorbs repeated requests. Temporary
		// relation figures and self connections always route at once.
		if (entries.contains(connection) && !(connection instanceof TemporaryRelationFigure) && !isSelfConnection(connection)) {
			scheduled.add(connection);
		} else {
			entries.add(connection);
			doRoute(connection);
		}
	}

	@Override
	public void setConstraint(Connection connection, Object constraint) {
		if (isSelfConnection(connection))
			selfConnectionRouter.setConstraint(connection, constraint);
		else
			defaultRouter.setConstraint(connection, constraint);
	}

}
