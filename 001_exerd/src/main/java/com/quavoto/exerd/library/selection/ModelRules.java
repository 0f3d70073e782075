/*
 * Shared single instances of the column rules, which can be reused freely because none of these
 * rules has fields.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.ExerdModel;

public class ModelRules {
	
	public static final ExerdSelectionRule<ExerdModel> IS_FOREIGN_KEY_COLUMN = new IsForeignKeyColumn();
	public static final ExerdSelectionRule<ExerdModel> IS_PRIMARY_KEY_COLUMN = new IsPrimaryKeyColumn();
	public static final ExerdSelectionRule<ExerdModel> IS_NORMAL_COLUMN = new IsNormalColumn();
}
