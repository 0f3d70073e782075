/*
 * Shows a tree of model objects as GEF edit parts. A content provider and a label provider must be
 * set before setContents, which builds the root part and optionally expands it to a set depth. The
 * edit part registry, keyed by model object, links models to parts for refresh, update, reveal and
 * selection. When a model has no part yet, a depth-first search over the content provider finds
 * its path from the root, its ancestors are expanded, and scrolling waits for a later UI turn.
 */
package com.quavoto.exerd.gefviewers.treeviewer;

import com.quavoto.exerd.gefviewers.treeviewer.figure.TreeItemFigure;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Display;

@SuppressWarnings("nls")
public class GEFTreeViewer<T> extends ScrollingGraphicalViewer {
	// ---------------------------------------------------------------------------
	// Fields
	// ---------------------------------------------------------------------------

	private ITreeContentProvider contentProvider;
	/**
	 * The root model passed to setContents; refresh() and executeScheduledRefreshAndUpdate use it
	 * to find the root part.
	 */
	private Object contents;
	private int initialExpandDepth = 0;
	private ILabelProvider labelProvider;
	/**
	 * Starts as a do-nothing default that refuses every edit, until setDirectEditSupport replaces
	 * it.
	 */
	private DirectEditSupport<T> directEditSupport;

	// ---------------------------------------------------------------------------
	// Constructors
	// ---------------------------------------------------------------------------

	/**
	 * 기본 생성자
	 */
	public GEFTreeViewer() {
		// The argument's static type is TreeNodeEditPartFactory, so this call binds to the typed
		// overload and not to the EditPartFactory overload, which throws.
		setEditPartFactory(new TreeNodeEditPartFactory<T>());
		setKeyHandler(new GEFTreeViewerKeyHandler<T>(this));
		directEditSupport = new DirectEditSupport<T>() {

			@Override
			public void aboutToOpenCellEditor() {
			}

			@Override
			public boolean canEdit(T element) {
				return false;
			}

			@Override
			public void edit(T element, String newValue) {
			}

			@Override
			public void editingFinished() {
			}

			@Override
			public String getValue(T element) {
				return null;
			}

		};
	}

	// ---------------------------------------------------------------------------
	// Public Methods
	// ---------------------------------------------------------------------------

	/**
	 * 프로바이더들을 해제하고 여기서 모든 EditPart들을 제거해준다.
	 */
	public void dispose() {
		// Releases both providers, empties the model-to-part and figure-to-part maps and swaps in
		// an empty root figure; it also runs when the control is disposed.
		if (labelProvider != null)
			labelProvider.dispose();
		if (contentProvider != null)
			contentProvider.dispose();
		getEditPartRegistry().clear();
		getVisualPartMap().clear();
		getLightweightSystem().setContents(new Figure());
	}

	/**
	 * Depth 1 expands only the root, and depth 2 expands the root and its direct children;
	 * recursion stops once the decremented depth reaches 0.
	 */
	private void expand(TreeNodeEditPart<T> parent, int depth) {
		if (depth > 0 && parent.canExpand())
			parent.doExpand();
		depth--;
		if (depth > 0) {
			for (TreeNodeEditPart<T> each : parent.getChildren())
				expand(each, depth);
		} else
			return;
	}

	/*
	 * override to search children label figure instead figure itself
	 */
	@Override
	public EditPart findObjectAtExcluding(Point pt, Collection exclude, EditPartViewer.Conditional condition) {
		// A tree node hit is kept only if the point lies on that node's label in absolute
		// coordinates; anywhere else on its figure gives null.
		EditPart result = super.findObjectAtExcluding(pt, exclude, condition);
		if (result instanceof TreeNodeEditPart) {
			@SuppressWarnings("unchecked")
			TreeNodeEditPart<T> nomitated = (TreeNodeEditPart<T>) result;
			Rectangle bounds = nomitated.getFigure().getLabel().getBounds().getCopy();
			nomitated.getFigure().translateToAbsolute(bounds);
			if (bounds.contains(pt))
				return nomitated;
			else
				return null;
		} else
			return result;
	}

	/**
	 * Returns the contentProvider.
	 * 
	 * @return the contentProvider
	 */
	public ITreeContentProvider getContentProvider() {
		return contentProvider;
	}

	/**
	 * Returns the contents of this Viewer.
	 * 
	 * @return {@link TreeNodeEditPart}
	 */
	@Override
	public TreeNodeEditPart<T> getContents() {
		return (TreeNodeEditPart<T>) super.getContents();
	}

	public DirectEditSupport<T> getDirectEditSupport() {
		return directEditSupport;
	}

	/**
	 * Returns the labelProvider.
	 * 
	 * @return the labelProvider
	 */
	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	/**
	 * 트리 모델의 루트를 반환한다.
	 */
	@SuppressWarnings("unchecked")
	protected T getRootModel() {
		EditPart contents = getContents();
		return (T) contents.getModel();
	}

	public List<TreeNodeEditPart<T>> getSelectedEditParts() {
		return super.getSelectedEditParts();
	}

	@Override
	public ISelection getSelection() {
		// Reports the models of the selected parts, in selection order, instead of the parts
		// themselves.
		List<TreeNodeEditPart<T>> parts = getSelectedEditParts();
		ArrayList<T> result = new ArrayList<T>();
		for (TreeNodeEditPart<T> each : parts)
			result.add(each.getModel());
		return new StructuredSelection(result);
	}

	@SuppressWarnings("unchecked")
	protected List<T> getTreePathFor(TreeNodeEditPart<T> part) {
		Assert.isNotNull(part);
		TreeNodeEditPart<T> finger = part;
		ArrayList<T> result = new ArrayList<T>();
		// Walks up the parents and inserts each model at the front, so the list runs from the
		// topmost tree node down to part.
		while (finger instanceof TreeNodeEditPart) {
			result.add(0, finger.getModel());
			EditPart parent = finger.getParent();
			finger = parent instanceof TreeNodeEditPart ? (TreeNodeEditPart<T>) parent : null;
		}
		return result;
	}

	@Override
	protected void handleFocusGained(FocusEvent fe) {
		super.handleFocusGained(fe);
	}

	@Override
	protected void handleFocusLost(FocusEvent fe) {
		super.handleFocusLost(fe);
	}

	@Override
	protected void hookControl() {
		super.hookControl();
		getControl().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				GEFTreeViewer.this.dispose();
			}
		});
	}

	/**
	 * Depth-first search: each child is pushed before it is compared by identity and popped after
	 * its subtree, so the stack is always the path to the node being visited. A match throws while
	 * the stack still holds that path.
	 */
	private void internalSearch(T current, Stack<T> stack, T target) {
		Object[] children = contentProvider.getChildren(current);
		for (Object eachChild : children) {
			@SuppressWarnings("unchecked")
			T t = (T) eachChild;
			stack.push(t);
			if (t == target)
				throw new CompletionException(stack);
			internalSearch(t, stack, target);
			stack.pop();
		}
	}

	public void refresh() {
		refresh((T) contents, true);
	}

	/**
	 * Mutually recursive with the part overload: this one looks up a model's part, and the other
	 * refreshes a part and recurses through each child's model.
	 */
	public void refresh(T element, boolean recursive) {
		TreeNodeEditPart<T> part = toPart(element);
		if (part != null)
			part.refresh();
		if (recursive && part != null) {
			for (TreeNodeEditPart<T> each : part.getChildren())
				refresh(each, recursive);
		}
	}

	public void refresh(TreeNodeEditPart<T> part, boolean recursive) {
		if (part != null)
			part.refresh();
		if (recursive) {
			@SuppressWarnings("unchecked")
			List<TreeNodeEditPart<T>> children = part.getChildren();
			for (TreeNodeEditPart<T> each : children)
				refresh(each.getModel(), recursive);
		}
	}

	@Override
	public void reveal(EditPart part) {
		// Scrolls only vertically. The view does not move when the label, padded by 5 pixels, is
		// already fully visible.
		Viewport port = getFigureCanvas().getViewport();
		TreeItemFigure target = (TreeItemFigure) ((GraphicalEditPart) part).getFigure();
		Rectangle exposeRegion = target.getLabel().getBounds().getCopy();
		exposeRegion.expand(5, 5);
		Dimension viewportSize = port.getClientArea().getSize();
		Point topLeft = exposeRegion.getTopLeft();
		// This is the smallest view y that still shows the region's bottom: its bottom edge minus
		// the viewport height.
		Point bottomRight = exposeRegion.getBottomRight().translate(viewportSize.getNegated());
		Point finalLocation = new Point();
		// Both branches clamp the current view y between topLeft.y and bottomRight.y, and the
		// branch only picks which one is lower. Label y 300 and height 20 give the region
		// 295..325. With a 200-pixel viewport, bottomRight.y is 125, so a view at 0 scrolls to
		// 125, a view at 400 scrolls to 295, and a view at 200 stays.
		if (viewportSize.height < exposeRegion.height)
			// this branch handles the case in which the element size is bigger
			// than viewport.
			finalLocation.y = Math.min(bottomRight.y,
					Math.max(topLeft.y, port.getViewLocation().y));
		else
			finalLocation.y = Math.min(topLeft.y,
					Math.max(bottomRight.y, port.getViewLocation().y));

		getFigureCanvas().scrollToY(finalLocation.y);
	}

	public final void reveal(T model) {
		reveal(model, true);
	}

	/**
	 * If the model already has a part, every collapsed ancestor part is expanded. Otherwise, when
	 * search is true, every node above the model on its path is expanded.
	 */
	public final void reveal(T model, boolean search) {
		TreeNodeEditPart<T> part = toPart(model);
		boolean expandPerformed = false;
		if (part != null) {
			TreeNodeEditPart<T> tpart = part;
			TreeNodeEditPart<T> finger = tpart;
			while (finger.getParent() instanceof TreeNodeEditPart) {
				finger = (TreeNodeEditPart<T>) finger.getParent();
				if (!finger.isExpanded()) {
					finger.doExpand();
					expandPerformed = true;
				}
			}
		} else {
			if (search) {
				final List<T> path = searchTreePath(model);
				if (path == null || path.size() < 2)
					return;
				// Drops the model itself so only its ancestors are expanded, root first; the path
				// [R, B, C] expands R and B.
				path.remove(path.size() - 1);
				for (T each : path) {
					part = toPart(each);
					if (!part.isExpanded()) {
						part.doExpand();
						expandPerformed = true;
					}
				}
				// Looks the part up again now that the ancestors are expanded.
				part = toPart(model);
			}
		}
		if (part == null)
			return;
		// Once anything has been expanded, scrolling waits for a later UI turn through
		// scheduleReveal.
		if (expandPerformed)
			scheduleReveal(part);
		else
			reveal(part);
	}

	/**
	 * Only marks the parts; executeScheduledRefreshAndUpdate performs the refresh later.
	 */
	public void scheduleRefresh(T element, boolean recursive) {
		TreeNodeEditPart<T> part = toPart(element);
		if (part != null)
			part.scheduleRefresh();
		if (recursive && part != null) {
			for (TreeNodeEditPart<T> each : part.getChildren())
				scheduleRefresh(each, recursive);
		}
	}

	public void scheduleRefresh(TreeNodeEditPart<T> part, boolean recursive) {
		if (part != null)
			part.scheduleRefresh();
		if (recursive && part != null) {
			for (TreeNodeEditPart<T> each : part.getChildren())
				scheduleRefresh(each, recursive);
		}
	}

	// used with reveal(model, search)
	private void scheduleReveal(final TreeNodeEditPart<T> part) {
		// asyncExec queues the runnable to run on the UI thread after the current event handling.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				reveal(part);
			}
		});
	}

	/**
	 * Marks the children before the part for a deferred visual refresh.
	 */
	public void scheduleUpdate(T model, boolean recursive) {
		TreeNodeEditPart<T> part = toPart(model);
		if (recursive && part != null) {
			for (@SuppressWarnings("unchecked")
			TreeNodeEditPart<T> eachChild : part.getChildren())
				scheduleUpdate(eachChild, recursive);
		}
		if (part != null)
			part.scheduleRefreshVisual();
	}

	private void scheduleUpdate(TreeNodeEditPart<T> part, boolean recursive) {
		if (recursive) {
			for (@SuppressWarnings("unchecked")
			TreeNodeEditPart<T> eachChild : part.getChildren())
				scheduleUpdate(eachChild, recursive);
		}
		if (part != null)
			part.scheduleRefreshVisual();
	}

	/**
	 * tree traversal을 이용, root로 부터 target까지의 경로를 tree path형태로 반환한다.
	 * target에 최초로 도달한 경로만을 반환한다. target이 트리에 포함되어 있지 않을 경우,
	 * null을 반환한다.
	 * 
	 * @param target
	 *            종료 조건으로 사용할 모델
	 * @return 한개의 리스트로, target을 포함하고 있다면, root에서 부터 target까지의
	 *         tree path 반환, 그렇지 않을 경우, null을 반환한다.
	 */
	protected List<T> searchTreePath(T target) {
		// The root is pushed first so a found path starts with it; only its descendants are
		// compared with target.
		final Stack<T> stack = new Stack<T>();
		final T root = getRootModel();
		stack.push(root);
		CompletionException expectedCompletion = null;
		try {
			internalSearch(root, stack, target);
		} catch (CompletionException ce) {
			expectedCompletion = ce;
		}
		if (expectedCompletion == null)
			return null;
		else {
			ArrayList<T> result = new ArrayList<T>();
			// On a match the stack holds the path, for example [R, B, C] for target C under child
			// B of root R.
			result.addAll(stack);
			return result;
		}
	}

	/**
	 * 이 에디터의 선택을 지정한다. 이는 이 에디터를 포커스에 있다면 이부분을
	 * 나타내고 반드시 보이게 해야한다.
	 */
	@Override
	public void select(EditPart editpart) {
		select(editpart, true);
	}

	public void select(EditPart editpart, boolean reveal) {
		super.select(editpart);
		if (reveal)
			reveal(editpart);
	}

	public void select(T model) {
		// Without search, a model that has no registered part is ignored.
		select(model, false);
	}

	/**
	 * 모든 스케줄링된 refresh 및 update 작업들을 실행시킨다.
	 */
	public void executeScheduledRefreshAndUpdate() {
		// Starts from the root model's part, so setContents must have been called first.
		TreeNodeEditPart<T> part = toPart((T) contents);
		part.executeScheduledRereshAndUpdate();
	}

	public void select(T model, boolean search) {
		// When no part is registered and search is true, the model is revealed with its ancestors
		// expanded, but not selected.
		EditPart part = (EditPart) getEditPartRegistry().get(model);
		if (part != null)
			select(part);
		else {
			if (search)
				reveal(model, true);
		}
	}

	/**
	 * Sets the contentProvider to the given value.
	 * 
	 * @param contentProvider
	 *            the contentProvider to set
	 */
	public void setContentProvider(ITreeContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	@Override
	public void setContents(Object contents) {
		this.contents = contents;
		// Both providers must be set before this call; the superclass then builds the root part
		// for contents.
		Assert.isNotNull(contentProvider, Messages.GEFTreeViewer_컨텐트_프로바이더가_지정되지_않았습니다);
		Assert.isNotNull(labelProvider, Messages.GEFTreeViewer_먼저_레이블_프로바이더를_지정해야_합니다);
		super.setContents(contents);
		// The initial depth is applied only here, so setInitialExpandDepth has to be called before
		// setContents.
		if (initialExpandDepth > 0)
			expand(getContents(), initialExpandDepth);
	}

	public void setDirectEditSupport(DirectEditSupport<T> directEditSupport) {
		this.directEditSupport = directEditSupport;
	}

	/*
	 * only TreeNodeEditPartFactory is allowed
	 */
	@Override
	public void setEditPartFactory(EditPartFactory factory) {
		throw new UnsupportedOperationException(MessageFormat.format(
				Messages.GEFTreeViewer__0_만_사용할_수_있습니다, TreeNodeEditPartFactory.class
						.getCanonicalName()));
	}

	/**
	 * Sets the editpart factory
	 */
	public void setEditPartFactory(TreeNodeEditPartFactory<T> factory) {
		super.setEditPartFactory(factory);
	}

	/**
	 * 이 뷰어의 (perspective가) 처음 나타날 때 트리의 노드가 얼만큼 확장될지 지정한다.
	 * 
	 * @param initialExpandDepth
	 *            이 뷰어가 처음 나타날 때 트리의 depth를 지정한다. 0 이상이어야
	 *            하며, 0을 지정할 경우, 아무런 노드도 확장되지 않는다.
	 */
	public void setInitialExpandDepth(int initialExpandDepth) {
		// A negative depth fails this assert.
		Assert.isLegal(initialExpandDepth >= 0);
		this.initialExpandDepth = initialExpandDepth;
	}

	/**
	 * Sets the labelProvider to the given value.
	 * 
	 * @param labelProvider
	 *            the labelProvider to set
	 */
	public void setLabelProvider(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}

	public void setSelection(ISelection newSelection) {
		Assert.isLegal(newSelection instanceof IStructuredSelection);
		final IStructuredSelection selection = (IStructuredSelection) newSelection;
		// A single model is revealed with search first, so its collapsed ancestors are expanded
		// before the models are mapped to parts.
		if (selection.size() == 1) {
			final T first = (T) selection.getFirstElement();
			reveal(first, true);
		}
		ArrayList<TreeNodeEditPart<T>> result = new ArrayList<TreeNodeEditPart<T>>();
		for (Object o : selection.toArray()) {
			@SuppressWarnings("unchecked")
			T t = (T) o;
			// Models with no registered part are left out of the selection.
			TreeNodeEditPart<T> part = toPart(t);
			if (part != null)
				result.add(part);
		}
		super.setSelection(new StructuredSelection(result));
	}

	public void setSelectionWithEditParts(ISelection newSelection) {
		Assert.isLegal(newSelection instanceof IStructuredSelection);
		IStructuredSelection selection = (IStructuredSelection) newSelection;
		// Here the elements must already be edit parts.
		if (selection.size() == 1) {
			final EditPart first = (EditPart) selection.getFirstElement();
			reveal(first);
		}
		super.setSelection(newSelection);
	}

	/**
	 * 주어진 엘리먼트에 대한 편집 파츠를 가져온다. 조회되지 않는 경우 null 을 반환한다.
	 */
	protected TreeNodeEditPart<T> toPart(T model) {
		@SuppressWarnings("unchecked")
		TreeNodeEditPart<T> part = (TreeNodeEditPart<T>) getEditPartRegistry().get(model);
		return part;
	}

	/**
	 * 주어진 모델에 대한 visual update를 갱신한다. ( refresh()가 아님에 주의 )
	 * 
	 * @param recursive
	 *            재귀적으로 자식들도 업데이트 할지 말지 여부
	 * @see TreeNodeEditPart#refreshVisuals()
	 */
	public void update(T element, boolean recursive) {
		// Children are updated before the part, and only visuals are refreshed; the child list
		// itself is not rebuilt.
		TreeNodeEditPart<T> part = toPart(element);
		if (recursive && part != null) {
			@SuppressWarnings("unchecked")
			List<TreeNodeEditPart<T>> children = part.getChildren();
			for (TreeNodeEditPart<T> eachChild : children)
				update(eachChild, recursive);
		}
		if (part != null)
			part.refreshVisuals();
	}

	public void update(TreeNodeEditPart<T> part, boolean recursive) {
		if (recursive) {
			@SuppressWarnings("unchecked")
			List<TreeNodeEditPart<T>> children = part.getChildren();
			for (TreeNodeEditPart<T> eachChild : children)
				update(eachChild, recursive);
		}
		// Unlike the model overload, this one requires part to be non-null.
		part.refreshVisuals();
	}
}
