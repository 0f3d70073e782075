package com.quavoto.exerd.forward;

import java.util.List;

/**
 * Produces DDL for a component, both as DDLObject entries that can be run one by one and as one
 * combined script.
 */
public interface IDDLGenerator {
	public Object getRequest();
	
	/**
	 * ForwardEngineerWizard에 수행할 sql 구문은 한 요소 별로 분류되어 있지 않고 구문별로 분류되어 있으므로 
	 * 단순히 List<String>에서 수행 처리하는 과정에서는 어떤 컴포넌트의 DDL 구문을 처리하는지 알 수 없다.
	 * 따라서 각각의 컴포넌트의 DDL을 원하는 포맷으로 생성해서 반환할 수 있도록 한다.
	 */
	public List<DDLObject> generate();
	

	/**
	 * 각각의 DDL 에 세미콜론과 줄바꿈 코드를 넣은 문자열을 반환한다.
	 * 
	 * @param lineSeparate java System property에서의 lineSeparate
	 */
	public String generateDDLWithSeparator(String lineSeparate);
}
