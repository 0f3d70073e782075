/*
 * Bundles the inputs for one logical-name tooltip: the source document, the logical name and its
 * term combination, plus the name separator read from preferences.
 */
package com.quavoto.exerd.term.doc;

import com.quavoto.exerd.term.model.util.TermCombination;

import org.eclipse.core.runtime.Platform;

public class LogicalNameCommentGenerationRequest {

	public final TermDocument		document;
	public final String				logicalName;
	public final String				splitter;

	public final TermCombination	termCombination;
	
	public LogicalNameCommentGenerationRequest(TermDocument document, String logicalName, TermCombination termCombination) {
		this.document = document;
		this.logicalName = logicalName;

		// Read once at construction from the core plugin's preferences, with an empty string when
		// the key is unset.
		this.splitter = Platform.getPreferencesService().getString("com.quavoto.exerd.core",
				"SET_LOGICAL_COLUMN_NAME_SEPARATOR", "", null);
		
		this.termCombination	= termCombination;
		
	}
}
