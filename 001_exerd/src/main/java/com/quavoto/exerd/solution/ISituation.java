/*
 * Read-only view of a situation: an id, a title, a description and an image descriptor.
 */
package com.quavoto.exerd.solution;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * <p>An abstract situation.</p>
 *
 */
public interface ISituation {
	public String getId();
	public String getTitle();
	public String getDescription();
	public ImageDescriptor getImageDescriptor();
	
}
