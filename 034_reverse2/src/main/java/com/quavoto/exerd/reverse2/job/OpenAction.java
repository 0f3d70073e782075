/*
 * Action that opens a workspace file in its default editor through the IDE, labelled as opening
 * the reverse-engineered file. The path is fixed at construction and resolved only when the action
 * runs.
 */
package com.quavoto.exerd.reverse2.job;

import static com.quavoto.exerd.reverse2.job.Messages.리버스_완료된_파일_열기;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

public class OpenAction extends Action {

	private IPath path;

	public OpenAction(IPath path) {
		this.path = path;
		setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/erd_editor.gif"));
		setText(리버스_완료된_파일_열기);
	}

	public void run() {
		try {
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			// A path with no existing file is ignored, and nothing opens.
			if (file.exists()) {
				IDE.openEditor(getActivePage(), file);
			}
		} catch (PartInitException e) {
			// A failure to open the editor is only printed; the action reports nothing to the
			// user.
			e.printStackTrace();
		}
	}
	
	private IWorkbenchPage getActivePage() {
		IWorkbenchWindow aww = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// With no active window, it falls back to the first workbench window, which assumes at
		// least one window exists.
		if (aww == null) {
			aww = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		}
		return aww.getActivePage();
	}
}
