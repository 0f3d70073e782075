package com.quavoto.exerd.domain.helper;

import com.quavoto.exerd.library.poi.POIExtension;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Shows a {@link Row} of an Excel sheet in a table: column i is the text of the row's i-th cell.
 */
public class ExcelSheetLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof Row) {
			Row row = (Row) element;
			return POIExtension.getCellValue(row.sheet, row.row, columnIndex);
		}
		return getText(element);
	}
}
