package com.quavoto.exerd.gefviewers.treeviewer.figure;

/**
 * Border of the selected tree node label and list item: the system focus rectangle, one pixel
 * inside the figure.
 */
public class FocusBorder extends org.eclipse.draw2d.FocusBorder {
}
