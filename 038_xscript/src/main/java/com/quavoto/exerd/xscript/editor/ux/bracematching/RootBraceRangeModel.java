/*
 * Outermost range, covering the document from 0 to its length at construction.
 */
package com.quavoto.exerd.xscript.editor.ux.bracematching;

import org.eclipse.jface.text.IDocument;

public class RootBraceRangeModel extends BraceRangeModel{
	public RootBraceRangeModel(IDocument document){
		super(0, document.getLength());
	}

}
