package com.quavoto.exerd.product.db2.forward.preference;

import com.quavoto.exerd.product.db2.forward.DB2ForwardEngineeringActivator;

/**
 * 포워드 엔지니어링 Preference 입출력을 담당합니다.
 */
public class ForwardPreferenceStoreManager {

	/**
	 * 최근 선택한 설정 파일 명칭을 설정합니다.
	 */
	public static void setLastSelectedConfiguration(String name) {
		// Writes to the plug-in's preference store under the same key the getter reads, so the
		// name persists between wizard runs.
		DB2ForwardEngineeringActivator.getDefault().getPreferenceStore().setValue(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME, name);
	}

	/**
	 * 최근 선택한 설정 파일 명칭을 반환합니다.
	 */
	public static String getLastSelectedConfiguration() {
		return DB2ForwardEngineeringActivator.getDefault().getPreferenceStore().getString(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME);
	}

}
