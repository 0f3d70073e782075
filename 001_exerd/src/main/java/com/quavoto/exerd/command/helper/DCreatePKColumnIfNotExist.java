/*
 * Ensures a table's primary key group has at least one column. resolveCommand requires the group
 * to exist, returns an empty command when the group has members, and otherwise creates an "id"
 * column, gives it membership in that group and inserts it after the table's leading primary key
 * columns.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.DAddColumnCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;
import com.quavoto.exerd.model.exerd.Table;

import java.text.MessageFormat;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;

public class DCreatePKColumnIfNotExist extends DynamicCommand {

	private Table table;

	public DCreatePKColumnIfNotExist(Table table) {
		this.table = table;
	}

	/**
	 * Returns the index of the first column without primary key membership, or the column count
	 * when all of them have it; an empty table gives 0.
	 */
	private int computeIndex() {
		EList<Column> columns = table.getColumns();
		int i = 0;
		for (i = 0; i < columns.size(); i++) {
			Column current = columns.get(i);
			Set<ColumnGroup> groups = current.getMemberships().keySet();
			boolean isPKColumn = false;
			for (ColumnGroup eachGroup : groups) {
				if (eachGroup instanceof PrimaryKeyColumnGroup) {
					isPKColumn = true;
					break;
				}
			}
			if (!isPKColumn) {
				return i;
			}
		}

		return i;
	}

	private PrimaryKeyColumnGroup getPKGroup() {
		// The first primary key group found is used; the result is null when the table has none.
		for (ColumnGroup each : table.getColumnGroups()) {
			if (each instanceof PrimaryKeyColumnGroup) {
				return (PrimaryKeyColumnGroup) each;
			}
		}
		return null;
	}

	@Override
	public ExerdCommand resolveCommand() {
		PrimaryKeyColumnGroup pkGroup = getPKGroup();
		// Fails when there is no primary key group; the message names the companion command that
		// creates one.
		Assert.isNotNull(pkGroup, MessageFormat.format("{0} 커맨드는 반드시 {1}커맨드와 함께 사용되거나, PKGroup이 있는 테이블에 대해서만 수행 되어야 합니다.",
				DCreatePKColumnIfNotExist.class.getSimpleName(), DCreatePKGroupIfNotExist.class.getSimpleName()));

		if (pkGroup.getMember().size() > 0) {
			// 이미 칼럼이 있으면 끝
			return EmptyCommand.INSTANCE;
		}

		Column pkColumn = ExerdFactory.eINSTANCE.createColumn();
		pkColumn.setLogicalName("id", false);
		pkColumn.setPhysicalName("id", false);

		PrimaryKeyMembership pkMembership = ExerdFactory.eINSTANCE.createPrimaryKeyMembership(pkGroup);
		// The membership is attached before the column is placed, so the column enters the table
		// already as a key column.
		pkColumn.addMembership(pkMembership);

		int index = computeIndex();
		return new DAddColumnCommand(table, pkColumn, index);
	}

}
