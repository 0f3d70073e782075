/*
 * Turns a file-system or workspace path into an EMF resource. It first picks the URI form from
 * where the path lies, then picks the resource class from the file extension.
 */
package com.quavoto.exerd.model.exerd.resource;

import com.google.common.base.Objects;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class ExerdResourceExtensions {
	public Resource createResource(IPath location)
	{
		URI uri = null;
		boolean _isPrefixOf = ResourcesPlugin.getWorkspace().getRoot().getLocation().isPrefixOf(location);
		if (_isPrefixOf) {
			IFile _fileForLocation = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(location);
			IPath _fullPath = _fileForLocation.getFullPath();
			uri = URI.createPlatformResourceURI(_fullPath.toPortableString(), false);
		} else {
			String _device = location.getDevice();
			boolean _hasDevice = !Objects.equal(_device, null);
			// Outside the workspace, a device part such as a drive letter marks an absolute
			// file-system path, which gets a file URI. Without one, the path is read as
			// workspace-relative.
			if (_hasDevice) {
				uri = URI.createFileURI(location.toPortableString());
			} else {
				uri = URI.createPlatformResourceURI(location.toPortableString(), false);
			}
		}
		
		// The location must carry a file extension, because the result is lowercased directly.
		// ERDX, erdx and Erdx all select ERDXResourceImpl.
		String extension = location.getFileExtension().toLowerCase();
		if (Objects.equal(extension, "erdx")) {
			return new ERDXResourceImpl(uri);
		} 
		else {
			return new ErdResourceImpl(uri);
		}
	}
	
	
}
