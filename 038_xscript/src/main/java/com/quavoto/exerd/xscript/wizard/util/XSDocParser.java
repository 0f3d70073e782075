/*
 * Parses the trimmed text of a doc block into an XSDoc with a state machine that reads one
 * character at a time. Text before the first '@' becomes the description. Each '@name' then starts
 * either a param entry or a free block stored under its tag name. A param entry is read as an
 * optional {type}, then a name or [name=default], then a description. Text accumulates in buffer
 * and is taken out, trimmed, by consume when the next delimiter arrives. End of input is handled
 * as one more character, -1, so the last piece is flushed; ending in any other state is a syntax
 * error.
 */
package com.quavoto.exerd.xscript.wizard.util;

import com.quavoto.exerd.xscript.wizard.model.XSDoc;
import com.quavoto.exerd.xscript.wizard.model.XSDocParameter;

import java.io.StringReader;

/**
 * xsDoc을 파싱한다.
 * 
 */
@SuppressWarnings("nls")
public class XSDocParser {
	
	/** 
	 * 상태 전이:
	 * NORMAL: 첫 @까지 읽은 내용을 설명글로 설정하고 BLOCK_OR_PARAM으로 전이한다.
	 * BLOCK_OR_PARAM: @ 뒤의 이름을 읽어 param이면 PARAM, 그 외에는 BLOCK으로 전이한다.
	 * PARAM: {타입}은 PARAM_TYPE, [이름=기본값]은 PARAM_DEFAULT_VALUE__VAR_NAME,
	 *   그 외 식별자는 PARAM_VAR_NAME으로 읽는다. 공백은 건너뛴다.
	 * PARAM_DESCRIPTION: 다음 @ 또는 소스 끝까지 파라미터 설명으로 읽고 파라미터를 등록한다.
	 * BLOCK: 다음 @ 또는 소스 끝까지 블록 내용으로 읽는다.
	 * 그 밖의 상태에서 소스가 끝나면 오류 상태가 된다.
	 */
	private static final int STATE_NORMAL = 0;
	private static final int STATE_BLOCK_OR_PARAM = 1;
	private static final int STATE_PARAM = 2;
	private static final int STATE_PARAM_TYPE = 3;
	private static final int STATE_PARAM_DESCRIPTION = 4;
	private static final int STATE_PARAM_VAR_NAME = 5;
	private static final int STATE_PARAM_DEFAULT_VALUE__VAR_NAME = 6;
	private static final int STATE_PARAM_DEFAULT_VALUE__VALUE = 7;
	private static final int STATE_BLOCK = 8;
	private static final int STATE_TERMINATED = -1;
	private static final int STATE_ERROR = -2;
	
	
	
	private int state = STATE_NORMAL;
	
	private StringBuffer buffer;
	private XSDocParameter currentParam;
	private String currentBlockName;
	private XSDoc xsDoc;
	private int currentChar;
	private String source;
	private StringReader reader;
	
	public XSDocParser(String source){
		this.source = source;
	}

	/**
	 * xsDoc을 읽어낸다.
	 * 
	 * @return
	 */
	public XSDoc parseXSDoc() {
		// Restores every field, so the same parser can run again and each call returns a fresh
		// XSDoc.
		reset();
		
		//한글자를 먹기 위해서 두 글자 식 이상 되면 mark() reset()을 구현해야 한다.
		while (state != STATE_TERMINATED && state != STATE_ERROR) {
			try {
				currentChar = reader.read();
			} catch (Exception e) {
				state = STATE_ERROR;
				break;
			}
			switch (state) {
			case STATE_NORMAL:
				if (currentChar == '@') {
					xsDoc.setDescription(consume());
					state = STATE_BLOCK_OR_PARAM;
				} else if (currentChar == -1) {
					xsDoc.setDescription(consume());
					state = STATE_TERMINATED;
				} else {
					appendBuffer();
				}
				break;
			case STATE_BLOCK_OR_PARAM :
				// The character that ends a tag name is dropped: "@param {int} n" yields the name
				// param and loses the space.
				if (Character.isJavaIdentifierPart(currentChar)) {
					// currentBlockName
					appendBuffer();
				} else {
					// Input that ends right after a tag name records nothing, and the check after
					// the switch turns this into an error.
					if (currentChar != -1) {
						currentBlockName = consume();
						if (currentBlockName.equals("param")) { //$NON-NLS-1$
							currentParam = new XSDocParameter();
							state = STATE_PARAM;
						} else {
							state = STATE_BLOCK;
							
						}
					}
				}
				break;
			case STATE_PARAM:
				// Trace for "@param {int} [n=3] count": '{' opens the type "int" and '}' ends it.
				// The space is skipped. '[' reads the name "n" up to '=', then "3" up to ']' as
				// the default, and "count" becomes the description.
				if (currentChar == '{') {
					consume();
					state = STATE_PARAM_TYPE;
				} else if (currentChar == '[') {
					consume();
					state = STATE_PARAM_DEFAULT_VALUE__VAR_NAME;
				} else if( Character.isJavaIdentifierPart( currentChar ) ) {
					//printable, are tunnel through this stage
					appendBuffer();
					state = STATE_PARAM_VAR_NAME;
				} else if (!Character.isWhitespace(currentChar)) {
					state = STATE_ERROR;
				} else{
					//whitespace, skip
				}
				break;
			case STATE_PARAM_TYPE:
				// Dots are allowed so a qualified type such as java.lang.String stays whole; the
				// closing '}' or any other character ends the type and is dropped.
				if (Character.isJavaIdentifierPart(currentChar)
						|| currentChar == '.') {
					appendBuffer();
				} else {
					currentParam.setType(consume());
					state = STATE_PARAM;
				}
				break;
			case STATE_PARAM_DESCRIPTION:
				if (currentChar == '@') {
					currentParam.setDescription(consume());
					xsDoc.getParameterMap().put(currentParam.getName(), currentParam)
						;
					state = STATE_BLOCK_OR_PARAM;
				} else if (currentChar == -1 ){
					currentParam.setDescription(consume());
					xsDoc.getParameterMap().put(currentParam.getName(), currentParam);
					state = STATE_TERMINATED;
				} else {
					appendBuffer();
				}
				break;
			case STATE_BLOCK:
				if (currentChar == '@') {
					xsDoc.getBlockMap().put(currentBlockName, consume());
					state = STATE_BLOCK_OR_PARAM;
				} else if (currentChar == -1) {
					xsDoc.getBlockMap().put(currentBlockName, consume());
					state = STATE_TERMINATED;
				} else {
					appendBuffer();
				}
				break;
			case STATE_PARAM_VAR_NAME:
				if (Character.isJavaIdentifierPart(currentChar)) {
					appendBuffer();
				} else if (currentChar != -1) {
					currentParam.setName(consume());
					state = STATE_PARAM_DESCRIPTION;
				}
				break;
				
			case STATE_PARAM_DEFAULT_VALUE__VAR_NAME:
				if (currentChar == '=') {
					currentParam.setName(consume());
					state = STATE_PARAM_DEFAULT_VALUE__VALUE;
				} else if (currentChar == -1) {
					state = STATE_ERROR;
				} else {
					appendBuffer();
				}
				break;
			// Everything up to ']' is the default value, including '=' and spaces.
			case STATE_PARAM_DEFAULT_VALUE__VALUE:
				if (currentChar == ']') {
					currentParam.setDefaultValue(consume());
					state = STATE_PARAM_DESCRIPTION;
				} else {
					appendBuffer();
				}
				break;
			}
			// Only the NORMAL, PARAM_DESCRIPTION and BLOCK states terminate on -1, so input that
			// stops inside a tag, type, name or default value fails here.
			if (currentChar == -1 && state != STATE_TERMINATED) {
				state = STATE_ERROR;
			}
		}
		
		if (state == STATE_ERROR) {
			throw new IllegalArgumentException("XSDoc의 문법이 올바르지 않습니다."); //$NON-NLS-1$
		}
		
		return xsDoc;
	}

	private void reset(){
		reader = new StringReader(source);
		buffer = new StringBuffer();
		xsDoc = new XSDoc();
		currentParam = null;
		currentBlockName = null;
		currentChar = -1;
		state = STATE_NORMAL;
	}
	
	private void appendBuffer(){
		if (currentChar != -1) {
			buffer.append((char)currentChar);
		}
	}
	
	/**
	 * Every stored value passes through here, so surrounding whitespace and newlines never reach
	 * the XSDoc.
	 */
	private String consume(){
		String result = buffer.toString().trim();
		buffer = new StringBuffer();
		return result;
	}
}
