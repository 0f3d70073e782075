/*
 * Contract for a DDL generator: it exposes its ForwardContext and returns DDL either as a
 * DDLObject list or as one string from generateWithSeparator.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import java.util.List;

public interface IDDLGenerator {
	public ForwardContext getContext();
	
	public List<DDLObject> generate();
	
	public String generateWithSeparator();
}
