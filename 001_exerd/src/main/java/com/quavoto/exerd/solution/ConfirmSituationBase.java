/*
 * Mutable ISituation whose id is fixed at construction. Title, description and image descriptor
 * are filled in afterwards through setters, and each getter returns null until its setter has been
 * called.
 */
package com.quavoto.exerd.solution;

import org.eclipse.jface.resource.ImageDescriptor;

public class ConfirmSituationBase implements ISituation {

	private final String id;
	private String title;
	private String description;
	private ImageDescriptor imageDescriptor;

	public ConfirmSituationBase(String id) {
		super();
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}

	public String getTitle() {
		return title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageDescriptor(ImageDescriptor imageDescriptor) {
		this.imageDescriptor = imageDescriptor;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	

}
