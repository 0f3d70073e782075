/*
 * Empty interface that declares no methods or constants.
 */
package com.quavoto.exerd.library;

public interface IExerdService {
}
