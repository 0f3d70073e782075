/*
 * Lays content children out left to right, each at a stored pixel width, and gives each one a
 * SashResizer handle that can be dragged to change that width. add and remove keep the handles and
 * the handle map in step with the content children. HorizontalSashLayout reads the Integer
 * constraints and positions both contents and handles. Pressing a handle installs display-wide SWT
 * filters; each MouseMove then updates the target's constraint, and MouseUp removes the filters
 * and notifies the SashListeners.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Layout each children horizontally.
 */
public class HorizontalSash extends Figure {

    /**
     * The drag is tracked through Display filters rather than draw2d listeners, so move events
     * keep arriving after the pointer leaves the narrow handle.
     */
    public class SashResizer extends Figure implements Listener {
        private final IFigure target;

        public SashResizer(IFigure target) {
            this.target = target;
            setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_SIZEWE));
            addMouseListener(new MouseListener.Stub() {
                @Override
                public void mousePressed(MouseEvent me) {
                    // These filters stay installed until the next MouseUp, which is what ends the
                    // drag.
                    Display.getDefault().addFilter(SWT.MouseUp, SashResizer.this);
                    Display.getDefault().addFilter(SWT.MouseMove, SashResizer.this);
                }
            });
        }

        @Override
        public void handleEvent(Event event) {
            if (event.type == SWT.MouseUp) {
                Display.getDefault().removeFilter(SWT.MouseUp, this);
                Display.getDefault().removeFilter(SWT.MouseMove, this);
                notifySashAllocated();
            } else if (event.type == SWT.MouseMove) {
                handlerResize(event);
            }
        }

        /**
         * Turns the pointer x into an offset from the target's right edge. It adds the horizontal
         * scroll value, subtracts the handle's location, then subtracts 10, which is half of the
         * 20-pixel handle width the layout assigns.
         */
        private void handlerResize(Event event) {
            Point p = new Point(event.x, event.y);
            p.x += getViewport().getHorizontalRangeModel().getValue();
            p.translate(getLocation().getNegated());
            p.x = p.x - 10;

            Integer original = ((Integer) HorizontalSash.this.getLayoutManager().getConstraint(target));
            // With the handle at x=140, no scroll and the pointer at 160, the offset is
            // 160-140-10=10, so a 150 width becomes 160.
            original = original + p.x;
            // The width never drops below 40 pixels; a 150 width dragged by -130 becomes 40, not
            // 20.
            original = Math.max(original, 40);
            HorizontalSash.this.getLayoutManager().setConstraint(target, original);

            // This triggers a fresh layout, so the target and every child after it move to their
            // new positions while the drag is in progress.
            invalidateTree();
            revalidate();
        }
    }

    /**
     * Demo entry point: opens a gray shell whose canvas holds two buttons and a label, each at the
     * default 150-pixel width.
     */
    public static void main(String[] args) {
        Display display = new Display();

        Shell shell = new Shell();
        shell.setBackground(ColorConstants.gray);
        shell.setBackgroundMode(SWT.INHERIT_FORCE);
        org.eclipse.swt.layout.FillLayout layout = new org.eclipse.swt.layout.FillLayout();
        layout.marginWidth = 10;
        layout.marginHeight = 10;
        shell.setLayout(layout);

        FigureCanvas canvas = new FigureCanvas(shell);
        HorizontalSash sash = new HorizontalSash();

        sash.add(new Button("\uc6b0\ub07c"));
        sash.add(new Button("\uc6b0\ub07c"));
        sash.add(new Label("\uc6b0\ub07c"));
        canvas.setContents(sash);

        shell.pack();
        shell.open();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        display.dispose();
    }

    /**
     * Keys are content children only; handles are never keys.
     */
    private Map<IFigure, SashResizer> resizerMap = new HashMap<IFigure, SashResizer>();
    /**
     * As a set, the same listener added twice is held once, and the notification order is
     * unspecified.
     */
    private HashSet<SashListener> sashListeners = new HashSet<SashListener>();

    public HorizontalSash() {
        setLayoutManager(new HorizontalSashLayout(this));
    }

    /**
     * The handle check lets the recursive add(resizer) below reach super directly instead of
     * looping. A content child without a constraint gets a width of 150, and its handle is
     * appended at the end of the child list.
     */
    @Override
    public final void add(IFigure figure, Object constraint, int index) {
        if (figure instanceof SashResizer) {
            super.add(figure, constraint, index);
        } else {
            if (constraint == null) {
                constraint = new Integer(150);
            }

            super.add(figure, constraint, index);

            SashResizer resizer = new SashResizer(figure);
            resizerMap.put(figure, resizer);
            add(resizer);
        }
    }

    public void addSashListener(SashListener sashListener) {
        sashListeners.add(sashListener);
    }

    public SashResizer getResizer(IFigure each) {
        return resizerMap.get(each);
    }

    /**
     * Walks up the parent chain to the nearest Viewport, or returns null when there is none.
     */
    private Viewport getViewport() {
        IFigure f = this;
        while (f != null) {
            if (f instanceof Viewport)
                return (Viewport) f;
            f = f.getParent();
        }
        return null;
    }

    @Override
    protected void layout() {
        super.layout();
    }

    /**
     * This is called only on mouse release, once per drag, not on every move.
     */
    private void notifySashAllocated() {
        for (SashListener eachListener : sashListeners) {
            eachListener.sashReallocated();
        }
    }

    /**
     * Removing a content child also removes its handle; that recursive call takes only the super
     * path because its argument is a handle.
     */
    @Override
    public void remove(IFigure figure) {
        super.remove(figure);
        if (!(figure instanceof SashResizer)) {
            SashResizer sashResizer = resizerMap.remove(figure);
            remove(sashResizer);
        }
    }

    public void setBounds(Rectangle rect) {
        super.setBounds(rect);
    }

}
