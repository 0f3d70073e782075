/*
 * Used as an IResourceVisitor, it gathers every visited file with the extension "xdic" into one
 * list in visit order.
 */
package com.quavoto.exerd.handler;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;

/**
 * Collects the term dictionary files (*.xdic) of the resources it visits.
 */
public class XDicFileCollector implements IResourceVisitor {

	private static final String EXTENSION = "xdic"; //$NON-NLS-1$

	private final List<IFile> result = new ArrayList<IFile>();

	@Override
	public boolean visit(IResource resource) {
		// The extension match ignores case. A resource without an extension gives null, which
		// never matches.
		if (resource.getType() == IResource.FILE && EXTENSION.equalsIgnoreCase(resource.getFileExtension())) {
			result.add((IFile) resource);
		}
		// Returning true lets the walk go on into the members of containers.
		return true;
	}

	/**
	 * Returns the live list, which grows with any later visits.
	 */
	public List<IFile> getResult() {
		return result;
	}
}
