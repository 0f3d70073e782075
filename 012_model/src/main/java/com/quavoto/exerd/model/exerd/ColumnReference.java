package com.quavoto.exerd.model.exerd;

/**
 * Pairs child and parent columns; only EMF should set the child side.
 */
public interface ColumnReference extends IndexableMembership{
	Column getChildColumn();
	boolean isSetChildColumn();
	Column getParentColumn();
	void setParentColumn(Column value);
	/**
	 * Don't use this method directly in your code.
	 * Please use the link unlinked relation instead,
	 * and this method will be called by EMF automatically.
	 */
	@Deprecated
	void setChildColumn(Column value);

}
