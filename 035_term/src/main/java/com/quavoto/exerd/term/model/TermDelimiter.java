/*
 * Term entry holding separate delimiter strings for logical names and for physical names.
 */
package com.quavoto.exerd.term.model;

public interface TermDelimiter extends TermEntry {

	public String getLogicalNameDelimiter();

	public void setLogicalNameDelimiter(String value);

	public String getPhysicalNameDelimiter();

	public void setPhysicalNameDelimiter(String value);
}
