/*
 * Callback that HorizontalSash fires once each time a sash drag ends.
 */
package com.quavoto.exerd.term.ui.editor.figure;

public interface SashListener {

    public void sashReallocated();

}
