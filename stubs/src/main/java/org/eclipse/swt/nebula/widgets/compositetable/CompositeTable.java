/*
 * Stand-in for the old Nebula CompositeTable (org.eclipse.swt.nebula.widgets.compositetable.CompositeTable),
 * which no registry serves. The caller builds a row prototype (and optionally a header before it) as
 * children of the table; once run-time mode is on, the table makes one row control of the
 * prototype's class per visible object, stacks them under the header, scrolls them with its
 * vertical bar and asks its content providers to fill each row. With no objects it shows the
 * insert hint. Only the members the program calls.
 */
package org.eclipse.swt.nebula.widgets.compositetable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;

/**
 * Unlike Nebula's CompositeTable, rows have no keyboard traversal, no selection or current row,
 * and no insert or delete handling. Only scrolling and refilling rows are shown.
 */
public class CompositeTable extends Composite {

    private final List<RowConstructionListener> constructionListeners = new ArrayList<RowConstructionListener>();
    private final List<IRowContentProvider> contentProviders = new ArrayList<IRowContentProvider>();
    private final List<Control> rows = new ArrayList<Control>();

    private boolean runTime;
    private Control header;
    private Constructor<? extends Control> rowConstructor;
    private int rowStyle;
    private int rowHeight;
    private int numRowsInCollection;
    private int topRow;
    private String insertHint;

    public CompositeTable(Composite parent, int style) {
        super(parent, style | SWT.V_SCROLL);
        addListener(SWT.Resize, new Listener() {
            @Override
            public void handleEvent(Event event) {
                refreshAllRows();
            }
        });
        addListener(SWT.Paint, new Listener() {
            @Override
            public void handleEvent(Event event) {
                if (runTime && numRowsInCollection == 0 && insertHint != null) {
                    Point extent = event.gc.textExtent(insertHint);
                    Rectangle area = getClientArea();
                    event.gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
                    event.gc.drawText(insertHint, Math.max(0, (area.width - extent.x) / 2), headerHeight() + 4, true);
                }
            }
        });
        ScrollBar bar = getVerticalBar();
        if (bar != null) {
            bar.addListener(SWT.Selection, new Listener() {
                @Override
                public void handleEvent(Event event) {
                    topRow = getVerticalBar().getSelection();
                    refreshAllRows();
                }
            });
        }
    }

    public void addRowConstructionListener(RowConstructionListener listener) {
        constructionListeners.add(listener);
    }

    public void removeRowConstructionListener(RowConstructionListener listener) {
        constructionListeners.remove(listener);
    }

    public void addRowContentProvider(IRowContentProvider provider) {
        contentProviders.add(provider);
    }

    public void removeRowContentProvider(IRowContentProvider provider) {
        contentProviders.remove(provider);
    }

    /** Text shown when the collection is empty. */
    public void setInsertHint(String insertHint) {
        checkWidget();
        this.insertHint = insertHint;
        redraw();
    }

    public String getInsertHint() {
        return insertHint;
    }

    /**
     * Turning run-time mode on takes the children built so far as the prototypes: the last one is
     * the row, an earlier one the header. Rows are then made from the row prototype's class.
     */
    @SuppressWarnings("unchecked")
    public void setRunTime(boolean runTime) {
        checkWidget();
        if (this.runTime || !runTime) {
            return;
        }
        Control[] children = getChildren();
        if (children.length == 0) {
            throw new IllegalStateException("A CompositeTable needs a row prototype child"); //$NON-NLS-1$
        }
        Control prototype = children[children.length - 1];
        try {
            rowConstructor = (Constructor<? extends Control>) prototype.getClass().getConstructor(Composite.class,
                    int.class);
            rowConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("The row prototype needs a (Composite, int) constructor", e); //$NON-NLS-1$
        }
        rowStyle = prototype.getStyle();
        rowHeight = Math.max(1, prototype.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
        prototype.dispose();
        if (children.length > 1) {
            header = children[0];
            for (RowConstructionListener each : constructionListeners) {
                each.headerConstructed(header);
            }
        }
        this.runTime = true;
        refreshAllRows();
    }

    public boolean getRunTime() {
        return runTime;
    }

    public void setNumRowsInCollection(int numRowsInCollection) {
        checkWidget();
        // This only stores the count. Rows and the scroll bar change at the next refreshAllRows or
        // resize, whereas Nebula's table updates its visible rows when the count is set.
        this.numRowsInCollection = Math.max(0, numRowsInCollection);
    }

    public int getNumRowsInCollection() {
        return numRowsInCollection;
    }

    public int getTopRow() {
        return topRow;
    }

    private int headerHeight() {
        return header == null ? 0 : header.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
    }

    /**
     * Makes as many row controls as the visible objects need, lays them out and has the content
     * providers fill each one.
     */
    public void refreshAllRows() {
        checkWidget();
        if (!runTime) {
            return;
        }
        Rectangle area = getClientArea();
        int top = headerHeight();
        int capacity = Math.max(1, (area.height - top) / rowHeight);
        topRow = Math.max(0, Math.min(topRow, numRowsInCollection - capacity));
        int visible = Math.max(0, Math.min(capacity, numRowsInCollection - topRow));

        while (rows.size() > visible) {
            rows.remove(rows.size() - 1).dispose();
        }
        while (rows.size() < visible) {
            Control row = newRow();
            rows.add(row);
            for (RowConstructionListener each : constructionListeners) {
                each.rowConstructed(row);
            }
        }

        if (header != null) {
            header.setBounds(0, 0, area.width, top);
        }
        for (int i = 0; i < rows.size(); i++) {
            Control row = rows.get(i);
            row.setBounds(0, top + i * rowHeight, area.width, rowHeight);
            for (IRowContentProvider each : contentProviders) {
                each.refresh(this, topRow + i, row);
            }
        }

        ScrollBar bar = getVerticalBar();
        if (bar != null) {
            bar.setValues(topRow, 0, Math.max(numRowsInCollection, 1), Math.max(1, Math.min(capacity,
                    numRowsInCollection)), 1, Math.max(1, capacity));
            bar.setVisible(numRowsInCollection > capacity);
        }
        redraw();
    }

    private Control newRow() {
        try {
            return rowConstructor.newInstance(this, rowStyle);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create a row of " + rowConstructor.getDeclaringClass(), e); //$NON-NLS-1$
        }
    }

    @Override
    public Point computeSize(int wHint, int hHint, boolean changed) {
        int width = 0;
        int height = headerHeight() + rows.size() * rowHeight;
        for (Control each : getChildren()) {
            width = Math.max(width, each.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
        }
        if (wHint != SWT.DEFAULT) {
            width = wHint;
        }
        if (hHint != SWT.DEFAULT) {
            height = hHint;
        }
        Rectangle trim = computeTrim(0, 0, width, height);
        return new Point(trim.width, trim.height);
    }
}
