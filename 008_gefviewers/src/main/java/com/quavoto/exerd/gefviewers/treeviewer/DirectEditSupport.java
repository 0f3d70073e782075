package com.quavoto.exerd.gefviewers.treeviewer;

/**
 * {@link GEFTreeViewer} 에서 다이렉트 에디팅을 자원하기 위한 추가 정보를
 * 제공하기 위한 인터페이스
 * 
 */
public interface DirectEditSupport<T> {
	// ---------------------------------------------------------------------------
	// Abstract Methods
	// ---------------------------------------------------------------------------

	/**
	 * 에디트 컨트롤이 생성되기 직전에 호출이 되며, 에디트를 진행하기에 적합한
	 * 조건이 아닌 경우 에러대화상자 등을 작성해서 보여주면된다.
	 */
	void aboutToOpenCellEditor();

	/**
	 * 에디트 가능여부를 판변한다. 만일 에디팅을 수행하기 적합하지 않은
	 * 조건일 경우 false를 반환한다.
	 */
	boolean canEdit(T element);

	/**
	 * 에디트 컨트롤의 사용이 완료된 이후에 호출이 되며, 해당 편집사항이
	 * 반영되길 원하지 않는다면, 모델에 반영하지 않으면 편집사항은 휘발된다.
	 * 디폴트 구현은 아무작업도 수행하지 않는다.
	 */
	void editingFinished();

	/**
	 * 주어진 element에서 다이렉트 에디팅 결과값을 반영할때 호출된다.
	 */
	void edit(T element, String newValue);

	/**
	 * 에디트 컨트롤의 초기 입력값을 담고 있는 문자열을 반환한다.
	 */
	String getValue(T element);
}
