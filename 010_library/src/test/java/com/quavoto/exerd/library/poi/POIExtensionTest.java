/*
 * Checks that POIExtension.getCellValue reads a boolean cell and a formula cell of an in-memory
 * HSSF workbook as text.
 */
package com.quavoto.exerd.library.poi;

import static org.junit.Assert.assertEquals;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.Test;

public class POIExtensionTest {

	@Test
	public void yesNoAndFormulaCellsAreReadAsText() throws Exception {
		try (Workbook workbook = new HSSFWorkbook()) {
			Sheet sheet = workbook.createSheet("meta");
			Row row = sheet.createRow(0);
			row.createCell(0).setCellValue(true);
			Cell formula = row.createCell(1);
			formula.setCellFormula("1+1");
			// Evaluated first so the cell holds a cached result. The test expects that result, 2,
			// as the double text 2.0.
			workbook.getCreationHelper().createFormulaEvaluator().evaluateFormulaCell(formula);
			assertEquals("true", POIExtension.getCellValue(sheet, 0, 0));
			assertEquals("2.0", POIExtension.getCellValue(sheet, 0, 1));
		}
	}
}
