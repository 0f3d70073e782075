/*
 * Static helpers over Apache POI that list a workbook's sheets, find a cell by zero-based row and
 * column, read a cell as text and measure a sheet's used area.
 */
package com.quavoto.exerd.library.poi;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class POIExtension {

	public static Sheet[] getSheets(Workbook workbook) {
		int sheetCount = workbook.getNumberOfSheets();
		List<Sheet> sheetList = new ArrayList<Sheet>();
		for (int index = 0; index < sheetCount; ++index) {
			Sheet sheet = workbook.getSheetAt(index);
			sheetList.add(sheet);
		}
		return sheetList.toArray(new Sheet[sheetList.size()]);
	}

	public static Cell getCell(Sheet sheet, int rowIndex, int columnIndex) {
		Row row = sheet.getRow(rowIndex);
		if (row == null) {
			return null;
		}

		int lastCellNumber = row.getLastCellNum();
		// Scans physical cell positions up to getLastCellNum and matches on each cell's own column
		// index; a missing row or an unmatched column gives null.
		for (int index = 0; index < lastCellNumber; ++index) {
			Cell cell = row.getCell(index);
			if (cell != null && columnIndex == cell.getColumnIndex()) {
				return cell;
			}
		}
		return null;
	}

	/**
	 * Missing cells give "". Numeric cells are formatted as a double, so 5 gives "5.0". Boolean
	 * cells give "true" or "false", formulas use their cached result, and other types give the
	 * trimmed string value.
	 */
	public static String getCellValue(Sheet sheet, int rowIndex, int columnIndex) {
		Cell cell = getCell(sheet, rowIndex, columnIndex);
		if (cell == null) {
			return "";
		}
		CellType cellType = cell.getCellType();
		switch (cellType) {
		case NUMERIC:
			double value = cell.getNumericCellValue();
			return String.valueOf(value);
		case BOOLEAN:
			return String.valueOf(cell.getBooleanCellValue());
		// The formula's cached result type decides how it is read, so the formula itself is not
		// evaluated here.
		case FORMULA:
			if (cell.getCachedFormulaResultType() == CellType.NUMERIC) {
				return String.valueOf(cell.getNumericCellValue());
			}
			if (cell.getCachedFormulaResultType() == CellType.BOOLEAN) {
				return String.valueOf(cell.getBooleanCellValue());
			}
			// A formula whose cached result is neither numeric nor boolean is read as a trimmed
			// string.
			return cell.getStringCellValue().trim();
		default:
			return cell.getStringCellValue().trim();
		}
	}

	public static int getColumnCount(Sheet sheet) {
		int columns = 0;
		int rows = getRowCount(sheet);
		for (int index = 0; index < rows; ++index) {
			Row row = sheet.getRow(index);
			if (row != null) {
				int cells = row.getLastCellNum();
				// a row without any cells reports -1
				if (cells <= 0) {
					continue;
				}
				// getLastCellNum is one past the last cell, so this is the row's last cell, and
				// its column index is taken as the row's width.
				Cell cell = row.getCell(cells - 1);
				int columnIndex = cell.getColumnIndex();
				if (columnIndex > columns) {
					columns = columnIndex;
				}
			}
		}
		// Turns the largest zero-based column index into a count: if the widest row ends at index
		// 2, the result is 3. A sheet with no cells also gives 1.
		return columns + 1;
	}

	public static int getRowCount(Sheet sheet) {
		// getLastRowNum is zero-based, so a last row at index 9 gives 10, and missing rows in
		// between are still counted.
		return sheet.getLastRowNum() + 1;
	}

}
