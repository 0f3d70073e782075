/*
 * Runtime annotation for types naming a class, with void.class as the default; AttrAPI reads it
 * through annotation mirrors to print the attribute type.
 */
package com.quavoto.exerd.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AttributeType {
	public Class<?> value() default void.class;
}
