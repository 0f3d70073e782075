/*
 * Standalone selection provider that stores one selection and tells its listeners when
 * setSelection replaces it. Each event names the source given at construction, not this object, as
 * its provider. dispose drops the listeners, the selection and the source.
 */
package com.quavoto.exerd.library.ui.jface;

import java.util.HashSet;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

public
class SelectionSupport
        implements ISelectionProvider
{

    /**
     * Starts as the empty selection rather than null; only dispose sets it to null.
     */
    private ISelection                         currentSelection    = StructuredSelection.EMPTY;
    /**
     * A set, so registering the same listener twice keeps one entry and notification order is not
     * defined.
     */
    private HashSet<ISelectionChangedListener> listeners           = new HashSet<ISelectionChangedListener>();
    /**
     * Provider reported in every event, so listeners see the wrapped source rather than this
     * object.
     */
    private ISelectionProvider                                     source;

    public
    SelectionSupport(ISelectionProvider source)
    {
        this.source = source;
    }

    @Override
    public
    void addSelectionChangedListener(ISelectionChangedListener listener)
    {
        this.listeners.add(listener);
    }

    public
    void dispose()
    {
        this.listeners.clear();
        // After dispose getSelection returns null.
        this.currentSelection = null;
        this.source = null;
    }

    @Override
    public
    ISelection getSelection()
    {
        return this.currentSelection;
    }

    public
    void removeSelectionChangedListener(ISelectionChangedListener listener)
    {
        this.listeners.remove(listener);
    }

    @Override
    public
    void setSelection(ISelection selection)
    {
        // Compares by identity only: an equal but distinct selection object still replaces the old
        // one and notifies.
        if (this.currentSelection == selection)
        {
            return;
        }

        this.currentSelection = selection;
        final SelectionChangedEvent event = new SelectionChangedEvent(this.source
                                                                       , selection);
        // Notifies from an array copy so a listener may add or remove listeners during the
        // callback without breaking the loop.
        for (ISelectionChangedListener eachListener : this.listeners.toArray(new ISelectionChangedListener[this.listeners.size()]))
        {
            eachListener.selectionChanged(event);
        }
    }
}
