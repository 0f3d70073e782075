package com.quavoto.exerd.command.selection;

import com.quavoto.exerd.model.exerd.ExerdModel;

/**
 * Implemented by command visitors that derive a selection from the commands they visited.
 */
public interface SelectionSuggester {

	/**
	 * Suggested selected element after {@link ExerdModel} tree changes.
	 * 
	 * @return Suggested selection, or null if no selection is preferred.
	 */
	ExerdModel suggestSelection();
	
}
