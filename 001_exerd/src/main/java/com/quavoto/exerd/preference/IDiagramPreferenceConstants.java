/*
 * Declares the preference keys for diagram display. All but RENDER_QUALITY carry the fully
 * qualified interface name as a prefix, which keeps them apart from other keys in the same store.
 */
package com.quavoto.exerd.preference;

public interface IDiagramPreferenceConstants {
    /**
     * Unlike its siblings, this key string is unqualified; renaming it to match them would lose
     * any value already saved under this key.
     */
    public static final String RENDER_QUALITY = "RENDER_QUALITY"; //$NON-NLS-1$
    public static final String LINE_WIDTH = "com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH"; //$NON-NLS-1$
    public static final String RELATION_NOTAION = "com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION"; //$NON-NLS-1$
    public static final String AUTO_ALLOCATE_TABLE_GAP = "com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP"; //$NON-NLS-1$
    public static final String USE_TABLE_SNAPPING = "com.quavoto.exerd.preference.IDiagramPreferenceConstants.USE_TABLE_SNAPPING"; //$NON-NLS-1$
    public static final String DEFAULT_TABLE_THEME = "com.quavoto.exerd.preference.IDiagramPreferenceConstants.DEFAULT_TABLE_THEME"; //$NON-NLS-1$
    public static final String TABLE_LABEL_ALIGN = "com.quavoto.exerd.preference.IDiagramPreferenceConstants.TABLE_LABEL_ALIGN"; //$NON-NLS-1$
    public static final String DIAGRAM_THEME = "com.quavoto.exerd.preference.IDiagramPreferenceConstants.DIAGRAM_THEME";  //$NON-NLS-1$
}
