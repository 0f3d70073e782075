package com.quavoto.exerd.model.namepolicy.internal;

/**
 * Name Policy 확장에 대한 상수를 관리
 * 
 */
public interface NamePolicyCostants {

	/**
	 * Extension point id that name policy contributions are read from.
	 */
	public final static String EXT_PT_ID = "com.quavoto.exerd.model.namingPolicy";

}
