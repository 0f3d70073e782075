/*
 * Pairs a diagram entry with a location and a size for grid allocation; location and size stay
 * null until they are set.
 */
package com.quavoto.exerd.allocation;

import com.quavoto.exerd.model.exerd.DiagramEntry;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

public class DiagramAllocationEntry implements IGridAllocationEntry {
    private DiagramEntry entry;
    private Point location;
    private Dimension size;

    public DiagramAllocationEntry(DiagramEntry entry) {
        this.entry = entry;
    }

    public DiagramEntry getEntry() {
        return entry;
    }

    public Point getLocation() {
        return location;
    }

    public Dimension getSize() {
        return size;
    }

    public void setEntry(DiagramEntry entry) {
        this.entry = entry;
    }

    public void setLocation(Point location) {
        this.location = location;
    }

    public void setSize(Dimension size) {
        this.size = size;
    }
}
