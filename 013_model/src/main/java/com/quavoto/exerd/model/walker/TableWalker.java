/*
 * Gathers each Table handed to visit, in order, along with its logical and physical names, and
 * marks tables whose name an earlier table already used. Non-table models pass through untouched
 * and visit always returns true. Nothing is reset between walks until clear() runs, and every
 * getter exposes a read-only view of the live collection.
 */
package com.quavoto.exerd.model.walker;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TableWalker implements ExerdModelWalker {

	private List<Table> tableList = new ArrayList<>();
	private List<String> tableLogicalNameList = new ArrayList<>();
	private List<String> tablePhysicalNameList = new ArrayList<>();
	private Set<Table> duplicatedLogicalNameTableSet = new HashSet<>();
	private Set<Table> duplicatedPhysicalNameTableSet = new HashSet<>();

	@Override
	public boolean visit(ExerdModel exerdModel) {
		if(!(exerdModel instanceof Table)) {
			return true;
		}
		Table table = (Table) exerdModel;
		// The first table with a name is never marked: T1, T2 and T3 named "ORDERS" put only T2
		// and T3 in the set, and null names repeat the same way.
		if(tableLogicalNameList.contains(table.getLogicalName())) {
			duplicatedLogicalNameTableSet.add(table);
		}
		if(tablePhysicalNameList.contains(table.getPhysicalName())) {
			duplicatedPhysicalNameTableSet.add(table);
		}
		// Recording comes after the checks so a table never collides with itself; the name lists
		// keep one entry per visit, aligned with tableList.
		tableList.add(table);
		tableLogicalNameList.add(table.getLogicalName());
		tablePhysicalNameList.add(table.getPhysicalName());
		return true;
	}

	/**
	 * Calling this before a new walk stops names from the previous walk being counted as
	 * duplicates.
	 */
	public void clear() {
		tableList.clear();
		tableLogicalNameList.clear();
		tablePhysicalNameList.clear();
		duplicatedLogicalNameTableSet.clear();
		duplicatedPhysicalNameTableSet.clear();
	}

	public List<Table> getTableList() {
		return Collections.unmodifiableList(tableList);
	}

	public List<String> getTableLogicalNameList() {
		return Collections.unmodifiableList(tableLogicalNameList);
	}

	public List<String> getTablePhysicalNameList() {
		return Collections.unmodifiableList(tablePhysicalNameList);
	}

	public Set<Table> getDuplicatedLogicalNameTableSet() {
		return Collections.unmodifiableSet(duplicatedLogicalNameTableSet);
	}

	public Set<Table> getDuplicatedPhysicalNameTableSet() {
		return Collections.unmodifiableSet(duplicatedPhysicalNameTableSet);
	}

	public List<Table> getTableForLogicalName(String logicalName) {
		List<Table> result = new ArrayList<>();
		for(Table table : tableList) {
			boolean sameLogicalName = false;
			sameLogicalName |= (logicalName == table.getLogicalName());
			sameLogicalName |= (logicalName != null && logicalName.equals(table.getLogicalName()));
			sameLogicalName |= (table.getLogicalName() != null && table.equals(logicalName));
			if(sameLogicalName) {
				result.add(table);
			}
		}
		return Collections.unmodifiableList(result);
	}

	/**
	 * Each call walks all collected tables and builds a new list; a match is the same reference or
	 * an equal string, so null finds the tables whose physical name is null.
	 */
	public List<Table> getTableForPhysicalName(String physicalName) {
		List<Table> result = new ArrayList<>();
		for(Table table : tableList) {
			boolean samePhysicalName = false;
			samePhysicalName |= (physicalName == table.getPhysicalName());
			samePhysicalName |= (physicalName != null && physicalName.equals(table.getPhysicalName()));
			samePhysicalName |= (table.getPhysicalName() != null && table.equals(physicalName));
			if(samePhysicalName) {
				result.add(table);
			}
		}
		return Collections.unmodifiableList(result);
	}

}
