/*
 * Holds two string keys, SERVICE_LOCATOR and SHOW_KEY_COLUM_ONLY, each prefixed with the
 * interface's own qualified name.
 */
package com.quavoto.exerd.editor;

public interface IViewerProperties {
	String SERVICE_LOCATOR = "com.quavoto.exerd.editor.IViewerProperties.SERVICE_LOCATOR"; //$NON-NLS-1$

	public String SHOW_KEY_COLUM_ONLY = "com.quavoto.exerd.editor.IViewerProperties.SHOW_KEY_COLUM_ONLY"; //$NON-NLS-1$
}
