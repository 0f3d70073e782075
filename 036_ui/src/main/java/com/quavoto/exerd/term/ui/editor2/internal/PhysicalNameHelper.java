/*
 * Builds the editable text for a term's physical name column: the trimmed physical name, or "N/A"
 * when missing, followed by any physical synonyms joined by ", ", e.g. "CUST_NO, CNO" for name
 * "CUST_NO" with synonym CNO.
 */
package com.quavoto.exerd.term.ui.editor2.internal;

import com.quavoto.exerd.term.model.Term;

import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class PhysicalNameHelper {
	
	public String getEditingValue(Term element) {
		if(element.getPhysicalSynonyms().isEmpty()) {
			if(element.getPhysicalName() != null && !element.getPhysicalName().trim().isEmpty()) {
				return element.getPhysicalName().trim();
			} else {
				return "N/A";
			}
		} else {
			String mainName = null;
			if (StringExtensions.isNullOrEmpty(element.getPhysicalName())) {
				mainName = "N/A";
			} else {
				mainName = element.getPhysicalName().trim();
			}
			return mainName + ", " + IterableExtensions.join(element.getPhysicalSynonyms(), ", "); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

}
