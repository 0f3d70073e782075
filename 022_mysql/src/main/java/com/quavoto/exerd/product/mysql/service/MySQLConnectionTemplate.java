/*
 * Supplies the MySQL connection UI: each createConnectionControl call returns a new
 * MySQLConnectionControl with no description set.
 */
package com.quavoto.exerd.product.mysql.service;

import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.model.service.IConnectionTemplate;

public class MySQLConnectionTemplate implements IConnectionTemplate {
	@Override
	public IConnectionControl createConnectionControl() {
		return new MySQLConnectionControl();
	}
}
