/*
 * Reads the MySQL collation and character-set definition from a bundled XML resource.
 */
package com.quavoto.exerd.product.mysql.propertypage.internal;

import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition;

import java.io.IOException;

public class CollationCharacterSetLoader {
  public static final String COLLATION_CHARACTER_SET_FILE = "/definition/collation_character_set.xml";

  /**
   * Nothing is cached here, and the cast throws ClassCastException if the loaded root has another
   * type.
   */
  public static CollationCharacterSetDefinition load() throws IOException {
    return (CollationCharacterSetDefinition) EcoreResourceHelper.loadXmlResourceAtBundle("com.quavoto.exerd.product.mysql",
        CollationCharacterSetLoader.COLLATION_CHARACTER_SET_FILE);
  }
}
