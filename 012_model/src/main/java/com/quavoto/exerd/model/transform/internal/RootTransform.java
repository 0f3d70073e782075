/*
 * Wraps one "root-transform" element of the transform extension point. It reads its id, name,
 * description, version range, ecore file locations and tasks lazily from the element and caches
 * each one. It also collects the physical-transform elements whose parent-transform equals this id
 * and indexes them by product id. For a product without one, it supplies and remembers a
 * NullPhysicalTransfrom. RootTransformVersionComparator orders root transforms by the lower bound
 * of their apply-version range.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.IPhysicalTransform;
import com.quavoto.exerd.model.transform.IRootTransform;
import com.quavoto.exerd.model.transform.ITransformTask;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.osgi.service.resolver.VersionRange;
import org.osgi.framework.Bundle;

public class RootTransform implements IRootTransform {

	/**
	 * Names of the element and attributes read from the extension markup.
	 */
	public static final String NODE_NAME = "root-transform";
	public static final String ATTR_ID = "id";
	public static final String ATTR_NAME = "name";
	public static final String ATTR_SOURCE_ECORE_FILE = "source-ecore-file";
	public static final String ATTR_OUTPUT_ECORE_FILE = "output-ecore-file";
	public static final String ATTR_APPLY_VERSION_RANGE = "apply-version-range";

	private IConfigurationElement cfg;
	private String description;
	private String id;
	private ArrayList<ITransformTask> transformTasks;
	private String name;
	/**
	 * Cache for the deprecated getOutputEcorePacakge, filled on its first call.
	 */
	@Deprecated
	private EPackage outputPackage;
	@Deprecated
	private EPackage sourcePackage;
	/**
	 * Filled on first use by loadPhysicalExtensions. Later, getPhysicalTransformFor also stores
	 * placeholders in it for unregistered products.
	 */
	private Map<String, IPhysicalTransform> productToPhysicalTransformMap;
	private VersionRange versionRange;
	private String sourcePackageFileFullPath;
	private String outputPackageFileFullPath;

	public RootTransform(IConfigurationElement configurationElement) {
		this.cfg = configurationElement;
	}

	@Override
	public List<ITransformTask> gatherTask(
			IExerdContentDescription description) {
		// Returns a fresh copy of the root's tasks, so the caller may change it without touching
		// the cached list.
		ArrayList<ITransformTask> result = new ArrayList<ITransformTask>();
		result.addAll(getTransformTasks());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#
	 * getApplyVersionRange()
	 */
	@Override
	public VersionRange getApplyVersionRange() {
		// The attribute is trimmed and parsed once in OSGi range syntax. For example,
		// "[1.0.0,2.0.0)" includes 1.0.0 and excludes 2.0.0.
		if (versionRange == null) {
			versionRange = new VersionRange(cfg
					.getAttribute(ATTR_APPLY_VERSION_RANGE).trim());
		}
		return versionRange;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#getDescription()
	 */
	@Override
	public String getDescription() {
		// Trimmed text of the first "description" child, or RootTransform_7 if there is no child
		// or no text. The result is cached.
		if (description == null) {
			IConfigurationElement[] descriptionNodes = cfg
					.getChildren("description");
			if (descriptionNodes.length > 0) {
				String value = descriptionNodes[0].getValue();
				description = value != null ? value.trim() : Messages.RootTransform_7;
			} else {
				description = Messages.RootTransform_7;
			}
		}
		return description;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#getId()
	 */
	@Override
	public String getId() {
		// loadPhysicalExtensions matches physical transforms against this id.
		if (id == null) {
			id = cfg.getAttribute(ATTR_ID);
		}
		return id;
	}
 
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#getName()
	 */
	@Override
	public String getName() {
		if (name == null) {
			name = cfg.getAttribute(ATTR_NAME);
		}
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#
	 * getOutputEcoreFileFullPath()
	 */
	@Override
	public String getOutputEcoreFileFullPath() {
		// Format "/contributor/attribute", the same as for the source path.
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
	 * @see com.quavoto.exerd.model.transform.IRootTransform#
	 * getOutputEcorePacakge()
	 */
	@Override
	@Deprecated
	public EPackage getOutputEcorePacakge() {
		// Loads the ecore file from the contributing bundle as an XMI resource and takes its first
		// root object as the EPackage. The stream is closed even if the load fails. Errors are
		// printed and wrapped in a RuntimeException, and the result is cached.
		if (outputPackage == null) {
			try {
				XMIResource resource = new XMIResourceImpl();
				Bundle bundle = Platform
						.getBundle(cfg.getContributor().getName());
				URL ecoreResource = bundle.getResource(cfg
						.getAttribute(ATTR_OUTPUT_ECORE_FILE));
				InputStream in = ecoreResource.openStream();
				try {
					resource.load(in, new HashMap<Object, Object>());
				} finally {
					in.close();
				}
				outputPackage = (EPackage) resource.getContents().get(0);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
		return outputPackage;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#
	 * getPhysicalTransformFor(java.lang.String)
	 */
	@Override
	public IPhysicalTransform getPhysicalTransformFor(String productId) {
		// Registered transforms are returned directly. For an unknown product, for example "p1",
		// the first call stores a NullPhysicalTransfrom for "p1", and later calls return that same
		// instance.
		IPhysicalTransform result = getProductToPhysicalTransformMap().get(
				productId);
		if (result == null) { 
			result = new NullPhysicalTransfrom(this, productId);
			getProductToPhysicalTransformMap().put(productId, result);
		}
		return result;
	}

	/**
	 * Loads the map on first access, so every read goes through this method and never through the
	 * field.
	 */
	protected Map<String, IPhysicalTransform> getProductToPhysicalTransformMap() {
		if (productToPhysicalTransformMap == null) {
			loadPhysicalExtensions();
		}
		return productToPhysicalTransformMap;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#
	 * getSourceEcoreFileFullPath()
	 */
	@Override
	public String getSourceEcoreFileFullPath() {
		// Same format as the output path, using the source-ecore-file attribute.
		if (sourcePackageFileFullPath == null) {
			sourcePackageFileFullPath = new StringBuilder("/").append(
					cfg.getContributor().getName()).append("/").append(
					cfg.getAttribute(ATTR_SOURCE_ECORE_FILE)).toString();
		}
		return sourcePackageFileFullPath;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#
	 * getSourceEcorePacakge()
	 */
	@Override
	@Deprecated
	public EPackage getSourceEcorePacakge() {
		// Same loading steps as getOutputEcorePacakge, for the source ecore file.
		if (sourcePackage == null) {
			try {
				XMIResource resource = new XMIResourceImpl();
				Bundle bundle = Platform.getBundle(cfg.getContributor()
						.getName());
				URL ecoreResource = bundle.getResource(cfg.getAttribute(
						ATTR_SOURCE_ECORE_FILE));
				InputStream in = ecoreResource.openStream();
				try {
					resource.load(in, new HashMap<Object, Object>());
				} finally {
					in.close();
				}
				sourcePackage = (EPackage) resource.getContents().get(0);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
		return sourcePackage;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#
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
	 * @see com.quavoto.exerd.model.transform.IRootTransform#
	 * getSourceEcoreFileURL()
	 */
	@Override
	public URL getSourceEcoreFileURL() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.model.transform.IRootTransform#getTransformTasks()
	 */
	@Override
	public ArrayList<ITransformTask> getTransformTasks() {
		// One TransformTask per "transform-task" child, built once. The cached list itself is
		// returned.
		if (transformTasks == null) {
			transformTasks = new ArrayList<ITransformTask>();
			for (IConfigurationElement each : cfg
					.getChildren("transform-task")) {
				transformTasks.add(new TransformTask(each));
			}
		}
		return transformTasks;
	}

	/**
	 * Scans every configuration element of the extension point. It keeps the "physical-transform"
	 * elements whose parent-transform equals this root's id. Each is keyed by product id, and
	 * Assert.isLegal rejects a second transform for the same product.
	 */
	private void loadPhysicalExtensions() {
		this.productToPhysicalTransformMap = new HashMap<String, IPhysicalTransform>();
		IExtensionPoint point = Platform.getExtensionRegistry()
				.getExtensionPoint("com.quavoto.exerd.model.transform");

		for (IConfigurationElement each : point.getConfigurationElements()) {
			if (each.getName().equals(PhysicalTransform.NODE_NAME)
					&& each.getAttribute(
							PhysicalTransform.ATTR_PARENT_TRANSFORM).equals(
							this.getId())) {
				PhysicalTransform physicalTransform = new PhysicalTransform(
						each);
				IPhysicalTransform old = productToPhysicalTransformMap.put(
						physicalTransform.getProductId(), physicalTransform);
				Assert.isLegal(old == null);
			}
		}
	}

	@Override
	public String toString() {
		// Goes through the getters, so printing can trigger the first read of the id and name.
		return new StringBuilder("RootTransform [getId()=").append(getId())
				.append(", getName()=").append(getName()).append("]")
				.toString();
	}

}
