/*
 * Slides a tree item's child container upward out of view over a length of 100 with ease-out, then
 * detaches and hides it. onStart records the start and end rectangles, doAnimate interpolates
 * between them each frame, and onEnd removes the container from the item. The job's family is the
 * root item figure, so shouldSchedule reports false while any other job of that family exists.
 */
package com.quavoto.exerd.gefviewers.treeviewer.figure;

import com.quavoto.exerd.gefviewers.shared.AnimateJob;
import com.quavoto.exerd.gefviewers.shared.ProgressModifier;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;

public class CollapsingAnimation extends AnimateJob {

	private final TreeItemFigure treeItem;
	private IFigure childContainer;
	private Rectangle start;
	private Rectangle end;

	public CollapsingAnimation(TreeItemFigure treeItem) {
		this.treeItem = treeItem;
		this.childContainer = treeItem.getChildContainer();
		setProgressModifier(ProgressModifier.EASE_OUT);
		setLength(100);
	}

	public boolean belongsTo(Object family) {
		if (family == treeItem.getRootItemFigure()) {
			return true;
		}
		return false;
	}

	@Override
	protected void doAnimate(double progress) {
		Rectangle current = new Rectangle();
		// Each field is interpolated linearly and truncated to int: with start y 40 and height 60
		// the end y is -20, and progress 0.5 gives y 10, while width and height stay fixed.
		current.x = (int) ((end.x - start.x) * progress + start.x);
		current.y = (int) ((end.y - start.y) * progress + start.y);

		current.width = (int) ((end.width - start.width) * progress + start.width);
		current.height = (int) ((end.height - start.height) * progress + start.height);

		childContainer.setBounds(current);
	}

	@Override
	protected void onEnd() {
		treeItem.remove(childContainer);
		childContainer.setVisible(false);
	}

	@Override
	protected void onStart() {
		start = childContainer.getBounds().getCopy();
		end = childContainer.getBounds().getCopy().getTranslated(0, -start.height);
	}

	public boolean shouldSchedule() {
		// Schedule only if there is no other animation in the rootFigure's family
		TreeItemFigure rootItemFigure = treeItem.getRootItemFigure();
		Job[] find = getJobManager().find(rootItemFigure);
		if (find.length == 0)
			return true;
		return false;
	}

}
