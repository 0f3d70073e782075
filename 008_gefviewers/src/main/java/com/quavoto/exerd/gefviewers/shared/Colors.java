/*
 * Shared colors as interface constants, each created once when the interface is first initialized.
 * Because it extends ColorConstants, the standard Draw2d colors are also reachable through this
 * type.
 */
package com.quavoto.exerd.gefviewers.shared;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

@SuppressWarnings("nls")
public interface Colors extends ColorConstants {
	Color yellowPostIt = new Color(Display.getDefault(), 255, 248, 129);
	Color whitePostIt = new Color(Display.getDefault(), 230, 230, 230);
	Color allMostWhite = new Color(Display.getDefault(), 245, 245, 245);
	Color perl = new Color(Display.getDefault(), 235, 235, 235);
	Color darkPerl = new Color(Display.getDefault(), 225, 225, 225);
	Color logicalGrid = new Color(Display.getDefault(), 237, 243, 255);
	Color physicalGrid = new Color(Display.getDefault(), 255, 247, 247);
	Color darkOrange = new Color(null, 204, 134, 30);
}
