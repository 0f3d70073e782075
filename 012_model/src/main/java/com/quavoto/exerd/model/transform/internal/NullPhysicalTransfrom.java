/*
 * Placeholder physical transform that RootTransform hands out for a product with no registered
 * physical transform. It reports the parent's id and the given product. It adds no tasks and
 * returns null for its name and for each ecore path and URL.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.transform.IPhysicalTransform;
import com.quavoto.exerd.model.transform.IRootTransform;
import com.quavoto.exerd.model.transform.ITransformTask;

import java.net.URL;
import java.util.ArrayList;

public class NullPhysicalTransfrom implements IPhysicalTransform {

	private IRootTransform parent;
	private String productId;

	public NullPhysicalTransfrom(IRootTransform parent, String productId) {
		// Both values are checked with the project's Assert before being stored.
		Assert.areNotNull(parent, productId);

		this.parent = parent;
		this.productId = productId;
	}

	@Override
	public String getDescription() {
		return "Null Safe Physical Transform";
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public String getParentTransformId() {
		// Delegates to the parent, so it matches the id that RootTransform uses for its lookup.
		return parent.getId();
	}

	@Override
	public String getProductId() {
		return productId;
	}

	@Override
	public ArrayList<ITransformTask> getTransformTasks() {
		// A new empty list on each call, so a caller that adds to it changes nothing shared.
		return new ArrayList<ITransformTask>();
	}

	@Override
	public String getSourceEcoreFileFullPath() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IPhysicalTransform#
	 * getOutputEcoreFileFullPath()
	 */
	@Override
	public String getOutputEcoreFileFullPath() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IPhysicalTransform#
	 * getOutputEcoreFileURL()
	 */
	@Override
	public URL getOutputEcoreFileURL() {
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IPhysicalTransform#
	 * getSourceEcoreFileURL()
	 */
	@Override
	public URL getSourceEcoreFileURL() {
		return null;
	}

}
