/*
 * Wraps one transform-task XML element and runs the task class it names. On first use, the class
 * attribute is loaded and instantiated through its public no-argument constructor. Every transform
 * call is then passed to that instance. If loading, construction or the cast fails, the error is
 * printed and a task that does nothing is cached instead. The transform is then skipped without an
 * exception reaching the caller.
 */
package com.quavoto.exerd.model.transform.internal.standalone;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;
import com.quavoto.exerd.model.xml.XmlExtension;

import java.lang.reflect.Constructor;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Element;

public class STransformTask implements ITransformTask {

	public static final String NODE_NAME = "transform-task";
	public static final String ATTR_NAME = "name";
	public static final String ATTR_CLASS = "class";
	public static final String NODE_DESCRIPTION = "description";

	private Element cfg;

	private String description;
	private String name;
	/**
	 * Holds the loaded task, or the do-nothing fallback after a failure; either way it is created
	 * at most once per wrapper.
	 */
	private ITransformTask transformer;

	public STransformTask(Element cfg) {
		this.cfg = cfg;
	}

	public String getDescription() {
		if (description == null) {
			List<Element> descriptionList = XmlExtension.$(cfg).getChildren(NODE_DESCRIPTION);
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
			name = cfg.getAttribute(ATTR_NAME);
		}
		return name;
	}

	private ITransformTask getTransformer() {
		if (transformer == null) {
			try {
				// The named class must be loadable from this class's loader, have a public
				// no-argument constructor and implement ITransformTask; any failure lands in the
				// catch below.
				Class<?> clazz = Class.forName(cfg.getAttribute(ATTR_CLASS));
				Constructor<?> constructor = clazz.getConstructor();
				transformer = (ITransformTask) constructor.newInstance();
			} catch (Exception e) { // NOSONAR
				transformer = new ITransformTask() {

					public void transform(IXDocument document, EPacks sourcePacks, EPacks outputPacks, IProgressMonitor monitor) {
					}
				};
				e.printStackTrace();
			}
		}
		return transformer;
	}

	public void transform(IXDocument document, EPacks sourcePacks, EPacks outputPacks, IProgressMonitor monitor) {
		// The first call pays the cost of loading the class; later calls reuse the cached
		// instance.
		ITransformTask acutualTransformer = getTransformer();
		acutualTransformer.transform(document, sourcePacks, outputPacks, monitor);

	}

}
