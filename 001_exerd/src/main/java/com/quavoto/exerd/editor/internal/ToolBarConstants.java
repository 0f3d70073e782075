/*
 * Menu-service location URIs for the six diagram editor tool bars; each is passed to
 * populateContributionManager to fill its matching tool bar.
 */
package com.quavoto.exerd.editor.internal;

public class ToolBarConstants {
	
	public static final String EXERD_MODE_URI = "toolbar:exerd.mode"; //$NON-NLS-1$
	public static final String EXERD_TOOLS_URI = "toolbar:exerd.tools"; //$NON-NLS-1$
	public static final String EXERD_PRINT_URI = "toolbar:exerd.print"; //$NON-NLS-1$
	public static final String EXERD_EDIT_URI = "toolbar:exerd.edit"; //$NON-NLS-1$
	public static final String EXERD_ALIGN_URI = "toolbar:exerd.align"; //$NON-NLS-1$
	public static final String EXERD_OTHERS_URI = "toolbar:exerd.others"; //$NON-NLS-1$
}
