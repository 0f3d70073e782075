/*
 * Declares a diagram entry holding free text, SWT RGB text and background colours, another
 * DiagramEntry as its target, a draw2d balloon Point and a manually set draw2d Dimension.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.RGB;

public interface Note extends DiagramEntry {

    public DiagramEntry getTarget();

    public String getText();

    public RGB getTextColor();

    public void setTarget(DiagramEntry value);

    public void setText(String value);

    public void setTextColor(RGB value);

    public RGB getBackgroundColor();

    public void setBackgroundColor(RGB value);

    public Point getBaloonPoint();

    public void setBaloonPoint(Point value);

    public Dimension getManualSize();

    public void setManualSize(Dimension value);
}
