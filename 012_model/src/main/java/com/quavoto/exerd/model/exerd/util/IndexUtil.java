package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.Assert;

/**
 * 인덱스(PrimaryKeyColumnGroup, AlternateKeyColumnGroup)에 담긴 내용을
 * 빠르게 참조할 수 있는 기능을 제공한다.
 */
public class IndexUtil
{
	/**
	 * 그룹 멤버쉽을 엔트리 인덱스 순으로 비교한다.
	 */
	private static class MembershipComparator implements Comparator<GroupMembership>
	{
		/**
		 * Ascending entry index. Subtraction gives the right sign only while the difference fits
		 * in an int, as it does for ordinary non-negative positions.
		 */
		@Override
		public int compare(GroupMembership membership1, GroupMembership membership2)
		{
			return membership1.getEntryIndex() - membership2.getEntryIndex();
		}
	}
	
	/**
	 * primaryKeyColumnGroup에 포함된 컬럼 구성을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 컬럼명의 목록을 반환한다.
	 * @param primaryKeyColumnGroup
	 * @return primaryKeyColumnGroup에 포함된 컬럼명 리스트
	 */
	public static List<String> getMemberNames(PrimaryKeyColumnGroup primaryKeyColumnGroup)
	{
		// Physical names, in the order getMembers returns.
		Assert.isNotNull(primaryKeyColumnGroup);
		List<String> memberNameList = new ArrayList<String>();

		for (Column column : IndexUtil.getMembers(primaryKeyColumnGroup))
			memberNameList.add(column.getPhysicalName());

		// The list is read-only; callers must copy it to change it.
		return Collections.unmodifiableList(memberNameList);
	}
	
	/**
	 * primaryKeyColumnGroup에 포함된 컬럼 목록을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 가져와서 반환한다.
	 * @param primaryKeyColumnGroup
	 * @return primaryKeyColumnGroup에 포함된 컬럼의 리스트
	 */
	public static List<Column> getMembers(PrimaryKeyColumnGroup primaryKeyColumnGroup)
	{
		// Members come in the table's column order. Unlike the other kinds, they are not sorted by
		// entry index.
		Assert.isNotNull(primaryKeyColumnGroup);
		List<Column> memberList = new ArrayList<Column>();		
		Table table = primaryKeyColumnGroup.findContainer(Table.class);
		// Fails when the group is not inside a Table.
		Assert.isNotNull(table, getIntegratedName(primaryKeyColumnGroup)+ " \uceec\ub7fc \uadf8\ub8f9\uc774 \ud14c\uc774\ube14\uc5d0 \uc18d\ud574\uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
		
		List<Column> columns = table.getColumns();
		for (Column column : columns)
		{
			// The column's membership map is keyed by group; no entry means the column is not a
			// member.
			GroupMembership membership = column.getMemberships().get(primaryKeyColumnGroup);		
			if (membership == null)
				// member가 아닌 경우
				continue;

			Column member = membership.getOwner();
			memberList.add(member);
		}

		return Collections.unmodifiableList(memberList);
	}
	
	/**
	 * primaryKeyColumnGroup에 포함된 멤버쉽 구성을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 컬럼 멤버쉽 목록를 반환한다.
	 * @param primaryKeyColumnGroup
	 * @return primaryKeyColumnGroup에 포함된 컬럼 멤버쉽 리스트
	 */
	public static List<IndexableMembership> getMemberships(PrimaryKeyColumnGroup primaryKeyColumnGroup)
	{
		// Same walk as getMembers, returning the memberships rather than their owners.
		Assert.isNotNull(primaryKeyColumnGroup);
		List<IndexableMembership> membershipList = new ArrayList<IndexableMembership>();		
		Table table = primaryKeyColumnGroup.findContainer(Table.class);
		Assert.isNotNull(table, getIntegratedName(primaryKeyColumnGroup) + " \uceec\ub7fc \uadf8\ub8f9\uc774 \ud14c\uc774\ube14\uc5d0 \uc18d\ud574\uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
		
		List<Column> columns = table.getColumns();
		for (Column column : columns)
		{
			GroupMembership membership = column.getMemberships().get(primaryKeyColumnGroup);
			if (membership == null)
				// member가 아닌 경우			
				continue;
			
			// Every primary-key membership is taken to be indexable; any other kind throws
			// ClassCastException.
			membershipList.add((IndexableMembership)membership);
		}
		
		return Collections.unmodifiableList(membershipList);
	}
	
	/**
	 * alternateKeyColumnGroup에 포함된 컬럼 구성을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 컬럼명의 목록을 반환한다.
	 * @param alternateKeyColumnGroup
	 * @return alternateKeyColumnGroup에 포함된 컬럼명 리스트
	 */
	public static List<String> getMemberNames(AlternateKeyColumnGroup alternateKeyColumnGroup)
	{
		// Alternate, foreign and inversion-entry groups share the private helpers, so their lists
		// follow entry index.
		return _getMemberNames(alternateKeyColumnGroup);
	}

	/**
	 * alternateKeyColumnGroup에 포함된 컬럼 목록을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 가져와서 반환한다.
	 * @param alternateKeyColumnGroup
	 * @return alternateKeyColumnGroup에 포함된 컬럼의 리스트
	 */
	public static List<Column> getMembers(AlternateKeyColumnGroup alternateKeyColumnGroup)
	{
		return _getMembers(alternateKeyColumnGroup);
	}

	/**
	 * alternateKeyColumnGroup에 포함된 멤버십 구성을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 컬럼 멤버십 목록를 반환한다.
	 * @param alternateKeyColumnGroup
	 * @return alternateKeyColumnGroup에 포함된 컬럼 멤버십 리스트
	 */
	public static List<IndexableMembership> getMemberships(AlternateKeyColumnGroup alternateKeyColumnGroup)
	{
		return _getMemberships(alternateKeyColumnGroup);
	}
	
	/**
	 * foreignKeyColumnGroup에 포함된 컬럼 구성을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 컬럼명의 목록을 반환한다.
	 * @param foreignKeyColumnGroup
	 * @return foreignKeyColumnGroup에 포함된 컬럼명 리스트
	 */
	public static List<String> getMemberNames(ForeignKeyColumnGroup foreignKeyColumnGroup)
	{
		return _getMemberNames(foreignKeyColumnGroup);
	}

	/**
	 * foreignKeyColumnGroup에 포함된 컬럼 목록을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 가져와서 반환한다.
	 * @param foreignKeyColumnGroup
	 * @return foreignKeyColumnGroup에 포함된 컬럼의 리스트
	 */
	public static List<Column> getMembers(ForeignKeyColumnGroup foreignKeyColumnGroup)
	{
		return _getMembers(foreignKeyColumnGroup);
	}

	/**
	 * foreignKeyColumnGroup에 포함된 멤버쉽 구성을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 컬럼 멤버쉽 목록를 반환한다.
	 * @param foreignKeyColumnGroup
	 * @return foreignKeyColumnGroup에 포함된 컬럼 멤버쉽 리스트
	 */
	public static List<IndexableMembership> getMemberships(ForeignKeyColumnGroup foreignKeyColumnGroup)
	{
		return _getMemberships(foreignKeyColumnGroup);
	}
	
	/**
	 * inversionEntryColumnGroup에 포함된 컬럼 구성을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 컬럼명의 목록을 반환한다.
	 * @param inversionEntryColumnGroup
	 * @return inversionEntryColumnGroup에 포함된 컬럼명 리스트
	 */
	public static List<String> getMemberNames(InversionEntryColumnGroup inversionEntryColumnGroup)
	{
		return _getMemberNames(inversionEntryColumnGroup);
	}

	/**
	 * inversionEntryColumnGroup에 포함된 컬럼 목록을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 가져와서 반환한다.
	 * @param inversionEntryColumnGroup
	 * @return inversionEntryColumnGroup에 포함된 컬럼의 리스트
	 */
	public static List<Column> getMembers(InversionEntryColumnGroup inversionEntryColumnGroup)
	{
		return _getMembers(inversionEntryColumnGroup);		
	}

	/**
	 * inversionEntryColumnGroup에 포함된 멤버쉽 구성을 "컬럼 포지션(0부터)"의 오름차순으로
	 * 컬럼 멤버쉽 목록를 반환한다.
	 * @param inversionEntryColumnGroup
	 * @return inversionEntryColumnGroup에 포함된 컬럼 멤버쉽 리스트
	 */
	public static List<IndexableMembership> getMemberships(InversionEntryColumnGroup inversionEntryColumnGroup)
	{
		return _getMemberships(inversionEntryColumnGroup);		
	}
		
	private static List<String> _getMemberNames(IndexableColumnGroup indexableColumnGroup)
	{
		Assert.isNotNull(indexableColumnGroup);
		List<String> memberNameList = new ArrayList<String>();

		// Names follow _getMembers, so they are in entry index order.
		for (Column column : IndexUtil._getMembers(indexableColumnGroup))
			memberNameList.add(column.getPhysicalName());

		return Collections.unmodifiableList(memberNameList);
	}	
	
	private static List<Column> _getMembers(IndexableColumnGroup indexableColumnGroup)
	{
		Assert.isNotNull(indexableColumnGroup);
		List<Column> memberList = new ArrayList<Column>();		

		for (GroupMembership membership : IndexUtil._getMemberships(indexableColumnGroup))
			memberList.add(membership.getOwner());

		return Collections.unmodifiableList(memberList);		
	}

	/**
	 * Walks the table's columns, keeps this group's memberships and orders them by entry index.
	 */
	private static List<IndexableMembership> _getMemberships(IndexableColumnGroup indexableColumnGroup)
	{
		Assert.isNotNull(indexableColumnGroup);
		List<IndexableMembership> membershipList = new ArrayList<IndexableMembership>();		
		Table table = indexableColumnGroup.findContainer(Table.class);
		Assert.isNotNull(table, getIntegratedName(indexableColumnGroup) + " \uceec\ub7fc \uadf8\ub8f9\uc774 \ud14c\uc774\ube14\uc5d0 \uc18d\ud574\uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
		
		List<Column> columns = table.getColumns();
		for (Column column : columns)
		{
			IndexableMembership membership = (IndexableMembership) column.getMemberships().get(indexableColumnGroup);
			if (membership == null)
				// member가 아닌 경우			
				continue;
			
			membershipList.add(membership);
		}

		// The sort is stable, so equal entry indexes keep table column order.
		Collections.sort(membershipList, new MembershipComparator());
		return Collections.unmodifiableList(membershipList);
	}
	
	/**
	 * Gives "logical(physical)" for assertion messages, for example "Customer(CUST)".
	 */
	private static String getIntegratedName(NameOwner nameOwner)
	{
		Assert.isNotNull(nameOwner);
		return new StringBuilder()
			.append(nameOwner.getLogicalName())
			.append("(")
			.append(nameOwner.getPhysicalName())
			.append(")")
			.toString();
	}
}
