package com.quavoto.exerd.xscript.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * pre content를 갖는 element content를 처리한다.
 *
 */
public class PreTrimmer {
	
	/**
	 * pre 태그 내의 내용을 indent를 정리한 뒤 리턴한다.
	 * 
	 * @param content
	 * @return
	 */
	public String trimPreTag(String content) {
		StringBuffer b = new StringBuffer();
		
		int idx = 0;
		Matcher m = Pattern.compile("<(pre|PRE)(\\s+([a-zA-Z-0-9_]+\\s*=\\\"([^\\\"]*\\\"))*)*>").matcher(content);
		Matcher mf = Pattern.compile("</(pre|PRE)>").matcher(content);
		
		/* 내용 중에 등장하는 pre tag 쌍을 차례로 찾는다. */
		while (m.find(idx)) {
			// Text between the previous pair and this opening tag is copied unchanged.
			int preStart = m.start();
			
			/* find 메소드를 통해 패턴을 찾기에 앞선 글자는 그대로 복사해도 된다. */
			b.append(content.subSequence(idx, preStart));
			
			/* 뒤의 pre tag도 찾아서, reindentation을 시도한다. */
			if (mf.find(preStart)) {
				// The closing tag is searched from the opening tag's start, so each opening tag
				// pairs with the nearest closing tag after it.
				String preElement = content.substring(m.start(), mf.end());
				PreContent pc = new PreContent(preElement);
				b.append(pc.getReindented());
			} else {
				idx = preStart;
				break;
			}
			
			/* 다음번 검색 시작할 부분을 정해준다. */
			idx = mf.end();
		}
		
		// Copies whatever follows the last processed closing tag, or an unclosed opening tag onward.
		if (idx < content.length()) {
			b.append(content.substring(idx));
		}
		
		return b.toString();
	}
	
	/**
	 * test.
	 * @param args
	 */
	public static void main(String[] args) {
		String testStr = ""
				+ "test<pre class=\"test\" id=\"fuck\">test</pre>"
				+ "hahaha.";
		PreTrimmer pt = new PreTrimmer();
		System.out.println(pt.trimPreTag(testStr));
	}
	
}
