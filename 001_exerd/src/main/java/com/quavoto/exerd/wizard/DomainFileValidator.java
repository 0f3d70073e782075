/*
 * Sorts a chosen domain file by its extension and fills a DomainFileReport to match. createReport
 * is the entry point: it makes an empty report and hands it either to createDomainFileReport, for
 * ".xdmn" files, or to createExcelFileReport, for ".xls" and ".xlsx" files. The Excel path loads
 * the workbook through ExcelFileParser, keeps it on the report, and copies key/value rows from a
 * meta sheet into the report's extended properties.
 */
package com.quavoto.exerd.wizard;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.poi.POIExtension;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DomainFileValidator {
  /**
   * Always returns a new report, never null; for an empty name or an unknown extension the report
   * keeps its defaults, so isValid stays false and the name stays null.
   */
  public DomainFileReport createReport(final String domainFile) {
    DomainFileReport _domainFileReport = new DomainFileReport();
    // This block runs against the fresh report through the double-arrow operator, so the report
    // and its settings come back from one expression.
    final Procedures.Procedure1<DomainFileReport> _function = new Procedures.Procedure1<DomainFileReport>() {
      @Override
      public void apply(final DomainFileReport it) {
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(domainFile);
        if (_isNullOrEmpty) {
          Debug.log("사용자가 도메인 파일 선택을 취소하였습니다.");
        } else {
          // Extension checks are case-insensitive, so "Model.XDMN" takes this branch too.
          boolean _endsWith = domainFile.toLowerCase().endsWith(".xdmn");
          if (_endsWith) {
            DomainFileValidator.this.createDomainFileReport(it, domainFile);
          } else {
            // A name such as "a.csv" matches no branch here and leaves the report untouched.
            boolean _or = false;
            boolean _endsWith_1 = domainFile.toLowerCase().endsWith(".xls");
            if (_endsWith_1) {
              _or = true;
            } else {
              boolean _endsWith_2 = domainFile.toLowerCase().endsWith(".xlsx");
              _or = _endsWith_2;
            }
            if (_or) {
              DomainFileValidator.this.createExcelFileReport(it, domainFile);
            }
          }
        }
      }
    };
    return ObjectExtensions.<DomainFileReport>operator_doubleArrow(_domainFileReport, _function);
  }
  
  /**
   * An .xdmn file is marked valid by name alone; the file is not opened or read here.
   */
  public void createDomainFileReport(final DomainFileReport report, final String xdmnFileName) {
    report.setDomainFileName(xdmnFileName);
    report.setIsExcelFile(false);
    report.setLoadedWorkbook(null);
    report.setIsValid(true);
    report.setIsCustom(false);
  }
  
  public void createExcelFileReport(final DomainFileReport report, final String excelFileName) {
    final Workbook loadedWorkbook = new ExcelFileParser().tryParse(excelFileName);
    // A Workbook is an Iterable of Sheet, so this is true both when parsing returned null and when
    // the workbook has no sheets.
    boolean _isNullOrEmpty = IterableExtensions.<Sheet>isNullOrEmpty(loadedWorkbook);
    boolean _not = (!_isNullOrEmpty);
    if (_not) {
      report.setDomainFileName(excelFileName);
      report.setIsExcelFile(true);
      report.setLoadedWorkbook(loadedWorkbook);
      report.setIsValid(true);
      report.setIsCustom(false);
      // The meta sheet is looked up by a name from the message bundle; without it the report is
      // still valid, just with no extended properties.
      final Sheet metaSheet = loadedWorkbook.getSheet(Messages.ChooseDomainFileWizardPage_10);
      boolean _notEquals = (metaSheet != null);
      if (_notEquals) {
        final int rowCount = POIExtension.getRowCount(metaSheet);
        // The loop starts at row 1, so row 0 is skipped; with a rowCount of 4, rows 1, 2 and 3 are
        // read.
        for (int i = 1; (i < rowCount); i++) {
          {
            final String key = POIExtension.getCellValue(metaSheet, i, 0);
            final String value = POIExtension.getCellValue(metaSheet, i, 1);
            // A row is skipped only when both cells are empty, so a key may be stored with an
            // empty value or the other way round. A repeated key overwrites the earlier value, so
            // the last row wins.
            if (((!StringExtensions.isNullOrEmpty(key)) || (!StringExtensions.isNullOrEmpty(value)))) {
              report.getExtendedProperties().put(key, value);
            }
          }
        }
      }
    } else {
      // An unreadable or sheetless workbook still records the file name, but is flagged invalid
      // and not Excel, with no workbook kept.
      report.setDomainFileName(excelFileName);
      report.setIsExcelFile(false);
      report.setLoadedWorkbook(null);
      report.setIsValid(false);
      report.setIsCustom(false);
    }
  }
}
