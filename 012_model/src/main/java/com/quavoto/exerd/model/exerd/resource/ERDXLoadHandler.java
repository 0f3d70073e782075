/*
 * Extends the EMF XMI SAX handler so that loading reports progress and can be cancelled through a
 * progress monitor passed in the load options. Five top-level element names map to display labels.
 * Entering one of them sets the task name, and leaving one advances the monitor by one unit, with
 * one more unit for the forward-reference pass at the end. Every element start and end, and the
 * reference pass, first checks for cancellation and aborts the parse with CancellationException.
 * Unknown features are logged and recorded as warnings rather than errors.
 */
package com.quavoto.exerd.model.exerd.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.FeatureNotFoundException;
import org.eclipse.emf.ecore.xmi.XMIException;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.SAXXMIHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ERDXLoadHandler extends SAXXMIHandler {
	private final Map<?, ?> options;
	/**
	 * Keys are matched against the SAX qualified name; values are the labels shown in the task
	 * name.
	 */
	private Map<String, String> rootNodes = new HashMap<String, String>();

	private String currentWork = null;

	public ERDXLoadHandler(XMLResource xmiResource, XMLHelper helper, Map<?, ?> options) {
		super(xmiResource, helper, (Map<?, ?>) options);
		this.options = options;

		rootNodes.put("relationManager", Messages.ERDXLoadHandler_관계_구성);
		rootNodes.put("diagrams", Messages.ERDXLoadHandler_다이어그램);
		rootNodes.put("configuration", Messages.ERDXLoadHandler_문서_설정);
		rootNodes.put("databaseModel", Messages.ERDXLoadHandler_데이터베이스_모델);
		rootNodes.put("sharedIcons", Messages.ERDXLoadHandler_공유_이미지);

		// beginTask is called in the constructor, so each handler instance starts a new task on
		// whatever monitor the options hold at that time.
		getMonitor().beginTask("Loading...", rootNodes.size() + 1);
	}

	private void checkCancel() {
		if (getMonitor().isCanceled()) {
			throw new CancellationException(Messages.ERDXLoadHandler_사용자에_의해_취소_되었습니다);
		}
	}

	@Override
	public void endElement(String uri, String localName, String name) {
		checkCancel();

		super.endElement(uri, localName, name);

		// A repeated or nested element with one of these names also advances the monitor, so the
		// reported work can exceed the planned total.
		if (rootNodes.containsKey(name)) {
			getMonitor().worked(1);
		}
	}

	@Override
	public void error(SAXParseException exception) throws SAXException {
		super.error(exception);
	}

	@Override
	public void error(XMIException e) {
		super.error(e);
	}

	/**
	 * The monitor is read from the options on every call. Without one, a fresh NullProgressMonitor
	 * is returned each time, so progress calls do nothing and cancellation is never seen.
	 */
	private IProgressMonitor getMonitor() {
		IProgressMonitor monitor = (IProgressMonitor) options.get(OptionConstants.OPTION_PROGRESS_MONITOR);
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}

		return monitor;
	}

	@Override
	protected void setAttribValue(EObject object, String name, String value) {
		super.setAttribValue(object, name, value);
	}

	@Override
	protected void handleForwardReferences(boolean isEndDocument) {
		checkCancel();

		// This pass runs after the elements are read, because the load options defer IDREF
		// resolution, and it supplies the extra work unit planned in the constructor.
		getMonitor().setTaskName(Messages.ERDXLoadHandler_레퍼런스_업데이트_중);
		super.handleForwardReferences(isEndDocument);
		getMonitor().worked(1);
	}

	@Override
	public void startElement(String uri, String localName, String name) {
		checkCancel();

		// Exceptions from the superclass are printed and rethrown, so a failing element stops the
		// parse.
		try {
			super.startElement(uri, localName, name);
		} catch (RuntimeException e) {
			e.printStackTrace();
			throw e;
		}

		if (rootNodes.containsKey(name)) {
			this.currentWork = rootNodes.get(name);
			getMonitor().setTaskName(MessageFormat.format(Messages.ERDXLoadHandler__0__읽어_들이는_중, currentWork));
		}
	}

	@Override
	protected void reportUnknownFeature(String prefix, String name, boolean isElement, EObject peekObject,
			String value) {
		if (isElement) {
			// For an unknown element, a placeholder entry is pushed on the base handler's type
			// stack, which keeps the stack in step with element nesting when the matching end tag
			// is processed.
			types.push("error");
		}

		String peekObjectContainerName = peekObject == null ? null
				: peekObject.eContainer() == null ? null : peekObject.eContainer().eClass().getName();
		String peekObjectName = peekObject == null ? null : peekObject.eClass().getName();

		System.out.println("Container: " + peekObjectContainerName //$NON-NLS-1$
				+ " / Object: " + peekObjectName + " / " + "Prefix: " + prefix + " / Name: " + name + " / Value: " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				+ value + " / isElement: " + isElement); //$NON-NLS-1$

		// Reporting through warning rather than error lets the load continue, and the problem is
		// recorded among the resource's warnings.
		warning(new FeatureNotFoundException(name, peekObject, getLocation(), getLineNumber(), getColumnNumber()));
	}
}
