/*
 * Holds the description of one physical transform as plain settable fields, exposed read-only
 * through IPhysicalTransform. Every field stays null until its setter assigns it, except the task
 * list, which is created on first request. Callers fill that list by changing the one
 * getTransformTasks returns. The two ecore locations are kept as URLs, and the full-path getters
 * render them as strings.
 */
package com.quavoto.exerd.model.transform.internal.extended;

import com.quavoto.exerd.model.transform.IPhysicalTransform;
import com.quavoto.exerd.model.transform.ITransformTask;

import java.net.URL;
import java.util.ArrayList;

/**
 * A physical transform built by ExtendedTransformBuilder from a bundle's plugin.xml: every value
 * is set by the builder, the ecore files are given as URLs into that bundle.
 */
public class ExtendedPhysicalTransform implements IPhysicalTransform {

	private String productId;
	private String name;
	private String description;
	private String parentTransformId;
	private URL sourceEcoreFileURL;
	private URL outputEcoreFileURL;
	/**
	 * Has no setter and is created lazily in getTransformTasks, so the returned list is the only
	 * way to add tasks, and repeated calls share it.
	 */
	private ArrayList<ITransformTask> transformTasks;

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getParentTransformId() {
		return parentTransformId;
	}

	public void setParentTransformId(String parentTransformId) {
		this.parentTransformId = parentTransformId;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	@Override
	public ArrayList<ITransformTask> getTransformTasks() {
		if (transformTasks == null) {
			transformTasks = new ArrayList<ITransformTask>();
		}
		return transformTasks;
	}

	@Override
	public String getSourceEcoreFileFullPath() {
		// Null when no URL has been set; otherwise the URL's full string form, which still carries
		// its protocol prefix.
		return sourceEcoreFileURL == null ? null : sourceEcoreFileURL.toString();
	}

	@Override
	public String getOutputEcoreFileFullPath() {
		return outputEcoreFileURL == null ? null : outputEcoreFileURL.toString();
	}

	@Override
	public URL getOutputEcoreFileURL() {
		return outputEcoreFileURL;
	}

	public void setOutputEcoreFileURL(URL outputEcoreFileURL) {
		this.outputEcoreFileURL = outputEcoreFileURL;
	}

	@Override
	public URL getSourceEcoreFileURL() {
		return sourceEcoreFileURL;
	}

	public void setSourceEcoreFileURL(URL sourceEcoreFileURL) {
		this.sourceEcoreFileURL = sourceEcoreFileURL;
	}

	@Override
	public String toString() {
		// Only the product id and name are printed, so two transforms that share both look the
		// same here.
		return "PhysicalTransform [getProductId()=" + getProductId() + ", getName()=" + getName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
