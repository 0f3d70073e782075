/*
 * Sets a GEF viewer's grid properties: the grid is visible with 5x5 spacing, but snapping to the
 * grid and to geometry is off, so the grid is only a visual guide.
 */
package com.quavoto.exerd.editor.helper;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.GraphicalViewer;

public class SnapAndGridContribution
{
    public static void contribute(GraphicalViewer viewer)
    {
        viewer.setProperty("SnapToGrid.isEnabled", Boolean.FALSE);
        viewer.setProperty("SnapToGrid.isVisible", Boolean.TRUE);
        viewer.setProperty("SnapToGrid.GridSpacing", new Dimension(5, 5));
        viewer.setProperty("SnapToGeometry.isEnabled", Boolean.FALSE);
    }
}
