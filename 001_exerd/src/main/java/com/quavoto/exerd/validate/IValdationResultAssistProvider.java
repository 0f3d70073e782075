/*
 * Assist provider that also names the single validation type it serves.
 */
package com.quavoto.exerd.validate;

public interface IValdationResultAssistProvider extends
		ITypedValidationResultAssistProvider {
	
	IValidationType getSupportType();
}
