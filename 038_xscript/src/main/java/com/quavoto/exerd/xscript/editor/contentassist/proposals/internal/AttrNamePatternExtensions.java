/*
 * Checks whether an attribute name starts with a dash-separated abbreviation by building a regular
 * expression from the typed text; any exception gives false.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.internal;

import java.io.StringReader;

public class AttrNamePatternExtensions {
		
	public boolean startsWithAttrPattern(String target, String test) {
		try {
			StringBuffer buffer = new StringBuffer();
			
			StringReader reader = new StringReader(test);
			int data=-1; 
			while ((data=reader.read())!=-1) {
				char c = (char)data;
				if (c=='-') {
					// Each dash may follow a lowercase run, so "b-c" becomes "b[a-z]*-c.*" and
					// matches "bold-color".
					buffer.append("[a-z]*");
				}
				buffer.append(c);
			}
			
			buffer.append(".*");
			
			return target.matches(buffer.toString());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
	}
}
