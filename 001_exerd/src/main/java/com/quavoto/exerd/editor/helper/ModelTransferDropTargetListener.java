/*
 * Turns a drop of ExerdModelTransfer data into a paste. handleDrop puts the dropped data on the
 * system clipboard and then runs the workbench paste command through a handler service, so the
 * paste handler decides how the elements land.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.clipboard.ExerdModelTransfer;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.services.IServiceLocator;

/**
 * Dropping model elements dragged from a diagram (as {@link ExerdModelTransfer}) copies them into
 * this diagram at the mouse: the dropped elements go to the clipboard and the editor's paste
 * command pastes them where the mouse is.
 */
public class ModelTransferDropTargetListener extends AbstractTransferDropTargetListener {

	private static final String PASTE_COMMAND = "org.eclipse.ui.edit.paste"; //$NON-NLS-1$
	private static final String SERVICE_LOCATOR = "com.quavoto.exerd.editor.IViewerProperties.SERVICE_LOCATOR"; //$NON-NLS-1$

	public ModelTransferDropTargetListener(EditPartViewer viewer) {
		super(viewer, ExerdModelTransfer.getInstance());
	}

	/**
	 * Left empty because the drop sends no GEF request to an edit part; the paste command does the
	 * work instead.
	 */
	@Override
	protected void updateTargetRequest() {
	}

	@Override
	public boolean isEnabled(DropTargetEvent event) {
		return ExerdModelTransfer.getInstance().isSupportedType(event.currentDataType);
	}

	@Override
	protected void handleDragOver() {
		// Shows copy feedback on every drag-over, whatever operation the drag source proposed.
		getCurrentEvent().detail = DND.DROP_COPY;
		super.handleDragOver();
	}

	@Override
	protected void handleDrop() {
		Object data = getCurrentEvent().data;
		if (data == null) {
			return;
		}
		// The clipboard is disposed in the finally block so that its native resource is released
		// even when setContents throws.
		Clipboard clipboard = new Clipboard(getViewer().getControl().getDisplay());
		try {
			clipboard.setContents(new Object[] { data }, new Transfer[] { ExerdModelTransfer.getInstance() });
		} finally {
			clipboard.dispose();
		}
		// A service locator stored on the viewer takes precedence. Any other value, including
		// none, falls back to the workbench-wide handler service.
		Object locator = getViewer().getProperty(SERVICE_LOCATOR);
		IServiceLocator serviceLocator = locator instanceof IServiceLocator ? (IServiceLocator) locator
				: PlatformUI.getWorkbench();
		IHandlerService handlerService = serviceLocator.getService(IHandlerService.class);
		try {
			handlerService.executeCommand(PASTE_COMMAND, null);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed paste reports DROP_NONE, so the drag source sees that nothing was copied.
			getCurrentEvent().detail = DND.DROP_NONE;
			return;
		}
		getCurrentEvent().detail = DND.DROP_COPY;
	}
}
