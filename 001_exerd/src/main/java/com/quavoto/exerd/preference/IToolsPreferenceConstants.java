/*
 * Declares one unqualified boolean key, which ToolsPreferernceInitializer defaults to true.
 */
package com.quavoto.exerd.preference;

public interface IToolsPreferenceConstants {

    static final String TOOLS_USE_ANIMATION_DURING_JUMP = "TOOLS_USE_ANIMATION_DURING_JUMP";   //$NON-NLS-1$ 
    
}
