package com.quavoto.exerd.library.ecore;

import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * A content adapter (it follows the whole containment tree of the notifier it is added to) that
 * carries a name and a description for tracing.
 */
public class TracableEContentAdapter extends EContentAdapter implements TracableAdapter {

	private String name;
	private String description;

	public TracableEContentAdapter(String name) {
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
