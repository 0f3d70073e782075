/*
 * Splits a doc comment's text into a body, @param texts keyed by parameter name, and other tag
 * texts keyed by tag name, using a character-by-character state machine. parse reads the source
 * once. Each state appends to the shared buffer, and consumeBuffer returns the trimmed text and
 * resets the buffer at each boundary. An '@' or the end of input closes the body or the current
 * block and starts reading a new tag name. Whitespace ends a tag name or a parameter name.
 */
package com.quavoto.exerd.annotations.apt;

import java.io.IOException;
import java.io.StringReader;

public class JavaDocParser {
	public static final int STATE_BODY = 0;
	public static final int STATE_BLOCK_START = 1;
	public static final int STATE_PARAM_NAME = 2;
	public static final int STATE_PARAM_BLOCK = 3;
	public static final int STATE_NORMAL_BLOCK = 4;
	
	private int state;
	private String source;
	private StringBuffer buffer;
	private JavaDoc result;
	private String currentBlockName;
	private String currentParamName;
	
	public JavaDocParser(String source) {
		this.state = STATE_BODY;
		this.source = source;
	}
	
	public JavaDoc parse() throws IOException {
		StringReader reader = new StringReader(this.source);
		buffer = new StringBuffer();
		result = new JavaDoc();
		int data = -1;
		do {
			data = reader.read();
			char c = (char)data;
			switch (state) {
				case STATE_BODY :
					// End of input also flushes here, so a source with no tags still sets its
					// body.
					if (c == '@' || data == -1) {
						result.setBody(consumeBuffer());
						state = STATE_BLOCK_START;
					}
					else {
						buffer.append(c);
						// The character after '{' is copied unchecked, so the '@' of an inline tag
						// such as {@link String} stays in the text instead of starting a block.
						if (c == '{') {
							int next = reader.read();
							if (next != -1) buffer.append((char)next);
						}
					}
					break;
					
				case STATE_BLOCK_START :
					// For "@since 1.2", the name collected is "since", and "1.2" becomes its block
					// text.
					if (isWhiteSpace(c)) {
						String blockName = consumeBuffer();
						if (blockName.equals("param")) {
							state = STATE_PARAM_NAME;
						}
						else {
							currentBlockName = blockName;
							state = STATE_NORMAL_BLOCK;
						}
						break;
					}
					
					buffer.append(c);
					break;
			
				/*
				 * param의 경우 이 라운드에서 param 이름만을 처리한다.
				 */
				case STATE_PARAM_NAME :
					// The parameter name is the text up to the first whitespace after "param", for
					// example "name".
					if (isWhiteSpace(c)) {
						currentParamName = consumeBuffer();
						state = STATE_PARAM_BLOCK;
					}
					
					buffer.append(c);
					break;
				
				case STATE_PARAM_BLOCK :
					if (c == '@' || data == -1) {
						result.getParamBlock().put(currentParamName, consumeBuffer());
						state = STATE_BLOCK_START;
					}
					else {
						buffer.append(c);
						if (c == '{') {
							int next = reader.read();
							if (next != -1) buffer.append((char)next);
						}
					}
					break;
				
				case STATE_NORMAL_BLOCK :
					if (c == '@' || data == -1) {
						result.getBlocks().put(currentBlockName, consumeBuffer());
						state = STATE_BLOCK_START;
					}
					else {
						buffer.append(c);
						if (c == '{') {
							int next = reader.read();
							if (next != -1) buffer.append((char)next);
						}
					}
					break;
			}
		} while (data != -1);

		return result;
	}
	
	private String consumeBuffer() {
		// Trimming drops the spaces around the '@' and the tag name that separate blocks.
		String result = this.buffer.toString().trim();
		this.buffer = new StringBuffer();
		return result;
	}

	private boolean isWhiteSpace(char c) {
		return c == ' ' || c == '\t' || c == '\r' || c == '\n';
	}
	
	public static void main(String[] args) throws IOException {
		JavaDocParser parser = new JavaDocParser(
				"이것은 바디여, @param name 이름을 {@link String}을 넣습니다. @returns 뭐 리턴해 @since 1.2"
		);
		System.out.println(parser.parse());
	}
}
