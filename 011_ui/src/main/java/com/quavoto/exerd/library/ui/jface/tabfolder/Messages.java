/*
 * Externalized message strings for the tab folder viewer, filled from the messages resource bundle
 * when the class loads; each field holds the text used when a required provider is missing.
 */
package com.quavoto.exerd.library.ui.jface.tabfolder;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
    private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.jface.tabfolder.messages";//$NON-NLS-1$

    public static String TabFolderViewer_레이블_프로바이더가_지정되지_않았습니다;

    public static String TabFolderViewer_컨텐트_프로바이더가_지정되지_않았습니다;

    public static String TabFolderViewer_컨트롤_프로바이더가_지정되지_않았습니다;

    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages()
    {
    }
}
