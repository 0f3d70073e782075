/*
 * Command handler that opens ScriptLoadDialog over the active part and, on OK, puts the chosen
 * script into that part's IScriptContainer. Only XScriptEditor and ScriptView parts receive it;
 * for any other part the chosen script is dropped.
 */
package com.quavoto.exerd.xscript.dialogs.handlers;

import com.quavoto.exerd.xscript.ScriptView;
import com.quavoto.exerd.xscript.dialogs.ScriptLoadDialog;
import com.quavoto.exerd.xscript.editor.XScriptEditor;
import com.quavoto.exerd.xscript.execute.IScriptContainer;
import com.quavoto.exerd.xscript.wizard.model.RequestXScript;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class ScriptLoadHandler extends AbstractHandler {

	/**
	 * Created fresh on every execute, so the dialog's wizard list always starts from a new
	 * RequestXScript.
	 */
	RequestXScript request;
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
		Shell shell = activePart.getSite().getShell();
		request= new RequestXScript();
		ScriptLoadDialog dialog = new ScriptLoadDialog(shell, request);
		HandlerUtil.getActivePartId(event);
		if(dialog.open()==Dialog.OK){
			if(activePart instanceof XScriptEditor){
				XScriptEditor editor = (XScriptEditor)activePart;
				IScriptContainer target = (IScriptContainer)editor.getAdapter( IScriptContainer.class );
				// getScript may be null if nothing was selected before OK, and setScript receives
				// that value as it is.
				target.setScript( dialog.getScript() );
			}else if(activePart instanceof ScriptView){
				ScriptView view = (ScriptView)activePart;
				IScriptContainer target = (IScriptContainer)view.getAdapter( IScriptContainer.class );
				target.setScript( dialog.getScript() );
			}
		}
		
		
		return null;
	}

	
}
