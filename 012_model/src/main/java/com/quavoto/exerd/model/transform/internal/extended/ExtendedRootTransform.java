/*
 * Holds one root transform read from a plugin declaration: its id, name, source and output model
 * file URLs, an applicable version range, its ordered transform tasks, and one physical transform
 * per product. The builder fills it through the setters and putPhysicalTransform. A lookup by
 * product id falls back to a cached placeholder, so getPhysicalTransformFor never returns null.
 */
package com.quavoto.exerd.model.transform.internal.extended;

import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.IPhysicalTransform;
import com.quavoto.exerd.model.transform.IRootTransform;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.internal.NullPhysicalTransfrom;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.osgi.service.resolver.VersionRange;

public class ExtendedRootTransform implements IRootTransform {

	private URL sourcePackageURL;
	private URL outputPackageURL;
	/**
	 * Created lazily by getTransformTasks. The builder appends to the returned list, so tasks keep
	 * the order in which they were declared.
	 */
	private ArrayList<ITransformTask> transformTasks;
	/**
	 * Keyed by product id, so each product has at most one physical transform, and a later put
	 * replaces an earlier one.
	 */
	private Map<String, IPhysicalTransform> productToPhysicalTransformMap;
	private String id;
	private String name;
	private String description;
	private VersionRange versionRange;

	@Override
	public URL getSourceEcoreFileURL() {
		return sourcePackageURL;
	}

	public void setSourceEcoreFileURL(URL sourceEcoreFileURL) {
		this.sourcePackageURL = sourceEcoreFileURL;
	}

	@Override
	public URL getOutputEcoreFileURL() {
		return outputPackageURL;
	}

	public void setOutputEcoreFileURL(URL outputEcoreFileURL) {
		this.outputPackageURL = outputEcoreFileURL;
	}

	@Override
	public ArrayList<ITransformTask> getTransformTasks() {
		if (transformTasks == null) {
			transformTasks = new ArrayList<ITransformTask>();
		}

		return transformTasks;
	}

	@Override
	public IPhysicalTransform getPhysicalTransformFor(String productId) {
		// get or create
		IPhysicalTransform result = this.getProductToPhysicalTransformMap()
				.get(productId);
		// The placeholder is stored, so repeated calls for the same product return the same
		// instance until putPhysicalTransform replaces it.
		if (result == null) {
			result = new NullPhysicalTransfrom(this, productId);
			getProductToPhysicalTransformMap().put(productId, result);
		}

		return result;
	}

	public Map<String, IPhysicalTransform> getProductToPhysicalTransformMap() {
		if (productToPhysicalTransformMap == null) {
			productToPhysicalTransformMap = new HashMap<String, IPhysicalTransform>();
		}

		return productToPhysicalTransformMap;
	}

	public void putPhysicalTransform(String productId,
			IPhysicalTransform physicalTransform) {
		// Rejects a transform declared for another root. A null parent id throws
		// NullPointerException here rather than this exception.
		if (!physicalTransform.getParentTransformId().equals(this.getId())) {
			throw new IllegalArgumentException(String.format(
					"Invalid physical transform's parent-id(%s) does not match root transform's id(%s)", physicalTransform.getParentTransformId(), this.getId()));
		}
		getProductToPhysicalTransformMap().put(productId, physicalTransform);
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String toString() {
		return new StringBuilder("RootTransform [getId()=").append(getId())
				.append(", getName()=").append(getName()).append("]")
				.toString();
	}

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
	public VersionRange getApplyVersionRange() {
		return versionRange;
	}

	public void setApplyVersionRange(String versionRange) {
		// The range is parsed at once, so a malformed string fails when the builder sets it, not
		// later when the range is read.
		this.versionRange = new VersionRange(versionRange);
	}

	@Override
	@Deprecated
	public EPackage getSourceEcorePacakge() {
		// Both package getters and both full-path getters return null. The file locations are
		// available only through the URL getters.
		return null;
	}

	@Override
	@Deprecated
	public EPackage getOutputEcorePacakge() {
		return null;
	}

	@Override
	public String getSourceEcoreFileFullPath() {
		return null;
	}

	@Override
	public String getOutputEcoreFileFullPath() {
		return null;
	}

	@Override
	public List<ITransformTask> gatherTask(IExerdContentDescription description) {
		// Returns a new list holding the same tasks, so callers can add or remove entries without
		// changing this transform's tasks. The description argument does not affect the result.
		ArrayList<ITransformTask> result = new ArrayList<>();
		result.addAll(this.getTransformTasks());
		return result;
	}

}
