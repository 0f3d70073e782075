/*
 * Declares an empty class with no fields or methods.
 */
package com.quavoto.exerd.library.ui.swt;

public class EcoreSWT {
}
