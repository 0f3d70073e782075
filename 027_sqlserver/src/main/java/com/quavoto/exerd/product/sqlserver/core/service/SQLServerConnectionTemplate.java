/*
 * Supplies SQL Server connection controls, returning a new SQLServerConnectionControl on each
 * call, so no two callers share widget state.
 */
package com.quavoto.exerd.product.sqlserver.core.service;

import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.model.service.IConnectionTemplate;

public class SQLServerConnectionTemplate implements IConnectionTemplate {

	@Override
	public IConnectionControl createConnectionControl() {
		return new SQLServerConnectionControl();
	}
	
}
