/*
 * Holds four shared ListSelector constants, each keeping only the column groups of one subtype
 * from a ColumnGroup collection by an instanceof test in an anonymous SelectionRule.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;

public class ListSelectors
{
	/**
	 * Keeps PrimaryKeyColumnGroup elements; null elements are dropped because instanceof is false
	 * for null.
	 */
	public static final ListSelector<ColumnGroup> PRIMARY_KEY_INDEX_SELECTOR = new ListSelector<ColumnGroup>(new SelectionRule<ColumnGroup>()
		{
			@Override
			public boolean select(ColumnGroup object)
			{
				return object instanceof PrimaryKeyColumnGroup;
			}
		});

	/**
	 * Keeps AlternateKeyColumnGroup elements only.
	 */
	public static final ListSelector<ColumnGroup> ALTERNATE_KEY_GROUP_SELECTOR = new ListSelector<ColumnGroup>(new SelectionRule<ColumnGroup>()
		{
			@Override
			public boolean select(ColumnGroup object)
			{
				return object instanceof AlternateKeyColumnGroup;
			}
		});

	/**
	 * Keeps ForeignKeyColumnGroup elements only.
	 */
	public static final ListSelector<ColumnGroup> FORIEGN_KEY_GROUP_SELECTOR = new ListSelector<ColumnGroup>(new SelectionRule<ColumnGroup>()
		{
			@Override
			public boolean select(ColumnGroup object)
			{
				return object instanceof ForeignKeyColumnGroup;
			}
		});

	/**
	 * Keeps InversionEntryColumnGroup elements; each select call builds a fresh list, so one
	 * constant serves many collections.
	 */
	public static final ListSelector<ColumnGroup> INVERSION_ENTRY_GROUP_SELECTOR = new ListSelector<ColumnGroup>(new SelectionRule<ColumnGroup>()
		{
			@Override
			public boolean select(ColumnGroup object)
			{
				return object instanceof InversionEntryColumnGroup;
			}
		});
}
