/*
 * Wraps EMF's XMI save so that it drives a progress monitor taken from the save options, and
 * prints serialization failures before rethrowing them.
 */
package com.quavoto.exerd.model.exerd.resource;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMISaveImpl;

@SuppressWarnings("restriction")
public class ERDXSavelImpl extends XMISaveImpl {
	private Map<?, ?> options;

	public ERDXSavelImpl(XMLHelper helper) {
		super(helper);
	}

	public IProgressMonitor getProgressMonitor() {
		if (options != null) {
			IProgressMonitor monitor = (IProgressMonitor) options.get(OptionConstants.OPTION_PROGRESS_MONITOR);
			if (monitor != null) {
				return monitor;
			}
		}

		return new NullProgressMonitor();
	}

	@Override
	public void save(XMLResource resource, OutputStream outputStream, Map<?, ?> options) throws IOException {
		// The options must be stored before the monitor calls below, because getProgressMonitor
		// reads them. With null options or no monitor entry, each call gets a fresh
		// NullProgressMonitor.
		this.options = options;
		this.xmlResource = resource;

		getProgressMonitor().beginTask("XML Saving...", IProgressMonitor.UNKNOWN); //$NON-NLS-1$
		getProgressMonitor().setTaskName(Messages.ERDXSavelImpl_XML로_저장하는_중);

		super.save(resource, outputStream, options);

		// done runs only when the save returns normally; an exception from super.save skips it and
		// leaves the task open.
		getProgressMonitor().done();
	}

	@Override
	protected String getDatatypeValue(Object value, EStructuralFeature f, boolean isAttribute) {
		// A value that fails to serialize is printed and its exception is rethrown, aborting the save.
		try {
			String ret = super.getDatatypeValue(value, f, isAttribute);
			return ret;
		} catch (RuntimeException e) {
			e.printStackTrace();
			throw e;
		}
	}
}
