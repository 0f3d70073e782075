/*
 * Checks two properties of foreign key groups: whether a group still matches its parent key column
 * for column, and whether all its columns lie inside the child table's primary key. The validity
 * check returns false rather than throwing when a link in the chain from relation to parent key is
 * missing.
 */
package com.quavoto.exerd.model.exerd.impl.relation;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * 키 그룹과 Relation의 성질을 체크하기 위한 유틸리티 클래스.
 */
public class RelationUtil {

	/**
	 * 해당 Relation의 {@link ForeignKeyColumnGroup}이 이 Relation과 참조 무결성이 유지되는지 확인합니다.
	 */
	public static boolean isValidFKGroup(Relation relation) {
		// A relation without a foreign key group, or one with no document, is reported as invalid
		// before the group itself is examined.
		if (relation.getForeignKeyColumnGroup() == null) {
			return false;
		} else if (relation.getDocument() == null) {
			return false;
		}

		return isValidFKGroup(relation.getForeignKeyColumnGroup());
	}

	/**
	 * 해당 {@link ForeignKeyColumnGroup}이 참조 무결성이 유지되는지 확인합니다.
	 */
	public static boolean isValidFKGroup(ForeignKeyColumnGroup foreignKeyColumnGroup) {
		// Each element in the chain (the group, its parent table and its parent key group) must
		// have a document; a null document on any of them fails the check.
		if (foreignKeyColumnGroup.getDocument() == null) {
			return false;
		}

		Table parentTable = foreignKeyColumnGroup.getParentTable();
		if (parentTable == null || parentTable.getDocument() == null) {
			return false;
		}

		IdentifiableKeyColumnGroup keyGroup = foreignKeyColumnGroup.getParentColumnGroup();
		if (keyGroup == null || keyGroup.getDocument() == null) {
			return false;
		}

		EList<GroupMembership> fkMemberships = foreignKeyColumnGroup.getMembership();
		if (fkMemberships.isEmpty()) {
			return false;
		}

		// Copying into a set collapses duplicate key members, so the size test below compares
		// against distinct parent columns. Example: key {A, B} with FK references to A and A
		// passes the size test (2 = 2), but the loop removes only A, B remains, and the result is
		// false.
		Set<Column> keyColumns = new HashSet<Column>();
		keyColumns.addAll(keyGroup.getMember());

		if (fkMemberships.size() != keyColumns.size()) {
			return false;
		}

		// 1:1 매치 테스트
		for (GroupMembership eachMembership : fkMemberships) {
			if (!(eachMembership instanceof ColumnReference)) {
				return false;
			}

			ColumnReference eachColRef = (ColumnReference) eachMembership;
			Column eachParentColumn = eachColRef.getParentColumn();
			if (eachParentColumn == null) {
				return false;
			} else if (!eachParentColumn.belongsTo(keyGroup)) {
				return false;
			}

			// Each matched parent column is crossed off. The group is valid only when every key
			// column was hit, and with equal sizes that means each was hit exactly once.
			keyColumns.remove(eachParentColumn);
		}

		if (keyColumns.size() == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 해당 Foreign Key Column Group이 Identifying Relation인지 체크합니다.
	 */
	public static boolean isIdentifyingRelation(ForeignKeyColumnGroup fkGroup) {
		// The group's container is cast to Table, so the group must be owned by its child table.
		// An FK group with no members yields true, since containsAll of an empty list is true.
		Table childTable = (Table) fkGroup.eContainer();
		PrimaryKeyColumnGroup pkGroup = childTable.getPrimaryKeyColumnGroup();
		if (pkGroup == null) {
			return false;
		}

		return pkGroup.getMember().containsAll(fkGroup.getMember());
	}
}
