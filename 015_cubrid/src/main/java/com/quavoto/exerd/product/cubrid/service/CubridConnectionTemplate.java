/*
 * Connection template for CUBRID that returns a new CubridConnectionControl on each call, so forms
 * share no state.
 */
package com.quavoto.exerd.product.cubrid.service;

import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.model.service.IConnectionTemplate;

@SuppressWarnings("restriction")
public class CubridConnectionTemplate implements IConnectionTemplate {
	
	public IConnectionControl createConnectionControl() {
		return new CubridConnectionControl();
	}
}
