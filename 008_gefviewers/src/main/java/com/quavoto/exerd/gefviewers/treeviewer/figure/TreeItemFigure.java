/*
 * Draws one tree node as a two-column grid: expander and label on the first row, and a child
 * container spanning both columns below, indented 12 pixels. Expanding adds the container and may
 * schedule a slide-in; collapsing removes it at once or lets CollapsingAnimation remove it when
 * done. Painting clips the container to the area under the label, and findChildrenAt hit-tests by
 * y through visible, attached containers.
 */
package com.quavoto.exerd.gefviewers.treeviewer.figure;

import java.util.Iterator;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

public class TreeItemFigure extends Figure {

	private static Image IMG_DEFAULT_NODE_ICON;

	public static Image getDefaultIcon() {
		if (IMG_DEFAULT_NODE_ICON == null)
			IMG_DEFAULT_NODE_ICON = new Image(Display.getDefault(), new ImageData(TreeItemFigure.class.getResourceAsStream("element.gif"))); //$NON-NLS-1$ 
		return IMG_DEFAULT_NODE_ICON;
	}

	private int childIndent = 12;

	private Expander expander;
	private Label label;
	private ChildrenContainer childContainer;

	private boolean isExpanded = false;
	private GridData childContainerLayoutData;

	public TreeItemFigure() {
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 2;
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		setLayoutManager(layout);

		expander = new Expander();
		label = new Label("Tree Node"); //$NON-NLS-1$
		label.setIcon(getDefaultIcon());

		label.setLabelAlignment(PositionConstants.LEFT);
		add(expander, new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		add(label, new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));

		childContainer = new ChildrenContainer();

		// One layout data object is reused on every re-add; spanning 2 columns puts the container
		// on its own row.
		childContainerLayoutData = new GridData(SWT.LEFT, SWT.TOP, true, false, 2, 1);
		childContainerLayoutData.horizontalIndent = childIndent;
		// isExpanded starts false, so a new figure has no container in its layout until
		// setExpanded(true, ...).
		if (isExpanded)
			showChildren(false);
	}

	public TreeItemFigure(String text) {
		this();
		getLabel().setText(text);
	}

	/**
	 * In {@link #paintChildren(Graphics)}, this provides {@link Rectangle} for {@link Graphics#clipRect(Rectangle)}
	 * 
	 * @param child
	 *            the child figure to clip
	 * @return the Rectangle of clip area
	 */
	private Rectangle computeClipForChild(IFigure child) {
		Rectangle clipArea = child.getBounds();
		if (child instanceof ChildrenContainer) {// MUST clip the area for AnimatingChild.
			// Uses this figure's bounds minus the label height: with bounds y 0, height 100 and a
			// 20-pixel label, the clip is y 20, height 80, so children sliding upward vanish under
			// the row instead of over it.
			clipArea = getBounds().getCopy();
			clipArea.y += label.getBounds().height;
			clipArea.height -= label.getBounds().height;
		}
		return clipArea;
	}

	public TreeItemFigure findChildrenAt(int y) {
		Rectangle labelBounds = getLabel().getBounds();
		// Self Condition: y location between the label's top and bottom
		if (labelBounds.y <= y && y <= labelBounds.y + labelBounds.height) {
			return this;
		}
		// A hidden or detached container means the item is collapsed, so its children cannot be
		// hit.
		if (!childContainer.isVisible() || childContainer.getParent() == null)
			return null;

		for (Iterator iterator = childContainer.getChildren().iterator(); iterator.hasNext();) {
			TreeItemFigure eachChild = (TreeItemFigure) iterator.next();
			Rectangle childBounds = eachChild.getBounds();
			// Bounds are inclusive at both ends, so a y on a shared edge goes to the first child
			// in order.
			if (childBounds.y <= y && y <= childBounds.y + childBounds.height) {
				return eachChild.findChildrenAt(y);
			}
		}
		return null;
	}

	public ChildrenContainer getChildContainer() {
		return childContainer;
	}

	public Expander getExpander() {
		return expander;
	}

	/**
	 * @return Label
	 */
	public Label getLabel() {
		return label;
	}

	/**
	 * Used to find the root figure of current node figure. This computing is done by traversing up
	 * until the most top {@link TreeItemFigure} is reached.
	 * 
	 * @return the most root {@link TreeItemFigure}
	 */
	public TreeItemFigure getRootItemFigure() {
		//Ascend to the RootFigure
		IFigure finger = this;
		// Climbs only through parents that are TreeItemFigure instances and returns the last one
		// reached, or this figure itself when its parent is anything else.
		while (finger.getParent() instanceof TreeItemFigure) {
			finger = finger.getParent();
		}
		return (TreeItemFigure) finger;
	}

	private void hideChildren(boolean animate) {
		if (animate) {
			CollapsingAnimation collapsingAnimation = new CollapsingAnimation(this);
			collapsingAnimation.schedule(0);
		} else {
			remove(childContainer);
			childContainer.setVisible(false);
		}
	}

	public boolean isExpanded() {
		return isExpanded;
	}

	/**
	 * Clip the {@link Graphics} to child's region and paint the child figure
	 * 
	 * @param g
	 */
	protected void paintChildren(Graphics g) {
		// The container is painted first so the label and expander are drawn over it.
		paintEachChild(g, childContainer);
		paintEachChild(g, label);
		paintEachChild(g, expander);
	}

	private void paintEachChild(Graphics g, IFigure child) {
		if (child.isVisible()) {
			Rectangle clipArea = computeClipForChild(child);
			g.clipRect(clipArea);
			child.paint(g);
			g.restoreState();
		}
	}

	protected void paintFigure(Graphics g) {
		super.paintFigure(g);
	}

	public void setExpanded(boolean isExpanded, boolean animate) {
		// The same state returns early, so repeated calls neither add the container twice nor
		// schedule another animation.
		if (isExpanded == this.isExpanded)
			return;
		this.isExpanded = isExpanded;
		if (this.isExpanded)
			showChildren(animate);
		else
			hideChildren(animate);
	}

	private void showChildren(boolean animate) {
		// Made visible and attached before the job is scheduled, since ExpandingAnimation reads
		// the container's bounds when it starts.
		childContainer.setVisible(true);
		add(childContainer, childContainerLayoutData);
		if (animate) {
			ExpandingAnimation expandingAnimation = new ExpandingAnimation(this);
			expandingAnimation.schedule();
		}
	}

	public String toString() {
		return "TreeItemFigure: " + getLabel().getText(); //$NON-NLS-1$
	}

}
