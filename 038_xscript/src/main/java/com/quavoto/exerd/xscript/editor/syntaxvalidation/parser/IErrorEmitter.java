/*
 * Callback that receives each syntax error's message, token names and ANTLR exception.
 */
package com.quavoto.exerd.xscript.editor.syntaxvalidation.parser;

import org.antlr.runtime.RecognitionException;

public interface IErrorEmitter {
	void emit( String message ,String[] tokenNames ,RecognitionException e );
}
