/*
 * Hands out a new PostgreSQLConnectionControl on each request, so separate connection forms share
 * no widget or description state.
 */
package com.quavoto.exerd.product.postgresql.service;

import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.model.service.IConnectionTemplate;

/**
 * This class represents the connection template provider.
 */
public class PostgreSQLConnectionTemplate implements IConnectionTemplate {

	/**
	 * {@inheritDoc}
	 */
	public IConnectionControl createConnectionControl() {
		return new PostgreSQLConnectionControl();
	}
}
