/*
 * Maps a Korean jamo character to the AWT key code of the Latin letter at the same keyboard
 * position.
 */
package com.quavoto.exerd.term.ui.editor2;

import java.awt.event.KeyEvent;

/**
 * 한글 keymap 처리를 위한 클래스
 * <br>한글 자모를 같은 자판 위치의 영문 key코드로 변환한다.
 * 
 */
public class KeyMap {

	private String korean = "\u3141\u3160\u314a\u3147\u3137\u3139\u314e\u3157\u3151\u3153\u314f\u3163\u3161\u315c\u3150\u3154\u3142\u3131\u3134\u3145\u3155\u314d\u3148\u314c\u315b\u314b"; //$NON-NLS-1$
	private String shiftedKorean = "\u3141\u3160\u314a\u3147\u3138\u3139\u314e\u3157\u3151\u3153\u314f\u3163\u3161\u315c\u3152\u3156\u3143\u3132\u3134\u3146\u3155\u314d\u3149\u314c\u315b\u314b"; //$NON-NLS-1$

	public KeyMap() {
	}

	/**
	 * Looks the character up in the unshifted table first, then the shifted one. Position i yields
	 * VK_A + i, so the character at index 2 gives VK_C. A character in neither table gives -1.
	 */
	public int toAWTKeyCode(char c) {

		int index = korean.indexOf(c);
		if (index != -1)
			return KeyEvent.VK_A + index;

		index = shiftedKorean.indexOf(c);
		if (index != -1)
			return KeyEvent.VK_A + index;

		return -1;
	}

}
