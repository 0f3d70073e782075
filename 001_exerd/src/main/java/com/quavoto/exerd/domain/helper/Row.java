package com.quavoto.exerd.domain.helper;

import org.apache.poi.ss.usermodel.Sheet;

/**
 * row 번호를 포함하는 sheet 정보 클래스
 *
 */
public class Row {
	public final Sheet sheet;
	/**
	 * The row index within sheet.
	 */
	public final int row;
	
	public Row(Sheet sheet, int row) {
		this.sheet = sheet;
		this.row = row;
	}
	
 	
}
