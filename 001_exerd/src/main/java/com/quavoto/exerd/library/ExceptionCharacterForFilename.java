/*
 * Holds one shared, lazily created list of the nine characters treated as not allowed in file
 * names, and answers membership tests or hands out a copy of them as an array.
 */
package com.quavoto.exerd.library;

import java.util.ArrayList;
import java.util.List;

public class ExceptionCharacterForFilename {

	private static ExceptionCharacterForFilename instance;

	private List<Character> exceptionCharacterList = new ArrayList<Character>();

	private ExceptionCharacterForFilename() {
		registerExceptionCharacter();
	}

	private void registerExceptionCharacter() {
		exceptionCharacterList.add('\\');
		exceptionCharacterList.add('/');
		exceptionCharacterList.add(':');
		exceptionCharacterList.add('*');
		exceptionCharacterList.add('?');
		exceptionCharacterList.add('"');
		exceptionCharacterList.add('<');
		exceptionCharacterList.add('>');
		exceptionCharacterList.add('|');
	}

	/**
	 * Created on the first call and reused afterwards; the constructor fills the list, so every
	 * caller sees all nine entries.
	 */
	public static ExceptionCharacterForFilename getInstance() {
		if (instance == null) {
			instance = new ExceptionCharacterForFilename();
		}
		return instance;
	}

	public boolean contains(char character) {
		return exceptionCharacterList.contains(character);
	}

	public Character[] getExceptionCharacters() {
		return exceptionCharacterList.toArray(new Character[exceptionCharacterList.size()]);

	}

}
