/*
 * Static helpers that read a model: they collect the names of columns, tables and foreign-key
 * groups, gather the foreign-key groups of every table in a schema, find the relation for a
 * foreign key, and test whether a column is in a primary key or a foreign key is identifying. The
 * Document overloads pass on the document's active schema. Each list helper builds a new list and
 * returns it wrapped unmodifiable, so callers cannot add to the result.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Assert;

@Deprecated
public class ExerdUtil {

	public static List<String> getExistColumnNames(Table table) {
		List<String> existNames = new ArrayList<String>();
		for(Column column : table.getColumns()) {
			existNames.add(column.getName());
		}
		return Collections.unmodifiableList(existNames);
	}

	public static List<String> getExistForeignKeyColumnGroupNames(Document document) {
		return getExistForeignKeyColumnGroupNames(document.getActiveSchema());
	}

	public static List<String> getExistForeignKeyColumnGroupNames(Schema schema) {
		List<String> existNames = new ArrayList<String>();
		for(ForeignKeyColumnGroup index : getForeignKeyIndices(schema)) {
			existNames.add(index.getName());
		}
		return Collections.unmodifiableList(existNames);
	}

	public static List<String> getExistTableNames(Schema schema) {
		List<String> existNames = new ArrayList<String>();
		for(Table table : schema.getTables()) {
			existNames.add(table.getName());
		}
		return Collections.unmodifiableList(existNames);
	}

	public static List<ForeignKeyColumnGroup> getForeignKeyIndices(Document document) {
		return getForeignKeyIndices(document.getActiveSchema());
	}

	public static List<ForeignKeyColumnGroup> getForeignKeyIndices(Schema schema) {
		List<ForeignKeyColumnGroup> foreignKeyIndices = new ArrayList<ForeignKeyColumnGroup>();
		for (Table table : schema.getTables()) {
			// The selector picks the foreign-key groups out of the table's column groups, and the
			// cast below depends on it returning only ForeignKeyColumnGroup instances.
			List<ColumnGroup> selected = ListSelectors.FORIEGN_KEY_GROUP_SELECTOR.select(table.getColumnGroups());
			for(ColumnGroup columnGroup : selected) {
				foreignKeyIndices.add((ForeignKeyColumnGroup)columnGroup);
			}
		}
		return Collections.unmodifiableList(foreignKeyIndices);
	}

	public static Relation getRelation(ForeignKeyColumnGroup foreignKeyGroup) {
		// Looks the group up as a key in the map held by its document's relation manager.
		return foreignKeyGroup.getDocument().getRelationManager().getRelation().get(foreignKeyGroup);
	}

	/**
	 * A foreign key is identifying when it has as many members as the parent's
	 * primary key and every member is part of its own table's primary key.
	 */
	public static boolean isIdentifying(ForeignKeyColumnGroup foreignKeyColumnGroup) {
		// An empty foreign key is never identifying. Without this check, an empty key would pass
		// the size test against an empty parent key and then fall through the loop to true.
		if(foreignKeyColumnGroup.getMember().isEmpty()) {
			return false;
		}
		Table parentTable = foreignKeyColumnGroup.getParentTable();
		// The parent table must be set; Assert throws an exception here if it is null.
		Assert.isNotNull(parentTable);
		// Example: with a parent key of two columns and a foreign key of three, this returns false
		// before any member is checked.
		if(parentTable.getPrimaryKeyColumnGroup().getMember().size() != foreignKeyColumnGroup.getMember().size()) {
			return false;
		}
		for(Column column : foreignKeyColumnGroup.getMember()) {
			// Each member must be in the primary key of the table that contains it, not the
			// parent's key. The first member outside that key returns false.
			if(isPrimaryKey(column)) {
				;
			} else {
				return false;
			}
		}
		return true;
	}

	public static boolean isPrimaryKey(Column column) {
		// The cast assumes the column's container is a Table. A column with no container is never
		// counted as a primary-key column.
		Table table = (Table)column.eContainer();
		if(table == null) {
			return false;
		}
		PrimaryKeyColumnGroup index = table.getPrimaryKeyColumnGroup();
		// A table with no primary-key group has no key columns, so the answer is false.
		if(index == null) {
			return false;
		}
		return index.getMember().contains(column);
	}

}
