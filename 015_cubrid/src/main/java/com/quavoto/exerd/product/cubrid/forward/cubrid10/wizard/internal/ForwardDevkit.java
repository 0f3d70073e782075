package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal;

/**
 * Holds a single compile-time constant, currently false.
 */
public class ForwardDevkit {
	
	/**
	 * 데이터베이스, 도메인을 편집 하려면
	 */
	public static final boolean isSupportDatabaseAndDomain = false;

}
