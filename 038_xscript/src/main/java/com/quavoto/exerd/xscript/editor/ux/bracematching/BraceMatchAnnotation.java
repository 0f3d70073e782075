/*
 * Annotation of the brace-match type, which the painter routes to the brace-box drawing.
 */
package com.quavoto.exerd.xscript.editor.ux.bracematching;

import org.eclipse.jface.text.source.Annotation;

public class BraceMatchAnnotation extends Annotation {
	public static final String BRACE_MATCH = "braceMatch";
	public BraceMatchAnnotation(){
		setType(BRACE_MATCH);
	}
}
