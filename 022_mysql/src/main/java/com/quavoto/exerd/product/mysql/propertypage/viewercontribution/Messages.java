/*
 * Holds localized strings for the column classes in this package; the static initializer fills
 * each public static field from the BUNDLE_NAME bundle through NLS, matching keys to field names.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontribution;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.propertypage.viewercontribution.messages"; //$NON-NLS-1$
    public static String 기본_값;
    public static String 사용;
    
    public static String 자동증가_설정;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
