/*
 * Presents a flat list of model objects of type T in a GEF graphical viewer, driven like a JFace
 * list viewer. setInput makes the input the viewer contents. The factory turns the input into a
 * ListEditPart, whose children are one ListItemEditPart per element from the content provider,
 * each drawing its text and icon from the label provider. Selection is translated both ways
 * between model objects and item parts through the edit part registry, so models are the registry
 * keys. Set the content provider, label provider and DirectEditSupport before parts refresh or
 * edit; both providers are disposed together with the control.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import com.quavoto.exerd.gefviewers.treeviewer.DirectEditSupport;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Control;

public class GEFListViewer<T> extends ScrollingGraphicalViewer {
	private IStructuredContentProvider contentProvider;
	private ILabelProvider labelProvider;
	private T input;
	private DirectEditSupport<T> directEditSupport;

	public GEFListViewer() {
		// This call binds to the more specific ListViewerEditPartFactory overload, so it reaches
		// the super implementation and not the throwing override.
		setEditPartFactory(new ListViewerEditPartFactory<T>());
		// The key handler keeps this viewer so it can read the current item selection when F2 is
		// pressed.
		setKeyHandler(new GEFListViewerKeyHandler<T>(this));
	}

	/**
	 * Called from the control's dispose listener; only the providers that were set are disposed.
	 */
	public void dispose() {
		if (labelProvider != null)
			labelProvider.dispose();
		if (contentProvider != null)
			contentProvider.dispose();
	}

	public IStructuredContentProvider getContentProvider() {
		return contentProvider;
	}

	public DirectEditSupport<T> getDirectEditSupport() {
		return directEditSupport;
	}

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	public ListEditPart<T> getListEditPart() {
		// The root part is registered under the input object, so this returns null until setInput
		// has given the viewer contents.
		ListEditPart<T> listPart = (ListEditPart<T>) getEditPartRegistry().get(input);
		return listPart;
	}

	@Override
	public List<ListItemEditPart<T>> getSelectedEditParts() {
		// Narrows the GEF selection to list items and drops any other selected part, such as the
		// root ListEditPart.
		List<ListItemEditPart<T>> result = new ArrayList<ListItemEditPart<T>>();
		for (Object each : super.getSelectedEditParts()) {
			if (each instanceof ListItemEditPart) {
				result.add((ListItemEditPart<T>) each);
			}
		}
		return result;
	}

	@Override
	public ISelection getSelection() {
		// Reports models rather than edit parts: the model of each selected item in selection
		// order, or an empty selection when no item is selected.
		List<ListItemEditPart<T>> parts = getSelectedEditParts();
		ArrayList<T> result = new ArrayList<T>();
		for (ListItemEditPart<T> each : parts) {
			result.add(each.getModel());
		}
		return new StructuredSelection(result);
	}

	@Override
	protected void handleFocusGained(FocusEvent fe) {
		// While the control has focus, selected items use the menu selection colours; on focus
		// loss they turn grey on white, so a focused and an unfocused selection look different.
		for (ListItemEditPart<T> each : getSelectedEditParts()) {
			each.getFigure().setBackgroundColor(ColorConstants.menuBackgroundSelected);
			each.getFigure().setForegroundColor(ColorConstants.menuForegroundSelected);
		}
		super.handleFocusGained(fe);
	}

	@Override
	protected void handleFocusLost(FocusEvent fe) {
		for (ListItemEditPart<T> each : getSelectedEditParts()) {
			each.getFigure().setBackgroundColor(ColorConstants.gray);
			each.getFigure().setForegroundColor(ColorConstants.white);
		}
		super.handleFocusLost(fe);
	}

	private void handleResize() {
	}

	@Override
	protected void hookControl() {
		// Ties provider disposal to the widget's disposal and adds a resize listener before the
		// standard GEF hooking runs.
		Control control = getControl();
		if (control != null) {
			control.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent e) {
					dispose();
				}
			});
		}
		control.addControlListener(new ControlListener() {
			@Override
			public void controlMoved(ControlEvent e) {
			}

			@Override
			public void controlResized(ControlEvent e) {
				handleResize();
			}
		});
		super.hookControl();
	}

	public void refresh() {
		// Refreshing the root part re-reads the children from the content provider; with no input
		// set, the registry has no root part.
		ListEditPart<T> rootPart = (ListEditPart<T>) getEditPartRegistry().get(input);
		rootPart.refresh();
	}

	private void reveal(T first, boolean visible) {

	}

	public void selectAll() {
		// The super method takes edit parts directly, so this skips the model-to-part lookup done
		// in this class's setSelection.
		super.setSelection(new StructuredSelection(getListEditPart().getChildren()));
	}

	public void setContentProvider(IStructuredContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	public void setDirectEditSupport(DirectEditSupport<T> directEditSupport) {
		this.directEditSupport = directEditSupport;
	}

	@Override
	public void setEditPartFactory(EditPartFactory factory) {
		// Only the ListViewerEditPartFactory overload below is accepted; the message names that
		// class.
		throw new UnsupportedOperationException(
				MessageFormat.format(Messages.GEFListViewer__0_만_사용할_수_있습니다, ListViewerEditPartFactory.class.getCanonicalName()));
	}

	public void setEditPartFactory(ListViewerEditPartFactory<T> factory) {
		super.setEditPartFactory(factory);
	}

	public void setInput(T input) {
		// Uses an identity check: setting the same object again rebuilds nothing, so call refresh
		// to pick up content changes.
		if (this.input == input)
			return;
		this.input = input;
		super.setContents(input);
	}

	public void setLabelProvider(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}

	@Override
	public void setSelection(ISelection newSelection) {
		// Takes model objects, not parts, and a selection that is not structured fails the Assert.
		// Models without an item part are skipped, so selecting [a, x] when only a is shown
		// selects just a's part.
		Assert.isLegal(newSelection instanceof IStructuredSelection);
		IStructuredSelection selection = (IStructuredSelection) newSelection;
		if (selection.size() == 1) {
			T first = (T) selection.getFirstElement();
			reveal(first, true);
		}
		ArrayList<ListItemEditPart<T>> result = new ArrayList<ListItemEditPart<T>>();
		for (Object element : selection.toArray()) {
			T model = (T) element;
			ListItemEditPart<T> part = toPart(model);
			if (part != null)
				result.add(part);
		}
		super.setSelection(new StructuredSelection(result));
	}

	private ListItemEditPart<T> toPart(T model) {
		return (ListItemEditPart<T>) this.getEditPartRegistry().get(model);
	}

	public void update(Object notifier) {
		// Refreshes the text and icon of the item shown for notifier; it does nothing for the
		// input itself or for an object with no item part.
		Object part = getEditPartRegistry().get(notifier);
		if (part instanceof ListItemEditPart) {
			((ListItemEditPart<T>) part).refreshVisuals();
		}
	}
}
