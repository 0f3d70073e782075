/*
 * Lays out a table figure's children as rows stacked top to bottom, each row holding cells placed
 * left to right, with cells at the same position in every row sharing one width. getPreferredSize
 * measures the cells and fills two caches: the widest cell per cell position and the tallest cell
 * per row. layout then reads those caches to place rows and cells, so it relies on
 * getPreferredSize having run on the current children. If it has not, cached heights default to 0.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.figure.ColumnFigure;
import com.quavoto.exerd.figure.TableColumnFigure;
import com.quavoto.exerd.figure.TableHeaderFigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class TableContentLayout extends AbstractLayout {

	/**
	 * Widest preferred cell width plus 5 for each cell position, rebuilt on every
	 * computeCellWidths call.
	 */
	private Map<Integer, Integer> cellWidthCache = new HashMap<>();
	/**
	 * Row height for each child index, rebuilt by computeColumnHeights and read by both layout
	 * passes.
	 */
	private Map<Integer, Integer> columnHeightCache = new HashMap<>();
	
	public static final int FIRST_INDENT = 4;
	public static final int COLUMN_HEIGHT = 17;
	public static final int CELL_SPACING = 5;

	public TableContentLayout() {

	}

	@Override
	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		return null;
	}

	/**
	 * Returns the children so layoutCells can reuse the list. Example: two rows whose cell 0
	 * prefers widths 40 and 52 store 57 for position 0.
	 */
	private List<ColumnFigure> computeCellWidths(IFigure figure) {
		cellWidthCache.clear();
		List<ColumnFigure> columns = figure.getChildren();
		for (ColumnFigure each : columns) {
			List<IFigure> cells = each.getChildren();

			for (int i = 0; i < cells.size(); i++) {
				IFigure currentCell = cells.get(i);
				int maxWidth = getMaxWidthForCellIndex(i);
				maxWidth = Math.max(maxWidth, currentCell.getPreferredSize().width + 5);
				setMaxWidthForCellIndex(i, maxWidth);
			}
		}
		return columns;
	}

	/**
	 * Each row gets its tallest cell plus a 4-pixel margin, or at least 17 when it has no cells;
	 * the sum of all rows is returned.
	 */
	private int computeColumnHeights(IFigure figure) {
		columnHeightCache.clear();
		List<ColumnFigure> columns = figure.getChildren();

		int maxHeight = 0;
		int maxTotalHeight = 0;

		int marginSize = 4;

		for (ColumnFigure each : columns) {
			List<IFigure> cells = each.getChildren();

			int index = columns.indexOf(each);
			
			maxHeight = getMaxHeightForColumnIndex(index);
			if (cells.isEmpty()) {
				maxHeight = Math.max(maxHeight, COLUMN_HEIGHT);
			}
			for (int i = 0; i < cells.size(); i++) {
				IFigure currentCell = cells.get(i);
				maxHeight = Math.max(maxHeight, currentCell.getPreferredSize().height
						+ marginSize);
			}

			setMaxHeightForColumnIndex(index, maxHeight);
			maxTotalHeight += maxHeight;
		}
		
		return maxTotalHeight;
	}

	private int getMaxHeightForColumnIndex(int index) {
		if (columnHeightCache == null) {
			columnHeightCache = new HashMap<>();
		}
		
		Integer value = columnHeightCache.get(index);
		if (value == null) {
			value = 0;
		}
		
		return value;
	}

	private int getMaxWidthForCellIndex(int i) {
		if (cellWidthCache == null) {
			cellWidthCache = new HashMap<>();
		}
		
		Integer result = cellWidthCache.get(i);
		if (result == null) {
			result = 0;
		}
		
		return result;
	}

	/**
	 * Width is the sum of the cached position widths plus the 4-pixel indent. For example, 45 and
	 * 65 give 114. The loop stops at the first missing index, which always follows the last
	 * position because positions are filled from 0 upward.
	 */
	@Override
	public Dimension getPreferredSize(IFigure container, int wHint, int hHint) {
		computeCellWidths(container);
		
		int width = 0;
		for (int i = 0; cellWidthCache.get(i) != null; i++) {
			width += cellWidthCache.get(i);
		}
		width += FIRST_INDENT;

		int totalHeight = computeColumnHeights(container);
		
		boolean isHeaderVisible = 
				container.getChildren().size() > 0 && 
				container.getChildren().get(0) instanceof TableHeaderFigure;
		
		// A first child of type TableHeaderFigure raises the floor to 30; otherwise, and for an
		// empty container, the floor is 10.
		int minHeight = isHeaderVisible ? 30 : 10;

		return new Dimension(width, Math.max(totalHeight, minHeight));
	}

	@Override
	public void layout(IFigure container) {
		// Rows are placed first because layoutCells starts each row's cells from that row's new
		// bounds.
		layoutColumns(container);
		layoutCells(container);
	}

	/**
	 * Each row's cells start 4 pixels in and advance by the cached width of their position. The
	 * last cell stretches to the container's right edge. With a row at x=0, widths 45 and 65, and
	 * right edge 200, cells land at 4 (width 45) and 49 (width 151).
	 */
	private void layoutCells(IFigure figure) {
		List<ColumnFigure> columns = computeCellWidths(figure);

		for (ColumnFigure each : columns) {
			Point location = each.getBounds().getLocation().getCopy();
			location.translate(FIRST_INDENT, 0);

			List<IFigure> cells = each.getChildren();
			
			int columnIndex = columns.indexOf(each);
			
			int columnHeight = 0;
			columnHeight = getMaxHeightForColumnIndex(columnIndex);

			for (int i = 0; i < cells.size(); i++) {
				IFigure currentCell = cells.get(i);

				int width = 0;
				if (i == cells.size() - 1) {
					width = figure.getBounds().getRight().x - location.x;
				} else {
					width = getMaxWidthForCellIndex(i);
				}

				// A TableColumnFigure in first position is pulled back to the row edge and widened
				// by the same 4 pixels, so it covers the indent.
				if (i == 0 && currentCell instanceof TableColumnFigure) {
					location.translate(-FIRST_INDENT, 0);
					width += FIRST_INDENT;
				}

				currentCell.setLocation(location.getCopy());
				currentCell.setSize(width, columnHeight);
				location.translate(width, 0);
			}
		}
	}

	/**
	 * Rows take the full container width and are stacked downward by their cached heights.
	 */
	private void layoutColumns(IFigure container) {
		int width = container.getBounds().width;
		Point location = container.getBounds().getLocation().getCopy();

		List<ColumnFigure> columns = container.getChildren();

		for (ColumnFigure eachColumn : columns) {

			int columnHeight = getMaxHeightForColumnIndex(columns.indexOf(eachColumn));

			Rectangle bounds = new Rectangle(location.x, location.y, width, columnHeight);
			eachColumn.setBounds(bounds);
			location.translate(0, columnHeight);
		}
	}

	@Override
	public void setConstraint(IFigure child, Object constraint) {
		super.setConstraint(child, constraint);
	}

	private void setMaxWidthForCellIndex(int i, int value) {
		if (cellWidthCache == null) {
			cellWidthCache = new HashMap<>();
		}
		cellWidthCache.put(i, value);
	}

	private void setMaxHeightForColumnIndex(int i, int value) {
		if (columnHeightCache == null) {
			columnHeightCache = new HashMap<>();
		}
		columnHeightCache.put(i, value);
	}
}
