/*
 * Builds the content-assist processor for text regions from two processors, one for attributes and
 * one for attribute values, registered with the compound base class; no auto-activation characters
 * are set here.
 */
package com.quavoto.exerd.xscript.editor.contentassist;

import com.quavoto.exerd.xscript.editor.contentassist.proposals.AttrProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.AttrValueProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.CompoundContentAssistProcessor;

public class XScriptTextCAProcessor extends  CompoundContentAssistProcessor {
	public XScriptTextCAProcessor() {
		this.add(new AttrProcessor());
		this.add(new AttrValueProcessor());
	}
}
