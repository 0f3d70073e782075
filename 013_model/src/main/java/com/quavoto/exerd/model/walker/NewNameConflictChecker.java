/*
 * Checks whether a proposed name is already used by another model of a name scope. For each
 * visited NameOwner whose class is one of the scope's member types, visit takes its logical or
 * physical name according to the mode and compares it with the new name, exactly or ignoring case.
 * A match is stored and visit returns false; isConflict and getConflictedNameOwner report the
 * result afterwards.
 */
package com.quavoto.exerd.model.walker;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NewNameConflictChecker implements ExerdModelWalker {

	private NameOwner conflictedNameOwner = null;
	private NameOwner model;
	private InteractionMode mode;
	private NameScope nameScope;
	private String newName;
	private boolean ignoreCase;

	public NewNameConflictChecker(NameScope nameScope, String newName, InteractionMode mode) {
		this(nameScope, newName, mode, false);
	}

	public NewNameConflictChecker(NameScope nameScope, String newName, InteractionMode mode, boolean ignoreCase) {
		this.nameScope = nameScope;
		this.newName = newName;
		this.mode = mode;
		this.ignoreCase = ignoreCase;
	}

	/**
	 * The given model is skipped by reference in visit, so it never conflicts with itself; the
	 * other constructors leave it null and skip nothing.
	 */
	public NewNameConflictChecker(NameScope nameScope, NameOwner model, String newName, InteractionMode mode, boolean ignoreCase) {
		this.nameScope = nameScope;
		this.newName = newName;
		this.mode = mode;
		this.ignoreCase = ignoreCase;
		this.model = model ;
	}

	public NameOwner getConflictedNameOwner() {
		return conflictedNameOwner;
	}

	public boolean isConflict() {
		if(conflictedNameOwner != null) {
			return true;
		}
		return false;
	}

	@Override
	public boolean visit(ExerdModel exerdModel) {
		if(!(exerdModel instanceof NameOwner)) {
			return true;
		}

		if(this.model == exerdModel) {
			return true;
		}

		NameOwner nameOwner = (NameOwner) exerdModel;
		for(Class<?> type : nameScope.getMemberType()) {
			if(type.isInstance(nameOwner)) {
				String modelName = null;
				// With any mode other than LOGICAL or PHYSICAL the name stays null and both
				// comparisons are false, so no conflict is found; newName must be non-null here.
				if(mode == InteractionMode.LOGICAL) {
					modelName = nameOwner.getLogicalName();
				} else if(mode == InteractionMode.PHYSICAL) {
					modelName = nameOwner.getPhysicalName();
				}
				boolean isNameConflict = false;
				isNameConflict |= (ignoreCase && newName.equalsIgnoreCase(modelName));
				isNameConflict |= (!ignoreCase && newName.equals(modelName));
				if(isNameConflict) {
					conflictedNameOwner = nameOwner;
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Prints whether an ArrayList is a Collection by isInstance and by isAssignableFrom, then
	 * times ten million calls of each in milliseconds.
	 */
	public static void main(String[] args) {
		List<String> list = new ArrayList<>();
		System.out.println(Collection.class.isInstance(list));
		System.out.println(Collection.class.isAssignableFrom(list.getClass()));

		long start = System.currentTimeMillis();
		int MAX = 10000000;
		for(int i = 0 ; i < MAX ; i ++) {
			Collection.class.isInstance(list);
		}
		System.out.println(System.currentTimeMillis() - start);

		start = System.currentTimeMillis();
		for(int i = 0 ; i < MAX ; i ++) {
			Collection.class.isAssignableFrom(list.getClass());
		}
		System.out.println(System.currentTimeMillis() - start);
	}

}
