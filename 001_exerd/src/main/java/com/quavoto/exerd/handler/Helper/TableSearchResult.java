package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdModel;

/**
 * [테이블 검색] 다이얼로그의 각 검색 결과가될 테이블 정보 그룹 
 * 
 */
public class TableSearchResult {

	/** 테이블 or 테이블 다이어그램 */
	public ExerdModel model;
	
	/** {@link #model}이 속한 다이어그램 */
	public Diagram belongingDiagram;

	/**
	 * Both references are stored as given; nothing checks that belongingDiagram contains model.
	 */
	public TableSearchResult(ExerdModel model, Diagram belongingDiagram) {
		this.model = model;
		this.belongingDiagram = belongingDiagram;
	}
}
