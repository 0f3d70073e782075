package com.quavoto.exerd.product.tibero.forward.wizard.internal;

/**
 * 포워드 개발용 상수값의 집합 입니다.
 * 
 * 
 */
public class ForwardDevkit {

    /**
     * 오브젝트 타입중 Database, Schama, Domain 객체를 지원을 합니까? default=false
     */
    public static final boolean isSupportDatabaseAndDomain = false;
}
