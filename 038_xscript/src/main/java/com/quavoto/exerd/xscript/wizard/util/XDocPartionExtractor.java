package com.quavoto.exerd.xscript.wizard.util;

import java.io.IOException;
import java.io.StringReader;

import org.eclipse.core.runtime.Assert;

public class XDocPartionExtractor {
	/* 1. /***를 만나는 순간, state를 전환한다. 다시 만나는 순간 lexer에게 돌려준다. */
	private static final int STATE_NORMAL = 1;
	private static final int STATE_SCRIPT_INFO = 2;

	/**
	 * This is not reset by extractPartion, so a new extractor is made for each source.
	 */
	private int CURRENT_STATE = STATE_NORMAL;

	private StringBuffer noneXSInfoScript;

	/**
	 * script정보에 해당하는 부분을 추출한다.
	 * @param source
	 * @return
	 */
	public String extractPartion(String source) {
		/* 1. source를 reader에 등록한다. mark/reset으로 앞 글자를 미리 읽는다. */
		Assert.isNotNull(source);
		StringReader reader = new StringReader(source);
		StringBuffer buffer = new StringBuffer();
		StringBuffer contents = new StringBuffer();
		noneXSInfoScript = new StringBuffer();
		int ch = -1;
		try {
			while ((ch = reader.read()) != -1) {
				char c = (char) ch;
				/* 2. c가 state에 따라서 switching되는 부분을 추출한다. */
				switch (CURRENT_STATE) {
				case STATE_NORMAL:
					/*
					 * 1. 노말 state에서 c가 `/`이면 `/`에다가 다음 세 글자를 합쳐서 {@code /***}와
					 * 일치하면 state를 STATE_SCRIPT_INFO로 전이한다. 그게 아니면 noneXSInfoScript에
					 * 더한다.
					 */
					if (c == '/') {
						// Three characters of lookahead; reset() rewinds them on a mismatch, so
						// only the '/' goes to noneXSInfoScript and the rest is scanned again
						// normally.
						reader.mark(3);// 세 글자를 미리 읽는다.
						buffer.append(c);
						for (int i = 0; i < 3; i++) {
							buffer.append((char) reader.read());
						}
						// The opener goes only to contents, never to noneXSInfoScript.
						if (buffer.toString().equals("/***")) { //$NON-NLS-1$
							contents.append(buffer.toString());
							buffer = new StringBuffer();
							CURRENT_STATE = STATE_SCRIPT_INFO;
						} else {
							noneXSInfoScript.append(c);
							buffer = new StringBuffer();
							reader.reset();
						}
					} else {
						noneXSInfoScript.append(c);
					}
					break;
				case STATE_SCRIPT_INFO:
					/*
					 * 1. INFO STATE에서 c를 contents에 더하고, c가 `*`이면 다음 글자를 합쳐서 {@code *}/와 일치하면
					 * state를 STATE_NORMAL로 전이한다.
					 */
					contents.append(c);
					if(c == '*'){
						buffer.append(c);
						reader.mark(1);
						char cha = (char) reader.read();
						buffer.append(cha);
						if (buffer.toString().equals("*/")) { //$NON-NLS-1$
							contents.append(cha);
							CURRENT_STATE = STATE_NORMAL;
						} else {
							buffer = new StringBuffer();
							reader.reset();
						}
					}
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return contents.toString();
	}
	
	/**
	 * script정보를 제외한 스크립트를 얻는다.
	 * @return
	 */
	public String getNoneXSInfoScript() {
		// Valid only after extractPartion has run on this instance.
		return noneXSInfoScript.toString();
	}

}
