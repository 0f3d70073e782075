package com.quavoto.exerd.model.exerd;

/**
 * Links one owner column to one group at an entry index; ColumnGroup.rebuildEntryIndex recomputes
 * stale indexes.
 */
public interface GroupMembership extends PhysicalPropertyOwner {
	ColumnGroup getGroup();
	Column getOwner();
	boolean isSetOwner();
	/**
	 * This value indicates the entry index of the owner column in the group it
	 * belongs to. This value may not be the real value of the entry index.
	 * There should be a process to rebuild it after loading new model from
	 * json/emf.
	 */
	int getEntryIndex();
	/**
	 * This value indicates the entry index of the owner column in the group it
	 * belongs to. This value may not be the real value of the entry index.
	 * There should be a process to rebuild it after loading new model from
	 * json/emf.
	 */
	void setEntryIndex(int value);
	void setGroup(ColumnGroup value);
}
