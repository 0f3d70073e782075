/*
 * Runtime marker for types; AttrAPI swaps the setter docs for a fixed notice and adds a read-only
 * tag.
 */
package com.quavoto.exerd.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ReadOnly {

}
