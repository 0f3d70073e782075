/*
 * Runtime annotation for parameters holding two required strings, value and ko_value, neither of
 * which has a default.
 */
package com.quavoto.exerd.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface DefaultValue {
	public String value();
	public String ko_value();
}
