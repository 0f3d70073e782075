package com.quavoto.exerd.product.oracle10g.forward;

/**
 * Changing this key string makes any value stored under the old key unreachable.
 */
public interface ForwardEngineeringConstants {
	/** 
	 * 마지막으로 선택된 컨피규레이션 아이디를 저장하기 위한 키
	 */
	static public final String LAST_SELECTED_CONFIGURATION_ID = "com.quavoto.exerd.forward.lastSelectedConfigurationId"; //$NON-NLS-1$
}
