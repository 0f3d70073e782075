/*
 * Contract for reading an input stream into an instance of the given class.
 */
package com.quavoto.exerd.product.oracle10g.forward.xmlparser.handler;

import java.io.InputStream;

public interface IBSBParser {

	<T> T parse(InputStream inputStream, Class<T> clazz);

}
