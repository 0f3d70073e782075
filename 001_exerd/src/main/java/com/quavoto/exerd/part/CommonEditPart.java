/*
 * Base controller for the diagram's edit parts: it links the part to model objects, turns model
 * changes into deferred refreshes, and tracks decorations drawn on layers. One EMF adapter is
 * added to every object passed to hookModel, and while the part is active it forwards each
 * notification to the part's notifyChanged. Subclasses react there by setting refresh flags
 * through the schedule methods. Later, executeRefreshSchdules does the pending work and walks down
 * the active children, and flushRefreshSchedules clears the flags across the subtree without doing
 * that work. Decorations are kept in a set so that deactivate can take them off their layers.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.policy.helper.IPerformableEditPolicy;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.Disposable;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public abstract class CommonEditPart extends AbstractGraphicalEditPart implements ICommonEditPart, LayerConstants {

	/**
	 * A single adapter instance is shared by every hooked model object, and its name includes the
	 * concrete subclass's simple name.
	 */
	private AdapterStub modelAdapter = new AdapterStub(MessageFormat.format(Messages.CommonEditPart_0, this
			.getClass().getSimpleName())) {

		@Override
		public void notifyChanged(Notification notification) {
			// Deactivating does not unhook models here, so this guard drops notifications that
			// arrive while the part is inactive.
			if (CommonEditPart.this.isActive()) {
				CommonEditPart.this.notifyChanged(notification);
			}
		}

	};

	private ExclusiveResource exclusiveResource;

	/**
	 * Records every object the adapter was added to, so the adapter can be removed later; an
	 * object hooked twice appears twice and needs two unhookModel calls to leave this list.
	 */
	private List<EObject> hookingModels = new ArrayList<EObject>();

	protected boolean hasToRefresh;

	protected boolean hasToRefreshSourceConnection;

	protected boolean hasToRefreshTargetConnection;

	protected boolean hasToRefreshVisual;

	/**
	 * Stays null until the first addDecoration, so every reader checks for null first.
	 */
	private Set<CFigureDecoration> decorations;

	public CommonEditPart() {
		super();
	}

	@Override
	public void activate() {
		super.activate();
	}

	public void clearAllHook() {
		// The list is iterated through an array copy because unhookModel removes entries from
		// hookingModels during the loop, which would break a live iterator.
		for (EObject each : hookingModels.toArray(new EObject[hookingModels.size()])) {
			unhookModel(each);
		}
	}

	@Override
	public void deactivate() {
		// Decorations, the exclusive resource (only if one was ever created) and a Disposable
		// figure are released before GEF's own deactivation.
		ensureNoDecorations();

		if (exclusiveResource != null) {
			exclusiveResource.clear();
		}
		if (getFigure() instanceof Disposable) {
			Disposable d = (Disposable) getFigure();
			d.dispose();
		}
		super.deactivate();
	}

	@Override
	public void executeRefreshSchdules() {
		// A pending full refresh takes the place of the partial ones, so the connection and visual
		// flags are only acted on when no full refresh is due.
		if (hasToRefresh) {
			refresh();
		} else {
			if (hasToRefreshSourceConnection) {
				refreshSourceConnections();
			}
			if (hasToRefreshTargetConnection) {
				refreshTargetConnections();
			}
			if (hasToRefreshVisual) {
				refreshVisuals();
			}
		}
		// The recursion skips inactive children, whose flags stay set until a later run or a
		// flush.
		for (ICommonEditPart each : getCastChildren()) {
			if (each.isActive()) {
				each.executeRefreshSchdules();
			}
		}
	}

	/**
	 * The search starts at this part itself, so a part of the requested type returns itself; it
	 * returns null if no ancestor matches.
	 */
	public <T extends ICommonEditPart> T findParent(Class<T> targetType) {
		EditPart finger = this;

		while (finger != null) {
			if (targetType.isInstance(finger)) {
				return targetType.cast(finger);
			}
			finger = finger.getParent();
		}
		return null;
	}

	@Override
	public void flushRefreshSchedules() {
		// The pending work is discarded, not performed, here and recursively in every child.
		hasToRefresh = false;
		hasToRefreshVisual = false;
		hasToRefreshSourceConnection = false;
		hasToRefreshTargetConnection = false;

		for (ICommonEditPart child : getCastChildren()) {
			child.flushRefreshSchedules();
		}
	}

	/**
	 * The raw GEF children list is returned as is, which relies on every child being an
	 * ICommonEditPart.
	 */
	public List<ICommonEditPart> getCastChildren() {
		return getChildren();
	}

	@Override
	public RootPart getCastRoot() {
		return (RootPart) getRoot();
	}

	public DiagramGraphicalViwer getCastViewer() {
		return (DiagramGraphicalViwer) getViewer();
	}

	protected Configuration getConfiguration() {
		return getCastViewer().getCastEditDomain().getDocument()
				.getConfiguration();
	}

	/**
	 * Same upward walk as findParent(DiagramEditPart.class), returning null when there is no
	 * diagram ancestor.
	 */
	public DiagramEditPart getDiagramEditPart() {
		DiagramEditPart result = null;

		EditPart finger = this;

		while (finger != null) {
			if (finger instanceof DiagramEditPart) {
				result = (DiagramEditPart) finger;
				break;
			}
			finger = finger.getParent();
		}

		return result;
	}

	@Override
	public DragTracker getDragTracker(Request request) {
		return new CDragEditPartsTracker(this);
	}

	/**
	 * Created lazily on first request, so deactivate only has something to clear once this has
	 * been called.
	 */
	public ExclusiveResource getExclusiveResource() {
		if (exclusiveResource == null) {
			exclusiveResource = new ExclusiveResource();
		}
		return exclusiveResource;
	}

	public CommonEditPartTreeIterator getIterator() {
		return new CommonEditPartTreeIterator(this);
	}

	protected ViewSettings getViewSettings() {
		// The part must sit under a DiagramEditPart; otherwise findParent returns null and the
		// next line throws a NullPointerException.
		DiagramEditPart diagramEditPart = findParent(DiagramEditPart.class);
		Diagram diagram = diagramEditPart.getCastModel();
		return diagram.getViewSettings();
	}

	/**
	 * Adding the adapter and recording the object together is what lets unhookModel and
	 * clearAllHook undo it.
	 */
	public final void hookModel(EObject model) {
		model.eAdapters().add(modelAdapter);
		hookingModels.add(model);
	}

	/**
	 * Only the ADD, ADD_MANY, REMOVE and REMOVE_MANY event types count as structural; a SET or
	 * MOVE, for example, returns false.
	 */
	protected boolean isStructualChange(Notification notification) {
		boolean result = false;
		int eventType = notification.getEventType();
		if (eventType == Notification.ADD || eventType == Notification.ADD_MANY || eventType == Notification.REMOVE
				|| eventType == Notification.REMOVE_MANY) {
			result = true;
		}
		return result;
	}

	@Override
	public final void performRequest(Request req) {
		EditPolicyIterator iter = getEditPolicyIterator();
		while (iter.hasNext()) {
			EditPolicy next = iter.next();

			if (next instanceof IPerformableEditPolicy) {
				IPerformableEditPolicy pEditPolicy = (IPerformableEditPolicy) next;
				if (pEditPolicy.canPerform(req)) {
					pEditPolicy.perform(req);
				}
			}
		}
	}

	@Override
	public void refresh() {
		// The flag is cleared before GEF rebuilds children, connections and visuals.
		hasToRefresh = false;
		super.refresh();
	}

	public void refreshVisuals() {
		// Here this only clears the pending flag; subclasses that draw something override it.
		hasToRefreshVisual = false;
	}

	@Override
	public void addDecoration(Object layer, CFigureDecoration decoration) {
		// A decoration that is already tracked is ignored; otherwise it is tied to this part's own
		// figure and added to the named layer.
		if (decorations != null && decorations.contains(decoration)) {
			return;
		}
		IFigure figure = getFigure();
		decoration.setTargetFigure(figure);
		getLayer(layer).add(decoration);

		if (decorations == null) {
			decorations = new HashSet<CFigureDecoration>();
		}
		decorations.add(decoration);
	};

	/**
	 * This variant ties the decoration to a given figure instead of the part's figure, with the
	 * same rule for duplicates.
	 */
	public void addDecoration(Object layer, IFigure figure, CFigureDecoration decoration) {
		if (decorations != null && decorations.contains(decoration)) {
			return;
		}
		decoration.setTargetFigure(figure);
		getLayer(layer).add(decoration);

		if (decorations == null) {
			decorations = new HashSet<CFigureDecoration>();
		}
		decorations.add(decoration);
	};

	@Override
	public void removeDecoration(Object layer, CFigureDecoration decoration) {
		// Removing is harmless when nothing was ever added, and the layer is checked first so that
		// removing twice does not fail.
		if (decorations == null) {
			return;
		}
		decorations.remove(decoration);
		IFigure targetLayer = getLayer(layer);
		if (targetLayer.getChildren().contains(decoration)) {
			targetLayer.remove(decoration);
		}
	};

	@Override
	public void scheduleRefresh() {
		// Only sets a flag; the refresh happens on the next executeRefreshSchdules unless a flush
		// discards it.
		hasToRefresh = true;
	}

	@Override
	public void scheduleRefreshSourceConnection() {
		hasToRefreshSourceConnection = true;
	}

	@Override
	public void scheduleRefreshTargetConnection() {
		hasToRefreshTargetConnection = true;
	}

	@Override
	public void scheduleRefreshVisual() {
		hasToRefreshVisual = true;
	}

	public final void unhookModel(EObject object) {
		object.eAdapters().remove(modelAdapter);
		hookingModels.remove(object);
	}

	/**
	 * Each tracked decoration removes itself, then the set is emptied but kept for reuse if the
	 * part is activated again.
	 */
	private void ensureNoDecorations() {
		if (decorations == null) {
			return;
		}
		for (CFigureDecoration each : decorations) {

			each.autoRemove();
		}
		decorations.clear();
	}

}
