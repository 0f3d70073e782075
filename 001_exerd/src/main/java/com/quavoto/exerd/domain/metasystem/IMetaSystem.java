/*
 * Empty marker interface; it declares no methods.
 */
package com.quavoto.exerd.domain.metasystem;

public interface IMetaSystem {
}
