/*
 * Collects every Constraint passed to visit, in visit order, sorting each into a per-kind list and
 * flagging name clashes by logical and physical name. Models that are not constraints are ignored,
 * and visit returns true for every input. State builds up across walks until clear() is called, so
 * a walker reused without clearing treats names from the earlier walk as already taken. The
 * getters hand out read-only views of the live collections, and the name lookups rescan the
 * collected constraints on each call.
 */
package com.quavoto.exerd.model.walker;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConstraintWalker implements ExerdModelWalker {

	/**
	 * Gets one entry per visit, and the two name lists below stay parallel to it, index for index.
	 */
	private List<Constraint> constraintList = new ArrayList<>();
	private List<PrimaryKeyConstraint> primaryKeyConstraintList = new ArrayList<>();
	private List<UniqueConstraint> uniqueConstraintList = new ArrayList<>();
	private List<ForeignKeyConstraint> foreignKeyConstraintList = new ArrayList<>();
	private List<CheckConstraint> checkConstraintList = new ArrayList<>();
	private List<String> constraintLogicalNameList = new ArrayList<>();
	private List<String> constraintPhysicalNameList = new ArrayList<>();
	private Set<Constraint> duplicatedLogicalNameConstraintSet = new HashSet<>();
	private Set<Constraint> duplicatedPhysicalNameConstraintSet = new HashSet<>();

	@Override
	public boolean visit(ExerdModel exerdModel) {
		if(!(exerdModel instanceof Constraint)) {
			return true;
		}
		Constraint constraint = (Constraint) exerdModel;
		// Only the second and later holders of a name are flagged: visiting A, B and C all named
		// "PK_X" leaves B and C in the set and A out. Two null names also count as a repeat, since
		// ArrayList.contains matches null.
		if(constraintLogicalNameList.contains(constraint.getLogicalName())) {
			duplicatedLogicalNameConstraintSet.add(constraint);
		}
		if(constraintPhysicalNameList.contains(constraint.getPhysicalName())) {
			duplicatedPhysicalNameConstraintSet.add(constraint);
		}

		// Names are appended after the checks so a constraint is never compared against its own
		// name; contains is a linear scan, so n constraints cost on the order of n squared
		// comparisons.
		constraintList.add(constraint);
		constraintLogicalNameList.add(constraint.getLogicalName());
		constraintPhysicalNameList.add(constraint.getPhysicalName());

		// The else-if chain puts a constraint in at most one kind list, the first type that
		// matches; one matching none of the four stays only in constraintList.
		if(constraint instanceof PrimaryKeyConstraint) {
			primaryKeyConstraintList.add((PrimaryKeyConstraint) constraint);
		} else if(constraint instanceof UniqueConstraint) {
			uniqueConstraintList.add((UniqueConstraint) constraint);
		} else if(constraint instanceof ForeignKeyConstraint) {
			foreignKeyConstraintList.add((ForeignKeyConstraint) constraint);
		} else if(constraint instanceof CheckConstraint) {
			checkConstraintList.add((CheckConstraint) constraint);
		}
		return true;
	}

	/**
	 * Needed between walks, and it must empty every collection together so the name lists stay
	 * aligned with constraintList.
	 */
	public void clear() {
		constraintList.clear();
		primaryKeyConstraintList.clear();
		uniqueConstraintList.clear();
		foreignKeyConstraintList.clear();
		checkConstraintList.clear();
		constraintLogicalNameList.clear();
		constraintPhysicalNameList.clear();
		duplicatedLogicalNameConstraintSet.clear();
		duplicatedPhysicalNameConstraintSet.clear();
	}

	/**
	 * The unmodifiable view follows later visits and clear() calls rather than being a snapshot.
	 */
	public List<Constraint> getConstraintList() {
		return Collections.unmodifiableList(constraintList);
	}

	public List<PrimaryKeyConstraint> getPrimaryKeyConstraintList() {
		return Collections.unmodifiableList(primaryKeyConstraintList);
	}

	public List<UniqueConstraint> getUniqueConstraintList() {
		return Collections.unmodifiableList(uniqueConstraintList);
	}

	public List<ForeignKeyConstraint> getForeignKeyConstraintList() {
		return Collections.unmodifiableList(foreignKeyConstraintList);
	}

	public List<CheckConstraint> getCheckConstraintList() {
		return Collections.unmodifiableList(checkConstraintList);
	}

	public List<String> getConstraintLogicalNameList() {
		return Collections.unmodifiableList(constraintLogicalNameList);
	}

	public List<String> getConstraintPhysicalNameList() {
		return Collections.unmodifiableList(constraintPhysicalNameList);
	}

	public Set<Constraint> getDuplicatedLogicalNameConstraintSet() {
		return Collections.unmodifiableSet(duplicatedLogicalNameConstraintSet);
	}

	public Set<Constraint> getDuplicatedPhysicalNameConstraintSet() {
		return Collections.unmodifiableSet(duplicatedPhysicalNameConstraintSet);
	}


	/**
	 * Builds a fresh list per call; a constraint matches when its logical name is the same
	 * reference as the argument or an equal string, so null finds those whose logical name is
	 * null.
	 */
	public List<Constraint> getConstraintForLogicalName(String logicalName) {
		List<Constraint> result = new ArrayList<>();
		for(Constraint constraint : constraintList) {
			boolean sameLogicalName = false;
			sameLogicalName |= (logicalName == constraint.getLogicalName());
			sameLogicalName |= (logicalName != null && logicalName.equals(constraint.getLogicalName()));
			sameLogicalName |= (constraint.getLogicalName() != null && constraint.equals(logicalName));
			if(sameLogicalName) {
				result.add(constraint);
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<Constraint> getConstraintForPhysicalName(String physicalName) {
		List<Constraint> result = new ArrayList<>();
		for(Constraint constraint : constraintList) {
			boolean samePhysicalName = false;
			samePhysicalName |= (physicalName == constraint.getPhysicalName());
			samePhysicalName |= (physicalName != null && physicalName.equals(constraint.getPhysicalName()));
			samePhysicalName |= (constraint.getPhysicalName() != null && constraint.equals(physicalName));
			if(samePhysicalName) {
				result.add(constraint);
			}
		}
		return Collections.unmodifiableList(result);
	}

}
