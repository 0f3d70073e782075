/*
 * Runtime marker for types with an optional string; when present, AttrAPI.getName shows its value
 * instead of the lowercased simple name.
 */
package com.quavoto.exerd.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Attribute {
	public String value() default "";
}
