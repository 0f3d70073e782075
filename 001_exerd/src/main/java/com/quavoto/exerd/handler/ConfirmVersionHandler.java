/*
 * Shows an information dialog titled "eXERD" with the document version and the model version from
 * the shared transform configuration. Both versions are converted to strings and passed as the
 * first and second arguments of a localized message pattern.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.model.transform.TransformConfiguration;

import java.text.MessageFormat;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows version information.
 */
public class ConfirmVersionHandler extends AbstractHandler {
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		// The dialog is parented to whichever shell is active on the default display.
		Shell activeShell = Display.getDefault().getActiveShell();
		String version = TransformConfiguration.INSTANCE.getDocumentVersion().toString();
		String modelVersion = TransformConfiguration.INSTANCE.getModelVersion().toString();
		
		MessageDialog.openInformation(
				activeShell,
				"eXERD", //$NON-NLS-1$
				MessageFormat.format(Messages.ConfirmVersionHandler_1, version , modelVersion));
		return null;
	}
}
