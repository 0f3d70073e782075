/*
 * Walks backward from an offset over text such as "foo(a, b).x" to find the call whose result is
 * being accessed, and returns its name, start and arguments, or null. extract feeds one character
 * at a time to step. The mode in step moves from the typed member, past the dot, through the
 * balanced parentheses, to the name, until it terminates or errors. The mode, the depth and
 * nameAtStart are fields that extract() does not reset.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.internal;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;

public class FunctionCallExtractor {
	
	public static final int MODE_EAT_PREFIX = 0;
	
	public static final int MODE_WILL_CONSUME_BRACE = 2;
	
	public static final int MODE_CONSUME_BRACE = 3;
	
	public static final int MODE_WILL_CONSUME_FUNCTION_NAME = 4;
	
	public static final int MODE_CONSUME_FUNCTION_NAME = 5;
	
	public static final int MODE_TERMINATED = 6;
	
	public static final int MODE_ERROR = 7;
	
	private int mode = MODE_EAT_PREFIX;
	
	/**
	 * Parenthesis depth: 1 just after the closing ')', and 0 once its matching '(' is passed.
	 */
	private int braceLebel = 0;
	
	/**
	 * Both buffers fill in reverse because the scan runs right to left; they are reversed when
	 * read.
	 */
	private StringBuffer functionNameBuffer;
	
	private StringBuffer argBuffer;
	
	private int offset;
	private IDocument document;
	
	private FunctionCall functionCall;
	
	private boolean nameAtStart = false;

	public FunctionCallExtractor(ITextViewer viewer, int offset) {
		
		this.document = viewer.getDocument();
		this.offset = offset;
		
	}
	
	public FunctionCall extract () {
		
		this.functionCall = new FunctionCall(); 
		
		functionNameBuffer = new StringBuffer();
		argBuffer = new StringBuffer();
		int i=offset-1;
		for (; i>=0 && inProgress(); i--) {
			step(i);
		}
		
		// Any other final mode gives null, including reaching offset 0 before the name.
		if (mode==MODE_TERMINATED) {
			functionCall.setFunctionName(functionNameBuffer.reverse().toString());
			// The loop decrements once more after the step that terminates on the character before
			// the name, so the name begins at i+2, or at 0 when it starts the document.
			functionCall.setCallPosition(nameAtStart ? 0 : i+2);
			return functionCall;
		}

		return null;
	}
	
	/**
	 * 지정된 초기 모드로 offset 으로부터 문자를 역방향 검색.
	 */
	public FunctionCall extract(int initialMode) {
		
		// Starting in MODE_WILL_CONSUME_BRACE, for example, skips the member-and-dot stage, so the
		// offset may sit just after a ')' or whitespace.
		this.mode = initialMode;
		this.functionCall = new FunctionCall(); 
		
		functionNameBuffer = new StringBuffer();
		argBuffer = new StringBuffer();
		int i=offset-1;
		for (; i>=0 && inProgress(); i--) {
			step(i);
		}
		
		if (mode==MODE_TERMINATED) {
			functionCall.setFunctionName(functionNameBuffer.reverse().toString());
			functionCall.setCallPosition(nameAtStart ? 0 : i+2);
			return functionCall;
		}

		return null;
	}
	
	private boolean inProgress() {
		
		if (mode==MODE_ERROR || mode==MODE_TERMINATED) {
			
			return false;
			
		} else {
			
			return true;	
		}
		
	}

	private void step(int i) {
		
		Character c = null;
		try {
			c = document.getChar(i);
			
		} catch (BadLocationException e) {
			e.printStackTrace();
			mode = MODE_ERROR;
			return;
		}
		switch (mode) {
		// Identifier characters of the typed member are skipped; any other character before the
		// dot is an error.
		case MODE_EAT_PREFIX :
			if (c=='.') {
				mode = MODE_WILL_CONSUME_BRACE;
			} else if (!Character.isJavaIdentifierPart(c)) {
				mode = MODE_ERROR;
			}
			break;
		case MODE_WILL_CONSUME_BRACE :
			if (c==')') {
				this.braceLebel = 1;
				mode = MODE_CONSUME_BRACE;
			} else if (!Character.isWhitespace(c)) {
				mode = MODE_ERROR;
			}
			break;
		// For "foo(a, bar(1)).x" the inner ')' raises the depth to 2, and its '(' lowers it to 1
		// and is kept. So the comma stores "bar(1)" whole and the outer '(' stores "a"; inserting
		// at index 0 gives [a, bar(1)].
		case MODE_CONSUME_BRACE :
			if (c=='(') {
				braceLebel--;
			} else if (c==')') {
				braceLebel++;
			}
			
			if (c==',' && braceLebel==1) {
				functionCall.getArguments().add(0, argBuffer.reverse().toString().trim());
				argBuffer = new StringBuffer();
				// the separator itself is not part of any argument
				break;
			}
			
			// An argument ended by a comma is stored even when empty, but the leftmost argument is
			// stored only when non-empty, so "f()" gives no arguments.
			if (braceLebel==0) {
				String arg = argBuffer.reverse().toString().trim();
				argBuffer = new StringBuffer();
				if (!arg.isEmpty()) {
					functionCall.getArguments().add(0, arg);
				}
				mode = MODE_WILL_CONSUME_FUNCTION_NAME;
			} else {
				argBuffer.append(c);
			}
			break;
		// Whitespace between the name and '(' is skipped.
		case MODE_WILL_CONSUME_FUNCTION_NAME :
			if (Character.isJavaIdentifierPart(c)) {
				functionNameBuffer.append(c);
				mode = MODE_CONSUME_FUNCTION_NAME;
				if (i==0) {
					mode = MODE_TERMINATED;
					nameAtStart = true;
				}
			} else if (!Character.isWhitespace(c)) {
				mode = MODE_ERROR;
			}
			break;
		case MODE_CONSUME_FUNCTION_NAME :
			if (Character.isJavaIdentifierPart(c)) {
				functionNameBuffer.append(c);
				if (i==0) {
					mode = MODE_TERMINATED;
					nameAtStart = true;
				}
			} else {
				mode = MODE_TERMINATED;
			}
			
			break;
		}
		
		
	}
}
