/*
 * Plain holder for one syntax error, keeping the message, token names and ANTLR exception exactly
 * as given to the constructor.
 */
package com.quavoto.exerd.xscript.editor.syntaxvalidation.parser;

import org.antlr.runtime.RecognitionException;

public class ParseError {
	public String message;
	public String[] tokenNames;
	public RecognitionException recognitionException;
	public ParseError( String message ,String[] tokenNames ,RecognitionException recognitionException ){
		this.message = message;
		this.tokenNames = tokenNames;
		this.recognitionException = recognitionException;
	}
}
