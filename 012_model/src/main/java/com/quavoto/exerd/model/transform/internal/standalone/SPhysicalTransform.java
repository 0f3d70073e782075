/*
 * Wraps one physical-transform XML element and reads its settings on demand. The name, product,
 * parent, path and description getters each read the wrapped element the first time they are
 * called and cache the result in a field, so later calls do not touch the DOM again. Task children
 * become STransformTask wrappers that are built once and kept in one list. The two URL getters
 * return null, so file locations are available only through the path getters.
 */
package com.quavoto.exerd.model.transform.internal.standalone;

import com.quavoto.exerd.model.transform.IPhysicalTransform;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.xml.XmlExtension;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class SPhysicalTransform implements IPhysicalTransform {
	public static final String NODE_NAME = "physical-transform";
	public static final String ATTR_NAME = "name";
	public static final String ATTR_PARENT_TRANSFORM = "parent-transform";
	public static final String ATTR_PRODUCT_ID = "product-id";

	public static final String ATTR_SOURCE_ECORE_FILE = "source-ecore-file";
	public static final String ATTR_OUTPUT_ECORE_FILE = "output-ecore-file";

	/**
	 * The wrapped element is the only source of every cached value; nothing is read from it until
	 * a getter asks.
	 */
	private final Element cfg;
	private String description;

	private String name;
	private String parentTransformId;
	private String productId;
	private ArrayList<ITransformTask> transformTasks;
	private String sourcePackageFileFullPath;
	private String outputPackageFileFullPath;

	public SPhysicalTransform(Element cfg) {
		this.cfg = cfg;
	}

	public String getDescription() {
		// A cached null means "not read yet"; an absent child or attribute still yields a non-null
		// value, so each value is read at most once.
		if (description == null) {
			List<Element> descriptionList = XmlExtension.$(cfg).getChildren(STransformTask.NODE_DESCRIPTION);
			// Only the first description child is used; with none, a fixed placeholder text is
			// cached instead.
			if (descriptionList.size() > 0) {
				description = XmlExtension.$(descriptionList.get(0)).getValue();
			} else {
				description = "No Description";
			}
		}
		return description;
	}

	public String getName() {
		if (name == null) {
			// A DOM getAttribute returns an empty string for an absent attribute, so a missing
			// name is cached as "" and never re-read.
			name = cfg.getAttribute(ATTR_NAME);
		}
		return name;
	}

	public String getParentTransformId() {
		if (parentTransformId == null) {
			parentTransformId = cfg.getAttribute(ATTR_PARENT_TRANSFORM);
		}
		return parentTransformId;
	}

	public String getProductId() {
		if (productId == null) {
			productId = cfg.getAttribute(ATTR_PRODUCT_ID);
		}
		return productId;
	}

	public ArrayList<ITransformTask> getTransformTasks() {
		if (transformTasks == null) {
			// The same mutable list is handed to every caller, so a change a caller makes to it is
			// seen by all later callers.
			transformTasks = new ArrayList<ITransformTask>();
			List<Element> children = XmlExtension.$(cfg).getChildren(STransformTask.NODE_NAME);
			for (Element child : children) {
				transformTasks.add(new STransformTask(child));
			}
		}
		return transformTasks;
	}

	public URL getSourceEcoreFileURL() {
		return null;
	}

	public URL getOutputEcoreFileURL() {
		return null;
	}

	public String getSourceEcoreFileFullPath() {
		if (sourcePackageFileFullPath == null) {
			sourcePackageFileFullPath = cfg.getAttribute(ATTR_SOURCE_ECORE_FILE);
		}
		return sourcePackageFileFullPath;
	}

	public String getOutputEcoreFileFullPath() {
		if (outputPackageFileFullPath == null) {
			outputPackageFileFullPath = cfg.getAttribute(ATTR_OUTPUT_ECORE_FILE);
		}
		return outputPackageFileFullPath;
	}

}
