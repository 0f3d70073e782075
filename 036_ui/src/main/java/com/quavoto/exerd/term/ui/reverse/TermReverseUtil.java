/*
 * Collects the distinct physical names of the child suggestions under the request's suggestion
 * that equals the given element, and returns them in first-seen order.
 */
package com.quavoto.exerd.term.ui.reverse;

import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;

import java.util.ArrayList;
import java.util.List;

public class TermReverseUtil {
	/**
	 * The input must be a BatchTermRequest or the cast throws. If no suggestion matches, or the
	 * match has no children, the result is an empty list.
	 */
	public static List<String> getPhysicalSynonyms(Object element, Object input) {
		BatchTermRequest request = null;
		request = (BatchTermRequest) input;
		
		List<String> physicalSynonyms = new ArrayList<>();
		for (NoMatchSuggestion each : request.getNoMatchSuggestions()) {
			if (each.equals(element)) {
				if (each.getChildren().size() != 0) {
					for (NoMatchSuggestion nms : each.getChildren()) {
						if (physicalSynonyms.size() == 0) {
							physicalSynonyms.add(nms.getColumn().getPhysicalName());
						} else {
							boolean isCompare = false;
							// A linear scan keeps duplicates out. For example, children named A,
							// B, A yield [A, B].
							for (String text : physicalSynonyms) {
								if (text.equals(nms.getColumn().getPhysicalName())) {
									isCompare = true;
									break;
								}							
							}
							if (isCompare == false) {
								physicalSynonyms.add(nms.getColumn().getPhysicalName());
							}
						}
					}
				}
			}
		}
		
		return physicalSynonyms;
	}
}
