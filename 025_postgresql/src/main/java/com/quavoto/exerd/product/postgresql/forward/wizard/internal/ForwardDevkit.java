package com.quavoto.exerd.product.postgresql.forward.wizard.internal;

/**
 * As a compile-time constant it is inlined into callers, which need recompiling after a change.
 */
public class ForwardDevkit {

	// 데이터베이스와 도메인 지원 여부
	public static final boolean isSupportDatabaseAndDomain = true;

}
