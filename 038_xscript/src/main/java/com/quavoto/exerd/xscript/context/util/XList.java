/*
 * Extends List<Object> with join methods that write the list's elements out as delimited text.
 */
package com.quavoto.exerd.xscript.context.util;

import com.quavoto.exerd.annotations.Introduce;

import java.util.List;

public interface XList extends List<Object> {
	
	@Introduce
	String join(String delimeter);
	
	@Introduce
	String join(String prefix, String suffix, String delimeter);

}
