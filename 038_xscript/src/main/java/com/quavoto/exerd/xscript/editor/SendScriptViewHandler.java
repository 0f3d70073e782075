/*
 * Copies the script of the active XScript editor into the script view. It reads the script through
 * the editor's script container, shows the view on the active workbench page, and writes the text
 * into the view's own container. When the active part is not an XScript editor the command does
 * nothing.
 */
package com.quavoto.exerd.xscript.editor;

import com.quavoto.exerd.xscript.ScriptView;
import com.quavoto.exerd.xscript.execute.IScriptContainer;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.xtext.xbase.lib.Exceptions;

public class SendScriptViewHandler extends AbstractHandler{

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			IWorkbenchPart part = HandlerUtil.getActivePart(event);
			if(!(part instanceof XScriptEditor))
				return null;

			XScriptEditor editor = (XScriptEditor)HandlerUtil.getActivePart(event);
			IScriptContainer container = (IScriptContainer)editor.getAdapter(IScriptContainer.class);
			String script = container.getScript();
			
			/*ScriptView*/
			IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindow(event);
			IWorkbenchPage page = window.getActivePage();
			// showView opens the view, or brings an already open one to the front, so the view
			// exists before its container is asked for.
			IViewPart view = page.showView(ScriptView.VIEW_ID);
			IScriptContainer vcontainer = view.getAdapter(IScriptContainer.class);
			vcontainer.setScript(script);
			
			return null;
		} catch (Throwable e) {
			// Any failure, including a checked one from showView, leaves as the original throwable
			// rather than wrapped in an ExecutionException.
			throw Exceptions.sneakyThrow(e);
		}
	}

}
