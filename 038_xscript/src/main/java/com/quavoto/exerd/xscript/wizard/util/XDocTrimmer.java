package com.quavoto.exerd.xscript.wizard.util;

public class XDocTrimmer {


	private static final int STATE_NORMAL = 0;
	private static final int STATE_FIRST_LINE_START = 1;
	private static final int STATE_LINE_START = 2;
	private static final int STATE_CONSUME = 3;
	
	private int state = STATE_NORMAL;
	
	public String trim(String source) {
		state = STATE_NORMAL;
		XStringReader reader = new XStringReader(source);
		StringBuffer buffer = new StringBuffer();
		Character c = null;
		while ( (c = reader.read()) != null ) {
			switch (state) {
			case STATE_NORMAL:
				if (c == '/') {
					state = STATE_FIRST_LINE_START;
				}
				continue;
				
			case STATE_FIRST_LINE_START:
				// The character read on entry is already one of the opening stars; the remaining
				// stars are discarded so the text starts right after them.
				while (reader.peek() == '*') { // discard junk-chars
					reader.read();
				}
				state = STATE_CONSUME;
				continue;
			case STATE_LINE_START:
				if (c != '*') {
					// A line's indentation up to its first '*' is dropped; a "\r\n" pair yields
					// one separator because the '\n' lands here.
					while (reader.peek() != '*') { // proceed up to the next '*'
						reader.read();
					}
					reader.read(); // discard '*'
				}
				if (reader.peek() == '/') {
					break;
				}
				else{
					state = STATE_CONSUME;
				}
				continue;
			case STATE_CONSUME:
				if (c == null || (c == '*' && reader.peek() == '/')) {
					break;
				} else if (c == '\r' || c == '\n') {
					buffer.append(lineSeparator());
					state = STATE_LINE_START;
				} else {
					buffer.append(c);
				}
				continue;
			}
			break;
		}
		return buffer.toString();
	}
	
	private String lineSeparator() {
		return System.getProperty("line.separator"); //$NON-NLS-1$
	}
	
}
