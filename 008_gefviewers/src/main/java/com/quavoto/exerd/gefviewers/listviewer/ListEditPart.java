/*
 * Root edit part for the viewer input. It draws a ListFigure and creates one child part for each
 * element that the viewer's content provider returns for the input. Item figures are added with
 * horizontal-fill grid data, and dragging on the list uses a tracker that makes no selection
 * change.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import com.quavoto.exerd.gefviewers.listviewer.figure.ListFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class ListEditPart<T> extends AbstractGraphicalEditPart {
	public ListEditPart(T model) {
		super.setModel(model);
	}

	@Override
	public void activate() {
		super.activate();
	}

	@Override
	protected void addChildVisual(EditPart childEditPart, int index) {
		IFigure child = ((GraphicalEditPart) childEditPart).getFigure();
		// Each item figure is inserted at its child index with a fill-horizontal constraint, so
		// figure order matches model order.
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		getContentPane().add(child, data, index);
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected IFigure createFigure() {
		return new ListFigure();
	}

	@Override
	public void deactivate() {
		super.deactivate();
	}

	@Override
	public DragTracker getDragTracker(Request request) {
		return new ListEditPartDragTracker(this);
	}

	@Override
	public T getModel() {
		return (T) super.getModel();
	}

	@Override
	protected List<T> getModelChildren() {
		// Copies the provider's elements for the input in order; GEF then creates and registers
		// one item part for each of these models.
		ArrayList<T> result = new ArrayList<T>();
		for (Object each : getViewer().getContentProvider().getElements(getModel())) {
			result.add((T) each);
		}
		return result;
	}

	@Override
	public GEFListViewer<T> getViewer() {
		return (GEFListViewer) super.getViewer();
	}

	@Override
	public void setFocus(boolean value) {
		System.out.println(value);
		super.setFocus(value);
	}
}
