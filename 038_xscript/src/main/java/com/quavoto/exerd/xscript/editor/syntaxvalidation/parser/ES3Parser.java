package com.quavoto.exerd.xscript.editor.syntaxvalidation.parser;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.TokenStream;

/**
 * The JavaScript parser (generated as ES3GrammarParser from src/main/antlr3) that hands its
 * syntax errors to an emitter.
 */
public class ES3Parser extends ES3GrammarParser {
	private IErrorEmitter emitter;

	public ES3Parser(TokenStream input, IErrorEmitter emitter) {
		super(input);
		this.emitter = emitter;
	}

	@Override
	public void displayRecognitionError(String[] tokenNames, RecognitionException e) {
		if (emitter != null) {
			emitter.emit(getErrorHeader(e) + " " + getErrorMessage(e, tokenNames), tokenNames, e); //$NON-NLS-1$
		} else {
			super.displayRecognitionError(tokenNames, e);
		}
	}
}
