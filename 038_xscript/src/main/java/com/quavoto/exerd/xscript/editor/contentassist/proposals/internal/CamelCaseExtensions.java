/*
 * Checks whether a name matches typed camel-case humps by building a regular expression from the
 * typed text; any exception gives false.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.internal;

import java.io.StringReader;

public class CamelCaseExtensions {
		
	public boolean startsWithCamelCase(String target, String test) {
		try {
			StringBuffer buffer = new StringBuffer();
			
			StringReader reader = new StringReader(test);
			int data=-1; 
			while ((data=reader.read())!=-1) {
				char c = (char)data;
				boolean currentCase = Character.isUpperCase(c);
				// Each uppercase letter may follow a lowercase run, so "gFN" becomes
				// "g[a-z]*F[a-z]*N.*" and matches "getFieldName".
				if (currentCase) {
					buffer.append("[a-z]*"); //$NON-NLS-1$
				}
				buffer.append(c);
			}
			
			buffer.append(".*"); //$NON-NLS-1$
			
			return target.matches(buffer.toString());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
	}
}
