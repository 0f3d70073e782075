/*
 * Unchecked cast of a Class; toType only fixes the generic bound.
 */
package com.quavoto.exerd.library.java;

public class CastExtensions {
    public <T> Class<? extends T> cast(Class<?> type, Class<T> toType) {
        return (Class<? extends T>) type;
    }
}
