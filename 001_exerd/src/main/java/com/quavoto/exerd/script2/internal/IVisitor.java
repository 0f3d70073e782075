/*
 * Single-method callback that receives one untyped object.
 */
package com.quavoto.exerd.script2.internal;

public interface IVisitor {

	void visit(Object object);
	
}
