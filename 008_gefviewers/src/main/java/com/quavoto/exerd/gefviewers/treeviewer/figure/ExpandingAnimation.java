/*
 * Slides a tree item's newly added child container down into place over a length of 150 with
 * ease-out. onStart takes the container's current bounds as the end and a copy shifted upward as
 * the start, doAnimate moves the container between them, and onEnd leaves it at the final bounds.
 * Its family is the root item figure, as with the collapsing job.
 */
package com.quavoto.exerd.gefviewers.treeviewer.figure;

import com.quavoto.exerd.gefviewers.shared.AnimateJob;
import com.quavoto.exerd.gefviewers.shared.ProgressModifier;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.geometry.Rectangle;

public class ExpandingAnimation extends AnimateJob {

	private final TreeItemFigure treeItemFigure;
	private ChildrenContainer childContainer;
	private Rectangle start;
	private Rectangle end;

	public ExpandingAnimation(TreeItemFigure treeItemFigure) {
		this.treeItemFigure = treeItemFigure;
		this.childContainer = treeItemFigure.getChildContainer();
		setLength(150);
		setProgressModifier(ProgressModifier.EASE_OUT);
	}

	public boolean belongsTo(Object family) {
		if (family == treeItemFigure.getRootItemFigure())
			return true;
		return false;
	}

	@Override
	protected void doAnimate(double progress) {
		Rectangle current = new Rectangle();
		current.x = (int) ((end.x - start.x) * progress + start.x);
		current.y = (int) ((end.y - start.y) * progress + start.y);

		current.width = (int) ((end.width - start.width) * progress + start.width);
		current.height = (int) ((end.height - start.height) * progress + start.height);

		childContainer.setBounds(current);
	}

	@Override
	protected void onEnd() {
	}

	@Override
	protected void onStart() {
		// The end is the container's present position, so it must already be attached; a height of
		// 800 starts 500 pixels higher, a height of 120 starts 120 higher.
		end = childContainer.getBounds().getCopy();
		// Slide in from above, by at most 500 pixels
		start = childContainer.getBounds().getCopy().getTranslated(0, -Math.min(500, end.height));
	}

	public boolean shouldSchedule() {
		// Schedule only if there is no other animation in the rootFigure's family
		TreeItemFigure rootItemFigure = treeItemFigure.getRootItemFigure();
		Job[] find = getJobManager().find(rootItemFigure);
		if (find.length == 0)
			return true;
		return false;
	}

}
