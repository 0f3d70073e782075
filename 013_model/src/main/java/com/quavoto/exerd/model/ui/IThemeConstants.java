/*
 * Holds string keys for the fonts and colors used to render model elements. Each key is a dotted
 * identifier under one common prefix, with "font" or "color" as its second-last segment. Only the
 * keys live here; the actual font and color values are defined elsewhere and looked up by these
 * strings.
 */
package com.quavoto.exerd.model.ui;

public interface IThemeConstants {

	/**
	 * Keys for diagram rendering: the default font, error, derive and not-available colors, key
	 * column styles, relation colors, and the active schema and table fonts.
	 */
	public static final String DEFAULT_FONT = "com.quavoto.exerd.core.font.default";
	public static final String ERROR_COLOR = "com.quavoto.exerd.core.color.error";
	public static final String DERIVE_COLOR = "com.quavoto.exerd.core.color.derive";
	public static final String NOT_AVAILABLE_COLOR = "com.quavoto.exerd.core.color.none";
	public static final String PK_FONT = "com.quavoto.exerd.core.font.pk";
	public static final String PK_COLOR = "com.quavoto.exerd.core.color.pk";
	public static final String FK_FONT = "com.quavoto.exerd.core.font.fk";
	public static final String NOT_NULL_FONT = "com.quavoto.exerd.core.font.not-null";
	public static final String FK_COLOR = "com.quavoto.exerd.core.color.fk";
	public static final String IDENTIFY_RELATION_COLOR = "com.quavoto.exerd.core.color.identifyRealtion";
	public static final String NON_IDENTIFY_RELATION_COLOR = "com.quavoto.exerd.core.color.nonIdentifyRelation";
	public static final String ACTIVE_SCHEMA_FONT = "com.quavoto.exerd.core.font.active-schema";
	public static final String TABLE_FONT = "com.quavoto.exerd.core.font.table";
	
	/**
	 * Title and description fonts for solution entries.
	 */
	public static final String SOLUTION_TITLE_FONT = "com.quavoto.exerd.core.font.solutionTitle";
	public static final String SOLUTION_DESCRIPTION_FONT = "com.quavoto.exerd.core.font.solutionDescription";
	
	/**
	 * Colors paired with the two solution fonts above.
	 */
	public static final String SOLUTION_TITLE_COLOR = "com.quavoto.exerd.core.color.solutionTitle";
	public static final String SOLUTION_DESCRIPTION_COLOR = "com.quavoto.exerd.core.color.solutionDescription";
	
}
