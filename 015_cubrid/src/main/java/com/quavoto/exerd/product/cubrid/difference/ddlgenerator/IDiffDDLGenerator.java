package com.quavoto.exerd.product.cubrid.difference.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

import java.util.List;

/**
 * Difference Generator Interface
 * 
 *
 */
public interface IDiffDDLGenerator {

	/**
	 * Generator가 사용할 Context를 반환한다.
	 * @return
	 */
	public DifferenceContext getContext();
	
	/**
	 * DDLOject List를 반환한다.
	 * @return
	 */
	public List<DDLObject> generate();

	/**
	 * statement separator가 append 된 String을 반환한다.
	 * @return
	 */
	public String generateWithSeparator();
}
