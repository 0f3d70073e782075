/*
 * Base class for connection edit parts. One shared adapter forwards model notifications to
 * notifyChanged only while the part is active, and hookModel and unhookModel keep a list of hooked
 * objects so clearAllHook can detach them all. Refreshes are deferred: scheduleRefresh and
 * scheduleRefreshVisual set flags that executeRefreshSchdules later acts on and
 * flushRefreshSchedules resets. Requests go to each installed IPerformableEditPolicy that accepts
 * them.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.policy.helper.IPerformableEditPolicy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.Disposable;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editparts.AbstractEditPart;

public abstract class CommonConnectionEditPart extends AbstractConnectionEditPart implements ICommonEditPart {

	/**
	 * A single adapter instance is shared by all hooked models; the isActive check drops
	 * notifications that arrive after deactivation.
	 */
	private AdapterStub modelAdapter = new AdapterStub(Messages.CommonConnectionEditPart_0) {
		public void notifyChanged(Notification notification) {
			if (CommonConnectionEditPart.this.isActive())
				CommonConnectionEditPart.this.notifyChanged(notification);
		}
	};
	/**
	 * Holds models in hook order; duplicates are kept, and each unhookModel call removes one
	 * entry.
	 */
	private List<EObject> hookingModels = new ArrayList<EObject>();
	private ExclusiveResource exclusiveResource;
	private boolean hasToRefresh;
	private boolean hasToRefreshVisual;

	public void activate() {
		super.activate();
	}

	public void clearAllHook() {
		// Copies the list to an array first because unhookModel removes entries from the list
		// being walked.
		EObject[] array = hookingModels.toArray(new EObject[hookingModels.size()]);
		for (EObject each : array)
			unhookModel(each);
	}

	public void deactivate() {
		// The exclusive resource is created lazily, so it is cleared only if it was ever
		// requested.
		if (exclusiveResource != null)
			exclusiveResource.clear();

		if (getFigure() instanceof Disposable) {
			((Disposable) getFigure()).dispose();
		}

		super.deactivate();

	}

	public void executeRefreshSchdules() {
		// A full refresh takes precedence, and refreshVisuals runs only when no full refresh is
		// pending. Neither flag is reset here.
		if (hasToRefresh)
			refresh();
		else if (hasToRefreshVisual)
			refreshVisuals();
	}

	public void flushRefreshSchedules() {
		hasToRefresh = false;
		hasToRefreshVisual = false;
	}

	@SuppressWarnings("unchecked")
	public List<ICommonEditPart> getCastChildren() {
		return getChildren();
	}

	public RootPart getCastRoot() {
		return (RootPart) getRoot();
	}

	public DiagramGraphicalViwer getCastViewer() {
		return (DiagramGraphicalViwer) getViewer();
	}

	public DiagramEditPart getDiagramEditPart() {
		DiagramEditPart result = null;
		// Walks up from this part and returns the nearest DiagramEditPart, or null if there is
		// none among its ancestors.
		for (EditPart finger = this; finger != null; finger = finger.getParent()) {
			if (finger instanceof DiagramEditPart) {
				result = (DiagramEditPart) finger;
				break;
			}
		}
		return result;
	}

	public ExclusiveResource getExclusiveResource() {
		if (exclusiveResource == null)
			exclusiveResource = new ExclusiveResource();
		return exclusiveResource;
	}

	public CommonEditPartTreeIterator getIterator() {
		return null;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final void hookModel(EObject model) {
		model.eAdapters().add(modelAdapter);
		hookingModels.add(model);
	}

	public final void performRequest(Request req) {
		// Every accepting policy performs the request, in iteration order, not just the first one
		// found.
		for (AbstractEditPart.EditPolicyIterator iter = getEditPolicyIterator(); iter.hasNext();) {
			EditPolicy next = iter.next();
			if (next instanceof IPerformableEditPolicy) {
				IPerformableEditPolicy pEditPolicy = (IPerformableEditPolicy) next;
				if (pEditPolicy.canPerform(req))
					pEditPolicy.perform(req);
			}
		}
	}

	public void refreshVisuals() {
		super.refreshVisuals();
	}

	public final void scheduleRefresh() {
		hasToRefresh = true;
	}

	public void scheduleRefreshSourceConnection() {
	}

	public void scheduleRefreshTargetConnection() {
	}

	public final void scheduleRefreshVisual() {
		hasToRefreshVisual = true;
	}

	@SuppressWarnings("unchecked")
	public final void unhookModel(EObject model) {
		model.eAdapters().remove(modelAdapter);
		hookingModels.remove(model);
	}

}
