/*
 * Watches the target part's page and passes the target to an optional handler when that part is
 * activated or brought to top. The part listener is added in the constructor and removed only by
 * dispose. The handler can be set or changed at any time and is skipped while null.
 */
package com.quavoto.exerd.editor.internal;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * Calls a handler whenever the tracked part is activated or brought to top.
 */
public class SelfActivationTracker {

	private IWorkbenchPart target;

	private IWorkbenchPage page;
	
	private Procedures.Procedure1<IWorkbenchPart> onActiveHandler;

	public SelfActivationTracker(IWorkbenchPart target) {
		if(target == null) throw new IllegalArgumentException();
		this.target = target;
		// The target must already have a site; the page is kept so dispose can remove the listener
		// from it.
		this.page = target.getSite().getPage();
		page.addPartListener(partListener);
	}
	
	private IPartListener partListener = new IPartListener() {

		@Override
		public void partActivated(IWorkbenchPart part) {
			if(part == target) {
				checkPart(part);
			}
		}
		
		@Override
		public void partBroughtToTop(IWorkbenchPart part) {
			if (part == target) {
				checkPart(part);
			}
		}
		@Override
		public void partClosed(IWorkbenchPart part) {
		}
		@Override
		public void partDeactivated(IWorkbenchPart part) {
		}
		@Override
		public void partOpened(IWorkbenchPart part) {
		}
	};
	
	protected void checkPart(IWorkbenchPart part) {
		// if target was activated?
		if(part instanceof IViewPart) {
			onActiavted();
		}else if(part instanceof IEditorPart) {
			// An editor counts only when it is the page's active editor; a view counts on either
			// event.
			if(page.getActiveEditor() == part) onActiavted();
		}
	}

	public Procedures.Procedure1<IWorkbenchPart> getOnActiveHandler() {
		return onActiveHandler;
	}
	
	private void onActiavted() {
		if (onActiveHandler != null) {
			onActiveHandler.apply(target);
		} 
	}

	public void setOnActiveHandler(Procedures.Procedure1<IWorkbenchPart> onActiveHandler) {
		this.onActiveHandler = onActiveHandler;
	}

	public void dispose() {
		page.removePartListener(partListener);
	}
}
