/*
 * Gives the framework a fresh connection form object on each createConnectionControl call, each
 * with its own widgets and description.
 */
package com.quavoto.exerd.product.tibero.core.service;

import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.model.service.IConnectionTemplate;

public class TiberoConnectionTemplate implements IConnectionTemplate {
	public TiberoConnectionTemplate() {

	}

	@Override
	public IConnectionControl createConnectionControl() {
		return new TiberoConnectionControl();
	}
}
