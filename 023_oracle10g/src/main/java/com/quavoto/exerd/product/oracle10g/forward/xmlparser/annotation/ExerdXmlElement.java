package com.quavoto.exerd.product.oracle10g.forward.xmlparser.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter whose value is written as a child element named name().
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExerdXmlElement {
	String name() default "##default";

	boolean required() default false;

	String namespace() default "##default";

}
