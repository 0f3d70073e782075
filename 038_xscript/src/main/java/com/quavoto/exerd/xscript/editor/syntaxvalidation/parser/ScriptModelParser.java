/*
 * Runs the ANTLR lexer and parser over script source and passes itself to both as the error
 * emitter, so each syntax error they report lands in the current ParseResult. parse must run
 * first, because emit appends to parseResult, which stays null until parse replaces it with an
 * empty result.
 */
package com.quavoto.exerd.xscript.editor.syntaxvalidation.parser;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;

public class ScriptModelParser implements IErrorEmitter {
	public class ParseResult {
		public List<ParseError> parseError = new ArrayList<>();
	}
	
	private static ScriptModelParser SINGLE_TONE = null;
	
	private ParseResult parseResult;
	
	
	public static final synchronized ScriptModelParser getInstance() {
		SINGLE_TONE = new ScriptModelParser();
		return SINGLE_TONE;
	}

	@Override
	public void emit(String message ,String[] tokenNames ,RecognitionException e) {
		parseResult.parseError.add(new ParseError(message, tokenNames, e));
	}

	
	public ParseResult parse(String source) {
		parseResult = new ParseResult();
		
		ANTLRStringStream stream = new ANTLRStringStream(source);

		try {
			ES3Lexer lexer = new ES3Lexer(stream,this);
			CommonTokenStream tokenStream = new CommonTokenStream(lexer);
			ES3Parser parser = new ES3Parser(tokenStream,this);
			parser.program();

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception that escapes lexing or parsing yields null, not a partial result.
			return null;
		}

		return parseResult;
	}

	
}
