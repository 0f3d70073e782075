/*
 * Ties a root model object to the member types whose names share one range of validity, and gives
 * the pair value semantics so that scopes can be compared and used as keys. Member type order is
 * ignored throughout.
 */
package com.quavoto.exerd.model.exerd.database;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * DB 개체의 이름 적용 범위를 표현하는 객체.
 * 하나의 NameScope 가 유효한 기본 단위는 하나의 root 개체와 N개의 개체 타입을 포함한다.
 */
public class NameScope {

	private ExerdModel root;
	private Class< ? >[] memberType;

	public NameScope(ExerdModel root, Class< ? > ... memberType) {
		this.root = root;
		this.memberType = memberType;
	}

	public Class< ? >[] getMemberType() {
		return memberType;
	}

	public void setMemberType(Class< ? extends ExerdModel >[] memberType) {
		this.memberType = memberType;
	}

	public ExerdModel getRoot() {
		return root;
	}

	public void setRoot(ExerdModel root) {
		this.root = root;
	}

	@Override
	public int hashCode() {
		// XOR folding does not depend on member type order, so [Table, Column] and [Column, Table]
		// hash alike, as equals requires.
		int hash = this.root.hashCode();
		for (Class< ? > each: this.memberType) {
			hash ^= each.hashCode();
		}
		return hash;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof NameScope)) {
			return false;
		}
		NameScope that = (NameScope)other;

		// Roots match only when they are the same instance. The member types must then contain
		// each other both ways, so order does not matter.
		if (this.root != that.root) {
			return false;
		}
		if (!Arrays.asList(this.memberType).containsAll(Arrays.asList(that.memberType))) {
			return false;
		}
		if (!Arrays.asList(that.memberType).containsAll(Arrays.asList(this.memberType))) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return MessageFormat.format("NameScope [root={0}({1, number,#}), memberType={2}]",
				root.getClass().getSimpleName(), this.root.hashCode(), toString(memberType));
	}

	/**
	 * Joins simple class names, e.g. "[Table, Column]". A null array gives "null" and an empty one
	 * gives "[]".
	 */
	public static String toString(Class< ? >[] a) {
		if (a == null) {
			return "null";
		}
		int iMax = a.length - 1;
		if (iMax == -1) {
			return "[]";
		}

		StringBuilder b = new StringBuilder();
		b.append('[');
		for (int i = 0;; i++) {
			b.append(a[i].getSimpleName());
			if (i == iMax) {
				return b.append(']').toString();
			}
			b.append(", ");
		}
	}

}
