package com.quavoto.exerd.product.mysql.difference.preference;

import com.quavoto.exerd.product.mysql.MySQLActivator;

/**
 * 차이 구문 생성 시점에 사용하는 값들을 저장한다.
 *
 */
public class DifferencePreferenceStoreManager {
	
	/**
	 * 선택한 설정의 이름을 저장한다.
	 * 
	 * @param configurationName 설정 이름
	 */
	public static void setLastSelectedConfiguration(String configurationName) {
		// Stored under the same key getLastSelectedConfiguration reads back.
		MySQLActivator.getDefault().getPreferenceStore().setValue(DifferencePreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME, configurationName);
	}
	
	/**
	 * 마지막으로 선택한 설정의 이름을 읽어온다.
	 * 
	 * @return 설정 이름
	 */
	public static String getLastSelectedConfiguration() {
		// When nothing has been saved yet, this returns the store's default for the key rather
		// than null.
		return MySQLActivator.getDefault().getPreferenceStore().getString(DifferencePreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME);
	}
}
