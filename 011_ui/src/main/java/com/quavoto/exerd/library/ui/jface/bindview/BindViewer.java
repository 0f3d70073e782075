/*
 * Draws connector lines in a BindView between elements of two tree viewers, one line per bind
 * element supplied by an IBindProvider. Expanding or collapsing a tree, lazy filling of tree items
 * and a change of input each schedule one short-delay UI job that recomputes every line. That job
 * first disposes stale BindItems, then resolves each bind's two ends to displayed tree rows,
 * falling back to a collapsed ancestor when needed, and sets the line's pixel offsets and the row
 * decorations. Wheel and scrollbar events keep the bind view's scroll offsets in step with both
 * trees. Selection flows both ways between the bind view, this viewer's listeners and the two
 * trees.
 */
package com.quavoto.exerd.library.ui.jface.bindview;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.ui.jface.bindview.internal.DiffNodeDecoration;
import com.quavoto.exerd.library.ui.jface.bindview.internal.ItemModelPair;
import com.quavoto.exerd.library.ui.jface.bindview.internal.TreeItemDecorator;
import com.quavoto.exerd.library.ui.jface.bindview.internal.TreeViewerHelper;
import com.quavoto.exerd.library.ui.swt.BindItem;
import com.quavoto.exerd.library.ui.swt.BindView;
import com.quavoto.exerd.library.ui.swt.CustomScrollTree;
import com.quavoto.exerd.library.ui.swt.ICustomScrollTreeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.progress.UIJob;

public class BindViewer extends Viewer {

	/**
	 * Key for one drawn line after fallback: the two anchor elements plus their position codes, so
	 * that binds resolving to the same anchors are drawn only once per refresh.
	 */
	private class Pair {
		public Pair(Object left, Object right, int leftPosition,
				int rightPosition) {
			super();
			this.left = left;
			this.right = right;
			this.leftPosition = leftPosition;
			this.rightPosition = rightPosition;
		}

		public Object left;
		public Object right;
		public int leftPosition;
		public int rightPosition;

		@Override
		public boolean equals(Object obj) {
			if ((obj instanceof Pair) == false)
				return false;
			Pair other = (Pair) obj;
			// Elements are compared by identity, so two distinct but equal elements give different
			// pairs.
			if (other.left == this.left && other.right == this.right
					&& other.leftPosition == this.leftPosition
					&& this.rightPosition == other.rightPosition)
				return true;
			return false;
		}

		@Override
		public int hashCode() {
			return left.hashCode() ^ right.hashCode() << this.leftPosition
					^ this.rightPosition;
		}

	}

	/**
	 * Runs doRefresh on the display thread. refresh() schedules this single instance, and
	 * scheduling it again while it is still pending does not queue a second run.
	 */
	private class RefreshJob extends UIJob {
		public RefreshJob() {
			super(Display.getDefault(), "refresh");
			// Marked as a system job, so it is not reported in the progress UI.
			this.setSystem(true);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			// A refresh scheduled before the bind view was disposed still comes here once.
			if (bindView.isDisposed())
				return Status.CANCEL_STATUS;
			doRefresh();
			return Status.OK_STATUS;
		}

	}

	/**
	 * Canvas that paints the lines; it is also this viewer's control and the source of wheel and
	 * selection events.
	 */
	private BindView bindView;

	private IBindProvider contentProvider;
	private Object input;
	/**
	 * Holds bind elements, not BindItems; it starts empty so that getSelection's cast works before
	 * anything is selected.
	 */
	private ISelection selection = StructuredSelection.EMPTY;

	private final CustomScrollTree rTree;

	private final CustomScrollTree lTree;

	private TreeViewerHelper leftHelper;

	private TreeViewerHelper rightHelper;
	/**
	 * Anchor pairs already drawn in the current refresh pass; it is cleared at the start of each
	 * doRefresh.
	 */
	private HashSet<Pair> antiDupeCache = new HashSet<Pair>();

	private TreeItemDecorator leftDecorator;

	private TreeItemDecorator rightDecorator;

	/**
	 * One BindItem per bind element, looked up by the element's equals and hashCode, kept across
	 * refreshes and pruned by invalidateBindItemMap.
	 */
	private Map<Object, BindItem> bindItemMap = new HashMap<Object, BindItem>();
	/**
	 * Used until setPropertyProvider replaces it; getBindItem reads the tooltip from it only when
	 * it first creates an item.
	 */
	private IBindPresentationPropertyProvider propertyProvider = new DefaultPresentationPropertyProvider();

	private RefreshJob refreshJob = new RefreshJob();

	/**
	 * Wires both trees and the bind view to this viewer. The trees' own content is set up by the
	 * caller, and setContentProvider and setInput must follow before anything is drawn.
	 */
	public BindViewer(BindView bindView, CustomScrollTree lTree,
			CustomScrollTree rTree) {
		super();
		this.bindView = bindView;
		this.lTree = lTree;
		this.rTree = rTree;
		this.leftHelper = new TreeViewerHelper(lTree.getTreeViwer());
		this.rightHelper = new TreeViewerHelper(rTree.getTreeViwer());
		this.leftDecorator = new TreeItemDecorator(lTree.getTreeViwer());
		this.rightDecorator = new TreeItemDecorator(rTree.getTreeViwer());
		// Expanding or collapsing a row moves every row below it, so the lines are recomputed.
		lTree.getTreeViwer().addTreeListener(new ITreeViewerListener() {

			@Override
			public void treeCollapsed(TreeExpansionEvent event) {
				refresh();
			}

			@Override
			public void treeExpanded(TreeExpansionEvent event) {
				refresh();
			}

		});
		rTree.getTreeViwer().addTreeListener(new ITreeViewerListener() {

			@Override
			public void treeCollapsed(TreeExpansionEvent event) {
				refresh();
			}

			@Override
			public void treeExpanded(TreeExpansionEvent event) {
				refresh();
			}

		});

		// Virtual trees fill their items lazily through SetData, and a line can only be placed
		// once its anchor item has data.
		Listener refrehser = new Listener() {

			@Override
			public void handleEvent(Event event) {
				refresh();
			}
		};
		lTree.getTree().addListener(SWT.SetData, refrehser);
		rTree.getTree().addListener(SWT.SetData, refrehser);

		this.hookScroll();
		this.hookSeleciton();
	}

	/**
	 * Maps each selected BindItem back to its bind element through getData, stores the result as
	 * this viewer's selection and notifies selection listeners.
	 */
	protected void computeNewSelectionFromBindView() {
		List<BindItem> selectedItems = this.bindView.getSelectedItems();
		ArrayList<Object> newSelection = new ArrayList<Object>();
		for (BindItem each : selectedItems) {
			newSelection.add(each.getData());
		}
		this.selection = new StructuredSelection(newSelection);
		this.fireSelectionChanged(new SelectionChangedEvent(this, this.selection));
	}

	/**
	 * Disposes and forgets BindItems whose bind element the provider no longer returns; items for
	 * binds that are still present are kept for reuse.
	 */
	private void invalidateBindItemMap() {
		Object[] binds = this.contentProvider.getBinds(this.input);
		HashSet<Object> newBindSet = new HashSet<Object>(Arrays.asList(binds));
		// Iterating over a copied key array lets entries be removed without a
		// ConcurrentModificationException.
		for (Object eachOld : this.bindItemMap.keySet().toArray()) {
			if (newBindSet.contains(eachOld) == false) {
				BindItem removedItem = this.bindItemMap.remove(eachOld);
				removedItem.dispose();
			}
		}
	}

	/**
	 * Full recompute of all lines; it does nothing until a content provider is set. The provider's
	 * getBinds is called twice per pass, once for pruning and once for rendering.
	 */
	public void doRefresh() {
		if (this.contentProvider == null)
			return;
		// Stale items are disposed before rendering, so only current binds keep a BindItem.
		this.invalidateBindItemMap();

		// Decorations and the duplicate cache are rebuilt from scratch on every pass.
		this.leftDecorator.clear();
		this.rightDecorator.clear();
		this.antiDupeCache.clear();
		Object[] binds = this.contentProvider.getBinds(this.input);
		for (Object eachBind : binds) {
			// A failing bind is printed and skipped, so the remaining binds are still drawn.
			try {

				this.renderEachBind(eachBind);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Each helper is flushed once, after every bind has been rendered.
		this.leftHelper.flush();
		this.rightHelper.flush();
	}

	/**
	 * Returns the cached BindItem for a bind or creates one, so it never returns null; creating an
	 * item needs the content provider to be set. A new item stores the bind's raw left and right
	 * offset elements, which updateSelectionOfTreeViewers uses when no reveal model has been
	 * recorded.
	 */
	@SuppressWarnings("unchecked")
	private BindItem getBindItem(Object eachBind) {
		BindItem bindItem = this.bindItemMap.get(eachBind);
		if (bindItem == null) {
			bindItem = new BindItem(this.bindView, -1, -1);
			bindItem.setData("left", this.contentProvider
					.getLeftPosition(eachBind).offsetElement);
			bindItem.setData("right", this.contentProvider
					.getRightPosition(eachBind).offsetElement);
			bindItem.setData(eachBind);
			// The tooltip is fixed when the item is created; a later property-provider change
			// affects only new items.
			bindItem.setToolTipText(this.propertyProvider
					.getToolTip(eachBind));
			this.bindItemMap.put(eachBind, bindItem);

		}
		return bindItem;
	}

	/**
	 * @return the contentProvider
	 */
	public IBindProvider getContentProvider() {
		return contentProvider;
	}

	@Override
	public Control getControl() {
		return this.bindView;
	}

	@Override
	public Object getInput() {
		return this.input;
	}

	/**
	 * @return the propertyProvider
	 */
	public IBindPresentationPropertyProvider getPropertyProvider() {
		return propertyProvider;
	}

	@Override
	public IStructuredSelection getSelection() {
		return (IStructuredSelection) this.selection;
	}

	/**
	 * Keeps the bind view's left and right scroll offsets equal to the trees' scrollbar positions.
	 */
	private void hookScroll() {

		MouseWheelListener scrollSync = new MouseWheelListener() {

			@Override
			public void mouseScrolled(MouseEvent e) {
				// A wheel turn over the bind view scrolls both trees by whole rows, in pixels,
				// with the sign flipped: a count of 3 with an 18-pixel row passes -54.
				lTree.adjustScroll(-e.count * lTree.getTree().getItemHeight());
				rTree.adjustScroll(-e.count * rTree.getTree().getItemHeight());
				updateScroll();
			}

		};
		this.bindView.addMouseWheelListener(scrollSync);
		// Any scroll of either tree, including one started on the tree itself, pushes both offsets
		// to the bind view.
		lTree.addListener(new ICustomScrollTreeListener() {
			@Override
			public void scrolled(CustomScrollTree csTree, int scrollValue,
					int maxValue) {
				updateScroll();
			}
		});
		rTree.addListener(new ICustomScrollTreeListener() {
			@Override
			public void scrolled(CustomScrollTree csTree, int scrollValue,
					int maxValue) {
				updateScroll();
			}
		});

	}

	/**
	 * When the user picks a line, the viewer selection is recomputed first, and then the matching
	 * rows are selected in both trees.
	 */
	private void hookSeleciton() {
		this.bindView.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				computeNewSelectionFromBindView();
				updateSelectionOfTreeViewers();
			}
		});
	}

	@Override
	public void refresh() {
		// Delays the recompute by 10 ms so that events arriving together share one pass.
		this.refreshJob.schedule(10);
	}

	/**
	 * Resolves both ends of one bind to displayed rows and sets its line geometry, visibility,
	 * color and row decorations; any early return leaves the line hidden. The left and right
	 * halves follow the same steps.
	 */
	@SuppressWarnings("unchecked")
	private void renderEachBind(Object eachBind) {
		BindItem bindItem = this.getBindItem(eachBind);

		TreeItem leftTreeItem;

		Position leftPosition = this.contentProvider.getLeftPosition(eachBind);
		// The reveal model recorded below is what updateSelectionOfTreeViewers selects: the offset
		// element itself or, for an AFTER anchor on an expanded parent, the last leaf under it.
		leftTreeItem = this.leftHelper.findTreeItem(leftPosition.offsetElement);
		if (leftTreeItem != null && this.leftHelper.isDisplaying(leftTreeItem)) {
			// An AFTER anchor on an expanded node sits below that node's visible descendants, so
			// the line is attached to the last leaf of the subtree instead.
			if (leftPosition.postion == Position.AFTER
					&& leftTreeItem.getItemCount() > 0) {
				if (leftTreeItem.getExpanded()) {
					leftTreeItem = this.leftHelper.getLastLeaf(leftTreeItem);
					bindItem.setData("left-reveal-model", leftTreeItem.getData());
				} else {
					bindItem.setData("left-reveal-model",
							leftPosition.offsetElement);
				}
			} else {
				bindItem.setData("left-reveal-model", leftPosition.offsetElement);
			}
		} else {
			bindItem.setData("left-reveal-model", leftPosition.offsetElement);
		}

		// When the element has no displayed row, its nearest visible ancestor is used instead.
		if (leftTreeItem == null
				|| !(this.leftHelper.isDisplaying(leftTreeItem))) {
			ItemModelPair<Object, TreeItem> parentTI = this.leftHelper
					.getFirstVisibleParentTreeItem(leftPosition.offsetElement);
			// If that ancestor is expanded, the line is hidden rather than drawn at it; only a
			// collapsed ancestor takes the line, as INSIDE.
			if (parentTI.item != null && parentTI.item.getExpanded()) {
				bindItem.setVisible(false);
				return;
			}
			leftTreeItem = parentTI.item;
			// This changes, in place, the Position object returned by the provider.
			leftPosition.offsetElement = parentTI.element;
			leftPosition.postion = Position.INSIDE;
		}

		TreeItem rightTreeItem;
		Position rightPosition = this.contentProvider
				.getRightPosition(eachBind);
		rightTreeItem = this.rightHelper.findTreeItem(rightPosition.offsetElement);

		if (rightTreeItem != null
				&& this.rightHelper.isDisplaying(rightTreeItem)) {
			if (rightPosition.postion == Position.AFTER
					&& rightTreeItem.getItemCount() > 0) {
				if (rightTreeItem.getExpanded()) {
					rightTreeItem = this.rightHelper.getLastLeaf(rightTreeItem);
					bindItem.setData("right-reveal-model",
							rightTreeItem.getData());
				} else {
					bindItem.setData("right-reveal-model",
							rightPosition.offsetElement);
				}
			} else {
				bindItem.setData("right-reveal-model",
						rightPosition.offsetElement);
			}
		} else {
			bindItem.setData("right-reveal-model",
					rightPosition.offsetElement);
		}

		// Same ancestor fallback as on the left side.
		if (!rightHelper.isDisplaying(rightTreeItem)) {
			ItemModelPair<Object, TreeItem> parentTI = this.rightHelper
					.getFirstVisibleParentTreeItem(rightPosition.offsetElement);
			if (parentTI.item != null && parentTI.item.getExpanded()) {
				bindItem.setVisible(false);
				return;
			}
			rightTreeItem = parentTI.item;
			rightPosition.offsetElement = parentTI.element;
			rightPosition.postion = Position.INSIDE;
		}

		// Either end may still lack a displayed row after fallback, and then no line is drawn.
		boolean isVisble = this.leftHelper.isDisplaying(leftTreeItem)
				&& this.rightHelper.isDisplaying(rightTreeItem);
		if (!isVisble) {
			bindItem.setVisible(false);
			return;
		}

		// Several binds can fold into the same collapsed ancestor; only the first pair to reach it
		// is drawn, in that bind's color.
		Pair pair = new Pair(leftPosition.offsetElement,
				rightPosition.offsetElement, leftPosition.postion,
				rightPosition.postion);
		if (this.antiDupeCache.contains(pair)) {
			bindItem.setVisible(false);
			return;
		}
		this.antiDupeCache.add(pair);
		bindItem.setVisible(true);

		Rectangle leftBounds = leftTreeItem.getBounds();
		Rectangle rightBounds = rightTreeItem.getBounds();

		// Half of the left row's height, used for both sides. Offsets are y + half + half * code:
		// for a row at y=100 of height 20, BEFORE gives 100, INSIDE 109 and AFTER 119, while FIT
		// starts at 100 with width 20.
		int half = leftBounds.height / 2;

		Color color = this.propertyProvider.getColor(eachBind);

		// Each position code also adds a decoration with its own kind number to the anchor row;
		// for AFTER the decoration goes on the resolved row, which may be the last leaf.
		switch (leftPosition.postion) {
		case Position.BEFORE:
			bindItem.setLeft(leftBounds.y + half + half * leftPosition.postion);
			bindItem.setLeftWidth(1);
			this.leftDecorator.addDecoration(leftPosition.offsetElement,
					new DiffNodeDecoration(5, color));
			break;
		case Position.AFTER:
			bindItem.setLeft(leftBounds.y + half + half * leftPosition.postion - 1);
			bindItem.setLeftWidth(1);
			this.leftDecorator.addDecoration(leftTreeItem.getData(),
					new DiffNodeDecoration(4, color));
			break;
		case Position.INSIDE:
			bindItem.setLeft(leftBounds.y + half + half * leftPosition.postion - 1);
			bindItem.setLeftWidth(1);
			this.leftDecorator.addDecoration(leftPosition.offsetElement,
					new DiffNodeDecoration(3, color));
			break;
		case Position.FIT:
			bindItem.setLeft(leftBounds.y);
			bindItem.setLeftWidth(leftBounds.height);
			this.leftDecorator.addDecoration(leftPosition.offsetElement,
					new DiffNodeDecoration(1, color));
			break;
		}

		switch (rightPosition.postion) {
		case Position.BEFORE:
			bindItem.setRight(rightBounds.y + half + half * rightPosition.postion);
			bindItem.setRightWidth(1);
			this.rightDecorator.addDecoration(rightPosition.offsetElement,
					new DiffNodeDecoration(5, color));

			break;
		case Position.AFTER:
			bindItem.setRight(rightBounds.y + half + half * rightPosition.postion - 1);
			bindItem.setRightWidth(1);
			this.rightDecorator.addDecoration(rightTreeItem.getData(),
					new DiffNodeDecoration(4, color));

			break;
		case Position.INSIDE:
			bindItem.setRight(rightBounds.y + half + half * rightPosition.postion - 1);
			bindItem.setRightWidth(1);
			this.rightDecorator.addDecoration(rightPosition.offsetElement,
					new DiffNodeDecoration(2, color));

			break;
		case Position.FIT:
			bindItem.setRight(rightBounds.y);
			bindItem.setRightWidth(rightBounds.height);
			this.rightDecorator.addDecoration(rightPosition.offsetElement,
					new DiffNodeDecoration(1, color));
			break;
		}

		bindItem.setColor(color);
	}

	/**
	 * Selects the line for a bind element, creating its BindItem if the bind has not been rendered
	 * yet.
	 */
	public void select(Object bindElement) {
		BindItem bindItem = this.getBindItem(bindElement);
		this.bindView.setSelectedItem(bindItem);
	}

	/**
	 * @param contentProvider
	 *            the contentProvider to set
	 */
	public void setContentProvider(IBindProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	/**
	 * An identical input is ignored; a new input only schedules a refresh, so the lines appear
	 * after the job runs.
	 */
	public void setInput(Object input) {
		if (this.input == input)
			return;
		this.input = input;
		this.refresh();
	}

	/**
	 * @param propertyProvider
	 *            the propertyProvider to set
	 */
	public void setPropertyProvider(IBindPresentationPropertyProvider propertyProvider) {
		this.propertyProvider = propertyProvider;
	}

	/**
	 * Ignores a selection that is identical or equal to the current one. Otherwise each element
	 * gets its BindItem, created if needed, the bind view selection is replaced, both trees reveal
	 * the ends of a single selected line, and listeners are notified.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		if (this.selection == selection)
			return;
		if (selection != null && selection.equals(this.selection))
			return;
		if (this.selection != null && this.selection.equals(selection))
			return;

		// Only structured selections are accepted, as the cast below requires.
		Assert.isLegal(selection instanceof IStructuredSelection);
		IStructuredSelection sSelection = (IStructuredSelection) selection;
		ArrayList<BindItem> newSelection = new ArrayList<BindItem>();
		for (Object eachBindModel : sSelection.toArray()) {
			BindItem bindItem = this.getBindItem(eachBindModel);
			if (bindItem != null) {
				newSelection.add(bindItem);
			}
		}
		this.bindView.setSelectedItems(newSelection, false);
		this.selection = selection;

		this.updateSelectionOfTreeViewers();
		SelectionChangedEvent event = new SelectionChangedEvent(this,
				selection);
		this.fireSelectionChanged(event);
	}

	/**
	 * Copies both trees' vertical scrollbar positions into the bind view so that line ends follow
	 * their rows.
	 */
	private void updateScroll() {
		this.bindView.setLeftScroll(this.lTree.getScroller()
				.getVerticalBar().getSelection());
		this.bindView.setRightScroll(this.rTree.getScroller()
				.getVerticalBar().getSelection());
	}

	/**
	 * Acts only when exactly one line is selected. Selecting the reveal models, or the raw offset
	 * elements when none was recorded, reveals both ends in the trees.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void updateSelectionOfTreeViewers() {
		List<BindItem> selectedItems = this.bindView.getSelectedItems();
		if (selectedItems.size() != 1)
			return;
		BindItem bindItem = selectedItems.get(0);
		Object leftModel = bindItem.getData("left-reveal-model");
		if (leftModel == null)
			leftModel = bindItem.getData("left");
		Object rightModel = bindItem.getData("right-reveal-model");
		if (rightModel == null)
			rightModel = bindItem.getData("right");
		this.lTree.getTreeViwer().setSelection(new StructuredSelection(leftModel), true);
		this.rTree.getTreeViwer().setSelection(new StructuredSelection(rightModel), true);
	}

}
