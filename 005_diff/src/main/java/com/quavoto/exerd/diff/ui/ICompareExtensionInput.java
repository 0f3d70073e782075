/*
 * Empty marker type for the inputs passed to ICompareExtension.setInput and returned by getInput.
 */
package com.quavoto.exerd.diff.ui;

public interface ICompareExtensionInput {

}
