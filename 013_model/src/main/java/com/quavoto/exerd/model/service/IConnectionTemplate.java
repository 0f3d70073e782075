/*
 * Single-method source of the IConnectionControl that IDBProduct.getConnectionTemplate exposes.
 */
package com.quavoto.exerd.model.service;

public interface IConnectionTemplate {

	IConnectionControl createConnectionControl();
}
