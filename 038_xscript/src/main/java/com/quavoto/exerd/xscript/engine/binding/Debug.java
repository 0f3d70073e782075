/*
 * Prints an object's runtime class and its string form to standard output.
 */
package com.quavoto.exerd.xscript.engine.binding;

import com.quavoto.exerd.annotations.Introduce;

public class Debug {

	@Introduce
	public void debug(Object obj) {
		System.out.println((obj == null ? null : obj.getClass()) + " : " +  obj);
	}
}
