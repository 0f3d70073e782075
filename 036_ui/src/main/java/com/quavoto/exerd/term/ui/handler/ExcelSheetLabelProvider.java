package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.library.poi.POIExtension;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Shows one {@link Row} of an Excel sheet: column i of the table is cell i of the row.
 */
public class ExcelSheetLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		Row row = (Row) element;
		return POIExtension.getCellValue(row.sheet, row.row, columnIndex);
	}
}
