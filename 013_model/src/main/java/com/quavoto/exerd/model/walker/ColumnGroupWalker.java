/*
 * Collects column groups while the model is walked. Each group is sorted into lists by key kind,
 * and foreign keys are split further by whether indexing is used. Logical and physical names are
 * recorded so that a group reusing a name seen earlier is marked as a duplicate. State builds up
 * across walks until clear is called. The getters expose read-only views of the collected state.
 */
package com.quavoto.exerd.model.walker;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ColumnGroupWalker implements ExerdModelWalker {

	private List<ColumnGroup> columnGroupList = new ArrayList<>();
	private List<IdentifiableKeyColumnGroup> identifiableKeyColumnGroupList = new ArrayList<>();
	private List<PrimaryKeyColumnGroup> primaryKeyColumnGroupList = new ArrayList<>();
	private List<AlternateKeyColumnGroup> alternateKeyColumnGroupList = new ArrayList<>();
	private List<ForeignKeyColumnGroup> foreignKeyColumnGroupList = new ArrayList<>();
	private List<ForeignKeyColumnGroup> usingForeignKeyColumnGroupList = new ArrayList<>();
	private List<ForeignKeyColumnGroup> unusingForeignKeyColumnGroupList = new ArrayList<>();
	private List<InversionEntryColumnGroup> inversionEntryColumnGroupList = new ArrayList<>();
	private List<String> columnGroupLogicalNameList = new ArrayList<>();
	private List<String> columnGroupPhysicalNameList = new ArrayList<>();
	/**
	 * A group enters these sets only when an earlier group had the same name, so the first holder
	 * of a name is never flagged.
	 */
	private Set<ColumnGroup> duplicatedLogicalNameColumnGroupSet = new HashSet<>();
	private Set<ColumnGroup> duplicatedPhysicalNameColumnGroupSet = new HashSet<>();
	
	@Override
	public boolean visit(ExerdModel model) {
		
		// Returning true for every model, matching or not, leaves the walk going.
		if (!(model instanceof ColumnGroup)) {
			return true;
		}

		ColumnGroup columnGroup = (ColumnGroup)model;
		
		// The name check runs before this group's names are recorded, so a group never matches
		// itself. For example, if groups A, B and C are visited with the logical names X, Y and X,
		// only C is flagged. Two null names also count as a match, because ArrayList.contains
		// treats null as equal to null. Each check scans the whole list, so the cost grows with
		// the square of the group count.
		if (this.columnGroupLogicalNameList.contains(columnGroup.getLogicalName())) {
			this.duplicatedLogicalNameColumnGroupSet.add(columnGroup);
		}
		if (this.columnGroupPhysicalNameList.contains(columnGroup.getPhysicalName())) {
			this.duplicatedPhysicalNameColumnGroupSet.add(columnGroup);
		}
		
		// Every column group is recorded here and in the name lists, whatever its kind.
		this.columnGroupList.add(columnGroup);
		this.columnGroupLogicalNameList.add(columnGroup.getLogicalName());
		this.columnGroupPhysicalNameList.add(columnGroup.getPhysicalName());
		// The branches are exclusive and tried in this order. Primary and alternate keys both also
		// go into the identifiable-key list, and a group matching none of the four kinds appears
		// only in the general lists.
		if (columnGroup instanceof PrimaryKeyColumnGroup) {
			this.identifiableKeyColumnGroupList.add((IdentifiableKeyColumnGroup)columnGroup);
			this.primaryKeyColumnGroupList.add((PrimaryKeyColumnGroup)columnGroup);
		} else if (columnGroup instanceof AlternateKeyColumnGroup) {
			this.identifiableKeyColumnGroupList.add((IdentifiableKeyColumnGroup)columnGroup);
			this.alternateKeyColumnGroupList.add((AlternateKeyColumnGroup)columnGroup);
		} else if (columnGroup instanceof ForeignKeyColumnGroup) {
			ForeignKeyColumnGroup foreignKeyColumnGroup = (ForeignKeyColumnGroup)columnGroup;
			this.foreignKeyColumnGroupList.add(foreignKeyColumnGroup);
			// Every foreign key group lands in exactly one of the using or unusing lists,
			// according to isUseIndexing at visit time.
			if (foreignKeyColumnGroup.isUseIndexing()) {
				this.usingForeignKeyColumnGroupList.add(foreignKeyColumnGroup);
			} else {
				this.unusingForeignKeyColumnGroupList.add(foreignKeyColumnGroup);
			}
		} else if (columnGroup instanceof InversionEntryColumnGroup) {
			this.inversionEntryColumnGroupList.add((InversionEntryColumnGroup)columnGroup);
		}
		
		return true;
	}
	
	/**
	 * Must be called before walking another model with the same instance; otherwise groups are
	 * flagged as duplicates of names left over from the previous walk.
	 */
	public void clear() {
		
		this.columnGroupList.clear();
		this.identifiableKeyColumnGroupList.clear();
		this.primaryKeyColumnGroupList.clear();
		this.alternateKeyColumnGroupList.clear();
		this.foreignKeyColumnGroupList.clear();
		this.usingForeignKeyColumnGroupList.clear();
		this.unusingForeignKeyColumnGroupList.clear();
		this.inversionEntryColumnGroupList.clear();
		this.columnGroupLogicalNameList.clear();
		this.columnGroupPhysicalNameList.clear();
		this.duplicatedLogicalNameColumnGroupSet.clear();
		this.duplicatedPhysicalNameColumnGroupSet.clear();
	}
	
	/**
	 * Returns a read-only view, not a copy, so it changes with later visits and with clear.
	 */
	public List<ColumnGroup> getColumnGroupList() {
		return Collections.unmodifiableList(this.columnGroupList);
	}

	public List<ColumnGroup> getColumnGroupWithoutUnusingForeignKeyList() {
		
		// A copy is taken so that removeAll does not touch the walker's own list. The result is a
		// snapshot, in visit order, of every group except the foreign keys that do not use
		// indexing.
		List<ColumnGroup>columnGroupList = new ArrayList<>(getColumnGroupList());
		columnGroupList.removeAll(getUnusingForeignKeyColumnGroupList());
		return Collections.unmodifiableList(columnGroupList);
	}
	
	public List<IdentifiableKeyColumnGroup> getIdentifiableKeyColumnGroupList() {
		return Collections.unmodifiableList(this.identifiableKeyColumnGroupList);
	}

	public List<PrimaryKeyColumnGroup> getPrimaryKeyColumnGroupList() {
		return Collections.unmodifiableList(this.primaryKeyColumnGroupList);
	}

	public List<AlternateKeyColumnGroup> getAlternateKeyColumnGroupList() {
		return Collections.unmodifiableList(alternateKeyColumnGroupList);
	}

	public List<ForeignKeyColumnGroup> getForeignKeyColumnGroupList() {
		return Collections.unmodifiableList(this.foreignKeyColumnGroupList);
	}

	public List<ForeignKeyColumnGroup> getUsingForeignKeyColumnGroupList() {
		return Collections.unmodifiableList(this.usingForeignKeyColumnGroupList);
	}

	public List<ForeignKeyColumnGroup> getUnusingForeignKeyColumnGroupList() {
		return Collections.unmodifiableList(this.unusingForeignKeyColumnGroupList);
	}

	public List<InversionEntryColumnGroup> getInversionEntryColumnGroupList() {
		return Collections.unmodifiableList(this.inversionEntryColumnGroupList);
	}

	public List<String> getColumnGroupLogicalNameList() {
		return Collections.unmodifiableList(this.columnGroupLogicalNameList);
	}


	public List<String> getColumnGroupPhysicalNameList() {
		return Collections.unmodifiableList(this.columnGroupPhysicalNameList);
	}
	
	public Set<ColumnGroup> getDuplicatedLogicalNameColumnGroupSet() {
		return Collections.unmodifiableSet(this.duplicatedLogicalNameColumnGroupSet);
	}

	public Set<ColumnGroup> getDuplicatedPhysicalNameColumnGroupSet() {
		return Collections.unmodifiableSet(this.duplicatedPhysicalNameColumnGroupSet);
	}
	
	public List<ColumnGroup> getColumnGroupForLogicalName(String logicalName) {
		
		List<ColumnGroup> result = new ArrayList<>();
		for (ColumnGroup columnGroup : this.columnGroupList) {
			// The identity test covers the case where both names are null, and equals covers equal
			// non-null strings. Matches keep their visit order in a new list built on each call.
			boolean sameLogicalName  = logicalName == columnGroup.getLogicalName();
			sameLogicalName |= logicalName != null && logicalName.equals(columnGroup.getLogicalName());
			sameLogicalName |= columnGroup.getLogicalName() != null && columnGroup.equals(logicalName);
			
			if (sameLogicalName) {
				result.add(columnGroup);
			}
		}
		
		return Collections.unmodifiableList(result);
	}

	/**
	 * Scans the visited groups the same way as the logical-name lookup, but compares physical
	 * names.
	 */
	public List<ColumnGroup> getColumnGroupForPhysicalName(String physicalName) {
		
		List<ColumnGroup> result = new ArrayList<>();
		for (ColumnGroup columnGroup : this.columnGroupList) {
			boolean samePhysicalName = physicalName == columnGroup.getPhysicalName();
			samePhysicalName |= physicalName != null && physicalName.equals(columnGroup.getPhysicalName());
			samePhysicalName |= columnGroup.getPhysicalName() != null && columnGroup.equals(physicalName);
			
			if (samePhysicalName) {
				result.add(columnGroup);
			}
		}
		
		return Collections.unmodifiableList(result);
	}
}
