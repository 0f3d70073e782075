/*
 * Checks StringUtil's null-tolerant comparisons and conversions and its escaping of text and
 * wildcard expressions into regular expressions. It also covers StringMatcher's prefix matching,
 * first-line and empty-line handling, and reading and writing text through a stream in a given
 * charset.
 */
package com.quavoto.exerd.library.java;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

import org.junit.Test;

public class StringUtilTest {

	@Test
	public void nullIsHandledLikeTheCallersExpect() {
		// Null equals only null, never the empty string.
		assertTrue(StringUtil.areSame(null, null));
		assertFalse(StringUtil.areSame(null, ""));
		assertFalse(StringUtil.areSame("a", null));
		assertTrue(StringUtil.areSameIgnoreCase("MySQL", "mysql"));
		assertFalse(StringUtil.areSameIgnoreCase(null, "mysql"));
		assertEquals("", StringUtil.nullToEmpty(null));
		// A non-string value is turned into its text.
		assertEquals("12", StringUtil.nullToEmpty(Integer.valueOf(12)));
		assertEquals("N/A", StringUtil.ifNull(null, "N/A"));
		assertEquals("x", StringUtil.ifNull("x", "N/A"));
		assertNull(StringUtil.emptyToNull(""));
		assertTrue(StringUtil.isNullOrBlank(" \t\n"));
		assertFalse(StringUtil.isNullOrBlank(" a "));
		assertTrue(StringUtil.startsWithIgnoreCase("longtext", "LONG"));
		// False when the prefix is longer than the text.
		assertFalse(StringUtil.startsWithIgnoreCase("TEXT", "LONGTEXT"));
	}

	@Test
	public void escapedNotationKeepsItsNumberingPlaceholderReplaceable() {
		// As the derived name patch does: escape the notation, then put a digit run in place of
		// the escaped ${numbering}.
		String notation = StringUtil.toRegExpSafeString("EMP.${numbering}(x)");
		// The escaped notation holds ${numbering} as \$\{numbering\}, so this literal replace
		// finds it, while the dot and parentheses stay escaped.
		String pattern = notation.replace("\\$\\{numbering\\}", "[0-9]*");
		assertTrue("EMP.12(x)".matches(pattern));
		// The escaped dot must match a literal dot, not any character.
		assertFalse("EMPa12(x)".matches(pattern));
		assertFalse("EMP.1A(x)".matches(pattern));
	}

	@Test
	public void wildcardExpressionsMatchLikeTheSearch() {
		// The star stands for any run and the question mark for one character; CASE_INSENSITIVE
		// lets tb_ match TB_.
		Pattern p = Pattern.compile(StringUtil.wildExpToRegExpSafeString("TB_*.?D"), Pattern.CASE_INSENSITIVE);
		assertTrue(p.matcher("tb_user.id").matches());
		// The dot stays literal, so an X in its place fails.
		assertFalse(p.matcher("tb_userXid").matches());
		// The plus sign is escaped, and find locates a+b inside the longer text.
		assertTrue(Pattern.compile(StringUtil.wildExpToRegExpSafeString("a+b")).matcher("xa+by").find());

		// With these flags the pattern matches TABLE ignoring case but only from the start. With
		// the last flag true, the same pattern no longer matches TABLE.
		StringMatcher prefix = new StringMatcher("ta*", true, false);
		assertTrue(prefix.match("TABLE"));
		assertFalse(prefix.match("xTABLE"));
		assertFalse(new StringMatcher("ta*", true, true).match("TABLE"));
	}

	@Test
	public void linesAndStreams() throws Exception {
		// With CRLF, the carriage return is not part of the first line.
		assertEquals("first", StringUtil.getFirstLine("first\r\nsecond"));
		assertEquals("only", StringUtil.getFirstLine("only"));
		// Empty and whitespace-only lines are dropped, while the leading spaces of kept lines
		// stay.
		assertEquals("a\n  b\nc", StringUtil.removeEmptyLine("a\n\n  b\n \t\nc"));

		// Non-ASCII characters show the charset is used both ways: write yields exactly getBytes,
		// and read gives the text back.
		String text = "\uD14C\uC774\uBE14 table";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StringUtil.write(text, out, "UTF-8");
		assertArrayEquals(text.getBytes("UTF-8"), out.toByteArray());
		assertEquals(text, StringUtil.read(new ByteArrayInputStream(out.toByteArray()), "UTF-8"));
	}
}
