/*
 * Wraps one root-transform XML element and, like the physical wrapper, lazily reads and caches its
 * id, name, paths, version range, description and task list. It also finds the product-specific
 * physical transforms that name this root as their parent. The first lookup scans every plugin.xml
 * visible to the system class loader and collects physical-transform elements under extensions of
 * the model transform point. It then indexes those elements by product id. A product with no match
 * gets a placeholder physical transform, stored in the same map so repeated lookups return one
 * object.
 */
package com.quavoto.exerd.model.transform.internal.standalone;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.IPhysicalTransform;
import com.quavoto.exerd.model.transform.IRootTransform;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.internal.NullPhysicalTransfrom;
import com.quavoto.exerd.model.xml.XmlExtension;
import com.quavoto.exerd.model.xml.XmlManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.osgi.service.resolver.VersionRange;
import org.w3c.dom.Element;

public class SRootTransform implements IRootTransform {

	public static final String NODE_NAME = "root-transform";
	public static final String ATTR_ID = "id";
	public static final String ATTR_NAME = "name";

	public static final String ATTR_SOURCE_ECORE_FILE = "source-ecore-file";
	public static final String ATTR_OUTPUT_ECORE_FILE = "output-ecore-file";
	public static final String ATTR_APPLY_VERSION_RANGE = "apply-version-range";

	private Element cfg;

	private String id;
	private String name;
	private String description;

	@Deprecated
	private EPackage outputPackage;

	private String outputPackageFileFullPath;

	/**
	 * Built by loadPhysicalExtensions on first access through its getter; a null here means the
	 * plugin.xml scan has not run yet.
	 */
	private Map<String, IPhysicalTransform> productToPhysicalTransformMap;

	@Deprecated
	private EPackage sourcePackage;

	private String sourcePackageFileFullPath;

	private ArrayList<ITransformTask> transformTasks;
	private VersionRange versionRange;

	public SRootTransform(Element configurationElement) {
		cfg = configurationElement;
	}

	/**
	 * The description argument is not consulted; the result is a fresh list holding the cached
	 * tasks, so callers may change it without altering the cached list.
	 */
	public List<ITransformTask> gatherTask(IExerdContentDescription description) {

		ArrayList<ITransformTask> result = new ArrayList<ITransformTask>();

		result.addAll(getTransformTasks());

		return result;
	}

	public VersionRange getApplyVersionRange() {
		if (versionRange == null) {
			// The attribute text is trimmed before parsing, and the parsed range is kept for every
			// later call.
			versionRange = new VersionRange(cfg.getAttribute(ATTR_APPLY_VERSION_RANGE).trim());
		}
		return versionRange;
	}

	public String getDescription() {
		if (description == null) {
			List<Element> descriptionList = XmlExtension.$(cfg).getChildren(STransformTask.NODE_DESCRIPTION);
			if (descriptionList.size() > 0) {
				description = XmlExtension.$(descriptionList.get(0)).getValue();
			} else {
				description = "No Description";
			}
		}
		return description;
	}

	public String getId() {
		if (id == null) {
			id = cfg.getAttribute(ATTR_ID);
		}
		return id;
	}

	public String getName() {
		if (name == null) {
			name = cfg.getAttribute(ATTR_NAME);
		}
		return name;
	}

	public String getOutputEcoreFileFullPath() {
		if (outputPackageFileFullPath == null) {
			outputPackageFileFullPath = cfg.getAttribute(ATTR_OUTPUT_ECORE_FILE);
		}
		return outputPackageFileFullPath;
	}

	@Deprecated
	public EPackage getOutputEcorePacakge() {
		return null;
	}

	public IPhysicalTransform getPhysicalTransformFor(String productId) {
		// Going through the map getter triggers the plugin.xml scan on the first lookup of any
		// product.
		IPhysicalTransform result = getProductToPhysicalTransformMap().get(productId);
		if (result == null) {
			// Caching the placeholder means later requests for the same product id return this
			// same instance instead of creating a new one.
			result = new NullPhysicalTransfrom(this, productId);
			getProductToPhysicalTransformMap().put(productId, result);
		}
		return result;
	}

	protected Map<String, IPhysicalTransform> getProductToPhysicalTransformMap() {
		if (productToPhysicalTransformMap == null) {
			loadPhysicalExtensions();
		}
		return productToPhysicalTransformMap;
	}

	public String getSourceEcoreFileFullPath() {
		if (sourcePackageFileFullPath == null) {
			sourcePackageFileFullPath = cfg.getAttribute(ATTR_SOURCE_ECORE_FILE);
		}
		return sourcePackageFileFullPath;
	}

	@Deprecated
	public EPackage getSourceEcorePacakge() {
		return null;
	}

	public URL getOutputEcoreFileURL() {
		return null;
	}

	public URL getSourceEcoreFileURL() {
		return null;
	}

	public ArrayList<ITransformTask> getTransformTasks() {

		if (transformTasks == null) {
			transformTasks = new ArrayList<ITransformTask>();
			List<Element> children = XmlExtension.$(cfg).getChildren(STransformTask.NODE_NAME);
			for (Element child : children) {
				transformTasks.add(new STransformTask(child));
			}
		}
		return transformTasks;
	}

	private void loadPhysicalExtensions() {

		// The map is assigned before any resource lookup, so if that lookup fails the map stays
		// empty and the getter never retries the scan.
		productToPhysicalTransformMap = new HashMap<String, IPhysicalTransform>();
		Enumeration<URL> systemResources = null;
		try {
			systemResources = ClassLoader.getSystemResources("plugin.xml");
		} catch (IOException e) { // NOSONAR
			e.printStackTrace();
			return;
		}
		// Each plugin.xml is read independently: an error in one is printed and the loop moves on
		// to the next file.
		while (systemResources.hasMoreElements()) {
			URL url = systemResources.nextElement();
			InputStream inputStream = null;
			try {
				inputStream = url.openStream();
				Element element = null;
				element = XmlManager.INSTANCE.load(inputStream);

				List<Element> extensionList = XmlExtension.$(element).getChildren("extension", "point", "com.quavoto.exerd.model.transform");
				for (Element extension : extensionList) {
					// Physical transforms are selected by their parent-transform attribute
					// together with this root's id, so transforms of other roots in the same file
					// are not picked up.
					List<Element> physicalTransformList = XmlExtension.$(extension).getChildren(SPhysicalTransform.NODE_NAME, SPhysicalTransform.ATTR_PARENT_TRANSFORM, getId());
					for (Element ePhysicalTransform : physicalTransformList) {
						SPhysicalTransform physicalTransform = new SPhysicalTransform(ePhysicalTransform);
						// put returns any earlier entry for the same product id, and the legality
						// check requires that there was none.
						IPhysicalTransform old = productToPhysicalTransformMap.put(physicalTransform.getProductId(), physicalTransform);
						Assert.isLegal(old == null);
					}
				}
			} catch (Exception e) { // NOSONAR
				e.printStackTrace();
			} finally {
				// Closing happens in finally so the stream is released whether parsing succeeded
				// or threw.
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) { // NOSONAR
						e.printStackTrace();
					}
				}
			}
		}

	}

	@Override
	public String toString() {
		return "RootTransform [getId()=" + getId() + ", getName()=" + getName() + "]";
	}

}
