/*
 * Locates the @begin- and @end- tag of each fixed block name in a template source and returns one
 * Block per name, keyed by name, with -1 where a tag is missing.
 */
package com.quavoto.exerd.export;

import java.util.HashMap;
import java.util.Map;

public class BlockParser {
	public static final BlockParser INSTANCE = new BlockParser();
	public static final String DOC = "doc";
	public static final String SCHEMA = "schema";
	public static final String TABLE = "table";
	public static final String COLUMN = "column";
	public static final String INDEX = "index";
	public static final String INDEX_COLUMN = "index-column";
	public static final String FOREIGNKEY = "foreignkey";
	public static final String FOREIGNKEY_COLUMN = "foreignkey-column";

	private int indexOfTag(String content, String tag) {
		int i = content.indexOf(tag);
		// A match ending exactly at the end of content is accepted without reading past it.
		while (i >= 0 && i + tag.length() < content.length() && content.charAt(i + tag.length()) == '-') {
			i = content.indexOf(tag, i + 1);
		}
		return i;
	}

	private void parse(Map<String, Block> result, String content, String key) {

		// Each offset is where the first whole match of the tag starts, or -1 (Block.UNKNOWN) when it is
		// absent.
		Block block = new Block(key, 0, 0);
		block.begin = indexOfTag(content, "@begin-" + key);
		block.end = indexOfTag(content, "@end-" + key);
		result.put(block.name, block);
	}

	public Map<String, Block> parse(String source) {
		Map<String, Block> result = new HashMap<String, Block>();

		parse(result, source, DOC);
		parse(result, source, SCHEMA);
		parse(result, source, TABLE);
		parse(result, source, COLUMN);
		parse(result, source, INDEX_COLUMN);
		parse(result, source, INDEX);
		parse(result, source, FOREIGNKEY);
		parse(result, source, FOREIGNKEY_COLUMN);
		return result;
	}
}
