package com.quavoto.exerd.term.ui.handler;

import org.apache.poi.ss.usermodel.Sheet;

/**
 * 엑셀파일의 한 행을 표시하기 위한 모델 클래스
 */
public class Row {
	public final Sheet sheet;
	/**
	 * Zero-based sheet row index, not the row's position in the preview.
	 */
	public final int row;
	public Row(Sheet sheet, int row) {
		this.sheet = sheet;
		this.row = row;
	}
}
