/*
 * Runtime-visible marker for a type that gives the namespace and name of the XML root element it
 * stands for.
 */
package com.quavoto.exerd.product.oracle10g.forward.xmlparser.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ExerdXmlRootElement {
	String namespace() default "##default";
	
	String name() default "##default";
}
