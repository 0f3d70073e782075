/*
 * Adds layer keys to GEF's LayerConstants. Each key is a distinct Object instance, so layer
 * lookups match by identity, not by name.
 */
package com.quavoto.exerd.part;

public interface LayerConstants extends org.eclipse.gef.LayerConstants {

    public static final Object HOVER_DECORATION = new Object();

    public static final Object CLICKABLE_HOVER_DECORATION = new Object(); 

    public static final Object UNDER_DECORATION = new Object();
    
    public static final Object PRINTERBLE_UNDER_DECORATION = new Object();

    public static final Object CLICKABLE_FEEDBACK = new Object();

    public static final Object PRINTERBLE_HOVER_LAYER = new Object();
    
    public static final Object NON_SIZE_SCALABLE_FEEDBACK = new Object();
    

}
