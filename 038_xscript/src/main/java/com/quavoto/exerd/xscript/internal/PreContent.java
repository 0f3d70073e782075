/*
 * Splits one pre element into its opening tag, closing tag and content lines, then rebuilds it
 * with the shared leading indent removed. The constructor parses the element and keeps the parts.
 * getReindented finds the smallest indent over the non-blank lines, subtracts it from each line
 * and reassembles the text.
 */
package com.quavoto.exerd.xscript.internal;

import com.quavoto.exerd.annotations.Indent;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Manages pre tag content. It can reindent the content.
 *
 */
public class PreContent {

	private String head;
	
	private String tail;
	
	private List<String> lines;
	
	public PreContent(String preElement) {
		//check pre tag.
		Pattern p = Pattern.compile("<(pre|PRE)(\\s+([a-zA-Z-0-9_]+\\s*=\\\"([^\\\"]*\\\"))*)*>");
		Matcher m = p.matcher(preElement);
		
		Pattern posp = Pattern.compile("</(pre|PRE)>");
		Matcher posm = posp.matcher(preElement);
		
		// Both an opening tag and a closing tag must be present; otherwise construction fails with
		// IllegalArgumentException.
		if (! (m.find() && posm.find())) {
			throw new IllegalArgumentException();
		}
		
		this.head = m.group();
		this.tail = posm.group();
		
		// The content runs from the end of the first opening tag to the start of the first closing
		// tag.
		int contentStart = m.end();
		int contentEnd = posm.start();
		
		String contentStr = preElement.substring(contentStart, contentEnd);
		// The two-character breaks are tried first, so each CRLF or LFCR pair counts as one break.
		// split drops trailing empty strings.
		this.lines = (List<String>) Conversions.doWrapArray(contentStr.split("\\r\\n|\\n\\r|\\n|\\r"));
	}
	
	/**
	 * 가장 작은 들여쓰기 사이즈를 구한다. 빈 줄에 있는 들여쓰기는 계산에서 제외된다.
	 * 
	 * @return
	 */
	private int getMinimumIndent() {
		// -1 means no non-blank line has been seen yet. If every line is blank, the result falls
		// back to 0.
		int min = -1;
		
		for (final String line : lines) {
			if (! line.trim().isEmpty()) {
				if (min < 0 || Indent.getIndentSize(line) < min) {
					min = Indent.getIndentSize(line);
				}
			}
		}
		
		if (min < 0) {
			min = 0;
		}
		
		return min;
	}

	/**
	 * 새롭게 들여쓰기된 문장을 생성하여 전달한다.
	 * 
	 * 원본 객체는 변경되지 않는다.
	 * 
	 * @return
	 */
	public String getReindented() {
		List<String> newlines = new ArrayList<String>();
		
		int minIndent = getMinimumIndent();
		
		for (final String line : lines) {
			
			
			// Blank lines lose their whitespace. Example: indent sizes 4 and 6 give a minIndent of
			// 4, so those lines come out at 0 and 2.
			if (line.trim().isEmpty()) {
				newlines.add("");
			} else {
				/*
				 * 최소 indent를 차감한 만큼 앞에 공백을 붙이면 됨.
				 */
				String indent = Indent.generateIndent(Indent.getIndentSize(line) - minIndent);
				
				String content = Indent.getContentWithoutIndent(line);
				
				newlines.add(indent + content);
			}
		}
		
		Properties props = System.getProperties();
		// The platform line separator joins the lines, so the output's breaks may differ from the
		// input's.
		String separator = props.get("line.separator").toString();
		
		String result = head + IterableExtensions.join(newlines, separator) + tail;
		
		return result;
	}
	
}
