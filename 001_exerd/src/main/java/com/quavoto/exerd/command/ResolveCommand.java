/*
 * Marks a validation result resolved with a message and restores the earlier resolve message on
 * undo.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.validate.IValidationResult;

/**
 * 문제가 해결되었음을 나타내는 커맨드 
 *
 */
public class ResolveCommand extends ExerdCommand {

	private IValidationResult validationResult;
	private String message;
	private String oldMessage;

	/**
	 * 생성자
	 * @param validationResult 검증 결과 
	 * @param message 해결메세지
	 */
	public ResolveCommand(IValidationResult validationResult, String message) {
		this.validationResult = validationResult;
		this.message = message;
	}

	@Override
	public void execute() {
		// Captured only here, so every undo writes back this same earlier message, whatever it
		// was, null included.
		oldMessage = validationResult.getResolveMessage();
		redo();
	}

	@Override
	public void redo() {
		validationResult.markResolve(message);
	}

	@Override
	public void undo() {
		validationResult.markResolve(oldMessage);
	}

}
