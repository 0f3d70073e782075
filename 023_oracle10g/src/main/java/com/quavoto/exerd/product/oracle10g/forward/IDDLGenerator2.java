package com.quavoto.exerd.product.oracle10g.forward;

/**
 * DDL(Data Definition Language) 생성을 위한 인터페이스
 */
public interface IDDLGenerator2 {
	/**
	 * 다이얼로그에서 사용되어질 포워드 컨피규레이션 셋을 읽어오는 메소드.
	 * 
	 * @return 포워드 컨피규레이션 셋
	 */
	public IForwardConfigSet loadForwardConfigSet() throws Exception;
	/**
	 * 다이얼로그에서 사용되어질 포워드 컨피규레이션 셋을 읽어오는 메소드.
	 * @param preferenceIdentifier 환경설정을 읽어올 때 사용될 아이덴티파이어
	 * @return 포워드 컨피규레이션 셋
	 */
	public IForwardConfigSet loadForwardConfigSet(String preferenceIdentifier) throws Exception;
	/**
	 * 사용자가 수정한 내용을 저장하는 메소드.
	 * 
	 * @param configSet 수정한 컨피규레이션 셋
	 * @throws Exception 저장 과정에서 발생된 오류
	 */
	public void saveForwardConfigSet(IForwardConfigSet configSet) throws Exception;
	/**
	 * 사용자가 수정한 내용을 주어진 식별자로 저장하는 메소드.
	 * 
	 * @param databaseIdentifier DDL 생성을 위해 선택된 데이터베이스 식별자
	 * @param configSet 수정된 컨피규레이션 셋
	 * @throws Exception 저장 과정에서 발생된 오류
	 */
	public void saveForwardConfigSet(String databaseIdentifier, IForwardConfigSet configSet) throws Exception;
	
	/**
	 * 포워드 엔지니어링 다이얼로그에서 DDL을 생성하기 위해 테이블 또는 테이블 스페이스를 선택하는 컨트롤을 반환하는 메소드
	 * 
	 * @return DDL 생성을 위해 테이블 또는 테이블 스페이스를 선택하는 컨트롤
	 */
	public ISelectDdlGeneratableModelControl getSelectGeneratableModelControl();
	
	/**
	 * DDL 생성을 위한 구체적인 컨피그레이션을 설정하는 컨트롤을 반환하는 메소드
	 * 
	 * @return DDL 생성을 위한 구체적인 컨피그레이션을 설정하는 컨트롤
	 */
	public IConfigControl getConfigControl();
	
}
