/*
 * Callback that ToolBarManagerExt invokes after each of its updates completes.
 */
package com.quavoto.exerd.toolbox;

public interface ToolBarManagerExtListener {

	void toolBarUpadted(ToolBarManagerExt toolBarManager);

}
