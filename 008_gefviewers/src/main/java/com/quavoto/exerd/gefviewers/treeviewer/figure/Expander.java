/*
 * Draws a 16x16 hand-cursor marker showing whether a tree item is expanded, collapsed or a leaf,
 * picking one of three images by its state. The images are static, shared by every expander and
 * created on the default display the first time they are painted. Setting the state repaints only
 * when the value actually changes.
 */
package com.quavoto.exerd.gefviewers.treeviewer.figure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

public class Expander extends Figure {

	private static Dimension SIZE = new Dimension(16, 16);

	private static Image IMG_COLLAPSE, IMG_EXPAND, IMG_LEAF;

	public static final int STATE_EXPANDED = 0;
	public static final int STATE_COLLAPSED = 1;
	public static final int STATE_LEAF = 2;

	/**
	 * Aliases of the three state constants; each pair holds the same value, so either name works
	 * with setExpandState.
	 */
	public static final int EXPANDED = STATE_EXPANDED;
	public static final int COLLAPSED = STATE_COLLAPSED;
	public static final int NONE = STATE_LEAF;

	private static Image getCollapseIcon() {
		if (IMG_COLLAPSE == null)
			IMG_COLLAPSE = new Image(Display.getDefault(), new ImageData(Expander.class.getResourceAsStream("collapse.gif"))); //$NON-NLS-1$
		return IMG_COLLAPSE;
	}

	private static Image getExpandIcon() {
		if (IMG_EXPAND == null)
			IMG_EXPAND = new Image(Display.getDefault(), Expander.class.getResourceAsStream("expand.gif")); //$NON-NLS-1$
		return IMG_EXPAND;
	}

	private static Image getLeafIcon() {
		if (IMG_LEAF == null)
			IMG_LEAF = new Image(Display.getDefault(), new ImageData(Expander.class.getResourceAsStream("leaf.gif"))); //$NON-NLS-1$
		return IMG_LEAF;
	}

	/**
	 * Starts collapsed; a value other than the three states makes paintFigure draw nothing, since
	 * the switch has no default.
	 */
	private int expandState = STATE_COLLAPSED;

	public Expander() {
		setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
	}

	public int getExpandState() {
		return expandState;
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		return SIZE;
	}

	protected void paintFigure(Graphics g) {
		switch (expandState) {
		case STATE_EXPANDED:
			g.drawImage(getExpandIcon(), getLocation());
			break;
		case STATE_COLLAPSED:
			g.drawImage(getCollapseIcon(), getLocation());
			break;
		case STATE_LEAF:
			g.drawImage(getLeafIcon(), getLocation());
			break;
		}
	}

	public void setExpandState(int expandState) {
		// An equal state returns early to skip a needless repaint.
		if (this.expandState == expandState)
			return;
		this.expandState = expandState;
		repaint();
	}

}
