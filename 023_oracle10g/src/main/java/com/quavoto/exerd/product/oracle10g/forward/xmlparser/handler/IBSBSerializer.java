/*
 * Contract for writing a given object to an output stream.
 */
package com.quavoto.exerd.product.oracle10g.forward.xmlparser.handler;

import java.io.OutputStream;

public interface IBSBSerializer {

	void save(Object clazz, OutputStream out);
}
