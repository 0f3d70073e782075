/*
 * Copies text unchanged except for each <pre>…</pre> region, which is replaced by PreContent's
 * reindented form.
 */
package com.quavoto.exerd.annotations.apt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PreTrimmer {

	public String trimPreTag(String content) {
		StringBuffer buffer = new StringBuffer();
		int index = 0;
		// Matches "pre" or "PRE" tags, optionally with name="value" attributes.
		Matcher openMatcher = Pattern.compile("<(pre|PRE)(\\s+([a-zA-Z-0-9_]+\\s*=\\\"([^\\\"]*\\\"))*)*>").matcher(content);
		Matcher closeMather = Pattern.compile("</(pre|PRE)>").matcher(content);
		while (openMatcher.find(index)) {
			// Prints every group of the match, starting with group 0, the whole tag.
			for (int i = 0; i < openMatcher.groupCount() + 1; i++) {
				System.out.println(openMatcher.group(i));
			}
			int offset = openMatcher.start();
			buffer.append(content.subSequence(index, offset));
			// The search for the closing tag begins at the opening tag, so the first closing tag
			// after it ends the region.
			if (closeMather.find(offset)) {
				String matched = content.substring(openMatcher.start(), closeMather.end());
				PreContent preContent = new PreContent(matched);
				buffer.append(preContent.getReindented());
			}
			else {
				// unclosed tag: keep the rest of the content unchanged
				index = offset;
				break;
			}
			index = closeMather.end();
		}
		// Copies the text after the last handled region.
		if (index < content.length()) {
			buffer.append(content.substring(index));
		}
		return buffer.toString();
	}
	
	public static void main(String[] args) {
		PreTrimmer preTrimmer = new PreTrimmer();
		System.out.println(preTrimmer.trimPreTag("test<pre class=\"test\" id=\"fuck\">test</pre>hahaha."));
	}
}
