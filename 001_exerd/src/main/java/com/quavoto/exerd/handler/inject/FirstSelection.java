/*
 * Guice binding annotation for the first element of the current structured selection, which
 * InjectModule's provideFirstSelection supplies.
 */
package com.quavoto.exerd.handler.inject;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FirstSelection {
}
