package com.quavoto.exerd.product.db2.forward.preference;

/**
 * 포워드 엔지니어링 Preference 키를 정의합니다.
 */
public interface ForwardPreferenceConstants {
	/** 최근 선택한 설정 파일 명칭을 저장합니다. */
	public final static String LAST_SELECTED_CONFIGURATION_NAME = "com.quavoto.exerd.product.db2.forward.lastSelectedConfigurationName";
}
