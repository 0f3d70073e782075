/*
 * Factory for the Oracle 10g connection form: each call to createConnectionControl returns a fresh
 * Oracle10gConnectionControl.
 */
package com.quavoto.exerd.product.oracle10g.service;

import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.model.service.IConnectionTemplate;

public class Oracle10gConnectionTemplate implements IConnectionTemplate {

	@Override
	public IConnectionControl createConnectionControl() {
		return new Oracle10gConnectionControl();
	}
}
