package com.quavoto.exerd.library.ui.jface;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TypedLabelProvider<T> extends LabelProvider {
	
	@SuppressWarnings("unchecked")
	@Override
	public final String getText(Object element){
		return getLabelText((T) element);
	}


	@SuppressWarnings("unchecked")
	@Override
	public final Image getImage(Object element) {
		return getLabelImage((T)element);
	}
	
	/**
	 * Implementation of this method returns always null.<br>
	 * Clients should override
	 * @param element
	 * @return null or an image
	 */
	protected Image getLabelImage(T element){
		return null;
	}
	
	protected String getLabelText(T element){
		// A null element throws NullPointerException here.
		return element.toString();
	}
	
}
