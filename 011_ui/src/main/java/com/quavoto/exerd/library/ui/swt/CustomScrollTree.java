/*
 * Wraps an SWT Tree in a ScrolledComposite and scrolls it by moving the tree inside the scroller,
 * since the tree has no scroll bars of its own. The scroll offset is the tree's negated y, and the
 * scroll height is the bottom of the last visible item, recomputed by a UI job after each expand
 * or collapse. Each move of the tree schedules a job that reports the position and height to
 * listeners.
 */
package com.quavoto.exerd.library.ui.swt;

import com.quavoto.exerd.library.ui.jface.AnimateJob;
import com.quavoto.exerd.library.ui.jface.ProgressModifier;

import java.util.HashSet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.progress.UIJob;

public class CustomScrollTree {
	/**
	 * Notified through an array copy, so a listener may add or remove listeners during its
	 * callback.
	 */
	private HashSet<ICustomScrollTreeListener> listeners = new HashSet<ICustomScrollTreeListener>();

	private ScrolledComposite scroller;

	private Tree tree;
	private TreeViewer treeViwer;

	private UpdateSize updateSize = new UpdateSize();

	/**
	 * Sets the scroller's minimum height to the bottom of the last visible item; running as a UI
	 * job lets it read bounds after an expand or collapse has been applied.
	 */
	private class UpdateSize extends UIJob {

		public UpdateSize() {
			super(Display.getDefault(), "Update Size"); //$NON-NLS-1$
			setSystem(true);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			if (tree.isDisposed())
				return Status.OK_STATUS;

			TreeItem lastItem = getLastVisibleTreeItem();
			Rectangle bounds = lastItem.getBounds();
			scroller.setMinHeight(bounds.y + bounds.height);
			return Status.OK_STATUS;

		}

		@Override
		public boolean shouldRun() {
			return !tree.isDisposed();
		}

		@Override
		public boolean shouldSchedule() {
			return !tree.isDisposed();
		}

	}

	/**
	 * Animates the tree scroll position towards a target value.
	 */
	private class ScrollJob extends AnimateJob {
		private int to, from;

		public ScrollJob() {
			setProgressModifier(ProgressModifier.EASE_OUT);
			setLength(200);
		}

		@Override
		protected void onStart() {
			from = getScroll();
		}

		@Override
		protected void doAnimate(double progress) {
			int delta = to - from;
			// Example: from 100, to 300 and progress 0.5 give amount 100 and scroll 200; setScroll
			// clamps the result.
			int amount = (int) (delta * progress);
			setScroll(from + amount);
		}

		@Override
		protected void onEnd() {
		}

		public void scheduleTo(int newScroll) {
			// Stopping first restarts the animation, so onStart takes the current, possibly
			// mid-animation, scroll as the new start.
			stop(); // 애니메이션 닫기.
			to = newScroll; // 끝점 세팅
			schedule(); // 애니메이션 실행

		}
	}

	private ScrollJob scrollJob = new ScrollJob();

	private class FireScrollEventJob extends UIJob {

		public FireScrollEventJob() {
			super(Display.getDefault(), "Dispatch"); //$NON-NLS-1$
			setSystem(true);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			int currentPosition = -tree.getLocation().y;
			int maxValue = scroller.getMinHeight();

			for (ICustomScrollTreeListener each : listeners
					.toArray(new ICustomScrollTreeListener[listeners.size()])) {
				each.scrolled(CustomScrollTree.this, currentPosition, maxValue);
			}

			return Status.OK_STATUS;
		}

	}
	
	private FireScrollEventJob fireScrollEventJob = new FireScrollEventJob();

	public CustomScrollTree(Composite parent, int scrollStyle, int treeStyle) {
		scroller = new ScrolledComposite(parent, scrollStyle);

		// NO_SCROLL leaves scrolling to the scroller, checkSubclass is emptied because SWT
		// otherwise rejects Tree subclasses, and showItem goes to the animated reveal.
		tree = new Tree(scroller, treeStyle | SWT.NO_SCROLL) {
			@Override
			protected void checkSubclass() {
			}

			@Override
			public void showItem(TreeItem item) {
				reveal(item);
			}
		};

		this.treeViwer = new TreeViewer(tree);
		treeViwer.setUseHashlookup(true);

		scroller.setContent(tree);
		scroller.setExpandVertical(true);
		scroller.setExpandHorizontal(true);
		scroller.setAlwaysShowScrollBars(true);

		tree.addListener(SWT.MouseWheel, new Listener() {
			@Override
			public void handleEvent(Event event) {
				doScroll(event);
			}
		});

		Listener sizeUpdate = new Listener() {
			@Override
			public void handleEvent(Event event) {
				updateSize();
			}
		};

		tree.addListener(SWT.Expand, sizeUpdate);
		tree.addListener(SWT.Collapse, sizeUpdate);
		// Scrolling moves the tree, so each move reports the new position to listeners.
		tree.addListener(SWT.Move, new Listener() {

			@Override
			public void handleEvent(Event event) {
				fireScrollEventJob.schedule();
			}
		});
	}

	private void doScroll(Event event) {
		Point origin = scroller.getOrigin();
		// A negative count is a downward wheel step: the origin grows by one item height per step,
		// capped at the tree height, so height 20 and count -3 add 60; upward steps subtract and
		// stop at 0.
		if (event.count < 0) {
			origin.y = Math.min(origin.y + tree.getItemHeight() * -event.count,
					tree.getSize().y);
		} else {
			origin.y = Math.max(origin.y - tree.getItemHeight() * event.count,
					0);
		}
		scroller.setOrigin(origin);
	}

	private TreeItem getLastVisibleTreeItem() {
		int itemCount = tree.getItemCount();
		// Descends from the last top-level item through the last child of each expanded item to
		// reach the bottom-most shown row.
		TreeItem item = tree.getItem(itemCount - 1);

		while (item.getExpanded() && item.getItemCount() > 0) {
			item = item.getItem(item.getItemCount() - 1);
		}

		return item;
	}

	public ScrolledComposite getScroller() {
		return this.scroller;
	}

	public Tree getTree() {
		return this.tree;
	}

	public TreeViewer getTreeViwer() {
		return this.treeViwer;
	}

	public void addListener(ICustomScrollTreeListener listener) {
		listeners.add(listener);
	}

	public void removeListener(ICustomScrollTreeListener listener) {
		listeners.remove(listener);
	}

	public int getScroll() {
		return -tree.getLocation().y;
	}

	public int getMaxScroll() {
		return tree.getSize().y - scroller.getClientArea().height;
	}

	public void setScroll(int y) {
		// Clamps to max first, then to 0, so max 300 and y 450 give 300; an unchanged value
		// returns early and notifies nobody.
		int max = getMaxScroll();
		if (y > max)
			y = max;
		else if (y < 0)
			y = 0;

		if (getScroll() == y) {
			return; // Do nothing
		}

		Point treeLocation = tree.getLocation();
		tree.setLocation(treeLocation.x, -y);
		scroller.getVerticalBar().setSelection(y);

		fireScrollEventJob.schedule();
	}

	public void adjustScroll(int delta) {
		setScroll(getScroll() + delta);
	}

	/**
	 * Runs the size update at once so the bounds are current, then shifts the client area into
	 * tree coordinates and scrolls only enough to show the item. Example: tree y -100 turns
	 * viewport 0..200 into 100..300, so an item at 350 with height 20 gives delta 70 and target
	 * 170.
	 */
	public void reveal(TreeItem item) {
		// Ensure size is up to date.

		updateSize.runInUIThread(new NullProgressMonitor());

		Rectangle itemBounds = item.getBounds();
		Point treeLocation = tree.getLocation();
		Rectangle viewport = scroller.getClientArea();
		viewport.y -= treeLocation.y;

		int delta = 0;
		if (viewport.y > itemBounds.y) {
			// Scroll upwards
			delta = itemBounds.y - viewport.y;
		} else if (viewport.y + viewport.height < itemBounds.y
				+ itemBounds.height) {
			// Scroll downwards
			delta = (itemBounds.y + itemBounds.height)
					- (viewport.y + viewport.height);
		}

		if (delta != 0) {
			int newScroll = getScroll() + delta;
			scrollJob.scheduleTo(newScroll);
		}
	}

	/**
	 * Scheduling a job that is already waiting adds no second run, so a burst of expand events
	 * ends in one resize.
	 */
	public void updateSize() {
		// Run later as a UI job.
		updateSize.schedule();
	}
}
