/*
 * Hands out option maps for loading and saving model resources, plus one parser pool shared by all
 * callers. Each map getter builds a new map on every call, so callers may add entries without
 * affecting anyone else.
 */
package com.quavoto.exerd.model.exerd.resource;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.xmi.XMLParserPool;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;

/**
 * ERD XML 저장옵션
 */
public class ExerdResourceOptions {

	private static XMLParserPool sharedParserPool;

	public static synchronized Map<Object, Object> getMenifestXMLSaveOptions() {
		Map<Object, Object> result = new HashMap<Object, Object>();
		result.put(XMLResource.OPTION_FORMATTED, Boolean.FALSE);
		result.put(XMLResource.OPTION_CONFIGURATION_CACHE, Boolean.TRUE);
		return result;
	}

	/**
	 * @return the sharedParserPool
	 */
	public static synchronized XMLParserPool getSharedParserPool() {
		// The pool is created on the first call and reused after that. The class lock makes
		// concurrent first calls see the same single pool.
		if (sharedParserPool == null) {
			sharedParserPool = new XMLParserPoolImpl(true);
		}

		return sharedParserPool;
	}

	public static synchronized Map<Object, Object> getXMLLoadOptions() {
		HashMap<Object, Object> result = new HashMap<Object, Object>();

		// Forward Resolve
		result.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);

		return result;
	}

	public static synchronized Map<Object, Object> getXMLSaveOptions() {
		Map<Object, Object> result = new HashMap<Object, Object>();
		result.put(XMLResource.OPTION_FORMATTED, Boolean.TRUE);
		return result;
	}

	public static synchronized Map<Object, Object> getXMLSaveOptions(IProgressMonitor monitor) {
		Map<Object, Object> result = getXMLSaveOptions();
		// The monitor goes under the key that the save implementation looks up.
		result.put(OptionConstants.OPTION_PROGRESS_MONITOR, monitor);
		return result;
	}
}
