/*
 * Runtime annotation for types listing type names, empty by default; AttrAPI links each name to a
 * types page.
 */
package com.quavoto.exerd.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SupportedTypes {
	public String[] value() default {};
}
