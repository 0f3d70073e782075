package com.quavoto.exerd.product.mysql.difference.preference;

/**
 * 차이 구문 생성의 설정값 중, 저장되는 값들에 대한 이름을 제공한다.
 *
 */
public interface DifferencePreferenceConstants {
	/** 마지막으로 선택한 설정 이름 값 */
	public static final String LAST_SELECTED_CONFIGURATION_NAME = "com.quavoto.exerd.product.mysql.difference.lastSelectedConfigurationName"; //$NON-NLS-1$
}
