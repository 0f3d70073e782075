/*
 * Loads the CUBRID collation and character set definition from an XML file in the
 * com.quavoto.exerd.product.cubrid bundle and returns it as a model object.
 */
package com.quavoto.exerd.product.cubrid.propertypage.internal;

import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetDefinition;

import java.io.IOException;

public class CollationCharacterSetLoader {

    public static final String COLLATION_CHARACTER_SET_FILE = "/definition/collation_character_set.xml";

    public static CollationCharacterSetDefinition load() throws IOException {

        // Each call reads the file again, since nothing is cached, and the cast throws
        // ClassCastException if the loaded root is another type.
        CollationCharacterSetDefinition rs = (CollationCharacterSetDefinition) EcoreResourceHelper.loadXmlResourceAtBundle("com.quavoto.exerd.product.cubrid", COLLATION_CHARACTER_SET_FILE);
        return rs;
    }
}
