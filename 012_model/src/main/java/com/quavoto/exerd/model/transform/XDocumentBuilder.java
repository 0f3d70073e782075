/*
 * Wraps a parsed JDOM document and its source and target package sets in the internal XDocument
 * implementation, returned as IXDocument.
 */
package com.quavoto.exerd.model.transform;

import com.quavoto.exerd.model.transform.internal.XDocument;

import org.jdom.Document;

public class XDocumentBuilder {

  /**
   * JDOM document로부터 XDocument를 만든다.
   */
  public IXDocument build(final Document jDomDoc, final EPacks sourcePacks,
      final EPacks targetPakcs) {
    return new XDocument(jDomDoc, sourcePacks, targetPakcs);
  }
}
