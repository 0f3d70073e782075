/*
 * A data space holding a list of database files, with read-only and file-stream flags.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import org.eclipse.emf.common.util.EList;

public interface FileGroup extends DataSpace {
   EList<DatabaseFile> getDatabaseFiles();

   boolean isReadOnly();

   void setReadOnly(boolean readOnly);

   boolean isFileStream();

   void setFileStream(boolean fileStream);
}
