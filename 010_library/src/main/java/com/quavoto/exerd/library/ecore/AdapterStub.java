package com.quavoto.exerd.library.ecore;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * An adapter of one notifier (not its contents) that carries a name and a description for tracing;
 * subclasses override notifyChanged.
 */
public class AdapterStub extends AdapterImpl implements TracableAdapter {

	private String name;
	private String description;

	public AdapterStub(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + getName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
