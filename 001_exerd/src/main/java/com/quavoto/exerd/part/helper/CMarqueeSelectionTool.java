package com.quavoto.exerd.part.helper;

import org.eclipse.gef.tools.MarqueeSelectionTool;

/**
 * The diagram's marquee selection tool: GEF's marquee selection of the parts inside the dragged
 * rectangle.
 */
public class CMarqueeSelectionTool extends MarqueeSelectionTool {

	public CMarqueeSelectionTool() {
		super();
	}
}
