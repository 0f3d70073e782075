package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

/**
 * A named diagram with its own entries and its own view and print settings.
 */
public interface Diagram extends EditableNameOwner, CommentOwner {
	EList<DiagramEntry> getDiagramEntry();
	ViewSettings getViewSettings();
	void setViewSettings(ViewSettings value);
	PrintSettings getPrintSettings();
	void setPrintSettings(PrintSettings value);
	
	/**
	 * Returns a copy of filtered relations to prevent some anomaly that
	 * two populations cannot determine the filtered relations
	 * The caller can't modify the relations.
	 */
	EList<Relation> getFilteredRelations();
}
