/*
 * Named, commented grouping with separate EMF lists of diagrams, tables, views, functions and
 * procedures.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface BusinessArea extends EditableNameOwner, CommentOwner {
	EList<Diagram> getDiagrams();
	EList<Table> getTables();
	EList<View> getViews();
	EList<Function> getFunctions();
	EList<Procedure> getProcedures();
}
