/*
 * Mutable ISolution whose id is fixed at construction. Title, description and image descriptor are
 * set afterwards through setters and stay null until then, and the recommended flag starts as
 * false. Its getters map one to one onto the fields, so the object reports exactly what was last
 * set.
 */
package com.quavoto.exerd.solution;

import org.eclipse.jface.resource.ImageDescriptor;

public class SolutionBase implements ISolution {
	private String title;
	private String description;
	private ImageDescriptor imageDescriptor;
	private final String id;
	/**
	 * Holds false until setRecommanded(true) is called.
	 */
	private boolean isRecommanded;

	
	
	/**
	 * Only the id is taken here; every other property must be set separately before the getters
	 * return anything but null or false.
	 */
	public SolutionBase(String id) {
		super();
		this.id = id;
	}

	/* (non-Javadoc)
	 * @see com.quavoto.exerd.solution.ISolution#getDescription()
	 */
	public String getDescription() {
		return description;
	}

	/* (non-Javadoc)
	 * @see com.quavoto.exerd.solution.ISolution#getId()
	 */
	public String getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see com.quavoto.exerd.solution.ISolution#getImageDescriptor()
	 */
	public ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}

	/* (non-Javadoc)
	 * @see com.quavoto.exerd.solution.ISolution#getTitle()
	 */
	public String getTitle() {
		return title;
	}
	
	/* (non-Javadoc)
	 * @see com.quavoto.exerd.solution.ISolution#isRecommanded()
	 */
	public boolean isRecommanded() {
		return isRecommanded;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageDescriptor(ImageDescriptor imageDescriptor) {
		this.imageDescriptor = imageDescriptor;
	}

	public void setRecommanded(boolean isRecommanded) {
		this.isRecommanded = isRecommanded;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	

}
