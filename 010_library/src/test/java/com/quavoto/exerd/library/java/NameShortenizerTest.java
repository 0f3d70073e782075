package com.quavoto.exerd.library.java;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NameShortenizerTest {

	@Test
	public void onlyAsManyWordsAreDroppedAsTheLimitNeeds() {
		NameShortenizer shortenizer = new NameShortenizer();
		// Without vowels the name is 28 long, so dropping PRFSR and its separator is enough for 22.
		assertEquals("FK_STDNT_PRNT_TO_STDNT", shortenizer.shortenName("FK_STUDENT_PARENT_TO_STUDENT_PROFESSOR", 22));
	}
}
