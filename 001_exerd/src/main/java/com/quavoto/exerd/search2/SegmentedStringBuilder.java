/*
 * Joins added conditions in insertion order with a separator and places the result in a
 * MessageFormat pattern. By default the separator comes from Messages.SegmentedStringBuilder_AND,
 * and the "{0}" pattern leaves the joined text unchanged.
 */
package com.quavoto.exerd.search2;

import java.text.MessageFormat;
import java.util.ArrayList;

public class SegmentedStringBuilder {

	private ArrayList<String> conditions = new ArrayList<String>();
	private String splitter;
	private String format;

	public SegmentedStringBuilder() {
		this.splitter = Messages.SegmentedStringBuilder_AND;
		this.format ="{0}";
	}

	public SegmentedStringBuilder(String splitter) {
		this.splitter = splitter;
		this.format ="{0}";
	}

	public SegmentedStringBuilder(String splitter,String format) {
		this.splitter = splitter;
		this.format = format;
	}

	public void addCondition(String condition) {
		this.conditions.add(condition);
	}

	public String getFormat() {
		return format;
	}

	public String getSplitter() {
		return this.splitter;
	}

	public void setFormat(String format) {
		this.format = format;
	}
	public void setSplitter(String splitter) {
		this.splitter = splitter;
	}

	/**
	 * The separator goes only between items. For example, "a" and "b" with " AND " and "({0})"
	 * give "(a AND b)". With no conditions, {0} is replaced by an empty string.
	 */
	@Override
	public String toString() {

		StringBuffer buffer = new StringBuffer();

		int size = conditions.size();

		for (int i = 0; i < size; i++) {
			boolean isLast = i == size - 1;

			String current = conditions.get(i);
			buffer.append(current);
			if (!isLast) {
				buffer.append(this.splitter);
			}
		}

		return MessageFormat.format(format, buffer.toString());
	}

}
