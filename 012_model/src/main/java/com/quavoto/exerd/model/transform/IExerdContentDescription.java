/*
 * Result of describing content: its format (XML or binary), product id, document and model
 * versions, the parsed JDOM document, whether a transform is needed, and the contents stream.
 */
package com.quavoto.exerd.model.transform;

import java.io.InputStream;

import org.jdom.Document;
import org.osgi.framework.Version;

public interface IExerdContentDescription {
  public boolean isXML();

  public boolean isBinary();

  public String getProductId();

  public Version getDocumentVersion();

  public Version getModelVersion();

  public Document getXMLDocument();

  public boolean isTransformNeeded();

  public InputStream getContents();
}
