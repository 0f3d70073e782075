/*
 * Combines several selection providers, each paired with a control, and exposes the selection of
 * the provider whose control last gained focus. Each add() attaches a shared focus handler, a
 * dispose listener that removes the pair, and a selection listener on the delegate. Registered
 * listeners are notified when the current provider changes or when that provider reports a new
 * selection, and changes from the other providers are ignored. getSelection and setSelection go to
 * the current provider, and with none the selection is empty and sets are ignored.
 */
package com.quavoto.exerd.library.ui.jface;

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

/**
 * 복수의 포커스 react된 selection Provider로 부터 받은 selection 정보를 조합해서 현재 포커스 가진 selection
 * provider의 selection 정보를 currentProvider프로퍼티에 넣는다. 조합된 selection정보는 listeners들에게 전달되고
 * getSelection() 메소드를 통해서 액세스할 수 있다.
 * 
 */
public class CompositedSelectionProvider implements ISelectionProvider {
	private class FocusHandler extends FocusAdapter {
		public void focusGained(FocusEvent e) {
			// Focus on a control that was never added, or has been removed, leaves the current
			// provider unchanged.
			ISelectionProvider newProvider = map.get(e.widget);
			if (newProvider != null) {
				setCurrentProvider(newProvider);
			}
		}
	}

	private ISelectionProvider currentProvider;
	private FocusHandler focusHandler;
	private HashSet<ISelectionChangedListener> listeners = new HashSet<ISelectionChangedListener>();
	private Map<Control, ISelectionProvider> map = new HashMap<Control, ISelectionProvider>();

	public void add(Control focusOwner, final ISelectionProvider delegate) {
		Assert.isLegal(focusOwner != null && delegate != null);
		Assert.isLegal(!focusOwner.isDisposed());

		focusOwner.addFocusListener(getFocusHandler());

		focusOwner.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				ISelectionProvider provider = map.get(e.widget);
				// The provider is cleared before the pair is removed, so listeners receive an
				// empty selection instead of one from a disposed control.
				if (currentProvider == provider) {
					setCurrentProvider(null);
				}
				map.remove(e.widget);
			}
		});

		map.put(focusOwner, delegate);
		delegate.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Forwarding relies on the delegate giving itself as the event source; events from
				// providers that are not current are dropped.
				if (event.getSelectionProvider() == currentProvider) {
					fireSelectionChangeEvent();
				}
			}
		});
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	private void fireSelectionChangeEvent() {
		for (ISelectionChangedListener eachListener : listeners) {
			// Each listener gets its own event, carrying the selection read again at that moment,
			// with this object as the source.
			eachListener.selectionChanged(new SelectionChangedEvent(this, getSelection()));
		}
	}

	public ISelectionProvider getCurrentProvider() {
		return currentProvider;
	}

	public FocusHandler getFocusHandler() {
		if (focusHandler == null) {
			focusHandler = new FocusHandler();
		}
		return focusHandler;
	}

	public ISelection getSelection() {
		if (currentProvider == null) {
			return new StructuredSelection();
		} else {
			return currentProvider.getSelection();
		}
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	public void setCurrentProvider(ISelectionProvider newProvider) {
		// Setting the same provider again fires no event.
		if (currentProvider == newProvider)
			return;

		currentProvider = newProvider;
		fireSelectionChangeEvent();
	}

	public void setSelection(ISelection selection) {
		if (currentProvider != null) {
			currentProvider.setSelection(selection);
		}
	}
}
