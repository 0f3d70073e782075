/*
 * Read-only view of one "physical-transform" element of the transform extension point, which
 * attaches product-specific tasks to a root transform. Each getter reads its attribute or child
 * element on first call and keeps it in a field. RootTransform builds these while scanning the
 * registry and keys them by getProductId.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.IPhysicalTransform;
import com.quavoto.exerd.model.transform.ITransformTask;

import java.net.URL;
import java.util.ArrayList;

import org.eclipse.core.runtime.IConfigurationElement;

public class PhysicalTransform implements IPhysicalTransform {

	/**
	 * Element and attribute names in the extension markup. RootTransform matches on NODE_NAME and
	 * ATTR_PARENT_TRANSFORM.
	 */
	public static final String NODE_NAME = "physical-transform";

	public static final String ATTR_PARENT_TRANSFORM = "parent-transform";
	public static final String ATTR_PRODUCT_ID = "product-id";
	public static final String ATTR_NAME = "name";
	public static final String ATTR_SOURCE_ECORE_FILE = "source-ecore-file";
	public static final String ATTR_OUTPUT_ECORE_FILE = "output-ecore-file";
	
	/**
	 * The registry element that every value is read from.
	 */
	private final IConfigurationElement cfg;
	private String description;
	private String name;
	private String parentTransformId;
	private String productId;
	private ArrayList<ITransformTask> transformTasks;
	
	private String sourcePackageFileFullPath;
	private String outputPackageFileFullPath;

	public PhysicalTransform(IConfigurationElement cfg) {
		this.cfg = cfg;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IPhysicalTransform#getDescription()
	 */
	@Override
	public String getDescription() {
		// Uses the trimmed text of the first "description" child. With no such child, or with no
		// text, it uses PhysicalTransform_7. The result is cached.
		if (description == null) {
			IConfigurationElement[] descriptionNodes = cfg
					.getChildren("description");
			if (descriptionNodes.length > 0) {
				String value = descriptionNodes[0].getValue();
				description = value != null ? value.trim() : Messages.PhysicalTransform_7;
			} else {
				description = Messages.PhysicalTransform_7;
			}
		}
		return description;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IPhysicalTransform#getName()
	 */
	@Override
	public String getName() {
		// Caching depends on a non-null value, so a missing attribute is read again on each call.
		if (name == null) {
			name = cfg.getAttribute(ATTR_NAME);
		}
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IPhysicalTransform#
	 * getParentTransformId()
	 */
	@Override
	public String getParentTransformId() {
		if (parentTransformId == null) {
			// RootTransform compares this value with its own id to decide ownership.
			parentTransformId = cfg.getAttribute(ATTR_PARENT_TRANSFORM);
		}
		return parentTransformId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IPhysicalTransform#getProductId()
	 */
	@Override
	public String getProductId() {
		if (productId == null) {
			productId = cfg.getAttribute(ATTR_PRODUCT_ID);
		}
		return productId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IPhysicalTransform#
	 * getTransformTasks()
	 */
	@Override
	public ArrayList<ITransformTask> getTransformTasks() {
		// One TransformTask per "transform-task" child, in the order the registry returns them.
		// The same list is returned on every call, so changes made by callers stay.
		if (transformTasks == null) {
			transformTasks = new ArrayList<ITransformTask>();
			for (IConfigurationElement each : cfg
					.getChildren("transform-task")) {
				transformTasks.add(new TransformTask(each));
			}
		}
		return transformTasks;
	}

	@Override
	public String getSourceEcoreFileFullPath() {
		// Built as "/" + contributor name + "/" + attribute. For example, contributor "a.b" with
		// "model/x.ecore" gives "/a.b/model/x.ecore".
		if (sourcePackageFileFullPath == null) {
			sourcePackageFileFullPath = new StringBuilder("/")
					.append(cfg.getContributor().getName()).append("/").append(
							cfg.getAttribute(ATTR_SOURCE_ECORE_FILE))
					.toString();
		}
		return sourcePackageFileFullPath;
	}

	@Override
	public String getOutputEcoreFileFullPath() {
		// Same format as the source path, using the output-ecore-file attribute.
		if (outputPackageFileFullPath == null) {
			outputPackageFileFullPath = new StringBuilder("/")
					.append(cfg.getContributor().getName()).append("/").append(
							cfg.getAttribute(ATTR_OUTPUT_ECORE_FILE))
					.toString();
		}
		return outputPackageFileFullPath;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IPhysicalTransform#
	 * getOutputEcoreFileURL()
	 */
	@Override
	public URL getOutputEcoreFileURL() {
		// Both URL getters return null; only the full-path getters give locations.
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
