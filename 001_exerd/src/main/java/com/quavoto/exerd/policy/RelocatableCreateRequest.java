/*
 * Presents a wrapped create request to GEF with its location shifted by an accumulated offset. The
 * other overridden getters read through to the wrapped request.
 */
package com.quavoto.exerd.policy;

import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;

/**
 * Wraps a create request and offsets its location by a delta; setters are
 * ignored.
 */
public class RelocatableCreateRequest extends CreateRequest {

	/**
	 * This is the offset accumulated by translateLocation: two calls of (5, -3) make it (10, -6),
	 * so a wrapped location of (100, 100) reads back as (110, 94).
	 */
	private Point delta = new Point(0, 0);

	private final CreateRequest request;

	public RelocatableCreateRequest(CreateRequest request) {
		Assert.isNotNull(request);
		this.request = request;

	}

	public Map<?,?> getExtendedData() {
		return request.getExtendedData();
	}

	public Point getLocation() {
		// getTranslated returns a new point, so the wrapped request's own location is left
		// unchanged.
		return request.getLocation().getTranslated(delta);
	}

	public Object getNewObject() {
		return request.getNewObject();
	}

	public Object getNewObjectType() {
		return request.getNewObjectType();
	}


	public Dimension getSize() {
		return request.getSize();
	}

	public Object getType() {
		return request.getType();
	}

	public void setExtendedData(Map map) {
	}

	public void setFactory(CreationFactory factory) {
	}


	public void setLocation(Point location) {
	}


	public void setSize(Dimension size) {
	}


	public void setType(Object type) {
	}

	public void translateLocation(int x, int y) {
		delta.translate(x, y);
	}

}
