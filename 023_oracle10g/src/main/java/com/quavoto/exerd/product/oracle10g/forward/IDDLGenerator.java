package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.service.diff.ModelChange;

import java.util.List;

/**
 * Contract for turning the ER model into Oracle 10g DDL text. Both methods are deprecated, but
 * every implementation must still provide them because neither has a default body.
 */
public interface IDDLGenerator {
	/**
	 * 정방향 DDL (Create Statement) 생성.
	 * 
	 * ER 모델을 기반으로 CREATE TABLE DDL을 생성합니다.
	 * 
	 * @param database 데이터베이스 컨테이너
	 * @param nodeModelList CREATE할 모델 목록
	 * @return 생성된 DDL 문자열 목록
	 */
	@Deprecated
	List<String> generateCreateStatement(DatabaseModel database, List<? extends ExerdModel> nodeModelList);
	
	/**
	 * 정방향 DDL (Alter Statement) 생성.
	 * 
	 * ModelChange를 기반으로 ALTER TABLE DDL을 생성합니다.
	 * 
	 * @param database 데이터베이스 컨테이너
	 * @param modelChangeList 변경 사항 목록
	 * @return 생성된 DDL 문자열 목록
	 */
	@Deprecated
	List<String> generateAlterStatement(DatabaseModel database, List<ModelChange> modelChangeList);
}
