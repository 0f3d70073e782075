/*
 * A column figure type that adds only a no-argument constructor.
 */
package com.quavoto.exerd.figure;

public class TableHeaderFigure extends ColumnFigure {
	public TableHeaderFigure() {
	}
}
