/*
 * Collects each Tablespace met in a model walk and flags those whose logical or physical name was
 * already seen earlier in that walk. visit checks the name lists before appending to them, so the
 * duplicate sets hold only the later holders of a name. State accumulates until clear is called,
 * and the name lookups scan the collected list.
 */
package com.quavoto.exerd.product.oracle10g.walker;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Oracle 10g 테이블스페이스의 Logical Name, Physical Name 중복을 검사하기 위한 Walker
public class TablespaceWalker implements ExerdModelWalker {

	private List<Tablespace> tablespaceList = new ArrayList<>();
	private List<String> tablespaceLogicalNameList = new ArrayList<>();
	private List<String> tablespacePhysicalNameList = new ArrayList<>();
	// Oracle 10g 테이블스페이스의 Logical Name 중복 검출용 Set
	private Set<Tablespace> duplicatedLogicalNameTablespaceSet = new HashSet<>();
	// Oracle 10g 테이블스페이스의 Physical Name 중복 검출용 Set
	private Set<Tablespace> duplicatedPhysicalNameTablespaceSet = new HashSet<>();

	@Override
	public boolean visit(ExerdModel model) {

		// Always returns true; models that are not tablespaces are ignored.
		if (!(model instanceof Tablespace)) {
			return true;
		}

		Tablespace tablespace = (Tablespace) model;

		// The check runs before the name is recorded, so with logical names A, B, A only the third
		// tablespace enters the set. ArrayList.contains also matches null, so two null names count
		// as duplicates.
		if (tablespaceLogicalNameList.contains(tablespace.getLogicalName())) {
			duplicatedLogicalNameTablespaceSet.add(tablespace);
		}

		if (tablespacePhysicalNameList.contains(tablespace.getPhysicalName())) {
			duplicatedPhysicalNameTablespaceSet.add(tablespace);
		}

		// The three lists stay index-aligned, with entry i of each name list belonging to entry i
		// of tablespaceList.
		tablespaceList.add(tablespace);
		tablespaceLogicalNameList.add(tablespace.getLogicalName());
		tablespacePhysicalNameList.add(tablespace.getPhysicalName());

		return true;
	}

	/**
	 * Call this before reusing the walker, or names from an earlier walk make new tablespaces look
	 * duplicated.
	 */
	public void clear() {
		this.tablespaceList.clear();
		this.tablespaceLogicalNameList.clear();
		this.tablespacePhysicalNameList.clear();
		this.duplicatedLogicalNameTablespaceSet.clear();
		this.duplicatedPhysicalNameTablespaceSet.clear();
	}

	/**
	 * These getters return read-only views of the live collections, so they reflect later visits
	 * and clears.
	 */
	public List<Tablespace> getTablespaceList() {
		return Collections.unmodifiableList(tablespaceList);
	}

	public List<String> getTablespaceLogicalNameList() {
		return Collections.unmodifiableList(tablespaceLogicalNameList);
	}

	public List<String> getTablespacePhysicalNameList() {
		return Collections.unmodifiableList(tablespacePhysicalNameList);
	}

	public Set<Tablespace> getDuplicatedLogicalNameTablespaceSet() {
		return Collections.unmodifiableSet(duplicatedLogicalNameTablespaceSet);
	}

	public Set<Tablespace> getDuplicatedPhysicalNameTablespaceSet() {
		return Collections.unmodifiableSet(duplicatedPhysicalNameTablespaceSet);
	}

	public List<Tablespace> getTablespaceForLogicalName(String logicalName) {
		List<Tablespace> result = new ArrayList<>();
		for (Tablespace tablespace : tablespaceList) {
			// A tablespace matches when both names are null or are equal by equals.
			boolean sameLogicalName = logicalName == tablespace.getLogicalName();
			sameLogicalName |= logicalName != null && logicalName.equals(tablespace.getLogicalName());
			sameLogicalName |= tablespace.getLogicalName() != null && ((Object) tablespace).equals(logicalName);
			if (sameLogicalName)
				result.add(tablespace);
		}
		return Collections.unmodifiableList(result);
	}

	/**
	 * Scans the collected tablespaces by physical name, the same way the logical-name lookup does.
	 */
	public List<Tablespace> getTablespaceForPhysicalName(String physicalName) {
		List<Tablespace> result = new ArrayList<>();
		for (Tablespace tablespace : tablespaceList) {
			boolean samePhysicalName = physicalName == tablespace.getPhysicalName();
			samePhysicalName |= physicalName != null && physicalName.equals(tablespace.getPhysicalName());
			samePhysicalName |= tablespace.getPhysicalName() != null && ((Object) tablespace).equals(physicalName);
			if (samePhysicalName)
				result.add(tablespace);
		}
		return Collections.unmodifiableList(result);
	}
}
