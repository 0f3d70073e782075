/*
 * Base for jobs that ExerdEditDomain.run puts on its job queue; each job keeps its domain, and the
 * one-argument constructor names it "Unknown".
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.library.ui.jface.chainedjob.LightweightJob;

public abstract class ExerdInternalJob extends LightweightJob {
	private final ExerdEditDomain editDomain;

	public ExerdEditDomain getEditDomain() {
		return editDomain;
	}

	public ExerdInternalJob(final ExerdEditDomain editDomain, String name) {
		super(name);
		this.editDomain = editDomain;
	}

	public ExerdInternalJob(final ExerdEditDomain editDomain) {
		super("Unknown"); //$NON-NLS-1$
		this.editDomain = editDomain;
	}
}
