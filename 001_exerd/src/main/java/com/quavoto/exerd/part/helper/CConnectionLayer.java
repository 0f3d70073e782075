/*
 * Keeps a connection router and an optional antialias setting for a free-form layer of
 * connections. Any Connection added to the layer takes the current router, and a removed one has
 * its router cleared. Changing the router reapplies it to every connection already in the layer.
 */
package com.quavoto.exerd.part.helper;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionRouter;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;

public class CConnectionLayer extends FreeformLayer {

	int antialias;

    {
        // -1 means no antialias override, so paint leaves the Graphics setting untouched.
        antialias = -1;
    }

    protected ConnectionRouter connectionRouter;

    public CConnectionLayer() {}

    @Override
    public void add(IFigure figure, Object constraint, int index) {
        super.add(figure, constraint, index);
        // With no router set, an added connection keeps whatever router it already had.
        if ((figure instanceof Connection) && (getConnectionRouter() != null)) {
            ((Connection) figure).setConnectionRouter(getConnectionRouter());
        }
    }

    public ConnectionRouter getConnectionRouter() {
        return connectionRouter;
    }

    @Override
    public void paint(Graphics graphics) {
        if (antialias != -1) {
            graphics.setAntialias(antialias);
        }
        super.paint(graphics);
    }

    @Override
    public void remove(IFigure figure) {
        // Clears the router first, so a removed connection does not keep the layer's router.
        if (figure instanceof Connection) {
            ((Connection) figure).setConnectionRouter(null);
        }
        super.remove(figure);
    }

    public void setAntialias(int antialias) {
        this.antialias = antialias;
    }

    public void setConnectionRouter(ConnectionRouter router) {
        connectionRouter = router;
        // Walks the layer's direct children; passing a null router clears the router from each
        // existing connection.
        Figure.FigureIterator iter = new Figure.FigureIterator(this);
        do {
            if (!iter.hasNext()) {
                break;
            }
            IFigure figure = iter.nextFigure();
            if (figure instanceof Connection) {
                ((Connection) figure).setConnectionRouter(router);
            }
        } while (true);
    }

    @Override
    public void validate() {
        super.validate();
    }

}
