/*
 * Provides the edit part for one tree node, drawn as a TreeItemFigure whose expander holds the
 * expand state and whose child container holds the child figures. Children are loaded lazily: the
 * model children stay empty until the first expand, which calls refresh to fetch them from the
 * viewer's content provider. Refreshes can be deferred with the schedule flags and then run over
 * the whole subtree by executeScheduledRereshAndUpdate. Direct editing goes through the viewer's
 * DirectEditSupport, using a manager that is created on first use.
 */
package com.quavoto.exerd.gefviewers.treeviewer;

import com.quavoto.exerd.gefviewers.treeviewer.figure.Expander;
import com.quavoto.exerd.gefviewers.treeviewer.figure.TreeItemFigure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

public class TreeNodeEditPart<T> extends AbstractGraphicalEditPart {

	// property to indicate need of refreshing
	private boolean isRefreshScheduled = false;

	/**
	 * Set by scheduleRefreshVisual and cleared by executeScheduledRereshAndUpdate; it has no
	 * effect when a full refresh is also scheduled.
	 */
	private boolean isRefreshVisualScheduled = false;

	// property to remember whether children are loaded or not.
	private boolean isChildrenLoaded = false;

	/**
	 * Created on first request by getDirectEditManager and then reused.
	 */
	private TreeNodeDirectEditManager<T> directEditManager;

	public TreeNodeEditPart(T model) {
		setModel(model);
	}

	@Override
	public void activate() {
		super.activate();
	}

	protected boolean canExpand() {
		return this.getViewer().getContentProvider()
				.hasChildren(this.getModel());
	}

	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new TreeNodeSelectionPolicy());
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new TreeItemDirectEditPolicy<T>());
	}

	protected IFigure createFigure() {
		TreeItemFigure treeItemFigure = new TreeItemFigure();
		// A mouse press on the expander triangle toggles the expand state of this node.
		treeItemFigure.getExpander().addMouseListener( new MouseListener.Stub() {
			public void mousePressed(MouseEvent me) {
				toggleExpand();
			}
		});
		return treeItemFigure;
	}

	@Override
	public void deactivate() {
		super.deactivate();
	}

	protected void doCollapse() {
		doCollapse(false);
	}

	/**
	 * Acts only from the EXPANDED state, so a leaf in the NONE state is never switched to
	 * COLLAPSED.
	 */
	protected void doCollapse(boolean animate) {
		Expander expander = getFigure().getExpander();
		if (expander.getExpandState() == Expander.EXPANDED) {
			expander.setExpandState(Expander.COLLAPSED);
			getFigure().setExpanded(false, animate);
		}
	}
	
	private void doDirectEdit() {
		getDirectEditManager().show();
	}

	protected void doExpand() {
		doExpand(false);
	}

	protected void doExpand(boolean animate) {
		Expander expander = getFigure().getExpander();
		// The state is set before refresh so that isExpanded is already true when getModelChildren
		// runs; otherwise the first expand would load no children.
		expander.setExpandState(Expander.EXPANDED);

		if (!isChildrenLoaded) {
			refresh();
		}

		if (!getFigure().isExpanded())
			getFigure().setExpanded(true, animate);

	}

	@Override
	public List<TreeNodeEditPart<T>> getChildren() {
		return super.getChildren();
	}

	/**
	 * Child edit parts add their figures to this container, not to the node figure itself.
	 */
	@Override
	public IFigure getContentPane() {
		return this.getFigure().getChildContainer();
	}

	public TreeNodeDirectEditManager<T> getDirectEditManager() {
		if(directEditManager == null) {
			directEditManager = new TreeNodeDirectEditManager<T>(this);
		}
		
		return directEditManager;
	}

	protected DirectEditSupport<T> getDirectEditSupport() {
		DirectEditSupport<T> directEditSupport = getViewer().getDirectEditSupport();
		return directEditSupport;
	}

	public DragTracker getDragTracker(Request req) {
		return new TreeNodeEditPartDragTracker<T>(this);
	}

	@Override
	public TreeItemFigure getFigure() {
		return (TreeItemFigure) super.getFigure();
	}

	public Iterator<TreeNodeEditPart<T>> getIterator(boolean expandOnly) {
		return new TreeNodeEditPartIterator<T>(this, expandOnly);
	}

	@Override
	public T getModel() {
		return (T) super.getModel();
	}

	protected List getModelChildren() {
		// Before the first load a collapsed node reports no children. Once the children are
		// loaded, every later refresh fetches them again even when the node is collapsed, so its
		// child parts are kept.
		if (!isChildrenLoaded && !this.isExpanded()) {
			return new ArrayList();
		}

		ITreeContentProvider contentProvider = this.getViewer()
				.getContentProvider();
		Object[] children = contentProvider.getChildren(this.getModel());
		isChildrenLoaded = true; // remember children are loaded.
		return Arrays.asList(children);
	}

	@Override
	public GEFTreeViewer<T> getViewer() {
		return (GEFTreeViewer<T>) super.getViewer();
	}

	protected boolean isExpanded() {
		if (getFigure().getExpander().getExpandState() == Expander.EXPANDED)
			return true;
		else
			return false;
	}

	public boolean isLeaf() {
		return !getViewer().getContentProvider().hasChildren(getModel());
	}

	/**
	 * Only direct edit requests are handled, and only when DirectEditSupport accepts this model.
	 */
	public void performRequest(Request req) {
		if(req.getType() == RequestConstants.REQ_DIRECT_EDIT) {
			DirectEditSupport<T> directEditSupport = getDirectEditSupport();
			
			if(directEditSupport.canEdit(getModel())) {
				doDirectEdit();
			}
		}
	}

	protected void refreshVisuals() {
		ITreeContentProvider contentProvider = getViewer()
				.getContentProvider();
		ILabelProvider labelProvider = getViewer().getLabelProvider();

		TreeItemFigure figure = getFigure();

		Expander expander = figure.getExpander();

		Object model = this.getModel();

		boolean hasChildren = contentProvider.hasChildren(model);

		// A node without children hides the expander and sets its state to NONE.
		expander.setVisible(hasChildren);
		if (!hasChildren)
			expander.setExpandState(Expander.NONE);

		Label label = figure.getLabel();
		label.setText(labelProvider.getText(model));
		label.setIcon(labelProvider.getImage(model));

		if (labelProvider instanceof IFontProvider) {
			label
					.setFont(((IFontProvider) labelProvider).getFont(model));
		}

		// The foreground color is applied only while the node is unselected, so the color of a
		// selected node is left unchanged here.
		if (labelProvider instanceof IColorProvider
				&& this.getSelected() == EditPart.SELECTED_NONE) {
			label.setForegroundColor(((IColorProvider) labelProvider)
					.getForeground(model));
		}
	}

	public void scheduleRefresh() {
		isRefreshScheduled = true;
	}

	public void scheduleRefreshVisual() {
		isRefreshVisualScheduled = true;
	}

	protected void toggleExpand() {
		Expander expander = getFigure().getExpander();

		// Any state other than COLLAPSED, including NONE, becomes COLLAPSED.
		if (expander.getExpandState() == Expander.COLLAPSED) {
			expander.setExpandState(Expander.EXPANDED);
		} else {
			expander.setExpandState(Expander.COLLAPSED);
		}

		boolean isExpanded = expander.getExpandState() == Expander.EXPANDED;
		getFigure().setExpanded(isExpanded, true);

		// Children are loaded after the figure is expanded, but only on the first expand.
		if (isExpanded && !isChildrenLoaded) {
			refresh();
		}
		// Toggling also makes this node the selection.
		this.getViewer().select(this);
	}

	/**
	 * execute scheduled refresh and refreshVisual() in this node and descendants.
	 * 
	 */
	public void executeScheduledRereshAndUpdate() {
		// A full refresh includes the visual refresh, so it takes precedence; both flags are
		// cleared either way, and then each current child is processed recursively.
		if (isRefreshScheduled) {
			refresh();
		} else if (isRefreshVisualScheduled) {
			refreshVisuals();
		}

		isRefreshScheduled = false;
		isRefreshVisualScheduled = false;
		
		List<TreeNodeEditPart<T>> children = getChildren();
		for (TreeNodeEditPart<T> eachChild : children) {
			eachChild.executeScheduledRereshAndUpdate();
		}		
	}

}
