/*
 * Callback taking any number of untyped arguments and returning a T.
 */
package com.quavoto.exerd.library.java;

public interface Function<T> {
    public T run(Object... params);
}
