/*
 * Named, comparable configuration that can hand out a copy of itself.
 */
package com.quavoto.exerd.product.oracle10g.forward;

public interface IForwardConfig extends Comparable<IForwardConfig>{
	String getName();
	void setName(String name);

	IForwardConfig getCopy();
}
