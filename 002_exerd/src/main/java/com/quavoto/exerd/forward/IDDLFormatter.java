package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.ddl.DDLNode;

/**
 * Turns DDL nodes into text fragments. The method contract below sets the order and the count of
 * the returned elements.
 */
public interface IDDLFormatter {
	
	/**
	 * DDL 노드의 하위 노드가  선언되어있는 순서에 맞게 해당 타입의 Operation을 수행하여 해당 내용을 반환한다.
	 * 
	 *     
	 * 어떤 원소가 실제로 사용 됐는지 무관하게 순서와 개수는 맞아야 한다.
	 * @param useUpperCase 대/소 문자 여부, 반환되는 문자에 대한 대/소문자.
	 * @param prefix root, column의 경우에는 prefix가 없을 수 있다.
	 * @param linking root, column의 경우에는 linking이 없을 수 있다.
	 * @param postfix root, column의 경우에는 post fix가 없을 수 있다.
	 * @param source 구성요소(테이블, 칼럼, 프로시저 콜)에 대한 선언 순서. 
	 * 		  index는 선언 순서와 동일하게 사용 됨.
	 * 		  value는 구성요소의 타입에 따라 값이 달라짐.
	 * 		  키워드 : 상수에 대한 선언, 키워드에 대한 대/소문자 여부를 IDDLKeywordOperation을 통해 처리한다.
	 * 		  프로시저 콜 : 문자열 자체이므로 별 Operation을 수행하지 않고 바로 사용한다.
	 * 		  ddl 노드 : DDL을 String 배열로 변환하는 Operator에 값을 보내고 나온 String[]을 각 요소 마다 prefix, linking, postfix를 적용한다.
	 * 
	 * 동작 
	 * 	
	 * 1. 구성요소의 타입(Table, Column, Procedure, Keyword)에 따라 IDDLOperator에서 재정의된 연산이 수행된다.
	 * 2. 결과물 String[]를 토큰 별로 앞, 뒤에 prefix, postfix 문자열을 붙인다.
	 * 3. linking 문을 타입에 따라 적용시킨다.
	 */
	public String[] format(boolean useUpperCase, String prefix, String linking, String postfix, DDLNode... source);                          
}
