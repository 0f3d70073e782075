/*
 * Loads transform definitions from OSGi bundles into the static TRANSFORMS list. build reads each
 * bundle's plugin.xml twice: once for root-transform elements and once for physical-transform
 * elements under extensions of the model transform point. It also records the model bundle's
 * version from that bundle's manifest. The roots are then sorted with the version comparator, and
 * each physical transform is attached to the root whose id matches its parent id. Ecore files
 * named in the declarations are copied from the bundle into the working directory, so later code
 * can open them by file URL.
 */
package com.quavoto.exerd.model.transform.internal.extended;

import com.quavoto.exerd.model.transform.IPhysicalTransform;
import com.quavoto.exerd.model.transform.IRootTransform;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.internal.RootTransformVersionComparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.osgi.framework.Bundle;
import org.osgi.framework.Version;

/**
 * Build all root 'extended transform' & physical 'extended transform' into
 * memory.
 */
public class ExtendedTransformBuilder {

	private final static String ELEMENT_DESCRIPTION = "description";
	private final static String ATTR_NAME = "name";
	private final static String ELEMENT_ROOT_TRANSFORM = "root-transform";
	private final static String ATTR_APPLY_VERSION_RANGE = "apply-version-range";
	private final static String ATTR_ID = "id";
	private final static String ATTR_OUTPUT_ECORE_FILE = "output-ecore-file";
	private final static String ATTR_SOURCE_ECORE_FILE = "source-ecore-file";
	private final static String ELEMENT_TRANSFORM_TASK = "transform-task";
	private final static String ATTR_CLASS = "class";
	private final static String ELEMENT_PHYSICAL_TRANSFORM = "physical-transform";
	private final static String ATTR_PARENT_TRANSFORM = "parent-transform";
	private final static String ATTR_PRODUCT_ID = "product-id";

	/**
	 * Set only when a bundle with the model's symbolic name is passed to build. It stays null
	 * otherwise and keeps its last value across builds.
	 */
	public static Version VERSION = null;

	/**
	 * Each build replaces this list rather than refilling it.
	 */
	static public List<IRootTransform> TRANSFORMS = new ArrayList<IRootTransform>();

	public static void build(Bundle... bundles) throws JDOMException,
			IOException {
		List<IRootTransform> rootTransformList = new ArrayList<IRootTransform>();
		List<IPhysicalTransform> physicalTransformList = new ArrayList<IPhysicalTransform>();
		for (Bundle bundle : bundles) {
			// The version comes only from the model bundle's manifest, but every bundle, including
			// that one, is still scanned for transforms.
			if ("com.quavoto.exerd.model".equals(bundle.getSymbolicName())) {
				buildVersion(bundle);
			}

			// Sorting runs after all bundles are read, so the final order comes from the
			// comparator, not from the bundle order. Linking follows the sort, so when two roots
			// share an id, the later one in sorted order receives the physical transforms.
			rootTransformList.addAll(buildRootTransform(bundle));
			physicalTransformList.addAll(buildPhysicalTransform(bundle));
		}

		// sort,
		Collections.sort(rootTransformList,
				new RootTransformVersionComparator());

		// pre-process, link physical transform 2 root transform.
		linkPhysicalTransformToRootTransform(rootTransformList,
				physicalTransformList);

		// Clearing empties the previous list object before the field points at the new one, so a
		// caller still holding the earlier reference sees an empty list.
		TRANSFORMS.clear();
		TRANSFORMS = rootTransformList;
	}

	private static void buildVersion(Bundle bundle) throws IOException {
		URL url = bundle.getEntry("META-INF/MANIFEST.MF");
		// A bundle without a manifest leaves VERSION unchanged.
		if (url == null) {
			return;
		}

		InputStream manifestInputStream = url.openStream();
		// The stream is closed in finally even when the manifest or the version string fails to
		// parse.
		try {
			Manifest manifest = new Manifest(manifestInputStream);

			String version = manifest.getMainAttributes().getValue("Bundle-Version");
			VERSION = new Version(version);
		} finally {
			manifestInputStream.close();
		}

	}

	private static List<IRootTransform> buildRootTransform(Bundle bundle)
			throws JDOMException, IOException {
		URL url = bundle.getEntry("plugin.xml");
		// A bundle without plugin.xml contributes no transforms.
		if (url == null) {
			return new ArrayList<IRootTransform>();
		}

		InputStream pluginInputStream = url.openStream();

		List<IRootTransform> rootTransformList = new ArrayList<IRootTransform>();

		SAXBuilder builder = new SAXBuilder();
		// no external entities or DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document eDocument;
		try {
			eDocument = builder.build(pluginInputStream);
		} finally {
			pluginInputStream.close();
		}
		Element ePlugin = eDocument.getRootElement(); // get plugin element.

		List<Element> eExtensions = ePlugin.getChildren("extension");
		for (Element extension : eExtensions) {
			// Only extensions of the transform point are read, and other extension elements in the
			// same file are skipped.
			if (!"com.quavoto.exerd.model.transform".equals(extension
					.getAttributeValue("point"))) {
				continue;
			}
			List<Element> rootTransforms = extension
					.getChildren(ELEMENT_ROOT_TRANSFORM);
			for (Element eRootTransform : rootTransforms) {
				IRootTransform rootTransform = buildRootTransform(bundle,
						eRootTransform);
				rootTransformList.add(rootTransform);
			}
		}

		return rootTransformList;
	}

	private static IRootTransform buildRootTransform(Bundle bundle,
			Element eRootTransform) {
		ExtendedRootTransform transform = new ExtendedRootTransform();
		transform.setId(eRootTransform.getAttributeValue(ATTR_ID));
		transform.setName(eRootTransform.getAttributeValue(ATTR_NAME));
		transform.setSourceEcoreFileURL(getResourceURL(bundle,
				eRootTransform.getAttributeValue(ATTR_SOURCE_ECORE_FILE)));
		transform.setOutputEcoreFileURL(getResourceURL(bundle,
				eRootTransform.getAttributeValue(ATTR_OUTPUT_ECORE_FILE)));
		// A malformed apply-version-range throws from the setter, and nothing here catches it, so
		// the whole build aborts.
		transform.setApplyVersionRange(eRootTransform
				.getAttributeValue(ATTR_APPLY_VERSION_RANGE));

		// Tasks are added in document order, which is the order that getTransformTasks and
		// gatherTask return.
		List<Element> transformTasks = eRootTransform
				.getChildren(ELEMENT_TRANSFORM_TASK);
		for (Element eTransformTask : transformTasks) {
			ITransformTask transformTask = buildTransformTask(bundle,
					eTransformTask);
			transform.getTransformTasks().add(transformTask);
		}

		// The description is always fixed text, whatever the XML contains.
		transform.setDescription("No description.");
		return transform;
	}

	private static ITransformTask buildTransformTask(Bundle bundle,
			Element eTransformTask) {
		ExtendedTransformTask transformTask = new ExtendedTransformTask();
		transformTask.setName(eTransformTask.getAttributeValue(ATTR_NAME));

		// The class resolves through the bundle that declares the task. A missing class
		// attribute throws NullPointerException, which is not caught. An unknown class aborts
		// the build.
		try {
			Class<?> clazz = bundle.loadClass(eTransformTask
					.getAttributeValue(ATTR_CLASS));
			transformTask.setClazz(clazz);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}

		transformTask.setDescription("No description.");

		return transformTask;
	}

	private static List<IPhysicalTransform> buildPhysicalTransform(Bundle bundle)
			throws JDOMException, IOException {
		// The same plugin.xml is parsed again, independently of buildRootTransform, with the same
		// entity and DTD features turned off.
		URL url = bundle.getEntry("plugin.xml");
		if (url == null) {
			return new ArrayList<IPhysicalTransform>();
		}

		InputStream pluginInputStream = url.openStream();
		List<IPhysicalTransform> physicalTransformList = new ArrayList<IPhysicalTransform>();
		SAXBuilder builder = new SAXBuilder();
		// no external entities or DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document eDocument;
		try {
			eDocument = builder.build(pluginInputStream);
		} finally {
			pluginInputStream.close();
		}
		Element ePlugin = eDocument.getRootElement(); // get plugin element.

		List<Element> eExtensions = ePlugin.getChildren("extension");
		for (Element extension : eExtensions) {
			if (!"com.quavoto.exerd.model.transform".equals(extension
					.getAttributeValue("point"))) {
				continue;
			}
			List<Element> ePhysicalTransforms = extension
					.getChildren(ELEMENT_PHYSICAL_TRANSFORM);
			for (Element ePhysicalTransform : ePhysicalTransforms) {
				IPhysicalTransform physicalTransform = buildPhysicalTransform(
						bundle, ePhysicalTransform);
				physicalTransformList.add(physicalTransform);
			}
		}

		return physicalTransformList;
	}

	private static IPhysicalTransform buildPhysicalTransform(Bundle bundle,
			Element ePhysicalTransform) {
		ExtendedPhysicalTransform transform = new ExtendedPhysicalTransform();
		transform.setProductId(ePhysicalTransform
				.getAttributeValue(ATTR_PRODUCT_ID));
		transform.setName(ePhysicalTransform.getAttributeValue(ATTR_NAME));
		transform
				.setSourceEcoreFileURL(getResourceURL(bundle, ePhysicalTransform
						.getAttributeValue(ATTR_SOURCE_ECORE_FILE)));
		transform
				.setOutputEcoreFileURL(getResourceURL(bundle, ePhysicalTransform
						.getAttributeValue(ATTR_OUTPUT_ECORE_FILE)));
		// linkPhysicalTransformToRootTransform matches this value against the root ids.
		transform.setParentTransformId(ePhysicalTransform
				.getAttributeValue(ATTR_PARENT_TRANSFORM));

		List<Element> transformTasks = ePhysicalTransform
				.getChildren(ELEMENT_TRANSFORM_TASK);
		for (Element eTransformTask : transformTasks) {
			ITransformTask transformTask = buildTransformTask(bundle,
					eTransformTask);
			transform.getTransformTasks().add(transformTask);
		}

		transform.setDescription("No description.");

		return transform;
	}

	/**
	 * Link physical transform to root transform.
	 */
	private static void linkPhysicalTransformToRootTransform(
			List<IRootTransform> rootTransforms,
			List<IPhysicalTransform> physicalTransforms) {
		// When two roots share an id, the later one in sorted order wins the map entry.
		Map<String, IRootTransform> idToRootTransformMap = new HashMap<String, IRootTransform>();
		for (IRootTransform transform : rootTransforms) {
			idToRootTransformMap.put(transform.getId(), transform);
		}

		for (IPhysicalTransform transform : physicalTransforms) {
			// The cast holds because every root built by this class is an ExtendedRootTransform.
			ExtendedRootTransform rootTransform = (ExtendedRootTransform) idToRootTransformMap
					.get(transform.getParentTransformId());
			// A physical transform naming an unknown root is dropped silently and never reaches
			// TRANSFORMS.
			if (rootTransform == null) {
				continue;
			}

			// A second physical transform for the same product under one root replaces the first.
			rootTransform
					.putPhysicalTransform(transform.getProductId(), transform);
		}
	}

	/**
	 * Given the resource name in the target bundle, copy it to a local file
	 * below the working directory and return the url of that file.
	 * 
	 * @param bundle
	 * @param name
	 * @return
	 */
	private static URL getResourceURL(Bundle bundle, String name) {
		URL resource = bundle.getResource(name);
		// Returns null when the bundle has no such resource, and the caller stores that null as
		// the URL.
		if (resource == null) {
			return null;
		}

		// The bundle URL's path is reused below the working directory. For example, a resource
		// path /model/source.ecore is written to ./model/source.ecore, and an existing file at
		// that path is overwritten.
		File file = new File("." + resource.getFile());
		try {
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			FileOutputStream outputStream = new FileOutputStream(file);
			InputStream inputStream = null;
			try {
				inputStream = resource.openStream();
				// Copies in chunks of up to 1 MiB. read returns -1 at the end of the stream, which
				// ends the loop.
				byte[] buffer = new byte[1048576]; // 1M
				int length = 0;
				while ((length = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, length);
				}
			} finally {
				// Both streams are closed whether or not the copy succeeds. inputStream is still
				// null if openStream threw.
				if (inputStream != null) {
					inputStream.close();
				}
				outputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return resource;
		}
		// When copying fails, the bundle URL is returned instead of the local file URL.
		try {
			// On success the local file URL replaces the bundle URL. If the conversion fails, the
			// bundle URL is kept.
			resource = file.toURI().toURL();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return resource;
	}
}
