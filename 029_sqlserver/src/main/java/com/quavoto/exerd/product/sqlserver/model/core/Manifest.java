/*
 * Stores one file name under a UUID, with a getter and setter.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface Manifest extends SQLServerProperties, UUIDOwner {
   String getFilename();

   void setFilename(String filename);
}
