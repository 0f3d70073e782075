/*
 * Defines the preference store keys for the term dictionary editor: sash ratios, detail expansion,
 * column widths, custom table use and uppercase physical names; TDEPreferenceInitializer sets
 * their defaults and TermDic2PrefPage edits two of them.
 */
package com.quavoto.exerd.term.ui.editor2.internal;

public interface TDEPrefConstants {
	
	String SASH_LEFT_RATIO = "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.SASH_LEFT_RATIO"; //$NON-NLS-1$
	String SASH_RIGHT_RATIO = "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.SASH_RIGHT_RATIO"; //$NON-NLS-1$

	String EXPAND_DETAIL = "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.EXPAND_DETAIL"; //$NON-NLS-1$
	
	/**
	 * The stored key ends in WIDTHS while the constant name does not; changing the string would
	 * make previously saved widths unreachable.
	 */
	String NAME_COLUMN_WIDTH = "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.NAME_COLUMN_WIDTHS"; //$NON-NLS-1$
	String DESC_COLUMN_WIDTH = "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.DESC_COLUMN_WIDTHS"; //$NON-NLS-1$
	String P_NAME_COLUMN_WIDTH = "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.P_NAME_COLUMN_WIDTHS"; //$NON-NLS-1$
	String P_DESC_COLUMN_WIDTH = "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.P_DESC_COLUMN_WIDTHS"; //$NON-NLS-1$
	
	String USE_CUSTOM_TABLE = "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.USE_CUSTOM_TABLE"; //$NON-NLS-1$
	
	String USE_UPPERCASE_PHYSICAL = "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.USE_UPPERCASE_PHYSICAL"; //$NON-NLS-1$

}
