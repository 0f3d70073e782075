/*
 * Builds an EMF resource for a file system location and picks its URI form from where the location
 * lies. Paths under the workspace root become platform resource URIs through their workspace file.
 * Other paths with a device become file URIs, and the rest are used as workspace-relative platform
 * paths. The file extension then picks the resource class: "erdx" in any case gives
 * ERDXResourceImpl and anything else gives ErdResourceImpl.
 */
package com.quavoto.exerd.model.exerd.resource;

import com.google.common.base.Objects;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class ExerdResourceExtensions {
	
	public Resource createResource(IPath location) {
		URI uri = null;
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();
		IPath rootLocation = root.getLocation();
		// Inside the workspace, the absolute location is mapped back to its workspace-relative
		// full path, for example "/Project/model.exerd", so the URI has the platform:/resource
		// form.
		boolean isPrefix = rootLocation.isPrefixOf(location);
		if(isPrefix) {
			IWorkspace workspace2 = ResourcesPlugin.getWorkspace();
			IWorkspaceRoot root2 = workspace2.getRoot();
			IFile file = root2.getFileForLocation(location);
			IPath relPath = file.getFullPath();
			String portableString = relPath.toPortableString();
			URI platformUri = URI.createPlatformResourceURI(portableString, false);
			uri = platformUri;
		}else {
			String device = location.getDevice();
			// A device such as a Windows drive letter marks an absolute file system path outside
			// the workspace.
			boolean notEquals = !Objects.equal(device, null);
			if(notEquals) {
				String portableString = location.toPortableString();
				URI fileUri = URI.createFileURI(portableString);
				uri = fileUri;
			}else {
				// A path without a device is taken as already relative to the workspace.
				String portableString = location.toPortableString();
				URI platformUri = URI.createPlatformResourceURI(portableString, false);
				uri = platformUri;
			}
		}
		
		String fileExtension = location.getFileExtension();
		// The extension is lowercased so "ERDX" and "Erdx" both pick the ERDX implementation.
		String lowerCase = fileExtension.toLowerCase();
		boolean isErdx = Objects.equal(lowerCase, "erdx");
		if(isErdx) {
			return new ERDXResourceImpl(uri);
		}else {
			return new ErdResourceImpl(uri);
		}
	}
}
