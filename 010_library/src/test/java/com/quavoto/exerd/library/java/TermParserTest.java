/*
 * Checks that TermParser, given words added to its dictionary, splits an underscore-joined name
 * into those words as one single result.
 */
package com.quavoto.exerd.library.java;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class TermParserTest {

	@Test
	public void underscoresBetweenWordsAreIgnoredLikeSpaces() {
		TermParser parser = new TermParser(true, true);
		parser.addWords("고객", "번호");
		ArrayList<TermParseResult> result = parser.parse("고객_번호");
		assertEquals(1, result.size());
		assertEquals("고객, 번호", result.get(0).toCombinationString(", "));
	}
}
