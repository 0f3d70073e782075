/*
 * Adds the GEF DragTracker type to the marquee selection tool without new behaviour.
 */
package com.quavoto.exerd.part.helper;

import org.eclipse.gef.DragTracker;

public class CMarqueeDragTracker extends CMarqueeSelectionTool implements DragTracker {

}
