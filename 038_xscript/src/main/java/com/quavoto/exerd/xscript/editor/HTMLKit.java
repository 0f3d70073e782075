/*
 * Inserts a CSS string into HTML as a style element. It places the style inside an existing head,
 * or inside a new head right after the html tag, or wraps the whole text in a new document.
 */
package com.quavoto.exerd.xscript.editor;

public class HTMLKit
{
	/**
	 * HTML 문자열에 CSS를 삽입합니다. 
	 */
	static public String insertCSS( String html, String cssContent)
	{
		final String originalHTML = html;
		String result = originalHTML; 
		String head = "<style>" + cssContent + "</style>";
		
		int indexOf = -1;
		
		// Matching uses a lowercased copy, and only the first plain "<head>" or "<html>" counts.
		// For example, "<html><body>x</body></html>" with css "p{}" becomes
		// "<html><head><style>p{}</style></head><body>x</body></html>".
		if ( (indexOf = result.toLowerCase().indexOf("<head>")) != -1)
		{
			result = 
				result.substring(0, indexOf + "<head>".length()) 
				+ head 
				+ result.substring(indexOf + "<head>".length());;
		}
		else if ((indexOf = result.toLowerCase().indexOf("<html>")) != -1)
		{
			result = 
					result.substring(0, indexOf + "<html>".length()) 
					+ "<head>"
					+ head 
					+ "</head>" 
					+ result.substring(indexOf + "<html>".length());;
		}
		else
		{
			result = 
					"<html>" 
					+ "<head>"
					+ head 
					+ "</head>" 
					+ "<body>"
					+ result
					+ "</body>" 
					+ "</html>";
		}
		
		
		return result;
	}
}
