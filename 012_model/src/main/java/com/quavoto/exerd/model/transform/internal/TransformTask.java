/*
 * Wraps one transform-task configuration element. It lazily reads the element's name and
 * description, and on the first transform it creates the real task named by the class attribute
 * and delegates to it. Each looked-up value is cached in a field.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * {@link ITransformTask}의 기본 구현
 *
 */
public class TransformTask implements ITransformTask {
	private IConfigurationElement cfg;
	private ITransformTask transformer;
	
	private String description;
	private String name;
	
	public static final String NODE_NAME = "transform-task";
	public static final String ATTR_CLASS = "class";
	public static final String ATTR_NAME = "name";
	public static final String NODE_DESCRIPTION = "description";
	
	public TransformTask(IConfigurationElement cfg) {
		this.cfg = cfg;
	}
	
	/**
	 * Uses the trimmed text of the first description child; a missing child or missing text falls
	 * back to the default message, so the result is never null.
	 */
	public String getDescription() {
		if(description == null) {
			IConfigurationElement[] descriptionNodes = cfg.getChildren(NODE_DESCRIPTION);
			if(descriptionNodes.length > 0) {
				String value = descriptionNodes[0].getValue();
				description = value != null ? value.trim() : Messages.TransformTask_0;
			}else {
				description=Messages.TransformTask_0;
			}
		}
		
		return description;
	}
	
	/**
	 * When the name attribute is absent, null is not cached, so the attribute is read again on
	 * every call.
	 */
	public String getName() {
		if(name == null) {
			name = cfg.getAttribute(ATTR_NAME);
		}
		
		return name;
	}
	
	/**
	 * If creation fails, the stack trace is printed and a do-nothing task is cached instead, so
	 * creation is never retried and that task silently does nothing.
	 */
	private ITransformTask getTransformer() {
		if(transformer == null) {
			try {
				transformer = (ITransformTask) cfg.createExecutableExtension(ATTR_CLASS);
			} catch (CoreException e) {
				transformer = new ITransformTask() {

					@Override
					public void transform(IXDocument document, EPacks sourcePacks, EPacks outputPacks,
							IProgressMonitor monitor) {
					}
					
				};
				e.printStackTrace();
			}
		}
		return transformer;
	}
	
	@Override
	public void transform(IXDocument document, EPacks sourcePacks, EPacks outputPacks, IProgressMonitor monitor) {
		ITransformTask acutualTransformer = getTransformer();
		acutualTransformer.transform(document, sourcePacks, outputPacks, monitor);
	}
	
}
