package com.quavoto.exerd.library.java.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 사용하지 않는 클래스에 대하여 붙인다.
 * 
 * <p>코드를 검색하다보면 이 어노테이션이 선언된 객체가 어디선가 들어왔다 나가는 것처럼 보일 것이다.
 * 이때는 이 객체가 사용되는 것이 아니니 관심 가지지 말고 부드럽게 넘어간다.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface Unused {}
