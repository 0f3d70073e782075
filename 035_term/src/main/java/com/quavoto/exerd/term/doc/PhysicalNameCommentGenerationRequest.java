/*
 * Carries the inputs for PhysicalCommentGenerator.generate(): the document whose dictionary is
 * searched, the physical name, and the delimiter characters used to split the name.
 */
package com.quavoto.exerd.term.doc;

import org.eclipse.core.runtime.Platform;

public class PhysicalNameCommentGenerationRequest
{
	public final TermDocument document;
	public final String physicalName;
	public final String splitter;

	public PhysicalNameCommentGenerationRequest(TermDocument document, String physicalName)
	{
		// Reads the column-name separator from the core plugin's preferences, defaulting to an
		// empty string, which leaves the name unsplit.
		this(document, physicalName, Platform.getPreferencesService().getString("com.quavoto.exerd.core", "SET_PHYSICAL_COLUMN_NAME_SEPARATOR", "", null));
	}

	public PhysicalNameCommentGenerationRequest(TermDocument document, String physicalName, String splitter)
	{
		this.document = document;
		this.physicalName = physicalName;
		this.splitter = splitter;
	}
}
