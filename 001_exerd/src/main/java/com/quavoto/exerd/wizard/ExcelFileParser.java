/*
 * Opens a spreadsheet file with Apache POI and picks the workbook type by extension: the older
 * binary format for ".xls" and the XML format for ".xlsx".
 */
package com.quavoto.exerd.wizard;

import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.xtext.xbase.lib.Exceptions;

@SuppressWarnings("all")
public class ExcelFileParser {
  /**
   * Apache POI를 이용해 Excel File을 읽어옵니다!
   */
  public Workbook tryParse(final String domainExcelFile) {
    // Only the catch path assigns this; the try returns directly.
    Workbook _xblockexpression = null;
    try {
      {
        // The stream is closed once the workbook has been built, whether that succeeds or fails.
        try (final FileInputStream excelFile = new FileInputStream(domainExcelFile)) {
        if ((domainExcelFile.toLowerCase().endsWith(".xls") == true)) {
          return new HSSFWorkbook(excelFile);
        } else {
          if ((domainExcelFile.toLowerCase().endsWith(".xlsx") == true)) {
            return new XSSFWorkbook(excelFile);
          } else {
            // Any other extension gives null, but only after the file has been opened, so a
            // missing file fails first and also yields null.
            return null;
          }
        }
        }
      }
    } catch (final Throwable _t) {
      // Exceptions are printed and give null; Errors are rethrown unchanged.
      if (_t instanceof Exception) {
        final Exception e = (Exception)_t;
        e.printStackTrace();
        _xblockexpression = null;
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
    return _xblockexpression;
  }
}
