/*
 * Print setup handler whose doExecute performs no action and returns null, so invoking the command
 * changes nothing.
 */
package com.quavoto.exerd.handler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;

/**
 * 인쇄설정 명령을 처리합니다.
 */
public class PrintSetupHandler extends ExerdHandler implements IHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		return null;
	}
	
	
}
