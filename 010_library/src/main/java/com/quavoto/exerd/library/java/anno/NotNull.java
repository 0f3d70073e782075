/*
 * Marker annotation with no members, for parameters and methods, kept at runtime so reflection can
 * read it.
 */
package com.quavoto.exerd.library.java.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface NotNull {}
