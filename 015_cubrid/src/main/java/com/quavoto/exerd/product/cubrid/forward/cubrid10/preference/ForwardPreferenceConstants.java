package com.quavoto.exerd.product.cubrid.forward.cubrid10.preference;

/**
 * Forward Engineering 관련 선호 설정값 상수
 * 
 */
public interface ForwardPreferenceConstants {

	/**
	 * Preference key that stores the name of the configuration selected when the wizard page last
	 * closed.
	 */
	public static final String LAST_SELECTED_CONFIGURATION_NAME = "com.quavoto.exerd.product.cubrid.forward.lastSelectedConfigurationName"; //$NON-NLS-1$

}
