/*
 * Runtime-visible marker for getter methods that names the XML attribute a property maps to, with
 * a required flag and a namespace.
 */
package com.quavoto.exerd.product.oracle10g.forward.xmlparser.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExerdXmlAttribute {
	String name() default "##default";

	boolean required() default false;
	
	String namespace() default "##default";

}
