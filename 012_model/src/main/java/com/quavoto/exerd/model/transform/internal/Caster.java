/*
 * Turns an XElement wrapper into the wrapper class registered for a requested IX interface, over
 * the same XDocument and JDOM element. The new wrapper takes over the old one's caches and its
 * entry in the document's mapping. The old wrapper is then cut off from its document.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.IXColumn;
import com.quavoto.exerd.model.transform.IXDatabaseModel;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.IXSchema;
import com.quavoto.exerd.model.transform.IXTable;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.jdom.Element;

public class Caster {

	private static Caster INSTANCE;
	/**
	 * Maps each IX interface to its wrapper class. That class must have a public (XDocument,
	 * Element) constructor, because cast finds it by reflection.
	 */
	private Map<Class<? extends IXElement>, Class<? extends XElement>> factory;

	/**
	 * A single instance, created lazily on first use.
	 */
	public static Caster getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Caster();
		}
		return INSTANCE;
	}

	private Caster() {
		this.factory = new HashMap<Class<? extends IXElement>, Class<? extends XElement>>();
		factory.put(IXSchema.class, XSchema.class);
		factory.put(IXDatabaseModel.class, XDatabaseModel.class);
		factory.put(IXTable.class, XTable.class);
		factory.put(IXColumn.class, XColumn.class);
	}

	/**
	 * If oldInstance already implements targetType, it is returned as is. Otherwise a new wrapper
	 * is built. Any failure, including a target type with no mapping, is printed and rethrown as a
	 * RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public <T extends IXElement> T cast(XElement oldInstance, Class<T> targetType) {
		try {
			oldInstance.assertAlive();
			if (targetType.isInstance(oldInstance)) {
				return (T) oldInstance;
			}

			// Kept in a local because the old instance's xDocument field is cleared below, after
			// the remap.
			XDocument document = oldInstance.xDocument;
			Class<? extends XElement> instanceType = factory.get(targetType);
			Constructor<? extends XElement> constructor = instanceType
					.getConstructor(XDocument.class, Element.class);
			XElement newInstance = constructor.newInstance(oldInstance
					.getXDocument(), oldInstance.getElement());

			// share the caches of the old instance
			newInstance.refMap = oldInstance.refMap;
			newInstance.featureCache = oldInstance.featureCache;
			newInstance.typeCache = oldInstance.typeCache;
			
			document.remap(newInstance, oldInstance.element);
			oldInstance.xDocument = null;
			return (T) newInstance;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

}
