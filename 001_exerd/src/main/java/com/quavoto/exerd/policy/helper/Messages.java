package com.quavoto.exerd.policy.helper;

import org.eclipse.osgi.util.NLS;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.policy.helper</dd>
 * <dt><b>File Name</b></dt><dd>Messages.java</dd>
 * <dt><b>Triggered By</b></dt><dd>Eclipse</dd>
 * <dt><b>Called By</b></dt><dd>Eclipse</dd>
 * <dt><b>Description</b></dt><dd>국제화를 위해 사용돼는 클래스</dd>
 * </dl>  
 *
 */
public class Messages extends NLS {
	/** Messages Bundle */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.policy.helper.messages"; //$NON-NLS-1$
	
	/** Exerd Direct Edit Manager Message */
	public static String ExerdDirectEditManager_0;
	/** Exerd Direct Edit Manager Message */
	public static String ExerdDirectEditManager_1;
	
	/** Ghost Image Figure Message */
	public static String GhostImageFigure_0;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * 국제화 메시지 구성을 위한 기본 생성자 
	 */
	private Messages() {}
}
