package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.preference</dd>
 * <dt><b>File Name</b></dt><dd>AutoEditConfig.java</dd>
 * <dt><b>Triggered By</b></dt><dd>관련 없음</dd>
 * <dt><b>Called By</b></dt><dd>End User</dd>
 * <dt><b>Description</b></dt><dd>AutoEdit과 관련된 사용자 설정값을 전역으로 관리하기 위한 클래스.</dd>
 * </dl>  
 *
 */
public class AutoEditConfig {
	/**
	 * The store is fetched once when the class loads, so ExerdCore must already be running. Values
	 * are still read fresh on each call.
	 */
	private static IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
	
	/** 복사 붙여넣기 간에 이미지 정보도 복사할 것인가? */
	public static boolean copyImage() {
		// Each key must match the one given a default in AutoEditPreferenceInitializer. A key with
		// no value reads as false, or as an empty string from getString.
		return store.getBoolean("COPY_IMAGE_WHEN_COPY");
	}
	
	/** Column Physical Name에 용어사전을 적용할 것인가? */
	public static boolean applyColumnPhysicalNameByTermDictionary() {
		return store.getBoolean("SET_COLUMN_PHYSICAL_NAME_BY_TERM_DIC");
	}
	
	/** Column Logical Name에 용어사전을 적용할 것인가? */
	public static boolean applyColumnLogicalNameByTermDictionary() {
		return store.getBoolean("SET_COLUMN_LOGICAL_NAME_BY_TERM_DIC");
	}
	
	/** Column Physical Name에 용어사전 적용 시, 단어 분리자를 설정 */
	public static String getColumnPhysicalNameSeparator() {
		return store.getString("SET_PHYSICAL_COLUMN_NAME_SEPARATOR");
	}
	
	/** Column Logical Name에 용어사전 적용 시, 단어 분리자를 설정 */
	public static String getColumnLogicalNameSeparator() {
		return store.getString("SET_LOGICAL_COLUMN_NAME_SEPARATOR");
	}
	
	/** 대상 컬럼 이름 변경 시, 관계 상 연결된 컬럼 명칭도 변경시킬 것인가? */
	public static boolean renameChildColumnToo() {
		// The key is spelled as it stands. The initializer and the preference page must use
		// exactly the same text.
		return store.getBoolean("RENAME_FK_COLUMN_WEHN_PK_COLUMN_DO");
	}
	
	/** 테이블 생성 이후, 자동으로 즉시 수정(Direct Edit) 모드로 전환할 것인가? */
	public static boolean autoSwitchToDirectEditAfterTableCreation() {
		return store.getBoolean("AUTOMATIC_TABLE_NAME_EDIT_AFTER_CREATE");
	}
	
	/** 도메인을 사용자가 모델에서 선택했으나, 존재 하지 않는 경우 이를 모델에 추가 할 것인가? */
	public static boolean createDomainWhenUnknownDomainInputted() {
		return store.getBoolean("CREATE_DOMAIN_WHEN_UNKOWN_DOMAIN_INPUTTED");
	}
}
