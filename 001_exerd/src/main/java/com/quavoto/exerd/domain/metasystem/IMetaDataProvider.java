/*
 * Supplies the term document and domain definition that other code reads as metadata.
 */
package com.quavoto.exerd.domain.metasystem;

import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.term.doc.TermDocument;

public interface IMetaDataProvider {

	public TermDocument getTermDocument();

	public DomainDefinition getDomainDefinition();

}
