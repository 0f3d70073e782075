/*
 * Read-only view of a solution: an id, title, description and image, plus a flag telling whether
 * it is recommended.
 */
package com.quavoto.exerd.solution;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * <p>An abstract solution.</p>
 *
 */
public interface ISolution  {
	public String getId();
	public String getTitle();

	public String getDescription();

	public ImageDescriptor getImageDescriptor();
	
	public boolean isRecommanded();
}
