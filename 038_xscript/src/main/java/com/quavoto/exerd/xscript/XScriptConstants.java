/*
 * Context ids for key bindings, one for the script editor and one for its view-hosted form.
 */
package com.quavoto.exerd.xscript;

public interface XScriptConstants
{
    public static final String UI_CONTEXT_ID = "com.quavoto.exerd.context.scriptEditor";
    public static final String UI_CONTEXT_VIEW_ID = "com.quavoto.exerd.context.viewScriptEditor";
}
