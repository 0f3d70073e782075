/*
 * Callbacks that a TermDocument sends for content changes, disposal and name changes.
 */
package com.quavoto.exerd.term.doc;

public interface TermDocumentListener
{
	public void documentChanged();
	
	public void documentDisposed();
	
	public void documentNameChanged();
}
