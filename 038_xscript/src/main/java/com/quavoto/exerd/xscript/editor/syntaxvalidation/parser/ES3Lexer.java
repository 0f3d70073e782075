package com.quavoto.exerd.xscript.editor.syntaxvalidation.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognitionException;

/**
 * The JavaScript lexer (generated as ES3GrammarLexer from src/main/antlr3) that hands its errors to
 * an emitter; with a null emitter they are dropped.
 */
public class ES3Lexer extends ES3GrammarLexer {
	private IErrorEmitter emitter;

	public ES3Lexer(CharStream input, IErrorEmitter emitter) {
		super(input);
		this.emitter = emitter;
	}

	@Override
	public void displayRecognitionError(String[] tokenNames, RecognitionException e) {
		if (emitter != null) {
			emitter.emit(getErrorHeader(e) + " " + getErrorMessage(e, tokenNames), tokenNames, e); //$NON-NLS-1$
		}
	}
}
