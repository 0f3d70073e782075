package com.quavoto.exerd.script2.internal;

/**
 * 요소를 필터링하는 데 사용하는 규칙이다.
 * 
 *
 */
public interface ISelectRule {
	
	/**
	 * 지정된 요소의 포함 여부를 판단한다.
	 * 
	 * @param element 판단할 요소
	 * @return 지정한 요소를 포함할 경우 true, 그렇지 않은 경우 false를 반환한다.
	 */
	boolean select(Object element);
}
