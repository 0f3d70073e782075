/*
 * Joins several key handlers into one by offering each key event to them in the order they were
 * added, stopping at the first that reports it handled. A handler that throws is logged and
 * skipped so the next one still gets the event. When no handler takes the event, the inherited
 * KeyHandler behaviour runs.
 */
package com.quavoto.exerd.keyhandler;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.log.Debug;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.gef.KeyHandler;
import org.eclipse.swt.events.KeyEvent;

/**
 * Key handler 모음
 */
public class EXerdKeyHandlerArray extends KeyHandler {
	private final ExerdEditDomain domain;
	private ArrayList<KeyHandler> handlers;

	public EXerdKeyHandlerArray(ExerdEditDomain domain) {
		this.domain = domain;
		this.handlers = new ArrayList<KeyHandler>();
		// domain must be assigned before this call, because each handler is given the primary
		// viewer when it is constructed.
		initHandlers();
	}

	public void addHandler(KeyHandler handler) {
		handlers.add(handler);
	}

	private DiagramGraphicalViwer getViewer() {
		return domain.getPrimaryViewer();
	}

	/**
	 * Order matters: plain Enter and F2 are consumed by the direct-edit handler before the focus
	 * and Shift navigation handlers see them.
	 */
	private void initHandlers() {
		addHandler(new DirectEditingKeyHandler(getViewer())); // ctrl + enter, enter, f2, insert. 등
		addHandler(new CellFocusManager(getViewer()));
		addHandler(new ShiftNavigationKeyHandler(getViewer())); // shift + 위, 아래 등.
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		for (KeyHandler eachHandler : handlers) {
			try {
				boolean isProcessed = eachHandler.keyPressed(event);
				if (!isProcessed)
					continue;
				return isProcessed;
			} catch (Exception e) {
				Debug.err(MessageFormat.format("{0} 키 핸들러가 오류를 일으켰습니다.", eachHandler.getClass().getSimpleName()));
				e.printStackTrace();
			}
		}
		return super.keyPressed(event);
	}

	@Override
	public boolean keyReleased(KeyEvent event) {
		for (KeyHandler eachHandler : handlers) {
			try {
				boolean isProcessed = eachHandler.keyReleased(event);
				if (!isProcessed)
					continue;
				return isProcessed;
			} catch (Exception e) {
				Debug.bug(MessageFormat.format("{0} 키 핸들러가 오류를 일으켰습니다.", eachHandler.getClass().getSimpleName()));
				e.printStackTrace();
			}
		}
		return super.keyReleased(event);
	}
}
