/*
 * Extends GEF's GraphicalEditPart and IAdaptable with the shared contract for these edit parts.
 * That contract covers hooking models, adding and removing decorations, scheduling refreshes to
 * run later, and typed access to the viewer, root, children and per-part resources.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;

public interface ICommonEditPart extends GraphicalEditPart, IAdaptable {

    void addDecoration(Object key, CFigureDecoration decoration);

    void clearAllHook();

    void executeRefreshSchdules();

    <T extends ICommonEditPart> T findParent(Class<T> targetType);

    void flushRefreshSchedules();

    List<ICommonEditPart> getCastChildren();

    RootPart getCastRoot();

    DiagramGraphicalViwer getCastViewer();

    /**
     * Returns the per-part ExclusiveResource, in which stored resources are disposed when they are
     * replaced or removed.
     */
    ExclusiveResource getExclusiveResource();

    CommonEditPartTreeIterator getIterator();

    void hookModel(EObject model);

    void notifyChanged(Notification notification);

    void refreshVisuals();

    void removeDecoration(Object key, CFigureDecoration decoration);

    void scheduleRefresh();

    void scheduleRefreshSourceConnection();

    void scheduleRefreshTargetConnection();

    void scheduleRefreshVisual();

    void unhookModel(EObject model);

}
