/*
 * Presents several selection providers as one, following whichever delegate's control last gained
 * focus. add registers a control with its delegate and hooks focus, dispose and selection
 * listeners. The shared FocusHandler makes the focused control's delegate current. Selection
 * changes are forwarded to this provider's listeners only when they come from the current
 * delegate. Switching the current delegate also notifies the listeners, and getSelection and
 * setSelection go to the current delegate, with an empty selection when none is current.
 */
package com.quavoto.exerd.library.jface;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Control;

public class CompositedSelectionProvider implements ISelectionProvider {

	private Map<Control, ISelectionProvider> map = new HashMap<Control, ISelectionProvider>();
	private ISelectionProvider currentProvider;
	private HashSet<ISelectionChangedListener> listeners = new HashSet<ISelectionChangedListener>();
	private FocusHandler focusHandler;

	// ---------------------------------------------------------------------------------------
	//
	// Public Methods
	//
	// ---------------------------------------------------------------------------------------

	public void add(Control focusOwner, ISelectionProvider delegate) {
		Assert.isLegal(focusOwner != null && delegate != null);
		Assert.isLegal(focusOwner.isDisposed() == false);

		focusOwner.addFocusListener(getFocusHandler());
		focusOwner.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				// When the current delegate's control is disposed, clearing it notifies listeners
				// with an empty selection. The map entry is removed only afterwards, so this
				// lookup still finds it.
				ISelectionProvider provider = map.get(e.widget);
				if (currentProvider == provider) {
					setCurrentProvider(null);
				}

				map.remove(e.widget);
			}
		});

		map.put(focusOwner, delegate);
		delegate.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Changes from delegates whose control does not hold focus are dropped.
				if (event.getSelectionProvider() == currentProvider) {
					fireSelectionChangeEvent();
				}
			}
		});
	}

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		// A HashSet ignores a listener added twice and gives no fixed notification order.
		listeners.add(listener);
	}

	public ISelectionProvider getCurrentProvider() {
		return currentProvider;
	}

	public FocusHandler getFocusHandler() {
		// Created lazily and shared, so every registered control gets the same handler instance.
		if (focusHandler == null) {
			focusHandler = new FocusHandler();
		}

		return focusHandler;
	}

	@Override
	public ISelection getSelection() {
		if (currentProvider == null) {
			return new StructuredSelection();
		}

		return currentProvider.getSelection();
	}

	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	public void setCurrentProvider(ISelectionProvider newProvider) {
		// Setting the same provider again fires nothing; null is accepted and reports an empty
		// selection.
		if (currentProvider == newProvider) {
			return;
		}

		currentProvider = newProvider;
		fireSelectionChangeEvent();
	}

	// ---------------------------------------------------------------------------------------
	//
	// Helper Methods
	//
	// ---------------------------------------------------------------------------------------

	@Override
	public void setSelection(ISelection selection) {
		if (currentProvider != null) {
			currentProvider.setSelection(selection);
		}
	}

	private void fireSelectionChangeEvent() {
		for (ISelectionChangedListener eachListener : listeners) {
			// Builds a new event for each listener, each reading the selection at that moment.
			eachListener.selectionChanged(new SelectionChangedEvent(this, getSelection()));
		}
	}

	// ---------------------------------------------------------------------------------------
	//
	// Handlers
	//
	// ---------------------------------------------------------------------------------------

	private class FocusHandler extends FocusAdapter {

		@Override
		public void focusGained(FocusEvent e) {
			ISelectionProvider newProvider = map.get(e.widget);
			// Controls with no delegate leave the current one in place; focus loss is not handled,
			// so the last focused delegate stays current.
			if (newProvider != null) {
				setCurrentProvider(newProvider);
			}
		}
	}
}
