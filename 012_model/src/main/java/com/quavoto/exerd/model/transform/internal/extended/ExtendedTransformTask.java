package com.quavoto.exerd.model.transform.internal.extended;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A transform task built by ExtendedTransformBuilder: the task class named in plugin.xml is
 * instantiated on first use and does the work. A task without a class, or whose class cannot be
 * instantiated, does nothing.
 */
public class ExtendedTransformTask implements ITransformTask {

	private String name;
	private String description;
	private Class<?> clazz;
	private ITransformTask transformer;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Class<?> getClazz() {
		return clazz;
	}

	public void setClazz(Class<?> clazz) {
		this.clazz = clazz;
		this.transformer = null;
	}

	private ITransformTask getTransformer() {
		if (transformer == null) {
			try {
				transformer = (ITransformTask) clazz.getDeclaredConstructor().newInstance();
			} catch (Exception e) {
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
		getTransformer().transform(document, sourcePacks, outputPacks, monitor);
	}
}
