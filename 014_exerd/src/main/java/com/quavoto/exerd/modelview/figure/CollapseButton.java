/*
 * A clickable draw2d label that flips between a collapsed and an expanded icon on each mouse press
 * and reports the change as an EXPAND property event. A leaf state shows a third icon and ignores
 * presses. Presses go through handlePressing, which flips isExpanded, refreshes the icon and then
 * fires the event. The public setters change the state and the icon without firing anything.
 */
package com.quavoto.exerd.modelview.figure;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class CollapseButton extends Label {

	public static final String PROP_EXPAND = "EXPAND"; //$NON-NLS-1$

	/**
	 * The icons are loaded once, from resources beside this class, and every button shares them.
	 */
	private static Image IMG_COLLAPSE = new Image(Display.getDefault(),
			CollapseButton.class.getResourceAsStream("collapse.gif")); //$NON-NLS-1$
	private static Image IMG_EXPAND = new Image(Display.getDefault(),
			CollapseButton.class.getResourceAsStream("expand.gif")); //$NON-NLS-1$
	private static Image IMG_LEAF = new Image(Display.getDefault(),
			CollapseButton.class.getResourceAsStream("leaf.gif")); //$NON-NLS-1$

	private boolean isExpanded = false;
	private boolean isLeaf = false;

	public CollapseButton() {
		// Starts on the collapse icon, which matches the initial isExpanded value of false.
		super(IMG_COLLAPSE);
		addMouseListener(new MouseListener.Stub() {
			@Override
			public void mousePressed(MouseEvent me) {
				handlePressing();
			}
		});
	}

	protected void handlePressing() {
		if (isLeaf) {
			return;
		}
		isExpanded = !isExpanded;
		updateExpandingImage();
		// The old value is the negation of the flag just flipped, so a press on a collapsed button
		// fires false, then true.
		firePropertyChange(PROP_EXPAND, !isExpanded, isExpanded);
	}

	public boolean isExpanded() {
		return isExpanded;
	}

	public boolean isLeaf() {
		return isLeaf;
	}

	/**
	 * Only the icon follows this change; no event fires, so listeners hear only about presses.
	 */
	public void setExpanded(boolean isExpanded) {
		this.isExpanded = isExpanded;
		updateExpandingImage();
	}

	public void setLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
		if (isLeaf) {
			setIcon(IMG_LEAF);
		}
		else {
			updateExpandingImage();
		}
	}

	private void updateExpandingImage() {
		// Leaf is checked first, so a leaf keeps its icon whatever isExpanded holds.
		if (isLeaf) {
			setIcon(IMG_LEAF);
		}
		else if (isExpanded) {
			setIcon(IMG_EXPAND);
		}
		else {
			setIcon(IMG_COLLAPSE);
		}
	}
}
