package com.quavoto.exerd.handler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;

/**
 * Refactor &gt; Crop 명령 처리기. 현재는 아무 작업도 하지 않는다.
 */
public class CropHandler extends ExerdHandler implements IHandler {
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		// Returns at once, so no command runs and the model is left unchanged.
		return null;
	}
}
