/*
 * Declares IExerdService, an interface with no members, so implementing it adds no methods.
 */
package com.quavoto.exerd.library.ui;

public interface IExerdService {

}
