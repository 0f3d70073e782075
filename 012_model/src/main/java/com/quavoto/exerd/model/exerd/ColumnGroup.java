/*
 * Named, commented group of columns exposing both member columns and their membership records,
 * with EMF isSet/unset pairs and an entry-index rebuild.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface ColumnGroup
		extends EditableNameOwner, CommentOwner, PhysicalPropertyOwner {
	EList<Column> getMember();
	EList<GroupMembership> getMembership();
	boolean isSetMember();
	boolean isSetMembership();
	@Deprecated
	EList<Column> members();
	@Deprecated
	EList<GroupMembership> memberships();
	void rebuildEntryIndex();
	void unsetMember();
	void unsetMembership();
}
