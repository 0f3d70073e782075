/*
 * Routes connections between distinct figures through a wrapped shortest-path router, and routes a
 * connection whose two ends belong to the same figure itself. Constraints, spacing, invalidation
 * and removal all pass straight to the wrapped router.
 */
package com.quavoto.exerd.part.helper;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.ShortestPathConnectionRouter;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Delegates to a ShortestPathConnectionRouter, routing self connections itself.
 * 
 * @see ShortestPathConnectionRouter
 * 
 */
public class CSPathRouter extends AbstractRouter {

    private ShortestPathConnectionRouter defaultRouter;

    public CSPathRouter(IFigure content) {
        defaultRouter = new ShortestPathConnectionRouter(content);
    }

    @Override
    public Object getConstraint(Connection connection) {
        return defaultRouter.getConstraint(connection);
    }

    public int getSpacing() {
        return defaultRouter.getSpacing();
    }

    @Override
    public int hashCode() {
        // Hashes exactly as the wrapped router does.
        return defaultRouter.hashCode();
    }

    @Override
    public void invalidate(Connection connection) {
        defaultRouter.invalidate(connection);
    }

    @Override
    public void remove(Connection connection) {
        defaultRouter.remove(connection);
    }

    @Override
    public void route(Connection connection) {
        // A self connection is detected when both anchors share one owner figure; such a
        // connection never reaches the shortest-path router.
        if (connection.getSourceAnchor().getOwner() == connection.getTargetAnchor().getOwner())
            selfRoute(connection);
        else defaultRouter.route(connection);
    }

    /**
     * Replaces the points with two copies of the point 10 pixels right of the owner's top-left
     * corner. The connection must be a PolylineConnection or the cast fails.
     */
    private void selfRoute(Connection conn) {
        PolylineConnection pCon = (PolylineConnection) conn;
        pCon.removeAllPoints();
        Rectangle bounds = pCon.getSourceAnchor().getOwner().getBounds().getCopy();
        pCon.addPoint(new Point(bounds.x + 10, bounds.y));
        pCon.addPoint(new Point(bounds.x + 10, bounds.y));
    }

    @Override
    public void setConstraint(Connection connection, Object constraint) {
        defaultRouter.setConstraint(connection, constraint);
    }

    public void setSpacing(int spacing) {
        defaultRouter.setSpacing(spacing);
    }

}
