/*
 * Lets scripts open two fixed workbench views beside the ER editor. Both methods run on the UI
 * thread via syncExec and take the workbench page from the injected edit domain's editor site.
 */
package com.quavoto.exerd.xscript.context.ui;

import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.editor.ExerdEditDomain;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

@Documented
public class Views {

	@Inject
	private ExerdEditDomain editDomain;
	
	@Introduce
	public void showDomainView() {
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// The page comes from the editor's own site, so the view opens in the window that
				// holds this editor.
				IWorkbenchPage page = editDomain.getEditorPart().getSite().getPage();
				try {
					// A PartInitException is only printed, so the script carries on even if the
					// view cannot open.
					page.showView("com.quavoto.exerd.ui.views.domain");
				} catch (PartInitException e) {
					e.printStackTrace();
				}
				
			}
		});
	}
	
	@Introduce
	public void showModelView() {
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				IWorkbenchPage page = editDomain.getEditorPart().getSite().getPage();
				try {
					// This uses the same page lookup and error handling as showDomainView; only
					// the view id differs.
					page.showView("com.quavoto.exerd.modelview3.ModelView3");
				} catch (PartInitException e) {
					e.printStackTrace();
				}
				
			}
		});
	}

	
}
