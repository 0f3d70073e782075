/*
 * NLS message holder. The static initializer fills each public static String field from the key of
 * the same name in the bundle named by BUNDLE_NAME. A field renamed without its key would not get
 * the bundle's text.
 */
package com.quavoto.exerd.model.transform.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.model.transform.internal.messages"; //$NON-NLS-1$

	/**
	 * Thrown by ExerdContentDescriber when the root element is not "e:Document".
	 */
	public static String ExerdContentDescriber_3;

	/**
	 * Default description used by PhysicalTransform and RootTransform when no description text is
	 * configured.
	 */
	public static String PhysicalTransform_7;

	public static String RootTransform_7;

	public static String TransformService_1;

	public static String TransformService_10;

	public static String TransformService_11;

	public static String TransformService_12;

	public static String TransformService_13;

	public static String TransformService_2;

	public static String TransformService_3;

	public static String TransformService_4;

	public static String TransformService_5;

	public static String TransformService_6;

	public static String TransformService_7;

	public static String TransformTask_0;
	
	public static String TransformTask_5;

	public static String XReference_1;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Not instantiable; only the static fields are used.
	 */
	private Messages() {
	}
}
