package com.quavoto.exerd.library.ui.eclipse;

import org.eclipse.jface.viewers.ISelection;

/**
 * Selection 대상을 변환하는 인터페이스
 */
public interface ISelectionConverter {
	/**
	 * Maps one selection to another; implementations decide what the result contains.
	 */
	public ISelection convert(ISelection selection);
}
