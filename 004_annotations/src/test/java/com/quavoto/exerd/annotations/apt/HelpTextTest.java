/*
 * Feeds literal strings to PreTrimmer and JavaDocParser and compares the exact output. Any change
 * to indentation, line-ending or tag-splitting rules shows up here first.
 */
package com.quavoto.exerd.annotations.apt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The text rules the generated help pages rest on: pre blocks re-indented as a whole, doc comments
 * split into body, parameters and tags.
 */
public class HelpTextTest {
	/**
	 * Inputs use "\n", but the expected pre blocks join their lines with the platform separator.
	 */
	private static final String NL = System.lineSeparator();

	@Test
	public void preBlocksLoseTheirCommonIndentAndKeepTheTextAround() {
		// Worked example: in the first block the common indent is 4, so x loses 4 columns and y
		// keeps 2. In the second block a tab counts as 4 columns against "  u"'s 2, so t keeps 2.
		// The blank "   " line becomes empty.
		String content = "a<pre>\n    x\n      y\n   \n    z\n</pre>b<PRE class=\"p\">\n\tt\n  u\n</PRE>c";
		assertEquals("a<pre>" + NL + "x" + NL + "  y" + NL + "" + NL + "z</pre>b<PRE class=\"p\">" + NL + "  t" + NL + "u</PRE>c",
				new PreTrimmer().trimPreTag(content));
		assertEquals("no pre here", new PreTrimmer().trimPreTag("no pre here"));
		// A pre tag that is never closed leaves the text unchanged.
		assertEquals("a<pre> x", new PreTrimmer().trimPreTag("a<pre> x"));
	}

	@Test
	public void docCommentSplitsIntoBodyParamsAndTags() throws Exception {
		JavaDoc doc = new JavaDocParser(
				"설명 {@link String} 입니다.<div>Text. More</div>\n@param name the {@link String} name\n@param n count\n@return the value\n@since 1.2")
				.parse();
		assertEquals("설명 {@link String} 입니다.<div>Text. More</div>", doc.getBody());
		assertEquals("the {@link String} name", doc.getParamBlock().get("name"));
		assertEquals("count", doc.getParamBlock().get("n"));
		assertEquals("the value", doc.getBlocks().get("return"));
		assertEquals("1.2", doc.getBlocks().get("since"));
		// Index 0 takes the Korean sentence before the div; index 1 takes the div's first sentence
		// and keeps the div wrapper.
		assertEquals("설명 {@link String} 입니다.", doc.firstSentence(0));
		assertEquals("<div>Text.</div>", doc.firstSentence(1));
	}
}
