package com.quavoto.exerd.model.exerd;

/**
 * This interface represents a membership which could belongs to
 * the index entity, such as Identifiable Key Membership, 
 * Inversion Entry Membership. 
 * This is not the User Defined Index. 
 */
public interface IndexableMembership extends GroupMembership {
	/**
	 * Sort order of this column within its index entry.
	 */
	SortType getSortType();
	void setSortType(SortType value);
}
