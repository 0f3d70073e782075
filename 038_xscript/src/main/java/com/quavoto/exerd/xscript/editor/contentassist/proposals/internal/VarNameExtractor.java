/*
 * Reads backward from the caret over a partly typed member and its dot, and returns the identifier
 * before the dot, as "myVar" for "myVar.le". step collects that name in reverse, and extract
 * reverses it and returns it only if the name was ended.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.internal;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;

public class VarNameExtractor {
	
	private static final int MODE_EAT_PREFIX = 0;
	
	private static final int MODE_EAT_VARNAME = 1;
	
	private static final int MODE_TERMINATED = 2;
	
	private static final int MODE_ERROR = 3;
	
	private int mode = 0;
	
	private StringBuffer buffer;
	
	private int offset;
	private IDocument document;

	public VarNameExtractor(ITextViewer viewer, int offset) {
		
		this.document = viewer.getDocument();
		this.offset = offset;
		
	}
	
	public String extract () {
		
		buffer = new StringBuffer();
		int i = offset-1;
		for (; i>=0 && inProgress(); i--) {
			step(i);
		}
		
		if (mode==MODE_TERMINATED) {
			return buffer.reverse().toString();
		}
		
		return null;
	}
	
	private boolean inProgress() {
		
		if (mode==MODE_ERROR || mode==MODE_TERMINATED) {
			
			return false;
			
		} else {
			
			return true;	
		}
		
	}

	private void step(int i) {
		
		Character c = null;
		try {
			c = document.getChar(i);
			
		} catch (BadLocationException e) {
			e.printStackTrace();
			mode = MODE_ERROR;
			return;
		}
		switch (mode) {
		// Without a dot, as in "x+ab", the '+' is an error and the result is null.
		case MODE_EAT_PREFIX :
			if (c=='.') {
				mode = MODE_EAT_VARNAME;
			} else if (!Character.isJavaIdentifierPart(c)) {
				mode = MODE_ERROR;
			}
			break;
		
		// The name ends at a non-identifier character or at offset 0. So "a .b" gives an empty
		// name, and a dot at offset 0 gives null.
		case MODE_EAT_VARNAME :
			if (Character.isJavaIdentifierPart(c)) {
				buffer.append(c);
				if (i==0) {
					mode = MODE_TERMINATED;
				}
			} else {
				mode = MODE_TERMINATED;
			}
			break;
		}
		
		
	}
}
